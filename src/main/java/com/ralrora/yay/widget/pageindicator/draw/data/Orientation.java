package com.ralrora.yay.widget.pageindicator.draw.data;

/**
 * Orientation inside pager indicator, which defines in which direction pager
 * items will be placed.
 * <p>
 * <p>{@link #HORIZONTAL} - used for horizontal pager indicator.
 * <p>{@link #VERTICAL} - used for vertical pager indicator.
 */
public enum Orientation {
    /**
     * HORIZONTAL and VERTICAL are the only directions, so a switch needs no other case.
     */
    HORIZONTAL, VERTICAL
}
