/*
 * Shows one game account's details and lets the user edit or delete it. The bean passed to
 * newInstance is stored in the arguments, read back in initData and bound to the layout. initViews
 * then uses it for the toolbar title and the edit button, so it must run after initData. Deleting
 * goes through a confirmation dialog and a server request keyed by the signed-in user and the
 * account id. On success it posts a GameAccountUpdateEvent and jumps to the account list.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GameAccountDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentGameAccountDetailBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.GameAccountUpdateEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.DeleteGameAccountUseCase;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public class GameAccountDetailFragment extends BaseFragment {

    private FragmentGameAccountDetailBinding binding;
    private GameAccountDetailBean gameAccountDetailBean;

    /**
     * The bean goes into the Bundle under "param_object", the same key initData reads, so the two
     * keys must stay in step.
     */
    public static GameAccountDetailFragment newInstance(GameAccountDetailBean gameAccountDetailBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", gameAccountDetailBean);
        GameAccountDetailFragment fragment = new GameAccountDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_game_account_detail;
    }

    @Override
    protected void initData() {
        gameAccountDetailBean = getArguments().getParcelable("param_object");
        binding = (FragmentGameAccountDetailBinding) mBinding;
        binding.setDetail(gameAccountDetailBean);
    }

    @Override
    protected void initViews() {
        // The title is the account's product name, and the back icon pops this page.
        mToolbarHelper.init(gameAccountDetailBean.getProductName(), R.drawable.icon_left, view -> popOut());
        mToolbarHelper.getRigtText().setTextColor(ContextCompat.getColor(getContext(), R.color.color_101));
        mToolbarHelper.getRigtText().setTextSize(17);
        // The right toolbar text opens a yes/no dialog. Only the positive button sends the
        // request; the negative button just closes the dialog.
        mToolbarHelper.setRightText("删除", () -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("确认删除该游戏账号?");
            builder.setPositiveButton("确认", (dialog, which) -> {
                deleteGameAccount();
                dialog.dismiss();
            }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
        });
        // Editing reuses AddGameAccountFragment, passing the same bean and the
        // "modify_game_account" mode string.
        binding.tvGameAccountDetailModify.setOnClickListener(v -> start(AddGameAccountFragment.newInstance(gameAccountDetailBean, "modify_game_account")));
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Does nothing when no user is stored locally, so no request is sent and no loading dialog
     * appears.
     */
    public void deleteGameAccount() {
        UserInfoBean userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null) {
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfo.getUserId());
            postRequestParams.put("id", gameAccountDetailBean.getAccountId());
            // The loading dialog shown here is closed in both onError and onSuccess; onComplete
            // does not touch it.
            showLoadingDialog();
            DeleteGameAccountUseCase deleteGameAccountUseCase = new DeleteGameAccountUseCase();
            deleteGameAccountUseCase.execute(new BaseResponseObserver() {
                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    closeLoadDialog();
                    showToast(errorMsg);
                }

                @Override
                public void onSuccess(Object value) {
                    closeLoadDialog();
                    showToast("删除账号成功");
                    // GameAccountListFragment subscribes to this event and reloads its accounts,
                    // so a list that is already open refreshes as well.
                    EventBus.getDefault().post(new GameAccountUpdateEvent());
                    // launch mode 2: single task
                    start(GameAccountListFragment.newInstance(), 2);
                }

                @Override
                public void onComplete() {

                }
            }, postRequestParams);
        }
    }
}
