/*
 * Flows a RecyclerView's items into rows laid out all at once and scrolled by a single vertical
 * offset. The library's constructor sets flexWrap to WRAP, but this stub starts at NOWRAP, so
 * callers must set WRAP to get more than one row.
 */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for flexbox's FlexboxLayoutManager: lays a RecyclerView's items out in rows, left to
 * right, starting a new row when an item no longer fits (with FlexWrap.WRAP), each row at its
 * start or centred, its items at its top or stretched to its height; scrolls vertically. All items
 * are laid out at once, which suits the short tag and account lists it holds.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexWrap = FlexWrap.NOWRAP;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mAlignItems = AlignItems.STRETCH;
    private int mContentHeight;
    private int mScrollOffset;

    public FlexboxLayoutManager(Context context) {
    }

    /** Items flow in rows (FlexDirection.ROW), the one direction laid out here. */
    public void setFlexDirection(int flexDirection) {
    }

    public void setFlexWrap(int flexWrap) {
        mFlexWrap = flexWrap;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        mJustifyContent = justifyContent;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int top = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int itemWidth = widthWithMargins(view);
            if (mFlexWrap == FlexWrap.WRAP && !row.isEmpty() && rowWidth + itemWidth > width) {
                top += layoutRow(row, rowWidth, width, top);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += itemWidth;
        }
        mContentHeight = top + layoutRow(row, rowWidth, width, top);
        mScrollOffset = Math.min(mScrollOffset, maxScrollOffset());
        offsetChildrenVertical(-mScrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consumed = Math.max(-mScrollOffset, Math.min(dy, maxScrollOffset() - mScrollOffset));
        mScrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    /** Lays out one row whose top is top below the padding; returns the row's height. */
    private int layoutRow(List<View> row, int rowWidth, int width, int top) {
        int height = 0;
        for (View view : row) {
            height = Math.max(height, heightWithMargins(view));
        }
        // Any justifyContent other than CENTER is placed as FLEX_START here, where the library
        // would honour FLEX_END and the values that spread items apart.
        int left = getPaddingLeft() + (mJustifyContent == JustifyContent.CENTER ? Math.max(0, (width - rowWidth) / 2) : 0);
        for (View view : row) {
            if (mAlignItems == AlignItems.STRETCH && heightWithMargins(view) < height) {
                int stretched = view.getMeasuredHeight() + height - heightWithMargins(view);
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(stretched, View.MeasureSpec.EXACTLY));
            }
            int itemTop = getPaddingTop() + top;
            layoutDecoratedWithMargins(view, left, itemTop, left + widthWithMargins(view), itemTop + heightWithMargins(view));
            left += widthWithMargins(view);
        }
        return height;
    }

    private int widthWithMargins(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    private int heightWithMargins(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    private int maxScrollOffset() {
        return Math.max(0, mContentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }
}
