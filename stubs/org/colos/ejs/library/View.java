/*
 * Stand-in for the runtime library's View interface, written for this project: what a model and
 * its simulation ask of the generated view classes (which extend EjsControl).
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
    ControlElement getElement(String name);

    Component getComponent(String name);

    void update();

    void reset();

    void read();

    void read(String variable);

    void blockVariable(String variable);
}
