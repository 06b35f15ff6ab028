/*
 * System message screen: a pull-to-refresh list whose adapter and loading belong to
 * SystemMessageViewModel. initData reads the passed notification and builds the view model around
 * this fragment, the load service and the refresh layout. initViews attaches the adapter,
 * registers this fragment as both listeners and starts autoRefresh. refreshSystemMessage is called
 * from onRefresh and again when the enter animation ends, and loadMoreSystemMessage is called from
 * onLoadmore.
 */
package com.ralrora.yay.ui.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.databinding.FragmentSystemMessageBinding;
import com.ralrora.yay.ui.message.viewmodel.SystemMessageViewModel;

public class SystemMessageCenterFragment extends BaseFragment implements OnLoadmoreListener,OnRefreshListener {
    private FragmentSystemMessageBinding binding;
    private SystemMessageViewModel systemMessageViewModel;
    private NotificationBean notificationBean;
    /**
     * The given Bundle becomes the arguments read in initData.
     */
    public static SystemMessageCenterFragment newInstance(Bundle bundle) {
        
        SystemMessageCenterFragment systemMessageCenterFragment = new SystemMessageCenterFragment();
        systemMessageCenterFragment.setArguments(bundle);
        return systemMessageCenterFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected void initData() {
        // The binding must be cast before the view model is built, because the view model takes
        // its refresh layout.
        binding = (FragmentSystemMessageBinding) mBinding;
        // Requires the arguments Bundle from newInstance; the notification is stored under
        // "param_object".
        notificationBean = getArguments().getParcelable("param_object");
        systemMessageViewModel = new SystemMessageViewModel(this, mBaseLoadService, binding.refreshLayout);
    }

    @Override
    protected void initViews() {
        // The left icon pops this fragment.
        mToolbarHelper.init("系统消息", R.drawable.icon_left, v -> {
            popOut();
        });
        binding.lvSystemMessageCenter.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lvSystemMessageCenter.setAdapter(systemMessageViewModel.systemMessageAdapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadmoreListener(this);
        // autoRefresh reaches onRefresh because the listeners were registered on the lines just
        // above.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Runs once the enter animation ends and issues its own refresh, apart from the autoRefresh
     * started in initViews.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        systemMessageViewModel.refreshSystemMessage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull gesture or autoRefresh reloads the messages from the start.
        systemMessageViewModel.refreshSystemMessage();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Load-more asks the view model for the next messages.
        systemMessageViewModel.loadMoreSystemMessage();
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
    }
}
