/*
 * Simulates refresh and load-more for data binding. Each call sets its ObservableBoolean flag to
 * false, then posts a task to the main looper that sets it back to true after 1000 ms. The
 * checked-change listener does nothing.
 */
package com.ralrora.yay.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.Handler;
import android.os.Looper;
import android.widget.RadioGroup;

import com.base.library.base.BaseRecyclerViewAdapter;

public class MainActivityViewModelTest {

    private Context context;

    public class ViewStyle {

        public final ObservableBoolean isRefreshing = new ObservableBoolean(true);
        public final ObservableBoolean isLoadMoreComplete = new ObservableBoolean(true);
    }

    public final ViewStyle viewStyle = new ViewStyle();

    public RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

        }
    };

    private BaseRecyclerViewAdapter baseRecyclerViewAdapter;

    public MainActivityViewModelTest(Context context, BaseRecyclerViewAdapter adapter) {
        this.context = context;
        this.baseRecyclerViewAdapter = adapter;
    }

    public void loadMore() {
        viewStyle.isLoadMoreComplete.set(false);

        // Each call schedules its own reset: calls at 0 ms and 500 ms set the flag true at 1000 ms
        // and again at 1500 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            viewStyle.isLoadMoreComplete.set(true);
        }, 1000);
    }

    public void loadNew() {
        viewStyle.isRefreshing.set(false);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            viewStyle.isRefreshing.set(true);
        }, 1000);
    }
}
