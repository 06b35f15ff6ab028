/*
 * Top-level welfare page: a vertical list whose adapter lives in WelfareViewModel. Data is fetched
 * by getWelfare on the automatic refresh started in initViews, on pull-to-refresh and on
 * onReloadData. initViews uses the binding and view model that initData creates.
 */
package com.ralrora.yay.ui.find.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentWelfarePageBinding;
import com.ralrora.yay.ui.find.viewmodel.WelfareViewModel;

public class WelfareFragment extends BaseFragment implements OnRefreshListener {
    private FragmentWelfarePageBinding binding;
    private WelfareViewModel welfareViewModel;

    public static WelfareFragment newInstance() {
        // An empty Bundle is attached so getArguments is not null for this fragment.
        Bundle args = new Bundle();
        WelfareFragment fragment = new WelfareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_welfare_page;
    }

    @Override
    protected void initData() {
        binding = (FragmentWelfarePageBinding) mBinding;
        // Unlike the other welfare screens, this view model gets only the refresh layout and no
        // load service.
        welfareViewModel = new WelfareViewModel(this, binding.refreshLayout);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("福利");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.lvWelfareCenter.setLayoutManager(manager);
        binding.lvWelfareCenter.setAdapter(welfareViewModel.welfareAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        // autoRefresh triggers onRefresh, which issues the first getWelfare call.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onReloadData() {
        welfareViewModel.getWelfare();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Adds nothing beyond the base behaviour.
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        welfareViewModel.getWelfare();
    }
}
