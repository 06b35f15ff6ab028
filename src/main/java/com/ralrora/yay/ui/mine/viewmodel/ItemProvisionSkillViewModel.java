/*
 * Backs one provisioning-skill list row. A single click listener routes the order switch to a
 * skill-setting request, the audio icon to playback, and the settings link to a detail page pushed
 * on the parent fragment. Playback state lives in a static AudioPlayer and a static mIsPlay flag
 * that every instance shares. The AudioHandler sets and clears the flag from player callbacks, and
 * the listener reads it to ignore taps while audio plays. The constructor must build the handler
 * before init(), because the player is created with it, and Destroy() stops playback and drops
 * queued handler messages.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;

import com.base.library.network.BaseResponseObserver;
import com.shuyu.waveview.AudioPlayer;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.interfaces.ViewModel;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.SkillSettingUseCase;
import com.ralrora.yay.ui.mine.fragment.ProvisionCourtSkillSettingFragment;
import com.ralrora.yay.ui.mine.fragment.ProvisionSkillSettingFragment;

import java.lang.ref.WeakReference;

public class ItemProvisionSkillViewModel implements ViewModel {
    public ProvisioningSkillBean provisioningSkillBean;
    public BaseFragment baseFragment;

    public ItemProvisionSkillViewModel(ProvisioningSkillBean provisioningSkillBean, BaseFragment baseFragment) {
        this.provisioningSkillBean = provisioningSkillBean;
        this.baseFragment = baseFragment;
        // The handler is created first because init() hands it to the new AudioPlayer; the cast
        // requires the host fragment to sit in a BaseActivity.
        audioHandler = new AudioHandler((BaseActivity) baseFragment.getActivity());
        init();
    }

    /**
     * Static, so every constructor call replaces it, and all rows play through the player made by
     * the most recently built row.
     */
    private static AudioPlayer audioPlayer;
    /**
     * Shared by all rows. It is true from HANDLER_PREPARED until HANDLER_COMPLETE or HANDLER_ERROR
     * arrives, or until Destroy() resets it.
     */
    private static boolean mIsPlay = false;
    private AudioHandler audioHandler;

    private void init() {
        audioPlayer = new AudioPlayer(YAYApplication.getInstance(), audioHandler);
    }

    public View.OnClickListener provisionSkillListener = v -> {
        switch (v.getId()) {
            case R.id.cb_provision_skill_order_switch:
                CommitReceiveOrder(((CheckBox) v));
                break;
            case R.id.iv_provision_play_video:

                break;
            case R.id.iv_provision_play_audio:
                if (mIsPlay) {// 正在进行播放，不可点击
                    return;
                }
                // Streams the row's voice URL; the flag is not set here, only once the player
                // reports that it is prepared.
                audioPlayer.playUrl(provisioningSkillBean.getVoice());
                break;
            case R.id.tv_provision_skill_setting:
                BaseFragment baseFragment;
                // Products typed "monopoly" open the court skill settings page and every other
                // type opens the general one; both are pushed through the parent fragment, which
                // must itself be a BaseFragment.
                if (provisioningSkillBean.getProductType().equals("monopoly")) {
                    baseFragment = (BaseFragment) this.baseFragment.getParentFragment();
                    baseFragment.start(ProvisionCourtSkillSettingFragment.newInstance(provisioningSkillBean));
                } else {
                    baseFragment = (BaseFragment) this.baseFragment.getParentFragment();
                    baseFragment.start(ProvisionSkillSettingFragment.newInstance(provisioningSkillBean));
                }
                break;
        }

    };

    public void commitSkillSetting(PostRequestParams postRequestParams) {
        // The public entry always pops the current fragment after a successful submit.
        commitSkillSetting(postRequestParams, true);
    }

    /**
     * popOnSuccess decides whether a success also pops the fragment; an error only shows the
     * server's error text.
     */
    private void commitSkillSetting(PostRequestParams postRequestParams, boolean popOnSuccess) {
        SkillSettingUseCase skillSettingUseCase = new SkillSettingUseCase();
        skillSettingUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onError(String message, int status, String error) {
                baseFragment.showToast(error);
            }

            @Override
            public void onSuccess(Object o) {
                baseFragment.showToast("提交成功");
                if (popOnSuccess) {
                    baseFragment.pop();
                }
            }

            @Override
            public void onComplete() {
            }
        }, postRequestParams);
    }

    /**
     * Does nothing when no user is stored locally. Otherwise the checkbox state is first written
     * to the bean (checked 1, unchecked 0), so the request and later reads of the bean agree. It
     * is then sent as a "receive_order" update for this member and product, without popping the
     * page.
     */
    private void CommitReceiveOrder(CheckBox v) {
        UserInfoBean userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null) {
            provisioningSkillBean.setReceiveOrder(v.isChecked() ? 1 : 0);
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("receive_order", provisioningSkillBean.getReceiveOrder());
            postRequestParams.put("type", "receive_order");
            postRequestParams.put("member_id", userInfo.getUserId());
            postRequestParams.put("product_id", provisioningSkillBean.getProductId());
            commitSkillSetting(postRequestParams, false);
        }

    }

    @Override
    public void Destroy() {
        if (mIsPlay) {
            audioPlayer.pause();
            audioPlayer.stop();
            mIsPlay = false;
        }
        if (audioHandler != null) {
            // A null token removes every pending callback and message, so no late player status
            // reaches the handler after the row is torn down.
            audioHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A static nested class that writes only the static flag, so it holds no implicit reference to
     * the view model; the activity is kept only through a WeakReference.
     */
    static class AudioHandler extends Handler {

        private final WeakReference<BaseActivity> mActivity;

        public AudioHandler(BaseActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 根据播放器回调的状态码更新播放标记
            switch (msg.what) {
                // HANDLER_PREPARED marks playing, HANDLER_COMPLETE and HANDLER_ERROR clear the flag,
                // and HANDLER_CUR_TIME or any other code leaves it unchanged.
                case AudioPlayer.HANDLER_PREPARED:
                    mIsPlay = true;
                    break;
                case AudioPlayer.HANDLER_CUR_TIME:
                    break;
                case AudioPlayer.HANDLER_COMPLETE:
                    mIsPlay = false;
                    break;
                case AudioPlayer.HANDLER_ERROR:
                    mIsPlay = false;
                    break;
            }
        }
    }

}
