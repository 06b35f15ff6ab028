/*
 * Lets the user supply three identity photos through IdentityVerifyMaterialViewModel. When "save"
 * in the toolbar is tapped, it hands their paths back over EventBus as an
 * IdentityVerifyMaterialEvent. The fragment holds no paths itself; the view model stores them, and
 * they are read once at save time.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentIdentityVerifyMaterialBinding;
import com.ralrora.yay.event.IdentityVerifyMaterialEvent;
import com.ralrora.yay.ui.mine.viewmodel.IdentityVerifyMaterialViewModel;

import org.greenrobot.eventbus.EventBus;

public class IdentityVerifyMaterialFragment extends BaseFragment {

    private IdentityVerifyMaterialViewModel identityVerifyMaterialViewModel;
    private FragmentIdentityVerifyMaterialBinding binding;

    public static IdentityVerifyMaterialFragment newInstance() {
        Bundle args = new Bundle();
        IdentityVerifyMaterialFragment fragment = new IdentityVerifyMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_identity_verify_material;
    }

    @Override
    protected void initData() {
        binding = (FragmentIdentityVerifyMaterialBinding) mBinding;
        identityVerifyMaterialViewModel = new IdentityVerifyMaterialViewModel(this);
        binding.setModel(identityVerifyMaterialViewModel);

    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("身份认证材料", R.drawable.icon_left, v -> popOut());
        mToolbarHelper.setRightText("保存", () -> saveIdentityMaterial());

    }

    /**
     * The validation order matches IdentityVerifyFragment (front, reverse, hold) and stops with a
     * toast at the first empty path, so an event is posted only when all three paths are set.
     */
    public void saveIdentityMaterial() {
        String frontPath = identityVerifyMaterialViewModel.getFrontPath();
        String holdPath = identityVerifyMaterialViewModel.getHoldPath();
        String reversePath = identityVerifyMaterialViewModel.getReversePath();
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

        IdentityVerifyMaterialEvent identityVerifyMaterialEvent = new IdentityVerifyMaterialEvent();
        identityVerifyMaterialEvent.setFrontPath(frontPath);
        identityVerifyMaterialEvent.setHoldPath(holdPath);
        identityVerifyMaterialEvent.setReversePath(reversePath);

        // The screen is popped before the event is posted; the receiving fragment stays registered
        // with EventBus while this one is on top of it, so it still receives the paths.
        popOut();

        EventBus.getDefault().post(identityVerifyMaterialEvent);
    }
}
