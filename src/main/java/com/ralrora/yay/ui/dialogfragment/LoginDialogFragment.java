/*
 * Hosts the login form. initData creates a LoginDialogViewModel, giving it this fragment and the
 * binding, sets it as the layout's model and binds the third-party login row to this fragment. The
 * view model is released in onDestroy.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseDialogFragment;
import com.ralrora.yay.databinding.DialogFragmentLoginBinding;
import com.ralrora.yay.ui.login.viewmodel.LoginDialogViewModel;

/**
 * The login dialog the login gates show a visitor: mobile and captcha, or a third-party platform.
 * On success it posts MessageUpdateEvent and dismisses itself.
 */
public class LoginDialogFragment extends BaseDialogFragment {

    private DialogFragmentLoginBinding binding;

    private LoginDialogViewModel loginDialogViewModel;

    public static LoginDialogFragment newInstance() {
        Bundle args = new Bundle();
        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_fragment_login;
    }

    @Override
    protected void initData() {
        binding = (DialogFragmentLoginBinding) mBinding;
        loginDialogViewModel = new LoginDialogViewModel(this, binding);
        binding.setModel(loginDialogViewModel);
        binding.layoutThirdLogin.bindData(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy relies on initData having created the view model, and runs after the superclass
        // teardown.
        loginDialogViewModel.Destroy();
    }
}
