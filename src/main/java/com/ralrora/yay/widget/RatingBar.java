/*
 * Each star is drawn as a circle: a placeholder circle, then an accent circle scaled by the part
 * of that star the score covers. setStar clamps the score to 0..5 and redraws. Touches are handled
 * only once a listener is set; a lift turns its x into a whole star number, stores it through
 * setStar and reports it. onMeasure asks for five stars, four gaps and the padding.
 */
package com.ralrora.yay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralrora.yay.R;

/**
 * Five stars in a row. setStar shows a score; tapping star n sets the score to n and reports it to
 * the rating listener.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mStarSize;
    private final int mStarSpacing;
    private float mStar;
    private OnRatingChangeListener mOnRatingChangeListener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Star size and gap are fixed at 20 dp and 6 dp, converted to pixels once here.
        mStarSize = (int) (20 * density);
        mStarSpacing = (int) (6 * density);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        mOnRatingChangeListener = onRatingChangeListener;
    }

    public void setStar(float star) {
        // For example, setStar(7) stores 5 and setStar(-1) stores 0.
        mStar = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2, stars are 40 px and gaps 12 px, so the width is 5*40 + 4*12 = 248 px plus
        // padding.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarSpacing;
        int height = getPaddingTop() + getPaddingBottom() + mStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = mStarSize / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + i * (mStarSize + mStarSpacing) + radius;
            float cy = getPaddingTop() + radius;
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_placeholder));
            canvas.drawCircle(cx, cy, radius, mPaint);
            // A part-filled star shows its share as a filled circle of that share of the radius.
            float fill = Math.min(1f, mStar - i);
            // With a score of 3.5, stars 0 to 2 get fill 1 and are fully coloured, star 3 gets
            // 0.5, a circle of half the radius, and star 4 gets -0.5 and is skipped.
            if (fill > 0) {
                mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_grade_middle));
                canvas.drawCircle(cx, cy, radius * fill, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the bar is display-only and touches fall through to the default View
        // handling.
        if (mOnRatingChangeListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Each slot is one star plus one gap wide. At density 2 a slot is 52 px, so a lift at
            // x 130 with no padding gives 130/52 = 2.5, truncated to 2, plus 1 = star 3. Lifts
            // past the last star give numbers above 5, which setStar clamps to 5.
            int star = (int) ((event.getX() - getPaddingLeft()) / (mStarSize + mStarSpacing)) + 1;
            setStar(star);
            // The listener gets the clamped value, not the raw number computed above.
            mOnRatingChangeListener.onRatingChange(mStar);
            performClick();
        }
        // Returning true for every event, down included, keeps the gesture coming to this view
        // until ACTION_UP.
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
