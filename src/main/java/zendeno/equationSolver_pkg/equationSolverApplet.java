/*
 * Starts the equationSolver as an applet. A static block turns off five OSP tool loaders before
 * any instance exists. init then registers resource search paths and builds the equationSolver
 * model, caching its simulation and view. _reset, _initialize and stop forward to that model, so
 * they depend on init having run first.
 */
package zendeno.equationSolver_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * <p>Title: equationSolverApplet </p>
 */
public class equationSolverApplet extends LauncherApplet 
{
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void _reset() {
    ((equationSolver)_model)._reset();
  }

  public void _initialize() {
    ((equationSolver)_model)._initialize();
  }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/zendeno/");
    ResourceLoader.addSearchPath(getCodeBase()+"zendeno/");
    ResourceLoader.addSearchPath("zendeno/");
    // With a parent frame, the model gets numFrame as its view name. Otherwise null is passed for
    // both the name and the frame.
    if (this.getParentFrame()!=null) {
      _model = new equationSolver("numFrame", this.getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new equationSolver(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void stop() {
    ((equationSolver)_model)._onExit();
  }
}
