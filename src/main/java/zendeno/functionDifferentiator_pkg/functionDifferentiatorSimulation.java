/*
 * Builds and configures the runtime for the differentiating tool. The constructor links the model,
 * a newly built view and this simulation to one another, sets the frame rate, resets, and then
 * picks a locale. The locale pass pushes fixed English titles, labels, number formats and sizes
 * into view elements looked up by name, so every name used here must match one the view defines.
 * The window list and main-window name tell the base class which frames exist, with controlFrame
 * as the main one, and the Emersion hook may attach a Moodle connection when an applet launches
 * the tool.
 */
package zendeno.functionDifferentiator_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * functionDifferentiatorSimulation is the subclass of Simulation that ties
 * together the model and the view
 */
class functionDifferentiatorSimulation extends Simulation {

	public functionDifferentiatorSimulation (functionDifferentiator _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplay) {
		
		// The video helper is created first, before any model or view wiring, so it is in place
		// for the base class from the start.
		videoUtil = new VideoUtilClass();

		// Reading a system property can throw a SecurityException inside a restricted applet
		// sandbox; the empty catch keeps the default of false in that case, so the tool treats
		// itself as running outside EJS.
		boolean isUnderEjs = false;
		try {
			isUnderEjs = "true".equals(System.getProperty("osp_ejs"));
		} catch (Exception exc){
		}
		setUnderEjs (isUnderEjs);

		// Codebase and model go to the base class before the view is built, and the model gets its
		// back-reference to this simulation first, so both are already linked when the view
		// constructor receives this.
		setCodebase  (_codebase);
		setModel     (_model);
		_model._simulation = this;
		// One assignment stores the new view in the model's field and hands the same object to the
		// base class, so the model and the simulation share a single view instance.
		setView      (_model._view = new functionDifferentiatorView (this, _windowName, _frame));
		// Only when running as an applet, the applet is given the model and the name
		// "controlFrame", which is the same name getMainWindow returns.
		if (_model._isApplet()) { _model._getApplet().captureWindow (_model, "controlFrame"); } 
		setFPS(20);
		// Steps per display comes from the model rather than a constant, so each model decides how
		// many steps run between redraws.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		
		// Both branches reset the simulation and leave autoplay set to false; they differ only in
		// whether autoplay is set before or after the reset.
		if (_autoplay) {
			setAutoplay (false);
			reset();
		} else {
			reset();
			setAutoplay (false);
		}
		// An applet "locale" parameter takes priority; with no applet, or an applet without that
		// parameter, the simulation's current locale item is applied again instead.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else
			setLocaleItem(getLocaleItem(),false);
	}
	
	//------------------------------
	// Simulation stuff
	//------------------------------

	@Override
	public java.util.List<String> getWindowsList () {
		// Returns the names of five frames, in this order, as fresh list contents on every call;
		// "controlFrame" must stay in step with getMainWindow and the name passed to captureWindow
		// in the constructor.
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("controlFrame");
		list.add("plottingFrame");
		list.add("parameterFrame");
		list.add("dialog");
		list.add("dataTableFrame");
		return list;
	}
	
	@Override
	public String getMainWindow () {
		return "controlFrame";
	}
	
	//------------------------------
	// Locale stuff
	//------------------------------
	
    @Override
    protected void setViewLocale () {
		// Each lookup uses an element name the view must define. Size values are written as
		// "width,height" strings, so the control window here is 614 wide and 218 high.
		getView().getElement("controlFrame").setProperty("title","Control Window").setProperty("size","614,218");
		getView().getElement("inputPanel").setProperty("borderTitle","Input for differentiation:");
		getView().getElement("variableAndLabelPanel");
		getView().getElement("variablePanel");
		getView().getElement("variableLabel").setProperty("text","Variable name: ");
		getView().getElement("variableTextfield");
		getView().getElement("xAxisLabelPanel");
		getView().getElement("xAxisLabel").setProperty("text"," Label for x-axis: ");
		getView().getElement("xAxisField");
		getView().getElement("functionPanel");
		getView().getElement("functionLabel").setProperty("text","Function to be differentiated: ");
		getView().getElement("functionField");
		getView().getElement("yAxisPanel1");
		getView().getElement("yAxisLabel1").setProperty("text"," Label for y-axis of function being differentiated: ");
		getView().getElement("yAxisField1");
		getView().getElement("yAxisPanel2");
		getView().getElement("yAxisLabel2").setProperty("text"," Label for y-axis of derivative: ");
		getView().getElement("yAxisField2");
		getView().getElement("minMaxPanel");
		getView().getElement("minValuePanel");
		getView().getElement("minLabel").setProperty("text"," Minimum x-axis value: ");
		getView().getElement("minValueField");
		getView().getElement("maxValuePanel");
		getView().getElement("maxLabel").setProperty("text", " Maximum x-axis value: ");
		getView().getElement("maxValueField");
		getView().getElement("numPointsPanel");
		getView().getElement("numPointsLabel").setProperty("text"," # of points: ");
		// The "####" pattern shows the point count as a whole number with no decimal part.
		getView().getElement("numPointsField").setProperty("format","####");
		getView().getElement("dataOptionsPanel");
		getView().getElement("trigModePanel");
		getView().getElement("trigLabel").setProperty("text", "   Trig Mode:   ");
		// Menu options are separated by semicolons, giving exactly two choices, Radians and
		// Degrees.
		getView().getElement("trigMenu").setProperty("options","Radians;Degrees").setProperty("size","160,23");
		getView().getElement("gridAndSnapshotPanel");
		getView().getElement("gridPanel");
		getView().getElement("gridLabel").setProperty("text", " Display grid lines?");
		getView().getElement("gridCheckBox");
		getView().getElement("snapshotButton1").setProperty("text","Save Top");
		getView().getElement("snapshotButton2").setProperty("text","Save Bottom");
		getView().getElement("optionsPanel2").setProperty("size","0,30");
		getView().getElement("colorPanel");
		getView().getElement("colorLabel").setProperty("text", "   Line color:  ");
		getView().getElement("colorMenu").setProperty("size","160,23");
		getView().getElement("thicknessPanel");
		getView().getElement("thicknessLabel").setProperty("text", "  Line Thickness:  ");
		getView().getElement("thicknessMenu").setProperty("size","160,23");
		getView().getElement("dataToolPanel");
		getView().getElement("dataToolLabel").setProperty("text", "  Additional Analysis: ");
		// The button image is a resource path on the classpath, not a file on disk, so it resolves
		// from the bundled library jar.
		getView().getElement("toolButton1").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
		getView().getElement("dataTableCheckboxPanel");
		getView().getElement("dataTableCheckboxLabel").setProperty("text", "   Display data table? ");
		getView().getElement("dataTablecheckBox");
		getView().getElement("plottingFrame").setProperty("title","General-purpose EJS: Differentiating Tool").setProperty("size","578,610");
		getView().getElement("panelForPlots");
		getView().getElement("topPanel");
		getView().getElement("plotTitlePanel1");
		getView().getElement("plotTitle1").setProperty("text","Function to be differentiated:");
		getView().getElement("plottingPanel1");
		getView().getElement("plot");
		getView().getElement("bottomPanel");
		getView().getElement("plotTitlePanel2");
		getView().getElement("plotTitle2").setProperty("text", "Result of differentiation:");
		getView().getElement("plottingPanel2");
		getView().getElement("plot2");
		getView().getElement("yExtremeValuesPanel");
		getView().getElement("autoscalePanel");
		getView().getElement("yAutoscaleCheckBox").setProperty("text","Autoscale y-axes?");
		getView().getElement("yMinPanel1");
		getView().getElement("yMinValueLabel").setProperty("text"," Top min: ");
		getView().getElement("yMinField");
		getView().getElement("yMaxPanel1");
		getView().getElement("yMaxValueLabel").setProperty("text"," Top max: ");
		getView().getElement("yMaxField");
		getView().getElement("yMinPanel2");
		getView().getElement("yMinValueLabel2").setProperty("text"," Bottom min: ");
		getView().getElement("yMinField2");
		getView().getElement("yMaxPanel2");
		getView().getElement("yMaxValueLabel2").setProperty("text"," Bottom max: ");
		getView().getElement("yMaxField2");
		getView().getElement("parameterFrame").setProperty("title", "Drag sliders to adjust parameter values").setProperty("size","464,414");
		getView().getElement("sliderValsPanel");
		getView().getElement("minPanel");
		getView().getElement("minLabel2").setProperty("text", " Minimum = ");
		// The "0.##" pattern shows at most two decimals and drops trailing zeros, so 1.50 is
		// displayed as 1.5 and 2.0 as 2.
		getView().getElement("minField2").setProperty("format","0.##").setProperty("size","30,24");
		getView().getElement("maxPanel");
		getView().getElement("maxLabel2").setProperty("text", "Maximum = ");
		getView().getElement("maxField2").setProperty("format","0.##").setProperty("size","30,24");
		getView().getElement("parPanel");
		getView().getElement("parLabel");
		getView().getElement("parField").setProperty("format","0.###").setProperty("size","50,24");
		getView().getElement("valLabel").setProperty("text", "Selected Slider");
		getView().getElement("slidersPanel");
		// All ten sliders, slider0 to slider9, get the same two-decimal tick format, so their
		// labels stay consistent with minField2 and maxField2 above.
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
		getView().getElement("fileIO_panel");
		getView().getElement("saveSettingsButton").setProperty("text","Save settings to file");
		getView().getElement("loadSettingsButton").setProperty("text","Load settings from file");
		getView().getElement("dialog").setProperty("title","Problem evalulating function").setProperty("size","532,135");
		getView().getElement("textArea").setProperty("title","Warning");
		getView().getElement("dataTableFrame").setProperty("title","Data Table").setProperty("size","400,500");
		// Column headings come from one comma-separated string, so this table has four columns:
		// row number, x, y and the derivative.
		getView().getElement("dataTable").setProperty("columnNames","Row #, x, y, dy/dx");
        // The base-class call comes last, after every element property here is set, so its own
        // locale handling runs on the configured view.
        super.setViewLocale();
    }
    
	/**
	 * Returns the launcher applet, if any, and opens a Moodle connection
	 * when the applet supplies a MoodleURL parameter.
	 */
	@Override
	public org.colos.ejs.library.LauncherApplet initEmersion() {
		// The base class decides whether there is a launcher applet at all; when it returns null,
		// nothing else happens and null is passed back.
		org.colos.ejs.library.LauncherApplet emersionApplet = super.initEmersion();
		if (emersionApplet != null) {
			String sMoodleURL = emersionApplet.getParameter("MoodleURL");
			// The URL is printed even when it is absent, in which case the console shows
			// "MoodleURL = null".
			System.out.println("MoodleURL = "+sMoodleURL);
			// A Moodle connection is created only when the applet actually supplies a MoodleURL
			// parameter; otherwise the eMersion field is left as it was.
			if (sMoodleURL != null)
				eMersion = new org.colos.ejs.library.MoodleConnection(emersionApplet,this);
		}
		return emersionApplet;
	}
 
}// end of functionDifferentiatorSimulation class
