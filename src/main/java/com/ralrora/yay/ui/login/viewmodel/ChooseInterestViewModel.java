/*
 * Backs the interest-choice screen: it loads the home navigation tabs, shows all but the first two
 * in ChooseInterestAdapter, and saves the user's choice. getMainNavigationTabs must run before
 * setNavigateTags, because it fills navigateTagResult with the full list, and the first two
 * entries of that list are later put back in front of the selection. setNavigateTags either saves
 * the full list when nothing is chosen, or posts the chosen ids. On success it logs into the chat
 * client, stores the tabs and opens MainActivity.
 */
package com.ralrora.yay.ui.login.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.google.common.base.Joiner;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.adapter.ChooseInterestAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.GetShowNavigatesUseCase;
import com.ralrora.yay.network.usecase.SetNavigateUseCase;
import com.ralrora.yay.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChooseInterestViewModel {

    private static final String TAG = "ChooseInterestViewModel";
    /**
     * Full tab list as the server returned it, including the first two entries that are kept out
     * of the chooser.
     */
    private List<NavigateTagBean> navigateTagResult = new ArrayList<>();
    private LoadService loadService;
    private BaseFragment baseFragment;
    public ChooseInterestAdapter chooseInterestAdapter;

    public ChooseInterestViewModel(LoadService loadService, BaseFragment baseFragment) {
        this.loadService = loadService;
        this.baseFragment = baseFragment;
        chooseInterestAdapter = new ChooseInterestAdapter();
    }

    /**
     * 设置用户首页tab
     */
    public void setNavigateTags(UserInfoBean userInfoBean) {
        List<NavigateTagBean> navigateTags = chooseInterestAdapter.getSelectHobby();
        // With nothing chosen, the full list is saved and the user moves on with no request and no
        // chat login.
        if (CollectionsUtil.isEmpty(navigateTags)) {
            /* 保存首页tab到本地数据库 */
            NavigatesDaoManager.insertNavigateInfoList(navigateTagResult);
            baseFragment.readyGo(MainActivity.class);
            baseFragment.getActivity().finish();
            return;
        }
        // Reached only when something is chosen; a null user ends the call with no feedback and no
        // dialog.
        if (userInfoBean != null) {
            baseFragment.showLoadingDialog();
        } else {
            return;
        }
        List<String> stringList = new ArrayList<>();
        // Collects the ids of chosen tags that have a name, so a selected tag with an empty name
        // is left out.
        for (int i = 0; i < navigateTags.size(); i++) {
            if (!TextUtils.isEmpty(navigateTags.get(i).getName())) {
                stringList.add(navigateTags.get(i).getNavigateId());
            }
        }
        // The ids are joined by commas with nulls skipped, so the ids 3 and 7 become "3,7".
        String navigates = Joiner.on(",").skipNulls().join(stringList);

        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("member_id", userInfoBean.getUserId());
        postRequestParams.put("nav", navigates);


        SetNavigateUseCase setNavigateUseCase = new SetNavigateUseCase();
        setNavigateUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onSuccess(Object value) {
                HxDaoManager.addMyHxUserToDb(userInfoBean.getUserId(), userInfoBean.getAvatar(), userInfoBean.getUserName());
                autoLogin(userInfoBean.getUserId(), userInfoBean.getEasePassword());
                YAYApplication.setUmengPushAlias();

                // Puts the first two server tabs back in front: with navigateTagResult A, B, C, D
                // and a selection of D, the saved list is A, B, D.
                if (!CollectionsUtil.isEmpty(navigateTags)) {
                    navigateTags.add(0, navigateTagResult.get(0));
                    navigateTags.add(1, navigateTagResult.get(1));
                    //保存首页tab到本地数据库
                    NavigatesDaoManager.insertNavigateInfoList(navigateTags);
                }

                // The loading dialog is not closed on success; finishing the activity ends the
                // screen instead.
                baseFragment.readyGo(MainActivity.class);
                baseFragment.getActivity().finish();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // On failure the dialog closes and the server message is shown, and the current
                // selection stays so the user can try again.
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public void getMainNavigationTabs(UserInfoBean userInfo) {

        GetRequestParams getRequestParams = new GetRequestParams();

        GetShowNavigatesUseCase getShowNavigatesUseCase = new GetShowNavigatesUseCase();

        getShowNavigatesUseCase.execute(new BaseResponseObserver<List<NavigateTagBean>>() {
            @Override
            public void onSuccess(List<NavigateTagBean> value) {
                if (!CollectionsUtil.isEmpty(value)) {
                    // The full list is copied into navigateTagResult before the first two entries
                    // are removed. From A, B, C, D the chooser gets C, D, while navigateTagResult
                    // keeps all four.
                    navigateTagResult.addAll(value);
                    value.remove(0);
                    value.remove(0);
                    chooseInterestAdapter.setList(value);
                }

                // The load view is switched to its success state on both success and error, so the
                // screen does not stay on the loading view.
                loadService.showSuccess();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);

                loadService.showSuccess();
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    /**
     * 登录环信
     *
     * @param userName
     * @param password
     */
    private void autoLogin(String userName, String password) {

        // An existing session only reloads groups and conversations into memory; otherwise a login
        // is made with the given id and chat password.
        if (isLoggedIn()) {
            EMClient.getInstance().groupManager().loadAllGroups();
            EMClient.getInstance().chatManager().loadAllConversations();
        } else {
            if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(password)) {
                baseFragment.showToast("账号异常,登录失败");
                return;
            }
            Log.d("ChooseInterestViewModel", "EMClient.getInstance().login");
            EMClient.getInstance().login(userName, password, new EMCallBack() {
                @Override
                public void onSuccess() {
                    Log.d("ChooseInterestViewModel", "login: onSuccess");
                    /* 将群组和会话列表数据加载到内存中 */
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                }

                @Override
                public void onProgress(int progress, String status) {
                    Log.d("ChooseInterestViewModel", "login: onProgress");
                }

                @Override
                public void onError(int code, String message) {
                    Log.d("ChooseInterestViewModel", "login: onError: " + code + ",   message:" + message);
                    // Posted to the main looper so the toast is shown on the UI thread whatever
                    // thread the login callback uses.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            baseFragment.showToast("您的账号数据异常，请重新登录");
                        }
                    });
                }
            });
        }
    }
}
