package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the EaseUI kit's EaseChatRow: one message in the chat list, the sender's name
 * (tapping it is a tap on the avatar) above a bubble, at the right for messages sent and at the
 * left for messages received. A subclass fills the bubble: onInflateView inflates its content
 * into bubbleLayout, onSetUpView shows the current message in it.
 */
public abstract class EaseChatRow extends LinearLayout {
    private static final int SENT_BUBBLE = Color.parseColor("#B9E7A5");
    private static final int RECEIVED_BUBBLE = Color.WHITE;

    /**
     * Taps on a row, handed on to the chat screen.
     */
    public interface MessageListItemClickListener {

        void onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    protected final LayoutInflater inflater;
    protected final ViewGroup bubbleLayout;
    protected EMMessage message;
    private final TextView mUserView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.message = message;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        inflater.inflate(R.layout.ease_row_chat, this);
        mUserView = findViewById(R.id.ease_row_user);
        bubbleLayout = findViewById(R.id.ease_row_bubble);
        onInflateView();
    }

    /**
     * Shows message in this row.
     */
    public void setUpView(EMMessage message, MessageListItemClickListener itemClickListener) {
        this.message = message;
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        setGravity(sent ? Gravity.END : Gravity.START);
        bubbleLayout.setBackgroundColor(sent ? SENT_BUBBLE : RECEIVED_BUBBLE);
        String name = attribute("extra_user_name");
        mUserView.setText(TextUtils.isEmpty(name) ? message.getFrom() : name);
        mUserView.setOnClickListener(v -> itemClickListener.onUserAvatarClick(message.getFrom()));
        mUserView.setOnLongClickListener(v -> {
            itemClickListener.onUserAvatarLongClick(message.getFrom());
            return true;
        });
        bubbleLayout.setOnClickListener(v -> itemClickListener.onBubbleClick(message));
        bubbleLayout.setOnLongClickListener(v -> {
            itemClickListener.onBubbleLongClick(message);
            return true;
        });
        onSetUpView();
    }

    /**
     * The message's string attribute key, or null when it has none.
     */
    protected String attribute(String key) {
        try {
            return message.getStringAttribute(key);
        } catch (HyphenateException e) {
            return null;
        }
    }

    /**
     * The message's attribute key read as a JSON object, or null when it has none or it is not
     * JSON.
     */
    protected JSONObject jsonAttribute(String key) {
        String value = attribute(key);
        if (value == null) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }

    protected abstract void onInflateView();

    protected abstract void onSetUpView();
}
