/*
 * Stand-in for the runtime library's ControlElement, written for this project from the way the
 * generated views call it. An element wraps one Swing or plotting object. A property value is:
 * "%_model.method()%" (the method's result, read again on each update), "%name%" (bound to the
 * view variable name), a bare name that is a view variable (bound to it), or a constant.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ControlElement {
    private static final Pattern COMPUTED = Pattern.compile("%(\\w+\\.\\w+\\(\\))%");
    private static final Pattern BOUND = Pattern.compile("%(\\w+)%");
    private static final Set<String> ACTIONS = Set.of("action", "pressaction", "dragaction",
            "actionon", "actionoff", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");
    /** Properties whose value is always text, never the name of a variable. */
    private static final Set<String> LITERAL = Set.of("text", "title", "tooltip", "textOn",
            "textOff", "borderTitle", "tabTitles", "columnNames", "options", "titleX", "titleY",
            "format", "ticksFormat", "image", "imageOn", "imageOff", "layout", "font", "size",
            "location", "alignment");
    private static final Map<String, Color> COLORS = new HashMap<>();

    static {
        String[] names = {"black", "blue", "cyan", "darkGray", "gray", "green", "lightGray",
            "magenta", "orange", "pink", "red", "white", "yellow"};
        for (String name : names) {
            try {
                COLORS.put(name.toLowerCase(Locale.ROOT), (Color) Color.class.getField(name).get(null));
            } catch (ReflectiveOperationException exc) {
                throw new ExceptionInInitializerError(exc);
            }
        }
    }

    private EjsControl control;
    private String name;
    private final Map<String, String> variables = new HashMap<>();
    private final Map<String, String> computedProperties = new LinkedHashMap<>();
    private final Map<String, String> actions = new HashMap<>();
    private String position;
    private boolean pushing;

    /** The Swing or plotting object of this element. */
    public abstract Object getObject();

    /** Applies a property value: a constant given as text, or the value of a variable. */
    protected abstract void applyProperty(String property, Object value);

    /** The component that a parent element holds; for a window, its content. */
    public Component getComponent() {
        Object object = getObject();
        return object instanceof Component ? (Component) object : null;
    }

    public ControlElement setProperty(String property, String value) {
        if (ACTIONS.contains(property)) {
            actions.put(property, value);
            return this;
        }
        // The views set each element's position, if any, before its parent, and its parent once.
        if ("parent".equals(property)) {
            control.getElement(value).addChild(this);
            return this;
        }
        if ("position".equals(property)) {
            position = value;
            return this;
        }
        String oldVariable = variables.remove(property);
        if (oldVariable != null) {
            control.unbind(this, oldVariable);
        }
        boolean wasComputed = computedProperties.remove(property) != null;
        Matcher computed = COMPUTED.matcher(value);
        Matcher variable = BOUND.matcher(value);
        if (computed.matches()) {
            computedProperties.put(property, computed.group(1));
            control.setComputed(this, true);
            apply(property, control.invoke(computed.group(1)));
            return this;
        }
        if (wasComputed) {
            control.setComputed(this, !computedProperties.isEmpty());
        }
        if (variable.matches()) {
            bindTo(property, variable.group(1));
        } else if (isInput(property) || !LITERAL.contains(property) && control.hasVariable(value)) {
            bindTo(property, value);
        } else {
            apply(property, value);
        }
        return this;
    }

    private void bindTo(String property, String variable) {
        variables.put(property, variable);
        control.bind(this, variable);
        if (control.hasVariable(variable)) {
            apply(property, control.getObject(variable));
        } else if (isInput(property)) {
            control.store(variable, inputValue(property));
        }
    }

    /** True for the properties through which a person changes a variable. */
    protected boolean isInput(String property) {
        return "variable".equals(property);
    }

    /** The current value an input property shows, for a variable that does not exist yet. */
    protected Object inputValue(String property) {
        return null;
    }

    void attach(EjsControl control, String name) {
        this.control = control;
        this.name = name;
        attached();
    }

    /** Called once the element has its view and its name. */
    protected void attached() {
    }

    boolean isBoundTo(String variable) {
        return variables.containsValue(variable);
    }

    void pushVariable(String variable, Object value) {
        for (Map.Entry<String, String> entry : variables.entrySet()) {
            if (entry.getValue().equals(variable)) {
                apply(entry.getKey(), value);
            }
        }
    }

    void evaluateComputed() {
        for (Map.Entry<String, String> entry : computedProperties.entrySet()) {
            apply(entry.getKey(), control.invoke(entry.getValue()));
        }
    }

    private void apply(String property, Object value) {
        boolean old = pushing;
        pushing = true;
        try {
            applyProperty(property, value);
        } catch (RuntimeException exc) {
            System.err.println(name + "." + property + " = " + value + ": " + exc);
        } finally {
            pushing = old;
        }
    }

    // --------------------------------------------------------------- for subclasses

    public String getName() {
        return name;
    }

    protected EjsControl getControl() {
        return control;
    }

    /** Where this element goes in a border layout: center, north, south, east or west. */
    public String getPosition() {
        return position;
    }

    /** True while a value is being pushed into this element, when it must run no action. */
    protected boolean isPushing() {
        return pushing;
    }

    /** The name of the variable a property is bound to, or null. */
    protected String getVariable(String property) {
        return variables.get(property);
    }

    /** A person changed the value of an input property: store it and run the listeners. */
    protected void userChanged(String property, Object value) {
        String variable = variables.get(property);
        if (variable != null) {
            control.userChanged(this, variable, value);
        }
    }

    /** The element shows a new value on its own: keep its variable in step, quietly. */
    protected void valueShown(String property, Object value) {
        String variable = variables.get(property);
        if (variable != null && !pushing) {
            control.store(variable, value);
        }
    }

    /** Runs the given actions, in order, then the element's second action. */
    protected void runActions(String... properties) {
        for (String property : properties) {
            control.runAction(actions.get(property));
        }
        control.runAction(actions.get("_ejs_SecondAction_"));
    }

    /** Runs a single action with no second action after it. */
    protected void runAction(String property) {
        control.runAction(actions.get(property));
    }

    protected void addChild(ControlElement child) {
    }

    /** Clears what the element has accumulated. */
    public void reset() {
    }

    /** Called once after the first reset of the simulation. */
    protected void resetDone() {
    }

    protected boolean isResetDone() {
        return control.isResetDone();
    }

    // --------------------------------------------------------------- conversions

    protected static boolean toBoolean(Object value, boolean fallback) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean(((String) value).trim());
        }
        return fallback;
    }

    protected static double toDouble(Object value, double fallback) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException exc) {
                return fallback;
            }
        }
        return fallback;
    }

    protected static int toInt(Object value, int fallback) {
        return (int) Math.round(toDouble(value, fallback));
    }

    /** A Color or a colour name in any case. */
    protected static Color toColor(Object value) {
        if (value instanceof Color || value == null) {
            return (Color) value;
        }
        return COLORS.get(value.toString().trim().toLowerCase(Locale.ROOT).replace("_", ""));
    }

    /** A Dimension or "w,h". */
    protected static Dimension toDimension(Object value) {
        if (value instanceof Dimension || value == null) {
            return (Dimension) value;
        }
        String[] parts = value.toString().split(",");
        return parts.length < 2 ? null : new Dimension(toInt(parts[0], 0), toInt(parts[1], 0));
    }

    /** A Point or "x,y". */
    protected static Point toPoint(Object value) {
        if (value instanceof Point || value == null) {
            return (Point) value;
        }
        String[] parts = value.toString().split(",");
        return parts.length < 2 ? null : new Point(toInt(parts[0], 0), toInt(parts[1], 0));
    }

    /** A Font or "Family,STYLE,size" with STYLE PLAIN, BOLD, ITALIC or BOLD_ITALIC. */
    protected static Font toFont(Object value) {
        if (value instanceof Font || value == null) {
            return (Font) value;
        }
        String[] parts = value.toString().split(",");
        if (parts.length < 3) {
            return null;
        }
        String style = parts[1].trim().toUpperCase(Locale.ROOT);
        int code = Font.PLAIN;
        if (style.contains("BOLD")) {
            code |= Font.BOLD;
        }
        if (style.contains("ITALIC")) {
            code |= Font.ITALIC;
        }
        return new Font(parts[0].trim(), code, toInt(parts[2], 12));
    }

    /** A String[] as is, or a list in one String split at the given separator and trimmed. */
    protected static String[] toList(Object value, String separator) {
        if (value instanceof String[] || value == null) {
            return (String[]) value;
        }
        String[] parts = value.toString().split(Pattern.quote(separator), -1);
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }
}
