/*
 * Drives the interest-selection screen by keeping one adapter shared by both calls. getMyHobby
 * first gives the adapter the user's saved hobbies, then requests the configured interest list and
 * fills the adapter with it. commitMyHobby posts whatever the adapter holds as selected at that
 * moment, with member id and user name, behind a loading dialog, and stores the returned user
 * record locally on success.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.MyInterestAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.CompleteUserInfoUseCase;
import com.ralrora.yay.network.usecase.GetMyHobbyCase;

import java.util.List;

/**
 * 功能: 我的兴趣
 */
public class MyInterestViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    public MyInterestAdapter myInterestAdapter;

    public MyInterestViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.myInterestAdapter = new MyInterestAdapter();
    }

    /**
     * 获取后台配置的兴趣列表
     *
     * @param userInfoBean
     */
    public void getMyHobby(UserInfoBean userInfoBean) {
        // With a null user nothing runs, not even the request, so the load service keeps whatever
        // state it already shows.
        if (userInfoBean != null) {
            // The saved selection is set before the list arrives, so items can render as selected
            // once setList fills the adapter.
            myInterestAdapter.setSelectHobby(userInfoBean.getHobby());
            GetRequestParams getRequestParams = new GetRequestParams();
            GetMyHobbyCase getMyHobbyCase = new GetMyHobbyCase();
            BaseResponseObserver<List<String>> listBaseResponseObserver = new BaseResponseObserver<List<String>>() {
                @Override
                public void onSuccess(List<String> value) {
                    // An empty or null result leaves the adapter's earlier list in place, yet the
                    // page is still switched to its success state.
                    if (!CollectionsUtil.isEmpty(value)) {
                        myInterestAdapter.setList(value);
                    }
                    loadService.showSuccess();
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    // A failed request also shows the success state rather than an error page, so
                    // the user sees the message only as a toast.
                    loadService.showSuccess();
                    baseFragment.showToast(errorMsg);
                }

                @Override
                public void onComplete() {
                }
            };
            getMyHobbyCase.execute(listBaseResponseObserver, getRequestParams);
        }
    }

    /**
     * 提交我的兴趣
     *
     * @param memberId
     * @param userName
     */
    public void commitMyHobby(String memberId, String userName) {


        PostRequestParams params = new PostRequestParams();
        params.put("member_id", memberId);
        // The hobby value is read from the adapter at call time, so it reflects every selection
        // change made since getMyHobby.
        params.put("hobby", myInterestAdapter.getSelectHobby());
        params.put("user_name", userName);


        baseFragment.showLoadingDialog();
        CompleteUserInfoUseCase completeUserInfoUseCase = new CompleteUserInfoUseCase();
        BaseResponseObserver<UserInfoBean> responseObserver = new BaseResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean value) {
                // The loading dialog is closed in both onSuccess and onError, because onComplete
                // does nothing.
                baseFragment.closeLoadDialog();
                // A null body skips the local store, but the saved toast is still shown.
                if (value != null) {
                    UserDaoManager.insertUserInfo(value);
                }
                baseFragment.showToast("用户信息保存成功");
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        };
        completeUserInfoUseCase.execute(responseObserver, params);
    }
}
