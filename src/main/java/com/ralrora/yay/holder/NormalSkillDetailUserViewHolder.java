/*
 * Shows another user's profile header on a skill detail page and lets the viewer follow or
 * unfollow them. bindData stores the fragment and bean, fills the data binding, picks the gender
 * badge, and wires the avatar and follow-button taps. A follow tap goes to addFocus or cancelFocus
 * depending on the isAtt field. Both methods post the bean's user id through a use case behind a
 * loading dialog, and on success flip isAtt so the next tap runs the other request. bindData must
 * run first, because both methods read bean and baseFragment.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.LayoutNormalSkillDetailUserBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.AddFocusUseCase;
import com.ralrora.yay.network.usecase.CancelFocusUseCase;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageFragment;

public class NormalSkillDetailUserViewHolder extends BaseViewHolder {

    private LayoutNormalSkillDetailUserBinding binding;
    private BaseFragment baseFragment;
    /**
     * Public so callers can read the bound record; it is null until bindData runs, and stays null
     * if bindData is given null.
     */
    public NormalOrderDetailUserInfoBean bean;
    private UserInfoBean userInfoBean;
    /**
     * Follow state that drives the follow-button tap: 0 sends the next tap to addFocus, and any
     * other value sends it to cancelFocus. It is seeded from the bean at bind time and changed
     * only in the success callbacks, so a failed request leaves it as it was.
     */
    private int isAtt;
    public NormalSkillDetailUserViewHolder(ViewDataBinding bindView) {
        super(bindView);
        // The cast throws ClassCastException if the holder is built with the binding of a
        // different layout.
        this.binding = (LayoutNormalSkillDetailUserBinding) bindView;
    }

    /**
     * The logged-in user is read here, and again by addFocus and cancelFocus, so a login after
     * binding is seen by them.
     */
    public void bindData(BaseFragment baseFragment, NormalOrderDetailUserInfoBean bean){
        this.baseFragment = baseFragment;
        this.bean = bean;
        userInfoBean = UserDaoManager.getUserInfo();
        binding.setNormalUser(bean);
        // Pushes the bound values onto the views now instead of at the next frame, before the
        // manual view changes below.
        binding.executePendingBindings();
        if(bean != null){
            // Only sex 0 selects the male icon and its background; every other value, including
            // unexpected ones, gets the other icon and background.
            if(bean.getSex() == 0){
                Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(),R.drawable.icon_user_gender_male);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                binding.tvNormalSkillDetailAgeSex.setCompoundDrawables(drawable,null,null,null);
                binding.tvNormalSkillDetailAgeSex.setBackgroundResource(R.drawable.bg_skill_tab_sex);
            }else{
                Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(),R.drawable.icon_user_gender);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                binding.tvNormalSkillDetailAgeSex.setCompoundDrawables(drawable,null,null,null);
                binding.tvNormalSkillDetailAgeSex.setBackgroundResource(R.drawable.icon_court_detail_user_age_bg);
            }

            // When logged in, the follow button is hidden on the viewer's own profile by comparing
            // user ids; the bean's user id must be non-null for equals.
            if (userInfoBean != null){
                if (!bean.getUserId().equals(userInfoBean.getUserId())){
                    binding.ivNormalSkillDetailFocus.setVisibility(View.VISIBLE);
                }else {
                    binding.ivNormalSkillDetailFocus.setVisibility(View.GONE);
                }
            }else{
                // When logged out, visibility is left as the layout set it and the button is only
                // unchecked.
                binding.ivNormalSkillDetailFocus.setChecked(false);
            }
            // The avatar tap opens the person's main page when logged out, or when the profile
            // belongs to someone else; a logged-in user tapping their own avatar gets no action.
            // Login state is read at tap time from YAYApplication.
            binding.ivNormalSkillDetailUserAvatar.setOnClickListener(v -> {
                if (YAYApplication.getUserInfoBean() == null) {
                    baseFragment.start(PersonMainPageFragment.newInstance(bean.getUserId()));
                } else {
                    if (YAYApplication.getUserInfoBean() != null && !YAYApplication.getUserInfoBean().getUserId().equals(bean.getUserId())) {
                        baseFragment.start(PersonMainPageFragment.newInstance(bean.getUserId()));
                    }
                }
            });
            isAtt = bean.getIsAtt();
            binding.ivNormalSkillDetailFocus.setOnClickListener(v -> {
                if (YAYApplication.getUserInfoBean() == null) {
                    // 未登录状态，弹出登录
                    binding.ivNormalSkillDetailFocus.setButtonDrawable(R.drawable.icon_person_main_page_user_unfocused);
                    LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance();
                    loginDialogFragment.show(baseFragment.getFragmentManager(),"");

                } else {
                    // 已经登录
                    if (isAtt == 0) {
                        bean.setIsAtt(0);
                        addFocus();
                    } else {
                        bean.setIsAtt(1);
                        cancelFocus();
                    }
                    // The request finishes later, so this refresh shows the bean as just set, not
                    // the server's answer.
                    binding.executePendingBindings();
                }
            });
        }
    }

    public void addFocus() {
        userInfoBean = UserDaoManager.getUserInfo();
        // With no stored user, nothing is sent and no dialog appears.
        if (userInfoBean != null){
            PostRequestParams postRequestParams = new PostRequestParams();
            // The request carries only the target user id, under the key "object".
            postRequestParams.put("object",bean.getUserId());
            // The dialog is closed in both onSuccess and onError; onComplete does nothing.
            baseFragment.showLoadingDialog();
            AddFocusUseCase addFocusUseCase = new AddFocusUseCase();
            addFocusUseCase.execute(new BaseResponseObserver() {
                @Override
                public void onSuccess(Object object) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast("添加关注成功");
                    // Setting 1 makes the next follow tap take the cancelFocus path.
                    isAtt = 1;
                }

                @Override
                public void onError(String code, int httpCode, String msg) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast(msg);
                }

                @Override
                public void onComplete() {

                }
            },postRequestParams);
        }
    }

    public void cancelFocus() {
        // Same flow as addFocus, through CancelFocusUseCase. Success resets isAtt to 0, so taps
        // alternate between the two requests only as each one succeeds.
        userInfoBean = UserDaoManager.getUserInfo();
        if (userInfoBean != null) {
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("object",bean.getUserId());
            baseFragment.showLoadingDialog();
            CancelFocusUseCase cancelFocusUseCase = new CancelFocusUseCase();
            cancelFocusUseCase.execute(new BaseResponseObserver() {
                @Override
                public void onSuccess(Object value) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast("取消关注成功");
                    isAtt = 0;
                }

                @Override
                public void onError(String errorCode, int errorType, String errorMsg) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            },postRequestParams);
        }
    }
}
