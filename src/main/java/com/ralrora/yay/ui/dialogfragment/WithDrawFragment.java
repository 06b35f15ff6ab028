/*
 * Shows a bottom dialog that moves the user's income out, either as a withdrawal when type is
 * "with_draw" or as a transfer to balance for any other type. newInstance stores the type in the
 * arguments. onCreateView inflates the binding, attaches WithDrawViewModel as the click handler,
 * and then runs initData before initView, because initView reads type. On a click, the view model
 * checks the stored user's auth flag and validates the entered amount. It then posts member_id and
 * fee through the matching use case while a loading dialog shows, and on success it posts
 * MyAccountUpdateEvent and dismisses. The keyboard is raised when the dialog shows and hidden when
 * it is dismissed.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentDialogWithdrawBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.MyAccountUpdateEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.AccountWithdrawUseCase;
import com.ralrora.yay.network.usecase.TransferToBalanceUseCase;
import com.ralrora.yay.ui.mine.fragment.IdentityVerifyFragment;
import com.ralrora.yay.widget.YayLoadingDialog;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;

public class WithDrawFragment extends DialogFragment {
    /**
     * Read from the TYPE argument, where "with_draw" selects withdrawal and anything else selects
     * transfer. It must be non-null, because it is compared with equals.
     */
    private String type;
    /**
     * Loaded from UserDaoManager in initView. It supplies the income for the hint and the all
     * button, and the user id and auth flag for requests.
     */
    private UserInfoBean userInfo;
    /**
     * Created on first use by showLoadingDialog and reused for every later request.
     */
    protected YayLoadingDialog yayLoadingDialog;
    private FragmentDialogWithdrawBinding binding;

    public static WithDrawFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        WithDrawFragment fragment = new WithDrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The height comes from SystemUtil.dip2px of 215, and the width is dm.widthPixels, the
        // full display width read just above.
        int height = SystemUtil.dip2px(getActivity(), 215);
        getDialog().getWindow().setLayout(dm.widthPixels, height);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 设置窗口大小
        // The view model is set right after inflation so that the layout's click bindings reach
        // WithDrawViewModel.onClick.
        binding = (FragmentDialogWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_withdraw, container, false);
        binding.setModel(new WithDrawViewModel());
        // ADJUST_RESIZE lets the window shrink above the soft keyboard, which the show listener in
        // initView opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // initData must run first, because initView branches on type.
        initData();
        initView();
        return binding.getRoot();
    }

    private void initData() {
        type = getArguments().getString("TYPE");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the keyboard that the show listener opened so it does not stay over the host
        // screen.
        SystemUtil.hiddenSoftKeyboard(getActivity());
    }

    public void initView() {
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        final Window window = getDialog().getWindow();

        binding.etWithdrawMoneySum.requestFocus();
        binding.etWithdrawMoneySum.setFocusableInTouchMode(true);

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mWindow.setAttributes(lp);
        // Focus and the keyboard are requested once the dialog is shown, and the second call
        // retries when the first did not bring the keyboard up.
        getDialog().setOnShowListener(dialog -> {
            binding.etWithdrawMoneySum.requestFocus();
            SystemUtil.showSoftKeyboard(getActivity());
            if (!SystemUtil.isSHowKeyboard(getContext(), binding.etWithdrawMoneySum)) {
                SystemUtil.showSoftKeyboard(getActivity());
            }
        });
        // The same income string backs both hints and the all button, so an income of "120.5"
        // produces a hint naming 120.5 yuan.
        userInfo = UserDaoManager.getUserInfo();
        if (type.equals("with_draw")) {
            binding.etWithdrawMoneySum.setHint(MessageFormat.format("最多可以提现{0}元", userInfo.getIncome()));
        } else {
            binding.etWithdrawMoneySum.setHint(MessageFormat.format("最多可以转入余额{0}元", userInfo.getIncome()));
        }
    }

    public void showToast(String msg) {
        // The application context is used so the toast does not depend on this fragment still
        // being attached when a network callback arrives.
        Toast.makeText(YAYApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        // The loading dialog is built once, and the isShowing check keeps it from being shown
        // twice when a second request starts before the first ends.
        if (yayLoadingDialog == null) {
            yayLoadingDialog = new YayLoadingDialog(getContext());
        }
        if (!yayLoadingDialog.isShowing()) {
            yayLoadingDialog.show();
        }
    }

    public void closeLoadDialog() {
        if (yayLoadingDialog != null && yayLoadingDialog.isShowing()) {
            yayLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog so it does not outlive the fragment while a request is still
        // pending.
        closeLoadDialog();
        super.onDestroy();
    }

    /**
     * Bound as the layout's click handler, it reads binding, userInfo and type from the enclosing
     * fragment.
     */
    public class WithDrawViewModel implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_withdraw_all:
                    // Fills in the whole income and puts the cursor after its last character, so
                    // "120.5" sets the selection to 5.
                    binding.etWithdrawMoneySum.setText(userInfo.getIncome());
                    binding.etWithdrawMoneySum.setSelection(userInfo.getIncome().length());
                    break;
                case R.id.tv_money_withdraw:
                    if (type.equals("with_draw")) {
                        accountWithDraw();
                    } else {
                        transferToBalance();
                    }
                    break;
            }
        }

        public void transferToBalance() {
            // An isAuth of 0 blocks the transfer and instead offers to open IdentityVerifyFragment
            // through the parent fragment, so a parent fragment must exist.
            if (userInfo.getIsAuth() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getParentFragment().getActivity());
                builder.setMessage(R.string.text_transfer_balance)
                        .setPositiveButton("去认证", (dialog, which) -> {
                            // The parent must be a BaseFragment, which opens the verification
                            // screen with startWithPop.
                            BaseFragment parentFragment = (BaseFragment) getParentFragment();
                            if (parentFragment != null) {
                                parentFragment.startWithPop(IdentityVerifyFragment.newInstance());
                            }
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .show();
                return;
            }
            // Empty input is caught before parsing and answered with the amount prompt.
            String money = binding.etWithdrawMoneySum.getText().toString();
            if (TextUtils.isEmpty(money)) {
                Toast.makeText(getContext(), "请输入转入金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // Text that is not a number is rejected here, before the request is built.
            float fee;
            try {
                fee = Float.parseFloat(money);
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "请输入转入金额", Toast.LENGTH_SHORT).show();
                return;
            }
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfo.getUserId());
            // fee is sent as the parsed float, so "12.50" goes out as 12.5.
            postRequestParams.put("fee", fee);
            showLoadingDialog();
            TransferToBalanceUseCase transferToBalanceUseCase = new TransferToBalanceUseCase();
            // onSuccess closes the loading dialog, shows a toast, posts MyAccountUpdateEvent so
            // subscribers can reload account figures, and then dismisses. onError only closes the
            // loading dialog and shows the server message, leaving this dialog open for another
            // try.
            transferToBalanceUseCase.execute(new BaseResponseObserver() {
                @Override
                public void onSuccess(Object value) {
                    WithDrawFragment.this.closeLoadDialog();
                    WithDrawFragment.this.showToast("转入余额成功");
                    EventBus.getDefault().post(new MyAccountUpdateEvent());
                    WithDrawFragment.this.dismiss();
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    WithDrawFragment.this.closeLoadDialog();
                    WithDrawFragment.this.showToast(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            }, postRequestParams);
        }

        /**
         * Follows the same flow as transferToBalance but calls AccountWithdrawUseCase. Here the
         * verify button also dismisses both the alert and this dialog.
         */
        public void accountWithDraw() {
            if (userInfo.getIsAuth() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getParentFragment().getActivity());
                builder.setMessage(R.string.text_withdraw_auth)
                        .setPositiveButton("去认证", (dialog, which) -> {
                            BaseFragment parentFragment = (BaseFragment) getParentFragment();
                            if (parentFragment != null) {
                                parentFragment.startWithPop(IdentityVerifyFragment.newInstance());
                            }
                            dialog.dismiss();
                            dismiss();
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .show();
                return;
            }
            String money = binding.etWithdrawMoneySum.getText().toString();
            if (TextUtils.isEmpty(money)) {
                Toast.makeText(getContext(), "请输入提现金额", Toast.LENGTH_SHORT).show();
                return;
            }
            // Text that is not a number, such as "12a", throws NumberFormatException and gets the
            // same prompt as empty input.
            float fee;
            try {
                fee = Float.parseFloat(money);
            } catch (NumberFormatException e) {
                Toast.makeText(getContext(), "请输入提现金额", Toast.LENGTH_SHORT).show();
                return;
            }
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfo.getUserId());
            postRequestParams.put("fee", fee);
            showLoadingDialog();
            AccountWithdrawUseCase accountWithdrawUseCase = new AccountWithdrawUseCase();
            accountWithdrawUseCase.execute(new BaseResponseObserver() {
                @Override
                public void onSuccess(Object value) {
                    WithDrawFragment.this.closeLoadDialog();
                    WithDrawFragment.this.showToast("提现成功");
                    EventBus.getDefault().post(new MyAccountUpdateEvent());
                    WithDrawFragment.this.dismiss();
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    WithDrawFragment.this.closeLoadDialog();
                    WithDrawFragment.this.showToast(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            }, postRequestParams);
        }
    }

}
