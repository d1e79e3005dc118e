/*
 * Stand-in for the runtime library's ExternalApp type, written for this project. The programs
 * share no variables with external applications.
 */
package org.colos.ejs.library.external;

public interface ExternalApp {
}
