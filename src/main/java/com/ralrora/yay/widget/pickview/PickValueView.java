package com.ralrora.yay.widget.pickview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.Arrays;

/**
 * A scroll picker over a list of values. Scrolling to a value reports it to the listener as the
 * left value; this picker has one column, so the middle and right values are null.
 */
public class PickValueView extends FrameLayout {

    private final NumberPicker mPicker;
    private String[] mValues;
    private onSelectedChangeListener mListener;

    public PickValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPicker = new NumberPicker(context);
        mPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        mPicker.setWrapSelectorWheel(false);
        addView(mPicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mListener != null) {
                mListener.onSelected(this, mValues[newVal], null, null);
            }
        });
    }

    /**
     * Shows values with defaultValue picked, or the first value when defaultValue is not among
     * them.
     */
    public void setValueData(String[] values, String defaultValue) {
        mValues = values;
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        mPicker.setMaxValue(values.length - 1);
        mPicker.setDisplayedValues(values);
        mPicker.setWrapSelectorWheel(false);
        mPicker.setValue(Math.max(0, Arrays.asList(values).indexOf(defaultValue)));
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        mListener = listener;
    }

    public interface onSelectedChangeListener {
        void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue);
    }
}
