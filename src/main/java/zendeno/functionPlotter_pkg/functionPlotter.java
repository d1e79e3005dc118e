package zendeno.functionPlotter_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.model_elements.input_output.FileChooser;
import org.opensourcephysics.numerics.SuryonoParser;

public class functionPlotter extends Model  {

	public functionPlotterSimulation _simulation;
	public functionPlotterView _view;
	public functionPlotter _model = this;

// ---------------------------
// Associated HTML information
// ---------------------------

	private static java.util.Map<String, java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String, java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> ();
	
	/**
	 * A page whose locale name is not recognized is dropped, though the class still gets an empty set.
	 */
	public static void _addHtmlPageInfo(String className, String localeName,
			String htmlPage, String _description) {		
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> hpSet = __htmlPagesMap.get(className);
		if (hpSet==null) {
			hpSet = new HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
	 		__htmlPagesMap.put(className, hpSet );
		}
		org.colos.ejs.library.utils.LocaleItem locale = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localeName);
  		if (locale != null) hpSet.add(new org.colos.ejs.library.utils.HtmlPageInfo(locale,htmlPage,_description));
	}

	/**
	 * An exact locale match wins at once; otherwise the last default-locale page seen is returned,
	 * or null if the class has none.
	 */
	public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String className, org.colos.ejs.library.utils.LocaleItem preferredLocale) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> hpSet = __htmlPagesMap.get(className);
		if (hpSet == null) return null;
		org.colos.ejs.library.utils.HtmlPageInfo defaultHtmlPage = null;
		for (org.colos.ejs.library.utils.HtmlPageInfo hpi: hpSet) {
			if (hpi.getLocaleItem().isDefaultItem()) defaultHtmlPage = hpi;
			if (hpi.getLocaleItem().equals(preferredLocale)) return hpi;
		}
		return defaultHtmlPage;
	}
	
	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String className,org.colos.ejs.library.utils.LocaleItem preferredLocale) {
		return _getHtmlPageClassInfo(className,preferredLocale); // Static method
	}

	
// ------------------------------------------
// Model Description
// ------------------------------------------
 
	public static String _getEjsModel() { return "/zendeno/functionPlotter.ejs"; }
	public static String _getModelDirectory() { return "zendeno/"; }
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(639,365);
	}
	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

// ------------------------------------------
// Main initialization
// ------------------------------------------

	static {
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());

		__translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
	}

    /**
     * Scans the arguments for look-and-feel and window-decoration switches; other arguments are
     * left for processArguments.
     */
    public static boolean _common_initialization(String[] args) {
    	String lookAndFeel = null;
    	boolean decorateFrames = true;
    	
    	// Process special arguments
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// Process special entries
				if (args[i].equals("-_lookAndFeel")) {
					// The switch takes the following argument as the look-and-feel name and skips
					// over it.
					lookAndFeel = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					decorateFrames = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					decorateFrames = false;
				}			
			}
		}
		if (lookAndFeel!=null) 
			org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateFrames,lookAndFeel);
		

    	org.opensourcephysics.tools.ResourceLoader.addSearchPath("zendeno/");
    	
        boolean activeLibrary = false;
		try {
            if (System.getProperty("osp_ejs")!=null) {
				activeLibrary = true;
			    Simulation.setPathToLibrary("C:/Users/jdoe/Documents/EJS/bin/config/");
			}
		} catch (Exception exc) { activeLibrary = false; }
		
		try {
            // A missing or non-numeric screen property leaves the default screen unchanged.
            org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) {	}		

        if (!activeLibrary) Simulation.setPathToLibrary("C:/Users/jdoe/Documents/EJS/bin/config/"); 

        return true;
    }

    /**
     * In launcher mode a failed start returns instead of exiting, so the launcher's process keeps
     * running.
     */
    public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new functionPlotter(args);
	}
    
    /**
     * Builds the model and returns only its plotting frame content for embedding, or null if
     * initialization fails.
     */
    public static javax.swing.JComponent getModelPane(String[] args,javax.swing.JFrame portal) {
		if (!_common_initialization(args)) return null;
        return (javax.swing.JComponent) (new functionPlotter("plottingFrame", portal, null, null, args, true)._getView()).getComponent("plottingFrame");
	}

	public functionPlotter() {
		this(null, null, null, null, null, false);
	}
	
	public functionPlotter(String[] args) {
		this(null, null, null, null, args, true);
	}

    public functionPlotter(String name, Frame parentFrame, URL _codebase, LauncherApplet _theApplet, String[] args, boolean embedded) {
		__theArguments = args;
		__theApplet = _theApplet;
	    NumberFormat numberFormat = NumberFormat.getInstance();
    	if (numberFormat instanceof DecimalFormat) ((DecimalFormat) numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		
		// The simulation creates the view, so _view is only available after this call.
		_simulation = new functionPlotterSimulation(this,name,parentFrame,_codebase, embedded);
		_view = (functionPlotterView)_simulation.getView();
				
		
        _simulation.processArguments(args);
		
	}
	
	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }

// ------------------------------------------
// Simulation cycle
// ------------------------------------------

	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Mirrors the field initializers; array sizes come from n and maxNumParam, so those are set
	 * before the arrays.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		n = 3;
		parser = new org.opensourcephysics.numerics.SuryonoParser[n + 4];
		loading = false;
		variableString1 = "x"; // independent variable
		variableString2 = "x"; // independent variable
		variableString3 = "x"; // independent variable
		variableStrings = new String[] { variableString1, variableString2, variableString3 }; 		functionString1 = "A1*sin(k1*x)"; // function to graph
		functionString2 = "A2*sin(k2*x + phi)"; // function to graph
		functionString3 = "A1*sin(k1*x) + A2*sin(k2*x + phi)"; // function to graph
		functionStrings = new String[] { functionString1, functionString2, functionString3 }; 		legendString1 = "0"; // legend for function
		legendString2 = "0";
		legendString3 = "0";
		legendStrings = new String[] { legendString1, legendString2, legendString3 }; 		xLabel = "Position (meters)";
		yLabel = "Displacement (arb. units)";
		xMinString = "-xmax"; // current value of minimum in string format
		xMaxString = "xmax"; // current value of maximum in string format
		minMaxStrings = new String[] { xMinString, xMaxString }; 		trigMode = "Radians"; // other option is degrees
		smin = -10.; // parameter minimum
		smax = 10.; // parameter maximum
		sval = 0.; // current value of the parameter
		slabel = "p = "; // display of the parameter
		selectedSliderIndex = 0; // index of currently-selected slider
		numParam = 0; // number of parameters in all functions
		maxNumParam = 10; 
		slabelArray = new String[maxNumParam];

		int i;
		for (i=0; i<maxNumParam; i++) slabelArray[i] = slabel; 
		sliderArray = new JSliderDouble[maxNumParam];
		showSliders = false; // flag to denote parsing or new function
		allParameters = new String[maxNumParam]; // list of all parameters in all functions entered
		// These per-expression arrays have n + 2 rows so the two x-range expressions share the
		// layout of the functions.
		numVarPerFunc = new int[n + 2]; // number of parameters for this function
		xVarIndex = new int[n + 2]; // which parameter of function number is "x" for call
		whichSlider = new int[n + 2][maxNumParam + 1]; 
		sliderValues = new double[maxNumParam][3]; // min, max, and current values for each parameter for file saving
		yAutoscale = false; // autoscale on y-axis
		yMin = -2.1; // extent of y-axis
		yMax = 2.1; // extent of y-axis
		xLog = false; // logscale on x-axis
		yLog = false; // logscale on y-axis
		smallNumber = 1.E-9; // small positive number to use in case of log axis
		showPlot1 = true;
		showPlot2 = true;
		showPlot3 = true;
		showPlot = new boolean[] { showPlot1, showPlot2, showPlot3 }; 		colorOptions = "Black;Navy;Red;Green;Blue;Purple;Pink;Cyan;Gray"; 		color1Str = "Navy";
		color2Str = "Red";
		color3Str = "Green";
		thicknessOptions = "1;2;3;4"; 		thickness1 = "2";
		thickness2 = "2";
		thickness3 = "2";
		background1 = Color.white;
		background2 = Color.white;
		background3 = Color.white;
		extraSpace = .05; // fraction of range to add to each end of vertical (y) axis
		// Four slots, one per tool frame, in the order recordFrameState uses.
		showGrid = false; 		frameSizes = new Dimension[4];
		frameLocations = new Point[4];
		N = 1000;
		showDataTable = false; // flag to show control window with data
		tableHeader = "Row #, Variable, Function 1, Function 2, Function 3"; 		xData = new double[N];
		yData = new double[n][N];
		fileChooser = new FileChooser(this, "XML files", "xml");
	}

	public void _initializeSolvers() {
	}

	public void _initializeModel() {
		// The initialization page runs only while it is enabled through _setPageEnabled.
		if (_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
		_external.resetIC();
	}

	public void _resetSolvers() {
		_external.resetIC();
	}

	public void _stepModel() {
	}

	public void _updateModel() {
	}

	/**
	 * Drops the large arrays; _resetModel reallocates them before any further use.
	 */
	public void _freeMemory() {
		parser = null;
		variableStrings = null;
		functionStrings = null;
		legendStrings = null;
		minMaxStrings = null;
		slabelArray = null;
		sliderArray = null;
		allParameters = null;
		numVarPerFunc = null;
		xVarIndex = null;
		whichSlider = null;
		sliderValues = null;
		showPlot = null;
		frameSizes = null;
		frameLocations = null;
		xData = null;
		yData = null;
		System.gc();
	}

	public String _externalInitCommand(String command) { return null; }
	public void _externalSetValues(boolean all, ExternalApp external) {}
	public void _externalGetValues(boolean all, ExternalApp external) {}

	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	public int n = 3;
	/**
	 * Slots 0 to n-1 parse the functions; slots n and n+1 parse the minimum and maximum x
	 * expressions.
	 */
	public org.opensourcephysics.numerics.SuryonoParser[] parser;
	public boolean loading = false;
	public String variableString1 = "x"; // independent variable
	public String variableString2 = "x"; // independent variable
	public String variableString3 = "x"; // independent variable
	public String[] variableStrings;
	public String functionString1 = "A1*sin(k1*x)"; // function to graph
	public String functionString2 = "A2*sin(k2*x + phi)"; // function to graph
	public String functionString3 = "A1*sin(k1*x) + A2*sin(k2*x + phi)"; // function to graph
	public String[] functionStrings;
	public String legendString1 = "0"; // legend for function
	public String legendString2 = "0";
	public String legendString3 = "0";
	public String[] legendStrings;
	public String xLabel = "Position (meters)";
	public String yLabel = "Displacement (arb. units)";
	public String warningString = "";
	public String xMinString = "-xmax"; // current value of minimum in string format
	public String xMaxString = "xmax"; // current value of maximum in string format
	public String[] minMaxStrings;
	public String trigMode = "Radians"; // other option is degrees
	public double smin = -10.; // parameter minimum
	public double smax = 10.; // parameter maximum
	public double sval = 0.; // current value of the parameter
	public String slabel = "p = "; // display of the parameter
	public int selectedSliderIndex = 0; // index of currently-selected slider
	public int numParam = 0; // number of parameters in all functions
	public int maxNumParam = 10;
	public String[] slabelArray;

	public JSliderDouble[] sliderArray;
	public boolean showSliders = false; // flag to denote parsing or new function
	public String[] allParameters; // list of all parameters in all functions entered
	public int[] numVarPerFunc; // number of parameters for this function
	public int[] xVarIndex; // which parameter of function number is "x" for call
	/**
	 * Rows follow the parser slots; each entry is a slider index into allParameters, or -1 for the
	 * independent variable. The extra column leaves room for that variable beside maxNumParam
	 * parameters.
	 */
	public int[][] whichSlider; 	public double[][] sliderValues; // min, max, and current values for each parameter for file saving
	public boolean yAutoscale = false; // autoscale on y-axis
	public double xMin;
	public double xMax;
	public double yMin = -2.1; // extent of y-axis
	public double yMax = 2.1; // extent of y-axis
	public boolean xLog = false; // logscale on x-axis
	public boolean yLog = false; // logscale on y-axis
	public double smallNumber = 1.E-9; // small positive number to use in case of log axis
	public boolean xAllPositive;
	public boolean yAllPositive;
	public boolean showPlot1 = true;
	public boolean showPlot2 = true;
	public boolean showPlot3 = true;
	public boolean[] showPlot;
	public String colorOptions = "Black;Navy;Red;Green;Blue;Purple;Pink;Cyan;Gray"; 	public String color1Str = "Navy";
	public String color2Str = "Red";
	public String color3Str = "Green";
	public Color color1;
	public Color color2;
	public Color color3;
	public String thicknessOptions = "1;2;3;4"; 	public String thickness1 = "2";
	public String thickness2 = "2";
	public String thickness3 = "2";
	public Color background1 = Color.white;
	public Color background2 = Color.white;
	public Color background3 = Color.white;
	public double extraSpace = .05; // fraction of range to add to each end of vertical (y) axis
	public boolean showGrid = false;
	public Dimension[] frameSizes;
	public Point[] frameLocations;
	public int N = 1000;
	public boolean showDataTable = false; // flag to show control window with data
	public String tableHeader = "Row #, Variable, Function 1, Function 2, Function 3"; 	public double[] xData;
	public double[][] yData;
	public org.colos.ejs.model_elements.input_output.FileChooser fileChooser;

	private boolean _isEnabled_initialization1 = true;

	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean pageFound = false;
		// Only this page name is known; any other name is reported and ignored.
		if ("Slider and Parameter Initialization".equals(pageName)) {
			pageFound = true;
			_isEnabled_initialization1 = enabled;
		}
		if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: " + pageName);
	}

	public void _initialization1() {
		
		// initialize min,max strings for x axis range
		int i;
		// Creates the x-range parsers in slots n and n+1 before the first calculate needs them.
		for (i=0; i<2; i++) parseMinMax(i);
		
		// set plot colors
		for (i=1; i<=3; i++) updateColors(i);
		
		// associate sliders with elements in array of sliders
		associateSliders();
		
		// initialize sliders
		sliderArray[0].setDoubleMinimum(1);
		sliderArray[0].setDoubleMaximum(50);
		sliderArray[0].setDoubleValue(10);
		
		sliderArray[1].setDoubleMinimum(0.);
		sliderArray[1].setDoubleMaximum(1.);
		sliderArray[1].setDoubleValue(1.);
		
		sliderArray[2].setDoubleMinimum(0.);
		sliderArray[2].setDoubleMaximum(10.);
		sliderArray[2].setDoubleValue(5.);

		sliderArray[3].setDoubleMinimum(0.);
		sliderArray[3].setDoubleMaximum(1.);
		sliderArray[3].setDoubleValue(1.);
		
		sliderArray[4].setDoubleMinimum(0.);
		sliderArray[4].setDoubleMaximum(10.);
		sliderArray[4].setDoubleValue(5.);

		sliderArray[5].setDoubleMinimum(0.);
		sliderArray[5].setDoubleMaximum(10.);
		sliderArray[5].setDoubleValue(1.);
		
		
		selectedSliderIndex = 0;
		sval = _view.slider0.getDoubleValue();
		
		// parse initial function
		parseAllFunctions();
		calculate();
		_view.plottingPanel.render();
	
	}

	/**
	* Function to open a filechooser and save a file
	*/
	public void writeToFile() {
		int i;
		// save current sliders settings
		for (i=0;i<numParam;i++) {
			// sliderValues is what the file stores, so live slider ranges are copied into it
			// first.
			sliderValues[i][0] = sliderArray[i].getDoubleMinimum();
			sliderValues[i][1] = sliderArray[i].getDoubleMaximum();
			sliderValues[i][2] = sliderArray[i].getDoubleValue();
		}
		recordFrameState();
		String outFile = fileChooser.chooseFilename(_view.parameterFrame,true);
    	if(outFile==null) return;
    	// loading is raised around the save and the read so the trigonometry menu action does not
    	// reparse in the middle of them.
    	loading = true;
  		_saveState(outFile);
  		loading = false;
	}

	/**
	* Function to open a filechooser and load a file
	*/
	public void loadFromFile() {
		int i;
		String inFile = fileChooser.chooseFilename(_view.parameterFrame,false);
    	if(inFile==null) return;
    	
    	// load file
    	loading = true;
    	_readState(inFile);
    	loading = false;
    	
    	// update checkboxes & frame state
    	_view.plot1.setVisible(showPlot1);
    	_view.plot2.setVisible(showPlot2);
    	_view.plot3.setVisible(showPlot3);
    	_view.plottingPanel.setLogScaleX(xLog);
    	_view.plottingPanel.setLogScaleY(yLog);
    	updateFrameState();
    	_view.update();
    	
    	// restore sliders settings
    	associateSliders();
    	parseAllFunctions();
		for (i=0;i<numParam;i++) {
			sliderArray[i].setDoubleMinimum(sliderValues[i][0]);
			sliderArray[i].setDoubleMaximum(sliderValues[i][1]);
			sliderArray[i].setDoubleValue(sliderValues[i][2]);
		}
	}
	
	/**
	* Function to record width,height of tool frames.
	*/
	public void recordFrameState() {      
        // record frame sizes (width, height) in frameSizes
        frameSizes[0] = _view.plottingFrame.getSize();
        frameSizes[1] = _view.dataTableFrame.getSize();
        frameSizes[2] = _view.parameterFrame.getSize();
        frameSizes[3] = _view.controlFrame.getSize();
        
        // record frame locations in frameLocations
        frameLocations[0] = _view.plottingFrame.getLocation();
        frameLocations[1] = _view.dataTableFrame.getLocation();
        frameLocations[2] = _view.parameterFrame.getLocation();
        frameLocations[3] = _view.controlFrame.getLocation();
    }

	/**
	* Function to update width,height of tool frames based on frameSizes,
	* locations based on frameLocations.
	*/
	public void updateFrameState() {
        // set frame sizes (width, height) from frameSizes
        _view.plottingFrame.setSize(frameSizes[0]);
        _view.dataTableFrame.setSize(frameSizes[1]);
        _view.parameterFrame.setSize(frameSizes[2]);
        _view.controlFrame.setSize(frameSizes[3]);
        
        // set frame location from frameLocations
        _view.plottingFrame.setLocation(frameLocations[0]);
        _view.dataTableFrame.setLocation(frameLocations[1]);
        _view.parameterFrame.setLocation(frameLocations[2]);
        _view.controlFrame.setLocation(frameLocations[3]);
     }


	
	/**
	* Function to associate the sliders on the UI with the array of sliders
	* Not all sliders may be in use at a time; the parameters in a function must not exceed maxNumParam
	*/
	public void associateSliders() {
		// slider0
		sliderArray[0] = _view.slider0;

		// slider1
		sliderArray[1] = _view.slider1;

		// slider2
		sliderArray[2] = _view.slider2;

		// slider3
		sliderArray[3] = _view.slider3;
		
		// slider4
		sliderArray[4] = _view.slider4;

		// slider5
		sliderArray[5] = _view.slider5;

		// slider6
		sliderArray[6] = _view.slider6;

		// slider7
		sliderArray[7] = _view.slider7;
		
		// slider8
		sliderArray[8] = _view.slider8;

		// slider9
		sliderArray[9] = _view.slider9;
	
	}
	
	/**
	* Function to create a string legend for function number index
	*/
	public void legend(int index) {
		// create legendStrings[index] to be displayed as legend
		legendStrings[index] = "f(";
		legendStrings[index] += variableStrings[index];
		legendStrings[index] += ") = ";
		legendStrings[index] += functionStrings[index];
		// Indices 0 to 2 are mirrored into the single legend fields; any other index only updates
		// the array.
		switch (index) {
  			case 0:  legendString1 = legendStrings[0];
  			break;

  			case 1:  legendString2 = legendStrings[1];
  			break;

  			case 2:  legendString3 = legendStrings[2];
  			break;
  			
  			default: break;
		}
	}


	/**
	* Function to parse all functions entered at start-up or when changed
	* and initialize the values of the sliders.
	*/
	public void parseAllFunctions() {
		int j;

		// first create legend string for all functions
		for (j=0; j<n; j++) legend(j);
		// turn off visibility of sliders currently displayed
		showSliders = false;
		// Before associateSliders has run the array is empty, so only the legends are rebuilt.
		if (sliderArray[0] == null) return;
		// Hide all ten sliders, then show only the first numParam once they are relabeled below.
		for (j=0; j<maxNumParam; j++) sliderArray[j].setVisible(false);
		numParam = 0;
		
		// parse min,max strings for x axis range to reinitialize parameters
		for (j=0; j<2; j++) parseMinMax(j);

		// now loop through functions to store parameters and their values
		for (j=0; j<n; j++) {
			parseFunction(j);
		}
		for (j=0; j<numParam; j++) {
			slabelArray[j] = allParameters[j] + " = ";
			// Slider j is pointed at the parameter name it now controls.
			_view.getElement("slider"+j).setProperty("variable", allParameters[j]);
			sliderArray[j].setTitleFormat(allParameters[j] + " = 0.000");
			sliderArray[j].setVisible(true);
		}
		_view.updateVariables();
		// Keep the selection within the sliders that are still shown.
		if (selectedSliderIndex >= numParam) selectedSliderIndex = 0; // reset index of currently-selected slider if too big
		if (numParam > 0) {
			setDisplay(); // reselect slider
			showSliders = true;
		}

	}
	
	/**
	 * Function to set display of a slider
	 */
	public void setDisplay() {
		if (sliderArray[0] == null) return;
		// Copies the selected slider's label and range into the values the min and max fields
		// edit.
		slabel = slabelArray[selectedSliderIndex];
		smin = sliderArray[selectedSliderIndex].getDoubleMinimum();
		smax = sliderArray[selectedSliderIndex].getDoubleMaximum();
	}
	/**
	 * Method to return color of label depending on which slider is selected
	 */
	public Color getColor(int index) {
		// The selected slider's label is drawn red, the others black.
		return (selectedSliderIndex == index) ? Color.red : Color.black;
	}
	/**
	* Function to parse the Function number index and store its parameters and their values
	*/
	public void parseFunction(int index) {
		// parse function string
		switch (index) {
  			// Clear an earlier red error mark before reparsing; setProblemColor sets it again if
  			// parsing fails.
  			case 0:  background1 = Color.white;
  			break;

  			case 1:  background2 = Color.white;
  			break;

  			case 2:  background3 = Color.white;
  			break;
  			
  			default: break;
		}
		
		// One variable is defined so the independent variable is told apart from parameters;
		// parseUnknown still lists it, which the loop below relies on.
		parser[index] = new SuryonoParser(1);
		if (trigMode.equals("Radians"))
  			parser[index].useRadian();
		else
  			parser[index].useDegree();
		parser[index].defineVariable(1, variableStrings[index]);  // 1st argument is identifier
  		String unknownVar[];	
		int j,k;
		try {
  			unknownVar =  parser[index].parseUnknown(functionStrings[index]); // parse function string
		}
		catch (Exception e) {
			warningString = ("Error parsing function number ") + (index + 1) + "\n";
			_view.textArea.setText(warningString);
			_view.dialog.setVisible(true);
 			setProblemColor(index); // make function button red if parsing problem
  			_view.tabbedPanel.setSelectedIndex(index);
  			return;
		} // unknownVar = names of all unknown variables in the function
		numVarPerFunc[index] = unknownVar.length; // total number of parameters for this function
		int prevParams = numParam; // number of parameters already known before this function
		xVarIndex[index] = -1; // initialize to -1 for functions without x
		// A parameter name already known from an earlier expression reuses that slider, so the
		// same name in several functions moves together.
		for (j=0; j<unknownVar.length; j++) {
  			if (!unknownVar[j].equals(variableStrings[index])) {
				boolean foundIt = false;
				for (k=0; k<prevParams; k++) {
	  				if (unknownVar[j].equals(allParameters[k])) {
						whichSlider[index][j] = k; // index of k-th parameter in list of all
						foundIt = true;
						break;
	  				}
				}
				if (!foundIt) {
	  				// At the limit the function is abandoned; parameters registered before this
	  				// point stay registered.
	  				if (numParam >= maxNumParam) {
						warningString = "Error: The functions you entered\n";
						warningString += "  contain " + (numParam+1) + " parameters,\n";
						warningString += "  and the maximum number allowed is " + maxNumParam + ".";
						_view.textArea.setText(warningString);
						_view.dialog.setVisible(true);
						return;
	  				}
	  // add parameter to master list and assign its index for this function
	  				allParameters[numParam] = unknownVar[j];
	  				whichSlider[index][j] = numParam; // index of k-th parameter in list of all
	  				numParam++;
				}
  			}
  			else { // if variable is "x", enter -1 for later call to evaluate
  				// The independent variable gets no slider; -1 tells getValuesForFunc to leave a
  				// placeholder.
  				whichSlider[index][j] = -1;
  				xVarIndex[index] = j;
  			}
		}
	}

	/**
	* Function to make the button for function index red when there is a parsing problem
	*/
	public void setProblemColor(int index) {
		switch (index) {
  			case 0:  background1 = Color.red;
  			break;
  
  			case 1:  background2 = Color.red;
  			break;
  
  			case 2:  background3 = Color.red;
  			break;
  			
  			default: break;
		}
  
	}

	/**
	* Function to parse the minimum or maximum string values of the x axis range stored in minMaxStrings
	* The index can be 0 or 1 to pick either the mininum or maximum value of x, respectively.
	*/
	public void parseMinMax(int index) {
		// No variable is defined because the x-range expressions contain only constants and slider
		// parameters.
		parser[n+index] = new SuryonoParser(0);

		// no variable is defined here, because no x axis exists, so all numbers are constants

 		String unknownVar[];	
		int j,k;
		try {
  			unknownVar =  parser[n+index].parseUnknown(minMaxStrings[index]); // parse function string
		}
		catch (Exception e) {

  			switch (index) {
    			case 0:  warningString = "Error in the text that you entered for the minimum x-axis value\n";
    			break;
    			case 1:  warningString = "Error in the text that you entered for the maximum x-axis value\n";
    			break;
    			
    			default: break;
  			}

			_view.textArea.setText(warningString);
			_view.dialog.setVisible(true);
  			return;
		} // unknownVar = names of unknown variables
		numVarPerFunc[n+index] = unknownVar.length; // total number of parameters for this function
		int prevParams = numParam; // number of parameters already known before this expression
		for (j=0; j<unknownVar.length; j++) {
			boolean foundIt = false;
			for (k=0; k<prevParams; k++) {
				if (unknownVar[j].equals(allParameters[k])) {
					whichSlider[n+index][j] = k; // index of k-th parameter in list of all
					foundIt = true;
					break;
				}
			}
			if (!foundIt) {
				if (numParam >= maxNumParam) {
					warningString = "Error: The functions you entered\n";
					warningString += "  contain " + (numParam+1) + " parameters,\n";
					warningString += "  and the maximum number allowed is " + maxNumParam + ".";
					_view.textArea.setText(warningString);
					_view.dialog.setVisible(true);
					return;
				}
		// add parameter to master list and assign its index for this function
				allParameters[numParam] = unknownVar[j];
				whichSlider[n+index][j] = numParam; // index of k-th parameter in list of all
				numParam++;
			}
		}
	}
	

	
	public void calculate() { // calculate array of values for each function to display
		int i,j,k;
		double[] x;

		// The hard-coded cases 3 and 4 only match because n is 3; they are the slots n and n+1
		// holding the minimum and maximum x expressions, so changing n means changing these cases
		// too.
		for (k=n; k<n+2; k++) {
			x = getValuesForFunc(k);		
			double value = parser[k].evaluate(x);
			switch (k) {
				case 3:  xMin = value;
				break;
				case 4:  xMax = value;
				break;
				default: break;
			}
		}

		int numDisplayedFunctions = 0; // total number of functions to be displayed (might be only one or two)
		j = 1;
		for (i=0; i<n; i++) // count the functions to be displayed
		  if (showPlot[i]) {
		  	numDisplayedFunctions++;
		  }
		_view.dataTable.clearData();
		// Row 0 holds x and each later row one displayed function, in function order; hidden
		// functions get no row, which is why updateTableHeader lists only the shown ones.
		double [][] tableValues = new double [numDisplayedFunctions+1][N];
		// N points span both ends inclusively: with xMin = -10, xMax = 10 and N = 1000, dx =
		// 20/999 ≈ 0.02002 and xData[999] equals xMax.
		double dx = (xMax - xMin)/(N - 1);
		xAllPositive = true;
		yAllPositive = true;
		// Start the limits inverted so the first plotted value replaces both.
		if (yAutoscale) {
		  yMin = 1.E10;
		  yMax = -1.E10;
		}
		for (i=0; i<N; i++) {
		  xData[i] = xMin + i*dx;
		  if (xData[i] <= 0.) xAllPositive = false;
		  tableValues[0][i] = xData[i];
		}
		j = 1; // row counter for data table
		for (i=0; i<n; i++) {
			x = getValuesForFunc(i);
		  
			for (k=0; k<N; k++) {
		 		// Slot xVarIndex[i] holds the placeholder from getValuesForFunc and is overwritten
		 		// here for every point; functions without the variable keep only slider values.
		 		if (xVarIndex[i] >= 0) {
		 			x[xVarIndex[i]] = xData[k]; // plug in x (if any) into function call for timestep k
		 		}
		 		double value = parser[i].evaluate(x); // function call
		  		yData[i][k] = value;
		 		// Every function is evaluated into yData, but only shown ones affect the autoscale
		 		// range, the positivity flag and the table.
		 		if (showPlot[i]) {
					if (yAutoscale) {
	  					yMin = Math.min(yMin,value);
	  					yMax = Math.max(yMax,value);
					}
		 			if (value <= 0.) yAllPositive = false;
		 			tableValues[j][k] = value;
		 		}
			}
			if (showPlot[i]) j++;
		}
		if (yAutoscale) { // add range beyond graph ends of y axis range
		  	// With yMin = -2 and yMax = 2, ext = 4 * 0.05 = 0.2, giving -2.2 to 2.2; on a log axis
		  	// only the top is widened and a non-positive bottom is raised to smallNumber.
		  	double ext = (yMax - yMin)*extraSpace;
		  	yMax += ext;
		  	if (!yLog) yMin -= ext;
			if (yLog && yMin <= 0.) yMin = smallNumber;
		}
		_view.dataTable.appendArray(tableValues);
		if (showPlot[0]) _view.plot1.addPoints(xData, yData[0]);
		if (showPlot[1]) _view.plot2.addPoints(xData, yData[1]);
		if (showPlot[2]) _view.plot3.addPoints(xData, yData[2]);
		_view.update();
	}


	/**
	* Function to assemble current values of parameters to plug into function call
	*/
	public double[] getValuesForFunc(int index) {
		// Only the independent-variable slot, marked -1 in whichSlider, receives this value;
		// calculate replaces it before evaluating, so it should never reach the plot.
		final double parameterNotChanged = -99999.; // nonsense value to reveal occurrence of programming error
		// Argument order follows the parser's list of unknowns, so whichSlider[index][i] maps
		// argument i to a slider index.
		double[] returnValues = new double[numVarPerFunc[index]]; // current values of the parameter
		int k;
		for (int i=0; i<numVarPerFunc[index]; i++) {
			k = whichSlider[index][i];
			if (k < 0) returnValues[i] = parameterNotChanged;
			else returnValues[i] = sliderArray[k].getDoubleValue();
		}
		return returnValues;
	}

  	
 	/**
 	* Function to clear a function from the plot
 	*/
  	public void clearFunctions() {
  		// Clearing sets every function to zero and leaves only the first shown; the single flags,
  		// the array and the plots are set together.
  		functionString1 = "0"; // function to graph
  		functionString2 = "0"; // function to graph
  		functionString3 = "0"; // function to graph
  		functionStrings[0] = functionString1; // function to graph
  		functionStrings[1] = functionString2; // function to graph
  		functionStrings[2] = functionString3; // function to graph
  		showPlot1 = true;
  		showPlot[0] = true;
  		_view.plot1.setVisible(true);
  		showPlot2 = false;
  		showPlot[1] = false;
  		_view.plot2.setVisible(false);
  		showPlot3 = false;
  		showPlot[2] = false;
  		_view.plot3.setVisible(false);
  		parseAllFunctions();
  		calculate();
  		updateTableHeader();
  		_view.update();
 	}
  	
  /**
  * Function to change color of elements
  */
	public void updateColors(int index) {
		// Indices here are 1-based, unlike the 0-based function indices elsewhere.
		String str;         
		switch (index) {
  			case 1:  str = color1Str;
  			break;
  
  			case 2:  str = color2Str;
  			break;
  
  			case 3:  str = color3Str;
  			break;
  			
  			default: str = "";
		}
		Color theColor;

        if (str.equals("Black")) {
	   		theColor = Color.black;
		} else if (str.equals("Navy")) {
	   		theColor = new Color(10,10,133);
		} else if (str.equals("Red")) {
			theColor = Color.red;
		} else if (str.equals("Green")) {
			theColor = Color.green;
		} else if (str.equals("Blue")) {
			theColor = Color.blue;
		} else if (str.equals("Pink")) {
			theColor = Color.magenta;
		} else if (str.equals("Purple")) {
			theColor = new Color(130,10,170);
		} else if (str.equals("Cyan")) {
			theColor = Color.cyan;
		} else if (str.equals("Gray")) {
			theColor = Color.lightGray;
        } else {
	   		// An unknown color name falls back to black and is reported on the console.
	   		theColor = Color.black;
	   		System.out.println("Problem: For function number " + index + " color string = " + str);
   		}
   		
   		switch (index) {
  			case 1:  color1 = theColor;
  			break;
  
  			case 2:  color2 = theColor;
  			break;
  
  			case 3:  color3 = theColor;
  			break;
  			
  			default: break;
		}


	}

  /**
  * Function to update header on data table
  */
	public void updateTableHeader() {
		// With function 2 hidden the header becomes "Row #, Variable, Function 1, Function 3",
		// matching the table rows from calculate.
		tableHeader = "Row #, Variable";
		int i;
		for (i=0; i<n; i++) {
			if (showPlot[i]) {
		  		tableHeader += ", Function " + (i+1);
			}
		}

	}

// ------------------------------------
// Methods associated with the elements
// ------------------------------------

	public double _method_for_plot1_lineWidth() { 
	// Thickness strings come from thicknessOptions, so they always parse as integers.
	return Integer.parseInt(thickness1); 
	}

	public double _method_for_plot2_lineWidth() { 
	return Integer.parseInt(thickness2); 
	}

	public double _method_for_plot3_lineWidth() { 
	return Integer.parseInt(thickness3); 
	}

	
	public void _method_for_checkBox1_action() {
	 // calculate reads the array, not the single checkbox field, so the flag is copied first.
	 showPlot[0] = showPlot1;
	  calculate();
	  updateTableHeader();

	}

	public void _method_for_checkBox1_actionon() {
	  _view.plot1.setVisible(true);

	}

	public void _method_for_checkBox1_actionoff() {
	  _view.plot1.setVisible(false);

	}



	public void _method_for_checkBox2_action() {
	 showPlot[1] = showPlot2;
	  calculate();
	  updateTableHeader();

	}

	public void _method_for_checkBox2_actionon() {
	  _view.plot2.setVisible(true);

	}

	public void _method_for_checkBox2_actionoff() {
	  _view.plot2.setVisible(false);

	}



	public void _method_for_checkBox3_action() {
	 showPlot[2] = showPlot3;
	  calculate();
	  updateTableHeader();

	}

	public void _method_for_checkBox3_actionon() {
	  _view.plot3.setVisible(true);

	}

	public void _method_for_checkBox3_actionoff() {
	  _view.plot3.setVisible(false);

	}



	public void _method_for_minField_action() {
	// smin was loaded from this slider by setDisplay and edited in the field.
	sliderArray[selectedSliderIndex].setDoubleMinimum(smin);

	}


	public void _method_for_maxField_action() {
	sliderArray[selectedSliderIndex].setDoubleMaximum(smax);

	}


	public void _method_for_parField_action() {
	sliderArray[selectedSliderIndex].setDoubleValue(sval);
	calculate();

	}


	public void _method_for_slider0_pressaction() {
	selectedSliderIndex = 0;
	sval = _view.slider0.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider0_dragaction() {
	sval = _view.slider0.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider0_foreground() {
	return  getColor(0);
	}


	public void _method_for_slider1_pressaction() {
	selectedSliderIndex = 1;
	sval = _view.slider1.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider1_dragaction() {
	sval = _view.slider1.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider1_foreground() {
	return  getColor(1);
	}


	public void _method_for_slider2_pressaction() {
	selectedSliderIndex = 2;
	sval = _view.slider2.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider2_dragaction() {
	sval = _view.slider2.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider2_foreground() {
	return  getColor(2);
	}


	public void _method_for_slider3_pressaction() {
	selectedSliderIndex = 3;
	sval = _view.slider3.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider3_dragaction() {
	sval = _view.slider3.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider3_foreground() {
	return  getColor(3);
	}


	public void _method_for_slider4_pressaction() {
	selectedSliderIndex = 4;
	sval = _view.slider4.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider4_dragaction() {
	sval = _view.slider4.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider4_foreground() {
	return  getColor(4);
	}


	public void _method_for_slider5_pressaction() {
	selectedSliderIndex = 5;
	sval = _view.slider5.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider5_dragaction() {
	sval = _view.slider5.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider5_foreground() {
	return  getColor(5);
	}


	public void _method_for_slider6_pressaction() {
	selectedSliderIndex = 6;
	sval = _view.slider6.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider6_dragaction() {
	sval = _view.slider6.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider6_foreground() {
	return  getColor(6);
	}


	public void _method_for_slider7_pressaction() {
	selectedSliderIndex = 7;
	sval = _view.slider7.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider7_dragaction() {
	sval = _view.slider7.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider7_foreground() {
	return  getColor(7);
	}


	public void _method_for_slider8_pressaction() {
	selectedSliderIndex = 8;
	sval = _view.slider8.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider8_dragaction() {
	sval = _view.slider8.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider8_foreground() {
	return  getColor(8);
	}


	public void _method_for_slider9_pressaction() {
	selectedSliderIndex = 9;
	sval = _view.slider9.getDoubleValue();
	setDisplay();

	}

	public void _method_for_slider9_dragaction() {
	sval = _view.slider9.getDoubleValue();
	calculate();

	}

	public Color _method_for_slider9_foreground() {
	return  getColor(9);
	}


	public void _method_for_saveSettingsButton_action() {
	writeToFile();

	}

	public void _method_for_loadSettingsButton_action() {
	loadFromFile();
	parseAllFunctions();
	calculate();

	}


	public void _method_for_minValueField_action() {
	// parseMinMax reads the array, so the edited text is copied first; a full reparse follows
	// because the expression may add or drop slider parameters.
	minMaxStrings[0] = xMinString;
	parseAllFunctions();
	calculate();

	}

	public void _method_for_maxValueField_action() {
	minMaxStrings[1] = xMaxString;
	parseAllFunctions();
	calculate();

	}

	public void _method_for_yAxisCheckBoxLabel_action() {
	// Switching autoscale off keeps the last computed limits as the fixed range.
	if (yAutoscale) {
	  			yAutoscale = false;
			} else {
	  			yAutoscale = true;
	  			calculate();
			}

	}

	public void _method_for_yAxisCheckBox_actionon() {
	calculate();
	parseAllFunctions();

	}

	public boolean _method_for_yMinField_editable() {
	return  !yAutoscale;
	}

	public boolean _method_for_yMaxField_editable() {
	return  !yAutoscale;
	}


	public void _method_for_numberOfDataPointsField_action() {
	//  reallocate data arrays for the new number of points
	xData = new double[N];
	yData = new double[n][N];
	calculate();

	}


	public void _method_for_dataTableCheckboxLabel_action() {
	if (showDataTable) {
	  			showDataTable = false;
	  			_view.update();
			} else {
	  			showDataTable = true;
	  			_view.update();
			}

	}

	public void _method_for_dataTablecheckBox_action() {
	_view.update();

	}

	public void _method_for_xAxisLogLabel_action() {
	if (xLog) {
	  			xLog = false;
			} else {
	  			xLog = true;
	  			// xAllPositive reflects the last calculate, so the warning describes the data
	  			// already plotted.
	  			if (xMin <= 0.) xMin = smallNumber;
				if (!xAllPositive) {
	  				warningString = "WARNING:  One or more values on the horizontal axis are not positive.\n";
    				warningString += "The data may not plot properly using a logarithmic x-axis scale.";
					_view.textArea.setText(warningString);
					_view.dialog.setVisible(true);
				}
			}
	  _view.plottingPanel.setLogScaleX(xLog);
	  _view.update();


	}

	public void _method_for_xAxisLogCheckBox_action() {
	if (xLog && xMin <= 0.) xMin = smallNumber;
	  _view.plottingPanel.setLogScaleX(xLog);
	  _view.update();

	}

	public void _method_for_xAxisLogCheckBox_actionon() {
	if (!xAllPositive) {
	  			warningString = "WARNING:  One or more values on the horizontal axis are not positive.\n";
    			warningString += "The data may not plot properly using a logarithmic x-axis scale.";
				_view.textArea.setText(warningString);
				_view.dialog.setVisible(true);
		  }

	}

	public void _method_for_yAxisLogLabel_action() {
	if (yLog) {
	  			yLog = false;
	  			calculate();
			} else {
	  			yLog = true;
	  			// Recalculate first so yAllPositive and the autoscaled limits match the current
	  			// data before the log clamp.
	  			calculate();
	  			if (yMin <= 0.) yMin = smallNumber;
				if (!yAllPositive) {
	  				warningString = "WARNING:  One or more values on the vertical axis are not positive.\n";
    				warningString += "The data may not plot properly using a logarithmic y-axis scale.";
					_view.textArea.setText(warningString);
					_view.dialog.setVisible(true);
				}
			}
	  _view.plottingPanel.setLogScaleY(yLog);
	  _view.update();


	}

	public void _method_for_yAxisLogCheckBox_action() {
	calculate();
	if (yLog && yMin <= 0.) yMin = smallNumber;
	  _view.plottingPanel.setLogScaleY(yLog);
	  _view.update();

	}

	public void _method_for_yAxisLogCheckBox_actionon() {
	if (!yAllPositive) {
	  			warningString = "WARNING:  One or more values on the vertical axis are not positive.\n";
    			warningString += "The data may not plot properly using a logarithmic y-axis scale.";
				_view.textArea.setText(warningString);
				_view.dialog.setVisible(true);
		  }

	}

	public void _method_for_trigMenu_action() {
	//  renewal of all parameters requires setting up all arrays all over again
	if (!loading) {
	  		parseAllFunctions ();
	  		calculate ();
		}

	}

	public void _method_for_gridLabel_action() {
	if (!showGrid) {
	  			showGrid = true;
			} else {
	  			showGrid = false;
			}

	}

	public void _method_for_snapshotButton_action() {
	_view.plottingPanel.snapshot();

	}


	public void _method_for_variableTextfield1_action() {
	// Parsing reads the array, so the edited field is copied in first.
	variableStrings[0] = variableString1;
	  parseAllFunctions();
	  calculate();
	  _view.update();

	}

	public void _method_for_function1_action() {
	// Parsing reads the array, so the edited field is copied in first.
	functionStrings[0] = functionString1;
	  parseAllFunctions();
	  calculate();
	  _view.update();

	}

	public void _method_for_visibility1_action() {
	 showPlot[0] = showPlot1;
	  calculate();
	  updateTableHeader();

	}

	public void _method_for_visibility1_actionon() {
	  _view.plot1.setVisible(true);

	}

	public void _method_for_visibility1_actionoff() {
	  _view.plot1.setVisible(false);

	}

	public void _method_for_colorMenu1_action() {
	updateColors(1);

	}

	public void _method_for_dataToolLabel1_action() {
	_tools.showDataTool(_view.plot1);

	}

	public void _method_for_toolButton1_action() {
	_tools.showDataTool(_view.plot1);

	}

	public void _method_for_clearButton1_action() {
	clearFunctions();

	}


	public void _method_for_variableTextfield2_action() {
	variableStrings[1] = variableString2;
	  parseAllFunctions();
	  calculate();
	  _view.update();

	}

	public void _method_for_function2_action() {
	functionStrings[1] = functionString2;
	  parseAllFunctions();
	  calculate();
	  _view.update();

	}

	public void _method_for_visibility2_action() {
	 showPlot[1] = showPlot2;
	  calculate();
	  updateTableHeader();

	}

	public void _method_for_visibility2_actionon() {
	  _view.plot2.setVisible(true);

	}

	public void _method_for_visibility2_actionoff() {
	  _view.plot2.setVisible(false);

	}

	public void _method_for_colorMenu2_action() {
	updateColors(2);

	}

	public void _method_for_dataToolLabel2_action() {
	_tools.showDataTool(_view.plot2);

	}

	public void _method_for_toolButton2_action() {
	_tools.showDataTool(_view.plot2);

	}

	public void _method_for_clearButton2_action() {
	clearFunctions();

	}


	public void _method_for_variableTextfield3_action() {
	variableStrings[2] = variableString3;
	  parseAllFunctions();
	  calculate();
	  _view.update();

	}

	public void _method_for_function3_action() {
	functionStrings[2] = functionString3;
	  parseAllFunctions();
	  calculate();
	  _view.update();

	}

	public void _method_for_visibility3_action() {
	 showPlot[2] = showPlot3;
	  calculate();
	  updateTableHeader();

	}

	public void _method_for_visibility3_actionon() {
	  _view.plot3.setVisible(true);

	}

	public void _method_for_visibility3_actionoff() {
	  _view.plot3.setVisible(false);

	}

	public void _method_for_colorMenu3_action() {
	updateColors(3);

	}

	public void _method_for_dataToolLabel3_action() {
	_tools.showDataTool(_view.plot3);

	}

	public void _method_for_toolButton3_action() {
	_tools.showDataTool(_view.plot3);

	}

	public void _method_for_clearButton3_action() {
	clearFunctions();

	}



}
