/*
 * Shows the user's received gifts in a list backed by ReceiveGiftViewModel and the page's load
 * service. The view model and its adapter are created in initData and attached in initViews. The
 * first fetch starts in onLazyInitView, while the loading state is shown when the enter animation
 * ends; a reload shows the loading state and fetches again.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentReceiveGiftBinding;
import com.ralrora.yay.ui.mine.viewmodel.ReceiveGiftViewModel;

public class ReceiveGiftFragment extends BaseFragment {

    private FragmentReceiveGiftBinding binding;
    private ReceiveGiftViewModel receiveGiftViewModel;

    public static ReceiveGiftFragment newInstance() {
        Bundle args = new Bundle();
        ReceiveGiftFragment fragment = new ReceiveGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_receive_gift;
    }

    @Override
    protected void initData() {
        binding = (FragmentReceiveGiftBinding) mBinding;
        // Given the load service, which it presumably uses to switch the page between loading,
        // content and error states.
        receiveGiftViewModel = new ReceiveGiftViewModel(this, mBaseLoadService);
    }

    @Override
    protected void initViews() {
        binding.rvReceiveGift.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is owned by the view model, so fetched gifts reach the list through it.
        binding.rvReceiveGift.setAdapter(receiveGiftViewModel.myGiftAdapter);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The only first-time fetch; onEnterAnimationEnd shows the loading state but does not
        // request data.
        receiveGiftViewModel.getReceiveGift();
    }

    @Override
    protected void onReloadData() {
        // Calls the base reload first, then shows loading and fetches the gifts again.
        super.onReloadData();
        mBaseLoadService.showCallback(LoadingCallback.class);
        receiveGiftViewModel.getReceiveGift();
    }
}
