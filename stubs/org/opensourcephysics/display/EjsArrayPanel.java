/*
 * Stand-in for the plotting library's EjsArrayPanel, written for this project: a table that shows
 * a String[][] (or a String[] as one column) with numbered rows, and lets a person edit the cells
 * in place: an edit writes the new text into the array itself.
 */
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.lang.reflect.Array;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

public class EjsArrayPanel extends JPanel {
    private Object data;
    private String[] columnNames = new String[0];
    private int firstRowIndex;
    private boolean editable = true;
    private Runnable editListener = () -> { };
    private final ArrayModel model = new ArrayModel();
    private final JTable table = new JTable(model);
    private final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

    public EjsArrayPanel() {
        super(new BorderLayout());
        table.setDefaultRenderer(Object.class, renderer);
        table.getTableHeader().setReorderingAllowed(false);
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** The array shown: a String[][] or a String[]; the same array object receives the edits. */
    public void setData(Object data) {
        boolean sameShape = data != null && this.data != null && shape(data).equals(shape(this.data));
        this.data = data;
        if (sameShape) {
            model.fireTableRowsUpdated(0, Math.max(0, model.getRowCount() - 1));
        } else {
            model.fireTableStructureChanged();
        }
    }

    public Object getData() {
        return data;
    }

    /** The header of the row-number column, then one name per column of the array. */
    public void setColumnNames(String[] names) {
        columnNames = names == null ? new String[0] : names.clone();
        model.fireTableStructureChanged();
    }

    public void setFirstRowIndex(int index) {
        firstRowIndex = index;
        model.fireTableDataChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** SwingConstants.LEFT, CENTER or RIGHT. */
    public void setAlignment(int alignment) {
        renderer.setHorizontalAlignment(alignment);
        table.repaint();
    }

    /** One of JTable's AUTO_RESIZE modes. */
    public void setAutoResizeMode(int mode) {
        table.setAutoResizeMode(mode);
    }

    /** Runs after a person has edited a cell. */
    public void setEditListener(Runnable listener) {
        editListener = listener;
    }

    public JTable getTable() {
        return table;
    }

    private static String shape(Object data) {
        StringBuilder shape = new StringBuilder().append(Array.getLength(data));
        if (data instanceof Object[][]) {
            for (Object row : (Object[]) data) {
                shape.append(',').append(row == null ? 0 : Array.getLength(row));
            }
        }
        return shape.toString();
    }

    private final class ArrayModel extends AbstractTableModel {
        @Override
        public int getRowCount() {
            return data == null ? 0 : Array.getLength(data);
        }

        @Override
        public int getColumnCount() {
            int columns = 1;
            if (data instanceof Object[][]) {
                columns = 0;
                for (Object row : (Object[]) data) {
                    columns = Math.max(columns, row == null ? 0 : Array.getLength(row));
                }
            }
            return columns + 1;
        }

        @Override
        public String getColumnName(int column) {
            return column < columnNames.length ? columnNames[column] : column == 0 ? "#" : "" + column;
        }

        @Override
        public Object getValueAt(int row, int column) {
            if (column == 0) {
                return row + firstRowIndex;
            }
            return isPresent(row, column) ? Array.get(cells(row), index(row, column)) : null;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return editable && column > 0 && isPresent(row, column);
        }

        /** The array that holds a row's cells: the row of a String[][], or the String[] itself. */
        private Object cells(int row) {
            return data instanceof Object[][] ? Array.get(data, row) : data;
        }

        private int index(int row, int column) {
            return data instanceof Object[][] ? column - 1 : row;
        }

        private boolean isPresent(int row, int column) {
            Object cells = cells(row);
            return cells != null && index(row, column) < Array.getLength(cells);
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            if (!isCellEditable(row, column)) {
                return;
            }
            Array.set(cells(row), index(row, column), value == null ? null : value.toString());
            fireTableCellUpdated(row, column);
            editListener.run();
        }
    }
}
