/*
 * Reads a PackageCourtDetailBean from the "param_object" extra and shows it in
 * CourtExplicitOrderFragment with the fixed type "today", reusing the package-skill detail layout.
 */
package com.ralrora.yay.ui.mainpage.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.PackageCourtDetailBean;
import com.ralrora.yay.ui.mainpage.fragment.CourtExplicitOrderFragment;

/**
 * Description: 显性订单页面
 */
public class CourtExplicitOrderActivity extends BaseActivity {

    private PackageCourtDetailBean packageCourtDetailBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_package_skill_detail;
    }

    @Override
    protected void initData() {
        // The intent must carry extras; otherwise getExtras() returns null and this line throws.
        packageCourtDetailBean = getIntent().getExtras().getParcelable("param_object");
    }

    @Override
    protected void initViews() {
        // The type is always "today" here, while ExplicitOrderActivity reads it from the "TYPE"
        // extra.
        CourtExplicitOrderFragment fragment = CourtExplicitOrderFragment.newInstance(packageCourtDetailBean, "today");
        loadRootFragment(R.id.layout_package_skill_detail, fragment);

    }

}
