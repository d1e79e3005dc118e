// Stand-in for the plotting library's InteractiveTrace class, written for this project.
// A trail that can also be drawn as bars or as a filled area down to y = 0.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Path2D;
import java.util.Locale;

import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace extends ElementTrail {

    private static final int STYLE_PLAIN = 0;
    private static final int STYLE_BAR = 1;
    private static final int STYLE_AREA = 2;

    /** Extra room, in x units, left on each side of the first and last bar when autoscaling. */
    private static final double BAR_X_PADDING = 0.5;

    private static final Color DEFAULT_SECONDARY = new Color(170, 190, 230);

    private int style = STYLE_PLAIN;
    private int markerSize = 5;
    private Color secondaryColor = DEFAULT_SECONDARY;

    public InteractiveTrace() {
    }

    public void setStyle(String style) {
        int newStyle = STYLE_PLAIN;
        if (style != null) {
            String s = style.trim().toUpperCase(Locale.ROOT);
            if (s.equals("BAR")) {
                newStyle = STYLE_BAR;
            } else if (s.equals("AREA")) {
                newStyle = STYLE_AREA;
            }
        }
        if (newStyle != this.style) {
            this.style = newStyle;
            repaintPanels();
        }
    }

    public void setMarkerSize(int size) {
        this.markerSize = size;
        repaintPanels();
    }

    public void setSecondaryColor(Color color) {
        this.secondaryColor = (color == null) ? DEFAULT_SECONDARY : color;
        repaintPanels();
    }

    @Override
    protected double[] getBounds(boolean logX, boolean logY) {
        double[] b = super.getBounds(logX, logY);
        if (b == null || style == STYLE_PLAIN) {
            return b;
        }
        if (!logY) {
            // Bars and areas reach down (or up) to y = 0.
            b[2] = Math.min(b[2], 0.0);
            b[3] = Math.max(b[3], 0.0);
        }
        if (style == STYLE_BAR) {
            double lo = b[0] - BAR_X_PADDING;
            if (!logX || lo > 0) {
                b[0] = lo;
            }
            b[1] = b[1] + BAR_X_PADDING;
        }
        return b;
    }

    @Override
    public void draw(Graphics2D g, PlottingPanel2D panel) {
        if (!isVisible() || getPointCount() == 0 || panel == null) {
            return;
        }
        switch (style) {
            case STYLE_BAR:
                drawBars(g, panel);
                break;
            case STYLE_AREA:
                drawArea(g, panel);
                if (isConnected()) {
                    drawCurve(g, panel);
                }
                break;
            default:
                super.draw(g, panel);
                break;
        }
    }

    /** Pixel row of y = 0, or of the bottom of the plot when y = 0 cannot be shown (log axis). */
    private int basePix(PlottingPanel2D panel) {
        if (panel.isLogScaleY()) {
            return panel.yToPix(panel.getYMin());
        }
        return panel.yToPix(0.0);
    }

    private void drawBars(Graphics2D g, PlottingPanel2D panel) {
        int n = getPointCount();
        int base = basePix(panel);
        int width = Math.max(1, markerSize);
        Stroke oldStroke = g.getStroke();
        Stroke stroke = createStroke();
        for (int i = 0; i < n; i++) {
            double x = getPointX(i);
            double y = getPointY(i);
            if (!showable(x, y, panel)) {
                continue;
            }
            int px = panel.xToPix(x);
            int py = panel.yToPix(y);
            Rectangle r = new Rectangle(px - width / 2, Math.min(py, base), width, Math.max(1, Math.abs(py - base)));
            g.setColor(secondaryColor);
            g.fill(r);
            g.setColor(getLineColor());
            g.setStroke(stroke);
            g.draw(r);
        }
        g.setStroke(oldStroke);
    }

    private void drawArea(Graphics2D g, PlottingPanel2D panel) {
        int n = getPointCount();
        double base = panel.isLogScaleY() ? pixelY(panel, panel.getYMin()) : pixelY(panel, 0.0);
        Path2D.Double area = new Path2D.Double();
        boolean inRun = false;
        double lastPx = 0;
        for (int i = 0; i <= n; i++) {
            boolean ok = i < n && showable(getPointX(i), getPointY(i), panel);
            if (!ok) {
                if (inRun) {
                    area.lineTo(lastPx, base);
                    area.closePath();
                    inRun = false;
                }
                continue;
            }
            double px = pixelX(panel, getPointX(i));
            double py = pixelY(panel, getPointY(i));
            if (!inRun) {
                area.moveTo(px, base);
                inRun = true;
            }
            area.lineTo(px, py);
            lastPx = px;
        }
        g.setColor(secondaryColor);
        g.fill(area);
    }
}
