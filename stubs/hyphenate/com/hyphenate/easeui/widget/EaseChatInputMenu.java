/*
 * A send tap clears the box and reports only non-empty text, and only once a listener is set. The
 * "+" button hides the soft keyboard before it opens the grid of extend items.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

/**
 * Stand-in for the EaseUI kit's chat input menu: a text box with a send button, and a "+" button
 * that opens the extend menu, a grid of the items registered with registerExtendMenuItem.
 */
public class EaseChatInputMenu extends LinearLayout {

    /**
     * What the menu asks of the chat screen.
     */
    public interface ChatInputMenuListener {

        void onSendMessage(String content);

        void onExtendMenuItemClick(int itemId, View view);
    }

    private final EditText mEditText;
    private final GridLayout mExtendMenu;
    private ChatInputMenuListener mListener;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(context).inflate(R.layout.ease_chat_input_menu, this);
        mEditText = findViewById(R.id.ease_input_text);
        mExtendMenu = findViewById(R.id.ease_extend_menu);
        findViewById(R.id.ease_input_more).setOnClickListener(v -> toggleExtendMenuContainer());
        findViewById(R.id.ease_input_send).setOnClickListener(v -> send());
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        mListener = listener;
    }

    public void registerExtendMenuItem(String name, int itemId) {
        Button item = new Button(getContext());
        item.setText(name);
        item.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onExtendMenuItemClick(itemId, v);
            }
        });
        mExtendMenu.addView(item);
    }

    public void hideExtendMenuContainer() {
        mExtendMenu.setVisibility(GONE);
    }

    public void hideSoftKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        mEditText.clearFocus();
    }

    private void toggleExtendMenuContainer() {
        if (mExtendMenu.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
        } else {
            hideSoftKeyboard();
            mExtendMenu.setVisibility(VISIBLE);
        }
    }

    private void send() {
        String content = mEditText.getText().toString();
        if (!TextUtils.isEmpty(content) && mListener != null) {
            mEditText.setText("");
            mListener.onSendMessage(content);
        }
    }
}
