package com.google.android.flexbox;

/**
 * Stand-in for flexbox's AlignItems: how items sit across their row, at its top or stretched to
 * its height.
 */
public final class AlignItems {
    public static final int FLEX_START = 0;
    public static final int STRETCH = 4;

    private AlignItems() {
    }
}
