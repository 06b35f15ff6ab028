/*
 * Shows one tab of the bill details: a paged list of one account's records in one direction.
 * Refresh and load-more are both handed to MyBillDetailListViewModel. The account (the manager
 * page passes "balance" or "income") and the direction ("in" or "out") come from the arguments.
 * Every request receives them in that order, direction first and account second.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentBillDetailListBinding;
import com.ralrora.yay.ui.mine.viewmodel.MyBillDetailListViewModel;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 文件描述：余额/收入明细列表
 */
public class MyBillDetailListFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener {

    private FragmentBillDetailListBinding binding;
    private MyBillDetailListViewModel myBillDetailListViewModel;
    /**
     * Account key read from "TYPE"; it is also given to the adapter.
     */
    private String type;
    /**
     * Direction key read from "textkey"; it is the first argument of every view-model request.
     */
    private String billType;

    public static MyBillDetailListFragment newInstance(String type, String billType) {

        Bundle args = new Bundle();
        args.putString("TYPE", type);
        args.putString("textkey", billType);
        MyBillDetailListFragment fragment = new MyBillDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_bill_detail_list;
    }

    @Override
    protected void initData() {
        type = getArguments().getString("TYPE");
        billType = getArguments().getString("textkey");
        binding = (FragmentBillDetailListBinding) mBinding;
        binding.refreshLayout.autoRefresh();
        // Built in initData because initViews attaches its myBillDetailAdapter to the list.
        myBillDetailListViewModel = new MyBillDetailListViewModel(this, mBaseLoadService, binding.refreshLayout);
        // The adapter needs the account to show the total of this tab's rows.
        myBillDetailListViewModel.myBillDetailAdapter.setBillType(type);
    }

    @Override
    protected void initViews() {
        binding.lvBillDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lvBillDetailList.setAdapter(myBillDetailListViewModel.myBillDetailAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadmoreListener(this);
    }


    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The first page is requested once the enter animation ends. Later pages come through
        // onLoadmore and restarts through onRefresh, each with the same two keys.
        myBillDetailListViewModel.refreshBillDetailList(billType,type);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        myBillDetailListViewModel.refreshBillDetailList(billType,type);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        myBillDetailListViewModel.loadMoreBillDetailList(billType, type);
    }
}
