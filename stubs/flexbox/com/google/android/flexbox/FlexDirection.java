package com.google.android.flexbox;

/**
 * Stand-in for flexbox's FlexDirection: the main axis items flow along. FlexboxLayoutManager here
 * lays items out in rows, left to right.
 */
public final class FlexDirection {
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
