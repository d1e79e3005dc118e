/*
 * Builds and configures the runtime for the integrating tool, using the same construction order as
 * the differentiating tool: the model, a new view and this simulation are linked, the frame rate
 * is fixed, the simulation is reset, and a locale is chosen. The locale pass fills named view
 * elements with English titles, labels, formats and sizes, including integration-only controls for
 * the initial value, shading and a results panel. The window list puts plottingFrame last, and the
 * main window is controlFrame. An applet launch may also attach a Moodle connection through the
 * Emersion hook.
 */
package zendeno.functionIntegrator_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * functionIntegratorSimulation is the subclass of Simulation that ties
 * together the model and the view
 */
class functionIntegratorSimulation extends Simulation {

	public functionIntegratorSimulation ( functionIntegrator _model, String _windowName, java.awt.Frame _frame,
										  java.net.URL _codebase, boolean _autoplay) {
		
		// The video helper is created before the model and view are wired, so the base class has
		// it available from the start.
		videoUtil = new VideoUtilClass();

		boolean isUnderEjs = false;
		// System.getProperty can throw a SecurityException in a restricted applet sandbox;
		// swallowing it leaves isUnderEjs false, so the tool then behaves as if it were not
		// running under EJS.
		try {
			isUnderEjs = "true".equals(System.getProperty("osp_ejs"));
		} catch (Exception exc){
		}
		setUnderEjs (isUnderEjs);

		// The model receives its back-reference to this simulation before the view is constructed,
		// so both are already linked when the view is built with this.
		setCodebase  (_codebase);
		setModel     (_model);
		_model._simulation = this;
		// The new view is stored in the model's field and given to the base class in one
		// expression, so both hold the same instance.
		setView      (_model._view = new functionIntegratorView (this, _windowName, _frame));
		// In applet mode, the applet is given the model and "controlFrame", which must match
		// getMainWindow.
		if (_model._isApplet()) { _model._getApplet().captureWindow (_model, "controlFrame"); } 
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		
		// Either way the simulation is reset and autoplay ends up false; only the order of the two
		// calls changes with the flag.
		if (_autoplay) {
			setAutoplay (false);
			reset();
		} else {
			reset();
			setAutoplay (false);
		}
		// The applet's "locale" parameter wins if present; otherwise the current locale item is
		// applied again, which also covers running without any applet.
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
		// Five frame names are returned in a new list on each call. This order differs from the
		// differentiating tool, with plottingFrame last, and "controlFrame" must agree with
		// getMainWindow.
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("controlFrame");
		list.add("parameterFrame");
		list.add("dialog");
		list.add("dataTableFrame");
		list.add("plottingFrame");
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
		// Sizes are "width,height" strings; the control window is taller here, 595 by 305, than in
		// the differentiating tool because it holds the extra initial-value and results controls.
		getView().getElement("controlFrame").setProperty("title","Control Window").setProperty("size","595,305");
		getView().getElement("controlPanel");
		getView().getElement("inputPanel").setProperty("borderTitle","Input for integration:");
		getView().getElement("variableAndLabelPanel");
		getView().getElement("variablePanel");
		getView().getElement("variableLabel").setProperty("text","Variable name: ");
		getView().getElement("variableTextfield");
		getView().getElement("xAxisLabelPanel");
		getView().getElement("xAxisLabel").setProperty("text"," Label for x-axis: ");
		getView().getElement("xAxisField");
		getView().getElement("functionPanel");
		getView().getElement("functionLabel").setProperty("text","Function to be integrated: ");
		getView().getElement("functionField");
		getView().getElement("yAxisPanel1");
		getView().getElement("yAxisLabel1").setProperty("text"," Label for y-axis of function being integrated: ");
		getView().getElement("yAxisField1");
		getView().getElement("yAxisPanel2");
		getView().getElement("yAxisLabel2").setProperty("text"," Label for y-axis of integral: ");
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
		// The "####" pattern displays the number of points as an integer with no fractional
		// digits.
		getView().getElement("numPointsField").setProperty("format","####");
		getView().getElement("initialValuePanel");
		// The initial value sets the starting value of the integral curve drawn in the bottom
		// plot, since integration fixes the result only up to a constant.
		getView().getElement("initialValueLabel").setProperty("text"," Initial value of the resulting (bottom) function: ");
		getView().getElement("initialValueField");
		getView().getElement("dataToolPanel");
		getView().getElement("dataToolLabel").setProperty("text", "  Additional Analysis: ");
		getView().getElement("toolButton1").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
		getView().getElement("dataOptionsPanel");
		getView().getElement("trigModePanel");
		getView().getElement("trigLabel").setProperty("text", "  Trig Mode:  ");
		// The semicolon-separated options give a two-entry menu: Radians and Degrees.
		getView().getElement("trigMenu").setProperty("options","Radians;Degrees").setProperty("size","160,23");
		getView().getElement("gridAndSnapshotPanel");
		getView().getElement("gridPanel");
		getView().getElement("gridLabel").setProperty("text", " Display grid lines?");
		getView().getElement("gridCheckBox");
		getView().getElement("snapshotButton1").setProperty("text","Save Top");
		getView().getElement("snapshotButton2").setProperty("text","Save Bottom");
		getView().getElement("optionsPanel2").setProperty("size","0,30");
		getView().getElement("shadingPanel");
		getView().getElement("shading").setProperty("text", " Show shading? ");
		getView().getElement("colorPanel");
		getView().getElement("colorLabel").setProperty("text", "   Line color:  ");
		getView().getElement("colorMenu").setProperty("size","160,23");
		getView().getElement("thicknessPanel");
		getView().getElement("thicknessLabel").setProperty("text", "  Line Thickness:  ");
		getView().getElement("thicknessMenu").setProperty("size","160,23");
		getView().getElement("dataTableCheckboxPanel");
		getView().getElement("dataTableCheckboxLabel").setProperty("text", "   Display data table? ");
		getView().getElement("dataTablecheckBox");
		// The results panel's border title is set here, while its resultLabel gets no text from
		// this method.
		getView().getElement("resultsPanel").setProperty("borderTitle","Integration Results:");
		getView().getElement("resultLabel");
		getView().getElement("parameterFrame").setProperty("title", "Drag sliders to adjust parameter values").setProperty("size","503,344");
		getView().getElement("sliderValsPanel");
		getView().getElement("minPanel");
		getView().getElement("minLabel2").setProperty("text", " Minimum = ");
		// "0.##" shows up to two decimals without trailing zeros, for example 3.10 displays as
		// 3.1.
		getView().getElement("minField2").setProperty("format","0.##").setProperty("size","30,24");
		getView().getElement("maxPanel");
		getView().getElement("maxLabel2").setProperty("text", "Maximum = ");
		getView().getElement("maxField2").setProperty("format","0.##").setProperty("size","30,24");
		getView().getElement("parPanel");
		getView().getElement("parLabel");
		getView().getElement("parField").setProperty("format","0.###").setProperty("size","50,24");
		getView().getElement("valLabel").setProperty("text", "Selected Slider");
		getView().getElement("slidersPanel");
		// All ten sliders share the same "0.##" tick format, matching the minimum and maximum
		// fields above.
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
		// The comma-separated heading string defines three columns here: row number, x and the
		// running integral, one fewer than the differentiating tool's table.
		getView().getElement("dataTable").setProperty("columnNames","Row #, x, integral(y dx)");
		// The plotting frame is configured near the end of this method, though it appears last in
		// getWindowsList and earlier in the other tool; the order of these calls does not change
		// which elements are set.
		getView().getElement("plottingFrame").setProperty("title","General-purpose EJS: Integrating Tool").setProperty("size","578,610");
		getView().getElement("panelForPlots");
		getView().getElement("topPanel");
		getView().getElement("plotTitlePanel1");
		getView().getElement("plotTitle1").setProperty("text","Function to be integrated:");
		getView().getElement("plottingPanel1");
		getView().getElement("plot");
		getView().getElement("trace");
		getView().getElement("bottomPanel");
		getView().getElement("plotTitlePanel2");
		getView().getElement("plotTitle2").setProperty("text", "Result of integration:");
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
        // The base class runs its own locale handling only after every element above has its text,
        // formats and sizes.
        super.setViewLocale();
    }
    
	/**
	 * Returns the launcher applet, if any, and opens a Moodle connection
	 * when the applet supplies a MoodleURL parameter.
	 */
	@Override
	public org.colos.ejs.library.LauncherApplet initEmersion() {
		// When the base class finds no launcher applet, the null result is returned unchanged and
		// no connection is made.
		org.colos.ejs.library.LauncherApplet emersionApplet = super.initEmersion();
		if (emersionApplet != null) {
			String sMoodleURL = emersionApplet.getParameter("MoodleURL");
			// This prints to standard output on every applet launch, showing "MoodleURL = null"
			// when the parameter is missing.
			System.out.println("MoodleURL = "+sMoodleURL);
			// A Moodle connection is created only when the MoodleURL parameter exists; otherwise
			// eMersion keeps whatever value it already had.
			if (sMoodleURL != null)
				eMersion = new org.colos.ejs.library.MoodleConnection(emersionApplet,this);
		}
		return emersionApplet;
	}

}// end of functionIntegratorSimulation class
