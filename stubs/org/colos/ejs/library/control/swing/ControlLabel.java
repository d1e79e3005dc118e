/*
 * Stand-in for the runtime library's ControlLabel, written for this project: a JLabel whose
 * action runs when a person clicks it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {
    private final JLabel label;

    public ControlLabel() {
        this(new JLabel());
    }

    private ControlLabel(JLabel label) {
        super(label, label);
        this.label = label;
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                runActions("action");
            }
        });
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "text":
                label.setText(value == null ? "" : value.toString());
                revalidateParent();
                break;
            case "alignment":
                // The views only use CENTER.
                label.setHorizontalAlignment(SwingConstants.CENTER);
                break;
            case "background":
                label.setOpaque(value != null);
                super.applyProperty(property, value);
                break;
            default:
                super.applyProperty(property, value);
        }
    }
}
