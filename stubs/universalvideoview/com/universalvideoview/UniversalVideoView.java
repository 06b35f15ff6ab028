package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for UniversalVideoView: hands on to android.widget.VideoView, and tells a
 * VideoViewCallback when playback starts or pauses, buffering starts or ends, the video's size
 * changes and fullscreen is switched.
 */
public class UniversalVideoView extends VideoView {
    private VideoViewCallback mVideoViewCallback;
    private MediaPlayer mMediaPlayer;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mediaPlayer -> {
            mMediaPlayer = mediaPlayer;
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                if (mVideoViewCallback != null) mVideoViewCallback.onVideoSizeChange();
            });
        });
        setOnInfoListener((mediaPlayer, what, extra) -> {
            if (mVideoViewCallback != null) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) mVideoViewCallback.onBufferingStart(mediaPlayer);
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) mVideoViewCallback.onBufferingEnd(mediaPlayer);
            }
            return false;
        });
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        mVideoViewCallback = callback;
    }

    /** Switches fullscreen on or off; the callback's onScaleChange resizes the video's area. */
    public void setFullscreen(boolean fullscreen) {
        // This stub only tells the callback; UniversalVideoView itself also turns its activity to
        // landscape for fullscreen and back to portrait, and updates its controller's fullscreen
        // state.
        if (mVideoViewCallback != null) mVideoViewCallback.onScaleChange(fullscreen);
    }

    @Override
    public void start() {
        super.start();
        if (mVideoViewCallback != null) mVideoViewCallback.onStart(mMediaPlayer);
    }

    @Override
    public void pause() {
        super.pause();
        if (mVideoViewCallback != null) mVideoViewCallback.onPause(mMediaPlayer);
    }

    public interface VideoViewCallback {
        void onScaleChange(boolean isFullscreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);

        void onVideoSizeChange();
    }
}
