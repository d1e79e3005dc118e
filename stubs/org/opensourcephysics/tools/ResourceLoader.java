/*
 * Stand-in for the plotting library's ResourceLoader, written for this project. The programs
 * load no resources through it; it only keeps the search paths they add.
 */
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
    private static final List<String> SEARCH_PATHS = new ArrayList<>();

    private ResourceLoader() {
    }

    public static void addSearchPath(String path) {
        SEARCH_PATHS.add(path);
    }

    public static void addAppletSearchPath(String path) {
        SEARCH_PATHS.add(path);
    }
}
