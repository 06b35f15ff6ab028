/*
 * Item decoration that sets each item's offsets from its column, position % spanCount. With
 * includeEdge it spreads the spacing so that the outer edges and the inner gaps are equal. Without
 * includeEdge it gives columns 0 and 1 fixed dp gutters on their outer side and gives the item at
 * unAvailablePosition no offsets.
 */
package com.base.library.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.base.library.utils.SystemUtil;

public class CGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int unAvailablePosition;

    public CGridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge,int unAvailablePosition) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.unAvailablePosition = unAvailablePosition;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Example: spanCount 3 and spacing 30 give left/right of 30/10, 20/20 and 10/30 for
            // columns 0 to 2, so every inner gap sums to 30 and both outer edges get 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // Only the first row gets a top offset; later rows are spaced by the bottom offset of
            // the row above.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // This branch leaves outRect untouched for this position.
            if(position==unAvailablePosition){
            }else {
                if(column==0){
                    outRect.left = SystemUtil.dip2px(parent.getContext(),5);
                    outRect.right = 0;
                }else if(column==1){
                    outRect.left = 0;
                    outRect.right =SystemUtil.dip2px(parent.getContext(),5);
                }
                outRect.bottom = SystemUtil.dip2px(parent.getContext(),10);
            }

        }
    }
}
