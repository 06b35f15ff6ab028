/*
 * Hosts the immortal order list by loading its manage fragment as the root of the
 * layout_immortal_order_list container, with nothing prepared beforehand.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.ImmortalOrderListManageFragment;

public class ImmortalOrderListActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_immortal_order_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_immortal_order_list, ImmortalOrderListManageFragment.newInstance());
    }
}
