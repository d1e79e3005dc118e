/*
 * Plots a function of one variable, typed by the user, over an x range given as two expressions,
 * together with its numerical derivative. It runs as an EJS model driving a generated simulation
 * and view. Text-field actions call doAll, which reparses the range expressions and the function
 * with SuryonoParser and gives every unknown name other than the independent variable one of ten
 * sliders. calculate then samples N points, takes central differences and fills the data table.
 * Parsing state is shared in fields: allParameters and numParam name the sliders, and whichSlider
 * with numVarPerFunc map each parser's variable order to slider indices, in rows 0 (function), 1
 * (minimum) and 2 (maximum).
 */
package zendeno.functionDifferentiator_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.model_elements.input_output.FileChooser;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.SuryonoParser;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class functionDifferentiator 
		extends Model {

	static {
    	// Runs once when the class loads, before any instance exists, so every data tool opened
    	// later (see showDataTool) is the full one.
    	ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorUtil ();
	}

	/**
	 * Built in the constructor; the simulation in turn creates the view that _view is cast from.
	 */
	public functionDifferentiatorSimulation _simulation = null;
	public functionDifferentiatorView _view = null;
	public functionDifferentiator _model = this;


    /**
     * Maps a page name to one entry per recognised locale; filled only through _addHtmlPageInfo.
     */
    private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>> ();

    public static void _addHtmlPageInfo (final String _pageName, final String _locale, final String _url, final String _tabName) {
      // The set for a page name is created on first use, even when the locale below is not
      // recognised and nothing is added to it.
      Set<HtmlPageInfo> _htmlPages = __htmlPagesMap.get (_pageName);
      if (_htmlPages == null) {
        _htmlPages = new HashSet<HtmlPageInfo> ();
        __htmlPagesMap.put (_pageName, _htmlPages);
      }
      final LocaleItem _locItem = LocaleItem.getLocaleItem (_locale);
      if (_locItem != null)
        _htmlPages.add (new HtmlPageInfo (_locItem, _url, _tabName));
    }

    /**
     * Returns the entry whose locale equals the requested one. Failing that, it returns a
     * default-locale entry, which is the last one met in HashSet order if there are several. It
     * returns null when the name has no set or neither kind of entry exists.
     */
    public static HtmlPageInfo _getHtmlPageClassInfo (final String _name, final LocaleItem _locale) {
      final Set<HtmlPageInfo> _htmlPages = __htmlPagesMap.get (_name);
      if (_htmlPages == null)
        return null;
      HtmlPageInfo _bestItem = null;
      for (final HtmlPageInfo _info: _htmlPages) {
        if (_info.getLocaleItem().isDefaultItem())
          _bestItem = _info;
        if (_info.getLocaleItem().equals (_locale))
          return _info;
      }
      return _bestItem;
    }

    public HtmlPageInfo _getHtmlPageInfo (final String _tabName, final LocaleItem _locale) {
      return _getHtmlPageClassInfo (_tabName,_locale);
    }

	public static String _getEjsModel() {
		return "/zendeno/functionDifferentiator.ejs";
	}

	public static String _getModelDirectory() {
		return "zendeno/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(614,241);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * Reads the global launch flags, sets the resource search path and the library path, and picks
	 * the screen. It returns true on every path shown, so callers go on to build the model.
	 */
	static public boolean _common_initialization(String[] args)
	{

		// --- Extract parameters that are important at a global level

		String lookAndFeel = null;
		boolean decorateWindows = true;
		if(args != null)
		{
			for(int i = 0; i < args.length; i++)
			{
				// The look-and-feel flag takes its value from the next argument, so the ++i skips
				// that value on the next pass.
				if(args[i].equals("-_lookAndFeel")) lookAndFeel = args[++i];
				else if(args[i].equals("-_decorateWindows")) decorateWindows = true;
				else if(args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
			}
		}

		// --- Set the look and feel

		if(lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);


		// --- Set the search path

		ResourceLoader.addSearchPath("zendeno/");

       // ----- Initialize the path to the library

		boolean defined = false;
    	boolean ejs = false;
    	// The library path is set on both paths: here when the osp_ejs property exists, otherwise
    	// by the fallback below, which also runs if the property lookup throws.
    	try {
    		if(System.getProperty("osp_ejs") != null) {
				ejs = true;
				defined = true;
				Simulation.setPathToLibrary("C:/Users/jdoe/Documents/EJS/bin/config/");
    		}
    	} catch(Exception exc) { defined = false; }


     // ----- Initialize the fullscreen

    	try {
    		// If the screen property is absent, parseInt gets null and throws
    		// NumberFormatException, which is swallowed so the default screen stays.
    		EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    	} catch (Exception e) {} // Ignore: not defined

		if(!defined) 
		{
			Simulation.setPathToLibrary("C:/Users/jdoe/Documents/EJS/bin/config/");
		}

		return true;  // Initialization was succesful
	}

	public static void main(String[] args)
	{
		if(!_common_initialization(args))
			if(OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		new functionDifferentiator(args);
	}

	/**
	 * Embeds the model in a host frame: it builds a standalone model named after its control frame
	 * and returns that frame's component, or null when initialisation reports failure.
	 */
	public static JComponent getModelPane(String[] args,JFrame aFrame)
	{
		if(!_common_initialization(args))
		{
			return null;
		}
		functionDifferentiator _applicationModel = new functionDifferentiator("controlFrame",aFrame,null,null,args,true);
		return (JComponent) _applicationModel._getView().getComponent("controlFrame");
	}

	public functionDifferentiator(){
		this(null, null, null, null, null, false);
	}

	// Constructor for standalone launching
	public functionDifferentiator(String[] args){
		this(null, null, null, null, args, true);
	}

	// Constructor for EJS simulation launching
	public  functionDifferentiator(String name, Frame frame, URL _codebase,LauncherApplet _applet, String[]  _arguments, boolean _isStandAlone){
		// Arguments are stored before the simulation is built, because building it creates the
		// view; processArguments runs only after _view is assigned.
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat aNumberFormat = NumberFormat.getInstance();
		if(aNumberFormat instanceof DecimalFormat) {
			((DecimalFormat) aNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		_simulation = new functionDifferentiatorSimulation(this, name,  frame, _codebase, _isStandAlone);
		_view = (functionDifferentiatorView) _simulation.getView();
		_simulation.processArguments(_arguments);
	}

	public String _getClassEjsModel(){ return _getEjsModel(); };
	public Set<String> _getClassEjsResources(){ return _getEjsResources(); };
	public String _getClassModelDirectory(){ return _getModelDirectory(); };

	public View _getView(){ return _view;};
	public Simulation _getSimulation(){ return _simulation;};

	public int _getPreferredStepsPerDisplay(){
		return 1;
	}

	/**
	 * Restores every model variable to the value in its field declaration and rebuilds the arrays
	 * that _freeMemory drops. minMaxStrings starts as {"0", "n*pi"}; the min and max field actions
	 * later copy the edited strings into it.
	 */
	public void _resetModel(){
		_isEnabled_initialization1 = true;
		functionString = "sin(t)";
		variableString = "t";
		xMinString = "0";
		xMaxString = "n*pi";
		minMaxStrings = new String[]{xMinString, xMaxString};
		minMaxParsers = new SuryonoParser[]{null, null};
		trigMode = "Radians";
		loading = false;
		smin = -10.0;
		smax = 10.0;
		sval = 0.0;
		slabel = "p = ";
		selectedSliderIndex = 0;
		numParam = 0;
		maxNumParam = 10;
		// slabelArray, sliderArray and allParameters are sized by maxNumParam; whichSlider has one
		// more column, for the independent variable. sliderValues has a fixed 10 rows of {min, max,
		// value}, so its row count has to track maxNumParam.
		slabelArray = new String[maxNumParam];
		for(int i = 0; i < maxNumParam; i++) {
			slabelArray[i] = slabel;
		}
		sliderArray = new JSliderDouble[maxNumParam];
		showSliders = false;
		allParameters = new String[maxNumParam];
		numVarPerFunc = new int[]{0, 0, 0};
		whichSlider = new int[3][maxNumParam + 1];
		sliderValues = new double[][]{new double[]{0, 0, 0}, new double[]{0, 0, 0}, new double[]{0, 0, 0}, new double[]{0, 0, 0}, new double[]{0, 0, 0}, new double[]{0, 0, 0}, new double[]{0, 0, 0}, new double[]{0, 0, 0}, new double[]{0, 0, 0}, new double[]{0, 0, 0}};
		N = 1000;
		yAutoscale = false;
		yMinTop = -1.1;
		yMaxTop = 1.1;
		yMinBottom = -1.1;
		yMaxBottom = 1.1;
		extraSpace = 0.05;
		showDataTable = false;
		// The three sample arrays must all have length N; the points field action reallocates them
		// together when N changes.
		xArray = new double[N];
		yArray = new double[N];
		xLabel = "Time (sec)";
		yLabel1 = "Position (m)";
		yLabel2 = "Velocity (m/s)";
		showGrid = true;
		background = Color.white;
		colorOptions = "Black;Navy;Red;Green;Blue;Purple;Pink;Cyan;Gray";
		colorStr = "Red";
		thicknessOptions = "1;2;3;4";
		thickness = "2";
		frameSizes = new Dimension[]{null, null, null, null};
		frameLocations = new Point[]{null, null, null, null};
		resultArray = new double[N];
		// Dialogs are filtered to .xml files; writeToFile and loadFromFile both use this chooser.
		fileChooser = new FileChooser(this,"XML files","xml");
	}

	public void _initializeSolvers(){

	}

	/**
	 * _initialization1 runs only while the "Init Page" flag set by _setPageEnabled is true.
	 */
	public void _initializeModel(){
		if(_isEnabled_initialization1){
			_initialization1();
		}
		_initializeSolvers();
	}

	/**
	 * Both solver-reset hooks only reset the external-app handler's initial conditions; the model
	 * has no ODE solvers of its own.
	 */
	public void _automaticResetSolvers(){
		_external.resetIC();
	}

	public void _resetSolvers(){
		_external.resetIC();
	}

	/**
	 * Stepping and updating do nothing: every computation is driven by control actions, not by the
	 * simulation clock.
	 */
	public void _stepModel(){

	}

	public void _updateModel(){

	}

	/**
	 * Drops the arrays so they can be collected; any method that reads them afterwards needs
	 * _resetModel to have rebuilt them first.
	 */
	public void _freeMemory(){
		minMaxStrings = null;
		minMaxParsers = null;
		slabelArray = null;
		sliderArray = null;
		allParameters = null;
		numVarPerFunc = null;
		whichSlider = null;
		sliderValues = null;
		xArray = null;
		yArray = null;
		frameSizes = null;
		frameLocations = null;
		resultArray = null;
		System.gc ();
	}

	public String _externalInitCommand(String expandedCommand){
		return null;
	}

	public void _externalSetValues(boolean standalone,ExternalApp externalApp){
	};

	public void _externalGetValues(boolean standalone,ExternalApp externalApp){
	};

	/**
	 * Used only by the two solver-reset hooks above.
	 */
	private ExternalAppsHandler _external = new ExternalAppsHandler (this);
	/**
	 * Text shown in the error dialog by the parse methods.
	 */
	public String warningString = "";
	public String functionString = "sin(t)";
	public String variableString = "t";
	public String xMinString = "0";
	public String xMaxString = "n*pi";
	/**
	 * Index 0 holds the minimum x expression and index 1 the maximum; minMaxParsers is indexed the
	 * same way.
	 */
	public String[] minMaxStrings;
	public double xMin;
	public double xMax;
	/**
	 * Spacing between samples, (xMax - xMin)/(N - 1), so that xArray spans both ends exactly.
	 */
	public double dx;
	public SuryonoParser functionParser;
	public SuryonoParser[] minMaxParsers;
	public String trigMode = "Radians";
	/**
	 * True while a state file is being saved or read, so the trig menu action does not recompute
	 * partway through a restore.
	 */
	public boolean loading = false;
	public double smin = -10.0;
	public double smax = 10.0;
	public double sval = 0.0;
	public String slabel = "p = ";
	/**
	 * Index of the slider whose label, range and value are mirrored into slabel, smin, smax and
	 * sval.
	 */
	public int selectedSliderIndex = 0;
	public int numParam = 0;
	public int maxNumParam = 10;
	public String[] slabelArray;
	public JSliderDouble[] sliderArray;
	public boolean showSliders = false;
	/**
	 * Parameter names in first-seen order; entry k is driven by sliderArray[k], and only the first
	 * numParam entries are valid.
	 */
	public String[] allParameters;
	public int[] numVarPerFunc;
	/**
	 * Position of the independent variable in the function parser's variable order, or -1 when the
	 * function does not use it.
	 */
	public int xVarIndex;
	/**
	 * whichSlider[f][i] is the slider index feeding variable i of parser f (0 function, 1 minimum,
	 * 2 maximum), or -1 for the independent variable.
	 */
	public int[][] whichSlider;
	/**
	 * Rows hold {min, max, value} for each slider; writeToFile fills them before saving and
	 * loadFromFile applies them after reading.
	 */
	public double[][] sliderValues;
	public int N = 1000;
	public boolean yAutoscale = false;
	public double yMinTop = -1.1;
	public double yMaxTop = 1.1;
	public double yMinBottom = -1.1;
	public double yMaxBottom = 1.1;
	/**
	 * Fraction of the data range added above and below when autoscaling: a range of -1 to 1 with
	 * 0.05 gives limits -1.1 and 1.1.
	 */
	public double extraSpace = 0.05;
	public boolean showDataTable = false;
	public double[] xArray;
	public double[] yArray;
	public String xLabel = "Time (sec)";
	public String yLabel1 = "Position (m)";
	public String yLabel2 = "Velocity (m/s)";
	public boolean showGrid = true;
	public Color background = Color.white;
	public String colorOptions = "Black;Navy;Red;Green;Blue;Purple;Pink;Cyan;Gray";
	public String colorStr = "Red";
	public Color color;
	public String thicknessOptions = "1;2;3;4";
	public String thickness = "2";
	/**
	 * Both arrays are indexed 0 plotting frame, 1 data table frame, 2 parameter frame, 3 control
	 * frame.
	 */
	public Dimension[] frameSizes;
	public Point[] frameLocations;
	/**
	 * Derivative samples, aligned index by index with xArray and yArray.
	 */
	public double[] resultArray;
	public String resultString = "";
	public FileChooser fileChooser;

	private boolean _isEnabled_initialization1 = true;

	/**
	 * "Init Page" is the only page name recognised; any other id just prints a warning.
	 */
	public void _setPageEnabled(String _textId,boolean _value){
		boolean _found = false;
		if("Init Page".equals(_textId)){
			_found = true;
			_isEnabled_initialization1 = _value;
		}
		if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_textId);
	}

	/**
	 * associateSliders must come before the loop, because _resetModel leaves sliderArray full of
	 * nulls. Every slider is set to range 0 to 10 with value 5 before doAll parses and computes;
	 * dx here is computed again inside evaluateFunction once xMin and xMax are evaluated.
	 */
	public void _initialization1(){
		parseMinMax(1);
		parseMinMax(2);
		dx = (xMax - xMin)/(N - 1);
		updateColor();
		associateSliders();

		for(int i = 0; i < maxNumParam; i++) {
			sliderArray[i].setDoubleMinimum(0.0);
			sliderArray[i].setDoubleMaximum(10.0);
			sliderArray[i].setDoubleValue(5.0);
		}
		selectedSliderIndex = 0;
		sval = _view.slider0.getDoubleValue();
		doAll();
		_view.update();
	}

	/**
	 * Slider settings and frame geometry are copied into saved fields before the dialog opens, so
	 * they are updated even if the user cancels. A null filename (cancel) writes nothing.
	 */
	public void writeToFile(){
		for(int i = 0; i < numParam; i++) {
			sliderValues[i][0] = sliderArray[i].getDoubleMinimum();
			sliderValues[i][1] = sliderArray[i].getDoubleMaximum();
			sliderValues[i][2] = sliderArray[i].getDoubleValue();
		}
		recordFrameState();
		String outFileName = fileChooser.chooseFilename(_view.parameterFrame,true);
		if(outFileName == null) {
			return;
		}
		loading = true;
		_saveState(outFileName);
		loading = false;
	}

	/**
	 * Order matters: the loaded state is read first, then frames and view are refreshed and slider
	 * references rebound. parseAllFunctions rebuilds numParam from the loaded expressions, and
	 * only then are the first numParam slider ranges and values restored from sliderValues.
	 */
	public void loadFromFile(){
		String inFileName = fileChooser.chooseFilename(_view.parameterFrame,false);
		if(inFileName == null) {
			return;
		}
		loading = true;
		_readState(inFileName);
		loading = false;
		updateFrameState();
		_view.update();
		associateSliders();
		parseAllFunctions();
		for(int i = 0; i < numParam; i++) {
			sliderArray[i].setDoubleMinimum(sliderValues[i][0]);
			sliderArray[i].setDoubleMaximum(sliderValues[i][1]);
			sliderArray[i].setDoubleValue(sliderValues[i][2]);
		}
	}

	/**
	 * Captures the size and location of each of the four frames into the arrays used by the saved
	 * state.
	 */
	public void recordFrameState(){
		frameSizes[0] = _view.plottingFrame.getSize();
		frameSizes[1] = _view.dataTableFrame.getSize();
		frameSizes[2] = _view.parameterFrame.getSize();
		frameSizes[3] = _view.controlFrame.getSize();
		frameLocations[0] = _view.plottingFrame.getLocation();
		frameLocations[1] = _view.dataTableFrame.getLocation();
		frameLocations[2] = _view.parameterFrame.getLocation();
		frameLocations[3] = _view.controlFrame.getLocation();
	}

	/**
	 * Inverse of recordFrameState, applying the loaded sizes and locations to the same four
	 * frames.
	 */
	public void updateFrameState(){
		_view.plottingFrame.setSize(frameSizes[0]);
		_view.dataTableFrame.setSize(frameSizes[1]);
		_view.parameterFrame.setSize(frameSizes[2]);
		_view.controlFrame.setSize(frameSizes[3]);
		_view.plottingFrame.setLocation(frameLocations[0]);
		_view.dataTableFrame.setLocation(frameLocations[1]);
		_view.parameterFrame.setLocation(frameLocations[2]);
		_view.controlFrame.setLocation(frameLocations[3]);
	}

	/**
	 * Fills sliderArray with the view's ten sliders; the array length (maxNumParam) has to match
	 * this count.
	 */
	public void associateSliders(){
		sliderArray[0] = _view.slider0;
		sliderArray[1] = _view.slider1;
		sliderArray[2] = _view.slider2;
		sliderArray[3] = _view.slider3;
		sliderArray[4] = _view.slider4;
		sliderArray[5] = _view.slider5;
		sliderArray[6] = _view.slider6;
		sliderArray[7] = _view.slider7;
		sliderArray[8] = _view.slider8;
		sliderArray[9] = _view.slider9;
	}

	/**
	 * Full recompute: parse everything, then sample, differentiate and tabulate.
	 */
	public void doAll(){
		parseAllFunctions();
		calculate();
	}

	/**
	 * Order is fixed: differentiate reads yArray and dx written by evaluateFunction, and dataTable
	 * reads both results.
	 */
	public void calculate(){
		evaluateFunction();
		differentiate();
		dataTable();
		_view.update();
	}

	/**
	 * Builds a 3 x N table of columns x, f(x) and derivative, and replaces the table contents with
	 * it.
	 */
	public void dataTable(){
		_view.dataTable.clearData();
		double[][] itsArray;
		itsArray = new double[3][N];
		for(int i = 0; i < N; i++) {
			itsArray[0][i] = xArray[i];
			itsArray[1][i] = yArray[i];
			itsArray[2][i] = resultArray[i];
		}
		_view.dataTable.appendArray(itsArray);
	}

	/**
	 * Returns early when sliders are not yet bound, which happens before associateSliders has run.
	 * It hides every slider and resets numParam before parsing min, max and function in that
	 * order, so names shared between them map to one slider and range parameters get the lowest
	 * indices.
	 */
	public void parseAllFunctions(){
		showSliders = false;
		if(sliderArray[0] != null) {
			for (int i = 0; i < maxNumParam; i++)
				sliderArray[i].setVisible(false);
		}
		else {
			return;
		}
		numParam = 0;
		parseMinMax(1);
		parseMinMax(2);
		parseFunction();
		for(int i = 0; i < numParam; i++) {
			slabelArray[i] = allParameters[i] + " = ";
			// Binds each visible slider to its parameter name so slider values reach the view
			// under that name.
			_view.getElement("slider"+i).setProperty("variable",allParameters[i]);
			sliderArray[i].setTitleFormat(allParameters[i] + " = 0.000");
			sliderArray[i].setVisible(true);
		}
		_view.updateVariables();
		// Keeps the selection in range when the new function has fewer parameters than before.
		if(selectedSliderIndex >= numParam) selectedSliderIndex = 0;
		if(numParam > 0) {
			setDisplay();
			showSliders = true;
		}
	}

	/**
	 * Mirrors the selected slider's label, minimum and maximum into the fields shown by the
	 * parameter editor; the min, max and value field actions write edits back.
	 */
	public void setDisplay(){
		if(sliderArray[0] != null) {
			slabel = slabelArray[selectedSliderIndex];
			smin = sliderArray[selectedSliderIndex].getDoubleMinimum();
			smax = sliderArray[selectedSliderIndex].getDoubleMaximum();
		}
		else {
			return;
		}
	}

	public Color getColor(int index_){
		// The selected slider is drawn red and the others black.
		return selectedSliderIndex == index_ ? Color.RED : Color.BLACK;
	}

	/**
	 * Parses functionString with variableString as the named variable. Each other unknown becomes
	 * a parameter, reusing any index already given by the range expressions. For example, if
	 * parseUnknown returns {"a","t"} with t the variable and no earlier parameters, then
	 * whichSlider[0] is {0, -1}, numParam becomes 1 and xVarIndex is 1.
	 */
	public void parseFunction(){
		background = Color.white;
		functionParser = new SuryonoParser(1);
		// The trig mode must be set before parsing; any value other than "Radians" selects
		// degrees.
		if(trigMode.equals("Radians")) functionParser.useRadian();
		else functionParser.useDegree();
		functionParser.defineVariable(1,variableString);
		String[] functionArray;
		try
		{
			functionArray = functionParser.parseUnknown(functionString);
		}
		catch(Exception e)
		{
			// A red background flags the bad entry, and the method returns before touching the
			// mapping arrays.
			background = Color.red;
			return;
		}
		numVarPerFunc[0] = functionArray.length;
		int numKnown = numParam;
		xVarIndex = -1;
		for(int i = 0; i < functionArray.length; i++) {
			if(!functionArray[i].equals(variableString)) {
				boolean alreadyExists = false;
				for(int j = 0; j < numKnown; j++)
				if(functionArray[i].equals(allParameters[j])) {
					whichSlider[0][i] = j;
					alreadyExists = true;
					break;
				}
				if (!alreadyExists) {
					// With all ten sliders in use, one more new name opens the error dialog and
					// stops parsing this expression.
					if(numParam >= maxNumParam) {
						warningString = "Error: The functions you entered\n  "
						 + "contain "+(numParam+1)+" parameters,\n"
						 + "  and the maximum number allowed is "+maxNumParam+".";
						_view.textArea.setText(warningString);
						_view.dialog.setVisible(true);
						return;
					}
					allParameters[numParam] = functionArray[i];
					whichSlider[0][i] = numParam;
					numParam++;
				}
			}
			else {
				xVarIndex = i;
				whichSlider[0][i] = -1;
			}
		}
	}

	/**
	 * Parses range expression 1 (minimum) or 2 (maximum) with no named variable, so every unknown
	 * it finds becomes a slider parameter; funcNumber - 1 indexes the string and parser arrays,
	 * while funcNumber itself indexes the mapping rows.
	 */
	public void parseMinMax(int funcNumber){
		minMaxParsers[funcNumber - 1] = new SuryonoParser(0);
		String[] functionArray;
		try
		{
			functionArray = minMaxParsers[funcNumber - 1].parseUnknown(minMaxStrings[funcNumber - 1]);
		}
		catch(Exception e)
		{
			switch (funcNumber) {
				case 1:
				warningString = "Error in the text that you entered for the minimum x-axis value\n";
				break;
				case 2:
				warningString = "Error in the text that you entered for the maximum x-axis value\n";
				break;
			}
			_view.textArea.setText(warningString);
			_view.dialog.setVisible(true);
			return;
		}
		numVarPerFunc[funcNumber] = functionArray.length;
		int numKnown = numParam;
		for(int i = 0; i < functionArray.length; i++) {
			boolean alreadyExists = false;
			for(int j = 0; j < numKnown; j++)
			if(functionArray[i].equals(allParameters[j])) {
				whichSlider[funcNumber][i] = j;
				alreadyExists = true;
				break;
			}
			if (!alreadyExists) {
				if(numParam >= maxNumParam) {
					warningString = "Error: The functions you entered\n  "
					 + "contain "+(numParam+1)+" parameters,\n"
					 + "  and the maximum number allowed is "+maxNumParam+".";
					_view.textArea.setText(warningString);
					_view.dialog.setVisible(true);
					return;
				}
				allParameters[numParam] = functionArray[i];
				whichSlider[funcNumber][i] = numParam;
				numParam++;
			}
		}
	}

	/**
	 * Evaluates both range expressions with their current slider values before sampling, since
	 * xArray depends on the new xMin and xMax.
	 */
	public void evaluateFunction(){
		for(int i = 1; i <= 2; i++) {
			double[] parametersFunction = getValuesForFunc(i);
			double resultFunction = minMaxParsers[i-1].evaluate(parametersFunction);
			switch (i) {
				case 1:
				xMin = resultFunction;
				break;
				case 2:
				xMax = resultFunction;
				break;
			}
		}
		dx = (xMax - xMin)/(N - 1);
		if(yAutoscale) {
			// The ±1e10 starting values are replaced by the first sample, so the limits end up as
			// the true minimum and maximum.
			yMinTop = 1e+10;
			yMaxTop = - 1e+10;
		}
		// The independent-variable slot gets a placeholder from getValuesForFunc and is
		// overwritten with each sample's x before evaluation.
		double[] parameters = getValuesForFunc(0);
		for(int i = 0; i < N; i++) {
			xArray[i] = xMin + i*dx;
			if(xVarIndex >= 0) parameters[xVarIndex] = xArray[i];
			yArray[i] = functionParser.evaluate(parameters);
			if(yAutoscale) {
				yMinTop = Math.min(yMinTop,yArray[i]);
				yMaxTop = Math.max(yMaxTop,yArray[i]);
			}
		}
		if(yAutoscale) {
			double extra = extraSpace*(yMaxTop - yMinTop);
			yMaxTop +=  extra;
			yMinTop -=  extra;
		}
		_view.update();
	}

	/**
	 * Builds parser f's argument vector in its variable order by reading the slider each entry
	 * maps to; an entry of -1 gets -99999.0, which callers replace.
	 */
	public double[] getValuesForFunc(int f){
		double[] values = new double[numVarPerFunc[f]];
		for(int i = 0; i < numVarPerFunc[f]; i++) {
			int j = whichSlider[f][i];
			if(j < 0) values[i] = -99999.0;
			else values[i] = sliderArray[j].getDoubleValue();
		}
		return values;
	}

	/**
	 * Central differences over 2·dx for every point. The function is also evaluated one step
	 * beyond each end so the endpoints need no one-sided formula. Example with N = 5 over 0..2 and
	 * f = t²: dx = 0.5, yArray = 0, 0.25, 1, 2.25, 4, f(-0.5) = 0.25 and f(2.5) = 6.25, giving
	 * derivatives 0, 1, 2, 3, 4. N must be at least 2.
	 */
	public void differentiate(){
		double[] parameters = getValuesForFunc(0);
		double xLow = xMin - dx;
		if(xVarIndex >= 0) parameters[xVarIndex] = xLow;
		double yLow = functionParser.evaluate(parameters);
		double xHigh = xMax + dx;
		if(xVarIndex >= 0) parameters[xVarIndex] = xHigh;
		double yHigh = functionParser.evaluate(parameters);
		double dx2 = 2*dx;
		resultArray[0] = (yArray[1] - yLow)/dx2;
		resultArray[N - 1] = (yHigh - yArray[N - 2])/dx2;
		for(int i = 1; i < N - 1; i++) {
			resultArray[i] = (yArray[i + 1] - yArray[i - 1])/dx2;
		}
		if(yAutoscale) {
			yMinBottom = 1e+10;
			yMaxBottom = - 1e+10;
			for(int i = 0; i < N; i++) {
				yMinBottom = Math.min(yMinBottom,resultArray[i]);
				yMaxBottom = Math.max(yMaxBottom,resultArray[i]);
			}
			double extra = extraSpace*(yMaxBottom - yMinBottom);
			yMaxBottom +=  extra;
			yMinBottom -=  extra;
		}
	}

	/**
	 * Maps a colorOptions name to a Color; "Navy" and "Purple" use custom RGB values, and an
	 * unknown name falls back to black with a console message.
	 */
	public void updateColor(){
		if(colorStr.equals("Black")) color = Color.black;
		else if(colorStr.equals("Navy")) {
			color = new Color(10,10,133);
		}
		else if(colorStr.equals("Red")) {
			color = Color.red;
		}
		else if(colorStr.equals("Green")) {
			color = Color.green;
		}
		else if(colorStr.equals("Blue")) {
			color = Color.blue;
		}
		else if(colorStr.equals("Pink")) {
			color = Color.magenta;
		}
		else if(colorStr.equals("Purple")) {
			color = new Color(130,10,170);
		}
		else if(colorStr.equals("Cyan")) {
			color = Color.cyan;
		}
		else if(colorStr.equals("Gray")) {
			color = Color.lightGray;
		}
		else {
			color = Color.black;
			System.out.println("Problem: Color string = "+colorStr);
		}
	}

	public void _method_for_variableTextfield_action(){
		doAll();
	}

	public void _method_for_functionField_action(){
		doAll();
	}

	public void _method_for_minValueField_action(){
		minMaxStrings[0] =  xMinString;
		doAll();
	}

	public void _method_for_maxValueField_action(){
		minMaxStrings[1] =  xMaxString;
		doAll();
	}

	/**
	 * N has changed, so all three sample arrays are reallocated before recomputing; the
	 * expressions have not changed, so no reparse is needed.
	 */
	public void _method_for_numPointsField_action(){
		xArray = new double[N];
		yArray = new double[N];
		resultArray = new double[N];
		calculate();
	}

	public void _method_for_trigMenu_action(){
		// Skipped during file save or load, where the restored state is parsed afterwards.
		if(!loading) {
			parseAllFunctions();
			calculate();
		}
	}

	public void _method_for_gridLabel_action(){
		if(!showGrid) showGrid = true;
		else showGrid = false;
	}

	public void _method_for_snapshotButton1_action(){
		_view.plottingPanel1.snapshot();
	}

	public void _method_for_snapshotButton2_action(){
		_view.plottingPanel2.snapshot();
	}

	public void _method_for_colorMenu_action(){
		updateColor();
	}

	/**
	 * Both the label and the button open the data tool on the derivative plot.
	 */
	public void _method_for_dataToolLabel_action(){
		_tools.showDataTool(_view.plot2);
	}

	public void _method_for_toolButton1_action(){
		_tools.showDataTool(_view.plot2);
	}

	public void _method_for_dataTableCheckboxLabel_action(){
		if(showDataTable) {
			showDataTable = false;
			_view.update();
		}
		else {
			showDataTable = true;
			_view.update();
		}
	}

	public void _method_for_dataTablecheckBox_action(){
		_view.update();
	}

	/**
	 * thickness comes from thicknessOptions, so it parses as an integer; it is returned as a
	 * double line width.
	 */
	public double _method_for_plot_lineWidth(){
		return Integer.parseInt(thickness);
	}

	public double _method_for_plot2_lineWidth(){
		return Integer.parseInt(thickness);
	}

	public void _method_for_yAutoscaleCheckBox_actionon(){
		calculate();
	}

	/**
	 * The four y-limit fields are editable only while autoscaling is off, because autoscale
	 * overwrites those limits on each calculate.
	 */
	public boolean _method_for_yMinField_editable(){
		return !yAutoscale;
	}

	public boolean _method_for_yMaxField_editable(){
		return !yAutoscale;
	}

	public boolean _method_for_yMinField2_editable(){
		return !yAutoscale;
	}

	public boolean _method_for_yMaxField2_editable(){
		return !yAutoscale;
	}

	public void _method_for_minField2_action(){
		// Writes the edited minimum back to the selected slider; no recompute, because only the
		// range changes.
		sliderArray[selectedSliderIndex].setDoubleMinimum(smin);
	}

	public void _method_for_maxField2_action(){
		sliderArray[selectedSliderIndex].setDoubleMaximum(smax);
	}

	public void _method_for_parField_action(){
		// A typed value changes a parameter, so the curves are recomputed.
		sliderArray[selectedSliderIndex].setDoubleValue(sval);
		calculate();
	}

	/**
	 * Pressing a slider selects it and loads its settings into the editor; dragging only
	 * recomputes. The same pattern repeats for sliders 1 to 9.
	 */
	public void _method_for_slider0_pressaction(){
		selectedSliderIndex = 0 ;
		sval = _view.slider0.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider0_dragaction(){
		sval = _view.slider0.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider0_foreground(){
		return getColor(0);
	}

	public void _method_for_slider1_pressaction(){
		selectedSliderIndex = 1;
		sval = _view.slider1.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider1_dragaction(){
		sval = _view.slider1.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider1_foreground(){
		return getColor(1);
	}

	public void _method_for_slider2_pressaction(){
		selectedSliderIndex = 2;
		sval = _view.slider2.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider2_dragaction(){
		sval = _view.slider2.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider2_foreground(){
		return getColor(2);
	}

	public void _method_for_slider3_pressaction(){
		selectedSliderIndex = 3;
		sval = _view.slider3.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider3_dragaction(){
		sval = _view.slider3.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider3_foreground(){
		return getColor(3);
	}

	public void _method_for_slider4_pressaction(){
		selectedSliderIndex = 4;
		sval = _view.slider4.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider4_dragaction(){
		sval = _view.slider4.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider4_foreground(){
		return getColor(4);
	}

	public void _method_for_slider5_pressaction(){
		selectedSliderIndex = 5;
		sval = _view.slider5.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider5_dragaction(){
		sval = _view.slider5.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider5_foreground(){
		return getColor(5);
	}

	public void _method_for_slider6_pressaction(){
		selectedSliderIndex = 6;
		sval = _view.slider6.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider6_dragaction(){
		sval = _view.slider6.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider6_foreground(){
		return getColor(6);
	}

	public void _method_for_slider7_pressaction(){
		selectedSliderIndex = 7;
		sval = _view.slider7.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider7_dragaction(){
		sval = _view.slider7.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider7_foreground(){
		return getColor(7);
	}

	public void _method_for_slider8_pressaction(){
		selectedSliderIndex = 8;
		sval = _view.slider8.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider8_dragaction(){
		sval = _view.slider8.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider8_foreground(){
		return getColor(8);
	}

	public void _method_for_slider9_pressaction(){
		selectedSliderIndex = 9;
		sval = _view.slider9.getDoubleValue();
		setDisplay();
	}

	public void _method_for_slider9_dragaction(){
		sval = _view.slider9.getDoubleValue();
		calculate();
	}

	public Color _method_for_slider9_foreground(){
		return getColor(9);
	}

	public void _method_for_saveSettingsButton_action(){
		writeToFile();
	}

	public void _method_for_loadSettingsButton_action(){
		loadFromFile();
		// loadFromFile already reparses, but a recompute is still needed so the plots reflect the
		// restored slider values.
		parseAllFunctions();
		calculate();
	}

}
