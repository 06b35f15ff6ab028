/*
 * Shows one paged follow or fan list, chosen by the type argument that both requests send as their
 * type parameter. refreshFansFocus reloads page 1 and replaces the list. loadMoreFansFocus appends
 * the next page, worked out from how many items the adapter already holds. Both decide from the
 * size of what came back whether load-more stays enabled. Each successful refresh also posts a
 * FocusFansCountEvent carrying the type.
 */
package com.ralrora.yay.ui.message.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.FocusFansAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.MyFocusFansBean;
import com.ralrora.yay.databinding.FragmentMyFansFocusBinding;
import com.ralrora.yay.event.FocusFansCountEvent;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetFocusFansUseCase;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FocusFansFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener {

    /**
     * Rows requested per page, and also the threshold that decides whether another page may exist.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * The list kind from the arguments, sent unchanged as the type parameter and echoed in
     * FocusFansCountEvent.
     */
    private String type;

    private FragmentMyFansFocusBinding binding;

    private FocusFansAdapter focusFansAdapter;

    public static FocusFansFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        FocusFansFragment fragment = new FocusFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_fans_focus;
    }

    @Override
    protected void initData() {
        type = getArguments().getString("TYPE");
        binding = (FragmentMyFansFocusBinding) mBinding;
        focusFansAdapter = new FocusFansAdapter(this);
        binding.refreshLayout.setOnLoadmoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // autoRefresh fires onRefresh, so the first page request starts from here.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        binding.lvMyFansFocus.setAdapter(focusFansAdapter);
        binding.lvMyFansFocus.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        refreshFansFocus();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshFansFocus();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        loadMoreFansFocus();
    }


    /**
     * 加载更多粉丝关注列表
     */
    public void loadMoreFansFocus() {
        int size = focusFansAdapter.getDataCount();
        // The next page is one past the pages already held: 20 items give 20 / 10 + 1 = 3. This
        // works because, when pages never exceed PAGE_SIZE, the count stays a multiple of
        // PAGE_SIZE while load-more is on, since a shorter page turns it off.
        int pageNo = size / PAGE_SIZE + 1;
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        getRequestParams.put("page", pageNo);
        getRequestParams.put("row", PAGE_SIZE);
        GetFocusFansUseCase getFocusFansUseCase = new GetFocusFansUseCase();
        getFocusFansUseCase.execute(new BaseResponseObserver<List<MyFocusFansBean>>() {
            @Override
            public void onSuccess(List<MyFocusFansBean> object) {
                if (!CollectionsUtil.isEmpty(object)) {
                    focusFansAdapter.addItems(object);
                    // A page shorter than PAGE_SIZE, or an empty one, counts as the last page and
                    // turns load-more off.
                    if (object.size() < PAGE_SIZE) {
                        binding.refreshLayout.setEnableLoadmore(false);
                    }
                } else {
                    binding.refreshLayout.setEnableLoadmore(false);
                }
                binding.refreshLayout.finishLoadmore();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On error nothing is appended and load-more stays on, so pulling up again retries
                // the same page.
                binding.refreshLayout.finishLoadmore();
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    /**
     * 刷新粉丝关注列表
     */
    public void refreshFansFocus() {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        getRequestParams.put("page", 1);
        getRequestParams.put("row", PAGE_SIZE);
        GetFocusFansUseCase getFocusFansUseCase = new GetFocusFansUseCase();
        getFocusFansUseCase.execute(new BaseResponseObserver<List<MyFocusFansBean>>() {
            @Override
            public void onSuccess(List<MyFocusFansBean> object) {
                if (!CollectionsUtil.isEmpty(object)) {
                    focusFansAdapter.setList(object);
                    // The remainder test is true for any non-negative count, since x % 10 is below
                    // 10. So load-more stays on only when exactly PAGE_SIZE items came back: 10
                    // enables it, 7 disables it.
                    if (focusFansAdapter.getDataCount() != PAGE_SIZE && focusFansAdapter.getDataCount() % PAGE_SIZE < PAGE_SIZE) {
                        binding.refreshLayout.setEnableLoadmore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadmore(true);
                    }
                } else {
                    // An empty result clears old rows, so a refreshed empty list shows no stale
                    // entries.
                    focusFansAdapter.clearList();
                    binding.refreshLayout.setEnableLoadmore(false);
                }
                // The count event is posted after every successful refresh, empty or not, but
                // never after a failure.
                FocusFansCountEvent focusFansCountEvent = new FocusFansCountEvent();
                focusFansCountEvent.setType(type);
                EventBus.getDefault().post(focusFansCountEvent);
                // finishRefresh(500) ends the pull animation after a 500 ms delay.
                binding.refreshLayout.finishRefresh(500);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // A failed refresh keeps the current list and load-more state and only shows the
                // error text.
                binding.refreshLayout.finishRefresh(500);
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }
}
