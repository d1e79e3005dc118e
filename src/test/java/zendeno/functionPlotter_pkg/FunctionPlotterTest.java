/*
 * Drives the function plotter through its windows, and also runs a shared save, cancel and load
 * check against the animator, differentiator and integrator. Unlike the other program tests, it
 * reaches view elements through its own el helpers, which cast each element's object to whatever
 * type the caller assigns it to. At start, plot1 and plot2 draw two sines on 1000 points over
 * −10..10 and plot3 their sum. Each test gets a new model and a JUnit temporary directory for
 * snapshots and settings files. Gui.disposeAll runs after every test.
 */
package zendeno.functionPlotter_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.DoubleUnaryOperator;
import java.util.function.Supplier;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

import zendeno.Gui;
import zendeno.functionAnimator_pkg.functionAnimator;
import zendeno.functionDifferentiator_pkg.functionDifferentiator;
import zendeno.functionIntegrator_pkg.functionIntegrator;

/** The functionPlotter's jobs (P1 to P10), driven through its windows. */
class FunctionPlotterTest {
	/**
	 * Built anew for each test instance, so every test starts from the default two sines and their
	 * sum.
	 */
	private final functionPlotter model = new functionPlotter(new String[0]);
	private final functionPlotterView view = model._view;

	/**
	 * JUnit injects a fresh temporary directory into this field for each test. The snapshot and
	 * settings XML files are written there.
	 */
	@TempDir
	File dir;

	/**
	 * Tests open frames, dialogs and Data Tool windows, and dataToolTables scans every shown
	 * window. Windows are therefore disposed after each test.
	 */
	@AfterEach
	void closeWindows() {
		Gui.disposeAll();
	}

	/**
	 * The cast is unchecked. Its real check happens where the result is assigned, so asking for
	 * the wrong type fails there with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T el(View view, String name) {
		return (T) view.getElement(name).getObject();
	}

	private <T> T el(String name) {
		return el(view, name);
	}

	private static double[] xs(ElementTrail trail) {
		return Gui.get(trail::getXPoints);
	}

	private static double[] ys(ElementTrail trail) {
		return Gui.get(trail::getYPoints);
	}

	private static String text(JTextField field) {
		return Gui.get(field::getText);
	}

	/**
	 * Sliders carry a TitledBorder whose title reads "name = value", for example "k1 = 8.000".
	 */
	private static String title(JSliderDouble slider) {
		return Gui.get(() -> ((TitledBorder) slider.getBorder()).getTitle());
	}

	private static void choose(JComboBox<?> combo, String item) {
		Gui.run(() -> combo.setSelectedItem(item));
	}

	private static void press(AbstractButton button) {
		Gui.run(button::doClick);
	}

	/** Checks that a trail draws y = f(x) at every point. */
	private static void assertCurve(DoubleUnaryOperator f, ElementTrail trail) {
		double[] x = xs(trail);
		double[] y = ys(trail);
		assertTrue(x.length > 0);
		for (int i = 0; i < x.length; i++) {
			assertEquals(f.applyAsDouble(x[i]), y[i], 1e-9, "at x = " + x[i]);
		}
	}

	/** Lowest and highest y of the shown curves, widened by the program's 5 % margin. */
	private double[] shownRangeWithMargin() {
		double lo = Double.POSITIVE_INFINITY;
		double hi = Double.NEGATIVE_INFINITY;
		for (ElementTrail trail : List.of(view.plot1, view.plot2, view.plot3)) {
			if (Gui.get(trail::isVisible)) {
				for (double y : ys(trail)) {
					lo = Math.min(lo, y);
					hi = Math.max(hi, y);
				}
			}
		}
		double ext = (hi - lo) * 0.05;
		return new double[] {lo - ext, hi + ext};
	}

	/**
	 * Every shown window titled "Data Tool" adds all the JTables it contains, so one window can
	 * add more than one table.
	 */
	private static List<JTable> dataToolTables() {
		List<JTable> tables = new ArrayList<>();
		for (Window window : Gui.shownWindows()) {
			if ("Data Tool".equals(Gui.title(window))) {
				tables.addAll(Gui.get(() -> Gui.all(window, JTable.class)));
			}
		}
		return tables;
	}

	/**
	 * The cell must hold a Number, otherwise the cast throws ClassCastException.
	 */
	private static double cell(JTable table, int row, int column) {
		return Gui.get(() -> ((Number) table.getValueAt(row, column)).doubleValue());
	}

	@Test
	void startPlotsTwoSinesAndTheirSumWithLegends() {
		assertTrue(Gui.get(() -> view.plottingFrame.isShowing()));
		// The panel must draw exactly the three trails, in the order plot1, plot2, plot3.
		assertEquals(List.of(view.plot1, view.plot2, view.plot3), Gui.get(view.plottingPanel::getDrawables));
		double[] x = xs(view.plot1);
		assertEquals(1000, x.length);
		assertEquals(-10, x[0], 1e-12);
		assertEquals(10, x[999], 1e-9);
		// The curves are sin(5x) and sin(5x + 1), so the start values are A1 = A2 = 1, k1 = k2 = 5
		// and phi = 1. The legends show the formulas, not these numbers.
		assertCurve(v -> Math.sin(5 * v), view.plot1);
		assertCurve(v -> Math.sin(5 * v + 1), view.plot2);
		double[] y1 = ys(view.plot1);
		double[] y2 = ys(view.plot2);
		double[] y3 = ys(view.plot3);
		assertArrayEquals(x, xs(view.plot3));
		for (int i = 0; i < x.length; i++) {
			assertEquals(y1[i] + y2[i], y3[i], 1e-12);
		}
		assertEquals("f(x) = A1*sin(k1*x)", Gui.get(view.legend1::getText));
		assertEquals("f(x) = A2*sin(k2*x + phi)", Gui.get(view.legend2::getText));
		assertEquals("f(x) = A1*sin(k1*x) + A2*sin(k2*x + phi)", Gui.get(view.legend3::getText));
	}

	@Test
	void editingAFunctionOrItsVariableReplotsAndABadOneIsShown() {
		JTextField function1 = el("function1");
		Gui.enter(function1, "2*sin(x)");
		assertEquals("f(x) = 2*sin(x)", Gui.get(view.legend1::getText));
		for (int k : new int[] {0, 123, 999}) {
			// The model's yData row 0 must follow the new text at the first, an inner and the last
			// index, as well as the trail.
			assertEquals(2 * Math.sin(model.xData[k]), model.yData[0][k], 1e-12);
		}
		assertCurve(v -> 2 * Math.sin(v), view.plot1);

		JTextField function2 = el("function2");
		Gui.enter(function2, "2*(x");
		assertTrue(Gui.get(view.dialog::isShowing));
		assertTrue(Gui.get(view.textArea::getText).contains("function number 2"));
		assertEquals(Color.red, Gui.get(function2::getBackground));
		// A bad second function opens the dialog naming function 2, turns the field red and
		// switches the tabbed panel to tab 1.
		assertEquals(1, Gui.get(() -> ((JTabbedPane) el("tabbedPanel")).getSelectedIndex()));
		Gui.enter(function2, "2*x");
		assertEquals(Color.white, Gui.get(function2::getBackground));

		// The function is typed first, so the curve t² is only checked after the variable field is
		// set to t.
		Gui.enter(function1, "t^2");
		Gui.enter(el("variableTextfield1"), "t");
		assertEquals("f(t) = t^2", Gui.get(view.legend1::getText));
		assertCurve(v -> v * v, view.plot1);
	}

	@Test
	void xRangeExpressionsAndYLimitsOrAutoscaleSetTheAxes() {
		// The x limit field accepts an expression using xmax. With xmax = 10 this gives −20, which
		// moves both the data and the panel's x axis.
		Gui.enter(el("minValueField"), "-2*xmax");
		assertEquals(-20, model.xMin, 1e-12);
		assertEquals(-20, xs(view.plot1)[0], 1e-12);
		assertEquals(-20, Gui.get(view.plottingPanel::getXMin), 1e-12);
		assertEquals(10, Gui.get(view.plottingPanel::getXMax), 1e-12);

		JTextField yMinField = el("yMinField");
		JTextField yMaxField = el("yMaxField");
		Gui.enter(yMinField, "-3");
		Gui.enter(yMaxField, "4");
		assertEquals(-3, Gui.get(view.plottingPanel::getYMin), 1e-12);
		assertEquals(4, Gui.get(view.plottingPanel::getYMax), 1e-12);

		JCheckBox autoscale = el("yAxisCheckBox");
		press(autoscale);
		// The expected range is computed from the shown curves after autoscale is turned on, so it
		// uses the margin rule of shownRangeWithMargin.
		double[] range = shownRangeWithMargin();
		assertEquals(range[0], Gui.get(view.plottingPanel::getYMin), 1e-9);
		assertEquals(range[1], Gui.get(view.plottingPanel::getYMax), 1e-9);
		assertFalse(Gui.get(yMinField::isEditable));

		press(autoscale);
		Gui.enter(yMinField, "-3");
		Gui.enter(yMaxField, "4");
		assertEquals(-3, Gui.get(view.plottingPanel::getYMin), 1e-12);
		// Clicking the label next to the check box also selects it, restoring the same autoscaled
		// range after manual limits were typed.
		Gui.click(el("yAxisCheckBoxLabel"));
		assertTrue(Gui.get(autoscale::isSelected));
		assertEquals(range[0], Gui.get(view.plottingPanel::getYMin), 1e-9);
		assertEquals(range[1], Gui.get(view.plottingPanel::getYMax), 1e-9);
	}

	@Test
	void pressingDraggingAndTypingIntoTheSelectedSliderReplots() {
		JSliderDouble k1 = el("slider2");
		JTextField minField = el("minField");
		JTextField maxField = el("maxField");
		JTextField parField = el("parField");
		// k1 is slider2, with range 0..10 and value 5. The value field shows "5" while the title
		// shows three decimals.
		Gui.pressSlider(k1);
		assertEquals(Color.red, Gui.get(k1::getForeground));
		assertEquals(Color.black, Gui.get(view.slider0::getForeground));
		assertEquals("k1 = ", Gui.get(view.parLabel::getText));
		assertEquals("0", text(minField));
		assertEquals("10", text(maxField));
		assertEquals("5", text(parField));

		// Dragging to 0.8 of 0..10 sets k1 = 8. The field shows "8", the title "k1 = 8.000", and
		// the curve becomes sin(8x).
		Gui.dragSlider(k1, 0.8);
		assertEquals("k1 = 8.000", title(k1));
		assertEquals("8", text(parField));
		assertCurve(v -> Math.sin(8 * v), view.plot1);

		Gui.enter(minField, "2");
		Gui.enter(maxField, "20");
		Gui.enter(parField, "3");
		assertEquals(2, Gui.get(k1::getDoubleMinimum), 1e-12);
		assertEquals(20, Gui.get(k1::getDoubleMaximum), 1e-12);
		assertEquals("k1 = 3.000", title(k1));
		assertCurve(v -> Math.sin(3 * v), view.plot1);
	}

	@Test
	void showingColourThicknessAndAxisTitlesReachThePlot() {
		// checkBox2 and visibility2 are linked. Pressing either one hides or shows plot2 and
		// legend2 and sets the other to match.
		press(el("checkBox2"));
		assertFalse(Gui.get(view.plot2::isVisible));
		assertFalse(Gui.get(view.legend2::isVisible));
		assertFalse(Gui.get(((JCheckBox) el("visibility2"))::isSelected));
		press(el("visibility2"));
		assertTrue(Gui.get(view.plot2::isVisible));
		assertTrue(Gui.get(view.legend2::isVisible));
		assertTrue(Gui.get(view.checkBox2::isSelected));

		// The colour menu updates model.color1, the legend's text colour and the trail's line
		// colour together.
		choose(el("colorMenu1"), "Red");
		assertEquals(Color.red, model.color1);
		assertEquals(Color.red, Gui.get(view.legend1::getForeground));
		assertEquals(Color.red, Gui.get(view.plot1::getLineColor));
		choose(el("thicknessMenu1"), "4");
		assertEquals(4, model._method_for_plot1_lineWidth(), 0);
		assertEquals(4.0, Gui.get(view.plot1::getLineWidth));

		Gui.enter(el("xAxisField"), "Time (s)");
		Gui.enter(el("yAxisField"), "Volts");
		assertEquals("Time (s)", Gui.get(view.plottingPanel::getTitleX));
		assertEquals("Volts", Gui.get(view.plottingPanel::getTitleY));
	}

	@Test
	void logScalesWarnAboutNonPositiveValuesAndGridToggles() {
		// The default x range −10..10 holds non-positive values, so log x is still set but the
		// warning dialog opens. It is hidden before the next toggle so the later check sees a
		// fresh state.
		press(el("xAxisLogCheckBox"));
		assertTrue(Gui.get(view.plottingPanel::isLogScaleX));
		assertTrue(Gui.get(view.dialog::isShowing));
		assertTrue(Gui.get(view.textArea::getText).contains("horizontal axis are not positive"));
		Gui.run(() -> view.dialog.setVisible(false));
		Gui.click(el("xAxisLogLabel"));
		assertFalse(Gui.get(view.plottingPanel::isLogScaleX));

		// With x starting at 1, every x is positive, so turning log x on by its label gives no
		// warning.
		Gui.enter(el("minValueField"), "1");
		Gui.click(el("xAxisLogLabel"));
		assertTrue(Gui.get(view.plottingPanel::isLogScaleX));
		assertTrue(Gui.get(((JCheckBox) el("xAxisLogCheckBox"))::isSelected));
		assertFalse(Gui.get(view.dialog::isShowing));

		press(el("yAxisCheckBox"));
		// The autoscaled minimum is negative, so log y warns. Turning log y off must restore
		// exactly this minimum.
		double autoscaledMin = Gui.get(view.plottingPanel::getYMin);
		assertTrue(autoscaledMin < 0);
		press(el("yAxisLogCheckBox"));
		assertTrue(Gui.get(view.plottingPanel::isLogScaleY));
		assertTrue(Gui.get(view.dialog::isShowing));
		assertTrue(Gui.get(view.textArea::getText).contains("vertical axis are not positive"));
		Gui.run(() -> view.dialog.setVisible(false));
		press(el("yAxisLogCheckBox"));
		assertFalse(Gui.get(view.plottingPanel::isLogScaleY));
		assertEquals(autoscaledMin, Gui.get(view.plottingPanel::getYMin), 1e-9);

		press(el("gridCheckBox"));
		assertTrue(Gui.get(() -> view.plottingPanel.isGridX() && view.plottingPanel.isGridY()));
		Gui.click(el("gridLabel"));
		assertFalse(Gui.get(() -> view.plottingPanel.isGridX() || view.plottingPanel.isGridY()));
	}

	@Test
	void pointCountAndTheDataTableOfTheShownFunctions() {
		Gui.enter(el("numberOfDataPointsField"), "50");
		for (ElementTrail trail : List.of(view.plot1, view.plot2, view.plot3)) {
			assertEquals(50, xs(trail).length);
		}
		// With 50 points, the last x still lands on xmax = 10.
		assertEquals(10, xs(view.plot1)[49], 1e-9);

		press(el("dataTablecheckBox"));
		assertTrue(Gui.get(() -> Gui.window("Data Table").isShowing()));
		JTable table = Gui.get(view.dataTable::getTable);
		assertEquals(List.of("Row #", "Variable", "Function 1", "Function 2", "Function 3"), headers(table));
		assertEquals(50, Gui.get(table::getRowCount));
		assertEquals(-10, cell(table, 0, 1), 1e-12);
		assertEquals(ys(view.plot1)[10], cell(table, 10, 2), 1e-12);
		assertEquals(ys(view.plot3)[49], cell(table, 49, 4), 1e-12);

		// Hiding function 2 removes its column, so Function 3 moves from column 4 to column 3.
		press(view.checkBox2);
		assertEquals(List.of("Row #", "Variable", "Function 1", "Function 3"), headers(table));
		assertEquals(ys(view.plot3)[10], cell(table, 10, 3), 1e-12);

		Gui.click(el("dataTableCheckboxLabel"));
		assertFalse(Gui.get(view.dataTableFrame::isShowing));
	}

	/**
	 * Reads every column name inside one Gui.get call.
	 */
	private static List<String> headers(JTable table) {
		return Gui.get(() -> {
			List<String> names = new ArrayList<>();
			for (int c = 0; c < table.getColumnCount(); c++) {
				names.add(table.getColumnName(c));
			}
			return names;
		});
	}

	@Test
	void dataToolListsACurveAndSnapshotSavesThePlot() throws Exception {
		press(el("toolButton1"));
		List<JTable> tools = dataToolTables();
		assertEquals(1, tools.size());
		// The first Data Tool lists plot1: 1000 rows, with x in column 1 and y in column 2.
		assertEquals(1000, Gui.get(tools.get(0)::getRowCount));
		assertEquals(xs(view.plot1)[5], cell(tools.get(0), 5, 1), 1e-12);
		assertEquals(ys(view.plot1)[5], cell(tools.get(0), 5, 2), 1e-12);

		Gui.click(el("dataToolLabel3"));
		double y3 = ys(view.plot3)[7];
		// Clicking the third label opens another Data Tool, so all tables are searched. The value
		// is compared with ==, so it must arrive unchanged.
		assertTrue(dataToolTables().stream().anyMatch(t -> cell(t, 7, 2) == y3));

		File png = new File(dir, "plot.png");
		Gui.pressLater(el("snapshotButton"));
		Gui.answerFileDialog(png);
		Gui.waitFor("the snapshot", png::exists);
		// The snapshot is only checked to be a readable image, not compared with the panel.
		assertNotNull(ImageIO.read(png));
	}

	@Test
	void clearFunctionsLeavesOnlyAZeroFirstFunction() {
		// Clearing sets all three functions to "0" in the fields, the separate strings and the
		// array. Only function 1 stays selected and visible, drawing y = 0.
		press(el("clearButton2"));
		for (String name : List.of("function1", "function2", "function3")) {
			assertEquals("0", text(el(name)));
		}
		assertEquals(List.of("0", "0", "0"), List.of(model.functionString1, model.functionString2,
				model.functionString3));
		assertEquals(List.of("0", "0", "0"), Arrays.asList(model.functionStrings));
		assertEquals(List.of(true, false, false), Gui.get(() -> List.of(view.checkBox1.isSelected(),
				view.checkBox2.isSelected(), view.checkBox3.isSelected())));
		assertEquals(List.of(true, false, false), Gui.get(() -> List.of(view.plot1.isVisible(),
				view.plot2.isVisible(), view.plot3.isVisible())));
		assertCurve(v -> 0, view.plot1);
	}

	@Test
	void degreesAndRadiansReparseTheFunctions() {
		Gui.enter(el("function1"), "sin(x)");
		JComboBox<?> trig = el("trigMenu");
		choose(trig, "Degrees");
		assertCurve(v -> Math.sin(Math.toRadians(v)), view.plot1);
		// In degrees, sin takes its argument in degrees. Model point 900 is checked as well as the
		// trail.
		assertEquals(Math.sin(Math.toRadians(model.xData[900])), model.yData[0][900], 1e-12);
		choose(trig, "Radians");
		assertCurve(Math::sin, view.plot1);
	}

	@Test
	void settingsComeBackInEveryPlottingProgram() throws Exception {
		// Runs the shared round trip on the plotter. The model values compared are the first
		// function string, its array copy, both colour forms, the y limits and xMax.
		settingsComeBack("plotter", view, () -> List.of(model.functionString1, model.functionStrings[0],
				model.color1Str, model.color1, model.yMin, model.yMax, model.xMax),
				"function1", "colorMenu1", List.of("plot1"), "yMinField", "yMaxField");
		// A file saved with a log y axis loads with one.
		press(el("yAxisLogCheckBox"));
		File logFile = new File(dir, "log.xml");
		saveOrLoad(view, "saveSettingsButton", logFile);
		press(el("yAxisLogCheckBox"));
		assertFalse(Gui.get(view.plottingPanel::isLogScaleY));
		saveOrLoad(view, "loadSettingsButton", logFile);
		assertTrue(Gui.get(view.plottingPanel::isLogScaleY));

		functionAnimator animator = new functionAnimator(new String[0]);
		settingsComeBack("animator", animator._getView(), () -> List.of(animator.functionString1,
				animator.functionStrings[0], animator.color1Str, animator.color1, animator.yMin, animator.yMax),
				"function1", "colorMenu1", List.of("plot1"), "yMinField", "yMaxField");
		// The time message comes back with the loaded time at the loaded place, and only there.
		View av = animator._getView();
		PlottingPanel2D panel = el(av, "plottingPanel");
		// One step gives t = 0.05. The message is moved once before saving. After the time reset,
		// four more presses leave "t = 0.00" at place 0. Loading must put "t = 0.05" at place 1
		// and empty place 0.
		press(el(av, "stepButton"));
		press(el(av, "messageButton"));
		File timeFile = new File(dir, "time.xml");
		saveOrLoad(av, "saveSettingsButton", timeFile);
		press(el(av, "resetTimeButton"));
		for (int i = 0; i < 4; i++) {
			press(el(av, "messageButton"));
		}
		assertEquals("t = 0.00", Gui.get(() -> panel.getMessage(0)).trim());
		saveOrLoad(av, "loadSettingsButton", timeFile);
		assertEquals("t = 0.05", Gui.get(() -> panel.getMessage(1)).trim());
		assertEquals("", Gui.get(() -> panel.getMessage(0)));

		functionDifferentiator differentiator = new functionDifferentiator(new String[0]);
		// The differentiator and integrator have two trails and four y limit fields. The round
		// trip checks both panels' curves and limits.
		settingsComeBack("differentiator", differentiator._getView(), () -> List.of(
				differentiator.functionString, differentiator.colorStr, differentiator.color,
				differentiator.yMinTop, differentiator.yMaxTop, differentiator.yMinBottom,
				differentiator.yMaxBottom, differentiator.xMax),
				"functionField", "colorMenu", List.of("plot", "plot2"),
				"yMinField", "yMaxField", "yMinField2", "yMaxField2");

		functionIntegrator integrator = new functionIntegrator(new String[0]);
		settingsComeBack("integrator", integrator._getView(), () -> List.of(integrator.functionString,
				integrator.colorStr, integrator.color, integrator.yMinTop, integrator.yMaxTop,
				integrator.yMinBottom, integrator.yMaxBottom, integrator.xMax),
				"functionField", "colorMenu", List.of("plot", "plot2"),
				"yMinField", "yMaxField", "yMinField2", "yMaxField2");
	}

	/** Presses a save or load button and answers its file dialog with the file. */
	private static void saveOrLoad(View v, String button, File file) {
		Gui.pressLater(el(v, button));
		Gui.answerFileDialog(file);
		if (button.startsWith("save")) {
			Gui.waitFor(file + " saved", file::exists);
		}
	}

	/**
	 * Saves the settings, changes a function, a colour, the first slider and the y limits, checks
	 * that cancelling the save or load dialog changes nothing, then loads the file and checks that
	 * everything comes back and is plotted again.
	 */
	private void settingsComeBack(String name, View v, Supplier<List<Object>> modelValues,
			String functionName, String colorName, List<String> trailNames, String... yFieldNames)
			throws Exception {
		JTextField function = el(v, functionName);
		JComboBox<?> colors = el(v, colorName);
		JSliderDouble slider = el(v, "slider0");
		AbstractButton save = el(v, "saveSettingsButton");
		AbstractButton load = el(v, "loadSettingsButton");
		List<JTextField> yFields = new ArrayList<>();
		for (String yField : yFieldNames) {
			yFields.add(el(v, yField));
		}
		// Reads the function text, selected colour, slider value and title, and each y field, in
		// this order, inside one Gui.get.
		Supplier<List<Object>> shown = () -> Gui.get(() -> {
			List<Object> seen = new ArrayList<>(List.of(function.getText(), colors.getSelectedItem(),
					slider.getDoubleValue(), ((TitledBorder) slider.getBorder()).getTitle()));
			for (JTextField yField : yFields) {
				seen.add(yField.getText());
			}
			return seen;
		});
		// The list alternates x then y per trail, so entries 2k and 2k + 1 belong to trail k.
		Supplier<List<double[]>> curves = () -> Gui.get(() -> {
			List<double[]> points = new ArrayList<>();
			for (String trail : trailNames) {
				points.add(((ElementTrail) el(v, trail)).getXPoints());
				points.add(((ElementTrail) el(v, trail)).getYPoints());
			}
			return points;
		});
		List<Object> shownBefore = shown.get();
		List<Object> modelBefore = Gui.get(modelValues::get);
		List<double[]> curvesBefore = curves.get();

		File file = new File(dir, name + ".xml");
		Gui.pressLater(save);
		Gui.answerFileDialog(file);
		Gui.waitFor(name + " settings file", file::exists);
		// The saved bytes are kept, to show later that a cancelled save leaves the file untouched.
		byte[] saved = Files.readAllBytes(file.toPath());

		Gui.enter(function, "1");
		// Picks a colour different from the saved one: Black if Gray was showing, otherwise Gray.
		choose(colors, "Gray".equals(shownBefore.get(1)) ? "Black" : "Gray");
		Gui.pressSlider(slider);
		// Drags to the side of the midpoint the value is not on: 0.1 if it sits above the middle,
		// else 0.9. This way the value always changes.
		Gui.dragSlider(slider, Gui.get(() -> slider.getDoubleValue() > (slider.getDoubleMinimum()
				+ slider.getDoubleMaximum()) / 2) ? 0.1 : 0.9);
		for (int i = 0; i < yFields.size(); i++) {
			// The y field names come in min, max pairs, so even positions get −7 and odd ones 7.
			Gui.enter(yFields.get(i), i % 2 == 0 ? "-7" : "7");
		}
		List<Object> shownChanged = shown.get();
		List<Object> modelChanged = Gui.get(modelValues::get);
		// Each shown value must have changed, otherwise restoring it would prove nothing.
		for (int i = 0; i < shownBefore.size(); i++) {
			assertNotEquals(shownBefore.get(i), shownChanged.get(i), name + ": nothing changed at " + i);
		}

		// Answering null cancels each dialog. The file bytes, shown values and model values must
		// then stay as they were.
		Gui.pressLater(save);
		Gui.answerFileDialog(null);
		Gui.pressLater(load);
		Gui.answerFileDialog(null);
		assertArrayEquals(saved, Gui.get(() -> Files.readAllBytes(file.toPath())), name);
		assertEquals(shownChanged, shown.get(), name);
		assertEquals(modelChanged, Gui.get(modelValues::get), name);

		// A real load must restore the values shown at the start, the model values, and each
		// curve's points to 1e-9.
		Gui.pressLater(load);
		Gui.answerFileDialog(file);
		assertEquals(shownBefore, shown.get(), name);
		assertEquals(modelBefore, Gui.get(modelValues::get), name);
		List<double[]> curvesAfter = curves.get();
		for (int i = 0; i < curvesBefore.size(); i++) {
			assertArrayEquals(curvesBefore.get(i), curvesAfter.get(i), 1e-9, name + " curve " + i);
		}
	}
}
