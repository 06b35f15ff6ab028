/*
 * Binds an order's basic-info bean and user-info bean into a scrolling layout. The two setters
 * only store the beans, and bindData hands them to the data binding. Both beans must therefore be
 * set before bindData runs if they are to appear.
 */
package com.ralrora.yay.view.main;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.view.BaseScrollView;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.databinding.LayoutNormalSkillScreenShotBinding;

public class NormalSkillDetailShotLayout extends BaseScrollView {
    private LayoutNormalSkillScreenShotBinding binding;
    private  NormalOrderDetailBasicInfoBean skillBean;
    private NormalOrderDetailUserInfoBean userBean;

    public NormalSkillDetailShotLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentView() {
        return R.layout.layout_normal_skill_screen_shot;
    }

    public void setSkillBean(NormalOrderDetailBasicInfoBean skillBean) {
        this.skillBean = skillBean;
    }

    public void setUserBean(NormalOrderDetailUserInfoBean userBean) {
        this.userBean = userBean;
    }

    @Override
    public void bindData(BaseFragment baseFragment) {
        // Later calls to setSkillBean or setUserBean do not reach the binding unless bindData runs
        // again.
        this.baseFragment = baseFragment;
        binding = (LayoutNormalSkillScreenShotBinding) mBinding;
        binding.setSkillBean(skillBean);
        binding.setUserBean(userBean);

    }

}
