package com.shuyu.waveview;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;

import java.io.IOException;

/**
 * Stand-in for AudioWaveView's AudioPlayer: plays a file or a url through MediaPlayer and reports
 * to the caller's handler: HANDLER_PREPARED (2, duration in arg1) when playing starts,
 * HANDLER_CUR_TIME (1, position in arg1, duration in arg2) while it plays, HANDLER_COMPLETE (0)
 * when it ends or is stopped, HANDLER_ERROR (-28) when it can't play.
 */
public class AudioPlayer {
    public static final int HANDLER_CUR_TIME = 1;
    public static final int HANDLER_COMPLETE = 0;
    public static final int HANDLER_PREPARED = 2;
    public static final int HANDLER_ERROR = -28;

    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Handler mHandler;
    private final Runnable mProgressReporter = this::reportProgress;
    private MediaPlayer mMediaPlayer;

    public AudioPlayer(Context context, Handler handler) {
        mHandler = handler;
    }

    /**
     * Plays url (a local path or an http url) from the start, in place of what was playing.
     */
    public void playUrl(String url) {
        release();
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(mp -> {
            mp.start();
            mHandler.obtainMessage(HANDLER_PREPARED, mp.getDuration(), 0).sendToTarget();
            reportProgress();
        });
        player.setOnCompletionListener(mp -> {
            release();
            mHandler.sendEmptyMessage(HANDLER_COMPLETE);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            mHandler.sendEmptyMessage(HANDLER_ERROR);
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            mHandler.sendEmptyMessage(HANDLER_ERROR);
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mHandler.removeCallbacks(mProgressReporter);
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            release();
            mHandler.sendEmptyMessage(HANDLER_COMPLETE);
        }
    }

    private void reportProgress() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mHandler.obtainMessage(HANDLER_CUR_TIME, mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration()).sendToTarget();
            mHandler.postDelayed(mProgressReporter, PROGRESS_INTERVAL_MS);
        }
    }

    private void release() {
        mHandler.removeCallbacks(mProgressReporter);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
