/*
 * Builds and runs the Swing windows of a tool that integrates a function, using the EJS control
 * library. There is a control window for the function and its inputs, a slider window with
 * settings file buttons, a hidden warning dialog, a data table window, and a plotting window with
 * the function above and its integral below. The constructor links view and model, builds the
 * elements, and registers one listener per model variable. read copies a named view value into the
 * model and propagateValues pushes model fields out. A per-variable flag, cleared by blockVariable
 * and set again by read or reset, decides what propagateValues skips.
 */
package zendeno.functionIntegrator_pkg;

/**
 * Extends EjsControl to manage named elements and implements View through read, propagateValues,
 * blockVariable and reset. Model variables are named by plain strings, so every name passed to
 * getString, setValue, addListener or a property string must match a public field of
 * functionIntegrator exactly, including case.
 */
class functionIntegratorView extends org.colos.ejs.library.control.EjsControl 
                                 implements org.colos.ejs.library.View
{
                                 
  // --------------------------
  // Private variables
  // --------------------------
  
  private functionIntegratorSimulation _simulation = null;

  /**
   * The simulation's model, cast to functionIntegrator. read writes its public fields and
   * propagateValues reads them, so it must be set before either runs; the constructor sets it
   * before its first update call.
   */
  private functionIntegrator _model        = null;


  // --------------------------
  // Public variables
  // --------------------------
  public java.awt.Component controlFrame;
  /**
   * controlPanel fills the centre of controlFrame and stacks two children: inputPanel, holding
   * every integration input, and resultsPanel, holding the result text.
   */
  public javax.swing.JPanel controlPanel;
  /**
   * inputPanel stacks its rows vertically: the variable and x-label row, the function row, the two
   * y-label rows, the min, max and point-count row, the initial value row, the trig, grid and
   * snapshot row, and the shading, colour, thickness and table row.
   */
  public javax.swing.JPanel inputPanel;
  public javax.swing.JPanel variableAndLabelPanel;
  public javax.swing.JPanel variablePanel;
  public javax.swing.JLabel variableLabel;
  public javax.swing.JTextField variableTextfield;
  public javax.swing.JPanel xAxisLabelPanel;
  public javax.swing.JLabel xAxisLabel;
  public javax.swing.JTextField xAxisField;
  public javax.swing.JPanel functionPanel;
  public javax.swing.JLabel functionLabel;
  public javax.swing.JTextField functionField;
  public javax.swing.JPanel yAxisPanel1;
  public javax.swing.JLabel yAxisLabel1;
  public javax.swing.JTextField yAxisField1;
  public javax.swing.JPanel yAxisPanel2;
  public javax.swing.JLabel yAxisLabel2;
  public javax.swing.JTextField yAxisField2;
  public javax.swing.JPanel minMaxPanel;
  public javax.swing.JPanel minValuePanel;
  public javax.swing.JLabel minLabel;
  public javax.swing.JTextField minValueField;
  public javax.swing.JPanel maxValuePanel;
  public javax.swing.JLabel maxLabel;
  public javax.swing.JTextField maxValueField;
  /**
   * numPointsField and initialValueField are parsed number fields. They write the int N and the
   * double initialValue, unlike the text fields above, which hold Strings.
   */
  public javax.swing.JPanel numPointsPanel;
  public javax.swing.JLabel numPointsLabel;
  public javax.swing.JTextField numPointsField;
  public javax.swing.JPanel initialValuePanel;
  public javax.swing.JLabel initialValueLabel;
  public javax.swing.JTextField initialValueField;
  public javax.swing.JPanel dataToolPanel;
  public javax.swing.JLabel dataToolLabel;
  public javax.swing.JButton toolButton1;
  public javax.swing.JPanel dataOptionsPanel;
  public javax.swing.JPanel trigModePanel;
  public javax.swing.JLabel trigLabel;
  /**
   * trigMenu, colorMenu and thicknessMenu are raw JComboBox types. Each selection is bound to a
   * model String (trigMode, colorStr, thickness), not to an index.
   */
  public javax.swing.JComboBox trigMenu;
  public javax.swing.JPanel gridAndSnapshotPanel;
  public javax.swing.JPanel gridPanel;
  public javax.swing.JLabel gridLabel;
  public javax.swing.JCheckBox gridCheckBox;
  public javax.swing.JButton snapshotButton1;
  public javax.swing.JButton snapshotButton2;
  public javax.swing.JPanel optionsPanel2;
  public javax.swing.JPanel shadingPanel;
  public javax.swing.JCheckBox shading;
  public javax.swing.JPanel colorPanel;
  public javax.swing.JLabel colorLabel;
  public javax.swing.JComboBox colorMenu;
  public javax.swing.JPanel thicknessPanel;
  public javax.swing.JLabel thicknessLabel;
  public javax.swing.JComboBox thicknessMenu;
  public javax.swing.JPanel dataTableCheckboxPanel;
  public javax.swing.JLabel dataTableCheckboxLabel;
  public javax.swing.JCheckBox dataTablecheckBox;
  public javax.swing.JPanel resultsPanel;
  public javax.swing.JLabel resultLabel;
  /**
   * parameterFrame is a second top-level window. It holds the selected-slider editing row, the ten
   * sliders and the two settings file buttons.
   */
  public java.awt.Component parameterFrame;
  public javax.swing.JPanel sliderValsPanel;
  public javax.swing.JPanel minPanel;
  public javax.swing.JLabel minLabel2;
  public javax.swing.JTextField minField2;
  public javax.swing.JPanel maxPanel;
  public javax.swing.JLabel maxLabel2;
  public javax.swing.JTextField maxField2;
  public javax.swing.JPanel parPanel;
  public javax.swing.JLabel parLabel;
  public javax.swing.JTextField parField;
  public javax.swing.JLabel valLabel;
  public javax.swing.JPanel slidersPanel;
  /**
   * slider0 to slider9 are EJS JSliderDouble components. None is bound through a variable
   * property; each one names its own model press action, drag action and foreground method
   * instead.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble slider0;
  public org.colos.ejs.library.control.swing.JSliderDouble slider1;
  public org.colos.ejs.library.control.swing.JSliderDouble slider2;
  public org.colos.ejs.library.control.swing.JSliderDouble slider3;
  public org.colos.ejs.library.control.swing.JSliderDouble slider4;
  public org.colos.ejs.library.control.swing.JSliderDouble slider5;
  public org.colos.ejs.library.control.swing.JSliderDouble slider6;
  public org.colos.ejs.library.control.swing.JSliderDouble slider7;
  public org.colos.ejs.library.control.swing.JSliderDouble slider8;
  public org.colos.ejs.library.control.swing.JSliderDouble slider9;
  public javax.swing.JPanel fileIO_panel;
  public javax.swing.JButton saveSettingsButton;
  public javax.swing.JButton loadSettingsButton;
  /**
   * dialog is created hidden and has textArea as its only child.
   */
  public javax.swing.JDialog dialog;
  public javax.swing.JTextArea textArea;
  /**
   * dataTableFrame and the dataTable inside it both take their visible property from the model
   * boolean showDataTable.
   */
  public java.awt.Component dataTableFrame;
  public org.opensourcephysics.display.DataPanel dataTable;
  /**
   * plottingFrame holds panelForPlots, a two-row grid with topPanel above bottomPanel, and along
   * its south edge yExtremeValuesPanel with the y-limit controls.
   */
  public java.awt.Component plottingFrame;
  public javax.swing.JPanel panelForPlots;
  public javax.swing.JPanel topPanel;
  public javax.swing.JPanel plotTitlePanel1;
  public javax.swing.JLabel plotTitle1;
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel1;
  /**
   * plot and trace both draw xArray against yArray inside plottingPanel1. plot draws the line, and
   * trace draws a filled area shown while shading is true.
   */
  public org.opensourcephysics.drawing2d.ElementTrail plot;
  /**
   * trace comes from the displayejs package while plot and plot2 come from drawing2d, so they are
   * created through different control classes, ControlTrace and ControlTrail2D.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace trace;
  public javax.swing.JPanel bottomPanel;
  public javax.swing.JPanel plotTitlePanel2;
  public javax.swing.JLabel plotTitle2;
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel2;
  /**
   * plot2 draws resultArray against xResultArray in plottingPanel2. Its visible property is set to
   * true, not bound to the model.
   */
  public org.opensourcephysics.drawing2d.ElementTrail plot2;
  public javax.swing.JPanel yExtremeValuesPanel;
  public javax.swing.JPanel autoscalePanel;
  /**
   * yAutoscaleCheckBox edits yAutoscale. The four y-limit fields that follow take their editable
   * state from model methods.
   */
  public javax.swing.JCheckBox yAutoscaleCheckBox;
  public javax.swing.JPanel yMinPanel1;
  public javax.swing.JLabel yMinValueLabel;
  public javax.swing.JTextField yMinField;
  public javax.swing.JPanel yMaxPanel1;
  public javax.swing.JLabel yMaxValueLabel;
  public javax.swing.JTextField yMaxField;
  public javax.swing.JPanel yMinPanel2;
  public javax.swing.JLabel yMinValueLabel2;
  public javax.swing.JTextField yMinField2;
  public javax.swing.JPanel yMaxPanel2;
  public javax.swing.JLabel yMaxValueLabel2;
  public javax.swing.JTextField yMaxField2;
  // --------------------------
  // Flags telling whether the view may push each model variable
  // --------------------------
  
  private boolean __warningString_canBeChanged__ = true;
  private boolean __functionString_canBeChanged__ = true;
  private boolean __variableString_canBeChanged__ = true;
  private boolean __xMinString_canBeChanged__ = true;
  private boolean __xMaxString_canBeChanged__ = true;
  private boolean __minMaxStrings_canBeChanged__ = true;
  private boolean __xMin_canBeChanged__ = true;
  private boolean __xMax_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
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
  private boolean __shading_canBeChanged__ = true;
  private boolean __frameSizes_canBeChanged__ = true;
  private boolean __frameLocations_canBeChanged__ = true;
  private boolean __xResultArray_canBeChanged__ = true;
  private boolean __resultArray_canBeChanged__ = true;
  private boolean __resultString_canBeChanged__ = true;
  /**
   * The flags, listeners, read blocks, propagateValues blocks, blockVariable blocks and reset
   * assignments all list the same 55 variables in the same order. A new model variable needs an
   * entry in each of these six places.
   */
  private boolean __initialValue_canBeChanged__ = true;

  /**
   * Wires the view to an existing simulation and its model, builds every element, then registers
   * the listeners. _name and _frame go straight to EjsControl. The simulation must already return
   * its model from getModel(), because the cast and the _view assignment use it at once.
   */
  public functionIntegratorView(final functionIntegratorSimulation _simulation, 
                                               final String _name, final java.awt.Frame _frame) 
  {
    // The EjsControl constructor runs first, so at this point no target, element or listener has
    // been added.
    super(_simulation,_name,_frame);
    
    this._simulation = _simulation;
    // If getModel returns a model of any other type, this cast throws ClassCastException and the
    // view is never built.
    this._model = (functionIntegrator) _simulation.getModel(); // done after _model creation
    _model._view = this; // tells _model about the view
    // Registering the simulation and model as targets named _simulation and _model lets property
    // strings such as _model._onExit() refer to them. Both are added before createControl sets any
    // such property.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    
    // Runs before initialize and before setUpdateSimulation(false), at a point where no element
    // has been created yet.
    _model._resetModel();
    
    initialize(); // EjsControl method

    // Simulation updates stay off while the elements are built and both update calls run. They are
    // switched back on just before the listeners are added.
    setUpdateSimulation(false);    
    
    // The codebase comes from the jnlp.codebase system property. If that property is missing or
    // not a valid URL, the URL constructor throws, the exception is dropped, and no user codebase
    // is set here.
    try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) {}    
    // This first update runs before createControl, so no visual element exists yet. A second
    // update follows once the elements are in place.
    update();
    // Swing components belong on the event dispatch thread. If the constructor already runs there,
    // createControl is called directly; otherwise invokeAndWait runs it there and blocks this
    // thread until it ends, so the following lines see the finished elements.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl(); // add the visual elements to the view
    }
    else try {
      // If createControl throws, invokeAndWait wraps the exception in InvocationTargetException.
      // That exception and an interrupt are printed, and construction carries on with whatever
      // elements were added.
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl();  } } ); // add the visual elements to the view
    } catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
    } catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    // Called only after the three createControl methods have added every element.
    addElementsMenuEntries();
    // Second update, now with every element present and simulation updates still off.
    update();
    setUpdateSimulation(true); // activates the update method for _simulation
    
    // listeners
    
    addListener("warningString",  "apply(\"warningString\")");
    // These listeners, like the warningString one just above, pair a model variable name with an
    // action string that calls apply with that same name. They cover the same 55 variables as the
    // flags, in the same order. Because they are added after both update calls and after
    // setUpdateSimulation(true), neither update can reach them.
    addListener("functionString",  "apply(\"functionString\")");
    addListener("variableString",  "apply(\"variableString\")");
    addListener("xMinString",  "apply(\"xMinString\")");
    addListener("xMaxString",  "apply(\"xMaxString\")");
    addListener("minMaxStrings",  "apply(\"minMaxStrings\")");
    addListener("xMin",  "apply(\"xMin\")");
    addListener("xMax",  "apply(\"xMax\")");
    addListener("dx",  "apply(\"dx\")");
    addListener("functionParser",  "apply(\"functionParser\")");
    addListener("minMaxParsers",  "apply(\"minMaxParsers\")");
    addListener("trigMode",  "apply(\"trigMode\")");
    addListener("loading",  "apply(\"loading\")");
    addListener("smin",  "apply(\"smin\")");
    addListener("smax",  "apply(\"smax\")");
    addListener("sval",  "apply(\"sval\")");
    addListener("slabel",  "apply(\"slabel\")");
    addListener("selectedSliderIndex",  "apply(\"selectedSliderIndex\")");
    addListener("numParam",  "apply(\"numParam\")");
    addListener("maxNumParam",  "apply(\"maxNumParam\")");
    addListener("slabelArray",  "apply(\"slabelArray\")");
    addListener("sliderArray",  "apply(\"sliderArray\")");
    addListener("showSliders",  "apply(\"showSliders\")");
    addListener("allParameters",  "apply(\"allParameters\")");
    addListener("numVarPerFunc",  "apply(\"numVarPerFunc\")");
    addListener("xVarIndex",  "apply(\"xVarIndex\")");
    addListener("whichSlider",  "apply(\"whichSlider\")");
    addListener("sliderValues",  "apply(\"sliderValues\")");
    addListener("N",  "apply(\"N\")");
    addListener("yAutoscale",  "apply(\"yAutoscale\")");
    addListener("yMinTop",  "apply(\"yMinTop\")");
    addListener("yMaxTop",  "apply(\"yMaxTop\")");
    addListener("yMinBottom",  "apply(\"yMinBottom\")");
    addListener("yMaxBottom",  "apply(\"yMaxBottom\")");
    addListener("extraSpace",  "apply(\"extraSpace\")");
    addListener("showDataTable",  "apply(\"showDataTable\")");
    addListener("xArray",  "apply(\"xArray\")");
    addListener("yArray",  "apply(\"yArray\")");
    addListener("xLabel",  "apply(\"xLabel\")");
    addListener("yLabel1",  "apply(\"yLabel1\")");
    addListener("yLabel2",  "apply(\"yLabel2\")");
    addListener("showGrid",  "apply(\"showGrid\")");
    addListener("background",  "apply(\"background\")");
    addListener("colorOptions",  "apply(\"colorOptions\")");
    addListener("colorStr",  "apply(\"colorStr\")");
    addListener("color",  "apply(\"color\")");
    addListener("thicknessOptions",  "apply(\"thicknessOptions\")");
    addListener("thickness",  "apply(\"thickness\")");
    addListener("shading",  "apply(\"shading\")");
    addListener("frameSizes",  "apply(\"frameSizes\")");
    addListener("frameLocations",  "apply(\"frameLocations\")");
    addListener("xResultArray",  "apply(\"xResultArray\")");
    addListener("resultArray",  "apply(\"resultArray\")");
    addListener("resultString",  "apply(\"resultString\")");
    addListener("initialValue",  "apply(\"initialValue\")");
    
  } // end of constructor

  /**
   * The no-argument read does nothing. In this class, values move from the view into the model
   * only through read(String), one name per call.
   */
  public void read() {}

  /**
   * Copies the view's current value for the one variable named _vName into the model field of the
   * same name, then sets that variable's flag back to true, ending any block from blockVariable.
   * Every test is a separate if, not an else-if, so all names are compared on each call. A name
   * that matches none of them changes nothing.
   */
  public void read(final String _vName) 
  {
    if("warningString".equals(_vName)) {
      // Scalars are read with the getter for their type: getString here, and getDouble, getInt and
      // getBoolean below. Each assigns the model field directly.
      _model.warningString = getString("warningString");
      // The flag is set true whether or not the value changed. One read therefore undoes any
      // number of earlier blockVariable calls for this name, since the flag is a boolean and not a
      // counter.
      __warningString_canBeChanged__ = true;
    }
    if("functionString".equals(_vName)) {
      _model.functionString = getString("functionString");
      __functionString_canBeChanged__ = true;
    }
    if("variableString".equals(_vName)) {
      _model.variableString = getString("variableString");
      __variableString_canBeChanged__ = true;
    }
    if("xMinString".equals(_vName)) {
      _model.xMinString = getString("xMinString");
      __xMinString_canBeChanged__ = true;
    }
    if("xMaxString".equals(_vName)) {
      _model.xMaxString = getString("xMaxString");
      __xMaxString_canBeChanged__ = true;
    }
    if("minMaxStrings".equals(_vName)) {
      // get array from _view and store in model
      String[] varArray = ((java.lang.String[]) getValue("minMaxStrings").getObject());
      // Arrays are copied element by element into the model's existing array, never replacing it,
      // so the model keeps its own array object and length. size1 becomes the shorter length. A
      // view array of 5 into a model array of 3 copies indices 0 to 2 and drops the rest; a view
      // array of 2 into a model array of 3 copies indices 0 and 1 and leaves index 2 as it was.
      int size1 = varArray.length;
      if(size1>_model.minMaxStrings.length) size1 = _model.minMaxStrings.length;
      for(int i = 0; i<size1; i++) {
        _model.minMaxStrings[i]  = varArray[i];
      }
      __minMaxStrings_canBeChanged__ = true;
    }
    if("xMin".equals(_vName)) {
      // xMin and xMax are doubles, separate from the text fields xMinString and xMaxString. No
      // element in this class binds them, so they change here only when read is called with their
      // names.
      _model.xMin = getDouble("xMin");
      __xMin_canBeChanged__ = true;
    }
    if("xMax".equals(_vName)) {
      _model.xMax = getDouble("xMax");
      __xMax_canBeChanged__ = true;
    }
    if("dx".equals(_vName)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if("functionParser".equals(_vName)) {
      // The value is cast to the Open Source Physics SuryonoParser. A value of any other type
      // throws ClassCastException here.
      _model.functionParser = (org.opensourcephysics.numerics.SuryonoParser) getObject("functionParser");
      __functionParser_canBeChanged__ = true;
    }
    if("minMaxParsers".equals(_vName)) {
      // get array from _view and store in model
      org.opensourcephysics.numerics.SuryonoParser[] varArray = ((org.opensourcephysics.numerics.SuryonoParser[]) getValue("minMaxParsers").getObject());
      int size1 = varArray.length;
      if(size1>_model.minMaxParsers.length) size1 = _model.minMaxParsers.length;
      for(int i = 0; i<size1; i++) {
        // The assignment copies references, so afterwards the model's minMaxParsers slots hold the
        // same parser instances the view reported.
        _model.minMaxParsers[i]  = varArray[i];
      }
      __minMaxParsers_canBeChanged__ = true;
    }
    if("trigMode".equals(_vName)) {
      // trigMode holds the text chosen in trigMenu, either Radians or Degrees, not a boolean or an
      // index.
      _model.trigMode = getString("trigMode");
      __trigMode_canBeChanged__ = true;
    }
    if("loading".equals(_vName)) {
      // loading is a boolean that no element in this class binds, so it comes back only through
      // this read.
      _model.loading = getBoolean("loading");
      __loading_canBeChanged__ = true;
    }
    if("smin".equals(_vName)) {
      // smin, smax and sval are single doubles edited in minField2, maxField2 and parField. They
      // are not per-slider arrays; per-slider data lives in sliderValues below.
      _model.smin = getDouble("smin");
      __smin_canBeChanged__ = true;
    }
    if("smax".equals(_vName)) {
      _model.smax = getDouble("smax");
      __smax_canBeChanged__ = true;
    }
    if("sval".equals(_vName)) {
      _model.sval = getDouble("sval");
      __sval_canBeChanged__ = true;
    }
    if("slabel".equals(_vName)) {
      // slabel is the String shown as the text of parLabel, next to the sval field.
      _model.slabel = getString("slabel");
      __slabel_canBeChanged__ = true;
    }
    if("selectedSliderIndex".equals(_vName)) {
      // getInt fills the int fields: selectedSliderIndex here, and numParam, maxNumParam,
      // xVarIndex and N further down.
      _model.selectedSliderIndex = getInt("selectedSliderIndex");
      __selectedSliderIndex_canBeChanged__ = true;
    }
    if("numParam".equals(_vName)) {
      _model.numParam = getInt("numParam");
      __numParam_canBeChanged__ = true;
    }
    if("maxNumParam".equals(_vName)) {
      _model.maxNumParam = getInt("maxNumParam");
      __maxNumParam_canBeChanged__ = true;
    }
    if("slabelArray".equals(_vName)) {
      // get array from _view and store in model
      java.lang.String[] varArray = ((java.lang.String[]) getValue("slabelArray").getObject());
      int size1 = varArray.length;
      // Same clamp as minMaxStrings. With a model slabelArray of 10 and a view array of 12, only
      // the first 10 labels are taken.
      if(size1>_model.slabelArray.length) size1 = _model.slabelArray.length;
      for(int i = 0; i<size1; i++) {
        _model.slabelArray[i]  = varArray[i];
      }
      __slabelArray_canBeChanged__ = true;
    }
    if("sliderArray".equals(_vName)) {
      // get array from _view and store in model
      org.colos.ejs.library.control.swing.JSliderDouble[] varArray = ((org.colos.ejs.library.control.swing.JSliderDouble[]) getValue("sliderArray").getObject());
      int size1 = varArray.length;
      if(size1>_model.sliderArray.length) size1 = _model.sliderArray.length;
      for(int i = 0; i<size1; i++) {
        // Slider objects are assigned by reference, so the model's sliderArray entries become the
        // same JSliderDouble instances the view reports.
        _model.sliderArray[i]  = varArray[i];
      }
      __sliderArray_canBeChanged__ = true;
    }
    if("showSliders".equals(_vName)) {
      // showSliders sets the visible property of both sliderValsPanel and slidersPanel in the
      // parameter window.
      _model.showSliders = getBoolean("showSliders");
      __showSliders_canBeChanged__ = true;
    }
    if("allParameters".equals(_vName)) {
      // get array from _view and store in model
      java.lang.String[] varArray = ((java.lang.String[]) getValue("allParameters").getObject());
      int size1 = varArray.length;
      if(size1>_model.allParameters.length) size1 = _model.allParameters.length;
      for(int i = 0; i<size1; i++) {
        _model.allParameters[i]  = varArray[i];
      }
      __allParameters_canBeChanged__ = true;
    }
    if("numVarPerFunc".equals(_vName)) {
      // get array from _view and store in model
      int[] varArray = ((int[]) getValue("numVarPerFunc").getObject());
      int size1 = varArray.length;
      if(size1>_model.numVarPerFunc.length) size1 = _model.numVarPerFunc.length;
      for(int i = 0; i<size1; i++) {
        // int values are copied, not shared. A later change to the view's int[] does not reach the
        // model until numVarPerFunc is read again.
        _model.numVarPerFunc[i]  = varArray[i];
      }
      __numVarPerFunc_canBeChanged__ = true;
    }
    if("xVarIndex".equals(_vName)) {
      _model.xVarIndex = getInt("xVarIndex");
      __xVarIndex_canBeChanged__ = true;
    }
    if("whichSlider".equals(_vName)) {
      // get array from _view and store in model
      int[][] varArray = ((int[][]) getValue("whichSlider").getObject());
      // Two-dimensional arrays are clamped twice: rows by the shorter outer length, then each row
      // by the shorter of the two row lengths. With a view of 2 rows of 4 and a model of 3 rows of
      // 3, rows 0 and 1 get columns 0 to 2, view column 3 is dropped, and model row 2 is left
      // unchanged.
      int size1 = varArray.length;
      if(size1>_model.whichSlider.length) size1 = _model.whichSlider.length;
      for(int i = 0; i<size1; i++) {
        int size2 = varArray[i].length;
        // Row lengths are compared row by row, so ragged arrays are handled per row. The model's
        // row arrays themselves are kept; only their elements are overwritten.
        if(size2>_model.whichSlider[i].length) size2 = _model.whichSlider[i].length;
        for(int j = 0; j<size2; j++) {
          _model.whichSlider[i][j]=  varArray[i][j];
        }
      }
      __whichSlider_canBeChanged__ = true;
    }
    if("sliderValues".equals(_vName)) {
      // get array from _view and store in model
      double[][] varArray = ((double[][]) getValue("sliderValues").getObject());
      // sliderValues uses the same two-level copy as whichSlider, with double elements.
      int size1 = varArray.length;
      if(size1>_model.sliderValues.length) size1 = _model.sliderValues.length;
      for(int i = 0; i<size1; i++) {
        int size2 = varArray[i].length;
        if(size2>_model.sliderValues[i].length) size2 = _model.sliderValues[i].length;
        for(int j = 0; j<size2; j++) {
          _model.sliderValues[i][j]=  varArray[i][j];
        }
      }
      __sliderValues_canBeChanged__ = true;
    }
    if("N".equals(_vName)) {
      // N is the int edited in numPointsField.
      _model.N = getInt("N");
      __N_canBeChanged__ = true;
    }
    if("yAutoscale".equals(_vName)) {
      // yAutoscale, showDataTable, showGrid and shading are read with getBoolean. In createControl
      // their names are bound to checkbox variables and to visible, majorTicks or similar
      // properties.
      _model.yAutoscale = getBoolean("yAutoscale");
      __yAutoscale_canBeChanged__ = true;
    }
    if("yMinTop".equals(_vName)) {
      // yMinTop, yMaxTop, yMinBottom and yMaxBottom feed minimumY and maximumY of plottingPanel1
      // and plottingPanel2, both of which have autoscaleY set to false.
      _model.yMinTop = getDouble("yMinTop");
      __yMinTop_canBeChanged__ = true;
    }
    if("yMaxTop".equals(_vName)) {
      _model.yMaxTop = getDouble("yMaxTop");
      __yMaxTop_canBeChanged__ = true;
    }
    if("yMinBottom".equals(_vName)) {
      _model.yMinBottom = getDouble("yMinBottom");
      __yMinBottom_canBeChanged__ = true;
    }
    if("yMaxBottom".equals(_vName)) {
      _model.yMaxBottom = getDouble("yMaxBottom");
      __yMaxBottom_canBeChanged__ = true;
    }
    if("extraSpace".equals(_vName)) {
      // extraSpace is a double that no element in this class binds.
      _model.extraSpace = getDouble("extraSpace");
      __extraSpace_canBeChanged__ = true;
    }
    if("showDataTable".equals(_vName)) {
      _model.showDataTable = getBoolean("showDataTable");
      __showDataTable_canBeChanged__ = true;
    }
    if("xArray".equals(_vName)) {
      // get array from _view and store in model
      double[] varArray = ((double[]) getValue("xArray").getObject());
      int size1 = varArray.length;
      // With a model xArray of length 100 and a view array of 120, indices 0 to 99 are copied and
      // the last 20 view values are ignored. The model's array length never changes here.
      if(size1>_model.xArray.length) size1 = _model.xArray.length;
      for(int i = 0; i<size1; i++) {
        _model.xArray[i]  = varArray[i];
      }
      __xArray_canBeChanged__ = true;
    }
    if("yArray".equals(_vName)) {
      // get array from _view and store in model
      double[] varArray = ((double[]) getValue("yArray").getObject());
      int size1 = varArray.length;
      // yArray pairs with xArray as the y input of both plot and trace. Each is clamped on its
      // own, so after a read the two can hold different numbers of fresh values if the view arrays
      // differ in length.
      if(size1>_model.yArray.length) size1 = _model.yArray.length;
      for(int i = 0; i<size1; i++) {
        _model.yArray[i]  = varArray[i];
      }
      __yArray_canBeChanged__ = true;
    }
    if("xLabel".equals(_vName)) {
      // xLabel is the titleX of both plotting panels and the variable of xAxisField.
      _model.xLabel = getString("xLabel");
      __xLabel_canBeChanged__ = true;
    }
    if("yLabel1".equals(_vName)) {
      _model.yLabel1 = getString("yLabel1");
      __yLabel1_canBeChanged__ = true;
    }
    if("yLabel2".equals(_vName)) {
      _model.yLabel2 = getString("yLabel2");
      __yLabel2_canBeChanged__ = true;
    }
    if("showGrid".equals(_vName)) {
      _model.showGrid = getBoolean("showGrid");
      __showGrid_canBeChanged__ = true;
    }
    if("background".equals(_vName)) {
      // background is a java.awt.Color. It is bound to the background property of functionField,
      // so changing it recolours that text field.
      _model.background = (java.awt.Color) getObject("background");
      __background_canBeChanged__ = true;
    }
    if("colorOptions".equals(_vName)) {
      // colorOptions and thicknessOptions are single Strings that supply the option lists of
      // colorMenu and thicknessMenu.
      _model.colorOptions = getString("colorOptions");
      __colorOptions_canBeChanged__ = true;
    }
    if("colorStr".equals(_vName)) {
      _model.colorStr = getString("colorStr");
      __colorStr_canBeChanged__ = true;
    }
    if("color".equals(_vName)) {
      // color is the Color used as colorLabel's foreground, as the lineColor of plot and plot2,
      // and as trace's secondaryColor.
      _model.color = (java.awt.Color) getObject("color");
      __color_canBeChanged__ = true;
    }
    if("thicknessOptions".equals(_vName)) {
      _model.thicknessOptions = getString("thicknessOptions");
      __thicknessOptions_canBeChanged__ = true;
    }
    if("thickness".equals(_vName)) {
      // thickness holds the String chosen in thicknessMenu, not a number. The line widths of plot
      // and plot2 come from model methods instead.
      _model.thickness = getString("thickness");
      __thickness_canBeChanged__ = true;
    }
    if("shading".equals(_vName)) {
      _model.shading = getBoolean("shading");
      __shading_canBeChanged__ = true;
    }
    if("frameSizes".equals(_vName)) {
      // get array from _view and store in model
      java.awt.Dimension[] varArray = ((java.awt.Dimension[]) getValue("frameSizes").getObject());
      int size1 = varArray.length;
      if(size1>_model.frameSizes.length) size1 = _model.frameSizes.length;
      for(int i = 0; i<size1; i++) {
        // Dimension objects are assigned by reference, so the model then shares the view's
        // Dimension instances. The same holds for frameLocations with Point below.
        _model.frameSizes[i]  = varArray[i];
      }
      __frameSizes_canBeChanged__ = true;
    }
    if("frameLocations".equals(_vName)) {
      // get array from _view and store in model
      java.awt.Point[] varArray = ((java.awt.Point[]) getValue("frameLocations").getObject());
      int size1 = varArray.length;
      if(size1>_model.frameLocations.length) size1 = _model.frameLocations.length;
      for(int i = 0; i<size1; i++) {
        _model.frameLocations[i]  = varArray[i];
      }
      __frameLocations_canBeChanged__ = true;
    }
    if("xResultArray".equals(_vName)) {
      // get array from _view and store in model
      double[] varArray = ((double[]) getValue("xResultArray").getObject());
      int size1 = varArray.length;
      if(size1>_model.xResultArray.length) size1 = _model.xResultArray.length;
      for(int i = 0; i<size1; i++) {
        // xResultArray and resultArray are the x and y inputs of plot2. Each is clamped separately
        // to its own model length.
        _model.xResultArray[i]  = varArray[i];
      }
      __xResultArray_canBeChanged__ = true;
    }
    if("resultArray".equals(_vName)) {
      // get array from _view and store in model
      double[] varArray = ((double[]) getValue("resultArray").getObject());
      int size1 = varArray.length;
      if(size1>_model.resultArray.length) size1 = _model.resultArray.length;
      for(int i = 0; i<size1; i++) {
        _model.resultArray[i]  = varArray[i];
      }
      __resultArray_canBeChanged__ = true;
    }
    if("resultString".equals(_vName)) {
      // resultString is the text of resultLabel in the Integration Results panel.
      _model.resultString = getString("resultString");
      __resultString_canBeChanged__ = true;
    }
    if("initialValue".equals(_vName)) {
      // initialValue is the last variable read. It is the double edited in initialValueField.
      _model.initialValue = getDouble("initialValue");
      __initialValue_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values out to the view: first the simulation's play and pause state, then each
   * model variable in the class's fixed order, skipping any whose flag is false. It never reads
   * from the view and never changes a flag.
   */
  public void propagateValues() 
  {
    // _isPlaying and _isPaused have no flag, so they are sent on every call. They come from the
    // simulation, not the model.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__warningString_canBeChanged__) {
      // A blocked variable is simply not sent, so the view keeps whatever value it already holds
      // for that name.
      setValue("warningString",_model.warningString);
    }
    if(__functionString_canBeChanged__) {
      setValue("functionString",_model.functionString);
    }
    if(__variableString_canBeChanged__) {
      setValue("variableString",_model.variableString);
    }
    if(__xMinString_canBeChanged__) {
      setValue("xMinString",_model.xMinString);
    }
    if(__xMaxString_canBeChanged__) {
      setValue("xMaxString",_model.xMaxString);
    }
    if(__minMaxStrings_canBeChanged__) {
      // Arrays are passed as the model's own array objects. read later copies values back into
      // these same objects element by element.
      setValue("minMaxStrings",_model.minMaxStrings);
    }
    if(__xMin_canBeChanged__) {
      // xMin is sent as a double even though no element in this class binds it.
      setValue("xMin",_model.xMin);
    }
    if(__xMax_canBeChanged__) {
      setValue("xMax",_model.xMax);
    }
    if(__dx_canBeChanged__) {
      setValue("dx",_model.dx);
    }
    if(__functionParser_canBeChanged__) {
      // Parser objects are sent like any other value, so the view side receives the model's
      // SuryonoParser instances.
      setValue("functionParser",_model.functionParser);
    }
    if(__minMaxParsers_canBeChanged__) {
      setValue("minMaxParsers",_model.minMaxParsers);
    }
    if(__trigMode_canBeChanged__) {
      setValue("trigMode",_model.trigMode);
    }
    if(__loading_canBeChanged__) {
      setValue("loading",_model.loading);
    }
    if(__smin_canBeChanged__) {
      // smin, smax and sval go to minField2, maxField2 and parField, so after a push those fields
      // show the model's current selected-slider values.
      setValue("smin",_model.smin);
    }
    if(__smax_canBeChanged__) {
      setValue("smax",_model.smax);
    }
    if(__sval_canBeChanged__) {
      setValue("sval",_model.sval);
    }
    if(__slabel_canBeChanged__) {
      setValue("slabel",_model.slabel);
    }
    if(__selectedSliderIndex_canBeChanged__) {
      setValue("selectedSliderIndex",_model.selectedSliderIndex);
    }
    if(__numParam_canBeChanged__) {
      // numParam and maxNumParam are ints that no element in this class binds.
      setValue("numParam",_model.numParam);
    }
    if(__maxNumParam_canBeChanged__) {
      setValue("maxNumParam",_model.maxNumParam);
    }
    if(__slabelArray_canBeChanged__) {
      setValue("slabelArray",_model.slabelArray);
    }
    if(__sliderArray_canBeChanged__) {
      setValue("sliderArray",_model.sliderArray);
    }
    if(__showSliders_canBeChanged__) {
      setValue("showSliders",_model.showSliders);
    }
    if(__allParameters_canBeChanged__) {
      setValue("allParameters",_model.allParameters);
    }
    if(__numVarPerFunc_canBeChanged__) {
      setValue("numVarPerFunc",_model.numVarPerFunc);
    }
    if(__xVarIndex_canBeChanged__) {
      setValue("xVarIndex",_model.xVarIndex);
    }
    if(__whichSlider_canBeChanged__) {
      // whichSlider and sliderValues are sent as whole two-dimensional arrays; there is no per-row
      // flag.
      setValue("whichSlider",_model.whichSlider);
    }
    if(__sliderValues_canBeChanged__) {
      setValue("sliderValues",_model.sliderValues);
    }
    if(__N_canBeChanged__) {
      setValue("N",_model.N);
    }
    if(__yAutoscale_canBeChanged__) {
      // yAutoscale sets the yAutoscaleCheckBox state. The y limits that follow are sent whether or
      // not autoscaling is on, as long as their flags are true.
      setValue("yAutoscale",_model.yAutoscale);
    }
    if(__yMinTop_canBeChanged__) {
      setValue("yMinTop",_model.yMinTop);
    }
    if(__yMaxTop_canBeChanged__) {
      setValue("yMaxTop",_model.yMaxTop);
    }
    if(__yMinBottom_canBeChanged__) {
      setValue("yMinBottom",_model.yMinBottom);
    }
    if(__yMaxBottom_canBeChanged__) {
      setValue("yMaxBottom",_model.yMaxBottom);
    }
    if(__extraSpace_canBeChanged__) {
      setValue("extraSpace",_model.extraSpace);
    }
    if(__showDataTable_canBeChanged__) {
      setValue("showDataTable",_model.showDataTable);
    }
    if(__xArray_canBeChanged__) {
      // xArray and yArray together drive plot and trace. If either is blocked, the top plot can
      // receive a new x array with an old y array, or the reverse.
      setValue("xArray",_model.xArray);
    }
    if(__yArray_canBeChanged__) {
      setValue("yArray",_model.yArray);
    }
    if(__xLabel_canBeChanged__) {
      setValue("xLabel",_model.xLabel);
    }
    if(__yLabel1_canBeChanged__) {
      setValue("yLabel1",_model.yLabel1);
    }
    if(__yLabel2_canBeChanged__) {
      setValue("yLabel2",_model.yLabel2);
    }
    if(__showGrid_canBeChanged__) {
      setValue("showGrid",_model.showGrid);
    }
    if(__background_canBeChanged__) {
      setValue("background",_model.background);
    }
    if(__colorOptions_canBeChanged__) {
      setValue("colorOptions",_model.colorOptions);
    }
    if(__colorStr_canBeChanged__) {
      setValue("colorStr",_model.colorStr);
    }
    if(__color_canBeChanged__) {
      setValue("color",_model.color);
    }
    if(__thicknessOptions_canBeChanged__) {
      setValue("thicknessOptions",_model.thicknessOptions);
    }
    if(__thickness_canBeChanged__) {
      // thickness sets the selected item of thicknessMenu.
      setValue("thickness",_model.thickness);
    }
    if(__shading_canBeChanged__) {
      setValue("shading",_model.shading);
    }
    if(__frameSizes_canBeChanged__) {
      setValue("frameSizes",_model.frameSizes);
    }
    if(__frameLocations_canBeChanged__) {
      setValue("frameLocations",_model.frameLocations);
    }
    if(__xResultArray_canBeChanged__) {
      setValue("xResultArray",_model.xResultArray);
    }
    if(__resultArray_canBeChanged__) {
      setValue("resultArray",_model.resultArray);
    }
    if(__resultString_canBeChanged__) {
      setValue("resultString",_model.resultString);
    }
    if(__initialValue_canBeChanged__) {
      // When every flag is true, as it is right after reset, each of the 55 model variables is
      // sent on every call.
      setValue("initialValue",_model.initialValue);
    }
  }

  /**
   * Stops propagateValues from sending the variable named _vName by clearing its flag. The flag
   * stays false until read is called with the same name or reset runs. An unknown name changes
   * nothing, and blocking an already blocked name leaves it blocked.
   */
  public void blockVariable(final String _vName) 
  {
    if("warningString".equals(_vName)) {
      __warningString_canBeChanged__ = false;
    }
    if("functionString".equals(_vName)) {
      __functionString_canBeChanged__ = false;
    }
    if("variableString".equals(_vName)) {
      __variableString_canBeChanged__ = false;
    }
    if("xMinString".equals(_vName)) {
      __xMinString_canBeChanged__ = false;
    }
    if("xMaxString".equals(_vName)) {
      __xMaxString_canBeChanged__ = false;
    }
    if("minMaxStrings".equals(_vName)) {
      __minMaxStrings_canBeChanged__ = false;
    }
    // Names are compared with equals, so they are case sensitive: xMin clears this flag while xmin
    // would match nothing.
    if("xMin".equals(_vName)) {
      __xMin_canBeChanged__ = false;
    }
    if("xMax".equals(_vName)) {
      __xMax_canBeChanged__ = false;
    }
    if("dx".equals(_vName)) {
      __dx_canBeChanged__ = false;
    }
    if("functionParser".equals(_vName)) {
      __functionParser_canBeChanged__ = false;
    }
    if("minMaxParsers".equals(_vName)) {
      __minMaxParsers_canBeChanged__ = false;
    }
    // Blocking trigMode leaves trigMenu showing its own selection while the model's trigMode may
    // differ, until trigMode is read again.
    if("trigMode".equals(_vName)) {
      __trigMode_canBeChanged__ = false;
    }
    if("loading".equals(_vName)) {
      __loading_canBeChanged__ = false;
    }
    if("smin".equals(_vName)) {
      __smin_canBeChanged__ = false;
    }
    if("smax".equals(_vName)) {
      __smax_canBeChanged__ = false;
    }
    if("sval".equals(_vName)) {
      __sval_canBeChanged__ = false;
    }
    if("slabel".equals(_vName)) {
      __slabel_canBeChanged__ = false;
    }
    if("selectedSliderIndex".equals(_vName)) {
      __selectedSliderIndex_canBeChanged__ = false;
    }
    if("numParam".equals(_vName)) {
      __numParam_canBeChanged__ = false;
    }
    if("maxNumParam".equals(_vName)) {
      __maxNumParam_canBeChanged__ = false;
    }
    if("slabelArray".equals(_vName)) {
      __slabelArray_canBeChanged__ = false;
    }
    if("sliderArray".equals(_vName)) {
      __sliderArray_canBeChanged__ = false;
    }
    if("showSliders".equals(_vName)) {
      __showSliders_canBeChanged__ = false;
    }
    if("allParameters".equals(_vName)) {
      __allParameters_canBeChanged__ = false;
    }
    if("numVarPerFunc".equals(_vName)) {
      __numVarPerFunc_canBeChanged__ = false;
    }
    if("xVarIndex".equals(_vName)) {
      __xVarIndex_canBeChanged__ = false;
    }
    if("whichSlider".equals(_vName)) {
      __whichSlider_canBeChanged__ = false;
    }
    if("sliderValues".equals(_vName)) {
      __sliderValues_canBeChanged__ = false;
    }
    // N is matched by its exact one-character name, like every other name here.
    if("N".equals(_vName)) {
      __N_canBeChanged__ = false;
    }
    if("yAutoscale".equals(_vName)) {
      __yAutoscale_canBeChanged__ = false;
    }
    if("yMinTop".equals(_vName)) {
      __yMinTop_canBeChanged__ = false;
    }
    if("yMaxTop".equals(_vName)) {
      __yMaxTop_canBeChanged__ = false;
    }
    if("yMinBottom".equals(_vName)) {
      __yMinBottom_canBeChanged__ = false;
    }
    if("yMaxBottom".equals(_vName)) {
      __yMaxBottom_canBeChanged__ = false;
    }
    if("extraSpace".equals(_vName)) {
      __extraSpace_canBeChanged__ = false;
    }
    // Blocking showDataTable stops pushes to the checkbox and to the table window's visible
    // binding alike, since they share one name.
    if("showDataTable".equals(_vName)) {
      __showDataTable_canBeChanged__ = false;
    }
    if("xArray".equals(_vName)) {
      __xArray_canBeChanged__ = false;
    }
    if("yArray".equals(_vName)) {
      __yArray_canBeChanged__ = false;
    }
    if("xLabel".equals(_vName)) {
      __xLabel_canBeChanged__ = false;
    }
    if("yLabel1".equals(_vName)) {
      __yLabel1_canBeChanged__ = false;
    }
    if("yLabel2".equals(_vName)) {
      __yLabel2_canBeChanged__ = false;
    }
    if("showGrid".equals(_vName)) {
      __showGrid_canBeChanged__ = false;
    }
    if("background".equals(_vName)) {
      __background_canBeChanged__ = false;
    }
    if("colorOptions".equals(_vName)) {
      __colorOptions_canBeChanged__ = false;
    }
    if("colorStr".equals(_vName)) {
      __colorStr_canBeChanged__ = false;
    }
    if("color".equals(_vName)) {
      __color_canBeChanged__ = false;
    }
    if("thicknessOptions".equals(_vName)) {
      __thicknessOptions_canBeChanged__ = false;
    }
    if("thickness".equals(_vName)) {
      __thickness_canBeChanged__ = false;
    }
    if("shading".equals(_vName)) {
      __shading_canBeChanged__ = false;
    }
    if("frameSizes".equals(_vName)) {
      __frameSizes_canBeChanged__ = false;
    }
    if("frameLocations".equals(_vName)) {
      __frameLocations_canBeChanged__ = false;
    }
    if("xResultArray".equals(_vName)) {
      __xResultArray_canBeChanged__ = false;
    }
    if("resultArray".equals(_vName)) {
      __resultArray_canBeChanged__ = false;
    }
    if("resultString".equals(_vName)) {
      __resultString_canBeChanged__ = false;
    }
    if("initialValue".equals(_vName)) {
      __initialValue_canBeChanged__ = false;
    }
  }


  /**
   * Adds the first group of elements and then hands over to createControl50. addElement registers
   * each element under a string name, setProperty calls configure it, and getObject returns the
   * Swing object kept in the public field. Each parent is named by string and is added earlier in
   * the chain than its children.
   */
  private void createControl() 
  {
		// The element named _TOP_SECRET_ is an invisible 100 by 100 frame with waitForReset on. It
		// has no field, no _ejs_SecondAction_ and no entry in reset. Every element after it
		// carries the same _ejs_SecondAction_ value, updateAfterModelAction().
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset", "true")
				.setProperty("visible", "false")
				.setProperty("background", "green")
				.setProperty("size", "100,100");
		// controlFrame is the only element with exit set to true, and its onExit names
		// _model._onExit(). It opens at 595 by 305 with a border layout.
		controlFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"controlFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true")
				.setProperty("onExit", "_model._onExit()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Control Window")
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("size", "595,305")
				.getObject();
		// VBOX stacks children in the order they are added. inputPanel is therefore above
		// resultsPanel, even though resultsPanel is added later, in createControl50.
		controlPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "controlFrame")
				.setProperty("layout", "VBOX")
				.getObject();
		inputPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"inputPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "controlPanel")
				.setProperty("layout", "VBOX")
				.setProperty("borderType", "ROUNDED_TITLED")
				.setProperty("borderTitle", "Input for integration:")
				.getObject();
		// variableAndLabelPanel places two bevelled pairs side by side: the variable name field
		// and the x-axis label field.
		variableAndLabelPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"variableAndLabelPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "inputPanel")
				.setProperty("layout", "HBOX")
				.getObject();
		variablePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"variablePanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "variableAndLabelPanel")
				.setProperty("layout", "BORDER:0,0")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		variableLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"variableLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "variablePanel")
				.setProperty("text", "Variable name: ")
				.getObject();
		// Names in percent signs, as here, refer to model String variables or to model method
		// calls. Number, boolean and Color variables are named bare in other properties, as with
		// N, showGrid or background.
		variableTextfield = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"variableTextfield")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "variablePanel")
				.setProperty("variable", "%variableString%")
				.setProperty("action", "_model._method_for_variableTextfield_action()")
				.getObject();
		xAxisLabelPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"xAxisLabelPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "variableAndLabelPanel")
				.setProperty("layout", "border")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		xAxisLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xAxisLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "xAxisLabelPanel")
				.setProperty("text", " Label for x-axis: ")
				.getObject();
		// xAxisField has no action of its own. Its variable xLabel is also titleX of both plotting
		// panels, so both x-axis titles follow this field.
		xAxisField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"xAxisField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "xAxisLabelPanel")
				.setProperty("variable", "%xLabel%")
				.getObject();
		functionPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"functionPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "inputPanel")
				.setProperty("layout", "BORDER:0,0")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		functionLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"functionLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "functionPanel")
				.setProperty("text", "Function to be integrated: ")
				.getObject();
		// The function text goes to functionString and is shown in a 15-column editable field. Its
		// background is bound to the Color variable background, not a fixed colour.
		functionField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"functionField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "functionPanel")
				.setProperty("variable", "%functionString%")
				.setProperty("editable", "true")
				.setProperty("action", "_model._method_for_functionField_action()")
				.setProperty("columns", "15")
				.setProperty("background", "background")
				.getObject();
		yAxisPanel1 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"yAxisPanel1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "inputPanel")
				.setProperty("layout", "border")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		yAxisLabel1 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"yAxisLabel1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "yAxisPanel1")
				.setProperty("text", " Label for y-axis of function being integrated: ")
				.getObject();
		// yLabel1 is titleY of plottingPanel1, the function plot; yLabel2, edited in yAxisField2,
		// is titleY of plottingPanel2, the integral plot.
		yAxisField1 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"yAxisField1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "yAxisPanel1")
				.setProperty("variable", "%yLabel1%")
				.getObject();
		yAxisPanel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"yAxisPanel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "inputPanel")
				.setProperty("layout", "border")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		yAxisLabel2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"yAxisLabel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "yAxisPanel2")
				.setProperty("text", " Label for y-axis of integral: ")
				.getObject();
		yAxisField2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"yAxisField2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "yAxisPanel2")
				.setProperty("variable", "%yLabel2%")
				.getObject();
		// minMaxPanel holds three bevelled pairs in one row: minimum x, maximum x and number of
		// points.
		minMaxPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"minMaxPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "inputPanel")
				.setProperty("layout", "GRID:1,2,0,0")
				.getObject();
		minValuePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"minValuePanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "minMaxPanel")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		minLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"minLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "minValuePanel")
				.setProperty("text", " Minimum x-axis value: ")
				.getObject();
		// The x limits are entered as text into xMinString and xMaxString, and each field names
		// its own model action. The double fields xMin and xMax have no element here.
		minValueField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"minValueField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "minValuePanel")
				.setProperty("variable", "%xMinString%")
				.setProperty("action", "_model._method_for_minValueField_action()")
				.getObject();
		maxValuePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"maxValuePanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "minMaxPanel")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		maxLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"maxLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "maxValuePanel")
				.setProperty("text", " Maximum x-axis value: ")
				.getObject();
		// Mirrors minValueField for the upper x limit, with its own action.
		maxValueField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(),"maxValueField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "maxValuePanel")
				.setProperty("variable", "%xMaxString%")
				.setProperty("action", "_model._method_for_maxValueField_action()")
				.getObject();
		numPointsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"numPointsPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "minMaxPanel")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		numPointsLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"numPointsLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "numPointsPanel")
				.setProperty("text", " # of points: ")
				.getObject();
		// A parsed number field bound to the int N with the pattern ####, so whole numbers such as
		// 1000 show with no decimals and no grouping separator.
		numPointsField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"numPointsField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "numPointsPanel")
				.setProperty("variable", "N")
				.setProperty("format", "####")
				.setProperty("action", "_model._method_for_numPointsField_action()")
				.getObject();
		initialValuePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"initialValuePanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "inputPanel")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		initialValueLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"initialValueLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "initialValuePanel")
				.setProperty("text", " Initial value of the resulting (bottom) function: ")
				.getObject();
		// initialValueField edits the double initialValue and sets no format here.
		initialValueField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"initialValueField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "initialValuePanel")
				.setProperty("variable", "initialValue")
				.setProperty("action", "_model._method_for_initialValueField_action()")
				.getObject();
		// dataToolPanel is nested inside initialValuePanel, so the analysis label and the wrench
		// button share the initial value's row.
		dataToolPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"dataToolPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "initialValuePanel")
				.setProperty("layout", "HBOX")
				.getObject();
		// Labels carry actions too: this one, gridLabel and dataTableCheckboxLabel each name a
		// model method.
		dataToolLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"dataToolLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "dataToolPanel")
				.setProperty("text", "  Additional Analysis: ")
				.setProperty("action", "_model._method_for_dataToolLabel_action()")
				.getObject();
		// The wrench icon is loaded from a resource path under /org/opensourcephysics, and the
		// button's action names a model method.
		toolButton1 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"toolButton1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "dataToolPanel")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/wrench_monkey.gif")
				.setProperty("action", "_model._method_for_toolButton1_action()")
				.getObject();
		dataOptionsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"dataOptionsPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "inputPanel")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		// trigModePanel and gridAndSnapshotPanel sit side by side in dataOptionsPanel, which is an
		// HBOX.
		trigModePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"trigModePanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "dataOptionsPanel")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		trigLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"trigLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "trigModePanel")
				.setProperty("text", "  Trig Mode:  ")
				.getObject();
		// The two options are separated by a semicolon. The chosen text, Radians or Degrees, is
		// stored in the String trigMode, and the action names a model method.
		trigMenu = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(),"trigMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "trigModePanel")
				.setProperty("options", "Radians;Degrees")
				.setProperty("variable", "%trigMode%")
				.setProperty("action", "_model._method_for_trigMenu_action()")
				.setProperty("size", "160,23")
				.getObject();
		// GRID:1,3,0,0 gives three equal cells in one row: the grid switch, Save Top and Save
		// Bottom.
		gridAndSnapshotPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"gridAndSnapshotPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "dataOptionsPanel")
				.setProperty("layout", "GRID:1,3,0,0")
				.getObject();
		gridPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"gridPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "gridAndSnapshotPanel")
				.setProperty("layout", "FLOW:center,0,0")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		gridLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"gridLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "gridPanel")
				.setProperty("text", " Display grid lines?")
				.setProperty("action", "_model._method_for_gridLabel_action()")
				.getObject();
		// showGrid drives majorTicksX and majorTicksY of both plotting panels, so this one
		// checkbox switches the grid of both plots.
		gridCheckBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"gridCheckBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "gridPanel")
				.setProperty("variable", "showGrid")
				.getObject();
		// Save Top and Save Bottom each name their own model action. Nothing in this class ties
		// either button to a particular plotting panel.
		snapshotButton1 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"snapshotButton1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "gridAndSnapshotPanel")
				.setProperty("text", "Save Top")
				.setProperty("action", "_model._method_for_snapshotButton1_action()")
				.setProperty("foreground", "RED")
				.getObject();
		snapshotButton2 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"snapshotButton2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "gridAndSnapshotPanel")
				.setProperty("text", "Save Bottom")
				.setProperty("action", "_model._method_for_snapshotButton2_action()")
				.setProperty("foreground", "RED")
				.getObject();
		// optionsPanel2 is a one-row grid of four cells (shading, colour, thickness, data table)
		// with size set to 0,30.
		optionsPanel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"optionsPanel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "inputPanel")
				.setProperty("layout", "GRID:1,4,0,0")
				.setProperty("size", "0,30")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		shadingPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"shadingPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsPanel2")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		// The checkbox element shares the name shading with the model variable it edits. That
		// variable also sets trace's visible property, so ticking it shows the AREA-style trace.
		shading = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"shading")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "shadingPanel")
				.setProperty("variable", "shading")
				.setProperty("text", " Show shading? ")
				.getObject();
    // Element creation continues in createControl50 and then createControl100. Later elements name
    // earlier ones as parents, so this order has to be kept.
    createControl50();
  } // end of method

  /**
   * Second group: the rest of the options row, the results panel, the whole parameter window with
   * its ten sliders and file buttons, the warning dialog, the data table window, and the top half
   * of the plotting window.
   */
  private void createControl50() 
  {
		colorPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"colorPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsPanel2")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		// The label's foreground is bound to the model Color color, so the text takes the current
		// line colour.
		colorLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"colorLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "colorPanel")
				.setProperty("text", "   Line color:  ")
				.setProperty("foreground", "color")
				.getObject();
		// Both the option list and the selection are model Strings: colorOptions supplies the
		// choices and colorStr holds the chosen one.
		colorMenu = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(),"colorMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "colorPanel")
				.setProperty("options", "%colorOptions%")
				.setProperty("variable", "%colorStr%")
				.setProperty("action", "_model._method_for_colorMenu_action()")
				.setProperty("size", "160,23")
				.getObject();
		thicknessPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"thicknessPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsPanel2")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		thicknessLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"thicknessLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "thicknessPanel")
				.setProperty("text", "  Line Thickness:  ")
				.getObject();
		// Unlike colorMenu, thicknessMenu has no action. Its choice is stored in the String
		// thickness.
		thicknessMenu = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(),"thicknessMenu")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "thicknessPanel")
				.setProperty("options", "%thicknessOptions%")
				.setProperty("variable", "%thickness%")
				.setProperty("size", "160,23")
				.getObject();
		dataTableCheckboxPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"dataTableCheckboxPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "optionsPanel2")
				.setProperty("layout", "HBOX")
				.getObject();
		dataTableCheckboxLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"dataTableCheckboxLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "dataTableCheckboxPanel")
				.setProperty("text", "   Display data table? ")
				.setProperty("action", "_model._method_for_dataTableCheckboxLabel_action()")
				.getObject();
		// Both the label and the checkbox have actions. The checkbox variable showDataTable is the
		// same one that sets visible on dataTableFrame and dataTable.
		dataTablecheckBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"dataTablecheckBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "dataTableCheckboxPanel")
				.setProperty("variable", "showDataTable")
				.setProperty("action", "_model._method_for_dataTablecheckBox_action()")
				.getObject();
		// resultsPanel is controlPanel's second child and sits below inputPanel. Its white
		// background matches resultLabel's.
		resultsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"resultsPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "controlPanel")
				.setProperty("layout", "BORDER:0,0")
				.setProperty("borderType", "ROUNDED_TITLED")
				.setProperty("borderTitle", "Integration Results:")
				.setProperty("background", "WHITE")
				.getObject();
		// The label text is the model String resultString, so the displayed result changes
		// whenever that variable is pushed.
		resultLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"resultLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "resultsPanel")
				.setProperty("text", "%resultString%")
				.setProperty("background", "WHITE")
				.getObject();
		// parameterFrame opens at 1,357, size 503 by 344. Its border layout puts sliderValsPanel
		// at north, slidersPanel in the centre and fileIO_panel at south.
		parameterFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"parameterFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Drag sliders to adjust parameter values")
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "1,357")
				.setProperty("size", "503,344")
				.getObject();
		// sliderValsPanel and slidersPanel both take visible from showSliders, so the editing row
		// and the sliders appear and disappear together while the file buttons remain.
		sliderValsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"sliderValsPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "parameterFrame")
				.setProperty("layout", "border")
				.setProperty("visible", "showSliders")
				.setProperty("borderType", "RAISED_ETCHED")
				.getObject();
		minPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"minPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "sliderValsPanel")
				.setProperty("layout", "border")
				.getObject();
		minLabel2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"minLabel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "minPanel")
				.setProperty("text", " Minimum = ")
				.getObject();
		// minField2, maxField2 and parField edit the single doubles smin, smax and sval, each with
		// its own action. With the pattern 0.##, a value of 3.14159 shows as 3.14.
		minField2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"minField2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "minPanel")
				.setProperty("variable", "smin")
				.setProperty("format", "0.##")
				.setProperty("action", "_model._method_for_minField2_action()")
				.setProperty("size", "30,24")
				.getObject();
		maxPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"maxPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "sliderValsPanel")
				.setProperty("layout", "border")
				.getObject();
		maxLabel2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"maxLabel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "maxPanel")
				.setProperty("text", "Maximum = ")
				.getObject();
		// maxField2 mirrors minField2 for smax, with the same 0.## pattern and 30 by 24 size.
		maxField2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"maxField2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "maxPanel")
				.setProperty("variable", "smax")
				.setProperty("format", "0.##")
				.setProperty("action", "_model._method_for_maxField2_action()")
				.setProperty("size", "30,24")
				.getObject();
		parPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"parPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "sliderValsPanel")
				.setProperty("layout", "FLOW:center,0,0")
				.getObject();
		parLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"parLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "parPanel")
				.setProperty("text", "%slabel%")
				.getObject();
		// parLabel shows slabel, and parField edits sval with up to three decimals, so 2.71828
		// shows as 2.718.
		parField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"parField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "parPanel")
				.setProperty("variable", "sval")
				.setProperty("format", "0.###")
				.setProperty("action", "_model._method_for_parField_action()")
				.setProperty("size", "50,24")
				.getObject();
		// A red centred heading, Selected Slider, placed above the min, value and max row.
		valLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"valLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "sliderValsPanel")
				.setProperty("text", "Selected Slider")
				.setProperty("alignment", "CENTER")
				.setProperty("foreground", "RED")
				.getObject();
		// slidersPanel stacks the ten sliders in a VBOX, with slider0 at the top and slider9 at
		// the bottom.
		slidersPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"slidersPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "parameterFrame")
				.setProperty("layout", "VBOX")
				.setProperty("visible", "showSliders")
				.setProperty("borderType", "RAISED_ETCHED")
				.getObject();
		// No slider sets a variable property. Each names its own press action, drag action and
		// foreground method, so the ten differ only in range, ticks and method names. slider0
		// spans -1 to 1.
		slider0 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider0")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-1")
				.setProperty("maximum", "1")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider0_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider0_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider0_foreground()%")
				.getObject();
		// slider1 and slider2 span -10 to 10; the other eight sliders span -1 to 1.
		slider1 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-10")
				.setProperty("maximum", "10")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider1_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider1_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider1_foreground()%")
				.getObject();
		slider2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-10")
				.setProperty("maximum", "10")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider2_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider2_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider2_foreground()%")
				.getObject();
		// slider3 is the only slider that sets ticks, to 0.
		slider3 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider3")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-1")
				.setProperty("maximum", "1")
				.setProperty("ticks", "0")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider3_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider3_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider3_foreground()%")
				.getObject();
		slider4 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider4")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-1")
				.setProperty("maximum", "1")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider4_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider4_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider4_foreground()%")
				.getObject();
		slider5 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider5")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-1")
				.setProperty("maximum", "1")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider5_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider5_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider5_foreground()%")
				.getObject();
		slider6 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider6")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-1")
				.setProperty("maximum", "1")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider6_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider6_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider6_foreground()%")
				.getObject();
		slider7 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider7")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-1")
				.setProperty("maximum", "1")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider7_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider7_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider7_foreground()%")
				.getObject();
		slider8 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider8")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-1")
				.setProperty("maximum", "1")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider8_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider8_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider8_foreground()%")
				.getObject();
		slider9 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider9")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "slidersPanel")
				.setProperty("minimum", "-1")
				.setProperty("maximum", "1")
				.setProperty("ticksFormat", "0.##")
				.setProperty("pressaction", "_model._method_for_slider9_pressaction()")
				.setProperty("dragaction", "_model._method_for_slider9_dragaction()")
				.setProperty("foreground", "%_model._method_for_slider9_foreground()%")
				.getObject();
		// fileIO_panel sits on parameterFrame's south edge and splits its width evenly between the
		// save and load buttons.
		fileIO_panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"fileIO_panel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "parameterFrame")
				.setProperty("layout", "GRID:1,2,0,0")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		saveSettingsButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"saveSettingsButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "fileIO_panel")
				.setProperty("text", "Save settings to file")
				.setProperty("action", "_model._method_for_saveSettingsButton_action()")
				.getObject();
		// The load button names its own model action, separate from the save action.
		loadSettingsButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"loadSettingsButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "fileIO_panel")
				.setProperty("text", "Load settings from file")
				.setProperty("action", "_model._method_for_loadSettingsButton_action()")
				.getObject();
		// The dialog starts hidden at 14,45, size 532 by 135, with a yellow background and a bold
		// monospaced font. reset sets visible back to false.
		dialog = (javax.swing.JDialog) addElement(new org.colos.ejs.library.control.swing.ControlDialog(),"dialog")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Problem evalulating function")
				.setProperty("layout", "border")
				.setProperty("visible", "false")
				.setProperty("location", "14,45")
				.setProperty("size", "532,135")
				.setProperty("background", "YELLOW")
				.setProperty("font", "Monospaced,BOLD,12")
				.getObject();
		// textArea has the title Warning and is not bound to warningString anywhere in this class.
		textArea = (javax.swing.JTextArea) addElement(new org.colos.ejs.library.control.swing.ControlTextArea(),"textArea")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "dialog")
				.setProperty("title", "Warning")
				.getObject();
		// dataTableFrame opens at 620,0, size 400 by 500, and its visible property follows
		// showDataTable.
		dataTableFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"dataTableFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Data Table")
				.setProperty("layout", "border")
				.setProperty("visible", "showDataTable")
				.setProperty("location", "620,0")
				.setProperty("size", "400,500")
				.getObject();
		// norepeat and showRowNumber are on, and the three column names are Row #, x and
		// integral(y dx). No input data property is set on the table in this class.
		dataTable = (org.opensourcephysics.display.DataPanel) addElement(new org.colos.ejs.library.control.swing.ControlDataTable(),"dataTable")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "dataTableFrame")
				.setProperty("norepeat", "true")
				.setProperty("showRowNumber", "true")
				.setProperty("columnNames", "Row #, x, integral(y dx)")
				.setProperty("visible", "showDataTable")
				.getObject();
		// plottingFrame opens at 622,1, size 578 by 610, with a gapless border layout.
		plottingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"plottingFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("waitForReset", "true")
				.setProperty("title", "General-purpose EJS: Integrating Tool")
				.setProperty("layout", "BORDER:0,0")
				.setProperty("visible", "true")
				.setProperty("location", "622,1")
				.setProperty("size", "578,610")
				.getObject();
		// GRID:2,1,0,0 gives two equal rows: topPanel for the function and bottomPanel for the
		// integral.
		panelForPlots = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panelForPlots")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingFrame")
				.setProperty("layout", "GRID:2,1,0,0")
				.getObject();
		topPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"topPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panelForPlots")
				.setProperty("layout", "border")
				.getObject();
		plotTitlePanel1 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"plotTitlePanel1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "topPanel")
				.setProperty("layout", "border")
				.setProperty("background", "WHITE")
				.getObject();
		// plotTitle1 and plotTitle2 are fixed headings in bold Courier New 15 on white, centred
		// above each plot.
		plotTitle1 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"plotTitle1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "plotTitlePanel1")
				.setProperty("text", "Function to be integrated:")
				.setProperty("alignment", "CENTER")
				.setProperty("background", "WHITE")
				.setProperty("font", "Courier New,BOLD,15")
				.getObject();
		// autoscaleX is on and autoscaleY is off. The y range comes from yMinTop and yMaxTop, and
		// showGrid sets the major ticks on both axes.
		plottingPanel1 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "topPanel")
				.setProperty("autoscaleX", "true")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumY", "yMinTop")
				.setProperty("maximumY", "yMaxTop")
				.setProperty("titleX", "%xLabel%")
				.setProperty("majorTicksX", "showGrid")
				.setProperty("titleY", "%yLabel1%")
				.setProperty("majorTicksY", "showGrid")
				.setProperty("background", "WHITE")
				.getObject();
		// plot and trace read the same xArray and yArray and share the color variable, which plot
		// uses as its line colour and trace as its secondary colour. plot's visibility and line
		// width come from model methods.
		plot = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"plot")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel1")
				.setProperty("inputX", "xArray")
				.setProperty("inputY", "yArray")
				.setProperty("visible", "%_model._method_for_plot_visible()%")
				.setProperty("clearAtInput", "true")
				.setProperty("norepeat", "true")
				.setProperty("lineColor", "color")
				.setProperty("lineWidth", "%_model._method_for_plot_lineWidth()%")
				.getObject();
		// trace uses the AREA style with connected points and is visible only while shading is
		// true.
		trace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"trace")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel1")
				.setProperty("x", "xArray")
				.setProperty("y", "yArray")
				.setProperty("visible", "shading")
				.setProperty("clearAtInput", "true")
				.setProperty("norepeat", "true")
				.setProperty("connected", "true")
				.setProperty("style", "AREA")
				.setProperty("secondaryColor", "color")
				.getObject();
		// bottomPanel is created here; its title and plot are added in createControl100.
		bottomPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"bottomPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "panelForPlots")
				.setProperty("layout", "border")
				.getObject();
    createControl100();
  } // end of method

  /**
   * Last group: the integral plot inside bottomPanel, and the row of y-axis limit controls along
   * the south edge of plottingFrame.
   */
  private void createControl100() 
  {
		plotTitlePanel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"plotTitlePanel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "bottomPanel")
				.setProperty("layout", "border")
				.setProperty("background", "WHITE")
				.getObject();
		plotTitle2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"plotTitle2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "plotTitlePanel2")
				.setProperty("text", "Result of integration:")
				.setProperty("alignment", "CENTER")
				.setProperty("background", "WHITE")
				.setProperty("font", "Courier New,BOLD,15")
				.getObject();
		// plottingPanel2 mirrors plottingPanel1 but takes its y range from yMinBottom and
		// yMaxBottom and its y title from yLabel2. The x title and grid switch are shared with the
		// top panel.
		plottingPanel2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "bottomPanel")
				.setProperty("autoscaleX", "true")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumY", "yMinBottom")
				.setProperty("maximumY", "yMaxBottom")
				.setProperty("titleX", "%xLabel%")
				.setProperty("majorTicksX", "showGrid")
				.setProperty("titleY", "%yLabel2%")
				.setProperty("majorTicksY", "showGrid")
				.setProperty("background", "WHITE")
				.getObject();
		// plot2 reads xResultArray and resultArray, uses color as its line colour, and gets its
		// width from a model method.
		plot2 = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"plot2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "plottingPanel2")
				.setProperty("inputX", "xResultArray")
				.setProperty("inputY", "resultArray")
				.setProperty("visible", "true")
				.setProperty("clearAtInput", "true")
				.setProperty("norepeat", "true")
				.setProperty("lineColor", "color")
				.setProperty("lineWidth", "%_model._method_for_plot2_lineWidth()%")
				.getObject();
		// yExtremeValuesPanel is an HBOX along the south edge of plottingFrame: the autoscale
		// checkbox first, then the top and bottom y limits.
		yExtremeValuesPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"yExtremeValuesPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "plottingFrame")
				.setProperty("layout", "HBOX")
				.setProperty("borderType", "ROUNDED_LINE")
				.getObject();
		autoscalePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"autoscalePanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "yExtremeValuesPanel")
				.setProperty("layout", "border")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		// Only an actionon action is set, with none for unticking. The box edits yAutoscale.
		yAutoscaleCheckBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"yAutoscaleCheckBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "autoscalePanel")
				.setProperty("variable", "yAutoscale")
				.setProperty("text", "Autoscale y-axes?")
				.setProperty("actionon", "_model._method_for_yAutoscaleCheckBox_actionon()")
				.getObject();
		yMinPanel1 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"yMinPanel1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "yExtremeValuesPanel")
				.setProperty("layout", "border")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		yMinValueLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"yMinValueLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "yMinPanel1")
				.setProperty("text", " Top min: ")
				.getObject();
		// yMinField, yMaxField, yMinField2 and yMaxField2 edit the four y limits. Each takes its
		// editable property from its own model method.
		yMinField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"yMinField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "yMinPanel1")
				.setProperty("variable", "yMinTop")
				.setProperty("editable", "%_model._method_for_yMinField_editable()%")
				.getObject();
		yMaxPanel1 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"yMaxPanel1")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "yExtremeValuesPanel")
				.setProperty("layout", "border")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		yMaxValueLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"yMaxValueLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "yMaxPanel1")
				.setProperty("text", " Top max: ")
				.getObject();
		yMaxField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"yMaxField")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "yMaxPanel1")
				.setProperty("variable", "yMaxTop")
				.setProperty("editable", "%_model._method_for_yMaxField_editable()%")
				.getObject();
		yMinPanel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"yMinPanel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "yExtremeValuesPanel")
				.setProperty("layout", "border")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		yMinValueLabel2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"yMinValueLabel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "yMinPanel2")
				.setProperty("text", " Bottom min: ")
				.getObject();
		// yMinField2 and yMaxField2 set the y range of plottingPanel2, just as yMinField and
		// yMaxField do for plottingPanel1.
		yMinField2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"yMinField2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "yMinPanel2")
				.setProperty("variable", "yMinBottom")
				.setProperty("editable", "%_model._method_for_yMinField2_editable()%")
				.getObject();
		yMaxPanel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"yMaxPanel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "yExtremeValuesPanel")
				.setProperty("layout", "border")
				.setProperty("borderType", "RAISED_BEVEL")
				.getObject();
		yMaxValueLabel2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"yMaxValueLabel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "yMaxPanel2")
				.setProperty("text", " Bottom max: ")
				.getObject();
		yMaxField2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"yMaxField2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "yMaxPanel2")
				.setProperty("variable", "yMaxBottom")
				.setProperty("editable", "%_model._method_for_yMaxField2_editable()%")
				.getObject();
  } // end of method

  /**
   * Restores the elements' constant properties to their creation values, sets every flag to true,
   * and finally calls EjsControl.reset. Properties bound to model variables or methods are not
   * touched, nor are most sizes and locations; controlFrame, for example, gets back its title and
   * visible state but not its 595 by 305 size.
   */
  public void reset() {
    
    // reset elements to default values
    
    getElement("controlFrame")
    	.setProperty("title", "Control Window")
    	.setProperty("visible", "true");
    // A getElement call with no setProperty after it sets nothing. Such elements have only layout,
    // position, parent or bound properties.
    getElement("controlPanel");
    getElement("inputPanel")
    	.setProperty("borderType", "ROUNDED_TITLED")
    	.setProperty("borderTitle", "Input for integration:");
    getElement("variableAndLabelPanel");
    getElement("variablePanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("variableLabel")
    	.setProperty("text", "Variable name: ");
    getElement("variableTextfield");
    getElement("xAxisLabelPanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("xAxisLabel")
    	.setProperty("text", " Label for x-axis: ");
    getElement("xAxisField");
    getElement("functionPanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("functionLabel")
    	.setProperty("text", "Function to be integrated: ");
    // functionField gets editable and columns back. Its background stays bound to the model Color.
    getElement("functionField")
    	.setProperty("editable", "true")
    	.setProperty("columns", "15");
    getElement("yAxisPanel1")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("yAxisLabel1")
    	.setProperty("text", " Label for y-axis of function being integrated: ");
    getElement("yAxisField1");
    getElement("yAxisPanel2")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("yAxisLabel2")
    	.setProperty("text", " Label for y-axis of integral: ");
    getElement("yAxisField2");
    getElement("minMaxPanel");
    getElement("minValuePanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("minLabel")
    	.setProperty("text", " Minimum x-axis value: ");
    getElement("minValueField");
    getElement("maxValuePanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("maxLabel")
    	.setProperty("text", " Maximum x-axis value: ");
    getElement("maxValueField");
    getElement("numPointsPanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("numPointsLabel")
    	.setProperty("text", " # of points: ");
    // Only the pattern is restored here; the value comes from N through propagateValues.
    getElement("numPointsField")
    	.setProperty("format", "####");
    getElement("initialValuePanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("initialValueLabel")
    	.setProperty("text", " Initial value of the resulting (bottom) function: ");
    getElement("initialValueField");
    getElement("dataToolPanel");
    getElement("dataToolLabel")
    	.setProperty("text", "  Additional Analysis: ");
    getElement("toolButton1")
    	.setProperty("image", "/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
    getElement("dataOptionsPanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("trigModePanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("trigLabel")
    	.setProperty("text", "  Trig Mode:  ");
    // trigMenu gets its two fixed options and its size back. Its selection still follows trigMode.
    getElement("trigMenu")
    	.setProperty("options", "Radians;Degrees")
    	.setProperty("size", "160,23");
    getElement("gridAndSnapshotPanel");
    getElement("gridPanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("gridLabel")
    	.setProperty("text", " Display grid lines?");
    getElement("gridCheckBox");
    getElement("snapshotButton1")
    	.setProperty("text", "Save Top")
    	.setProperty("foreground", "RED");
    getElement("snapshotButton2")
    	.setProperty("text", "Save Bottom")
    	.setProperty("foreground", "RED");
    getElement("optionsPanel2")
    	.setProperty("size", "0,30")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("shadingPanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("shading")
    	.setProperty("text", " Show shading? ");
    getElement("colorPanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("colorLabel")
    	.setProperty("text", "   Line color:  ");
    // Only the size is restored, because colorMenu's options and selection are both model-bound.
    getElement("colorMenu")
    	.setProperty("size", "160,23");
    getElement("thicknessPanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("thicknessLabel")
    	.setProperty("text", "  Line Thickness:  ");
    getElement("thicknessMenu")
    	.setProperty("size", "160,23");
    getElement("dataTableCheckboxPanel");
    getElement("dataTableCheckboxLabel")
    	.setProperty("text", "   Display data table? ");
    getElement("dataTablecheckBox");
    getElement("resultsPanel")
    	.setProperty("borderType", "ROUNDED_TITLED")
    	.setProperty("borderTitle", "Integration Results:")
    	.setProperty("background", "WHITE");
    // Only the background is restored; the text stays bound to resultString.
    getElement("resultLabel")
    	.setProperty("background", "WHITE");
    // parameterFrame is made visible again, but its location and size are not restored.
    getElement("parameterFrame")
    	.setProperty("title", "Drag sliders to adjust parameter values")
    	.setProperty("visible", "true");
    getElement("sliderValsPanel")
    	.setProperty("borderType", "RAISED_ETCHED");
    getElement("minPanel");
    getElement("minLabel2")
    	.setProperty("text", " Minimum = ");
    getElement("minField2")
    	.setProperty("format", "0.##")
    	.setProperty("size", "30,24");
    getElement("maxPanel");
    getElement("maxLabel2")
    	.setProperty("text", "Maximum = ");
    getElement("maxField2")
    	.setProperty("format", "0.##")
    	.setProperty("size", "30,24");
    getElement("parPanel");
    // parLabel sets nothing here because its only text is the bound slabel.
    getElement("parLabel");
    getElement("parField")
    	.setProperty("format", "0.###")
    	.setProperty("size", "50,24");
    getElement("valLabel")
    	.setProperty("text", "Selected Slider")
    	.setProperty("alignment", "CENTER")
    	.setProperty("foreground", "RED");
    getElement("slidersPanel")
    	.setProperty("borderType", "RAISED_ETCHED");
    // Slider ranges and tick format are restored; their press, drag and foreground bindings are
    // left as they are.
    getElement("slider0")
    	.setProperty("minimum", "-1")
    	.setProperty("maximum", "1")
    	.setProperty("ticksFormat", "0.##");
    getElement("slider1")
    	.setProperty("minimum", "-10")
    	.setProperty("maximum", "10")
    	.setProperty("ticksFormat", "0.##");
    getElement("slider2")
    	.setProperty("minimum", "-10")
    	.setProperty("maximum", "10")
    	.setProperty("ticksFormat", "0.##");
    getElement("slider3")
    	.setProperty("minimum", "-1")
    	.setProperty("maximum", "1")
    	.setProperty("ticks", "0")
    	.setProperty("ticksFormat", "0.##");
    getElement("slider4")
    	.setProperty("minimum", "-1")
    	.setProperty("maximum", "1")
    	.setProperty("ticksFormat", "0.##");
    getElement("slider5")
    	.setProperty("minimum", "-1")
    	.setProperty("maximum", "1")
    	.setProperty("ticksFormat", "0.##");
    getElement("slider6")
    	.setProperty("minimum", "-1")
    	.setProperty("maximum", "1")
    	.setProperty("ticksFormat", "0.##");
    getElement("slider7")
    	.setProperty("minimum", "-1")
    	.setProperty("maximum", "1")
    	.setProperty("ticksFormat", "0.##");
    getElement("slider8")
    	.setProperty("minimum", "-1")
    	.setProperty("maximum", "1")
    	.setProperty("ticksFormat", "0.##");
    getElement("slider9")
    	.setProperty("minimum", "-1")
    	.setProperty("maximum", "1")
    	.setProperty("ticksFormat", "0.##");
    getElement("fileIO_panel")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("saveSettingsButton")
    	.setProperty("text", "Save settings to file");
    getElement("loadSettingsButton")
    	.setProperty("text", "Load settings from file");
    // The warning dialog is hidden again and its look restored, while its location and size are
    // left as they are.
    getElement("dialog")
    	.setProperty("title", "Problem evalulating function")
    	.setProperty("visible", "false")
    	.setProperty("background", "YELLOW")
    	.setProperty("font", "Monospaced,BOLD,12");
    getElement("textArea")
    	.setProperty("title", "Warning");
    getElement("dataTableFrame")
    	.setProperty("title", "Data Table");
    getElement("dataTable")
    	.setProperty("norepeat", "true")
    	.setProperty("showRowNumber", "true")
    	.setProperty("columnNames", "Row #, x, integral(y dx)");
    // plottingFrame gets its title back and is made visible again.
    getElement("plottingFrame")
    	.setProperty("title", "General-purpose EJS: Integrating Tool")
    	.setProperty("visible", "true");
    getElement("panelForPlots");
    getElement("topPanel");
    getElement("plotTitlePanel1")
    	.setProperty("background", "WHITE");
    getElement("plotTitle1")
    	.setProperty("text", "Function to be integrated:")
    	.setProperty("alignment", "CENTER")
    	.setProperty("background", "WHITE")
    	.setProperty("font", "Courier New,BOLD,15");
    getElement("plottingPanel1")
    	.setProperty("autoscaleX", "true")
    	.setProperty("autoscaleY", "false")
    	.setProperty("background", "WHITE");
    // plot gets clearAtInput and norepeat back. Its visible and lineWidth stay bound to model
    // methods.
    getElement("plot")
    	.setProperty("clearAtInput", "true")
    	.setProperty("norepeat", "true");
    getElement("trace")
    	.setProperty("clearAtInput", "true")
    	.setProperty("norepeat", "true")
    	.setProperty("connected", "true")
    	.setProperty("style", "AREA");
    getElement("bottomPanel");
    getElement("plotTitlePanel2")
    	.setProperty("background", "WHITE");
    getElement("plotTitle2")
    	.setProperty("text", "Result of integration:")
    	.setProperty("alignment", "CENTER")
    	.setProperty("background", "WHITE")
    	.setProperty("font", "Courier New,BOLD,15");
    getElement("plottingPanel2")
    	.setProperty("autoscaleX", "true")
    	.setProperty("autoscaleY", "false")
    	.setProperty("background", "WHITE");
    // Unlike plot, plot2's visible property is a constant, so it is set back to true.
    getElement("plot2")
    	.setProperty("visible", "true")
    	.setProperty("clearAtInput", "true")
    	.setProperty("norepeat", "true");
    getElement("yExtremeValuesPanel")
    	.setProperty("borderType", "ROUNDED_LINE");
    getElement("autoscalePanel")
    	.setProperty("borderType", "RAISED_BEVEL");
    // yAutoscaleCheckBox gets its text back; its state follows yAutoscale.
    getElement("yAutoscaleCheckBox")
    	.setProperty("text", "Autoscale y-axes?");
    getElement("yMinPanel1")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("yMinValueLabel")
    	.setProperty("text", " Top min: ");
    getElement("yMinField");
    getElement("yMaxPanel1")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("yMaxValueLabel")
    	.setProperty("text", " Top max: ");
    getElement("yMaxField");
    getElement("yMinPanel2")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("yMinValueLabel2")
    	.setProperty("text", " Bottom min: ");
    getElement("yMinField2");
    getElement("yMaxPanel2")
    	.setProperty("borderType", "RAISED_BEVEL");
    getElement("yMaxValueLabel2")
    	.setProperty("text", " Bottom max: ");
    getElement("yMaxField2");
    
    // let every variable be pushed to the view again
    
    __warningString_canBeChanged__ = true;
    // These assignments, with the warningString one just above, set all 55 flags true. The next
    // propagateValues then pushes every model variable, including any that blockVariable had held
    // back.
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
    __shading_canBeChanged__ = true;
    __frameSizes_canBeChanged__ = true;
    __frameLocations_canBeChanged__ = true;
    __xResultArray_canBeChanged__ = true;
    __resultArray_canBeChanged__ = true;
    __resultString_canBeChanged__ = true;
    __initialValue_canBeChanged__ = true;
    
    // The EjsControl reset runs last, after the properties and flags above have been restored.
    super.reset();
  }

} // end of class
