/*
 * Stand-in for the runtime library's ControlTwoStateButton, written for this project: a JButton
 * that shows its "On" text and image while its boolean variable is true and its "Off" pair
 * otherwise. A press runs actionOn in the On state and actionOff in the Off state.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
    private final JButton button;
    private boolean state = true;
    private String textOn = "";
    private String textOff = "";
    private Icon imageOn;
    private Icon imageOff;

    public ControlTwoStateButton() {
        this(new JButton());
    }

    private ControlTwoStateButton(JButton button) {
        super(button, button);
        this.button = button;
        button.addActionListener(event -> pressed());
    }

    private void pressed() {
        boolean wasOn = state;
        state = !state;
        userChanged("variable", state);
        runActions(wasOn ? "actionOn" : "actionOff");
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "variable":
                state = toBoolean(value, state);
                break;
            case "textOn":
                textOn = value == null ? "" : value.toString();
                break;
            case "textOff":
                textOff = value == null ? "" : value.toString();
                break;
            case "imageOn":
                imageOn = toIcon(value);
                break;
            case "imageOff":
                imageOff = toIcon(value);
                break;
            default:
                super.applyProperty(property, value);
                return;
        }
        button.setText(state ? textOn : textOff);
        button.setIcon(state ? imageOn : imageOff);
    }

    @Override
    protected Object inputValue(String property) {
        return state;
    }
}
