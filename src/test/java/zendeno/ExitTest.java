/*
 * Checks that closing each program's main window ends that program's process with exit status 0.
 * Each program runs in a JVM of its own under CloseMainWindow, which calls the program's main and
 * then closes the frame whose component name is given. If the program is still alive 30 seconds
 * later, CloseMainWindow exits with 3, so a status of 0 shows that the program ended itself. All
 * five processes start before any is waited on, so they run side by side.
 */
package zendeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** S4: closing a program's main window ends the program. */
class ExitTest {

	/**
	 * Puts both build output folders on the class path so the child finds the programs and
	 * CloseMainWindow, and uses the running JVM's own java executable; inheritIO sends the child's
	 * output into the test's output.
	 */
	private static Process start(String program, String mainWindow) throws Exception {
		String classPath = "target/classes" + File.pathSeparator + "target/test-classes";
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		return new ProcessBuilder(java, "-cp", classPath, CloseMainWindow.class.getName(), program, mainWindow)
				.inheritIO().start();
	}

	@Test
	void closingTheMainWindowEndsEachProgram() throws Exception {
		// Each pair is a program's main class and the component name of its main window.
		String[][] programs = {
			{"zendeno.equationSolver_pkg.equationSolver", "numFrame"},
			{"zendeno.functionPlotter_pkg.functionPlotter", "plottingFrame"},
			{"zendeno.functionAnimator_pkg.functionAnimator", "plottingFrame"},
			{"zendeno.functionDifferentiator_pkg.functionDifferentiator", "controlFrame"},
			{"zendeno.functionIntegrator_pkg.functionIntegrator", "controlFrame"}};
		List<Process> processes = new ArrayList<>();
		for (String[] program : programs) {
			processes.add(start(program[0], program[1]));
		}
		for (int i = 0; i < programs.length; i++) {
			// waitFor must return true before exitValue is read, because exitValue throws while
			// the process still runs; 60 seconds leaves room for CloseMainWindow's 30-second wait.
			assertTrue(processes.get(i).waitFor(60, TimeUnit.SECONDS), programs[i][0] + " still runs");
			assertEquals(0, processes.get(i).exitValue(), programs[i][0]);
		}
	}
}
