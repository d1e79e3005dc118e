/*
 * Builds the Swing windows of a function differentiation tool and keeps a set of named model
 * variables in step with them. The constructor links the simulation's model to this view and
 * resets the model. It then builds every element on the event dispatch thread through
 * createControl, createControl50 and createControl100, and finally registers a listener for each
 * variable. propagateValues copies model fields into the view under their names, and read(String)
 * copies one named view value back into the model field. blockVariable stops one name from being
 * pushed until read(String) or reset clears its flag again, and reset restores the fixed element
 * properties and clears every block before running the base reset.
 */
package zendeno.functionDifferentiator_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDataTable;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextArea;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.numerics.SuryonoParser;

/** 
 * functionDifferentiatorView is the view class for the simulation functionDifferentiator .
 */
class functionDifferentiatorView extends EjsControl implements View {
  /**
   * The simulation passed to the constructor. It supplies the model, and in propagateValues it
   * supplies the playing and paused states sent to the view as _isPlaying and _isPaused.
   */
  private functionDifferentiatorSimulation _simulation;
  /**
   * The model whose public fields read(String) writes and propagateValues reads. It comes from
   * casting the simulation's getModel() result, so a model of another class makes the constructor
   * fail with a ClassCastException.
   */
  private functionDifferentiator _model;

  /** controlFrame */
  public Component controlFrame;

  /** inputPanel */
  public JPanel inputPanel;

  /** variableAndLabelPanel */
  public JPanel variableAndLabelPanel;

  /** variablePanel */
  public JPanel variablePanel;

  /** variableLabel */
  public JLabel variableLabel;

  /** variableTextfield */
  public JTextField variableTextfield;

  /** xAxisLabelPanel */
  public JPanel xAxisLabelPanel;

  /** xAxisLabel */
  public JLabel xAxisLabel;

  /** xAxisField */
  public JTextField xAxisField;

  /** functionPanel */
  public JPanel functionPanel;

  /** functionLabel */
  public JLabel functionLabel;

  /** functionField */
  public JTextField functionField;

  /** yAxisPanel1 */
  public JPanel yAxisPanel1;

  /** yAxisLabel1 */
  public JLabel yAxisLabel1;

  /** yAxisField1 */
  public JTextField yAxisField1;

  /** yAxisPanel2 */
  public JPanel yAxisPanel2;

  /** yAxisLabel2 */
  public JLabel yAxisLabel2;

  /** yAxisField2 */
  public JTextField yAxisField2;

  /** minMaxPanel */
  public JPanel minMaxPanel;

  /** minValuePanel */
  public JPanel minValuePanel;

  /** minLabel */
  public JLabel minLabel;

  /** minValueField */
  public JTextField minValueField;

  /** maxValuePanel */
  public JPanel maxValuePanel;

  /** maxLabel */
  public JLabel maxLabel;

  /** maxValueField */
  public JTextField maxValueField;

  /** numPointsPanel */
  public JPanel numPointsPanel;

  /** numPointsLabel */
  public JLabel numPointsLabel;

  /** numPointsField */
  public JTextField numPointsField;

  /** dataOptionsPanel */
  public JPanel dataOptionsPanel;

  /** trigModePanel */
  public JPanel trigModePanel;

  /** trigLabel */
  public JLabel trigLabel;

  /** trigMenu */
  public JComboBox trigMenu;

  /** gridAndSnapshotPanel */
  public JPanel gridAndSnapshotPanel;

  /** gridPanel */
  public JPanel gridPanel;

  /** gridLabel */
  public JLabel gridLabel;

  /** gridCheckBox */
  public JCheckBox gridCheckBox;

  /** snapshotButton1 */
  public JButton snapshotButton1;

  /** snapshotButton2 */
  public JButton snapshotButton2;

  /** optionsPanel2 */
  public JPanel optionsPanel2;

  /** colorPanel */
  public JPanel colorPanel;

  /** colorLabel */
  public JLabel colorLabel;

  /** colorMenu */
  public JComboBox colorMenu;

  /** thicknessPanel */
  public JPanel thicknessPanel;

  /** thicknessLabel */
  public JLabel thicknessLabel;

  /** thicknessMenu */
  public JComboBox thicknessMenu;

  /** dataToolPanel */
  public JPanel dataToolPanel;

  /** dataToolLabel */
  public JLabel dataToolLabel;

  /** toolButton1 */
  public JButton toolButton1;

  /** dataTableCheckboxPanel */
  public JPanel dataTableCheckboxPanel;

  /** dataTableCheckboxLabel */
  public JLabel dataTableCheckboxLabel;

  /** dataTablecheckBox */
  public JCheckBox dataTablecheckBox;

  /** plottingFrame */
  public Component plottingFrame;

  /** panelForPlots */
  public JPanel panelForPlots;

  /** topPanel */
  public JPanel topPanel;

  /** plotTitlePanel1 */
  public JPanel plotTitlePanel1;

  /** plotTitle1 */
  public JLabel plotTitle1;

  /** plottingPanel1 */
  public PlottingPanel2D plottingPanel1;

  /** plot */
  public ElementTrail plot;

  /** bottomPanel */
  public JPanel bottomPanel;

  /** plotTitlePanel2 */
  public JPanel plotTitlePanel2;

  /** plotTitle2 */
  public JLabel plotTitle2;

  /** plottingPanel2 */
  public PlottingPanel2D plottingPanel2;

  /** plot2 */
  public ElementTrail plot2;

  /** yExtremeValuesPanel */
  public JPanel yExtremeValuesPanel;

  /** autoscalePanel */
  public JPanel autoscalePanel;

  /** yAutoscaleCheckBox */
  public JCheckBox yAutoscaleCheckBox;

  /** yMinPanel1 */
  public JPanel yMinPanel1;

  /** yMinValueLabel */
  public JLabel yMinValueLabel;

  /** yMinField */
  public JTextField yMinField;

  /** yMaxPanel1 */
  public JPanel yMaxPanel1;

  /** yMaxValueLabel */
  public JLabel yMaxValueLabel;

  /** yMaxField */
  public JTextField yMaxField;

  /** yMinPanel2 */
  public JPanel yMinPanel2;

  /** yMinValueLabel2 */
  public JLabel yMinValueLabel2;

  /** yMinField2 */
  public JTextField yMinField2;

  /** yMaxPanel2 */
  public JPanel yMaxPanel2;

  /** yMaxValueLabel2 */
  public JLabel yMaxValueLabel2;

  /** yMaxField2 */
  public JTextField yMaxField2;

  /** parameterFrame */
  public Component parameterFrame;

  /** sliderValsPanel */
  public JPanel sliderValsPanel;

  /** minPanel */
  public JPanel minPanel;

  /** minLabel2 */
  public JLabel minLabel2;

  /** minField2 */
  public JTextField minField2;

  /** maxPanel */
  public JPanel maxPanel;

  /** maxLabel2 */
  public JLabel maxLabel2;

  /** maxField2 */
  public JTextField maxField2;

  /** parPanel */
  public JPanel parPanel;

  /** parLabel */
  public JLabel parLabel;

  /** parField */
  public JTextField parField;

  /** valLabel */
  public JLabel valLabel;

  /** slidersPanel */
  public JPanel slidersPanel;

  /** slider0 */
  public JSliderDouble slider0;

  /** slider1 */
  public JSliderDouble slider1;

  /** slider2 */
  public JSliderDouble slider2;

  /** slider3 */
  public JSliderDouble slider3;

  /** slider4 */
  public JSliderDouble slider4;

  /** slider5 */
  public JSliderDouble slider5;

  /** slider6 */
  public JSliderDouble slider6;

  /** slider7 */
  public JSliderDouble slider7;

  /** slider8 */
  public JSliderDouble slider8;

  /** slider9 */
  public JSliderDouble slider9;

  /** fileIO_panel */
  public JPanel fileIO_panel;

  /** saveSettingsButton */
  public JButton saveSettingsButton;

  /** loadSettingsButton */
  public JButton loadSettingsButton;

  /** dialog */
  public JDialog dialog;

  /** textArea */
  public JTextArea textArea;

  /** dataTableFrame */
  public Component dataTableFrame;

  /** dataTable */
  public DataPanel dataTable;


  /**
   * There is one flag for each synchronised variable, and each starts true. While a flag is true,
   * propagateValues sends the model field to the view under the same name. blockVariable sets the
   * flag false so the view's current value is left alone, and read(String) for that name or reset
   * sets it back to true. The flags are plain booleans with no counting, so blocking a name twice
   * and reading it once leaves it unblocked.
   */
  private boolean __warningString_canBeChanged__ = true;
  private boolean __functionString_canBeChanged__ = true;
  private boolean __variableString_canBeChanged__ = true;
  private boolean __xMinString_canBeChanged__ = true;
  private boolean __xMaxString_canBeChanged__ = true;
  private boolean __minMaxStrings_canBeChanged__ = true;
  private boolean __xMin_canBeChanged__ = true;
  private boolean __xMax_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  /**
   * This flag guards an object reference, the parser, rather than a number or string. Apart from
   * that it works like every other flag in the group.
   */
  private boolean __functionParser_canBeChanged__ = true;
  private boolean __minMaxParsers_canBeChanged__ = true;
  private boolean __trigMode_canBeChanged__ = true;
  private boolean __loading_canBeChanged__ = true;
  private boolean __smin_canBeChanged__ = true;
  private boolean __smax_canBeChanged__ = true;
  private boolean __sval_canBeChanged__ = true;
  private boolean __slabel_canBeChanged__ = true;
  private boolean __selectedSliderIndex_canBeChanged__ = true;
  private boolean __numParam_canBeChanged__ = true;
  private boolean __maxNumParam_canBeChanged__ = true;
  private boolean __slabelArray_canBeChanged__ = true;
  /**
   * This flag guards the array of slider component references, which is pushed and read back like
   * any other one-dimensional array.
   */
  private boolean __sliderArray_canBeChanged__ = true;
  private boolean __showSliders_canBeChanged__ = true;
  private boolean __allParameters_canBeChanged__ = true;
  private boolean __numVarPerFunc_canBeChanged__ = true;
  private boolean __xVarIndex_canBeChanged__ = true;
  private boolean __whichSlider_canBeChanged__ = true;
  private boolean __sliderValues_canBeChanged__ = true;
  private boolean __N_canBeChanged__ = true;
  private boolean __yAutoscale_canBeChanged__ = true;
  private boolean __yMinTop_canBeChanged__ = true;
  private boolean __yMaxTop_canBeChanged__ = true;
  private boolean __yMinBottom_canBeChanged__ = true;
  private boolean __yMaxBottom_canBeChanged__ = true;
  private boolean __extraSpace_canBeChanged__ = true;
  private boolean __showDataTable_canBeChanged__ = true;
  private boolean __xArray_canBeChanged__ = true;
  private boolean __yArray_canBeChanged__ = true;
  private boolean __xLabel_canBeChanged__ = true;
  private boolean __yLabel1_canBeChanged__ = true;
  private boolean __yLabel2_canBeChanged__ = true;
  private boolean __showGrid_canBeChanged__ = true;
  private boolean __background_canBeChanged__ = true;
  private boolean __colorOptions_canBeChanged__ = true;
  private boolean __colorStr_canBeChanged__ = true;
  private boolean __color_canBeChanged__ = true;
  private boolean __thicknessOptions_canBeChanged__ = true;
  private boolean __thickness_canBeChanged__ = true;
  private boolean __frameSizes_canBeChanged__ = true;
  private boolean __frameLocations_canBeChanged__ = true;
  private boolean __resultArray_canBeChanged__ = true;
  private boolean __resultString_canBeChanged__ = true;

  /**
   * Wires this view to the simulation and model and builds the interface in a fixed order. First
   * come the model link and reset and initialize. Then comes a first update with simulation
   * updates switched off, followed by element creation, menu entries and a second update.
   * Simulation updates are then switched back on, and the listeners are registered last.
   */
  public functionDifferentiatorView(functionDifferentiatorSimulation simulation, String name, Frame frame) {
    // The base control receives the simulation, the name and the parent frame before any element
    // exists. Every element added later through addElement is added to this control.
    super(simulation,name,frame);
    _simulation = simulation;
    // The model is taken from the simulation instead of being created here, so view and simulation
    // share the same model object.
    _model = (functionDifferentiator) _simulation.getModel();
    // Stores this view in the model's _view field before _resetModel runs. The back-reference is
    // therefore already in place during the reset and for any later model call.
    _model._view = this;
    // Registers the simulation and the model as targets under the names _simulation and _model.
    // The action strings given to elements in createControl and the two methods it chains to, such
    // as _model._method_for_functionField_action(), begin with the name registered here.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model reset comes before initialize and before any element is built. The model fields
    // therefore already hold their reset values when initialize and the first update run.
    _model._resetModel();
    initialize();
    // Simulation updates are switched off here and switched back on only after the elements exist
    // and the second update has run. Both updates during construction therefore happen with it
    // off.
    setUpdateSimulation(false);
    try {           // the codebase property may be missing or invalid
      // When the jnlp.codebase property is absent, System.getProperty returns null and new
      // URL(null) throws a MalformedURLException. The empty catch then leaves the user codebase
      // unset and construction goes on.
      setUserCodebase(new URL (System.getProperty("jnlp.codebase")));
    } catch(Exception exc)  { }
    // This first update runs before createControl, so none of the public element fields is set yet
    // when it happens.
    update();
    // create visible elements on the event dispatch thread
    if(SwingUtilities.isEventDispatchThread())
      createControl();
    else try {
       // Off the event dispatch thread, invokeAndWait blocks the constructor until createControl
       // has finished on that thread, so the element fields are set before addElementsMenuEntries
       // and the second update. An InvocationTargetException or InterruptedException is printed,
       // and the constructor carries on with the next step.
       SwingUtilities.invokeAndWait(new Runnable () {
         public void run() {
           createControl();
         }
       });
    } catch(InvocationTargetException e) { e.printStackTrace(); }
     catch(InterruptedException e) { e.printStackTrace(); }
    // Runs after element creation, so the menu entries are added once the elements from all three
    // create methods exist.
    addElementsMenuEntries();
    // The second update, now run with every element from createControl, createControl50 and
    // createControl100 in place.
    update();
		// Turns simulation updates back on. The listeners below are registered only after this
		// point, so none of them exists during either update above.
		setUpdateSimulation(true);

    // Each listener pairs a model variable name with an action string that calls apply on that
    // same name. These names and their order match the flag fields, the branches of read(String),
    // the lines of propagateValues and blockVariable, and the flag resets in reset. A new variable
    // therefore needs an entry in each of these places.
    addListener("warningString","apply(\"warningString\")");
    addListener("functionString","apply(\"functionString\")");
    addListener("variableString","apply(\"variableString\")");
    addListener("xMinString","apply(\"xMinString\")");
    addListener("xMaxString","apply(\"xMaxString\")");
    addListener("minMaxStrings","apply(\"minMaxStrings\")");
    addListener("xMin","apply(\"xMin\")");
    addListener("xMax","apply(\"xMax\")");
    addListener("dx","apply(\"dx\")");
    addListener("functionParser","apply(\"functionParser\")");
    addListener("minMaxParsers","apply(\"minMaxParsers\")");
    addListener("trigMode","apply(\"trigMode\")");
    addListener("loading","apply(\"loading\")");
    addListener("smin","apply(\"smin\")");
    addListener("smax","apply(\"smax\")");
    addListener("sval","apply(\"sval\")");
    addListener("slabel","apply(\"slabel\")");
    addListener("selectedSliderIndex","apply(\"selectedSliderIndex\")");
    addListener("numParam","apply(\"numParam\")");
    addListener("maxNumParam","apply(\"maxNumParam\")");
    addListener("slabelArray","apply(\"slabelArray\")");
    addListener("sliderArray","apply(\"sliderArray\")");
    addListener("showSliders","apply(\"showSliders\")");
    addListener("allParameters","apply(\"allParameters\")");
    addListener("numVarPerFunc","apply(\"numVarPerFunc\")");
    addListener("xVarIndex","apply(\"xVarIndex\")");
    addListener("whichSlider","apply(\"whichSlider\")");
    addListener("sliderValues","apply(\"sliderValues\")");
    // The name is the single letter N, matching the model field and the variable of numPointsField
    // in createControl. Names are compared case-sensitively throughout this class.
    addListener("N","apply(\"N\")");
    addListener("yAutoscale","apply(\"yAutoscale\")");
    addListener("yMinTop","apply(\"yMinTop\")");
    addListener("yMaxTop","apply(\"yMaxTop\")");
    addListener("yMinBottom","apply(\"yMinBottom\")");
    addListener("yMaxBottom","apply(\"yMaxBottom\")");
    addListener("extraSpace","apply(\"extraSpace\")");
    addListener("showDataTable","apply(\"showDataTable\")");
    addListener("xArray","apply(\"xArray\")");
    addListener("yArray","apply(\"yArray\")");
    addListener("xLabel","apply(\"xLabel\")");
    addListener("yLabel1","apply(\"yLabel1\")");
    addListener("yLabel2","apply(\"yLabel2\")");
    addListener("showGrid","apply(\"showGrid\")");
    addListener("background","apply(\"background\")");
    addListener("colorOptions","apply(\"colorOptions\")");
    addListener("colorStr","apply(\"colorStr\")");
    addListener("color","apply(\"color\")");
    addListener("thicknessOptions","apply(\"thicknessOptions\")");
    addListener("thickness","apply(\"thickness\")");
    addListener("frameSizes","apply(\"frameSizes\")");
    addListener("frameLocations","apply(\"frameLocations\")");
    addListener("resultArray","apply(\"resultArray\")");
    addListener("resultString","apply(\"resultString\")");
  }

  /**
   * The no-argument read does nothing. Values come back into the model only one name at a time,
   * through read(String).
   */
  public void read() { /** empty block */ }

  /**
   * Copies the view's current value for one named variable into the model field of the same name,
   * then sets that name's flag back to true, undoing any blockVariable. The tests are separate ifs
   * rather than an else-if chain, so every comparison runs on each call, but the names are
   * distinct and at most one branch fires. A name not in the list changes nothing, and a null name
   * matches nothing because each literal's equals returns false for null.
   */
  public void read(String _vName) {
    if ("warningString".equals(_vName)) {
      // Strings are fetched with getString and assigned straight to the field. The same pattern
      // holds for every string variable below.
      _model.warningString = getString("warningString");
      __warningString_canBeChanged__ = true;
    }
    if ("functionString".equals(_vName)) {
      // functionString is the variable of functionField in the control window, and that field's
      // action calls _model._method_for_functionField_action().
      _model.functionString = getString("functionString");
      __functionString_canBeChanged__ = true;
    }
    if ("variableString".equals(_vName)) {
      // variableString is bound to variableTextfield, whose action calls the model's
      // _method_for_variableTextfield_action().
      _model.variableString = getString("variableString");
      __variableString_canBeChanged__ = true;
    }
    if ("xMinString".equals(_vName)) {
      // xMinString and xMaxString are the texts of minValueField and maxValueField. They are kept
      // as strings here, separately from the numeric xMin and xMax read further down.
      _model.xMinString = getString("xMinString");
      __xMinString_canBeChanged__ = true;
    }
    if ("xMaxString".equals(_vName)) {
      _model.xMaxString = getString("xMaxString");
      __xMaxString_canBeChanged__ = true;
    }
    if ("minMaxStrings".equals(_vName)) {
      // The view's array does not replace the model's array; it is copied element by element into
      // it, and the copy length is the smaller of the two lengths. For a view array of five
      // strings and a model array of three, i becomes 3 and only indexes 0 to 2 are written. For a
      // view array of two, indexes 0 and 1 are written and the later model entries keep their old
      // values.
      String[] _array = ((String[]) getValue("minMaxStrings").getObject());
      int i = _array.length;
      if(i > _model.minMaxStrings.length) i = _model.minMaxStrings.length;
      for(int j=0;j<i;j++) _model.minMaxStrings[j] = _array[j];
      __minMaxStrings_canBeChanged__ = true;
    }
    if ("xMin".equals(_vName)) {
      // xMin is read as a double with getDouble. xMax, dx, smin, smax, sval, extraSpace and the
      // four y limits use the same call.
      _model.xMin = getDouble("xMin");
      __xMin_canBeChanged__ = true;
    }
    if ("xMax".equals(_vName)) {
      _model.xMax = getDouble("xMax");
      __xMax_canBeChanged__ = true;
    }
    if ("dx".equals(_vName)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("functionParser".equals(_vName)) {
      // The parser is taken with getObject and cast to SuryonoParser, so the model field receives
      // that object itself rather than values copied out of it. An object of any other class fails
      // the cast with a ClassCastException.
      _model.functionParser = (SuryonoParser)getObject("functionParser");
      __functionParser_canBeChanged__ = true;
    }
    if ("minMaxParsers".equals(_vName)) {
      // The parser array gets the same truncating copy as the string arrays, moving parser
      // references one slot at a time into the model's existing array.
      SuryonoParser[] _array = ((SuryonoParser[]) getValue("minMaxParsers").getObject());
      int i = _array.length;
      if(i > _model.minMaxParsers.length) i = _model.minMaxParsers.length;
      for(int j=0;j<i;j++) _model.minMaxParsers[j] = _array[j];
      __minMaxParsers_canBeChanged__ = true;
    }
    if ("trigMode".equals(_vName)) {
      // trigMode is the selected entry of trigMenu, whose options are Radians and Degrees, so the
      // model receives one of those texts as a string.
      _model.trigMode = getString("trigMode");
      __trigMode_canBeChanged__ = true;
    }
    if ("loading".equals(_vName)) {
      // Booleans are read with getBoolean. loading, showSliders, yAutoscale, showDataTable and
      // showGrid are all read this way.
      _model.loading = (getBoolean("loading"));
      __loading_canBeChanged__ = true;
    }
    if ("smin".equals(_vName)) {
      // smin and smax are the numbers in minField2 and maxField2 of the parameter window, shown
      // with the pattern 0.##. Each field's action calls its own model method.
      _model.smin = getDouble("smin");
      __smin_canBeChanged__ = true;
    }
    if ("smax".equals(_vName)) {
      _model.smax = getDouble("smax");
      __smax_canBeChanged__ = true;
    }
    if ("sval".equals(_vName)) {
      // sval is the number in parField, formatted 0.###. slabel, read next, is the text of
      // parLabel beside it.
      _model.sval = getDouble("sval");
      __sval_canBeChanged__ = true;
    }
    if ("slabel".equals(_vName)) {
      _model.slabel = getString("slabel");
      __slabel_canBeChanged__ = true;
    }
    if ("selectedSliderIndex".equals(_vName)) {
      // Integers are read with getInt. selectedSliderIndex, numParam, maxNumParam, xVarIndex and N
      // are all read this way.
      _model.selectedSliderIndex = getInt("selectedSliderIndex");
      __selectedSliderIndex_canBeChanged__ = true;
    }
    if ("numParam".equals(_vName)) {
      _model.numParam = getInt("numParam");
      __numParam_canBeChanged__ = true;
    }
    if ("maxNumParam".equals(_vName)) {
      _model.maxNumParam = getInt("maxNumParam");
      __maxNumParam_canBeChanged__ = true;
    }
    if ("slabelArray".equals(_vName)) {
      // Slider labels are copied into the model's existing array, truncated to the shorter of the
      // two lengths like the other one-dimensional arrays.
      String[] _array = ((String[]) getValue("slabelArray").getObject());
      int i = _array.length;
      if(i > _model.slabelArray.length) i = _model.slabelArray.length;
      for(int j=0;j<i;j++) _model.slabelArray[j] = _array[j];
      __slabelArray_canBeChanged__ = true;
    }
    if ("sliderArray".equals(_vName)) {
      // Copies slider component references into the model's sliderArray, truncated to the shorter
      // length, so the model keeps its own array of slider slots and only their contents change.
      JSliderDouble[] _array = ((JSliderDouble[]) getValue("sliderArray").getObject());
      int i = _array.length;
      if(i > _model.sliderArray.length) i = _model.sliderArray.length;
      for(int j=0;j<i;j++) _model.sliderArray[j] = _array[j];
      __sliderArray_canBeChanged__ = true;
    }
    if ("showSliders".equals(_vName)) {
      // showSliders drives the visible property of both sliderValsPanel and slidersPanel in the
      // parameter window.
      _model.showSliders = (getBoolean("showSliders"));
      __showSliders_canBeChanged__ = true;
    }
    if ("allParameters".equals(_vName)) {
      String[] _array = ((String[]) getValue("allParameters").getObject());
      int i = _array.length;
      if(i > _model.allParameters.length) i = _model.allParameters.length;
      for(int j=0;j<i;j++) _model.allParameters[j] = _array[j];
      __allParameters_canBeChanged__ = true;
    }
    if ("numVarPerFunc".equals(_vName)) {
      // int arrays get the same copy. With a view array {2,1} and a model array of length 4, slots
      // 0 and 1 become 2 and 1 while slots 2 and 3 are untouched.
      int[] _array = ((int[]) getValue("numVarPerFunc").getObject());
      int i = _array.length;
      if(i > _model.numVarPerFunc.length) i = _model.numVarPerFunc.length;
      for(int j=0;j<i;j++) _model.numVarPerFunc[j] = _array[j];
      __numVarPerFunc_canBeChanged__ = true;
    }
    if ("xVarIndex".equals(_vName)) {
      _model.xVarIndex = getInt("xVarIndex");
      __xVarIndex_canBeChanged__ = true;
    }
    if ("whichSlider".equals(_vName)) {
      // The two-dimensional copy clamps both dimensions. The row count is the smaller of the two
      // outer lengths, and within each row the column count is the smaller of that row's two
      // lengths. For a view value {{1,2,3},{4}} and a model of two rows of length 2, row 0 becomes
      // {1,2}, and row 1 gets 4 in slot 0 while slot 1 keeps its old value.
      int[][] _array = ((int[][]) getValue("whichSlider").getObject());
      int i = _array.length;
      if(i > _model.whichSlider.length) i = _model.whichSlider.length;
      for(int j=0;j<i;j++) {
        int[] _subArray = _array[j];
        int k = _subArray.length;
        if(k > _model.whichSlider[j].length) k = _model.whichSlider[j].length;
        for(int l=0;l<k;l++) _model.whichSlider[j][l] = _subArray[l];
      }
      __whichSlider_canBeChanged__ = true;
    }
    if ("sliderValues".equals(_vName)) {
      // The matrix of slider values gets the same two-level clamping as whichSlider, written row
      // by row into the model's existing rows rather than replacing them.
      double[][] _array = ((double[][]) getValue("sliderValues").getObject());
      int i = _array.length;
      if(i > _model.sliderValues.length) i = _model.sliderValues.length;
      for(int j=0;j<i;j++) {
        double[] _subArray = _array[j];
        int k = _subArray.length;
        if(k > _model.sliderValues[j].length) k = _model.sliderValues[j].length;
        for(int l=0;l<k;l++) _model.sliderValues[j][l] = _subArray[l];
      }
      __sliderValues_canBeChanged__ = true;
    }
    if ("N".equals(_vName)) {
      // N is the number in numPointsField, shown with the four-digit pattern ####, whose action
      // calls the model's _method_for_numPointsField_action().
      _model.N = getInt("N");
      __N_canBeChanged__ = true;
    }
    if ("yAutoscale".equals(_vName)) {
      // yAutoscale is bound to yAutoscaleCheckBox, whose actionon calls a model method. Both
      // plotting panels keep autoscaleY false and take their y limits from the variables read
      // next.
      _model.yAutoscale = (getBoolean("yAutoscale"));
      __yAutoscale_canBeChanged__ = true;
    }
    if ("yMinTop".equals(_vName)) {
      // yMinTop and yMaxTop are the minimumY and maximumY of the top plotting panel and the
      // variables of yMinField and yMaxField. yMinBottom and yMaxBottom play the same part for the
      // bottom panel.
      _model.yMinTop = getDouble("yMinTop");
      __yMinTop_canBeChanged__ = true;
    }
    if ("yMaxTop".equals(_vName)) {
      _model.yMaxTop = getDouble("yMaxTop");
      __yMaxTop_canBeChanged__ = true;
    }
    if ("yMinBottom".equals(_vName)) {
      _model.yMinBottom = getDouble("yMinBottom");
      __yMinBottom_canBeChanged__ = true;
    }
    if ("yMaxBottom".equals(_vName)) {
      _model.yMaxBottom = getDouble("yMaxBottom");
      __yMaxBottom_canBeChanged__ = true;
    }
    if ("extraSpace".equals(_vName)) {
      _model.extraSpace = getDouble("extraSpace");
      __extraSpace_canBeChanged__ = true;
    }
    if ("showDataTable".equals(_vName)) {
      // showDataTable is the variable of dataTablecheckBox and the visible property of both the
      // data table window and the table inside it.
      _model.showDataTable = (getBoolean("showDataTable"));
      __showDataTable_canBeChanged__ = true;
    }
    if ("xArray".equals(_vName)) {
      // xArray is the x input of both plot and plot2 in createControl50. Here it is copied into
      // the model's array, truncated to that array's length.
      double[] _array = ((double[]) getValue("xArray").getObject());
      int i = _array.length;
      if(i > _model.xArray.length) i = _model.xArray.length;
      for(int j=0;j<i;j++) _model.xArray[j] = _array[j];
      __xArray_canBeChanged__ = true;
    }
    if ("yArray".equals(_vName)) {
      // yArray is the y input of plot, the trail in the top plotting panel. resultArray, further
      // down, feeds plot2 in the bottom one.
      double[] _array = ((double[]) getValue("yArray").getObject());
      int i = _array.length;
      if(i > _model.yArray.length) i = _model.yArray.length;
      for(int j=0;j<i;j++) _model.yArray[j] = _array[j];
      __yArray_canBeChanged__ = true;
    }
    if ("xLabel".equals(_vName)) {
      // xLabel is the text of xAxisField and the titleX of both plotting panels. yLabel1 and
      // yLabel2 title the y axes of the top and bottom panels.
      _model.xLabel = getString("xLabel");
      __xLabel_canBeChanged__ = true;
    }
    if ("yLabel1".equals(_vName)) {
      _model.yLabel1 = getString("yLabel1");
      __yLabel1_canBeChanged__ = true;
    }
    if ("yLabel2".equals(_vName)) {
      _model.yLabel2 = getString("yLabel2");
      __yLabel2_canBeChanged__ = true;
    }
    if ("showGrid".equals(_vName)) {
      // showGrid is the variable of gridCheckBox and drives majorTicksX and majorTicksY on both
      // plotting panels.
      _model.showGrid = (getBoolean("showGrid"));
      __showGrid_canBeChanged__ = true;
    }
    if ("background".equals(_vName)) {
      // Colors come through getObject with a cast to java.awt.Color, as color does further down.
      // The background of functionField and the line color of both trails are bound to these
      // names.
      _model.background = (Color)getObject("background");
      __background_canBeChanged__ = true;
    }
    if ("colorOptions".equals(_vName)) {
      _model.colorOptions = getString("colorOptions");
      __colorOptions_canBeChanged__ = true;
    }
    if ("colorStr".equals(_vName)) {
      // colorStr is the selected entry of colorMenu, and colorOptions, read just above, supplies
      // that menu's list of options.
      _model.colorStr = getString("colorStr");
      __colorStr_canBeChanged__ = true;
    }
    if ("color".equals(_vName)) {
      _model.color = (Color)getObject("color");
      __color_canBeChanged__ = true;
    }
    if ("thicknessOptions".equals(_vName)) {
      _model.thicknessOptions = getString("thicknessOptions");
      __thicknessOptions_canBeChanged__ = true;
    }
    if ("thickness".equals(_vName)) {
      // thickness is kept as a string, the selected entry of thicknessMenu, whose options come
      // from thicknessOptions. The trails take their line width from model methods rather than
      // from this field directly.
      _model.thickness = getString("thickness");
      __thickness_canBeChanged__ = true;
    }
    if ("frameSizes".equals(_vName)) {
      // Window sizes and locations are arrays of Dimension and Point references. They are copied
      // slot by slot into the model's arrays, truncated to the shorter length.
      Dimension[] _array = ((Dimension[]) getValue("frameSizes").getObject());
      int i = _array.length;
      if(i > _model.frameSizes.length) i = _model.frameSizes.length;
      for(int j=0;j<i;j++) _model.frameSizes[j] = _array[j];
      __frameSizes_canBeChanged__ = true;
    }
    if ("frameLocations".equals(_vName)) {
      Point[] _array = ((Point[]) getValue("frameLocations").getObject());
      int i = _array.length;
      if(i > _model.frameLocations.length) i = _model.frameLocations.length;
      for(int j=0;j<i;j++) _model.frameLocations[j] = _array[j];
      __frameLocations_canBeChanged__ = true;
    }
    if ("resultArray".equals(_vName)) {
      // resultArray is the y input of plot2, the bottom trail. The copy keeps the model array's
      // length, so a longer view array loses its tail.
      double[] _array = ((double[]) getValue("resultArray").getObject());
      int i = _array.length;
      if(i > _model.resultArray.length) i = _model.resultArray.length;
      for(int j=0;j<i;j++) _model.resultArray[j] = _array[j];
      __resultArray_canBeChanged__ = true;
    }
    if ("resultString".equals(_vName)) {
      // resultString is the last name tested. A name that matched none of the tests leaves both
      // the model and the flags unchanged.
      _model.resultString = getString("resultString");
      __resultString_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view under each variable's name. _isPlaying and _isPaused come
   * from the simulation and are sent on every call. Each model variable is sent only while its
   * flag is true, so a name held by blockVariable keeps what the view shows until read(String) or
   * reset clears the block.
   */
  @Override
  public void propagateValues() {
/* Propagate the model values to the view */
    setValue("_isPlaying",_simulation.isPlaying());
    // Like the playing state above, the paused state is sent on every call regardless of any flag.
    setValue("_isPaused",_simulation.isPaused());
    // Each line tests one flag and passes the current model field. Primitive fields such as xMin
    // or N are sent as their value at the moment of the call.
    if(__warningString_canBeChanged__) setValue("warningString",_model.warningString);
    if(__functionString_canBeChanged__) setValue("functionString",_model.functionString);
    if(__variableString_canBeChanged__) setValue("variableString",_model.variableString);
    if(__xMinString_canBeChanged__) setValue("xMinString",_model.xMinString);
    if(__xMaxString_canBeChanged__) setValue("xMaxString",_model.xMaxString);
    // Arrays are passed as the model's own array objects. read(String) later copies the view's
    // array back into those same objects instead of replacing them.
    if(__minMaxStrings_canBeChanged__) setValue("minMaxStrings",_model.minMaxStrings);
    if(__xMin_canBeChanged__) setValue("xMin",_model.xMin);
    if(__xMax_canBeChanged__) setValue("xMax",_model.xMax);
    if(__dx_canBeChanged__) setValue("dx",_model.dx);
    // The parser is passed as the reference the model holds, the same object read(String) assigns
    // from the view.
    if(__functionParser_canBeChanged__) setValue("functionParser",_model.functionParser);
    if(__minMaxParsers_canBeChanged__) setValue("minMaxParsers",_model.minMaxParsers);
    if(__trigMode_canBeChanged__) setValue("trigMode",_model.trigMode);
    if(__loading_canBeChanged__) setValue("loading",_model.loading);
    if(__smin_canBeChanged__) setValue("smin",_model.smin);
    if(__smax_canBeChanged__) setValue("smax",_model.smax);
    if(__sval_canBeChanged__) setValue("sval",_model.sval);
    if(__slabel_canBeChanged__) setValue("slabel",_model.slabel);
    if(__selectedSliderIndex_canBeChanged__) setValue("selectedSliderIndex",_model.selectedSliderIndex);
    if(__numParam_canBeChanged__) setValue("numParam",_model.numParam);
    if(__maxNumParam_canBeChanged__) setValue("maxNumParam",_model.maxNumParam);
    if(__slabelArray_canBeChanged__) setValue("slabelArray",_model.slabelArray);
    // The slider array holds slider component references and is passed like any other array.
    if(__sliderArray_canBeChanged__) setValue("sliderArray",_model.sliderArray);
    if(__showSliders_canBeChanged__) setValue("showSliders",_model.showSliders);
    if(__allParameters_canBeChanged__) setValue("allParameters",_model.allParameters);
    if(__numVarPerFunc_canBeChanged__) setValue("numVarPerFunc",_model.numVarPerFunc);
    if(__xVarIndex_canBeChanged__) setValue("xVarIndex",_model.xVarIndex);
    // The nested arrays whichSlider and sliderValues are passed whole. The matching read branches
    // copy them back row by row with clamped lengths.
    if(__whichSlider_canBeChanged__) setValue("whichSlider",_model.whichSlider);
    if(__sliderValues_canBeChanged__) setValue("sliderValues",_model.sliderValues);
    // N is passed as an int and ends up in numPointsField, which shows it with the #### pattern.
    if(__N_canBeChanged__) setValue("N",_model.N);
    if(__yAutoscale_canBeChanged__) setValue("yAutoscale",_model.yAutoscale);
    if(__yMinTop_canBeChanged__) setValue("yMinTop",_model.yMinTop);
    if(__yMaxTop_canBeChanged__) setValue("yMaxTop",_model.yMaxTop);
    if(__yMinBottom_canBeChanged__) setValue("yMinBottom",_model.yMinBottom);
    if(__yMaxBottom_canBeChanged__) setValue("yMaxBottom",_model.yMaxBottom);
    if(__extraSpace_canBeChanged__) setValue("extraSpace",_model.extraSpace);
    if(__showDataTable_canBeChanged__) setValue("showDataTable",_model.showDataTable);
    // xArray, yArray and resultArray are pushed in that order and are the inputs of plot and
    // plot2.
    if(__xArray_canBeChanged__) setValue("xArray",_model.xArray);
    if(__yArray_canBeChanged__) setValue("yArray",_model.yArray);
    if(__xLabel_canBeChanged__) setValue("xLabel",_model.xLabel);
    if(__yLabel1_canBeChanged__) setValue("yLabel1",_model.yLabel1);
    if(__yLabel2_canBeChanged__) setValue("yLabel2",_model.yLabel2);
    if(__showGrid_canBeChanged__) setValue("showGrid",_model.showGrid);
    // The background color goes to functionField. color, a few lines down, sets the line color of
    // both trails.
    if(__background_canBeChanged__) setValue("background",_model.background);
    if(__colorOptions_canBeChanged__) setValue("colorOptions",_model.colorOptions);
    if(__colorStr_canBeChanged__) setValue("colorStr",_model.colorStr);
    if(__color_canBeChanged__) setValue("color",_model.color);
    if(__thicknessOptions_canBeChanged__) setValue("thicknessOptions",_model.thicknessOptions);
    if(__thickness_canBeChanged__) setValue("thickness",_model.thickness);
    // Frame sizes and locations are sent as arrays of Dimension and Point references, under their
    // flags like any other array.
    if(__frameSizes_canBeChanged__) setValue("frameSizes",_model.frameSizes);
    if(__frameLocations_canBeChanged__) setValue("frameLocations",_model.frameLocations);
    if(__resultArray_canBeChanged__) setValue("resultArray",_model.resultArray);
    if(__resultString_canBeChanged__) setValue("resultString",_model.resultString);
  }

  /**
   * Stops one variable from being pushed by propagateValues by clearing its flag. Unknown or null
   * names change nothing, and blocking a name that is already blocked has no further effect. The
   * block lasts until read(String) for that name or reset sets the flag true again.
   */
  public void blockVariable(String _vName) {
    if ("warningString".equals(_vName)) __warningString_canBeChanged__ = false;
    if ("functionString".equals(_vName)) __functionString_canBeChanged__ = false;
    if ("variableString".equals(_vName)) __variableString_canBeChanged__ = false;
    if ("xMinString".equals(_vName)) __xMinString_canBeChanged__ = false;
    if ("xMaxString".equals(_vName)) __xMaxString_canBeChanged__ = false;
    if ("minMaxStrings".equals(_vName)) __minMaxStrings_canBeChanged__ = false;
    if ("xMin".equals(_vName)) __xMin_canBeChanged__ = false;
    if ("xMax".equals(_vName)) __xMax_canBeChanged__ = false;
    if ("dx".equals(_vName)) __dx_canBeChanged__ = false;
    if ("functionParser".equals(_vName)) __functionParser_canBeChanged__ = false;
    if ("minMaxParsers".equals(_vName)) __minMaxParsers_canBeChanged__ = false;
    if ("trigMode".equals(_vName)) __trigMode_canBeChanged__ = false;
    if ("loading".equals(_vName)) __loading_canBeChanged__ = false;
    if ("smin".equals(_vName)) __smin_canBeChanged__ = false;
    if ("smax".equals(_vName)) __smax_canBeChanged__ = false;
    if ("sval".equals(_vName)) __sval_canBeChanged__ = false;
    if ("slabel".equals(_vName)) __slabel_canBeChanged__ = false;
    if ("selectedSliderIndex".equals(_vName)) __selectedSliderIndex_canBeChanged__ = false;
    if ("numParam".equals(_vName)) __numParam_canBeChanged__ = false;
    if ("maxNumParam".equals(_vName)) __maxNumParam_canBeChanged__ = false;
    if ("slabelArray".equals(_vName)) __slabelArray_canBeChanged__ = false;
    if ("sliderArray".equals(_vName)) __sliderArray_canBeChanged__ = false;
    if ("showSliders".equals(_vName)) __showSliders_canBeChanged__ = false;
    if ("allParameters".equals(_vName)) __allParameters_canBeChanged__ = false;
    if ("numVarPerFunc".equals(_vName)) __numVarPerFunc_canBeChanged__ = false;
    if ("xVarIndex".equals(_vName)) __xVarIndex_canBeChanged__ = false;
    if ("whichSlider".equals(_vName)) __whichSlider_canBeChanged__ = false;
    if ("sliderValues".equals(_vName)) __sliderValues_canBeChanged__ = false;
    // The match is case-sensitive, so passing n instead of N leaves the N flag as it was.
    if ("N".equals(_vName)) __N_canBeChanged__ = false;
    if ("yAutoscale".equals(_vName)) __yAutoscale_canBeChanged__ = false;
    if ("yMinTop".equals(_vName)) __yMinTop_canBeChanged__ = false;
    if ("yMaxTop".equals(_vName)) __yMaxTop_canBeChanged__ = false;
    if ("yMinBottom".equals(_vName)) __yMinBottom_canBeChanged__ = false;
    if ("yMaxBottom".equals(_vName)) __yMaxBottom_canBeChanged__ = false;
    if ("extraSpace".equals(_vName)) __extraSpace_canBeChanged__ = false;
    if ("showDataTable".equals(_vName)) __showDataTable_canBeChanged__ = false;
    if ("xArray".equals(_vName)) __xArray_canBeChanged__ = false;
    if ("yArray".equals(_vName)) __yArray_canBeChanged__ = false;
    if ("xLabel".equals(_vName)) __xLabel_canBeChanged__ = false;
    if ("yLabel1".equals(_vName)) __yLabel1_canBeChanged__ = false;
    if ("yLabel2".equals(_vName)) __yLabel2_canBeChanged__ = false;
    if ("showGrid".equals(_vName)) __showGrid_canBeChanged__ = false;
    if ("background".equals(_vName)) __background_canBeChanged__ = false;
    if ("colorOptions".equals(_vName)) __colorOptions_canBeChanged__ = false;
    if ("colorStr".equals(_vName)) __colorStr_canBeChanged__ = false;
    if ("color".equals(_vName)) __color_canBeChanged__ = false;
    if ("thicknessOptions".equals(_vName)) __thicknessOptions_canBeChanged__ = false;
    if ("thickness".equals(_vName)) __thickness_canBeChanged__ = false;
    if ("frameSizes".equals(_vName)) __frameSizes_canBeChanged__ = false;
    if ("frameLocations".equals(_vName)) __frameLocations_canBeChanged__ = false;
    if ("resultArray".equals(_vName)) __resultArray_canBeChanged__ = false;
    if ("resultString".equals(_vName)) __resultString_canBeChanged__ = false;
  }

  /**
   * Builds the control window and its input widgets. Each one is added with addElement, configured
   * by chained setProperty calls, and stored in its public field through getObject. Every element
   * names its parent by string, and the sequence adds each parent before its children, so a new
   * element belongs after the parent it names. The first element is a separate frame kept
   * invisible at 100 by 100. The control window has exit set to true, with onExit calling the
   * model's _onExit.
   */
  private void createControl() {
    /** _TOP_SECRET_ */
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");

    /** controlFrame */
    controlFrame = (java.awt.Component) addElement(new ControlFrame(),"controlFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Control Window").setProperty("layout","border").setProperty("visible","true").setProperty("size","614,218").getObject();

    /** inputPanel */
    inputPanel = (JPanel) addElement(new ControlPanel(),"inputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlFrame").setProperty("layout","VBOX").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Input for differentiation:").getObject();

    /** variableAndLabelPanel */
    variableAndLabelPanel = (JPanel) addElement(new ControlPanel(),"variableAndLabelPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("layout","HBOX").getObject();

    /** variablePanel */
    variablePanel = (JPanel) addElement(new ControlPanel(),"variablePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","variableAndLabelPanel").setProperty("layout","BORDER:0,0").setProperty("borderType","RAISED_BEVEL").getObject();

    /** variableLabel */
    variableLabel = (JLabel) addElement(new ControlLabel(),"variableLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","variablePanel").setProperty("text","Variable name: ").getObject();

    /** variableTextfield */
    variableTextfield = (JTextField) addElement(new ControlTextField(),"variableTextfield").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","variablePanel").setProperty("variable","%variableString%").setProperty("action","_model._method_for_variableTextfield_action()").getObject();

    /** xAxisLabelPanel */
    xAxisLabelPanel = (JPanel) addElement(new ControlPanel(),"xAxisLabelPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","variableAndLabelPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").getObject();

    /** xAxisLabel */
    xAxisLabel = (JLabel) addElement(new ControlLabel(),"xAxisLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","xAxisLabelPanel").setProperty("text"," Label for x-axis: ").getObject();

    /** xAxisField */
    xAxisField = (JTextField) addElement(new ControlTextField(),"xAxisField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","xAxisLabelPanel").setProperty("variable","%xLabel%").getObject();

    /** functionPanel */
    functionPanel = (JPanel) addElement(new ControlPanel(),"functionPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("layout","BORDER:0,0").setProperty("borderType","RAISED_BEVEL").getObject();

    /** functionLabel */
    functionLabel = (JLabel) addElement(new ControlLabel(),"functionLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","functionPanel").setProperty("text","Function to be differentiated: ").getObject();

    /** functionField */
    functionField = (JTextField) addElement(new ControlTextField(),"functionField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","functionPanel").setProperty("variable","%functionString%").setProperty("editable","true").setProperty("action","_model._method_for_functionField_action()").setProperty("columns","15").setProperty("background","background").getObject();

    /** yAxisPanel1 */
    yAxisPanel1 = (JPanel) addElement(new ControlPanel(),"yAxisPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").getObject();

    /** yAxisLabel1 */
    yAxisLabel1 = (JLabel) addElement(new ControlLabel(),"yAxisLabel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yAxisPanel1").setProperty("text"," Label for y-axis of function being differentiated: ").getObject();

    /** yAxisField1 */
    yAxisField1 = (JTextField) addElement(new ControlTextField(),"yAxisField1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yAxisPanel1").setProperty("variable","%yLabel1%").getObject();

    /** yAxisPanel2 */
    yAxisPanel2 = (JPanel) addElement(new ControlPanel(),"yAxisPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").getObject();

    /** yAxisLabel2 */
    yAxisLabel2 = (JLabel) addElement(new ControlLabel(),"yAxisLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yAxisPanel2").setProperty("text"," Label for y-axis of derivative: ").getObject();

    /** yAxisField2 */
    yAxisField2 = (JTextField) addElement(new ControlTextField(),"yAxisField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yAxisPanel2").setProperty("variable","%yLabel2%").getObject();

    /** minMaxPanel */
    minMaxPanel = (JPanel) addElement(new ControlPanel(),"minMaxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("layout","GRID:1,2,0,0").getObject();

    /** minValuePanel */
    minValuePanel = (JPanel) addElement(new ControlPanel(),"minValuePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","minMaxPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();

    /** minLabel */
    minLabel = (JLabel) addElement(new ControlLabel(),"minLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","minValuePanel").setProperty("text"," Minimum x-axis value: ").getObject();

    /** minValueField */
    minValueField = (JTextField) addElement(new ControlTextField(),"minValueField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","minValuePanel").setProperty("variable","%xMinString%").setProperty("action","_model._method_for_minValueField_action()").getObject();

    /** maxValuePanel */
    maxValuePanel = (JPanel) addElement(new ControlPanel(),"maxValuePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","minMaxPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();

    /** maxLabel */
    maxLabel = (JLabel) addElement(new ControlLabel(),"maxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","maxValuePanel").setProperty("text"," Maximum x-axis value: ").getObject();

    /** maxValueField */
    maxValueField = (JTextField) addElement(new ControlTextField(),"maxValueField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","maxValuePanel").setProperty("variable","%xMaxString%").setProperty("action","_model._method_for_maxValueField_action()").getObject();

    /** numPointsPanel */
    numPointsPanel = (JPanel) addElement(new ControlPanel(),"numPointsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","minMaxPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();

    /** numPointsLabel */
    numPointsLabel = (JLabel) addElement(new ControlLabel(),"numPointsLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","numPointsPanel").setProperty("text"," # of points: ").getObject();

    /** numPointsField */
    numPointsField = (JTextField) addElement(new ControlParsedNumberField(),"numPointsField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","numPointsPanel").setProperty("variable","N").setProperty("format","####").setProperty("action","_model._method_for_numPointsField_action()").getObject();

    /** dataOptionsPanel */
    dataOptionsPanel = (JPanel) addElement(new ControlPanel(),"dataOptionsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();

    /** trigModePanel */
    trigModePanel = (JPanel) addElement(new ControlPanel(),"trigModePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dataOptionsPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();

    /** trigLabel */
    trigLabel = (JLabel) addElement(new ControlLabel(),"trigLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","trigModePanel").setProperty("text","   Trig Mode:   ").getObject();

    /** trigMenu */
    trigMenu = (JComboBox) addElement(new ControlComboBox(),"trigMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","trigModePanel").setProperty("options","Radians;Degrees").setProperty("variable","%trigMode%").setProperty("action","_model._method_for_trigMenu_action()").setProperty("size","160,23").getObject();

    /** gridAndSnapshotPanel */
    gridAndSnapshotPanel = (JPanel) addElement(new ControlPanel(),"gridAndSnapshotPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dataOptionsPanel").setProperty("layout","GRID:1,3,0,0").getObject();

    /** gridPanel */
    gridPanel = (JPanel) addElement(new ControlPanel(),"gridPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gridAndSnapshotPanel").setProperty("layout","FLOW:center,0,0").setProperty("borderType","RAISED_BEVEL").getObject();

    /** gridLabel */
    gridLabel = (JLabel) addElement(new ControlLabel(),"gridLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","gridPanel").setProperty("text"," Display grid lines?").setProperty("action","_model._method_for_gridLabel_action()").getObject();

    /** gridCheckBox */
    gridCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"gridCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","gridPanel").setProperty("variable","showGrid").getObject();

    /** snapshotButton1 */
    snapshotButton1 = (JButton) addElement(new ControlButton(),"snapshotButton1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gridAndSnapshotPanel").setProperty("text","Save Top").setProperty("action","_model._method_for_snapshotButton1_action()").setProperty("foreground","RED").getObject();

    /** snapshotButton2 */
    snapshotButton2 = (JButton) addElement(new ControlButton(),"snapshotButton2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","gridAndSnapshotPanel").setProperty("text","Save Bottom").setProperty("action","_model._method_for_snapshotButton2_action()").setProperty("foreground","RED").getObject();

    /** optionsPanel2 */
    optionsPanel2 = (JPanel) addElement(new ControlPanel(),"optionsPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("layout","HBOX").setProperty("size","0,30").setProperty("borderType","RAISED_BEVEL").getObject();

    /** colorPanel */
    colorPanel = (JPanel) addElement(new ControlPanel(),"colorPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel2").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();

    /** colorLabel */
    colorLabel = (JLabel) addElement(new ControlLabel(),"colorLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","colorPanel").setProperty("text","   Line color:  ").setProperty("foreground","color").getObject();

    /** colorMenu */
    colorMenu = (JComboBox) addElement(new ControlComboBox(),"colorMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","colorPanel").setProperty("options","%colorOptions%").setProperty("variable","%colorStr%").setProperty("action","_model._method_for_colorMenu_action()").setProperty("size","160,23").getObject();

    /** thicknessPanel */
    thicknessPanel = (JPanel) addElement(new ControlPanel(),"thicknessPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel2").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();

    /** thicknessLabel */
    thicknessLabel = (JLabel) addElement(new ControlLabel(),"thicknessLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","thicknessPanel").setProperty("text","  Line Thickness:  ").getObject();

    /** thicknessMenu */
    thicknessMenu = (JComboBox) addElement(new ControlComboBox(),"thicknessMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","thicknessPanel").setProperty("options","%thicknessOptions%").setProperty("variable","%thickness%").setProperty("size","160,23").getObject();

    /** dataToolPanel */
    dataToolPanel = (JPanel) addElement(new ControlPanel(),"dataToolPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel2").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();

    /** dataToolLabel */
    dataToolLabel = (JLabel) addElement(new ControlLabel(),"dataToolLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataToolPanel").setProperty("text","  Additional Analysis: ").setProperty("action","_model._method_for_dataToolLabel_action()").getObject();

    /** toolButton1 */
    toolButton1 = (JButton) addElement(new ControlButton(),"toolButton1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","dataToolPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif").setProperty("action","_model._method_for_toolButton1_action()").getObject();
    // The build continues in createControl50 and then createControl100. createControl50 puts its
    // first panel into optionsPanel2, which exists only after the code above has run, so this call
    // stays at the end.
    createControl50();
  }

  /**
   * Adds the data table checkbox, the plotting window and the parameter window. The plotting
   * window has two rows: plot draws xArray against yArray on top, and plot2 draws xArray against
   * resultArray below. The four y limit fields take their editable state from model methods, and
   * the slider panels show or hide with showSliders. Sliders 1 and 2 span -10 to 10, while sliders
   * 0 and 3 to 6 span -1 to 1, with slider 3 also setting ticks to 0.
   */
  private void createControl50() {

    /** dataTableCheckboxPanel */
    dataTableCheckboxPanel = (JPanel) addElement(new ControlPanel(),"dataTableCheckboxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel2").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();

    /** dataTableCheckboxLabel */
    dataTableCheckboxLabel = (JLabel) addElement(new ControlLabel(),"dataTableCheckboxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","dataTableCheckboxPanel").setProperty("text","   Display data table? ").setProperty("action","_model._method_for_dataTableCheckboxLabel_action()").getObject();

    /** dataTablecheckBox */
    dataTablecheckBox = (JCheckBox) addElement(new ControlCheckBox(),"dataTablecheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataTableCheckboxPanel").setProperty("variable","showDataTable").setProperty("action","_model._method_for_dataTablecheckBox_action()").getObject();

    /** plottingFrame */
    plottingFrame = (java.awt.Component) addElement(new ControlFrame(),"plottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","General-purpose EJS: Differentiating Tool").setProperty("layout","BORDER:0,0").setProperty("visible","true").setProperty("location","627,-1").setProperty("size","578,610").getObject();

    /** panelForPlots */
    panelForPlots = (JPanel) addElement(new ControlPanel(),"panelForPlots").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plottingFrame").setProperty("layout","GRID:2,1,0,0").getObject();

    /** topPanel */
    topPanel = (JPanel) addElement(new ControlPanel(),"topPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelForPlots").setProperty("layout","border").getObject();

    /** plotTitlePanel1 */
    plotTitlePanel1 = (JPanel) addElement(new ControlPanel(),"plotTitlePanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","topPanel").setProperty("layout","border").setProperty("background","WHITE").getObject();

    /** plotTitle1 */
    plotTitle1 = (JLabel) addElement(new ControlLabel(),"plotTitle1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plotTitlePanel1").setProperty("text","Function to be differentiated:").setProperty("alignment","CENTER").setProperty("background","WHITE").setProperty("font","Courier New,BOLD,15").getObject();

    /** plottingPanel1 */
    plottingPanel1 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","topPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumY","yMinTop").setProperty("maximumY","yMaxTop").setProperty("titleX","%xLabel%").setProperty("majorTicksX","showGrid").setProperty("titleY","%yLabel1%").setProperty("majorTicksY","showGrid").setProperty("aliasing","true").setProperty("background","WHITE").getObject();

    /** plot */
    plot = (ElementTrail) addElement(new ControlTrail2D(),"plot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel1").setProperty("inputX","xArray").setProperty("inputY","yArray").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("lineColor","color").setProperty("lineWidth","%_model._method_for_plot_lineWidth()%").getObject();

    /** bottomPanel */
    bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelForPlots").setProperty("layout","border").getObject();

    /** plotTitlePanel2 */
    plotTitlePanel2 = (JPanel) addElement(new ControlPanel(),"plotTitlePanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","bottomPanel").setProperty("layout","border").setProperty("background","WHITE").getObject();

    /** plotTitle2 */
    plotTitle2 = (JLabel) addElement(new ControlLabel(),"plotTitle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plotTitlePanel2").setProperty("text","Result of differentiation:").setProperty("alignment","CENTER").setProperty("background","WHITE").setProperty("font","Courier New,BOLD,15").getObject();

    /** plottingPanel2 */
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("minimumY","yMinBottom").setProperty("maximumY","yMaxBottom").setProperty("yMarginPercentage","5").setProperty("titleX","%xLabel%").setProperty("majorTicksX","showGrid").setProperty("titleY","%yLabel2%").setProperty("majorTicksY","showGrid").setProperty("aliasing","true").setProperty("background","WHITE").getObject();

    /** plot2 */
    plot2 = (ElementTrail) addElement(new ControlTrail2D(),"plot2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel2").setProperty("inputX","xArray").setProperty("inputY","resultArray").setProperty("visible","true").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("lineColor","color").setProperty("lineWidth","%_model._method_for_plot2_lineWidth()%").getObject();

    /** yExtremeValuesPanel */
    yExtremeValuesPanel = (JPanel) addElement(new ControlPanel(),"yExtremeValuesPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","plottingFrame").setProperty("layout","HBOX").setProperty("borderType","ROUNDED_LINE").getObject();

    /** autoscalePanel */
    autoscalePanel = (JPanel) addElement(new ControlPanel(),"autoscalePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","yExtremeValuesPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").getObject();

    /** yAutoscaleCheckBox */
    yAutoscaleCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"yAutoscaleCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","autoscalePanel").setProperty("variable","yAutoscale").setProperty("text","Autoscale y-axes?").setProperty("actionon","_model._method_for_yAutoscaleCheckBox_actionon()").getObject();

    /** yMinPanel1 */
    yMinPanel1 = (JPanel) addElement(new ControlPanel(),"yMinPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yExtremeValuesPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").getObject();

    /** yMinValueLabel */
    yMinValueLabel = (JLabel) addElement(new ControlLabel(),"yMinValueLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yMinPanel1").setProperty("text"," Top min: ").getObject();

    /** yMinField */
    yMinField = (JTextField) addElement(new ControlParsedNumberField(),"yMinField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yMinPanel1").setProperty("variable","yMinTop").setProperty("editable","%_model._method_for_yMinField_editable()%").getObject();

    /** yMaxPanel1 */
    yMaxPanel1 = (JPanel) addElement(new ControlPanel(),"yMaxPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yExtremeValuesPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").getObject();

    /** yMaxValueLabel */
    yMaxValueLabel = (JLabel) addElement(new ControlLabel(),"yMaxValueLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yMaxPanel1").setProperty("text"," Top max: ").getObject();

    /** yMaxField */
    yMaxField = (JTextField) addElement(new ControlParsedNumberField(),"yMaxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yMaxPanel1").setProperty("variable","yMaxTop").setProperty("editable","%_model._method_for_yMaxField_editable()%").getObject();

    /** yMinPanel2 */
    yMinPanel2 = (JPanel) addElement(new ControlPanel(),"yMinPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","yExtremeValuesPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").getObject();

    /** yMinValueLabel2 */
    yMinValueLabel2 = (JLabel) addElement(new ControlLabel(),"yMinValueLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yMinPanel2").setProperty("text"," Bottom min: ").getObject();

    /** yMinField2 */
    yMinField2 = (JTextField) addElement(new ControlParsedNumberField(),"yMinField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yMinPanel2").setProperty("variable","yMinBottom").setProperty("editable","%_model._method_for_yMinField2_editable()%").getObject();

    /** yMaxPanel2 */
    yMaxPanel2 = (JPanel) addElement(new ControlPanel(),"yMaxPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","yExtremeValuesPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").getObject();

    /** yMaxValueLabel2 */
    yMaxValueLabel2 = (JLabel) addElement(new ControlLabel(),"yMaxValueLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yMaxPanel2").setProperty("text"," Bottom max: ").getObject();

    /** yMaxField2 */
    yMaxField2 = (JTextField) addElement(new ControlParsedNumberField(),"yMaxField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yMaxPanel2").setProperty("variable","yMaxBottom").setProperty("editable","%_model._method_for_yMaxField2_editable()%").getObject();

    /** parameterFrame */
    parameterFrame = (java.awt.Component) addElement(new ControlFrame(),"parameterFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Drag sliders to adjust parameter values").setProperty("layout","border").setProperty("visible","true").setProperty("location","147,265").setProperty("size","464,414").getObject();

    /** sliderValsPanel */
    sliderValsPanel = (JPanel) addElement(new ControlPanel(),"sliderValsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","parameterFrame").setProperty("layout","border").setProperty("visible","showSliders").setProperty("borderType","RAISED_ETCHED").getObject();

    /** minPanel */
    minPanel = (JPanel) addElement(new ControlPanel(),"minPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","sliderValsPanel").setProperty("layout","border").getObject();

    /** minLabel2 */
    minLabel2 = (JLabel) addElement(new ControlLabel(),"minLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","minPanel").setProperty("text"," Minimum = ").getObject();

    /** minField2 */
    minField2 = (JTextField) addElement(new ControlParsedNumberField(),"minField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","minPanel").setProperty("variable","smin").setProperty("format","0.##").setProperty("action","_model._method_for_minField2_action()").setProperty("size","30,24").getObject();

    /** maxPanel */
    maxPanel = (JPanel) addElement(new ControlPanel(),"maxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","sliderValsPanel").setProperty("layout","border").getObject();

    /** maxLabel2 */
    maxLabel2 = (JLabel) addElement(new ControlLabel(),"maxLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","maxPanel").setProperty("text","Maximum = ").getObject();

    /** maxField2 */
    maxField2 = (JTextField) addElement(new ControlParsedNumberField(),"maxField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","maxPanel").setProperty("variable","smax").setProperty("format","0.##").setProperty("action","_model._method_for_maxField2_action()").setProperty("size","30,24").getObject();

    /** parPanel */
    parPanel = (JPanel) addElement(new ControlPanel(),"parPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","sliderValsPanel").setProperty("layout","FLOW:center,0,0").getObject();

    /** parLabel */
    parLabel = (JLabel) addElement(new ControlLabel(),"parLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","parPanel").setProperty("text","%slabel%").getObject();

    /** parField */
    parField = (JTextField) addElement(new ControlParsedNumberField(),"parField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","parPanel").setProperty("variable","sval").setProperty("format","0.###").setProperty("action","_model._method_for_parField_action()").setProperty("size","50,24").getObject();

    /** valLabel */
    valLabel = (JLabel) addElement(new ControlLabel(),"valLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","sliderValsPanel").setProperty("text","Selected Slider").setProperty("alignment","CENTER").setProperty("foreground","RED").getObject();

    /** slidersPanel */
    slidersPanel = (JPanel) addElement(new ControlPanel(),"slidersPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","parameterFrame").setProperty("layout","VBOX").setProperty("visible","showSliders").setProperty("borderType","RAISED_ETCHED").getObject();

    /** slider0 */
    slider0 = (JSliderDouble) addElement(new ControlSlider(),"slider0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider0_pressaction()").setProperty("dragaction","_model._method_for_slider0_dragaction()").setProperty("foreground","%_model._method_for_slider0_foreground()%").getObject();

    /** slider1 */
    slider1 = (JSliderDouble) addElement(new ControlSlider(),"slider1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-10").setProperty("maximum","10").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider1_pressaction()").setProperty("dragaction","_model._method_for_slider1_dragaction()").setProperty("foreground","%_model._method_for_slider1_foreground()%").getObject();

    /** slider2 */
    slider2 = (JSliderDouble) addElement(new ControlSlider(),"slider2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-10").setProperty("maximum","10").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider2_pressaction()").setProperty("dragaction","_model._method_for_slider2_dragaction()").setProperty("foreground","%_model._method_for_slider2_foreground()%").getObject();

    /** slider3 */
    slider3 = (JSliderDouble) addElement(new ControlSlider(),"slider3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticks","0").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider3_pressaction()").setProperty("dragaction","_model._method_for_slider3_dragaction()").setProperty("foreground","%_model._method_for_slider3_foreground()%").getObject();

    /** slider4 */
    slider4 = (JSliderDouble) addElement(new ControlSlider(),"slider4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider4_pressaction()").setProperty("dragaction","_model._method_for_slider4_dragaction()").setProperty("foreground","%_model._method_for_slider4_foreground()%").getObject();

    /** slider5 */
    slider5 = (JSliderDouble) addElement(new ControlSlider(),"slider5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider5_pressaction()").setProperty("dragaction","_model._method_for_slider5_dragaction()").setProperty("foreground","%_model._method_for_slider5_foreground()%").getObject();

    /** slider6 */
    slider6 = (JSliderDouble) addElement(new ControlSlider(),"slider6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider6_pressaction()").setProperty("dragaction","_model._method_for_slider6_dragaction()").setProperty("foreground","%_model._method_for_slider6_foreground()%").getObject();
    // Sliders 7 to 9 go into slidersPanel, which is created above, so this call must stay after
    // it.
    createControl100();
  }

  /**
   * Completes the parameter window with sliders 7 to 9, each spanning -1 to 1, and a bottom panel
   * of save and load buttons. It then adds a warning dialog that starts hidden and holds a text
   * area, and a data table window whose visibility, like the table's, follows showDataTable. The
   * table shows row numbers and the columns Row #, x, y and dy/dx.
   */
  private void createControl100() {

    /** slider7 */
    slider7 = (JSliderDouble) addElement(new ControlSlider(),"slider7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider7_pressaction()").setProperty("dragaction","_model._method_for_slider7_dragaction()").setProperty("foreground","%_model._method_for_slider7_foreground()%").getObject();

    /** slider8 */
    slider8 = (JSliderDouble) addElement(new ControlSlider(),"slider8").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider8_pressaction()").setProperty("dragaction","_model._method_for_slider8_dragaction()").setProperty("foreground","%_model._method_for_slider8_foreground()%").getObject();

    /** slider9 */
    slider9 = (JSliderDouble) addElement(new ControlSlider(),"slider9").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider9_pressaction()").setProperty("dragaction","_model._method_for_slider9_dragaction()").setProperty("foreground","%_model._method_for_slider9_foreground()%").getObject();

    /** fileIO_panel */
    fileIO_panel = (JPanel) addElement(new ControlPanel(),"fileIO_panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","parameterFrame").setProperty("layout","GRID:1,2,0,0").setProperty("borderType","RAISED_BEVEL").getObject();

    /** saveSettingsButton */
    saveSettingsButton = (JButton) addElement(new ControlButton(),"saveSettingsButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fileIO_panel").setProperty("text","Save settings to file").setProperty("action","_model._method_for_saveSettingsButton_action()").getObject();

    /** loadSettingsButton */
    loadSettingsButton = (JButton) addElement(new ControlButton(),"loadSettingsButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fileIO_panel").setProperty("text","Load settings from file").setProperty("action","_model._method_for_loadSettingsButton_action()").getObject();

    /** dialog */
    dialog = (JDialog) addElement(new ControlDialog(),"dialog").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Problem evalulating function").setProperty("layout","border").setProperty("visible","false").setProperty("location","14,45").setProperty("size","532,135").setProperty("background","YELLOW").setProperty("font","Monospaced,BOLD,12").getObject();

    /** textArea */
    textArea = (JTextArea) addElement(new ControlTextArea(),"textArea").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dialog").setProperty("title","Warning").getObject();

    /** dataTableFrame */
    dataTableFrame = (java.awt.Component) addElement(new ControlFrame(),"dataTableFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Data Table").setProperty("layout","border").setProperty("visible","showDataTable").setProperty("location","620,0").setProperty("size","400,500").getObject();

    /** dataTable */
    dataTable = (DataPanel) addElement(new ControlDataTable(),"dataTable").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataTableFrame").setProperty("norepeat","true").setProperty("showRowNumber","true").setProperty("columnNames","Row #, x, y, dy/dx").setProperty("visible","showDataTable").getObject();
  }

  /**
   * Restores the fixed properties given in the three create methods on the existing elements,
   * found by name. These include titles, label texts, borders, formats, fonts, slider ranges and
   * some component sizes. No window location or window size is reset, and properties bound to
   * model variables or model methods are left alone. Elements with nothing fixed to restore are
   * only looked up.
   */
  @Override
  public void reset() {

    /** controlFrame */
    getElement("controlFrame").setProperty("title","Control Window").setProperty("visible","true");

    /** inputPanel */
    getElement("inputPanel").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Input for differentiation:");

    /** variableAndLabelPanel */
    getElement("variableAndLabelPanel");

    /** variablePanel */
    getElement("variablePanel").setProperty("borderType","RAISED_BEVEL");

    /** variableLabel */
    getElement("variableLabel").setProperty("text","Variable name: ");

    /** variableTextfield */
    getElement("variableTextfield");

    /** xAxisLabelPanel */
    getElement("xAxisLabelPanel").setProperty("borderType","RAISED_BEVEL");

    /** xAxisLabel */
    getElement("xAxisLabel").setProperty("text"," Label for x-axis: ");

    /** xAxisField */
    getElement("xAxisField");

    /** functionPanel */
    getElement("functionPanel").setProperty("borderType","RAISED_BEVEL");

    /** functionLabel */
    getElement("functionLabel").setProperty("text","Function to be differentiated: ");

    /** functionField */
    getElement("functionField").setProperty("editable","true").setProperty("columns","15");

    /** yAxisPanel1 */
    getElement("yAxisPanel1").setProperty("borderType","RAISED_BEVEL");

    /** yAxisLabel1 */
    getElement("yAxisLabel1").setProperty("text"," Label for y-axis of function being differentiated: ");

    /** yAxisField1 */
    getElement("yAxisField1");

    /** yAxisPanel2 */
    getElement("yAxisPanel2").setProperty("borderType","RAISED_BEVEL");

    /** yAxisLabel2 */
    getElement("yAxisLabel2").setProperty("text"," Label for y-axis of derivative: ");

    /** yAxisField2 */
    getElement("yAxisField2");

    /** minMaxPanel */
    getElement("minMaxPanel");

    /** minValuePanel */
    getElement("minValuePanel").setProperty("borderType","RAISED_BEVEL");

    /** minLabel */
    getElement("minLabel").setProperty("text"," Minimum x-axis value: ");

    /** minValueField */
    getElement("minValueField");

    /** maxValuePanel */
    getElement("maxValuePanel").setProperty("borderType","RAISED_BEVEL");

    /** maxLabel */
    getElement("maxLabel").setProperty("text"," Maximum x-axis value: ");

    /** maxValueField */
    getElement("maxValueField");

    /** numPointsPanel */
    getElement("numPointsPanel").setProperty("borderType","RAISED_BEVEL");

    /** numPointsLabel */
    getElement("numPointsLabel").setProperty("text"," # of points: ");

    /** numPointsField */
    getElement("numPointsField").setProperty("format","####");

    /** dataOptionsPanel */
    getElement("dataOptionsPanel").setProperty("borderType","RAISED_BEVEL");

    /** trigModePanel */
    getElement("trigModePanel").setProperty("borderType","RAISED_BEVEL");

    /** trigLabel */
    getElement("trigLabel").setProperty("text","   Trig Mode:   ");

    /** trigMenu */
    getElement("trigMenu").setProperty("options","Radians;Degrees").setProperty("size","160,23");

    /** gridAndSnapshotPanel */
    getElement("gridAndSnapshotPanel");

    /** gridPanel */
    getElement("gridPanel").setProperty("borderType","RAISED_BEVEL");

    /** gridLabel */
    getElement("gridLabel").setProperty("text"," Display grid lines?");

    /** gridCheckBox */
    getElement("gridCheckBox");

    /** snapshotButton1 */
    getElement("snapshotButton1").setProperty("text","Save Top").setProperty("foreground","RED");

    /** snapshotButton2 */
    getElement("snapshotButton2").setProperty("text","Save Bottom").setProperty("foreground","RED");

    /** optionsPanel2 */
    getElement("optionsPanel2").setProperty("size","0,30").setProperty("borderType","RAISED_BEVEL");

    /** colorPanel */
    getElement("colorPanel").setProperty("borderType","RAISED_BEVEL");

    /** colorLabel */
    getElement("colorLabel").setProperty("text","   Line color:  ");

    /** colorMenu */
    getElement("colorMenu").setProperty("size","160,23");

    /** thicknessPanel */
    getElement("thicknessPanel").setProperty("borderType","RAISED_BEVEL");

    /** thicknessLabel */
    getElement("thicknessLabel").setProperty("text","  Line Thickness:  ");

    /** thicknessMenu */
    getElement("thicknessMenu").setProperty("size","160,23");

    /** dataToolPanel */
    getElement("dataToolPanel").setProperty("borderType","RAISED_BEVEL");

    /** dataToolLabel */
    getElement("dataToolLabel").setProperty("text","  Additional Analysis: ");

    /** toolButton1 */
    getElement("toolButton1").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");

    /** dataTableCheckboxPanel */
    getElement("dataTableCheckboxPanel").setProperty("borderType","RAISED_BEVEL");

    /** dataTableCheckboxLabel */
    getElement("dataTableCheckboxLabel").setProperty("text","   Display data table? ");

    /** dataTablecheckBox */
    getElement("dataTablecheckBox");

    /** plottingFrame */
    getElement("plottingFrame").setProperty("title","General-purpose EJS: Differentiating Tool").setProperty("visible","true");

    /** panelForPlots */
    getElement("panelForPlots");

    /** topPanel */
    getElement("topPanel");

    /** plotTitlePanel1 */
    getElement("plotTitlePanel1").setProperty("background","WHITE");

    /** plotTitle1 */
    getElement("plotTitle1").setProperty("text","Function to be differentiated:").setProperty("alignment","CENTER").setProperty("background","WHITE").setProperty("font","Courier New,BOLD,15");

    /** plottingPanel1 */
    getElement("plottingPanel1").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("aliasing","true").setProperty("background","WHITE");

    /** plot */
    getElement("plot").setProperty("clearAtInput","true").setProperty("norepeat","true");

    /** bottomPanel */
    getElement("bottomPanel");

    /** plotTitlePanel2 */
    getElement("plotTitlePanel2").setProperty("background","WHITE");

    /** plotTitle2 */
    getElement("plotTitle2").setProperty("text","Result of differentiation:").setProperty("alignment","CENTER").setProperty("background","WHITE").setProperty("font","Courier New,BOLD,15");

    /** plottingPanel2 */
    getElement("plottingPanel2").setProperty("autoscaleX","true").setProperty("autoscaleY","false").setProperty("yMarginPercentage","5").setProperty("aliasing","true").setProperty("background","WHITE");

    /** plot2 */
    getElement("plot2").setProperty("visible","true").setProperty("clearAtInput","true").setProperty("norepeat","true");

    /** yExtremeValuesPanel */
    getElement("yExtremeValuesPanel").setProperty("borderType","ROUNDED_LINE");

    /** autoscalePanel */
    getElement("autoscalePanel").setProperty("borderType","RAISED_BEVEL");

    /** yAutoscaleCheckBox */
    getElement("yAutoscaleCheckBox").setProperty("text","Autoscale y-axes?");

    /** yMinPanel1 */
    getElement("yMinPanel1").setProperty("borderType","RAISED_BEVEL");

    /** yMinValueLabel */
    getElement("yMinValueLabel").setProperty("text"," Top min: ");

    /** yMinField */
    getElement("yMinField");

    /** yMaxPanel1 */
    getElement("yMaxPanel1").setProperty("borderType","RAISED_BEVEL");

    /** yMaxValueLabel */
    getElement("yMaxValueLabel").setProperty("text"," Top max: ");

    /** yMaxField */
    getElement("yMaxField");

    /** yMinPanel2 */
    getElement("yMinPanel2").setProperty("borderType","RAISED_BEVEL");

    /** yMinValueLabel2 */
    getElement("yMinValueLabel2").setProperty("text"," Bottom min: ");

    /** yMinField2 */
    getElement("yMinField2");

    /** yMaxPanel2 */
    getElement("yMaxPanel2").setProperty("borderType","RAISED_BEVEL");

    /** yMaxValueLabel2 */
    getElement("yMaxValueLabel2").setProperty("text"," Bottom max: ");

    /** yMaxField2 */
    getElement("yMaxField2");

    /** parameterFrame */
    getElement("parameterFrame").setProperty("title","Drag sliders to adjust parameter values").setProperty("visible","true");

    /** sliderValsPanel */
    getElement("sliderValsPanel").setProperty("borderType","RAISED_ETCHED");

    /** minPanel */
    getElement("minPanel");

    /** minLabel2 */
    getElement("minLabel2").setProperty("text"," Minimum = ");

    /** minField2 */
    getElement("minField2").setProperty("format","0.##").setProperty("size","30,24");

    /** maxPanel */
    getElement("maxPanel");

    /** maxLabel2 */
    getElement("maxLabel2").setProperty("text","Maximum = ");

    /** maxField2 */
    getElement("maxField2").setProperty("format","0.##").setProperty("size","30,24");

    /** parPanel */
    getElement("parPanel");

    /** parLabel */
    getElement("parLabel");

    /** parField */
    getElement("parField").setProperty("format","0.###").setProperty("size","50,24");

    /** valLabel */
    getElement("valLabel").setProperty("text","Selected Slider").setProperty("alignment","CENTER").setProperty("foreground","RED");

    /** slidersPanel */
    getElement("slidersPanel").setProperty("borderType","RAISED_ETCHED");

    /** slider0 */
    getElement("slider0").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##");

    /** slider1 */
    getElement("slider1").setProperty("minimum","-10").setProperty("maximum","10").setProperty("ticksFormat","0.##");

    /** slider2 */
    getElement("slider2").setProperty("minimum","-10").setProperty("maximum","10").setProperty("ticksFormat","0.##");

    /** slider3 */
    getElement("slider3").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticks","0").setProperty("ticksFormat","0.##");

    /** slider4 */
    getElement("slider4").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##");

    /** slider5 */
    getElement("slider5").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##");

    /** slider6 */
    getElement("slider6").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##");

    /** slider7 */
    getElement("slider7").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##");

    /** slider8 */
    getElement("slider8").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##");

    /** slider9 */
    getElement("slider9").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##");

    /** fileIO_panel */
    getElement("fileIO_panel").setProperty("borderType","RAISED_BEVEL");

    /** saveSettingsButton */
    getElement("saveSettingsButton").setProperty("text","Save settings to file");

    /** loadSettingsButton */
    getElement("loadSettingsButton").setProperty("text","Load settings from file");

    /** dialog */
    getElement("dialog").setProperty("title","Problem evalulating function").setProperty("visible","false").setProperty("background","YELLOW").setProperty("font","Monospaced,BOLD,12");

    /** textArea */
    getElement("textArea").setProperty("title","Warning");

    /** dataTableFrame */
    getElement("dataTableFrame").setProperty("title","Data Table");

    /** dataTable */
    getElement("dataTable").setProperty("norepeat","true").setProperty("showRowNumber","true").setProperty("columnNames","Row #, x, y, dy/dx");
    // Every flag goes back to true, so any name held by blockVariable is pushed again by the next
    // propagateValues. The list matches the flag fields one for one.
    __warningString_canBeChanged__ = true;
    __functionString_canBeChanged__ = true;
    __variableString_canBeChanged__ = true;
    __xMinString_canBeChanged__ = true;
    __xMaxString_canBeChanged__ = true;
    __minMaxStrings_canBeChanged__ = true;
    __xMin_canBeChanged__ = true;
    __xMax_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __functionParser_canBeChanged__ = true;
    __minMaxParsers_canBeChanged__ = true;
    __trigMode_canBeChanged__ = true;
    __loading_canBeChanged__ = true;
    __smin_canBeChanged__ = true;
    __smax_canBeChanged__ = true;
    __sval_canBeChanged__ = true;
    __slabel_canBeChanged__ = true;
    __selectedSliderIndex_canBeChanged__ = true;
    __numParam_canBeChanged__ = true;
    __maxNumParam_canBeChanged__ = true;
    __slabelArray_canBeChanged__ = true;
    __sliderArray_canBeChanged__ = true;
    __showSliders_canBeChanged__ = true;
    __allParameters_canBeChanged__ = true;
    __numVarPerFunc_canBeChanged__ = true;
    __xVarIndex_canBeChanged__ = true;
    __whichSlider_canBeChanged__ = true;
    __sliderValues_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __yAutoscale_canBeChanged__ = true;
    __yMinTop_canBeChanged__ = true;
    __yMaxTop_canBeChanged__ = true;
    __yMinBottom_canBeChanged__ = true;
    __yMaxBottom_canBeChanged__ = true;
    __extraSpace_canBeChanged__ = true;
    __showDataTable_canBeChanged__ = true;
    __xArray_canBeChanged__ = true;
    __yArray_canBeChanged__ = true;
    __xLabel_canBeChanged__ = true;
    __yLabel1_canBeChanged__ = true;
    __yLabel2_canBeChanged__ = true;
    __showGrid_canBeChanged__ = true;
    __background_canBeChanged__ = true;
    __colorOptions_canBeChanged__ = true;
    __colorStr_canBeChanged__ = true;
    __color_canBeChanged__ = true;
    __thicknessOptions_canBeChanged__ = true;
    __thickness_canBeChanged__ = true;
    __frameSizes_canBeChanged__ = true;
    __frameLocations_canBeChanged__ = true;
    __resultArray_canBeChanged__ = true;
    __resultString_canBeChanged__ = true;
    // The base reset runs last, after the element properties have been restored and every block
    // has been cleared.
    super.reset();
  }

}
