/*
 * Holds the adapter for choosing among competing entries for an order. Entries are appended one at
 * a time through addData, and the order they relate to is handed to the adapter with
 * setOrderDetailBean. getContendedImmortalList sends its request with empty parameters, and its
 * callbacks change no state.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.ChooseImmortalAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.ContendedResultBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetContendedImmortalListCase;

/**
 * 选择仙人
 */

public class ChooseImmortalViewModel extends BaseListViewModel {
    private BaseFragment baseFragment;
    public LoadService loadService;
    public ChooseImmortalAdapter chooseImmortalAdapter;

    public ChooseImmortalViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        // The adapter receives the host fragment. It is public so the fragment can bind it to its
        // list.
        this.chooseImmortalAdapter = new ChooseImmortalAdapter(baseFragment);
    }

    @Override
    protected void init() {
    }

    /**
     * A null bean is ignored; any other bean is added after the existing items.
     */
    public void addData(ContendedImmortalBean contendedImmortalBean) {
        if (contendedImmortalBean != null) {
            chooseImmortalAdapter.addItemToFoot(contendedImmortalBean);
        }
    }

    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        chooseImmortalAdapter.setOrderDetailBean(orderDetailBean);
    }

    /**
     * 获取竞选仙人
     */
    public void getContendedImmortalList() {
        GetRequestParams getRequestParams = new GetRequestParams();

        GetContendedImmortalListCase getContendedImmortalListCase = new GetContendedImmortalListCase();
        getContendedImmortalListCase.execute(new BaseResponseObserver<ContendedResultBean>() {
            @Override
            public void onSuccess(ContendedResultBean value) {
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
            }

            @Override
            public void onComplete() {
            }
        }, getRequestParams);
    }
}
