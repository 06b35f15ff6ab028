/*
 * Shows a chat screen by placing a ChatFragment into the layout's chat container. The fragment
 * receives the launching intent's extras with an integer chatType of 1 added.
 */
package com.ralrora.yay.ui.message.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.message.fragment.ChatFragment;

public class ChatActivity extends BaseActivity {


    public void initView() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_ease;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // Needs the launching intent to carry extras, because the bundle is used with no null
        // check. chatType 1 is added next to whatever keys the caller passed.
        bundle.putInt("chatType", 1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ChatFragment chatFragment = ChatFragment.newInstance(bundle);
        fragmentTransaction.add(R.id.layout_chat_container, chatFragment).commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
