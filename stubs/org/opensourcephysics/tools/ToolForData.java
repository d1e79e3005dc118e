// Stand-in for the plotting library's ToolForData class, written for this project.
// It is a plain stand-in for the full data tool, which is a program of its own:
// it only lists a curve's points in a table.
package org.opensourcephysics.tools;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.opensourcephysics.display.DataPanel;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ToolForData {

    private static final String[] COLUMNS = {"Row #", "x", "y"};

    private static ToolForData registered = null;
    private static ToolForData plain = null;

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

    /** Opens a new window that lists the trail's points. */
    public void showDataTool(ElementTrail trail) {
        DataPanel table = new DataPanel();
        table.setColumnNames(COLUMNS);
        table.appendArray(new double[][] {trail.getXPoints(), trail.getYPoints()});
        JFrame frame = new JFrame("Data Tool");
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.getContentPane().add(table, BorderLayout.CENTER);
        frame.setSize(360, 420);
        frame.setLocationByPlatform(true);
        frame.setVisible(true);
    }
}
