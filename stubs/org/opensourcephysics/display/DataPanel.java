// Stand-in for the plotting library's DataPanel class, written for this project.
// A scrollable table of numbers with an optional row-number column.
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class DataPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final DataModel model = new DataModel();
    private final JTable table;

    public DataPanel() {
        super(new BorderLayout());
        table = new JTable(model);
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.RIGHT);
        table.setDefaultRenderer(Object.class, renderer);
        table.getTableHeader().setReorderingAllowed(false);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public void setColumnNames(String[] names) {
        String[] copy = (names == null) ? new String[0] : names.clone();
        for (int i = 0; i < copy.length; i++) {
            if (copy[i] != null) {
                copy[i] = copy[i].trim();
            }
        }
        model.names = copy;
        model.fireTableStructureChanged();
    }

    public void setShowRowNumber(boolean show) {
        if (model.showRowNumber != show) {
            model.showRowNumber = show;
            model.fireTableStructureChanged();
        }
    }

    public void clearData() {
        int n = model.rows.size();
        model.rows.clear();
        if (n > 0) {
            model.fireTableRowsDeleted(0, n - 1);
        }
    }

    /** Appends rows from column-major data: data[c][r] is column c of row r. */
    public void appendArray(double[][] data) {
        if (data == null || data.length == 0) {
            return;
        }
        int rowCount = 0;
        for (double[] column : data) {
            if (column != null) {
                rowCount = Math.max(rowCount, column.length);
            }
        }
        boolean structureChanged = data.length > model.dataColumns
                || model.rows.isEmpty() && data.length != model.dataColumns;
        if (structureChanged) {
            model.dataColumns = data.length;
        }
        int first = model.rows.size();
        for (int r = 0; r < rowCount; r++) {
            Double[] row = new Double[data.length];
            for (int c = 0; c < data.length; c++) {
                if (data[c] != null && r < data[c].length) {
                    row[c] = data[c][r];
                }
            }
            model.rows.add(row);
        }
        if (structureChanged) {
            model.fireTableStructureChanged();
        } else if (rowCount > 0) {
            model.fireTableRowsInserted(first, first + rowCount - 1);
        }
    }

    public JTable getTable() {
        return table;
    }

    private static final class DataModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;

        String[] names = new String[0];
        boolean showRowNumber = true;
        int dataColumns = 0;
        final List<Double[]> rows = new ArrayList<>();

        @Override
        public int getRowCount() {
            return rows.size();
        }

        @Override
        public int getColumnCount() {
            return dataColumns + (showRowNumber ? 1 : 0);
        }

        @Override
        public String getColumnName(int column) {
            if (column < names.length && names[column] != null) {
                return names[column];
            }
            return Integer.toString(column);
        }

        @Override
        public Object getValueAt(int row, int column) {
            if (showRowNumber) {
                if (column == 0) {
                    return row;
                }
                column--;
            }
            Double[] values = rows.get(row);
            return (column < values.length) ? values[column] : null;
        }
    }
}
