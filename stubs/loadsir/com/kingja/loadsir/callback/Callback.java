package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for LoadSir's Callback: one load state (loading, empty, error, ...) that a LoadService
 * shows in place of its target view. A subclass names the state's layout; a click on the state's
 * view asks the owner to reload.
 */
public abstract class Callback {

    protected abstract int onCreateView();

    /** Inflates this state's layout for parent (not attached); a click on it calls listener. */
    public View createView(ViewGroup parent, OnReloadListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        view.setOnClickListener(listener::onReload);
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
