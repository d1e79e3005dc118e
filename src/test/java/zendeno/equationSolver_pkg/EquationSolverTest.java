/*
 * Drives the equation solver through its view's elements, using a model built with no arguments
 * and the view read from model._view. Helpers reach elements by name through view.getElement or
 * through the view's public fields, and every read goes through Gui.get so it runs on the event
 * thread. Results are parsed from the text area's lines of the form "xi = value". The tests cover
 * solving for a given N, parameter sliders, degrees versus radians, error dialogs, and saving and
 * loading settings through a file dialog that Gui answers.
 */
package zendeno.equationSolver_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.opensourcephysics.display.EjsArrayPanel;

import zendeno.Gui;

/** The equationSolver's jobs, driven through its windows. */
class EquationSolverTest {
	/**
	 * JUnit makes a new test instance for each test method by default, so each test gets its own
	 * model and view.
	 */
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

	/**
	 * Splits the text into lines, finds the one that starts with "x<i> = " and parses what follows
	 * the first '='; for example, "x1 = -0.7614122" gives -0.7614122. Throws if no such line
	 * exists.
	 */
	private static double solution(String text, int i) {
		for (String line : text.split("\n")) {
			if (line.startsWith("x" + i + " = ")) {
				return Double.parseDouble(line.substring(line.indexOf('=') + 1).trim());
			}
		}
		throw new AssertionError("no x" + i + " in " + text);
	}

	private JTextField field(String name) {
		return (JTextField) view.getElement(name).getObject();
	}

	private String text(String field) {
		return Gui.get(() -> field(field).getText());
	}

	private JTable table(String panel) {
		return ((EjsArrayPanel) view.getElement(panel).getObject()).getTable();
	}

	private JSliderDouble slider(int i) {
		return (JSliderDouble) view.getElement("slider" + i).getObject();
	}

	private static String title(JSliderDouble slider) {
		return Gui.get(() -> ((TitledBorder) slider.getBorder()).getTitle());
	}

	/** Selects a slider and types its minimum, maximum and value into the fields. */
	private void setSlider(int i, String min, String max, String value) {
		// Pressing the knob selects the slider, so the three fields that follow act on it: its
		// minimum, its maximum, then its value.
		Gui.pressSlider(slider(i));
		Gui.enter(field("minField"), min);
		Gui.enter(field("maxField"), max);
		Gui.enter(field("parField"), value);
	}

	private void closeDialog() {
		Gui.run(() -> view.dialog.setVisible(false));
	}

	private String warning() {
		// Asserts that the dialog is showing before its text is read, so a missing dialog fails
		// here rather than comparing stale text.
		assertTrue(Gui.get(() -> view.dialog.isShowing()), "the warning dialog shows");
		return Gui.get(() -> view.errorTextArea.getText());
	}

	@Test
	void enteringNSolvesTheDefaultSystem() {
		enterN("2");
		// Entering N opens both the matrix window and the parameter window.
		assertTrue(Gui.get(() -> view.matrixFrame.isShowing() && view.parameterFrame.isShowing()));
		assertEquals(-0.7614122, solution(results(), 1), 1e-7);
		assertEquals(3.2156491, solution(results(), 2), 1e-7);
		// The trace plots each solution against its index, so its x values are 1..N and its y
		// values are the solutions.
		assertArrayEquals(new double[] {1, 2}, Gui.get(view.trace::getXPoints));
		assertArrayEquals(new double[] {-0.7614122, 3.2156491}, Gui.get(view.trace::getYPoints), 1e-7);

		enterN("3");
		for (int i = 1; i <= 3; i++) {
			// For N = 3 every solution of the default system is 1.
			assertEquals(1, solution(results(), i), 1e-12);
		}
		assertArrayEquals(new double[] {1, 2, 3}, Gui.get(view.trace::getXPoints));
		assertArrayEquals(new double[] {1, 1, 1}, Gui.get(view.trace::getYPoints), 1e-12);
	}

	@Test
	void editedCellsWithANewParameterGetASliderAndAreSolved() {
		enterN("2");
		Gui.editCell(table("matrixPanel"), 0, 1, "2*k");
		// A new name typed into a cell gets a shown slider titled "name = value", here with the
		// value 5.
		assertEquals("k = 5", title(slider(0)));
		assertTrue(Gui.get(() -> slider(0).isShowing()));

		Gui.editCell(table("rhsPanel"), 1, 1, "k");
		// k = c1 = c2 = a = 5: [[2k, 3/c2], [3 sin(c2), -sqrt(c1)]] x = [8a, k], by Cramer's rule
		assertEquals(4.4799825, solution(results(), 1), 1e-7);
		assertEquals(-7.9997085, solution(results(), 2), 1e-7);
	}

	@Test
	void aSliderIsSelectedDraggedAndSetThroughTheFields() {
		enterN("2"); // sliders c1, c2, a
		JSliderDouble a = slider(2);
		// Selecting a marks it red, in both its foreground and its border title, while the others
		// stay black; the label and fields show its name, its range 0..10 and its value 5.
		Gui.pressSlider(a);
		assertEquals(Color.RED, Gui.get(a::getForeground));
		assertEquals(Color.RED, Gui.get(() -> ((TitledBorder) a.getBorder()).getTitleColor()));
		assertEquals(Color.BLACK, Gui.get(slider(0)::getForeground));
		assertEquals("a = ", Gui.get(() -> view.parLabel.getText()));
		assertEquals("0", text("minField"));
		assertEquals("10", text("maxField"));
		assertEquals("5", text("parField"));

		// Dragging to 0.2 of the track gives a = 2, as parField shows, and the system is solved
		// again at once.
		Gui.dragSlider(a, 0.2);
		assertEquals("2", text("parField"));
		// a = 2: the right-hand side 8a becomes 16
		assertEquals(-0.2887100, solution(results(), 1), 1e-7);
		assertEquals(2.6075026, solution(results(), 2), 1e-7);

		setSlider(2, "-4", "4", "3");
		// After the fields are entered, the slider's double range and value change, and its title
		// follows the value.
		assertEquals(-4, Gui.get(a::getDoubleMinimum));
		assertEquals(4, Gui.get(a::getDoubleMaximum));
		assertEquals(3, Gui.get(a::getDoubleValue));
		assertEquals("a = 3", title(a));
		assertEquals(-0.4462774, solution(results(), 1), 1e-7);
		assertEquals(2.8102181, solution(results(), 2), 1e-7);
	}

	@Test
	void degreesReparseTheTrigFunctions() {
		enterN("2");
		JComboBox<?> trigMenu = (JComboBox<?>) view.getElement("trigMenu").getObject();
		Gui.run(() -> trigMenu.setSelectedItem("Degrees"));
		// Choosing Degrees parses the trig functions again and changes the solutions; switching
		// back to Radians restores x1.
		assertEquals(-0.7742536, solution(results(), 1), 1e-7);
		assertEquals(2.1455332, solution(results(), 2), 1e-7);

		Gui.run(() -> trigMenu.setSelectedItem("Radians"));
		assertEquals(-0.7614122, solution(results(), 1), 1e-7);
	}

	@Test
	void mistakesAreReported() {
		enterN("2");
		Gui.editCell(table("matrixPanel"), 1, 1, "3*");
		// The row in the message is 1-based, so table row 1 is reported as row # 2, while table
		// column 1 is reported as column # 1.
		assertEquals("Error parsing the input from row # 2, column # 1 of the LHS.", warning().trim());
		closeDialog();
		// Each bad cell is given a valid value before the next check, so only one mistake is
		// reported at a time.
		Gui.editCell(table("matrixPanel"), 1, 1, "0");

		Gui.editCell(table("rhsPanel"), 0, 1, "8*(a");
		assertEquals("Error parsing the input from row # 1 of the RHS.", warning().trim());
		closeDialog();
		Gui.editCell(table("rhsPanel"), 0, 1, "8*a");

		// c1, c2 and a are in use, so p8 is the 11th name
		Gui.editCell(table("rhsPanel"), 1, 1, "p1+p2+p3+p4+p5+p6+p7+p8");
		// Eight new names plus c1, c2 and a make 11, which is one more than the limit of 10 given
		// in the message.
		assertTrue(warning().contains("contain 11 parameters"), warning());
		assertTrue(warning().contains("the maximum number allowed is 10"), warning());
		closeDialog();
		Gui.editCell(table("rhsPanel"), 1, 1, "-5");

		// the second row becomes 0 0
		Gui.editCell(table("matrixPanel"), 1, 2, "0");
		assertEquals("A solution does not exist.", results());
		// With no solution the trace is left with no points.
		assertEquals(0, Gui.get(view.trace::getXPoints).length);
	}

	@Test
	void settingsAreSavedAndLoaded(@TempDir Path folder) {
		// TempDir supplies a new folder for each test, so the settings file never exists before
		// the save.
		File file = folder.resolve("settings.xml").toFile();
		enterN("3"); // sliders a, b
		Gui.editCell(table("matrixPanel"), 0, 1, "a*sin(90)");
		setSlider(1, "-20", "20", "8");
		JComboBox<?> trigMenu = (JComboBox<?>) view.getElement("trigMenu").getObject();
		Gui.run(() -> trigMenu.setSelectedItem("Degrees"));
		Gui.run(() -> view.matrixFrame.setBounds(40, 50, 700, 400));
		// pressLater posts the click, so the modal file dialog does not block the test thread and
		// answerFileDialog can find and answer it; the file is written after the answer, hence the
		// wait for it.
		Gui.pressLater(view.saveSettingsButton);
		Gui.answerFileDialog(file);
		Gui.waitFor("the settings file", file::isFile);

		enterN("2");
		setSlider(1, "-1", "1", "0.5");
		Gui.run(() -> trigMenu.setSelectedItem("Radians"));
		Gui.run(() -> view.matrixFrame.setBounds(200, 210, 800, 420));
		// Cancelling the load dialog must leave N and the results as they were.
		String before = results();
		Gui.pressLater(view.loadSettingsButton);
		Gui.answerFileDialog(null);
		assertEquals("2", text("numField"));
		assertEquals(before, results());

		Gui.pressLater(view.loadSettingsButton);
		Gui.answerFileDialog(file);
		// Loading restores N, the cell's text, the number of rows, slider b's range and value, the
		// trig unit and the matrix window's bounds.
		assertEquals("3", text("numField"));
		assertEquals("a*sin(90)", Gui.get(() -> table("matrixPanel").getValueAt(0, 1)));
		assertEquals(3, Gui.get(() -> table("matrixPanel").getRowCount()));
		assertEquals("b = 8", title(slider(1)));
		assertEquals(-20, Gui.get(slider(1)::getDoubleMinimum));
		assertEquals(20, Gui.get(slider(1)::getDoubleMaximum));
		assertEquals("Degrees", Gui.get(trigMenu::getSelectedItem));
		Component frame = view.matrixFrame;
		assertEquals(new Point(40, 50), Gui.get(frame::getLocation));
		assertEquals(new Dimension(700, 400), Gui.get(frame::getSize));
		// a = 5, b = 8, sin(90°) = 1: x_i = b / a
		for (int i = 1; i <= 3; i++) {
			assertEquals(1.6, solution(results(), i), 1e-12);
		}
	}
}
