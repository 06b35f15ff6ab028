/*
 * Shows the user's certified skills in a list and keeps it fresh. initData registers with EventBus
 * and creates the view model around the load service, initViews attaches the view model's adapter,
 * and loadData asks it for the skills of the stored user. A load, with the loading state shown
 * first, starts when the enter animation ends, when the load service asks for a reload, and on
 * each ProvisionSkillUpdateEvent, such as the one a successful skill submit posts. Unregistering
 * happens in onDestroy, pairing with the registration in initData.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentProvisionSkillsBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.ProvisionSkillUpdateEvent;
import com.ralrora.yay.ui.mine.viewmodel.ProvisionSkillViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *   认证技能的fragment
 */
public class ProvisionSkillFragment extends BaseFragment {

    private FragmentProvisionSkillsBinding binding;
    private UserInfoBean userInfo;
    private ProvisionSkillViewModel provisionSkillViewModel;

    public static ProvisionSkillFragment newInstance() {
        Bundle args = new Bundle();
        ProvisionSkillFragment fragment = new ProvisionSkillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_provision_skills;
    }

    @Override
    protected void initData() {
        // Registered here and released in onDestroy, so events reach this fragment for as long as
        // it exists, including while its view is torn down.
        EventBus.getDefault().register(this);
        binding = (FragmentProvisionSkillsBinding) mBinding;
        provisionSkillViewModel = new ProvisionSkillViewModel(this, mBaseLoadService);
        binding.setProvisionViewModel(provisionSkillViewModel);
    }

    @Override
    protected void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.lvProvisionSkills.setLayoutManager(linearLayoutManager);
        binding.lvProvisionSkills.setAdapter(provisionSkillViewModel.provisionSkillsAdapter);
    }

    @Override
    protected void onReloadData() {
        mBaseLoadService.showCallback(LoadingCallback.class);
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter's onDestroy runs on each pause, not only when the fragment goes away.
        if (provisionSkillViewModel.provisionSkillsAdapter != null) {
            provisionSkillViewModel.provisionSkillsAdapter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        mBaseLoadService.showCallback(LoadingCallback.class);
        loadData();
    }

    /**
     * Skips the request when there is no stored user or the view model has not been created yet.
     */
    public void loadData() {
        userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null && provisionSkillViewModel != null) {
            provisionSkillViewModel.getProvisionSkills(userInfo.getUserId());
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Runs on the main thread because it changes the loading view; any posted update makes the
     * list reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProvisionSkillUpdate(ProvisionSkillUpdateEvent provisionSkillUpdateEvent) {
        if (provisionSkillUpdateEvent != null) {
            mBaseLoadService.showCallback(LoadingCallback.class);
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
