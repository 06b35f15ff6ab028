/*
 * Fills the header of a package detail page from a PackageDetailBasicInfoBean and plays its voice
 * clip while counting down the seconds. bindData sets the audio area, level badge, price,
 * description, skills, tags and order count. It creates the AudioPlayer once per holder and builds
 * a new CountDownTimer on each call. A tap on the audio label starts the player and the timer
 * together, and the nested AudioHandler reports player state through the static mIsAudioPlay flag.
 * onPause and onDestroy stop the player and timer, and both need bindData to have run with a
 * non-null bean.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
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
import com.ralrora.yay.bean.PackageDetailBasicInfoBean;
import com.ralrora.yay.databinding.LayoutPackageSkillDetailInfoBinding;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.List;

public class PackageCourtDetailHeadViewHolder extends BaseViewHolder implements View.OnClickListener {

    private LayoutPackageSkillDetailInfoBinding binding;
    /**
     * Static so the static AudioHandler can write it; being static, a single flag is shared by
     * every instance of this holder.
     */
    private static  boolean mIsAudioPlay = false;
    private BaseFragment baseFragment;
    private PackageDetailBasicInfoBean bean;
    private AudioPlayer audioPlayer;
    private AudioHandler audioHandler;
    /**
     * Replaced on each bind with a timer for the current clip length; onPause and onDestroy cancel
     * whichever one is current.
     */
    private CountDownTimer countDownTimer;
    private static final String TAG = "NormalSkillDetailHeadVi";

    public PackageCourtDetailHeadViewHolder(ViewDataBinding bindView) {
        super(bindView);
        this.binding = (LayoutPackageSkillDetailInfoBinding) bindView;
    }

    public void bindData(PackageDetailBasicInfoBean bean, BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        this.bean = bean;
        if (bean != null) {
            String voice = bean.getVoice();
            if (TextUtil.isEmpty(voice)) {
                binding.layoutPackageSkillDetailPlayAudio.setVisibility(View.GONE);
            } else {
                binding.layoutPackageSkillDetailPlayAudio.setVisibility(View.VISIBLE);
                // A rebind of the same page keeps the player, so a clip that is playing goes on.
                if (audioPlayer == null) {
                    // The cast requires the fragment's host to be a BaseActivity; the handler
                    // keeps it only through a WeakReference.
                    audioHandler = new AudioHandler((BaseActivity)baseFragment.getActivity());
                    audioPlayer = new AudioPlayer(YAYApplication.getInstance(), audioHandler);
                }
            }

            int voiceMins = bean.getVoiceMins();
            // voiceMins is counted as seconds, for example 15 gives a 15000 ms timer and the label
            // "00:15", and 7 gives "00:07"; 60 or more prints whole, as in "00:75".
            int TOTAL_TIME = voiceMins * 1000;
            binding.tvPackageSkillDetailPlayAudio.setText(voiceMins >= 10 ? "00:" + voiceMins : "00:0" + voiceMins);
            // Ticks once a second; onTick truncates the remaining milliseconds to whole seconds,
            // so 9400 ms shows "00:09".
            countDownTimer = new CountDownTimer(TOTAL_TIME,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String value = String.valueOf((int)(millisUntilFinished / 1000));
                    Log.d(TAG, "onTick() called with: value = [" + value + "]");
                    binding.tvPackageSkillDetailPlayAudio.setText(Integer.parseInt((value)) >= 10 ? "00:" + value : "00:0" + value);
                }

                @Override
                public void onFinish() {
                    binding.tvPackageSkillDetailPlayAudio.setText("00:00");
                    binding.tvPackageSkillDetailPlayAudio.setText(voiceMins >= 10 ? "00:" + voiceMins : "00:0" + voiceMins);
                }
            };
            String level = bean.getLevel();
            if (!TextUtils.isEmpty(level)) {
                // Only these three level strings get a coloured badge background; any other level
                // keeps the layout's default.
                if (level.equals("初级")) {
                    binding.tvPackageSkillDetailSkillGrade.setBackgroundResource(R.drawable.bg_junior_grade);
                } else if (level.equals("中级")) {
                    binding.tvPackageSkillDetailSkillGrade.setBackgroundResource(R.drawable.bg_middle_grade);
                } else if (level.equals("高级")) {
                    binding.tvPackageSkillDetailSkillGrade.setBackgroundResource(R.drawable.bg_senior_grade);
                }
            }
            // Price and unit are joined with no separator, for example 50 and "元/h" give "50元/h".
            binding.tvPackageSkillDetailBottomPrice.setText(bean.getPrice() + bean.getUnit());
            if (TextUtils.isEmpty(bean.getDesc())) {
                binding.tvNormalSkillDetailSkillComment.setVisibility(View.GONE);
            } else {
                binding.tvNormalSkillDetailSkillComment.setVisibility(View.VISIBLE);
                binding.tvNormalSkillDetailSkillComment.setText(bean.getDesc());
            }
                List<String> skillList = bean.getSkills();
                if (!CollectionsUtil.isEmpty(skillList)) {
                    // Null entries are skipped, so ["a", null, "b"] becomes "a ,  b".
                    String skills = Joiner.on(" ,  ").skipNulls().join(skillList);
                    binding.tvNormalSkillDetailSkillType.setVisibility(View.VISIBLE);
                    binding.tvNormalSkillDetailSkillType.setText(skills);
                } else {
                    binding.tvNormalSkillDetailSkillType.setVisibility(View.GONE);
                }
            if (!CollectionsUtil.isEmpty(bean.getTags())) {
                String tags = Joiner.on(" ").skipNulls().join(bean.getTags());
                binding.tvNormalSkillDetailSkillTag.setText(tags);
                binding.tvNormalSkillDetailSkillTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvNormalSkillDetailSkillTag.setVisibility(View.GONE);
            }
            // MessageFormat formats the number for the default locale, so 1234 can show with a
            // grouping separator, as in "接单: 1,234次".
            binding.tvNormalSkillDetailSkillOrderCount.setText(MessageFormat.format("接单: {0}次",bean.getServeNum()));
            // Hands the bean to the layout's binding expressions for the fields not set by hand
            // above.
            binding.setCourtDetail(bean);

            // A tap is ignored while mIsAudioPlay is true. The handler sets it on HANDLER_PREPARED
            // and clears it on HANDLER_COMPLETE or HANDLER_ERROR.
            binding.tvPackageSkillDetailPlayAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mIsAudioPlay) {
                        // The timer counts from the tap, while the flag only turns true once the
                        // player reports that it is prepared.
                        audioPlayer.playUrl(voice);
                        countDownTimer.start();
                    }
                }
            });
        }
    }

    public void onPause() {

        // Does nothing unless a clip is marked as playing. It leaves the flag set and resets the
        // label to the full clip length.
        if (mIsAudioPlay) {
            audioPlayer.pause();
            audioPlayer.stop();
            countDownTimer.cancel();
            int voiceMins = bean.getVoiceMins();
            binding.tvPackageSkillDetailPlayAudio.setText(voiceMins >= 10 ? "00:" + voiceMins : "00:0" + voiceMins);
        }
    }

    /**
     * Clears the shared flag, cancels the timer and stops the player. bindData must have run with
     * a non-null bean first.
     */
    public void onDestroy() {
        // Clears the flag unconditionally, because it is static and another holder would otherwise
        // see a stale value.
        mIsAudioPlay = false;
        countDownTimer.cancel();
        if (audioPlayer != null) {
            audioPlayer.stop();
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
     * Static so the handler holds no implicit reference to the holder; it writes only the static
     * flag and does not read mActivity.
     */
    static class AudioHandler extends Handler {
        private final WeakReference<BaseActivity> mActivity;
        public AudioHandler(BaseActivity activity) {
            mActivity = new WeakReference<BaseActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case AudioPlayer.HANDLER_ERROR:
                case AudioPlayer.HANDLER_COMPLETE:
                    // 停止播放
                    mIsAudioPlay = false;
                    break;
                // Current-time updates are ignored; the label is driven by the CountDownTimer
                // instead.
                case AudioPlayer.HANDLER_CUR_TIME:
                    break;
                case AudioPlayer.HANDLER_PREPARED:
                    // 开始播放
                    mIsAudioPlay = true;
                    break;
            }
        }
    }
}
