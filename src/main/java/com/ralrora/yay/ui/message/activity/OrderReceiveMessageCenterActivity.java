/*
 * Shows the order-receiving notification screen by loading an OrderReceiveMessageCenterFragment as
 * root fragment and passing it the launching intent's extras.
 */
package com.ralrora.yay.ui.message.activity;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.message.fragment.OrderReceiveMessageCenterFragment;

/**
 * 接单通知Activity
 */
public class OrderReceiveMessageCenterActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_receive_order_message_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Extras are forwarded unchanged and are null when the intent carries none.
        Bundle intent = getIntent().getExtras();
        loadRootFragment(R.id.layout_receive_order_message, OrderReceiveMessageCenterFragment.newInstance(intent));
    }
}
