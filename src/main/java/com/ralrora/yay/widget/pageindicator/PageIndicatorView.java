/*
 * setViewPager reads the page count and the current page once, registers a page listener that
 * moves the highlight and redraws, and requests a layout because the width depends on the count.
 * onMeasure and onDraw use the same row width: one diameter per page plus a gap between each pair
 * of dots. onDraw centres that row in the view and steps from one dot centre to the next.
 */
package com.ralrora.yay.widget.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.ralrora.yay.R;

/**
 * A row of dots, one per page of the ViewPager it is given; the dot of the current page is drawn
 * in the accent colour.
 */
public class PageIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius;
    private final int mSpacing;
    private int mCount;
    private int mSelected;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = (int) (4 * density);
        mSpacing = (int) (8 * density);
    }

    public void setViewPager(ViewPager pager) {
        mCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        mSelected = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelected = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the radius is 8 px and the gap 16 px, so five pages need 5*16 + 4*16 = 144
        // px plus padding; with no pages, Math.max keeps the width at zero.
        int width = getPaddingLeft() + getPaddingRight() + mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpacing;
        int height = getPaddingTop() + getPaddingBottom() + 2 * mRadius;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rowWidth = mCount * 2 * mRadius + Math.max(0, mCount - 1) * mSpacing;
        // The left edge of the centred row plus one radius gives the first dot's centre.
        float x = (getWidth() - rowWidth) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(ContextCompat.getColor(getContext(),
                    i == mSelected ? R.color.color_2a8 : R.color.color_placeholder));
            canvas.drawCircle(x, y, mRadius, mPaint);
            // Each step is one diameter plus one gap, the same spacing onMeasure counts.
            x += 2 * mRadius + mSpacing;
        }
    }
}
