/*
 * Stand-in for the runtime library's ControlPanel, written for this project: a JPanel with a
 * layout ("border", "BORDER:h,v", "HBOX", "VBOX", "FLOW:center,h,v", "GRID:rows,cols,h,v", in any
 * case) and an optional border (borderType, borderTitle, borderColor, borderJustification; the
 * title is always on top).
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlSwingElement {
    private final JPanel panel;
    private String borderType;
    private String borderTitle;
    private Color borderColor;
    private String borderJustification;

    public ControlPanel() {
        this(new JPanel(new BorderLayout()));
    }

    private ControlPanel(JPanel panel) {
        super(panel, panel);
        this.panel = panel;
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "layout":
                setLayout(panel, value);
                break;
            case "borderType":
                borderType = value == null ? null : value.toString();
                updateBorder();
                break;
            case "borderTitle":
                borderTitle = value == null ? null : value.toString();
                updateBorder();
                break;
            case "borderColor":
                borderColor = toColor(value);
                updateBorder();
                break;
            case "borderPosition":
                // The views only use TOP, where the title always goes.
                break;
            case "borderJustification":
                borderJustification = value == null ? null : value.toString();
                updateBorder();
                break;
            default:
                super.applyProperty(property, value);
        }
    }

    @Override
    protected void addChild(ControlElement child) {
        addTo(panel, child);
    }

    private void updateBorder() {
        String type = borderType == null ? "" : borderType.toUpperCase(Locale.ROOT);
        Color color = borderColor == null ? Color.GRAY : borderColor;
        Border border;
        switch (type) {
            case "RAISED_BEVEL":
                border = BorderFactory.createRaisedBevelBorder();
                break;
            case "LOWERED_BEVEL":
                border = BorderFactory.createLoweredBevelBorder();
                break;
            case "RAISED_ETCHED":
                border = BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
                break;
            case "LOWERED_ETCHED":
                border = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
                break;
            case "ROUNDED_LINE":
            case "ROUNDED_TITLED":
                border = new LineBorder(color, 1, true);
                break;
            default:
                border = null;
        }
        if ("ROUNDED_TITLED".equals(type) && borderTitle != null) {
            border = new TitledBorder(border, borderTitle, justification(), TitledBorder.TOP);
        }
        panel.setBorder(border);
        revalidate(panel);
    }

    /** CENTER (the only justification the views give), or LEADING when none is given. */
    private int justification() {
        return "CENTER".equalsIgnoreCase(borderJustification) ? TitledBorder.CENTER : TitledBorder.LEADING;
    }

    /** Sets a layout given as text on a container, unless it already has that one. */
    static void setLayout(Container container, Object value) {
        String text = value == null ? "border" : value.toString().trim();
        Object current = container instanceof JPanel ? ((JPanel) container).getClientProperty("layout") : null;
        if (text.equals(current)) {
            return;
        }
        container.setLayout(toLayout(container, text));
        if (container instanceof JPanel) {
            ((JPanel) container).putClientProperty("layout", text);
        }
        revalidate(container);
    }

    private static LayoutManager toLayout(Container container, String text) {
        int colon = text.indexOf(':');
        String kind = (colon < 0 ? text : text.substring(0, colon)).trim().toUpperCase(Locale.ROOT);
        String[] args = colon < 0 ? new String[0] : text.substring(colon + 1).split(",");
        switch (kind) {
            case "HBOX":
                return new BoxLayout(container, BoxLayout.X_AXIS);
            case "VBOX":
                return new BoxLayout(container, BoxLayout.Y_AXIS);
            case "FLOW":
                // This stub always centres a FLOW layout and ignores the alignment given as its
                // first argument; the library's FLOW layout takes its alignment from that
                // argument.
                return new FlowLayout(FlowLayout.CENTER, toInt(arg(args, 1), 5), toInt(arg(args, 2), 5));
            case "GRID":
                int rows = toInt(arg(args, 0), 0);
                int columns = toInt(arg(args, 1), 0);
                if (rows == 0 && columns == 0) {
                    rows = 1;
                }
                return new GridLayout(rows, columns, toInt(arg(args, 2), 0), toInt(arg(args, 3), 0));
            default:
                return new BorderLayout(toInt(arg(args, 0), 0), toInt(arg(args, 1), 0));
        }
    }

    private static String arg(String[] args, int index) {
        return index < args.length ? args[index].trim() : null;
    }

    /** Adds a child's component, at its position when the container has a border layout. */
    static void addTo(Container container, ControlElement child) {
        java.awt.Component component = child.getComponent();
        if (component == null) {
            return;
        }
        if (container.getLayout() instanceof BorderLayout) {
            container.add(component, borderConstraint(child));
        } else {
            container.add(component);
        }
        revalidate(container);
    }

    private static String borderConstraint(ControlElement child) {
        String position = child.getPosition();
        String text = position == null ? "" : position.trim().toLowerCase(Locale.ROOT);
        switch (text) {
            case "north":
                return BorderLayout.NORTH;
            case "south":
                return BorderLayout.SOUTH;
            case "east":
                return BorderLayout.EAST;
            case "west":
                return BorderLayout.WEST;
            default:
                return BorderLayout.CENTER;
        }
    }
}
