/*
 * Sets grid item margins in a RecyclerView for two adapter view types, deriving each item's column
 * from its adapter position modulo spanCount. Items in column 0 get a 15dp left edge, column 2 a
 * 15dp right edge, and any other column 5dp on both sides. Every item past the first spanCount
 * positions also gets a 15dp bottom gap. Items of other view types keep the offsets RecyclerView
 * passed in, and every call logs the result.
 */
package com.ralrora.yay.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.base.library.utils.SystemUtil;

public class WelfareSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "WelfareSpacingItemDecor";

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    public WelfareSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter position is used, not the layout position, so the column and bottom rules
        // follow data order.
        int position = parent.getChildAdapterPosition(view);
        int column = 0;
        // 1111 and 1113 are the adapter's grid item view types
        if (parent.getAdapter().getItemViewType(position) == 1111) {
            // With spanCount 3, position 4 is column 1 and gets 5dp left and right plus a 15dp
            // bottom, while position 0 gets 15dp left, 0 right and no bottom.
            column= position % spanCount;
            if (column== 0) {
                outRect.left= SystemUtil.dip2px(parent.getContext(), 15);
                outRect.right= 0;
            } else if (column == 2) {
                outRect.right= SystemUtil.dip2px(parent.getContext(), 15);
                outRect.left= 0;
            } else {
                outRect.left= SystemUtil.dip2px(parent.getContext(), 5);
                outRect.right= SystemUtil.dip2px(parent.getContext(), 5);
            }
            // Uses the adapter position, so with spanCount 3 positions 0 to 2 get no bottom margin
            // and position 3 onward gets 15dp.
            if (position >= spanCount) {
                outRect.bottom= SystemUtil.dip2px(parent.getContext(), 15);
            }
        }
        // This branch applies the same offsets as the one above; for any other view type, column
        // stays 0, and the log shows that.
        if (parent.getAdapter().getItemViewType(position) == 1113) {
            column= position % spanCount;
            if (column== 0) {
                outRect.left= SystemUtil.dip2px(parent.getContext(), 15);
                outRect.right= 0;
            } else if (column == 2) {
                outRect.right= SystemUtil.dip2px(parent.getContext(), 15);
                outRect.left= 0;
            } else {
                outRect.left= SystemUtil.dip2px(parent.getContext(), 5);
                outRect.right= SystemUtil.dip2px(parent.getContext(), 5);
            }
            if (position >= spanCount) {
                outRect.bottom= SystemUtil.dip2px(parent.getContext(), 15);
            }
        }
        Log.d(TAG, "getItemOffsets() called with: position = [" + position + "] column = [" + column
                + "] itemType = [" + parent.getAdapter().getItemViewType(position)+ "], outRect left = [" + outRect.left + "], outRect right = [" +
                outRect.right + "], outRect top = [" + outRect.top + "], outRect bottom = ["
                + outRect.bottom + "]");
    }
}
