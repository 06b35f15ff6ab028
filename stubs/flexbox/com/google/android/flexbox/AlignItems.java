package com.google.android.flexbox;

/**
 * Stand-in for flexbox's AlignItems: how items sit across their row. STRETCH stretches them to its
 * height; FlexboxLayoutManager leaves them at its top under any other value.
 */
public final class AlignItems {
    public static final int STRETCH = 4;

    private AlignItems() {
    }
}
