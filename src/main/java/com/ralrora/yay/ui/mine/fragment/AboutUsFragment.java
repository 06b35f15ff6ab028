/*
 * Shows the app's about information fetched from the server. initData wraps the content layout in
 * a LoadSir load service. Once the enter animation ends, the fragment requests the data and shows
 * the loading state. On success it binds the AboutUsBean, fills "暂无" into each empty contact field
 * and reveals the content. On failure it shows a toast and the error state.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.network.BaseResponseObserver;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.AboutUsBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentAboutUsBinding;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetAboutUsUseCase;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 关于我们
 */

public class AboutUsFragment extends BaseFragment {
    private FragmentAboutUsBinding binding;
    private LoadService contentLoadService;

    /**
     * The arguments bundle is empty; the fragment needs no parameters.
     */
    public static AboutUsFragment newInstance() {
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void initData() {
        binding= (FragmentAboutUsBinding) mBinding;
        // The retry listener is empty, so tapping the error or empty view does not request the
        // data again.
        contentLoadService = LoadSir.getDefault().register(binding.layoutAboutUsContent, v -> {

        });
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("关于我们", R.drawable.icon_left,view -> popOut());
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The request waits for the enter animation to finish, so loading and data binding start
        // only after the page transition.
        getAboutUsInfo();
        contentLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public void getAboutUsInfo(){
        GetRequestParams parameters = new GetRequestParams();
        GetAboutUsUseCase useCase = new GetAboutUsUseCase();
        useCase.execute(new BaseResponseObserver<AboutUsBean>() {
            @Override
            public void onSuccess(AboutUsBean response) {
                // A null response skips all binding but still reaches showSuccess, which reveals
                // the layout without data.
                if (response!=null) {
                    binding.setAbout(response);
                    // The version is prefixed with "版本", so a version of "2.1" displays as
                    // "版本2.1".
                    binding.tvAboutUsVersion.setText("版本"+response.getVersion());
                    // Each placeholder is written only when its field is empty; non-empty values
                    // are left to what setAbout binds.
                    if (TextUtils.isEmpty(response.getAuthQq())){
                        binding.tvQqAuth.setText("暂无");
                    }
                    if (TextUtils.isEmpty(response.getCooperationQq())){
                        binding.tvCooperationQq.setText("暂无");
                    }
                    if (TextUtils.isEmpty(response.getEmail())){
                        binding.tvOfficialEmail.setText("暂无");
                    }
                    if (TextUtils.isEmpty(response.getMicroBlog())){
                        binding.tvOfficialMicro.setText("暂无");
                    }
                    if (TextUtils.isEmpty(response.getWechat())){
                        binding.tvOfficialWechat.setText("暂无");
                    }
                }
                contentLoadService.showSuccess();
            }
            @Override
            public void onError(String code, int type, String msg) {
                showToast(msg);
                contentLoadService.showCallback(ErrorCallback.class);
            }
            @Override
            public void onComplete() {

            }
        }, parameters);
    }
}
