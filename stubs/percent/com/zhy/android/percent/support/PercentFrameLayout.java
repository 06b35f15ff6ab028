package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for percent-support-extends' PercentFrameLayout: hands on to the support library's
 * android.support.percent.PercentFrameLayout (children sized by layout_widthPercent etc.).
 */
public class PercentFrameLayout extends android.support.percent.PercentFrameLayout {

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
