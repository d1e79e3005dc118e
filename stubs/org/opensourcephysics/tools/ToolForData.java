// Stand-in for the plotting library's ToolForData class, written for this project.
// It is a plain stand-in for the full data tool, which is a program of its own:
// it only lists a curve's points in a table.
package org.opensourcephysics.tools;

import java.awt.BorderLayout;
import java.awt.HeadlessException;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.opensourcephysics.drawing2d.ElementTrail;

public class ToolForData {

    private static final String[] COLUMNS = {"Row #", "x", "y"};

    private static ToolForData registered = null;
    private static ToolForData plain = null;

    /** One open window per trail (the null key holds the window for a null trail). */
    private final Map<ElementTrail, ToolWindow> windows = new HashMap<>();

    public static void setTool(ToolForData tool) {
        registered = tool;
    }

    public static ToolForData getTool() {
        if (registered != null) {
            return registered;
        }
        if (plain == null) {
            plain = new ToolForData();
        }
        return plain;
    }

    public void showDataTool(ElementTrail trail) {
        try {
            ToolWindow window = windows.get(trail);
            if (window == null) {
                window = new ToolWindow();
                windows.put(trail, window);
                final ToolWindow w = window;
                window.frame.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosed(WindowEvent e) {
                        if (windows.get(trail) == w) {
                            windows.remove(trail);
                        }
                    }
                });
                window.fill(trail);
                window.frame.setLocationByPlatform(true);
                window.frame.setVisible(true);
            } else {
                window.fill(trail);
                window.frame.setVisible(true);
                window.frame.setState(JFrame.NORMAL);
                window.frame.toFront();
            }
        } catch (HeadlessException e) {
            System.err.println("Data Tool: no display available");
        }
    }

    private static final class ToolWindow {
        final JFrame frame;
        final DefaultTableModel model;

        ToolWindow() {
            model = new DefaultTableModel(COLUMNS, 0) {
                @Override
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            };
            JTable table = new JTable(model);
            table.getTableHeader().setReorderingAllowed(false);
            frame = new JFrame("Data Tool");
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            frame.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
            frame.setSize(360, 420);
        }

        void fill(ElementTrail trail) {
            double[] x = (trail == null) ? new double[0] : trail.getXPoints();
            double[] y = (trail == null) ? new double[0] : trail.getYPoints();
            int n = Math.min(x.length, y.length);
            Object[][] rows = new Object[n][];
            for (int i = 0; i < n; i++) {
                rows[i] = new Object[] {i, x[i], y[i]};
            }
            model.setDataVector(rows, COLUMNS);
        }
    }
}
