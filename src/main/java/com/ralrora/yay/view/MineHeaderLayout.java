/*
 * Fills the profile header from the locally stored user and turns taps on its parts into screen
 * changes. bindData reads the stored user once, binds it to the layout, styles the gender badge
 * and shows the VIP level only when one is present. It then registers this view as click listener,
 * so onClick can only fire after bindData has stored the fragment that onClick navigates through.
 * With no stored user, the header keeps its layout defaults but the click targets still work.
 */
package com.ralrora.yay.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.view.BasePercentFrameLayout;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.LayoutMineHeaderBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.ui.message.activity.FocusFansManagerActivity;
import com.ralrora.yay.ui.mine.activity.EditPersonInfoActivity;
import com.ralrora.yay.ui.mine.activity.MyAccountActivity;
import com.ralrora.yay.ui.mine.activity.SettingActivity;

public class MineHeaderLayout extends BasePercentFrameLayout implements View.OnClickListener {

    /**
     * Typed view of the base class's inflated binding, set in bindData and null until then.
     */
    private LayoutMineHeaderBinding binding;

    public MineHeaderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentView() {
        // bindData casts the base binding to LayoutMineHeaderBinding, so the layout returned here
        // must be the one that binding class was generated from.
        return R.layout.layout_mine_header;
    }

    @Override
    public void bindData(BaseFragment baseFragment) {
        // onClick navigates through this fragment, so it is stored before any listener is
        // registered.
        this.baseFragment = baseFragment;
        binding = (LayoutMineHeaderBinding) mBinding;
        UserInfoBean userBean = UserDaoManager.getUserInfo();
        if (userBean != null) {
            binding.setUserBean(userBean);
            // Only 0 and 1 change the badge; any other value leaves its background and icon as the
            // layout defines them.
            int sex = userBean.getSex();

            if (sex == 0) { // male
                Drawable maleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_user_gender_male);
                // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
                // intrinsic minimum; for example, a 40×40 px asset gets bounds (0, 0, 40, 40).
                maleDrawable.setBounds(0, 0, maleDrawable.getMinimumWidth(), maleDrawable.getMinimumHeight());
                binding.tvUserAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
                binding.tvUserAgeSex.setCompoundDrawables(maleDrawable, null, null, null);
            } else if (sex == 1) { // female
                Drawable femaleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_user_gender_female);
                femaleDrawable.setBounds(0, 0, femaleDrawable.getMinimumWidth(), femaleDrawable.getMinimumHeight());
                binding.tvUserAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
                binding.tvUserAgeSex.setCompoundDrawables(femaleDrawable, null, null, null);
            }
            // Null and "" both hide the grade label, and GONE means it takes no space in the row.
            if (TextUtils.isEmpty(userBean.getVipLevel())) {
                binding.tvUserGrade.setVisibility(GONE);
            } else {
                binding.tvUserGrade.setText(userBean.getVipLevel());
                binding.tvUserGrade.setVisibility(VISIBLE);
            }

        }
        // Listeners are set even when there is no stored user, so navigation still works from an
        // empty header.
        binding.ivUserAvatar.setOnClickListener(this);
        binding.etUserNick.setOnClickListener(this);
        binding.layoutMyAccount.setOnClickListener(this);
        binding.btnMineSetting.setOnClickListener(this);
        binding.layoutUserFansFocusInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Avatar and nickname share one target, the edit-profile screen; ids not listed fall
            // through and do nothing.
            case R.id.iv_user_avatar:
            case R.id.et_user_nick:
                baseFragment.readyGo(EditPersonInfoActivity.class);
                break;
            case R.id.layout_my_account:
                baseFragment.readyGo(MyAccountActivity.class);
                break;
            case R.id.btn_mine_setting:
                baseFragment.readyGo(SettingActivity.class);
                break;
            case R.id.layout_user_fans_focus_info:
                baseFragment.readyGo(FocusFansManagerActivity.class);
                break;
        }
    }
}
