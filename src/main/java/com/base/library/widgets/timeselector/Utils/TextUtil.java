/*
 * Holds one static check that treats a null string and a zero-length string alike.
 */
package com.base.library.widgets.timeselector.Utils;

public class TextUtil {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
