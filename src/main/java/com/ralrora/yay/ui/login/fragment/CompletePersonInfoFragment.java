/*
 * Profile-completion form. initData builds a CompletePersonInfoListViewModel from the hosting
 * BaseActivity and the binding and sets it as the layout's view model. initViews makes the status
 * bar translucent over white and sets up the titled toolbar.
 */
package com.ralrora.yay.ui.login.fragment;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentCompletePersonInfoBinding;
import com.ralrora.yay.ui.login.viewmodel.CompletePersonInfoListViewModel;

/**
 * desc   : 完善个人信息
 */
public class CompletePersonInfoFragment extends BaseFragment {

    private FragmentCompletePersonInfoBinding fragmentCompletePersonInfoBinding;

    private CompletePersonInfoListViewModel completePersonInfoViewModel;

    public static CompletePersonInfoFragment newInstance() {
        Bundle args = new Bundle();
        CompletePersonInfoFragment fragment = new CompletePersonInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_complete_person_info;
    }

    @Override
    protected void onReloadData() {

    }

    @Override
    protected void initData() {
        fragmentCompletePersonInfoBinding = (FragmentCompletePersonInfoBinding) mBinding;
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        completePersonInfoViewModel = new CompletePersonInfoListViewModel((BaseActivity) getActivity(), fragmentCompletePersonInfoBinding);
        fragmentCompletePersonInfoBinding.setViewModel(completePersonInfoViewModel);
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, fragmentCompletePersonInfoBinding.getRoot(), R.color.white);
        // The back icon finishes the whole hosting activity instead of popping this fragment.
        mToolbarHelper.init(getString(R.string.title_complete_person_info), R.drawable.icon_left, view -> {
            getActivity().finish();
        });
    }
}
