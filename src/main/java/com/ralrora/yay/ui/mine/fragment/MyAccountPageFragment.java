/*
 * Shows the signed-in user's account: balance, income and coupon count. The figures are fetched
 * from the server on each resume and again whenever a MyAccountUpdateEvent is posted. Each
 * successful fetch is written to the local user store before the views are filled. Taps go through
 * MyAccountPresenter, which opens the bill detail, recharge or coupon pages or the withdraw
 * dialog. The fragment registers with the default EventBus in initData and unregisters in
 * onDestroy, so events reach it only between those two calls.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.StringUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentMyAccountPageBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.MyAccountUpdateEvent;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetUserInfoUseCase;
import com.ralrora.yay.ui.dialogfragment.WithDrawFragment;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：我的账户
 */
public class MyAccountPageFragment extends BaseFragment {

    private FragmentMyAccountPageBinding binding;

    public static MyAccountPageFragment newInstance() {

        Bundle args = new Bundle();

        MyAccountPageFragment fragment = new MyAccountPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_account_page;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; onMyAccountUpdate is called only while this
        // registration lasts.
        EventBus.getDefault().register(this);
        binding = (FragmentMyAccountPageBinding) mBinding;
        binding.setAccountPresenter(new MyAccountPresenter());
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        // The back icon finishes the hosting activity rather than popping this fragment, unlike
        // the other pages here, which call popOut.
        mToolbarHelper.init("我的账户",R.drawable.icon_left,v -> getActivity().finish());
    }

    @Override
    protected void onReloadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume; changes made while the page stays resumed arrive through
        // onMyAccountUpdate instead.
        getUserInfo();
    }

    public void getUserInfo() {
        GetUserInfoUseCase getUserInfoUseCase = new GetUserInfoUseCase();
        GetRequestParams getRequestParams = new GetRequestParams();
        getUserInfoUseCase.execute(new BaseResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean value) {

                // Stores the fresh record locally first, so pages that read UserDaoManager, such
                // as the interest page, get these figures.
                UserDaoManager.insertUserInfo(value);

                //余额
                float balance = StringUtil.format2Float(Float.parseFloat(value.getBalance()));
                // The balance arrives as a string; it is parsed, run through format2Float and
                // shown with two decimals and a trailing Y. For 12.5 the text is "12.50Y".
                // String.valueOf(12.5f) is "12.5", so the '.' is at index 2, and the 14dp span
                // covers ".50Y" while the integer part keeps the layout's size.
                SpannableString spannableString = new SpannableString(MessageFormat.format("{0}Y", String.format("%.2f", balance)));
                int startPosition = String.valueOf(balance).indexOf('.');
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
                spannableString.setSpan(sizeSpan, startPosition, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.tvMyAccountRemain.setText(spannableString);

                //收入
                float income = StringUtil.format2Float(Float.parseFloat(value.getIncome()));
                // Income is built the same way, with its own SpannableString and span.
                SpannableString spannableString1 = new SpannableString(MessageFormat.format("{0}Y", String.format("%.2f", income)));
                int startPosition1 = String.valueOf(income).indexOf('.');
                AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(14, true);
                spannableString1.setSpan(sizeSpan1, startPosition1, spannableString1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                binding.tvMyAccountIncomeRemain.setText(spannableString1);

                //优惠券
                binding.tvMyAccountCoupon.setText(MessageFormat.format("{0}张", String.valueOf(value.getCouponNum())));
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    /**
     * One shared listener dispatches on the clicked view's id. Both detail buttons open
     * MyBillDetailManagerFragment, with "balance" or "income". Withdraw and transfer-to-balance
     * open the same WithDrawFragment, with "with_draw" or "transferred_to_remain". Ids not listed
     * do nothing.
     */
    public class MyAccountPresenter {
        public View.OnClickListener myAccountListener = v -> {

            switch (v.getId()) {
                case R.id.tv_account_remain_detail:
                    start(MyBillDetailManagerFragment.newInstance("balance"));
                    break;
                case R.id.tv_account_remain_recharge:
                    start(RechargeMyRemainFragment.newInstance());
                    break;
                case R.id.tv_account_income_withdraw:
                    WithDrawFragment.newInstance("with_draw").show(getChildFragmentManager(), "");
                    break;
                case R.id.tv_account_income_to_remain:
                    WithDrawFragment.newInstance("transferred_to_remain").show(getChildFragmentManager(), "");
                    break;
                case R.id.layout_account_coupon_info:
                    start(MyCouponsFragment.newInstance());
                    break;
                case R.id.tv_account_income_detail:
                    start(MyBillDetailManagerFragment.newInstance("income"));
                    break;
                default:
                    break;
            }

        };


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyAccountUpdate(MyAccountUpdateEvent myAccountUpdateEvent) {
        getUserInfo();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
