/*
 * Drives the package court list screen: getPackageCourtProduct fetches the product categories,
 * hands them to the load-finish listener, and requests the first page of the court list for the
 * product flagged as default. That list request goes through refreshPackageCourtList when no skill
 * id was given, or filterPackageCourtList when one was; either one replaces the adapter's items.
 * loadMorePackageCourtList appends the next page, working out its number from the adapter's item
 * count. The adapter, the refresh layout and the fragment's load dialog are shared by all
 * requests, and whichever request ends the chain closes the dialog and refresh.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.text.TextUtils;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.PackageCourtAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListViewModel;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.bean.PackageCourtProductBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetPackageCourtListUseCase;
import com.ralrora.yay.network.usecase.GetPackageCourtProductUseCase;

import java.util.Collections;
import java.util.List;

/**
 * 陪玩大厅页面的viewModel
 */
public class PackageCourtViewModel extends BaseListViewModel {
    /**
     * Host fragment, used for toasts and for closing its load dialog when a request ends; it is
     * also passed to the adapter.
     */
    private BaseFragment baseFragment;
    private LoadService loadService;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Receives the sorted product list. It is called without a null check, so it must be set
     * before a non-empty product response arrives.
     */
    private YayListeners.OnLoadDataFinishListener<List<PackageCourtProductBean>> onLoadDataFinishListener;
    /**
     * Holds the court list. Its item count decides the next page number and whether load more
     * stays enabled.
     */
    public PackageCourtAdapter packageCourtAdapter;
    private UserInfoBean userInfoBean;
    private String type;

    public void setOnLoadDataFinishListener(YayListeners.OnLoadDataFinishListener<List<PackageCourtProductBean>> onLoadDataFinishListener) {
        this.onLoadDataFinishListener = onLoadDataFinishListener;
    }

    /**
     * User info is read from the local store once, here, and the adapter is created for the same
     * fragment.
     */
    public PackageCourtViewModel(BaseFragment baseFragment, LoadService loadService, SmartRefreshLayout smartRefreshLayout) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.smartRefreshLayout = smartRefreshLayout;
        this.userInfoBean = UserDaoManager.getUserInfo();
        packageCourtAdapter = new PackageCourtAdapter(baseFragment);
    }

    /**
     * 获取陪玩大厅的商品分类
     *
     * @param type
     */
    public void getPackageCourtProduct(String type, String skillId, String city, String level, String sex, String receiveOrder) {
        // Only the type and the chosen product are sent for the product list; the other filters
        // are passed on to the court list request.
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        getRequestParams.put("product_id", skillId);
        // The adapter gets the type before any list request is sent, so it already has it when
        // refresh or filter hands it new items.
        this.type = type;
        packageCourtAdapter.setType(type);
        GetPackageCourtProductUseCase getPackageCourtProductUseCase = new GetPackageCourtProductUseCase();
        getPackageCourtProductUseCase.execute(new BaseResponseObserver<List<PackageCourtProductBean>>() {
            @Override
            public void onSuccess(List<PackageCourtProductBean> packageCourtProductBeans) {
                // Tracks whether a court list request was started. When one was, that request's
                // callback closes the refresh and the dialog instead of this one.
                boolean listRequested = false;
                if (!CollectionsUtil.isEmpty(packageCourtProductBeans)) {
                    // The comparator looks only at the first item: it returns 1 when that item's
                    // isDefault is 1 and -1 otherwise.
                    Collections.sort(packageCourtProductBeans, (o1, o2) -> {
                        switch (o1.getIsDefault()){
                            case 1:
                                return 1;
                            case 0:
                                return -1;
                            default:
                                return -1;
                        }
                    });
                    // The listener gets the list after sorting and before any court list request
                    // is sent.
                    onLoadDataFinishListener.onLoadFinish(packageCourtProductBeans);
                    // One list request is sent for each item flagged as default, so two flagged
                    // items would start two requests and the later response would overwrite the
                    // adapter.
                    for (PackageCourtProductBean packageCourtProductBean : packageCourtProductBeans) {
                        // Only the product flagged as default (isDefault == 1), the tab checked,
                        // is listed: with no skill id by a court list refresh, with one (the
                        // chosen product where it opens that day) by the filter request.
                        if (TextUtils.isEmpty(skillId)) {
                            //设置大神默认选中状态
                            if (packageCourtProductBean.getIsDefault() == 1) {
                                refreshPackageCourtList(type, packageCourtProductBean.getProductId(), city, level, sex, receiveOrder);
                                listRequested = true;
                            }
                        } else if (packageCourtProductBean.getIsDefault() == 1) {
                            //反选元技能
                            filterPackageCourtList(type, packageCourtProductBean.getProductId(), city, level, sex, receiveOrder);
                            listRequested = true;
                        }
                    }
                }
                // With an empty or null product list, or no item flagged as default, nothing else
                // would end the refresh or close the dialog, so both are done here.
                if (!listRequested) {
                    smartRefreshLayout.finishRefresh(500);
                    baseFragment.closeLoadDialog();
                }
            }

            @Override
            public void onError(String errorCode, int code, String errorMsg) {
                // A failed product request ends the chain: the error text is shown, the refresh
                // stops after 500 ms and the dialog closes.
                baseFragment.showToast(errorMsg);
                smartRefreshLayout.finishRefresh(500);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    /**
     * 过滤
     *
     * @param type
     * @param productId
     */
    public void filterPackageCourtList(String type, String productId, String city, String level, String sex, String receiveOrder) {
        // Always asks for the first page of 10 rows with the current filters, whatever is already
        // loaded.
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        getRequestParams.put("product_id", productId);
        getRequestParams.put("page", 1);
        getRequestParams.put("row", 10);
        getRequestParams.put("city_name", city);
        getRequestParams.put("level", level);
        getRequestParams.put("page", 1);
        getRequestParams.put("receive_order", receiveOrder);
        getRequestParams.put("sex", sex);
        GetPackageCourtListUseCase getPackageCourtListUseCase = new GetPackageCourtListUseCase();
        getPackageCourtListUseCase.execute(new BaseResponseObserver<List<PackageCourtBean>>() {
            @Override
            public void onSuccess(List<PackageCourtBean> packageCourtBeans) {
                // An empty result leaves the adapter's previous items in place and only shows a
                // toast.
                if (!CollectionsUtil.isEmpty(packageCourtBeans)) {
                    packageCourtAdapter.setList(packageCourtBeans);
                    // Load more is switched on when the adapter holds exactly 10 items, a full
                    // page, which hints that more may follow.
                    smartRefreshLayout.setEnableLoadmore(packageCourtAdapter.getDataCount() == 10 || packageCourtAdapter.getDataCount() % 10 >= 10);
                } else {
                    baseFragment.showToast("\u6ca1\u6709\u7b26\u5408\u6761\u4ef6\u7684\u5927\u795e");
                }
                // The refresh layout is not finished here, unlike in refreshPackageCourtList, so
                // this path suits requests not started by a pull to refresh.
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int code, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    /**
     * 刷新
     *
     * @param type
     * @param productId
     */
    public void refreshPackageCourtList(String type, String productId, String city, String level, String sex, String receiveOrder) {
        // Sends the same first-page request as filterPackageCourtList but is tied to the
        // pull-to-refresh gesture.
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        getRequestParams.put("product_id", productId);
        getRequestParams.put("page", 1);
        getRequestParams.put("row", 10);
        getRequestParams.put("city_name", city);
        getRequestParams.put("level", level);
        getRequestParams.put("page", 1);
        getRequestParams.put("receive_order", receiveOrder);
        getRequestParams.put("sex", sex);
        GetPackageCourtListUseCase getPackageCourtListUseCase = new GetPackageCourtListUseCase();
        getPackageCourtListUseCase.execute(new BaseResponseObserver<List<PackageCourtBean>>() {
            @Override
            public void onSuccess(List<PackageCourtBean> packageCourtBeans) {
                // With an empty result the old items stay and no message is shown, unlike the
                // filter path.
                if (!CollectionsUtil.isEmpty(packageCourtBeans)) {
                    packageCourtAdapter.setList(packageCourtBeans);
                    smartRefreshLayout.setEnableLoadmore(packageCourtAdapter.getDataCount() == 10 || packageCourtAdapter.getDataCount() % 10 >= 10);
                }
                // The refresh indicator stops 500 ms after the response, on success and on error
                // alike.
                smartRefreshLayout.finishRefresh(500);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int code, String errorMsg) {
                smartRefreshLayout.finishRefresh(500);
                baseFragment.showToast(errorMsg);
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    /**
     * Takes the same filters as the first-page requests, so callers must pass the type and product
     * that produced the current list, or the appended page will belong to another list.
     */
    public void loadMorePackageCourtList(String type, String productId, String city, String level, String sex, String receiveOrder) {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", type);
        getRequestParams.put("product_id", productId);
        getRequestParams.put("page", 1);
        getRequestParams.put("row", 10);
        getRequestParams.put("city_name", city);
        getRequestParams.put("level", level);
        // Next page is the number of already loaded items divided by the page size of 10, rounded
        // up, plus one; for example, 20 loaded items request page 3. This put replaces the page 1
        // set a few lines above.
        int page = (packageCourtAdapter.getDataCount() + 9) / 10 + 1;
        getRequestParams.put("page", page);
        getRequestParams.put("receive_order", receiveOrder);
        getRequestParams.put("sex", sex);
        GetPackageCourtListUseCase getPackageCourtListUseCase = new GetPackageCourtListUseCase();
        getPackageCourtListUseCase.execute(new BaseResponseObserver<List<PackageCourtBean>>() {
            @Override
            public void onSuccess(List<PackageCourtBean> packageCourtBeans) {
                if (!CollectionsUtil.isEmpty(packageCourtBeans)) {
                    // New items are appended to the ones already shown, and the count they raise
                    // sets the page number of the next call.
                    packageCourtAdapter.addItems(packageCourtBeans);
                }

                // Only the footer is finished, after 500 ms; the load dialog is left alone, since
                // a load more does not open it here.
                smartRefreshLayout.finishLoadmore(500);
            }

            @Override
            public void onError(String errorCode, int code, String errorMsg) {
                // On error the footer stops and the message is shown; the items already loaded
                // stay unchanged, so a retry asks for the same page.
                smartRefreshLayout.finishLoadmore(500);
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }
}
