/*
 * Hosts MyCouponsFragment as the root fragment of the coupon-choice layout and hands it the
 * launching intent's extras unchanged.
 */
package com.ralrora.yay.ui.mainpage.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.MyCouponsFragment;

public class ChooseOrderCouponActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_order_choose_coupon;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Can be null when the intent carries no extras; the value is passed to newInstance as it
        // is.
        Bundle bundle = intent.getExtras();

        MyCouponsFragment myCouponsFragment = MyCouponsFragment.newInstance(bundle);
        loadRootFragment(R.id.layout_choose_coupon_container, myCouponsFragment);
    }
}
