/*
 * Submits edited skill settings from a settings page. A successful submit shows a toast, leaves
 * the page with popOut, closes the loading dialog and posts a ProvisionSkillUpdateEvent on the
 * default EventBus for any subscriber. A failed submit closes the dialog and shows the server's
 * error text, leaving the user on the page.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.event.ProvisionSkillUpdateEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.SkillSettingUseCase;

import org.greenrobot.eventbus.EventBus;

public class ProvisionSkillSettingViewModel {
    public BaseFragment baseFragment;

    public ProvisionSkillSettingViewModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }


    public void commitSkillSetting(PostRequestParams postRequestParams) {
        SkillSettingUseCase skillSettingUseCase = new SkillSettingUseCase();
        // The dialog opens before the request and is closed on both outcomes; onComplete leaves it
        // alone.
        baseFragment.showLoadingDialog();
        skillSettingUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onError(String message, int status, String error) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(error);
            }

            @Override
            public void onSuccess(Object o) {
                baseFragment.showToast("提交成功");
                baseFragment.popOut();
                baseFragment.closeLoadDialog();
                EventBus.getDefault().post(new ProvisionSkillUpdateEvent());
            }

            @Override
            public void onComplete() {
            }
        }, postRequestParams);
    }

}
