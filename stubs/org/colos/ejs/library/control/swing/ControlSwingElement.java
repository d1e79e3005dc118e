/*
 * Stand-in for the runtime library's base of the Swing elements, written for this project: the
 * properties every Swing element shares (visible, colours, font, tooltip, size).
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {
    /** The component placed in the parent. */
    protected final Component component;
    /** The component that shows colours, font and tooltip (often the same one). */
    protected final JComponent visual;

    protected ControlSwingElement(Component component, JComponent visual) {
        this.component = component;
        this.visual = visual;
    }

    /** The Swing object of the element: the component that shows it. */
    @Override
    public Object getObject() {
        return visual;
    }

    @Override
    public Component getComponent() {
        return component;
    }

    /** The components carry the element's name, so that they can be found by it. */
    @Override
    protected void attached() {
        component.setName(getName());
        visual.setName(getName());
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "visible":
                component.setVisible(toBoolean(value, true));
                revalidateParent();
                break;
            case "background":
                visual.setBackground(toColor(value));
                break;
            case "foreground":
                visual.setForeground(toColor(value));
                break;
            case "font":
                visual.setFont(toFont(value));
                break;
            case "tooltip":
                visual.setToolTipText(value == null ? null : value.toString());
                break;
            case "size":
                setPreferredSize(component, toDimension(value));
                break;
            default:
                break;
        }
    }

    /** A preferred size; a zero width or height keeps the natural one. */
    static void setPreferredSize(Component component, Dimension size) {
        component.setPreferredSize(null);
        if (size != null && (size.width > 0 || size.height > 0)) {
            Dimension natural = component.getPreferredSize();
            component.setPreferredSize(new Dimension(size.width > 0 ? size.width : natural.width,
                    size.height > 0 ? size.height : natural.height));
        }
        revalidate(component);
    }

    void revalidateParent() {
        if (component.getParent() != null) {
            revalidate(component.getParent());
        }
    }

    static void revalidate(Component component) {
        if (component instanceof JComponent) {
            ((JComponent) component).revalidate();
        } else {
            component.invalidate();
            component.validate();
        }
        component.repaint();
    }

    /** An image from the class path, or null when the resource is missing. */
    static javax.swing.Icon toIcon(Object value) {
        if (value == null || value.toString().isEmpty()) {
            return null;
        }
        java.net.URL url = ControlSwingElement.class.getResource(value.toString());
        return url == null ? null : new javax.swing.ImageIcon(url);
    }
}
