/*
 * Stand-in for the runtime library's HtmlPageInfo, written for this project: a page of
 * description in one language.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
    private final LocaleItem localeItem;
    private final String first;
    private final String second;

    public HtmlPageInfo(LocaleItem localeItem, String first, String second) {
        this.localeItem = localeItem;
        this.first = first;
        this.second = second;
    }

    public LocaleItem getLocaleItem() {
        return localeItem;
    }

    @Override
    public String toString() {
        return first + " " + second;
    }
}
