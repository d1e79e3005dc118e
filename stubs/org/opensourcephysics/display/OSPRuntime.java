/*
 * Stand-in for the plotting library's OSPRuntime, written for this project: the flags and the
 * look-and-feel switch that the programs use.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
    public static boolean loadTranslatorTool = true;
    public static boolean loadVideoTool = true;
    public static boolean loadDataTool = true;
    public static boolean loadFourierTool = true;
    public static boolean loadExportTool = true;

    private OSPRuntime() {
    }

    /**
     * Sets the Swing look and feel: "SYSTEM", "CROSS_PLATFORM" or a look-and-feel class name; and
     * whether windows are decorated by it.
     */
    public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
        String name = lookAndFeel;
        if ("SYSTEM".equalsIgnoreCase(lookAndFeel)) {
            name = UIManager.getSystemLookAndFeelClassName();
        } else if ("CROSS_PLATFORM".equalsIgnoreCase(lookAndFeel)) {
            name = UIManager.getCrossPlatformLookAndFeelClassName();
        }
        try {
            UIManager.setLookAndFeel(name);
        } catch (Exception exc) {
            System.err.println("Look and feel not available: " + lookAndFeel);
        }
        JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
        JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    }

    /** True when started by a launcher that must not be ended; never here. */
    public static boolean isLauncherMode() {
        return false;
    }
}
