/*
 * Progress lives in one int that setProgress clamps to 0..100; incrementProgressBy goes through
 * setProgress too, and every change invalidates so onDraw repaints. onDraw draws a full track ring
 * in the divider colour, then an accent arc over it for the progress, then the percentage text
 * centred in the view. isFinished turns true once the value reaches 100.
 */
package com.ralrora.yay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ralrora.yay.R;

/**
 * A ring that fills clockwise with the progress (0 to 100) and shows the percentage in its middle.
 */
public class NumberCircleProgressBar extends View {

    private static final int MAX = 100;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public NumberCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(6 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(18 * density);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color_1b));
    }

    public void setProgress(int progress) {
        // For example, setProgress(130) stores 100, and incrementProgressBy(-5) at 3 stores 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void incrementProgressBy(int by) {
        setProgress(mProgress + by);
    }

    public boolean isFinished() {
        return mProgress >= MAX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so pulling the oval in by half the stroke width
        // keeps the ring inside the view instead of clipping it.
        float inset = mRingPaint.getStrokeWidth() / 2;
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        mRingPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_divider));
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_2a8));
        // -90 degrees is twelve o'clock and the sweep is 3.6 degrees per percent, so 25 sweeps 90
        // degrees, clockwise to three o'clock.
        canvas.drawArc(mOval, -90, 360f * mProgress / MAX, false, mRingPaint);
        // ascent is negative and descent positive, so subtracting their mean puts the text's
        // visual centre on the view's centre line.
        float baseline = getHeight() / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        canvas.drawText(mProgress + "%", getWidth() / 2f, baseline, mTextPaint);
    }
}
