/*
 * Shows the stored user's envelope URL in a JavaScript-enabled WebView wrapped by LoadSir. The
 * loading callback covers the content until the page reports progress 100, and the LoadSir retry
 * reloads the same URL.
 */
package com.ralrora.yay.ui.mainpage.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.ActivityContendRedPacketBinding;
import com.ralrora.yay.db.UserDaoManager;

public class ContendRedPacketActivity extends BaseActivity {
    private ActivityContendRedPacketBinding binding;
    private LoadService contentLoadService;

    @Override
    protected int getContentView() {
        return R.layout.activity_contend_red_packet;
    }

    @Override
    protected void initData() {
        binding = (ActivityContendRedPacketBinding) mBinding;
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("抢红包", R.drawable.icon_left, view -> finish());
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        // Registering wraps layoutContent; the retry callback reloads the envelope URL only when a
        // user is stored.
        contentLoadService = LoadSir.getDefault().register(binding.layoutContent, v -> {
            if (userInfoBean != null)
                binding.wvContendRedPacket.loadUrl(userInfoBean.getEnvelopeUrl());
        });
        // Shows the loading state before the page load starts, so the indicator covers the content
        // from the beginning.
        contentLoadService.showCallback(LoadingCallback.class);

        WebSettings settings = binding.wvContendRedPacket.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Without a stored user nothing is loaded, so the loading state stays up.
        if (userInfoBean != null) {
            binding.wvContendRedPacket.loadUrl(userInfoBean.getEnvelopeUrl());
        }
        binding.wvContendRedPacket.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebChromeClient reports progress from 0 to 100; at 100 the loaded page replaces
                // the loading view.
                if (newProgress == 100) {
                    contentLoadService.showSuccess();
                }
            }
        });
    }
}
