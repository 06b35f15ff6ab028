/*
 * Opens the grab-order center by loading a ContendOrderCenterFragment as the root fragment,
 * passing along the notification object the launcher stored under param_object.
 */
package com.ralrora.yay.ui.message.activity;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.ui.message.fragment.ContendOrderCenterFragment;

/**
 * 抢单中心
 */
public class ContendOrderCenterActivity extends BaseActivity {

    private NotificationBean notificationBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_contend_order_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            this.notificationBean = intent.getParcelable("param_object");
        }
        // notificationBean stays null when the intent has no extras or no such key, and the
        // fragment then closes without clearing any unread count.
        loadRootFragment(R.id.layout_contend_center, ContendOrderCenterFragment.newInstance(notificationBean));
    }
}
