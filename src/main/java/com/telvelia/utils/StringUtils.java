package com.telvelia.utils;

import java.util.List;

/**
 * Small string helpers.
 */
public final class StringUtils {

    private static final String ELLIPSIS = "...";

    private StringUtils() {
    }

    /**
     * True for null and for the empty string.
     */
    public static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Joins the items with the separator between them; a null list gives the empty string.
     */
    public static String join(List<String> items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            boolean first = true;
            for (String item : items) {
                if (!first) {
                    builder.append(separator);
                }
                // A null item is appended as the text "null".
                builder.append(item);
                first = false;
            }
        }
        return builder.toString();
    }

    /**
     * Cuts the string to at most maxWidth characters, the last three of which become "..." when
     * it is cut. Strings that fit, and null, come back unchanged.
     */
    public static String abbreviate(String string, int maxWidth) {
        if (string == null || string.length() <= maxWidth) {
            return string;
        }
        if (maxWidth <= ELLIPSIS.length()) {
            // With no room for the ellipsis it is left out: "abcdef" at 2 gives "ab". A negative
            // width throws.
            return string.substring(0, maxWidth);
        }
        // For example, "abcdefgh" at 6 gives "abc...".
        return string.substring(0, maxWidth - ELLIPSIS.length()) + ELLIPSIS;
    }
}
