/*
 * Drives the phone-login screen. It checks the phone and captcha fields, asks for an SMS captcha
 * while a 60-second countdown runs on the captcha button, and posts the login. It then logs into
 * the Hyphenate IM client and fetches the navigation tabs before opening the main or
 * profile-completion screen. The countdown is one reusable Rx chain (mObservableCountTime), and
 * its live subscription is kept in mDisposable. Disposing and resubscribing that chain restarts
 * both the countdown and its throttle window. A successful login runs userPhoneLogin, then
 * autoLogin, then getMainNavigationTabs, and the tab fetch or an error handler along the way
 * closes the loading dialog.
 */
package com.ralrora.yay.ui.login.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.SystemUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentLoginBinding;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.db.YAYDbManager;
import com.ralrora.yay.interfaces.ViewModel;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.GetCaptchaUseCase;
import com.ralrora.yay.network.usecase.GetShowNavigatesUseCase;
import com.ralrora.yay.network.usecase.MobileLoginUseCase;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.login.activity.CompletePersonInfoActivity;
import com.ralrora.yay.utils.ShareDataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class LoginViewModel implements ViewModel {

    private static final String TAG = "LoginViewModel";

    /**
     * Serves as both the throttle window in seconds and the number of one-second ticks, so the
     * click lock-out and the visible countdown span the same 60 seconds.
     */
    private static final long MAX_COUNT_TIME = 60;

    private BaseActivity baseActivity;
    private FragmentLoginBinding dataBinding;

    /**
     * Subscription of the live countdown chain; it is replaced each time the chain is restarted,
     * and Destroy disposes it.
     */
    private Disposable mDisposable;
    /**
     * Built once in countDown; every new subscription starts from scratch with a new throttleFirst
     * window, which is how the code resets the button.
     */
    private Observable<Long> mObservableCountTime;
    private Consumer<Long> mConsumerCountTime;


    /**
     * Dispatches by view id: skipping login enters as a visitor, and the login button runs the
     * phone login.
     */
    public View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.tv_skip_login:
                // When no navigation tabs are stored, they are fetched first; the empty userId
                // makes getMainNavigationTabs open MainActivity.
                if (CollectionsUtil.isEmpty(NavigatesDaoManager.getNavigateList())) {
                    getMainNavigationTabs("");
                }else {
                    baseActivity.readyGo(MainActivity.class);
                    baseActivity.finish();
                }
                break;
            case R.id.tv_user_login:
                userPhoneLogin();
                break;
        }
    };

    public LoginViewModel(BaseActivity context, FragmentLoginBinding viewDataBinding) {
        this.baseActivity = context;
        this.dataBinding = viewDataBinding;
        // init wires the captcha countdown at once, so the binding passed in must already hold
        // tvGetCaptcha and the phone field.
        init();
    }


    public void init() {
        countDown();
    }

    private void countDown() {
        // Click handler that restarts the countdown. When it runs with a live subscription in
        // mDisposable, it disposes it, subscribes the chain again and restores the enabled button
        // with its default label. With no live subscription it does nothing.
        RxView.clicks(dataBinding.tvGetCaptcha).subscribe(o -> {
            if (mDisposable == null || mDisposable.isDisposed()) {
                return;
            }

            mDisposable.dispose();
            mDisposable = mObservableCountTime.subscribe(mConsumerCountTime);
            RxView.enabled(dataBinding.tvGetCaptcha)
                    .accept(true);
            RxTextView.text(dataBinding.tvGetCaptcha).accept("获取验证码");
        });

        // Click stream of the captcha button. Empty-phone clicks are filtered out, and the first
        // remaining click in any 60-second window sends the captcha and starts a ticker. The ticks
        // become remaining seconds on the main thread.
        mObservableCountTime =
                RxView.clicks(dataBinding.tvGetCaptcha)
                        .filter(o -> {
                            if (TextUtils.isEmpty(dataBinding.etUserMobilePhone.getText().toString())) {
                                baseActivity.showToast(baseActivity.getString(R.string.notice_captcha_input_phone));
                                return false;
                            }
                            return true;
                        })
                        //60秒内只响应第一次点击
                        .throttleFirst(MAX_COUNT_TIME, TimeUnit.SECONDS)
                        .flatMap(o -> {
                            // Clicks with an empty phone number only show a toast and are dropped
                            // above, so they neither disable the button nor start the countdown.
                            getCaptcha();
                            //修改获取验证码为不可点击
                            RxView.enabled(dataBinding.tvGetCaptcha).accept(false);
                            RxTextView
                                    .text(dataBinding.tvGetCaptcha)
                                    .accept(baseActivity.getString(R.string.notice_re_captcha_sms, String.valueOf(MAX_COUNT_TIME)));
                            // Emits ticks 0..59 on the io scheduler, one per second; take(60) ends
                            // the ticker by itself.
                            return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                                    .take(MAX_COUNT_TIME);
                        })
                        .map(aLong -> MAX_COUNT_TIME - (aLong + 1))
                        .observeOn(AndroidSchedulers.mainThread());

        // Shows the remaining seconds; at 0 it re-enables the button and restores the default
        // label.
        mConsumerCountTime = aLong -> {
            if (aLong == 0) {
                RxView.enabled(dataBinding.tvGetCaptcha).accept(true);
                RxTextView.text(dataBinding.tvGetCaptcha).accept("获取验证码");
            } else {
                RxTextView
                        .text(dataBinding.tvGetCaptcha)
                        .accept(baseActivity.getString(R.string.notice_re_captcha_sms, String.valueOf(aLong)));
            }
        };
        // The first subscription; it has to come after both fields above are assigned, since it
        // uses them.
        mDisposable = mObservableCountTime.subscribe(mConsumerCountTime);
    }

    /**
     * Sends the captcha request for the phone number in the field. The countdown chain calls it
     * only after its own empty-phone filter, so the check here matters only for direct callers.
     */
    public void getCaptcha() {
        String phoneNo = dataBinding.etUserMobilePhone.getText().toString();
        if (TextUtils.isEmpty(phoneNo)) {
            baseActivity.showToast(baseActivity.getString(R.string.notice_captcha_input_phone));
            return;
        }

        GetCaptchaUseCase getCaptchaUseCase = new GetCaptchaUseCase();
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("mobilephone", phoneNo);
        getCaptchaUseCase.execute(new BaseResponseObserver() {

            @Override
            public void onSuccess(Object value) {
                baseActivity.showToast("验证码发送成功");
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseActivity.showToast("验证码发送失败");
                // On failure the countdown is dropped and the chain resubscribed, which resets the
                // throttle window so the user can ask again at once.
                if (!mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                mDisposable = mObservableCountTime.subscribe(mConsumerCountTime);
                // The view updates are wrapped so that an exception they throw is printed instead
                // of escaping the observer.
                try {
                    RxView.enabled(dataBinding.tvGetCaptcha).accept(true);
                    RxTextView.text(dataBinding.tvGetCaptcha).accept("获取验证码");
                    dataBinding.tvGetCaptcha.setTextColor(ContextCompat.getColor(baseActivity, R.color.color_1b));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }

    /**
     * Validates the phone, then the captcha, shows the loading dialog and posts both values; a
     * non-null user starts the post-login steps that end in autoLogin.
     */
    public void userPhoneLogin() {
        String phoneNo = dataBinding.etUserMobilePhone.getText().toString();
        String captcha = dataBinding.etUserCaptcha.getText().toString();

        MobileLoginUseCase mobileLoginUseCase = new MobileLoginUseCase();
        if (TextUtils.isEmpty(phoneNo)) {
            baseActivity.showToast(baseActivity.getString(R.string.notice_captcha_input_phone));
            return;
        }

        if (TextUtils.isEmpty(captcha)) {
            baseActivity.showToast(baseActivity.getString(R.string.notice_captcha_input));
            return;
        }

        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("mobilephone", phoneNo);
        postRequestParams.put("captcha", captcha);
        baseActivity.showLoadingDialog();

        SystemUtil.hiddenSoftKeyboard(baseActivity);
        mobileLoginUseCase.execute(new BaseResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean value) {
                if (value != null) {
                    ShareDataUtils.getInstance().putIslogin(true);
                    // Only a first login (isFirst 1) still has its profile to complete.
                    ShareDataUtils.getInstance().putIsFinishPersonInfo(value.getIsFirst() == 0);
                    // The user id also serves as the local database name: it goes to
                    // YAYDbManager.init and into ShareDataUtils before the user row and IM contact
                    // row are inserted.
                    String dataBaseName = value.getUserId();
                    YAYApplication.setUserInfoBean(value);
                    YAYDbManager.init(dataBaseName);
                    ShareDataUtils.getInstance().putDataBaseName(dataBaseName);
                    UserDaoManager.insertUserInfo(value);
                    HxDaoManager.addMyHxUserToDb(value.getUserId(), value.getAvatar(), value.getUserName());
                    // The IM login uses the user id as the IM username and easePassword as its
                    // password.
                    autoLogin(value.getUserId(), value.getEasePassword());
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // Shows the server's message as is and closes the dialog; the screen stays on
                // login.
                baseActivity.showToast(errorMsg);
                baseActivity.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }

    /**
     * userId only chooses the next screen; the request is sent with an empty GetRequestParams. For
     * example, userId "" leads to MainActivity, while a first login (isFirst 1) stored false and
     * leads to CompletePersonInfoActivity.
     */
    public void getMainNavigationTabs(String userId) {
        GetRequestParams getRequestParams = new GetRequestParams();
        GetShowNavigatesUseCase getShowNavigatesUseCase = new GetShowNavigatesUseCase();
        getShowNavigatesUseCase.execute(new BaseResponseObserver<List<NavigateTagBean>>() {
            @Override
            public void onSuccess(List<NavigateTagBean> value) {
                // An empty or missing list is not stored, but navigation still goes ahead.
                if (!CollectionsUtil.isEmpty(value)) {
                    //存储导航数据
                    NavigatesDaoManager.insertNavigateInfoList(value);
                }

                baseActivity.closeLoadDialog();
                // A member (not a visitor, whose userId is "") completes its profile first.
                baseActivity.readyGo(TextUtils.isEmpty(userId) || ShareDataUtils.getInstance().getIsFinishPersonInfo()
                        ? MainActivity.class : CompletePersonInfoActivity.class);
                baseActivity.finish();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On failure only the dialog closes, so the user stays on this screen with no
                // message.
                baseActivity.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    /**
     * Hyphenate's isLoggedInBefore reports whether the IM client still holds a session from an
     * earlier login; autoLogin uses it to skip a new IM login.
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    private void autoLogin(final String username, String password) {
        // If the IM client already has a session, local groups and conversations are reloaded
        // and the tabs are fetched without a new IM login.
        if (isLoggedIn()) {
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
            getMainNavigationTabs(username);
        } else {
            // With no username or password the IM login is not attempted; the dialog closes and
            // the flow stops here.
            if(StringUtils.isEmpty(username) || StringUtils.isEmpty(password)) {
                baseActivity.showToast("账号异常,登录失败");
                baseActivity.closeLoadDialog();
                return;
            }

            Log.d(TAG, "EMClient.getInstance().login");
            EMClient.getInstance().login(username, password, new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    Log.d(TAG, "login: onSuccess");
                    // As in the already-logged-in branch, local groups and conversations load
                    // before the tabs are fetched, and the push alias is registered as well.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    //Umeng注册账号
                    YAYApplication.setUmengPushAlias();
                    getMainNavigationTabs(username);
                }

                @Override
                public void onProgress(int progress, String status) {
                    Log.d(TAG, "login: onProgress");
                }

                @Override
                public void onError(final int code, final String message) {
                    Log.d(TAG, "login: onError: " + code+",   message:"+message);
                    // Posting to the main looper makes the toast, the reset of the stored login
                    // flag and the dialog close run on the UI thread, whichever thread delivers
                    // this callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            baseActivity.showToast("您的账号数据异常，请重新登录");
                            ShareDataUtils.getInstance().putIslogin(false);
                            baseActivity.closeLoadDialog();
                        }
                    });

                }
            });
        }
    }

    @Override
    public void Destroy() {
        // Ends the running countdown so no further tick updates the views after the screen goes
        // away.
        if (mDisposable != null){
            mDisposable.dispose();
        }
    }
}
