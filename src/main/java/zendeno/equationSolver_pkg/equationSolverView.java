/*
 * Builds the Swing windows for entering the size and coefficients of a square system of equations,
 * adjusting parameters with sliders and showing results, and keeps each named view variable in
 * step with the equationSolver model field of the same name. The constructor links model and view,
 * builds every element on the event dispatch thread, then registers one listener per variable.
 * Values flow from model to view through propagateValues and from view to model through
 * read(String). blockVariable stops one variable's push until read or reset turns it back on.
 * Element actions are strings that call into the "_model" target registered in the constructor.
 */
package zendeno.equationSolver_pkg;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlArrayPanel;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextArea;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.EjsArrayPanel;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.numerics.SuryonoParser;

/**
 * Inherits element registration and lookup (addElement, getElement, getValue, setValue, getInt and
 * the other typed getters) from EjsControl and overrides propagateValues and reset. read,
 * propagateValues, blockVariable and the constructor's listeners all work over the same 29
 * variable names, from N to frameLocations. Adding a variable means touching every one of those
 * places plus its flag.
 */
class equationSolverView extends EjsControl implements View {

	/**
	 * Within this class the field is read only in propagateValues, for the play and pause state.
	 * The constructor body uses its same-named parameter instead.
	 */
	private equationSolverSimulation _simulation;
	/**
	 * Holds the model whose public fields read writes into and propagateValues reads from. It
	 * comes from a cast of getModel(), so the constructor throws ClassCastException if the
	 * simulation's model is not an equationSolver.
	 */
	private equationSolver _model;

	// View elements
	public Component numFrame;
	/**
	 * Each element field holds the Swing object that getObject() returns in createControl or
	 * createControl50. All of them are null until those methods run. The three frames are kept as
	 * plain Component, and the other fields use their concrete Swing or display types.
	 */
	public JPanel numTextPanel;
	public JLabel numDescriptionLlabel;
	public JPanel numPanel;
	public JLabel numLabel;
	public JTextField numField;
	public Component matrixFrame;
	public JPanel upperPanel;
	public JPanel matrixDescriptionPanel;
	public JLabel matrixDescriptionLabel;
	public JPanel matrixDescriptionPanel2;
	public JLabel matrixDescriptionLabel2;
	public JPanel rhsDescriptionPanel;
	public JLabel rhsDescriptionLabel;
	public JPanel rhsDescriptionPanel2;
	public JLabel rhsDescriptionLabel2;
	/**
	 * Bound to the text array matrixStrings, not to the numeric matrix. Any conversion from text
	 * to numbers is left to the model methods named in its action.
	 */
	public EjsArrayPanel matrixPanel;
	public EjsArrayPanel rhsPanel;
	public JPanel lowerPanel;
	public JPanel resultPanel;
	public JPanel textResultPanel;
	public JTextArea textArea;
	public JPanel plotResultPanel;
	public PlottingPanel2D plottingPanel;
	public InteractiveTrace trace;
	public JDialog dialog;
	public JTextArea errorTextArea;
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
	 * These ten sliders are created in the same order they are declared. slider1 and slider2 span
	 * -10 to 10, and the other eight span -1 to 1.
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
	public JPanel bottomParameterPanel;
	public JPanel trigModePanel;
	public JLabel trigLabel;
	public JComboBox trigMenu;
	public JPanel fileIO_panel;
	public JButton saveSettingsButton;
	public JButton loadSettingsButton;

	// Variables
	private boolean __N_canBeChanged__ = true;
	/**
	 * One flag per view variable, N's included. While a flag is true, propagateValues pushes that
	 * model field to the view. While it is false, the view keeps its own value. blockVariable
	 * clears a flag; read for the same name and reset set it again. All start true, so nothing is
	 * held back until blockVariable is first called.
	 */
	private boolean __matrixStrings_canBeChanged__ = true;
	private boolean __rhsStrings_canBeChanged__ = true;
	private boolean __functionStrings_canBeChanged__ = true;
	private boolean __matrix_canBeChanged__ = true;
	private boolean __rhs_canBeChanged__ = true;
	private boolean __parsers_canBeChanged__ = true;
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
	private boolean __whichSlider_canBeChanged__ = true;
	private boolean __sliderValues_canBeChanged__ = true;
	private boolean __warningString_canBeChanged__ = true;
	private boolean __showMatrix_canBeChanged__ = true;
	private boolean __colNames_canBeChanged__ = true;
	private boolean __rhsHeader_canBeChanged__ = true;
	private boolean __frameSizes_canBeChanged__ = true;
	private boolean __frameLocations_canBeChanged__ = true;

	public equationSolverView(equationSolverSimulation _simulation, String _windowName, Frame _frame) {
		// The fields below are assigned only after super returns. Nothing running inside the super
		// constructor can see _simulation or _model through this object.
		super(_simulation, _windowName, _frame);
		this._simulation = _simulation;
		this._model = (equationSolver) _simulation.getModel();
		// This is set before _resetModel, so the model already holds this view while it resets.
		// Every element field is still null at that point, because initialize and createControl
		// run later.
		_model._view = this;
		// These two names are what element property strings such as "_model._onExit()" and
		// "_model._method_for_numField_action()" refer to. Renaming a target leaves every string
		// that uses the old name pointing at nothing.
		this.addTarget("_simulation", _simulation);
		this.addTarget("_model", _model);
		// The model is reset before the first update, so the values pushed to the view come from
		// the reset state.
		_model._resetModel();

		// Initialize elements
		initialize();
		// Do not allow the simulation to be updated while this is happening
		this.setUpdateSimulation(false);
		// System.getProperty returns null when jnlp.codebase is absent, and new URL(null) then
		// throws MalformedURLException. The empty catch swallows that, so the user codebase is
		// simply left unset and construction continues.
		try {
			this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {
	                /* Ignore */ }

		update(); // This sets the initial values of the control variables
		// createControl must run on the Swing event dispatch thread. If this thread already is
		// that thread, it is called directly. Otherwise invokeAndWait blocks here until the
		// runnable finishes, so the update further down sees the finished elements.
		try {
			if (SwingUtilities.isEventDispatchThread()) {
				createControl();
			} else {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			}
		} catch (InvocationTargetException exc) {
			// An exception thrown inside createControl arrives wrapped in
			// InvocationTargetException. That and an interrupt are only printed, and construction
			// carries on, possibly with element fields still null.
			exc.printStackTrace();
		} catch (InterruptedException exc) {
			exc.printStackTrace();
		}

		addElementsMenuEntries();
		// The second update runs now that the elements exist, so their bound properties receive
		// the model's values. Simulation updates are switched back on only after it.
		update();
		this.setUpdateSimulation(true);

		// Add the listeners for the control variables
		this.addListener("N", "apply(\"N\")");
		// The listeners are registered only after both updates, so filling the view during
		// construction cannot trigger them. Each listener calls apply with its own variable name.
		// These strings must match the names tested in read, propagateValues and blockVariable
		// exactly, or a variable stops syncing without any error.
		this.addListener("matrixStrings", "apply(\"matrixStrings\")");
		this.addListener("rhsStrings", "apply(\"rhsStrings\")");
		this.addListener("functionStrings", "apply(\"functionStrings\")");
		this.addListener("matrix", "apply(\"matrix\")");
		this.addListener("rhs", "apply(\"rhs\")");
		this.addListener("parsers", "apply(\"parsers\")");
		this.addListener("trigMode", "apply(\"trigMode\")");
		this.addListener("loading", "apply(\"loading\")");
		this.addListener("smin", "apply(\"smin\")");
		this.addListener("smax", "apply(\"smax\")");
		this.addListener("sval", "apply(\"sval\")");
		this.addListener("slabel", "apply(\"slabel\")");
		this.addListener("selectedSliderIndex", "apply(\"selectedSliderIndex\")");
		this.addListener("numParam", "apply(\"numParam\")");
		this.addListener("maxNumParam", "apply(\"maxNumParam\")");
		this.addListener("slabelArray", "apply(\"slabelArray\")");
		this.addListener("sliderArray", "apply(\"sliderArray\")");
		this.addListener("showSliders", "apply(\"showSliders\")");
		this.addListener("allParameters", "apply(\"allParameters\")");
		this.addListener("numVarPerFunc", "apply(\"numVarPerFunc\")");
		this.addListener("whichSlider", "apply(\"whichSlider\")");
		this.addListener("sliderValues", "apply(\"sliderValues\")");
		this.addListener("warningString", "apply(\"warningString\")");
		this.addListener("showMatrix", "apply(\"showMatrix\")");
		this.addListener("colNames", "apply(\"colNames\")");
		this.addListener("rhsHeader", "apply(\"rhsHeader\")");
		this.addListener("frameSizes", "apply(\"frameSizes\")");
		this.addListener("frameLocations", "apply(\"frameLocations\")");

	}

	/**
	 * The no-argument form does nothing. Copying into the model happens only through read(String),
	 * one variable per call.
	 */
	public void read() {

	}

	/** Copies the value of the given view variable into the model */
	public void read(String _variable) {

		// Every branch is a plain if, not else-if, so each call compares the name against all 29
		// names. A name matching none of them copies nothing and changes no flag. Scalar variables
		// are read with the typed getter for their type, such as getInt for N. Every branch ends
		// by setting that variable's flag back to true, so propagateValues resumes pushing it.
		if ("N".equals(_variable)) {
			_model.N = getInt("N");
			__N_canBeChanged__ = true;
		}

		if ("matrixStrings".equals(_variable)) {
			// Array branches write into the model's existing arrays element by element and never
			// replace them. The model therefore never changes size here. A null array or row from
			// the view throws NullPointerException at length. A value of another type throws
			// ClassCastException at the cast.
			String[][] _tempValue = ((String[][]) getValue("matrixStrings").getObject());
			int _tempNumRows = _tempValue.length;
			// Rows are clipped to the smaller of the two arrays. For example, a view array of 4
			// rows copied into a model array of 3 rows copies rows 0 to 2 and drops row 3. If the
			// view has fewer rows, the extra model rows keep their old contents.
			if (_tempNumRows > _model.matrixStrings.length)
				_tempNumRows = _model.matrixStrings.length;
			for (int _r = 0; _r < _tempNumRows; _r++) {
				// The column count is clipped row by row, so ragged arrays work. A view row of 4
				// cells into a model row of 5 copies cells 0 to 3 and leaves cell 4 unchanged. A
				// view row of 6 cells into the same model row copies only 5 of them.
				int _tempNumCols = _tempValue[_r].length;
				if (_tempNumCols > _model.matrixStrings[_r].length)
					_tempNumCols = _model.matrixStrings[_r].length;
				for (int _c = 0; _c < _tempNumCols; _c++)
					_model.matrixStrings[_r][_c] = _tempValue[_r][_c];
			}
			__matrixStrings_canBeChanged__ = true;
		}

		// This is the one-dimensional version of the same clipping. A view length of 5 into a
		// model length of 3 copies indices 0 to 2. A view length of 2 leaves the model's index 2
		// as it was.
		if ("rhsStrings".equals(_variable)) {
			String[] _tempValue = ((String[]) getValue("rhsStrings").getObject());
			int _tempSize = _tempValue.length;
			if (_tempSize > _model.rhsStrings.length)
				_tempSize = _model.rhsStrings.length;
			for (int _r = 0; _r < _tempSize; _r++)
				_model.rhsStrings[_r] = _tempValue[_r];
			__rhsStrings_canBeChanged__ = true;
		}

		// Copied with the same per-row clipping as matrixStrings. The model's functionStrings
		// keeps its own dimensions even when the view's array is larger.
		if ("functionStrings".equals(_variable)) {
			String[][] _tempValue = ((String[][]) getValue("functionStrings").getObject());
			int _tempNumRows = _tempValue.length;
			if (_tempNumRows > _model.functionStrings.length)
				_tempNumRows = _model.functionStrings.length;
			for (int _r = 0; _r < _tempNumRows; _r++) {
				int _tempNumCols = _tempValue[_r].length;
				if (_tempNumCols > _model.functionStrings[_r].length)
					_tempNumCols = _model.functionStrings[_r].length;
				for (int _c = 0; _c < _tempNumCols; _c++)
					_model.functionStrings[_r][_c] = _tempValue[_r][_c];
			}
			__functionStrings_canBeChanged__ = true;
		}

		// The numeric coefficients are copied as primitive doubles. After the copy, the model's
		// matrix does not change if whatever array getValue returned is modified later; only
		// another read("matrix") picks that up.
		if ("matrix".equals(_variable)) {
			double[][] _tempValue = ((double[][]) getValue("matrix").getObject());
			int _tempNumRows = _tempValue.length;
			if (_tempNumRows > _model.matrix.length)
				_tempNumRows = _model.matrix.length;
			for (int _r = 0; _r < _tempNumRows; _r++) {
				int _tempNumCols = _tempValue[_r].length;
				if (_tempNumCols > _model.matrix[_r].length)
					_tempNumCols = _model.matrix[_r].length;
				for (int _c = 0; _c < _tempNumCols; _c++)
					_model.matrix[_r][_c] = _tempValue[_r][_c];
			}
			__matrix_canBeChanged__ = true;
		}

		// The right-hand side numbers are clipped and copied like rhsStrings, so a shorter view
		// array leaves the trailing model entries unchanged.
		if ("rhs".equals(_variable)) {
			double[] _tempValue = ((double[]) getValue("rhs").getObject());
			int _tempSize = _tempValue.length;
			if (_tempSize > _model.rhs.length)
				_tempSize = _model.rhs.length;
			for (int _r = 0; _r < _tempSize; _r++)
				_model.rhs[_r] = _tempValue[_r];
			__rhs_canBeChanged__ = true;
		}

		// Only references are copied into the model's cells. Afterwards, the model and the view's
		// array point at the same SuryonoParser instances, and state kept inside a parser is
		// shared.
		if ("parsers".equals(_variable)) {
			SuryonoParser[][] _tempValue = ((SuryonoParser[][]) getValue("parsers").getObject());
			int _tempNumRows = _tempValue.length;
			if (_tempNumRows > _model.parsers.length)
				_tempNumRows = _model.parsers.length;
			for (int _r = 0; _r < _tempNumRows; _r++) {
				int _tempNumCols = _tempValue[_r].length;
				if (_tempNumCols > _model.parsers[_r].length)
					_tempNumCols = _model.parsers[_r].length;
				for (int _c = 0; _c < _tempNumCols; _c++)
					_model.parsers[_r][_c] = _tempValue[_r][_c];
			}
			__parsers_canBeChanged__ = true;
		}

		// The text is taken as given. The trigMenu combo box bound to this variable offers
		// "Radians" and "Degrees".
		if ("trigMode".equals(_variable)) {
			_model.trigMode = getString("trigMode");
			__trigMode_canBeChanged__ = true;
		}

		// This is the one boolean here that no element in this class binds to. It reaches the view
		// and model only through propagateValues and read.
		if ("loading".equals(_variable)) {
			_model.loading = getBoolean("loading");
			__loading_canBeChanged__ = true;
		}

		// smin, smax and sval are the doubles behind minField, maxField and parField. Each is read
		// on its own, so nothing here checks that smin stays below smax or that sval lies between
		// them.
		if ("smin".equals(_variable)) {
			_model.smin = getDouble("smin");
			__smin_canBeChanged__ = true;
		}

		if ("smax".equals(_variable)) {
			_model.smax = getDouble("smax");
			__smax_canBeChanged__ = true;
		}

		if ("sval".equals(_variable)) {
			_model.sval = getDouble("sval");
			__sval_canBeChanged__ = true;
		}

		if ("slabel".equals(_variable)) {
			_model.slabel = getString("slabel");
			__slabel_canBeChanged__ = true;
		}

		// The index is copied as an int without any check against the ten slider elements or the
		// model's arrays.
		if ("selectedSliderIndex".equals(_variable)) {
			_model.selectedSliderIndex = getInt("selectedSliderIndex");
			__selectedSliderIndex_canBeChanged__ = true;
		}

		if ("numParam".equals(_variable)) {
			_model.numParam = getInt("numParam");
			__numParam_canBeChanged__ = true;
		}

		// numParam and maxNumParam are copied independently. This method does not enforce any
		// relation between them.
		if ("maxNumParam".equals(_variable)) {
			_model.maxNumParam = getInt("maxNumParam");
			__maxNumParam_canBeChanged__ = true;
		}

		if ("slabelArray".equals(_variable)) {
			String[] _tempValue = ((String[]) getValue("slabelArray").getObject());
			int _tempSize = _tempValue.length;
			if (_tempSize > _model.slabelArray.length)
				_tempSize = _model.slabelArray.length;
			for (int _r = 0; _r < _tempSize; _r++)
				_model.slabelArray[_r] = _tempValue[_r];
			__slabelArray_canBeChanged__ = true;
		}

		// Slider objects are copied by reference, just like the parsers. The model's sliderArray
		// cells then point at the same JSliderDouble instances as the view's array.
		if ("sliderArray".equals(_variable)) {
			JSliderDouble[] _tempValue = ((JSliderDouble[]) getValue("sliderArray").getObject());
			int _tempSize = _tempValue.length;
			if (_tempSize > _model.sliderArray.length)
				_tempSize = _model.sliderArray.length;
			for (int _r = 0; _r < _tempSize; _r++)
				_model.sliderArray[_r] = _tempValue[_r];
			__sliderArray_canBeChanged__ = true;
		}

		if ("showSliders".equals(_variable)) {
			_model.showSliders = getBoolean("showSliders");
			__showSliders_canBeChanged__ = true;
		}

		// The names of the parameters are copied with the same one-dimensional clipping. Entries
		// beyond the view array's length keep the model's old strings.
		if ("allParameters".equals(_variable)) {
			String[] _tempValue = ((String[]) getValue("allParameters").getObject());
			int _tempSize = _tempValue.length;
			if (_tempSize > _model.allParameters.length)
				_tempSize = _model.allParameters.length;
			for (int _r = 0; _r < _tempSize; _r++)
				_model.allParameters[_r] = _tempValue[_r];
			__allParameters_canBeChanged__ = true;
		}

		// The integer table is copied with the same two-level clipping as matrix. Counts are
		// copied as given, without validation.
		if ("numVarPerFunc".equals(_variable)) {
			int[][] _tempValue = ((int[][]) getValue("numVarPerFunc").getObject());
			int _tempNumRows = _tempValue.length;
			if (_tempNumRows > _model.numVarPerFunc.length)
				_tempNumRows = _model.numVarPerFunc.length;
			for (int _r = 0; _r < _tempNumRows; _r++) {
				int _tempNumCols = _tempValue[_r].length;
				if (_tempNumCols > _model.numVarPerFunc[_r].length)
					_tempNumCols = _model.numVarPerFunc[_r].length;
				for (int _c = 0; _c < _tempNumCols; _c++)
					_model.numVarPerFunc[_r][_c] = _tempValue[_r][_c];
			}
			__numVarPerFunc_canBeChanged__ = true;
		}

		// The three-level version of the clipping. For example, a view array of 2x3x4 copied into
		// a model of 2x2x5 copies indices [0..1][0..1][0..3]. The third view row of each slab is
		// dropped, and each model row's last cell keeps its old value.
		if ("whichSlider".equals(_variable)) {
			int[][][] _tempValue = ((int[][][]) getValue("whichSlider").getObject());
			int _tempFD = _tempValue.length;
			if (_tempFD > _model.whichSlider.length)
				_tempFD = _model.whichSlider.length;
			for (int _s = 0; _s < _tempFD; _s++) {
				int _tempNumRows = _tempValue[_s].length;
				if (_tempNumRows > _model.whichSlider[_s].length)
					_tempNumRows = _model.whichSlider[_s].length;
				for (int _r = 0; _r < _tempNumRows; _r++) {
					int _tempNumCols = _tempValue[_s][_r].length;
					if (_tempNumCols > _model.whichSlider[_s][_r].length)
						_tempNumCols = _model.whichSlider[_s][_r].length;
					for (int _c = 0; _c < _tempNumCols; _c++)
						_model.whichSlider[_s][_r][_c] = _tempValue[_s][_r][_c];
				}
			}
			__whichSlider_canBeChanged__ = true;
		}

		// Copied with the two-level clipping. Rows or cells missing from the view leave the
		// model's slider values unchanged.
		if ("sliderValues".equals(_variable)) {
			double[][] _tempValue = ((double[][]) getValue("sliderValues").getObject());
			int _tempNumRows = _tempValue.length;
			if (_tempNumRows > _model.sliderValues.length)
				_tempNumRows = _model.sliderValues.length;
			for (int _r = 0; _r < _tempNumRows; _r++) {
				int _tempNumCols = _tempValue[_r].length;
				if (_tempNumCols > _model.sliderValues[_r].length)
					_tempNumCols = _model.sliderValues[_r].length;
				for (int _c = 0; _c < _tempNumCols; _c++)
					_model.sliderValues[_r][_c] = _tempValue[_r][_c];
			}
			__sliderValues_canBeChanged__ = true;
		}

		if ("warningString".equals(_variable)) {
			_model.warningString = getString("warningString");
			__warningString_canBeChanged__ = true;
		}

		if ("showMatrix".equals(_variable)) {
			_model.showMatrix = getBoolean("showMatrix");
			__showMatrix_canBeChanged__ = true;
		}

		// Column headers for the matrix table, which reads them through its columnNames property.
		// A shorter view array leaves the model's trailing names unchanged.
		if ("colNames".equals(_variable)) {
			String[] _tempValue = ((String[]) getValue("colNames").getObject());
			int _tempSize = _tempValue.length;
			if (_tempSize > _model.colNames.length)
				_tempSize = _model.colNames.length;
			for (int _r = 0; _r < _tempSize; _r++)
				_model.colNames[_r] = _tempValue[_r];
			__colNames_canBeChanged__ = true;
		}

		if ("rhsHeader".equals(_variable)) {
			String[] _tempValue = ((String[]) getValue("rhsHeader").getObject());
			int _tempSize = _tempValue.length;
			if (_tempSize > _model.rhsHeader.length)
				_tempSize = _model.rhsHeader.length;
			for (int _r = 0; _r < _tempSize; _r++)
				_model.rhsHeader[_r] = _tempValue[_r];
			__rhsHeader_canBeChanged__ = true;
		}

		// Dimension and Point are mutable, and only references are copied. A later change to one
		// of these objects, made through either array, shows on both sides.
		if ("frameSizes".equals(_variable)) {
			Dimension[] _tempValue = ((Dimension[]) getValue("frameSizes").getObject());
			int _tempSize = _tempValue.length;
			if (_tempSize > _model.frameSizes.length)
				_tempSize = _model.frameSizes.length;
			for (int _r = 0; _r < _tempSize; _r++)
				_model.frameSizes[_r] = _tempValue[_r];
			__frameSizes_canBeChanged__ = true;
		}

		if ("frameLocations".equals(_variable)) {
			Point[] _tempValue = ((Point[]) getValue("frameLocations").getObject());
			int _tempSize = _tempValue.length;
			if (_tempSize > _model.frameLocations.length)
				_tempSize = _model.frameLocations.length;
			for (int _r = 0; _r < _tempSize; _r++)
				_model.frameLocations[_r] = _tempValue[_r];
			__frameLocations_canBeChanged__ = true;
		}

	}

	@Override
	public void propagateValues() {
		// Play and pause state are pushed on every call and are not governed by any flag.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());

		// Each model field is pushed only while its flag is true. A blocked variable keeps the
		// view's current value even if the model changed, until read or reset clears the block.
		// Array variables are handed over as the model's own array objects.
		if (__N_canBeChanged__)
			setValue("N", _model.N);
		if (__matrixStrings_canBeChanged__)
			setValue("matrixStrings", _model.matrixStrings);
		if (__rhsStrings_canBeChanged__)
			setValue("rhsStrings", _model.rhsStrings);
		if (__functionStrings_canBeChanged__)
			setValue("functionStrings", _model.functionStrings);
		if (__matrix_canBeChanged__)
			setValue("matrix", _model.matrix);
		if (__rhs_canBeChanged__)
			setValue("rhs", _model.rhs);
		if (__parsers_canBeChanged__)
			setValue("parsers", _model.parsers);
		if (__trigMode_canBeChanged__)
			setValue("trigMode", _model.trigMode);
		if (__loading_canBeChanged__)
			setValue("loading", _model.loading);
		if (__smin_canBeChanged__)
			setValue("smin", _model.smin);
		if (__smax_canBeChanged__)
			setValue("smax", _model.smax);
		if (__sval_canBeChanged__)
			setValue("sval", _model.sval);
		if (__slabel_canBeChanged__)
			setValue("slabel", _model.slabel);
		if (__selectedSliderIndex_canBeChanged__)
			setValue("selectedSliderIndex", _model.selectedSliderIndex);
		if (__numParam_canBeChanged__)
			setValue("numParam", _model.numParam);
		if (__maxNumParam_canBeChanged__)
			setValue("maxNumParam", _model.maxNumParam);
		if (__slabelArray_canBeChanged__)
			setValue("slabelArray", _model.slabelArray);
		if (__sliderArray_canBeChanged__)
			setValue("sliderArray", _model.sliderArray);
		if (__showSliders_canBeChanged__)
			setValue("showSliders", _model.showSliders);
		if (__allParameters_canBeChanged__)
			setValue("allParameters", _model.allParameters);
		if (__numVarPerFunc_canBeChanged__)
			setValue("numVarPerFunc", _model.numVarPerFunc);
		if (__whichSlider_canBeChanged__)
			setValue("whichSlider", _model.whichSlider);
		if (__sliderValues_canBeChanged__)
			setValue("sliderValues", _model.sliderValues);
		if (__warningString_canBeChanged__)
			setValue("warningString", _model.warningString);
		if (__showMatrix_canBeChanged__)
			setValue("showMatrix", _model.showMatrix);
		if (__colNames_canBeChanged__)
			setValue("colNames", _model.colNames);
		if (__rhsHeader_canBeChanged__)
			setValue("rhsHeader", _model.rhsHeader);
		if (__frameSizes_canBeChanged__)
			setValue("frameSizes", _model.frameSizes);
		if (__frameLocations_canBeChanged__)
			setValue("frameLocations", _model.frameLocations);

	}

	/**
	 * Turns off propagation for one variable. Names matching none of the 29 are ignored, and
	 * blocking an already blocked variable changes nothing. Only read for the same name, or reset,
	 * turns it back on.
	 */
	public void blockVariable(String _variableName) {
		if ("N".equals(_variableName)) {
			__N_canBeChanged__ = false;
		}

		if ("matrixStrings".equals(_variableName)) {
			__matrixStrings_canBeChanged__ = false;
		}

		if ("rhsStrings".equals(_variableName)) {
			__rhsStrings_canBeChanged__ = false;
		}

		if ("functionStrings".equals(_variableName)) {
			__functionStrings_canBeChanged__ = false;
		}

		if ("matrix".equals(_variableName)) {
			__matrix_canBeChanged__ = false;
		}

		if ("rhs".equals(_variableName)) {
			__rhs_canBeChanged__ = false;
		}

		if ("parsers".equals(_variableName)) {
			__parsers_canBeChanged__ = false;
		}

		if ("trigMode".equals(_variableName)) {
			__trigMode_canBeChanged__ = false;
		}

		if ("loading".equals(_variableName)) {
			__loading_canBeChanged__ = false;
		}

		if ("smin".equals(_variableName)) {
			__smin_canBeChanged__ = false;
		}

		if ("smax".equals(_variableName)) {
			__smax_canBeChanged__ = false;
		}

		if ("sval".equals(_variableName)) {
			__sval_canBeChanged__ = false;
		}

		if ("slabel".equals(_variableName)) {
			__slabel_canBeChanged__ = false;
		}

		if ("selectedSliderIndex".equals(_variableName)) {
			__selectedSliderIndex_canBeChanged__ = false;
		}

		if ("numParam".equals(_variableName)) {
			__numParam_canBeChanged__ = false;
		}

		if ("maxNumParam".equals(_variableName)) {
			__maxNumParam_canBeChanged__ = false;
		}

		if ("slabelArray".equals(_variableName)) {
			__slabelArray_canBeChanged__ = false;
		}

		if ("sliderArray".equals(_variableName)) {
			__sliderArray_canBeChanged__ = false;
		}

		if ("showSliders".equals(_variableName)) {
			__showSliders_canBeChanged__ = false;
		}

		if ("allParameters".equals(_variableName)) {
			__allParameters_canBeChanged__ = false;
		}

		if ("numVarPerFunc".equals(_variableName)) {
			__numVarPerFunc_canBeChanged__ = false;
		}

		// Blocking whichSlider stops the whole three-level array from being pushed. No flag here
		// covers only part of an array.
		if ("whichSlider".equals(_variableName)) {
			__whichSlider_canBeChanged__ = false;
		}

		if ("sliderValues".equals(_variableName)) {
			__sliderValues_canBeChanged__ = false;
		}

		if ("warningString".equals(_variableName)) {
			__warningString_canBeChanged__ = false;
		}

		if ("showMatrix".equals(_variableName)) {
			__showMatrix_canBeChanged__ = false;
		}

		if ("colNames".equals(_variableName)) {
			__colNames_canBeChanged__ = false;
		}

		if ("rhsHeader".equals(_variableName)) {
			__rhsHeader_canBeChanged__ = false;
		}

		if ("frameSizes".equals(_variableName)) {
			__frameSizes_canBeChanged__ = false;
		}

		if ("frameLocations".equals(_variableName)) {
			__frameLocations_canBeChanged__ = false;
		}

	}

	/**
	 * Elements are added in containment order. Every name used as a "parent" is added earlier than
	 * the elements that name it. Each addElement registers a control under its name and returns
	 * it, so setProperty calls can chain. getObject() then yields the Swing object stored in the
	 * field. Every element gets the same "_ejs_SecondAction_" value, "updateAfterModelAction()".
	 */
	private void createControl() {
		// A frame named "_TOP_SECRET_" is added first. It stays hidden at 100x100 with a green
		// background, no field keeps it, and no element here names it as parent.
		addElement(new ControlFrame(), "_TOP_SECRET_") // waitForReset | true
				.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "green") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "100,100");//$NON-NLS-1$ //$NON-NLS-2$

		// The initialization window is the only frame visible from the start. Its exit is wired to
		// _model._onExit(). It is placed at 3,1, and parameterFrame is placed at 3,162, just below
		// its 110-pixel height.
		numFrame = (Component) addElement(new ControlFrame(), "numFrame") // title | Initialization Window
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("exit", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("onExit", "_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Initialization Window") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "VBOX") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("location", "3,1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "357,110") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// numFrame uses VBOX, so this panel and numPanel stack in the order they are added: the
		// instruction text on top, then the label and field row.
		numTextPanel = (JPanel) addElement(new ControlPanel(), "numTextPanel") // borderType | RAISED_BEVEL
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "numFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderType", "RAISED_BEVEL") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// The element is named "numDescriptionLlabel" in both the field and the registered name.
		// reset looks it up by that exact string, so the two must be renamed together.
		numDescriptionLlabel = (JLabel) addElement(new ControlLabel(), "numDescriptionLlabel") // text | Enter value below, then press enter.
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "numTextPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "Enter value below, then press enter.") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("alignment", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		numPanel = (JPanel) addElement(new ControlPanel(), "numPanel") // borderType | RAISED_BEVEL
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "numFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "HBOX") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderType", "RAISED_BEVEL") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		numLabel = (JLabel) addElement(new ControlLabel(), "numLabel") // text |  # of equations = # of unknowns = 
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "numPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", " # of equations = # of unknowns = ") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Bound to the model variable N. The format "#" shows whole numbers with no decimals, so
		// 12 displays as 12. Pressing enter runs _model._method_for_numField_action(), as the
		// label above instructs.
		numField = (JTextField) addElement(new ControlParsedNumberField(), "numField") // format | #
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "numPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "N") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("format", "#") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_numField_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Its visible property names the variable showMatrix instead of a literal, so the frame
		// appears only while the model's showMatrix is true. reset leaves this property alone.
		matrixFrame = (Component) addElement(new ControlFrame(), "matrixFrame") // title | Enter coefficients below, and view results at the bottom
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Enter coefficients below, and view results at the bottom") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "showMatrix") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("location", "378,1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "884,466") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Within matrixFrame's border layout, upperPanel holds the four description rows at north,
		// matrixPanel fills the center, rhsPanel sits east and lowerPanel sits south.
		upperPanel = (JPanel) addElement(new ControlPanel(), "upperPanel") // layout | VBOX
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "north") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "matrixFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "VBOX") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		matrixDescriptionPanel = (JPanel) addElement(new ControlPanel(), "matrixDescriptionPanel") // layout | BORDER
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "upperPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "BORDER") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// This label has no trailing comment, unlike its neighbours. Its text is also set again in
		// reset, and the two copies must match.
		matrixDescriptionLabel = (JLabel) addElement(new ControlLabel(), "matrixDescriptionLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "matrixDescriptionPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "In the square matrix below, enter the coefficients that are multiplied by each unknown.") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("alignment", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		matrixDescriptionPanel2 = (JPanel) addElement(new ControlPanel(), "matrixDescriptionPanel2") // layout | BORDER
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "upperPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "BORDER") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		matrixDescriptionLabel2 = (JLabel) addElement(new ControlLabel(), "matrixDescriptionLabel2")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "matrixDescriptionPanel2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "(Coefficients can be functions of adjustable parameters.)") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("alignment", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		rhsDescriptionPanel = (JPanel) addElement(new ControlPanel(), "rhsDescriptionPanel") // layout | border
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "upperPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		rhsDescriptionLabel = (JLabel) addElement(new ControlLabel(), "rhsDescriptionLabel") // text | In the column on the right, enter the values that appear on the right hand side (RHS) of the equations.
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "rhsDescriptionPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "In the column on the right, enter the values that appear on the right hand side (RHS) of the equations.") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("alignment", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		rhsDescriptionPanel2 = (JPanel) addElement(new ControlPanel(), "rhsDescriptionPanel2") // layout | border
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "upperPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		rhsDescriptionLabel2 = (JLabel) addElement(new ControlLabel(), "rhsDescriptionLabel2") // text | Adjustable parameters can also be used on the RHS.
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "rhsDescriptionPanel2") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "Adjustable parameters can also be used on the RHS.") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("alignment", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// The editable table's cells come from matrixStrings, and its headers come from colNames,
		// written in the percent form. Row numbering starts at 1 through firstRowIndex. Editing a
		// cell runs _model._method_for_matrixPanel_action().
		matrixPanel = (EjsArrayPanel) addElement(new ControlArrayPanel(), "matrixPanel") // editable | true
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "matrixFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("data", "matrixStrings") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("editable", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_matrixPanel_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("columnNames", "%colNames%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("firstRowIndex", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("alignment", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoResizeMode", "ALL") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// A single column beside the matrix, bound to rhsStrings with its header from rhsHeader.
		// Unlike matrixPanel, it has a fixed 200x200 size, which reset sets again.
		rhsPanel = (EjsArrayPanel) addElement(new ControlArrayPanel(), "rhsPanel") // editable | true
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "east") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "matrixFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("data", "rhsStrings") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("editable", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_rhsPanel_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("columnNames", "%rhsHeader%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("firstRowIndex", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("alignment", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoResizeMode", "ALL") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "200,200") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// lowerPanel only wraps resultPanel at its center, so the results sit under the matrix
		// across the full width.
		lowerPanel = (JPanel) addElement(new ControlPanel(), "lowerPanel") // layout | border
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "matrixFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// The GRID:1,2,0,0 layout places its two children side by side in the order they are
		// added: textResultPanel on the left and plotResultPanel on the right. It is drawn inside
		// a red rounded border titled "RESULTS ARE DISPLAYED BELOW".
		resultPanel = (JPanel) addElement(new ControlPanel(), "resultPanel") // layout | GRID:1,2,0,0
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "lowerPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "GRID:1,2,0,0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "900,250") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderType", "ROUNDED_TITLED") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderTitle", "RESULTS ARE DISPLAYED BELOW") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderJustification", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "WHITE") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		textResultPanel = (JPanel) addElement(new ControlPanel(), "textResultPanel") // layout | border
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "resultPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderType", "ROUNDED_TITLED") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderColor", "WHITE") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderTitle", "Numerical values") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderPosition", "TOP") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderJustification", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "WHITE") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// No text or variable is bound here. Nothing in this class writes its contents, so any
		// results text has to be written through the textArea field.
		textArea = (JTextArea) addElement(new ControlTextArea(), "textArea") // background | WHITE
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "textResultPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "WHITE") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Unlike textResultPanel, this panel sets no background, so it is not explicitly white.
		plotResultPanel = (JPanel) addElement(new ControlPanel(), "plotResultPanel") // layout | border
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "resultPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderType", "ROUNDED_TITLED") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderColor", "WHITE") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderTitle", "Visual representation") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderPosition", "TOP") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderJustification", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Both axes autoscale, with margins of 20 percent on x and 10 percent on y. Values are
		// plotted against their variable number.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "plottingPanel") // autoscaleX | true
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "plotResultPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleX", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleY", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("xMarginPercentage", "20") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("yMarginPercentage", "10") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleX", "Variable number") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleY", "Value") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "WHITE") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Drawn as unconnected bars of size 20 with a red secondary colour. clearAtInput and
		// norepeat are set, and no data or variable is bound to the trace in this class.
		trace = (InteractiveTrace) addElement(new ControlTrace(), "trace") // clearAtInput | true
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "plottingPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("clearAtInput", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("norepeat", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("connected", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "BAR") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("markersize", "20") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("secondaryColor", "RED") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// The warning dialog starts hidden at 485,162, and reset hides it again. The title text is
		// a literal, and reset repeats it word for word.
		dialog = (JDialog) addElement(new ControlDialog(), "dialog") // waitForReset | true
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Problem evalulating function") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "false") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("location", "485,162") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "532,135") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "YELLOW") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("font", "Monospaced,BOLD,12") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// The dialog's only child, centered in its border layout. No text or variable is bound
		// here.
		errorTextArea = (JTextArea) addElement(new ControlTextArea(), "errorTextArea") // title | Warning
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "dialog") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Warning") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Its visibility is also tied to showMatrix, so it appears and disappears together with
		// matrixFrame. The initialization window stays independent of both.
		parameterFrame = (Component) addElement(new ControlFrame(), "parameterFrame") // title | Drag sliders to adjust parameter values
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("waitForReset", "true") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", "Drag sliders to adjust parameter values") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "showMatrix") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("location", "3,162") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "356,507") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// sliderValsPanel and slidersPanel both take their visibility from showSliders. With
		// showMatrix true and showSliders false, parameterFrame shows with only its bottom panel
		// filled.
		sliderValsPanel = (JPanel) addElement(new ControlPanel(), "sliderValsPanel") // borderType | RAISED_ETCHED
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "north") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "parameterFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "showSliders") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderType", "RAISED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// minPanel sits west and maxPanel sits east in sliderValsPanel's border layout, with
		// parPanel in the center and valLabel on top.
		minPanel = (JPanel) addElement(new ControlPanel(), "minPanel") // layout | border
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "sliderValsPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		minLabel = (JLabel) addElement(new ControlLabel(), "minLabel") // text |  Minimum = 
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "minPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", " Minimum = ") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Bound to smin. The format "0.##" shows at most two decimals, so 1.2345 displays as 1.23.
		// Confirming the field runs _model._method_for_minField_action().
		minField = (JTextField) addElement(new ControlParsedNumberField(), "minField") // format | 0.##
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "minPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "smin") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("format", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_minField_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "30,24") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		maxPanel = (JPanel) addElement(new ControlPanel(), "maxPanel") // layout | border
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "east") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "sliderValsPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		maxLabel = (JLabel) addElement(new ControlLabel(), "maxLabel") // text | Maximum = 
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "maxPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "Maximum = ") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Bound to smax with the same two-decimal format and fixed size as minField. Confirming it
		// runs its own model method.
		maxField = (JTextField) addElement(new ControlParsedNumberField(), "maxField") // format | 0.##
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "maxPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "smax") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("format", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_maxField_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "30,24") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// The FLOW:center,0,0 layout keeps the parameter name and value field together in the
		// middle, with no gaps.
		parPanel = (JPanel) addElement(new ControlPanel(), "parPanel") // layout | FLOW:center,0,0
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "sliderValsPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "FLOW:center,0,0") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Its text is the variable slabel, written in the percent form. reset therefore has
		// nothing literal to restore for this label.
		parLabel = (JLabel) addElement(new ControlLabel(), "parLabel") // text | %slabel%
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "west") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "parPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "%slabel%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Bound to sval with the format "0.######", so 0.1234567 displays as 0.123457. Its action
		// method is separate from the sliders' press and drag methods.
		parField = (JTextField) addElement(new ControlParsedNumberField(), "parField") // format | 0.######
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "parPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "sval") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("format", "0.######") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_parField_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "50,24") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		valLabel = (JLabel) addElement(new ControlLabel(), "valLabel") // text | Selected Slider
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "north") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "sliderValsPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "Selected Slider") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("alignment", "CENTER") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "RED") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// VBOX stacks the ten sliders top to bottom in the order they are added, slider0 first.
		slidersPanel = (JPanel) addElement(new ControlPanel(), "slidersPanel") // borderType | RAISED_ETCHED
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "parameterFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "VBOX") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "showSliders") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderType", "RAISED_ETCHED") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Each slider calls its own numbered model methods when pressed and when dragged. Its
		// foreground is an expression calling _model._method_for_slider0_foreground() and so on,
		// rather than a literal colour. No variable property is set on any slider.
		slider0 = (JSliderDouble) addElement(new ControlSlider(), "slider0") // minimum | -1
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider0_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider0_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider0_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// slider1 and slider2 span -10 to 10, while the other eight span -1 to 1. reset sets the
		// same ranges again, so a range change has to be made in both places.
		slider1 = (JSliderDouble) addElement(new ControlSlider(), "slider1") // minimum | -10
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-10") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "10") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider1_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider1_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider1_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		slider2 = (JSliderDouble) addElement(new ControlSlider(), "slider2") // minimum | -10
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-10") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "10") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider2_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider2_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider2_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// slider3 alone also sets "ticks" to "0", and reset repeats that setting.
		slider3 = (JSliderDouble) addElement(new ControlSlider(), "slider3") // minimum | -1
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticks", "0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider3_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider3_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider3_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		slider4 = (JSliderDouble) addElement(new ControlSlider(), "slider4") // minimum | -1
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider4_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider4_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider4_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		slider5 = (JSliderDouble) addElement(new ControlSlider(), "slider5") // minimum | -1
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider5_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider5_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider5_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		slider6 = (JSliderDouble) addElement(new ControlSlider(), "slider6") // minimum | -1
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider6_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider6_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider6_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		slider7 = (JSliderDouble) addElement(new ControlSlider(), "slider7") // minimum | -1
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider7_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider7_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider7_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Construction continues in createControl50. It must run after this point because its
		// elements name slidersPanel and parameterFrame, both added above, as parents.
		createControl50();
	}

	/**
	 * Adds the last two sliders, then parameterFrame's bottom section with the trig mode menu and
	 * the save and load buttons. It runs only from the end of createControl, on the same thread.
	 */
	private void createControl50() {
		slider8 = (JSliderDouble) addElement(new ControlSlider(), "slider8") // minimum | -1
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider8_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider8_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider8_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		slider9 = (JSliderDouble) addElement(new ControlSlider(), "slider9") // minimum | -1
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "slidersPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "-1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "1") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("ticksFormat", "0.##") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("pressaction", "_model._method_for_slider9_pressaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("dragaction", "_model._method_for_slider9_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("foreground", "%_model._method_for_slider9_foreground()%") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Placed at south in parameterFrame. Its VBOX stacks trigModePanel above fileIO_panel.
		bottomParameterPanel = (JPanel) addElement(new ControlPanel(), "bottomParameterPanel") // layout | VBOX
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "south") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "parameterFrame") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "VBOX") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		trigModePanel = (JPanel) addElement(new ControlPanel(), "trigModePanel") // borderType | RAISED_BEVEL
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "bottomParameterPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "HBOX") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderType", "RAISED_BEVEL") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		trigLabel = (JLabel) addElement(new ControlLabel(), "trigLabel") // text |   Mode for trig functions:   
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "trigModePanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "  Mode for trig functions:   ") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// The options string separates the two choices with a semicolon. The selection is bound to
		// trigMode in the percent form, and changing it runs _model._method_for_trigMenu_action().
		trigMenu = (JComboBox) addElement(new ControlComboBox(), "trigMenu") // options | Radians;Degrees
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "trigModePanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("options", "Radians;Degrees") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "%trigMode%") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_trigMenu_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "160,23") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// One row of two cells holds the save button and then the load button, in the order they
		// are added.
		fileIO_panel = (JPanel) addElement(new ControlPanel(), "fileIO_panel") // layout | GRID:1,2,0,0
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "bottomParameterPanel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "GRID:1,2,0,0") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("borderType", "RAISED_BEVEL") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Both buttons only call model methods. No file is read or written in this class.
		saveSettingsButton = (JButton) addElement(new ControlButton(), "saveSettingsButton") // text | Save settings to file
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "fileIO_panel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "Save settings to file") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_saveSettingsButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		loadSettingsButton = (JButton) addElement(new ControlButton(), "loadSettingsButton") // text | Load settings from file
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "fileIO_panel") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", "Load settings from file") //$NON-NLS-1$ //$NON-NLS-2$
				.setProperty("action", "_model._method_for_loadSettingsButton_action()") //$NON-NLS-1$ //$NON-NLS-2$
				.getObject();

	}

	/**
	 * Sets again every literal property that createControl gave the elements, re-enables all 29
	 * variables, and only then calls super.reset(). Properties that name variables or model
	 * methods, such as data, variable, parent, action and the showMatrix or showSliders
	 * visibility, are not touched here.
	 */
	@Override
	public void reset() {
		// Making numFrame visible again returns the user to the initialization window. matrixFrame
		// and parameterFrame still follow showMatrix.
		getElement("numFrame").setProperty("title", "Initialization Window").setProperty("visible", "true");
		getElement("numTextPanel").setProperty("borderType", "RAISED_BEVEL");
		getElement("numDescriptionLlabel").setProperty("text", "Enter value below, then press enter.").setProperty("alignment", "CENTER");
		getElement("numPanel").setProperty("borderType", "RAISED_BEVEL");
		getElement("numLabel").setProperty("text", " # of equations = # of unknowns = ");
		getElement("numField").setProperty("format", "#");
		getElement("matrixFrame").setProperty("title", "Enter coefficients below, and view results at the bottom");
		// Lookups without setProperty change nothing. These elements were given only layout,
		// parent or position values, and reset does not apply those again.
		getElement("upperPanel");
		getElement("matrixDescriptionPanel");
		getElement("matrixDescriptionLabel").setProperty("text", "In the square matrix below, enter the coefficients that are multiplied by each unknown.").setProperty("alignment", "CENTER");
		getElement("matrixDescriptionPanel2");
		getElement("matrixDescriptionLabel2").setProperty("text", "(Coefficients can be functions of adjustable parameters.)").setProperty("alignment", "CENTER");
		getElement("rhsDescriptionPanel");
		getElement("rhsDescriptionLabel").setProperty("text", "In the column on the right, enter the values that appear on the right hand side (RHS) of the equations.").setProperty("alignment", "CENTER");
		getElement("rhsDescriptionPanel2");
		getElement("rhsDescriptionLabel2").setProperty("text", "Adjustable parameters can also be used on the RHS.").setProperty("alignment", "CENTER");
		// Only the constant table settings are restored here. The data and columnNames bindings to
		// matrixStrings, rhsStrings, colNames and rhsHeader stay as they are.
		getElement("matrixPanel").setProperty("editable", "true").setProperty("firstRowIndex", "1").setProperty("alignment", "CENTER").setProperty("autoResizeMode", "ALL");
		getElement("rhsPanel").setProperty("editable", "true").setProperty("firstRowIndex", "1").setProperty("alignment", "CENTER").setProperty("autoResizeMode", "ALL").setProperty("size", "200,200");
		getElement("lowerPanel");
		getElement("resultPanel").setProperty("size", "900,250").setProperty("borderType", "ROUNDED_TITLED").setProperty("borderColor", "RED").setProperty("borderTitle", "RESULTS ARE DISPLAYED BELOW").setProperty("borderJustification", "CENTER").setProperty("background", "WHITE");
		getElement("textResultPanel").setProperty("borderType", "ROUNDED_TITLED").setProperty("borderColor", "WHITE").setProperty("borderTitle", "Numerical values").setProperty("borderPosition", "TOP").setProperty("borderJustification", "CENTER").setProperty("background", "WHITE");
		getElement("textArea").setProperty("background", "WHITE");
		getElement("plotResultPanel").setProperty("borderType", "ROUNDED_TITLED").setProperty("borderColor", "WHITE").setProperty("borderTitle", "Visual representation").setProperty("borderPosition", "TOP").setProperty("borderJustification", "CENTER");
		getElement("plottingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("xMarginPercentage", "20").setProperty("yMarginPercentage", "10").setProperty("titleX", "Variable number").setProperty("titleY", "Value").setProperty("background", "WHITE");
		getElement("trace").setProperty("clearAtInput", "true").setProperty("norepeat", "true").setProperty("connected", "false").setProperty("style", "BAR").setProperty("markersize", "20").setProperty("secondaryColor", "RED");
		// Setting visible to false again closes any warning dialog that was open when reset ran.
		getElement("dialog").setProperty("title", "Problem evalulating function").setProperty("visible", "false").setProperty("background", "YELLOW").setProperty("font", "Monospaced,BOLD,12");
		getElement("errorTextArea").setProperty("title", "Warning");
		getElement("parameterFrame").setProperty("title", "Drag sliders to adjust parameter values");
		getElement("sliderValsPanel").setProperty("borderType", "RAISED_ETCHED");
		getElement("minPanel");
		getElement("minLabel").setProperty("text", " Minimum = ");
		getElement("minField").setProperty("format", "0.##").setProperty("size", "30,24");
		getElement("maxPanel");
		getElement("maxLabel").setProperty("text", "Maximum = ");
		getElement("maxField").setProperty("format", "0.##").setProperty("size", "30,24");
		getElement("parPanel");
		// parLabel's text is bound to slabel, so the lookup alone is all that happens here.
		getElement("parLabel");
		getElement("parField").setProperty("format", "0.######").setProperty("size", "50,24");
		getElement("valLabel").setProperty("text", "Selected Slider").setProperty("alignment", "CENTER").setProperty("foreground", "RED");
		getElement("slidersPanel").setProperty("borderType", "RAISED_ETCHED");
		// These ranges and formats must match createControl and createControl50. A mismatch would
		// make a slider's range change after the first reset.
		getElement("slider0").setProperty("minimum", "-1").setProperty("maximum", "1").setProperty("ticksFormat", "0.##");
		getElement("slider1").setProperty("minimum", "-10").setProperty("maximum", "10").setProperty("ticksFormat", "0.##");
		getElement("slider2").setProperty("minimum", "-10").setProperty("maximum", "10").setProperty("ticksFormat", "0.##");
		getElement("slider3").setProperty("minimum", "-1").setProperty("maximum", "1").setProperty("ticks", "0").setProperty("ticksFormat", "0.##");
		getElement("slider4").setProperty("minimum", "-1").setProperty("maximum", "1").setProperty("ticksFormat", "0.##");
		getElement("slider5").setProperty("minimum", "-1").setProperty("maximum", "1").setProperty("ticksFormat", "0.##");
		getElement("slider6").setProperty("minimum", "-1").setProperty("maximum", "1").setProperty("ticksFormat", "0.##");
		getElement("slider7").setProperty("minimum", "-1").setProperty("maximum", "1").setProperty("ticksFormat", "0.##");
		getElement("slider8").setProperty("minimum", "-1").setProperty("maximum", "1").setProperty("ticksFormat", "0.##");
		getElement("slider9").setProperty("minimum", "-1").setProperty("maximum", "1").setProperty("ticksFormat", "0.##");
		getElement("bottomParameterPanel");
		getElement("trigModePanel").setProperty("borderType", "RAISED_BEVEL");
		getElement("trigLabel").setProperty("text", "  Mode for trig functions:   ");
		// The combo box options are restored, but the selected value is left to the trigMode
		// binding.
		getElement("trigMenu").setProperty("options", "Radians;Degrees").setProperty("size", "160,23");
		getElement("fileIO_panel").setProperty("borderType", "RAISED_BEVEL");
		getElement("saveSettingsButton").setProperty("text", "Save settings to file");
		getElement("loadSettingsButton").setProperty("text", "Load settings from file");

		// Allow every variable to be propagated to the view again
		__N_canBeChanged__ = true;
		// All flags go back to true, N's included, so the next propagateValues pushes every model
		// field again, including any that blockVariable had held back.
		__matrixStrings_canBeChanged__ = true;
		__rhsStrings_canBeChanged__ = true;
		__functionStrings_canBeChanged__ = true;
		__matrix_canBeChanged__ = true;
		__rhs_canBeChanged__ = true;
		__parsers_canBeChanged__ = true;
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
		__whichSlider_canBeChanged__ = true;
		__sliderValues_canBeChanged__ = true;
		__warningString_canBeChanged__ = true;
		__showMatrix_canBeChanged__ = true;
		__colNames_canBeChanged__ = true;
		__rhsHeader_canBeChanged__ = true;
		__frameSizes_canBeChanged__ = true;
		__frameLocations_canBeChanged__ = true;
		// super.reset() runs last, after the properties and flags are restored.
		super.reset();
	}

}
