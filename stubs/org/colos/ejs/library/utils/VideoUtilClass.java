/*
 * Stand-in for the runtime library's VideoUtilClass, written for this project. Recording videos
 * of a simulation is a tool of its own; this plain stand-in only lets the code run.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {

    public VideoUtilClass() {
    }
}
