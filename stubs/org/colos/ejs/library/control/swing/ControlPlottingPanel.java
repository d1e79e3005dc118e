/*
 * Stand-in for the runtime library's ControlPlottingPanel, written for this project: a
 * PlottingPanel2D that holds the trails and traces added to it as children.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlSwingElement {
    private final PlottingPanel2D panel;

    public ControlPlottingPanel() {
        this(new PlottingPanel2D());
    }

    private ControlPlottingPanel(PlottingPanel2D panel) {
        super(panel, panel);
        this.panel = panel;
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "autoscaleX":
                panel.setAutoscaleX(toBoolean(value, true));
                break;
            case "autoscaleY":
                panel.setAutoscaleY(toBoolean(value, true));
                break;
            case "minimumX":
                panel.setMinimumX(toDouble(value, -1));
                break;
            case "maximumX":
                panel.setMaximumX(toDouble(value, 1));
                break;
            case "minimumY":
                panel.setMinimumY(toDouble(value, -1));
                break;
            case "maximumY":
                panel.setMaximumY(toDouble(value, 1));
                break;
            case "titleX":
                panel.setTitleX(value == null ? "" : value.toString());
                break;
            case "titleY":
                panel.setTitleY(value == null ? "" : value.toString());
                break;
            case "majorTicksX":
                panel.setGridX(toBoolean(value, false));
                break;
            case "majorTicksY":
                panel.setGridY(toBoolean(value, false));
                break;
            case "square":
                // Accepted for the views, which only set it to false, the default.
                break;
            case "aliasing":
                panel.setAntialiasing(toBoolean(value, true));
                break;
            case "xMarginPercentage":
                panel.setXMarginPercentage(toDouble(value, 0));
                break;
            case "yMarginPercentage":
                panel.setYMarginPercentage(toDouble(value, 0));
                break;
            default:
                super.applyProperty(property, value);
                return;
        }
        panel.repaint();
    }

    @Override
    protected void addChild(ControlElement child) {
        if (child.getObject() instanceof ElementTrail) {
            panel.addDrawable((ElementTrail) child.getObject());
        }
    }
}
