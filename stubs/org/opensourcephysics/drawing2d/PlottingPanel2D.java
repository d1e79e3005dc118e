// Stand-in for the plotting library's PlottingPanel2D class, written for this project.
// A Swing panel that draws a framed plot area with axes, tick labels, titles, optional grid
// lines, short messages and a list of ElementTrail curves.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

public class PlottingPanel2D extends JPanel {

    private static final long serialVersionUID = 1L;

    private static final int TICK_LENGTH = 5;
    private static final int MAX_TICKS = 200;
    private static final Color GRID_COLOR = new Color(222, 222, 222);
    private static final Color MESSAGE_FILL = new Color(255, 255, 225);
    private static final Color MESSAGE_BORDER = new Color(160, 160, 160);

    private final List<ElementTrail> drawables = new ArrayList<>();

    private boolean autoscaleX = true;
    private boolean autoscaleY = true;
    private double xMarginPercentage = 0;
    private double yMarginPercentage = 0;
    private double minimumX = -1;
    private double maximumX = 1;
    private double minimumY = -1;
    private double maximumY = 1;
    private boolean logScaleX = false;
    private boolean logScaleY = false;
    private boolean gridX = false;
    private boolean gridY = false;
    private boolean antialiasing = true;
    private String titleX = "";
    private String titleY = "";
    private final String[] messages = new String[5];

    /** The layout in use while painting (null outside painting). */
    private PlotLayout paintLayout = null;

    public PlottingPanel2D() {
        setBackground(Color.WHITE);
        setOpaque(true);
    }

    @Override
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        return new Dimension(300, 200);
    }

    // ----------------------------------------------------------------------
    // Drawables
    // ----------------------------------------------------------------------

    public void addDrawable(ElementTrail d) {
        if (d == null || drawables.contains(d)) {
            return;
        }
        drawables.add(d);
        d.addPanel(this);
        repaint();
    }

    public List<ElementTrail> getDrawables() {
        return Collections.unmodifiableList(new ArrayList<>(drawables));
    }

    // ----------------------------------------------------------------------
    // Settings
    // ----------------------------------------------------------------------

    public void setAutoscaleX(boolean autoscale) {
        this.autoscaleX = autoscale;
        repaint();
    }

    public void setAutoscaleY(boolean autoscale) {
        this.autoscaleY = autoscale;
        repaint();
    }

    public void setXMarginPercentage(double percentage) {
        this.xMarginPercentage = percentage;
        repaint();
    }

    public void setYMarginPercentage(double percentage) {
        this.yMarginPercentage = percentage;
        repaint();
    }

    public void setMinimumX(double value) {
        this.minimumX = value;
        repaint();
    }

    public void setMaximumX(double value) {
        this.maximumX = value;
        repaint();
    }

    public void setMinimumY(double value) {
        this.minimumY = value;
        repaint();
    }

    public void setMaximumY(double value) {
        this.maximumY = value;
        repaint();
    }

    public void setLogScaleX(boolean log) {
        this.logScaleX = log;
        repaint();
    }

    public void setLogScaleY(boolean log) {
        this.logScaleY = log;
        repaint();
    }

    public boolean isLogScaleX() {
        return logScaleX;
    }

    public boolean isLogScaleY() {
        return logScaleY;
    }

    public void setGridX(boolean grid) {
        this.gridX = grid;
        repaint();
    }

    public void setGridY(boolean grid) {
        this.gridY = grid;
        repaint();
    }

    public boolean isGridX() {
        return gridX;
    }

    public boolean isGridY() {
        return gridY;
    }

    public void setTitleX(String title) {
        this.titleX = (title == null) ? "" : title;
        repaint();
    }

    public void setTitleY(String title) {
        this.titleY = (title == null) ? "" : title;
        repaint();
    }

    public String getTitleX() {
        return titleX;
    }

    public String getTitleY() {
        return titleY;
    }

    public void setAntialiasing(boolean antialiasing) {
        this.antialiasing = antialiasing;
        repaint();
    }

    /**
     * Shows a text inside the plot area: 0 bottom-right, 1 bottom-left, 2 top-right,
     * 3 top-left, 4 top-centre. An empty or null text clears that place only.
     */
    public void setMessage(String text, int location) {
        if (location < 0 || location >= messages.length) {
            return;
        }
        messages[location] = (text == null || text.isEmpty()) ? null : text;
        repaint();
    }

    public String getMessage(int location) {
        if (location < 0 || location >= messages.length || messages[location] == null) {
            return "";
        }
        return messages[location];
    }

    // ----------------------------------------------------------------------
    // Current limits and mapping
    // ----------------------------------------------------------------------

    public double getXMin() {
        return currentLayout().xmin;
    }

    public double getXMax() {
        return currentLayout().xmax;
    }

    public double getYMin() {
        return currentLayout().ymin;
    }

    public double getYMax() {
        return currentLayout().ymax;
    }

    public int xToPix(double x) {
        return (int) Math.round(xToPixel(x));
    }

    public int yToPix(double y) {
        return (int) Math.round(yToPixel(y));
    }

    /** Sub-pixel version of xToPix, for smooth curves (clamped to a safe range). */
    double xToPixel(double x) {
        PlotLayout lay = currentLayout();
        double t0 = toAxis(lay.xmin, logScaleX);
        double t1 = toAxis(lay.xmax, logScaleX);
        double p = lay.area.x + (toAxis(x, logScaleX) - t0) / (t1 - t0) * lay.area.width;
        return clampPix(p);
    }

    /** Sub-pixel version of yToPix, for smooth curves (clamped to a safe range). */
    double yToPixel(double y) {
        PlotLayout lay = currentLayout();
        double t0 = toAxis(lay.ymin, logScaleY);
        double t1 = toAxis(lay.ymax, logScaleY);
        double p = lay.area.y + lay.area.height - (toAxis(y, logScaleY) - t0) / (t1 - t0) * lay.area.height;
        return clampPix(p);
    }

    // ----------------------------------------------------------------------
    // Rendering
    // ----------------------------------------------------------------------

    public void render() {
        if (isShowing()) {
            paintImmediately(0, 0, getWidth(), getHeight());
        } else {
            repaint();
        }
    }

    public void snapshot() {
        Component parent = SwingUtilities.getWindowAncestor(this);
        if (parent == null) {
            parent = this;
        }
        try {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Save snapshot");
            FileNameExtensionFilter filter = new FileNameExtensionFilter("PNG images", "png");
            chooser.addChoosableFileFilter(filter);
            chooser.setFileFilter(filter);
            if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            File file = chooser.getSelectedFile();
            if (file == null) {
                return;
            }
            if (!file.getName().toLowerCase(Locale.ROOT).endsWith(".png")) {
                file = new File(file.getParentFile(), file.getName() + ".png");
            }
            BufferedImage image = createSnapshotImage();
            if (!ImageIO.write(image, "png", file)) {
                throw new IOException("No PNG writer is available");
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                JOptionPane.showMessageDialog(parent, "Could not save the snapshot:\n" + e,
                        "Snapshot", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e2) {
                System.err.println("Could not show the snapshot error: " + e2);
            }
        }
    }

    /** Paints the panel, which is shown when a snapshot is taken, into an image of its size. */
    BufferedImage createSnapshotImage() {
        int w = getWidth();
        int h = getHeight();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setColor(backgroundColor());
            g.fillRect(0, 0, w, h);
            paint(g);
        } finally {
            g.dispose();
        }
        return image;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            paintPlot(g2, getWidth(), getHeight(), getInsets());
        } finally {
            g2.dispose();
        }
    }

    private void paintPlot(Graphics2D g, int width, int height, Insets insets) {
        PlotLayout lay = computeLayout(width, height, insets, g.getFontMetrics(plotFont()));
        PlotLayout previous = paintLayout;
        paintLayout = lay;
        try {
            paintPlot(g, lay, width, height, insets);
        } finally {
            paintLayout = previous;
        }
    }

    private void paintPlot(Graphics2D g, PlotLayout lay, int width, int height, Insets insets) {
        Object aa = antialiasing ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF;
        Object textAa = antialiasing ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, aa);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, textAa);
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);

        Font font = plotFont();
        g.setFont(font);
        FontMetrics fm = g.getFontMetrics(font);
        Rectangle area = lay.area;

        g.setColor(backgroundColor());
        g.fillRect(insets.left, insets.top, width - insets.left - insets.right, height - insets.top - insets.bottom);

        // Grid lines.
        g.setStroke(new BasicStroke(1f));
        g.setColor(GRID_COLOR);
        if (gridX) {
            for (Tick t : lay.xTicks) {
                int px = xToPix(t.value);
                g.drawLine(px, area.y, px, area.y + area.height);
            }
        }
        if (gridY) {
            for (Tick t : lay.yTicks) {
                int py = yToPix(t.value);
                g.drawLine(area.x, py, area.x + area.width, py);
            }
        }

        // Drawables, clipped to the plot area.
        Graphics2D gd = (Graphics2D) g.create();
        try {
            gd.clipRect(area.x, area.y, area.width + 1, area.height + 1);
            for (ElementTrail d : new ArrayList<>(drawables)) {
                if (!d.isVisible()) {
                    continue;
                }
                Graphics2D gi = (Graphics2D) gd.create();
                try {
                    d.draw(gi, this);
                } catch (RuntimeException e) {
                    System.err.println("Error drawing " + d + ": " + e);
                } finally {
                    gi.dispose();
                }
            }
        } finally {
            gd.dispose();
        }

        // Frame, ticks and tick labels.
        g.setStroke(new BasicStroke(1f));
        g.setColor(Color.BLACK);
        g.drawRect(area.x, area.y, area.width, area.height);
        Font small = font.deriveFont(font.getSize2D() * 0.75f);
        FontMetrics sfm = g.getFontMetrics(small);
        int bottom = area.y + area.height;
        int xLabelBaseline = bottom + TICK_LENGTH - 1 + fm.getAscent();
        for (Tick t : lay.xTicks) {
            int px = xToPix(t.value);
            g.drawLine(px, bottom, px, bottom - TICK_LENGTH);
            int w = labelWidth(t, fm, sfm);
            drawLabel(g, t, px - w / 2, xLabelBaseline, font, small, fm);
        }
        for (Tick t : lay.yTicks) {
            int py = yToPix(t.value);
            g.drawLine(area.x, py, area.x + TICK_LENGTH, py);
            int w = labelWidth(t, fm, sfm);
            int baseline = py + (fm.getAscent() - fm.getDescent()) / 2;
            drawLabel(g, t, area.x - 4 - w, baseline, font, small, fm);
        }

        // Axis titles.
        g.setFont(font);
        if (!titleX.isEmpty()) {
            int w = fm.stringWidth(titleX);
            int baseline = xLabelBaseline + fm.getDescent() + 4 + fm.getAscent();
            g.drawString(titleX, area.x + (area.width - w) / 2, baseline);
        }
        if (!titleY.isEmpty()) {
            int w = fm.stringWidth(titleY);
            Graphics2D gt = (Graphics2D) g.create();
            try {
                gt.translate(insets.left + 4 + fm.getAscent(), area.y + area.height / 2.0);
                gt.rotate(-Math.PI / 2);
                gt.drawString(titleY, -w / 2, 0);
            } finally {
                gt.dispose();
            }
        }

        // Messages.
        for (int i = 0; i < messages.length; i++) {
            if (messages[i] != null) {
                drawMessage(g, messages[i], i, area, fm);
            }
        }
    }

    private void drawLabel(Graphics2D g, Tick t, int x, int baseline, Font font, Font small, FontMetrics fm) {
        g.setFont(font);
        g.drawString(t.text, x, baseline);
        if (t.exponent != null) {
            int w = fm.stringWidth(t.text);
            g.setFont(small);
            g.drawString(t.exponent, x + w, baseline - Math.round(fm.getAscent() * 0.4f));
            g.setFont(font);
        }
    }

    private static int labelWidth(Tick t, FontMetrics fm, FontMetrics sfm) {
        int w = fm.stringWidth(t.text);
        if (t.exponent != null) {
            w += sfm.stringWidth(t.exponent);
        }
        return w;
    }

    private void drawMessage(Graphics2D g, String text, int location, Rectangle area, FontMetrics fm) {
        int pad = 3;
        int margin = 4;
        int bw = fm.stringWidth(text) + 2 * pad;
        int bh = fm.getHeight() + 2 * pad;
        int x;
        int y;
        switch (location) {
            case 0: // bottom-right
                x = area.x + area.width - margin - bw;
                y = area.y + area.height - margin - bh;
                break;
            case 1: // bottom-left
                x = area.x + margin;
                y = area.y + area.height - margin - bh;
                break;
            case 2: // top-right
                x = area.x + area.width - margin - bw;
                y = area.y + margin;
                break;
            case 3: // top-left
                x = area.x + margin;
                y = area.y + margin;
                break;
            default: // top-centre
                x = area.x + (area.width - bw) / 2;
                y = area.y + margin;
                break;
        }
        g.setColor(MESSAGE_FILL);
        g.fillRect(x, y, bw, bh);
        g.setColor(MESSAGE_BORDER);
        g.drawRect(x, y, bw, bh);
        g.setColor(Color.BLACK);
        g.drawString(text, x + pad, y + pad + fm.getAscent());
    }

    // ----------------------------------------------------------------------
    // Layout: limits, plot area and ticks
    // ----------------------------------------------------------------------

    private static final class Tick {
        final double value;
        final String text;
        final String exponent; // non-null for a power of ten drawn as 10 with a raised exponent

        Tick(double value, String text, String exponent) {
            this.value = value;
            this.text = text;
            this.exponent = exponent;
        }
    }

    private static final class PlotLayout {
        double xmin;
        double xmax;
        double ymin;
        double ymax;
        Rectangle area;
        List<Tick> xTicks;
        List<Tick> yTicks;
    }

    private PlotLayout currentLayout() {
        if (paintLayout != null) {
            return paintLayout;
        }
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            Dimension d = getPreferredSize();
            w = d.width;
            h = d.height;
        }
        return computeLayout(w, h, getInsets(), getFontMetrics(plotFont()));
    }

    private PlotLayout computeLayout(int width, int height, Insets insets, FontMetrics fm) {
        Font small = fm.getFont().deriveFont(fm.getFont().getSize2D() * 0.75f);
        FontMetrics sfm = getFontMetrics(small);
        double[] data = dataBounds();
        double[] xr = axisRange(autoscaleX, logScaleX, minimumX, maximumX, xMarginPercentage,
                data == null ? null : new double[] {data[0], data[1]});
        double[] yr = axisRange(autoscaleY, logScaleY, minimumY, maximumY, yMarginPercentage,
                data == null ? null : new double[] {data[2], data[3]});

        int top = insets.top + Math.max(10, fm.getAscent() / 2 + 4);
        int bottom = insets.bottom + TICK_LENGTH + fm.getHeight() + 6;
        if (!titleX.isEmpty()) {
            bottom += fm.getHeight() + 4;
        }
        int right = insets.right + 20;
        int plotHeight = Math.max(1, height - top - bottom);
        List<Tick> yTicks = ticks(yr[0], yr[1], logScaleY, plotHeight, false, fm, sfm);
        int labelWidth = 0;
        for (Tick t : yTicks) {
            labelWidth = Math.max(labelWidth, labelWidth(t, fm, sfm));
        }
        int left = insets.left + 6 + labelWidth + 4;
        if (!titleY.isEmpty()) {
            left += fm.getHeight() + 4;
        }
        int plotWidth = Math.max(1, width - left - right);
        List<Tick> xTicks = ticks(xr[0], xr[1], logScaleX, plotWidth, true, fm, sfm);

        // Leave room on both sides for the first and last x labels.
        if (!xTicks.isEmpty()) {
            double t0 = toAxis(xr[0], logScaleX);
            double t1 = toAxis(xr[1], logScaleX);
            Tick first = xTicks.get(0);
            Tick last = xTicks.get(xTicks.size() - 1);
            double firstPix = left + (toAxis(first.value, logScaleX) - t0) / (t1 - t0) * plotWidth;
            double lastPix = left + (toAxis(last.value, logScaleX) - t0) / (t1 - t0) * plotWidth;
            int leftOverflow = (int) Math.ceil(insets.left + 2 - (firstPix - labelWidth(first, fm, sfm) / 2.0));
            int rightOverflow = (int) Math.ceil(lastPix + labelWidth(last, fm, sfm) / 2.0 - (width - insets.right - 3));
            leftOverflow = Math.max(0, leftOverflow);
            rightOverflow = Math.max(0, rightOverflow);
            if (leftOverflow + rightOverflow > 0 && plotWidth - leftOverflow - rightOverflow >= 20) {
                left += leftOverflow;
                plotWidth -= leftOverflow + rightOverflow;
                xTicks = ticks(xr[0], xr[1], logScaleX, plotWidth, true, fm, sfm);
            }
        }
        PlotLayout lay = new PlotLayout();
        lay.xmin = xr[0];
        lay.xmax = xr[1];
        lay.ymin = yr[0];
        lay.ymax = yr[1];
        lay.area = new Rectangle(left, top, plotWidth, plotHeight);
        lay.yTicks = yTicks;
        lay.xTicks = xTicks;
        return lay;
    }

    /** Bounds {xmin, xmax, ymin, ymax} of the visible drawables, or null when there is no data. */
    private double[] dataBounds() {
        double[] result = null;
        for (ElementTrail d : drawables) {
            if (!d.isVisible()) {
                continue;
            }
            double[] b = d.getBounds(logScaleX, logScaleY);
            if (b == null) {
                continue;
            }
            if (result == null) {
                result = b.clone();
            } else {
                result[0] = Math.min(result[0], b[0]);
                result[1] = Math.max(result[1], b[1]);
                result[2] = Math.min(result[2], b[2]);
                result[3] = Math.max(result[3], b[3]);
            }
        }
        return result;
    }

    /**
     * Computes the {min, max} limits of one axis. The data range holds the bounds of the points
     * that can be shown on this axis (positive when log), or is null.
     */
    private static double[] axisRange(boolean auto, boolean log, double fixedMin, double fixedMax,
            double marginPercentage, double[] data) {
        double lo;
        double hi;
        if (auto) {
            if (data == null) {
                return log ? new double[] {1, 10} : new double[] {-1, 1};
            }
            lo = clampValue(data[0], log);
            hi = clampValue(data[1], log);
            double[] r = widenIfEmpty(lo, hi);
            lo = r[0];
            hi = r[1];
            double m = marginPercentage;
            if (!Double.isFinite(m) || m < 0) {
                m = 0;
            }
            m = Math.min(m, 1000) / 100.0;
            if (m > 0) {
                if (log) {
                    double t0 = Math.log10(lo);
                    double t1 = Math.log10(hi);
                    double extra = (t1 - t0) * m;
                    double nlo = Math.pow(10, t0 - extra);
                    double nhi = Math.pow(10, t1 + extra);
                    if (nlo > 0 && Double.isFinite(nhi)) {
                        lo = nlo;
                        hi = nhi;
                    }
                } else {
                    double extra = (hi - lo) * m;
                    lo -= extra;
                    hi += extra;
                }
            }
        } else {
            lo = Double.isFinite(fixedMin) ? fixedMin : (log ? 1 : -1);
            hi = Double.isFinite(fixedMax) ? fixedMax : (log ? 10 : 1);
            if (lo > hi) {
                double tmp = lo;
                lo = hi;
                hi = tmp;
            }
            if (log) {
                if (hi <= 0) {
                    hi = (data != null) ? data[1] : 10;
                }
                if (lo <= 0) {
                    lo = (data != null && data[0] < hi) ? data[0] : hi / 1000;
                }
            }
            lo = clampValue(lo, log);
            hi = clampValue(hi, log);
            double[] r = widenIfEmpty(lo, hi);
            lo = r[0];
            hi = r[1];
        }
        if (!(lo < hi) || !Double.isFinite(lo) || !Double.isFinite(hi) || (log && lo <= 0)) {
            return log ? new double[] {1, 10} : new double[] {-1, 1};
        }
        return new double[] {lo, hi};
    }

    /** Keeps values in a range where differences and logarithms stay finite. */
    private static double clampValue(double v, boolean log) {
        double limit = 1e300;
        if (log) {
            return Math.max(1e-300, Math.min(v, limit));
        }
        return Math.max(-limit, Math.min(v, limit));
    }

    /** Widens an empty (or numerically empty) range by 10% of the value, or by 1 around 0. */
    private static double[] widenIfEmpty(double lo, double hi) {
        double scale = Math.max(Math.abs(lo), Math.abs(hi));
        if (hi - lo > 1e-12 * scale) {
            return new double[] {lo, hi};
        }
        double mid = (lo + hi) / 2;
        if (mid == 0) {
            return new double[] {-1, 1};
        }
        double d = 0.1 * Math.abs(mid);
        return new double[] {mid - d, mid + d};
    }

    private static double toAxis(double v, boolean log) {
        return log ? Math.log10(v) : v;
    }

    private static double clampPix(double p) {
        if (Double.isNaN(p)) {
            return -100000;
        }
        return Math.max(-100000, Math.min(100000, p));
    }

    // ----------------------------------------------------------------------
    // Ticks
    // ----------------------------------------------------------------------

    private static List<Tick> ticks(double lo, double hi, boolean log, int lengthPx, boolean horizontal,
            FontMetrics fm, FontMetrics sfm) {
        if (log) {
            List<Tick> t = logTicks(lo, hi, lengthPx, horizontal, fm, sfm);
            if (t != null) {
                return t;
            }
        }
        return linearTicks(lo, hi, lengthPx, horizontal, fm, sfm);
    }

    private static List<Tick> linearTicks(double lo, double hi, int lengthPx, boolean horizontal,
            FontMetrics fm, FontMetrics sfm) {
        double range = hi - lo;
        int target = Math.max(2, lengthPx / (horizontal ? 55 : 35));
        double step = niceStep(range / target);
        List<Tick> ticks = new ArrayList<>();
        for (int attempt = 0; attempt < 40; attempt++) {
            ticks = linearTicksWithStep(lo, hi, step);
            double spacing = step / range * lengthPx;
            if (ticks.size() <= 1 || spacing >= needed(ticks, horizontal, fm, sfm)) {
                break;
            }
            step = nextNiceStep(step);
        }
        return ticks;
    }

    private static List<Tick> linearTicksWithStep(double lo, double hi, double step) {
        List<Tick> ticks = new ArrayList<>();
        if (!(step > 0) || !Double.isFinite(step)) {
            return ticks;
        }
        double maxAbs = Math.max(Math.abs(lo), Math.abs(hi));
        double start = Math.ceil(lo / step - 1e-9) * step;
        double tolerance = step * 1e-9;
        for (int i = 0; i < MAX_TICKS; i++) {
            double v = start + i * step;
            if (v > hi + tolerance) {
                break;
            }
            if (Math.abs(v) < step * 1e-6) {
                v = 0;
            }
            ticks.add(new Tick(v, formatLinear(v, step, maxAbs), null));
        }
        return ticks;
    }

    /**
     * Ticks for a log axis: the powers of ten (every n-th one when crowded); when fewer than two
     * fit in the range, 1, 2 and 5 times the powers of ten. Returns null when even those give
     * fewer than two ticks (the caller then uses linear ticks).
     */
    private static List<Tick> logTicks(double lo, double hi, int lengthPx, boolean horizontal,
            FontMetrics fm, FontMetrics sfm) {
        double t0 = Math.log10(lo);
        double t1 = Math.log10(hi);
        double decades = t1 - t0;
        int kmin = (int) Math.ceil(t0 - 1e-9);
        int kmax = (int) Math.floor(t1 + 1e-9);
        if (kmax - kmin + 1 >= 2) {
            List<Tick> all = new ArrayList<>();
            for (int k = kmin; k <= kmax && all.size() < 1000; k++) {
                all.add(new Tick(Math.pow(10, k), "10", Integer.toString(k)));
            }
            double need = needed(all, horizontal, fm, sfm);
            int every = 1;
            while (every < all.size() && every / decades * lengthPx < need) {
                every++;
            }
            List<Tick> ticks = new ArrayList<>();
            for (int k = kmin; k <= kmax; k++) {
                if (Math.floorMod(k, every) == 0 && ticks.size() < MAX_TICKS) {
                    ticks.add(new Tick(Math.pow(10, k), "10", Integer.toString(k)));
                }
            }
            if (ticks.size() >= 1) {
                return ticks;
            }
            return all.subList(0, 1);
        }
        List<Tick> ticks = new ArrayList<>();
        int[] mantissas = {1, 2, 5};
        for (int k = (int) Math.floor(t0) - 1; k <= (int) Math.ceil(t1) + 1; k++) {
            for (int m : mantissas) {
                double v = m * Math.pow(10, k);
                if (v >= lo * (1 - 1e-9) && v <= hi * (1 + 1e-9)) {
                    ticks.add(new Tick(v, formatLinear(v, Math.pow(10, k), v), null));
                }
            }
        }
        return ticks.size() >= 2 ? ticks : null;
    }

    /** Pixels needed between neighbouring ticks so that their labels do not overlap. */
    private static double needed(List<Tick> ticks, boolean horizontal, FontMetrics fm, FontMetrics sfm) {
        if (!horizontal) {
            return fm.getHeight() + 6;
        }
        int w = 0;
        for (Tick t : ticks) {
            w = Math.max(w, labelWidth(t, fm, sfm));
        }
        return w + 12;
    }

    private static double niceStep(double raw) {
        if (!(raw > 0) || !Double.isFinite(raw)) {
            return 1;
        }
        double exp = Math.floor(Math.log10(raw));
        double base = Math.pow(10, exp);
        double f = raw / base;
        double nice;
        if (f <= 1) {
            nice = 1;
        } else if (f <= 2) {
            nice = 2;
        } else if (f <= 5) {
            nice = 5;
        } else {
            nice = 10;
        }
        return nice * base;
    }

    private static double nextNiceStep(double step) {
        double exp = Math.floor(Math.log10(step) + 1e-9);
        double base = Math.pow(10, exp);
        double f = Math.round(step / base);
        if (f < 2) {
            return 2 * base;
        } else if (f < 5) {
            return 5 * base;
        }
        return 10 * base;
    }

    private static String formatLinear(double v, double step, double maxAbs) {
        if (maxAbs < 1e6 && step >= 1e-4) {
            int decimals = Math.max(0, (int) Math.ceil(-Math.log10(step) - 1e-6));
            return String.format(Locale.US, "%." + decimals + "f", v);
        }
        if (v == 0) {
            return "0";
        }
        int digits = (int) Math.ceil(Math.log10(maxAbs / step) - 1e-6);
        if (step >= 1 && maxAbs < 1e15 && digits >= 5) {
            // Large numbers that differ in their last digits read better in full.
            return String.format(Locale.US, "%.0f", v);
        }
        digits = Math.max(0, Math.min(15, digits));
        StringBuilder pattern = new StringBuilder("0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('#');
            }
        }
        pattern.append("E0");
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(v);
    }

    private Font plotFont() {
        Font f = getFont();
        return (f != null) ? f : new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    }

    private Color backgroundColor() {
        Color c = getBackground();
        return (c != null) ? c : Color.WHITE;
    }
}
