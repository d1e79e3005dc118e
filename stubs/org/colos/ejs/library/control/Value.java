/*
 * Stand-in for the runtime library's value holder, written for this project: the current value of
 * one view variable, as EjsControl.getValue(name) returns it.
 */
package org.colos.ejs.library.control;

public class Value {
    Object object;

    Value(Object object) {
        this.object = object;
    }

    /** The value itself: a boxed number or boolean, a String, an array, a Color... */
    public Object getObject() {
        return object;
    }
}
