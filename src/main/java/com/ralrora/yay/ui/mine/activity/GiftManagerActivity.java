/*
 * Hosts gift management by loading GiftManagerFragment as the root of the layout_gift_manager
 * container; no data is prepared first.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.GiftManagerFragment;

/**
 * 礼物管理
 */

public class GiftManagerActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_gift_manager;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_gift_manager, GiftManagerFragment.newInstance());
    }
}
