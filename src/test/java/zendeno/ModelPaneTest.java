/*
 * Checks that each program's static getModelPane builds its main window's content for a frame the
 * test supplies. embed makes a JFrame on the event thread, asks the program for its pane, installs
 * and shows it, then asserts that each named element is showing. For the equationSolver it also
 * checks that no initialization window appears, that exactly one window is added, and that
 * entering 2 into the embedded field puts the first solution into a text area of some shown
 * window. AfterEach disposes every window so tests do not see each other's windows.
 */
package zendeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.BiFunction;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** S3: getModelPane gives the main window's content for a frame of the caller's. */
class ModelPaneTest {

	@AfterEach
	void closeWindows() {
		Gui.disposeAll();
	}

	/**
	 * Searches depth-first through Gui.all and returns the first component with that name; throws
	 * if there is none.
	 */
	private static Component named(Container container, String name) {
		for (Component component : Gui.all(container, Component.class)) {
			if (name.equals(component.getName())) {
				return component;
			}
		}
		throw new AssertionError("no element " + name);
	}

	/** Builds a program's pane for a frame of the test's own, puts it there and shows it. */
	private static JFrame embed(BiFunction<String[], JFrame, JComponent> getModelPane, String... names) {
		// The frame is built on the event thread through Gui.get.
		JFrame frame = Gui.get(JFrame::new);
		JComponent pane = getModelPane.apply(new String[0], frame);
		Gui.run(() -> {
			frame.setContentPane(pane);
			frame.pack();
			frame.setVisible(true);
		});
		for (String name : names) {
			assertTrue(Gui.get(() -> named(frame, name).isShowing()), name);
		}
		return frame;
	}

	@Test
	void eachModelPaneHoldsItsMainWindowsElements() {
		int windowsBefore = Gui.shownWindows().size();
		JFrame solver = embed(zendeno.equationSolver_pkg.equationSolver::getModelPane, "numField", "numLabel");
		assertFalse(Gui.shownWindows().stream().anyMatch(w -> "Initialization Window".equals(Gui.title(w))));
		// The only added window is the test's own frame, so getModelPane opened none of its own.
		assertEquals(windowsBefore + 1, Gui.shownWindows().size());
		Gui.enter((JTextField) named(solver, "numField"), "2");
		// The result area lives in another window, so every shown window is searched; an empty
		// string, when none is found, fails the startsWith check below.
		String results = Gui.get(() -> {
			for (Window window : Gui.shownWindows()) {
				for (JTextArea area : Gui.all((Container) window, JTextArea.class)) {
					if ("textArea".equals(area.getName())) {
						return area.getText();
					}
				}
			}
			return "";
		});
		assertTrue(results.startsWith("x1 = -0.76141"), results);

		embed(zendeno.functionPlotter_pkg.functionPlotter::getModelPane, "plottingPanel", "checkBox1");
		embed(zendeno.functionAnimator_pkg.functionAnimator::getModelPane, "plottingPanel", "startPauseButton");
		embed(zendeno.functionDifferentiator_pkg.functionDifferentiator::getModelPane, "functionField", "trigMenu");
		embed(zendeno.functionIntegrator_pkg.functionIntegrator::getModelPane, "functionField", "resultLabel");
	}
}
