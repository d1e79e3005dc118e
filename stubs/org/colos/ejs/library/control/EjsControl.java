/*
 * Stand-in for the runtime library's EjsControl, written for this project from the way the
 * generated views call it. It keeps the view's named elements, the named view variables and the
 * bindings between them, and runs the action and listener strings of the elements by reflection
 * on the registered targets ("_model", "_simulation", or the view itself when unprefixed).
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
    private static final Pattern CALL =
            Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\s*\\(\\s*(?:\"([^\"]*)\")?\\s*\\)\\s*;?\\s*");
    private static int defaultScreen = -1;

    private final String windowName;
    private final Frame parentFrame;
    private final Map<String, ControlElement> elements = new LinkedHashMap<>();
    private final Map<String, Object> targets = new HashMap<>();
    private final Map<String, Value> variables = new HashMap<>();
    private final Map<String, Set<ControlElement>> bound = new HashMap<>();
    private final Set<ControlElement> computed = new LinkedHashSet<>();
    private final Map<String, List<String>> listeners = new HashMap<>();
    private final Map<String, Call> calls = new HashMap<>();
    private boolean updateSimulation = true;
    private boolean resetDone;

    /**
     * @param simulation the simulation that owns this view
     * @param windowName a window whose content goes into parentFrame instead of a window of its
     *                   own (may be null)
     * @param parentFrame the frame that receives that content (may be null)
     */
    public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
        this.windowName = windowName;
        this.parentFrame = parentFrame;
    }

    /** The screen on which windows are placed; an index out of range is ignored. */
    public static void setDefaultScreen(int screen) {
        defaultScreen = screen;
    }

    public void addTarget(String name, Object target) {
        targets.put(name, target);
    }

    public void initialize() {
        elements.clear();
        bound.clear();
        computed.clear();
    }

    /** While false, what a person does in the view reaches neither the model nor its actions. */
    public void setUpdateSimulation(boolean update) {
        updateSimulation = update;
    }

    /** Where the view finds its resources; this stand-in loads none. */
    public void setUserCodebase(URL codebase) {
    }

    public abstract void read();

    public abstract void read(String variable);

    public abstract void blockVariable(String variable);

    /** Pushes the model's values into the view variables, through setValue. */
    public abstract void propagateValues();

    /** Copies the model values into the view and refreshes every element that shows them. */
    public void update() {
        if (!SwingUtilities.isEventDispatchThread()) {
            Simulation.onEventThread(this::update);
            return;
        }
        propagateValues();
        for (ControlElement element : new ArrayList<>(computed)) {
            element.evaluateComputed();
        }
    }

    /** Called after an element has been bound to another variable at run time. */
    public void updateVariables() {
        update();
    }

    /** Clears what the elements have accumulated, such as the points of trails. */
    public void reset() {
        for (ControlElement element : elements.values()) {
            element.reset();
        }
    }

    /** The library adds no pop-up menu entries in this stand-in. */
    public void addElementsMenuEntries() {
    }

    /** Runs methodCall (e.g. apply("N")) whenever a person changes the view variable. */
    public void addListener(String variable, String methodCall) {
        listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(methodCall);
    }

    /** The listener that copies a changed view variable into the model. */
    public void apply(String variable) {
        read(variable);
    }

    /** Runs after every action of an element. */
    public void updateAfterModelAction() {
        update();
    }

    // --------------------------------------------------------------- variables

    public void setValue(String name, Object value) {
        store(name, value);
        push(name, value, null);
    }

    public Value getValue(String name) {
        Value holder = variables.get(name);
        return holder == null ? new Value(null) : holder;
    }

    public Object getObject(String name) {
        return getValue(name).getObject();
    }

    public String getString(String name) {
        Object value = getObject(name);
        return value == null ? null : value.toString();
    }

    public int getInt(String name) {
        return (int) Math.round(ControlElement.toDouble(getObject(name), 0));
    }

    public double getDouble(String name) {
        return ControlElement.toDouble(getObject(name), 0);
    }

    public boolean getBoolean(String name) {
        return ControlElement.toBoolean(getObject(name), false);
    }

    boolean hasVariable(String name) {
        return variables.containsKey(name);
    }

    /** Stores a value that an element already shows, without pushing it anywhere. */
    void store(String name, Object value) {
        Value holder = variables.get(name);
        if (holder == null) {
            variables.put(name, new Value(value));
        } else {
            holder.object = value;
        }
    }

    private void push(String name, Object value, ControlElement source) {
        Set<ControlElement> set = bound.get(name);
        if (set == null) {
            return;
        }
        for (ControlElement element : new ArrayList<>(set)) {
            if (element != source) {
                element.pushVariable(name, value);
            }
        }
    }

    void bind(ControlElement element, String variable) {
        bound.computeIfAbsent(variable, k -> new LinkedHashSet<>()).add(element);
    }

    void unbind(ControlElement element, String variable) {
        Set<ControlElement> set = bound.get(variable);
        if (set != null && !element.isBoundTo(variable)) {
            set.remove(element);
        }
    }

    void setComputed(ControlElement element, boolean hasComputedProperties) {
        if (hasComputedProperties) {
            computed.add(element);
        } else {
            computed.remove(element);
        }
    }

    /** A person changed a variable through an element: store, show elsewhere, run listeners. */
    void userChanged(ControlElement source, String variable, Object value) {
        store(variable, value);
        push(variable, value, source);
        if (!updateSimulation) {
            return;
        }
        List<String> list = listeners.get(variable);
        if (list != null) {
            for (String call : new ArrayList<>(list)) {
                invoke(call);
            }
        }
    }

    // --------------------------------------------------------------- elements

    public ControlElement addElement(ControlElement element, String name) {
        elements.put(name, element);
        element.attach(this, name);
        return element;
    }

    public ControlElement getElement(String name) {
        return elements.get(name);
    }

    /** For a window, its content; for any other element, its component. */
    public Component getComponent(String name) {
        ControlElement element = elements.get(name);
        return element == null ? null : element.getComponent();
    }

    /** True for the window whose content is shown inside the parent frame. */
    public boolean isEmbedded(String name) {
        return parentFrame != null && name != null && name.equals(windowName);
    }

    public Frame getParentFrame() {
        return parentFrame;
    }

    /** Shows the windows that waited for the first reset, following their visible property. */
    public void showWaitingWindows() {
        resetDone = true;
        for (ControlElement element : elements.values()) {
            element.resetDone();
        }
    }

    boolean isResetDone() {
        return resetDone;
    }

    /** Closes every window of this view (not the parent frame it was embedded in). */
    public void dispose() {
        for (ControlElement element : elements.values()) {
            Object object = element.getObject();
            if (object instanceof Window && object != parentFrame) {
                ((Window) object).dispose();
            }
        }
    }

    /** A location on the default screen. */
    public Point onScreen(Point location) {
        try {
            java.awt.GraphicsDevice[] screens =
                    GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
            if (defaultScreen >= 0 && defaultScreen < screens.length) {
                Rectangle bounds = screens[defaultScreen].getDefaultConfiguration().getBounds();
                return new Point(location.x + bounds.x, location.y + bounds.y);
            }
        } catch (RuntimeException exc) {
            // headless or no screens: keep the location as given
        }
        return location;
    }

    // --------------------------------------------------------------- method strings

    /** Runs an action string if the simulation may be updated. */
    void runAction(String call) {
        if (call != null && updateSimulation) {
            invoke(call);
        }
    }

    /** Invokes a call such as _model._method_for_x_action() and returns its result. */
    Object invoke(String text) {
        Call call = calls.get(text);
        if (call == null) {
            call = resolve(text);
            calls.put(text, call);
        }
        if (call.method == null) {
            return null;
        }
        try {
            return call.argument == null ? call.method.invoke(call.target)
                    : call.method.invoke(call.target, call.argument);
        } catch (InvocationTargetException exc) {
            exc.getCause().printStackTrace();
        } catch (ReflectiveOperationException | RuntimeException exc) {
            exc.printStackTrace();
        }
        return null;
    }

    private Call resolve(String text) {
        Call call = new Call();
        Matcher matcher = CALL.matcher(text);
        if (!matcher.matches()) {
            System.err.println("Cannot run the action: " + text);
            return call;
        }
        call.target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
        call.argument = matcher.group(3);
        if (call.target == null) {
            System.err.println("No target for the action: " + text);
            return call;
        }
        int arguments = call.argument == null ? 0 : 1;
        for (Method method : call.target.getClass().getMethods()) {
            if (method.getName().equals(matcher.group(2)) && method.getParameterCount() == arguments
                    && (arguments == 0 || method.getParameterTypes()[0] == String.class)) {
                call.method = method;
                try {
                    method.setAccessible(true);
                } catch (RuntimeException exc) {
                    // public method of a public class: callable anyway
                }
                return call;
            }
        }
        System.err.println("No method for the action: " + text);
        return call;
    }

    private static final class Call {
        Object target;
        Method method;
        String argument;
    }
}
