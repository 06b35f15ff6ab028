/*
 * Plays the video whose URL comes from the "textkey" extra in a UniversalVideoView with a media
 * controller. The container's height is set from its width after layout, and playback starts in
 * fullscreen. Leaving fullscreen restores that height and finishes the activity. The playback
 * position is recorded when playback pauses, saved and restored with the instance state, and used
 * to seek once the video path is set.
 */
package com.ralrora.yay.ui.mainpage.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.databinding.ActivityVideoPayBinding;
import com.universalvideoview.UniversalVideoView;

public class VideoPlayActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {
    private final static String TAG = "VideoPlayActivity";
    private String videoUrl;
    private ActivityVideoPayBinding binding;
    private boolean isFullscreen;
    public static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    /**
     * Last recorded playback position in milliseconds; 0 means nothing has been recorded.
     */
    private int mSeekPosition;
    /**
     * Height for the non-fullscreen container, computed in setVideoAreaSize and reused when
     * leaving fullscreen.
     */
    private int cachedHeight;

    @Override
    protected int getContentView() {
        return R.layout.activity_video_pay;
    }

    @Override
    protected void initData() {
        videoUrl = getIntent().getExtras().getString("textkey");
        binding = (ActivityVideoPayBinding) mBinding;
    }

    @Override
    protected void initViews() {
        initVideo();
    }

    public void initVideo() {

        // An empty URL leaves the player without a controller, callback or path, so nothing plays.
        if (!videoUrl.isEmpty()) {
            binding.layoutVideoContent.setMediaController(binding.mediaController);
            setVideoAreaSize();
            // Playback starts in fullscreen, so the first switch out of fullscreen reaches the
            // branch in onScaleChange that closes the activity.
            binding.layoutVideoContent.setFullscreen(true);
            binding.layoutVideoContent.setVideoViewCallback(this);
            startPlayVideo();
        }
    }

    private void startPlayVideo() {
        binding.layoutVideoContent.seekTo(2);
        binding.layoutVideoContent.start();
    }

    /**
     * set video area size
     */
    private void setVideoAreaSize() {
        // The work is posted so that it runs after layout, when getWidth returns the measured
        // width rather than 0.
        binding.layoutVideo.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.layoutVideo.getWidth();
                // 405/720 is a 9:16 ratio; for a width of 1080 the height is 1080 * 405 / 720 =
                // 607.5, truncated to 607.
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoLayoutParams = binding.layoutVideo.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = cachedHeight;
                binding.layoutVideo.setLayoutParams(videoLayoutParams);
                // The path is set inside the posted block, after startPlayVideo has already been
                // called.
                binding.layoutVideoContent.setVideoPath(videoUrl);
                // A saved position of 0 or less skips the seek, so playback starts from where the
                // view puts it by default.
                if (mSeekPosition > 0) {
                    binding.layoutVideoContent.seekTo(mSeekPosition);
                }
                binding.layoutVideoContent.requestFocus();
            }
        });
    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        if (isFullscreen) {
            ViewGroup.LayoutParams layoutParams = binding.layoutVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.layoutVideo.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = binding.layoutVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = cachedHeight;
            binding.layoutVideo.setLayoutParams(layoutParams);
            // Leaving fullscreen closes the player instead of keeping it on screen in the smaller
            // size.
            finish();
        }
    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        if (binding.layoutVideoContent != null && binding.layoutVideoContent.isPlaying()) {
            // The position is read before pausing so that onSaveInstanceState has the latest value
            // to store.
            mSeekPosition = binding.layoutVideoContent.getCurrentPosition();
            binding.layoutVideoContent.pause();
        }
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
    }

    @Override
    public void onVideoSizeChange() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the position is kept; the URL is read from the intent again.
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);

    }

    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        // A missing key reads back as 0, which setVideoAreaSize treats as no seek.
        mSeekPosition = outState.getInt(SEEK_POSITION_KEY);

    }
}
