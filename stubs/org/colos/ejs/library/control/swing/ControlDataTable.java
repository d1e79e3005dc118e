/*
 * Stand-in for the runtime library's ControlDataTable, written for this project: a DataPanel
 * whose column names come as "Row #, x, y" or as a String[].
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.display.DataPanel;

public class ControlDataTable extends ControlSwingElement {
    private final DataPanel table;

    public ControlDataTable() {
        this(new DataPanel());
    }

    private ControlDataTable(DataPanel table) {
        super(table, table);
        this.table = table;
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "columnNames":
                table.setColumnNames(toList(value, ","));
                break;
            case "showRowNumber":
                table.setShowRowNumber(toBoolean(value, true));
                break;
            case "norepeat":
                break;
            default:
                super.applyProperty(property, value);
        }
    }
}
