/*
 * Stand-in for the runtime library's base of its window elements, written for this project: a
 * JFrame or JDialog whose content is a JPanel with a layout. A window marked waitForReset shows
 * only after the simulation's first reset, following its visible property.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
    /** The window; it stays hidden once its content is shown somewhere else. */
    protected final Window window;
    protected final JPanel content;
    private boolean waitForReset;
    private boolean visible;
    private boolean captured;

    protected ControlWindow(Window window) {
        this.window = window;
        this.content = new JPanel(new java.awt.BorderLayout());
        if (window instanceof JFrame) {
            ((JFrame) window).setContentPane(content);
        } else if (window instanceof JDialog) {
            ((JDialog) window).setContentPane(content);
        }
    }

    @Override
    protected void attached() {
        content.setName(getName());
        window.setName(getName());
    }

    /** The content of the window, which getComponent(name) of the view returns. */
    @Override
    public Component getComponent() {
        return content;
    }

    /**
     * Shows the content somewhere else (inside an applet) and never shows the window itself.
     */
    public JComponent capture() {
        captured = true;
        window.setVisible(false);
        return content;
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "layout":
                ControlPanel.setLayout(content, value);
                break;
            case "waitForReset":
                waitForReset = toBoolean(value, false);
                break;
            case "visible":
                visible = toBoolean(value, true);
                showAsVisible();
                break;
            case "size":
                Dimension size = toDimension(value);
                if (size != null) {
                    window.setSize(size);
                    window.validate();
                }
                break;
            case "location":
                Point location = toPoint(value);
                if (location != null) {
                    window.setLocation(getControl().onScreen(location));
                }
                break;
            case "title":
                String title = value == null ? "" : value.toString();
                if (window instanceof Frame) {
                    ((Frame) window).setTitle(title);
                } else if (window instanceof JDialog) {
                    ((JDialog) window).setTitle(title);
                }
                break;
            case "background":
                content.setBackground(toColor(value));
                break;
            case "font":
                content.setFont(toFont(value));
                break;
            default:
                break;
        }
    }

    private void showAsVisible() {
        if (captured || waitForReset && !isResetDone()) {
            return;
        }
        if (visible != window.isVisible()) {
            window.setVisible(visible);
        }
    }

    @Override
    protected void resetDone() {
        showAsVisible();
    }

    @Override
    protected void addChild(ControlElement child) {
        ControlPanel.addTo(content, child);
    }
}
