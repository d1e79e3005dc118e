/*
 * Drives the differentiator program through its Swing view and checks the plotted numbers. Each
 * test instance builds a fresh model, and view() gives its view to the ViewTest base, whose
 * helpers fill named fields, pick menu items and read trails. Trail "plot" holds the function and
 * "plot2" its derivative on the same x points. Most checks compare these arrays with closed-form
 * values. Widget state is read inside Gui.get, and the tests start from the default sine curve
 * over 0..n·π with n = 5.
 */
package zendeno.functionDifferentiator_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.colos.ejs.library.View;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

import zendeno.Gui;
import zendeno.ViewTest;

/** The functionDifferentiator's jobs (D1-D4), driven through its windows. */
class FunctionDifferentiatorTest extends ViewTest {
	/**
	 * JUnit makes a new instance for each test method by default, so every test starts from an
	 * unchanged default model.
	 */
	private final functionDifferentiator model = new functionDifferentiator(new String[0]);
	private final functionDifferentiatorView view = model._view;

	/**
	 * The base class finds named elements such as "functionField" and "plot2" through the view
	 * returned here.
	 */
	@Override
	protected View view() {
		return view;
	}

	@Test
	void startShowsSineAndItsDerivativeCosine() {
		assertEquals("n = 5.000", sliderTitle(0));
		double[] x = xs("plot");
		double[] y = ys("plot");
		double[] dy = ys("plot2");
		// There are 1000 points from 0 to 5π, both ends included, so the step is 5π/999, about
		// 0.0157.
		assertEquals(1000, x.length);
		assertEquals(0, x[0], 1e-12);
		assertEquals(5 * Math.PI, last(x), 1e-9);
		assertArrayEquals(x, xs("plot2"));
		for (int i = 0; i < x.length; i++) {
			assertEquals(Math.sin(x[i]), y[i], 1e-12);
			// The derivative is only held to 1e-4 because it is estimated from the samples. The
			// function itself must equal sine to 1e-12.
			assertEquals(Math.cos(x[i]), dy[i], 1e-4);
		}
	}

	@Test
	void editingTheInputsRecomputesTheDerivative() {
		enter("variableTextfield", "x");
		enter("functionField", "x^2");
		enter("minValueField", "0");
		enter("maxValueField", "1");
		// For x² on [0, 1], the last derivative must be exactly 2 (that is, 2x at x = 1) to 1e-9,
		// so the end-point estimate has to be exact for a quadratic.
		assertEquals(1, last(xs("plot2")), 1e-12);
		assertEquals(2.000, last(ys("plot2")), 1e-9);
		// The model's resultArray ends on the same value the bottom trail shows, so the array and
		// the trail must be kept in step.
		assertEquals(2.000, model.resultArray[model.N - 1], 1e-9);
		assertEquals(1, last(ys("plot")), 1e-12);

		// Eleven points over [0, 1] give a step of 0.1. This is checked by listing every x.
		enter("numPointsField", "11");
		assertArrayEquals(new double[] {0, 0.1, 0.2, 0.3, 0.4, 0.5, 0.6, 0.7, 0.8, 0.9, 1}, xs("plot2"), 1e-12);
		assertEquals(2.000, last(ys("plot2")), 1e-9);

		enter("functionField", "sin(x)");
		enter("maxValueField", "90");
		choose("trigMenu", "Degrees");
		assertEquals(1, last(ys("plot")), 1e-12);
		// The first slope equals (sin 9° − sin 0°)/9: with 11 points over [0, 90] the step is 9,
		// and the slope is taken per degree, not per radian.
		assertEquals(Math.sin(Math.toRadians(9)) / 9, ys("plot2")[0], 1e-12);
		choose("trigMenu", "Radians");
		// Switching back to radians evaluates sin at x = 90 radians, without any other edit.
		assertEquals(Math.sin(90), last(ys("plot")), 1e-12);
	}

	@Test
	void badFunctionTurnsRedAndBadLimitOpensTheDialog() {
		enter("functionField", "sin(t");
		assertEquals(Color.red, Gui.get(() -> field("functionField").getBackground()));
		enter("functionField", "2*t");
		assertEquals(Color.white, Gui.get(() -> field("functionField").getBackground()));
		// Index 500 is an interior point of the default 1000, and the derivative of 2·t is 2
		// there.
		assertEquals(2, ys("plot2")[500], 1e-9);

		assertFalse(Gui.get(() -> view.dialog.isShowing()));
		enter("maxValueField", "5*");
		assertTrue(Gui.get(() -> view.dialog.isShowing()));
		assertTrue(Gui.get(() -> view.textArea.getText()).startsWith(
				"Error in the text that you entered for the maximum x-axis value"));
	}

	@Test
	void tenParametersFitAndComputeWithoutError() {
		// The helper's returned sum is the constant part of the function: every y must equal sum +
		// x and every slope must be 1.
		double sum = enterTenParametersOver0To1();
		assertFalse(Gui.get(() -> view.dialog.isShowing()));
		double[] x = xs("plot");
		double[] y = ys("plot");
		assertEquals(1000, x.length);
		for (int i = 0; i < x.length; i++) {
			assertEquals(sum + x[i], y[i], 1e-9);
		}
		for (double slope : ys("plot2")) {
			assertEquals(1, slope, 1e-6);
		}
	}

	@Test
	void slidersAndTheSelectedSliderFieldsRecompute() {
		enter("functionField", "A*sin(t)");
		assertEquals("A = 5.000", sliderTitle(1));

		Gui.pressSlider(slider(1));
		assertEquals("A = ", Gui.get(() -> element("parLabel", JLabel.class).getText()));
		assertEquals(Color.RED, Gui.get(() -> slider(1).getForeground()));
		assertEquals(Color.BLACK, Gui.get(() -> slider(0).getForeground()));
		assertEquals("0", Gui.get(() -> field("minField2").getText()));
		assertEquals("10", Gui.get(() -> field("maxField2").getText()));
		// Dragging to 0.2 of the 0..10 range sets A = 2. Point 100 is then checked against 2·sin
		// x.
		Gui.dragSlider(slider(1), 0.2);
		assertEquals("A = 2.000", sliderTitle(1));
		assertEquals(2 * Math.sin(xs("plot")[100]), ys("plot")[100], 1e-9);

		Gui.pressSlider(slider(0));
		assertEquals("n = ", Gui.get(() -> element("parLabel", JLabel.class).getText()));
		enter("maxField2", "20");
		enter("minField2", "1");
		assertEquals(20, Gui.get(() -> slider(0).getDoubleMaximum()), 0);
		assertEquals(1, Gui.get(() -> slider(0).getDoubleMinimum()), 0);
		// Setting n = 3 shrinks the x range to 3π. The slope at the end is 2·cos 3π = −2.
		enter("parField", "3");
		assertEquals("n = 3.000", sliderTitle(0));
		assertEquals(3 * Math.PI, last(xs("plot")), 1e-9);
		assertEquals(2 * Math.cos(3 * Math.PI), last(ys("plot2")), 1e-4);
	}

	@Test
	void plotOptionsReachThePanels() {
		PlottingPanel2D top = panel("plottingPanel1");
		PlottingPanel2D bottom = panel("plottingPanel2");
		enter("yMinField", "-2");
		enter("yMaxField", "3");
		enter("yMinField2", "-4");
		enter("yMaxField2", "5");
		assertArrayEquals(new double[] {-2, 3, -4, 5},
				Gui.get(() -> new double[] {top.getYMin(), top.getYMax(), bottom.getYMin(), bottom.getYMax()}));
		click("yAutoscaleCheckBox");
		// Autoscale gives ±1.1 on both panels, because sin and its derivative cos both span −1..1.
		// It also makes yMinField read-only.
		assertArrayEquals(new double[] {-1.1, 1.1, -1.1, 1.1},
				Gui.get(() -> new double[] {top.getYMin(), top.getYMax(), bottom.getYMin(), bottom.getYMax()}), 1e-3);
		assertFalse(Gui.get(() -> field("yMinField").isEditable()));

		assertTrue(Gui.get(() -> top.isGridX() && top.isGridY() && bottom.isGridX() && bottom.isGridY()));
		click("gridCheckBox");
		assertFalse(Gui.get(() -> top.isGridX() || top.isGridY() || bottom.isGridX() || bottom.isGridY()));

		assertTrue(Gui.pixels(Gui.picture(top), Color.red) > 0);
		choose("colorMenu", "Blue");
		choose("thicknessMenu", "1");
		// Red is the default colour. After choosing blue, no red pixels remain, and width 4 must
		// more than double the blue pixel count of width 1 on both panels.
		int thin = Gui.pixels(Gui.picture(bottom), Color.blue);
		assertTrue(thin > 0);
		assertEquals(0, Gui.pixels(Gui.picture(top), Color.red));
		choose("thicknessMenu", "4");
		assertTrue(Gui.pixels(Gui.picture(bottom), Color.blue) > 2 * thin);
		assertTrue(Gui.pixels(Gui.picture(top), Color.blue) > 2 * thin);

		enter("xAxisField", "t (s)");
		enter("yAxisField1", "f");
		enter("yAxisField2", "df/dt");
		// The x-axis title is shared by both panels, while each panel has its own y title.
		assertEquals(List.of("t (s)", "f", "t (s)", "df/dt"),
				Gui.get(() -> List.of(top.getTitleX(), top.getTitleY(), bottom.getTitleX(), bottom.getTitleY())));
	}

	@Test
	void dataTableDataToolAndSnapshots(@TempDir Path dir) throws Exception {
		click("dataTablecheckBox");
		assertTrue(Gui.get(() -> view.dataTableFrame.isShowing()));
		JTable table = element("dataTable", DataPanel.class).getTable();
		assertEquals(List.of("Row #", "x", "y", "dy/dx"), Gui.get(() -> List.of(table.getColumnName(0),
				table.getColumnName(1), table.getColumnName(2), table.getColumnName(3))));
		enter("numPointsField", "50");
		// The data table has one row per point, so 50 points give rows 0..49. The last row holds
		// the last x, y and slope.
		assertEquals(50, Gui.get(table::getRowCount).intValue());
		assertEquals(List.of(49, last(xs("plot")), last(ys("plot")), last(ys("plot2"))), Gui.get(() -> List.of(
				table.getValueAt(49, 0), table.getValueAt(49, 1), table.getValueAt(49, 2), table.getValueAt(49, 3))));

		Gui.run(element("toolButton1", JButton.class)::doClick);
		Window tool = Gui.window("Data Tool");
		JTable toolTable = Gui.all(tool, JTable.class).get(0);
		double[] dy = ys("plot2");
		assertEquals(50, Gui.get(toolTable::getRowCount).intValue());
		for (int i = 0; i < dy.length; i++) {
			int row = i;
			// Column 2 of the Data Tool table must hold the slope values exactly.
			assertEquals(dy[i], Gui.get(() -> (Double) toolTable.getValueAt(row, 2)), 0);
		}

		String[] buttons = {"snapshotButton1", "snapshotButton2"};
		String[] panels = {"plottingPanel1", "plottingPanel2"};
		for (int i = 0; i < 2; i++) {
			File file = dir.resolve(panels[i] + ".png").toFile();
			// The button is pressed without waiting, so that the test can answer the file dialog
			// the press opens. It then waits for the file and compares it with the panel's
			// picture.
			Gui.pressLater(element(buttons[i], JButton.class));
			Gui.answerFileDialog(file);
			Gui.waitFor("the snapshot " + file, file::isFile);
			assertTrue(Gui.same(Gui.picture(panel(panels[i])), ImageIO.read(file)), file + " is not what the panel shows");
		}
	}
}
