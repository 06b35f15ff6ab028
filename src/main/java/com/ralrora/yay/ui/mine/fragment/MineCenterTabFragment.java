/*
 * The "mine" tab. It binds MineCenterViewModel as the layout's presenter and shows the
 * server-order section only when the cached user's be_server is 1. On first lazy display it binds
 * the header. If a cached user was found in initViews, every onResume fetches the user again,
 * stores the result through UserDaoManager and rebinds the header.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentMinePageBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetUserInfoUseCase;
import com.ralrora.yay.ui.mine.viewmodel.MineCenterViewModel;

public class MineCenterTabFragment extends BaseFragment {


    public static MineCenterTabFragment newInstance() {
        Bundle args = new Bundle();
        MineCenterTabFragment fragment = new MineCenterTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds this fragment so the anonymous observer in getUserInfo can pass it to bindData, where
     * this would mean the observer itself.
     */
    private BaseFragment baseFragment;
    private FragmentMinePageBinding binding;
    private MineCenterViewModel mineCenterViewModel;
    private UserInfoBean userInfo;

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine_page;
    }

    @Override
    protected void initData() {
        binding = (FragmentMinePageBinding) mBinding;

        mineCenterViewModel = new MineCenterViewModel(this, mBaseLoadService);
        baseFragment = this;

    }

    @Override
    protected void initViews() {
        binding.setPresenter(mineCenterViewModel);

        // Read only once here. If no user is cached, the section keeps the layout's default
        // visibility and onResume never refetches.
        userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null) {
            if (userInfo.getBe_server() == 1) {
                binding.layoutSuperOrderLayout.setVisibility(View.VISIBLE);
            } else {
                binding.layoutSuperOrderLayout.setVisibility(View.GONE);

            }
        }
    }

    @Override
    protected void onReloadData() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The header is bound on first lazy display, and getUserInfo rebinds it after each
        // successful fetch.
        binding.layoutMineHeader.bindData(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserInfo does not update this field, so the section visibility chosen in initViews
        // stays as first read.
        if (userInfo != null) {
            getUserInfo();
        }
    }

    public void getUserInfo() {
        GetUserInfoUseCase getUserInfoUseCase = new GetUserInfoUseCase();
        GetRequestParams getRequestParams = new GetRequestParams();
        getUserInfoUseCase.execute(new BaseResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean value) {
                UserDaoManager.insertUserInfo(value);
                binding.layoutMineHeader.bindData(baseFragment);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On error only a toast is shown, and the cached user and the header stay as they
                // were.
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);

    }

}
