/*
 * Stand-in for the runtime library's HtmlPageInfo, written for this project: a page of
 * description in one language.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
    private final LocaleItem localeItem;

    /** The two texts (a title and a link, in either order) are not kept: nothing shows them. */
    public HtmlPageInfo(LocaleItem localeItem, String first, String second) {
        this.localeItem = localeItem;
    }

    public LocaleItem getLocaleItem() {
        return localeItem;
    }
}
