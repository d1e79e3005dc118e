/*
 * Drives the integrator program through its Swing view and checks the integral it reports. Trail
 * "trace" draws the function as a shaded area and "plot" draws it as a line. "plot2" holds the
 * running integral on every second point: 51 of the default 101. The integral starts from an
 * initial value of −1, and resultLabel shows its last value. Each test starts from sin over 0..n·π
 * with n = 3 and uses the ViewTest helpers through view().
 */
package zendeno.functionIntegrator_pkg;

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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.colos.ejs.library.View;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

import zendeno.Gui;
import zendeno.ViewTest;

/** The functionIntegrator's jobs (I1-I4), driven through its windows. */
class FunctionIntegratorTest extends ViewTest {
	/**
	 * This fixed wording begins the result label. result() checks it and parses the number after
	 * it.
	 */
	private static final String RESULT = "The final value of the resulting (bottom) function is:";

	private final functionIntegrator model = new functionIntegrator(new String[0]);
	private final functionIntegratorView view = model._view;

	@Override
	protected View view() {
		return view;
	}

	private boolean visible(String trail) {
		return Gui.get(() -> element(trail, ElementTrail.class).isVisible());
	}

	/** The number that [resultLabel] shows, after checking its wording. */
	private double result() {
		String text = Gui.get(() -> element("resultLabel", JLabel.class).getText()).trim();
		assertTrue(text.startsWith(RESULT), text);
		return Double.parseDouble(text.substring(RESULT.length()).trim());
	}

	@Test
	void startShowsSineAndItsRunningIntegral() {
		assertEquals("n = 3.000", sliderTitle(0));
		double[] x = xs("trace");
		double[] y = ys("trace");
		// 101 function points but only 51 integral points: the integral is kept at every second x.
		assertEquals(101, x.length);
		assertEquals(3 * Math.PI, last(x), 1e-9);
		for (int i = 0; i < x.length; i++) {
			assertEquals(Math.sin(x[i]), y[i], 1e-12);
		}
		double[] xi = xs("plot2");
		double[] integral = ys("plot2");
		assertEquals(51, xi.length);
		assertEquals(3 * Math.PI, last(xi), 1e-9);
		assertEquals(-1, integral[0], 0);
		for (int i = 0; i < xi.length; i++) {
			// The integral of sin from 0 is 1 − cos x, added to the initial −1. At 3π, cos is −1,
			// so the result is −1 + 2 = 1.
			assertEquals(-1 + 1 - Math.cos(xi[i]), integral[i], 1e-5);
		}
		assertEquals(last(integral), result(), 1e-12);
	}

	@Test
	void editingTheInputsRecomputesTheIntegral() {
		enter("variableTextfield", "x");
		enter("functionField", "x^2");
		enter("minValueField", "0");
		enter("maxValueField", "1");
		// ∫₀¹ x² dx = 1/3, added to the initial value −1.
		assertEquals(1.0 / 3 - 1, result(), 1e-12);

		// Changing the initial value shifts the whole integral. Its first point becomes 2 and the
		// result becomes 2 + 1/3.
		enter("initialValueField", "2");
		assertEquals(2, ys("plot2")[0], 0);
		assertEquals(1.0 / 3 + 2, result(), 1e-12);

		enter("numPointsField", "10");
		// An even count of 10 is raised to 11 in the field and in the trail. The integral then has
		// 6 points with step 0.2, and the x² result stays exact to 1e-12.
		assertEquals("11", Gui.get(() -> field("numPointsField").getText()));
		assertEquals(11, xs("plot").length);
		assertArrayEquals(new double[] {0, 0.2, 0.4, 0.6, 0.8, 1}, xs("plot2"), 1e-12);
		assertEquals(1.0 / 3 + 2, result(), 1e-12);

		enter("functionField", "sin(x)");
		enter("maxValueField", "90");
		choose("trigMenu", "Degrees");
		assertEquals(1, last(ys("plot")), 1e-12);
		// In degrees, ∫₀⁹⁰ sin(x°) dx = (180/π)(1 − cos 90°) = 180/π, about 57.30. Adding the
		// initial 2 gives about 59.30.
		assertEquals(180 / Math.PI + 2, result(), 1e-3);
		choose("trigMenu", "Radians");
		assertEquals(Math.sin(90), last(ys("plot")), 1e-12);
	}

	@Test
	void badFunctionTurnsRedAndBadLimitOpensTheDialog() {
		enter("functionField", "sin(t");
		assertEquals(Color.red, Gui.get(() -> field("functionField").getBackground()));
		enter("functionField", "2");
		assertEquals(Color.white, Gui.get(() -> field("functionField").getBackground()));
		// A constant 2 over 0..3π gives 6π, plus the initial −1.
		assertEquals(-1 + 2 * 3 * Math.PI, result(), 1e-9);

		assertFalse(Gui.get(() -> view.dialog.isShowing()));
		enter("minValueField", "(");
		assertTrue(Gui.get(() -> view.dialog.isShowing()));
		assertTrue(Gui.get(() -> view.textArea.getText()).startsWith(
				"Error in the text that you entered for the minimum x-axis value"));
	}

	/**
	 * With y = sum + x over [0, 1], the integral is sum + 1/2, plus the initial −1.
	 */
	@Test
	void tenParametersFitAndComputeWithoutError() {
		double sum = enterTenParametersOver0To1();
		assertFalse(Gui.get(() -> view.dialog.isShowing()));
		double[] x = xs("trace");
		double[] y = ys("trace");
		assertEquals(101, x.length);
		for (int i = 0; i < x.length; i++) {
			assertEquals(sum + x[i], y[i], 1e-9);
		}
		assertEquals(-1 + sum + 0.5, result(), 1e-9);
	}

	@Test
	void shadingFillsTheAreaInsteadOfTheLine() {
		// Shading is on at start, so the filled trace shows and the line plot is hidden. Each
		// click swaps them, and both hold the same y values.
		assertTrue(Gui.get(() -> element("shading", JCheckBox.class).isSelected()));
		assertTrue(visible("trace"));
		assertFalse(visible("plot"));
		assertEquals(101, xs("trace").length);

		click("shading");
		assertFalse(visible("trace"));
		assertTrue(visible("plot"));
		assertArrayEquals(ys("trace"), ys("plot"));

		click("shading");
		assertTrue(visible("trace"));
		assertFalse(visible("plot"));
	}

	@Test
	void slidersAndTheSelectedSliderFieldsRecompute() {
		enter("functionField", "A*sin(t)");
		Gui.pressSlider(slider(1));
		assertEquals("A = ", Gui.get(() -> element("parLabel", JLabel.class).getText()));
		assertEquals(Color.RED, Gui.get(() -> slider(1).getForeground()));
		assertEquals(Color.BLACK, Gui.get(() -> slider(0).getForeground()));
		// In this program A ranges over −10..10. Dragging to 0.6 gives −10 + 0.6·20 = 2, and ∫₀³π
		// 2 sin = 2(1 − cos 3π) = 4, so the result is −1 + 4.
		assertEquals(List.of("-10", "10"),
				Gui.get(() -> List.of(field("minField2").getText(), field("maxField2").getText())));
		Gui.dragSlider(slider(1), 0.6);
		assertEquals("A = 2.000", sliderTitle(1));
		assertEquals(-1 + 2 * 2, result(), 1e-4);

		Gui.pressSlider(slider(0));
		// The maximum is raised to 8 before n is typed as 6. Then ∫₀⁶π 2 sin = 0 and the result
		// falls back to the initial −1.
		enter("maxField2", "8");
		assertEquals(8, Gui.get(() -> slider(0).getDoubleMaximum()), 0);
		enter("parField", "6");
		assertEquals("n = 6.000", sliderTitle(0));
		assertEquals(6 * Math.PI, last(xs("plot2")), 1e-9);
		assertEquals(-1, result(), 1e-4);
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
		// Both panels autoscale to ±1.1: sin spans −1..1, and so does the default integral −1 + 1
		// − cos x.
		assertArrayEquals(new double[] {-1.1, 1.1, -1.1, 1.1},
				Gui.get(() -> new double[] {top.getYMin(), top.getYMax(), bottom.getYMin(), bottom.getYMax()}), 1e-3);
		assertFalse(Gui.get(() -> field("yMaxField2").isEditable()));

		click("gridCheckBox");
		assertFalse(Gui.get(() -> top.isGridX() || top.isGridY() || bottom.isGridX() || bottom.isGridY()));

		choose("colorMenu", "Blue");
		choose("thicknessMenu", "1");
		int thin = Gui.pixels(Gui.picture(bottom), Color.blue);
		assertTrue(thin > 0);
		assertEquals(0, Gui.pixels(Gui.picture(bottom), Color.red));
		choose("thicknessMenu", "4");
		assertTrue(Gui.pixels(Gui.picture(bottom), Color.blue) > 2 * thin);

		enter("xAxisField", "t (s)");
		enter("yAxisField1", "f");
		enter("yAxisField2", "F");
		assertEquals(List.of("t (s)", "f", "t (s)", "F"),
				Gui.get(() -> List.of(top.getTitleX(), top.getTitleY(), bottom.getTitleX(), bottom.getTitleY())));
	}

	@Test
	void dataTableDataToolAndSnapshots(@TempDir Path dir) throws Exception {
		click("dataTablecheckBox");
		assertTrue(Gui.get(() -> view.dataTableFrame.isShowing()));
		JTable table = element("dataTable", DataPanel.class).getTable();
		assertEquals(List.of("Row #", "x", "integral(y dx)"), Gui.get(() -> List.of(table.getColumnName(0),
				table.getColumnName(1), table.getColumnName(2))));
		enter("numPointsField", "21");
		// Twenty-one points give 11 table rows, because the table lists the integral points, taken
		// at every second x.
		assertEquals(11, Gui.get(table::getRowCount).intValue());
		assertEquals(List.of(10, last(xs("plot2")), last(ys("plot2"))), Gui.get(() -> List.of(
				table.getValueAt(10, 0), table.getValueAt(10, 1), table.getValueAt(10, 2))));

		Gui.run(element("toolButton1", JButton.class)::doClick);
		Window tool = Gui.window("Data Tool");
		JTable toolTable = Gui.all(tool, JTable.class).get(0);
		double[] integral = ys("plot2");
		assertEquals(11, Gui.get(toolTable::getRowCount).intValue());
		for (int i = 0; i < integral.length; i++) {
			int row = i;
			// Column 2 of the Data Tool table must hold the integral values exactly.
			assertEquals(integral[i], Gui.get(() -> (Double) toolTable.getValueAt(row, 2)), 0);
		}

		String[] buttons = {"snapshotButton1", "snapshotButton2"};
		String[] panels = {"plottingPanel1", "plottingPanel2"};
		for (int i = 0; i < 2; i++) {
			File file = dir.resolve(panels[i] + ".png").toFile();
			// The press does not wait, so the test can answer the save dialog, wait for the file
			// and compare it with the panel.
			Gui.pressLater(element(buttons[i], JButton.class));
			Gui.answerFileDialog(file);
			Gui.waitFor("the snapshot " + file, file::isFile);
			assertTrue(Gui.same(Gui.picture(panel(panels[i])), ImageIO.read(file)), file + " is not what the panel shows");
		}
	}
}
