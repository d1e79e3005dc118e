/*
 * Stand-in for the runtime library's ExternalAppsHandler, written for this project. The programs
 * use no external applications, so there is nothing to reset.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {

    public ExternalAppsHandler(Model model) {
    }

    public void resetIC() {
    }
}
