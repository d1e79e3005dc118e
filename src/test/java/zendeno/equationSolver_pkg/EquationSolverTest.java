package zendeno.equationSolver_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import zendeno.Gui;

/** The equationSolver's jobs, driven through its windows. */
class EquationSolverTest {
	private final equationSolver model = new equationSolver(new String[0]);
	private final equationSolverView view = model._view;

	@AfterEach
	void closeWindows() {
		Gui.disposeAll();
	}

	private void enterN(String n) {
		Gui.enter((JTextField) view.getElement("numField").getObject(), n);
	}

	private String results() {
		return Gui.get(() -> view.textArea.getText());
	}

	private static double solution(String text, int i) {
		for (String line : text.split("\n")) {
			if (line.startsWith("x" + i + " = ")) {
				return Double.parseDouble(line.substring(line.indexOf('=') + 1).trim());
			}
		}
		throw new AssertionError("no x" + i + " in " + text);
	}

	@Test
	void enteringNSolvesTheDefaultSystem() {
		enterN("2");
		assertTrue(Gui.get(() -> view.matrixFrame.isShowing() && view.parameterFrame.isShowing()));
		assertEquals(-0.7614122, solution(results(), 1), 1e-7);
		assertEquals(3.2156491, solution(results(), 2), 1e-7);

		enterN("3");
		for (int i = 1; i <= 3; i++) {
			assertEquals(1, solution(results(), i), 1e-12);
		}
	}
}
