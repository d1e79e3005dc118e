/*
 * Stand-in for the runtime library's LocaleItem, written for this project: a language the
 * programs may be shown in. "default" and the language codes that Java knows give an item; any
 * other code gives null.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
    private static final LocaleItem DEFAULT = new LocaleItem("default");

    private final String keyword;

    private LocaleItem(String keyword) {
        this.keyword = keyword;
    }

    public static LocaleItem getLocaleItem(String code) {
        String text = code.trim();
        if ("default".equalsIgnoreCase(text)) {
            return DEFAULT;
        }
        String[] parts = text.split("[_-]");
        String language = parts[0].toLowerCase(Locale.ROOT);
        if (!Arrays.asList(Locale.getISOLanguages()).contains(language)) {
            return null;
        }
        Locale locale = parts.length > 1 ? new Locale(language, parts[1].toUpperCase(Locale.ROOT))
                : new Locale(language);
        return new LocaleItem(locale.toString());
    }

    public boolean isDefaultItem() {
        return this == DEFAULT;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleItem && ((LocaleItem) other).keyword.equals(keyword);
    }

    @Override
    public int hashCode() {
        return keyword.hashCode();
    }
}
