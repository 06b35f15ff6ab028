/*
 * Holds two ObservableBoolean flags for data binding, grouped in ViewStyle and both starting true;
 * the constructor stores only the context.
 */
package com.ralrora.yay.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.base.library.base.BaseRecyclerViewAdapter;

public class MainActivityViewModel {

    private BaseRecyclerViewAdapter baseRecyclerViewAdapter;

    private Context context;

    public class ViewStyle {

        public final ObservableBoolean isRefreshing = new ObservableBoolean(true);
        public final ObservableBoolean isLoadMoreComplete = new ObservableBoolean(true);

    }

    public final ViewStyle viewStyle = new ViewStyle();

    public MainActivityViewModel(Context context, BaseRecyclerViewAdapter baseRecyclerViewAdapter) {
        this.context = context;
    }

}
