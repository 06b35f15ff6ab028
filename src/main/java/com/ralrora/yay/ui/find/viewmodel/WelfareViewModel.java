/*
 * Loads the welfare page's four sections in a single request and feeds them to one multi-type
 * adapter. getWelfare runs GetWelfareUseCase with empty parameters. On a non-null result,
 * generateMultiTypeData hands each section to the adapter and triggers one redraw. On any outcome
 * the pull-to-refresh header is closed. There is no paging or load-more, so each call replaces all
 * four sections at once.
 */
package com.ralrora.yay.ui.find.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.WelfareAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.WelfareActivityResultBean;
import com.ralrora.yay.bean.WelfareDiscountResultBean;
import com.ralrora.yay.bean.WelfareFreeResultBean;
import com.ralrora.yay.bean.WelfarePackageResultBean;
import com.ralrora.yay.bean.WelfareResultBean;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetWelfareUseCase;

import java.util.ArrayList;

public class WelfareViewModel {

    /**
     * Holds the four section beans set by generateMultiTypeData, and it keeps the previous
     * sections when a request fails or returns null.
     */
    public WelfareAdapter welfareAdapter;
    private BaseFragment baseFragment;
    private SmartRefreshLayout smartRefreshLayout;

    public WelfareViewModel(BaseFragment baseFragment, SmartRefreshLayout smartRefreshLayout) {
        this.baseFragment = baseFragment;
        welfareAdapter = new WelfareAdapter(baseFragment);
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * The request carries no parameters, so every call fetches the same full welfare snapshot.
     */
    public void getWelfare() {
        GetRequestParams requestParams = new GetRequestParams();
        GetWelfareUseCase getWelfareUseCase = new GetWelfareUseCase();
        getWelfareUseCase.execute(new BaseResponseObserver<WelfareResultBean>() {
            @Override
            public void onSuccess(WelfareResultBean welfareResultBean) {
                if (welfareResultBean != null) {
                    generateMultiTypeData(welfareResultBean);
                }
                // The header is finished even for a null result, so the refresh spinner never
                // waits on data that will not arrive.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On error the adapter is left untouched and only a toast is shown before the
                // header closes.
                baseFragment.showToast(errorMsg);
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        }, requestParams);
    }

    private void generateMultiTypeData(WelfareResultBean welfareResultBean) {
        new ArrayList<>();
        WelfareActivityResultBean activityResultBean = welfareResultBean.getActivity();
        WelfareDiscountResultBean welfareDiscountResultBean = welfareResultBean.getDiscount();
        // The result's fee section feeds the adapter's free-welfare slot and its monopoly section
        // feeds the package slot, so renaming either getter means updating this mapping.
        WelfareFreeResultBean welfareFreeResultBean = welfareResultBean.getFee();
        WelfarePackageResultBean welfarePackageResultBean = welfareResultBean.getMonopoly();
        welfareAdapter.setActivityResultBean(activityResultBean);
        welfareAdapter.setWelfareDiscountResultBean(welfareDiscountResultBean);
        welfareAdapter.setWelfareFreeResultBean(welfareFreeResultBean);
        welfareAdapter.setWelfarePackageResultBean(welfarePackageResultBean);
        // All four setters run before this single notifyDataSetChanged, so the list redraws once
        // with every section updated together.
        welfareAdapter.notifyDataSetChanged();
    }
}
