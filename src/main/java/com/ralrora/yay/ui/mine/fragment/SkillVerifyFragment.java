/*
 * Collects the material for a skill application (a 1:1 cropped cover image, a video of at most 15
 * seconds, a recorded audio clip and, when required, a game grade), uploads the files and then
 * submits the application. SkillPresenter is bound to the layout and handles clicks, gallery
 * selection and the grade dialog. EventBus delivers the recorded-audio result, Integer media
 * operations and upload results back to this fragment. commitApplyInfo checks the required fields,
 * resets the three upload flags and starts the uploads. onFileUploadResult records each result and
 * calls applySkillVerify only once all three flags are true.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.shuyu.waveview.AudioPlayer;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.RecordSkillAudioInfoBean;
import com.ralrora.yay.bean.SkillBean;
import com.ralrora.yay.bean.UploadEventBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.bean.VerifySkillTypeBean;
import com.ralrora.yay.databinding.FragmentSkillVerifyBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.SelectAudioDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SelectVideoDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillGameGradeDialogFragment;
import com.ralrora.yay.ui.mine.viewmodel.SkillVerifyViewModel;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 高手申请界面
 */
public class SkillVerifyFragment extends BaseFragment {

    private FragmentSkillVerifyBinding binding;
    private SkillPresenter skillPresenter;

    /**
     * Operation codes received as Integer events and dispatched by onMediasOperation.
     */
    public final int PLAY_VIDEO = 0;
    public final int DELETE_VIDEO = 1;
    public final int REPLACE_VIDEO = 2;
    public final int PLAY_AUDIO = 3;
    public final int DELETE_AUDIO = 4;
    public final int REPLACE_AUDIO = 5;

    private VerifySkillTypeBean verifySkillTypeBean;
    /**
     * Static so the static AudioHandler can write it; the flag is therefore shared by every
     * instance of this fragment.
     */
    private static boolean mIsAudioPlay = false;

    private SkillVerifyViewModel skillVerifyViewModel;
    private String skillCoverFilePath;
    private String videoFilePath;
    private AudioPlayer audioPlayer;
    private String audioFilePath;
    private int audioDuration;
    private int videoDuration;
    private SkillGameGradeDialogFragment skillGameGradeDialogFragment;
    private String gameGrade;

    /**
     * Upload completion flags: set false when the matching upload starts, or true up front when
     * that kind of file is absent; submission waits for all three.
     */
    private boolean isOSSUploadSuccess = false;
    private boolean isAudioUploadSuccess = false;
    private boolean isImageUploadSuccess = false;
    private String productId = "";
    private SkillBean skillBean;
    private String skillType;

    /**
     * Remote paths taken from the upload events and passed to applySkillVerify; empty until the
     * matching event arrives.
     */
    private String audioUploadPath = "";
    private String imageUploadPath = "";
    private String ossUploadPath = "";
    private String videoName;
    private AudioHandler audioHandler;
    private WeakReference<IRadioImageCheckedListener> checkedListenerWeakReference;

    /**
     * Stores the SkillBean under "param_object", the key initData reads it back from.
     */
    public static SkillVerifyFragment newInstance(SkillBean skillBean) {

        Bundle args = new Bundle();
        args.putParcelable("param_object", skillBean);
        SkillVerifyFragment fragment = new SkillVerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_skill_verify;
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle == null) {
            pop();
        }
        audioHandler = new AudioHandler((BaseActivity) getActivity());
        skillBean = bundle.getParcelable("param_object");
        if (skillBean == null) {
            pop();
        }
        // The skill bean supplies the product id, the skill type that decides the game row's
        // visibility, and the VerifySkillTypeBean whose flags decide what commitApplyInfo
        // requires.
        productId = skillBean.getSkillId();
        verifySkillTypeBean = skillBean.getVerifySkillTypeBean();
        skillType = skillBean.getType();
        skillPresenter = new SkillPresenter();
        binding = (FragmentSkillVerifyBinding) mBinding;
        // Binding the presenter, bean and view model lets the layout route clicks to
        // SkillPresenter.onClickListener and read the required-field flags.
        binding.setPresenter(skillPresenter);
        binding.setVerifySkillBean(verifySkillTypeBean);
        skillVerifyViewModel = new SkillVerifyViewModel(this);
        binding.setVerifySkillViewModel(skillVerifyViewModel);

        // The player gets the application context and reports its state to audioHandler, which
        // updates mIsAudioPlay.
        audioPlayer = new AudioPlayer(getActivity().getApplicationContext(), audioHandler);

    }

    /**
     * Declared static so it keeps no implicit reference to the fragment; its only effect is on the
     * static play flag.
     */
    static class AudioHandler extends Handler {
        private final WeakReference<BaseActivity> mActivity;

        public AudioHandler(BaseActivity activity) {

            mActivity = new WeakReference<BaseActivity>(activity);
        }

        // Tracks the playback state from the AudioPlayer messages: HANDLER_PREPARED starts it,
        // HANDLER_COMPLETE and HANDLER_ERROR end it
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // HANDLER_CUR_TIME progress updates are ignored; only start, completion and error
            // change the flag.
            switch (msg.what) {

                case AudioPlayer.HANDLER_CUR_TIME:
                    break;
                case AudioPlayer.HANDLER_COMPLETE:
                    mIsAudioPlay = false;
                    break;
                case AudioPlayer.HANDLER_PREPARED:
                    mIsAudioPlay = true;
                    break;
                case AudioPlayer.HANDLER_ERROR:
                    mIsAudioPlay = false;
                    break;
            }
        }
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("\u5927\u795e\u7533\u8bf7",
                R.drawable.icon_left,
                v -> pop());
        mToolbarHelper.setRightText("\u5b9d\u5b9d\u5e2e\u52a9", () -> {
        });

        // The game grade row is shown only for the "online_game" type; an empty or other type
        // hides it.
        if (!TextUtils.isEmpty(skillType) && skillType.equals("online_game")) {
            binding.layoutGameSkillInfo.setVisibility(View.VISIBLE);
        } else {
            binding.layoutGameSkillInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onReloadData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is halted only while a prepared clip has not completed or failed; pause comes
        // before stop.
        if (mIsAudioPlay) {

            audioPlayer.pause();
            audioPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {

        // Resetting the static flag keeps a later instance from believing audio is still playing.
        mIsAudioPlay = false;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioRecordComplete(RecordSkillAudioInfoBean recordSkillAudioInfoBean) {
        if (recordSkillAudioInfoBean != null) {
            // setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum
            // width and height first.
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.icon_skill_recorded_audio);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvUploadSkillAudioEntry.setCompoundDrawables(drawable, null, null, null);
            // The duration arrives as a string of whole seconds, e.g. "12", which shows as "12s";
            // a non-numeric string makes parseInt throw.
            audioDuration = Integer.parseInt(recordSkillAudioInfoBean.getDuration());
            binding.tvUploadSkillAudioEntry.setText(audioDuration + "s");
            audioFilePath = recordSkillAudioInfoBean.getFilePath();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediasOperation(Integer operation) {

        // PLAY_VIDEO has no action here; the other five codes change the media state or reopen a
        // picker.
        switch (operation) {
            case PLAY_VIDEO:
                break;
            // Clearing videoFilePath makes the next cover tap open the gallery, and lets
            // commitApplyInfo skip the video upload.
            case DELETE_VIDEO:
                binding.ivSkillVideoPlayBtn.setVisibility(View.GONE);
                binding.ivVideoSkillCover.setImageDrawable(null);
                videoFilePath = "";
                break;
            case REPLACE_VIDEO:
                skillPresenter.selectMedia();
                break;
            case PLAY_AUDIO:
                // Playback starts only while the flag is false, so repeated taps do not start
                // overlapping playback.
                if (!mIsAudioPlay) {
                    audioPlayer.playUrl(audioFilePath);
                }
                break;
            // With audioFilePath cleared, the next tap on the entry opens the recorder instead of
            // the audio options dialog.
            case DELETE_AUDIO:
                binding.tvUploadSkillAudioEntry.setText("去上传");
                binding.tvUploadSkillAudioEntry.setCompoundDrawables(null, null, null, null);
                audioFilePath = "";
                break;
            case REPLACE_AUDIO:
                start(AudioRecordFragment.newInstance());
                break;
        }

    }

    /**
     * With no thread mode set, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void onFileUploadResult(UploadEventBean uploadEventBean) {
        if (uploadEventBean != null) {
            // Type 1 is the OSS result that commitApplyInfo awaits after requesting a video upload
            // token, type 2 the voice upload and type 3 the cover image; other types change no
            // flag.
            switch (uploadEventBean.getType()) {
                case 1:
                    isOSSUploadSuccess = uploadEventBean.isSuccess();
                    ossUploadPath = uploadEventBean.getUploadPath();
                    break;
                case 2:
                    isAudioUploadSuccess = uploadEventBean.isSuccess();
                    audioUploadPath = uploadEventBean.getUploadPath();
                    break;
                case 3:
                    isImageUploadSuccess = uploadEventBean.isSuccess();
                    imageUploadPath = uploadEventBean.getUploadPath();
                    break;
            }

            UserInfoBean userInfo = UserDaoManager.getUserInfo();
            // Each event rechecks all three flags. For example, with no video, isOSSUploadSuccess
            // was preset true, so the audio and image events alone trigger submission. A failed
            // upload leaves its flag false and nothing is submitted.
            if (userInfo != null && isImageUploadSuccess && isAudioUploadSuccess && isOSSUploadSuccess) {

                // The introduction text is read at submission time, so edits made during the
                // upload are included.
                String introducePath = binding.etVerifySkillIntroduce.getText().toString();
                skillVerifyViewModel.applySkillVerify(
                        productId,
                        userInfo.getUserId(),
                        imageUploadPath,
                        skillVerifyViewModel.videoId,
                        videoDuration,
                        audioUploadPath,
                        audioDuration,
                        introducePath,
                        gameGrade,
                        ""
                );
            }

        }
    }


    /**
     * Bound to the layout as its presenter, and registered as the grade dialog's callback in
     * showGameGradeDialog.
     */
    public class SkillPresenter implements YayListeners.onGameGradeListener {

        public void selectImage() {

            // Opens the gallery for a single image, cropped to a 1:1 aspect ratio.
            RxGalleryFinal.with(getActivity())
                    .image()
                    .radio()
                    .cropAspectRatioOptions(0, new AspectRatio("1:1", 30f, 30f))
                    .crop()
                    .imageLoader(ImageLoaderType.GLIDE)
                    .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                        @Override
                        protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                            String cropPath = imageRadioResultEvent.getResult().getCropPath();
                            // An empty crop path keeps the previous cover and path.
                            if (!TextUtils.isEmpty(cropPath)) {
                                binding.ivImageSkillCover.loadImage(cropPath, 0);
                                skillCoverFilePath = cropPath;
                            }
                            //cropPath已经裁剪处理后的路径
                            Logger.i("只要选择图片就会触发");
                        }
                    })
                    .openGallery();
        }

        public void selectMedia() {

            // Opens the gallery for a single video, with a 15-second video duration passed to the
            // picker.
            RxGalleryFinal.with(getActivity())
                    .imageLoader(ImageLoaderType.GLIDE)
                    .video()
                    .radio()
                    .setVideoDuration(15)
                    .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                        @Override
                        protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                            ImageCropBean imageCropBean = imageRadioResultEvent.getResult();
                            videoFilePath = imageCropBean.getOriginalPath();
                            if (!TextUtils.isEmpty(videoFilePath)) {

                                // Milliseconds become whole seconds by integer division: 15900 ms
                                // gives 15 and is accepted, while 16000 ms gives 16 and is
                                // rejected.
                                videoDuration = imageCropBean.getDuration() / 1000;
                                if (videoDuration < 16) {

                                    // The extension comes from the MIME subtype, e.g. "video/mp4"
                                    // gives "mp4", so the upload name becomes the title plus
                                    // ".mp4".
                                    String type = imageCropBean.getMimeType().split("/")[1];
                                    videoName = imageCropBean.getTitle() + "." + type;

                                    binding.ivVideoSkillCover.loadLocalImage(Uri.fromFile(new File(videoFilePath)).getPath(), 0);
                                    binding.ivSkillVideoPlayBtn.setVisibility(View.VISIBLE);
                                } else {
                                    // A rejected video resets the path, duration and preview, so
                                    // no video counts as selected.
                                    SkillVerifyFragment.this.showToast("视频时长不得超过15秒");
                                    binding.ivSkillVideoPlayBtn.setVisibility(View.GONE);
                                    binding.ivVideoSkillCover.setImageDrawable(null);
                                    videoFilePath = "";
                                    videoDuration = 0;
                                }
                            }
                        }
                    })
                    .openGallery();
        }

        /**
         * One listener serves every clickable view and dispatches on the view id.
         */
        public View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.iv_image_skill_cover:
                    selectImage();
                    break;
                case R.id.iv_video_skill_cover:
                    // With no video selected the gallery opens; otherwise the video options dialog
                    // is shown.
                    if (TextUtils.isEmpty(videoFilePath)) {
                        selectMedia();
                    } else {
                        SelectVideoDialogFragment.newInstance().show(getFragmentManager(), "");
                    }
                    break;
                case R.id.tv_upload_skill_audio_entry:
                    // With no recording the recorder opens; otherwise the audio options dialog is
                    // shown.
                    if (TextUtils.isEmpty(audioFilePath)) {
                        start(AudioRecordFragment.newInstance());
                    } else {
                        SelectAudioDialogFragment.newInstance().show(getFragmentManager(), "");
                    }
                    break;
                case R.id.tv_upload_skill_verify:
                    commitApplyInfo();
                    break;
                case R.id.layout_game_skill_info:
                    showGameGradeDialog();
                    break;
            }
        };

        private void showGameGradeDialog() {
            // The current label is passed so the dialog can show the existing choice, along with
            // the level list from the skill bean.
            String gameGrade = binding.tvGameSkillInfo.getText().toString();

            skillGameGradeDialogFragment = SkillGameGradeDialogFragment.newInstance(gameGrade, (ArrayList) skillBean.getLevel());
            skillGameGradeDialogFragment.setOnGameGradeListener(this);
            skillGameGradeDialogFragment.show(SkillVerifyFragment.this.getChildFragmentManager(), "");
        }

        private void commitApplyInfo() {

            // The grade is required only when the account flag is 1; it is stored in the gameGrade
            // field, which applySkillVerify later receives.
            if (verifySkillTypeBean.getAccount() == 1) {
                gameGrade = binding.tvGameSkillInfo.getText().toString();
                if (TextUtils.isEmpty(gameGrade)) {
                    showToast("请选择游戏最高等级");
                    return;
                }
            }

            // Checks run in order (cover, video, voice), and the first missing required item shows
            // a toast and stops the commit.
            if (verifySkillTypeBean.getCover() == 1 && TextUtils.isEmpty(skillCoverFilePath)) {
                showToast("请添加技能封面");
                return;
            } else if (verifySkillTypeBean.getVideo() == 1 && TextUtils.isEmpty(videoFilePath)) {
                showToast("请添加技能视频");
                return;
            } else if (verifySkillTypeBean.getVoice() == 1 && TextUtils.isEmpty(audioFilePath)) {
                showToast("请添加技能音频");
                return;
            }

            // The image flag is always reset because the cover upload is always started below.
            isImageUploadSuccess = false;
            // Resetting each flag before its upload starts keeps a success from an earlier attempt
            // from triggering submission too early.
            if (!TextUtils.isEmpty(videoFilePath)) {
                isOSSUploadSuccess = false;
                skillVerifyViewModel.getVideoUploadToken(videoName, videoName, videoFilePath);
            } else {
                isOSSUploadSuccess = true;
            }

            if (!TextUtils.isEmpty(audioFilePath)) {
                isAudioUploadSuccess = false;
                skillVerifyViewModel.uploadVoice("voice", audioFilePath);
            } else {
                isAudioUploadSuccess = true;
            }

            // The loading dialog appears before the cover upload starts.
            showLoadingDialog();
            skillVerifyViewModel.uploadImageWithOutCompress("cover", skillCoverFilePath);

        }

        @Override
        public void onGameGradeSelect(String gameGrade) {
            // The chosen grade is written to the label, which commitApplyInfo and
            // showGameGradeDialog later read.
            binding.tvGameSkillInfo.setText(gameGrade);
        }
    }
}
