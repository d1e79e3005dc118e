/*
 * Stand-in for the runtime library's ControlButton, written for this project: a JButton that runs
 * its action when pressed. A missing image leaves the text (or an empty button).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
    private final JButton button;

    public ControlButton() {
        this(new JButton());
    }

    private ControlButton(JButton button) {
        super(button, button);
        this.button = button;
        button.addActionListener(event -> runActions("action"));
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "text":
                button.setText(value == null ? "" : value.toString());
                break;
            case "image":
                button.setIcon(toIcon(value));
                break;
            default:
                super.applyProperty(property, value);
        }
    }
}
