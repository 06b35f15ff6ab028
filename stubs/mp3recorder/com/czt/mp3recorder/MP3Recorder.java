package com.czt.mp3recorder;

import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for MP3Recorder. This machine has no microphone, so what is recorded is silence: while
 * recording, and not paused, the file grows by one silent MP3 frame (MPEG-1 layer III, 44.1 kHz,
 * mono, 128 kbit/s) for each 1152 samples of time gone by, so the file plays for as long as the
 * recording ran. A failure to write stops the recording and sends ERROR_TYPE to the error handler.
 */
public class MP3Recorder {
    public static final int ERROR_TYPE = 22;

    private static final int SAMPLE_RATE = 44100;
    private static final int SAMPLES_PER_FRAME = 1152;
    private static final int FRAME_SIZE = 417;
    private static final byte[] SILENT_FRAME = new byte[FRAME_SIZE];
    private static final long WRITE_INTERVAL_MS = 100;

    static {
        SILENT_FRAME[0] = (byte) 0xFF;
        SILENT_FRAME[1] = (byte) 0xFB;
        SILENT_FRAME[2] = (byte) 0x90;
        SILENT_FRAME[3] = (byte) 0xC4;
    }

    private final File mRecordFile;
    private OutputStream mOutput;
    private Thread mWriter;
    private Handler mErrorHandler;
    private boolean mRecording;
    private boolean mPause;
    private long mRecordedMs;
    private long mResumedAt;
    private long mFramesWritten;

    public MP3Recorder(File recordFile) {
        mRecordFile = recordFile;
    }

    public void setErrorHandler(Handler errorHandler) {
        mErrorHandler = errorHandler;
    }

    public synchronized void start() throws IOException {
        if (mRecording) {
            return;
        }
        mOutput = new FileOutputStream(mRecordFile);
        mRecording = true;
        mPause = false;
        mRecordedMs = 0;
        mFramesWritten = 0;
        mResumedAt = SystemClock.uptimeMillis();
        mWriter = new Thread(this::writeWhileRecording, "mp3-recorder");
        mWriter.start();
    }

    public synchronized boolean isRecording() {
        return mRecording;
    }

    public synchronized void setPause(boolean pause) {
        if (!mRecording || pause == mPause) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (pause) {
            mRecordedMs += now - mResumedAt;
        } else {
            mResumedAt = now;
        }
        mPause = pause;
    }

    public void stop() {
        Thread writer;
        synchronized (this) {
            if (!mRecording) {
                return;
            }
            writeFrames();
            mRecording = false;
            closeOutput();
            writer = mWriter;
            notifyAll();
        }
        try {
            writer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private synchronized void writeWhileRecording() {
        while (mRecording) {
            writeFrames();
            try {
                wait(WRITE_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Writes the silent frames for the time recorded so far.
     */
    private void writeFrames() {
        if (!mRecording) {
            return;
        }
        long recordedMs = mRecordedMs + (mPause ? 0 : SystemClock.uptimeMillis() - mResumedAt);
        long frames = recordedMs * SAMPLE_RATE / SAMPLES_PER_FRAME / 1000;
        try {
            for (; mFramesWritten < frames; mFramesWritten++) {
                mOutput.write(SILENT_FRAME);
            }
            mOutput.flush();
        } catch (IOException e) {
            mRecording = false;
            closeOutput();
            if (mErrorHandler != null) {
                mErrorHandler.sendEmptyMessage(ERROR_TYPE);
            }
        }
    }

    private void closeOutput() {
        try {
            mOutput.close();
        } catch (IOException e) {
            // Every frame was flushed as it was written; nothing is lost.
        }
    }
}
