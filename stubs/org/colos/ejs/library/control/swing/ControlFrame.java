/*
 * Stand-in for the runtime library's ControlFrame, written for this project: a JFrame. Closing
 * the window marked exit="true" runs its onExit action and ends the program; closing another one
 * hides it until its visible variable is pushed true again. When the view is built with this
 * window's name and a parent frame, the content goes into that frame and no window is made.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlWindow {
    private boolean exit;
    private Object embeddedIn;

    public ControlFrame() {
        super(new JFrame());
        JFrame frame = (JFrame) window;
        frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent event) {
                if (exit) {
                    runAction("onExit");
                    System.exit(0);
                }
            }
        });
    }

    @Override
    protected void attached() {
        super.attached();
        if (getControl().isEmbedded(getName())) {
            embeddedIn = getControl().getParentFrame();
            window.dispose();
            capture();
            if (embeddedIn instanceof RootPaneContainer
                    && ((RootPaneContainer) embeddedIn).getContentPane().getComponentCount() == 0) {
                ((RootPaneContainer) embeddedIn).getContentPane().add(content, BorderLayout.CENTER);
            }
        }
    }

    /** The window, or the parent frame that shows this window's content. */
    @Override
    public Object getObject() {
        return embeddedIn != null ? embeddedIn : window;
    }

    @Override
    protected void applyProperty(String property, Object value) {
        if ("exit".equals(property)) {
            exit = toBoolean(value, false);
            ((JFrame) window).setDefaultCloseOperation(exit ? WindowConstants.DO_NOTHING_ON_CLOSE
                    : WindowConstants.HIDE_ON_CLOSE);
        } else if (embeddedIn == null) {
            super.applyProperty(property, value);
        } else if ("layout".equals(property) || "background".equals(property)) {
            super.applyProperty(property, value);
        }
    }
}
