/*
 * Stand-in for the runtime library's JSliderDouble, written for this project: a JComponent
 * holding a JSlider that moves through a range of doubles, with a title such as "k1 = 1.250".
 * The setters take effect at once and run no action; only a person's changes reach the element's
 * actions.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.function.DoubleConsumer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JPanel {
    private static final int STEPS = 1000;

    private final JSlider slider = new JSlider(0, STEPS, 0);
    private final TitledBorder border = new TitledBorder("");
    private double minimum = 0;
    private double maximum = 1;
    private double value = 0;
    private String titlePrefix;
    private DecimalFormat titleFormat;
    private DecimalFormat ticksFormat = ControlParsedNumberField.newFormat("0.##");
    private int ticks = 2;
    private boolean moving;
    private int position;
    DoubleConsumer onChange = v -> { };
    DoubleConsumer onPersonChange = v -> { };
    Runnable onPress = () -> { };

    public JSliderDouble() {
        super(new BorderLayout());
        add(slider, BorderLayout.CENTER);
        slider.addChangeListener(event -> {
            if (!moving && slider.getValue() != position) {
                position = slider.getValue();
                value = minimum + (maximum - minimum) * slider.getValue() / STEPS;
                showTitle();
                onPersonChange.accept(value);
            }
        });
        slider.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event) {
                onPress.run();
            }
        });
        showTicks();
    }

    public double getDoubleValue() {
        return value;
    }

    public void setDoubleValue(double value) {
        this.value = value;
        moveKnob();
        onChange.accept(value);
    }

    public double getDoubleMinimum() {
        return minimum;
    }

    public void setDoubleMinimum(double minimum) {
        this.minimum = minimum;
        moveKnob();
        showTicks();
    }

    public double getDoubleMaximum() {
        return maximum;
    }

    public void setDoubleMaximum(double maximum) {
        this.maximum = maximum;
        moveKnob();
        showTicks();
    }

    /**
     * A title such as "k1 = 0.000": the text before the trailing number pattern is shown as it is,
     * and the value follows in that pattern.
     */
    public void setTitleFormat(String format) {
        if (format == null || format.isEmpty()) {
            titlePrefix = null;
            titleFormat = null;
            setBorder(null);
        } else {
            int start = format.length();
            while (start > 0 && "0#.,".indexOf(format.charAt(start - 1)) >= 0) {
                start--;
            }
            titlePrefix = format.substring(0, start);
            titleFormat = start == format.length() ? null
                    : ControlParsedNumberField.newFormat(format.substring(start));
            setBorder(border);
        }
        showTitle();
    }

    @Override
    public void setForeground(Color color) {
        super.setForeground(color);
        if (border != null) {
            border.setTitleColor(color);
            repaint();
        }
    }

    void setOrientation(int orientation) {
        slider.setOrientation(orientation);
    }

    void setTicks(int ticks) {
        this.ticks = ticks;
        showTicks();
    }

    void setTicksFormat(DecimalFormat format) {
        ticksFormat = format;
        showTicks();
    }

    private void moveKnob() {
        double range = maximum - minimum;
        position = Math.max(0, Math.min(STEPS, range == 0 ? 0 : (int) Math.round((value - minimum) / range * STEPS)));
        moving = true;
        try {
            slider.setValue(position);
        } finally {
            moving = false;
        }
        showTitle();
    }

    private void showTitle() {
        if (titlePrefix != null) {
            border.setTitle(titlePrefix + (titleFormat == null ? "" : titleFormat.format(value)));
            repaint();
        }
    }

    private void showTicks() {
        if (ticks < 2) {
            slider.setPaintLabels(false);
            slider.setPaintTicks(false);
            return;
        }
        Hashtable<Integer, JLabel> labels = new Hashtable<>();
        for (int i = 0; i < ticks; i++) {
            int position = STEPS * i / (ticks - 1);
            labels.put(position, new JLabel(ticksFormat.format(minimum + (maximum - minimum) * i / (ticks - 1))));
        }
        slider.setLabelTable(labels);
        slider.setMajorTickSpacing(STEPS / (ticks - 1));
        slider.setPaintTicks(true);
        slider.setPaintLabels(true);
    }
}
