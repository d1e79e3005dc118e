package zendeno.equationSolver_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.model_elements.input_output.FileChooser;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.LUPDecomposition;
import org.opensourcephysics.tools.ResourceLoader;

public class equationSolver extends Model {

  public equationSolverSimulation _simulation = null;
  public equationSolverView _view = null;
  public equationSolver _model = this;

  // --------------------------
  // Translatable strings
  // --------------------------


  static { __translatorUtil = new TranslatorUtil(); }
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  public static void _addHtmlPageInfo(String name, String language, String title, String resource) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(name);
    if(set == null) {
      set = new java.util.HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(name, set);
    }
    // Unknown language codes are dropped, although an empty set is still registered under the
    // name.
    LocaleItem item = LocaleItem.getLocaleItem(language);
    if(item != null) {
      set.add(new HtmlPageInfo(item,title,resource));
    }
  }
  /**
   * An exact locale match wins; otherwise the default-locale page is returned, and null when the
   * name is unknown.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem item) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(name);
    if(set == null) return null;
    HtmlPageInfo returnItem = null;
    for(HtmlPageInfo page : set) {
      if(page.getLocaleItem().isDefaultItem()) returnItem = page;
      if(page.getLocaleItem().equals(item)) return page;
    }
    return returnItem; // the page has not been translated to the current locale, return the default
  }
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale) { return _getHtmlPageClassInfo(name,locale); }


  static public String _getEjsModel() { return "/zendeno/equationSolver.ejs"; }
  static public String _getModelDirectory() { return "zendeno/"; }
  static public Dimension _getEjsAppletDimension() { return new Dimension(357,133); }
  static public Set<String> _getEjsResources() {
    java.util.HashSet<String> _resources_ = new java.util.HashSet<String>();


    return _resources_;
  }

  // --------------------------
  // Main
  // --------------------------

  /** 
   * Returns false if some condition which prevents the simulation to be launched was not satisfied
   * @param _args_ the arguments
   */
  public static boolean _common_initialization(final String[] _args_) {

    // Examine the arguments to detect preferences for decorations and look and feel
    String _laf_ = null;
    boolean _do_decorate_ = true;
    if (_args_ != null) {
      for (int i = 0; i < _args_.length; i++) {
        // "-_lookAndFeel" consumes the next argument. For the decoration flags the last one wins,
        // and they take effect only together with a look and feel.
        if(_args_[i].equals("-_lookAndFeel")) {
          _laf_ = _args_[++i];
        } else if(_args_[i].equals("-_decorateWindows")) {
          _do_decorate_ = true;
        } else if(_args_[i].equals("-_doNotDecorateWindows")) {
          _do_decorate_ = false;
        }
      }
    }
    if(_laf_ != null) {
      OSPRuntime.setLookAndFeel(_do_decorate_, _laf_);
    }

    // Set search paths
    ResourceLoader.addSearchPath("zendeno/");
    // Create the path to the library properties file
    boolean libraryPathSet = false;
    boolean _OSPEjsFound_ = false;
    // search for a property saying that we are running within the OSP script
    try { 
      if(System.getProperty("osp_ejs")!=null) { 
    	_OSPEjsFound_ = true;
        // Launched from the Open Source Physics script --- set the library path
	    Simulation.setPathToLibrary("C:/Users/user/Documents/EJS/bin/config/");
  	    libraryPathSet = true;
      } 
    } catch (Exception 	_exc_) {} 
    //Change default screen if a property was set.
    try {
      // A missing or non-numeric "screen" property makes parseInt throw, and the default screen is
      // then kept.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc_) {} 
    // Fall back to the default library path
    if(!libraryPathSet) {
	    Simulation.setPathToLibrary("C:/Users/user/Documents/EJS/bin/config/");
    }
    return true;
  } // _common_initialization

  /**
   * The main method to launch the simulation as an application
   * @param _args_ the arguments are passed from the command line and can be options for EJS, numerical methods parameters, or simulation launching parameters
   */
  public static void main(String[] _args_) {
    // Under the launcher a failed start returns quietly instead of ending the whole process.
    if(!_common_initialization(_args_)){
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1); // exit simulation
    }
    new equationSolver(_args_);
  } // main

  /**
   * Return a JComponent representation of the simulation
   * @param _args_ the arguments are passed from the command line and can be options for EJS, numerical methods parameters, or simulation launching parameters
   * @param _frame_ if not a null, this frame is used instead of the default in EjsControl
   * @return JComponent
   */
  public static JComponent getModelPane(final String[] _args_, JFrame _frame_) {
		if(!_common_initialization(_args_)) return null;
    // The frame name given here is the one whose component is returned.
    equationSolver _model = new equationSolver("numFrame",_frame_,null,null,_args_,true);
    return (JComponent) _model._getView().getComponent("numFrame");
  }

  /**
   * Default constructor. Creates the simulation without initializing it.
   */
  public equationSolver() {
    this(null,null,null,null,null,false);
  }

  /**
   * Constructor with the command line parameters, asking for initialization.
   */
  public equationSolver(String[] _args_) {
    this(null,null,null,null,_args_,true);
  }

  /**
   * Constructor  with a frame name, a parent Frame, a launching URL,
   * a launching applet, an array with all the command line parameters,
   * and a boolean asking for initialization.
   */
  public equationSolver(final String _frame_, final Frame _parentFrame_, final URL _codeBase_, final LauncherApplet _applet_, final String[] _args_, final boolean _initializeSimulation_) {
    super();

    // Capture the applet and the arguments
    __theArguments = _args_;
    __theApplet = _applet_;

    // Force "." as the decimal separator
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
    }

    // Create the simulation
    _simulation = new equationSolverSimulation(this,_frame_,_parentFrame_,_codeBase_,_initializeSimulation_);
    _view = (equationSolverView) _simulation.getView();
    _simulation.processArguments(_args_);

  } // constructor

  public String _getClassEjsModel() { return _getEjsModel(); }

  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }

  public String _getClassModelDirectory() { return _getModelDirectory(); }
  
  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }

  /**
   * Preferred number of steps per display
   * @return
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * ResetEjsModel
   */
  public void _resetModel() {
    // _resetModel and the field declarations set the same defaults; N = 2 matches the two unknown
    // columns in colNames.
    _isEnabled_initialization1 = true;
    N = 2;
    matrixStrings = new String[N][N];
    rhsStrings = new String[N]; //string of function on right hand side of RHS vector in each equation
    // Each row holds N matrix entries plus one right-hand side, hence N+1 columns.
    functionStrings = new String[N][N+1]; //combined functionStrings and rhsStrings into one array
    matrix = new double[N][N]; //evaluated matrix
    rhs = new double[N]; //evaluated RHS vector array
    parsers = new org.opensourcephysics.numerics.SuryonoParser[N][N+1];
    trigMode = "Radians";
    loading = false;
    smin = 0.;
    smax = 10.;
    sval = 5.;
    slabel = "p = ";
    selectedSliderIndex = 0; //slider last pressed
    numParam = 0; //number of function parameters such as m in cos(m*x)
    maxNumParam = 10; //the maximum number of permitted function parameters
    slabelArray = new String[maxNumParam]; 
    for(int i=0; i<maxNumParam; i++){
      slabelArray[i] = slabel;
    }
    sliderArray = new org.colos.ejs.library.control.swing.JSliderDouble[maxNumParam];
    showSliders = false;
    allParameters = new String[maxNumParam]; //names of the parameters
    numVarPerFunc = new int[N][N+1]; ////number of parameters that each function contains
    // A single function can refer to at most maxNumParam parameters, one entry per unknown.
    whichSlider = new int[N][N+1][maxNumParam];
    // Each row is [minimum, maximum, value] of one slider, filled before saving.
    sliderValues = new double[maxNumParam][3];
    showMatrix = false;
    colNames = new String[]{"Eq #","x1","x2"};
    rhsHeader = new String[]{"#","RHS"};
    // One slot each for numFrame, matrixFrame and parameterFrame.
    frameSizes = new Dimension[3];
    frameLocations = new Point[3];
    fileChooser = new FileChooser(this, "XML files", "xml");
  }

  /**
   * Generate an EJS external command. No external applications needed.
   * @param _commandName_
   * @return
   */
  public String _externalInitCommand(String _commandName_) {
    return null;
  }

  /**
   * Set the values of all the variables to the external applications that share them.
   * No external applications needed.
   * @param _valuesRead_
   * @param _externalApp_
   */
  public void _externalSetValues(boolean _valuesRead_,ExternalApp _externalApp_) {
    // No variables are shared with external applications, so there is nothing to send.
    if(_valuesRead_) return;
    
  }

  /**
   * Get the values of all the variables from the external applications that share them.
   * No external applications needed.
   * @param _valuesRead_
   * @param _externalApp_
   */
  public void _externalGetValues(boolean _valuesRead_,ExternalApp _externalApp_) {
    if(_valuesRead_) return;
    
  }

  private org.colos.ejs.library.external.ExternalAppsHandler _external = new org.colos.ejs.library.external.ExternalAppsHandler(this);

  // Type declarations and initializations
  public int N = 2; // matrix is NxN plus right hand side vector
  public String[][] matrixStrings; // matrix elements as strings
  public String[] rhsStrings; //string of function on right hand side of RHS vector in each equation
  public String[][] functionStrings; //combined functionStrings and rhsStrings into one array
  public double[][] matrix; //evaluated matrix
  public double[] rhs; //evaluated RHS vector array
  public org.opensourcephysics.numerics.SuryonoParser[][] parsers; //Suryono parsers
  public String trigMode = "Radians"; 
  public boolean loading = false;
  public double smin = 0.; //minimum value for slider array
  public double smax = 10.; //maximum value for slider array
  public double sval = 5.; //starting value for slider
  public String slabel = "p = ";
  public int selectedSliderIndex = 0; //slider last pressed
  public int numParam = 0; //number of function parameters such as m in cos(m*x)
  public int maxNumParam = 10; //the maximum number of permitted function parameters
  public String[] slabelArray;
  public org.colos.ejs.library.control.swing.JSliderDouble[] sliderArray; //one slider per parameter
  public boolean showSliders = false;
  public String[] allParameters; //names of the parameters
  public int[][] numVarPerFunc; ////number of parameters that each function contains
  public int[][][]whichSlider;
  public double[][]sliderValues;
  public String warningString = ""; // tell user what is wrong
  public boolean showMatrix = false;
  public String[] colNames;
  public String[] rhsHeader;
  public Dimension[]frameSizes;
  public Point [] frameLocations ;
  public FileChooser fileChooser;



     /**
     * Set enabled state for a page
     * @param pageName String
     * @param enable boolean
     */
  public void _setPageEnabled(String pageName, boolean enable) {
    boolean found = false;
    if("Init".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = enable;
    }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }
  /**
   * Only the page named "Init" is known; when disabled, _initializeModel skips _initialization1.
   */
  private boolean _isEnabled_initialization1 = true;
  /**
   * initialization1
   */
  public void _initialization1() {
    associateSliders();
    // These ranges match the defaults smin = 0, smax = 10 and sval = 5 set in _resetModel.
    for( int i = 0; i<maxNumParam; i++){
      sliderArray[i].setDoubleMinimum(0.);
      sliderArray[i].setDoubleMaximum(10.);
      sliderArray[i].setDoubleValue(5.);
    }
    selectedSliderIndex = 0; // to mimic the effect of _method_for_slider0_pressaction()
    // Read after the value is set, so the value field starts at 5.
    sval = _view.slider0.getDoubleValue();
  }

  /**
   * InitializeEjsModel
   */
  public void _initializeModel() {
    if(_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }


  /**
   * initializeSolvers -- perform solver initializations here.
   */
  public void _initializeSolvers() {
  }

  // --------------------------
  // Auto Reset
  // --------------------------

  
  /**
   * AutoResetSolvers
   */
  public void _automaticResetSolvers() {
  	_external.resetIC();
  }

  /**
   * ResetSolvers
   */
  public void _resetSolvers() {
		_external.resetIC();
  }

  /**
   * StepEjsModel
   */
  public void _stepModel() {
    
  }

  /**
   * Update
   */
  public void _updateModel() {


  }

  /**
   * FreeEjsMemory
   */
  public void _freeMemory() {
    // set local objects to null to facilitate memory management
    matrixStrings = null;
    rhsStrings = null; //string of function on right hand side of RHS vector in each equation
    functionStrings = null; //combined functionStrings and rhsStrings into one array
    matrix = null; //evaluated matrix
    rhs = null; //evaluated RHS vector array
    parsers = null;
    slabelArray = null;
    sliderArray = null;
    allParameters = null; //names of the parameters
    numVarPerFunc = null; ////number of parameters that each function contains
    whichSlider = null;
    sliderValues = null;
    colNames = null;
    rhsHeader = null;
    frameSizes = null;
    frameLocations = null;
    System.gc();
  }

    public void writeToFile() {
    // Only sliders in use are copied, as rows of [minimum, maximum, value], so the file can
    // restore them.
    for(int i = 0; i<numParam; i++){
      sliderValues[i][0] = sliderArray[i].getDoubleMinimum();
      sliderValues[i][1] = sliderArray[i].getDoubleMaximum();
      sliderValues[i][2] = sliderArray[i].getDoubleValue();
    }
    recordFrameState(); // so as to recall how far the user dragged the window edges
    String filepath = fileChooser.chooseFilename (_view.parameterFrame, true);
    if (filepath==null) return;
    // While loading is true, the trigMenu action skips parsing.
    loading = true;
    _saveState(filepath);
    loading=false;
  }
 
  public void loadFromFile() {
    String filepath = fileChooser.chooseFilename(_view.parameterFrame, false);
    if (filepath==null) return;
    // Set during the read so that restoring trigMode does not trigger a parse part way through.
    loading = true;
    _readState(filepath);
    parsers = new org.opensourcephysics.numerics.SuryonoParser[N][N+1];
    loading=false;
    updateFrameState(); // so as to revert the window edges
    _view.update();// update the program so that the parsers will have the correct functions later
    associateSliders(); // always do this, to ensure that an old load file saved in a previous version will work
    parseAll();// always do this, to ensure that an old load file saved in a previous version will work
    // Ranges are restored only after parseAll has set numParam for the loaded functions. The
    // second parseAll then refreshes the displayed minimum and maximum from the restored sliders.
    for(int i = 0; i<numParam; i++){
      sliderArray[i].setDoubleMinimum(sliderValues[i][0]);
      sliderArray[i].setDoubleMaximum(sliderValues[i][1]);
      sliderArray[i].setDoubleValue(sliderValues[i][2]);
    }
    parseAll();
    calculate();
    _view.update();
  }

   public void recordFrameState () { // to keep track of the extent to which the user has moved / opened the windows
    // Index 0 is numFrame, 1 is matrixFrame, 2 is parameterFrame, matching the three slots made in
    // _resetModel.
    frameSizes[0] = _view.numFrame.getSize();
    frameSizes[1] = _view.matrixFrame.getSize();
    frameSizes[2] = _view.parameterFrame.getSize();
    frameLocations[0] = _view.numFrame.getLocation();
    frameLocations[1] = _view.matrixFrame.getLocation();
    frameLocations[2] = _view.parameterFrame.getLocation();
  }

 /**
  * Requires frameSizes and frameLocations to have been filled by recordFrameState or by a loaded
  * file.
  */
 public void updateFrameState () {
    _view.numFrame.setSize(frameSizes[0]);
    _view.matrixFrame.setSize(frameSizes[1]);
    _view.parameterFrame.setSize(frameSizes[2]);
    _view.numFrame.setLocation(frameLocations[0]);
    _view.matrixFrame.setLocation(frameLocations[1]);
    _view.parameterFrame.setLocation(frameLocations[2]);
  }

  /**
   * Must run before any use of sliderArray; parseAll and setDisplay return early while slot 0 is
   * empty.
   */
  public void associateSliders () {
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
  
  public void setNum(){
    // All arrays sized by N are reallocated and refilled with defaults, so earlier entries are
    // lost. Arrays sized by maxNumParam are kept, so slider settings survive a size change.
    matrixStrings = new String[N][N];
    rhsStrings = new String[N];
    functionStrings = new String[N][N+1];
    matrix = new double[N][N];
    rhs = new double[N];
    parsers = new org.opensourcephysics.numerics.SuryonoParser[N][N+1];
    // N+1 headers, e.g. N=3 gives "Equation # ", "x1", "x2", "x3".
    colNames = new String[N+1];
    colNames[0] = "Equation # ";
    for (int j = 1; j<=N; j++){
      colNames[j] = "x"+j ;     
    }
    numVarPerFunc = new int[N][N+1];
    whichSlider = new int[N][N+1][maxNumParam];
    defaultMatrix();
  }

   /**
    * The arrays must be resized before parsing, and parsing must come before calculate, because
    * evaluation uses parsers, numVarPerFunc and whichSlider.
    */
   public void buttonClick() {
    setNum();
    _view.textArea.setText("");
    parseAll();
    calculate();
    showMatrix = true;
    _view.update();
  }

   public void parseAll (){
    // A function in the RHS might have list
    // f(x) = qr+ln(p/3*5 * r / (pq)).  
    //This function here will extract p, q, r and adds them to the list allParameters.
    //It also deals with whichSlider[i][j][l].
    showSliders = false;
    // Before associateSliders has run, the array is still empty, so parsing is skipped and
    // numParam keeps its old value.
    if (sliderArray[0] == null ) return;
    // All sliders are hidden first and only the first numParam are shown again, so sliders of
    // parameters no longer used disappear.
    for (int i = 0; i<maxNumParam; i++){
       sliderArray[i].setVisible(false);
    }
    numParam = 0;
    for (int i = 0; i<N ; i++){
      for (int j = 0 ; j<N+1 ; j++){
        parseFunction (i, j) ;
      }
    }
    for(int i =0; i<numParam; i++){
      slabelArray[i] = allParameters[i]+" = ";
      // Slider i is bound by name to parameter i, so the slider index and the position in
      // allParameters must stay in step.
      _view.getElement("slider"+i).setProperty ("variable", allParameters[i]);
      sliderArray[i].setTitleFormat( allParameters[i]+ " = 0.########"  );
      sliderArray[i].setVisible(true);
    }
    _view.updateVariables();
    // The selection falls back to slider 0 when the selected slider is no longer shown, so
    // setDisplay reads a slider in use.
    if (selectedSliderIndex>= numParam) {
      selectedSliderIndex = 0;
    }
    if ( numParam>0) {
      setDisplay();
      showSliders = true;
    }
  }

   public void setDisplay() {
    if (sliderArray[0] == null) return;
    // Requires 0 <= selectedSliderIndex < maxNumParam; the min/max fields show the range of the
    // selected slider.
    slabel = slabelArray[selectedSliderIndex];
    smin = sliderArray[selectedSliderIndex].getDoubleMinimum();
    smax = sliderArray[selectedSliderIndex].getDoubleMaximum();
  }
  
  public java.awt.Color getColor (int i) {
    // The selected slider is drawn red, all others black.
    return (selectedSliderIndex==i) ? java.awt.Color.RED : java.awt.Color.BLACK ;
  }



  public void parseFunction (int i, int j) {
    boolean isRhs = false;
    // Column N of each row is the right-hand side, columns 0 to N-1 are the matrix; the messages
    // below report 1-based positions.
    if (j==N) {
      isRhs = true;
    }
    // The parser is rebuilt on every parse so that the current trigMode is applied; any trigMode
    // other than exactly "Radians" means degrees.
    parsers[i][j] = new org.opensourcephysics.numerics.SuryonoParser(0) ;
    //check whether we use degree or radian
    if (trigMode.equals("Radians")) {
      parsers[i][j].useRadian();
    } else {
      parsers[i][j].useDegree();
    }
    String[] allControlVariables;
    try {
      allControlVariables = parsers[i][j].parseUnknown(functionStrings[i][j]);
    } catch (Exception exc) {
      warningString = "Error parsing the input from ";
      if (isRhs==false) {
        warningString+= "row # "+ (i+1) + ", column # " + (j+1)  + " of the LHS.\n";
      } else {
        warningString+= "row # "+ (i+1) +" of the RHS.\n";
      }
      _view.errorTextArea.setText(warningString);
      _view.dialog.setVisible(true);
      return;
    }
    //At most maxNumParam parameters (one per slider) are permitted
    numVarPerFunc[i][j] = allControlVariables.length;
    // Only names registered before this function are searched. whichSlider[i][j][k] maps the k-th
    // unknown of this function to a global slider index. For example, "a*b" then "b+c" give a→0,
    // b→1, c→2, and the second function's row is {1, 2}.
    int curNumParam = numParam; //record the value so as to avoid looping through the extra items added in this subloop
    for (int currentControlVariableIndex = 0 ; currentControlVariableIndex < allControlVariables.length ; currentControlVariableIndex++) {
      //now we check that allControlVariables are already in allParameters
      boolean alreadyThere = false;
      for (int q = 0; q< curNumParam ; q++) {
        if (allControlVariables[currentControlVariableIndex].equals(allParameters[q])) {
          whichSlider[i][j][currentControlVariableIndex] = q;
          alreadyThere = true;
          break;
        }
      }
      if (alreadyThere==false) {
        // Each distinct parameter needs its own slider, so an 11th name is refused when
        // maxNumParam is 10; the message then reports numParam+1, i.e. 11.
        if (numParam>=maxNumParam) {
          warningString = "Error: The functions you entered\n  contain "+(numParam+1)+" parameters,\n"+
		      		  "  and the maximum number allowed is "+maxNumParam+".";
          _view.errorTextArea.setText(warningString);
          _view.dialog.setVisible(true);
          return;
        }
        allParameters[numParam] = allControlVariables[currentControlVariableIndex];
        whichSlider[i][j][currentControlVariableIndex] = numParam;
        numParam++;
      }
    }
  }

  public void calculate (){
    // Spits out the solution to the screen
    evaluateParsers (); //that is, evaluate the parsed expressions and insert the answers into the matrix and RHS vector.
    solveEqns(); //outputs the solution to the screen.
  }

  public void evaluateParsers(){
    for (int i = 0; i<N ; i++){
      for (int j = 0 ; j<N+1 ; j++){
        double[] paramValues = getValuesForFunc(i,j);
        double value = parsers[i][j].evaluate(paramValues);
        // Same split as in parseFunction: column N goes to rhs, the rest to the matrix.
        if (j<N) {
          matrix[i][j] = value;
        } else {
          rhs[i] = value;
        }
      }
    }
  }

  public void solveEqns() {
    // Solves matrix·x = rhs; a null result is reported as no solution.
    LUPDecomposition dec = new LUPDecomposition(matrix);
    double[] sols = dec.solve(rhs);
    String output = "";
    if ( sols != null ) {
      for(int i = 0 ; i < N ; i++){
        output+= "x" +(i+1)  + " = " + sols[i] + "\n";
      }
    } else {
      output = "A solution does not exist.";
    }
    _view.textArea.setText(output);
    // Unknown x_i is plotted at position i, e.g. N=3 gives 1, 2, 3.
    double[] xarray = new double[N];
    for (int i=0; i<N; i++){
      xarray[i] = i+1;
    }
    _view.trace.addPoints(xarray,sols);
  }

  public double[] getValuesForFunc(int i, int j){
    //for function F, extract the slider values corresponding to its parameter value
    double[] output = new double[numVarPerFunc[i][j]];
    int slider ;
    for (int l=0; l<numVarPerFunc[i][j]; l++){
      slider = whichSlider[i][j][l];
      output[l] = sliderArray[slider].getDoubleValue();
    }
    return output;
  }

 
  public void defaultMatrix() {
    if (N == 2) {
      // The 2x2 default depends on a, c1 and c2, so three sliders appear after parsing.
      matrixStrings[0][0] = "-2 * c1^2"; matrixStrings[0][1] = "3 / c2";
      matrixStrings[1][0] = "3*sin(c2)"; matrixStrings[1][1] = "-sqrt(c1)";
      rhsStrings[0] = "8*a"; rhsStrings[1] = "-5";
    } else {
      // For other sizes the system is a*x_i = b on the diagonal, giving two sliders, a and b.
      for (int i=0; i<N; i++) {
        for (int j=0; j<N; j++) {
          if (i==j) matrixStrings[i][j] = "a"; else matrixStrings[i][j] = "0"; 
        }
        rhsStrings[i] = "b"; 
      }
    }
    // Parsing reads only functionStrings, so panel edits must be copied here, as the matrix and
    // RHS panel actions do, before parseAll.
    for (int i=0; i<N; i++) {
      for (int j=0; j<N; j++) {
        functionStrings[i][j] = matrixStrings[i][j]; 
      }
      functionStrings[i][N] = rhsStrings[i]; 
    }
  }
  //parses a double from a string; returns -99999999 if the string is not a number
  public double stringToDouble(String str) {
    try {
      double d = Double.valueOf(str.trim()).doubleValue();
        _println("double d = " +d);
      return d;
    } catch (NumberFormatException nfe) {
        _println("NumberFormatException: "+nfe.getMessage());
    }
    return -99999999;
  }

  // --------------------
  // Methods for Actions
  // --------------------

  /**
   * numField action
   */
  public void _method_for_numField_action() {
		setNum();
		buttonClick();
  }

  /**
   * matrixPanel action
   */
  public void _method_for_matrixPanel_action() {
		for (int i=0; i<N; i++) {
      for (int j=0; j<N; j++) {
        functionStrings[i][j] = matrixStrings[i][j]; 
      }
    }
    parseAll();
    calculate();
  }

  /**
   * rhsPanel action
   */
  public void _method_for_rhsPanel_action() {
		for (int i=0; i<N; i++) {
      functionStrings[i][N] = rhsStrings[i]; 
    }
    parseAll();
    calculate();
  }

  /**
   * minField action
   */
  public void _method_for_minField_action() {
		// The min, max and value fields act only on the selected slider.
		sliderArray[selectedSliderIndex].setDoubleMinimum(smin);
  }

  /**
   * maxField action
   */
  public void _method_for_maxField_action() {
		sliderArray[selectedSliderIndex].setDoubleMaximum(smax);
  }

  /**
   * parField action
   */
  public void _method_for_parField_action() {
		sliderArray[selectedSliderIndex].setDoubleValue(sval);
		calculate();
  }

  /**
   * slider0 pressaction
   */
  public void _method_for_slider0_pressaction() {
		// Pressing a slider selects it for the fields; dragging it recalculates with the new
		// value.
		selectedSliderIndex = 0;
    sval = _view.slider0.getDoubleValue();
    setDisplay();
  }

  /**
   * slider0 dragaction
   */
  public void _method_for_slider0_dragaction() {
		sval = _view.slider0.getDoubleValue();
    calculate();
  }

  /**
   * slider0 foreground
   */
  public java.awt.Color _method_for_slider0_foreground() {
		return getColor(0);
  }

  /**
   * slider1 pressaction
   */
  public void _method_for_slider1_pressaction() {
		selectedSliderIndex = 1;
    sval = _view.slider1.getDoubleValue();
    setDisplay();
  }

  /**
   * slider1 dragaction
   */
  public void _method_for_slider1_dragaction() {
		sval = _view.slider1.getDoubleValue();
    calculate();
  }

  /**
   * slider1 foreground
   */
  public java.awt.Color _method_for_slider1_foreground() {
		return getColor(1);
  }

  /**
   * slider2 pressaction
   */
  public void _method_for_slider2_pressaction() {
		selectedSliderIndex = 2;
    sval = _view.slider2.getDoubleValue();
    setDisplay();
  }

  /**
   * slider2 dragaction
   */
  public void _method_for_slider2_dragaction() {
		sval = _view.slider2.getDoubleValue();
    calculate();
  }

  /**
   * slider2 foreground
   */
  public java.awt.Color _method_for_slider2_foreground() {
		return getColor(2);
  }

  /**
   * slider3 pressaction
   */
  public void _method_for_slider3_pressaction() {
		selectedSliderIndex = 3;
    sval = _view.slider3.getDoubleValue();
    setDisplay();
  }

  /**
   * slider3 dragaction
   */
  public void _method_for_slider3_dragaction() {
		sval = _view.slider3.getDoubleValue();
    calculate();
  }

  /**
   * slider3 foreground
   */
  public java.awt.Color _method_for_slider3_foreground() {
		return getColor(3);
  }

  /**
   * slider4 pressaction
   */
  public void _method_for_slider4_pressaction() {
		selectedSliderIndex = 4;
    sval = _view.slider4.getDoubleValue();
    setDisplay();
  }

  /**
   * slider4 dragaction
   */
  public void _method_for_slider4_dragaction() {
		sval = _view.slider4.getDoubleValue();
    calculate();
  }

  /**
   * slider4 foreground
   */
  public java.awt.Color _method_for_slider4_foreground() {
		return getColor(4);
  }

  /**
   * slider5 pressaction
   */
  public void _method_for_slider5_pressaction() {
		selectedSliderIndex = 5;
    sval = _view.slider5.getDoubleValue();
    setDisplay();
  }

  /**
   * slider5 dragaction
   */
  public void _method_for_slider5_dragaction() {
		sval = _view.slider5.getDoubleValue();
    calculate();
  }

  /**
   * slider5 foreground
   */
  public java.awt.Color _method_for_slider5_foreground() {
		return getColor(5);
  }

  /**
   * slider6 pressaction
   */
  public void _method_for_slider6_pressaction() {
		selectedSliderIndex = 6;
    sval = _view.slider6.getDoubleValue();
    setDisplay();
  }

  /**
   * slider6 dragaction
   */
  public void _method_for_slider6_dragaction() {
		sval = _view.slider6.getDoubleValue();
    calculate();
  }

  /**
   * slider6 foreground
   */
  public java.awt.Color _method_for_slider6_foreground() {
		return getColor(6);
  }

  /**
   * slider7 pressaction
   */
  public void _method_for_slider7_pressaction() {
		selectedSliderIndex = 7;
    sval = _view.slider7.getDoubleValue();
    setDisplay();
  }

  /**
   * slider7 dragaction
   */
  public void _method_for_slider7_dragaction() {
		sval = _view.slider7.getDoubleValue();
    calculate();
  }

  /**
   * slider7 foreground
   */
  public java.awt.Color _method_for_slider7_foreground() {
		return getColor(7);
  }

  /**
   * slider8 pressaction
   */
  public void _method_for_slider8_pressaction() {
		selectedSliderIndex = 8;
    sval = _view.slider8.getDoubleValue();
    setDisplay();
  }

  /**
   * slider8 dragaction
   */
  public void _method_for_slider8_dragaction() {
		sval = _view.slider8.getDoubleValue();
    calculate();
  }

  /**
   * slider8 foreground
   */
  public java.awt.Color _method_for_slider8_foreground() {
		return getColor(8);
  }

  /**
   * slider9 pressaction
   */
  public void _method_for_slider9_pressaction() {
		selectedSliderIndex = 9;
    sval = _view.slider9.getDoubleValue();
    setDisplay();
  }

  /**
   * slider9 dragaction
   */
  public void _method_for_slider9_dragaction() {
		sval = _view.slider9.getDoubleValue();
    calculate();
  }

  /**
   * slider9 foreground
   */
  public java.awt.Color _method_for_slider9_foreground() {
		return getColor(9);
  }

  /**
   * trigMenu action
   */
  public void _method_for_trigMenu_action() {
		if (loading==false) {
      parseAll();
      calculate();
    }
  }

  /**
   * saveSettingsButton action
   */
  public void _method_for_saveSettingsButton_action() {
		writeToFile();
  }

  /**
   * loadSettingsButton action
   */
  public void _method_for_loadSettingsButton_action() {
		loadFromFile();
    parseAll();
    calculate();
  }


}
