/*
 * Stand-in for the runtime library's TranslatorUtil, written for this project. The programs are
 * shown in the language of their texts; there is no translation tool.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {

    public TranslatorUtil() {
    }
}
