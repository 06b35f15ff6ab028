/*
 * Only keeps the fragment and LoadService handed in by the coupons screen; it issues no requests.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.base.BaseFragment;

public class MyCouponsViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;

    public MyCouponsViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
    }
}
