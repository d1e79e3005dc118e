// Stand-in for the maths library's ParserException class, written for this project.
package org.opensourcephysics.numerics;

/**
 * Thrown by {@link SuryonoParser#parseUnknown(String)} when an expression cannot be parsed.
 */
public class ParserException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParserException(String message) {
        super(message);
    }
}
