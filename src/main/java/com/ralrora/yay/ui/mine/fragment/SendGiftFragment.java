/*
 * Shows the gifts the user has sent in a vertical RecyclerView whose adapter belongs to
 * SendGiftViewModel. The view model is created in initData with this fragment and the shared load
 * service. initViews wires the list to that adapter, and the first fetch runs on lazy init.
 * onReloadData shows the loading state again and fetches once more.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentSendGiftBinding;
import com.ralrora.yay.ui.mine.viewmodel.SendGiftViewModel;

/**
 * 送出礼物界面
 */
public class SendGiftFragment extends BaseFragment {


    private SendGiftViewModel sendGiftViewModel;
    private FragmentSendGiftBinding binding;

    public static SendGiftFragment newInstance() {
        Bundle args = new Bundle();
        SendGiftFragment fragment = new SendGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_send_gift;
    }

    @Override
    protected void initData() {
        binding = (FragmentSendGiftBinding) mBinding;
        sendGiftViewModel = new SendGiftViewModel(SendGiftFragment.this, mBaseLoadService);
    }

    @Override
    protected void initViews() {
        binding.rvSendGift.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the view model's own adapter instance, so sendGiftViewModel must already exist from
        // initData.
        binding.rvSendGift.setAdapter(sendGiftViewModel.myGiftAdapter);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Switches the page to the loading callback once the slide-in finishes.
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        sendGiftViewModel.getSendGift();
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        mBaseLoadService.showCallback(LoadingCallback.class);
        sendGiftViewModel.getSendGift();

    }
}
