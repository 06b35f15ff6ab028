/*
 * Gives LoadSir the loading-state view by returning R.layout.layout_loading from onCreateView.
 */
package com.ralrora.yay.callback;

import com.kingja.loadsir.callback.Callback;
import com.ralrora.yay.R;

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
