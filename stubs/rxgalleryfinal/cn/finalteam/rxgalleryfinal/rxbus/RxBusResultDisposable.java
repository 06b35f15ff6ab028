package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

/**
 * Stand-in for RxGalleryFinal's RxBusResultDisposable: receives what the gallery picked. An
 * exception from onEvent is logged and goes no further.
 */
public abstract class RxBusResultDisposable<T> {

    protected abstract void onEvent(T t) throws Exception;

    public void deliver(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            Log.e("RxGalleryFinal", "the picked file's handler failed", e);
        }
    }
}
