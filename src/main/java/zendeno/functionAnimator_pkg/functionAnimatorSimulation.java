/*
 * Builds the simulation for a function-plotting animation. The constructor links the
 * functionAnimator model to a new functionAnimatorView, lets an applet host capture the plotting
 * window, fixes the frame rate, resets, and applies a locale. getWindowsList and getMainWindow
 * name the five windows, with plottingFrame as the main one. setViewLocale pushes user-visible
 * text, number formats, sizes, tooltips and icons into named view elements. initEmersion adds a
 * Moodle link when the applet provides a MoodleURL parameter.
 */
package zendeno.functionAnimator_pkg;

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
 * <p>Title: functionAnimatorSimulation </p>
 */
class functionAnimatorSimulation extends Simulation 
{

  /**
   * Wiring follows a fixed order. The model gets this simulation before the functionAnimatorView
   * is built from it, and the view exists before any window is captured, the simulation is reset
   * or the locale is applied.
   */
  public functionAnimatorSimulation(functionAnimator model, String viewName, Frame parent,
                                  URL codebase, boolean autoplayFirst) {
    super();
    videoUtil  = new VideoUtilClass(); 
    // System.getProperty can throw a SecurityException under a restrictive security manager such
    // as an applet sandbox, and the catch then falls back to not running under EJS.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception ex) { setUnderEjs(false); }
    setCodebase(codebase);
    setModel(model);
    model._simulation=this;
    // The single assignment hands the same new view to the model's _view field and to this
    // simulation through setView.
    setView( model._view = new functionAnimatorView(this, viewName, parent) );
    // Only applet runs hand plottingFrame, the main window, to the applet host for capture.
    if (model._isApplet()) {
      model._getApplet().captureWindow(model,"plottingFrame");
    }
    // The frame rate is fixed at 20 here, while the number of steps per displayed frame follows
    // the model's preference.
    setFPS( 20 );
    setStepsPerDisplay( model._getPreferredStepsPerDisplay() );

    // Autoplay ends up off either way. autoplayFirst only decides whether it is turned off before
    // reset or after it.
    if (autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // If there is no applet or it has no locale parameter, the current locale item is applied
    // again. Otherwise the parameter string is turned into a LocaleItem. The null test on the
    // applet comes first, so getParameter is only reached when an applet exists.
    if (model._getApplet() == null || model._getApplet().getParameter("locale") == null)
      setLocaleItem(getLocaleItem(),false);
    else
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
  }

  /**
   * Returns a fresh list of the five window names on each call, with the main window first, so a
   * caller can alter it without affecting later calls.
   */
  public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
    windows.add("plottingFrame");
    windows.add("dataTableFrame");
    windows.add("dialog");
    windows.add("parameterFrame");
    windows.add("controlFrame");
    return windows;
  }

  /**
   * Must match an entry of getWindowsList and the window captured in the constructor.
   */
  public String getMainWindow() {
    return "plottingFrame";
  }

 
  /**
   * Each chained setProperty writes text, a number format, a size, a tooltip or an icon path into
   * the named element, and calls with no setter change nothing. Element names must match the view
   * exactly. The sequence follows the windows in turn: the plot window, data table, error dialog,
   * parameter sliders, and then the control window with one tab per function.
   */
  protected void setViewLocale() {
    getView().getElement("plottingFrame")
          .setProperty("title", "General-purpose EJS Animation Tool")
          .setProperty("size", "689,330");
    getView().getElement("outerPlottingPanel");
    getView().getElement("plottingPanel");
    getView().getElement("plot1");
    getView().getElement("plot2");
    getView().getElement("plot3");
    getView().getElement("displayPanel");
    getView().getElement("displayLabel")
          .setProperty("text", " Select which functions to display: ");
    getView().getElement("checkBox1")
          .setProperty("text", "1");
    getView().getElement("checkBox2")
          .setProperty("text", "2");
    getView().getElement("checkBox3")
          .setProperty("text", "3");
    getView().getElement("dynamicsPanel")
          .setProperty("borderTitle", "Properties and Controls for Dynamics");
    getView().getElement("topDynamicsPanel");
    getView().getElement("buttonsPanel");
    // The toggle button has two states. textOn and imageOn give the Play label and icon, and
    // textOff and imageOff give Pause, with each icon given as an absolute path inside the OSP
    // resources.
    getView().getElement("startPauseButton")
          .setProperty("tooltip", "Starts and stops the simulation.")
          .setProperty("textOn", "Play")
          .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
          .setProperty("textOff", "Pause")
          .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    // Both step buttons share the text Step, so only their icon and tooltip tell back from
    // forward.
    getView().getElement("stepBackButton")
          .setProperty("text", "Step")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepback.gif")
          .setProperty("tooltip", "Step back in time.");
    getView().getElement("stepButton")
          .setProperty("text", "Step")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
          .setProperty("tooltip", "Steps forward in time.");
    getView().getElement("resetTimeButton")
          .setProperty("text", "Reset Time")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset1.gif")
          .setProperty("tooltip", "Resets the time.");
    getView().getElement("messageButton")
          .setProperty("text", "Move Timer");
    getView().getElement("bottomDynamicsPanel");
    getView().getElement("tStringPanel");
    getView().getElement("tStringLabel")
          .setProperty("text", "Dynamical variable: ");
    getView().getElement("tStringField");
    getView().getElement("dtPanel");
    // The doubled backslash is a Java escape, so the label receives a single backslash before
    // Delta inside the dollar signs.
    getView().getElement("dtLabel")
          .setProperty("text", "Time Step, $\\Delta$t:");
    getView().getElement("dtField");
    getView().getElement("fpsPanel");
    getView().getElement("fpsLabel")
          .setProperty("text", "Frames Per Second: ");
    getView().getElement("fpsSlider");
    // The ## pattern has no decimal part, so the frame rate shows as a whole number.
    getView().getElement("fpsField")
          .setProperty("format", "##");
    getView().getElement("dataTableFrame")
          .setProperty("title", "Data Table")
          .setProperty("size", "399,500");
    getView().getElement("dataTable");
    // Like every size property in this method, the size is a single string holding two numbers,
    // here 500,100.
    getView().getElement("dialog")
          .setProperty("title", "Problem evalulating function")
          .setProperty("size", "500,100");
    getView().getElement("textArea")
          .setProperty("title", "Warning");
    getView().getElement("parameterFrame")
          .setProperty("title", "Drag sliders to adjust parameter values")
          .setProperty("size", "443,583");
    getView().getElement("sliderValsPanel");
    getView().getElement("minPanel");
    getView().getElement("minLabel")
          .setProperty("text", " Minimum = ");
    // The 0.## pattern keeps at most two decimals and drops trailing zeros, so a bound of 2.0
    // shows as 2 and 3.14159 as 3.14.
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
    // The parameter field allows three decimals, one more than the bounds, so 0.12345 shows as
    // 0.123.
    getView().getElement("parField")
          .setProperty("format", "0.###")
          .setProperty("size", "50,24");
    getView().getElement("valLabel")
          .setProperty("text", "Selected Slider");
    getView().getElement("slidersPanel");
    // Ten sliders, slider0 through slider9, each get the same two-decimal tick format as the
    // minimum and maximum fields.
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
    // The legend panel and each of its three entries carry the same tooltip, so hovering anywhere
    // in the legend points the user to the window where the functions are edited.
    getView().getElement("legendPanel")
          .setProperty("borderTitle", "Legend")
          .setProperty("tooltip", "Modify functions in the other window.");
    getView().getElement("legend1")
          .setProperty("tooltip", "Modify functions in the other window.");
    getView().getElement("legend2")
          .setProperty("tooltip", "Modify functions in the other window.");
    getView().getElement("legend3")
          .setProperty("tooltip", "Modify functions in the other window.");
    getView().getElement("videoMessagePanel");
    // Four lines of text, videoMessage1 to videoMessage4, give in order the steps for recording a
    // video of the plot.
    getView().getElement("videoMessage1")
          .setProperty("text", " To save a video of an animation:");
    getView().getElement("videoMessage2")
          .setProperty("text", " - Right-click within the plot.");
    getView().getElement("videoMessage3")
          .setProperty("text", " - Select CAPTURE THE SCREEN, then CAPTURE VIDEO.");
    getView().getElement("videoMessage4")
          .setProperty("text", " - Check the box labeled CAPTURE, then click PLAY.");
    getView().getElement("fileIO_panel");
    getView().getElement("saveSettingsButton")
          .setProperty("text", "Save settings to file");
    getView().getElement("loadSettingsButton")
          .setProperty("text", "Load settings from file");
    // The control window sets the general plot properties first, then a tabbed panel with one tab
    // for each function.
    getView().getElement("controlFrame")
          .setProperty("title", "Control Window")
          .setProperty("size", "691,328");
    getView().getElement("MainPanel");
    getView().getElement("generalPanel")
          .setProperty("borderTitle", "General Plot Properties");
    getView().getElement("axisLabelsPanel");
    getView().getElement("xAxisPanel");
    getView().getElement("xAxisLabel")
          .setProperty("text", " Label for x-axis: ");
    getView().getElement("xAxisField");
    getView().getElement("yAxisPanel");
    getView().getElement("yAxisLabel")
          .setProperty("text", " Label for y-axis: ");
    getView().getElement("yAxisField");
    getView().getElement("extremeValuesPanel");
    getView().getElement("minValuePanel");
    getView().getElement("minValueLabel")
          .setProperty("text", " Minimum x-axis value: ");
    getView().getElement("minValueField");
    getView().getElement("maxValuePanel");
    getView().getElement("maxValueLabel")
          .setProperty("text", " Maximum x-axis value: ");
    getView().getElement("maxValueField");
    getView().getElement("yAxisRangePanel");
    getView().getElement("autoscalePanel");
    getView().getElement("yAxisCheckBoxLabel")
          .setProperty("text", " Autoscale the y axis? ");
    getView().getElement("yAxisCheckBox");
    getView().getElement("yExtremeValuesPanel");
    getView().getElement("yMinValuePanel");
    getView().getElement("yMinValueLabel")
          .setProperty("text", " Minimum y-axis value: ");
    getView().getElement("yMinField");
    getView().getElement("yMaxValuePanel");
    getView().getElement("yMaxValueLabel")
          .setProperty("text", " Maximum y-axis value: ");
    getView().getElement("yMaxField");
    getView().getElement("dataOptionsPanel");
    getView().getElement("numberOfDataPointsPanel");
    getView().getElement("numberOfDataPointsLabel")
          .setProperty("text", " # of data points: ");
    // The #### pattern has no decimal part, so the number of data points shows as a whole number.
    getView().getElement("numberOfDataPointsField")
          .setProperty("format", "####");
    getView().getElement("dataTableCheckboxPanel");
    getView().getElement("dataTableCheckboxLabel")
          .setProperty("text", " Display data table? ");
    getView().getElement("dataTablecheckBox");
    getView().getElement("xAxisLogPanel");
    getView().getElement("xAxisLogLabel")
          .setProperty("text", " Log Scale for x-axis?");
    getView().getElement("xAxisLogCheckBox");
    getView().getElement("yAxisLogPanel");
    getView().getElement("yAxisLogLabel")
          .setProperty("text", " Log Scale for y-axis?");
    getView().getElement("yAxisLogCheckBox");
    getView().getElement("dataOptionsPanel2");
    getView().getElement("trigModePanel");
    getView().getElement("trigLabel")
          .setProperty("text", "   Trig Mode:   ");
    // Options are separated by semicolons, giving two choices in order: Radians, then Degrees.
    getView().getElement("trigMenu")
          .setProperty("options", "Radians;Degrees")
          .setProperty("size", "160,23");
    getView().getElement("gridPanel");
    getView().getElement("gridLabel")
          .setProperty("text", " Display grid lines in plot?");
    getView().getElement("gridCheckBox");
    getView().getElement("snapshotButton")
          .setProperty("text", "Save Snapshot");
    getView().getElement("emptyPanel");
    getView().getElement("emptyLabel")
          .setProperty("text", " -- Modify individual functions below -- ")
          .setProperty("size", "0,0");
    // tabTitles is one comma-separated string holding three titles, Function 1 to Function 3.
    getView().getElement("tabbedPanel")
          .setProperty("tabTitles", "Function 1, Function 2, Function 3");
    // The blocks for panel1, panel2 and panel3 set the same properties with the same text,
    // differing only in the function number. A change to one tab's wording must be repeated in the
    // other two to keep them alike.
    getView().getElement("panel1")
          .setProperty("borderTitle", "Properties and options for Function 1");
    getView().getElement("mathPanel1");
    getView().getElement("variablePanel1");
    getView().getElement("variableLabel1")
          .setProperty("text", "Variable name: ");
    getView().getElement("variableTextfield1");
    getView().getElement("functionPanel1");
    getView().getElement("functionLabel1")
          .setProperty("text", "Function to be plotted: ");
    getView().getElement("function1");
    getView().getElement("optionsPanel1")
          .setProperty("size", "0,30");
    getView().getElement("visibilityPanel1");
    getView().getElement("visibility1")
          .setProperty("text", "Display this function in plot?");
    getView().getElement("colorPanel1");
    getView().getElement("colorLabel1")
          .setProperty("text", "   Line color:  ");
    getView().getElement("colorMenu1")
          .setProperty("size", "160,23");
    getView().getElement("thicknessPanel1");
    getView().getElement("thicknessLabel1")
          .setProperty("text", "      Line Thickness:  ");
    getView().getElement("thicknessMenu1")
          .setProperty("size", "160,23");
    getView().getElement("bottomPanel1");
    getView().getElement("dataToolPanel1");
    getView().getElement("dataToolLabel1")
          .setProperty("text", " Click for additional analysis options for this function: ");
    // The tool button gets only an icon and no text, and the label beside it explains what it is
    // for.
    getView().getElement("toolButton1")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
    getView().getElement("clearPanel1");
    // Each clear button gets both text and the OSP reset icon, unlike the tool button above it.
    getView().getElement("clearButton1")
          .setProperty("text", " Clear Functions")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    // This is the second copy of the per-function block, with every element name ending in 2.
    getView().getElement("panel2")
          .setProperty("borderTitle", "Properties and options for Function 2");
    getView().getElement("mathPanel2");
    getView().getElement("variablePanel2");
    getView().getElement("variableLabel2")
          .setProperty("text", "Variable name: ");
    getView().getElement("variableTextfield2");
    getView().getElement("functionPanel2");
    getView().getElement("functionLabel2")
          .setProperty("text", "Function to be plotted: ");
    getView().getElement("function2");
    getView().getElement("optionsPanel2")
          .setProperty("size", "0,30");
    getView().getElement("visibilityPanel2");
    getView().getElement("visibility2")
          .setProperty("text", "Display this function in plot?");
    getView().getElement("colorPanel2");
    getView().getElement("colorLabel2")
          .setProperty("text", "   Line color:  ");
    getView().getElement("colorMenu2")
          .setProperty("size", "160,23");
    getView().getElement("thicknessPanel2");
    getView().getElement("thicknessLabel2")
          .setProperty("text", "      Line Thickness:  ");
    getView().getElement("thicknessMenu2")
          .setProperty("size", "160,23");
    getView().getElement("bottomPanel2");
    getView().getElement("dataToolPanel2");
    getView().getElement("dataToolLabel2")
          .setProperty("text", " Click for additional analysis options for this function: ");
    getView().getElement("toolButton2")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
    getView().getElement("clearPanel2");
    getView().getElement("clearButton2")
          .setProperty("text", " Clear Functions")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    // This is the third copy, with names ending in 3. It must stay in step with the three titles
    // given to tabTitles.
    getView().getElement("panel3")
          .setProperty("borderTitle", "Properties and options for Function 3");
    getView().getElement("mathPanel3");
    getView().getElement("variablePanel3");
    getView().getElement("variableLabel3")
          .setProperty("text", "Variable name: ");
    getView().getElement("variableTextfield3");
    getView().getElement("functionPanel3");
    getView().getElement("functionLabel3")
          .setProperty("text", "Function to be plotted: ");
    getView().getElement("function3");
    getView().getElement("optionsPanel3")
          .setProperty("size", "0,30");
    getView().getElement("visibilityPanel3");
    getView().getElement("visibility3")
          .setProperty("text", "Display this function in plot?");
    getView().getElement("colorPanel3");
    getView().getElement("colorLabel3")
          .setProperty("text", "   Line color:  ");
    getView().getElement("colorMenu3")
          .setProperty("size", "160,23");
    getView().getElement("thicknessPanel3");
    getView().getElement("thicknessLabel3")
          .setProperty("text", "      Line Thickness:  ");
    getView().getElement("thicknessMenu3")
          .setProperty("size", "160,23");
    getView().getElement("bottomPanel3");
    getView().getElement("dataToolPanel3");
    getView().getElement("dataToolLabel3")
          .setProperty("text", " Click for additional analysis options for this function: ");
    getView().getElement("toolButton3")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/wrench_monkey.gif");
    getView().getElement("clearPanel3");
    getView().getElement("clearButton3")
          .setProperty("text", " Clear Functions")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    // The superclass step runs only after every element above is configured.
    super.setViewLocale();
  }


  /**
   * Calls the superclass first and keeps its result. MoodleURL is read and printed only when that
   * applet exists, and the printed value is null when the parameter is missing. eMersion gets a
   * MoodleConnection only for a non-null URL. The applet is returned in every case, including
   * null.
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
