/*
 * Binds one ranking row and offers the same follow action as the top section. bindData puts the
 * row's bean on the binding, adds the gender badge, derives the shown rank from the adapter
 * position and sets the follow icon's visibility. Clicking the icon either opens the login dialog
 * or calls addFocus, which posts the request with both user ids and, on success, hides the icon
 * and posts a ServerRankUpdateEvent.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.ServerRankBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.ItemServerRankBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.ServerRankUpdateEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.AddFocusUseCase;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class ServerRankViewHolder extends BaseViewHolder {

    /**
     * Set by casting the inherited binding in each bindData call.
     */
    private ItemServerRankBinding mBinding;
    /**
     * Host fragment used for drawables, dialogs and toasts, and by addFocus.
     */
    private BaseFragment baseFragment;
    /**
     * Stored user, read again at each bind and again in addFocus.
     */
    private UserInfoBean userInfo;

    public ServerRankViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bindData(BaseFragment baseFragment, ServerRankBean serverRankBean) {
        // The cast assumes the holder was built with an ItemServerRankBinding.
        this.mBinding = (ItemServerRankBinding) binding;
        mBinding.setRank(serverRankBean);
        this.baseFragment = baseFragment;
        userInfo = UserDaoManager.getUserInfo();
        // Applies the layout's binding expressions now instead of on the next frame, so the row is
        // filled before the manual view changes below.
        mBinding.executePendingBindings();
        // The mapping matches the top holder: 0 is male and 1 is female, and other values leave
        // the badge unchanged. Despite its name, sexThird holds this row's value.
        int sexThird = serverRankBean.getSex();
        if (sexThird == 0) {
            Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvServerRankAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
            mBinding.tvServerRankAgeSex.setCompoundDrawables(drawable, null, null, null);
        } else if (sexThird == 1) {
            Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvServerRankAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
            mBinding.tvServerRankAgeSex.setCompoundDrawables(drawable, null, null, null);
        }
        // The shown rank is the adapter position plus 3. For example, position 1 displays "4".
        mBinding.tvServerRankNum.setText(String.valueOf(getAdapterPosition() + 3));
        // Icon rule: it shows when no one is logged in, is hidden on the viewer's own row or a row
        // with isAtt 1, and shows otherwise.
        if (YAYApplication.getUserInfoBean() == null) {
            mBinding.ivServerRankFocus.setVisibility(View.VISIBLE);
        } else {
            if (userInfo != null) {
                if (serverRankBean.getUserId().equals(userInfo.getUserId())) {
                    mBinding.ivServerRankFocus.setVisibility(View.GONE);
                } else {
                    if (serverRankBean.getIsAtt() == 1) {
                        mBinding.ivServerRankFocus.setVisibility(View.GONE);
                    } else {
                        mBinding.ivServerRankFocus.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Login is checked again at click time, and the clicked icon is passed on so that it can
        // be hidden on success.
        mBinding.ivServerRankFocus.setOnClickListener(v -> {
            if (YAYApplication.getUserInfoBean() == null) {
                LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance();
                loginDialogFragment.show(baseFragment.getFragmentManager(), "");
            } else {
                addFocus(serverRankBean.getUserId(), (ImageView) v);
            }
        });
    }

    /**
     * Unlike the top holder, this also sends the user's id as "member_id", read again here so a
     * login after binding is seen. Both callbacks close the loading dialog, since onComplete
     * is empty.
     */
    public void addFocus(String focusId, ImageView imageView) {
        // The listener reaches this only when YAYApplication reports a user, and getUserId is then
        // called on the user stored in the DAO.
        userInfo = UserDaoManager.getUserInfo();
        AddFocusUseCase addFocusUseCase = new AddFocusUseCase();
        PostRequestParams postRequestParams = new PostRequestParams();
        // "member_id" carries the follower and "object" carries the followed user.
        postRequestParams.put("member_id", userInfo.getUserId());
        postRequestParams.put("object", focusId);
        baseFragment.showLoadingDialog();
        addFocusUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onSuccess(Object value) {
                baseFragment.showToast("添加关注成功");
                imageView.setVisibility(View.GONE);
                EventBus.getDefault().post(new ServerRankUpdateEvent());
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }


}
