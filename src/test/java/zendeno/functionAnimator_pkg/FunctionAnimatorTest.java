/*
 * Drives functionAnimator through its view, with a model built per test and its time state read
 * from model.t, model.dt, model.fps and model.messageMode on the event thread. The wave checks
 * compare the three plotted trails against sin(x - t), sin(x + t) and their sum at every 97th
 * point. The tests cover playing and pausing, stepping, resetting and a new dt, where the message
 * is shown, the frame rate, renaming the time variable, editing function 1 including a parse
 * error, and the data table. AfterEach pauses a playing simulation through its button before
 * disposing the windows.
 */
package zendeno.functionAnimator_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JTable;
import javax.swing.JButton;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import zendeno.Gui;

/** The functionAnimator's jobs (A1, A2, and what A3 adds to functionPlotter's), driven through its windows. */
class FunctionAnimatorTest {
	private final functionAnimator model = new functionAnimator(new String[0]);
	private final functionAnimatorView view = model._view;

	@AfterEach
	void closeWindows() {
		// Pauses through the button so that no test leaves the simulation running.
		if (Gui.get(model._simulation::isPlaying)) {
			click("startPauseButton");
		}
		Gui.disposeAll();
	}

	private void click(String button) {
		Gui.run(((JButton) view.getElement(button).getObject())::doClick);
	}

	private double t() {
		return Gui.get(() -> model.t);
	}

	private String message() {
		// Reads the message at the panel slot that messageMode points to, with spaces trimmed.
		return Gui.get(() -> view.plottingPanel.getMessage(model.messageMode)).trim();
	}

	private String playText() {
		return Gui.get(() -> view.startPauseButton.getText());
	}

	private double[] xs() {
		return Gui.get(() -> view.plot1.getXPoints());
	}

	private double[] ys(int plot) {
		return Gui.get(() -> ((ElementTrail) view.getElement("plot" + plot).getObject()).getYPoints());
	}

	/** The curve that sin(x - t), sin(x + t) or their sum gives at the current time. */
	private void assertWavesAt(double time) {
		double[] x = xs();
		double[] y1 = ys(1);
		double[] y2 = ys(2);
		double[] y3 = ys(3);
		// A stride of 97 checks 11 of the 1000 points: 0, 97, ... up to 970.
		for (int i = 0; i < x.length; i += 97) {
			assertEquals(Math.sin(x[i] - time), y1[i], 1e-9);
			assertEquals(Math.sin(x[i] + time), y2[i], 1e-9);
			assertEquals(Math.sin(x[i] - time) + Math.sin(x[i] + time), y3[i], 1e-9);
		}
	}

	private List<String> shownSliderTitles() {
		// Only visible sliders count; hidden ones are skipped.
		return Gui.get(() -> Gui.all((java.awt.Container) view.slidersPanel, JSliderDouble.class).stream()
				.filter(JSliderDouble::isVisible).map(slider -> ((TitledBorder) slider.getBorder()).getTitle())
				.collect(Collectors.toList()));
	}

	@Test
	void startsPausedWithThreeWavesAndTimeZero() {
		assertEquals("Play", playText());
		assertTrue(Gui.get(() -> model._simulation.isPaused() && !model._simulation.isPlaying()));
		double[] x = xs();
		// The x axis has 1000 points running from 0 to 30π.
		assertEquals(1000, x.length);
		assertEquals(0, x[0], 1e-12);
		assertEquals(30 * Math.PI, x[x.length - 1], 1e-9);
		assertWavesAt(0);
		assertEquals("t = 0.00", message());
	}

	@Test
	void playRunsTheAnimationAndPauseStopsIt() {
		double[] before = ys(1);
		assertTrue(Gui.get(view.tStringField::isEditable));
		click("startPauseButton");
		assertEquals("Pause", playText());
		assertFalse(Gui.get(view.tStringField::isEditable));
		// Polls until t exceeds 2.5 dt, which means at least three steps of 0.05 have run.
		Gui.waitFor("three steps", () -> model.t > 2.5 * model.dt);
		click("startPauseButton");
		assertEquals("Play", playText());
		assertTrue(Gui.get(view.tStringField::isEditable));
		double stopped = t();
		// Dividing by the default dt of 0.05 must give a whole number, because time advances only
		// in whole steps; for example, 0.15 / 0.05 = 3.
		double steps = stopped / 0.05;
		assertEquals(Math.round(steps), steps, 1e-6);
		assertFalse(java.util.Arrays.equals(before, ys(1)));
		assertWavesAt(stopped);
		assertEquals(String.format(java.util.Locale.ROOT, "t = %.2f", stopped), message());
		// t must be unchanged after 200 ms, which shows the pause stopped the stepping.
		Gui.pause(200);
		assertEquals(stopped, t());
	}

	@Test
	void stepStepBackResetTimeAndANewDt() {
		click("stepButton");
		// One step at the default dt gives 0.05.
		assertEquals(0.05, t(), 1e-12);
		assertEquals("t = 0.05", message());
		assertWavesAt(0.05);
		click("stepBackButton");
		click("stepBackButton");
		// Two steps back from 0.05 give -0.05, so time may go below zero.
		assertEquals(-0.05, t(), 1e-12);
		assertEquals("t = -0.05", message());
		assertWavesAt(-0.05);
		click("stepButton");
		click("stepButton");
		click("resetTimeButton");
		assertEquals(0, t());
		assertEquals("t = 0.00", message());
		assertWavesAt(0);

		// With dt = 0.25, two steps reach 0.5 and one step back returns to 0.25.
		Gui.enter(view.dtField, "0.25");
		click("stepButton");
		click("stepButton");
		assertEquals(0.5, t(), 1e-12);
		assertEquals("t = 0.50", message());
		click("stepBackButton");
		assertEquals(0.25, t(), 1e-12);
	}

	@Test
	void moveTimerCyclesTheMessageThroughItsFivePlaces() {
		for (int place = 1; place <= 5; place++) {
			int old = place - 1;
			click("messageButton");
			assertEquals("", Gui.get(() -> view.plottingPanel.getMessage(old)));
			// messageMode runs through 1, 2, 3, 4 and then 0; the slot it left is emptied, and the
			// message reads the same at the new one.
			assertEquals(place % 5, Gui.get(() -> model.messageMode));
			assertEquals("t = 0.00", message());
		}
	}

	@Test
	void fpsSliderSetsThePlayRate() {
		// pressSlider selects the slider first, as a person would, and the drag to 4/19 of the
		// track sets 5 fps in both the model and the field.
		Gui.pressSlider(view.fpsSlider);
		Gui.dragSlider(view.fpsSlider, 4 / 19.0);
		assertEquals(5, Gui.get(() -> model.fps));
		assertEquals("5", Gui.get(view.fpsField::getText));
		click("startPauseButton");
		Gui.waitFor("the first step", () -> model.t > 0);
		double start = t();
		long began = System.currentTimeMillis();
		Gui.pause(1000);
		// Converts the progress of t into steps per second: (Δt / 0.05) steps scaled to 1000 ms of
		// measured time; the range 2..8 allows timing slack around 5.
		double steps = (t() - start) / 0.05 * 1000.0 / (System.currentTimeMillis() - began);
		click("startPauseButton");
		assertTrue(steps >= 2 && steps <= 8, steps + " steps per second at 5 fps");
	}

	@Test
	void tauAsTheTimeVariable() {
		// After time is renamed to tau, the message uses tau, and t shows as an ordinary parameter
		// with a slider.
		Gui.enter(view.tStringField, "tau");
		assertEquals("tau = 0.00", message());
		assertTrue(shownSliderTitles().stream().anyMatch(title -> title.startsWith("t = ")), shownSliderTitles()::toString);
		Gui.enter(view.function1, "sin(x - tau)");
		assertEquals("f(x) = sin(x - tau)", Gui.get(view.legend1::getText));
		// Once function 1 uses tau, no slider for tau appears, because it is the time variable.
		assertTrue(shownSliderTitles().stream().noneMatch(title -> title.startsWith("tau")), shownSliderTitles()::toString);
		click("stepButton");
		assertEquals("tau = 0.05", message());
		double[] x = xs();
		for (int i = 0; i < x.length; i += 97) {
			assertEquals(Math.sin(x[i] - 0.05), ys(1)[i], 1e-9);
		}
	}

	@Test
	void editingFunction1ChangesItsLegendAndValuesAndABadOneIsShown() {
		click("stepButton");
		// After one step t = 0.05, so x/2 + 10*t is x/2 + 0.5, checked both in model.yData[0] and
		// in the plotted trail.
		Gui.enter(view.function1, "x/2 + 10*t");
		assertEquals("f(x) = x/2 + 10*t", Gui.get(view.legend1::getText));
		double[] x = xs();
		for (int i = 0; i < x.length; i += 97) {
			assertEquals(x[i] / 2 + 0.5, model.yData[0][i], 1e-9);
			assertEquals(x[i] / 2 + 0.5, ys(1)[i], 1e-9);
		}

		Gui.enter(view.function1, "sin(x");
		// A parse error shows the dialog with the function's number and turns the field red.
		assertTrue(Gui.get(view.dialog::isShowing));
		assertEquals("Error parsing function number 1", Gui.get(view.textArea::getText).trim());
		assertEquals(Color.red, Gui.get(view.function1::getBackground));

		// Still wrong when another function is entered: the dialog comes back on function 1's tab.
		Gui.run(() -> view.dialog.setVisible(false));
		// Hides the dialog and moves to the third tab; entering function 3 brings the dialog back
		// and selects tab 0, because function 1 is still wrong.
		Gui.run(() -> view.tabbedPanel.setSelectedIndex(2));
		Gui.enter(view.function3, "x");
		assertTrue(Gui.get(view.dialog::isShowing));
		assertEquals(0, Gui.get(view.tabbedPanel::getSelectedIndex));
	}

	@Test
	void curvesMoveWithTimeAndTheDataTableListsThemNow() {
		// Checking the box shows the table frame; after four steps t = 0.2, and each of the 1000
		// rows holds x in column 1 and the three curves in columns 2 to 4.
		Gui.run(view.dataTablecheckBox::doClick);
		assertTrue(Gui.get(() -> view.dataTableFrame.isShowing()));
		for (int i = 0; i < 4; i++) {
			click("stepButton");
		}
		assertWavesAt(0.2);
		JTable table = view.dataTable.getTable();
		assertEquals("Variable", Gui.get(() -> table.getColumnName(1)));
		assertEquals(1000, Gui.get(table::getRowCount));
		for (int row = 0; row < 1000; row += 97) {
			int r = row;
			double x = (Double) Gui.get(() -> table.getValueAt(r, 1));
			assertEquals(Math.sin(x - 0.2), (Double) Gui.get(() -> table.getValueAt(r, 2)), 1e-9);
			assertEquals(Math.sin(x + 0.2), (Double) Gui.get(() -> table.getValueAt(r, 3)), 1e-9);
			assertEquals(Math.sin(x - 0.2) + Math.sin(x + 0.2), (Double) Gui.get(() -> table.getValueAt(r, 4)), 1e-9);
		}
	}
}
