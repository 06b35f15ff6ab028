/*
 * Phone-and-captcha login screen. A LoginViewModel built from the hosting BaseActivity and the
 * binding is set as the layout's model, and the third-party login section is given the same
 * activity. One shared text watcher enables the get-captcha link at 11 phone characters, and
 * enables the login button once a captcha is also present. The view model is torn down together
 * with the fragment.
 */
package com.ralrora.yay.ui.login.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentLoginBinding;
import com.ralrora.yay.ui.login.viewmodel.LoginViewModel;

/**
 * desc   : 登录
 */
public class LoginFragment extends BaseFragment {

    private FragmentLoginBinding binding;

    private LoginViewModel loginViewModel;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_login;
    }

    @Override
    protected void onReloadData() {

    }

    @Override
    protected void initData() {
        binding = (FragmentLoginBinding) mBinding;
        loginViewModel = new LoginViewModel((BaseActivity) getActivity(), binding);
        binding.setModel(loginViewModel);
        // The section gets the activity rather than this fragment; LoginActivity forwards its
        // activity results to UMShareAPI.
        binding.layoutThirdLogin.bindData((BaseActivity) getActivity());

    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        binding.etUserMobilePhone.addTextChangedListener(textWatcher);
        binding.etUserCaptcha.addTextChangedListener(textWatcher);
    }

    /**
     * Shared by both fields, so after any edit it re-evaluates both controls from the current text
     * of both fields.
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
            // Only the length counts: 11 characters enable the link, and any other length disables
            // it and greys the text.
            if (mobilePhone.length() == 11) {
                binding.tvGetCaptcha.setEnabled(true);
                binding.tvGetCaptcha.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
            } else {
                binding.tvGetCaptcha.setEnabled(false);
                binding.tvGetCaptcha.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_2a8));
            }
            // Example: 11 phone characters with an empty captcha keep login disabled; one captcha
            // character enables it with the pressed background.
            if (mobilePhone.length() == 11 && captCha.length() > 0) {
                binding.tvUserLogin.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_btn_login_pressed));
                binding.tvUserLogin.setEnabled(true);
            } else {
                binding.tvUserLogin.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_login_normal));
                binding.tvUserLogin.setEnabled(false);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears the view model down together with the fragment, after the superclass teardown.
        loginViewModel.Destroy();
    }

}
