/*
 * Shows the customer service screen: it shows the loading state once the fragment's view is lazily
 * initialized, then fetches the customer service record when the enter animation ends. The fetched
 * record is bound into the layout, and the load service switches to success or to the error state.
 * The request starts only after the slide animation finishes, so it never runs while the
 * transition is still playing.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.CustomerServiceBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentCustomerServiceBinding;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetCustomerServiceUseCase;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 客服
 */

public class CustomerServiceFragment extends BaseFragment {

    /**
     * Typed view of the base class's mBinding; it is assigned in initData and must be set before
     * the request callback binds the result.
     */
    private FragmentCustomerServiceBinding binding;

    public static CustomerServiceFragment newInstance() {

        Bundle args = new Bundle();

        CustomerServiceFragment fragment = new CustomerServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_customer_service;
    }

    @Override
    protected void initData() {
        // Casts the generic binding once so later code can call the layout's generated setters
        // such as setCustomer.
        binding = (FragmentCustomerServiceBinding) mBinding;
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("客服", R.drawable.icon_left, view -> popOut());
    }



    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Covers the content with the loading state until getCustomerServiceInfo reports success
        // or error.
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Starting the request here rather than in initData delays network work until the
        // horizontal transition has finished.
        getCustomerServiceInfo();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public void getCustomerServiceInfo(){
        GetRequestParams getRequestParams = new GetRequestParams();
        GetCustomerServiceUseCase getCustomerServiceUseCase = new GetCustomerServiceUseCase();
        getCustomerServiceUseCase.execute(new BaseResponseObserver<CustomerServiceBean>() {
            @Override
            public void onSuccess(CustomerServiceBean value) {
                // A null body still counts as success: the loading state is cleared and the layout
                // keeps its empty bindings.
                if (value != null) {
                    binding.setCustomer(value);
                    // Applies the new variable immediately instead of waiting for the next frame.
                    binding.executePendingBindings();
                }
                mBaseLoadService.showSuccess();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // Shows the server message as a toast, then switches the page to the error state
                // so the spinner does not stay up.
                showToast(errorMsg);
                mBaseLoadService.showCallback(ErrorCallback.class);
            }
        },getRequestParams);
    }
}
