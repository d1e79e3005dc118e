/*
 * Stand-in for the runtime library's ControlComboBox, written for this project: a JComboBox whose
 * options are given as "a;b;c" and whose String variable is the text of the selected option. A
 * person's choice runs its action.
 */
package org.colos.ejs.library.control.swing;

import java.util.Objects;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class ControlComboBox extends ControlSwingElement {
    private final JComboBox<String> comboBox;
    private String selected;

    public ControlComboBox() {
        this(new JComboBox<>());
    }

    private ControlComboBox(JComboBox<String> comboBox) {
        super(comboBox, comboBox);
        this.comboBox = comboBox;
        comboBox.addActionListener(event -> {
            if (isPushing()) {
                return;
            }
            Object item = comboBox.getSelectedItem();
            if (item != null && !item.equals(selected)) {
                selected = item.toString();
                userChanged("variable", selected);
                runActions("action");
            }
        });
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "options":
                String[] options = toList(value, ";");
                comboBox.setModel(new DefaultComboBoxModel<>(options == null ? new String[0] : options));
                select(selected);
                break;
            case "variable":
                select(value == null ? null : value.toString());
                break;
            default:
                super.applyProperty(property, value);
        }
    }

    private void select(String option) {
        selected = option;
        if (option != null && !Objects.equals(option, comboBox.getSelectedItem())) {
            comboBox.setSelectedItem(option);
        }
    }

    @Override
    protected Object inputValue(String property) {
        Object item = comboBox.getSelectedItem();
        return item == null ? null : item.toString();
    }
}
