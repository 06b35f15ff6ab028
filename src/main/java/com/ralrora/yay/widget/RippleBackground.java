/*
 * startRippleAnimation creates an endless, linear 0-to-1 animator lasting three seconds; each
 * update stores the phase and invalidates. onDraw draws three rings a third of a cycle apart, so a
 * new ring leaves the centre every second. stopRippleAnimation cancels and drops the animator, and
 * onDraw then draws nothing. Calling start while it runs does nothing.
 */
package com.ralrora.yay.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.ralrora.yay.R;

/**
 * A RelativeLayout that, while its ripple animation runs, draws rings spreading out from its
 * centre behind its children.
 */
public class RippleBackground extends RelativeLayout {

    private static final int RIPPLE_COUNT = 3;
    private static final long RIPPLE_DURATION = 3000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /** Animation phase, 0 to 1. */
    private float mPhase;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this no ring would ever be drawn. The rings
        // come out behind the children because onDraw runs before the children are drawn.
        setWillNotDraw(false);
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_2a8));
    }

    public void startRippleAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(RIPPLE_DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopRippleAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // onDraw checks for a null animator to stop drawing, and the invalidate below then
            // clears the last frame.
            mAnimator = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mAnimator == null) {
            return;
        }
        // Rings grow to half the shorter side, so they stay inside the view on both axes.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // At phase 0.5 the three rings sit at 0.5, 0.833 and 0.167 of the full radius; a ring
            // wraps back to the centre when its value passes 1.
            float progress = (mPhase + (float) i / RIPPLE_COUNT) % 1f;
            // Opacity falls from 90 at the centre to 0 at full size; a ring at 0.5 is drawn at
            // alpha 45.
            mPaint.setAlpha((int) (90 * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, mPaint);
        }
    }
}
