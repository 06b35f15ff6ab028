/*
 * Lets the user top up their balance: they choose WeChat or Alipay, then either tap one of six
 * preset amount checkboxes or type an amount. A submit tap passes the pay type and the amount, as
 * a float, to RechargeViewModel.rechargeRemain. One click listener in the inner presenter handles
 * every clickable view through a switch on view id. That listener writes the payType and
 * selectMoney fields, which the submit branch later reads. initData fires a click on the WeChat
 * row so a pay type is set before any submit, and once the enter animation ends the phone-state
 * permission is requested if it is missing.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentRechargeRemainBinding;
import com.ralrora.yay.ui.mine.viewmodel.RechargeViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 余额充值页面
 */
public class RechargeMyRemainFragment extends BaseFragment {
    public static final String WECHAT = "wechat";
    public static final String ALIPAY = "alipay";
    private FragmentRechargeRemainBinding binding;
    /**
     * Starts empty and is set to WECHAT or ALIPAY only by the pay method rows' click branch; the
     * simulated click in initData sets it to WECHAT.
     */
    private String payType = "";
    /**
     * Raw text of the amount field, read at submit; when non-empty it takes priority over
     * selectMoney.
     */
    private String inputMoney;
    /**
     * Preset amount with the currency sign stripped, e.g. a box labelled ¥50 gives 50; stays null
     * until a preset box is clicked.
     */
    private String selectMoney;
    private RechargeViewModel rechargeViewModel;

    public static RechargeMyRemainFragment newInstance() {
        Bundle args = new Bundle();
        RechargeMyRemainFragment fragment = new RechargeMyRemainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_recharge_remain;
    }

    @Override
    protected void initData() {
        binding = (FragmentRechargeRemainBinding) mBinding;
        // The presenter is bound, and its listeners attached, before the default pay method row is
        // clicked below.
        binding.setRechargePresenter(new RechargeRemainPresenter());
        binding.executePendingBindings();
        rechargeViewModel = new RechargeViewModel(RechargeMyRemainFragment.this);
        //默认选中微信支付
        binding.layoutRechargeWeixinPay.performClick();
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        mToolbarHelper.init("余额充值", R.drawable.icon_left, view -> pop());
        //EditText获取焦点后清除选中的金额
        binding.etRechargeOtherSum.setOnFocusChangeListener((view, b) -> {
            // Only gaining focus clears the boxes; picking a box does not clear typed text, and
            // typed text still wins at submit.
            if (b) {
                clearSelectNum();
            }
        });
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        FragmentActivity activity = getActivity();
        // The fragment may no longer have an activity when the animation ends, so getActivity can
        // be null and the request is then skipped.
        if (activity != null) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            // Requests READ_PHONE_STATE only when it is not yet granted; the result is observed on
            // the main thread so the toast can be shown, and a denial only warns that features may
            // be affected.
            if (!rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                rxPermissions
                        .request(Manifest.permission.READ_PHONE_STATE)
                        .map(aBoolean -> aBoolean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            if (!aBoolean) {
                                showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            }
                        });
            }
        }
    }

    //清除选项金额
    public void clearSelectNum() {
        // Unchecks all six preset boxes. It runs when the text field gains focus or is clicked,
        // and before a newly tapped box is checked.
        binding.cbRechargeFive.setChecked(false);
        binding.cbRechargeFour.setChecked(false);
        binding.cbRechargeSix.setChecked(false);
        binding.cbRechargeThree.setChecked(false);
        binding.cbRechargeTwo.setChecked(false);
        binding.cbRechargeOne.setChecked(false);
    }

    /**
     * Exposes a single listener field for the layout to bind; the id of the clicked view picks the
     * branch.
     */
    public class RechargeRemainPresenter {
        public View.OnClickListener reChargeRemainListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.layout_recharge_weixin_pay:
                        //微信支付被点击
                        binding.ivWeixinPayOrder.setVisibility(View.VISIBLE);
                        binding.ivZhifubaoPayOrder.setVisibility(View.GONE);
                        payType = WECHAT;
                        break;
                    case R.id.layout_recharge_zhifubao_pay:
                        //支付宝支付被点击
                        binding.ivWeixinPayOrder.setVisibility(View.GONE);
                        binding.ivZhifubaoPayOrder.setVisibility(View.VISIBLE);
                        payType = ALIPAY;
                        break;
                    case R.id.cb_recharge_one:
                    case R.id.cb_recharge_two:
                    case R.id.cb_recharge_three:
                    case R.id.cb_recharge_four:
                    case R.id.cb_recharge_five:
                    case R.id.cb_recharge_six:
                        // Clearing every box and then checking the tapped one makes the boxes a
                        // single choice, and re-tapping a checked box keeps it checked instead of
                        // toggling it off.
                        clearSelectNum();
                        CheckBox checkBox = (CheckBox) v;
                        checkBox.setChecked(true);
                        selectMoney = checkBox.getText().toString();
                        // Example: label ¥100 becomes 100, which the submit branch parses as
                        // 100.0f.
                        selectMoney = selectMoney.replace("¥", "");
                        break;
                    case R.id.tv_remain_recharge:
                        //余额充值
                        inputMoney = binding.etRechargeOtherSum.getText().toString();
                        // A typed amount such as 12.5 goes to the view model as 12.5f; text that
                        // Float.parseFloat rejects shows a toast asking for an amount; if both the
                        // field and selectMoney are empty, the tap does nothing.
                        if (!TextUtils.isEmpty(inputMoney)) {
                            try {
                                rechargeViewModel.rechargeRemain(payType, Float.parseFloat(inputMoney));
                            } catch (NumberFormatException e) {
                                showToast("请输入充值金额");
                            }
                        } else if (!TextUtils.isEmpty(selectMoney)) {
                            rechargeViewModel.rechargeRemain(payType, Float.parseFloat(selectMoney));
                        }
                        break;
                    // Clicking the field also clears the boxes, covering taps made while it
                    // already has focus, when the focus listener does not fire.
                    case R.id.et_recharge_other_sum:
                        clearSelectNum();
                        break;
                    default:
                        break;
                }
            }
        };
    }
}
