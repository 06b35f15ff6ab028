package com.base.library.divider;

import android.support.v7.widget.RecyclerView;

/**
 * Divider drawn below each row of a vertical list.
 */
public abstract class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    /**
     * Per-row insets of the divider from the list's left and right edges.
     */
    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }
}
