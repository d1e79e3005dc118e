/*
 * Stand-in for the runtime library's ControlParsedNumberField, written for this project: a text
 * field bound to a number. It shows the number in its DecimalFormat pattern with '.' as the
 * decimal separator. Enter evaluates what was typed ("2+1" gives 3; an int variable gets an int)
 * and runs the action; text that does not evaluate to a number runs nothing.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.opensourcephysics.numerics.SuryonoParser;

public class ControlParsedNumberField extends ControlTextField {
    private DecimalFormat format = newFormat("0.###");
    private Object number = 0.0;

    public ControlParsedNumberField() {
        super(new JTextField());
    }

    @Override
    protected void entered(String text) {
        Double value = evaluate(text);
        if (value == null) {
            java.awt.Toolkit.getDefaultToolkit().beep();
            return;
        }
        number = number instanceof Integer ? (Object) (int) Math.round(value) : (Object) value;
        super.show(format.format(number));
        userChanged("variable", number);
        runActions("action");
    }

    private static Double evaluate(String text) {
        SuryonoParser parser = new SuryonoParser(0);
        try {
            if (parser.parseUnknown(text).length > 0) {
                return null;
            }
        } catch (Exception exc) {
            return null;
        }
        double value = parser.evaluate(new double[0]);
        return Double.isNaN(value) ? null : value;
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "variable":
                if (value instanceof Number) {
                    number = value;
                }
                show(format.format(number));
                break;
            case "format":
                format = newFormat(value == null ? "0.###" : value.toString());
                show(format.format(number));
                break;
            default:
                super.applyProperty(property, value);
        }
    }

    @Override
    protected Object inputValue(String property) {
        return number;
    }

    static DecimalFormat newFormat(String pattern) {
        try {
            return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
        } catch (IllegalArgumentException exc) {
            return new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
        }
    }
}
