/*
 * Stand-in for the runtime library's ControlTrace, written for this project: an InteractiveTrace
 * in a plotting panel, drawn as a line, as bars (style BAR) or as a filled area (style AREA).
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlTrail2D {
    private final InteractiveTrace trace;

    public ControlTrace() {
        this(new InteractiveTrace());
    }

    private ControlTrace(InteractiveTrace trace) {
        super(trace);
        this.trace = trace;
    }

    @Override
    protected void applyProperty(String property, Object value) {
        switch (property) {
            case "style":
                trace.setStyle(value == null ? null : value.toString());
                break;
            case "markersize":
                trace.setMarkerSize(toInt(value, 5));
                break;
            case "secondaryColor":
                trace.setSecondaryColor(toColor(value));
                break;
            default:
                super.applyProperty(property, value);
        }
    }
}
