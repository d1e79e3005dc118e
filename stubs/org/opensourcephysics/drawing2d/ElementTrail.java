// Stand-in for the plotting library's ElementTrail class, written for this project.
// A trail is a curve made of (x, y) points that a PlottingPanel2D draws.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ElementTrail {

    private double[] xs = new double[16];
    private double[] ys = new double[16];
    private int size = 0;

    private boolean visible = true;
    private boolean clearAtInput = true;
    private boolean noRepeat = false;
    private boolean connected = true;
    private Color lineColor = Color.BLACK;
    private double lineWidth = 1.0;

    private final List<PlottingPanel2D> panels = new ArrayList<>();

    public ElementTrail() {
    }

    // ----------------------------------------------------------------------
    // Data
    // ----------------------------------------------------------------------

    public void addPoints(double[] x, double[] y) {
        if (clearAtInput) {
            size = 0;
        }
        if (x != null && y != null) {
            int n = Math.min(x.length, y.length);
            ensureCapacity(size + n);
            for (int i = 0; i < n; i++) {
                double px = x[i];
                double py = y[i];
                if (noRepeat && size > 0 && same(px, xs[size - 1]) && same(py, ys[size - 1])) {
                    continue;
                }
                xs[size] = px;
                ys[size] = py;
                size++;
            }
        }
        repaintPanels();
    }

    public void clear() {
        size = 0;
        repaintPanels();
    }

    public double[] getXPoints() {
        return Arrays.copyOf(xs, size);
    }

    public double[] getYPoints() {
        return Arrays.copyOf(ys, size);
    }

    // ----------------------------------------------------------------------
    // Settings
    // ----------------------------------------------------------------------

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            repaintPanels();
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setClearAtInput(boolean clearAtInput) {
        this.clearAtInput = clearAtInput;
    }

    public void setNoRepeat(boolean noRepeat) {
        this.noRepeat = noRepeat;
    }

    public void setConnected(boolean connected) {
        if (this.connected != connected) {
            this.connected = connected;
            repaintPanels();
        }
    }

    public void setLineColor(Color color) {
        this.lineColor = (color == null) ? Color.BLACK : color;
        repaintPanels();
    }

    public void setLineWidth(double width) {
        this.lineWidth = width;
        repaintPanels();
    }

    // ----------------------------------------------------------------------
    // Bounds and drawing (used by PlottingPanel2D)
    // ----------------------------------------------------------------------

    /**
     * Returns {xmin, xmax, ymin, ymax} of the points that can be shown with the given log
     * settings (finite, and a log axis leaves out values <= 0), or null when there are none.
     */
    protected double[] getBounds(boolean logX, boolean logY) {
        double xmin = Double.POSITIVE_INFINITY;
        double xmax = Double.NEGATIVE_INFINITY;
        double ymin = Double.POSITIVE_INFINITY;
        double ymax = Double.NEGATIVE_INFINITY;
        boolean any = false;
        for (int i = 0; i < size; i++) {
            double x = xs[i];
            double y = ys[i];
            if (!showable(x, y, logX, logY)) {
                continue;
            }
            any = true;
            xmin = Math.min(xmin, x);
            xmax = Math.max(xmax, x);
            ymin = Math.min(ymin, y);
            ymax = Math.max(ymax, y);
        }
        return any ? new double[] {xmin, xmax, ymin, ymax} : null;
    }

    public void draw(Graphics2D g, PlottingPanel2D panel) {
        if (!visible || size == 0 || panel == null) {
            return;
        }
        if (connected) {
            drawCurve(g, panel);
        }
    }

    // ----------------------------------------------------------------------
    // Helpers for the panel and for subclasses
    // ----------------------------------------------------------------------

    void addPanel(PlottingPanel2D panel) {
        if (!panels.contains(panel)) {
            panels.add(panel);
        }
    }

    protected void repaintPanels() {
        for (PlottingPanel2D panel : new ArrayList<>(panels)) {
            panel.repaint();
        }
    }

    protected int getPointCount() {
        return size;
    }

    protected double getPointX(int i) {
        return xs[i];
    }

    protected double getPointY(int i) {
        return ys[i];
    }

    protected boolean isConnected() {
        return connected;
    }

    public Color getLineColor() {
        return lineColor;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    protected Stroke createStroke() {
        return new BasicStroke(strokeWidth(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);
    }

    /** Sub-pixel horizontal position of x on the panel (valid while the panel paints). */
    protected static double pixelX(PlottingPanel2D panel, double x) {
        return panel.xToPixel(x);
    }

    /** Sub-pixel vertical position of y on the panel (valid while the panel paints). */
    protected static double pixelY(PlottingPanel2D panel, double y) {
        return panel.yToPixel(y);
    }

    /** True when the point can be drawn on the given panel (finite, and positive on log axes). */
    protected static boolean showable(double x, double y, PlottingPanel2D panel) {
        return showable(x, y, panel.isLogScaleX(), panel.isLogScaleY());
    }

    protected static boolean showable(double x, double y, boolean logX, boolean logY) {
        if (!Double.isFinite(x) || !Double.isFinite(y)) {
            return false;
        }
        if (logX && x <= 0) {
            return false;
        }
        return !(logY && y <= 0);
    }

    /** Draws the points as a polyline that breaks at points that cannot be shown. */
    protected void drawCurve(Graphics2D g, PlottingPanel2D panel) {
        boolean logX = panel.isLogScaleX();
        boolean logY = panel.isLogScaleY();
        Path2D.Double path = new Path2D.Double();
        Path2D.Double dots = new Path2D.Double();
        double dot = Math.max(1.0, strokeWidth());
        int runLength = 0;
        double lastPx = 0;
        double lastPy = 0;
        for (int i = 0; i <= size; i++) {
            boolean ok = i < size && showable(xs[i], ys[i], logX, logY);
            if (!ok) {
                if (runLength == 1) {
                    // An isolated point: show it as a dot so it does not vanish.
                    dots.append(new Ellipse2D.Double(lastPx - dot / 2, lastPy - dot / 2, dot, dot), false);
                }
                runLength = 0;
                continue;
            }
            double px = panel.xToPixel(xs[i]);
            double py = panel.yToPixel(ys[i]);
            if (runLength == 0) {
                path.moveTo(px, py);
            } else if (px != lastPx || py != lastPy) {
                path.lineTo(px, py);
            }
            lastPx = px;
            lastPy = py;
            runLength++;
        }
        g.setColor(lineColor);
        Stroke oldStroke = g.getStroke();
        g.setStroke(createStroke());
        g.draw(path);
        g.setStroke(oldStroke);
        g.fill(dots);
    }

    private float strokeWidth() {
        if (!Double.isFinite(lineWidth) || lineWidth < 0) {
            return 1f;
        }
        return (float) Math.min(lineWidth, 100.0);
    }

    private void ensureCapacity(int needed) {
        if (needed > xs.length) {
            int newLength = Math.max(needed, xs.length * 2);
            xs = Arrays.copyOf(xs, newLength);
            ys = Arrays.copyOf(ys, newLength);
        }
    }

    private static boolean same(double a, double b) {
        return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
}
