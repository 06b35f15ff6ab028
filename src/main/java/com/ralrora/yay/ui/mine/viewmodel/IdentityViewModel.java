/*
 * Handles taps on the identity verification screen and submits the identity form. The two row
 * layouts open the withdraw account screen for a result or the material upload screen. The name
 * and number fields toggle the soft keyboard. personAuth adds the stored user's id to the caller's
 * parameters, posts them and leaves the screen on success.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.PersonAuthUseCase;
import com.ralrora.yay.ui.mine.fragment.IdentityVerifyFragment;
import com.ralrora.yay.ui.mine.fragment.IdentityVerifyMaterialFragment;
import com.ralrora.yay.ui.mine.fragment.WithDrawAccountFragment;

public class IdentityViewModel implements View.OnClickListener {

    private BaseFragment baseFragment;

    public IdentityViewModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_setting_identity_verify_withdraw:
                // Request code RESULT_FRAGMENT identifies this result when WithDrawAccountFragment
                // returns.
                baseFragment.startForResult(WithDrawAccountFragment.newInstance(), IdentityVerifyFragment.RESULT_FRAGMENT);
                break;
            case R.id.layout_setting_identity_verify_material:
                baseFragment.start(IdentityVerifyMaterialFragment.newInstance());
                break;
            // Both text fields share this branch. Each tap resets the input type to plain text and
            // makes the field focusable and focused, then hides the keyboard if it is showing and
            // otherwise shows it.
            case R.id.et_identity_verify_name:
            case R.id.et_identity_verify_num:
                // 切换软键盘的显示状态
                EditText editText = (EditText) v;
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setFocusableInTouchMode(true);//设置可触摸
                editText.requestFocus();//获取焦点
                editText.setFocusable(true);//设置可获取焦点
                if (SystemUtil.isSHowKeyboard(baseFragment.getActivity(),editText)){
                    SystemUtil.hiddenSoftKeyboard(baseFragment.getActivity());
                    return;
                }
                SystemUtil.showSoftKeyboard(baseFragment.getActivity(),editText);
                break;
        }
    }

    /**
     * Returns without a dialog or request when no user info is stored locally. The caller's
     * parameter object is modified in place.
     */
    public void personAuth(PostRequestParams requestParams) {
        UserInfoBean info = UserDaoManager.getUserInfo();
        if (info == null) {
            return;
        }
        //增加member_id
        requestParams.put("member_id",info.getUserId());
        // The dialog opened here is closed in both onSuccess and onError.
        baseFragment.showLoadingDialog();
        PersonAuthUseCase useCase = new PersonAuthUseCase();
        useCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                baseFragment.showToast("提交身份认证成功,等待审核");
                baseFragment.closeLoadDialog();
                // popOut is called only on success; after an error the user stays on the form with
                // the message toasted.
                baseFragment.popOut();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String msgId, int code, String msg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(msg);
            }
        }, requestParams);
    }
}
