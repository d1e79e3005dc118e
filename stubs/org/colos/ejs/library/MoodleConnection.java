/*
 * Stand-in for the runtime library's MoodleConnection, written for this project. The connection
 * to a course server is a service of its own; this plain stand-in only lets the code run.
 */
package org.colos.ejs.library;

public class MoodleConnection {

    public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    }
}
