/*
 * Drives the phone-number login dialog: a captcha button with a 60-second resend countdown, the
 * captcha login request, and a follow-up sign-in through EMClient. A successful login stores the
 * user locally. autoLogin then either reuses an existing EMClient session or logs in with the
 * returned credentials. Only after that does getMainNavigationTabs fetch and cache the home tabs,
 * post MessageUpdateEvent and dismiss the dialog. The loading dialog opened by userPhoneLogin is
 * closed at each error point and after the tabs request. Destroy disposes the countdown
 * subscription.
 */
package com.ralrora.yay.ui.login.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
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
import com.ralrora.yay.databinding.DialogFragmentLoginBinding;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.db.YAYDbManager;
import com.ralrora.yay.event.MessageUpdateEvent;
import com.ralrora.yay.interfaces.ViewModel;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.GetCaptchaUseCase;
import com.ralrora.yay.network.usecase.GetShowNavigatesUseCase;
import com.ralrora.yay.network.usecase.MobileLoginUseCase;
import com.ralrora.yay.utils.ShareDataUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class LoginDialogViewModel implements ViewModel {


    private static final String TAG = "LoginViewModel";

    /**
     * The fragment's activity is cast to BaseActivity and used for toasts, the loading dialog and
     * resources, so the fragment must be attached to a BaseActivity when this is constructed.
     */
    public LoginDialogViewModel(DialogFragment baseFragment, DialogFragmentLoginBinding dataBinding) {
        dialogFragment = baseFragment;
        baseActivity = (BaseActivity) baseFragment.getActivity();
        this.dataBinding = dataBinding;
        init();
    }

    private DialogFragment dialogFragment ;
    private BaseActivity baseActivity ;
    private DialogFragmentLoginBinding dataBinding ;

    public void init() {
        // The countdown is wired to the captcha button at construction time.
        countDown();
    }

    /**
     * 重发验证码倒计时
     */
    private Observable<Long> mObservableCountTime;
    /**
     * Updates the button label for each countdown value and re-enables the button at 0.
     */
    private Consumer<Long> mConsumerCountTime;
    /**
     * The live countdown subscription; getCaptcha's error path and Destroy dispose it.
     */
    private Disposable mDisposable;
    /**
     * Countdown length in seconds, also used as the throttle window for captcha clicks.
     */
    private static final long MAX_COUNT_TIME = 60;

    private void countDown() {
        // A second subscription to the button's clicks. When a countdown subscription is live, it
        // is disposed and replaced by a fresh one, and the button is set back to enabled with its
        // default label.
        RxView.clicks(dataBinding.tvGetCaptcha).subscribe(o -> {
            if (mDisposable == null || mDisposable.isDisposed()) {
                return;
            }
            mDisposable.dispose();
            mDisposable = mObservableCountTime.subscribe(mConsumerCountTime);
            RxView.enabled(dataBinding.tvGetCaptcha).accept(true);
            RxTextView.text(dataBinding.tvGetCaptcha).accept("获取验证码");
        });

        // The empty-phone filter runs before throttleFirst, so a rejected click does not start the
        // 60-second window. After an accepted click, further clicks are dropped for 60 seconds.
        mObservableCountTime = RxView.clicks(dataBinding.tvGetCaptcha)
                .filter(o -> {
                    if (TextUtils.isEmpty(dataBinding.etUserMobilePhone.getText().toString())) {
                        baseActivity.showToast(baseActivity.getString(R.string.notice_captcha_input_phone));
                        return false;
                    }
                    return true;
                })
                .throttleFirst(MAX_COUNT_TIME, TimeUnit.SECONDS)
                .flatMap(o -> {
                    getCaptcha();
                    RxView.enabled(dataBinding.tvGetCaptcha).accept(false);
                    RxTextView.text(dataBinding.tvGetCaptcha).accept(baseActivity.getString(R.string.notice_re_captcha_sms, String.valueOf(MAX_COUNT_TIME)));
                    // interval with take(60) emits 0 to 59, one per second. The map below turns
                    // these into 59 down to 0: the first tick after 1 s gives 59, and the last,
                    // after 60 s, gives 0.
                    return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(MAX_COUNT_TIME);
                })
                .map(aLong -> MAX_COUNT_TIME - (aLong + 1))
                .observeOn(AndroidSchedulers.mainThread());

        // 计数结束 or 计数中
        mConsumerCountTime = aLong -> {
            // 0 is the final value of a countdown run, so the button is restored here.
            if (aLong == 0) {
                RxView.enabled(dataBinding.tvGetCaptcha).accept(true);
                RxTextView.text(dataBinding.tvGetCaptcha).accept("获取验证码");
            } else {
                RxTextView.text(dataBinding.tvGetCaptcha).accept(baseActivity.getString(R.string.notice_re_captcha_sms, String.valueOf(aLong)));
            }
        };
        // Subscribing here starts listening for captcha clicks; the countdown itself begins only
        // once a click passes the filter.
        mDisposable = mObservableCountTime.subscribe(mConsumerCountTime);
    }

    public View.OnClickListener onClickListener = v->{
        switch (v.getId()){
            case R.id.tv_skip_login://跳过登录
                dialogFragment.dismiss();
                break;
            case R.id.tv_user_login://登录
                userPhoneLogin();
                break;
            default:
                break;
        }
    };

    /**
     * Called from inside the countdown pipeline, so the button is already disabled and counting
     * when the request is sent.
     */
    public void getCaptcha() {

        String userPhone = dataBinding.etUserMobilePhone.getText().toString();
        if (TextUtils.isEmpty(userPhone)) {
            baseActivity.showToast(baseActivity.getString(R.string.notice_captcha_input_phone));
            return;
        }

        GetCaptchaUseCase getCaptchaUseCase = new GetCaptchaUseCase();

        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("mobilephone", userPhone);

        getCaptchaUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Object value) {
                baseActivity.showToast("验证码发送成功");
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseActivity.showToast("验证码发送失败");
                // Disposing and resubscribing drops the running countdown and its throttle window,
                // so the user can request a captcha again at once. The UI updates that follow are
                // wrapped in a try block.
                if (!mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                mDisposable = mObservableCountTime.subscribe(mConsumerCountTime);
                try {
                    RxView.enabled(dataBinding.tvGetCaptcha).accept(true);
                    RxTextView.text(dataBinding.tvGetCaptcha).accept("获取验证码");
                    dataBinding.tvGetCaptcha.setTextColor(ContextCompat.getColor(baseActivity,R.color.color_1b));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, postRequestParams);

    }

    /**
     * Validates phone and captcha before showing the loading dialog, so the validation toasts
     * leave no dialog open.
     */
    public void userPhoneLogin() {

        String userPhone = dataBinding.etUserMobilePhone.getText().toString();
        String userCaptcha = dataBinding.etUserCaptcha.getText().toString();

        MobileLoginUseCase mobileLoginUseCase = new MobileLoginUseCase();
        //检查用户名是否合法
        if (TextUtils.isEmpty(userPhone)) {
            baseActivity.showToast(baseActivity.getString(R.string.notice_captcha_input_phone));
            return;
        }
        //检查验证码是否为空
        if (TextUtils.isEmpty(userCaptcha)) {
            baseActivity.showToast(baseActivity.getString(R.string.notice_captcha_input));
            return;
        }
        PostRequestParams requestParams = new PostRequestParams();
        requestParams.put("mobilephone", userPhone);
        requestParams.put("captcha",userCaptcha);
        baseActivity.showLoadingDialog();
        SystemUtil.hiddenSoftKeyboard(baseActivity);
        mobileLoginUseCase.execute(new BaseResponseObserver<UserInfoBean>() {

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if(userInfoBean!=null){
                    //登录成功需要保存userId
                    ShareDataUtils.getInstance().putIslogin(true) ;
                    String userId = userInfoBean.getUserId();
                    YAYApplication.setUserInfoBean(userInfoBean);
                    // The per-user database is initialised with the user id, and its name is
                    // saved, before the user and chat-user rows are inserted.
                    YAYDbManager.init(userId);
                    ShareDataUtils.getInstance().putDataBaseName(userId);

                    UserDaoManager.insertUserInfo(userInfoBean);
                    //保存环信用户信息
                    HxDaoManager.addMyHxUserToDb(userInfoBean.getUserId(), userInfoBean.getAvatar(),userInfoBean.getUserName());
                    // The EMClient login uses the user id as the account name and the returned
                    // ease password; the loading dialog stays open until the tabs request ends.
                    autoLogin(userInfoBean.getUserId(), userInfoBean.getEasePassword());

                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseActivity.showToast(errorMsg);
                baseActivity.closeLoadDialog();
            }

        },requestParams);
    }


    /**
     * 获取主页导航数据源
     */
    public void getMainNavigationTabs(){

        // Final step of the login chain: it closes the loading dialog either way, and dismisses
        // the login dialog only on success.
        GetRequestParams getRequestParams = new GetRequestParams();
        GetShowNavigatesUseCase getShowNavigatesUseCase = new GetShowNavigatesUseCase();
        getShowNavigatesUseCase.execute(new BaseResponseObserver<List<NavigateTagBean>>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(List<NavigateTagBean> navigateTagBeanList) {
                // A null or empty list stores nothing, but the update event is still posted and
                // the dialog is still dismissed.
                if(!CollectionsUtil.isEmpty(navigateTagBeanList)){
                    NavigatesDaoManager.insertNavigateInfoList(navigateTagBeanList);
                }
                EventBus.getDefault().post(new MessageUpdateEvent());
                baseActivity.closeLoadDialog();
                dialogFragment.dismiss();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On error the login dialog stays open so the user can try again.
                baseActivity.closeLoadDialog();

            }
        }, getRequestParams);
    }


    @Override
    public void Destroy() {
        // Stops the captcha click handling and any running countdown.
        if(mDisposable!= null){
            mDisposable.dispose();
        }
    }

    /**
     * Reports whether EMClient already holds a previous session on this device.
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }


    private void autoLogin(String userName, String password){
        // The SDK already holds a session: cached groups and conversations are loaded, no new
        // login is made, and the navigation tabs are fetched.
        if(isLoggedIn()){
            // 已登录过，直接加载本地群和会话
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
            getMainNavigationTabs();
        }else{
            //自登录
            if(StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)){
                // Missing chat credentials end the flow here: the user is already stored locally,
                // but no tabs are fetched and the dialog stays open.
                baseActivity.showToast("账号异常,登录失败");
                baseActivity.closeLoadDialog();
                return;
            }
            Log.d(TAG, "EMClient.getInstance().login");
            EMClient.getInstance().login(userName, password, new EMCallBack() {
                /** 登陆成功的回调*/
                @Override
                public void onSuccess() {
                    Log.d(TAG,"login: onSuccess");
                    // ** 第一次登录或者之前logout后再登录，加载所有本地群和会话
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();

                    //注册友盟推送
                    YAYApplication.setUmengPushAlias();

                    //自登录成功，获取主页导航数据
                    getMainNavigationTabs();
                }
                /** 等待服务器响应的回调*/
                @Override
                public void onProgress(int progress, String status) {
                    Log.d(TAG,"login: onProgress");
                }
                /** 登录失败的回调*/
                @Override
                public void onError(int code, String message) {
                    Log.d(TAG,"login: onError: " + code + ",   message:"+ message);

                    // The error callback hands off to the main looper so the toast, flag reset and
                    // dialog close run on the main thread, whatever thread the callback arrived
                    // on.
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


}
