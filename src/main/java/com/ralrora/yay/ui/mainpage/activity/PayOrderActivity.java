/*
 * Reads an OrderDetailBean from the "param_object" extra and hosts PayOrderFragment with it in the
 * package-skill detail layout.
 */
package com.ralrora.yay.ui.mainpage.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment;

/**
 * @Description: 订单支付类
 */
public class PayOrderActivity extends BaseActivity {
    private OrderDetailBean orderDetailBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_package_skill_detail;
    }

    @Override
    protected void initData() {
        // The intent must carry extras; otherwise getExtras() returns null and this line throws.
        orderDetailBean = getIntent().getExtras().getParcelable("param_object");
    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_package_skill_detail, PayOrderFragment.newInstance(orderDetailBean));
    }
}
