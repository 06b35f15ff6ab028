/*
 * Binds the header of a skill detail page from a basic-info bean: the price and an optional
 * struck-through original price, the grade background, a discount hint, the description, tags, the
 * order count, and a game account button that lists game servers in a dialog. When the bean has a
 * voice clip, tapping the play label streams it through an AudioPlayer while a CountDownTimer
 * counts the label down once a second. The playing state lives in a static flag that the nested
 * AudioHandler sets from the player's messages. The tap handler, onPause and onDestroy all read or
 * clear that flag. The host calls bindData first, then onPause and onDestroy from its own
 * lifecycle.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.base.library.utils.CollectionsUtil;
import com.base.library.widgets.timeselector.Utils.TextUtil;
import com.google.common.base.Joiner;
import com.shuyu.waveview.AudioPlayer;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.databinding.LayoutNormalSkillDetailInfoBinding;
import com.ralrora.yay.ui.dialogfragment.SkillGameAccountDialogFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class NormalSkillDetailHeadViewHolder extends BaseViewHolder implements View.OnClickListener {

    private LayoutNormalSkillDetailInfoBinding binding;

    private AudioPlayer audioPlayer;
    private BaseFragment baseFragment;
    /**
     * Static because AudioHandler is a static nested class and cannot reach any holder instance.
     * As a result, the flag is shared by every instance of this holder.
     */
    private static boolean mIsAudioPlay = false;
    /**
     * Created together with the player the first time a bean with a voice clip is bound.
     */
    private AudioHandler audioHandler;
    /**
     * Replaced on every bindData with a non-null bean. onPause and onDestroy cancel whichever
     * timer was created last.
     */
    private CountDownTimer countDownTimer;
    private NormalOrderDetailBasicInfoBean bean;
    private static final String TAG = "NormalSkillDetailHeadVi";

    public NormalSkillDetailHeadViewHolder(ViewDataBinding binding) {
        super(binding);
        this.binding = (LayoutNormalSkillDetailInfoBinding) binding;
    }

    /**
     * A null bean binds nothing and sets no listeners, which leaves countDownTimer unset.
     */
    public void bindData(NormalOrderDetailBasicInfoBean bean, BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        this.bean = bean;
        if (bean != null) {
            String voice = bean.getVoice();
            if (TextUtil.isEmpty(voice)) {
                binding.layoutNormalSkillDetailPlayAudio.setVisibility(View.GONE);
            } else {
                binding.layoutNormalSkillDetailPlayAudio.setVisibility(View.VISIBLE);
                // A rebind of the same page keeps the player, so a clip that is playing goes on.
                if (audioPlayer == null) {
                    audioHandler = new AudioHandler((BaseActivity) baseFragment.getActivity());
                    audioPlayer = new AudioPlayer(YAYApplication.getInstance(), audioHandler);
                }
            }
            final int voiceMins = bean.getVoiceMins();
            // voiceMins is treated as a number of seconds: 15 gives a 15000 ms countdown that
            // ticks every 1000 ms.
            final int TOTAL_TIME = voiceMins * 1000;

            // Pads the seconds to two digits: 7 shows as 00:07 and 15 as 00:15.
            if (voiceMins >= 10) {
                binding.tvNormalSkillDetailPlayAudio.setText("00:" + voiceMins);
            } else {
                binding.tvNormalSkillDetailPlayAudio.setText("00:0" + voiceMins);
            }

            countDownTimer = new CountDownTimer(TOTAL_TIME, 1000) {
                @Override
                public void onTick(long l) {
                    // The milliseconds left are truncated to whole seconds, so 6400 ms remaining
                    // shows as 00:06.
                    String value = String.valueOf((int) (l / 1000));
                    Log.d(TAG, "onTick() called with: value = [" + value + "]");
                    if (Integer.parseInt(value) >= 10) {
                        binding.tvNormalSkillDetailPlayAudio.setText("00:" + value);
                    } else {
                        binding.tvNormalSkillDetailPlayAudio.setText("00:0" + value);
                    }

                }

                @Override
                public void onFinish() {
                    binding.tvNormalSkillDetailPlayAudio.setText("00:00");
                    // When the countdown ends, the label goes back to the clip's full length,
                    // ready for the next play.
                    if (voiceMins >= 10) {
                        binding.tvNormalSkillDetailPlayAudio.setText("00:" + voiceMins);
                    } else {
                        binding.tvNormalSkillDetailPlayAudio.setText("00:0" + voiceMins);
                    }
                }
            };

            String level = bean.getLevel();
            if (!TextUtils.isEmpty(level)) {
                if (level.equals("初级")) {
                    binding.tvNormalSkillDetailSkillGrade.setBackgroundResource(R.drawable.bg_junior_grade);
                } else if (level.equals("中级")) {
                    binding.tvNormalSkillDetailSkillGrade.setBackgroundResource(R.drawable.bg_middle_grade);
                } else if (level.equals("高级")) {
                    binding.tvNormalSkillDetailSkillGrade.setBackgroundResource(R.drawable.bg_senior_grade);
                }
            }

            // The hint is shown only when the number is non-zero; a value of 5 gives the text
            // 约5免1.
            if (bean.getFeeBasalNum() == 0) {
                binding.tvNormalSkillDetailCutFree.setVisibility(View.GONE);
            } else {
                binding.tvNormalSkillDetailCutFree.setVisibility(View.VISIBLE);
                binding.tvNormalSkillDetailCutFree.setText("约" + bean.getFeeBasalNum() + "免1");
            }

            String productType = bean.getProductType();
            // The game account button appears only when productType is online_game. The empty
            // check comes first so equals is never called on null.
            if (!TextUtils.isEmpty(productType) && productType.equals("online_game")) {
                binding.tvNormalSkillDetailGameAccount.setVisibility(View.VISIBLE);
            } else {
                binding.tvNormalSkillDetailGameAccount.setVisibility(View.GONE);
            }

            binding.tvNormalSkillDetailUnitPrice.setText(bean.getPrice() + bean.getUnit());
            if (bean.getIsShowOriPrice() == 0) {
                binding.tvNormalSkillDetailUnitPriceBefore.setVisibility(View.GONE);
            } else {
                binding.tvNormalSkillDetailUnitPriceBefore.setVisibility(View.VISIBLE);
                binding.tvNormalSkillDetailUnitPriceBefore.setText(bean.getOriginalPrice() + bean.getUnit());
                // setFlags replaces the paint's flags with strike-through plus anti-aliasing,
                // which crosses out the original price.
                binding.tvNormalSkillDetailUnitPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
            if (TextUtils.isEmpty(bean.getDesc())) {
                binding.tvNormalSkillDetailSkillComment.setVisibility(View.GONE);
            } else {
                binding.tvNormalSkillDetailSkillComment.setVisibility(View.VISIBLE);
                binding.tvNormalSkillDetailSkillComment.setText(bean.getDesc());
            }
            if (CollectionsUtil.isEmpty(bean.getTags())) {
                binding.tvNormalSkillDetailSkillTag.setVisibility(View.GONE);
            } else {
                // Nulls in the tag list are dropped, so the list [a, null, b] joins to "a b".
                String tags = Joiner.on(" ").skipNulls().join(bean.getTags());
                binding.tvNormalSkillDetailSkillTag.setText(tags);
                binding.tvNormalSkillDetailSkillTag.setVisibility(View.VISIBLE);
            }
            binding.tvNormalSkillDetailSkillOrderCount.setText("接单: " + bean.getServeNum());
            // Passes the bean to the layout's data binding variable for any fields bound in XML.
            binding.setCourtDetail(bean);
            binding.tvNormalSkillDetailPlayAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag becomes true only when the handler receives HANDLER_PREPARED, and
                    // false on error or completion. While it is true, a tap does nothing.
                    if (!mIsAudioPlay) {
                        audioPlayer.playUrl(voice);
                        countDownTimer.start();
                    }
                }
            });
            binding.tvNormalSkillDetailGameAccount.setOnClickListener(v->{
                List<String> gameServer = bean.getGameServer();
                if(!CollectionsUtil.isEmpty(gameServer)){
                    // The dialog opens only when the server list has entries, and it is shown with
                    // an empty string as its tag.
                    SkillGameAccountDialogFragment.newInstance(gameServer).show(baseFragment.getFragmentManager(),"");
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_normal_skill_detail_play_audio:

                break;
        }
    }

    /**
     * Stops the player and its countdown only while the flag says it is playing.
     */
    public void onPause() {
        if (mIsAudioPlay) {
            audioPlayer.pause();
            audioPlayer.stop();
            countDownTimer.cancel();
            // cancel does not run onFinish, so the label is reset to the full clip length here.
            int voiceMins = bean.getVoiceMins();
            binding.tvNormalSkillDetailPlayAudio.setText(voiceMins >= 10 ? "00:" + voiceMins : "00:0" + voiceMins);
        }
    }

    public void onDestroy() {
        // Cleared first so that a later onPause, which checks the flag, does nothing.
        // countDownTimer must already exist, which requires an earlier bindData with a non-null
        // bean. The player is null-checked because it exists only if a voice clip was bound.
        mIsAudioPlay = false;
        countDownTimer.cancel();
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    static class AudioHandler extends Handler {

        /**
         * Held weakly so that a pending message does not keep the activity alive.
         */
        private final WeakReference<BaseActivity> mActivity;

        public AudioHandler(BaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Tracks the player's state from the message codes it sends
            switch (msg.what) {
                // Progress updates leave the flag unchanged.
                case AudioPlayer.HANDLER_CUR_TIME:
                    break;
                case AudioPlayer.HANDLER_PREPARED:
                    mIsAudioPlay = true;
                    break;
                case AudioPlayer.HANDLER_ERROR:
                    mIsAudioPlay = false;
                    break;
                case AudioPlayer.HANDLER_COMPLETE:
                    mIsAudioPlay = false;
                    break;
            }
        }
    }

}
