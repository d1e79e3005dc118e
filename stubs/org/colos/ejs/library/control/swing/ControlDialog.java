/*
 * Stand-in for the runtime library's ControlDialog, written for this project: a JDialog that is
 * not modal.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

public class ControlDialog extends ControlWindow {

    public ControlDialog() {
        super(new JDialog((java.awt.Frame) null));
        ((JDialog) window).setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    }

    @Override
    public Object getObject() {
        return window;
    }
}
