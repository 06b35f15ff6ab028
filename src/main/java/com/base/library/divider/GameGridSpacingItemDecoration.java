package com.base.library.divider;

/**
 * Spacing of the game grid; laid out like any other grid.
 */
public class GameGridSpacingItemDecoration extends GridSpacingItemDecoration {

    public GameGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
