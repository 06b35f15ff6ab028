/*
 * Lets the user type a withdrawal account and choose its type with a radio group, then returns
 * both values to the previous fragment as a result. The chosen type is kept in accountType, which
 * the radio listener updates and the Save action reads. Leaving the page hides the soft keyboard.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentWithdrawAccountBinding;

public class WithDrawAccountFragment extends BaseFragment {
    private FragmentWithdrawAccountBinding binding;
    /**
     * Starts as "alipay" and changes only when the radio group reports a change, so saving without
     * touching the radios sends this default.
     */
    private String accountType = "alipay";

    public static WithDrawAccountFragment newInstance() {
        Bundle args = new Bundle();
        WithDrawAccountFragment fragment = new WithDrawAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_withdraw_account;
    }

    @Override
    protected void initData() {
        binding = (FragmentWithdrawAccountBinding) mBinding;
        mToolbarHelper.init("提现账户", R.drawable.icon_left, view -> {
            popOut();
        });
    }

    @Override
    protected void initViews() {
        mToolbarHelper.setRightText("保存", () -> {
            String account = binding.etWithDrawAccount.getText().toString();
            // Empty input only shows a toast; no result is set and the page stays open.
            if (TextUtils.isEmpty(account)) {
                showToast("请输入账户");
                return;
            }
            // The result carries the account under "textkey" and the type under "TYPE". A receiver
            // must read these exact keys.
            Bundle bundle = new Bundle();
            bundle.putString("textkey", account);
            bundle.putString("TYPE", accountType);
            // The result is set before popOut so it is already in place when this fragment is
            // removed.
            setFragmentResult(RESULT_OK, bundle);
            popOut();
        });
        binding.rgWithDrawType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // An id that matches neither case leaves both the type and the hint unchanged.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_with_draw_wechat:
                    accountType = "wechat";
                    binding.etWithDrawAccount.setHint("输入微信账户");
                    break;
                case R.id.rb_with_draw_zfb:
                    accountType = "alipay";
                    binding.etWithDrawAccount.setHint("输入支付宝账户");
                    break;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hides the keyboard whenever setUserVisibleHint reports that the page is no longer
        // visible.
        if (!isVisibleToUser) {
            SystemUtil.hiddenSoftKeyboard(getActivity());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
