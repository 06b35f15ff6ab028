package com.ralrora.yay.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.ralrora.yay.R;

/**
 * The chat row of a voice or video call record: the kind of call and how it ended.
 */
public class ChatRowVoiceCall extends EaseChatRow {
    private TextView tvContent;

    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        tvContent = (TextView) inflater.inflate(R.layout.ease_row_text, bubbleLayout, false);
        bubbleLayout.addView(tvContent);
    }

    @Override
    protected void onSetUpView() {
        String type = message.getBooleanAttribute("is_video_call", false) ? "[视频通话] " : "[语音通话] ";
        tvContent.setText(type + message.getText());
    }
}
