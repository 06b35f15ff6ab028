/*
 * Lists every gift one owner has received in a three-column grid. The owner id comes from the "id"
 * argument. onLazyInitView shows the loading state, and when the enter animation ends
 * getAllReceiveGift requests the gifts by object_id. The request's callbacks switch the base load
 * service to success, empty or error, and a non-empty list is handed to the adapter.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.OwnerReceiveAllGiftAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.PersonMainGiftBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentReceiveAllGiftBinding;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetRecAllGiftUseCase;

import java.util.List;

public class OwnerReceiveGiftFragment extends BaseFragment {

    private String ownerId;
    private FragmentReceiveAllGiftBinding binding;
    private OwnerReceiveAllGiftAdapter ownerReceiveAllGiftAdapter;

    public static OwnerReceiveGiftFragment newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        OwnerReceiveGiftFragment fragment = new OwnerReceiveGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_receive_all_gift;
    }

    @Override
    protected void initData() {
        // Must use the same "id" key that newInstance writes.
        ownerId = getArguments().getString("id");
        binding = (FragmentReceiveAllGiftBinding) mBinding;
        ownerReceiveAllGiftAdapter = new OwnerReceiveAllGiftAdapter(this);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("礼物明细", R.drawable.icon_left, view -> popOut());
        // Three gifts per row.
        binding.rvReceiveAllGift.setLayoutManager(new GridLayoutManager(getContext(),3));
        binding.rvReceiveAllGift.setAdapter(ownerReceiveAllGiftAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading stays visible until one of the request callbacks below replaces it with success,
        // empty or error.
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        getAllReceiveGift();
    }

    /**
     * Each call builds fresh parameters and a fresh use case, so calling it again simply reloads
     * the whole list.
     */
    public void getAllReceiveGift() {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("object_id", ownerId);
        GetRecAllGiftUseCase getRecAllGiftUseCase = new GetRecAllGiftUseCase();
        getRecAllGiftUseCase.execute(new BaseResponseObserver<List<PersonMainGiftBean>>() {
            @Override
            public void onSuccess(List<PersonMainGiftBean> value) {
                // A list that CollectionsUtil.isEmpty rejects shows the empty layout and leaves
                // the adapter untouched.
                if (!CollectionsUtil.isEmpty(value)) {
                    mBaseLoadService.showSuccess();
                    ownerReceiveAllGiftAdapter.setList(value);
                } else {
                    mBaseLoadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                showToast(errorMsg);
                mBaseLoadService.showCallback(ErrorCallback.class);
            }

            // The page state has already been set in onSuccess or onError, so nothing is left to
            // do here.
            @Override
            public void onComplete() {
            }
        }, getRequestParams);

    }
}
