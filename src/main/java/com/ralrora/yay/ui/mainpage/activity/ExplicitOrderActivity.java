/*
 * Chooses the order fragment from the runtime type of the "param_object" parcelable. Person main
 * detail and normal skill detail beans go to ExplicitOrderFragment, and a court detail bean goes
 * to CourtExplicitOrderFragment together with the "TYPE" extra. Without the parcelable the
 * activity closes.
 */
package com.ralrora.yay.ui.mainpage.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.NormalOrderSkillDetailBean;
import com.ralrora.yay.bean.PackageCourtDetailBean;
import com.ralrora.yay.bean.PersonMainDetailBean;
import com.ralrora.yay.ui.mainpage.fragment.CourtExplicitOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.ExplicitOrderFragment;

/**
 * @Description: 显性订单类
 */
public class ExplicitOrderActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_explicit_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras, since the bundle is used without a null check.
        Parcelable parcelable = bundle.getParcelable("param_object");
        // A parcelable of any other type loads no fragment and leaves the activity open and empty.
        if (parcelable != null) {
            if (parcelable instanceof PersonMainDetailBean){
                PersonMainDetailBean bean = (PersonMainDetailBean) parcelable;
                loadRootFragment(R.id.layout_explicit_order,ExplicitOrderFragment.newInstance(bean));
            }else if(parcelable instanceof NormalOrderSkillDetailBean){
                NormalOrderSkillDetailBean orderSkillDetailBean = (NormalOrderSkillDetailBean)parcelable;
                loadRootFragment(R.id.layout_explicit_order,ExplicitOrderFragment.newInstance(orderSkillDetailBean));
            }else if (parcelable instanceof PackageCourtDetailBean) {
                // getString returns null when "TYPE" is absent, and that null is passed on to the
                // fragment.
                loadRootFragment(R.id.layout_explicit_order, CourtExplicitOrderFragment.newInstance((PackageCourtDetailBean) parcelable, bundle.getString("TYPE")));
            }
        }else {
            // A missing "param_object" closes the screen at once.
            finish();
        }
    }
}
