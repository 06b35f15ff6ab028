/*
 * Hosts the order list by loading MyOrderListManageFragment as the root of the
 * layout_my_order_list container; initData is empty.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.MyOrderListManageFragment;

public class MyOrderListActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_my_order_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_my_order_list, MyOrderListManageFragment.newInstance());
    }
}
