/*
 * RxJava observer base that turns any stream error into one three-argument onError(msg, status,
 * msgTips) callback and hands non-null items to onSuccess. Subclasses implement only those two
 * methods; the Throwable onError is final, so every failure goes through the mapping below.
 */
package com.base.library.network;

import com.base.library.log.LogUtil;
import com.base.library.network.exception.ErrorCode;
import com.base.library.network.exception.HttpResponseException;
import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

public abstract class BaseResponseObserver<T> extends DisposableObserver<T> {

    private static final String TAG = "BaseResponseObserver";

    @Override
    public final void onError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }

        // Transport-level HTTP failures report the shared server-error text with status 0; the
        // HTTP code is only logged.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int httpCode = httpException.code();
            LogUtil.d(TAG, "http exception code-->" + httpCode);
            onError(ErrorCode.SERVER_ERROR.messge(), 0, e.getMessage());
        } else if (e instanceof HttpResponseException) {
            // Errors thrown by ResponseChecker pass the server's err_code string as the first
            // argument, plus its status and msg.
            final HttpResponseException jsonException = (HttpResponseException) e;
            onError(jsonException.resultCode(), jsonException.getStatus(),
                    jsonException.getMsg());
        } else {
            String errorMsg = e instanceof JsonParseException ? ErrorCode.JSON_ERROR.messge() : ErrorCode.UNKNOWN_ERROR.messge();
            onError(errorMsg, 0, e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        // Null items are dropped, so onSuccess never sees null.
        if (t != null) {
            onSuccess(t);
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String msg, int status, String msgTips);
}
