/*
 * Runs equationSolverApplet inside a JFrame, with a stub playing the browser: the code base and
 * document base point at target/classes, every parameter is null and there is no applet context.
 * As a browser does, the test calls init and start after the frame is shown. It then checks that
 * the number field sits inside the applet and not in an initialization window, that entering 2
 * opens the matrix window with the first solution, and that stop hides that window again.
 */
package zendeno.equationSolver_pkg;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import zendeno.Gui;

/** S2: the applet runs in a host that plays the browser's part. */
@SuppressWarnings("removal")
class AppletTest {

	@AfterEach
	void closeWindows() {
		Gui.disposeAll();
	}

	/**
	 * Takes the first match in depth-first order; orElseThrow throws NoSuchElementException if no
	 * component has the name.
	 */
	private static <T extends Component> T named(Container container, Class<T> type, String name) {
		return Gui.all(container, type).stream().filter(c -> name.equals(c.getName())).findFirst().orElseThrow();
	}

	@Test
	void theAppletShowsTheInitializationWindowAndSolves() throws Exception {
		URL codeBase = new File("target/classes/").toURI().toURL();
		// The applet is constructed on the event thread.
		equationSolverApplet applet = Gui.get(equationSolverApplet::new);
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		Gui.run(() -> {
			JFrame host = new JFrame("host");
			host.add(applet);
			host.setSize(357, 133);
			host.setVisible(true);
		});
		applet.init();
		applet.start();

		JTextField numField = Gui.get(() -> named(applet, JTextField.class, "numField"));
		assertTrue(Gui.get(numField::isShowing));
		// No window titled Initialization Window may be showing, because the applet holds the
		// field itself.
		assertFalse(Gui.get(() -> Gui.shownWindows().stream().anyMatch(w -> "Initialization Window".equals(Gui.title(w)))));
		Gui.enter(numField, "2");
		Window matrixFrame = Gui.window("Enter coefficients below, and view results at the bottom");
		assertTrue(Gui.get(() -> named(matrixFrame, JTextArea.class, "textArea").getText()).startsWith("x1 = -0.76141"));

		applet.stop();
		// Stopping the applet must hide the matrix window that the entry opened.
		assertFalse(Gui.get(matrixFrame::isShowing));
	}
}
