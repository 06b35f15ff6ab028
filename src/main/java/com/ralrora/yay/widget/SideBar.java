/*
 * The view's height is split into 27 equal cells. onDraw centres each letter in its cell and
 * colours the one at mChoose with the accent colour. onTouchEvent turns the finger's y into a cell
 * index. A down or move that lands on a new valid cell updates mChoose, calls the listener and
 * redraws; a lift or cancel resets mChoose to -1, which clears the highlight without calling the
 * listener.
 */
package com.ralrora.yay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ralrora.yay.R;

/**
 * A vertical letter index (A to Z, then #). Touching or dragging over it reports the letter under
 * the finger, once per change of letter.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Index of the letter under the finger, -1 when untouched. */
    private int mChoose = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 540 px tall bar gives 20 px cells.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(ContextCompat.getColor(getContext(),
                    i == mChoose ? R.color.color_2a8 : R.color.color_4f5));
            // Same centring as the other views here: subtracting the mean of ascent and descent
            // puts the letter's middle at the middle of its cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a height of 540 and y 275, 275/540*27 = 13.75, truncated to 13, which is "N". A y
        // below the bottom gives 27 or more, and the range check below skips it.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                break;
            default:
                // Comparing with mChoose makes a drag within one cell report its letter once, not
                // on every move.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Claiming every event, down included, keeps the whole drag coming to the bar.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
