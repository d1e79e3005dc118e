/*
 * Animates up to three user-typed functions of a variable and time on one plot, using the EJS and
 * Open Source Physics libraries. Every parameter name found in the function and x-range
 * expressions is bound to one of ten sliders. parseAllFunctions rebuilds the parsers and the map
 * from parameters to sliders. calculate then evaluates each function at N evenly spaced points
 * between xMin and xMax at the current t and sends the results to the plots and the data table.
 * The library drives _resetModel, _initialization1 and _evolution1, and widget handlers copy
 * edited text into the shared arrays before they reparse and recalculate.
 */
package zendeno.functionAnimator_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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

public class functionAnimator extends Model {

  // ------------
  // Main Class
  // ------------

  public functionAnimatorSimulation _simulation = null;
  /**
   * Set in the constructor from the simulation's view; handlers reach every plot, slider, frame
   * and dialog through it.
   */
  public functionAnimatorView _view = null;
  public functionAnimator _model = this;
  /**
   * Shared by all instances: maps a page key to its translated HTML pages, one entry per locale
   * that resolved.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  public functionAnimator() {
    this(null,null,null,null,null,false);
  }

  public functionAnimator(String[] arguments) {
    this(null,null,null,null,arguments,true);
  }

  /**
   * The simulation must be created before _view is read, because the view comes from it; arguments
   * are processed only after both exist.
   */
  public functionAnimator(String aSubclassName,Frame aFrame,URL aResourceUrl,LauncherApplet aTheApplet,String[] theArguments,boolean makeVisible) {
    super();
    __theArguments = theArguments;
    __theApplet = aTheApplet;
    NumberFormat fmt = NumberFormat.getInstance();
    if (fmt instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat)fmt).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
    }
    // Builds the simulation and its view; the sub-frame name and visibility flag pass straight
    // through.
    _simulation = new functionAnimatorSimulation(this,aSubclassName,aFrame,aResourceUrl,makeVisible);
    _view = (functionAnimatorView) _simulation.getView();
    _simulation.processArguments(theArguments);
  }

  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  public java.util.Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  public View _getView() {
    return _view;
  }

  public Simulation _getSimulation() {
    return _simulation;
  }

  /**
   * One model step per display refresh.
   */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  /**
   * Extracts the EJS model path.
   * @return the path
   */
  public static String _getEjsModel() {
    return "/zendeno/functionAnimator.ejs";
  }

  /**
   * Obtains the directory that contains the EJS model
   * @return the path to the directory
   */
  public static String _getModelDirectory() {
    return "zendeno/";
  }

  /**
   * Gets the suggested size for the applet
   * @return the Dimension of the applet
   */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(689,353);
  }

  /**
   * Returns the set of resources used by this model
   * @return the set of resources as strings
   */
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * Adds an entry to the map of HTML pages with translated documentation
   * @param key  String
   * @param locale  String
   * @param url  String
   * @param title  String
   */
  public static void _addHtmlPageInfo(String key, String locale, String url, String title) {
    // The set for a key is created on first use, even if the locale below fails to resolve and
    // nothing is added to it.
    Set<HtmlPageInfo> classPages = __htmlPagesMap.get(key);
    if (classPages==null) {
      classPages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(key,classPages);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
    // Pages whose locale string gives no LocaleItem are dropped without notice.
    if (localeItem!=null) {
      classPages.add(new HtmlPageInfo(localeItem,url,title));
    }
  }

  /**
   * Gets the launchInfo corresponding to the given name (String) and locale (LocaleItem)
   * If it cannot find the specific locale it returns the launchInfo for the default locale
   * If it cannot find the default locale either it returns null
   * @param name String: the name of the html info
   * @param locale LocaleItem: the locale
   * @return HtmlPageInfo: the found html info as a HtmlPageInfo instance
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem locale) {
    // Returns the first page whose locale equals the requested one; otherwise it returns the
    // default-locale page seen during the scan, or null. If several pages are default, the last
    // one in the set's iteration order wins.
    Set<HtmlPageInfo> classPages = __htmlPagesMap.get(name);
    if (classPages==null) return null; // didn't find any page with that name
    HtmlPageInfo defaultPage = null;
    Iterator<HtmlPageInfo> iter = classPages.iterator();
    while (iter.hasNext()) {
      HtmlPageInfo pageInfo = iter.next();
      if (pageInfo.getLocaleItem().isDefaultItem())
        defaultPage = pageInfo;
      if (pageInfo.getLocaleItem().equals(locale))
        return pageInfo;
    }
    return defaultPage;
  }

  public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale) {
      return _getHtmlPageClassInfo(name,locale);
  }


  /**
   * Common initialization method
   * @param theArguments String[]
   * @return true
   */
  static public  boolean _common_initialization(String[] theArguments) {
    // Scans arguments in order, so a later window-decoration flag overrides an earlier one;
    // "-_lookAndFeel" consumes the following argument as its value.
    String lookAndFeel = null;
    boolean decorated = true;
    if (theArguments!=null)
      for (int i=0; i<theArguments.length; i++) {
          if (theArguments[i].equals("-_lookAndFeel")) lookAndFeel = theArguments[++i];
          else if (theArguments[i].equals("-_decorateWindows")) decorated = true;
          else if (theArguments[i].equals("-_doNotDecorateWindows")) decorated = false;
      }
    // The look and feel changes only when one was named, and the decoration flag applies only in
    // that case.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated,lookAndFeel); // decorated indicates use of OSPDialog instead of JDialog
    // Lets the resource loader find files under the model's package directory.
    ResourceLoader.addSearchPath("zendeno/");
    boolean dirFound = true;
    boolean libVisited = false;
    try {
      // When the osp_ejs system property is set, the library path is set here and the fallback
      // below is skipped.
      if (System.getProperty("osp_ejs")!=null) {
        libVisited = true;
        dirFound = true;
        Simulation.setPathToLibrary("C:/Users/user/Documents/EJS/bin/config/");
      }
    } catch (Exception exc) {
      libVisited = false;
      dirFound = true;
    }
    // Look for a specified default screen and if any, uses it
    try {
      // A missing or non-numeric "screen" property makes parseInt throw; the empty catch keeps the
      // library's default screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {
    }
    // Runs when the property branch did not run or threw, so the library path is set on every
    // path.
    if (!libVisited) {
      Simulation.setPathToLibrary("C:/Users/user/Documents/EJS/bin/config/");
    }
    // dirFound is true on every path, so callers always go on to build the model.
    return dirFound;
  }

  /**
   * main method
   * @param theArguments String[]
   */
  static public void main(String[] theArguments) {
    // In launcher mode a failed initialization returns quietly instead of ending the JVM.
    if (!_common_initialization(theArguments)) {
      if (OSPRuntime.isLauncherMode()) return;  // Save time if a problem is detected
      System.exit(-1);
    }
    new functionAnimator(theArguments);
  }

  static public JComponent getModelPane(String[] theArguments,JFrame frame) {
    if (!_common_initialization(theArguments)) return null;
    // Builds the model with only the plotting frame as the embedded sub-frame and returns that
    // component for hosting in the given frame.
    functionAnimator model = new functionAnimator("plottingFrame",frame,null,null,theArguments,true);
    return (JComponent) model._getView().getComponent("plottingFrame");
  }

  /**
   * Created with the model; both solver-reset hooks below call its resetIC.
   */
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  public String _externalInitCommand(String param) {
    return null;
  }

  public void _externalSetValues(boolean create_commands, ExternalApp ext) {
  }

  public void _externalGetValues(boolean just_received, ExternalApp ext) {
  }

  /**
   * Restores every model variable to its starting value; the library calls it before
   * initialization. Arrays are sized from n and maxNumParam, so those two are set first.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    n = 3;
    // n+2 slots: indices 0..n-1 hold the function parsers, and n and n+1 hold the parsers for the
    // x minimum and x maximum.
    parser = new SuryonoParser[n+2];
    loading = false;
    smin = -10.;
    smax = 10.;
    sval = 0.;
    slabel = "p = ";
    selectedSliderIndex = 0;
    numParam = 0;
    maxNumParam = 10;
    slabelArray = new String[maxNumParam];
    for (int param=0; param<maxNumParam; param++) {
      slabelArray[param] = slabel;
    }
    sliderArray = new JSliderDouble[maxNumParam];
    showSliders = false;
    allParameters = new String[maxNumParam];
    numVarPerFunc = new int[n+2];
    xVarIndex = new int[n+2];
    tVarIndex = new int[n];
    // One row per parser, n+2 in all, and maxNumParam+2 columns, room for ten parameters plus the
    // x and t names in one expression.
    whichSlider = new int[n+2][maxNumParam+2];
    // Per parameter: [0] slider minimum, [1] slider maximum, [2] slider value, filled only when
    // state is saved or loaded.
    sliderValues = new double[maxNumParam][3];
    t = 0.;
    dt = 0.05;
    fps = 20;
    tString = "t";
    messageMode = 0;
    variableString1 = "x";
    variableString2 = "x";
    variableString3 = "x";
    // Separate array built from the three scalar fields; parsers read the array, so text-field
    // handlers must copy the scalar in again.
    variableStrings = new String[] {variableString1,variableString2,variableString3};
    functionString1 = "sin(k1*x - omega*t)";
    functionString2 = "sin(k2*x + omega*t)";
    functionString3 = "sin(k1*x - omega*t) + sin(k2*x + omega*t)";
    functionStrings = new String[] {functionString1,functionString2,functionString3};
    legendString1 = "0";
    legendString2 = "0";
    legendString3 = "0";
    legendStrings = new String[] {legendString1,legendString2,legendString3};
    xLabel = "Position (m)";
    yLabel = "Pressure Deviation (atm)";
    xMinString = "0";
    xMaxString = "30*pi";
    // Index 0 is the x-minimum expression and index 1 the x-maximum expression; parseMinMax uses
    // the same index.
    minMaxStrings = new String[] {xMinString,xMaxString};
    trigMode = "Radians";
    yAutoscale = false;
    yMin = -2.1;
    yMax = 2.1;
    xLog = false;
    yLog = false;
    smallNumber = 1.e-9;
    showPlot1 = true;
    showPlot2 = true;
    showPlot3 = true;
    showPlot = new boolean[]{showPlot1,showPlot2,showPlot3};
    colorOptions = "Black;Navy;Red;Green;Blue;Purple;Pink;Cyan;Gray";
    color1Str = "Navy";
    color2Str = "Red";
    color3Str = "Green";
    thicknessOptions = "1;2;3;4";
    thickness1 = "2";
    thickness2 = "2";
    thickness3 = "2";
    background1 = Color.white;
    background2 = Color.white;
    background3 = Color.white;
    extraSpace = 0.05;
    showGrid = false;
    // Four slots, in the order plotting, data table, parameter and control frame, used by
    // recordFrameState and updateFrameState.
    frameSizes = new Dimension[4];
    frameLocations = new Point[4];
    N = 1000;
    showDataTable = false;
    tableHeader = "Row #, Variable, Function 1, Function 2, Function 3";
    // Sized to N; the data-points handler must reallocate these whenever N changes.
    xData = new double[N];
    yData = new double[n][N];
    // Saves and loads XML state files.
    fileChooser = new FileChooser(this,"XML files","xml");
  }

  public void _initializeSolvers() {
  }

  public void _initializeModel() {
    if (_isEnabled_initialization1)
      _initialization1();
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
    _external.resetIC();
  }

  public void _resetSolvers() {
    _external.resetIC();
  }

  public void _stepModel() {
    if (_isEnabled_evolution1)
      _evolution1();
  }

  public void _updateModel() {
  }

  /**
   * Drops every array reference so the garbage collector can reclaim it, then requests a
   * collection.
   */
  public void _freeMemory() {
    parser = null;
    slabelArray = null;
    sliderArray = null;
    allParameters = null;
    numVarPerFunc = null;
    xVarIndex = null;
    tVarIndex = null;
    whichSlider = null;
    sliderValues = null;
    variableStrings = null;
    functionStrings = null;
    legendStrings = null;
    minMaxStrings = null;
    showPlot = null;
    frameSizes = null;
    frameLocations = null;
    xData = null;
    yData = null;
    System.gc();
  }

// -----------------------------------
// Variables
// -----------------------------------

  public int n = 3; // number of functions to plot
  /**
   * Parsers indexed as in _resetModel: functions first, then x minimum and x maximum.
   */
  public SuryonoParser[] parser;
  /**
   * True while state is being saved or loaded; the trig-menu handler then skips its reparse.
   */
  public boolean loading = false;
  public double smin = -10.;
  public double smax = 10.;
  /**
   * Shown range and value of the selected slider, copied in by setDisplay and the slider press
   * handlers.
   */
  public double sval = 0.;
  public String slabel = "p = ";
  public int selectedSliderIndex = 0;
  /**
   * Number of distinct parameter names found by the latest parse; sliders 0..numParam-1 are
   * visible and bound.
   */
  public int numParam = 0;
  public int maxNumParam = 10;
  public String[] slabelArray;
  public JSliderDouble[] sliderArray;
  public boolean showSliders = false;
  /**
   * Parameter names in discovery order; the index of a name is its slider index.
   */
  public String[] allParameters;
  /**
   * Count of names returned by each parser; getValuesForFunc sizes its argument array from it.
   */
  public int[] numVarPerFunc;
  /**
   * Position of the x name in each function's name list, or -1 when the expression does not use
   * it.
   */
  public int[] xVarIndex;
  /**
   * Length n only, since the range parsers have no time variable.
   */
  public int[] tVarIndex;
  /**
   * whichSlider[p][i] is the slider feeding name i of parser p, or -1 for the x and t slots.
   */
  public int[][] whichSlider;
  public double[][] sliderValues;
  public double t = 0.;
  public double dt = 0.05;
  public int fps = 20;
  public String tString = "t";
  /**
   * Selects where the time message is drawn on the panel; the message button cycles it through
   * 0..4.
   */
  public int messageMode = 0;
  public String variableString1 = "x";
  public String variableString2 = "x";
  public String variableString3 = "x";
  public String[] variableStrings;
  public String functionString1 = "sin(k1*x - omega*t)";
  public String functionString2 = "sin(k2*x + omega*t)";
  public String functionString3 = "sin(k1*x - omega*t) + sin(k2*x + omega*t)";
  public String[] functionStrings;
  public String legendString1 = "0";
  public String legendString2 = "0";
  public String legendString3 = "0";
  public String[] legendStrings;
  public String xLabel = "Position (m)";
  public String yLabel = "Pressure Deviation (atm)";
  public String warningString = "";
  public String xMinString = "0";
  public String xMaxString = "30*pi";
  public String[] minMaxStrings;
  public String trigMode = "Radians";
  public boolean yAutoscale = false;
  /**
   * Evaluated from the range expressions at the start of every calculate.
   */
  public double xMin;
  public double xMax;
  public double yMin = -2.1;
  public double yMax = 2.1;
  public boolean xLog = false;
  public boolean yLog = false;
  /**
   * Replaces a non-positive axis bound when that axis uses a log scale, since a log axis cannot
   * show zero or below.
   */
  public double smallNumber = 1.e-9;
  /**
   * Set by calculate: false if any x point, or any y value of a visible function, is zero or
   * negative.
   */
  public boolean xAllPositive;
  public boolean yAllPositive;
  public boolean showPlot1 = true;
  public boolean showPlot2 = true;
  public boolean showPlot3 = true;
  public boolean[] showPlot;
  public String colorOptions = "Black;Navy;Red;Green;Blue;Purple;Pink;Cyan;Gray";
  public String color1Str = "Navy";
  public String color2Str = "Red";
  public String color3Str = "Green";
  public Color color1;
  public Color color2;
  public Color color3;
  public String thicknessOptions = "1;2;3;4";
  public String thickness1 = "2";
  public String thickness2 = "2";
  public String thickness3 = "2";
  public Color background1 = Color.white;
  public Color background2 = Color.white;
  public Color background3 = Color.white;
  /**
   * Fraction of the y range added as padding when autoscaling.
   */
  public double extraSpace = 0.05;
  public boolean showGrid = false;
  public Dimension[] frameSizes;
  public Point[] frameLocations;
  /**
   * Number of sample points across the x range.
   */
  public int N = 1000;
  public boolean showDataTable = false;
  public String tableHeader = "Row #, Variable, Function 1, Function 2, Function 3";
  public double[] xData;
  public double[][] yData;
  public FileChooser fileChooser;

  // Interactive tool object
  static {
    // Runs once at class load: installs the full data tool and creates the translator used by the
    // library.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorUtil();
  }
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;

  /**
   * Turns the initialization page or the evolution page on or off by title; an unknown title only
   * prints a warning.
   */
  public void _setPageEnabled(String pageName,boolean enable) {
    boolean pageFound = false;
    if ("Slider and Parameter Initialization".equals(pageName)) {
      pageFound = true;
      _isEnabled_initialization1 = enable;
    }
    if ("Time Evolution".equals(pageName)) {
      pageFound = true;
      _isEnabled_evolution1 = enable;
    }
    if (!pageFound) {
      System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
    }
  }

// -----------------------------------
// Methods
// -----------------------------------

  public void _initialization1() {
    // The range expressions are parsed before the sliders are bound; parseAllFunctions below
    // parses them again after resetting the parameter count.
    for (int i=0; i<2; i++) {
      parseMinMax(i);
    }
    for (int i=1; i<=3; i++) {
      updateColors(i);
    }
    // After a reset every slot in sliderArray is null, so the sliders must be bound before any of
    // them is configured.
    associateSliders();
    // Sliders 0-2 start with range 0 to 1 and value 1, matching the first three parameters in
    // discovery order.
    sliderArray[0].setDoubleMinimum(0.);
    sliderArray[0].setDoubleMaximum(1.);
    sliderArray[0].setDoubleValue(1.);
    sliderArray[1].setDoubleMinimum(0.);
    sliderArray[1].setDoubleMaximum(1.);
    sliderArray[1].setDoubleValue(1.);
    sliderArray[2].setDoubleMinimum(0.);
    sliderArray[2].setDoubleMaximum(1.);
    sliderArray[2].setDoubleValue(1.);
    selectedSliderIndex = 0;
    sval = _view.slider0.getDoubleValue();
    t = 0.;
    // Rebuilds parameters and slider bindings, then calculate fills the plot at t = 0 and the
    // panel is drawn at once.
    parseAllFunctions();
    calculate();
    updateTimer();
    _view.plottingPanel.render();
  }

  /**
   * One animation step: t advances by dt and the curves are recomputed; with dt 0.05, 20 steps
   * from 0 reach t = 1.00.
   */
  public void _evolution1() {
    t += dt;
    calculate();
    updateTimer();
  }

  public void writeToFile() {
    // Copies the live range and value of each bound slider into sliderValues so they go into the
    // saved state.
    for (int i=0; i<numParam; i++) {
      sliderValues[i][0] = sliderArray[i].getDoubleMinimum();
      sliderValues[i][1] = sliderArray[i].getDoubleMaximum();
      sliderValues[i][2] = sliderArray[i].getDoubleValue();
    }
    recordFrameState();
    String filename = fileChooser.chooseFilename(_view.parameterFrame,true); // boolean: true for save
    // A cancelled dialog returns null and nothing is saved; loading is raised only around the save
    // itself.
    if (filename==null) return;
    loading = true;
    _saveState(filename);
    loading = false;
  }


  public void loadFromFile() {
    String filename = fileChooser.chooseFilename(_view.parameterFrame,false); // boolean: true for save
    if (filename==null) return;
    // Clears the time message at its old position before the loaded state may change messageMode.
    _view.plottingPanel.setMessage("",messageMode);
    loading = true;
    _readState(filename);
    loading = false;
    // After the read, the loaded fields are pushed to the view: timer text, plot visibility, log
    // scales and frame geometry.
    updateTimer();
    _view.plot1.setVisible(showPlot1);
    _view.plot2.setVisible(showPlot2);
    _view.plot3.setVisible(showPlot3);
    _view.plottingPanel.setLogScaleX(xLog);
    _view.plottingPanel.setLogScaleY(yLog);
    updateFrameState();
    _view.update();
    // Rebinds and reparses so the parameter order, and thus the slider indices, match the saved
    // sliderValues; the saved ranges and values are applied last because parsing resets slider
    // titles and visibility.
    associateSliders();
    parseAllFunctions();
    for (int i=0; i<numParam; i++) {
      sliderArray[i].setDoubleMinimum(sliderValues[i][0]);
      sliderArray[i].setDoubleMaximum(sliderValues[i][1]);
      sliderArray[i].setDoubleValue(sliderValues[i][2]);
    }
  }


  public void recordFrameState() {
    // The index order here must match updateFrameState: 0 plotting, 1 data table, 2 parameter, 3
    // control frame.
    frameSizes[0] = _view.plottingFrame.getSize();
    frameSizes[1] = _view.dataTableFrame.getSize();
    frameSizes[2] = _view.parameterFrame.getSize();
    frameSizes[3] = _view.controlFrame.getSize();
    frameLocations[0] = _view.plottingFrame.getLocation();
    frameLocations[1] = _view.dataTableFrame.getLocation();
    frameLocations[2] = _view.parameterFrame.getLocation();
    frameLocations[3] = _view.controlFrame.getLocation();
  }

  public void updateFrameState() {
    // Sizes
    _view.plottingFrame.setSize(frameSizes[0]);
    _view.dataTableFrame.setSize(frameSizes[1]);
    _view.parameterFrame.setSize(frameSizes[2]);
    _view.controlFrame.setSize(frameSizes[3]);
    // Locations
    _view.plottingFrame.setLocation(frameLocations[0]);
    _view.dataTableFrame.setLocation(frameLocations[1]);
    _view.parameterFrame.setLocation(frameLocations[2]);
    _view.controlFrame.setLocation(frameLocations[3]);
  }


  public void associateSliders() {
    // Binds the ten slider widgets by position; the count equals maxNumParam, so slider j serves
    // parameter j.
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
   * Rebuilds the parameter list from scratch; range parameters are found first, so they take the
   * lowest slider indices. With the default functions, k1 and omega each get a slider, function 2
   * adds k2, and function 3 reuses all three, as long as the range expressions add no names.
   */
  public void parseAllFunctions() {
    for (int i=0; i<n; i++) {
      // Legends are refreshed even when the sliders are not yet bound.
      legend(i);
    }
    showSliders = false;
    // Before associateSliders has run there are no slider widgets, so only the legends are
    // updated.
    if (sliderArray[0]==null) return;
    for (int j=0; j<maxNumParam; j++) {
      sliderArray[j].setVisible(false);
    }
    // Reset after hiding the sliders; each parse call below appends only the names it has not
    // seen.
    numParam = 0;
    for (int i=0; i<2; i++) {
      parseMinMax(i);
    }
    for (int i=0; i<n; i++) {
      parseFunction(i);
    }
    for (int i=0; i<numParam; i++) {
      slabelArray[i] = allParameters[i] + " = ";
      // Points the slider's bound model variable at the parameter name, then shows its name as the
      // title.
      _view.getElement("slider"+i).setProperty("variable",allParameters[i]);
      sliderArray[i].setTitleFormat(allParameters[i]+" = 0.000");
      sliderArray[i].setVisible(true);
    }
    // Pushes the new bindings to the view.
    _view.updateVariables();
    // Keeps the selection valid when the parameter count shrank, e.g. slider 4 selected and only 3
    // parameters left gives 0.
    if (selectedSliderIndex>=numParam) selectedSliderIndex = 0;
    if (numParam>0) {
      setDisplay();
      showSliders = true;
    }
  }  // End of parseAllFunctions


  public void setDisplay() {
    // Needs bound sliders; copies the selected slider's label and range into the fields the
    // editing controls show.
    if (sliderArray[0]==null) return;
    slabel = slabelArray[selectedSliderIndex];
    smin = sliderArray[selectedSliderIndex].getDoubleMinimum();
    smax = sliderArray[selectedSliderIndex].getDoubleMaximum();
  }

  public Color getColor(int index) {
    // The selected slider is drawn red and all the others black.
    return (selectedSliderIndex==index) ? Color.RED : Color.BLACK;
  }


  public void parseFunction(int aFunctionIndex) {
    switch (aFunctionIndex) {
      case 0:
        // Clears any earlier error colour; setProblemColor turns it red again if parsing fails.
        background1 = Color.white;
        break;
      case 1:
        background2 = Color.white;
        break;
      case 2:
        background3 = Color.white;
        break;
    }
    // Two variables: slot 1 is this function's x name and slot 2 is the time name; any other name
    // is returned as an unknown parameter.
    parser[aFunctionIndex] = new SuryonoParser(2);
    if (trigMode.equals("Radians")) parser[aFunctionIndex].useRadian();
    else parser[aFunctionIndex].useDegree();
    parser[aFunctionIndex].defineVariable(1,variableStrings[aFunctionIndex]);
    parser[aFunctionIndex].defineVariable(2,tString);
    String[] pList;
    try {
      // On a syntax error the dialog shows the function number counted from 1, its tab turns red
      // and is selected, and the method stops.
      pList = parser[aFunctionIndex].parseUnknown(functionStrings[aFunctionIndex]);
    } catch (Exception exc) {
        warningString = "Error parsing function number "+(aFunctionIndex+1)+"\n";
        _view.textArea.setText(warningString);
        _view.dialog.setVisible(true);
        setProblemColor(aFunctionIndex);
        _view.tabbedPanel.setSelectedIndex(aFunctionIndex);
        return;
    }
    numVarPerFunc[aFunctionIndex] = pList.length;
    // Only the parameters known before this function started are searched when matching names.
    int numOldParams = numParam;
    xVarIndex[aFunctionIndex] = -1;
    tVarIndex[aFunctionIndex] = -1;
    for (int i=0; i<pList.length; i++) {
      // The x and t names take no slider; their positions are kept so calculate can fill them in.
      if (pList[i].equals(variableStrings[aFunctionIndex])) {
        xVarIndex[aFunctionIndex] = i;
        whichSlider[aFunctionIndex][i] = -1;
        continue;
      }
      if (pList[i].equals(tString)) {
        tVarIndex[aFunctionIndex] = i;
        whichSlider[aFunctionIndex][i] = -1;
        continue;
      }
      boolean oldParam = false;
      for (int j=0; j<numOldParams; j++) {
        if (pList[i].equals(allParameters[j])) {
          whichSlider[aFunctionIndex][i] = j;
          oldParam = true;
          break;
        }
      }
      if (!oldParam) {
        // Ten names are the limit: an eleventh gives "contain 11 parameters" and stops parsing
        // this function.
        if (numParam>=maxNumParam) {
          warningString = "Error: The functions you entered\n  contain "+(numParam+1)+" parameters,\n"+
              "  and the maximum number allowed is "+maxNumParam+".";
          _view.textArea.setText(warningString);
          _view.dialog.setVisible(true);
          return;
        }
        allParameters[numParam] = pList[i];
        whichSlider[aFunctionIndex][i] = numParam;
        numParam++;
      }
    }
  }


  public void setProblemColor(int aFunctionIndex) {
    // Index 0..2 marks the matching function tab's background red.
    switch (aFunctionIndex) {
      case 0:
        background1 = Color.red;
        break;
      case 1:
        background2 = Color.red;
        break;
      case 2:
        background3 = Color.red;
        break;
    }
  }


  public void parseMinMax(int minMaxIndex) { // 0 is xMin, 1 is xMax
    // The range parsers sit after the n function parsers, at indices 3 and 4 when n is 3.
    int parserIndex = n+minMaxIndex;
    // No variables are defined, so every name in the range text becomes a slider parameter.
    parser[parserIndex] = new SuryonoParser(0);
    String[] pList;
    try {
      pList = parser[parserIndex].parseUnknown(minMaxStrings[minMaxIndex]);
    } catch (Exception exc) {
      // The message names which bound failed; the previous parser in that slot has already been
      // replaced.
      switch (minMaxIndex) {
        case 0:
          warningString = "Error in the text that you entered for the minimum x-axis value\n";
          break;
        case 1:
          warningString = "Error in the text that you entered for the maximum x-axis value\n";
          break;
      }
      _view.textArea.setText(warningString);
      _view.dialog.setVisible(true);
      return;
    }
    numVarPerFunc[parserIndex] = pList.length;
    int numOldParams = numParam;
    for (int i=0; i<pList.length; i++) {
      boolean oldParam = false;
      for (int j=0; j<numOldParams; j++) {
        if (pList[i].equals(allParameters[j])) {
          whichSlider[n+minMaxIndex][i] = j;
          oldParam = true;
          break;
        }
      }
      if (!oldParam) {
        if (numParam>=maxNumParam) {
          warningString = "Error: The functions you entered\n  contain "+(numParam+1)+" parameters,\n"+
              "  and the maximum number allowed is "+maxNumParam+".";
          _view.textArea.setText(warningString);
          _view.dialog.setVisible(true);
          return;
        }
        allParameters[numParam] = pList[i];
        whichSlider[n+minMaxIndex][i] = numParam;
        numParam++;
      }
    }
  }  // End of parseMinMax



  public void calculate() {
    // The range parsers are evaluated first so the grid below uses the current slider values; the
    // cases 3 and 4 match n and n+1 while n is 3.
    for (int i=n; i<n+2; i++) {
      double[] allValues = getValuesForFunc(i);
      double result = parser[i].evaluate(allValues);
      switch (i) {
        case 3:
          xMin = result;
          break;
        case 4:
          xMax = result;
          break;
      }
    }
    int numberToPlot = 0;
    // Counts visible functions to size the table: row 0 holds x and one row follows per visible
    // function.
    for (int i=0; i<n; i++) {
      if (showPlot[i]) numberToPlot++;
    }
    _view.dataTable.clearData();  // Remove previous data
    double[][] plotPts = new double[numberToPlot+1][N];
    double xx;
    // Dividing by N-1 puts the first point at xMin and the last at xMax; the defaults 0 to 30*pi
    // with N = 1000 give dx of about 0.0943.
    double dx = (xMax-xMin)/(N-1);
    xAllPositive = true;
    yAllPositive = true;
    if (yAutoscale) {
      // Seeded past any expected value so the first visible result replaces both limits.
      yMin = 1.e10;
      yMax = -1.e10;
    }
    for (int i=0; i<N; i++) {
      xx = xMin + i*dx;
      xData[i] = xx;
      if (xx<=0) xAllPositive = false;
      plotPts[0][i] = xx;
    }
    int functionPosition = 1;
    for (int k=0; k<n; k++) {
      double[] allValues = getValuesForFunc(k);
      // t is set once per function; the x slot is then overwritten for each sample point.
      if (tVarIndex[k]>=0) allValues[tVarIndex[k]] = t;
      for (int i=0; i<N; i++) {
        if (xVarIndex[k]>=0) allValues[xVarIndex[k]] = xData[i];
        double result = parser[k].evaluate(allValues);
        // Every function is evaluated into yData, but only visible ones affect the scale, the
        // positivity flag and the table.
        yData[k][i] = result;
        if (showPlot[k]) {
          if (yAutoscale) {
            yMin = Math.min(yMin,result);
            yMax = Math.max(yMax,result);
          }
          if (result<=0) yAllPositive = false;
          plotPts[functionPosition][i] = result;
        }
      }
      if (showPlot[k]) functionPosition++;
    }
    if (yAutoscale) {
      // Pads the range by extraSpace: data from -1 to 1 gives ylimit 0.1 and limits -1.1 to 1.1.
      // On a log axis only the top is padded, and a non-positive minimum becomes smallNumber.
      double ylimit = extraSpace*(yMax-yMin);
      yMax += ylimit;
      if (!yLog) yMin -= ylimit;
      if (yLog) {
        if (yMin<=0) yMin = smallNumber;
      }
    }
    _view.dataTable.appendArray(plotPts);
    // Only visible plots receive points.
    if (showPlot[0]) _view.plot1.addPoints(xData,yData[0]);
    if (showPlot[1]) _view.plot2.addPoints(xData,yData[1]);
    if (showPlot[2]) _view.plot3.addPoints(xData,yData[2]);
    _view.update();
  }



  public double[] getValuesForFunc(int whichOne) {
    // The argument array follows the parser's own name order; parameter slots read the live slider
    // values.
    double[] values = new double[numVarPerFunc[whichOne]];
    for (int i=0; i<numVarPerFunc[whichOne]; i++) {
      int k = whichSlider[whichOne][i];
      // x and t slots get -99999, which calculate overwrites before each evaluation that uses
      // them.
      if (k<0) values[i] = -99999.;
      else values[i] = sliderArray[k].getDoubleValue();
    }
    return values;
  }

  public void clearFunctions() {
      // Both the scalar fields and the arrays are set, so the text widgets and the parsers agree.
      functionString1 = "0";
      functionString2 = "0";
      functionString3 = "0";
      functionStrings[0] = functionString1;
      functionStrings[1] = functionString2;
      functionStrings[2] = functionString3;
      // After clearing, only function 1 stays visible, with the constant 0.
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
   * The function number here counts from 1, unlike the 0-based parser indices.
   */
  public void updateColors(int whichOne) {
    String colorString;
    switch (whichOne) {
      case 1:
        colorString = color1Str;
        break;
      case 2:
        colorString = color2Str;
        break;
      case 3:
        colorString = color3Str;
        break;
      default:
        colorString = "";
        break;
    }
      Color newColor;
    // Names come from colorOptions; Navy and Purple use custom RGB values. An unknown name falls
    // back to black and prints a console message.
    if (colorString.equals("Black")) newColor = Color.black;
    else if (colorString.equals("Navy")) newColor = new Color(10,10,133);
    else if (colorString.equals("Red")) newColor = Color.red;
    else if (colorString.equals("Green")) newColor = Color.green;
    else if (colorString.equals("Blue")) newColor = Color.blue;
    else if (colorString.equals("Pink")) newColor = Color.magenta;
    else if (colorString.equals("Purple")) newColor = new Color(130,10,170);
    else if (colorString.equals("Cyan")) newColor = Color.cyan;
    else if (colorString.equals("Gray")) newColor = Color.lightGray;
    else {
      newColor = Color.black;
      System.out.println("Problem: For function number "+whichOne+" color string = "+colorString);
    }
    switch (whichOne) {
      case 1:
        color1 = newColor;
        break;
      case 2:
        color2 = newColor;
        break;
      case 3:
        color3 = newColor;
        break;
    }
  }

    public void legend(int whichOne) {
    // Builds the legend "f(variable) = expression", e.g. "f(x) = sin(k1*x - omega*t)" for function
    // 1 by default.
    legendStrings[whichOne] = "f(";
    legendStrings[whichOne] += variableStrings[whichOne];
    legendStrings[whichOne] += ") = "+functionStrings[whichOne];
    // Also copies the result into the scalar legend field the view reads.
    switch (whichOne) {
      case 0:
        legendString1 = legendStrings[0];
        break;
      case 1:
        legendString2 = legendStrings[1];
        break;
      case 2:
        legendString3 = legendStrings[2];
        break;
    }
  }


  public void updateTimer() {
    // Shows the time with two decimals, e.g. t = 1.25 gives "t = 1.25 ", at the corner chosen by
    // messageMode.
    _view.plottingPanel.setMessage(tString+" = " + _format(t,"0.00 "),messageMode);
  }

  public void updateTableHeader() {
    // Lists only visible functions, matching the row order calculate sends to the table; with plot
    // 2 hidden it reads "Row #, Variable, Function 1, Function 3".
    tableHeader = "Row #, Variable";
    for (int i=0; i<n; i++) {
      if (showPlot[i]) {
        tableHeader += ", Function "+(i+1);
      }
    }
  }

  public double _method_for_plot1_lineWidth() {
    // Line width from the thickness menu text, one of "1" to "4".
    return Integer.parseInt(thickness1);
  }

  public double _method_for_plot2_lineWidth() {
    return Integer.parseInt(thickness2);
  }

  public double _method_for_plot3_lineWidth() {
    return Integer.parseInt(thickness3);
  }
  public void _method_for_checkBox1_action() {
    // calculate reads the array, not the checkbox field, so the two are synced before recomputing.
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
  public void _method_for_startPauseButton_actionOn() {
  _play();
}
  public void _method_for_startPauseButton_actionOff() {
  _pause();
}
  public void _method_for_stepBackButton_action() {
    // The reverse of one evolution step: t falls by dt and the curves are recomputed.
    t -= dt;
    calculate();
    updateTimer();
  }
  public void _method_for_stepButton_action() {
  _step();
}
  public void _method_for_resetTimeButton_action() {
    // Returns the animation to t = 0 and redraws the curves there.
    t = 0.;
    updateTimer();
    calculate();
  }
  public void _method_for_messageButton_action() {
    // The old message is cleared before the position moves; after 4 the position wraps to 0.
    _view.plottingPanel.setMessage("",messageMode);
    messageMode++;
    if (messageMode > 4) messageMode = 0;
    updateTimer();
  }
  public void _method_for_tStringField_action() {
    updateTimer();
    parseAllFunctions();
    calculate();
    _view.update();
  }
  public void _method_for_fpsSlider_dragaction() {
  // Applies the frame-rate slider's value to the animation.
  _setFPS(fps);
}
  public void _method_for_minField_action() {
    // The edited range or value applies to whichever slider is selected.
    sliderArray[selectedSliderIndex].setDoubleMinimum(smin);
  }
  public void _method_for_maxField_action() {
    sliderArray[selectedSliderIndex].setDoubleMaximum(smax);
  }
  public void _method_for_parField_action() {
    sliderArray[selectedSliderIndex].setDoubleValue(sval);
    // A new value changes the curves at once; a new range alone does not.
    calculate();
  }
  public void _method_for_slider0_pressaction() {
    // Pressing a slider selects it and loads its value and range into the editing fields.
    selectedSliderIndex = 0;
    sval = _view.slider0.getDoubleValue();
    setDisplay();
  }
  public void _method_for_slider0_dragaction() {
    sval = _view.slider0.getDoubleValue();
    // Dragging recomputes the curves live with the new parameter value.
    calculate();
}
  public Color _method_for_slider0_foreground() {
    // The selected slider's title is highlighted through getColor.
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
  public void _method_for_loadSettingsButton_action() {
    // loadFromFile already reparses; these calls run even when the dialog was cancelled.
    loadFromFile();
    parseAllFunctions();
    calculate();
 }
  public void _method_for_minValueField_action() {
    // The parsers read minMaxStrings, so the field text is copied in before the full reparse.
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
    // Toggles autoscale; switching it on recomputes the limits at once, switching it off keeps the
    // last limits.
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
    // The y limits can be typed only while autoscale is off.
    return !yAutoscale;
 }
  public boolean _method_for_yMaxField_editable() {
    return !yAutoscale;
 }
  public void _method_for_numberOfDataPointsField_action() {
    // Reallocated at the new size N before calculate fills them.
    xData = new double[N];
    yData = new double[n][N];
    calculate();
 }
  public void _method_for_dataTableCheckboxLabel_action() {
    // Toggles the data table's visibility and refreshes the view either way.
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
      // Turning the log x-axis on clamps a non-positive xMin and warns if the last calculate saw x
      // values of zero or below; the next calculate takes xMin from the range expression again.
      if (xMin<=0) xMin = smallNumber;
      if (!xAllPositive) {
        warningString = "WARNING:  One or more values on the horizontal axis are not positive.\n"+
            "The data may not plot properly using a logarithmic x-axis scale.";
        _view.textArea.setText(warningString);
        _view.dialog.setVisible(true);
      }
    }
    _view.plottingPanel.setLogScaleX(xLog);
    _view.update();
}
  public void _method_for_xAxisLogCheckBox_action() {
    // A log axis cannot show zero or negative values, so a non-positive minimum is raised to
    // smallNumber.
    if (xMin<=0) xMin = smallNumber;
    _view.plottingPanel.setLogScaleX(xLog);
    _view.update();
}
  public void _method_for_xAxisLogCheckBox_actionon() {
    if (!xAllPositive) {
      warningString = "WARNING:  One or more values on the horizontal axis are not positive.\n"+
          "The data may not plot properly using a logarithmic x-axis scale.";
      _view.textArea.setText(warningString);
      _view.dialog.setVisible(true);
    }
}
  public void _method_for_yAxisLogLabel_action() {
    if (yLog) {
      yLog = false;
    } else {
      yLog = true;
      // Same rule for the y-axis, using the positivity flag from the last calculate.
      if (yMin<=0) yMin = smallNumber;
      if (!yAllPositive) {
        warningString = "WARNING:  One or more values on the vertical axis are not positive.\n"+
            "The data may not plot properly using a logarithmic y-axis scale.";
        _view.textArea.setText(warningString);
        _view.dialog.setVisible(true);
      }
    }
    _view.plottingPanel.setLogScaleY(yLog);
    _view.update();
}
  public void _method_for_yAxisLogCheckBox_action() {
    if (yMin<=0) yMin = smallNumber;
    _view.plottingPanel.setLogScaleY(yLog);
    _view.update();
}
  public void _method_for_yAxisLogCheckBox_actionon() {
    if (!yAllPositive) {
      warningString = "WARNING:  One or more values on the vertical axis are not positive.\n"+
          "The data may not plot properly using a logarithmic y-axis scale.";
      _view.textArea.setText(warningString);
      _view.dialog.setVisible(true);
    }
}
  public void _method_for_trigMenu_action() {
    // While loading, the reparse is skipped because loadFromFile reparses after the read.
    if (!loading) {
      parseAllFunctions();
      calculate();
    }
 }
  public void _method_for_gridLabel_action() {
    // Flips the grid flag; the view reads it on its next update.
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
    // The parsers read variableStrings, so the edited name is copied in before reparsing.
    variableStrings[0] = variableString1;
    parseAllFunctions();
    calculate();
    _view.update();
 }
  public void _method_for_function1_action() {
    // The new expression is copied into the array, then every function is reparsed so parameter
    // slots stay consistent.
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
    // Opens the data tool on the trace of plot 1.
    _tools.showDataTool(_view.plot1);
 }
  public void _method_for_toolButton1_action() {
    _tools.showDataTool(_view.plot1);
 }
  public void _method_for_clearButton1_action() {
    // The clear button on any tab clears all three functions.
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
