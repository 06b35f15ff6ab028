/*
 * Holds only a reference to its fragment and has no methods beyond the constructor.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.ralrora.yay.base.BaseFragment;

public class AudioRecordViewModel {
    private BaseFragment baseFragment;

    public AudioRecordViewModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }
}
