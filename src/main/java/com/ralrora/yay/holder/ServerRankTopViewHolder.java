/*
 * Binds the top three entries of a ranking list into one header item and lets the viewer follow
 * any of them. bindData fills the places from the list in order and stops at the first missing
 * one. For each place it sets the avatar, age, level, name and gender badge, and decides from the
 * login state and the entry's isAtt flag whether the follow icon shows. Clicking a follow icon
 * either opens a login dialog or calls addFocus, which posts a follow request and, on success,
 * hides that icon and broadcasts a ServerRankUpdateEvent over EventBus. addFocus relies on
 * baseFragment, which is only set by a bindData call with a non-empty list.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.bumptech.glide.request.RequestOptions;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.ServerRankBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.ItemServerRankTopBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.ServerRankUpdateEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.AddFocusUseCase;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holder for the ranking's top section. The three places share one binding and repeat the same
 * steps on different views.
 */
public class ServerRankTopViewHolder extends BaseViewHolder {

    /**
     * Set by casting the inherited binding in bindData, so it stays null until a non-empty list
     * has been bound.
     */
    private ItemServerRankTopBinding mBinding;
    /**
     * Host fragment used for the login dialog, the drawables, the toasts and the loading dialog.
     * addFocus uses it without a null check.
     */
    private BaseFragment baseFragment;
    /**
     * Each non-empty list passed to bindData is appended here after the lists bound before it.
     */
    private List<ServerRankBean> topRankBeanList;
    /**
     * Stored user, read from UserDaoManager at bind time. Its id is compared with each entry's id
     * to hide the follow icon on the viewer's own entry.
     */
    private UserInfoBean userInfoBean;

    /**
     * The list is created here so the first bindData can append to it at once.
     */
    public ServerRankTopViewHolder(ViewDataBinding binding) {
        super(binding);
        topRankBeanList = new ArrayList<>();
    }

    /**
     * Binds the first three entries; a list of one or two leaves the missing places hidden. On a
     * null or empty list nothing is bound, no follow listener is attached, and baseFragment stays
     * unset.
     */
    public void bindData(BaseFragment baseFragment, List<ServerRankBean> serverRankBeans) {
        if (!CollectionsUtil.isEmpty(serverRankBeans)) {
            topRankBeanList.addAll(serverRankBeans);
            this.baseFragment = baseFragment;
            // The cast assumes the holder was built with an ItemServerRankTopBinding. Any other
            // binding throws ClassCastException here.
            this.mBinding = (ItemServerRankTopBinding) binding;
            userInfoBean = UserDaoManager.getUserInfo();
            ServerRankBean serverRankBeanFirst = serverRankBeans.get(0);
            // A missing place becomes null instead of an index error. For example, a list of two
            // gives second = index 1 and third = null.
            ServerRankBean serverRankBeanSecond = serverRankBeans.size() > 1 ? serverRankBeans.get(1) : null;
            ServerRankBean serverRankBeanThird = serverRankBeans.size() > 2 ? serverRankBeans.get(2) : null;
            ((View) mBinding.ivServerRankSecondAvatar.getParent()).setVisibility(serverRankBeanSecond == null ? View.INVISIBLE : View.VISIBLE);
            ((View) mBinding.ivServerRankThirdAvatar.getParent()).setVisibility(serverRankBeanThird == null ? View.INVISIBLE : View.VISIBLE);
            // One default RequestOptions object is shared by all three avatar loads.
            RequestOptions requestOptions = new RequestOptions();
            mBinding.ivServerRankFirstAvatar.setBorderColor(R.color.color_101);
            mBinding.ivServerRankFirstAvatar.setPressedAlpha(0.3f);
            mBinding.ivServerRankFirstAvatar.setShapeType(1);
            mBinding.ivServerRankFirstAvatar.setBorderWidth(1);
            mBinding.ivServerRankFirstAvatar.setPressedColor(R.color.color_4f5);
            mBinding.ivServerRankFirstAvatar.load(serverRankBeanFirst.getAvatar(), requestOptions);
            // The badge text holds only the age. The gender is shown by the icon and background
            // that are set further down.
            mBinding.tvServerRankFirstAgeSex.setText(String.valueOf(serverRankBeanFirst.getAge()));
            mBinding.tvServerRankFirstGrade.setText(serverRankBeanFirst.getVipLevel());
            mBinding.tvServerRankFirstName.setText(serverRankBeanFirst.getUserName());
            // Follow icon rule: it shows when no one is logged in, so a click can lead to login.
            // It is hidden on the viewer's own entry and on an entry whose isAtt is 1, and it
            // shows otherwise.
            if (YAYApplication.getUserInfoBean() == null) {
                mBinding.ivServerRankFirstFocus.setVisibility(View.VISIBLE);
            } else {
                if (userInfoBean != null) {
                    if (serverRankBeanFirst.getUserId().equals(userInfoBean.getUserId())) {
                        mBinding.ivServerRankFirstFocus.setVisibility(View.GONE);
                    } else {
                        if (serverRankBeanFirst.getIsAtt() == 1) {
                            mBinding.ivServerRankFirstFocus.setVisibility(View.GONE);
                        } else {
                            mBinding.ivServerRankFirstFocus.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // The login check is repeated at click time instead of reusing the bind-time result,
            // so a login made after binding goes straight to the follow request.
            mBinding.ivServerRankFirstFocus.setOnClickListener(v -> {
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance();
                    // The dialog is shown on the host fragment's manager with an empty tag.
                    loginDialogFragment.show(baseFragment.getFragmentManager(), "");
                } else {
                    // The clicked view is passed so that addFocus hides exactly this icon on
                    // success.
                    addFocus(serverRankBeanFirst.getUserId(), (ImageView) v);
                }
            });
            // Sex 0 picks the male icon and background, and 1 picks the female ones. Any other
            // value leaves the badge as the layout or an earlier bind left it.
            int sexFirst = serverRankBeanFirst.getSex();
            if (sexFirst == 0) {
                Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
                // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvServerRankFirstAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
                mBinding.tvServerRankFirstAgeSex.setCompoundDrawables(drawable, null, null, null);
            } else if (sexFirst == 1) {
                Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvServerRankFirstAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
                mBinding.tvServerRankFirstAgeSex.setCompoundDrawables(drawable, null, null, null);
            }
            // Early return for a one-entry list: the second and third places stay hidden by the
            // visibility set above and get no listener.
            if (serverRankBeanSecond == null) {
                return;
            }
            // The second place goes through the same steps as the first, using the second entry.
            mBinding.ivServerRankSecondAvatar.setBorderColor(R.color.color_101);
            mBinding.ivServerRankSecondAvatar.setPressedAlpha(0.3f);
            mBinding.ivServerRankSecondAvatar.setShapeType(1);
            mBinding.ivServerRankSecondAvatar.setBorderWidth(1);
            mBinding.ivServerRankSecondAvatar.setPressedColor(R.color.color_4f5);
            mBinding.ivServerRankSecondAvatar.load(serverRankBeanSecond.getAvatar(), requestOptions);
            mBinding.tvServerRankSecondAgeSex.setText(String.valueOf(serverRankBeanSecond.getAge()));
            mBinding.tvServerRankSecondGrade.setText(serverRankBeanSecond.getVipLevel());
            mBinding.tvServerRankSecondName.setText(serverRankBeanSecond.getUserName());
            if (YAYApplication.getUserInfoBean() == null) {
                mBinding.ivServerRankSecondFocus.setVisibility(View.VISIBLE);
            } else {
                if (userInfoBean != null) {
                    if (serverRankBeanSecond.getUserId().equals(userInfoBean.getUserId())) {
                        mBinding.ivServerRankSecondFocus.setVisibility(View.GONE);
                    } else {

                        if (serverRankBeanSecond.getIsAtt() == 1) {
                            mBinding.ivServerRankSecondFocus.setVisibility(View.GONE);
                        } else {
                            mBinding.ivServerRankSecondFocus.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // The lambda captures serverRankBeanSecond, so this icon always follows the second
            // entry's user id.
            mBinding.ivServerRankSecondFocus.setOnClickListener(v -> {
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance();
                    loginDialogFragment.show(baseFragment.getFragmentManager(), "");
                } else {
                    addFocus(serverRankBeanSecond.getUserId(), (ImageView) v);
                }

            });
            int sexSecond = serverRankBeanSecond.getSex();
            if (sexSecond == 0) {
                Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvServerRankSecondAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
                mBinding.tvServerRankSecondAgeSex.setCompoundDrawables(drawable, null, null, null);
            } else if (sexSecond == 1) {
                Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvServerRankSecondAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
                mBinding.tvServerRankSecondAgeSex.setCompoundDrawables(drawable, null, null, null);
            }
            // For a two-entry list, only the third place is skipped.
            if (serverRankBeanThird == null) {
                return;
            }
            // The third place repeats the same steps with the third entry.
            mBinding.ivServerRankThirdAvatar.setBorderColor(R.color.color_101);
            mBinding.ivServerRankThirdAvatar.setPressedAlpha(0.3f);
            mBinding.ivServerRankThirdAvatar.setShapeType(1);
            mBinding.ivServerRankThirdAvatar.setBorderWidth(1);
            mBinding.ivServerRankThirdAvatar.setPressedColor(R.color.color_4f5);
            mBinding.ivServerRankThirdAvatar.load(serverRankBeanThird.getAvatar(), requestOptions);
            mBinding.tvServerRankThirdAgeSex.setText(String.valueOf(serverRankBeanThird.getAge()));
            mBinding.tvServerRankThirdGrade.setText(serverRankBeanThird.getVipLevel());
            mBinding.tvServerRankThirdName.setText(serverRankBeanThird.getUserName());
            if (YAYApplication.getUserInfoBean() == null) {
                mBinding.ivServerRankThirdFocus.setVisibility(View.VISIBLE);
            } else {
                if (userInfoBean != null) {
                    if (serverRankBeanThird.getUserId().equals(userInfoBean.getUserId())) {
                        mBinding.ivServerRankThirdFocus.setVisibility(View.GONE);
                    } else {
                        if (serverRankBeanThird.getIsAtt() == 1) {
                            mBinding.ivServerRankThirdFocus.setVisibility(View.GONE);
                        } else {
                            mBinding.ivServerRankThirdFocus.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // The lambda captures serverRankBeanThird, so this icon follows the third entry.
            mBinding.ivServerRankThirdFocus.setOnClickListener(v -> {
                if (YAYApplication.getUserInfoBean() == null) {
                    LoginDialogFragment loginDialogFragment = LoginDialogFragment.newInstance();
                    loginDialogFragment.show(baseFragment.getFragmentManager(), "");
                } else {
                    addFocus(serverRankBeanThird.getUserId(), (ImageView) v);
                }

            });
            int sexThird = serverRankBeanThird.getSex();
            if (sexThird == 0) {
                Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvServerRankThirdAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
                mBinding.tvServerRankThirdAgeSex.setCompoundDrawables(drawable, null, null, null);
            } else if (sexThird == 1) {
                Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvServerRankThirdAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
                mBinding.tvServerRankThirdAgeSex.setCompoundDrawables(drawable, null, null, null);
            }

        }
    }

    /**
     * Sends a follow request with the followed user's id under the "object" key. The loading
     * dialog shows until one of the callbacks runs. It must follow a bindData call with a
     * non-empty list, because baseFragment is dereferenced right away.
     */
    public void addFocus(String focusId, ImageView imageView) {
        AddFocusUseCase addFocusUseCase = new AddFocusUseCase();
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("object", focusId);
        baseFragment.showLoadingDialog();
        addFocusUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onSuccess(Object value) {
                // On success a fixed toast is shown and the clicked icon is hidden without a
                // rebind. ServerRankUpdateEvent lets EventBus subscribers react to the new follow.
                baseFragment.showToast("添加关注成功");
                imageView.setVisibility(View.GONE);
                EventBus.getDefault().post(new ServerRankUpdateEvent());
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On error the server's message is shown and the icon is left visible.
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            // Empty, because both onSuccess and onError already close the loading dialog.
            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }


}
