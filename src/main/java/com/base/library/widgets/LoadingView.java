/*
 * Draws a loading mark whose look comes from one ValueAnimator running from 0 to 1. Its updates
 * store fraction and redraw, and onDraw turns state plus fraction into geometry. animatedWithState
 * cancels any running animation before starting the next one, and Success or Fail also attach the
 * end listener that reports completion. Detaching from the window stops everything.
 */
package com.base.library.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Animated state mark of a loading dialog: a turning arc while Progressing, then a circle drawn
 * with a tick (Success) or a cross (Fail). When a Success or Fail animation ends, callBack.finish()
 * runs.
 */
public class LoadingView extends View {

    private static final int COLOR_SUCCESS = Color.parseColor("#4CAF50");
    private static final int COLOR_FAIL = Color.parseColor("#F44336");
    private static final long PROGRESS_TURN_MS = 1000;
    private static final long RESULT_MS = 600;

    public enum State {
        Progressing, Success, Fail
    }

    public abstract static class CallBack {
        public abstract void finish();
    }

    public CallBack callBack;

    private State state = State.Progressing;
    /**
     * 0..1 through the current animation.
     */
    private float fraction;
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void animatedWithState(State newState) {
        // The old animator's listeners are removed first, so replacing it cannot fire a stale
        // finish() or overwrite fraction.
        stopAnimator();
        state = newState;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (newState == State.Progressing) {
            animator.setDuration(PROGRESS_TURN_MS);
            animator.setInterpolator(new LinearInterpolator());
            // Progressing repeats forever and has no end listener, so it never calls finish();
            // only a later state change or detaching stops it.
            animator.setRepeatCount(ValueAnimator.INFINITE);
        } else {
            animator.setDuration(RESULT_MS);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (callBack != null) {
                        callBack.finish();
                    }
                }
            });
        }
        animator.start();
    }

    private void stopAnimator() {
        if (animator != null) {
            // Listeners are removed before cancel because cancel also delivers onAnimationEnd,
            // which would run callBack.finish() for an animation that was cut short.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // A 120 px view gives stroke 10 and radius 50; the stroke straddles the path, so its outer
        // edge sits at 55, inside the view's 60.
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - stroke;
        paint.setStrokeWidth(stroke);
        bounds.set(cx - r, cy - r, cx + r, cy + r);
        if (state == State.Progressing) {
            paint.setColor(COLOR_SUCCESS);
            // The start of the 270 degree arc turns with fraction, one full turn per second.
            canvas.drawArc(bounds, 360f * fraction, 270f, false, paint);
            return;
        }
        paint.setColor(state == State.Success ? COLOR_SUCCESS : COLOR_FAIL);
        // The circle closes over the first half of the animation, the mark is drawn in the second.
        canvas.drawArc(bounds, -90f, 360f * Math.min(1f, fraction * 2f), false, paint);
        // mark runs from 0 to 1 over the second half of the animation: fraction 0.75 gives a
        // closed circle and mark 0.5.
        float mark = Math.max(0f, fraction * 2f - 1f);
        if (mark == 0f) {
            return;
        }
        float u = r / 2f;
        if (state == State.Success) {
            // Each mark has two strokes: the first is drawn during the first half of mark and the
            // second during the other half. At mark 0.5 the first stroke is complete and the
            // second has not begun.
            drawPartialLine(canvas, cx - u, cy, cx - u / 3f, cy + u * 2f / 3f, Math.min(1f, mark * 2f));
            drawPartialLine(canvas, cx - u / 3f, cy + u * 2f / 3f, cx + u, cy - u * 2f / 3f, Math.max(0f, mark * 2f - 1f));
        } else {
            drawPartialLine(canvas, cx - u, cy - u, cx + u, cy + u, Math.min(1f, mark * 2f));
            drawPartialLine(canvas, cx + u, cy - u, cx - u, cy + u, Math.max(0f, mark * 2f - 1f));
        }
    }

    private void drawPartialLine(Canvas canvas, float x0, float y0, float x1, float y1, float part) {
        if (part > 0f) {
            canvas.drawLine(x0, y0, x0 + (x1 - x0) * part, y0 + (y1 - y0) * part, paint);
        }
    }
}
