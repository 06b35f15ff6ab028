/*
 * Drives the bind-phone screen through three steps: a 60-second captcha countdown on the
 * get-captcha button, the captcha request, and the bind request that then routes the user.
 * countDown builds a click stream that checks the phone field, throttles clicks, calls getCaptcha
 * and emits the seconds left. mDisposable holds that stream's current subscription, which
 * getCaptcha's error path restarts and Destroy disposes. userBindPhone posts the member id, phone
 * and captcha. When isFirst is 0 it logs the user into the chat client through autoLogin, saves
 * them locally and goes on to MainActivity through getMainNavigationTabs; any other value saves
 * the user and opens ChooseInterestFragment.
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
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentBindMobileBinding;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.interfaces.ViewModel;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.BindUserMobileUseCase;
import com.ralrora.yay.network.usecase.GetCaptchaUseCase;
import com.ralrora.yay.network.usecase.GetShowNavigatesUseCase;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.login.fragment.ChooseInterestFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * 绑定手机号
 */
public class BindMobileViewModel implements ViewModel {

    /**
     * Seconds used both as the throttle window for captcha clicks and as the length of the
     * countdown shown on the button.
     */
    private static final long MAX_COUNT_TIME = 60;
    private static final String TAG = "LoginViewModel";
    /**
     * Current subscription to mObservableCountTime; it is set at the end of countDown, so it is
     * non-null once the constructor returns, and it is replaced each time the countdown is
     * restarted.
     */
    private Disposable mDisposable;
    private String userId;

    public BindMobileViewModel(BaseFragment baseFragment, FragmentBindMobileBinding viewDataBinding, String userId) {
        this.baseFragment = baseFragment;
        binding = viewDataBinding;
        this.userId = userId;
        // init must run after binding and baseFragment are assigned, because countDown reads the
        // button and the phone field from them straight away.
        init();
    }

    /**
     * Click-driven countdown stream built in countDown; each new subscription gets its own
     * throttle window and its own interval.
     */
    private Observable<Long> mObservableCountTime;
    private Consumer<Long> mConsumerCountTime;

    private BaseFragment baseFragment;
    private FragmentBindMobileBinding binding;

    public void init() {
        countDown();
    }

    /**
     * 验证码倒计时
     */
    private void countDown() {
        // Restart handler: when a live subscription exists it is disposed and replaced with a
        // fresh one, and the button goes back to its enabled 获取验证码 state; with no live
        // subscription nothing happens.
        RxView.clicks(binding.tvGetCaptcha).subscribe(o -> {
            /*如果要进行验证码再次发送请求，先停止计时*/
            if (mDisposable == null || mDisposable.isDisposed()) {
                return;
            }
            mDisposable.dispose();
            mDisposable = mObservableCountTime.subscribe(mConsumerCountTime);
            RxView.enabled(binding.tvGetCaptcha).accept(true);
            RxTextView.text(binding.tvGetCaptcha).accept("获取验证码");
        });
        mObservableCountTime = RxView.clicks(binding.tvGetCaptcha)
                .filter(o -> {
                    if (TextUtils.isEmpty(binding.etUserMobilePhone.getText().toString())) {
                        baseFragment.showToast(baseFragment.getString(R.string.notice_captcha_input_phone));
                        return false;
                    }
                    return true;
                })
                .throttleFirst(MAX_COUNT_TIME, TimeUnit.SECONDS)
                .flatMap(o -> {
                    // Each accepted click sends the captcha request, disables the button and shows
                    // the full 60 seconds before the first tick arrives.
                    getCaptcha();
                    RxView.enabled(binding.tvGetCaptcha).accept(false);
                    RxTextView.text(binding.tvGetCaptcha).accept(baseFragment.getString(R.string.notice_re_captcha_sms, String.valueOf(MAX_COUNT_TIME)));
                    // Ticks 0 to 59, one per second on the io scheduler. The map below turns tick
                    // n into 60 - (n + 1), so tick 0 shows 59 and tick 59 shows 0. observeOn then
                    // moves the values to the main thread for the view updates.
                    return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(MAX_COUNT_TIME);
                })
                .map(aLong -> MAX_COUNT_TIME - (aLong + 1))
                .observeOn(AndroidSchedulers.mainThread());

        // Values 59 down to 1 only change the label; the final 0 re-enables the button and
        // restores 获取验证码.
        mConsumerCountTime = aLong -> {
            if (aLong == 0) {
                RxView.enabled(binding.tvGetCaptcha).accept(true);
                RxTextView.text(binding.tvGetCaptcha).accept("获取验证码");
            } else {
                RxTextView.text(binding.tvGetCaptcha).accept(baseFragment.getString(R.string.notice_re_captcha_sms, String.valueOf(aLong)));
            }
        };
        // Subscribing is what ties the button clicks to this stream; until this runs, clicks
        // request no captcha.
        mDisposable = mObservableCountTime.subscribe(mConsumerCountTime);
    }

    /**
     * 获取验证码
     */
    public void getCaptcha() {

        // The phone field is checked again here because getCaptcha is public and can be called
        // outside the filtered click stream.
        String mobile = binding.etUserMobilePhone.getText().toString();

        if (TextUtils.isEmpty(mobile)) {
            baseFragment.showToast(baseFragment.getString(R.string.notice_captcha_input_phone));
            return;
        }

        GetCaptchaUseCase getCaptchaUseCase = new GetCaptchaUseCase();
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("mobilephone", mobile);
        getCaptchaUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onSuccess(Object value) {
                baseFragment.showToast("验证码发送成功");
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast("验证码发送失败");
                // Resubscribing stops the running interval and starts a fresh throttle window, so
                // the user can ask for a new captcha at once instead of waiting out the 60
                // seconds.
                if (!mDisposable.isDisposed()) { mDisposable.dispose(); }
                mDisposable = mObservableCountTime.subscribe(mConsumerCountTime);
                // Any exception while restoring the button, such as one from a null context when
                // the fragment is detached, is printed and not rethrown.
                try {
                    RxView.enabled(binding.tvGetCaptcha).accept(true);
                    RxTextView.text(binding.tvGetCaptcha).accept("获取验证码");
                    binding.tvGetCaptcha.setTextColor(ContextCompat.getColor(baseFragment.getContext(), R.color.color_1b));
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
     * 绑定手机号
     */
    public void userBindPhone() {
        String mobile = binding.etUserMobilePhone.getText().toString();
        String captcha = binding.etUserCaptcha.getText().toString();

        BindUserMobileUseCase bindUserMobileUseCase = new BindUserMobileUseCase();

        // The phone is checked before the captcha, so with both fields empty only the phone prompt
        // is shown and no request is sent.
        if (TextUtils.isEmpty(mobile)) {
            baseFragment.showToast(baseFragment.getString(R.string.notice_captcha_input_phone));
            return;
        }

        if (TextUtils.isEmpty(captcha)) {
            baseFragment.showToast(baseFragment.getString(R.string.notice_captcha_input));
            return;
        }

        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("member_id", userId);
        postRequestParams.put("mobilephone", mobile);
        postRequestParams.put("captcha", captcha);

        // Each callback path below closes this dialog; in the isFirst 0 case it stays open until
        // getMainNavigationTabs gets its answer.
        baseFragment.showLoadingDialog();
        SystemUtil.hiddenSoftKeyboard(baseFragment.getActivity());

        bindUserMobileUseCase.execute(new BaseResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfo) {
                // A null body closes the dialog and leaves the user on this screen.
                if (userInfo == null) {
                    baseFragment.closeLoadDialog();
                    return;
                }
                int isFirst = userInfo.getIsFirst();
                // isFirst 0 goes straight on to the main screen with a chat login; any other value
                // only saves the user and moves to interest selection.
                if (isFirst == 0) {
                    HxDaoManager.addMyHxUserToDb(userInfo.getUserId(), userInfo.getAvatar(), userInfo.getUserName());
                    // The chat login uses the user id as the account name, together with the chat
                    // password returned by the server.
                    autoLogin(userInfo.getUserId(), userInfo.getEasePassword());
                    YAYApplication.setUmengPushAlias();
                    UserDaoManager.insertUserInfo(userInfo);
                    getMainNavigationTabs();
                } else {
                    UserDaoManager.insertUserInfo(userInfo);
                    baseFragment.closeLoadDialog();
                    baseFragment.startWithPop(ChooseInterestFragment.newInstance());
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {
            }
        }, postRequestParams);
    }

    /**
     * 获取首页导航tab
     */
    public void getMainNavigationTabs() {
        GetRequestParams getRequestParams = new GetRequestParams();
        GetShowNavigatesUseCase getShowNavigatesUseCase = new GetShowNavigatesUseCase();
        getShowNavigatesUseCase.execute(new BaseResponseObserver<List<NavigateTagBean>>() {
            @Override
            public void onSuccess(List<NavigateTagBean> value) {
                // An empty tab list is not saved, but the user still moves on to MainActivity.
                if (!CollectionsUtil.isEmpty(value)) {
                    /* 保存首页tab 到本地数据库 */
                    NavigatesDaoManager.insertNavigateInfoList(value);
                }
                baseFragment.closeLoadDialog();
                baseFragment.readyGo(MainActivity.class);
                baseFragment.popOut();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On failure only the dialog is closed, so the user stays on this screen with no
                // message.
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }



    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /**
     * 登录环信
     *
     * @param userName
     * @param password
     */
    private void autoLogin(String userName, String password) {
        // With a previous session, only the groups and conversations are loaded into memory and no
        // new login is made.
        if (isLoggedIn()) {
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
        } else {
            // Missing credentials end the login here with a toast, but the caller's flow still
            // goes on to save the user and load the tabs.
            if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
                baseFragment.showToast("账号异常,登录失败");
                return;
            }
            Log.d("LoginViewModel", "EMClient.getInstance().login");
            EMClient.getInstance().login(userName, password, new EMCallBack() {
                @Override
                public void onSuccess() {
                    Log.d("LoginViewModel", "login: onSuccess");
                    /* 将群组和会话列表数据加载到内存中 */
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                }

                @Override
                public void onProgress(int progress, String status) {
                    Log.d("LoginViewModel", "login: onProgress");
                }

                @Override
                public void onError(int code, String message) {
                    Log.d("LoginViewModel", "login: onError: " + code + ",   message:" + message);
                    // The toast is posted to the main looper so it is shown on the UI thread
                    // whatever thread the callback arrives on.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            baseFragment.showToast("您的账号数据异常，请重新登录");
                        }
                    });
                }
            });
        }
    }

    /**
     * Only the bind button is handled; clicks on any other view id do nothing.
     */
    public View.OnClickListener onClickListener = (v) -> {
        switch (v.getId()) {
            case R.id.tv_user_bind:
                userBindPhone();
                break;
        }
    };

    @Override
    public void Destroy() {
        // Stops the current countdown so no more ticks reach the binding after the screen is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
