/*
 * Handles the taps on the personal-center screen. Most entries open an activity directly through
 * readyGo, while the game-account entry first fetches the account list and passes it to its
 * activity in a Bundle. getUserInfo refreshes the locally stored user record from the server. Both
 * requests report failure with a toast of the server's error text, and the account request also
 * wraps its call in the fragment's loading dialog.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetGameAccountUseCase;
import com.ralrora.yay.network.usecase.GetUserInfoUseCase;
import com.ralrora.yay.ui.mine.activity.AllSkillsActivity;
import com.ralrora.yay.ui.mine.activity.GameAccountActivity;
import com.ralrora.yay.ui.mine.activity.GiftManagerActivity;
import com.ralrora.yay.ui.mine.activity.ImmortalOrderListActivity;
import com.ralrora.yay.ui.mine.activity.MyGradeActivity;
import com.ralrora.yay.ui.mine.activity.MyOrderListActivity;

import java.util.ArrayList;
import java.util.List;

public class MineCenterViewModel implements View.OnClickListener {

    private BaseFragment baseFragment;
    private LoadService loadService;

    public MineCenterViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
    }

    @Override
    public void onClick(View v) {
        // Ids that are not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.layout_order_center:
                baseFragment.readyGo(MyOrderListActivity.class);
                break;
            case R.id.layout_my_distribute:
                baseFragment.readyGo(GiftManagerActivity.class);
                break;
            case R.id.layout_super_order_layout:
                baseFragment.readyGo(ImmortalOrderListActivity.class);
                break;
            case R.id.layout_super_layout:
                baseFragment.readyGo(AllSkillsActivity.class);
                break;
            case R.id.layout_my_grade:
                baseFragment.readyGo(MyGradeActivity.class);
                break;
            case R.id.layout_my_game_account:
                // Its activity opens only after the network call succeeds, not on the tap itself.
                getGameAccount();
                break;
        }
    }

    public void getUserInfo(String userId) {
        //获取最新的用户信息并存入本地
        GetUserInfoUseCase getUserInfoUseCase = new GetUserInfoUseCase();
        GetRequestParams getRequestParams = new GetRequestParams();
        // On success the whole bean is written through UserDaoManager.insertUserInfo; on failure
        // the stored record is left untouched and only a toast appears.
        getUserInfoUseCase.execute(new BaseResponseObserver<UserInfoBean>() {
            @Override
            public void onError(String message, int status, String error) {
                baseFragment.showToast(error);
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                UserDaoManager.insertUserInfo(userInfoBean);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    public void getGameAccount() {
        GetRequestParams requestParams = new GetRequestParams();
        // The dialog is closed in both onError and onSuccess; onComplete does not touch it.
        baseFragment.showLoadingDialog();
        GetGameAccountUseCase getGameAccountUseCase = new GetGameAccountUseCase();
        getGameAccountUseCase.execute(new BaseResponseObserver<List<GameAccountBean>>() {
            @Override
            public void onError(String message, int status, String error) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(error);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(List<GameAccountBean> gameAccountBeans) {
                Bundle bundle = new Bundle();
                // A null or empty result still opens the activity, with an empty list under
                // "list". Otherwise the items are copied into a new ArrayList, because
                // putParcelableArrayList takes an ArrayList.
                bundle.putParcelableArrayList("list", CollectionsUtil.isEmpty(gameAccountBeans) ? new ArrayList<>() : new ArrayList<>(gameAccountBeans));
                baseFragment.readyGo(GameAccountActivity.class, bundle);
                baseFragment.closeLoadDialog();
            }
        }, requestParams);
    }

}
