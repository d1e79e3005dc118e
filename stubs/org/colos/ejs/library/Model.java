/*
 * Stand-in for the runtime library's Model, written for this project: the base of the five
 * generated models. It declares the callbacks they implement and offers the services their code
 * calls (applet, reset, run loop, number format, saving and reading the model's variables).
 */
package org.colos.ejs.library;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Set;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.tools.ToolForData;

public abstract class Model {
    protected static TranslatorUtil __translatorUtil;

    protected String[] __theArguments;
    protected LauncherApplet __theApplet;
    /** Opens the data tool on a plot's points. */
    protected final ToolForData _tools = ToolForData.getTool();

    public Model() {
    }

    public boolean _isApplet() {
        return __theApplet != null;
    }

    public LauncherApplet _getApplet() {
        return __theApplet;
    }

    public void _reset() {
        _getSimulation().reset();
    }

    public void _initialize() {
        _getSimulation().initialize();
    }

    /** Stops the run loop and closes the view's windows. */
    public void _onExit() {
        Simulation simulation = _getSimulation();
        Simulation.onEventThread(() -> {
            simulation.pause();
            if (_getView() instanceof EjsControl) {
                ((EjsControl) _getView()).dispose();
            }
        });
    }

    protected void _println(String text) {
        System.out.println(text);
    }

    /** Writes the model's data variables to an XML file. */
    protected boolean _saveState(String path) {
        return ModelState.save(this, path);
    }

    /** Reads the model's data variables back from an XML file written by _saveState. */
    protected boolean _readState(String path) {
        return ModelState.read(this, path);
    }

    protected void _play() {
        _getSimulation().play();
    }

    protected void _pause() {
        _getSimulation().pause();
    }

    protected void _step() {
        _getSimulation().step();
    }

    protected void _setFPS(int fps) {
        _getSimulation().setFPS(fps);
    }

    /** Formats a number with a DecimalFormat pattern and '.' as the decimal separator. */
    protected String _format(double value, String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }

    public abstract View _getView();

    public abstract Simulation _getSimulation();

    public abstract HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale);

    public abstract String _getClassEjsModel();

    public abstract Set<String> _getClassEjsResources();

    public abstract String _getClassModelDirectory();

    public abstract int _getPreferredStepsPerDisplay();

    public abstract void _resetModel();

    public abstract void _initializeModel();

    public abstract void _initializeSolvers();

    public abstract void _automaticResetSolvers();

    public abstract void _resetSolvers();

    public abstract void _updateModel();

    public abstract void _stepModel();

    public abstract void _freeMemory();

    public abstract String _externalInitCommand(String command);

    public abstract void _externalSetValues(boolean all, ExternalApp externalApp);

    public abstract void _externalGetValues(boolean all, ExternalApp externalApp);

    public abstract void _setPageEnabled(String pageName, boolean enabled);
}
