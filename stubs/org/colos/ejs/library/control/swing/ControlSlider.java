/*
 * Stand-in for the runtime library's ControlSlider, written for this project: a JSliderDouble
 * bound to a number variable. A press runs pressaction; every change a person makes writes the
 * variable and runs dragaction. The model may bind it to another variable at run time.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

public class ControlSlider extends ControlSwingElement {
    private final JSliderDouble slider;

    public ControlSlider() {
        this(new JSliderDouble());
    }

    private ControlSlider(JSliderDouble slider) {
        super(slider, slider);
        this.slider = slider;
        slider.onChange = value -> valueShown("variable", typed(value));
        slider.onPersonChange = value -> {
            userChanged("variable", typed(value));
            runActions("dragaction");
        };
        slider.onPress = () -> runActions("pressaction");
    }

    /** An int variable gets an int. */
    private Object typed(double value) {
        String variable = getVariable("variable");
        Object current = variable == null ? null : getControl().getObject(variable);
        return current instanceof Integer ? (Object) (int) Math.round(value) : (Object) value;
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "variable":
                if (value instanceof Number) {
                    slider.setDoubleValue(((Number) value).doubleValue());
                }
                break;
            case "minimum":
                slider.setDoubleMinimum(toDouble(value, 0));
                break;
            case "maximum":
                slider.setDoubleMaximum(toDouble(value, 1));
                break;
            case "ticks":
                slider.setTicks(toInt(value, 0));
                break;
            case "ticksFormat":
                slider.setTicksFormat(ControlParsedNumberField.newFormat(value == null ? "0.##" : value.toString()));
                break;
            case "orientation":
                slider.setOrientation("VERTICAL".equalsIgnoreCase(String.valueOf(value))
                        ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
                break;
            default:
                super.applyProperty(property, value);
        }
    }

    @Override
    protected Object inputValue(String property) {
        return slider.getDoubleValue();
    }
}
