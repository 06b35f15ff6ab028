/*
 * Base class for request use cases. A subclass turns a request string into an RxJava Observable,
 * and execute subscribes to it on a worker scheduler, delivers results on a callback scheduler,
 * and tracks the subscription. For post parameters, the map is serialised to a JSON string first.
 * For get parameters, the string the params object builds is used as it is. All subscriptions
 * share one CompositeDisposable that dispose clears. execute must come before dispose, because
 * dispose sets the container to null and execute adds to it without a check.
 */
package com.ralrora.yay.network;

import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.ralrora.yay.config.YayReleaseConfig;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.Retrofit;

public abstract class BaseUseCase<T> {
    /**
     * Resolved once when the class loads, from the release config; the no-argument constructor
     * passes it on.
     */
    private static final String BASE_URL = YayReleaseConfig.getHttpHostUrl();

    protected final Retrofit mRetrofit;
    protected final Scheduler mWorkScheduler;
    protected final Scheduler mCallbackScheduler;
    protected CompositeDisposable mCompositeDisposable;

    public BaseUseCase(@NonNull String baseUrl, Scheduler workScheduler, Scheduler callbackScheduler) {
        // A null scheduler falls back to Schedulers.io for work and the Android main thread for
        // callbacks.
        this.mWorkScheduler = workScheduler == null ? Schedulers.io() : workScheduler;
        this.mCallbackScheduler = callbackScheduler == null ? AndroidSchedulers.mainThread() : callbackScheduler;
        this.mCompositeDisposable = new CompositeDisposable();
        // RetrofitUtil hands back a shared instance, so baseUrl only takes effect if no Retrofit
        // was built before.
        this.mRetrofit = RetrofitUtil.getInstance(baseUrl);
    }

    public BaseUseCase() {
        this(BASE_URL, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    protected abstract Observable<T> buildUserCaseObservable(String requestParams);

    // 传递json串
    // 该方法中，开始了消息的发送
    public void execute(@NonNull DisposableObserver<T> observer, PostRequestParams params) {
        Preconditions.checkNotNull(observer);
        // The map already holds the token, member_id and os that buildRequestParam adds, and its
        // JSON string form becomes the request argument.
        JSONObject jsonObject = new JSONObject(params.buildRequestParam());
        DisposableObserver<T> disposable = buildUserCaseObservable(jsonObject.toString())
                .subscribeOn(mWorkScheduler)
                .observeOn(mCallbackScheduler)
                .subscribeWith(observer);
        // Registering the observer here lets dispose cancel a request that is still pending.
        mCompositeDisposable.add(disposable);
    }

    // 传递加密后的json串
    // 该方法中，开始了消息的发送
    public void execute(@NonNull DisposableObserver<T> observer, GetRequestParams params) {
        Preconditions.checkNotNull(observer);
        DisposableObserver<T> disposable = buildUserCaseObservable(params.buildRequestParam())
                .subscribeOn(mWorkScheduler)
                .observeOn(mCallbackScheduler)
                .subscribeWith(observer);
        mCompositeDisposable.add(disposable);
    }

    // 销毁
    public void dispose() {
        // The guard makes a second dispose call do nothing.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
