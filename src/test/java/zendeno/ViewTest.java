package zendeno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** Finds a program's view elements by name and drives them, for the tests of one program. */
public abstract class ViewTest {
	/** The view of the program under test. */
	protected abstract View view();

	@AfterEach
	void closeWindows() {
		Gui.disposeAll();
	}

	protected <T> T element(String name, Class<T> type) {
		return type.cast(view().getElement(name).getObject());
	}

	protected JTextField field(String name) {
		return element(name, JTextField.class);
	}

	protected void enter(String name, String text) {
		Gui.enter(field(name), text);
	}

	protected void choose(String name, String item) {
		JComboBox<?> combo = element(name, JComboBox.class);
		Gui.run(() -> combo.setSelectedItem(item));
	}

	protected void click(String name) {
		Gui.run(element(name, JCheckBox.class)::doClick);
	}

	protected double[] xs(String trail) {
		return Gui.get(() -> element(trail, ElementTrail.class).getXPoints());
	}

	protected double[] ys(String trail) {
		return Gui.get(() -> element(trail, ElementTrail.class).getYPoints());
	}

	protected PlottingPanel2D panel(String name) {
		return element(name, PlottingPanel2D.class);
	}

	protected JSliderDouble slider(int i) {
		return element("slider" + i, JSliderDouble.class);
	}

	protected String sliderTitle(int i) {
		return Gui.get(() -> ((TitledBorder) slider(i).getBorder()).getTitle());
	}

	/**
	 * Enters a function of t with ten parameters over 0..1, checks that each gets a shown slider
	 * titled by its name, in order, and returns the sum of the sliders' values.
	 */
	protected double enterTenParametersOver0To1() {
		enter("minValueField", "0");
		enter("maxValueField", "1");
		enter("functionField", "a+b+c+d+f+g+h+k+m+q+t");
		List<String> titles = new ArrayList<>();
		double sum = 0;
		for (int i = 0; i < 10; i++) {
			int j = i;
			assertTrue(Gui.get(() -> slider(j).isVisible()));
			titles.add(sliderTitle(i).substring(0, sliderTitle(i).indexOf(" = ")));
			sum += Gui.get(() -> slider(j).getDoubleValue());
		}
		assertEquals(List.of("a", "b", "c", "d", "f", "g", "h", "k", "m", "q"), titles);
		return sum;
	}

	protected static double last(double[] values) {
		return values[values.length - 1];
	}
}
