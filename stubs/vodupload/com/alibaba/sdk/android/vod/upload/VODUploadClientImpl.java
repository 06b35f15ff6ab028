package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Aliyun VOD upload SDK's client. The video service is a folder on this machine:
 * the Java system property vod.upload.dir, or vod-upload in the app's files folder. A file is
 * uploaded by copying it there under its upload address (the name the app's backend gave for the
 * video, which UploadFileInfo.getObject() returns), on a thread of its own; a file without upload
 * auth or address fails. The files go one after another; the callback hears of each on the main
 * thread, but for onUploadStarted, which runs where start() is called for the first file.
 */
public class VODUploadClientImpl implements VODUploadClient {
    private static final int BUFFER_SIZE = 64 * 1024;

    private final File mUploadDir;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> mFiles = new ArrayList<>();
    private VODUploadCallback mCallback;
    private boolean mUploading;

    public VODUploadClientImpl(Context context) {
        String uploadDir = System.getProperty("vod.upload.dir");
        mUploadDir = uploadDir != null ? new File(uploadDir) : new File(context.getFilesDir(), "vod-upload");
    }

    @Override
    public void init(VODUploadCallback callback) {
        mCallback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        mFiles.add(new UploadFileInfo(filePath));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo uploadFileInfo, String uploadAuth, String uploadAddress) {
        uploadFileInfo.setUploadAuth(uploadAuth);
        uploadFileInfo.setObject(uploadAddress);
    }

    @Override
    public void start() {
        if (!mUploading) {
            uploadNext();
        }
    }

    private void uploadNext() {
        UploadFileInfo info = null;
        for (UploadFileInfo file : mFiles) {
            if (UploadFileInfo.STATUS_INIT.equals(file.getStatus())) {
                info = file;
                break;
            }
        }
        mUploading = info != null;
        if (info == null) {
            return;
        }
        info.setEndpoint(mUploadDir.toURI().toString());
        info.setBucket(mUploadDir.getName());
        info.setStatus(UploadFileInfo.STATUS_UPLOADING);
        mCallback.onUploadStarted(info);
        if (TextUtils.isEmpty(info.getUploadAuth()) || TextUtils.isEmpty(info.getObject())) {
            finish(info, "NoUploadAuth", "no upload auth or address");
            return;
        }
        UploadFileInfo uploading = info;
        new Thread(() -> copy(uploading), "vod-upload").start();
    }

    private void copy(UploadFileInfo info) {
        File source = new File(info.getFilePath());
        File target = new File(mUploadDir, info.getObject());
        long total = source.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            target.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                long uploaded = 0;
                for (int count; (count = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, count);
                    uploaded += count;
                    long progress = uploaded;
                    mMainHandler.post(() -> mCallback.onUploadProgress(info, progress, total));
                }
            }
            mMainHandler.post(() -> finish(info, null, null));
        } catch (IOException e) {
            mMainHandler.post(() -> finish(info, "FileCopyFailed", e.getMessage()));
        }
    }

    /**
     * Ends the upload of info, failed with code and message, or succeeded when code is null,
     * and goes on with the next file.
     */
    private void finish(UploadFileInfo info, String code, String message) {
        if (code == null) {
            info.setStatus(UploadFileInfo.STATUS_SUCCESS);
            mCallback.onUploadSucceed(info);
        } else {
            info.setStatus(UploadFileInfo.STATUS_FAILURE);
            mCallback.onUploadFailed(info, code, message);
        }
        uploadNext();
    }
}
