/*
 * Gives LoadSir the empty-state view by returning R.layout.layout_empty from onCreateView.
 */
package com.ralrora.yay.callback;

import com.kingja.loadsir.callback.Callback;
import com.ralrora.yay.R;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
