/*
 * Reads the user id from the "id" extra and hosts PersonMainPageFragment for it in the coupon
 * container layout, with a transparent bar.
 */
package com.ralrora.yay.ui.mainpage.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageFragment;

public class PersonMainActivity extends BaseActivity {


    private String userId;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_choose_coupon;
    }

    @Override
    protected void initData() {
        // The intent must carry extras; a missing "id" yields null.
        userId = getIntent().getExtras().getString("id");
    }

    @Override
    protected void initViews() {

        loadRootFragment(R.id.layout_choose_coupon_container, PersonMainPageFragment.newInstance(userId));
        setTransparentBar();
    }
}
