package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LoadSir's LoadService: a load layout that holds a target view and shows either the
 * target (success) or one of the registered load states in its place.
 */
public class LoadService {
    private final View mTarget;
    private final FrameLayout mLoadLayout;
    private final Map<Class<? extends Callback>, Callback> mCallbacks;
    private final Map<Class<? extends Callback>, View> mStateViews = new HashMap<>();
    private final Callback.OnReloadListener mOnReloadListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    LoadService(View target, Map<Class<? extends Callback>, Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        mTarget = target;
        mCallbacks = callbacks;
        mOnReloadListener = onReloadListener;
        mLoadLayout = new FrameLayout(target.getContext());
        // The load layout takes the target's place and layout params; the target fills it.
        ViewGroup.LayoutParams params = target.getLayoutParams();
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeViewAt(index);
            parent.addView(mLoadLayout, index, params);
        } else if (params != null) {
            mLoadLayout.setLayoutParams(params);
        }
        mLoadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getLoadLayout() {
        return mLoadLayout;
    }

    /**
     * For a target taken out of rootView before it was registered, with titleView (or the branch
     * of rootView holding it) left in: puts the load layout back into rootView right after the
     * title, so load states cover the content and not the title, and returns rootView.
     */
    public View getTitleLoadLayout(Context context, ViewGroup rootView, View titleView) {
        if (mLoadLayout.getParent() == null) {
            int index = rootView.getChildCount();
            for (View v = titleView; v != null && v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() == rootView) {
                    index = rootView.indexOfChild(v) + 1;
                    break;
                }
            }
            // addView keeps the layout params the load layout took over from the target.
            rootView.addView(mLoadLayout, index);
        }
        return rootView;
    }

    /** Shows the given state in place of the target; callable from any thread. */
    public void showCallback(Class<? extends Callback> callback) {
        show(callback);
    }

    /** Shows the target again. */
    public void showSuccess() {
        show(null);
    }

    private void show(Class<? extends Callback> state) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(() -> show(state));
            return;
        }
        View shown = mTarget;
        if (state != null) {
            shown = mStateViews.get(state);
            if (shown == null) {
                Callback callback = mCallbacks.get(state);
                if (callback == null) {
                    throw new IllegalArgumentException(state.getName() + " was not added to LoadSir");
                }
                shown = callback.createView(mLoadLayout, mOnReloadListener);
                mLoadLayout.addView(shown);
                mStateViews.put(state, shown);
            }
        }
        for (int i = 0; i < mLoadLayout.getChildCount(); i++) {
            View child = mLoadLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
