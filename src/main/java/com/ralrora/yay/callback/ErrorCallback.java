/*
 * Gives LoadSir the error-state view by returning R.layout.layout_error from onCreateView.
 */
package com.ralrora.yay.callback;

import com.kingja.loadsir.callback.Callback;
import com.ralrora.yay.R;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
