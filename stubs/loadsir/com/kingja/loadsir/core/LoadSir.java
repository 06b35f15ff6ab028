package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for LoadSir: holds the load states an app registers once (beginBuilder().addCallback(..)
 * .commit()) and wraps target views in a LoadService that swaps them for those states.
 */
public class LoadSir {
    private static LoadSir sDefault = new LoadSir(new Builder());

    private final Map<Class<? extends Callback>, Callback> mCallbacks;

    private LoadSir(Builder builder) {
        mCallbacks = new LinkedHashMap<>(builder.mCallbacks);
    }

    public static LoadSir getDefault() {
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps target in a load layout, put in target's place in its parent; the target shows until a
     * state is shown. A click on a state's view calls onReloadListener.
     */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(target, mCallbacks, onReloadListener);
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> mCallbacks = new LinkedHashMap<>();

        public Builder addCallback(Callback callback) {
            mCallbacks.put(callback.getClass(), callback);
            return this;
        }

        /** Makes these states the ones getDefault() registers with. */
        public void commit() {
            sDefault = new LoadSir(this);
        }
    }
}
