/*
 * Shows one ranking list of service providers, its kind fixed by the TYPE argument.
 * ServerRankViewModel supplies the adapter and loads the data through getServerRank. The loading
 * state appears once the enter animation ends, and the first load happens in the lazy-init
 * callback. Any ServerRankUpdateEvent on EventBus reloads the list for the same rank type.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentServerRankBinding;
import com.ralrora.yay.event.ServerRankUpdateEvent;
import com.ralrora.yay.ui.mainpage.viewmodel.ServerRankViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ------------- Description -------------
 * 服务之星 Fragment
 * ---------------------------------------
 */
public class ServerRankFragment extends BaseFragment{

    private String rankType;
    private FragmentServerRankBinding binding;

    private ServerRankViewModel serverRankViewModel;

    /**
     * rankType is kept in the arguments under TYPE, so initData can read it back when the fragment
     * is recreated.
     */
    public static ServerRankFragment newInstance(String rankType) {
        Bundle args = new Bundle();
        args.putString("TYPE", rankType);
        ServerRankFragment fragment = new ServerRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_server_rank;
    }

    @Override
    protected void initData() {
        // The fragment is registered on its first view (the pager may make it a new one) and
        // unregistered in onDestroy before super.onDestroy runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, so the check stops a
            // repeated initData from failing.
            EventBus.getDefault().register(this);
        }
        rankType = getArguments().getString("TYPE");
        binding = (FragmentServerRankBinding) mBinding;

        serverRankViewModel = new ServerRankViewModel(mBaseLoadService, this);
    }

    @Override
    protected void initViews() {
        binding.rvServerRank.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvServerRank.setAdapter(serverRankViewModel.serverRankAdapter);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The data request is made here, not while the view is built.
        serverRankViewModel.getServerRank(rankType);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerRankUpdate(ServerRankUpdateEvent serverRankUpdateEvent){
        // Runs on the main thread and reloads with the stored rankType, so every live rank
        // fragment refreshes its own list.
        serverRankViewModel.getServerRank(rankType);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
