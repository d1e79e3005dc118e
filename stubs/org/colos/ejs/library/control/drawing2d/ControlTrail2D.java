/*
 * Stand-in for the runtime library's ControlTrail2D, written for this project: an ElementTrail
 * in a plotting panel, fed by addPoints or by bound inputX and inputY arrays.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
    private final ElementTrail trail;
    private double[] x;
    private double[] y;

    public ControlTrail2D() {
        this(new ElementTrail());
    }

    protected ControlTrail2D(ElementTrail trail) {
        this.trail = trail;
    }

    @Override
    public Object getObject() {
        return trail;
    }

    @Override
    public void reset() {
        trail.clear();
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "inputX":
            case "x":
                x = value instanceof double[] ? (double[]) value : null;
                showInput();
                break;
            case "inputY":
            case "y":
                y = value instanceof double[] ? (double[]) value : null;
                showInput();
                break;
            case "visible":
                trail.setVisible(toBoolean(value, true));
                break;
            case "clearAtInput":
                trail.setClearAtInput(toBoolean(value, true));
                break;
            case "norepeat":
                trail.setNoRepeat(toBoolean(value, false));
                break;
            case "connected":
                trail.setConnected(toBoolean(value, true));
                break;
            case "lineColor":
                trail.setLineColor(toColor(value));
                break;
            case "lineWidth":
                trail.setLineWidth(toDouble(value, 1));
                break;
            default:
                break;
        }
    }

    private void showInput() {
        if (x != null && y != null) {
            trail.addPoints(x, y);
        }
    }
}
