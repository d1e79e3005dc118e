/*
 * Stand-in for the runtime library's LauncherApplet, written for this project: a Swing applet
 * that runs a simulation and shows the content of one of its windows inside itself.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings("removal")
public class LauncherApplet extends javax.swing.JApplet {
    protected Model _model;
    protected Simulation _simulation;
    protected View _view;

    /** The frame that holds the applet, or null. */
    public Frame getParentFrame() {
        Window window = SwingUtilities.getWindowAncestor(this);
        return window instanceof Frame ? (Frame) window : null;
    }

    /** Shows the content of the named window inside the applet; the window itself stays hidden. */
    public void captureWindow(Model model, String windowName) {
        ControlElement element = model._getView().getElement(windowName);
        if (element instanceof ControlWindow) {
            JComponent content = ((ControlWindow) element).capture();
            Simulation.onEventThread(() -> {
                getContentPane().add(content, BorderLayout.CENTER);
                validate();
            });
        }
    }
}
