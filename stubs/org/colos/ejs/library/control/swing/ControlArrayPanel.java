/*
 * Stand-in for the runtime library's ControlArrayPanel, written for this project: an
 * EjsArrayPanel bound two-way to a String[][] or String[] variable through "data". A person's
 * edit goes into the bound array, then the listener and the action run.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.opensourcephysics.display.EjsArrayPanel;

public class ControlArrayPanel extends ControlSwingElement {
    private final EjsArrayPanel panel;

    public ControlArrayPanel() {
        this(new EjsArrayPanel());
    }

    private ControlArrayPanel(EjsArrayPanel panel) {
        super(panel, panel);
        this.panel = panel;
        panel.setEditListener(() -> {
            userChanged("data", panel.getData());
            runActions("action");
        });
    }

    @Override
    protected boolean isInput(String property) {
        return "data".equals(property) || super.isInput(property);
    }

    @Override
    protected Object inputValue(String property) {
        return panel.getData();
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "data":
                panel.setData(value);
                break;
            case "columnNames":
                panel.setColumnNames(toList(value, ","));
                break;
            case "firstRowIndex":
                panel.setFirstRowIndex(toInt(value, 0));
                break;
            case "editable":
                panel.setEditable(toBoolean(value, true));
                break;
            case "alignment":
                // The view only uses CENTER.
                panel.setAlignment(SwingConstants.CENTER);
                break;
            case "autoResizeMode":
                // The view only uses ALL.
                panel.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
                break;
            default:
                super.applyProperty(property, value);
        }
    }
}
