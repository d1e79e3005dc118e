/*
 * Stand-in for the runtime library's ControlTextArea, written for this project: a JTextArea in a
 * scroll pane, with its title shown as a titled border.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ControlTextArea extends ControlSwingElement {
    private final JScrollPane scrollPane;

    public ControlTextArea() {
        this(new JTextArea());
    }

    private ControlTextArea(JTextArea textArea) {
        this(new JScrollPane(textArea), textArea);
    }

    private ControlTextArea(JScrollPane scrollPane, JTextArea textArea) {
        super(scrollPane, textArea);
        this.scrollPane = scrollPane;
        textArea.setEditable(false);
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "title":
                scrollPane.setBorder(value == null || value.toString().isEmpty() ? null
                        : BorderFactory.createTitledBorder(value.toString()));
                break;
            default:
                super.applyProperty(property, value);
        }
    }
}
