/*
 * Base view model for paged lists, with a page size of 10 and observable flags for refresh and
 * load-more state that bound views follow. init and Destroy do nothing unless overridden.
 */
package com.ralrora.yay.base;

import android.databinding.ObservableBoolean;

import com.ralrora.yay.interfaces.ViewModel;

public abstract class BaseListViewModel implements ViewModel {
    protected final int PAGE_SIZE = 10;

    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        /**
         * All three flags start true, so a bound list begins refreshing with load-more enabled.
         */
        public final ObservableBoolean isRefreshing = new ObservableBoolean(true);
        public final ObservableBoolean isLoadMoreComplete = new ObservableBoolean(true);
        public final ObservableBoolean isLoadMoreEnable = new ObservableBoolean(true);
    }

    protected void init() {
    }

    @Override
    public void Destroy() {

    }
}
