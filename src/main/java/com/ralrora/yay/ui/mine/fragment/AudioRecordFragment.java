/*
 * Records a voice clip of 5 to 15 seconds as an MP3, lets the user play it back or discard it, and
 * on finish posts the file path and duration over EventBus and pops the fragment. A tap on the
 * record button goes to recordOperation. It starts an MP3Recorder writing to a new UUID-named file
 * under FileUtils.getAppPath(), and it starts two CountDownTimers. secondTimer updates count and
 * the seconds label and unlocks the finish button at 5 seconds. progressTimer fills the bar and
 * stops recording at the 15 second limit. The flags mIsRecord, isFinish and mIsPlay decide whether
 * a tap records, stops or plays, and AudioHandler updates mIsPlay from AudioPlayer messages.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.czt.mp3recorder.MP3Recorder;
import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.FileUtils;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.RecordSkillAudioInfoBean;
import com.ralrora.yay.databinding.FragmentAudioRecordBinding;
import com.ralrora.yay.widget.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.UUID;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

/**
 * Des: 录制音频 技能/语音
 */
public class AudioRecordFragment extends BaseFragment {

    private static final String TAG = "AudioRecordFragment";

    private AudioRecordPresenter audioRecordPresenter;
    private FragmentAudioRecordBinding fragmentAudioRecordBinding;

    /**
     * True only after mRecorder.start() succeeds, and cleared by resolveStopRecord, resolveError
     * or resolveResetPlay; recordOperation reads it to choose between starting and stopping.
     */
    private boolean mIsRecord = false;
    /**
     * Static so that the static AudioHandler can write it, which also means every instance of this
     * fragment shares the one value.
     */
    private static boolean mIsPlay = false;
    /**
     * Set once a recording has stopped; recordOperation then plays the clip instead of starting a
     * new one, until resolveResetPlay clears it.
     */
    private boolean isFinish = false;

    /**
     * progressTimer adds to the bar only while this is false.
     */
    private boolean isProgressFinish = false;
    private boolean isTextProgressFinish = false;


    private CountDownTimer secondTimer;
    private CountDownTimer progressTimer;

    private AudioPlayer audioPlayer;
    private AudioHandler audioHandler;

    /**
     * First holds the directory and then the full .mp3 path; an empty string after reset or error.
     * While it is not empty, the toolbar back button asks for confirmation before leaving.
     */
    private String filePath;
    /**
     * A new recorder is built for each recording in startRecord, so it is null until the first
     * recording starts.
     */
    private MP3Recorder mRecorder;

    public static AudioRecordFragment newInstance() {
        Bundle args = new Bundle();
        AudioRecordFragment fragment = new AudioRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    protected int getContentView() {
        return R.layout.fragment_audio_record;
    }

    @Override
    @SuppressLint("HandlerLeak")
    protected void initData() {
        fragmentAudioRecordBinding = (FragmentAudioRecordBinding) mBinding;
        audioRecordPresenter = new AudioRecordPresenter();
        fragmentAudioRecordBinding.setAudioRecordPresenter(audioRecordPresenter);

        // Must exist before onLazyInitView builds audioPlayer, which sends its playback messages
        // to this handler.
        audioHandler = new AudioHandler((BaseActivity) getActivity());

    }

    @Override
    protected void initViews() {
        //沉浸式状态栏
        translucentBarManager.translucent(this, fragmentAudioRecordBinding.getRoot(), R.color.white);
        mToolbarHelper.init(getString(R.string.title_verify_audio_skill), R.drawable.icon_left, view -> {
            if (!TextUtils.isEmpty(filePath)) {
                showConfirmDialog("有内容尚未保存，确认放弃保存？");
            } else {
                pop();
            }

        });
    }


    @Override
    protected void onReloadData() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // If any of the three permissions is missing, all three are requested; a denial only shows
        // a toast, and recording can still be attempted.
        if (getActivity() != null) {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO) &&
                    rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            } else {
                rxPermissions
                        .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .map(granted -> granted)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            if (!aBoolean) {
                                showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                            }
                        });
            }

        }

        audioPlayer = new AudioPlayer(getActivity().getApplicationContext(), audioHandler);
        secondTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // count is the rounded number of elapsed seconds, e.g. millisUntilFinished 9980
                // gives (15000 - 9980) / 1000 = 5.02, which rounds to 5, so the label reads 5 and
                // the finish button becomes usable.
                count = Math.round((15000 - millisUntilFinished) / 1000f);
                fragmentAudioRecordBinding.tvSkillAudioTime.setText(String.valueOf(count));
                if (count > 4) {
                    fragmentAudioRecordBinding.ivAudioSkillRecordFinish.setAlpha(1.0f);
                    fragmentAudioRecordBinding.ivAudioSkillRecordFinish.setClickable(true);
                }

            }

            @Override
            public void onFinish() {
                // The last tick rounds to about 14, so the label is set to 15 explicitly when the
                // timer ends.
                fragmentAudioRecordBinding.tvSkillAudioTime.setText(String.valueOf(15));
            }
        };

        // 15150 ms at 150 ms per tick gives up to 101 ticks, each adding 1 to the progress bar.
        // onFinish updates the UI, sets isFinish and stops the recorder through
        // resolveStopRecord.
        progressTimer = new CountDownTimer(15150, 150) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isProgressFinish) {
                    fragmentAudioRecordBinding.pbAudioDuration.incrementProgressBy(1);
                    if (fragmentAudioRecordBinding.pbAudioDuration.isFinished()) {
                        isProgressFinish = false;
                    }
                }
            }

            @Override
            public void onFinish() {

                // Runs about 15.15 s after start; it sets the finished UI itself, then
                // resolveStopRecord stops the recorder and cancels both timers.
                fragmentAudioRecordBinding.ivRecordOperation.setImageResource(R.drawable.icon_play_video_record);
                fragmentAudioRecordBinding.tvSkillAudioRecordNotice.setText("录音已完成");
                fragmentAudioRecordBinding.layoutSetAndFinish.setVisibility(View.VISIBLE);

                isFinish = true;
                resolveStopRecord();
            }
        };

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * 录音时UI改变
     */
    private void resolveRecordUI() {
        fragmentAudioRecordBinding.tvSkillAudioRecordNotice.setText(R.string.text_recording_notice);
        fragmentAudioRecordBinding.layoutSetAndFinish.setVisibility(View.VISIBLE);
        fragmentAudioRecordBinding.ivRecordOperation.setImageResource(R.drawable.icon_stop_audio_record);
    }

    /**
     * If the directory can't be created, it returns with mIsRecord still false, and
     * recordOperation then starts no timers.
     */
    private void startRecord() {
        filePath = FileUtils.getAppPath();
        File file = new File(filePath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                showToast("创建文件失败");
                return;
            }
        }
        filePath = FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
        mRecorder = new MP3Recorder(new File(filePath));
        // Errors reported by the recorder while recording end up in resolveError, which deletes
        // the partial file and resets the UI and timers.
        mRecorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // recorder error message
                if (msg.what == MP3Recorder.ERROR_TYPE) {
                    showToast("没有麦克风权限");
                    resolveError();
                }
            }
        });

        try {
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            showToast("录音出现异常");
            resolveError();
            return;
        }
        // The recording UI and mIsRecord are set only after start() succeeds; recordOperation
        // checks mIsRecord right after this call.
        resolveRecordUI();
        mIsRecord = true;
    }


    /**
     * On confirm it dismisses the dialog and pops the fragment; on cancel it only dismisses the
     * dialog.
     */
    private void showConfirmDialog(String log) {
        new CommonDialog(getActivity(), log, (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                pop();
            } else {
                dialog.dismiss();
            }
        }).setNegativeButton("取消")
                .setPositiveButton("确认")
                .setTitle("提示")
                .show();
    }


    /**
     * Bound into the layout through data binding; the one click listener dispatches to reset,
     * finish or record/stop/play by view id.
     */
    public class AudioRecordPresenter {
        public View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_audio_skill_record_reset:
                    resolveResetPlay();
                    break;
                case R.id.iv_audio_skill_record_finish:
                    finishRecord();
                    break;
                case R.id.iv_record_operation:
                    recordOperation();
                    break;
            }
        };


        /**
         * Ignored before 5 seconds. The duration comes from the label text, so stopping at 8 s
         * posts "8" (or "15" after the timer ran out), together with filePath.
         */
        private void finishRecord() {
            if (count < 5) {
                return;
            }

            resolveStopRecord();
            RecordSkillAudioInfoBean recordSkillAudioInfoBean = new RecordSkillAudioInfoBean();
            String audioDuration = fragmentAudioRecordBinding.tvSkillAudioTime.getText().toString();
            recordSkillAudioInfoBean.setDuration(String.valueOf(audioDuration));
            recordSkillAudioInfoBean.setFilePath(filePath);
            EventBus.getDefault().post(recordSkillAudioInfoBean);
            pop();
        }

        /**
         * 录音的操作
         */
        private void recordOperation() {
            // Idle means no recording is finished, none is playing and none is running; in that
            // state a tap records. While recording, a tap stops it once count is at least 5. After
            // a finished recording, a tap plays it unless playback is already running.
            if (!isFinish && !mIsPlay && !mIsRecord) {
                startRecord();
                if (!mIsRecord) {
                    return;
                }
                progressTimer.start();
                secondTimer.start();
            } else {
                if (mIsRecord) {
                    if (count < 5) {
                        showToast("语音时长最少5秒");
                        return;
                    }

                    resolveStopRecord();

                } else {

                    if (isFinish && !mIsPlay) {
                        resolvePlayRecord();
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * mIsPlay is set before playUrl and is cleared again through AudioHandler on completion or
     * error.
     */
    private void resolvePlayRecord() {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            showToast("文件不存在");
            return;
        }
        mIsPlay = true;
        audioPlayer.playUrl(filePath);
    }

    /**
     * Resets only the views and count; the callers change the flags themselves.
     */
    private void resolveNormalUI() {

        fragmentAudioRecordBinding.ivRecordOperation.setImageResource(R.drawable.icon_start_audio_record);
        count = 0;
        fragmentAudioRecordBinding.pbAudioDuration.setProgress(0);
        fragmentAudioRecordBinding.tvSkillAudioTime.setText("0");
        fragmentAudioRecordBinding.tvSkillAudioRecordNotice.setText(getString(R.string.text_skill_audio_introduce));
    }
    /**
     * Shared by the recorder error handler and the IOException path in startRecord; it leaves
     * filePath empty, so the back button no longer asks for confirmation.
     */
    private void resolveError(){
        resolveNormalUI();
        FileUtils.deleteFile(filePath);
        filePath="";
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.stop();
        }
        mIsRecord = false;
        progressTimer.cancel();
        secondTimer.cancel();

    }
    /**
     * Clears all three flags and deletes the file, so the next tap on the record button starts a
     * fresh recording.
     */
    private void resolveResetPlay() {
        FileUtils.deleteFile(filePath);
        filePath = "";
        mIsRecord = false;
        isFinish = false;
        mIsPlay = false;

        audioPlayer.pause();
        mRecorder.setPause(false);
        mRecorder.stop();

        resolveNormalUI();

        progressTimer.cancel();
        secondTimer.cancel();

    }

    /**
     * The UI and flags change only if the recorder is still recording, but both timers are always
     * cancelled. This lets progressTimer.onFinish and the stop tap share this method.
     */
    private void resolveStopRecord() {
        if (mRecorder != null && mRecorder.isRecording()) {
            mRecorder.setPause(false);
            mRecorder.stop();
            fragmentAudioRecordBinding.ivRecordOperation.setImageResource(R.drawable.icon_play_video_record);
            fragmentAudioRecordBinding.tvSkillAudioRecordNotice.setText("录音已完成");
            mIsRecord = false;
            isFinish = true;
        }
        secondTimer.cancel();
        progressTimer.cancel();
    }

    /**
     * Whole seconds elapsed; secondTimer writes it, resolveNormalUI resets it to 0, and
     * finishRecord and recordOperation use it to enforce the 5 second minimum.
     */
    private int count = 0;


    @Override
    public void onPause() {
        super.onPause();
        // A recording in progress is stopped and kept as finished, so after returning the user can
        // play it or finish with it.
        if(mIsRecord){
            resolveStopRecord();
        }
        if (mIsPlay) {
            audioPlayer.pause();
            audioPlayer.stop();
        }

    }

    /**
     * Static with a weak reference to the activity, so that queued messages don't hold the
     * activity; it reaches the fragment's state only through the static mIsPlay.
     */
    static class AudioHandler extends Handler {
        private final WeakReference<BaseActivity> mActivity;

        public AudioHandler(BaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        // playback state messages from AudioPlayer
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // HANDLER_COMPLETE and HANDLER_ERROR clear the playing flag, HANDLER_PREPARED sets it,
            // and HANDLER_CUR_TIME is ignored.
            switch (msg.what) {
                case AudioPlayer.HANDLER_CUR_TIME:
                    break;
                case AudioPlayer.HANDLER_COMPLETE:
                    mIsPlay = false;
                    break;
                case AudioPlayer.HANDLER_PREPARED:
                    mIsPlay = true;
                    break;
                case AudioPlayer.HANDLER_ERROR:
                    mIsPlay = false;
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null checks are needed because the timers are created only in onLazyInitView;
        // cancelling stops their callbacks from touching the binding after destroy.
        if (secondTimer != null) {
            secondTimer.cancel();
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }
}
