/*
 * Screen for binding a phone number to a user. The user id arrives in the fragment arguments and
 * is passed, with this fragment and its binding, into a BindMobileViewModel that becomes the
 * layout's model. One text watcher on the phone and captcha fields enables the get-captcha link
 * once the phone has 11 characters, and enables the bind button once a captcha is also entered.
 * The view model is torn down when the fragment is destroyed.
 */
package com.ralrora.yay.ui.login.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentBindMobileBinding;
import com.ralrora.yay.ui.login.viewmodel.BindMobileViewModel;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * desc   : 绑定手机
 */

public class BindMobilePhoneFragment extends BaseFragment {

    private FragmentBindMobileBinding binding;

    private BindMobileViewModel bindMobileViewModel;

    private String userId;

    /**
     * initData reads the id back from the "id" key of the arguments, so this fragment should be
     * created only through this method.
     */
    public static BindMobilePhoneFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        BindMobilePhoneFragment bindMobilePhoneFragment = new BindMobilePhoneFragment();
        bindMobilePhoneFragment.setArguments(args);
        return bindMobilePhoneFragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_bind_mobile;
    }

    @Override
    protected void onReloadData() {

    }

    @Override
    protected void initData() {
        userId = getArguments().getString("id");
        binding = (FragmentBindMobileBinding) mBinding;
        bindMobileViewModel = new BindMobileViewModel(this, binding, userId);
        binding.setModel(bindMobileViewModel);

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        mToolbarHelper.init("绑定手机号");
        binding.etUserMobilePhone.addTextChangedListener(textWatcher);
        binding.etUserCaptcha.addTextChangedListener(textWatcher);

    }

    /**
     * Shared by both input fields, so after any edit it recomputes both controls from the current
     * text of both fields, whichever field changed.
     */
    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String mobilePhone = binding.etUserMobilePhone.getText().toString();
            String captCha = binding.etUserCaptcha.getText().toString();
            // Only the character count is checked: an 11-character entry such as "13800000000"
            // enables the link, while a 10-character entry disables it and greys the text.
            if (mobilePhone.length() == 11) {
                binding.tvGetCaptcha.setEnabled(true);
                binding.tvGetCaptcha.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
            } else {
                binding.tvGetCaptcha.setEnabled(false);
                binding.tvGetCaptcha.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_2a8));
            }
            // Example: an 11-character phone with an empty captcha leaves the bind button
            // disabled; typing one captcha character enables it and switches to the pressed
            // background.
            if (mobilePhone.length() == 11 && captCha.length() > 0) {
                binding.tvUserBind.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_btn_login_pressed));
                binding.tvUserBind.setEnabled(true);
            } else {
                binding.tvUserBind.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_login_normal));
                binding.tvUserBind.setEnabled(false);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears the view model down together with the fragment, after the superclass teardown.
        bindMobileViewModel.Destroy();
    }
}
