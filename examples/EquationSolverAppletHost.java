import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import zendeno.equationSolver_pkg.equationSolverApplet;

/**
 * Plays the browser's part for equationSolverApplet: gives it a code base and its parameters,
 * puts it in a window and starts it; closing the window stops it.
 * Run after the build: java -cp target/classes examples/EquationSolverAppletHost.java
 */
@SuppressWarnings("removal")
public class EquationSolverAppletHost {

	public static void main(String[] args) throws Exception {
		URL codeBase = new File("target/classes/").toURI().toURL();
		Map<String, String> parameters = Map.of("locale", "default");
		equationSolverApplet applet = new equationSolverApplet();
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return codeBase; }
			public URL getCodeBase() { return codeBase; }
			public String getParameter(String name) { return parameters.get(name); }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int width, int height) { }
		});
		JFrame frame = new JFrame("equationSolver applet");
		SwingUtilities.invokeAndWait(() -> {
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.add(applet);
			frame.setSize(357, 133);
			frame.setVisible(true);
		});
		applet.init();
		applet.start();
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				applet.stop();
				applet.destroy();
			}
		});
	}
}
