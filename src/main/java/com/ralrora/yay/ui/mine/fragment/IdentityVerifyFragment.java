/*
 * Collects identity-verification data and submits it through IdentityViewModel.personAuth. Photo
 * paths arrive over EventBus as an IdentityVerifyMaterialEvent, and the withdrawal type and
 * account arrive through onFragmentResult. The name and ID number are read from two text fields
 * only when the commit button is tapped. These values live in fields shared between the callbacks,
 * so a commit passes validation only after both the material event and the account result have
 * arrived. The EventBus subscription opens in initData and closes in onDestroy.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentIdentityVerifyBinding;
import com.ralrora.yay.event.IdentityVerifyMaterialEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.ui.mine.viewmodel.IdentityViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IdentityVerifyFragment extends BaseFragment implements TextView.OnEditorActionListener {

    private FragmentIdentityVerifyBinding binding;
    private IdentityViewModel identityViewModel;
    /**
     * Each path starts empty and is overwritten by every material event, and commitIdentityInfo
     * refuses to submit while any of them is empty.
     */
    private String frontPath = "";
    private String reversePath = "";
    private String holdPath = "";

    /**
     * Both are set only from onFragmentResult, so they stay null, and commits are blocked, until a
     * result with request code RESULT_FRAGMENT arrives.
     */
    private String withDrawType;
    private String withDrawAccount;

    public static IdentityVerifyFragment newInstance() {
        Bundle args = new Bundle();
        IdentityVerifyFragment fragment = new IdentityVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_identity_verify;
    }

    @Override
    protected void initData() {
        // Registering here keeps the fragment subscribed while other fragments sit on top of it,
        // so the material screen's event still reaches it; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        binding = (FragmentIdentityVerifyBinding) mBinding;
        identityViewModel = new IdentityViewModel(this);
        binding.setModel(identityViewModel);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("身份认证", R.drawable.icon_left, v -> popOut());

        binding.etIdentityVerifyName.setOnEditorActionListener(this);
        binding.etIdentityVerifyNum.setOnEditorActionListener(this);

        binding.tvIdentityVerifyCommit.setOnClickListener(v -> commitIdentityInfo());

    }


    /**
     * The checks run in a fixed order and stop at the first failure, showing one toast: the three
     * photos, then the withdrawal account and type, then the name and ID number. For example, with
     * all photos set but no account result, the user sees only the account prompt. The text fields
     * are read here rather than on edit, so the request sends their content at the moment of the
     * tap.
     */
    public void commitIdentityInfo() {
        if (TextUtils.isEmpty(frontPath)) {
            showToast("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(reversePath)) {
            showToast("请上传身份证背面照");
            return;
        }
        if (TextUtils.isEmpty(holdPath)) {
            showToast("请上传手持身份证正面照");
            return;
        }

        if (TextUtils.isEmpty(withDrawAccount)) {
            showToast("请设置提现账户");
            return;
        }
        if (TextUtils.isEmpty(withDrawType)) {
            showToast("请设置提现账户类型");
            return;
        }

        String name = binding.etIdentityVerifyName.getText().toString();
        String idNum = binding.etIdentityVerifyNum.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入身份证姓名");
            return;
        }
        if (TextUtils.isEmpty(idNum)) {
            showToast("请设置身份证号");
            return;
        }

        // The keys are the request field names passed to personAuth, and the paths go out as the
        // exact strings the material event supplied.
        PostRequestParams requestParams = new PostRequestParams();
        requestParams.put("name", name);//身份证姓名
        requestParams.put("id_number", idNum);//身份证号字符串
        requestParams.put("id_front_img", frontPath);//身份证正面照
        requestParams.put("id_reverse_img", reversePath);//身份证反面照
        requestParams.put("hold_id_img", holdPath);//手持身份证正面照
        requestParams.put("withdraw_way", withDrawType);//提现方式
        requestParams.put("withdraw_account", withDrawAccount);//提现账户
        identityViewModel.personAuth(requestParams);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both identity fields share this listener; the fall-through into default only breaks, so
        // other views go straight to return false.
        switch (v.getId()) {
            case R.id.et_identity_verify_name:
            case R.id.et_identity_verify_num:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // After Done, the field loses focus and is made unfocusable both by touch and
                    // by keyboard navigation.
                    v.clearFocus();
                    v.setFocusable(false);
                    v.setFocusableInTouchMode(false);
                    if (!SystemUtil.isSHowKeyboard(getActivity(), v)) {
                        SystemUtil.hiddenSoftKeyboard(getActivity());
                    }
                }
            default:
                break;
        }
        // Returning false leaves the action unconsumed, so the default IME handling still runs.
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result with another request code, a non-OK result, or a missing Bundle leaves the
        // previous withdrawal values in place.
        if (requestCode == RESULT_FRAGMENT && resultCode == Activity.RESULT_OK && data != null) {
            withDrawType = data.getString("TYPE");
            withDrawAccount = data.getString("textkey");
            // Only the account is displayed; the type is kept solely for the request.
            binding.tvIdentityVerifyAccountInfo.setText(withDrawAccount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdentityVerifyMaterialSend(IdentityVerifyMaterialEvent identityVerifyMaterialEvent) {
        // All three paths are overwritten before any check, even when some are empty, so a later
        // partial event clears earlier values. The label switches to its uploaded text only when
        // all three are non-empty, and it is never reset here.
        if (identityVerifyMaterialEvent != null) {
            frontPath = identityVerifyMaterialEvent.getFrontPath();
            holdPath = identityVerifyMaterialEvent.getHoldPath();
            reversePath = identityVerifyMaterialEvent.getReversePath();
            if (TextUtils.isEmpty(frontPath)) return;
            if (TextUtils.isEmpty(reversePath)) return;
            if (TextUtils.isEmpty(holdPath)) return;
            binding.tvIdentityVerifyMaterial.setText("材料已上传");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs on both hide and show, checking each identity field in turn.
        if (!SystemUtil.isSHowKeyboard(getActivity(), binding.etIdentityVerifyName)) {
            SystemUtil.hiddenSoftKeyboard(getActivity());
        }
        if (!SystemUtil.isSHowKeyboard(getActivity(), binding.etIdentityVerifyNum)) {
            SystemUtil.hiddenSoftKeyboard(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The request code onFragmentResult expects: data from a withdrawal-account screen is accepted
     * only when that screen was started with this value.
     */
    public static final int RESULT_FRAGMENT = 100;


}
