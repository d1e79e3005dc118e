/*
 * Stand-in for the runtime library's ControlCheckBox, written for this project: a JCheckBox bound
 * to a boolean variable. A click runs action, then actionon or actionoff for the new state.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
    private final JCheckBox checkBox;

    public ControlCheckBox() {
        this(new JCheckBox());
    }

    private ControlCheckBox(JCheckBox checkBox) {
        super(checkBox, checkBox);
        this.checkBox = checkBox;
        checkBox.addActionListener(event -> {
            boolean selected = checkBox.isSelected();
            userChanged("variable", selected);
            runActions("action", selected ? "actionon" : "actionoff");
        });
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "variable":
                checkBox.setSelected(toBoolean(value, false));
                break;
            case "text":
                checkBox.setText(value == null ? "" : value.toString());
                break;
            default:
                super.applyProperty(property, value);
        }
    }

    @Override
    protected Object inputValue(String property) {
        return checkBox.isSelected();
    }
}
