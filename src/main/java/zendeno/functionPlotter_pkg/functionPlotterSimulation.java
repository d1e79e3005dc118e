/*
 * Wires an EJS simulation to its plotter model and generated view, and sets the fixed texts and
 * layout of that view. The constructor links model and simulation both ways, builds the view, and
 * may capture the plotting window when running as an applet. It then sets the frame rate and steps
 * per display, resets, and picks a locale. setViewLocale pushes titles, sizes, labels, number
 * formats and icons onto view elements looked up by name. getWindowsList and getMainWindow name
 * windows for capture, and initEmersion may attach a Moodle connection from an applet parameter.
 */
package zendeno.functionPlotter_pkg;

import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

/** 
* <p><b>Description:</b> Simple program that allows the user
* to plot up to three user-defined functions, along with various plot properties.
*/
class functionPlotterSimulation extends Simulation {
	/**
	 * Order matters here: the model must hold this simulation before the view is built, and the
	 * view must exist before capture, reset and locale setup touch its elements.
	 */
	public functionPlotterSimulation(functionPlotter _model, String _windowName, java.awt.Frame _frame, URL _codebase, boolean _starting) {
		videoUtil = new VideoUtilClass();
		try {
			// Comparing from the literal side means a missing property (null) gives false instead
			// of throwing; any exception while reading the property also leaves the flag false.
			setUnderEjs("true".equals (System.getProperty("osp_ejs"))); 
		} catch (Exception exc) { setUnderEjs(false); }
		
		setCodebase(_codebase);
		setModel(_model);
		// Back-reference set before the view is created, so anything reaching the simulation
		// through the model during view construction finds it.
		_model._simulation = this;
		// One expression stores the new view in the model's _view field and registers it with the
		// simulation.
		setView( _model._view = new functionPlotterView(this,_windowName,_frame) );
		// Capture window
		if (_model._isApplet()) {
			// The window name passed here is the same one getMainWindow returns and getWindowsList
			// lists first.
			_model._getApplet().captureWindow(_model,"plottingFrame");
		}
		
		// Display rate of 20 frames per second; the steps per display come from the model's own
		// preference.
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset and turn autoplay off; only the order differs. When starting,
		// autoplay is disabled before the reset runs, otherwise the reset runs first.
		if (_starting) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
			
		// Without an applet, or with an applet lacking a "locale" parameter, the current locale
		// item is applied again; otherwise the parameter string is turned into a locale item and
		// applied.
		if ( (_model._getApplet() == null) || (_model._getApplet().getParameter("locale")==null) ) {
			setLocaleItem( getLocaleItem(), false );
		} else 
			setLocaleItem( org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
	}

	/**
	* Gets the list of windows in the view, used for screen capturing purposes
	*/
	@Override
	public java.util.List<String> getWindowsList() {
		// A new list is built on each call, so callers may change it without affecting later
		// calls.
		java.util.List<String> list = new java.util.ArrayList<String>();
		// Five window names; each matches an element whose title and size are set in
		// setViewLocale, so a renamed window must change in both places.
		list.add("plottingFrame"); list.add("dataTableFrame"); list.add("dialog"); list.add("parameterFrame"); list.add("controlFrame");
		return list;
	}

	/**
	* Gets the main window in the view for screen capture
	*/
	@Override
	public String getMainWindow() { return "plottingFrame"; }
	
	/**
	 * Each call looks up a view element by its name and chains setProperty calls onto it; lines
	 * with no setProperty only perform the lookup and set nothing.
	 */
	@Override
	protected void setViewLocale() {
		// Size values are "width,height" strings, so this frame is 639 wide and 342 high.
		getView().getElement("plottingFrame").setProperty("title","General-purpose EJS: Plotting Tool").setProperty("size","639,342");
		getView().getElement("plottingPanel");
		getView().getElement("plot1");
		getView().getElement("plot2");
		getView().getElement("plot3");
		getView().getElement("displayPanel");
		getView().getElement("displayLabel").setProperty("text"," Select which functions to display: ");
		getView().getElement("checkBox1").setProperty("text","1");
		getView().getElement("checkBox2").setProperty("text","2");
		getView().getElement("checkBox3").setProperty("text","3");
		getView().getElement("dataTableFrame").setProperty("title","Data Table").setProperty("size","400,500");
		getView().getElement("dataTable");
		// Titles the dialog shown when a function cannot be evaluated; the text area inside it is
		// titled separately.
		getView().getElement("dialog").setProperty("title","Problem evalulating function").setProperty("size","532,135");
		getView().getElement("textArea").setProperty("title","Warning");
		getView().getElement("parameterFrame").setProperty("title","Drag sliders to adjust parameter values").setProperty("size","443,532");
		getView().getElement("sliderValsPanel");
		getView().getElement("minPanel");
		getView().getElement("minLabel").setProperty("text"," Minimum = ");
		// The "0.##" pattern keeps at least one integer digit and at most two decimals, so 1.23456
		// shows as 1.23 and 2.5 as 2.5.
		getView().getElement("minField").setProperty("format","0.##").setProperty("size","30,24");
		getView().getElement("maxPanel");
		getView().getElement("maxLabel").setProperty("text","Maximum = ");
		getView().getElement("maxField").setProperty("format","0.##").setProperty("size","30,24");
		getView().getElement("parPanel");
		getView().getElement("parLabel");
		// The parameter field allows three decimals, one more than the min and max fields, so
		// 0.12345 shows as 0.123.
		getView().getElement("parField").setProperty("format","0.###").setProperty("size","50,24");
		getView().getElement("valLabel").setProperty("text","Selected Slider");
		getView().getElement("slidersPanel");
		// The ten sliders, slider0 to slider9, all get the same two-decimal tick label format.
		getView().getElement("slider0").setProperty("ticksFormat","0.##");
		getView().getElement("slider1").setProperty("ticksFormat","0.##");
		getView().getElement("slider2").setProperty("ticksFormat","0.##");
		getView().getElement("slider3").setProperty("ticksFormat","0.##");
		getView().getElement("slider4").setProperty("ticksFormat","0.##");
		getView().getElement("slider5").setProperty("ticksFormat","0.##");
		getView().getElement("slider6").setProperty("ticksFormat","0.##");
		getView().getElement("slider7").setProperty("ticksFormat","0.##");
		getView().getElement("slider8").setProperty("ticksFormat","0.##");
		getView().getElement("slider9").setProperty("ticksFormat","0.##");
		getView().getElement("parameterBottomPanel");
		getView().getElement("fileIO_panel");
		getView().getElement("saveSettingsButton").setProperty("text","Save settings to file");
		getView().getElement("loadSettingsButton").setProperty("text","Load settings from file");
		// The legend panel and each of the three legend entries carry the same tooltip text.
		getView().getElement("legendPanel").setProperty("borderTitle","Legend").setProperty("tooltip","Modify functions in the other window.");
		getView().getElement("legend1").setProperty("tooltip","Modify functions in the other window.");
		getView().getElement("legend2").setProperty("tooltip","Modify functions in the other window.");
		getView().getElement("legend3").setProperty("tooltip","Modify functions in the other window.");
		getView().getElement("controlFrame").setProperty("title","Control Window").setProperty("size","639,330");
		getView().getElement("MainPanel");
		getView().getElement("generalPanel").setProperty("borderTitle","General Plot Properties");
		getView().getElement("axisLabelsPanel");
		getView().getElement("xAxisPanel");
		getView().getElement("xAxisLabel").setProperty("text"," Label for x-axis: ");
		getView().getElement("xAxisField");
		getView().getElement("yAxisPanel");
		getView().getElement("yAxisLabel").setProperty("text"," Label for y-axis: ");
		getView().getElement("yAxisField");
		getView().getElement("extremeValuesPanel");
		getView().getElement("minValuePanel");
		getView().getElement("minValueLabel").setProperty("text"," Minimum x-axis value: ");
		getView().getElement("minValueField");
		getView().getElement("maxValuePanel");
		getView().getElement("maxValueLabel").setProperty("text"," Maximum x-axis value: ");
		getView().getElement("maxValueField");
		getView().getElement("yAxisRangePanel");
		getView().getElement("autoscalePanel");
		getView().getElement("yAxisCheckBoxLabel").setProperty("text"," Autoscale the y axis? ");
		getView().getElement("yAxisCheckBox");
		getView().getElement("yExtremeValuesPanel");
		getView().getElement("yMinValuePanel");
		getView().getElement("yMinValueLabel").setProperty("text"," Minimum y-axis value: ");
		getView().getElement("yMinField");
		getView().getElement("yMaxValuePanel");
		getView().getElement("yMaxValueLabel").setProperty("text"," Maximum y-axis value: ");
		getView().getElement("yMaxField");
		getView().getElement("dataOptionsPanel");
		getView().getElement("numberOfDataPointsPanel");
		getView().getElement("numberOfDataPointsLabel").setProperty("text"," # of data points: ");
		// The "####" pattern shows the point count as a whole number with no decimals.
		getView().getElement("numberOfDataPointsField").setProperty("format","####");
		getView().getElement("dataTableCheckboxPanel");
		getView().getElement("dataTableCheckboxLabel").setProperty("text"," Display data table? ");
		getView().getElement("dataTablecheckBox");
		getView().getElement("xAxisLogPanel");
		getView().getElement("xAxisLogLabel").setProperty("text"," Log Scale for x-axis?");
		getView().getElement("xAxisLogCheckBox");
		getView().getElement("yAxisLogPanel");
		getView().getElement("yAxisLogLabel").setProperty("text"," Log Scale for y-axis?");
		getView().getElement("yAxisLogCheckBox");
		getView().getElement("dataOptionsPanel2");
		getView().getElement("trigModePanel");
		getView().getElement("trigLabel").setProperty("text","   Trig Mode:   ");
		// Menu options are separated by semicolons, giving two entries: Radians and Degrees.
		getView().getElement("trigMenu").setProperty("options","Radians;Degrees").setProperty("size","160,23");
		getView().getElement("gridPanel");
		getView().getElement("gridLabel").setProperty("text"," Display grid lines in plot?");
		getView().getElement("gridCheckBox");
		getView().getElement("snapshotButton").setProperty("text","Save Snapshot");
		getView().getElement("emptyPanel");
		// A size of "0,0" is given to this label along with its text.
		getView().getElement("emptyLabel").setProperty("text"," -- Modify individual functions below -- ").setProperty("size","0,0");
		// Tab titles are separated by commas, giving three tabs that line up with panel1, panel2
		// and panel3 below.
		getView().getElement("tabbedPanel").setProperty("tabTitles","Function 1, Function 2, Function 3");
		getView().getElement("panel1").setProperty("borderTitle","Properties and options for Function 1");
		getView().getElement("mathPanel1");
		getView().getElement("variablePanel1");
		getView().getElement("variableLabel1").setProperty("text","Variable name: ");
		getView().getElement("variableTextfield1");
		getView().getElement("functionPanel1");
		getView().getElement("functionLabel1").setProperty("text","Function to be plotted: ");
		getView().getElement("function1");
		// Each function's options panel gets a size of "0,30", that is width 0 and height 30.
		getView().getElement("optionsPanel1").setProperty("size","0,30");
		getView().getElement("visibilityPanel1");
		getView().getElement("visibility1").setProperty("text","Display this function in plot?");
		getView().getElement("colorPanel1");
		getView().getElement("colorLabel1").setProperty("text","   Line color:  ");
		getView().getElement("colorMenu1").setProperty("size","160,23");
		getView().getElement("thicknessPanel1");
		getView().getElement("thicknessLabel1").setProperty("text","      Line Thickness:  ");
		getView().getElement("thicknessMenu1").setProperty("size","160,23");
		getView().getElement("bottomPanel1");
		getView().getElement("dataToolPanel1");
		getView().getElement("dataToolLabel1").setProperty("text"," Click for additional analysis options for this function: ");
		// The image is given as a resource path starting with a slash; the same wrench icon is
		// used for all three tool buttons.
		getView().getElement("toolButton1").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
		getView().getElement("clearPanel1");
		// Text and reset icon are set together on one chained call; the same pair is repeated for
		// the other two clear buttons.
		getView().getElement("clearButton1").setProperty("text"," Clear Functions").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		// The blocks for Function 2 and Function 3 repeat Function 1's element names with the
		// suffix changed, so a change to one block usually needs the same change in the other two.
		getView().getElement("panel2").setProperty("borderTitle","Properties and options for Function 2");
		getView().getElement("mathPanel2");
		getView().getElement("variablePanel2");
		getView().getElement("variableLabel2").setProperty("text","Variable name: ");
		getView().getElement("variableTextfield2");
		getView().getElement("functionPanel2");
		getView().getElement("functionLabel2").setProperty("text","Function to be plotted: ");
		getView().getElement("function2");
		getView().getElement("optionsPanel2").setProperty("size","0,30");
		getView().getElement("visibilityPanel2");
		getView().getElement("visibility2").setProperty("text","Display this function in plot?");
		getView().getElement("colorPanel2");
		getView().getElement("colorLabel2").setProperty("text","   Line color:  ");
		getView().getElement("colorMenu2").setProperty("size","160,23");
		getView().getElement("thicknessPanel2");
		getView().getElement("thicknessLabel2").setProperty("text","      Line Thickness:  ");
		getView().getElement("thicknessMenu2").setProperty("size","160,23");
		getView().getElement("bottomPanel2");
		getView().getElement("dataToolPanel2");
		getView().getElement("dataToolLabel2").setProperty("text"," Click for additional analysis options for this function: ");
		getView().getElement("toolButton2").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
		getView().getElement("clearPanel2");
		getView().getElement("clearButton2").setProperty("text"," Clear Functions").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getElement("panel3").setProperty("borderTitle","Properties and options for Function 3");
		getView().getElement("mathPanel3");
		getView().getElement("variablePanel3");
		getView().getElement("variableLabel3").setProperty("text","Variable name: ");
		getView().getElement("variableTextfield3");
		getView().getElement("functionPanel3");
		getView().getElement("functionLabel3").setProperty("text","Function to be plotted: ");
		getView().getElement("function3");
		getView().getElement("optionsPanel3").setProperty("size","0,30");
		getView().getElement("visibilityPanel3");
		getView().getElement("visibility3").setProperty("text","Display this function in plot?");
		getView().getElement("colorPanel3");
		getView().getElement("colorLabel3").setProperty("text","   Line color:  ");
		getView().getElement("colorMenu3").setProperty("size","160,23");
		getView().getElement("thicknessPanel3");
		getView().getElement("thicknessLabel3").setProperty("text","      Line Thickness:  ");
		getView().getElement("thicknessMenu3").setProperty("size","160,23");
		getView().getElement("bottomPanel3");
		getView().getElement("dataToolPanel3");
		getView().getElement("dataToolLabel3").setProperty("text"," Click for additional analysis options for this function: ");
		getView().getElement("toolButton3").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
		getView().getElement("clearPanel3");
		getView().getElement("clearButton3").setProperty("text"," Clear Functions").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		// Delegates to the superclass only after all of this class's element properties have been
		// set.
		super.setViewLocale();
	}
	
	/**
	 * Returns whatever applet the superclass gives back, changed only by possibly replacing the
	 * eMersion field.
	 */
	@Override
	public org.colos.ejs.library.LauncherApplet initEmersion() {
		org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
		// With no applet (null from the superclass), no parameter is read and eMersion is left as
		// the superclass set it.
		if (applet!=null) {
			String moodleURL = applet.getParameter("MoodleURL");
			// Prints the parameter value even when it is absent, in which case "MoodleURL = null"
			// appears.
			System.out.println("MoodleURL = "+moodleURL);
			if (moodleURL!=null) {
				// A Moodle connection is created only when the "MoodleURL" parameter exists; it
				// gets the applet and this simulation.
				eMersion = new org.colos.ejs.library.MoodleConnection(applet, this);
			}
		}
		return applet;
	}
	
	
}
