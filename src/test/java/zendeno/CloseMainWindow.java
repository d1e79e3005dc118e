package zendeno;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Run in a process of its own by ExitTest: starts a program from its main, then closes the window
 * of the given window element as a person does with the window's close button.
 */
public final class CloseMainWindow {
	private CloseMainWindow() {
	}

	public static void main(String[] args) throws Exception {
		Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		Gui.waitFor(args[1], () -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JFrame && window.isShowing() && args[1].equals(window.getName())) {
					window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
					return true;
				}
			}
			return false;
		});
		// Only the program itself may end this process; wait for it.
		Thread.sleep(30000);
		System.exit(3);
	}
}
