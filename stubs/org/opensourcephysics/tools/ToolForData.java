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
import javax.swing.WindowConstants;

import org.opensourcephysics.display.DataPanel;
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
        final JFrame frame = new JFrame("Data Tool");
        final DataPanel table = new DataPanel();

        ToolWindow() {
            table.setColumnNames(COLUMNS);
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            frame.getContentPane().add(table, BorderLayout.CENTER);
            frame.setSize(360, 420);
        }

        void fill(ElementTrail trail) {
            table.clearData();
            table.appendArray(trail == null ? new double[2][0]
                    : new double[][] {trail.getXPoints(), trail.getYPoints()});
        }
    }
}
