/*
 * Gives LoadSir the placeholder-state view by returning R.layout.layout_placeholder from
 * onCreateView.
 */
package com.ralrora.yay.callback;

import com.kingja.loadsir.callback.Callback;
import com.ralrora.yay.R;

public class PlaceholderCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_placeholder;
    }
}
