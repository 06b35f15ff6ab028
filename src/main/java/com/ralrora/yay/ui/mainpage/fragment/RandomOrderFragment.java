/*
 * Lets a user fill in and publish a random order for a chosen skill. The chosen skill arrives over
 * EventBus as a SkillBean. It is kept in skillBean and pushed into the basic-info and other-info
 * layouts. Both publish buttons go through commitRandomOrder, which reads and checks the form
 * fields, packs them into PostRequestParams and hands them to RandomOrderViewModel. EventBus
 * registration starts in initData and ends in onDestroy.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.SkillBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentRandomOrderBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.ui.mainpage.viewmodel.RandomOrderViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ------------- Description -------------
 * 下单的页面
 * ---------------------------------------
 */
public class RandomOrderFragment extends BaseFragment implements View.OnClickListener {

    private FragmentRandomOrderBinding binding;
    private RandomOrderViewModel randomOrderViewModel;
    /**
     * 5 marks that no sex has been chosen. commitRandomOrder overwrites it from the form and stops
     * with a toast while it is still 5.
     */
    private int sex = 5;
    /**
     * Start time in milliseconds, as returned by the basic-info layout. 0 means unset and blocks
     * submission.
     */
    private long beginTime = 0;
    private SkillBean skillBean;

    public static RandomOrderFragment newInstance() {
        Bundle args = new Bundle();
        RandomOrderFragment fragment = new RandomOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_random_order;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        binding = (FragmentRandomOrderBinding) mBinding;
        randomOrderViewModel = new RandomOrderViewModel(this);
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        mToolbarHelper.init("下单", R.drawable.icon_left, view -> getActivity().finish());

        binding.layoutRandomOrderBasicInfo.bindData(this);
        binding.layoutRandomOrderOtherInfo.bindData(this);

        binding.tvRandomSplitOrderPublish.setOnClickListener(this);
        binding.tvRandomNoSplitOrderPublish.setOnClickListener(this);
    }

    @Override
    protected void onReloadData() {

    }

    /**
     * Runs on the main thread, so both layouts can be updated directly. A null event is ignored
     * and the skill received earlier is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRandomOrderType(SkillBean skillBean) {
        if (skillBean != null) {
            this.skillBean = skillBean;
            binding.layoutRandomOrderOtherInfo.reLoadData(skillBean);
            binding.layoutRandomOrderBasicInfo.reloadData(skillBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //分拆订单
            case R.id.tv_random_split_order_publish:
                commitRandomOrder(1);
                break;
            case R.id.tv_random_no_split_order_publish:
                commitRandomOrder(0);
                break;
        }
    }

    /**
     * isShare is 1 for the split-order button and 0 for the other one. The checks run in the order
     * sex, start time, quantity, and each stops at the first missing value with a toast. With no
     * logged-in user, or with no skill received yet, it returns without any message.
     */
    private void commitRandomOrder(int isShare) {
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        if (userInfoBean != null) {
            sex = binding.layoutRandomOrderBasicInfo.getSex();
            if (sex == 5) {
                showToast("请填写性别");
                return;
            }

            beginTime = binding.layoutRandomOrderBasicInfo.getRandomOrderTime();
            if (beginTime == 0) {
                showToast("请填写订单开始时间");
                return;
            }

            String quantity = binding.layoutRandomOrderBasicInfo.getQuantity();
            if (TextUtils.isEmpty(quantity)) {
                showToast("请填写数量");
                return;
            }

            // The grade text is sent as game_level without the emptiness check that quantity gets.
            String startingPrice = binding.layoutRandomOrderOtherInfo.getGameGrade();

            List<String> serverList = binding.layoutRandomOrderOtherInfo.getGameServerList();
            List<String> tagList = binding.layoutRandomOrderOtherInfo.getTags();
            String mark = binding.etRandomOrderMark.getText().toString();
            String userId = userInfoBean.getUserId();

            if (skillBean == null) {
                return;
            }
            PostRequestParams requestParams = new PostRequestParams();
            requestParams.put("member_id", userId);
            requestParams.put("product_id", skillBean.getSkillId());
            // The server gets seconds, and integer division truncates, so 90,500 ms is sent as 90.
            requestParams.put("begin_time", beginTime/1000);
            requestParams.put("sex", sex);
            requestParams.put("num", quantity);
            requestParams.put("game_level", startingPrice);
            requestParams.put("game_server", serverList);
            requestParams.put("tags", tagList);
            requestParams.put("is_share", isShare);
            requestParams.put("desc", mark);

            randomOrderViewModel.commitRandomOrder(requestParams);
        }

    }

}
