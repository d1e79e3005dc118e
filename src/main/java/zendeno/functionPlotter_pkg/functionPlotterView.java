/*
 * Builds and runs the Swing interface of a plotting tool for three functions, using the EJS
 * control library. The windows are a plot window with three line trails, a data table window, a
 * warning dialog, a window of ten parameter sliders, and a control window with general options and
 * one tab per function. The constructor links the view to the simulation's model, creates every
 * element on the event dispatch thread, then registers one listener per model variable. Values
 * flow model-to-view through propagateValues and view-to-model through read(String). blockVariable
 * and the per-variable flags keep a variable being edited from being overwritten until it is read
 * back.
 */
package zendeno.functionPlotter_pkg;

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
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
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
import org.colos.ejs.library.control.swing.ControlTabbedPanel;
import org.colos.ejs.library.control.swing.ControlTextArea;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.numerics.SuryonoParser;

/**
 * Extends EjsControl, whose addElement, getElement, setValue and getValue calls are used
 * throughout, and implements View through read, propagateValues, blockVariable and reset. Every
 * element is registered under a string name. Those names, not the public fields, are what
 * properties such as parent use to link one element to another, so renaming an element means
 * changing every string that refers to it.
 */
class functionPlotterView extends EjsControl implements View {

//----------------------------------------------------------------------------
// instance variables
//----------------------------------------------------------------------------

  private functionPlotterSimulation _simulation = null;
  /**
   * The model, cast from the simulation's model in the constructor. read(String) writes straight
   * into its public fields and propagateValues reads them, so every variable name handled in this
   * class must match a field on it. _simulation, just above, is used only for the playing and
   * paused states.
   */
  private functionPlotter _model = null;

  /**
   * Public handles to the objects behind the named elements. Each is assigned once, inside the
   * createControl chain, by casting the element's getObject result. They stay null until that
   * chain runs; the constructor runs it before returning unless the dispatch-thread call is
   * interrupted or throws. Frame handles are typed Component, so frame-specific calls need a cast.
   */
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  /**
   * The three trails drawn in plottingPanel, one per function. Each trail's line colour is bound
   * to color1, color2 or color3, so recolouring a curve means changing the model's colour variable
   * rather than calling this object.
   */
  public ElementTrail plot1;
  public ElementTrail plot2;
  public ElementTrail plot3;
  public JPanel displayPanel;
  public JLabel displayLabel;
  public JCheckBox checkBox1;
  public JCheckBox checkBox2;
  public JCheckBox checkBox3;
  /**
   * Handles for the data table window and its table, and for the warning dialog and its text area.
   * Both the table and its frame take their visibility from the model's showDataTable flag. The
   * dialog is created hidden.
   */
  public Component dataTableFrame;
  public DataPanel dataTable;
  public JDialog dialog;
  public JTextArea textArea;
  public Component parameterFrame;
  public JPanel sliderValsPanel;
  public JPanel minPanel;
  public JLabel minLabel;
  public JTextField minField;
  public JPanel maxPanel;
  public JLabel maxLabel;
  public JTextField maxField;
  public JPanel parPanel;
  public JLabel parLabel;
  public JTextField parField;
  public JLabel valLabel;
  public JPanel slidersPanel;
  /**
   * The ten parameter sliders, stacked in slidersPanel in index order. The model also keeps a
   * sliderArray of JSliderDouble, and read("sliderArray") copies slider references from the
   * control into it, so the model can reach these same objects by index.
   */
  public JSliderDouble slider0;
  public JSliderDouble slider1;
  public JSliderDouble slider2;
  public JSliderDouble slider3;
  public JSliderDouble slider4;
  public JSliderDouble slider5;
  public JSliderDouble slider6;
  public JSliderDouble slider7;
  public JSliderDouble slider8;
  public JSliderDouble slider9;
  public JPanel parameterBottomPanel;
  public JPanel fileIO_panel;
  public JButton saveSettingsButton;
  public JButton loadSettingsButton;
  public JPanel legendPanel;
  public JLabel legend1;
  public JLabel legend2;
  public JLabel legend3;
  /**
   * Handles for the control window. Its main panel holds the general plot options, a red heading
   * label and a tabbed pane, stacked top to bottom in that order.
   */
  public Component controlFrame;
  public JPanel MainPanel;
  public JPanel generalPanel;
  public JPanel axisLabelsPanel;
  public JPanel xAxisPanel;
  public JLabel xAxisLabel;
  public JTextField xAxisField;
  public JPanel yAxisPanel;
  public JLabel yAxisLabel;
  public JTextField yAxisField;
  public JPanel extremeValuesPanel;
  public JPanel minValuePanel;
  public JLabel minValueLabel;
  public JTextField minValueField;
  public JPanel maxValuePanel;
  public JLabel maxValueLabel;
  public JTextField maxValueField;
  public JPanel yAxisRangePanel;
  public JPanel autoscalePanel;
  public JLabel yAxisCheckBoxLabel;
  public JCheckBox yAxisCheckBox;
  public JPanel yExtremeValuesPanel;
  public JPanel yMinValuePanel;
  public JLabel yMinValueLabel;
  public JTextField yMinField;
  public JPanel yMaxValuePanel;
  public JLabel yMaxValueLabel;
  public JTextField yMaxField;
  public JPanel dataOptionsPanel;
  public JPanel numberOfDataPointsPanel;
  public JLabel numberOfDataPointsLabel;
  public JTextField numberOfDataPointsField;
  public JPanel dataTableCheckboxPanel;
  public JLabel dataTableCheckboxLabel;
  public JCheckBox dataTablecheckBox;
  public JPanel xAxisLogPanel;
  public JLabel xAxisLogLabel;
  public JCheckBox xAxisLogCheckBox;
  public JPanel yAxisLogPanel;
  public JLabel yAxisLogLabel;
  public JCheckBox yAxisLogCheckBox;
  public JPanel dataOptionsPanel2;
  public JPanel trigModePanel;
  public JLabel trigLabel;
  public JComboBox trigMenu;
  public JPanel gridPanel;
  public JLabel gridLabel;
  public JCheckBox gridCheckBox;
  public JButton snapshotButton;
  public JPanel emptyPanel;
  public JLabel emptyLabel;
  /**
   * The tabbed pane and the per-tab fields for functions 1, 2 and 3 mirror each other name for
   * name, with only the numeric suffix changed. The createControl chain builds them in that same
   * order.
   */
  public JTabbedPane tabbedPanel;
  public JPanel panel1;
  public JPanel mathPanel1;
  public JPanel variablePanel1;
  public JLabel variableLabel1;
  public JTextField variableTextfield1;
  public JPanel functionPanel1;
  public JLabel functionLabel1;
  public JTextField function1;
  public JPanel optionsPanel1;
  public JPanel visibilityPanel1;
  public JCheckBox visibility1;
  public JPanel colorPanel1;
  public JLabel colorLabel1;
  public JComboBox colorMenu1;
  public JPanel thicknessPanel1;
  public JLabel thicknessLabel1;
  public JComboBox thicknessMenu1;
  public JPanel bottomPanel1;
  public JPanel dataToolPanel1;
  public JLabel dataToolLabel1;
  public JButton toolButton1;
  public JPanel clearPanel1;
  public JButton clearButton1;
  public JPanel panel2;
  public JPanel mathPanel2;
  public JPanel variablePanel2;
  public JLabel variableLabel2;
  public JTextField variableTextfield2;
  public JPanel functionPanel2;
  public JLabel functionLabel2;
  public JTextField function2;
  public JPanel optionsPanel2;
  public JPanel visibilityPanel2;
  public JCheckBox visibility2;
  public JPanel colorPanel2;
  public JLabel colorLabel2;
  public JComboBox colorMenu2;
  public JPanel thicknessPanel2;
  public JLabel thicknessLabel2;
  public JComboBox thicknessMenu2;
  public JPanel bottomPanel2;
  public JPanel dataToolPanel2;
  public JLabel dataToolLabel2;
  public JButton toolButton2;
  public JPanel clearPanel2;
  public JButton clearButton2;
  public JPanel panel3;
  public JPanel mathPanel3;
  public JPanel variablePanel3;
  public JLabel variableLabel3;
  public JTextField variableTextfield3;
  public JPanel functionPanel3;
  public JLabel functionLabel3;
  public JTextField function3;
  public JPanel optionsPanel3;
  public JPanel visibilityPanel3;
  public JCheckBox visibility3;
  public JPanel colorPanel3;
  public JLabel colorLabel3;
  public JComboBox colorMenu3;
  public JPanel thicknessPanel3;
  public JLabel thicknessLabel3;
  public JComboBox thicknessMenu3;
  public JPanel bottomPanel3;
  public JPanel dataToolPanel3;
  public JLabel dataToolLabel3;
  public JButton toolButton3;
  public JPanel clearPanel3;
  public JButton clearButton3;

//----------------------------------------------------------------------------
// private change flags (false while a variable is blocked)
//----------------------------------------------------------------------------

  private boolean __n_canBeChanged__ = true;
  /**
   * One flag per model variable, all true at start. blockVariable sets a variable's flag to false,
   * which makes propagateValues skip pushing that variable's model value to its control.
   * read(String) or reset sets the flag back to true. This lets a control keep a value the user is
   * entering until it has been copied into the model. Adding a model variable needs a flag here, a
   * branch in read, propagateValues, blockVariable and reset, and a listener in the constructor.
   */
  private boolean __parser_canBeChanged__ = true;
  private boolean __loading_canBeChanged__ = true;
  private boolean __variableString1_canBeChanged__ = true;
  private boolean __variableString2_canBeChanged__ = true;
  private boolean __variableString3_canBeChanged__ = true;
  /**
   * Array variables such as variableStrings have their own flags, separate from the scalar
   * variableString1 to variableString3 flags. Blocking one scalar therefore does not stop the
   * array from being pushed, and the reverse also holds.
   */
  private boolean __variableStrings_canBeChanged__ = true;
  private boolean __functionString1_canBeChanged__ = true;
  private boolean __functionString2_canBeChanged__ = true;
  private boolean __functionString3_canBeChanged__ = true;
  private boolean __functionStrings_canBeChanged__ = true;
  private boolean __legendString1_canBeChanged__ = true;
  private boolean __legendString2_canBeChanged__ = true;
  private boolean __legendString3_canBeChanged__ = true;
  private boolean __legendStrings_canBeChanged__ = true;
  private boolean __xLabel_canBeChanged__ = true;
  private boolean __yLabel_canBeChanged__ = true;
  private boolean __warningString_canBeChanged__ = true;
  private boolean __xMinString_canBeChanged__ = true;
  private boolean __xMaxString_canBeChanged__ = true;
  private boolean __minMaxStrings_canBeChanged__ = true;
  private boolean __trigMode_canBeChanged__ = true;
  private boolean __smin_canBeChanged__ = true;
  private boolean __smax_canBeChanged__ = true;
  private boolean __sval_canBeChanged__ = true;
  private boolean __slabel_canBeChanged__ = true;
  private boolean __selectedSliderIndex_canBeChanged__ = true;
  private boolean __numParam_canBeChanged__ = true;
  private boolean __maxNumParam_canBeChanged__ = true;
  private boolean __slabelArray_canBeChanged__ = true;
  private boolean __sliderArray_canBeChanged__ = true;
  private boolean __showSliders_canBeChanged__ = true;
  private boolean __allParameters_canBeChanged__ = true;
  private boolean __numVarPerFunc_canBeChanged__ = true;
  private boolean __xVarIndex_canBeChanged__ = true;
  private boolean __whichSlider_canBeChanged__ = true;
  private boolean __sliderValues_canBeChanged__ = true;
  private boolean __yAutoscale_canBeChanged__ = true;
  private boolean __xMin_canBeChanged__ = true;
  private boolean __xMax_canBeChanged__ = true;
  private boolean __yMin_canBeChanged__ = true;
  private boolean __yMax_canBeChanged__ = true;
  private boolean __xLog_canBeChanged__ = true;
  private boolean __yLog_canBeChanged__ = true;
  private boolean __smallNumber_canBeChanged__ = true;
  private boolean __xAllPositive_canBeChanged__ = true;
  private boolean __yAllPositive_canBeChanged__ = true;
  private boolean __showPlot1_canBeChanged__ = true;
  private boolean __showPlot2_canBeChanged__ = true;
  private boolean __showPlot3_canBeChanged__ = true;
  private boolean __showPlot_canBeChanged__ = true;
  private boolean __colorOptions_canBeChanged__ = true;
  private boolean __color1Str_canBeChanged__ = true;
  private boolean __color2Str_canBeChanged__ = true;
  private boolean __color3Str_canBeChanged__ = true;
  private boolean __color1_canBeChanged__ = true;
  private boolean __color2_canBeChanged__ = true;
  private boolean __color3_canBeChanged__ = true;
  private boolean __thicknessOptions_canBeChanged__ = true;
  private boolean __thickness1_canBeChanged__ = true;
  private boolean __thickness2_canBeChanged__ = true;
  private boolean __thickness3_canBeChanged__ = true;
  private boolean __background1_canBeChanged__ = true;
  private boolean __background2_canBeChanged__ = true;
  private boolean __background3_canBeChanged__ = true;
  private boolean __extraSpace_canBeChanged__ = true;
  private boolean __showGrid_canBeChanged__ = true;
  private boolean __frameSizes_canBeChanged__ = true;
  private boolean __frameLocations_canBeChanged__ = true;
  /**
   * N and n are distinct variables with distinct flags. Every string comparison in this class is
   * case-sensitive, so "N" never matches the n branch. N is the variable bound to the
   * number-of-data-points field.
   */
  private boolean __N_canBeChanged__ = true;
  private boolean __showDataTable_canBeChanged__ = true;
  private boolean __tableHeader_canBeChanged__ = true;
  private boolean __xData_canBeChanged__ = true;
  private boolean __yData_canBeChanged__ = true;

//----------------------------------------------------------------------------
// constructors
//----------------------------------------------------------------------------

  /**
   * Builds the view, its GUI and the listeners for the model variables.
   * @param simulation EjsSimulation
   * @param windowName String
   * @param frame Frame
   */
  public functionPlotterView(functionPlotterSimulation simulation, String windowName, Frame frame) {
    // The superclass receives the simulation, window name and frame first, because addTarget,
    // setValue and addElement all act on the control that this call sets up.
    super(simulation, windowName, frame);
    _simulation = simulation;
    // The model comes from the simulation and is cast to functionPlotter. A simulation whose model
    // has another type fails here with ClassCastException, before any element exists.
    _model = (functionPlotter) _simulation.getModel();
    // Gives the model a reference back to this view, which makes this view's public component
    // fields reachable from the model.
    _model._view = this;
    // Registers the simulation and model under the names _simulation and _model. Action and
    // property strings set later, such as "_model._method_for_checkBox1_action()", refer to these
    // names, so both targets are added before createControl sets those strings.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and before the first update. As a result, the first
    // values the view sees are the model's reset values, not whatever its fields held at
    // construction.
    _model._resetModel();
    initialize();
    // Simulation updates are switched off while the view is built and switched back on only after
    // the second update. Building elements and pushing initial values therefore does not feed back
    // into the simulation.
    setUpdateSimulation(false);
    try {
      // Sets a user code base from the jnlp.codebase system property. When the property is absent,
      // the URL constructor receives null and throws. The empty catch lets construction continue
      // without a user code base.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}
    // This first update runs before any element exists. A second update follows once the
    // createControl chain and the menu entries are done.
    update();
    // Swing components must be created on the event dispatch thread. When the constructor already
    // runs on it, createControl is called directly, because invokeAndWait called from that thread
    // throws an Error.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    }
    else {
      try {
        // invokeAndWait blocks until createControl has finished, so addElementsMenuEntries and the
        // second update see every element. If createControl throws, the exception arrives wrapped
        // in InvocationTargetException. That exception and an interrupt are only printed, and
        // construction carries on with whatever elements were built.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      }
      catch(InvocationTargetException exc) { exc.printStackTrace(); }
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    // Runs only after the createControl chain has returned, once every named element has been
    // added.
    addElementsMenuEntries();
    update();
    // From here on, changes made through the controls may update the simulation again. The
    // listeners are registered after this call, so none of them exists during construction.
    setUpdateSimulation(true);
    // One listener per model variable, each pairing the variable name with an action string that
    // calls apply with that same name. The names must match the ones used in read, propagateValues
    // and blockVariable exactly. A mistyped name would register a listener for a variable that
    // none of those methods handles.
    addListener("n", "apply(\"n\")");
    addListener("parser", "apply(\"parser\")");
    addListener("loading", "apply(\"loading\")");
    addListener("variableString1", "apply(\"variableString1\")");
    addListener("variableString2", "apply(\"variableString2\")");
    addListener("variableString3", "apply(\"variableString3\")");
    addListener("variableStrings", "apply(\"variableStrings\")");
    addListener("functionString1", "apply(\"functionString1\")");
    addListener("functionString2", "apply(\"functionString2\")");
    addListener("functionString3", "apply(\"functionString3\")");
    addListener("functionStrings", "apply(\"functionStrings\")");
    addListener("legendString1", "apply(\"legendString1\")");
    addListener("legendString2", "apply(\"legendString2\")");
    addListener("legendString3", "apply(\"legendString3\")");
    addListener("legendStrings", "apply(\"legendStrings\")");
    addListener("xLabel", "apply(\"xLabel\")");
    addListener("yLabel", "apply(\"yLabel\")");
    addListener("warningString", "apply(\"warningString\")");
    addListener("xMinString", "apply(\"xMinString\")");
    addListener("xMaxString", "apply(\"xMaxString\")");
    addListener("minMaxStrings", "apply(\"minMaxStrings\")");
    addListener("trigMode", "apply(\"trigMode\")");
    addListener("smin", "apply(\"smin\")");
    addListener("smax", "apply(\"smax\")");
    addListener("sval", "apply(\"sval\")");
    addListener("slabel", "apply(\"slabel\")");
    addListener("selectedSliderIndex", "apply(\"selectedSliderIndex\")");
    addListener("numParam", "apply(\"numParam\")");
    addListener("maxNumParam", "apply(\"maxNumParam\")");
    addListener("slabelArray", "apply(\"slabelArray\")");
    addListener("sliderArray", "apply(\"sliderArray\")");
    addListener("showSliders", "apply(\"showSliders\")");
    addListener("allParameters", "apply(\"allParameters\")");
    addListener("numVarPerFunc", "apply(\"numVarPerFunc\")");
    addListener("xVarIndex", "apply(\"xVarIndex\")");
    addListener("whichSlider", "apply(\"whichSlider\")");
    addListener("sliderValues", "apply(\"sliderValues\")");
    addListener("yAutoscale", "apply(\"yAutoscale\")");
    addListener("xMin", "apply(\"xMin\")");
    addListener("xMax", "apply(\"xMax\")");
    addListener("yMin", "apply(\"yMin\")");
    addListener("yMax", "apply(\"yMax\")");
    addListener("xLog", "apply(\"xLog\")");
    addListener("yLog", "apply(\"yLog\")");
    addListener("smallNumber", "apply(\"smallNumber\")");
    addListener("xAllPositive", "apply(\"xAllPositive\")");
    addListener("yAllPositive", "apply(\"yAllPositive\")");
    addListener("showPlot1", "apply(\"showPlot1\")");
    addListener("showPlot2", "apply(\"showPlot2\")");
    addListener("showPlot3", "apply(\"showPlot3\")");
    addListener("showPlot", "apply(\"showPlot\")");
    addListener("colorOptions", "apply(\"colorOptions\")");
    addListener("color1Str", "apply(\"color1Str\")");
    addListener("color2Str", "apply(\"color2Str\")");
    addListener("color3Str", "apply(\"color3Str\")");
    addListener("color1", "apply(\"color1\")");
    addListener("color2", "apply(\"color2\")");
    addListener("color3", "apply(\"color3\")");
    addListener("thicknessOptions", "apply(\"thicknessOptions\")");
    addListener("thickness1", "apply(\"thickness1\")");
    addListener("thickness2", "apply(\"thickness2\")");
    addListener("thickness3", "apply(\"thickness3\")");
    addListener("background1", "apply(\"background1\")");
    addListener("background2", "apply(\"background2\")");
    addListener("background3", "apply(\"background3\")");
    addListener("extraSpace", "apply(\"extraSpace\")");
    addListener("showGrid", "apply(\"showGrid\")");
    addListener("frameSizes", "apply(\"frameSizes\")");
    addListener("frameLocations", "apply(\"frameLocations\")");
    // N is registered separately from n. Names are case-sensitive, so each variable has its own
    // listener and its own apply call.
    addListener("N", "apply(\"N\")");
    addListener("showDataTable", "apply(\"showDataTable\")");
    addListener("tableHeader", "apply(\"tableHeader\")");
    addListener("xData", "apply(\"xData\")");
    addListener("yData", "apply(\"yData\")");
  }

//----------------------------------------------------------------------------
// public methods
//----------------------------------------------------------------------------

  /**
   * Nothing needs to be read in advance for this view.
   */
  public void read() {
  }

  /**
   * Copies the control's value of the given variable into the model
   * and unblocks that variable.
   * @param _string String
   */
  public void read(String _string) {
    // Each branch compares the whole name, case-sensitively. Since all the names differ, at most
    // one branch runs per call, and an unknown or null name matches none and changes nothing.
    // Scalars are fetched with getInt, getBoolean, getString, getDouble or getObject and assigned
    // directly. Then the flag cleared by blockVariable is set back to true.
    if("n".equals(_string)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("parser".equals(_string)) {
      // Array variables are copied element by element into the model's existing array instead of
      // replacing it, so the model keeps its own array object and length. The count copied is the
      // shorter of the two lengths. A control array of 3 parsers into a model array of 3 copies
      // all three references. Extra entries in a longer control array are ignored.
      SuryonoParser[] my_array = (SuryonoParser[]) getValue("parser").getObject();
      int my_len = my_array.length;
      if(my_len>_model.parser.length) my_len = _model.parser.length;
      for (int i=0; i<my_len; i++) _model.parser[i] = my_array[i];
      __parser_canBeChanged__ = true;
    }
    if("loading".equals(_string)) {
      _model.loading = getBoolean("loading");
      __loading_canBeChanged__ = true;
    }
    if("variableString1".equals(_string)) {
      _model.variableString1 = getString("variableString1");
      __variableString1_canBeChanged__ = true;
    }
    if("variableString2".equals(_string)) {
      _model.variableString2 = getString("variableString2");
      __variableString2_canBeChanged__ = true;
    }
    if("variableString3".equals(_string)) {
      _model.variableString3 = getString("variableString3");
      __variableString3_canBeChanged__ = true;
    }
    // Same bounded copy for strings. If the control holds 2 strings and the model array has 3,
    // entries 0 and 1 are overwritten and entry 2 keeps its old string.
    if("variableStrings".equals(_string)) {
      String[] my_array = (String[]) getValue("variableStrings").getObject();
      int my_len = my_array.length;
      if(my_len>_model.variableStrings.length) my_len = _model.variableStrings.length;
      for (int i=0; i<my_len; i++) _model.variableStrings[i] = my_array[i];
      __variableStrings_canBeChanged__ = true;
    }
    if("functionString1".equals(_string)) {
      _model.functionString1 = getString("functionString1");
      __functionString1_canBeChanged__ = true;
    }
    if("functionString2".equals(_string)) {
      _model.functionString2 = getString("functionString2");
      __functionString2_canBeChanged__ = true;
    }
    if("functionString3".equals(_string)) {
      _model.functionString3 = getString("functionString3");
      __functionString3_canBeChanged__ = true;
    }
    if("functionStrings".equals(_string)) {
      String[] my_array = (String[]) getValue("functionStrings").getObject();
      int my_len = my_array.length;
      if(my_len>_model.functionStrings.length) my_len = _model.functionStrings.length;
      for (int i=0; i<my_len; i++) _model.functionStrings[i] = my_array[i];
      __functionStrings_canBeChanged__ = true;
    }
    if("legendString1".equals(_string)) {
      _model.legendString1 = getString("legendString1");
      __legendString1_canBeChanged__ = true;
    }
    if("legendString2".equals(_string)) {
      _model.legendString2 = getString("legendString2");
      __legendString2_canBeChanged__ = true;
    }
    if("legendString3".equals(_string)) {
      _model.legendString3 = getString("legendString3");
      __legendString3_canBeChanged__ = true;
    }
    if("legendStrings".equals(_string)) {
      String[] my_array = (String[]) getValue("legendStrings").getObject();
      int my_len = my_array.length;
      if(my_len>_model.legendStrings.length) my_len = _model.legendStrings.length;
      for (int i=0; i<my_len; i++) _model.legendStrings[i] = my_array[i];
      __legendStrings_canBeChanged__ = true;
    }
    if("xLabel".equals(_string)) {
      _model.xLabel = getString("xLabel");
      __xLabel_canBeChanged__ = true;
    }
    if("yLabel".equals(_string)) {
      _model.yLabel = getString("yLabel");
      __yLabel_canBeChanged__ = true;
    }
    if("warningString".equals(_string)) {
      _model.warningString = getString("warningString");
      __warningString_canBeChanged__ = true;
    }
    if("xMinString".equals(_string)) {
      _model.xMinString = getString("xMinString");
      __xMinString_canBeChanged__ = true;
    }
    if("xMaxString".equals(_string)) {
      _model.xMaxString = getString("xMaxString");
      __xMaxString_canBeChanged__ = true;
    }
    if("minMaxStrings".equals(_string)) {
      String[] my_array = (String[]) getValue("minMaxStrings").getObject();
      int my_len = my_array.length;
      if(my_len>_model.minMaxStrings.length) my_len = _model.minMaxStrings.length;
      for (int i=0; i<my_len; i++) _model.minMaxStrings[i] = my_array[i];
      __minMaxStrings_canBeChanged__ = true;
    }
    if("trigMode".equals(_string)) {
      _model.trigMode = getString("trigMode");
      __trigMode_canBeChanged__ = true;
    }
    if("smin".equals(_string)) {
      _model.smin = getDouble("smin");
      __smin_canBeChanged__ = true;
    }
    if("smax".equals(_string)) {
      _model.smax = getDouble("smax");
      __smax_canBeChanged__ = true;
    }
    if("sval".equals(_string)) {
      _model.sval = getDouble("sval");
      __sval_canBeChanged__ = true;
    }
    if("slabel".equals(_string)) {
      _model.slabel = getString("slabel");
      __slabel_canBeChanged__ = true;
    }
    if("selectedSliderIndex".equals(_string)) {
      _model.selectedSliderIndex = getInt("selectedSliderIndex");
      __selectedSliderIndex_canBeChanged__ = true;
    }
    if("numParam".equals(_string)) {
      _model.numParam = getInt("numParam");
      __numParam_canBeChanged__ = true;
    }
    if("maxNumParam".equals(_string)) {
      _model.maxNumParam = getInt("maxNumParam");
      __maxNumParam_canBeChanged__ = true;
    }
    if("slabelArray".equals(_string)) {
      String[] my_array = (String[]) getValue("slabelArray").getObject();
      int my_len = my_array.length;
      if(my_len>_model.slabelArray.length) my_len = _model.slabelArray.length;
      for (int i=0; i<my_len; i++) _model.slabelArray[i] = my_array[i];
      __slabelArray_canBeChanged__ = true;
    }
    if("sliderArray".equals(_string)) {
      // What is copied here are references to the JSliderDouble components themselves. After this
      // branch, the model's sliderArray holds the live slider objects, not their values.
      JSliderDouble[] my_array = (JSliderDouble[]) getValue("sliderArray").getObject();
      int my_len = my_array.length;
      if(my_len>_model.sliderArray.length) my_len = _model.sliderArray.length;
      for (int i=0; i<my_len; i++) _model.sliderArray[i] = my_array[i];
      __sliderArray_canBeChanged__ = true;
    }
    if("showSliders".equals(_string)) {
      _model.showSliders = getBoolean("showSliders");
      __showSliders_canBeChanged__ = true;
    }
    if("allParameters".equals(_string)) {
      String[] my_array = (String[]) getValue("allParameters").getObject();
      int my_len = my_array.length;
      if(my_len>_model.allParameters.length) my_len = _model.allParameters.length;
      for (int i=0; i<my_len; i++) _model.allParameters[i] = my_array[i];
      __allParameters_canBeChanged__ = true;
    }
    if("numVarPerFunc".equals(_string)) {
      int[] my_array = (int[]) getValue("numVarPerFunc").getObject();
      int my_len = my_array.length;
      if(my_len>_model.numVarPerFunc.length) my_len = _model.numVarPerFunc.length;
      for (int i=0; i<my_len; i++) _model.numVarPerFunc[i] = my_array[i];
      __numVarPerFunc_canBeChanged__ = true;
    }
    if("xVarIndex".equals(_string)) {
      int[] my_array = (int[]) getValue("xVarIndex").getObject();
      int my_len = my_array.length;
      if(my_len>_model.xVarIndex.length) my_len = _model.xVarIndex.length;
      for (int i=0; i<my_len; i++) _model.xVarIndex[i] = my_array[i];
      __xVarIndex_canBeChanged__ = true;
    }
    if("whichSlider".equals(_string)) {
      // Two-dimensional arrays are clamped twice: first on the row count, then on each row's
      // length against the model's row. Take a model of 3 rows of 4 and a control array with rows
      // of length 4, 2 and 5. Row 0 copies 4 values. Row 1 copies 2 and keeps model entries 2 and
      // 3. Row 2 copies only 4. Each model row within the copied count must be non-null, because
      // its length is read.
      int[][] my_array = (int[][]) getValue("whichSlider").getObject();
      int my_len = my_array.length;
      if(my_len>_model.whichSlider.length) my_len = _model.whichSlider.length;
      for (int i=0; i<my_len; i++) {
        int my_len2 = my_array[i].length;
        if(my_len2>_model.whichSlider[i].length) my_len2 = _model.whichSlider[i].length;
        for (int j=0; j<my_len2; j++) _model.whichSlider[i][j] = my_array[i][j];
      }
      __whichSlider_canBeChanged__ = true;
    }
    if("sliderValues".equals(_string)) {
      // sliderValues uses the same row-then-column clamp, writing doubles into the model's
      // existing rows.
      double[][] my_array = (double[][]) getValue("sliderValues").getObject();
      int my_len = my_array.length;
      if(my_len>_model.sliderValues.length) my_len = _model.sliderValues.length;
      for (int i=0; i<my_len; i++) {
        int my_len2 = my_array[i].length;
        if(my_len2>_model.sliderValues[i].length) my_len2 = _model.sliderValues[i].length;
        for (int j=0; j<my_len2; j++) _model.sliderValues[i][j] = my_array[i][j];
      }
      __sliderValues_canBeChanged__ = true;
    }
    if("yAutoscale".equals(_string)) {
      _model.yAutoscale = getBoolean("yAutoscale");
      __yAutoscale_canBeChanged__ = true;
    }
    if("xMin".equals(_string)) {
      _model.xMin = getDouble("xMin");
      __xMin_canBeChanged__ = true;
    }
    if("xMax".equals(_string)) {
      _model.xMax = getDouble("xMax");
      __xMax_canBeChanged__ = true;
    }
    if("yMin".equals(_string)) {
      _model.yMin = getDouble("yMin");
      __yMin_canBeChanged__ = true;
    }
    if("yMax".equals(_string)) {
      _model.yMax = getDouble("yMax");
      __yMax_canBeChanged__ = true;
    }
    if("xLog".equals(_string)) {
      _model.xLog = getBoolean("xLog");
      __xLog_canBeChanged__ = true;
    }
    if("yLog".equals(_string)) {
      _model.yLog = getBoolean("yLog");
      __yLog_canBeChanged__ = true;
    }
    if("smallNumber".equals(_string)) {
      _model.smallNumber = getDouble("smallNumber");
      __smallNumber_canBeChanged__ = true;
    }
    if("xAllPositive".equals(_string)) {
      _model.xAllPositive = getBoolean("xAllPositive");
      __xAllPositive_canBeChanged__ = true;
    }
    if("yAllPositive".equals(_string)) {
      _model.yAllPositive = getBoolean("yAllPositive");
      __yAllPositive_canBeChanged__ = true;
    }
    if("showPlot1".equals(_string)) {
      _model.showPlot1 = getBoolean("showPlot1");
      __showPlot1_canBeChanged__ = true;
    }
    if("showPlot2".equals(_string)) {
      _model.showPlot2 = getBoolean("showPlot2");
      __showPlot2_canBeChanged__ = true;
    }
    if("showPlot3".equals(_string)) {
      _model.showPlot3 = getBoolean("showPlot3");
      __showPlot3_canBeChanged__ = true;
    }
    if("showPlot".equals(_string)) {
      boolean[] my_array = (boolean[]) getValue("showPlot").getObject();
      int my_len = my_array.length;
      if(my_len>_model.showPlot.length) my_len = _model.showPlot.length;
      for (int i=0; i<my_len; i++) _model.showPlot[i] = my_array[i];
      __showPlot_canBeChanged__ = true;
    }
    if("colorOptions".equals(_string)) {
      _model.colorOptions = getString("colorOptions");
      __colorOptions_canBeChanged__ = true;
    }
    if("color1Str".equals(_string)) {
      _model.color1Str = getString("color1Str");
      __color1Str_canBeChanged__ = true;
    }
    if("color2Str".equals(_string)) {
      _model.color2Str = getString("color2Str");
      __color2Str_canBeChanged__ = true;
    }
    if("color3Str".equals(_string)) {
      _model.color3Str = getString("color3Str");
      __color3Str_canBeChanged__ = true;
    }
    if("color1".equals(_string)) {
      // Colour variables come back as plain objects and are cast to Color. A value of another type
      // raises ClassCastException here, before the flag is reset, so the variable stays blocked.
      _model.color1 = (Color) getObject("color1");
      __color1_canBeChanged__ = true;
    }
    if("color2".equals(_string)) {
      _model.color2 = (Color) getObject("color2");
      __color2_canBeChanged__ = true;
    }
    if("color3".equals(_string)) {
      _model.color3 = (Color) getObject("color3");
      __color3_canBeChanged__ = true;
    }
    if("thicknessOptions".equals(_string)) {
      _model.thicknessOptions = getString("thicknessOptions");
      __thicknessOptions_canBeChanged__ = true;
    }
    if("thickness1".equals(_string)) {
      _model.thickness1 = getString("thickness1");
      __thickness1_canBeChanged__ = true;
    }
    if("thickness2".equals(_string)) {
      _model.thickness2 = getString("thickness2");
      __thickness2_canBeChanged__ = true;
    }
    if("thickness3".equals(_string)) {
      _model.thickness3 = getString("thickness3");
      __thickness3_canBeChanged__ = true;
    }
    if("background1".equals(_string)) {
      _model.background1 = (Color) getObject("background1");
      __background1_canBeChanged__ = true;
    }
    if("background2".equals(_string)) {
      _model.background2 = (Color) getObject("background2");
      __background2_canBeChanged__ = true;
    }
    if("background3".equals(_string)) {
      _model.background3 = (Color) getObject("background3");
      __background3_canBeChanged__ = true;
    }
    if("extraSpace".equals(_string)) {
      _model.extraSpace = getDouble("extraSpace");
      __extraSpace_canBeChanged__ = true;
    }
    if("showGrid".equals(_string)) {
      _model.showGrid = getBoolean("showGrid");
      __showGrid_canBeChanged__ = true;
    }
    if("frameSizes".equals(_string)) {
      // Frame sizes and locations are copied by reference. Afterwards the model holds the same
      // Dimension and Point objects as the array the control returned.
      Dimension[] my_array = (Dimension[]) getValue("frameSizes").getObject();
      int my_len = my_array.length;
      if(my_len>_model.frameSizes.length) my_len = _model.frameSizes.length;
      for (int i=0; i<my_len; i++) _model.frameSizes[i] = my_array[i];
      __frameSizes_canBeChanged__ = true;
    }
    if("frameLocations".equals(_string)) {
      Point[] my_array = (Point[]) getValue("frameLocations").getObject();
      int my_len = my_array.length;
      if(my_len>_model.frameLocations.length) my_len = _model.frameLocations.length;
      for (int i=0; i<my_len; i++) _model.frameLocations[i] = my_array[i];
      __frameLocations_canBeChanged__ = true;
    }
    // The uppercase N branch reads the data-point count bound to numberOfDataPointsField. It is
    // independent of the lowercase n branch at the top.
    if("N".equals(_string)) {
      _model.N = getInt("N");
      __N_canBeChanged__ = true;
    }
    if("showDataTable".equals(_string)) {
      _model.showDataTable = getBoolean("showDataTable");
      __showDataTable_canBeChanged__ = true;
    }
    if("tableHeader".equals(_string)) {
      _model.tableHeader = getString("tableHeader");
      __tableHeader_canBeChanged__ = true;
    }
    if("xData".equals(_string)) {
      double[] my_array = (double[]) getValue("xData").getObject();
      int my_len = my_array.length;
      if(my_len>_model.xData.length) my_len = _model.xData.length;
      for (int i=0; i<my_len; i++) _model.xData[i] = my_array[i];
      __xData_canBeChanged__ = true;
    }
    if("yData".equals(_string)) {
      // yData is two-dimensional and copied with the row-then-column clamp. xData, just above, is
      // one-dimensional and copied with a single bound.
      double[][] my_array = (double[][]) getValue("yData").getObject();
      int my_len = my_array.length;
      if(my_len>_model.yData.length) my_len = _model.yData.length;
      for (int i=0; i<my_len; i++) {
        int my_len2 = my_array[i].length;
        if(my_len2>_model.yData[i].length) my_len2 = _model.yData[i].length;
        for (int j=0; j<my_len2; j++) _model.yData[i][j] = my_array[i][j];
      }
      __yData_canBeChanged__ = true;
    }
  }

  /**
   * Copies the model variables that are not blocked to the control's values.
   */
  @Override
  public void propagateValues() {
    // The playing and paused states are pushed on every call without a flag, because they come
    // from the simulation rather than from a model field.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Every other variable is pushed only while its flag is true. For arrays, the model's array
    // object itself is passed to setValue; no copy is made here.
    if(__n_canBeChanged__) setValue("n", _model.n);
    if(__parser_canBeChanged__) setValue("parser", _model.parser);
    if(__loading_canBeChanged__) setValue("loading", _model.loading);
    if(__variableString1_canBeChanged__) setValue("variableString1", _model.variableString1);
    if(__variableString2_canBeChanged__) setValue("variableString2", _model.variableString2);
    if(__variableString3_canBeChanged__) setValue("variableString3", _model.variableString3);
    if(__variableStrings_canBeChanged__) setValue("variableStrings", _model.variableStrings);
    if(__functionString1_canBeChanged__) setValue("functionString1", _model.functionString1);
    if(__functionString2_canBeChanged__) setValue("functionString2", _model.functionString2);
    if(__functionString3_canBeChanged__) setValue("functionString3", _model.functionString3);
    if(__functionStrings_canBeChanged__) setValue("functionStrings", _model.functionStrings);
    if(__legendString1_canBeChanged__) setValue("legendString1", _model.legendString1);
    if(__legendString2_canBeChanged__) setValue("legendString2", _model.legendString2);
    if(__legendString3_canBeChanged__) setValue("legendString3", _model.legendString3);
    if(__legendStrings_canBeChanged__) setValue("legendStrings", _model.legendStrings);
    if(__xLabel_canBeChanged__) setValue("xLabel", _model.xLabel);
    if(__yLabel_canBeChanged__) setValue("yLabel", _model.yLabel);
    if(__warningString_canBeChanged__) setValue("warningString", _model.warningString);
    if(__xMinString_canBeChanged__) setValue("xMinString", _model.xMinString);
    if(__xMaxString_canBeChanged__) setValue("xMaxString", _model.xMaxString);
    if(__minMaxStrings_canBeChanged__) setValue("minMaxStrings", _model.minMaxStrings);
    if(__trigMode_canBeChanged__) setValue("trigMode", _model.trigMode);
    if(__smin_canBeChanged__) setValue("smin", _model.smin);
    if(__smax_canBeChanged__) setValue("smax", _model.smax);
    if(__sval_canBeChanged__) setValue("sval", _model.sval);
    if(__slabel_canBeChanged__) setValue("slabel", _model.slabel);
    if(__selectedSliderIndex_canBeChanged__) setValue("selectedSliderIndex", _model.selectedSliderIndex);
    if(__numParam_canBeChanged__) setValue("numParam", _model.numParam);
    if(__maxNumParam_canBeChanged__) setValue("maxNumParam", _model.maxNumParam);
    if(__slabelArray_canBeChanged__) setValue("slabelArray", _model.slabelArray);
    if(__sliderArray_canBeChanged__) setValue("sliderArray", _model.sliderArray);
    if(__showSliders_canBeChanged__) setValue("showSliders", _model.showSliders);
    if(__allParameters_canBeChanged__) setValue("allParameters", _model.allParameters);
    if(__numVarPerFunc_canBeChanged__) setValue("numVarPerFunc", _model.numVarPerFunc);
    if(__xVarIndex_canBeChanged__) setValue("xVarIndex", _model.xVarIndex);
    if(__whichSlider_canBeChanged__) setValue("whichSlider", _model.whichSlider);
    if(__sliderValues_canBeChanged__) setValue("sliderValues", _model.sliderValues);
    if(__yAutoscale_canBeChanged__) setValue("yAutoscale", _model.yAutoscale);
    if(__xMin_canBeChanged__) setValue("xMin", _model.xMin);
    if(__xMax_canBeChanged__) setValue("xMax", _model.xMax);
    if(__yMin_canBeChanged__) setValue("yMin", _model.yMin);
    if(__yMax_canBeChanged__) setValue("yMax", _model.yMax);
    if(__xLog_canBeChanged__) setValue("xLog", _model.xLog);
    if(__yLog_canBeChanged__) setValue("yLog", _model.yLog);
    if(__smallNumber_canBeChanged__) setValue("smallNumber", _model.smallNumber);
    if(__xAllPositive_canBeChanged__) setValue("xAllPositive", _model.xAllPositive);
    if(__yAllPositive_canBeChanged__) setValue("yAllPositive", _model.yAllPositive);
    if(__showPlot1_canBeChanged__) setValue("showPlot1", _model.showPlot1);
    if(__showPlot2_canBeChanged__) setValue("showPlot2", _model.showPlot2);
    if(__showPlot3_canBeChanged__) setValue("showPlot3", _model.showPlot3);
    if(__showPlot_canBeChanged__) setValue("showPlot", _model.showPlot);
    if(__colorOptions_canBeChanged__) setValue("colorOptions", _model.colorOptions);
    if(__color1Str_canBeChanged__) setValue("color1Str", _model.color1Str);
    if(__color2Str_canBeChanged__) setValue("color2Str", _model.color2Str);
    if(__color3Str_canBeChanged__) setValue("color3Str", _model.color3Str);
    if(__color1_canBeChanged__) setValue("color1", _model.color1);
    if(__color2_canBeChanged__) setValue("color2", _model.color2);
    if(__color3_canBeChanged__) setValue("color3", _model.color3);
    if(__thicknessOptions_canBeChanged__) setValue("thicknessOptions", _model.thicknessOptions);
    if(__thickness1_canBeChanged__) setValue("thickness1", _model.thickness1);
    if(__thickness2_canBeChanged__) setValue("thickness2", _model.thickness2);
    if(__thickness3_canBeChanged__) setValue("thickness3", _model.thickness3);
    if(__background1_canBeChanged__) setValue("background1", _model.background1);
    if(__background2_canBeChanged__) setValue("background2", _model.background2);
    if(__background3_canBeChanged__) setValue("background3", _model.background3);
    if(__extraSpace_canBeChanged__) setValue("extraSpace", _model.extraSpace);
    if(__showGrid_canBeChanged__) setValue("showGrid", _model.showGrid);
    if(__frameSizes_canBeChanged__) setValue("frameSizes", _model.frameSizes);
    if(__frameLocations_canBeChanged__) setValue("frameLocations", _model.frameLocations);
    if(__N_canBeChanged__) setValue("N", _model.N);
    if(__showDataTable_canBeChanged__) setValue("showDataTable", _model.showDataTable);
    if(__tableHeader_canBeChanged__) setValue("tableHeader", _model.tableHeader);
    if(__xData_canBeChanged__) setValue("xData", _model.xData);
    // yData is pushed last. A variable added to the model needs its own line here, or its control
    // never receives model changes.
    if(__yData_canBeChanged__) setValue("yData", _model.yData);
  }

  /**
   * Sets a variable to be protected against changes from the view.
   * @param _string String
   */
  public void blockVariable(String _string) {
    // Only sets flags to false; it never touches the model or the controls. A name matching no
    // variable is ignored, and blocking the same variable twice has the same effect as blocking it
    // once. The block lasts until read is called with that name or reset runs.
    if("n".equals(_string)) __n_canBeChanged__ = false;
    if("parser".equals(_string)) __parser_canBeChanged__ = false;
    if("loading".equals(_string)) __loading_canBeChanged__ = false;
    if("variableString1".equals(_string)) __variableString1_canBeChanged__ = false;
    if("variableString2".equals(_string)) __variableString2_canBeChanged__ = false;
    if("variableString3".equals(_string)) __variableString3_canBeChanged__ = false;
    if("variableStrings".equals(_string)) __variableStrings_canBeChanged__ = false;
    if("functionString1".equals(_string)) __functionString1_canBeChanged__ = false;
    if("functionString2".equals(_string)) __functionString2_canBeChanged__ = false;
    if("functionString3".equals(_string)) __functionString3_canBeChanged__ = false;
    if("functionStrings".equals(_string)) __functionStrings_canBeChanged__ = false;
    if("legendString1".equals(_string)) __legendString1_canBeChanged__ = false;
    if("legendString2".equals(_string)) __legendString2_canBeChanged__ = false;
    if("legendString3".equals(_string)) __legendString3_canBeChanged__ = false;
    if("legendStrings".equals(_string)) __legendStrings_canBeChanged__ = false;
    if("xLabel".equals(_string)) __xLabel_canBeChanged__ = false;
    if("yLabel".equals(_string)) __yLabel_canBeChanged__ = false;
    if("warningString".equals(_string)) __warningString_canBeChanged__ = false;
    if("xMinString".equals(_string)) __xMinString_canBeChanged__ = false;
    if("xMaxString".equals(_string)) __xMaxString_canBeChanged__ = false;
    if("minMaxStrings".equals(_string)) __minMaxStrings_canBeChanged__ = false;
    if("trigMode".equals(_string)) __trigMode_canBeChanged__ = false;
    if("smin".equals(_string)) __smin_canBeChanged__ = false;
    if("smax".equals(_string)) __smax_canBeChanged__ = false;
    if("sval".equals(_string)) __sval_canBeChanged__ = false;
    if("slabel".equals(_string)) __slabel_canBeChanged__ = false;
    if("selectedSliderIndex".equals(_string)) __selectedSliderIndex_canBeChanged__ = false;
    if("numParam".equals(_string)) __numParam_canBeChanged__ = false;
    if("maxNumParam".equals(_string)) __maxNumParam_canBeChanged__ = false;
    if("slabelArray".equals(_string)) __slabelArray_canBeChanged__ = false;
    if("sliderArray".equals(_string)) __sliderArray_canBeChanged__ = false;
    if("showSliders".equals(_string)) __showSliders_canBeChanged__ = false;
    if("allParameters".equals(_string)) __allParameters_canBeChanged__ = false;
    if("numVarPerFunc".equals(_string)) __numVarPerFunc_canBeChanged__ = false;
    if("xVarIndex".equals(_string)) __xVarIndex_canBeChanged__ = false;
    if("whichSlider".equals(_string)) __whichSlider_canBeChanged__ = false;
    if("sliderValues".equals(_string)) __sliderValues_canBeChanged__ = false;
    if("yAutoscale".equals(_string)) __yAutoscale_canBeChanged__ = false;
    if("xMin".equals(_string)) __xMin_canBeChanged__ = false;
    if("xMax".equals(_string)) __xMax_canBeChanged__ = false;
    if("yMin".equals(_string)) __yMin_canBeChanged__ = false;
    if("yMax".equals(_string)) __yMax_canBeChanged__ = false;
    if("xLog".equals(_string)) __xLog_canBeChanged__ = false;
    if("yLog".equals(_string)) __yLog_canBeChanged__ = false;
    if("smallNumber".equals(_string)) __smallNumber_canBeChanged__ = false;
    if("xAllPositive".equals(_string)) __xAllPositive_canBeChanged__ = false;
    if("yAllPositive".equals(_string)) __yAllPositive_canBeChanged__ = false;
    if("showPlot1".equals(_string)) __showPlot1_canBeChanged__ = false;
    if("showPlot2".equals(_string)) __showPlot2_canBeChanged__ = false;
    if("showPlot3".equals(_string)) __showPlot3_canBeChanged__ = false;
    if("showPlot".equals(_string)) __showPlot_canBeChanged__ = false;
    if("colorOptions".equals(_string)) __colorOptions_canBeChanged__ = false;
    if("color1Str".equals(_string)) __color1Str_canBeChanged__ = false;
    if("color2Str".equals(_string)) __color2Str_canBeChanged__ = false;
    if("color3Str".equals(_string)) __color3Str_canBeChanged__ = false;
    if("color1".equals(_string)) __color1_canBeChanged__ = false;
    if("color2".equals(_string)) __color2_canBeChanged__ = false;
    if("color3".equals(_string)) __color3_canBeChanged__ = false;
    if("thicknessOptions".equals(_string)) __thicknessOptions_canBeChanged__ = false;
    if("thickness1".equals(_string)) __thickness1_canBeChanged__ = false;
    if("thickness2".equals(_string)) __thickness2_canBeChanged__ = false;
    if("thickness3".equals(_string)) __thickness3_canBeChanged__ = false;
    if("background1".equals(_string)) __background1_canBeChanged__ = false;
    if("background2".equals(_string)) __background2_canBeChanged__ = false;
    if("background3".equals(_string)) __background3_canBeChanged__ = false;
    if("extraSpace".equals(_string)) __extraSpace_canBeChanged__ = false;
    if("showGrid".equals(_string)) __showGrid_canBeChanged__ = false;
    if("frameSizes".equals(_string)) __frameSizes_canBeChanged__ = false;
    if("frameLocations".equals(_string)) __frameLocations_canBeChanged__ = false;
    if("N".equals(_string)) __N_canBeChanged__ = false;
    if("showDataTable".equals(_string)) __showDataTable_canBeChanged__ = false;
    if("tableHeader".equals(_string)) __tableHeader_canBeChanged__ = false;
    if("xData".equals(_string)) __xData_canBeChanged__ = false;
    if("yData".equals(_string)) __yData_canBeChanged__ = false;
  }

//----------------------------------------------------------------------------
// private methods
//----------------------------------------------------------------------------

  private void createControl() {
    // Builds the element tree in a fixed order. Each element names its container through the
    // parent property, so a container must be added before any child that refers to it. The typed
    // locals only hold the subclass results of addElement that the casts below need.
    ControlFrame contframe;
    ControlParsedNumberField controlpar;
    ControlElement element;
    ControlSlider controlslider;
    // A frame registered under the name _TOP_SECRET_, with waitForReset set, kept invisible, with
    // a green background and a 100 by 100 size. No field holds it, and no element here names it as
    // parent.
    contframe = (ControlFrame) addElement(new ControlFrame(),"_TOP_SECRET_");
    contframe.setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // The plot window, with exit true and onExit naming the model's _onExit() as its exit action.
    // Location 80,1 with size 639,342 puts its bottom edge at y 343. controlFrame at 79,388 sits
    // 45 pixels below that, at the same 639 width. parameterFrame at x 738 starts 19 pixels right
    // of this frame's right edge at 719.
    contframe = (ControlFrame) addElement(new ControlFrame(),"plottingFrame");
    contframe.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("onExit","_model._onExit()")
        .setProperty("waitForReset","true")
        .setProperty("title","General-purpose EJS: Plotting Tool")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","80,1")
        .setProperty("size","639,342");
    plottingFrame = (Component) contframe.getObject();
    // Both autoscale properties are fixed to false, so the visible range comes from the model's
    // xMin, xMax, yMin and yMax. The yAutoscale checkbox is not bound to these properties. Axis
    // titles are bound to the xLabel and yLabel strings, and showGrid drives the major ticks on
    // both axes.
    element = addElement(new ControlPlottingPanel(),"plottingPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","plottingFrame")
        .setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("minimumX","xMin")
        .setProperty("maximumX","xMax")
        .setProperty("minimumY","yMin")
        .setProperty("maximumY","yMax")
        .setProperty("square","false")
        .setProperty("titleX","%xLabel%")
        .setProperty("majorTicksX","showGrid")
        .setProperty("titleY","%yLabel%")
        .setProperty("majorTicksY","showGrid")
        .setProperty("aliasing","true")
        .setProperty("background","WHITE");
    plottingPanel = (PlottingPanel2D) element.getObject();
    // clearAtInput and norepeat are both true, and points are connected into a line. Line width
    // comes from a model method call wrapped in percent signs. Line colour is bound to the Color
    // variable color1.
    element = addElement(new ControlTrail2D(),"plot1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","true")
        .setProperty("lineColor","color1")
        .setProperty("lineWidth","%_model._method_for_plot1_lineWidth()%");
    plot1 = (ElementTrail) element.getObject();
    element = addElement(new ControlTrail2D(),"plot2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","true")
        .setProperty("lineColor","color2")
        .setProperty("lineWidth","%_model._method_for_plot2_lineWidth()%");
    plot2 = (ElementTrail) element.getObject();
    element = addElement(new ControlTrail2D(),"plot3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","plottingPanel")
        .setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","true")
        .setProperty("lineColor","color3")
        .setProperty("lineWidth","%_model._method_for_plot3_lineWidth()%");
    plot3 = (ElementTrail) element.getObject();
    // The strip at the bottom of the plot window uses a centred flow layout with no gaps and a
    // white background. Its label and three checkboxes sit left to right in the order they are
    // added.
    element = addElement(new ControlPanel(),"displayPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","plottingFrame")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("background","WHITE");
    displayPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"displayLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","displayPanel")
        .setProperty("text"," Select which functions to display: ");
    displayLabel = (JLabel) element.getObject();
    // The three checkboxes write showPlot1 to showPlot3. The visibility checkboxes in each tab
    // write the same variables, and the legend labels use them for their visible property, so all
    // three stay in step as values are propagated. Each checkbox has separate action, actionon and
    // actionoff model methods.
    element = addElement(new ControlCheckBox(),"checkBox1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel")
        .setProperty("variable","showPlot1")
        .setProperty("text","1")
        .setProperty("action","_model._method_for_checkBox1_action()")
        .setProperty("actionon","_model._method_for_checkBox1_actionon()")
        .setProperty("actionoff","_model._method_for_checkBox1_actionoff()");
    checkBox1 = (JCheckBox) element.getObject();
    element = addElement(new ControlCheckBox(),"checkBox2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel")
        .setProperty("variable","showPlot2")
        .setProperty("text","2")
        .setProperty("action","_model._method_for_checkBox2_action()")
        .setProperty("actionon","_model._method_for_checkBox2_actionon()")
        .setProperty("actionoff","_model._method_for_checkBox2_actionoff()");
    checkBox2 = (JCheckBox) element.getObject();
    element = addElement(new ControlCheckBox(),"checkBox3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","displayPanel")
        .setProperty("variable","showPlot3")
        .setProperty("text","3")
        .setProperty("action","_model._method_for_checkBox3_action()")
        .setProperty("actionon","_model._method_for_checkBox3_actionon()")
        .setProperty("actionoff","_model._method_for_checkBox3_actionoff()");
    checkBox3 = (JCheckBox) element.getObject();
    // Visibility is bound to showDataTable rather than fixed, so the window follows that model
    // flag. dataTablecheckBox in the control window writes the same flag. Its location, 620,0, is
    // given independently of the plot window's position.
    contframe = (ControlFrame) addElement(new ControlFrame(),"dataTableFrame");
    contframe.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Data Table")
        .setProperty("layout","border")
        .setProperty("visible","showDataTable")
        .setProperty("location","620,0")
        .setProperty("size","400,500");
    dataTableFrame = (Component) contframe.getObject();
    // Column names come from the model's tableHeader string, and the same showDataTable flag sets
    // the table's own visibility.
    element = addElement(new ControlDataTable(),"dataTable");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dataTableFrame")
        .setProperty("norepeat","true")
        .setProperty("showRowNumber","true")
        .setProperty("columnNames","%tableHeader%")
        .setProperty("visible","showDataTable");
    dataTable = (DataPanel) element.getObject();
    // The warning dialog is created hidden, and reset hides it again. Its only child, textArea, is
    // titled Warning and, unlike most controls here, has no variable property.
    element = addElement(new ControlDialog(),"dialog");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Problem evalulating function")
        .setProperty("layout","border")
        .setProperty("visible","false")
        .setProperty("location","44,60")
        .setProperty("size","532,135")
        .setProperty("background","YELLOW")
        .setProperty("font","Monospaced,BOLD,12");
    dialog = (JDialog) element.getObject();
    element = addElement(new ControlTextArea(),"textArea");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dialog")
        .setProperty("title","Warning");
    textArea = (JTextArea) element.getObject();
    // The slider window uses a border layout. The header of minimum, maximum and current value
    // sits at the top, the sliders in the centre, and the legend with the file buttons at the
    // bottom. sliderValsPanel and slidersPanel are both shown only while showSliders is true.
    contframe = (ControlFrame) addElement(new ControlFrame(),"parameterFrame");
    contframe.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Drag sliders to adjust parameter values")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","738,-1")
        .setProperty("size","443,532");
    parameterFrame = (Component) contframe.getObject();
    element = addElement(new ControlPanel(),"sliderValsPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","parameterFrame")
        .setProperty("layout","border")
        .setProperty("visible","showSliders")
        .setProperty("borderType","RAISED_ETCHED");
    sliderValsPanel = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"minPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","sliderValsPanel")
        .setProperty("layout","border");
    minPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"minLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","minPanel")
        .setProperty("text"," Minimum = ");
    minLabel = (JLabel) element.getObject();
    // The minimum and maximum fields edit smin and smax in a 30 by 24 size, showing at most two
    // decimals, so 1.234 shows as 1.23. Each has its own action method. The sliders' minimum and
    // maximum are literal values set on the sliders, not smin and smax.
    controlpar = (ControlParsedNumberField) addElement(new ControlParsedNumberField(),"minField");
    controlpar.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","minPanel")
        .setProperty("variable","smin")
        .setProperty("format","0.##")
        .setProperty("action","_model._method_for_minField_action()")
        .setProperty("size","30,24");
    minField = (JTextField) controlpar.getObject();
    element = addElement(new ControlPanel(),"maxPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","sliderValsPanel")
        .setProperty("layout","border");
    maxPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"maxLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","maxPanel")
        .setProperty("text","Maximum = ");
    maxLabel = (JLabel) element.getObject();
    controlpar = (ControlParsedNumberField) addElement(new ControlParsedNumberField(),"maxField");
    controlpar.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","maxPanel")
        .setProperty("variable","smax")
        .setProperty("format","0.##")
        .setProperty("action","_model._method_for_maxField_action()")
        .setProperty("size","30,24");
    maxField = (JTextField) controlpar.getObject();
    element = addElement(new ControlPanel(),"parPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","sliderValsPanel")
        .setProperty("layout","FLOW:center,0,0");
    parPanel = (JPanel) element.getObject();
    // The label's text is bound to slabel and the field to sval. The field shows up to three
    // decimals, so 1.23456 shows as 1.235, in a 50 by 24 size. With the red valLabel above them,
    // they form the selected-slider header.
    element = addElement(new ControlLabel(),"parLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","parPanel")
        .setProperty("text","%slabel%");
    parLabel = (JLabel) element.getObject();
    controlpar = (ControlParsedNumberField) addElement(new ControlParsedNumberField(),"parField");
    controlpar.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","parPanel")
        .setProperty("variable","sval")
        .setProperty("format","0.###")
        .setProperty("action","_model._method_for_parField_action()")
        .setProperty("size","50,24");
    parField = (JTextField) controlpar.getObject();
    element = addElement(new ControlLabel(),"valLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","sliderValsPanel")
        .setProperty("text","Selected Slider")
        .setProperty("alignment","CENTER")
        .setProperty("foreground","RED");
    valLabel = (JLabel) element.getObject();
    element = addElement(new ControlPanel(),"slidersPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","parameterFrame")
        .setProperty("layout","VBOX")
        .setProperty("visible","showSliders")
        .setProperty("borderType","RAISED_ETCHED");
    slidersPanel = (JPanel) element.getObject();
    // Each slider is added to slidersPanel, whose VBOX layout stacks them top to bottom in
    // creation order, so slider0 is at the top. No slider has a variable property. The press and
    // drag actions pass each change to the slider's own model methods, and another model method
    // computes its foreground colour.
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider0");
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider0_pressaction()")
        .setProperty("dragaction","_model._method_for_slider0_dragaction()")
        .setProperty("foreground","%_model._method_for_slider0_foreground()%");
    slider0 = (JSliderDouble) controlslider.getObject();
    // slider1 and slider2 span -10 to 10, and every other slider spans -1 to 1. reset restores
    // these same literal ranges, so a range changed at run time returns to these values on reset.
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider1");
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-10")
        .setProperty("maximum","10")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider1_pressaction()")
        .setProperty("dragaction","_model._method_for_slider1_dragaction()")
        .setProperty("foreground","%_model._method_for_slider1_foreground()%");
    slider1 = (JSliderDouble) controlslider.getObject();
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider2");
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-10")
        .setProperty("maximum","10")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider2_pressaction()")
        .setProperty("dragaction","_model._method_for_slider2_dragaction()")
        .setProperty("foreground","%_model._method_for_slider2_foreground()%");
    slider2 = (JSliderDouble) controlslider.getObject();
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider3");
    // Only slider3 sets ticks, to 0; the other sliders leave ticks at the element's default. reset
    // sets this value again.
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticks","0")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider3_pressaction()")
        .setProperty("dragaction","_model._method_for_slider3_dragaction()")
        .setProperty("foreground","%_model._method_for_slider3_foreground()%");
    slider3 = (JSliderDouble) controlslider.getObject();
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider4");
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider4_pressaction()")
        .setProperty("dragaction","_model._method_for_slider4_dragaction()")
        .setProperty("foreground","%_model._method_for_slider4_foreground()%");
    slider4 = (JSliderDouble) controlslider.getObject();
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider5");
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider5_pressaction()")
        .setProperty("dragaction","_model._method_for_slider5_dragaction()")
        .setProperty("foreground","%_model._method_for_slider5_foreground()%");
    slider5 = (JSliderDouble) controlslider.getObject();
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider6");
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider6_pressaction()")
        .setProperty("dragaction","_model._method_for_slider6_dragaction()")
        .setProperty("foreground","%_model._method_for_slider6_foreground()%");
    slider6 = (JSliderDouble) controlslider.getObject();
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider7");
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider7_pressaction()")
        .setProperty("dragaction","_model._method_for_slider7_dragaction()")
        .setProperty("foreground","%_model._method_for_slider7_foreground()%");
    slider7 = (JSliderDouble) controlslider.getObject();
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider8");
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider8_pressaction()")
        .setProperty("dragaction","_model._method_for_slider8_dragaction()")
        .setProperty("foreground","%_model._method_for_slider8_foreground()%");
    slider8 = (JSliderDouble) controlslider.getObject();
    controlslider = (ControlSlider) addElement(new ControlSlider(),"slider9");
    controlslider.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","slidersPanel")
        .setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##")
        .setProperty("pressaction","_model._method_for_slider9_pressaction()")
        .setProperty("dragaction","_model._method_for_slider9_dragaction()")
        .setProperty("foreground","%_model._method_for_slider9_foreground()%");
    slider9 = (JSliderDouble) controlslider.getObject();
    element = addElement(new ControlPanel(),"parameterBottomPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","parameterFrame")
        .setProperty("layout","border");
    // parameterBottomPanel holds the legend in its centre and the file buttons at its south edge,
    // so the buttons sit at the very bottom of the slider window.
    parameterBottomPanel = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"fileIO_panel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","parameterBottomPanel")
        .setProperty("layout","GRID:1,2,0,0")
        .setProperty("borderType","RAISED_BEVEL");
    fileIO_panel = (JPanel) element.getObject();
    // The two file buttons share fileIO_panel's one-row, two-column grid, save on the left and
    // load on the right. Each only calls its model method; this view adds no behaviour of its own
    // to either.
    element = addElement(new ControlButton(),"saveSettingsButton");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","fileIO_panel")
        .setProperty("text","Save settings to file")
        .setProperty("action","_model._method_for_saveSettingsButton_action()");
    saveSettingsButton = (JButton) element.getObject();
    element = addElement(new ControlButton(),"loadSettingsButton");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","fileIO_panel")
        .setProperty("text","Load settings from file")
        .setProperty("action","_model._method_for_loadSettingsButton_action()");
    loadSettingsButton = (JButton) element.getObject();
    element = addElement(new ControlPanel(),"legendPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","parameterBottomPanel")
        .setProperty("layout","VBOX")
        .setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderTitle","Legend")
        .setProperty("background","WHITE")
        .setProperty("tooltip","Modify functions in the other window.");
    legendPanel = (JPanel) element.getObject();
    // Each legend label shows a model string and is visible only while its plot is shown. It takes
    // its text colour from the same variable as its trail, so colour and visibility changes reach
    // plot and legend together. The three labels are stacked in order by the legend panel's VBOX
    // layout.
    element = addElement(new ControlLabel(),"legend1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","legendPanel")
        .setProperty("text","%legendString1%")
        .setProperty("visible","showPlot1")
        .setProperty("background","WHITE")
        .setProperty("foreground","color1")
        .setProperty("tooltip","Modify functions in the other window.");
    legend1 = (JLabel) element.getObject();
    element = addElement(new ControlLabel(),"legend2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","legendPanel")
        .setProperty("text","%legendString2%")
        .setProperty("visible","showPlot2")
        .setProperty("background","WHITE")
        .setProperty("foreground","color2")
        .setProperty("tooltip","Modify functions in the other window.");
    legend2 = (JLabel) element.getObject();
    element = addElement(new ControlLabel(),"legend3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","legendPanel")
        .setProperty("text","%legendString3%")
        .setProperty("visible","showPlot3")
        .setProperty("background","WHITE")
        .setProperty("foreground","color3")
        .setProperty("tooltip","Modify functions in the other window.");
    legend3 = (JLabel) element.getObject();
    // Control window sized 639 by 330 at 79,388. Its MainPanel stacks generalPanel, the red
    // heading and the tabbed pane vertically, in the order they are added across createControl and
    // createControl50.
    contframe = (ControlFrame) addElement(new ControlFrame(),"controlFrame");
    contframe.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("waitForReset","true")
        .setProperty("title","Control Window")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","79,388")
        .setProperty("size","639,330");
    controlFrame = (Component) contframe.getObject();
    element = addElement(new ControlPanel(),"MainPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","controlFrame")
        .setProperty("layout","VBOX")
        .setProperty("borderType","LOWERED_BEVEL");
    // MainPanel fills the centre of the control window and stacks its children vertically in the
    // order added, with a lowered bevel border.
    MainPanel = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"generalPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","MainPanel")
        .setProperty("layout","VBOX")
        .setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderTitle","General Plot Properties");
    generalPanel = (JPanel) element.getObject();
    // Element creation continues in createControl50, which calls createControl100, which calls
    // createControl150. The four methods form one sequence and must run in that order, because
    // later elements name earlier ones as parent, starting with generalPanel just above.
    createControl50();
  }

  /**
   * Second step of element creation: the general plot options inside generalPanel, then the
   * heading panel and the tabbed pane. It ends with the first tab's container, panel1, which
   * createControl100 fills.
   */
  private void createControl50() {
    ControlParsedNumberField controlpar;
    ControlElement element;
    ControlComboBox controlc;
    element = addElement(new ControlPanel(),"axisLabelsPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","generalPanel")
        .setProperty("layout","GRID:1,2,0,0");
    // The one-row, two-column grid places xAxisPanel and yAxisPanel side by side, each taking half
    // the width.
    axisLabelsPanel = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"xAxisPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","axisLabelsPanel")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    xAxisPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"xAxisLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","xAxisPanel")
        .setProperty("text"," Label for x-axis: ");
    xAxisLabel = (JLabel) element.getObject();
    // The axis-label fields write straight to the xLabel and yLabel strings that also title the
    // plot axes. No action method is attached to either field.
    element = addElement(new ControlTextField(),"xAxisField");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","xAxisPanel")
        .setProperty("variable","%xLabel%");
    xAxisField = (JTextField) element.getObject();
    element = addElement(new ControlPanel(),"yAxisPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","axisLabelsPanel")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    yAxisPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"yAxisLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","yAxisPanel")
        .setProperty("text"," Label for y-axis: ");
    yAxisLabel = (JLabel) element.getObject();
    element = addElement(new ControlTextField(),"yAxisField");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","yAxisPanel")
        .setProperty("variable","%yLabel%");
    yAxisField = (JTextField) element.getObject();
    // Uses the same one-row, two-column grid for the x minimum and maximum panels.
    element = addElement(new ControlPanel(),"extremeValuesPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","generalPanel")
        .setProperty("layout","GRID:1,2,0,0");
    extremeValuesPanel = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"minValuePanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","extremeValuesPanel")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    minValuePanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"minValueLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","minValuePanel")
        .setProperty("text"," Minimum x-axis value: ");
    minValueLabel = (JLabel) element.getObject();
    // The x-range fields edit the strings xMinString and xMaxString, not the doubles xMin and xMax
    // that set the plot range. The fields themselves never write xMin or xMax; each has its own
    // model action method.
    element = addElement(new ControlTextField(),"minValueField");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","minValuePanel")
        .setProperty("variable","%xMinString%")
        .setProperty("action","_model._method_for_minValueField_action()");
    minValueField = (JTextField) element.getObject();
    element = addElement(new ControlPanel(),"maxValuePanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","extremeValuesPanel")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    maxValuePanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"maxValueLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","maxValuePanel")
        .setProperty("text"," Maximum x-axis value: ");
    maxValueLabel = (JLabel) element.getObject();
    element = addElement(new ControlTextField(),"maxValueField");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","maxValuePanel")
        .setProperty("variable","%xMaxString%")
        .setProperty("action","_model._method_for_maxValueField_action()");
    maxValueField = (JTextField) element.getObject();
    // Lines up the autoscale checkbox panel and the y minimum and maximum panels horizontally.
    element = addElement(new ControlPanel(),"yAxisRangePanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","generalPanel")
        .setProperty("layout","HBOX");
    yAxisRangePanel = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"autoscalePanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","yAxisRangePanel")
        .setProperty("layout","BORDER:0,0")
        .setProperty("borderType","RAISED_BEVEL");
    autoscalePanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"yAxisCheckBoxLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","autoscalePanel")
        .setProperty("text"," Autoscale the y axis? ")
        .setProperty("action","_model._method_for_yAxisCheckBoxLabel_action()");
    yAxisCheckBoxLabel = (JLabel) element.getObject();
    // Only an actionon method is attached, so switching autoscale on calls model code, while
    // switching it off only changes yAutoscale. The label beside the checkbox carries an action
    // method of its own.
    element = addElement(new ControlCheckBox(),"yAxisCheckBox");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","autoscalePanel")
        .setProperty("variable","yAutoscale")
        .setProperty("actionon","_model._method_for_yAxisCheckBox_actionon()");
    yAxisCheckBox = (JCheckBox) element.getObject();
    element = addElement(new ControlPanel(),"yExtremeValuesPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","yAxisRangePanel")
        .setProperty("layout","HBOX");
    yExtremeValuesPanel = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"yMinValuePanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","yExtremeValuesPanel")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    yMinValuePanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"yMinValueLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","yMinValuePanel")
        .setProperty("text"," Minimum y-axis value: ");
    yMinValueLabel = (JLabel) element.getObject();
    // Unlike the x fields, the y-range fields are bound directly to the doubles yMin and yMax that
    // set the plot range. Whether they accept typing is decided by a model method bound through
    // the editable property.
    controlpar = (ControlParsedNumberField) addElement(new ControlParsedNumberField(),"yMinField");
    controlpar.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","yMinValuePanel")
        .setProperty("variable","yMin")
        .setProperty("editable","%_model._method_for_yMinField_editable()%");
    yMinField = (JTextField) controlpar.getObject();
    element = addElement(new ControlPanel(),"yMaxValuePanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","yExtremeValuesPanel")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    yMaxValuePanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"yMaxValueLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","yMaxValuePanel")
        .setProperty("text"," Maximum y-axis value: ");
    yMaxValueLabel = (JLabel) element.getObject();
    controlpar = (ControlParsedNumberField) addElement(new ControlParsedNumberField(),"yMaxField");
    controlpar.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","yMaxValuePanel")
        .setProperty("variable","yMax")
        .setProperty("editable","%_model._method_for_yMaxField_editable()%");
    yMaxField = (JTextField) controlpar.getObject();
    // Holds four bordered sub-panels in a row: data points, data-table toggle, x log scale and y
    // log scale, in that order.
    element = addElement(new ControlPanel(),"dataOptionsPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","generalPanel")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    dataOptionsPanel = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"numberOfDataPointsPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dataOptionsPanel")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","RAISED_BEVEL");
    numberOfDataPointsPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"numberOfDataPointsLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","numberOfDataPointsPanel")
        .setProperty("text"," # of data points: ");
    numberOfDataPointsLabel = (JLabel) element.getObject();
    // Edits the data-point count N in a four-column field. The #### pattern shows whole numbers
    // with no grouping separator, so 1000 appears as 1000.
    controlpar = (ControlParsedNumberField) addElement(new ControlParsedNumberField(),"numberOfDataPointsField");
    controlpar.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","numberOfDataPointsPanel")
        .setProperty("variable","N")
        .setProperty("format","####")
        .setProperty("action","_model._method_for_numberOfDataPointsField_action()")
        .setProperty("columns","4");
    numberOfDataPointsField = (JTextField) controlpar.getObject();
    element = addElement(new ControlPanel(),"dataTableCheckboxPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dataOptionsPanel")
        .setProperty("layout","BORDER:0,0")
        .setProperty("borderType","RAISED_BEVEL");
    dataTableCheckboxPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"dataTableCheckboxLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","dataTableCheckboxPanel")
        .setProperty("text"," Display data table? ")
        .setProperty("action","_model._method_for_dataTableCheckboxLabel_action()");
    dataTableCheckboxLabel = (JLabel) element.getObject();
    // Writes showDataTable, the flag that also sets the visibility of the data table window and
    // its table, and has its own model action.
    element = addElement(new ControlCheckBox(),"dataTablecheckBox");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dataTableCheckboxPanel")
        .setProperty("variable","showDataTable")
        .setProperty("action","_model._method_for_dataTablecheckBox_action()");
    dataTablecheckBox = (JCheckBox) element.getObject();
    element = addElement(new ControlPanel(),"xAxisLogPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dataOptionsPanel")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    xAxisLogPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"xAxisLogLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","xAxisLogPanel")
        .setProperty("text"," Log Scale for x-axis?")
        .setProperty("action","_model._method_for_xAxisLogLabel_action()");
    xAxisLogLabel = (JLabel) element.getObject();
    // The log-scale checkboxes write xLog and yLog, and each has an action and an actionon method.
    // No actionoff method is attached, so switching log scale off has no method of its own.
    element = addElement(new ControlCheckBox(),"xAxisLogCheckBox");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","xAxisLogPanel")
        .setProperty("variable","xLog")
        .setProperty("action","_model._method_for_xAxisLogCheckBox_action()")
        .setProperty("actionon","_model._method_for_xAxisLogCheckBox_actionon()");
    xAxisLogCheckBox = (JCheckBox) element.getObject();
    element = addElement(new ControlPanel(),"yAxisLogPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dataOptionsPanel")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    yAxisLogPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"yAxisLogLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","yAxisLogPanel")
        .setProperty("text"," Log Scale for y-axis?")
        .setProperty("action","_model._method_for_yAxisLogLabel_action()");
    yAxisLogLabel = (JLabel) element.getObject();
    element = addElement(new ControlCheckBox(),"yAxisLogCheckBox");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","yAxisLogPanel")
        .setProperty("variable","yLog")
        .setProperty("action","_model._method_for_yAxisLogCheckBox_action()")
        .setProperty("actionon","_model._method_for_yAxisLogCheckBox_actionon()");
    yAxisLogCheckBox = (JCheckBox) element.getObject();
    element = addElement(new ControlPanel(),"dataOptionsPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","generalPanel")
        .setProperty("layout","GRID:0,3,0,0")
        .setProperty("borderType","RAISED_BEVEL");
    dataOptionsPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"trigModePanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dataOptionsPanel2")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    trigModePanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"trigLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","trigModePanel")
        .setProperty("text","   Trig Mode:   ");
    trigLabel = (JLabel) element.getObject();
    // The trig menu offers two literal choices separated by a semicolon, with the selection bound
    // to the string variable trigMode, and has a model action. Its size is fixed at 160 by 23.
    controlc = (ControlComboBox) addElement(new ControlComboBox(),"trigMenu");
    controlc.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","trigModePanel")
        .setProperty("options","Radians;Degrees")
        .setProperty("variable","%trigMode%")
        .setProperty("action","_model._method_for_trigMenu_action()")
        .setProperty("size","160,23");
    trigMenu = (JComboBox) controlc.getObject();
    element = addElement(new ControlPanel(),"gridPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dataOptionsPanel2")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","RAISED_BEVEL");
    gridPanel = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"gridLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","gridPanel")
        .setProperty("text"," Display grid lines in plot?")
        .setProperty("action","_model._method_for_gridLabel_action()");
    gridLabel = (JLabel) element.getObject();
    // Writes showGrid, which plottingPanel reads for its major ticks on both axes. The checkbox
    // has no action method.
    element = addElement(new ControlCheckBox(),"gridCheckBox");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","gridPanel")
        .setProperty("variable","showGrid");
    gridCheckBox = (JCheckBox) element.getObject();
    // Third child of dataOptionsPanel2, whose GRID:0,3 layout gives three columns. The trig panel,
    // the grid panel and this button therefore fill one row.
    element = addElement(new ControlButton(),"snapshotButton");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dataOptionsPanel2")
        .setProperty("text","Save Snapshot")
        .setProperty("action","_model._method_for_snapshotButton_action()")
        .setProperty("foreground","RED");
    snapshotButton = (JButton) element.getObject();
    element = addElement(new ControlPanel(),"emptyPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","MainPanel")
        .setProperty("layout","border")
        .setProperty("borderType","LOWERED_ETCHED");
    emptyPanel = (JPanel) element.getObject();
    // The heading label between the general options and the tabs has a preferred size of 0,0, a
    // white background, red text and a bold 14-point font. reset restores every one of these
    // properties.
    element = addElement(new ControlLabel(),"emptyLabel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","emptyPanel")
        .setProperty("text"," -- Modify individual functions below -- ")
        .setProperty("alignment","CENTER")
        .setProperty("size","0,0")
        .setProperty("background","WHITE")
        .setProperty("foreground","RED")
        .setProperty("font","Times New Roman,BOLD,14");
    emptyLabel = (JLabel) element.getObject();
    // Three tab titles separated by commas. panel1, panel2 and panel3 are added to the pane in
    // that order, matching the titles.
    element = addElement(new ControlTabbedPanel(),"tabbedPanel");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","MainPanel")
        .setProperty("tabTitles","Function 1, Function 2, Function 3");
    tabbedPanel = (JTabbedPane) element.getObject();
    // Each tab panel's titled border takes its colour from that function's line colour variable,
    // so a tab is outlined in the colour of its curve.
    element = addElement(new ControlPanel(),"panel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("layout","VBOX")
        .setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderColor","color1")
        .setProperty("borderTitle","Properties and options for Function 1");
    panel1 = (JPanel) element.getObject();
    // Continues with createControl100, which fills panel1, builds tab 2, and starts tab 3.
    createControl100();
  }

  /**
   * Third step: the contents of tab 1, all of tab 2, and tab 3 up to its variable-name field. All
   * three tabs share one layout: a row with the variable name and the function, a three-column
   * options row, and a row with the analysis and clear buttons.
   */
  private void createControl100() {
    ControlElement element;
    ControlComboBox controlc;
    element = addElement(new ControlPanel(),"mathPanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel1")
        .setProperty("layout","HBOX");
    mathPanel1 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"variablePanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","mathPanel1")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    variablePanel1 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"variableLabel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","variablePanel1")
        .setProperty("text","Variable name: ");
    variableLabel1 = (JLabel) element.getObject();
    element = addElement(new ControlTextField(),"variableTextfield1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","variablePanel1")
        .setProperty("variable","%variableString1%")
        .setProperty("action","_model._method_for_variableTextfield1_action()");
    variableTextfield1 = (JTextField) element.getObject();
    element = addElement(new ControlPanel(),"functionPanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","mathPanel1")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    functionPanel1 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"functionLabel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","functionPanel1")
        .setProperty("text","Function to be plotted: ");
    functionLabel1 = (JLabel) element.getObject();
    // The function text is bound to functionString1 and its background to the Color variable
    // background1, so the field's colour changes with that variable. The editable property is set
    // to true here and again on reset.
    element = addElement(new ControlTextField(),"function1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","functionPanel1")
        .setProperty("variable","%functionString1%")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_function1_action()")
        .setProperty("background","background1");
    function1 = (JTextField) element.getObject();
    // The options panels in each tab use the GRID:0,3 layout with three children: visibility,
    // colour and thickness, in that order.
    element = addElement(new ControlPanel(),"optionsPanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel1")
        .setProperty("layout","GRID:0,3,0,0")
        .setProperty("size","0,30")
        .setProperty("borderType","RAISED_BEVEL");
    optionsPanel1 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"visibilityPanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsPanel1")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    visibilityPanel1 = (JPanel) element.getObject();
    // A second control writing showPlot1, alongside checkBox1 in the plot window. Each checkbox
    // has its own set of three model methods, so a change to the display behaviour involves both
    // sets.
    element = addElement(new ControlCheckBox(),"visibility1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","visibilityPanel1")
        .setProperty("variable","showPlot1")
        .setProperty("text","Display this function in plot?")
        .setProperty("action","_model._method_for_visibility1_action()")
        .setProperty("actionon","_model._method_for_visibility1_actionon()")
        .setProperty("actionoff","_model._method_for_visibility1_actionoff()");
    visibility1 = (JCheckBox) element.getObject();
    element = addElement(new ControlPanel(),"colorPanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsPanel1")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    colorPanel1 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"colorLabel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","colorPanel1")
        .setProperty("text","   Line color:  ")
        .setProperty("foreground","color1");
    colorLabel1 = (JLabel) element.getObject();
    // The choices come from the model's colorOptions string, and the selection is bound to the
    // string color1Str. The trail's colour is the separate variable color1, which this menu does
    // not write; it relies on its action method.
    controlc = (ControlComboBox) addElement(new ControlComboBox(),"colorMenu1");
    controlc.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","colorPanel1")
        .setProperty("options","%colorOptions%")
        .setProperty("variable","%color1Str%")
        .setProperty("action","_model._method_for_colorMenu1_action()")
        .setProperty("size","160,23");
    colorMenu1 = (JComboBox) controlc.getObject();
    element = addElement(new ControlPanel(),"thicknessPanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsPanel1")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    thicknessPanel1 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"thicknessLabel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","thicknessPanel1")
        .setProperty("text","      Line Thickness:  ");
    thicknessLabel1 = (JLabel) element.getObject();
    // No action method is attached. The selection goes to the string thickness1, while the trail's
    // line width is taken from a model method.
    controlc = (ControlComboBox) addElement(new ControlComboBox(),"thicknessMenu1");
    controlc.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","thicknessPanel1")
        .setProperty("options","%thicknessOptions%")
        .setProperty("variable","%thickness1%")
        .setProperty("size","160,23");
    thicknessMenu1 = (JComboBox) controlc.getObject();
    // The bottom row pairs the analysis panel with the clear panel horizontally.
    element = addElement(new ControlPanel(),"bottomPanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel1")
        .setProperty("layout","HBOX");
    bottomPanel1 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"dataToolPanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","bottomPanel1")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","RAISED_BEVEL");
    dataToolPanel1 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"dataToolLabel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dataToolPanel1")
        .setProperty("text"," Click for additional analysis options for this function: ")
        .setProperty("action","_model._method_for_dataToolLabel1_action()");
    dataToolLabel1 = (JLabel) element.getObject();
    // Image-only button using an icon from the Open Source Physics resources, with its own action
    // method. The label to its left also has an action method.
    element = addElement(new ControlButton(),"toolButton1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","dataToolPanel1")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif")
        .setProperty("action","_model._method_for_toolButton1_action()");
    toolButton1 = (JButton) element.getObject();
    element = addElement(new ControlPanel(),"clearPanel1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","bottomPanel1")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    clearPanel1 = (JPanel) element.getObject();
    // Each tab has a clear button with its own model method. All three show the same text and
    // reset icon.
    element = addElement(new ControlButton(),"clearButton1");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","clearPanel1")
        .setProperty("text"," Clear Functions")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action","_model._method_for_clearButton1_action()");
    clearButton1 = (JButton) element.getObject();
    // Tab 2 repeats tab 1 element for element, with every bound variable and model method switched
    // to the 2 suffix. A change to one tab's layout needs the same change in the others and in
    // reset.
    element = addElement(new ControlPanel(),"panel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("layout","VBOX")
        .setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderColor","color2")
        .setProperty("borderTitle","Properties and options for Function 2");
    panel2 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"mathPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("layout","HBOX");
    mathPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"variablePanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","mathPanel2")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    variablePanel2 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"variableLabel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","variablePanel2")
        .setProperty("text","Variable name: ");
    variableLabel2 = (JLabel) element.getObject();
    element = addElement(new ControlTextField(),"variableTextfield2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","variablePanel2")
        .setProperty("variable","%variableString2%")
        .setProperty("action","_model._method_for_variableTextfield2_action()");
    variableTextfield2 = (JTextField) element.getObject();
    element = addElement(new ControlPanel(),"functionPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","mathPanel2")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    functionPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"functionLabel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","functionPanel2")
        .setProperty("text","Function to be plotted: ");
    functionLabel2 = (JLabel) element.getObject();
    element = addElement(new ControlTextField(),"function2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","functionPanel2")
        .setProperty("variable","%functionString2%")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_function2_action()")
        .setProperty("background","background2");
    function2 = (JTextField) element.getObject();
    element = addElement(new ControlPanel(),"optionsPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("layout","GRID:0,3,0,0")
        .setProperty("size","0,30")
        .setProperty("borderType","RAISED_BEVEL");
    optionsPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"visibilityPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsPanel2")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    visibilityPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlCheckBox(),"visibility2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","visibilityPanel2")
        .setProperty("variable","showPlot2")
        .setProperty("text","Display this function in plot?")
        .setProperty("action","_model._method_for_visibility2_action()")
        .setProperty("actionon","_model._method_for_visibility2_actionon()")
        .setProperty("actionoff","_model._method_for_visibility2_actionoff()");
    visibility2 = (JCheckBox) element.getObject();
    element = addElement(new ControlPanel(),"colorPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsPanel2")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    colorPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"colorLabel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","colorPanel2")
        .setProperty("text","   Line color:  ")
        .setProperty("foreground","color2");
    colorLabel2 = (JLabel) element.getObject();
    controlc = (ControlComboBox) addElement(new ControlComboBox(),"colorMenu2");
    controlc.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","colorPanel2")
        .setProperty("options","%colorOptions%")
        .setProperty("variable","%color2Str%")
        .setProperty("action","_model._method_for_colorMenu2_action()")
        .setProperty("size","160,23");
    colorMenu2 = (JComboBox) controlc.getObject();
    element = addElement(new ControlPanel(),"thicknessPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsPanel2")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    thicknessPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"thicknessLabel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","thicknessPanel2")
        .setProperty("text","      Line Thickness:  ");
    thicknessLabel2 = (JLabel) element.getObject();
    controlc = (ControlComboBox) addElement(new ControlComboBox(),"thicknessMenu2");
    controlc.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","thicknessPanel2")
        .setProperty("options","%thicknessOptions%")
        .setProperty("variable","%thickness2%")
        .setProperty("size","160,23");
    thicknessMenu2 = (JComboBox) controlc.getObject();
    element = addElement(new ControlPanel(),"bottomPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel2")
        .setProperty("layout","HBOX");
    bottomPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"dataToolPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","bottomPanel2")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","RAISED_BEVEL");
    dataToolPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"dataToolLabel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dataToolPanel2")
        .setProperty("text"," Click for additional analysis options for this function: ")
        .setProperty("action","_model._method_for_dataToolLabel2_action()");
    dataToolLabel2 = (JLabel) element.getObject();
    element = addElement(new ControlButton(),"toolButton2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","dataToolPanel2")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif")
        .setProperty("action","_model._method_for_toolButton2_action()");
    toolButton2 = (JButton) element.getObject();
    element = addElement(new ControlPanel(),"clearPanel2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","bottomPanel2")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    clearPanel2 = (JPanel) element.getObject();
    element = addElement(new ControlButton(),"clearButton2");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","clearPanel2")
        .setProperty("text"," Clear Functions")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action","_model._method_for_clearButton2_action()");
    clearButton2 = (JButton) element.getObject();
    element = addElement(new ControlPanel(),"panel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tabbedPanel")
        .setProperty("layout","VBOX")
        .setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderColor","color3")
        .setProperty("borderTitle","Properties and options for Function 3");
    panel3 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"mathPanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel3")
        .setProperty("layout","HBOX");
    mathPanel3 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"variablePanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","mathPanel3")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    variablePanel3 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"variableLabel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","variablePanel3")
        .setProperty("text","Variable name: ");
    variableLabel3 = (JLabel) element.getObject();
    element = addElement(new ControlTextField(),"variableTextfield3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","variablePanel3")
        .setProperty("variable","%variableString3%")
        .setProperty("action","_model._method_for_variableTextfield3_action()");
    variableTextfield3 = (JTextField) element.getObject();
    // Tab 3 is split across two methods. Its container, maths row and variable field are built
    // here, and its function field onward in createControl150, so that method runs last.
    createControl150();
  }

  /**
   * Last step: the rest of tab 3, from functionPanel3 to clearButton3. Its parents, mathPanel3 and
   * panel3, are created in createControl100.
   */
  private void createControl150() {
    ControlElement element;
    ControlComboBox controlc;
    element = addElement(new ControlPanel(),"functionPanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","mathPanel3")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    functionPanel3 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"functionLabel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","functionPanel3")
        .setProperty("text","Function to be plotted: ");
    functionLabel3 = (JLabel) element.getObject();
    // Same bindings as function1, with the 3 suffix: text from functionString3 and background from
    // background3.
    element = addElement(new ControlTextField(),"function3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","functionPanel3")
        .setProperty("variable","%functionString3%")
        .setProperty("editable","true")
        .setProperty("action","_model._method_for_function3_action()")
        .setProperty("background","background3");
    function3 = (JTextField) element.getObject();
    element = addElement(new ControlPanel(),"optionsPanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel3")
        .setProperty("layout","GRID:0,3,0,0")
        .setProperty("size","0,30")
        .setProperty("borderType","RAISED_BEVEL");
    optionsPanel3 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"visibilityPanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsPanel3")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    visibilityPanel3 = (JPanel) element.getObject();
    element = addElement(new ControlCheckBox(),"visibility3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","visibilityPanel3")
        .setProperty("variable","showPlot3")
        .setProperty("text","Display this function in plot?")
        .setProperty("action","_model._method_for_visibility3_action()")
        .setProperty("actionon","_model._method_for_visibility3_actionon()")
        .setProperty("actionoff","_model._method_for_visibility3_actionoff()");
    visibility3 = (JCheckBox) element.getObject();
    element = addElement(new ControlPanel(),"colorPanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsPanel3")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    colorPanel3 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"colorLabel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","colorPanel3")
        .setProperty("text","   Line color:  ")
        .setProperty("foreground","color3");
    colorLabel3 = (JLabel) element.getObject();
    controlc = (ControlComboBox) addElement(new ControlComboBox(),"colorMenu3");
    controlc.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","colorPanel3")
        .setProperty("options","%colorOptions%")
        .setProperty("variable","%color3Str%")
        .setProperty("action","_model._method_for_colorMenu3_action()")
        .setProperty("size","160,23");
    colorMenu3 = (JComboBox) controlc.getObject();
    element = addElement(new ControlPanel(),"thicknessPanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","optionsPanel3")
        .setProperty("layout","HBOX")
        .setProperty("borderType","RAISED_BEVEL");
    thicknessPanel3 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"thicknessLabel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","thicknessPanel3")
        .setProperty("text","      Line Thickness:  ");
    thicknessLabel3 = (JLabel) element.getObject();
    controlc = (ControlComboBox) addElement(new ControlComboBox(),"thicknessMenu3");
    controlc.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","thicknessPanel3")
        .setProperty("options","%thicknessOptions%")
        .setProperty("variable","%thickness3%")
        .setProperty("size","160,23");
    thicknessMenu3 = (JComboBox) controlc.getObject();
    element = addElement(new ControlPanel(),"bottomPanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","panel3")
        .setProperty("layout","HBOX");
    bottomPanel3 = (JPanel) element.getObject();
    element = addElement(new ControlPanel(),"dataToolPanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","bottomPanel3")
        .setProperty("layout","FLOW:center,0,0")
        .setProperty("borderType","RAISED_BEVEL");
    dataToolPanel3 = (JPanel) element.getObject();
    element = addElement(new ControlLabel(),"dataToolLabel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","dataToolPanel3")
        .setProperty("text"," Click for additional analysis options for this function: ")
        .setProperty("action","_model._method_for_dataToolLabel3_action()");
    dataToolLabel3 = (JLabel) element.getObject();
    element = addElement(new ControlButton(),"toolButton3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","dataToolPanel3")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif")
        .setProperty("action","_model._method_for_toolButton3_action()");
    toolButton3 = (JButton) element.getObject();
    element = addElement(new ControlPanel(),"clearPanel3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","bottomPanel3")
        .setProperty("layout","border")
        .setProperty("borderType","RAISED_BEVEL");
    clearPanel3 = (JPanel) element.getObject();
    element = addElement(new ControlButton(),"clearButton3");
    element.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","clearPanel3")
        .setProperty("text"," Clear Functions")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action","_model._method_for_clearButton3_action()");
    // The last element created. Once the dispatch-thread call returns, the constructor goes on to
    // addElementsMenuEntries and the second update.
    clearButton3 = (JButton) element.getObject();
  }

  /**
   * Reapplies the literal properties given at creation, then sets every block flag to true, and
   * finally calls the superclass reset. Layout, parent, position, frame location and frame size
   * are not reapplied, so windows keep their current placement as far as this method is concerned.
   * Properties bound to variables follow the model's values instead.
   */
  @Override
  public void reset() {
    // Window titles and visible flags are restored. plottingFrame, parameterFrame and controlFrame
    // become visible again, while the dialog is hidden again.
    getElement("plottingFrame").setProperty("title","General-purpose EJS: Plotting Tool")
        .setProperty("visible","true");
    getElement("plottingPanel").setProperty("autoscaleX","false")
        .setProperty("autoscaleY","false")
        .setProperty("square","false")
        .setProperty("aliasing","true")
        .setProperty("background","WHITE");
    getElement("plot1").setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","true");
    getElement("plot2").setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","true");
    getElement("plot3").setProperty("clearAtInput","true")
        .setProperty("norepeat","true")
        .setProperty("connected","true");
    // The strip and the checkboxes in the plot window get their literal texts back. Checkbox
    // states are bound to showPlot1 to showPlot3 and so come from the model.
    getElement("displayPanel").setProperty("background","WHITE");
    getElement("displayLabel").setProperty("text"," Select which functions to display: ");
    getElement("checkBox1").setProperty("text","1");
    getElement("checkBox2").setProperty("text","2");
    getElement("checkBox3").setProperty("text","3");
    getElement("dataTableFrame").setProperty("title","Data Table");
    getElement("dataTable").setProperty("norepeat","true")
        .setProperty("showRowNumber","true");
    getElement("dialog").setProperty("title","Problem evalulating function")
        .setProperty("visible","false")
        .setProperty("background","YELLOW")
        .setProperty("font","Monospaced,BOLD,12");
    getElement("textArea").setProperty("title","Warning");
    getElement("parameterFrame").setProperty("title","Drag sliders to adjust parameter values")
        .setProperty("visible","true");
    getElement("sliderValsPanel").setProperty("borderType","RAISED_ETCHED");
    // minPanel was created with only position, parent and layout, none of which reset restores, so
    // nothing is set on it. The other bare lookups in this method follow the same pattern.
    getElement("minPanel");
    getElement("minLabel").setProperty("text"," Minimum = ");
    getElement("minField").setProperty("format","0.##")
        .setProperty("size","30,24");
    getElement("maxPanel");
    getElement("maxLabel").setProperty("text","Maximum = ");
    getElement("maxField").setProperty("format","0.##")
        .setProperty("size","30,24");
    getElement("parPanel");
    getElement("parLabel");
    getElement("parField").setProperty("format","0.###")
        .setProperty("size","50,24");
    getElement("valLabel").setProperty("text","Selected Slider")
        .setProperty("alignment","CENTER")
        .setProperty("foreground","RED");
    getElement("slidersPanel").setProperty("borderType","RAISED_ETCHED");
    // Slider ranges and tick formats go back to their creation values. The 0.## tick format labels
    // ticks with at most two decimals, so 0.333 appears as 0.33.
    getElement("slider0").setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##");
    getElement("slider1").setProperty("minimum","-10")
        .setProperty("maximum","10")
        .setProperty("ticksFormat","0.##");
    getElement("slider2").setProperty("minimum","-10")
        .setProperty("maximum","10")
        .setProperty("ticksFormat","0.##");
    getElement("slider3").setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticks","0")
        .setProperty("ticksFormat","0.##");
    getElement("slider4").setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##");
    getElement("slider5").setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##");
    getElement("slider6").setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##");
    getElement("slider7").setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##");
    getElement("slider8").setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##");
    getElement("slider9").setProperty("minimum","-1")
        .setProperty("maximum","1")
        .setProperty("ticksFormat","0.##");
    getElement("parameterBottomPanel");
    getElement("fileIO_panel").setProperty("borderType","RAISED_BEVEL");
    getElement("saveSettingsButton").setProperty("text","Save settings to file");
    getElement("loadSettingsButton").setProperty("text","Load settings from file");
    getElement("legendPanel").setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderTitle","Legend")
        .setProperty("background","WHITE")
        .setProperty("tooltip","Modify functions in the other window.");
    getElement("legend1").setProperty("background","WHITE")
        .setProperty("tooltip","Modify functions in the other window.");
    getElement("legend2").setProperty("background","WHITE")
        .setProperty("tooltip","Modify functions in the other window.");
    getElement("legend3").setProperty("background","WHITE")
        .setProperty("tooltip","Modify functions in the other window.");
    getElement("controlFrame").setProperty("title","Control Window")
        .setProperty("visible","true");
    getElement("MainPanel").setProperty("borderType","LOWERED_BEVEL");
    getElement("generalPanel").setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderTitle","General Plot Properties");
    getElement("axisLabelsPanel");
    getElement("xAxisPanel").setProperty("borderType","RAISED_BEVEL");
    getElement("xAxisLabel").setProperty("text"," Label for x-axis: ");
    getElement("xAxisField");
    getElement("yAxisPanel").setProperty("borderType","RAISED_BEVEL");
    getElement("yAxisLabel").setProperty("text"," Label for y-axis: ");
    getElement("yAxisField");
    getElement("extremeValuesPanel");
    getElement("minValuePanel").setProperty("borderType","RAISED_BEVEL");
    getElement("minValueLabel").setProperty("text"," Minimum x-axis value: ");
    getElement("minValueField");
    getElement("maxValuePanel").setProperty("borderType","RAISED_BEVEL");
    getElement("maxValueLabel").setProperty("text"," Maximum x-axis value: ");
    getElement("maxValueField");
    getElement("yAxisRangePanel");
    getElement("autoscalePanel").setProperty("borderType","RAISED_BEVEL");
    getElement("yAxisCheckBoxLabel").setProperty("text"," Autoscale the y axis? ");
    getElement("yAxisCheckBox");
    getElement("yExtremeValuesPanel");
    getElement("yMinValuePanel").setProperty("borderType","RAISED_BEVEL");
    getElement("yMinValueLabel").setProperty("text"," Minimum y-axis value: ");
    getElement("yMinField");
    getElement("yMaxValuePanel").setProperty("borderType","RAISED_BEVEL");
    getElement("yMaxValueLabel").setProperty("text"," Maximum y-axis value: ");
    getElement("yMaxField");
    getElement("dataOptionsPanel").setProperty("borderType","RAISED_BEVEL");
    getElement("numberOfDataPointsPanel").setProperty("borderType","RAISED_BEVEL");
    getElement("numberOfDataPointsLabel").setProperty("text"," # of data points: ");
    // Gets its #### pattern and four columns back. Its binding to N is not restated.
    getElement("numberOfDataPointsField").setProperty("format","####")
        .setProperty("columns","4");
    getElement("dataTableCheckboxPanel").setProperty("borderType","RAISED_BEVEL");
    getElement("dataTableCheckboxLabel").setProperty("text"," Display data table? ");
    getElement("dataTablecheckBox");
    getElement("xAxisLogPanel").setProperty("borderType","RAISED_BEVEL");
    getElement("xAxisLogLabel").setProperty("text"," Log Scale for x-axis?");
    getElement("xAxisLogCheckBox");
    getElement("yAxisLogPanel").setProperty("borderType","RAISED_BEVEL");
    getElement("yAxisLogLabel").setProperty("text"," Log Scale for y-axis?");
    getElement("yAxisLogCheckBox");
    getElement("dataOptionsPanel2").setProperty("borderType","RAISED_BEVEL");
    getElement("trigModePanel").setProperty("borderType","RAISED_BEVEL");
    getElement("trigLabel").setProperty("text","   Trig Mode:   ");
    // The trig menu's two literal options are reapplied. The colour and thickness menus, whose
    // options are bound to model strings, only get their size back.
    getElement("trigMenu").setProperty("options","Radians;Degrees")
        .setProperty("size","160,23");
    getElement("gridPanel").setProperty("borderType","RAISED_BEVEL");
    getElement("gridLabel").setProperty("text"," Display grid lines in plot?");
    getElement("gridCheckBox");
    getElement("snapshotButton").setProperty("text","Save Snapshot")
        .setProperty("foreground","RED");
    getElement("emptyPanel").setProperty("borderType","LOWERED_ETCHED");
    getElement("emptyLabel").setProperty("text"," -- Modify individual functions below -- ")
        .setProperty("alignment","CENTER")
        .setProperty("size","0,0")
        .setProperty("background","WHITE")
        .setProperty("foreground","RED")
        .setProperty("font","Times New Roman,BOLD,14");
    getElement("tabbedPanel").setProperty("tabTitles","Function 1, Function 2, Function 3");
    getElement("panel1").setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderTitle","Properties and options for Function 1");
    getElement("mathPanel1");
    getElement("variablePanel1").setProperty("borderType","RAISED_BEVEL");
    getElement("variableLabel1").setProperty("text","Variable name: ");
    getElement("variableTextfield1");
    getElement("functionPanel1").setProperty("borderType","RAISED_BEVEL");
    getElement("functionLabel1").setProperty("text","Function to be plotted: ");
    // The function fields are made editable again, so if editable was switched off, a reset turns
    // it back on.
    getElement("function1").setProperty("editable","true");
    getElement("optionsPanel1").setProperty("size","0,30")
        .setProperty("borderType","RAISED_BEVEL");
    getElement("visibilityPanel1").setProperty("borderType","RAISED_BEVEL");
    getElement("visibility1").setProperty("text","Display this function in plot?");
    getElement("colorPanel1").setProperty("borderType","RAISED_BEVEL");
    getElement("colorLabel1").setProperty("text","   Line color:  ");
    getElement("colorMenu1").setProperty("size","160,23");
    getElement("thicknessPanel1").setProperty("borderType","RAISED_BEVEL");
    getElement("thicknessLabel1").setProperty("text","      Line Thickness:  ");
    getElement("thicknessMenu1").setProperty("size","160,23");
    getElement("bottomPanel1");
    getElement("dataToolPanel1").setProperty("borderType","RAISED_BEVEL");
    getElement("dataToolLabel1").setProperty("text"," Click for additional analysis options for this function: ");
    getElement("toolButton1").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
    getElement("clearPanel1").setProperty("borderType","RAISED_BEVEL");
    getElement("clearButton1").setProperty("text"," Clear Functions")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("panel2").setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderTitle","Properties and options for Function 2");
    getElement("mathPanel2");
    getElement("variablePanel2").setProperty("borderType","RAISED_BEVEL");
    getElement("variableLabel2").setProperty("text","Variable name: ");
    getElement("variableTextfield2");
    getElement("functionPanel2").setProperty("borderType","RAISED_BEVEL");
    getElement("functionLabel2").setProperty("text","Function to be plotted: ");
    getElement("function2").setProperty("editable","true");
    getElement("optionsPanel2").setProperty("size","0,30")
        .setProperty("borderType","RAISED_BEVEL");
    getElement("visibilityPanel2").setProperty("borderType","RAISED_BEVEL");
    getElement("visibility2").setProperty("text","Display this function in plot?");
    getElement("colorPanel2").setProperty("borderType","RAISED_BEVEL");
    getElement("colorLabel2").setProperty("text","   Line color:  ");
    getElement("colorMenu2").setProperty("size","160,23");
    getElement("thicknessPanel2").setProperty("borderType","RAISED_BEVEL");
    getElement("thicknessLabel2").setProperty("text","      Line Thickness:  ");
    getElement("thicknessMenu2").setProperty("size","160,23");
    getElement("bottomPanel2");
    getElement("dataToolPanel2").setProperty("borderType","RAISED_BEVEL");
    getElement("dataToolLabel2").setProperty("text"," Click for additional analysis options for this function: ");
    getElement("toolButton2").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
    getElement("clearPanel2").setProperty("borderType","RAISED_BEVEL");
    getElement("clearButton2").setProperty("text"," Clear Functions")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("panel3").setProperty("borderType","ROUNDED_TITLED")
        .setProperty("borderTitle","Properties and options for Function 3");
    getElement("mathPanel3");
    getElement("variablePanel3").setProperty("borderType","RAISED_BEVEL");
    getElement("variableLabel3").setProperty("text","Variable name: ");
    getElement("variableTextfield3");
    getElement("functionPanel3").setProperty("borderType","RAISED_BEVEL");
    getElement("functionLabel3").setProperty("text","Function to be plotted: ");
    getElement("function3").setProperty("editable","true");
    getElement("optionsPanel3").setProperty("size","0,30")
        .setProperty("borderType","RAISED_BEVEL");
    getElement("visibilityPanel3").setProperty("borderType","RAISED_BEVEL");
    getElement("visibility3").setProperty("text","Display this function in plot?");
    getElement("colorPanel3").setProperty("borderType","RAISED_BEVEL");
    getElement("colorLabel3").setProperty("text","   Line color:  ");
    getElement("colorMenu3").setProperty("size","160,23");
    getElement("thicknessPanel3").setProperty("borderType","RAISED_BEVEL");
    getElement("thicknessLabel3").setProperty("text","      Line Thickness:  ");
    getElement("thicknessMenu3").setProperty("size","160,23");
    getElement("bottomPanel3");
    getElement("dataToolPanel3").setProperty("borderType","RAISED_BEVEL");
    getElement("dataToolLabel3").setProperty("text"," Click for additional analysis options for this function: ");
    getElement("toolButton3").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
    getElement("clearPanel3").setProperty("borderType","RAISED_BEVEL");
    getElement("clearButton3").setProperty("text"," Clear Functions")
        .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    // All flags return to true. A variable that was blocked when the reset came is pushed to its
    // control again on the next propagateValues, replacing any value still being typed there.
    __n_canBeChanged__ = true;
    __parser_canBeChanged__ = true;
    __loading_canBeChanged__ = true;
    __variableString1_canBeChanged__ = true;
    __variableString2_canBeChanged__ = true;
    __variableString3_canBeChanged__ = true;
    __variableStrings_canBeChanged__ = true;
    __functionString1_canBeChanged__ = true;
    __functionString2_canBeChanged__ = true;
    __functionString3_canBeChanged__ = true;
    __functionStrings_canBeChanged__ = true;
    __legendString1_canBeChanged__ = true;
    __legendString2_canBeChanged__ = true;
    __legendString3_canBeChanged__ = true;
    __legendStrings_canBeChanged__ = true;
    __xLabel_canBeChanged__ = true;
    __yLabel_canBeChanged__ = true;
    __warningString_canBeChanged__ = true;
    __xMinString_canBeChanged__ = true;
    __xMaxString_canBeChanged__ = true;
    __minMaxStrings_canBeChanged__ = true;
    __trigMode_canBeChanged__ = true;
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
    __yAutoscale_canBeChanged__ = true;
    __xMin_canBeChanged__ = true;
    __xMax_canBeChanged__ = true;
    __yMin_canBeChanged__ = true;
    __yMax_canBeChanged__ = true;
    __xLog_canBeChanged__ = true;
    __yLog_canBeChanged__ = true;
    __smallNumber_canBeChanged__ = true;
    __xAllPositive_canBeChanged__ = true;
    __yAllPositive_canBeChanged__ = true;
    __showPlot1_canBeChanged__ = true;
    __showPlot2_canBeChanged__ = true;
    __showPlot3_canBeChanged__ = true;
    __showPlot_canBeChanged__ = true;
    __colorOptions_canBeChanged__ = true;
    __color1Str_canBeChanged__ = true;
    __color2Str_canBeChanged__ = true;
    __color3Str_canBeChanged__ = true;
    __color1_canBeChanged__ = true;
    __color2_canBeChanged__ = true;
    __color3_canBeChanged__ = true;
    __thicknessOptions_canBeChanged__ = true;
    __thickness1_canBeChanged__ = true;
    __thickness2_canBeChanged__ = true;
    __thickness3_canBeChanged__ = true;
    __background1_canBeChanged__ = true;
    __background2_canBeChanged__ = true;
    __background3_canBeChanged__ = true;
    __extraSpace_canBeChanged__ = true;
    __showGrid_canBeChanged__ = true;
    __frameSizes_canBeChanged__ = true;
    __frameLocations_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __showDataTable_canBeChanged__ = true;
    __tableHeader_canBeChanged__ = true;
    __xData_canBeChanged__ = true;
    __yData_canBeChanged__ = true;
    // The superclass reset runs last, after the flags are cleared, so anything it triggers already
    // sees every variable unblocked.
    super.reset();
  }
}
