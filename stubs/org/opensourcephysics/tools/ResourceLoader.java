/*
 * Stand-in for the plotting library's ResourceLoader, written for this project. The programs
 * load no resources through it, so the search paths they add are not kept.
 */
package org.opensourcephysics.tools;

public class ResourceLoader {
    private ResourceLoader() {
    }

    public static void addSearchPath(String path) {
    }

    public static void addAppletSearchPath(String path) {
    }
}
