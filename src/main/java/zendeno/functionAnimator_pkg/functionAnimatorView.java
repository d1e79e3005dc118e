/*
 * Builds and drives the Swing interface of a function-plotting animation on the EJS control
 * library. It has four windows: a plotting window with three function traces and play, step and
 * reset buttons; a data table window; a parameter window with ten sliders; and a control window
 * with axis, data and per-function tabs. The constructor links view and model, resets the model,
 * builds the element tree on the Swing event thread and registers one listener per model variable.
 * propagateValues pushes model fields into the control's named variables, and read(String) copies
 * one named value back. A per-variable flag, cleared by blockVariable and set again by read or
 * reset, decides whether propagateValues pushes that variable.
 */
package zendeno.functionAnimator_pkg;

import java.awt.Component;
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
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * View for the model: it keeps a reference to both the simulation and its model and exposes every
 * built Swing component as a public field. Its only state of its own is the set of per-variable
 * push flags. The element registry, getValue/setValue and update all come from EjsControl, so this
 * class adds only the wiring between named control variables and model fields.
 */
class functionAnimatorView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

	/**
	 * Kept so propagateValues can ask the simulation for its playing and paused state on every
	 * pass, independently of the model fields.
	 */
	private functionAnimatorSimulation _simulation = null;
	/**
	 * Obtained by casting _simulation.getModel(). read and propagateValues reach its fields
	 * directly by name, so every field named in those methods must exist in the model with the
	 * type used here, or this class will not compile.
	 */
	private functionAnimator _model = null;

  /**
   * The public component fields below are null until the createControl chain runs. Each one is
   * then filled by getElement(name).getObject() cast to the Swing type, which gives direct access
   * to the same component that the named control element manages.
   */
  public Component plottingFrame;
  public JPanel outerPlottingPanel;
  /**
   * The cast in createControl requires the object behind the element "plottingPanel" to be a
   * PlottingPanel2D; a different element type there would throw ClassCastException while the view
   * is being built.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
  /**
   * The three traces for the three functions share one plotting panel. Their colors come from
   * color1 to color3, and their line widths come from the model methods named in createControl.
   */
  public org.opensourcephysics.drawing2d.ElementTrail plot1;
  public org.opensourcephysics.drawing2d.ElementTrail plot2;
  public org.opensourcephysics.drawing2d.ElementTrail plot3;
  public JPanel displayPanel;
  public JLabel displayLabel;
  public JCheckBox checkBox1;
  public JCheckBox checkBox2;
  public JCheckBox checkBox3;
  public JPanel dynamicsPanel;
  public JPanel topDynamicsPanel;
  public JPanel buttonsPanel;
  public JButton startPauseButton;
  public JButton stepBackButton;
  public JButton stepButton;
  public JButton resetTimeButton;
  public JButton messageButton;
  public JPanel bottomDynamicsPanel;
  public JPanel tStringPanel;
  public JLabel tStringLabel;
  public JTextField tStringField;
  public JPanel dtPanel;
  public JLabel dtLabel;
  public JTextField dtField;
  public JPanel fpsPanel;
  public JLabel fpsLabel;
  /**
   * The fps slider is a JSliderDouble although the model reads fps with getInt; slider and text
   * field both bind the same variable fps.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble fpsSlider;
  public JTextField fpsField;
  /**
   * Declared as Component rather than a frame type, so code using it needs a cast to reach
   * frame-specific methods.
   */
  public Component dataTableFrame;
  public org.opensourcephysics.display.DataPanel dataTable;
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
   * Ten parameter sliders, slider0 to slider9, stacked in slidersPanel. Unlike fpsSlider they bind
   * no variable; they talk to the model only through their press and drag actions and take their
   * foreground color from model methods.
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
  public JPanel bottomParameterPanel;
  public JPanel legendPanel;
  public JLabel legend1;
  public JLabel legend2;
  public JLabel legend3;
  public JPanel videoMessagePanel;
  public JLabel videoMessage1;
  public JLabel videoMessage2;
  public JLabel videoMessage3;
  public JLabel videoMessage4;
  public JPanel fileIO_panel;
  public JButton saveSettingsButton;
  public JButton loadSettingsButton;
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
  /**
   * Raw JComboBox types, as held by the EJS combo-box elements. The trig menu offers exactly the
   * two options "Radians" and "Degrees".
   */
  public JComboBox trigMenu;
  public JPanel gridPanel;
  public JLabel gridLabel;
  public JCheckBox gridCheckBox;
  public JButton snapshotButton;
  public JPanel emptyPanel;
  public JLabel emptyLabel;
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

	/**
	 * One push flag per model variable, one for each name registered in the constructor's listener
	 * block. While a flag is true, propagateValues writes that model field into the control.
	 * blockVariable clears it, and read(String) for the same name or reset() sets it again. Adding
	 * a model variable means adding a flag here and a branch in read, propagateValues,
	 * blockVariable and reset, plus a listener.
	 */
	private boolean __n_canBeChanged__ = true;
	private boolean __parser_canBeChanged__ = true;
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
	private boolean __tVarIndex_canBeChanged__ = true;
	private boolean __whichSlider_canBeChanged__ = true;
	private boolean __sliderValues_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __fps_canBeChanged__ = true;
	private boolean __tString_canBeChanged__ = true;
	private boolean __messageMode_canBeChanged__ = true;
	private boolean __variableString1_canBeChanged__ = true;
	private boolean __variableString2_canBeChanged__ = true;
	private boolean __variableString3_canBeChanged__ = true;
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
	private boolean __N_canBeChanged__ = true;
	private boolean __showDataTable_canBeChanged__ = true;
	private boolean __tableHeader_canBeChanged__ = true;
	private boolean __xData_canBeChanged__ = true;
	private boolean __yData_canBeChanged__ = true;

	/**
	 * Construction order matters: the model is reset and initialized before any element exists,
	 * elements are built on the event thread, and listeners are registered last. Simulation
	 * updates stay switched off from just after initialize until the build and a second update
	 * have finished.
	 */
	public functionAnimatorView (functionAnimatorSimulation _simulation, String _name, java.awt.Frame _frame) {
		// The superclass receives the simulation, the view name and the parent frame before any of
		// this class's fields are used.
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The model must be a functionAnimator for this cast to succeed; both read and
		// propagateValues rely on its concrete field names.
		_model = (functionAnimator) _simulation.getModel();
		// The back reference is set before _model._resetModel() and initialize() run, so it is
		// already in place for them.
		_model._view = this;
		// Registers both objects under fixed names. The action strings given to elements in
		// createControl begin with "_model.", for example
		// "_model._method_for_stepButton_action()", which matches the target name registered on
		// the next line.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);

	// Initialize the default values of the model
	_model._resetModel();
  initialize();
  // Switched off here and switched back on only after createControl and the second update, so the
  // building steps in between run with simulation updates disabled.
  setUpdateSimulation(false);

	// Use the jnlp.codebase property, if set, as the user codebase
  try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }

	// This first update runs before any element has been added, so it works only on the state that
	// already exists at this point.
	update();

	// Swing components must be built on the event dispatch thread. If the constructor already runs
	// there, createControl is called directly. Otherwise invokeAndWait blocks the constructor
	// until the build finishes, so the steps after it see every element in place.
	if (SwingUtilities.isEventDispatchThread()) { createControl(); }
  else {			try { SwingUtilities.invokeAndWait(new Runnable() {
					// Runs the whole createControl chain, which continues into createControl50,
					// createControl100 and createControl150 in turn.
					public void run() { createControl(); }
				});}
			catch (InvocationTargetException exc) { exc.printStackTrace(); }
			catch ( InterruptedException exc) { exc.printStackTrace(); }
		}

	// Called only after the full element tree exists, so every element is present when the menu
	// entries are added.
	addElementsMenuEntries();
	// Second update, now with all elements built, so the freshly reset model values reach the new
	// components.
	update();
	// Re-enables simulation updates only after the interface is complete and synchronized once.
	setUpdateSimulation(true);


		// Each listener pairs a variable name with the action text apply("name"), and the quoted
		// name inside the action must equal the first argument. The names here must also match the
		// string literals tested in read, propagateValues and blockVariable.
		addListener("n", "apply(\"n\")");
		addListener("parser", "apply(\"parser\")");
		addListener("loading", "apply(\"loading\")");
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
		addListener("tVarIndex", "apply(\"tVarIndex\")");
		addListener("whichSlider", "apply(\"whichSlider\")");
		addListener("sliderValues", "apply(\"sliderValues\")");
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
		addListener("fps", "apply(\"fps\")");
		addListener("tString", "apply(\"tString\")");
		addListener("messageMode", "apply(\"messageMode\")");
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
		// The string comparisons are case-sensitive, so "N" and "n" are two separate variables
		// with their own listeners, flags and read branches. In the control window only N is bound
		// to the "# of data points" field.
		addListener("N", "apply(\"N\")");
		addListener("showDataTable", "apply(\"showDataTable\")");
		addListener("tableHeader", "apply(\"tableHeader\")");
		addListener("xData", "apply(\"xData\")");
		// The last listener registered. Nothing in the constructor runs after the listener block,
		// so these listeners are in place only once construction has finished.
		addListener("yData", "apply(\"yData\")");

	}

	/**
	 * The no-argument read does nothing; values flow from the control to the model only through
	 * read(String) below, one named variable at a time.
	 */
	public void read() {
	}

	/**
	 * The tests are independent ifs, not else-ifs, but the literals are all distinct, so at most
	 * one branch runs; an unknown name changes nothing. Every branch also sets its flag back to
	 * true, which undoes an earlier blockVariable for that variable.
	 */
	public void read (String _n) {
		if ("n".equals(_n)) {
			// Scalar variables are replaced outright with the control's value; the int, double,
			// boolean and String getters are picked to match each model field's type.
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if ("parser".equals(_n)) {
			// The value stored under "parser" must be a SuryonoParser array or this cast throws
			// ClassCastException. The loop copies references, so the model's slots then point at
			// the same parser objects the control holds.
			org.opensourcephysics.numerics.SuryonoParser[] ivalue = (org.opensourcephysics.numerics.SuryonoParser[]) getValue("parser").getObject();
			// The copy is clamped to the model's length, and the model array itself is never
			// replaced. Example: a 5-element incoming array into a 3-slot model array copies
			// indices 0 to 2. A 2-element incoming array copies 0 and 1 and leaves slot 2
			// unchanged.
			int isize = ivalue.length;
			if (isize>_model.parser.length) isize = _model.parser.length;
			for (int i = 0; i<isize; i++) {
				_model.parser[i] = ivalue[i];
			}
			__parser_canBeChanged__ = true;
		}
		if ("loading".equals(_n)) {
			// loading is a plain boolean copy; after it the loading flag is true again, so the
			// next propagateValues will push the model's value back out.
			_model.loading = getBoolean("loading");
			__loading_canBeChanged__ = true;
		}
		if ("smin".equals(_n)) {
			// smin, smax and sval are the doubles behind the minField, maxField and parField
			// number fields in the parameter window.
			_model.smin = getDouble("smin");
			__smin_canBeChanged__ = true;
		}
		if ("smax".equals(_n)) {
			_model.smax = getDouble("smax");
			__smax_canBeChanged__ = true;
		}
		if ("sval".equals(_n)) {
			_model.sval = getDouble("sval");
			__sval_canBeChanged__ = true;
		}
		if ("slabel".equals(_n)) {
			// slabel feeds the parLabel text through the %slabel% binding.
			_model.slabel = getString("slabel");
			__slabel_canBeChanged__ = true;
		}
		if ("selectedSliderIndex".equals(_n)) {
			// selectedSliderIndex is an int. The copy does no range check against the ten sliders,
			// so any int the control holds lands in the model.
			_model.selectedSliderIndex = getInt("selectedSliderIndex");
			__selectedSliderIndex_canBeChanged__ = true;
		}
		if ("numParam".equals(_n)) {
			_model.numParam = getInt("numParam");
			__numParam_canBeChanged__ = true;
		}
		if ("maxNumParam".equals(_n)) {
			_model.maxNumParam = getInt("maxNumParam");
			__maxNumParam_canBeChanged__ = true;
		}
		if ("slabelArray".equals(_n)) {
			// Same clamped element-by-element copy as for parser. The model's slabelArray keeps
			// its own length whatever the incoming array's length.
			String[] ivalue = (String[]) getValue("slabelArray").getObject();
			int isize = ivalue.length;
			if (isize>_model.slabelArray.length) isize = _model.slabelArray.length;
			for (int i = 0; i<isize; i++) {
				_model.slabelArray[i] = ivalue[i];
			}
			__slabelArray_canBeChanged__ = true;
		}
		if ("sliderArray".equals(_n)) {
			// Copies slider component references into the model's sliderArray. The slots then
			// refer to the same JSliderDouble objects that the control passes in, not to copies.
			org.colos.ejs.library.control.swing.JSliderDouble[] ivalue = (org.colos.ejs.library.control.swing.JSliderDouble[]) getValue("sliderArray").getObject();
			int isize = ivalue.length;
			if (isize>_model.sliderArray.length) isize = _model.sliderArray.length;
			for (int i = 0; i<isize; i++) {
				_model.sliderArray[i] = ivalue[i];
			}
			__sliderArray_canBeChanged__ = true;
		}
		if ("showSliders".equals(_n)) {
			_model.showSliders = getBoolean("showSliders");
			__showSliders_canBeChanged__ = true;
		}
		if ("allParameters".equals(_n)) {
			// allParameters is a String array copied by the same clamp rule; extra incoming names
			// beyond the model's length are dropped.
			String[] ivalue = (String[]) getValue("allParameters").getObject();
			int isize = ivalue.length;
			if (isize>_model.allParameters.length) isize = _model.allParameters.length;
			for (int i = 0; i<isize; i++) {
				_model.allParameters[i] = ivalue[i];
			}
			__allParameters_canBeChanged__ = true;
		}
		if ("numVarPerFunc".equals(_n)) {
			// Primitive int copy with the same clamp. numVarPerFunc, xVarIndex and tVarIndex
			// follow identical code, differing only in the target field.
			int[] ivalue = (int[]) getValue("numVarPerFunc").getObject();
			int isize = ivalue.length;
			if (isize>_model.numVarPerFunc.length) isize = _model.numVarPerFunc.length;
			for (int i = 0; i<isize; i++) {
				_model.numVarPerFunc[i] = ivalue[i];
			}
			__numVarPerFunc_canBeChanged__ = true;
		}
		if ("xVarIndex".equals(_n)) {
			int[] ivalue = (int[]) getValue("xVarIndex").getObject();
			int isize = ivalue.length;
			if (isize>_model.xVarIndex.length) isize = _model.xVarIndex.length;
			for (int i = 0; i<isize; i++) {
				_model.xVarIndex[i] = ivalue[i];
			}
			__xVarIndex_canBeChanged__ = true;
		}
		if ("tVarIndex".equals(_n)) {
			int[] ivalue = (int[]) getValue("tVarIndex").getObject();
			int isize = ivalue.length;
			if (isize>_model.tVarIndex.length) isize = _model.tVarIndex.length;
			for (int i = 0; i<isize; i++) {
				_model.tVarIndex[i] = ivalue[i];
			}
			__tVarIndex_canBeChanged__ = true;
		}
		if ("whichSlider".equals(_n)) {
			// Two-level clamp. The outer loop stops at the shorter of the two row counts, and each
			// row stops at the shorter of the two row lengths. Example: incoming 3 rows of 12 into
			// a model of 3 rows of 10 copies 10 values per row. Model rows past the incoming count
			// keep their old contents.
			int[][] ivalue = (int[][]) getValue("whichSlider").getObject();
			int isize = ivalue.length;
			if (isize>_model.whichSlider.length) isize = _model.whichSlider.length;
			for (int i = 0; i<isize; i++) {
				int j_size = ivalue[i].length;
				// The inner limit uses the model's own row i, so ragged model rows are handled row
				// by row rather than with one common width.
				if (j_size>_model.whichSlider[i].length) j_size = _model.whichSlider[i].length;
				for (int j = 0; j<j_size; j++) {
					_model.whichSlider[i][j] = ivalue[i][j];
				}
			}
			__whichSlider_canBeChanged__ = true;
		}
		if ("sliderValues".equals(_n)) {
			// Same two-level clamp as whichSlider, with doubles. Slider values outside the model's
			// grid are dropped without any error.
			double[][] ivalue = (double[][]) getValue("sliderValues").getObject();
			int isize = ivalue.length;
			if (isize>_model.sliderValues.length) isize = _model.sliderValues.length;
			for (int i = 0; i<isize; i++) {
				int j_size = ivalue[i].length;
				if (j_size>_model.sliderValues[i].length) j_size = _model.sliderValues[i].length;
				for (int j = 0; j<j_size; j++) {
					_model.sliderValues[i][j] = ivalue[i][j];
				}
			}
			__sliderValues_canBeChanged__ = true;
		}
		if ("t".equals(_n)) {
			// t and dt are doubles; fps is read with getInt although its slider is a double
			// slider.
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_n)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("fps".equals(_n)) {
			_model.fps = getInt("fps");
			__fps_canBeChanged__ = true;
		}
		if ("tString".equals(_n)) {
			// tString is the text shown in tStringField, which the user can edit only while the
			// simulation is paused.
			_model.tString = getString("tString");
			__tString_canBeChanged__ = true;
		}
		if ("messageMode".equals(_n)) {
			// messageMode is a plain int copy; nothing in this class range-checks it.
			_model.messageMode = getInt("messageMode");
			__messageMode_canBeChanged__ = true;
		}
		if ("variableString1".equals(_n)) {
			// The per-function strings (variableString1 to 3) and the arrays (variableStrings) are
			// read by separate branches. Reading one does not update the other here, so keeping
			// them consistent is left to other code.
			_model.variableString1 = getString("variableString1");
			__variableString1_canBeChanged__ = true;
		}
		if ("variableString2".equals(_n)) {
			_model.variableString2 = getString("variableString2");
			__variableString2_canBeChanged__ = true;
		}
		if ("variableString3".equals(_n)) {
			_model.variableString3 = getString("variableString3");
			__variableString3_canBeChanged__ = true;
		}
		if ("variableStrings".equals(_n)) {
			// Same clamped copy as slabelArray. Index i of the model array is overwritten only for
			// i below both lengths.
			String[] ivalue = (String[]) getValue("variableStrings").getObject();
			int isize = ivalue.length;
			if (isize>_model.variableStrings.length) isize = _model.variableStrings.length;
			for (int i = 0; i<isize; i++) {
				_model.variableStrings[i] = ivalue[i];
			}
			__variableStrings_canBeChanged__ = true;
		}
		if ("functionString1".equals(_n)) {
			// The function text fields are bound to these strings, so a read here carries the
			// user's edited function text into the model.
			_model.functionString1 = getString("functionString1");
			__functionString1_canBeChanged__ = true;
		}
		if ("functionString2".equals(_n)) {
			_model.functionString2 = getString("functionString2");
			__functionString2_canBeChanged__ = true;
		}
		if ("functionString3".equals(_n)) {
			_model.functionString3 = getString("functionString3");
			__functionString3_canBeChanged__ = true;
		}
		if ("functionStrings".equals(_n)) {
			String[] ivalue = (String[]) getValue("functionStrings").getObject();
			int isize = ivalue.length;
			if (isize>_model.functionStrings.length) isize = _model.functionStrings.length;
			for (int i = 0; i<isize; i++) {
				_model.functionStrings[i] = ivalue[i];
			}
			__functionStrings_canBeChanged__ = true;
		}
		if ("legendString1".equals(_n)) {
			// The legend strings feed the legend labels through %legendString1% and its siblings
			// in the parameter window.
			_model.legendString1 = getString("legendString1");
			__legendString1_canBeChanged__ = true;
		}
		if ("legendString2".equals(_n)) {
			_model.legendString2 = getString("legendString2");
			__legendString2_canBeChanged__ = true;
		}
		if ("legendString3".equals(_n)) {
			_model.legendString3 = getString("legendString3");
			__legendString3_canBeChanged__ = true;
		}
		if ("legendStrings".equals(_n)) {
			String[] ivalue = (String[]) getValue("legendStrings").getObject();
			int isize = ivalue.length;
			if (isize>_model.legendStrings.length) isize = _model.legendStrings.length;
			for (int i = 0; i<isize; i++) {
				_model.legendStrings[i] = ivalue[i];
			}
			__legendStrings_canBeChanged__ = true;
		}
		if ("xLabel".equals(_n)) {
			// xLabel and yLabel are shared by the axis-label text fields and the plotting panel's
			// axis titles, so one read updates what both show on the next push.
			_model.xLabel = getString("xLabel");
			__xLabel_canBeChanged__ = true;
		}
		if ("yLabel".equals(_n)) {
			_model.yLabel = getString("yLabel");
			__yLabel_canBeChanged__ = true;
		}
		if ("warningString".equals(_n)) {
			// warningString is copied like any other String. No element built in this class binds
			// it directly.
			_model.warningString = getString("warningString");
			__warningString_canBeChanged__ = true;
		}
		if ("xMinString".equals(_n)) {
			// xMinString and xMaxString are the text forms typed in the control window. The plot
			// bounds read the separate doubles xMin and xMax copied below.
			_model.xMinString = getString("xMinString");
			__xMinString_canBeChanged__ = true;
		}
		if ("xMaxString".equals(_n)) {
			_model.xMaxString = getString("xMaxString");
			__xMaxString_canBeChanged__ = true;
		}
		if ("minMaxStrings".equals(_n)) {
			String[] ivalue = (String[]) getValue("minMaxStrings").getObject();
			int isize = ivalue.length;
			if (isize>_model.minMaxStrings.length) isize = _model.minMaxStrings.length;
			for (int i = 0; i<isize; i++) {
				_model.minMaxStrings[i] = ivalue[i];
			}
			__minMaxStrings_canBeChanged__ = true;
		}
		if ("trigMode".equals(_n)) {
			// trigMode receives the combo box's selection, which is one of the two option strings
			// "Radians" or "Degrees".
			_model.trigMode = getString("trigMode");
			__trigMode_canBeChanged__ = true;
		}
		if ("yAutoscale".equals(_n)) {
			// yAutoscale is bound only to the autoscale checkbox; no property of the plotting
			// panel is bound to it in createControl.
			_model.yAutoscale = getBoolean("yAutoscale");
			__yAutoscale_canBeChanged__ = true;
		}
		if ("xMin".equals(_n)) {
			// These four doubles are bound to the plotting panel's minimumX, maximumX, minimumY
			// and maximumY, so reading them changes the visible plot window on the next update.
			_model.xMin = getDouble("xMin");
			__xMin_canBeChanged__ = true;
		}
		if ("xMax".equals(_n)) {
			_model.xMax = getDouble("xMax");
			__xMax_canBeChanged__ = true;
		}
		if ("yMin".equals(_n)) {
			_model.yMin = getDouble("yMin");
			__yMin_canBeChanged__ = true;
		}
		if ("yMax".equals(_n)) {
			_model.yMax = getDouble("yMax");
			__yMax_canBeChanged__ = true;
		}
		if ("xLog".equals(_n)) {
			// xLog and yLog are bound only to their log-scale checkboxes; no element property
			// built in this class is bound to them.
			_model.xLog = getBoolean("xLog");
			__xLog_canBeChanged__ = true;
		}
		if ("yLog".equals(_n)) {
			_model.yLog = getBoolean("yLog");
			__yLog_canBeChanged__ = true;
		}
		if ("smallNumber".equals(_n)) {
			// smallNumber, xAllPositive and yAllPositive are copied but not bound to any element
			// built in this class.
			_model.smallNumber = getDouble("smallNumber");
			__smallNumber_canBeChanged__ = true;
		}
		if ("xAllPositive".equals(_n)) {
			_model.xAllPositive = getBoolean("xAllPositive");
			__xAllPositive_canBeChanged__ = true;
		}
		if ("yAllPositive".equals(_n)) {
			_model.yAllPositive = getBoolean("yAllPositive");
			__yAllPositive_canBeChanged__ = true;
		}
		if ("showPlot1".equals(_n)) {
			// showPlot1 to 3 each drive two checkboxes and a legend label's visibility, so one
			// read updates all three after the next push.
			_model.showPlot1 = getBoolean("showPlot1");
			__showPlot1_canBeChanged__ = true;
		}
		if ("showPlot2".equals(_n)) {
			_model.showPlot2 = getBoolean("showPlot2");
			__showPlot2_canBeChanged__ = true;
		}
		if ("showPlot3".equals(_n)) {
			_model.showPlot3 = getBoolean("showPlot3");
			__showPlot3_canBeChanged__ = true;
		}
		if ("showPlot".equals(_n)) {
			// The boolean array form has its own clamped copy, independent of showPlot1 to 3.
			boolean[] ivalue = (boolean[]) getValue("showPlot").getObject();
			int isize = ivalue.length;
			if (isize>_model.showPlot.length) isize = _model.showPlot.length;
			for (int i = 0; i<isize; i++) {
				_model.showPlot[i] = ivalue[i];
			}
			__showPlot_canBeChanged__ = true;
		}
		if ("colorOptions".equals(_n)) {
			// colorOptions is the option list shared by all three color menus; the per-function
			// selection lives in color1Str to color3Str.
			_model.colorOptions = getString("colorOptions");
			__colorOptions_canBeChanged__ = true;
		}
		if ("color1Str".equals(_n)) {
			_model.color1Str = getString("color1Str");
			__color1Str_canBeChanged__ = true;
		}
		if ("color2Str".equals(_n)) {
			_model.color2Str = getString("color2Str");
			__color2Str_canBeChanged__ = true;
		}
		if ("color3Str".equals(_n)) {
			_model.color3Str = getString("color3Str");
			__color3Str_canBeChanged__ = true;
		}
		if ("color1".equals(_n)) {
			// The stored object must be a java.awt.Color or this cast throws ClassCastException.
			// These Color values, not the color strings, are what the traces and legend labels are
			// bound to.
			_model.color1 = (java.awt.Color) getObject("color1");
			__color1_canBeChanged__ = true;
		}
		if ("color2".equals(_n)) {
			_model.color2 = (java.awt.Color) getObject("color2");
			__color2_canBeChanged__ = true;
		}
		if ("color3".equals(_n)) {
			_model.color3 = (java.awt.Color) getObject("color3");
			__color3_canBeChanged__ = true;
		}
		if ("thicknessOptions".equals(_n)) {
			// Thickness values are Strings chosen from the thicknessOptions list; the trace widths
			// come from model methods, not directly from these strings.
			_model.thicknessOptions = getString("thicknessOptions");
			__thicknessOptions_canBeChanged__ = true;
		}
		if ("thickness1".equals(_n)) {
			_model.thickness1 = getString("thickness1");
			__thickness1_canBeChanged__ = true;
		}
		if ("thickness2".equals(_n)) {
			_model.thickness2 = getString("thickness2");
			__thickness2_canBeChanged__ = true;
		}
		if ("thickness3".equals(_n)) {
			_model.thickness3 = getString("thickness3");
			__thickness3_canBeChanged__ = true;
		}
		if ("background1".equals(_n)) {
			// background1 to 3 set the background of the three function text fields and must hold
			// java.awt.Color objects.
			_model.background1 = (java.awt.Color) getObject("background1");
			__background1_canBeChanged__ = true;
		}
		if ("background2".equals(_n)) {
			_model.background2 = (java.awt.Color) getObject("background2");
			__background2_canBeChanged__ = true;
		}
		if ("background3".equals(_n)) {
			_model.background3 = (java.awt.Color) getObject("background3");
			__background3_canBeChanged__ = true;
		}
		if ("extraSpace".equals(_n)) {
			// extraSpace is a plain double copy; no element built in this class binds it.
			_model.extraSpace = getDouble("extraSpace");
			__extraSpace_canBeChanged__ = true;
		}
		if ("showGrid".equals(_n)) {
			// showGrid drives majorTicksX and majorTicksY of the plotting panel as well as the
			// grid checkbox.
			_model.showGrid = getBoolean("showGrid");
			__showGrid_canBeChanged__ = true;
		}
		if ("frameSizes".equals(_n)) {
			// Copies Dimension references, so the model then shares these objects with the
			// control; changing one later changes what the other sees.
			java.awt.Dimension[] ivalue = (java.awt.Dimension[]) getValue("frameSizes").getObject();
			int isize = ivalue.length;
			if (isize>_model.frameSizes.length) isize = _model.frameSizes.length;
			for (int i = 0; i<isize; i++) {
				_model.frameSizes[i] = ivalue[i];
			}
			__frameSizes_canBeChanged__ = true;
		}
		if ("frameLocations".equals(_n)) {
			// Point references are copied the same way as frameSizes, with the same length clamp.
			java.awt.Point[] ivalue = (java.awt.Point[]) getValue("frameLocations").getObject();
			int isize = ivalue.length;
			if (isize>_model.frameLocations.length) isize = _model.frameLocations.length;
			for (int i = 0; i<isize; i++) {
				_model.frameLocations[i] = ivalue[i];
			}
			__frameLocations_canBeChanged__ = true;
		}
		if ("N".equals(_n)) {
			// Capital N, bound to the "# of data points" field; the separate lowercase n is read
			// in the first branch.
			_model.N = getInt("N");
			__N_canBeChanged__ = true;
		}
		if ("showDataTable".equals(_n)) {
			_model.showDataTable = getBoolean("showDataTable");
			// showDataTable drives the data table frame's visibility, the table's visibility and
			// the checkbox, so reading it can show or hide that window.
			__showDataTable_canBeChanged__ = true;
		}
		if ("tableHeader".equals(_n)) {
			_model.tableHeader = getString("tableHeader");
			// tableHeader provides the table's column names through %tableHeader%.
			__tableHeader_canBeChanged__ = true;
		}
		if ("xData".equals(_n)) {
			// One-dimensional double copy clamped to xData's length. A shorter incoming array
			// leaves the model's trailing x values as they were.
			double[] ivalue = (double[]) getValue("xData").getObject();
			int isize = ivalue.length;
			if (isize>_model.xData.length) isize = _model.xData.length;
			for (int i = 0; i<isize; i++) {
				_model.xData[i] = ivalue[i];
			}
			__xData_canBeChanged__ = true;
		}
		if ("yData".equals(_n)) {
			// Two-level clamp identical to sliderValues. Rows and columns beyond the model's yData
			// shape are dropped.
			double[][] ivalue = (double[][]) getValue("yData").getObject();
			int isize = ivalue.length;
			if (isize>_model.yData.length) isize = _model.yData.length;
			for (int i = 0; i<isize; i++) {
				int j_size = ivalue[i].length;
				if (j_size>_model.yData[i].length) j_size = _model.yData[i].length;
				for (int j = 0; j<j_size; j++) {
					_model.yData[i][j] = ivalue[i][j];
				}
			}
			__yData_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model state into the control. The two playback variables are sent on every call, and
	 * each model variable only while its flag is true. The arrays are passed as the model's own
	 * array objects.
	 */
	public void propagateValues() {
		// These two values come from the simulation, not the model, and have no flag, so no
		// blockVariable call can stop them. startPauseButton and the editable state of
		// tStringField are bound to _isPaused.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// The flag check lets a variable the control is currently changing be skipped, so the
		// model's older value does not overwrite it; the flag returns to true once read(String)
		// for that name runs.
		if (__n_canBeChanged__) {
			setValue("n",_model.n);
		}
		if (__parser_canBeChanged__) {
			// The model's parser array object itself is handed over, so the control and the model
			// then refer to one array.
			setValue("parser",_model.parser);
		}
		if (__loading_canBeChanged__) {
			setValue("loading",_model.loading);
		}
		if (__smin_canBeChanged__) {
			setValue("smin",_model.smin);
		}
		if (__smax_canBeChanged__) {
			setValue("smax",_model.smax);
		}
		if (__sval_canBeChanged__) {
			setValue("sval",_model.sval);
		}
		if (__slabel_canBeChanged__) {
			setValue("slabel",_model.slabel);
		}
		if (__selectedSliderIndex_canBeChanged__) {
			setValue("selectedSliderIndex",_model.selectedSliderIndex);
		}
		if (__numParam_canBeChanged__) {
			setValue("numParam",_model.numParam);
		}
		if (__maxNumParam_canBeChanged__) {
			setValue("maxNumParam",_model.maxNumParam);
		}
		if (__slabelArray_canBeChanged__) {
			setValue("slabelArray",_model.slabelArray);
		}
		if (__sliderArray_canBeChanged__) {
			setValue("sliderArray",_model.sliderArray);
		}
		if (__showSliders_canBeChanged__) {
			setValue("showSliders",_model.showSliders);
		}
		if (__allParameters_canBeChanged__) {
			setValue("allParameters",_model.allParameters);
		}
		if (__numVarPerFunc_canBeChanged__) {
			setValue("numVarPerFunc",_model.numVarPerFunc);
		}
		if (__xVarIndex_canBeChanged__) {
			setValue("xVarIndex",_model.xVarIndex);
		}
		if (__tVarIndex_canBeChanged__) {
			setValue("tVarIndex",_model.tVarIndex);
		}
		if (__whichSlider_canBeChanged__) {
			setValue("whichSlider",_model.whichSlider);
		}
		if (__sliderValues_canBeChanged__) {
			setValue("sliderValues",_model.sliderValues);
		}
		if (__t_canBeChanged__) {
			setValue("t",_model.t);
		}
		if (__dt_canBeChanged__) {
			setValue("dt",_model.dt);
		}
		if (__fps_canBeChanged__) {
			setValue("fps",_model.fps);
		}
		if (__tString_canBeChanged__) {
			setValue("tString",_model.tString);
		}
		if (__messageMode_canBeChanged__) {
			setValue("messageMode",_model.messageMode);
		}
		if (__variableString1_canBeChanged__) {
			setValue("variableString1",_model.variableString1);
		}
		if (__variableString2_canBeChanged__) {
			setValue("variableString2",_model.variableString2);
		}
		if (__variableString3_canBeChanged__) {
			setValue("variableString3",_model.variableString3);
		}
		if (__variableStrings_canBeChanged__) {
			setValue("variableStrings",_model.variableStrings);
		}
		if (__functionString1_canBeChanged__) {
			setValue("functionString1",_model.functionString1);
		}
		if (__functionString2_canBeChanged__) {
			setValue("functionString2",_model.functionString2);
		}
		if (__functionString3_canBeChanged__) {
			setValue("functionString3",_model.functionString3);
		}
		if (__functionStrings_canBeChanged__) {
			setValue("functionStrings",_model.functionStrings);
		}
		if (__legendString1_canBeChanged__) {
			setValue("legendString1",_model.legendString1);
		}
		if (__legendString2_canBeChanged__) {
			setValue("legendString2",_model.legendString2);
		}
		if (__legendString3_canBeChanged__) {
			setValue("legendString3",_model.legendString3);
		}
		if (__legendStrings_canBeChanged__) {
			setValue("legendStrings",_model.legendStrings);
		}
		if (__xLabel_canBeChanged__) {
			setValue("xLabel",_model.xLabel);
		}
		if (__yLabel_canBeChanged__) {
			setValue("yLabel",_model.yLabel);
		}
		if (__warningString_canBeChanged__) {
			setValue("warningString",_model.warningString);
		}
		if (__xMinString_canBeChanged__) {
			setValue("xMinString",_model.xMinString);
		}
		if (__xMaxString_canBeChanged__) {
			setValue("xMaxString",_model.xMaxString);
		}
		if (__minMaxStrings_canBeChanged__) {
			setValue("minMaxStrings",_model.minMaxStrings);
		}
		if (__trigMode_canBeChanged__) {
			setValue("trigMode",_model.trigMode);
		}
		if (__yAutoscale_canBeChanged__) {
			setValue("yAutoscale",_model.yAutoscale);
		}
		if (__xMin_canBeChanged__) {
			setValue("xMin",_model.xMin);
		}
		if (__xMax_canBeChanged__) {
			setValue("xMax",_model.xMax);
		}
		if (__yMin_canBeChanged__) {
			setValue("yMin",_model.yMin);
		}
		if (__yMax_canBeChanged__) {
			// yMax is pushed like yMin, so an edit in the y fields only sticks while
			// propagateValues is not overwriting it from the model.
			setValue("yMax",_model.yMax);
		}
		if (__xLog_canBeChanged__) {
			setValue("xLog",_model.xLog);
		}
		if (__yLog_canBeChanged__) {
			setValue("yLog",_model.yLog);
		}
		if (__smallNumber_canBeChanged__) {
			setValue("smallNumber",_model.smallNumber);
		}
		if (__xAllPositive_canBeChanged__) {
			setValue("xAllPositive",_model.xAllPositive);
		}
		if (__yAllPositive_canBeChanged__) {
			setValue("yAllPositive",_model.yAllPositive);
		}
		if (__showPlot1_canBeChanged__) {
			setValue("showPlot1",_model.showPlot1);
		}
		if (__showPlot2_canBeChanged__) {
			setValue("showPlot2",_model.showPlot2);
		}
		if (__showPlot3_canBeChanged__) {
			setValue("showPlot3",_model.showPlot3);
		}
		if (__showPlot_canBeChanged__) {
			setValue("showPlot",_model.showPlot);
		}
		if (__colorOptions_canBeChanged__) {
			setValue("colorOptions",_model.colorOptions);
		}
		if (__color1Str_canBeChanged__) {
			setValue("color1Str",_model.color1Str);
		}
		if (__color2Str_canBeChanged__) {
			setValue("color2Str",_model.color2Str);
		}
		if (__color3Str_canBeChanged__) {
			setValue("color3Str",_model.color3Str);
		}
		if (__color1_canBeChanged__) {
			setValue("color1",_model.color1);
		}
		if (__color2_canBeChanged__) {
			setValue("color2",_model.color2);
		}
		if (__color3_canBeChanged__) {
			setValue("color3",_model.color3);
		}
		if (__thicknessOptions_canBeChanged__) {
			setValue("thicknessOptions",_model.thicknessOptions);
		}
		if (__thickness1_canBeChanged__) {
			setValue("thickness1",_model.thickness1);
		}
		if (__thickness2_canBeChanged__) {
			setValue("thickness2",_model.thickness2);
		}
		if (__thickness3_canBeChanged__) {
			setValue("thickness3",_model.thickness3);
		}
		if (__background1_canBeChanged__) {
			setValue("background1",_model.background1);
		}
		if (__background2_canBeChanged__) {
			setValue("background2",_model.background2);
		}
		if (__background3_canBeChanged__) {
			setValue("background3",_model.background3);
		}
		if (__extraSpace_canBeChanged__) {
			setValue("extraSpace",_model.extraSpace);
		}
		if (__showGrid_canBeChanged__) {
			setValue("showGrid",_model.showGrid);
		}
		if (__frameSizes_canBeChanged__) {
			// frameSizes and frameLocations are pushed as whole arrays of AWT objects and are not
			// copied here.
			setValue("frameSizes",_model.frameSizes);
		}
		if (__frameLocations_canBeChanged__) {
			setValue("frameLocations",_model.frameLocations);
		}
		if (__N_canBeChanged__) {
			setValue("N",_model.N);
		}
		if (__showDataTable_canBeChanged__) {
			setValue("showDataTable",_model.showDataTable);
		}
		if (__tableHeader_canBeChanged__) {
			setValue("tableHeader",_model.tableHeader);
		}
		if (__xData_canBeChanged__) {
			setValue("xData",_model.xData);
		}
		if (__yData_canBeChanged__) {
			// The last gated push; nothing after it, so adding a variable means appending a
			// matching block here.
			setValue("yData",_model.yData);
		}
	}

/**
 * Marks one variable as blocked, so propagateValues stops pushing it until read(String) for the
 * same name or reset() clears the block. An unknown name changes nothing, and a repeated call for
 * the same name has the same effect as one.
 */
public void blockVariable (String _n) {
		// The literal must match the one used in read and propagateValues exactly, including case
		// ("n" versus "N").
		if ("n".equals(_n)) {
			__n_canBeChanged__ = false;
		}
		if ("parser".equals(_n)) {
			__parser_canBeChanged__ = false;
		}
		if ("loading".equals(_n)) {
			__loading_canBeChanged__ = false;
		}
		if ("smin".equals(_n)) {
			__smin_canBeChanged__ = false;
		}
		if ("smax".equals(_n)) {
			__smax_canBeChanged__ = false;
		}
		if ("sval".equals(_n)) {
			__sval_canBeChanged__ = false;
		}
		if ("slabel".equals(_n)) {
			__slabel_canBeChanged__ = false;
		}
		if ("selectedSliderIndex".equals(_n)) {
			__selectedSliderIndex_canBeChanged__ = false;
		}
		if ("numParam".equals(_n)) {
			__numParam_canBeChanged__ = false;
		}
		if ("maxNumParam".equals(_n)) {
			__maxNumParam_canBeChanged__ = false;
		}
		if ("slabelArray".equals(_n)) {
			__slabelArray_canBeChanged__ = false;
		}
		if ("sliderArray".equals(_n)) {
			__sliderArray_canBeChanged__ = false;
		}
		if ("showSliders".equals(_n)) {
			__showSliders_canBeChanged__ = false;
		}
		if ("allParameters".equals(_n)) {
			__allParameters_canBeChanged__ = false;
		}
		if ("numVarPerFunc".equals(_n)) {
			__numVarPerFunc_canBeChanged__ = false;
		}
		if ("xVarIndex".equals(_n)) {
			__xVarIndex_canBeChanged__ = false;
		}
		if ("tVarIndex".equals(_n)) {
			__tVarIndex_canBeChanged__ = false;
		}
		if ("whichSlider".equals(_n)) {
			__whichSlider_canBeChanged__ = false;
		}
		if ("sliderValues".equals(_n)) {
			__sliderValues_canBeChanged__ = false;
		}
		if ("t".equals(_n)) {
			__t_canBeChanged__ = false;
		}
		if ("dt".equals(_n)) {
			__dt_canBeChanged__ = false;
		}
		if ("fps".equals(_n)) {
			__fps_canBeChanged__ = false;
		}
		if ("tString".equals(_n)) {
			__tString_canBeChanged__ = false;
		}
		if ("messageMode".equals(_n)) {
			__messageMode_canBeChanged__ = false;
		}
		if ("variableString1".equals(_n)) {
			__variableString1_canBeChanged__ = false;
		}
		if ("variableString2".equals(_n)) {
			__variableString2_canBeChanged__ = false;
		}
		if ("variableString3".equals(_n)) {
			__variableString3_canBeChanged__ = false;
		}
		if ("variableStrings".equals(_n)) {
			__variableStrings_canBeChanged__ = false;
		}
		if ("functionString1".equals(_n)) {
			__functionString1_canBeChanged__ = false;
		}
		if ("functionString2".equals(_n)) {
			__functionString2_canBeChanged__ = false;
		}
		if ("functionString3".equals(_n)) {
			__functionString3_canBeChanged__ = false;
		}
		if ("functionStrings".equals(_n)) {
			__functionStrings_canBeChanged__ = false;
		}
		if ("legendString1".equals(_n)) {
			__legendString1_canBeChanged__ = false;
		}
		if ("legendString2".equals(_n)) {
			__legendString2_canBeChanged__ = false;
		}
		if ("legendString3".equals(_n)) {
			__legendString3_canBeChanged__ = false;
		}
		if ("legendStrings".equals(_n)) {
			__legendStrings_canBeChanged__ = false;
		}
		if ("xLabel".equals(_n)) {
			__xLabel_canBeChanged__ = false;
		}
		if ("yLabel".equals(_n)) {
			__yLabel_canBeChanged__ = false;
		}
		if ("warningString".equals(_n)) {
			__warningString_canBeChanged__ = false;
		}
		if ("xMinString".equals(_n)) {
			__xMinString_canBeChanged__ = false;
		}
		if ("xMaxString".equals(_n)) {
			__xMaxString_canBeChanged__ = false;
		}
		if ("minMaxStrings".equals(_n)) {
			__minMaxStrings_canBeChanged__ = false;
		}
		if ("trigMode".equals(_n)) {
			__trigMode_canBeChanged__ = false;
		}
		if ("yAutoscale".equals(_n)) {
			__yAutoscale_canBeChanged__ = false;
		}
		if ("xMin".equals(_n)) {
			__xMin_canBeChanged__ = false;
		}
		if ("xMax".equals(_n)) {
			__xMax_canBeChanged__ = false;
		}
		if ("yMin".equals(_n)) {
			__yMin_canBeChanged__ = false;
		}
		if ("yMax".equals(_n)) {
			__yMax_canBeChanged__ = false;
		}
		if ("xLog".equals(_n)) {
			__xLog_canBeChanged__ = false;
		}
		if ("yLog".equals(_n)) {
			__yLog_canBeChanged__ = false;
		}
		if ("smallNumber".equals(_n)) {
			__smallNumber_canBeChanged__ = false;
		}
		if ("xAllPositive".equals(_n)) {
			__xAllPositive_canBeChanged__ = false;
		}
		if ("yAllPositive".equals(_n)) {
			__yAllPositive_canBeChanged__ = false;
		}
		if ("showPlot1".equals(_n)) {
			__showPlot1_canBeChanged__ = false;
		}
		if ("showPlot2".equals(_n)) {
			__showPlot2_canBeChanged__ = false;
		}
		if ("showPlot3".equals(_n)) {
			__showPlot3_canBeChanged__ = false;
		}
		if ("showPlot".equals(_n)) {
			__showPlot_canBeChanged__ = false;
		}
		if ("colorOptions".equals(_n)) {
			__colorOptions_canBeChanged__ = false;
		}
		if ("color1Str".equals(_n)) {
			__color1Str_canBeChanged__ = false;
		}
		if ("color2Str".equals(_n)) {
			__color2Str_canBeChanged__ = false;
		}
		if ("color3Str".equals(_n)) {
			__color3Str_canBeChanged__ = false;
		}
		if ("color1".equals(_n)) {
			__color1_canBeChanged__ = false;
		}
		if ("color2".equals(_n)) {
			__color2_canBeChanged__ = false;
		}
		if ("color3".equals(_n)) {
			__color3_canBeChanged__ = false;
		}
		if ("thicknessOptions".equals(_n)) {
			__thicknessOptions_canBeChanged__ = false;
		}
		if ("thickness1".equals(_n)) {
			__thickness1_canBeChanged__ = false;
		}
		if ("thickness2".equals(_n)) {
			__thickness2_canBeChanged__ = false;
		}
		if ("thickness3".equals(_n)) {
			__thickness3_canBeChanged__ = false;
		}
		if ("background1".equals(_n)) {
			__background1_canBeChanged__ = false;
		}
		if ("background2".equals(_n)) {
			__background2_canBeChanged__ = false;
		}
		if ("background3".equals(_n)) {
			__background3_canBeChanged__ = false;
		}
		if ("extraSpace".equals(_n)) {
			__extraSpace_canBeChanged__ = false;
		}
		if ("showGrid".equals(_n)) {
			__showGrid_canBeChanged__ = false;
		}
		if ("frameSizes".equals(_n)) {
			__frameSizes_canBeChanged__ = false;
		}
		if ("frameLocations".equals(_n)) {
			__frameLocations_canBeChanged__ = false;
		}
		if ("N".equals(_n)) {
			__N_canBeChanged__ = false;
		}
		if ("showDataTable".equals(_n)) {
			__showDataTable_canBeChanged__ = false;
		}
		if ("tableHeader".equals(_n)) {
			__tableHeader_canBeChanged__ = false;
		}
		if ("xData".equals(_n)) {
			__xData_canBeChanged__ = false;
		}
		if ("yData".equals(_n)) {
			// The last branch. Every flag set false here is set true again in reset() before
			// super.reset() runs.
			__yData_canBeChanged__ = false;
		}
}
 
   /**
    * First of four chained build methods. Each adds elements with addElement, sets their
    * properties in a fluent chain and stores the Swing object in its public field. The sequence
    * adds each container before the elements that name it as parent, and the chain continues
    * through createControl50, createControl100 and createControl150 in that order.
    */
   private void createControl() {
    // A hidden 100 by 100 frame that is added first, with no second action and no field of its
    // own. reset() does not touch it.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The main plotting window. Closing it uses exit=true and runs the onExit action
    // _model._onExit(). It sits at (31,0) with size 689 by 330, above the control window. Like the
    // other elements after the hidden frame, it carries the second action
    // "updateAfterModelAction()".
    addElement(new ControlFrame(),"plottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","General-purpose EJS Animation Tool").setProperty("layout","border").setProperty("visible","true").setProperty("location","31,0").setProperty("size","689,330");
    plottingFrame = (Component) getElement("plottingFrame").getObject();
    // A border-layout wrapper, so the plotting panel can take the center and the display checkbox
    // strip the south edge.
    addElement(new ControlPanel(),"outerPlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plottingFrame").setProperty("layout","border");
    outerPlottingPanel = (JPanel) getElement("outerPlottingPanel").getObject();
    // Autoscale is off on both axes and the bounds are bound to xMin, xMax, yMin and yMax, so the
    // visible window changes only when those model variables change. Major ticks on both axes
    // follow showGrid, and the axis titles use %xLabel% and %yLabel%.
    addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","outerPlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xMin").setProperty("maximumX","xMax").setProperty("minimumY","yMin").setProperty("maximumY","yMax").setProperty("square","false").setProperty("titleX","%xLabel%").setProperty("majorTicksX","showGrid").setProperty("titleY","%yLabel%").setProperty("majorTicksY","showGrid").setProperty("aliasing","true").setProperty("background","WHITE");
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) getElement("plottingPanel").getObject();
    // clearAtInput, norepeat and connected are fixed to true. lineColor binds color1, and
    // lineWidth is computed by a model method through the %...% form. plot2 and plot3 repeat this
    // pattern with their own color and width method.
    addElement(new ControlTrail2D(),"plot1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","color1").setProperty("lineWidth","%_model._method_for_plot1_lineWidth()%");
    plot1 = (org.opensourcephysics.drawing2d.ElementTrail) getElement("plot1").getObject();
    addElement(new ControlTrail2D(),"plot2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","color2").setProperty("lineWidth","%_model._method_for_plot2_lineWidth()%");
    plot2 = (org.opensourcephysics.drawing2d.ElementTrail) getElement("plot2").getObject();
    addElement(new ControlTrail2D(),"plot3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("clearAtInput","true").setProperty("norepeat","true").setProperty("connected","true").setProperty("lineColor","color3").setProperty("lineWidth","%_model._method_for_plot3_lineWidth()%");
    plot3 = (org.opensourcephysics.drawing2d.ElementTrail) getElement("plot3").getObject();
    // A white flow-layout strip south of the plot that holds the label and the three function
    // checkboxes.
    addElement(new ControlPanel(),"displayPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","outerPlottingPanel").setProperty("layout","FLOW:center,0,0").setProperty("background","WHITE");
    displayPanel = (JPanel) getElement("displayPanel").getObject();
    addElement(new ControlLabel(),"displayLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","displayPanel").setProperty("text"," Select which functions to display: ");
    displayLabel = (JLabel) getElement("displayLabel").getObject();
    // Bound to showPlot1, the same variable as visibility1 in the Function 1 tab and the visible
    // property of legend1, so toggling either checkbox changes all three. Separate action,
    // actionon and actionoff model methods run on toggles.
    addElement(new ControlCheckBox(),"checkBox1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayPanel").setProperty("variable","showPlot1").setProperty("text","1").setProperty("action","_model._method_for_checkBox1_action()").setProperty("actionon","_model._method_for_checkBox1_actionon()").setProperty("actionoff","_model._method_for_checkBox1_actionoff()");
    checkBox1 = (JCheckBox) getElement("checkBox1").getObject();
    addElement(new ControlCheckBox(),"checkBox2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayPanel").setProperty("variable","showPlot2").setProperty("text","2").setProperty("action","_model._method_for_checkBox2_action()").setProperty("actionon","_model._method_for_checkBox2_actionon()").setProperty("actionoff","_model._method_for_checkBox2_actionoff()");
    checkBox2 = (JCheckBox) getElement("checkBox2").getObject();
    addElement(new ControlCheckBox(),"checkBox3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayPanel").setProperty("variable","showPlot3").setProperty("text","3").setProperty("action","_model._method_for_checkBox3_action()").setProperty("actionon","_model._method_for_checkBox3_actionon()").setProperty("actionoff","_model._method_for_checkBox3_actionoff()");
    checkBox3 = (JCheckBox) getElement("checkBox3").getObject();
    // A vertical box in the south of the plotting window that holds the playback buttons above and
    // the time, step and rate fields below.
    addElement(new ControlPanel(),"dynamicsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","plottingFrame").setProperty("layout","VBOX").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Properties and Controls for Dynamics");
    dynamicsPanel = (JPanel) getElement("dynamicsPanel").getObject();
    addElement(new ControlPanel(),"topDynamicsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dynamicsPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    topDynamicsPanel = (JPanel) getElement("topDynamicsPanel").getObject();
    // A 1-by-5 grid, filled exactly by the five buttons added next in this order: play/pause, step
    // back, step, reset time and the timer-message button.
    addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","topDynamicsPanel").setProperty("layout","grid:1,5,0,0");
    buttonsPanel = (JPanel) getElement("buttonsPanel").getObject();
    // Two-state button bound to _isPaused, which propagateValues refreshes from the simulation on
    // every pass. The on state shows "Play" with its actionOn method, and the off state shows
    // "Pause" with actionOff.
    addElement(new ControlTwoStateButton(),"startPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("tooltip","Starts and stops the simulation.").setProperty("textOn","Play").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_startPauseButton_actionOn()").setProperty("textOff","Pause").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_startPauseButton_actionOff()");
    startPauseButton = (JButton) getElement("startPauseButton").getObject();
    // Both step buttons carry the text "Step"; only their images, tooltips and model actions tell
    // them apart.
    addElement(new ControlButton(),"stepBackButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Step").setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif").setProperty("action","_model._method_for_stepBackButton_action()").setProperty("tooltip","Step back in time.");
    stepBackButton = (JButton) getElement("stepBackButton").getObject();
    addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Step").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Steps forward in time.");
    stepButton = (JButton) getElement("stepButton").getObject();
    addElement(new ControlButton(),"resetTimeButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Reset Time").setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty("action","_model._method_for_resetTimeButton_action()").setProperty("tooltip","Resets the time.");
    resetTimeButton = (JButton) getElement("resetTimeButton").getObject();
    // Has text and an action but no image or tooltip, unlike the other four buttons in the grid.
    addElement(new ControlButton(),"messageButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Move Timer").setProperty("action","_model._method_for_messageButton_action()");
    messageButton = (JButton) getElement("messageButton").getObject();
    addElement(new ControlPanel(),"bottomDynamicsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dynamicsPanel").setProperty("layout","HBOX");
    bottomDynamicsPanel = (JPanel) getElement("bottomDynamicsPanel").getObject();
    addElement(new ControlPanel(),"tStringPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","bottomDynamicsPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    tStringPanel = (JPanel) getElement("tStringPanel").getObject();
    addElement(new ControlLabel(),"tStringLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","tStringPanel").setProperty("text","Dynamical variable: ");
    tStringLabel = (JLabel) getElement("tStringLabel").getObject();
    // Editable only while _isPaused is true, so the dynamical variable's name can be changed only
    // with the animation paused. The text is bound to %tString%, and the field's action calls a
    // model method.
    addElement(new ControlTextField(),"tStringField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tStringPanel").setProperty("variable","%tString%").setProperty("editable","_isPaused").setProperty("action","_model._method_for_tStringField_action()").setProperty("columns","4");
    tStringField = (JTextField) getElement("tStringField").getObject();
    addElement(new ControlPanel(),"dtPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomDynamicsPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    dtPanel = (JPanel) getElement("dtPanel").getObject();
    // The Java literal holds a single backslash, so the label text is $\Delta$t with the backslash
    // kept.
    addElement(new ControlLabel(),"dtLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dtPanel").setProperty("text","Time Step, $\\Delta$t:");
    dtLabel = (JLabel) getElement("dtLabel").getObject();
    // A parsed number field bound straight to the model's dt, four columns wide.
    addElement(new ControlParsedNumberField(),"dtField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dtPanel").setProperty("variable","dt").setProperty("columns","4");
    dtField = (JTextField) getElement("dtField").getObject();
    addElement(new ControlPanel(),"fpsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","bottomDynamicsPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    fpsPanel = (JPanel) getElement("fpsPanel").getObject();
    addElement(new ControlLabel(),"fpsLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","fpsPanel").setProperty("text","Frames Per Second: ");
    fpsLabel = (JLabel) getElement("fpsLabel").getObject();
    // Range 1 to 20 frames per second. fpsField on the next element is bound to the same fps, and
    // its "##" format fits the largest value, 20.
    addElement(new ControlSlider(),"fpsSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fpsPanel").setProperty("variable","fps").setProperty("minimum","1").setProperty("maximum","20").setProperty("orientation","HORIZONTAL").setProperty("dragaction","_model._method_for_fpsSlider_dragaction()");
    fpsSlider = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("fpsSlider").getObject();
    addElement(new ControlParsedNumberField(),"fpsField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fpsPanel").setProperty("variable","fps").setProperty("format","##").setProperty("columns","2");
    fpsField = (JTextField) getElement("fpsField").getObject();
    // Shown or hidden by showDataTable, the same variable as the table and the checkbox in the
    // control window. It is placed at (741,106) with size 399 by 500.
    addElement(new ControlFrame(),"dataTableFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Data Table").setProperty("layout","border").setProperty("visible","showDataTable").setProperty("location","741,106").setProperty("size","399,500");
    dataTableFrame = (Component) getElement("dataTableFrame").getObject();
    // Column names come from %tableHeader%. norepeat and showRowNumber are fixed to true, and
    // visibility follows showDataTable like its frame.
    addElement(new ControlDataTable(),"dataTable").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataTableFrame").setProperty("norepeat","true").setProperty("showRowNumber","true").setProperty("columnNames","%tableHeader%").setProperty("visible","showDataTable");
    dataTable = (org.opensourcephysics.display.DataPanel) getElement("dataTable").getObject();
    // Hidden when built (visible is the fixed string "false"), with a yellow background and bold
    // monospaced font. reset() sets visible back to "false".
    addElement(new ControlDialog(),"dialog").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Problem evalulating function").setProperty("layout","border").setProperty("visible","false").setProperty("location","83,55").setProperty("size","500,100").setProperty("background","YELLOW").setProperty("font","Monospaced,BOLD,12");
    dialog = (JDialog) getElement("dialog").getObject();
    // The text area binds no variable here; its content is set elsewhere.
    addElement(new ControlTextArea(),"textArea").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dialog").setProperty("title","Warning");
    textArea = (JTextArea) getElement("textArea").getObject();
    // The parameter window at (738,-1), 443 by 583, beside the plotting window. Its title tells
    // the user to drag the sliders.
    addElement(new ControlFrame(),"parameterFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Drag sliders to adjust parameter values").setProperty("layout","border").setProperty("visible","true").setProperty("location","738,-1").setProperty("size","443,583");
    parameterFrame = (Component) getElement("parameterFrame").getObject();
    // Both this panel and slidersPanel are shown only while showSliders is true, so one model flag
    // hides the whole slider area.
    addElement(new ControlPanel(),"sliderValsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","parameterFrame").setProperty("layout","border").setProperty("visible","showSliders").setProperty("borderType","RAISED_ETCHED");
    sliderValsPanel = (JPanel) getElement("sliderValsPanel").getObject();
    addElement(new ControlPanel(),"minPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","sliderValsPanel").setProperty("layout","border");
    minPanel = (JPanel) getElement("minPanel").getObject();
    addElement(new ControlLabel(),"minLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","minPanel").setProperty("text"," Minimum = ");
    minLabel = (JLabel) getElement("minLabel").getObject();
    // Bound to smin with format "0.##", so 1.234 shows as 1.23 and 2.0 as 2. Its action calls a
    // model method; maxField mirrors this for smax.
    addElement(new ControlParsedNumberField(),"minField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","minPanel").setProperty("variable","smin").setProperty("format","0.##").setProperty("action","_model._method_for_minField_action()").setProperty("size","30,24");
    minField = (JTextField) getElement("minField").getObject();
    addElement(new ControlPanel(),"maxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","sliderValsPanel").setProperty("layout","border");
    maxPanel = (JPanel) getElement("maxPanel").getObject();
    addElement(new ControlLabel(),"maxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","maxPanel").setProperty("text","Maximum = ");
    maxLabel = (JLabel) getElement("maxLabel").getObject();
    addElement(new ControlParsedNumberField(),"maxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","maxPanel").setProperty("variable","smax").setProperty("format","0.##").setProperty("action","_model._method_for_maxField_action()").setProperty("size","30,24");
    maxField = (JTextField) getElement("maxField").getObject();
    // Holds the selected slider's label and value field, centered between the minimum and maximum
    // fields.
    addElement(new ControlPanel(),"parPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","sliderValsPanel").setProperty("layout","FLOW:center,0,0");
    parPanel = (JPanel) getElement("parPanel").getObject();
    // The text is the model's slabel, so this label names whichever parameter the model currently
    // treats as selected.
    addElement(new ControlLabel(),"parLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","parPanel").setProperty("text","%slabel%");
    parLabel = (JLabel) getElement("parLabel").getObject();
    // Bound to sval with format "0.###", one digit finer than the min and max fields; for example
    // 0.12345 shows as 0.123.
    addElement(new ControlParsedNumberField(),"parField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","parPanel").setProperty("variable","sval").setProperty("format","0.###").setProperty("action","_model._method_for_parField_action()").setProperty("size","50,24");
    parField = (JTextField) getElement("parField").getObject();
    // A red centered heading above the selected slider's fields, using the north slot of
    // sliderValsPanel.
    addElement(new ControlLabel(),"valLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","sliderValsPanel").setProperty("text","Selected Slider").setProperty("alignment","CENTER").setProperty("foreground","RED");
    valLabel = (JLabel) getElement("valLabel").getObject();
    // A vertical box that stacks slider0 to slider9 in add order. The first slider is added here
    // and the other nine in createControl50.
    addElement(new ControlPanel(),"slidersPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","parameterFrame").setProperty("layout","VBOX").setProperty("visible","showSliders").setProperty("borderType","RAISED_ETCHED");
    slidersPanel = (JPanel) getElement("slidersPanel").getObject();
    // Range -1 to 1. The press and drag actions and the foreground color come from model methods
    // named after this slider; no variable is bound.
    addElement(new ControlSlider(),"slider0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider0_pressaction()").setProperty("dragaction","_model._method_for_slider0_dragaction()").setProperty("foreground","%_model._method_for_slider0_foreground()%");
    slider0 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider0").getObject();
 
// Continues the build; the sliders added next name slidersPanel, created above, as their parent.
createControl50();
  }
  /**
   * Second build step: the other nine sliders, the legend and file buttons, and the top of the
   * control window.
   */
  private void createControl50() {
    // slider1 and slider2 span -10 to 10, ten times the -1 to 1 range used by the other sliders.
    // reset() reapplies these ranges, so an edit here must be repeated there.
    addElement(new ControlSlider(),"slider1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-10").setProperty("maximum","10").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider1_pressaction()").setProperty("dragaction","_model._method_for_slider1_dragaction()").setProperty("foreground","%_model._method_for_slider1_foreground()%");
    slider1 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider1").getObject();
    addElement(new ControlSlider(),"slider2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-10").setProperty("maximum","10").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider2_pressaction()").setProperty("dragaction","_model._method_for_slider2_dragaction()").setProperty("foreground","%_model._method_for_slider2_foreground()%");
    slider2 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider2").getObject();
    // The only slider with ticks set to "0"; the rest keep the element's default tick setting.
    addElement(new ControlSlider(),"slider3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticks","0").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider3_pressaction()").setProperty("dragaction","_model._method_for_slider3_dragaction()").setProperty("foreground","%_model._method_for_slider3_foreground()%");
    slider3 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider3").getObject();
    addElement(new ControlSlider(),"slider4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider4_pressaction()").setProperty("dragaction","_model._method_for_slider4_dragaction()").setProperty("foreground","%_model._method_for_slider4_foreground()%");
    slider4 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider4").getObject();
    addElement(new ControlSlider(),"slider5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider5_pressaction()").setProperty("dragaction","_model._method_for_slider5_dragaction()").setProperty("foreground","%_model._method_for_slider5_foreground()%");
    slider5 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider5").getObject();
    addElement(new ControlSlider(),"slider6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider6_pressaction()").setProperty("dragaction","_model._method_for_slider6_dragaction()").setProperty("foreground","%_model._method_for_slider6_foreground()%");
    slider6 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider6").getObject();
    addElement(new ControlSlider(),"slider7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider7_pressaction()").setProperty("dragaction","_model._method_for_slider7_dragaction()").setProperty("foreground","%_model._method_for_slider7_foreground()%");
    slider7 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider7").getObject();
    addElement(new ControlSlider(),"slider8").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider8_pressaction()").setProperty("dragaction","_model._method_for_slider8_dragaction()").setProperty("foreground","%_model._method_for_slider8_foreground()%");
    slider8 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider8").getObject();
    addElement(new ControlSlider(),"slider9").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("minimum","-1").setProperty("maximum","1").setProperty("ticksFormat","0.##").setProperty("pressaction","_model._method_for_slider9_pressaction()").setProperty("dragaction","_model._method_for_slider9_dragaction()").setProperty("foreground","%_model._method_for_slider9_foreground()%");
    slider9 = (org.colos.ejs.library.control.swing.JSliderDouble) getElement("slider9").getObject();
    // A border layout with zero gaps that puts the legend at the north, the video help in the
    // center and the file buttons at the south.
    addElement(new ControlPanel(),"bottomParameterPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","parameterFrame").setProperty("layout","BORDER:0,0");
    bottomParameterPanel = (JPanel) getElement("bottomParameterPanel").getObject();
    // A white titled box whose tooltip points the user to the control window for editing
    // functions.
    addElement(new ControlPanel(),"legendPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","bottomParameterPanel").setProperty("layout","VBOX").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Legend").setProperty("background","WHITE").setProperty("tooltip","Modify functions in the other window.");
    legendPanel = (JPanel) getElement("legendPanel").getObject();
    // The text is %legendString1%, and the color is color1, the same Color bound to plot1's line.
    // The label is visible only while showPlot1 is true, so the legend tracks the plot's
    // visibility.
    addElement(new ControlLabel(),"legend1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","legendPanel").setProperty("text","%legendString1%").setProperty("visible","showPlot1").setProperty("background","WHITE").setProperty("foreground","color1").setProperty("tooltip","Modify functions in the other window.");
    legend1 = (JLabel) getElement("legend1").getObject();
    addElement(new ControlLabel(),"legend2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","legendPanel").setProperty("text","%legendString2%").setProperty("visible","showPlot2").setProperty("background","WHITE").setProperty("foreground","color2").setProperty("tooltip","Modify functions in the other window.");
    legend2 = (JLabel) getElement("legend2").getObject();
    addElement(new ControlLabel(),"legend3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","legendPanel").setProperty("text","%legendString3%").setProperty("visible","showPlot3").setProperty("background","WHITE").setProperty("foreground","color3").setProperty("tooltip","Modify functions in the other window.");
    legend3 = (JLabel) getElement("legend3").getObject();
    // A four-row grid that holds the four instruction labels that follow, one per row.
    addElement(new ControlPanel(),"videoMessagePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomParameterPanel").setProperty("layout","GRID:4,1,0,0").setProperty("background","WHITE");
    videoMessagePanel = (JPanel) getElement("videoMessagePanel").getObject();
    addElement(new ControlLabel(),"videoMessage1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","videoMessagePanel").setProperty("text"," To save a video of an animation:");
    videoMessage1 = (JLabel) getElement("videoMessage1").getObject();
    addElement(new ControlLabel(),"videoMessage2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","videoMessagePanel").setProperty("text"," - Right-click within the plot.");
    videoMessage2 = (JLabel) getElement("videoMessage2").getObject();
    addElement(new ControlLabel(),"videoMessage3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","videoMessagePanel").setProperty("text"," - Select CAPTURE THE SCREEN, then CAPTURE VIDEO.");
    videoMessage3 = (JLabel) getElement("videoMessage3").getObject();
    addElement(new ControlLabel(),"videoMessage4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","videoMessagePanel").setProperty("text"," - Check the box labeled CAPTURE, then click PLAY.");
    videoMessage4 = (JLabel) getElement("videoMessage4").getObject();
    // A 1-by-2 grid for the save and load buttons. Both call model methods; no file handling
    // happens in this class.
    addElement(new ControlPanel(),"fileIO_panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","bottomParameterPanel").setProperty("layout","GRID:1,2,0,0").setProperty("borderType","RAISED_BEVEL");
    fileIO_panel = (JPanel) getElement("fileIO_panel").getObject();
    addElement(new ControlButton(),"saveSettingsButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fileIO_panel").setProperty("text","Save settings to file").setProperty("action","_model._method_for_saveSettingsButton_action()");
    saveSettingsButton = (JButton) getElement("saveSettingsButton").getObject();
    addElement(new ControlButton(),"loadSettingsButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","fileIO_panel").setProperty("text","Load settings from file").setProperty("action","_model._method_for_loadSettingsButton_action()");
    loadSettingsButton = (JButton) getElement("loadSettingsButton").getObject();
    // Placed at (31,376). The plotting window spans y from 0 to 330, so this frame sits 46 pixels
    // below it, aligned on x.
    addElement(new ControlFrame(),"controlFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Control Window").setProperty("layout","border").setProperty("visible","true").setProperty("location","31,376").setProperty("size","691,328");
    controlFrame = (Component) getElement("controlFrame").getObject();
    // Vertical stack that holds the general-properties panel, the red hint label and the three
    // function tabs, in that order.
    addElement(new ControlPanel(),"MainPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlFrame").setProperty("layout","VBOX").setProperty("borderType","LOWERED_BEVEL");
    MainPanel = (JPanel) getElement("MainPanel").getObject();
    addElement(new ControlPanel(),"generalPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MainPanel").setProperty("layout","VBOX").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","General Plot Properties");
    generalPanel = (JPanel) getElement("generalPanel").getObject();
    // A 1-by-2 grid holding the x-axis and y-axis label editors side by side.
    addElement(new ControlPanel(),"axisLabelsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","generalPanel").setProperty("layout","GRID:1,2,0,0");
    axisLabelsPanel = (JPanel) getElement("axisLabelsPanel").getObject();
    addElement(new ControlPanel(),"xAxisPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","axisLabelsPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    xAxisPanel = (JPanel) getElement("xAxisPanel").getObject();
    addElement(new ControlLabel(),"xAxisLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","xAxisPanel").setProperty("text"," Label for x-axis: ");
    xAxisLabel = (JLabel) getElement("xAxisLabel").getObject();
    // Bound to %xLabel%, the same variable as the plot's titleX, so typing here renames the axis
    // once the value is read into the model and pushed back.
    addElement(new ControlTextField(),"xAxisField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","xAxisPanel").setProperty("variable","%xLabel%");
    xAxisField = (JTextField) getElement("xAxisField").getObject();
    addElement(new ControlPanel(),"yAxisPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","axisLabelsPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    yAxisPanel = (JPanel) getElement("yAxisPanel").getObject();
    addElement(new ControlLabel(),"yAxisLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yAxisPanel").setProperty("text"," Label for y-axis: ");
    yAxisLabel = (JLabel) getElement("yAxisLabel").getObject();
    addElement(new ControlTextField(),"yAxisField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yAxisPanel").setProperty("variable","%yLabel%");
    yAxisField = (JTextField) getElement("yAxisField").getObject();
    addElement(new ControlPanel(),"extremeValuesPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","generalPanel").setProperty("layout","GRID:1,2,0,0");
    extremeValuesPanel = (JPanel) getElement("extremeValuesPanel").getObject();
    addElement(new ControlPanel(),"minValuePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","extremeValuesPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    minValuePanel = (JPanel) getElement("minValuePanel").getObject();
    addElement(new ControlLabel(),"minValueLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","minValuePanel").setProperty("text"," Minimum x-axis value: ");
    minValueLabel = (JLabel) getElement("minValueLabel").getObject();
    // Holds text in xMinString, while the plot's lower x bound reads the separate double xMin. The
    // field's action calls a model method, and nothing in this class converts one into the other.
    // maxValueField mirrors this for the upper bound.
    addElement(new ControlTextField(),"minValueField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","minValuePanel").setProperty("variable","%xMinString%").setProperty("action","_model._method_for_minValueField_action()");
    minValueField = (JTextField) getElement("minValueField").getObject();
    addElement(new ControlPanel(),"maxValuePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","extremeValuesPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    maxValuePanel = (JPanel) getElement("maxValuePanel").getObject();
    addElement(new ControlLabel(),"maxValueLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","maxValuePanel").setProperty("text"," Maximum x-axis value: ");
    maxValueLabel = (JLabel) getElement("maxValueLabel").getObject();
    addElement(new ControlTextField(),"maxValueField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","maxValuePanel").setProperty("variable","%xMaxString%").setProperty("action","_model._method_for_maxValueField_action()");
    maxValueField = (JTextField) getElement("maxValueField").getObject();
    // A horizontal row that holds the autoscale checkbox and the two y bound fields. It is added
    // after the x range row.
    addElement(new ControlPanel(),"yAxisRangePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","generalPanel").setProperty("layout","HBOX");
    yAxisRangePanel = (JPanel) getElement("yAxisRangePanel").getObject();
    addElement(new ControlPanel(),"autoscalePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","yAxisRangePanel").setProperty("layout","BORDER:0,0").setProperty("borderType","RAISED_BEVEL");
    autoscalePanel = (JPanel) getElement("autoscalePanel").getObject();
    addElement(new ControlLabel(),"yAxisCheckBoxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","autoscalePanel").setProperty("text"," Autoscale the y axis? ").setProperty("action","_model._method_for_yAxisCheckBoxLabel_action()");
    yAxisCheckBoxLabel = (JLabel) getElement("yAxisCheckBoxLabel").getObject();
    // Bound to yAutoscale, with a model method only on switching on; switching off runs no action
    // of its own.
    addElement(new ControlCheckBox(),"yAxisCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","autoscalePanel").setProperty("variable","yAutoscale").setProperty("actionon","_model._method_for_yAxisCheckBox_actionon()");
    yAxisCheckBox = (JCheckBox) getElement("yAxisCheckBox").getObject();
    addElement(new ControlPanel(),"yExtremeValuesPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","yAxisRangePanel").setProperty("layout","HBOX");
    yExtremeValuesPanel = (JPanel) getElement("yExtremeValuesPanel").getObject();
    addElement(new ControlPanel(),"yMinValuePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yExtremeValuesPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    yMinValuePanel = (JPanel) getElement("yMinValuePanel").getObject();
    addElement(new ControlLabel(),"yMinValueLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yMinValuePanel").setProperty("text"," Minimum y-axis value: ");
    yMinValueLabel = (JLabel) getElement("yMinValueLabel").getObject();
    // Bound to the plot's yMin. Whether it can be edited is computed by a model method, and
    // yMaxField does the same for yMax.
    addElement(new ControlParsedNumberField(),"yMinField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yMinValuePanel").setProperty("variable","yMin").setProperty("editable","%_model._method_for_yMinField_editable()%");
    yMinField = (JTextField) getElement("yMinField").getObject();
    addElement(new ControlPanel(),"yMaxValuePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yExtremeValuesPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    yMaxValuePanel = (JPanel) getElement("yMaxValuePanel").getObject();
    addElement(new ControlLabel(),"yMaxValueLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yMaxValuePanel").setProperty("text"," Maximum y-axis value: ");
    yMaxValueLabel = (JLabel) getElement("yMaxValueLabel").getObject();
    addElement(new ControlParsedNumberField(),"yMaxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yMaxValuePanel").setProperty("variable","yMax").setProperty("editable","%_model._method_for_yMaxField_editable()%");
    yMaxField = (JTextField) getElement("yMaxField").getObject();
 
// Continues the build; the elements added next name generalPanel, created above, as their parent.
createControl100();
  }
  /**
   * Third build step: data options, trig and grid settings, the hint label, the tab pane, and the
   * Function 1 tab plus the start of Function 2.
   */
  private void createControl100() {
    addElement(new ControlPanel(),"dataOptionsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","generalPanel").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    dataOptionsPanel = (JPanel) getElement("dataOptionsPanel").getObject();
    // A flow-layout box that holds the data-point label and field.
    addElement(new ControlPanel(),"numberOfDataPointsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dataOptionsPanel").setProperty("layout","FLOW:center,0,0").setProperty("borderType","RAISED_BEVEL");
    numberOfDataPointsPanel = (JPanel) getElement("numberOfDataPointsPanel").getObject();
    addElement(new ControlLabel(),"numberOfDataPointsLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","numberOfDataPointsPanel").setProperty("text"," # of data points: ");
    numberOfDataPointsLabel = (JLabel) getElement("numberOfDataPointsLabel").getObject();
    // Bound to N, not n. The "####" format and four columns fit values up to 9999, such as 1000
    // shown as "1000". Its action calls a model method.
    addElement(new ControlParsedNumberField(),"numberOfDataPointsField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","numberOfDataPointsPanel").setProperty("variable","N").setProperty("format","####").setProperty("action","_model._method_for_numberOfDataPointsField_action()").setProperty("columns","4");
    numberOfDataPointsField = (JTextField) getElement("numberOfDataPointsField").getObject();
    addElement(new ControlPanel(),"dataTableCheckboxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataOptionsPanel").setProperty("layout","BORDER:0,0").setProperty("borderType","RAISED_BEVEL");
    dataTableCheckboxPanel = (JPanel) getElement("dataTableCheckboxPanel").getObject();
    addElement(new ControlLabel(),"dataTableCheckboxLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","dataTableCheckboxPanel").setProperty("text"," Display data table? ").setProperty("action","_model._method_for_dataTableCheckboxLabel_action()");
    dataTableCheckboxLabel = (JLabel) getElement("dataTableCheckboxLabel").getObject();
    // Shares showDataTable with the table frame's visibility, so ticking it shows the table
    // window.
    addElement(new ControlCheckBox(),"dataTablecheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataTableCheckboxPanel").setProperty("variable","showDataTable").setProperty("action","_model._method_for_dataTablecheckBox_action()");
    dataTablecheckBox = (JCheckBox) getElement("dataTablecheckBox").getObject();
    addElement(new ControlPanel(),"xAxisLogPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dataOptionsPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    xAxisLogPanel = (JPanel) getElement("xAxisLogPanel").getObject();
    addElement(new ControlLabel(),"xAxisLogLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","xAxisLogPanel").setProperty("text"," Log Scale for x-axis?").setProperty("action","_model._method_for_xAxisLogLabel_action()");
    xAxisLogLabel = (JLabel) getElement("xAxisLogLabel").getObject();
    // Bound to xLog, with both a general action and an on-action. No plot property in this class
    // reads xLog; yAxisLogCheckBox mirrors this for yLog.
    addElement(new ControlCheckBox(),"xAxisLogCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","xAxisLogPanel").setProperty("variable","xLog").setProperty("action","_model._method_for_xAxisLogCheckBox_action()").setProperty("actionon","_model._method_for_xAxisLogCheckBox_actionon()");
    xAxisLogCheckBox = (JCheckBox) getElement("xAxisLogCheckBox").getObject();
    addElement(new ControlPanel(),"yAxisLogPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dataOptionsPanel").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    yAxisLogPanel = (JPanel) getElement("yAxisLogPanel").getObject();
    addElement(new ControlLabel(),"yAxisLogLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","yAxisLogPanel").setProperty("text"," Log Scale for y-axis?").setProperty("action","_model._method_for_yAxisLogLabel_action()");
    yAxisLogLabel = (JLabel) getElement("yAxisLogLabel").getObject();
    addElement(new ControlCheckBox(),"yAxisLogCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","yAxisLogPanel").setProperty("variable","yLog").setProperty("action","_model._method_for_yAxisLogCheckBox_action()").setProperty("actionon","_model._method_for_yAxisLogCheckBox_actionon()");
    yAxisLogCheckBox = (JCheckBox) getElement("yAxisLogCheckBox").getObject();
    // Grid with three columns and rows as needed. Its three children, the trig panel, the grid
    // panel and the snapshot button, fill one row.
    addElement(new ControlPanel(),"dataOptionsPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","generalPanel").setProperty("layout","GRID:0,3,0,0").setProperty("borderType","RAISED_BEVEL");
    dataOptionsPanel2 = (JPanel) getElement("dataOptionsPanel2").getObject();
    addElement(new ControlPanel(),"trigModePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dataOptionsPanel2").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    trigModePanel = (JPanel) getElement("trigModePanel").getObject();
    addElement(new ControlLabel(),"trigLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","trigModePanel").setProperty("text","   Trig Mode:   ");
    trigLabel = (JLabel) getElement("trigLabel").getObject();
    // The options are fixed as "Radians;Degrees", and the selection is stored as text in trigMode,
    // so the model sees one of those two strings.
    addElement(new ControlComboBox(),"trigMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","trigModePanel").setProperty("options","Radians;Degrees").setProperty("variable","%trigMode%").setProperty("action","_model._method_for_trigMenu_action()").setProperty("size","160,23");
    trigMenu = (JComboBox) getElement("trigMenu").getObject();
    addElement(new ControlPanel(),"gridPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dataOptionsPanel2").setProperty("layout","FLOW:center,0,0").setProperty("borderType","RAISED_BEVEL");
    gridPanel = (JPanel) getElement("gridPanel").getObject();
    addElement(new ControlLabel(),"gridLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","gridPanel").setProperty("text"," Display grid lines in plot?").setProperty("action","_model._method_for_gridLabel_action()");
    gridLabel = (JLabel) getElement("gridLabel").getObject();
    // Bound to showGrid, the same variable as the plot's majorTicksX and majorTicksY.
    addElement(new ControlCheckBox(),"gridCheckBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","gridPanel").setProperty("variable","showGrid");
    gridCheckBox = (JCheckBox) getElement("gridCheckBox").getObject();
    addElement(new ControlButton(),"snapshotButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","dataOptionsPanel2").setProperty("text","Save Snapshot").setProperty("action","_model._method_for_snapshotButton_action()").setProperty("foreground","RED");
    snapshotButton = (JButton) getElement("snapshotButton").getObject();
    addElement(new ControlPanel(),"emptyPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MainPanel").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED");
    emptyPanel = (JPanel) getElement("emptyPanel").getObject();
    // A red bold hint line separating the general settings from the per-function tabs, with size
    // "0,0" and alignment "CENTER".
    addElement(new ControlLabel(),"emptyLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","emptyPanel").setProperty("text"," -- Modify individual functions below -- ").setProperty("alignment","CENTER").setProperty("size","0,0").setProperty("background","WHITE").setProperty("foreground","RED").setProperty("font","Times New Roman,BOLD,14");
    emptyLabel = (JLabel) getElement("emptyLabel").getObject();
    // Three tab titles; the next three panels added to tabbedPanel (panel1, panel2, panel3) take
    // them in that order.
    addElement(new ControlTabbedPanel(),"tabbedPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","MainPanel").setProperty("tabTitles","Function 1, Function 2, Function 3");
    tabbedPanel = (JTabbedPane) getElement("tabbedPanel").getObject();
    addElement(new ControlPanel(),"panel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tabbedPanel").setProperty("layout","VBOX").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Properties and options for Function 1");
    panel1 = (JPanel) getElement("panel1").getObject();
    // A horizontal row pairing the variable-name editor with the function editor for Function 1.
    addElement(new ControlPanel(),"mathPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel1").setProperty("layout","HBOX");
    mathPanel1 = (JPanel) getElement("mathPanel1").getObject();
    addElement(new ControlPanel(),"variablePanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mathPanel1").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    variablePanel1 = (JPanel) getElement("variablePanel1").getObject();
    addElement(new ControlLabel(),"variableLabel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","variablePanel1").setProperty("text","Variable name: ");
    variableLabel1 = (JLabel) getElement("variableLabel1").getObject();
    // Bound to %variableString1%. Its action calls a model method, so the new name reaches the
    // model through that path as well as through read.
    addElement(new ControlTextField(),"variableTextfield1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","variablePanel1").setProperty("variable","%variableString1%").setProperty("action","_model._method_for_variableTextfield1_action()");
    variableTextfield1 = (JTextField) getElement("variableTextfield1").getObject();
    addElement(new ControlPanel(),"functionPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mathPanel1").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    functionPanel1 = (JPanel) getElement("functionPanel1").getObject();
    addElement(new ControlLabel(),"functionLabel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","functionPanel1").setProperty("text","Function to be plotted: ");
    functionLabel1 = (JLabel) getElement("functionLabel1").getObject();
    // Editable, bound to %functionString1%, and its background follows the Color in background1.
    // The field's action calls a model method.
    addElement(new ControlTextField(),"function1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","functionPanel1").setProperty("variable","%functionString1%").setProperty("editable","true").setProperty("action","_model._method_for_function1_action()").setProperty("background","background1");
    function1 = (JTextField) getElement("function1").getObject();
    // A grid with three columns holding the visibility, color and thickness panels; its size is
    // "0,30".
    addElement(new ControlPanel(),"optionsPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel1").setProperty("layout","GRID:0,3,0,0").setProperty("size","0,30").setProperty("borderType","RAISED_BEVEL");
    optionsPanel1 = (JPanel) getElement("optionsPanel1").getObject();
    addElement(new ControlPanel(),"visibilityPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel1").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    visibilityPanel1 = (JPanel) getElement("visibilityPanel1").getObject();
    // Bound to showPlot1, like checkBox1 in the plotting window, with the same trio of action, on
    // and off model methods but separate method names.
    addElement(new ControlCheckBox(),"visibility1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","visibilityPanel1").setProperty("variable","showPlot1").setProperty("text","Display this function in plot?").setProperty("action","_model._method_for_visibility1_action()").setProperty("actionon","_model._method_for_visibility1_actionon()").setProperty("actionoff","_model._method_for_visibility1_actionoff()");
    visibility1 = (JCheckBox) getElement("visibility1").getObject();
    addElement(new ControlPanel(),"colorPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel1").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    colorPanel1 = (JPanel) getElement("colorPanel1").getObject();
    addElement(new ControlLabel(),"colorLabel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","colorPanel1").setProperty("text","   Line color:  ").setProperty("foreground","color1");
    colorLabel1 = (JLabel) getElement("colorLabel1").getObject();
    // The options come from colorOptions, shared by all three color menus. The choice is stored as
    // text in color1Str, while the trace is bound to the Color in color1; the menu's action calls
    // a model method.
    addElement(new ControlComboBox(),"colorMenu1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","colorPanel1").setProperty("options","%colorOptions%").setProperty("variable","%color1Str%").setProperty("action","_model._method_for_colorMenu1_action()").setProperty("size","160,23");
    colorMenu1 = (JComboBox) getElement("colorMenu1").getObject();
    addElement(new ControlPanel(),"thicknessPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel1").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    thicknessPanel1 = (JPanel) getElement("thicknessPanel1").getObject();
    addElement(new ControlLabel(),"thicknessLabel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","thicknessPanel1").setProperty("text","      Line Thickness:  ");
    thicknessLabel1 = (JLabel) getElement("thicknessLabel1").getObject();
    // Options from the shared thicknessOptions and selection in thickness1. Unlike the color menu
    // it has no action, so the change reaches the model only through the variable binding.
    addElement(new ControlComboBox(),"thicknessMenu1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","thicknessPanel1").setProperty("options","%thicknessOptions%").setProperty("variable","%thickness1%").setProperty("size","160,23");
    thicknessMenu1 = (JComboBox) getElement("thicknessMenu1").getObject();
    addElement(new ControlPanel(),"bottomPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel1").setProperty("layout","HBOX");
    bottomPanel1 = (JPanel) getElement("bottomPanel1").getObject();
    addElement(new ControlPanel(),"dataToolPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel1").setProperty("layout","FLOW:center,0,0").setProperty("borderType","RAISED_BEVEL");
    dataToolPanel1 = (JPanel) getElement("dataToolPanel1").getObject();
    // A label with an action bound to a model method; the wrench button next to it has its own
    // separate action.
    addElement(new ControlLabel(),"dataToolLabel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataToolPanel1").setProperty("text"," Click for additional analysis options for this function: ").setProperty("action","_model._method_for_dataToolLabel1_action()");
    dataToolLabel1 = (JLabel) getElement("dataToolLabel1").getObject();
    addElement(new ControlButton(),"toolButton1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","dataToolPanel1").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif").setProperty("action","_model._method_for_toolButton1_action()");
    toolButton1 = (JButton) getElement("toolButton1").getObject();
    addElement(new ControlPanel(),"clearPanel1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","bottomPanel1").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    clearPanel1 = (JPanel) getElement("clearPanel1").getObject();
    // Each function tab has its own clear button with the same text and image but a different
    // model action.
    addElement(new ControlButton(),"clearButton1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","clearPanel1").setProperty("text"," Clear Functions").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_clearButton1_action()");
    clearButton1 = (JButton) getElement("clearButton1").getObject();
    // Tab for Function 2, built with the same structure as panel1. Its elements continue in
    // createControl150.
    addElement(new ControlPanel(),"panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tabbedPanel").setProperty("layout","VBOX").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Properties and options for Function 2");
    panel2 = (JPanel) getElement("panel2").getObject();
    addElement(new ControlPanel(),"mathPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("layout","HBOX");
    mathPanel2 = (JPanel) getElement("mathPanel2").getObject();
    addElement(new ControlPanel(),"variablePanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mathPanel2").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    variablePanel2 = (JPanel) getElement("variablePanel2").getObject();
 
// Continues the build; variableLabel2, added next, names variablePanel2, created above, as its
// parent.
createControl150();
  }
  /**
   * Final build step: the rest of the Function 2 tab and the whole Function 3 tab, each mirroring
   * Function 1 with its own variables and model methods.
   */
  private void createControl150() {
    addElement(new ControlLabel(),"variableLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","variablePanel2").setProperty("text","Variable name: ");
    variableLabel2 = (JLabel) getElement("variableLabel2").getObject();
    addElement(new ControlTextField(),"variableTextfield2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","variablePanel2").setProperty("variable","%variableString2%").setProperty("action","_model._method_for_variableTextfield2_action()");
    variableTextfield2 = (JTextField) getElement("variableTextfield2").getObject();
    addElement(new ControlPanel(),"functionPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mathPanel2").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    functionPanel2 = (JPanel) getElement("functionPanel2").getObject();
    addElement(new ControlLabel(),"functionLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","functionPanel2").setProperty("text","Function to be plotted: ");
    functionLabel2 = (JLabel) getElement("functionLabel2").getObject();
    // Bound to %functionString2%, with its background from background2 and its own action method.
    addElement(new ControlTextField(),"function2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","functionPanel2").setProperty("variable","%functionString2%").setProperty("editable","true").setProperty("action","_model._method_for_function2_action()").setProperty("background","background2");
    function2 = (JTextField) getElement("function2").getObject();
    addElement(new ControlPanel(),"optionsPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("layout","GRID:0,3,0,0").setProperty("size","0,30").setProperty("borderType","RAISED_BEVEL");
    optionsPanel2 = (JPanel) getElement("optionsPanel2").getObject();
    addElement(new ControlPanel(),"visibilityPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel2").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    visibilityPanel2 = (JPanel) getElement("visibilityPanel2").getObject();
    // Bound to showPlot2, shared with checkBox2 and legend2's visibility.
    addElement(new ControlCheckBox(),"visibility2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","visibilityPanel2").setProperty("variable","showPlot2").setProperty("text","Display this function in plot?").setProperty("action","_model._method_for_visibility2_action()").setProperty("actionon","_model._method_for_visibility2_actionon()").setProperty("actionoff","_model._method_for_visibility2_actionoff()");
    visibility2 = (JCheckBox) getElement("visibility2").getObject();
    addElement(new ControlPanel(),"colorPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel2").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    colorPanel2 = (JPanel) getElement("colorPanel2").getObject();
    addElement(new ControlLabel(),"colorLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","colorPanel2").setProperty("text","   Line color:  ").setProperty("foreground","color2");
    colorLabel2 = (JLabel) getElement("colorLabel2").getObject();
    // Same shared colorOptions list as the other two menus; the selection goes to color2Str.
    addElement(new ControlComboBox(),"colorMenu2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","colorPanel2").setProperty("options","%colorOptions%").setProperty("variable","%color2Str%").setProperty("action","_model._method_for_colorMenu2_action()").setProperty("size","160,23");
    colorMenu2 = (JComboBox) getElement("colorMenu2").getObject();
    addElement(new ControlPanel(),"thicknessPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel2").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    thicknessPanel2 = (JPanel) getElement("thicknessPanel2").getObject();
    addElement(new ControlLabel(),"thicknessLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","thicknessPanel2").setProperty("text","      Line Thickness:  ");
    thicknessLabel2 = (JLabel) getElement("thicknessLabel2").getObject();
    addElement(new ControlComboBox(),"thicknessMenu2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","thicknessPanel2").setProperty("options","%thicknessOptions%").setProperty("variable","%thickness2%").setProperty("size","160,23");
    thicknessMenu2 = (JComboBox) getElement("thicknessMenu2").getObject();
    addElement(new ControlPanel(),"bottomPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel2").setProperty("layout","HBOX");
    bottomPanel2 = (JPanel) getElement("bottomPanel2").getObject();
    addElement(new ControlPanel(),"dataToolPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","bottomPanel2").setProperty("layout","FLOW:center,0,0").setProperty("borderType","RAISED_BEVEL");
    dataToolPanel2 = (JPanel) getElement("dataToolPanel2").getObject();
    addElement(new ControlLabel(),"dataToolLabel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataToolPanel2").setProperty("text"," Click for additional analysis options for this function: ").setProperty("action","_model._method_for_dataToolLabel2_action()");
    dataToolLabel2 = (JLabel) getElement("dataToolLabel2").getObject();
    addElement(new ControlButton(),"toolButton2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","dataToolPanel2").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif").setProperty("action","_model._method_for_toolButton2_action()");
    toolButton2 = (JButton) getElement("toolButton2").getObject();
    addElement(new ControlPanel(),"clearPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","bottomPanel2").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    clearPanel2 = (JPanel) getElement("clearPanel2").getObject();
    addElement(new ControlButton(),"clearButton2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","clearPanel2").setProperty("text"," Clear Functions").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_clearButton2_action()");
    clearButton2 = (JButton) getElement("clearButton2").getObject();
    // Tab for Function 3, the third child of tabbedPanel, which takes the title "Function 3".
    addElement(new ControlPanel(),"panel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","tabbedPanel").setProperty("layout","VBOX").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Properties and options for Function 3");
    panel3 = (JPanel) getElement("panel3").getObject();
    addElement(new ControlPanel(),"mathPanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3").setProperty("layout","HBOX");
    mathPanel3 = (JPanel) getElement("mathPanel3").getObject();
    addElement(new ControlPanel(),"variablePanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mathPanel3").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    variablePanel3 = (JPanel) getElement("variablePanel3").getObject();
    addElement(new ControlLabel(),"variableLabel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","variablePanel3").setProperty("text","Variable name: ");
    variableLabel3 = (JLabel) getElement("variableLabel3").getObject();
    addElement(new ControlTextField(),"variableTextfield3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","variablePanel3").setProperty("variable","%variableString3%").setProperty("action","_model._method_for_variableTextfield3_action()");
    variableTextfield3 = (JTextField) getElement("variableTextfield3").getObject();
    addElement(new ControlPanel(),"functionPanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","mathPanel3").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    functionPanel3 = (JPanel) getElement("functionPanel3").getObject();
    addElement(new ControlLabel(),"functionLabel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","functionPanel3").setProperty("text","Function to be plotted: ");
    functionLabel3 = (JLabel) getElement("functionLabel3").getObject();
    // Bound to %functionString3%, with its background from background3 and its own action method.
    addElement(new ControlTextField(),"function3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","functionPanel3").setProperty("variable","%functionString3%").setProperty("editable","true").setProperty("action","_model._method_for_function3_action()").setProperty("background","background3");
    function3 = (JTextField) getElement("function3").getObject();
    addElement(new ControlPanel(),"optionsPanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3").setProperty("layout","GRID:0,3,0,0").setProperty("size","0,30").setProperty("borderType","RAISED_BEVEL");
    optionsPanel3 = (JPanel) getElement("optionsPanel3").getObject();
    addElement(new ControlPanel(),"visibilityPanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel3").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    visibilityPanel3 = (JPanel) getElement("visibilityPanel3").getObject();
    // Bound to showPlot3, shared with checkBox3 and legend3's visibility.
    addElement(new ControlCheckBox(),"visibility3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","visibilityPanel3").setProperty("variable","showPlot3").setProperty("text","Display this function in plot?").setProperty("action","_model._method_for_visibility3_action()").setProperty("actionon","_model._method_for_visibility3_actionon()").setProperty("actionoff","_model._method_for_visibility3_actionoff()");
    visibility3 = (JCheckBox) getElement("visibility3").getObject();
    addElement(new ControlPanel(),"colorPanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel3").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    colorPanel3 = (JPanel) getElement("colorPanel3").getObject();
    addElement(new ControlLabel(),"colorLabel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","colorPanel3").setProperty("text","   Line color:  ").setProperty("foreground","color3");
    colorLabel3 = (JLabel) getElement("colorLabel3").getObject();
    addElement(new ControlComboBox(),"colorMenu3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","colorPanel3").setProperty("options","%colorOptions%").setProperty("variable","%color3Str%").setProperty("action","_model._method_for_colorMenu3_action()").setProperty("size","160,23");
    colorMenu3 = (JComboBox) getElement("colorMenu3").getObject();
    addElement(new ControlPanel(),"thicknessPanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","optionsPanel3").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL");
    thicknessPanel3 = (JPanel) getElement("thicknessPanel3").getObject();
    addElement(new ControlLabel(),"thicknessLabel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","thicknessPanel3").setProperty("text","      Line Thickness:  ");
    thicknessLabel3 = (JLabel) getElement("thicknessLabel3").getObject();
    addElement(new ControlComboBox(),"thicknessMenu3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","thicknessPanel3").setProperty("options","%thicknessOptions%").setProperty("variable","%thickness3%").setProperty("size","160,23");
    thicknessMenu3 = (JComboBox) getElement("thicknessMenu3").getObject();
    addElement(new ControlPanel(),"bottomPanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel3").setProperty("layout","HBOX");
    bottomPanel3 = (JPanel) getElement("bottomPanel3").getObject();
    addElement(new ControlPanel(),"dataToolPanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","bottomPanel3").setProperty("layout","FLOW:center,0,0").setProperty("borderType","RAISED_BEVEL");
    dataToolPanel3 = (JPanel) getElement("dataToolPanel3").getObject();
    addElement(new ControlLabel(),"dataToolLabel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","dataToolPanel3").setProperty("text"," Click for additional analysis options for this function: ").setProperty("action","_model._method_for_dataToolLabel3_action()");
    dataToolLabel3 = (JLabel) getElement("dataToolLabel3").getObject();
    addElement(new ControlButton(),"toolButton3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","dataToolPanel3").setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif").setProperty("action","_model._method_for_toolButton3_action()");
    toolButton3 = (JButton) getElement("toolButton3").getObject();
    addElement(new ControlPanel(),"clearPanel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","bottomPanel3").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL");
    clearPanel3 = (JPanel) getElement("clearPanel3").getObject();
    // The last element built. No element is added after the Function 3 tab.
    addElement(new ControlButton(),"clearButton3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","clearPanel3").setProperty("text"," Clear Functions").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_clearButton3_action()");
    clearButton3 = (JButton) getElement("clearButton3").getObject();
  }

	/**
	 * Reapplies the fixed, non-bound properties of each named element, then sets every push flag
	 * true, then calls the superclass reset. Bound properties such as variables, bounds and colors
	 * are not set here, and most frame sizes and locations are not reapplied.
	 */
	public void reset() {
	 	org.colos.ejs.library.control.ControlElement element;
	 	// Only the title and visibility of the plotting window are reset; its size, location and
	 	// exit behavior stay as they were.
	 	element = getElement("plottingFrame");
	 	element.setProperty("title","General-purpose EJS Animation Tool");
	 	element.setProperty("visible","true");
	 	// Looked up but given no properties; the same holds for several other containers and
	 	// fields below.
	 	element = getElement("outerPlottingPanel");
	 	// Resets only fixed rendering options. The axis bounds, titles and tick settings stay
	 	// bound to model variables and are refreshed by the normal push, not here.
	 	element = getElement("plottingPanel");
	 	element.setProperty("autoscaleX","false");
	 	element.setProperty("autoscaleY","false");
	 	element.setProperty("square","false");
	 	element.setProperty("aliasing","true");
	 	element.setProperty("background","WHITE");
	 	// The three traces get back their fixed drawing flags; their colors and widths stay bound
	 	// to the model.
	 	element = getElement("plot1");
	 	element.setProperty("clearAtInput","true");
	 	element.setProperty("norepeat","true");
	 	element.setProperty("connected","true");
	 	element = getElement("plot2");
	 	element.setProperty("clearAtInput","true");
	 	element.setProperty("norepeat","true");
	 	element.setProperty("connected","true");
	 	element = getElement("plot3");
	 	element.setProperty("clearAtInput","true");
	 	element.setProperty("norepeat","true");
	 	element.setProperty("connected","true");
	 	element = getElement("displayPanel");
	 	element.setProperty("background","WHITE");
	 	element = getElement("displayLabel");
	 	element.setProperty("text"," Select which functions to display: ");
	 	element = getElement("checkBox1");
	 	element.setProperty("text","1");
	 	element = getElement("checkBox2");
	 	element.setProperty("text","2");
	 	element = getElement("checkBox3");
	 	element.setProperty("text","3");
	 	element = getElement("dynamicsPanel");
	 	element.setProperty("borderType","ROUNDED_TITLED");
	 	element.setProperty("borderTitle","Properties and Controls for Dynamics");
	 	element = getElement("topDynamicsPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("buttonsPanel");
	 	// Restores the button's texts, images and tooltip, but not its binding to _isPaused.
	 	element = getElement("startPauseButton");
	 	element.setProperty("tooltip","Starts and stops the simulation.");
	 	element.setProperty("textOn","Play");
	 	element.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif");
	 	element.setProperty("textOff","Pause");
	 	element.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
	 	element = getElement("stepBackButton");
	 	element.setProperty("text","Step");
	 	element.setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif");
	 	element.setProperty("tooltip","Step back in time.");
	 	element = getElement("stepButton");
	 	element.setProperty("text","Step");
	 	element.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
	 	element.setProperty("tooltip","Steps forward in time.");
	 	element = getElement("resetTimeButton");
	 	element.setProperty("text","Reset Time");
	 	element.setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif");
	 	element.setProperty("tooltip","Resets the time.");
	 	element = getElement("messageButton");
	 	element.setProperty("text","Move Timer");
	 	element = getElement("bottomDynamicsPanel");
	 	element = getElement("tStringPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("tStringLabel");
	 	element.setProperty("text","Dynamical variable: ");
	 	element = getElement("tStringField");
	 	element.setProperty("columns","4");
	 	element = getElement("dtPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("dtLabel");
	 	element.setProperty("text","Time Step, $\\Delta$t:");
	 	element = getElement("dtField");
	 	element.setProperty("columns","4");
	 	element = getElement("fpsPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("fpsLabel");
	 	element.setProperty("text","Frames Per Second: ");
	 	// The slider's 1 to 20 range is reapplied here and must match the range set in
	 	// createControl.
	 	element = getElement("fpsSlider");
	 	element.setProperty("minimum","1");
	 	element.setProperty("maximum","20");
	 	element.setProperty("orientation","HORIZONTAL");
	 	element = getElement("fpsField");
	 	element.setProperty("format","##");
	 	element.setProperty("columns","2");
	 	// Only the title is reset; the frame's visibility stays bound to showDataTable.
	 	element = getElement("dataTableFrame");
	 	element.setProperty("title","Data Table");
	 	element = getElement("dataTable");
	 	element.setProperty("norepeat","true");
	 	element.setProperty("showRowNumber","true");
	 	// Sets visible back to "false", so reset hides the warning dialog.
	 	element = getElement("dialog");
	 	element.setProperty("title","Problem evalulating function");
	 	element.setProperty("visible","false");
	 	element.setProperty("background","YELLOW");
	 	element.setProperty("font","Monospaced,BOLD,12");
	 	element = getElement("textArea");
	 	element.setProperty("title","Warning");
	 	element = getElement("parameterFrame");
	 	element.setProperty("title","Drag sliders to adjust parameter values");
	 	element.setProperty("visible","true");
	 	element = getElement("sliderValsPanel");
	 	element.setProperty("borderType","RAISED_ETCHED");
	 	element = getElement("minPanel");
	 	element = getElement("minLabel");
	 	element.setProperty("text"," Minimum = ");
	 	element = getElement("minField");
	 	element.setProperty("format","0.##");
	 	element.setProperty("size","30,24");
	 	element = getElement("maxPanel");
	 	element = getElement("maxLabel");
	 	element.setProperty("text","Maximum = ");
	 	element = getElement("maxField");
	 	element.setProperty("format","0.##");
	 	element.setProperty("size","30,24");
	 	element = getElement("parPanel");
	 	element = getElement("parLabel");
	 	element = getElement("parField");
	 	element.setProperty("format","0.###");
	 	element.setProperty("size","50,24");
	 	element = getElement("valLabel");
	 	element.setProperty("text","Selected Slider");
	 	element.setProperty("alignment","CENTER");
	 	element.setProperty("foreground","RED");
	 	element = getElement("slidersPanel");
	 	element.setProperty("borderType","RAISED_ETCHED");
	 	// Slider ranges are reapplied with the same values as in the build, including -10 to 10
	 	// for slider1 and slider2. Editing a range in one place without the other makes reset
	 	// change it.
	 	element = getElement("slider0");
	 	element.setProperty("minimum","-1");
	 	element.setProperty("maximum","1");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("slider1");
	 	element.setProperty("minimum","-10");
	 	element.setProperty("maximum","10");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("slider2");
	 	element.setProperty("minimum","-10");
	 	element.setProperty("maximum","10");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("slider3");
	 	element.setProperty("minimum","-1");
	 	element.setProperty("maximum","1");
	 	element.setProperty("ticks","0");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("slider4");
	 	element.setProperty("minimum","-1");
	 	element.setProperty("maximum","1");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("slider5");
	 	element.setProperty("minimum","-1");
	 	element.setProperty("maximum","1");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("slider6");
	 	element.setProperty("minimum","-1");
	 	element.setProperty("maximum","1");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("slider7");
	 	element.setProperty("minimum","-1");
	 	element.setProperty("maximum","1");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("slider8");
	 	element.setProperty("minimum","-1");
	 	element.setProperty("maximum","1");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("slider9");
	 	element.setProperty("minimum","-1");
	 	element.setProperty("maximum","1");
	 	element.setProperty("ticksFormat","0.##");
	 	element = getElement("bottomParameterPanel");
	 	element = getElement("legendPanel");
	 	element.setProperty("borderType","ROUNDED_TITLED");
	 	element.setProperty("borderTitle","Legend");
	 	element.setProperty("background","WHITE");
	 	element.setProperty("tooltip","Modify functions in the other window.");
	 	element = getElement("legend1");
	 	element.setProperty("background","WHITE");
	 	element.setProperty("tooltip","Modify functions in the other window.");
	 	element = getElement("legend2");
	 	element.setProperty("background","WHITE");
	 	element.setProperty("tooltip","Modify functions in the other window.");
	 	element = getElement("legend3");
	 	element.setProperty("background","WHITE");
	 	element.setProperty("tooltip","Modify functions in the other window.");
	 	element = getElement("videoMessagePanel");
	 	element.setProperty("background","WHITE");
	 	element = getElement("videoMessage1");
	 	element.setProperty("text"," To save a video of an animation:");
	 	element = getElement("videoMessage2");
	 	element.setProperty("text"," - Right-click within the plot.");
	 	element = getElement("videoMessage3");
	 	element.setProperty("text"," - Select CAPTURE THE SCREEN, then CAPTURE VIDEO.");
	 	element = getElement("videoMessage4");
	 	element.setProperty("text"," - Check the box labeled CAPTURE, then click PLAY.");
	 	element = getElement("fileIO_panel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("saveSettingsButton");
	 	element.setProperty("text","Save settings to file");
	 	element = getElement("loadSettingsButton");
	 	element.setProperty("text","Load settings from file");
	 	// Resets the control window's title and sets it visible again; its location and size are
	 	// not reapplied.
	 	element = getElement("controlFrame");
	 	element.setProperty("title","Control Window");
	 	element.setProperty("visible","true");
	 	element = getElement("MainPanel");
	 	element.setProperty("borderType","LOWERED_BEVEL");
	 	element = getElement("generalPanel");
	 	element.setProperty("borderType","ROUNDED_TITLED");
	 	element.setProperty("borderTitle","General Plot Properties");
	 	element = getElement("axisLabelsPanel");
	 	element = getElement("xAxisPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("xAxisLabel");
	 	element.setProperty("text"," Label for x-axis: ");
	 	element = getElement("xAxisField");
	 	element = getElement("yAxisPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("yAxisLabel");
	 	element.setProperty("text"," Label for y-axis: ");
	 	element = getElement("yAxisField");
	 	element = getElement("extremeValuesPanel");
	 	element = getElement("minValuePanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("minValueLabel");
	 	element.setProperty("text"," Minimum x-axis value: ");
	 	element = getElement("minValueField");
	 	element = getElement("maxValuePanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("maxValueLabel");
	 	element.setProperty("text"," Maximum x-axis value: ");
	 	element = getElement("maxValueField");
	 	element = getElement("yAxisRangePanel");
	 	element = getElement("autoscalePanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("yAxisCheckBoxLabel");
	 	element.setProperty("text"," Autoscale the y axis? ");
	 	element = getElement("yAxisCheckBox");
	 	element = getElement("yExtremeValuesPanel");
	 	element = getElement("yMinValuePanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("yMinValueLabel");
	 	element.setProperty("text"," Minimum y-axis value: ");
	 	element = getElement("yMinField");
	 	element = getElement("yMaxValuePanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("yMaxValueLabel");
	 	element.setProperty("text"," Maximum y-axis value: ");
	 	element = getElement("yMaxField");
	 	element = getElement("dataOptionsPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("numberOfDataPointsPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("numberOfDataPointsLabel");
	 	element.setProperty("text"," # of data points: ");
	 	element = getElement("numberOfDataPointsField");
	 	element.setProperty("format","####");
	 	element.setProperty("columns","4");
	 	element = getElement("dataTableCheckboxPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("dataTableCheckboxLabel");
	 	element.setProperty("text"," Display data table? ");
	 	element = getElement("dataTablecheckBox");
	 	element = getElement("xAxisLogPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("xAxisLogLabel");
	 	element.setProperty("text"," Log Scale for x-axis?");
	 	element = getElement("xAxisLogCheckBox");
	 	element = getElement("yAxisLogPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("yAxisLogLabel");
	 	element.setProperty("text"," Log Scale for y-axis?");
	 	element = getElement("yAxisLogCheckBox");
	 	element = getElement("dataOptionsPanel2");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("trigModePanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("trigLabel");
	 	element.setProperty("text","   Trig Mode:   ");
	 	// The trig options are reapplied, so the two-choice list stays fixed after reset.
	 	element = getElement("trigMenu");
	 	element.setProperty("options","Radians;Degrees");
	 	element.setProperty("size","160,23");
	 	element = getElement("gridPanel");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("gridLabel");
	 	element.setProperty("text"," Display grid lines in plot?");
	 	element = getElement("gridCheckBox");
	 	element = getElement("snapshotButton");
	 	element.setProperty("text","Save Snapshot");
	 	element.setProperty("foreground","RED");
	 	element = getElement("emptyPanel");
	 	element.setProperty("borderType","LOWERED_ETCHED");
	 	element = getElement("emptyLabel");
	 	element.setProperty("text"," -- Modify individual functions below -- ");
	 	element.setProperty("alignment","CENTER");
	 	element.setProperty("size","0,0");
	 	element.setProperty("background","WHITE");
	 	element.setProperty("foreground","RED");
	 	element.setProperty("font","Times New Roman,BOLD,14");
	 	// Tab titles are restored to the three function names in the same order as the tab panels.
	 	element = getElement("tabbedPanel");
	 	element.setProperty("tabTitles","Function 1, Function 2, Function 3");
	 	element = getElement("panel1");
	 	element.setProperty("borderType","ROUNDED_TITLED");
	 	element.setProperty("borderTitle","Properties and options for Function 1");
	 	element = getElement("mathPanel1");
	 	element = getElement("variablePanel1");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("variableLabel1");
	 	element.setProperty("text","Variable name: ");
	 	element = getElement("variableTextfield1");
	 	element = getElement("functionPanel1");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("functionLabel1");
	 	element.setProperty("text","Function to be plotted: ");
	 	element = getElement("function1");
	 	element.setProperty("editable","true");
	 	element = getElement("optionsPanel1");
	 	element.setProperty("size","0,30");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("visibilityPanel1");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("visibility1");
	 	element.setProperty("text","Display this function in plot?");
	 	element = getElement("colorPanel1");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("colorLabel1");
	 	element.setProperty("text","   Line color:  ");
	 	element = getElement("colorMenu1");
	 	element.setProperty("size","160,23");
	 	element = getElement("thicknessPanel1");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("thicknessLabel1");
	 	element.setProperty("text","      Line Thickness:  ");
	 	element = getElement("thicknessMenu1");
	 	element.setProperty("size","160,23");
	 	element = getElement("bottomPanel1");
	 	element = getElement("dataToolPanel1");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("dataToolLabel1");
	 	element.setProperty("text"," Click for additional analysis options for this function: ");
	 	element = getElement("toolButton1");
	 	element.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
	 	element = getElement("clearPanel1");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("clearButton1");
	 	element.setProperty("text"," Clear Functions");
	 	element.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
	 	element = getElement("panel2");
	 	element.setProperty("borderType","ROUNDED_TITLED");
	 	element.setProperty("borderTitle","Properties and options for Function 2");
	 	element = getElement("mathPanel2");
	 	element = getElement("variablePanel2");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("variableLabel2");
	 	element.setProperty("text","Variable name: ");
	 	element = getElement("variableTextfield2");
	 	element = getElement("functionPanel2");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("functionLabel2");
	 	element.setProperty("text","Function to be plotted: ");
	 	element = getElement("function2");
	 	element.setProperty("editable","true");
	 	element = getElement("optionsPanel2");
	 	element.setProperty("size","0,30");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("visibilityPanel2");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("visibility2");
	 	element.setProperty("text","Display this function in plot?");
	 	element = getElement("colorPanel2");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("colorLabel2");
	 	element.setProperty("text","   Line color:  ");
	 	element = getElement("colorMenu2");
	 	element.setProperty("size","160,23");
	 	element = getElement("thicknessPanel2");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("thicknessLabel2");
	 	element.setProperty("text","      Line Thickness:  ");
	 	element = getElement("thicknessMenu2");
	 	element.setProperty("size","160,23");
	 	element = getElement("bottomPanel2");
	 	element = getElement("dataToolPanel2");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("dataToolLabel2");
	 	element.setProperty("text"," Click for additional analysis options for this function: ");
	 	element = getElement("toolButton2");
	 	element.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
	 	element = getElement("clearPanel2");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("clearButton2");
	 	element.setProperty("text"," Clear Functions");
	 	element.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
	 	element = getElement("panel3");
	 	element.setProperty("borderType","ROUNDED_TITLED");
	 	element.setProperty("borderTitle","Properties and options for Function 3");
	 	element = getElement("mathPanel3");
	 	element = getElement("variablePanel3");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("variableLabel3");
	 	element.setProperty("text","Variable name: ");
	 	element = getElement("variableTextfield3");
	 	element = getElement("functionPanel3");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("functionLabel3");
	 	element.setProperty("text","Function to be plotted: ");
	 	element = getElement("function3");
	 	element.setProperty("editable","true");
	 	element = getElement("optionsPanel3");
	 	element.setProperty("size","0,30");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("visibilityPanel3");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("visibility3");
	 	element.setProperty("text","Display this function in plot?");
	 	element = getElement("colorPanel3");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("colorLabel3");
	 	element.setProperty("text","   Line color:  ");
	 	element = getElement("colorMenu3");
	 	element.setProperty("size","160,23");
	 	element = getElement("thicknessPanel3");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("thicknessLabel3");
	 	element.setProperty("text","      Line Thickness:  ");
	 	element = getElement("thicknessMenu3");
	 	element.setProperty("size","160,23");
	 	element = getElement("bottomPanel3");
	 	element = getElement("dataToolPanel3");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("dataToolLabel3");
	 	element.setProperty("text"," Click for additional analysis options for this function: ");
	 	element = getElement("toolButton3");
	 	element.setProperty("image","/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
	 	element = getElement("clearPanel3");
	 	element.setProperty("borderType","RAISED_BEVEL");
	 	element = getElement("clearButton3");
	 	element.setProperty("text"," Clear Functions");
	 	element.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		// Every flag set false by blockVariable is cleared here, so after reset propagateValues
		// again pushes every model variable.
		__n_canBeChanged__ = true;
		__parser_canBeChanged__ = true;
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
		__tVarIndex_canBeChanged__ = true;
		__whichSlider_canBeChanged__ = true;
		__sliderValues_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__fps_canBeChanged__ = true;
		__tString_canBeChanged__ = true;
		__messageMode_canBeChanged__ = true;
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
		// Called last, after the element properties and flags are restored, so the superclass
		// reset runs with every variable unblocked.
		super.reset();
	}
}
