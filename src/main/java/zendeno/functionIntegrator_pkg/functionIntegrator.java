package zendeno.functionIntegrator_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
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

public class functionIntegrator extends Model {
  // ------------------
  // Instance variables
  // ------------------

  public functionIntegratorSimulation _simulation = null;
  public functionIntegratorView       _view = null;
  public functionIntegrator           _model = this;
  static private   java.util.Map<String, java.util.Set<HtmlPageInfo>> __htmlPagesMap;
  /**
   * Unknown locale names are dropped, but the page still gets an (empty) entry. Requires the map
   * created in the static block.
   */
  public static void _addHtmlPageInfo(String _pageName, String _localeName, String _title, String _link) {
    java.util.Set<HtmlPageInfo> descSet = __htmlPagesMap.get(_pageName);
    if (descSet==null) {
      descSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_pageName, descSet);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(_localeName);
    if (localeItem!=null) descSet.add(new HtmlPageInfo(localeItem, _title, _link));
  }
  /**
   * An exact locale match wins. Otherwise the default-locale entry is returned, or null if neither
   * exists. If several entries are marked default, whichever the set yields last wins.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _pageName, LocaleItem _locale) {
    java.util.Set<HtmlPageInfo> descSet = __htmlPagesMap.get(_pageName);
    if (descSet==null) return null;
    HtmlPageInfo firstItem = null;
    for (HtmlPageInfo item : descSet) {
      if (item.getLocaleItem().isDefaultItem()) firstItem = item;
      if (item.getLocaleItem().equals(_locale)) return item;
    }
    return firstItem;
  }
  public HtmlPageInfo _getHtmlPageInfo(String _pageName, LocaleItem _locale) {
    return _getHtmlPageClassInfo(_pageName, _locale);
  }

  // -----------------------------------------
  // Initialization of the Simulation variables
  // -----------------------------------------

  public static String _getEjsModel() { return "/zendeno/functionIntegrator.ejs"; }
  public static String _getModelDirectory() { return "zendeno/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(595,328); }
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  // ---------------------
  // Common initialization
  // ---------------------

  public static boolean _common_initialization(String[] _args) {
    String _lookAndFeelClass = null;
    boolean _decorateFrames = true;
    // The argument after "-_lookAndFeel" is taken as the class name and skipped.
    if (_args!=null)  for(int _i = 0; _i < _args.length; _i++) {
      if (_args[_i].equals("-_lookAndFeel")) _lookAndFeelClass = _args[++_i];
      else if (_args[_i].equals("-_decorateWindows")) _decorateFrames = true;
      else if (_args[_i].equals("-_doNotDecorateWindows")) _decorateFrames = false;
    }
    if (_lookAndFeelClass!=null) OSPRuntime.setLookAndFeel(_decorateFrames, _lookAndFeelClass);
    ResourceLoader.addSearchPath("zendeno/");
    boolean _runningWithEJS = false; // true only if running this model as ejs
    // The system property "osp_ejs" is used to detect running inside EJS. Any failure while
    // reading it counts as not running inside EJS.
    try { if(System.getProperty("osp_ejs")!=null) { _runningWithEJS = true; Simulation.setPathToLibrary("C:/Users/sampleuser/Documents/EJS/bin/config/");} } catch (Exception _exc) { _runningWithEJS = false; }
    // The screen index comes from the "screen" property. A missing or non-numeric value leaves the
    // default screen in place.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _exc) { /* do nothing, screen is not set yet */ }
    if (!_runningWithEJS) Simulation.setPathToLibrary("C:/Users/sampleuser/Documents/EJS/bin/config/");
		return true;
  }
  public static void main(String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new functionIntegrator(_args);
  }
  public static JComponent getModelPane(String[] _args, JFrame _frameRef) {
    if (!_common_initialization(_args)) return null;
    functionIntegrator _model = new functionIntegrator("controlFrame", _frameRef, null, null, _args, true);
    return (JComponent) _model._getView().getComponent("controlFrame");
  }

  // -------------
  // Constructors
  // -------------

  public functionIntegrator() {
    this(null, null, null, null, null, false);
  }
  public functionIntegrator(String[] _args) {
    this(null, null, null, null, _args, true);
  }
  public functionIntegrator(String _windowName, Frame _frame, URL _codebaseURL, LauncherApplet _applet, String[] _args, boolean _autoplay) {
    __theArguments = _args; // setup to read arguments in the model
    __theApplet = _applet;
    NumberFormat _dec_format = NumberFormat.getInstance();
    if(_dec_format instanceof DecimalFormat) ((DecimalFormat) _dec_format).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new functionIntegratorSimulation(this, _windowName, _frame, _codebaseURL, _autoplay);
    _view = (functionIntegratorView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  // --------------------------
  // Accessible Methods
  // --------------------------

  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  /**
   * Array sizes follow N and maxNumParam. With N=101, xArray has 101 entries and the result arrays
   * have 51. whichSlider has one row each for function, xMin and xMax. sliderValues holds min, max
   * and value for each slider.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    functionString = "sin(t)"; // this is the function entered by the user
    variableString = "t"; // this is the independent variable
    xMinString = "0";
    xMaxString = "n*pi";
    minMaxStrings = new String[] {xMinString,xMaxString};
    minMaxParsers = new SuryonoParser[2];
    trigMode = "Radians";
    loading = false;
    smin = -10;
    smax = 10;
    sval = 0;
    slabel = "p = ";
    selectedSliderIndex = 0;
    numParam = 0;
    maxNumParam = 10;
    slabelArray = new String[maxNumParam];
    for (int i=0; i<maxNumParam; i++) slabelArray[i] = slabel;
    sliderArray = new JSliderDouble[maxNumParam];
    showSliders = false;
    allParameters = new String[maxNumParam];
    numVarPerFunc = new int[3];   // numParam for each function including xMax and xMin (the order is function, xMin, xMax)
    whichSlider = new int[3][maxNumParam + 1];   // the row is the function, the column is the variable position.  The independent variable is marked with -1.
    sliderValues = new double[maxNumParam][3];
    N = 101;
    yAutoscale = false;
    yMinTop = -1.1;
    yMaxTop = 1.1;
    yMinBottom = -1.1;
    yMaxBottom = 1.1;
    extraSpace = 0.05;
    showDataTable = false;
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
    shading = true;
    frameSizes = new Dimension[4];
    frameLocations = new Point[4];
    xResultArray = new double[(N+1)/2];
    resultArray = new double[(N+1)/2];
    initialValue = -1.0;
    fileChooser = new FileChooser(this, "XML files", "xml");
  }
  public void _initializeSolvers() {

  }
  public void _initializeModel() {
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
   * After this, every method that indexes these arrays fails until _resetModel() allocates them
   * again.
   */
  public void _freeMemory() {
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
    xResultArray = null;
    resultArray = null;
		System.gc();

  }
  public String _externalInitCommand(String _init_command) {
    return null;
  }
  public void _externalSetValues(boolean _first_time, ExternalApp _externalApp) {

  }
  public void _externalGetValues(boolean _first_time, ExternalApp _externalApp) {

  }

  // ---------------------
  // Variable declarations
  // ---------------------

  // useExternals
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  public String  warningString = "";

  public String  functionString = "sin(t)"; // this is the function entered by the user
  public String  variableString = "t"; // this is the independent variable
  public String  xMinString = "0";
  public String  xMaxString = "n*pi";
  public String[] minMaxStrings;
  public double  xMin;
  public double  xMax;
  public double  dx; // step between samples: (xMax-xMin)/(N-1)
  public SuryonoParser functionParser;
  public SuryonoParser[] minMaxParsers;
  public String  trigMode = "Radians";
  public boolean loading = false; // true while a settings file is being saved or read
  public double  smin = -10.0; // min value for parameter slider
  public double  smax =  10.0; // max value for parameter slider
  public double  sval =   0.0; // value for parameter slider
  public String  slabel = "p = "; // label for the selected slider
  public int     selectedSliderIndex = 0; // which slider was most recently selected
  public int     numParam = 0; // number of parameters currently defined
  public int     maxNumParam = 10; // maximum allowed number of parameters
  public String[] slabelArray; // label for each slider
  public JSliderDouble[] sliderArray; // array containing all sliders (up to 10)
  public boolean showSliders = false; // whether to display the slider controls
  public String[] allParameters;  // all unique parameters that we find in all functions  Initialize as the maximum number of parameters allowed.
  public int[]      numVarPerFunc;   // numParam for each function including xMax and xMin (the order is function, xMin, xMax)
  public int        xVarIndex; // index of the independent variable among the variables of the function (-1 if absent)
  public int[][]    whichSlider; // the row is the function, the column is the variable position.  The independent variable is marked with -1.
  public double[][] sliderValues; // save the parameter-field information for up to 10 sliders (min, max, & value)
  public int     N = 101; // number of points used to sample the function
  public boolean yAutoscale = false;
  public double  yMinTop = -1.1; // minimum visible y value on the plotting frame capturing the original function
  public double  yMaxTop = 1.1; // maximum visible y value
  public double  yMinBottom = -1.1; // minimum visible y value on the plotting frame displaying the resulting integral function
  public double  yMaxBottom = 1.1; // maximum visible y value
  public double  extraSpace = 0.05; // fractional space to add above and below the highest and lowest function values
  public boolean showDataTable = false;// whether to show the data table

  public double[] xArray; // array of x values for the original function
  public double[] yArray; // array of y values for the original function

  public String  xLabel = "Time (sec)";
  public String  yLabel1 = "Position (m)";
  public String  yLabel2 = "Velocity (m/s)";
  public boolean showGrid = true;
  public Color   background =  Color.white;
  public String  colorOptions = "Black;Navy;Red;Green;Blue;Purple;Pink;Cyan;Gray";
  public String  colorStr = "Red"; // user-entered string describing the selected color option
  public Color   color;
  public String  thicknessOptions = "1;2;3;4";
  public String  thickness = "2";
  public boolean shading = true;
  public Dimension[] frameSizes; // size of the frames, saved with the settings so it can be restored when loading
  public Point[] frameLocations; // location of the frames, saved with the settings so it can be restored when loading
  public double[] xResultArray;
  public double[] resultArray; // values of the integral function at the points of xResultArray
  public String resultString = "";
  public double initialValue = -1.0; // the initial value for the integral function

  public FileChooser fileChooser;

  // ----------------------------------
  // Initialization of the Model EJS declarations
  // ---------------------------------

  // useTools
  static{
    // The static block runs before any instance exists, so the page map and the tool are ready for
    // the static methods.
    ToolForData.setTool(new ToolForDataFull()); // substitute proper implementation
    __translatorUtil = new TranslatorUtil(); // Creates the translator helper
    __htmlPagesMap = new java.util.HashMap<String, java.util.Set<HtmlPageInfo>>();
  }

  // ------------------------
  // Custom model methods
  // ------------------------

  private boolean _isEnabled_initialization1 = true;
  /**
   * Only "Init Page" is recognised. Any other title just prints a warning.
   */
  public void _setPageEnabled(String _pageTitle, boolean _enable) {
    boolean _find = false;
    if ("Init Page".equals(_pageTitle)){_find = true; _isEnabled_initialization1 = _enable;}
    if (!_find) System.out.println("_setPageEnabled() warning. Page not found: "+_pageTitle);

  }
  /**
   * The order matters. associateSliders() must fill sliderArray before slider0 is configured.
   * Slider0 must hold 3.0 before doAll() so the first evaluation uses that value.
   */
  public void _initialization1() {
      parseMinMax(1); // do this before calling calculate(), which calls evaluateFunction()
      parseMinMax(2); // do this before calling calculate(), which calls evaluateFunction()
      // Provisional only. evaluateFunction() recomputes dx from the freshly parsed limits.
      dx = (xMax-xMin)/(N-1);
      updateColor();
      associateSliders();
      sliderArray[0].setDoubleMinimum(0.0);
      sliderArray[0].setDoubleMaximum(5.0);
      sliderArray[0].setDoubleValue(3.0);
      selectedSliderIndex = 0;
      sval = _view.slider0.getDoubleValue(); // this is the current value of that slider.
    doAll();
      _view.update(); // make sure to update so the field values show up correctly

  }

  /**
   * Slider ranges and values are copied into sliderValues, and the frame geometry is recorded,
   * before the file dialog opens. The saved state then holds the current values even for hidden
   * sliders.
   */
  public void writeToFile() {

    // record as much info as possible to pass to the xml encoder, even if it will not be immediately used (that is, we don't know if the user entered a filename yet)
    for (int j=0; j<numParam; j++) {    //get the slider values (even if the sliders are not displayed currently).
      sliderValues[j][0] = sliderArray[j].getDoubleMinimum();
      sliderValues[j][1] = sliderArray[j].getDoubleMaximum();
      sliderValues[j][2] = sliderArray[j].getDoubleValue();
    }
    recordFrameState();
    String filename = fileChooser.chooseFilename( _view.parameterFrame, true);
    if (filename==null) return; // return if the user doesn't enter a filename
    // While loading is true, the trig menu action skips parsing. This keeps a menu change fired
    // during save or read from recomputing half-updated state.
    loading = true; // to prevent any updates to fields while we are in the middle of this
    _saveState(filename);
    loading = false;
  }

  /**
   * Order: read the state, restore the frames, rebind the sliders, parse again to get numParam and
   * the labels, then apply the saved slider values. The values must follow parsing because parsing
   * decides which sliders exist.
   */
  public void loadFromFile() {
    String filename = fileChooser.chooseFilename( _view.parameterFrame, false);
    if (filename==null) return; // return if the user doesn't enter a filename
    loading = true; // to prevent any updates to fields while we are in the middle of this.  Will also be used if the parsing wants to be aware.
    _readState(filename);
    loading = false;
    updateFrameState();
    _view.update();
    associateSliders();
    parseAllFunctions(); // this will create the appropriate sliders and labels, but not set their values
    for (int j=0; j<numParam; j++) { //set the slider values (even if the sliders are not displayed currently).
      sliderArray[j].setDoubleMinimum(sliderValues[j][0]);
      sliderArray[j].setDoubleMaximum(sliderValues[j][1]);
      sliderArray[j].setDoubleValue(sliderValues[j][2]);
    }
  }

  /**
   * Index order is plotting, data table, parameter, control frame. updateFrameState() and the
   * saved file use the same order.
   */
  public void recordFrameState() {
    frameSizes[0] = _view.plottingFrame.getSize(); // get the latest size to pass to the xml encoder for saving
    frameSizes[1] = _view.dataTableFrame.getSize(); // get the latest size to pass to the xml encoder for saving
    frameSizes[2] = _view.parameterFrame.getSize(); // get the latest size to pass to the xml encoder for saving
    frameSizes[3] = _view.controlFrame.getSize(); // get the latest size to pass to the xml encoder for saving
    frameLocations[0] = _view.plottingFrame.getLocation(); // get the latest location to pass to the xml encoder for saving
    frameLocations[1] = _view.dataTableFrame.getLocation(); // get the latest location to pass to the xml encoder for saving
    frameLocations[2] = _view.parameterFrame.getLocation(); // get the latest location to pass to the xml encoder for saving
    frameLocations[3] = _view.controlFrame.getLocation(); // get the latest location to pass to the xml encoder for saving
  }

  /**
   * Sizes are set before locations for each frame.
   */
  public void updateFrameState() {
    // set the frame sizes first, then locations
    _view.plottingFrame.setSize(frameSizes[0]);
    _view.dataTableFrame.setSize(frameSizes[1]);
    _view.parameterFrame.setSize(frameSizes[2]);
    _view.controlFrame.setSize(frameSizes[3]);

    _view.plottingFrame.setLocation(frameLocations[0]);
    _view.dataTableFrame.setLocation(frameLocations[1]);
    _view.parameterFrame.setLocation(frameLocations[2]);
    _view.controlFrame.setLocation(frameLocations[3]);
  }

  public void associateSliders() {
    // collect the sliders of the view into an array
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

  public void doAll() {
    // put the functions in the textfields into functionParsers, then compute
    parseAllFunctions();
    calculate();
  }

  public void calculate() {
    // start this calculation after parseAllFunctions()
    evaluateFunction();
    integrate();
    dataTable();
    _view.update();
  }

  /**
   * Table rows are x and integral value, each with (N+1)/2 columns, one per Simpson result point.
   */
  public void dataTable() {
    // clearData() clears independent values
    _view.dataTable.clearData();
    double[][] dataAppendArray = new double[2][(N+1)/2];
    for (int j=0; j<(N+1)/2; j++)  {
        dataAppendArray[0][j] = xResultArray[j];
        dataAppendArray[1][j] = resultArray[j];
      }
      _view.dataTable.appendArray(dataAppendArray);
  }


  /**
   * Rebuilds the parameter list from scratch in the order xMin, xMax, function. So the same
   * expression always maps to the same slider numbers.
   */
  public void parseAllFunctions() {
    // find the parameters (sliders) for which we need to have labels and controls.  Display these.
    showSliders = false;
    // Before associateSliders() has run the array is empty, so nothing can be shown yet.
    if (sliderArray[0]==null) return;
    // make all invisible at first, so that as few as necessary are visible in the end
    int j;
    for (j=0; j<maxNumParam; j++) sliderArray[j].setVisible(false);
    numParam = 0;
    parseMinMax(1);
    parseMinMax(2);
    parseFunction(); // parse the function
    for(j=0; j<numParam; j++){ // go through each of the needed parameters, set a label, and make visible.
      slabelArray[j] = allParameters[j]+" = ";
      // Binds slider j to the parameter name so the view can update its variables for the new
      // names.
      _view.getElement("slider"+j).setProperty("variable",allParameters[j]);
      sliderArray[j].setTitleFormat(allParameters[j]+" = 0.000");
      sliderArray[j].setVisible(true);
    }
    _view.updateVariables();
    // update the displayed parameter and slider info
    if (selectedSliderIndex>=numParam) selectedSliderIndex=0; // if the # of parameters went down
    if (numParam>0) {
      setDisplay();
      showSliders=true; // make sure the parameter to be displayed on the controlFrame is also active
    }
  } // end of parseAllFunctions

  /**
   * selectedSliderIndex must be below maxNumParam. parseAllFunctions keeps it below numParam.
   */
  public void setDisplay() {
    // safety net: this can be called before the sliders are defined in the view
    if (sliderArray[0]==null) return;
    slabel = slabelArray[selectedSliderIndex];
    smin = sliderArray[selectedSliderIndex].getDoubleMinimum();
    smax = sliderArray[selectedSliderIndex].getDoubleMaximum();
  }

  /**
   * The selected slider is drawn red, all others black.
   */
  public Color getColor(int j) {
    if (selectedSliderIndex == j) return Color.RED;
    return Color.BLACK;
  }

  /**
   * Registers the function's parameters after those already found in xMin/xMax. Those come first
   * in allParameters, so they take the lower slider numbers.
   */
  public void parseFunction() {
    // the background will turn red if the function has a syntax error
    background = Color.white;
    // Radian or degree mode is fixed when the parser is built. That is why changing trigMode
    // requires parsing again.
    functionParser = new SuryonoParser(1);   // set the parser to have 1 variable
    if (trigMode.equals("Radians")) functionParser.useRadian();
    else  functionParser.useDegree();
    functionParser.defineVariable(1, variableString); // define the name of the first variable to be the independent variable
    // parse the function to find the variables (in addition to the independent one) that need to be sliders (parameters)
    String[] order;
    try { order = functionParser.parseUnknown(functionString); }
    catch (Exception e)  { background = Color.red; // Failing means there was a parsing error
      return;
    }
    numVarPerFunc[0] = order.length;
    int j;
    // The lookup covers only parameters registered before this call. Names appended during this
    // loop are not searched.
    int numParamLocal = numParam; // we're not necessarily resetting numParam to zero.
    xVarIndex = -1; // if xVarIndex==-1, don't ever look at the vector value at that index
    for (j=0; j< order.length; j++) {
      // First check to see if this is the independent variable (named by the user, i.e. "t" or "x").
      if (!order[j].equals(variableString)){
        boolean found = false;
        for (int k=0; k<numParamLocal ; k++) { // look in what we've found so far
          if (order[j].equals(allParameters[k])) {
            whichSlider[0][j] = k;
            found = true;
            break;
          }
        }
        if (found==false){
          if (numParam<maxNumParam) {
            allParameters[numParam] = order[j];
            whichSlider[0][j] = numParam;
            ++numParam;
            continue; // this parameter wasn't there before, and we have the capacity to add it. Proceed.
          }
          else { // numParam>=maxNumParam
            // numParam+1 is reported because the name that did not fit is counted. With a limit of
            // 10 this reads 11.
            warningString = "Error: The functions you entered\n  contain " + (numParam+1) +" parameters,\n"+
            "  and the maximum number allowed is "+ maxNumParam+".";
            _view.textArea.setText(warningString);
            _view.dialog.setVisible(true);
            return;
          }
        }
      }
      else { xVarIndex = j; whichSlider[0][j] = -1; }
    }
  }

  /**
   * index is 1 (xMin) or 2 (xMax). Strings and parsers use index-1, while numVarPerFunc and
   * whichSlider use index, because row 0 belongs to the function.
   */
  public void parseMinMax(int index) {
    // Here the independent variable gets no special case, so every name found becomes a slider
    // parameter.
    minMaxParsers[index-1] = new SuryonoParser(0);   // set the parser to have NO variables, as we don't know them a priori
    String[] order;
    // Parses minMaxStrings, not xMinString/xMaxString. The field actions copy the text over before
    // calling doAll().
    try { order = minMaxParsers[index-1].parseUnknown(minMaxStrings[index-1]); }
    catch (Exception e)  {
      switch (index) {
        case 1:
          warningString = "Error in the text that you entered for the minimum x-axis value\n"; break;
        case 2:
          warningString = "Error in the text that you entered for the maximum x-axis value\n"; break;
      }
      _view.textArea.setText(warningString);
      _view.dialog.setVisible(true);
      return;
    }
    numVarPerFunc[index] = order.length;
    int j;
    int numParamLocal = numParam; // we're not necessarily resetting numParam to zero.
    for (j=0; j< order.length; j++) {
      boolean found = false;
      for (int k=0; k<numParamLocal ; k++) { // look in what we've found so far
        if (order[j].equals(allParameters[k])) { // recall allParameters is initialized as new string[maxNumParam].
          whichSlider[index][j] = k;
          found = true;
          break;
        }
      }
      if (found==false){
        if (numParam<maxNumParam) {
          allParameters[numParam] = order[j];
          whichSlider[index][j] = numParam;
          ++numParam;
          continue; // this parameter wasn't there before, and we have the capacity to add it. Proceed.
        }
        else { // numParam>=maxNumParam
          warningString = "Error: The functions you entered\n  contain "+(numParam+1)+" parameters,\n"+
            "  and the maximum number allowed is "+maxNumParam+".";
            _view.textArea.setText(warningString);
            _view.dialog.setVisible(true);
          return;
        }
      }
    }
  }

  /**
   * Must run after parseAllFunctions(). It relies on numVarPerFunc, whichSlider and xVarIndex from
   * that call, and on xArray/yArray holding N entries.
   */
  public void evaluateFunction() {
    // compute xMin and xMax
    double val;
    double[] allVals;
    // j=1 gives xMin and j=2 gives xMax, matching row j of whichSlider and minMaxParsers[j-1].
    for (int j=1; j<=2; j++) {
      allVals = getValuesForFunc(j);
      val = minMaxParsers[j-1].evaluate(allVals);
      switch (j) {
        case 1: xMin = val; break;
        case 2: xMax = val; break;
      }
    }
    // Example: xMin=0, xMax=3*pi, N=101 gives dx = 3*pi/100, about 0.0942.
    dx = (xMax-xMin)/(N-1);

    double localMin = 0, localMax = 0;
    // The extreme values start at ±1E10 so the first sample replaces both. Without autoscale these
    // locals are never read.
    if (yAutoscale==true){
      localMin = 1E10;
      localMax = -1E10;
    }
    allVals = getValuesForFunc(0);
    // evaluate the function for all x values
    double xi;
    for (int i=0; i<N; i++) {
      xi = xMin + i*dx;
      xArray[i] = xi;
      // The parser takes arguments in its own variable order. Only the independent variable's slot
      // changes per sample. The parameter slots keep the slider values read once above.
      if (xVarIndex>=0) allVals[xVarIndex] = xi; // set the independent variable, if the function uses it
      yArray[i] = functionParser.evaluate(allVals);  //set yArray[i] equal to the output.
      if (yAutoscale==true){
        localMin = Math.min(localMin, yArray[i]);
        localMax = Math.max(localMax, yArray[i]);
      }
    }

    // if the y limits are auto adjusted add some padding
    if (yAutoscale==true){
      // Example: values from -1 to 1 give range 2. With extraSpace 0.05 that pads 0.1 on each
      // side, giving -1.1 to 1.1. A constant function gives range 0, so min equals max.
      double range = localMax - localMin;
      localMax += (range*extraSpace);
      localMin -= (range*extraSpace);
      yMinTop = localMin;
      yMaxTop = localMax;
    }
    _view.update(); // the plot2D

  }

  /**
   * Builds the argument vector for parser row index: 0 for the function, 1 for xMin, 2 for xMax.
   * Each slot takes the value of the slider that whichSlider maps it to.
   */
  public double[] getValuesForFunc(int index) {
    double[] out = new double[numVarPerFunc[index]];
    for (int j=0; j<numVarPerFunc[index]; j++) {
      int slider = whichSlider[index][j];
      // -1 marks the independent variable. evaluateFunction overwrites this placeholder before
      // every evaluation.
      if (slider<0) out[j] = -99999; // this value should not be used.  Indicative of the x-variable.
      else out[j] = sliderArray[slider].getDoubleValue();
    }
    return out;
  }

  /**
   * Cumulative Simpson's rule: resultArray[k] is initialValue plus the integral from xMin to
   * xArray[2k]. With N=101 that gives 51 results, 50 panels, each two samples wide. An even N
   * would leave the last sample outside every panel, so the numPoints field action bumps N to odd.
   */
  public void integrate() {
    // integrate with Simpson's rule; one result for every second sample point
    // xResultArray has (N+1)/2 elements, so N must be odd
    int index = (N-1)/2;
    // Results sit on every second sample, so this equals 2*dx. With xMin=0, xMax=3*pi and N=101:
    // index=50, intervalLength=3*pi/50, about 0.188.
    double intervalLength = (xMax-xMin)/index;
    // Writes index+1 = (N+1)/2 entries, which is exactly the length of xResultArray for odd N.
    for (int j=0; j<=index; j++) {
      xResultArray[j] = xMin + j*intervalLength; // start at xMin.  intervalLength this will land at xMax.
    }

    double step = (xMax-xMin)/(N-1);

    double sumOdds=0; // running sum of the function values at odd indices
    double sumEvens=0; // running sum of the function values at even indices (after the first)
    resultArray[0] = initialValue;
    for (int i=1; i<N-1; i+=2) {
      sumOdds+=yArray[i];
      sumEvens+=yArray[i+1];
      // Simpson weights are y0 + 4y1 + 2y2 + ... + 4y(i) + y(i+1), all times step/3. sumEvens
      // already counts y(i+1) at weight 2, so subtracting it once gives the end weight of 1. For
      // i=1: (y0 + 4y1 + 2y2 - y2)*step/3 = (y0 + 4y1 + y2)*step/3.
      resultArray[(i+1)/2] = (initialValue + (4*sumOdds+2*sumEvens+yArray[0]-yArray[i+1])*step/3); // this element of the array corresponds to the same element of xResultArray.
    }
    resultString = " The final value of the resulting (bottom) function is:  "+resultArray[(N-1)/2];

    // Same padding rule as the top plot, applied to the integral values.
    if (yAutoscale==true){
      yMinBottom = 1E10;
      yMaxBottom = -1E10;
      for (int i=0; i<(N+1)/2; i++){
        yMinBottom = Math.min(yMinBottom, resultArray[i]);
        yMaxBottom = Math.max(yMaxBottom, resultArray[i]);
      }
      double range = yMaxBottom - yMinBottom;
      yMaxBottom += (range*extraSpace);
      yMinBottom -= (range*extraSpace);
    }
  }

  /**
   * Accepted names are the entries of colorOptions. Any other string falls back to black and is
   * reported on the console.
   */
  public void updateColor() {
    if (colorStr.equals("Black")) color = Color.black;
    else if (colorStr.equals("Navy")) color = new Color(10,10,133);
    else if (colorStr.equals("Red")) color = Color.red;
    else if (colorStr.equals("Green")) color = Color.green;
    else if (colorStr.equals("Blue")) color = Color.blue;
    else if (colorStr.equals("Pink")) color = Color.magenta;
    else if (colorStr.equals("Purple")) color = new Color(130,10,170);
    else if (colorStr.equals("Cyan")) color = Color.cyan;
    else if (colorStr.equals("Gray")) color = Color.lightGray;
    else {
      color = Color.black;
      System.out.println("Problem: Color string = "+colorStr);
    }

  }

  // --------------------------
  // Default Methods for Events
  // --------------------------

  public void _method_for_variableTextfield_action() {
		doAll();
  }

  public void _method_for_functionField_action() {
		doAll();
  }

  public void _method_for_minValueField_action() {
		minMaxStrings[0] = xMinString;
		doAll();
  }

  public void _method_for_maxValueField_action() {
		minMaxStrings[1] = xMaxString;
		doAll();
  }

  /**
   * N is made odd before the arrays are reallocated, for example 100 becomes 101. All four arrays
   * must match the new N before calculate() writes into them.
   */
  public void _method_for_numPointsField_action() {
		if (N%2==0) N++; // integrator methods require odd #
		xArray = new double[N];
		yArray = new double[N];
		resultArray = new double[(N+1)/2]; // (N+1)/2 is the number of elements in the arrays created by the integrator
		xResultArray = new double[(N+1)/2]; // (N+1)/2 is the number of elements in the arrays created by the integrator
		calculate(); // start the calculation if defined.

  }

  public void _method_for_initialValueField_action() {
		calculate(); // start the calculation if defined.

  }

  public void _method_for_dataToolLabel_action() {
  _tools.showDataTool(_view.plot2);
  }

  public void _method_for_toolButton1_action() {
  _tools.showDataTool(_view.plot2);
  }

  /**
   * Changing the angle unit needs a new parse, because the parser fixes the mode when it is
   * created.
   */
  public void _method_for_trigMenu_action() {
		if (!loading) {
			parseAllFunctions();
      calculate();
    } // don't want this loading if we are loading the xml file!
  }

  public void _method_for_gridLabel_action() {
		if (showGrid==false) showGrid = true;
		else                    showGrid = false;
  }

  public void _method_for_snapshotButton1_action() {
		_view.plottingPanel1.snapshot();

  }

  public void _method_for_snapshotButton2_action() {
		_view.plottingPanel2.snapshot();

  }

  public void _method_for_colorMenu_action() {
    updateColor();
  }

  public void _method_for_dataTableCheckboxLabel_action() {
    if (showDataTable==true){
      showDataTable = false;
      _view.update();
    } else {
      showDataTable=true;
      _view.update();
    }
  }

  public void _method_for_dataTablecheckBox_action() {
	_view.update();
  }

  public void _method_for_minField2_action() {
    sliderArray[selectedSliderIndex].setDoubleMinimum(smin);
  }

  public void _method_for_maxField2_action() {
    sliderArray[selectedSliderIndex].setDoubleMaximum(smax);
  }

  /**
   * Pushes the typed value into the selected slider, then recomputes. The min and max fields only
   * change the range and do not recompute.
   */
  public void _method_for_parField_action() {
    sliderArray[selectedSliderIndex].setDoubleValue(sval);
    calculate();
  }

  /**
   * Pressing a slider only selects it for the parameter fields. Dragging it recomputes.
   */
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
    return getColor(0);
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
    return getColor(1);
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
    return getColor(2);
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
    return getColor(3);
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
    return getColor(4);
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
    return getColor(5);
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
    return getColor(6);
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
    return getColor(7);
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
    return getColor(8);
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
    return getColor(9);
  }

  public void _method_for_saveSettingsButton_action() {
    writeToFile();
  }

  /**
   * loadFromFile already parses. Parsing again here is followed by a full recomputation with the
   * restored slider values.
   */
  public void _method_for_loadSettingsButton_action() {
    loadFromFile();
    parseAllFunctions();
    calculate();
  }

  /**
   * The line plot is shown only when shading is off.
   */
  public boolean _method_for_plot_visible() {
    return shading==false;
  }

  /**
   * thickness must be an integer string such as one of thicknessOptions. Otherwise parseInt
   * throws.
   */
  public double _method_for_plot_lineWidth() {
    return Integer.parseInt(thickness);
  }

  public double _method_for_plot2_lineWidth() {
    return Integer.parseInt(thickness);
  }

  public void _method_for_yAutoscaleCheckBox_actionon() {
    calculate();
  }

  public boolean _method_for_yMinField_editable() {
    return yAutoscale==false;
  }

  public boolean _method_for_yMaxField_editable() {
    return yAutoscale==false;
  }

  public boolean _method_for_yMinField2_editable() {
    return yAutoscale==false;
  }

  public boolean _method_for_yMaxField2_editable() {
    return yAutoscale==false;
  }

}
