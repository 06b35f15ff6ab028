package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

/**
 * Stand-in for the EaseUI kit's text row: the bubble shows the message's text, or what a
 * subclass makes of the message in getContentText.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView mContentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        mContentView = (TextView) inflater.inflate(R.layout.ease_row_text, bubbleLayout, false);
        bubbleLayout.addView(mContentView);
    }

    @Override
    protected void onSetUpView() {
        mContentView.setText(getContentText());
    }

    protected CharSequence getContentText() {
        return message.getText();
    }
}
