package zendeno;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSliderUI;

/** Drives the programs' windows from the tests, on the Swing event thread. */
public final class Gui {
	private Gui() {
	}

	public interface Task {
		void run() throws Exception;
	}

	public static void run(Task task) {
		get(() -> {
			task.run();
			return null;
		});
	}

	public static <T> T get(Callable<T> task) {
		if (SwingUtilities.isEventDispatchThread()) {
			try {
				return task.call();
			} catch (Exception exc) {
				throw new AssertionError(exc);
			}
		}
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.set(task.call());
				} catch (Exception exc) {
					failure.set(exc);
				}
			});
		} catch (Exception exc) {
			throw new AssertionError(exc);
		}
		if (failure.get() != null) {
			throw new AssertionError(failure.get());
		}
		return result.get();
	}

	/** Types a text into a field and presses Enter. */
	public static void enter(JTextField field, String text) {
		run(() -> {
			field.setText(text);
			field.postActionEvent();
		});
	}

	public static List<Window> shownWindows() {
		return get(() -> {
			List<Window> shown = new ArrayList<>();
			for (Window window : Window.getWindows()) {
				if (window.isShowing()) {
					shown.add(window);
				}
			}
			return shown;
		});
	}

	public static String title(Window window) {
		return window instanceof Frame ? ((Frame) window).getTitle()
				: window instanceof Dialog ? ((Dialog) window).getTitle() : "";
	}

	public static Window window(String title) {
		for (Window window : shownWindows()) {
			if (title.equals(title(window))) {
				return window;
			}
		}
		throw new AssertionError("no window " + title);
	}

	/** The shown window of a view's window element, found by the element's name. */
	public static Window windowNamed(String name) {
		for (Window window : shownWindows()) {
			if (name.equals(window.getName())) {
				return window;
			}
		}
		throw new AssertionError("no window " + name);
	}

	/** Every component of a type inside a container, in order. */
	public static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	public static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!get(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			pause(50);
		}
	}

	public static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException exc) {
			Thread.currentThread().interrupt();
		}
	}

	/** Clicks a component with the mouse, as on a clickable label. */
	public static void click(Component component) {
		run(() -> {
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
				component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), 0, 2, 2, 1, false,
						MouseEvent.BUTTON1));
			}
		});
	}

	/** Presses and releases the mouse on a slider's knob, as a person does to select it. */
	public static void pressSlider(Component slider) {
		JSlider inner = all((Container) slider, JSlider.class).get(0);
		run(() -> {
			BasicSliderUI ui = (BasicSliderUI) inner.getUI();
			int x = 0;
			for (int i = 0; i < inner.getWidth(); i++) {
				if (Math.abs(ui.valueForXPosition(i) - inner.getValue()) < Math.abs(ui.valueForXPosition(x) - inner.getValue())) {
					x = i;
				}
			}
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED}) {
				inner.dispatchEvent(new MouseEvent(inner, id, System.currentTimeMillis(), 0, x,
						inner.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	/** Drags a slider's knob to a fraction (0 to 1) of its track. */
	public static void dragSlider(Component slider, double fraction) {
		JSlider inner = all((Container) slider, JSlider.class).get(0);
		run(() -> {
			inner.setValueIsAdjusting(true);
			inner.setValue(inner.getMinimum()
					+ (int) Math.round(fraction * (inner.getMaximum() - inner.getMinimum())));
			inner.setValueIsAdjusting(false);
		});
	}

	/** Types a text into a table cell and presses Enter. */
	public static void editCell(JTable table, int row, int column, String text) {
		run(() -> {
			table.editCellAt(row, column);
			((JTextField) table.getEditorComponent()).setText(text);
			table.getCellEditor().stopCellEditing();
		});
	}

	/** Presses a button later, for buttons that open a modal dialog. */
	public static void pressLater(javax.swing.AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
	}

	/** Answers the open file dialog with a file, as a person would, or cancels it on null. */
	public static void answerFileDialog(File file) {
		AtomicReference<JFileChooser> chooser = new AtomicReference<>();
		waitFor("a file dialog", () -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof Dialog && window.isShowing()) {
					List<JFileChooser> choosers = all((Container) window, JFileChooser.class);
					if (!choosers.isEmpty()) {
						chooser.set(choosers.get(0));
						return true;
					}
				}
			}
			return false;
		});
		run(() -> {
			if (file == null) {
				chooser.get().cancelSelection();
			} else {
				chooser.get().setSelectedFile(file);
				chooser.get().approveSelection();
			}
		});
	}

	/** What the panel shows now, painted into an image of its size. */
	public static BufferedImage picture(JComponent panel) {
		return Gui.get(() -> {
			BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			panel.paint(g);
			g.dispose();
			return image;
		});
	}

	/** How many pixels of the image are of about that colour (a drawn line's edges are blended). */
	public static int pixels(BufferedImage image, Color color) {
		int count = 0;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				Color pixel = new Color(image.getRGB(x, y));
				if (Math.abs(pixel.getRed() - color.getRed()) + Math.abs(pixel.getGreen() - color.getGreen())
						+ Math.abs(pixel.getBlue() - color.getBlue()) < 255) {
					count++;
				}
			}
		}
		return count;
	}

	public static boolean same(BufferedImage a, BufferedImage b) {
		if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) {
			return false;
		}
		for (int x = 0; x < a.getWidth(); x++) {
			for (int y = 0; y < a.getHeight(); y++) {
				if (a.getRGB(x, y) != b.getRGB(x, y)) {
					return false;
				}
			}
		}
		return true;
	}

	/** Closes every window without ending the program. */
	public static void disposeAll() {
		run(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
	}
}
