/*
 * Only the title can be set; the left and right buttons do nothing until listeners are given.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

/**
 * Stand-in for the EaseUI kit's title bar: a back button on the left, the title, and a button on
 * the right.
 */
public class EaseTitleBar extends LinearLayout {
    private final TextView mTitleView;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(context).inflate(R.layout.ease_title_bar, this);
        mTitleView = findViewById(R.id.ease_title_text);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        findViewById(R.id.ease_title_left).setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        findViewById(R.id.ease_title_right).setOnClickListener(listener);
    }
}
