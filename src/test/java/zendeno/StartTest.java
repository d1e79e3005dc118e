/*
 * Checks what each program shows right after its main runs, with each test calling main directly
 * in the test JVM. The helpers collect the texts of every JLabel and JTextField in all shown
 * windows, and the border title of the first JSliderDouble in the sliders window, each inside a
 * single Gui.get call on the event thread. The solver's window is found by its title and the
 * others by the name of their window element; the plotting frames' titles are compared only by
 * their ending. AfterEach disposes every window so the next test starts with none shown.
 */
package zendeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** S1: each program started from its main shows its windows with the first results. */
class StartTest {

	@AfterEach
	void closeWindows() {
		Gui.disposeAll();
	}

	/**
	 * Texts come in window order, then in depth-first component order inside each window.
	 */
	private static List<String> labels() {
		return Gui.get(() -> Gui.shownWindows().stream()
				.flatMap(window -> Gui.all((Container) window, JLabel.class).stream())
				.map(JLabel::getText).collect(Collectors.toList()));
	}

	private static String firstSliderTitle() {
		return Gui.get(() -> {
			// Gui.window throws an AssertionError if no shown window has exactly this title;
			// get(0) throws if that window holds no slider.
			Window sliders = Gui.window("Drag sliders to adjust parameter values");
			JSliderDouble slider = Gui.all(sliders, JSliderDouble.class).get(0);
			return ((TitledBorder) slider.getBorder()).getTitle();
		});
	}

	private static List<String> fields() {
		return Gui.get(() -> Gui.shownWindows().stream()
				.flatMap(window -> Gui.all((Container) window, JTextField.class).stream())
				.map(JTextField::getText).collect(Collectors.toList()));
	}

	@Test
	void equationSolverShowsOnlyTheInitializationWindowWithN2() {
		zendeno.equationSolver_pkg.equationSolver.main(new String[0]);
		List<Window> shown = Gui.shownWindows();
		// The solver's main must show the initialization window alone, holding a single text field
		// whose text is 2.
		assertEquals(1, shown.size());
		assertEquals("Initialization Window", Gui.title(shown.get(0)));
		assertEquals(List.of("2"), fields());
	}

	@Test
	void functionPlotterShowsItsCurvesLegendsAndSliders() {
		zendeno.functionPlotter_pkg.functionPlotter.main(new String[0]);
		assertTrue(Gui.title(Gui.windowNamed("plottingFrame")).endsWith("Plotting Tool"));
		assertEquals("Control Window", Gui.title(Gui.windowNamed("controlFrame")));
		assertTrue(labels().contains("f(x) = A1*sin(k1*x)"));
		assertEquals("xmax = 10.000", firstSliderTitle());
	}

	@Test
	void functionAnimatorShowsItsWavesLegendsAndSliders() {
		zendeno.functionAnimator_pkg.functionAnimator.main(new String[0]);
		assertTrue(Gui.title(Gui.windowNamed("plottingFrame")).endsWith("Animation Tool"));
		assertTrue(labels().contains("f(x) = sin(k1*x - omega*t)"));
		assertEquals("k1 = 1.000", firstSliderTitle());
	}

	@Test
	void functionDifferentiatorShowsItsFunctionAndSlider() {
		zendeno.functionDifferentiator_pkg.functionDifferentiator.main(new String[0]);
		assertTrue(Gui.title(Gui.windowNamed("plottingFrame")).endsWith("Differentiating Tool"));
		// contains, not equals, because the text fields of every shown window are collected.
		assertTrue(fields().contains("sin(t)"));
		assertTrue(firstSliderTitle().startsWith("n = "));
	}

	@Test
	void functionIntegratorShowsItsFunctionAndSlider() {
		zendeno.functionIntegrator_pkg.functionIntegrator.main(new String[0]);
		assertTrue(Gui.title(Gui.windowNamed("plottingFrame")).endsWith("Integrating Tool"));
		assertTrue(fields().contains("sin(t)"));
		assertTrue(firstSliderTitle().startsWith("n = "));
	}
}
