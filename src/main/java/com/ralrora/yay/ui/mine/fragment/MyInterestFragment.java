/*
 * Edits the user's hobbies in a three-column grid backed by MyInterestViewModel. The user record
 * loaded from the local store in initData is used twice. It is passed to the hobby request once
 * the page finishes entering. It also supplies the user id and name sent when the 保存 toolbar
 * action saves the choices.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.base.library.divider.GridSpacingItemDecoration;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentMyInterestBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.ui.mainpage.viewmodel.MyInterestViewModel;

/**
 * 文件描述：兴趣爱好
 */
public class MyInterestFragment extends BaseFragment {

    private FragmentMyInterestBinding binding;
    private MyInterestViewModel myInterestViewModel;
    private UserInfoBean userInfoBean;

    public static MyInterestFragment newInstance(Bundle bundle) {
        MyInterestFragment fragment = new MyInterestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_interest;
    }

    @Override
    protected void initData() {
        binding = (FragmentMyInterestBinding) mBinding;
        myInterestViewModel = new MyInterestViewModel(this, mBaseLoadService);
        // Read once here and not reread while the page is open.
        userInfoBean = UserDaoManager.getUserInfo();
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("兴趣爱好", R.drawable.icon_left, v -> popOut());
        mToolbarHelper.setRightText("保存", () -> myInterestViewModel.commitMyHobby(userInfoBean.getUserId(), userInfoBean.getUserName()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.lvMyInterest.setLayoutManager(gridLayoutManager);
        // Items get 10dp of spacing converted to pixels, with the same span count of 3 as the
        // layout manager.
        binding.lvMyInterest.addItemDecoration(new GridSpacingItemDecoration(3, SystemUtil.dip2px(getContext(), 10), false));
        binding.lvMyInterest.setAdapter(myInterestViewModel.myInterestAdapter);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The loading page is shown just before the request; mBaseLoadService was given to the
        // view model in initData.
        mBaseLoadService.showCallback(LoadingCallback.class);
        myInterestViewModel.getMyHobby(userInfoBean);
    }


}
