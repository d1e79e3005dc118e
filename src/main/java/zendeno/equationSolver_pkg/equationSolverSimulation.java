/*
 * Builds the simulation for the equationSolver model. The constructor links the model, this
 * simulation and a new equationSolverView, lets an applet host capture the main window, resets,
 * and applies a locale. getWindowsList and getMainWindow name the four windows, with numFrame as
 * the main one. setViewLocale writes display text, formats and sizes into named view elements, and
 * initEmersion adds a Moodle link when the applet supplies one.
 */
package zendeno.equationSolver_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * <p>Title: equationSolverSimulation </p>
 */
class equationSolverSimulation extends Simulation
{

  /**
   * Each step relies on the ones before it. The model and its _simulation field are set before the
   * view is built from this simulation, and the view exists before any window is captured or reset
   * runs.
   */
  public equationSolverSimulation(equationSolver model, String viewName, Frame parent,
                                  URL codebase, boolean autoplayFirst) {
    super();
    videoUtil = new VideoUtilClass();
    // System.getProperty can throw a SecurityException under a restrictive security manager such
    // as an applet sandbox, and the catch then treats the run as not under EJS.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception ex) { setUnderEjs(false); }
    setCodebase(codebase);
    setModel(model);
    model._simulation=this;
    // One assignment gives the same new view to the model's _view field and, through setView, to
    // this simulation.
    setView( model._view = new equationSolverView(this, viewName, parent) );
    // Only applet runs hand numFrame, the main window, to the applet host.
    if (model._isApplet()) {
      model._getApplet().captureWindow(model,"numFrame");
    }
    setFPS( 20 );
    setStepsPerDisplay( model._getPreferredStepsPerDisplay() );

    // Both branches leave autoplay off. autoplayFirst only decides whether it is switched off
    // before reset runs or after it.
    if (autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // Without an applet, or when the applet has no locale parameter, the current locale item is
    // applied again. Otherwise the parameter string is resolved to a LocaleItem. The applet null
    // check comes first, so getParameter is never called on a missing applet.
    if (model._getApplet() == null || model._getApplet().getParameter("locale") == null)
      setLocaleItem(getLocaleItem(),false);
    else
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
  }

  /**
   * A new list is built on each call, so a caller can change it without affecting later calls. The
   * order is fixed and starts with the main window.
   */
  public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
    windows.add("numFrame");
    windows.add("matrixFrame");
    windows.add("dialog");
    windows.add("parameterFrame");
    return windows;
  }

  public String getMainWindow() {
    return "numFrame";
  }

  /**
   * Each chained setProperty writes user-visible text, a number format or a size into the element
   * with that name, so every name must match one defined by the view.
   */
  protected void setViewLocale() {
    getView().getElement("numFrame")
          .setProperty("title", "Initialization Window")
          .setProperty("size", "357,110");
    getView().getElement("numTextPanel");
    getView().getElement("numDescriptionLlabel")
          .setProperty("text", "Enter value below, then press enter.");
    getView().getElement("numPanel");
    getView().getElement("numLabel")
          .setProperty("text", " # of equations = # of unknowns = ");
    getView().getElement("numField")
          .setProperty("format", "#");
    getView().getElement("matrixFrame")
          .setProperty("title", "Enter coefficients below, and view results at the bottom")
          .setProperty("size", "884,466");
    getView().getElement("upperPanel");
    getView().getElement("matrixDescriptionPanel");
    getView().getElement("matrixDescriptionLabel")
          .setProperty("text", "In the square matrix below, enter the coefficients that are multiplied by each unknown.");
    getView().getElement("matrixDescriptionPanel2");
    getView().getElement("matrixDescriptionLabel2")
          .setProperty("text", "(Coefficients can be functions of adjustable parameters.)");
    getView().getElement("rhsDescriptionPanel");
    getView().getElement("rhsDescriptionLabel")
          .setProperty("text", "In the column on the right, enter the values that appear on the right hand side (RHS) of the equations.");
    getView().getElement("rhsDescriptionPanel2");
    getView().getElement("rhsDescriptionLabel2")
          .setProperty("text", "Adjustable parameters can also be used on the RHS.");
    getView().getElement("matrixPanel");
    getView().getElement("rhsPanel")
          .setProperty("size", "200,200");
    getView().getElement("lowerPanel");
    getView().getElement("resultPanel")
          .setProperty("size", "900,250")
          .setProperty("borderTitle", "RESULTS ARE DISPLAYED BELOW");
    getView().getElement("textResultPanel")
          .setProperty("borderTitle", "Numerical values");
    getView().getElement("textArea");
    getView().getElement("plotResultPanel")
          .setProperty("borderTitle", "Visual representation");
    getView().getElement("plottingPanel")
          .setProperty("titleX", "Variable number")
          .setProperty("titleY", "Value");
    getView().getElement("trace");
    getView().getElement("dialog")
          .setProperty("title", "Problem evalulating function")
          .setProperty("size", "532,135");
    getView().getElement("errorTextArea")
          .setProperty("title", "Warning");
    getView().getElement("parameterFrame")
          .setProperty("title", "Drag sliders to adjust parameter values")
          .setProperty("size", "356,507");
    getView().getElement("sliderValsPanel");
    getView().getElement("minPanel");
    getView().getElement("minLabel")
          .setProperty("text", " Minimum = ");
    getView().getElement("minField")
          .setProperty("format", "0.##")
          .setProperty("size", "30,24");
    getView().getElement("maxPanel");
    getView().getElement("maxLabel")
          .setProperty("text", "Maximum = ");
    getView().getElement("maxField")
          .setProperty("format", "0.##")
          .setProperty("size", "30,24");
    getView().getElement("parPanel");
    getView().getElement("parLabel");
    // The parameter value shows up to six decimals, finer than the two used for the bounds, so
    // 0.1234567 appears as 0.123457.
    getView().getElement("parField")
          .setProperty("format", "0.######")
          .setProperty("size", "50,24");
    getView().getElement("valLabel")
          .setProperty("text", "Selected Slider");
    getView().getElement("slidersPanel");
    getView().getElement("slider0")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("slider1")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("slider2")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("slider3")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("slider4")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("slider5")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("slider6")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("slider7")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("slider8")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("slider9")
          .setProperty("ticksFormat", "0.##");
    getView().getElement("bottomParameterPanel");
    getView().getElement("trigModePanel");
    getView().getElement("trigLabel")
          .setProperty("text", "  Mode for trig functions:   ");
    getView().getElement("trigMenu")
          .setProperty("options", "Radians;Degrees")
          .setProperty("size", "160,23");
    getView().getElement("fileIO_panel");
    getView().getElement("saveSettingsButton")
          .setProperty("text", "Save settings to file");
    getView().getElement("loadSettingsButton")
          .setProperty("text", "Load settings from file");
    super.setViewLocale();
  }

  /**
   * Calls the superclass first and keeps its result. Only when that applet exists is MoodleURL
   * read and printed, which prints null if the parameter is absent. A MoodleConnection goes into
   * eMersion only for a non-null URL, and the applet, possibly null, is returned either way.
   */
  public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    if (applet != null) {
      String url = applet.getParameter("MoodleURL");
      System.out.println("MoodleURL = " + url);
      if (url != null) {
        eMersion = new MoodleConnection(applet,this);
      }
    }
    return applet;
  }

}
