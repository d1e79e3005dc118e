/*
 * Stand-in for the runtime library's Simulation, written for this project: it joins a model and
 * its view, resets them in the right order and runs the model's time steps on a Swing timer.
 */
package org.colos.ejs.library;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
    protected VideoUtilClass videoUtil;
    protected MoodleConnection eMersion;

    private Model model;
    private View view;
    private int fps = 20;
    private int stepsPerDisplay = 1;
    private boolean autoplay;
    private boolean firstReset = true;
    private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
    private Timer timer;

    public Simulation() {
    }

    /** Where the authoring tool keeps its library; nothing to do outside it. */
    public static void setPathToLibrary(String path) {
    }

    /** Whether the authoring tool runs the simulation; the stand-in behaves the same either way. */
    protected void setUnderEjs(boolean underEjs) {
    }

    /** Where the simulation was loaded from; the stand-in loads nothing from there. */
    protected void setCodebase(URL codebase) {
    }

    protected void setModel(Model model) {
        this.model = model;
    }

    protected void setView(View view) {
        this.view = view;
    }

    public Model getModel() {
        return model;
    }

    public View getView() {
        return view;
    }

    /** Frames per second of the run loop, also while it runs. */
    protected void setFPS(int fps) {
        this.fps = Math.max(1, fps);
        if (timer != null) {
            timer.setDelay(1000 / this.fps);
        }
    }

    protected void setStepsPerDisplay(int steps) {
        stepsPerDisplay = Math.max(1, steps);
    }

    protected void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    /** Options for the library on the command line; this stand-in has none. */
    public void processArguments(String[] args) {
    }

    /**
     * Pauses, resets the model's variables and the view, runs the model's initialization and
     * shows the results. After the first reset the windows that waited for it appear.
     */
    public void reset() {
        onEventThread(() -> {
            pause();
            model._resetModel();
            view.reset();
            model._initializeModel();
            view.update();
            if (firstReset) {
                firstReset = false;
                ((EjsControl) view).showWaitingWindows();
            }
            if (autoplay) {
                play();
            }
        });
    }

    /** Runs the model's initialization again and shows the results. */
    void initialize() {
        onEventThread(() -> {
            pause();
            model._initializeModel();
            view.update();
        });
    }

    protected void setLocaleItem(LocaleItem item, boolean refresh) {
        localeItem = item != null ? item : LocaleItem.getLocaleItem("default");
        onEventThread(this::setViewLocale);
    }

    public LocaleItem getLocaleItem() {
        return localeItem;
    }

    /** The subclasses set the translatable texts of their view here. */
    protected void setViewLocale() {
    }

    /** The applet that runs this simulation, or null. */
    public LauncherApplet initEmersion() {
        return model == null ? null : model._getApplet();
    }

    public abstract List<String> getWindowsList();

    public abstract String getMainWindow();

    // --------------------------------------------------------------- run loop

    public boolean isPlaying() {
        return timer != null && timer.isRunning();
    }

    public boolean isPaused() {
        return !isPlaying();
    }

    void play() {
        if (timer == null) {
            timer = new Timer(1000 / fps, event -> {
                for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
                    model._stepModel();
                }
                view.update();
            });
        }
        timer.setDelay(1000 / fps);
        timer.start();
    }

    void pause() {
        if (timer != null) {
            timer.stop();
        }
    }

    void step() {
        onEventThread(() -> {
            model._stepModel();
            view.update();
        });
    }

    /** Runs a task on the Swing event thread and waits for it. */
    public static void onEventThread(Runnable task) {
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InvocationTargetException exc) {
            exc.getCause().printStackTrace();
        } catch (InterruptedException exc) {
            Thread.currentThread().interrupt();
        }
    }
}
