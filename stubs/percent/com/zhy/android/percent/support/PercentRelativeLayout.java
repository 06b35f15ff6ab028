package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for percent-support-extends' PercentRelativeLayout: hands on to the support library's
 * android.support.percent.PercentRelativeLayout (children sized by layout_widthPercent etc.).
 */
public class PercentRelativeLayout extends android.support.percent.PercentRelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
