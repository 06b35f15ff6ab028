/*
 * Static logging methods that take a message plus an optional tag or throwable; every body is
 * empty, so calls produce no output.
 */
package com.base.library.log;

public class LogUtil {
    private static final String TAG = "TAG";

    public static void v(String msg) {
    }

    public static void d(String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String msg) {
    }

    public static void e(String msg) {
    }

    public static void e(String msg, Throwable e) {
    }
}
