package com.google.android.flexbox;

/**
 * Stand-in for flexbox's JustifyContent: where a row's items sit along it.
 */
public final class JustifyContent {
    public static final int FLEX_START = 0;
    public static final int CENTER = 2;

    private JustifyContent() {
    }
}
