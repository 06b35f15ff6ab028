/*
 * Hosts a web page for sending a red packet on an order and connects it to the backend. initData
 * reads the page url and order id from the intent extras. initViews sets up a JavaScript-enabled
 * WebView whose loading overlay clears once the page reaches full progress. Script in the page may
 * call deliveryRedPacket with an amount, which posts the member, order and fee through
 * DeliveryRedPacketUseCase. The outcome goes back to the page by running its turn function through
 * deliveryResult.
 */
package com.ralrora.yay.ui.message.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.library.network.BaseResponseObserver;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.ActivityDeliveryRedPacketBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.DeliveryRedPacketUseCase;

/**
 * 发红包
 */
public class DeliveryRedPacketActivity extends BaseActivity {

    private ActivityDeliveryRedPacketBinding binding;

    private String orderId;
    private String url;
    private UserInfoBean userInfoBean;
    private LoadService contentLoadService;


    @Override
    protected int getContentView() {
        return R.layout.activity_delivery_red_packet;
    }

    @Override
    protected void initData() {
        Bundle intent = getIntent().getExtras();
        url = intent.getString("textkey");
        orderId = intent.getString("id");
        // binding is cast from the base class's mBinding here and used throughout initViews, so
        // this must run before initViews.
        binding = (ActivityDeliveryRedPacketBinding) mBinding;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initViews() {
        mToolbarHelper.init("发红包", R.drawable.icon_left, view -> finish());
        userInfoBean = UserDaoManager.getUserInfo();
        // Retrying from a LoadSir state view reloads the page url, but only when a logged-in user
        // was found during setup.
        contentLoadService = LoadSir.getDefault().register(binding.layoutContent, v -> {
            if (userInfoBean != null) {
                binding.wvDeliveryRedPacket.loadUrl(url);
            }
        });
        contentLoadService.showCallback(LoadingCallback.class);
        WebSettings settings = binding.wvDeliveryRedPacket.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes the bridge object to page scripts under the name android, so the page calls
        // android.deliveryRedPacket(fee).
        Object object = getObject();
        binding.wvDeliveryRedPacket.addJavascriptInterface(object, "android");
        // The custom client is installed only when a user is logged in. Any navigation the page
        // then starts reloads the original url in this same view.
        if (userInfoBean != null) {
            binding.wvDeliveryRedPacket.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
        }

        binding.wvDeliveryRedPacket.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Full progress is the signal to drop the loading overlay and show the page.
                if (newProgress == 100) {
                    contentLoadService.showSuccess();
                }
            }
        });
        binding.wvDeliveryRedPacket.loadUrl(url);

    }


    /**
     * Replies to the page by loading a javascript: url that calls turn with the code and a quoted
     * message literal. code is 0 after success and the request status after an error.
     */
    public void deliveryResult(int code, String msg) {
        String url = "javascript:turn(" + code + ",\"" + "余额不足" + "\")";
        binding.wvDeliveryRedPacket.loadUrl(url);
    }

    public Object getObject() {
        Object object = new Object() {

            @JavascriptInterface
            public void deliveryRedPacket(String fee) {
                // The user is read again at call time; with no stored user the call does nothing
                // and the page gets no reply.
                UserInfoBean userInfo = UserDaoManager.getUserInfo();
                if (userInfo != null) {
                    PostRequestParams postRequestParams = new PostRequestParams();
                    postRequestParams.put("member_id", userInfo.getUserId());
                    postRequestParams.put("order_id", orderId);
                    postRequestParams.put("fee", fee);
                    DeliveryRedPacketUseCase deliveryRedPacketUseCase = new DeliveryRedPacketUseCase();
                    deliveryRedPacketUseCase.execute(new BaseResponseObserver() {
                        @Override
                        public void onSuccess(Object value) {
                            deliveryResult(0, String.valueOf(value));
                            closeLoadDialog();
                        }

                        @Override
                        public void onError(String errorCode, int status, String errorMsg) {
                            closeLoadDialog();
                            deliveryResult(status, String.valueOf(errorMsg));
                        }

                        @Override
                        public void onComplete() {

                        }
                    }, postRequestParams);
                }
            }
        };
        return object;
    }
}
