/*
 * Syncs the main page's navigation tabs. It fetches the shown and hidden tab lists from the
 * server, caches them in the local database through the two DAO managers and can also load them
 * into ChannelAdapter. It also uploads the user's tab order. The host dialog fragment owns the
 * loading dialog and toasts. After a successful upload, both lists are cached and a
 * MainPageNavigatesChangeEvent tells the main page to rebuild its tabs.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.text.TextUtils;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.google.common.base.Joiner;
import com.ralrora.yay.adapter.ChannelAdapter;
import com.ralrora.yay.base.BaseDialogFragment;
import com.ralrora.yay.bean.HideNavigateTagBean;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.db.NavigatesHideDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.MainPageNavigatesChangeEvent;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.GetHideNavigatesUseCase;
import com.ralrora.yay.network.usecase.GetShowNavigatesUseCase;
import com.ralrora.yay.network.usecase.SetNavigateUseCase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelManagerViewModel {
    private BaseDialogFragment baseFragment;
    private ChannelAdapter adapter;

    public ChannelManagerViewModel(BaseDialogFragment baseFragment, ChannelAdapter adapter) {
        this.baseFragment = baseFragment;
        this.adapter = adapter;
    }


    /**
     * Nothing is sent, and no dialog appears, when no user is stored or the shown list is null or
     * empty.
     */
    public void setNavigateTags(List<NavigateTagBean> list, List<HideNavigateTagBean> hideNavigates) {
        UserInfoBean user = UserDaoManager.getUserInfo();
        if (user != null) {
            if (!CollectionsUtil.isEmpty(list)) {
                baseFragment.showLoadingDialog();
                List<String> stringListList = new ArrayList<>();
                // The loop starts at index 2, so the first two entries are never sent, and entries
                // with an empty name are skipped as well. Example: five named items with ids a, b,
                // c at indexes 2 to 4 give nav "a,b,c", while a two-item list gives "". skipNulls
                // also drops null ids.
                for (int i = 2; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i).getName())) {
                        stringListList.add(list.get(i).getNavigateId());
                    }
                }
                String navigates = Joiner.on(",").skipNulls().join(stringListList);

                PostRequestParams postRequestParams = new PostRequestParams();
                postRequestParams.put("member_id", user.getUserId());
                postRequestParams.put("nav", navigates);


                SetNavigateUseCase setNavigateUseCase = new SetNavigateUseCase();
                setNavigateUseCase.execute(new BaseResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object value) {
                        // The local cache is written only after the server accepts the order, so a
                        // failed upload leaves the cache untouched.
                        NavigatesDaoManager.insertNavigateInfoList(list);
                        NavigatesHideDaoManager.insertNavigateInfoList(hideNavigates);
                        baseFragment.closeLoadDialog();
                        baseFragment.showToast("设置成功");
                        //通知主页更新变动后的tab
                        EventBus.getDefault().post(new MainPageNavigatesChangeEvent());
                    }

                    @Override
                    public void onError(String errorCode, int status, String errorMsg) {
                        baseFragment.closeLoadDialog();
                        baseFragment.showToast(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }
                }, postRequestParams);
            }
        }
    }

    /**
     * Starts both requests at once, and their callbacks can arrive in either order. The loading
     * dialog is closed by getHideNavigates on success, or by either request on error.
     */
    public void updateChannelData(boolean isAnm) {
        getMainNavigationTabs(isAnm);
        getHideNavigates(isAnm);
    }

    /**
     * 获取主页tab
     */
    public void getMainNavigationTabs(boolean isAnm) {
        GetRequestParams getRequestParams = new GetRequestParams();

        GetShowNavigatesUseCase getShowNavigatesUseCase = new GetShowNavigatesUseCase();
        getShowNavigatesUseCase.execute(new BaseResponseObserver<List<NavigateTagBean>>() {
            @Override
            public void onSuccess(List<NavigateTagBean> value) {
                // Non-empty results are always cached; isAnm only decides whether the adapter is
                // updated too. This success path does not close the loading dialog.
                if (!CollectionsUtil.isEmpty(value)) {
                    NavigatesDaoManager.insertNavigateInfoList(value);

                    if (isAnm) {
                        adapter.setMyChannelItems(value);
                    }
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        }, getRequestParams);
    }

    /**
     * 获取隐藏的tab
     */
    public void getHideNavigates(boolean isAnm) {

        GetRequestParams getRequestParams = new GetRequestParams();

        GetHideNavigatesUseCase getHideNavigatesUseCase = new GetHideNavigatesUseCase();
        getHideNavigatesUseCase.execute(new BaseResponseObserver<List<HideNavigateTagBean>>() {
            @Override
            public void onSuccess(List<HideNavigateTagBean> value) {
                if (!CollectionsUtil.isEmpty(value)) {
                    NavigatesHideDaoManager.insertNavigateInfoList(value);
                    if (isAnm) {
                        adapter.setOtherChannelItems(value);
                    }
                }

                // Closed even when the list is empty, unlike the cache and adapter updates above.
                baseFragment.closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        }, getRequestParams);
    }
}
