/*
 * Stand-in for the runtime library's ControlTextField, written for this project: a JTextField
 * bound to a String variable. Enter writes the text to the variable and runs the action (also
 * when the text did not change). While a person is typing, values pushed from the model do not
 * overwrite the field.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ControlTextField extends ControlSwingElement {
    protected final JTextField field;
    private boolean showing;
    private boolean typing;

    public ControlTextField() {
        this(new JTextField());
    }

    protected ControlTextField(JTextField field) {
        super(field, field);
        this.field = field;
        field.addActionListener(event -> {
            typing = false;
            entered(field.getText());
        });
        field.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent event) {
                edited();
            }

            @Override
            public void removeUpdate(DocumentEvent event) {
                edited();
            }

            @Override
            public void changedUpdate(DocumentEvent event) {
            }
        });
    }

    private void edited() {
        if (!showing) {
            typing = true;
        }
    }

    /** What happens when a person presses Enter. */
    protected void entered(String text) {
        userChanged("variable", text);
        runActions("action");
    }

    /** Shows a text, unless a person is typing in the field. */
    protected void show(String text) {
        if (typing || text.equals(field.getText())) {
            return;
        }
        showing = true;
        try {
            field.setText(text);
            field.setCaretPosition(0);
        } finally {
            showing = false;
        }
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "variable":
                show(value == null ? "" : value.toString());
                break;
            case "editable":
                field.setEditable(toBoolean(value, true));
                break;
            case "columns":
                field.setColumns(toInt(value, 0));
                revalidateParent();
                break;
            default:
                super.applyProperty(property, value);
        }
    }

    @Override
    protected Object inputValue(String property) {
        return field.getText();
    }
}
