package com.base.library.divider;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;

/**
 * Base of the list dividers; an adapter tells them per row how to paint a divider and whether to
 * draw it.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }
}
