/*
 * Reserves a fixed gap after every row except the last and paints that gap in the chosen colour.
 * getItemOffsets makes the room and onDraw fills the same room, and both skip the last row through
 * isLast, so the two must agree on which side the gap sits.
 */
package com.base.library.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of the given size and colour between the rows of a linear list. orientation is the
 * list's (LinearLayoutManager.HORIZONTAL 0 or VERTICAL 1); margin insets the painted gap from the
 * list's sides. No gap follows the last row.
 */
public class RVItemDecoration extends RecyclerView.ItemDecoration {

    private int orientation;
    private int space;
    private int margin;
    private Paint paint;

    public RVItemDecoration(int orientation, int space, int color, int margin) {
        this.orientation = orientation;
        this.space = space;
        this.margin = margin;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last adapter row gets no offset, so the list ends flush with its content.
        if (isLast(view, parent, state)) {
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = space;
        } else {
            outRect.bottom = space;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The gap starts past the child's own right margin, which is where the offset from
                // getItemOffsets sits.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + margin, left + space,
                        parent.getHeight() - parent.getPaddingBottom() - margin, paint);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                // For example, a list 1080 wide with no padding and margin 30 paints from x 30 to
                // 1050, space pixels tall, below the row.
                c.drawRect(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - margin, top + space, paint);
            }
        }
    }

    /**
     * This compares the adapter position with the adapter's item count rather than the visible
     * child index, so a row counts as last only at the list's true end.
     */
    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
