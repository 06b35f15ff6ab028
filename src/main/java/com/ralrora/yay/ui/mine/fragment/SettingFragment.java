/*
 * Settings page that builds a SettingViewModel for this fragment and binds it as the layout's
 * model, so the layout's views act through that view model. The toolbar shows the title and a back
 * icon.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentSettingBinding;
import com.ralrora.yay.ui.mine.viewmodel.SettingViewModel;

/**
 * 设置页面
 */
public class SettingFragment extends BaseFragment {
    private FragmentSettingBinding binding;
    private SettingViewModel settingViewModel;

    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initData() {
        binding = (FragmentSettingBinding) mBinding;
        settingViewModel = new SettingViewModel(SettingFragment.this);
        binding.setModel(settingViewModel);
    }

    @Override
    protected void initViews() {
        // The back icon calls popOut, whereas the other pages in these files call pop.
        mToolbarHelper.init("设置", R.drawable.icon_left, view -> popOut());
    }
}
