/*
 * Holds one process-wide VOD upload client that sends a local file using a server-issued upload
 * auth and address, then reports success over EventBus. init stores the auth and address, builds a
 * new client and its callback, initializes the client when auth is present, and queues the file.
 * startUpload must follow init to begin sending. A non-empty uploadAuth selects VOD mode, and only
 * in that mode is the client initialized, the auth applied per file, and the file queued.
 */
package com.ralrora.yay.utils;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.base.library.widgets.ToastUtils;
import com.base.library.widgets.loading.dialog.LoadingDialog;
import com.ralrora.yay.bean.UploadEventBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OSSManager {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile OSSManager INSTANCE;
    private VODUploadClient uploader;
    /**
     * The mode checks read this field rather than the callback's captured parameter.
     */
    private String uploadAuth = "";
    private String uploadAddress = "";

    private String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    private String endpoint = "oss-cn-beijing.aliyuncs.com";
    private String bucket = "sntobucket";
    private String vodPath = "uploadtest/";
    private String secretToken = null;
    private String expireTime = null;

    private Context mContext;

    private OSSManager(Context context){
        mContext=context;
    }

    /**
     * The context from the first call is kept for the life of the process. Later calls return the
     * same instance and ignore their argument.
     */
    public static OSSManager getInstance(Context context) {
        if(INSTANCE==null){
            synchronized (OSSManager.class){
                if(INSTANCE==null){
                    INSTANCE = new OSSManager(context);

                }
            }
        }
        return INSTANCE;
    }



    public void init(String filePath,final String uploadAuth,final String uploadAddress) {
        this.uploadAddress = uploadAddress;
        this.uploadAuth = uploadAuth;
        // Each init creates a new client, replacing the one previously held in uploader.
        uploader = new VODUploadClientImpl(mContext);
        VODUploadCallback callback = new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                UploadEventBean uploadEventBean = new UploadEventBean();
                uploadEventBean.setSuccess(true);
                uploadEventBean.setType(1);
                // Subscribers receive success true, type 1 and the address passed to init. No
                // event is posted on failure.
                uploadEventBean.setUploadPath(uploadAddress);
                EventBus.getDefault().post(uploadEventBean);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                // On failure the loading dialog is closed and the SDK's message is shown, instead
                // of posting an event.
                LoadingDialog.make(mContext).cancelDialog();
                ToastUtils.showToast(mContext,message);

            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            }

            @Override
            public void onUploadTokenExpired() {
                if (isVodMode()) {
                    return;
                }
                isSTSMode();
            }

            @Override
            public void onUploadRetry(String code, String message) {
            }

            @Override
            public void onUploadRetryResume() {
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                OSSLog.logE("onUploadStarted ------------- ");
                if (isVodMode()) {
                    // The auth and address are attached to each file as it starts, before the
                    // client sends it.
                    uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
                }
                OSSLog.logD("file path:" + uploadFileInfo.getFilePath()
                        + ", endpoint: " + uploadFileInfo.getEndpoint()
                        + ", bucket:" + uploadFileInfo.getBucket()
                        + ", object:" + uploadFileInfo.getObject()
                        + ", status:" + uploadFileInfo.getStatus());
            }
        };
        // The client is initialized with the callback only in VOD mode.
        if (isVodMode()) {
            uploader.init(callback);
        } else {
            isSTSMode();
        }
        generateFile(filePath);
    }


    /**
     * 将文件添加到上传列表
     *
     * @param filePath 文件路径
     */
    public void generateFile(String filePath ) {
        // Outside VOD mode an existing file is not queued, and a missing file only shows a toast.
        if (isFileExists(filePath)) {
            if (isVodMode()) {
                uploader.addFile(filePath,getVodInfo());
            }
        }else {
            Toast.makeText(mContext,"文件不存在,请重新上传",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 开始上传文件
     */
    public void startUpload() {
        // Starts sending the queued files. uploader stays null until init has run.
        uploader.start();
    }

    /**
     * 是否使用点播模式
     */
    private boolean isVodMode() {
        // VOD mode means uploadAuth is non-null and has at least one character.
        return uploadAuth != null && uploadAuth.length() > 0;
    }

    /**
     * 是调用STS 方式初始化，根据是否有ststoken 来判断
     */
    private boolean isSTSMode() {
        if (!isVodMode()) {
            // Returns true only outside VOD mode and when both secretToken and expireTime are
            // non-empty. With both fields left null as initialized, it returns false.
            return secretToken != null && secretToken.length() > 0 && expireTime != null
                    && expireTime.length() > 0;
        }
        return false;
    }

    /**
     * 文件是否存在
     */
    private boolean isFileExists(String localPath) {
        File file = new File(localPath);
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    /**
     * 点播对象
     *
     */
    private VodInfo getVodInfo() {
        // Transcoding is on and the tag list is empty. VOD mode also turns the watermark off and
        // sets priority 7; otherwise custom user data is set instead.
        VodInfo vodinfo = new VodInfo();
        vodinfo.setTitle("标题");
        vodinfo.setIsProcess(true); // 是否开启转码
        List<String> tags = new ArrayList<>();
        vodinfo.setTags(tags);
        if (isVodMode()) {
            vodinfo.setIsShowWaterMark(false);
            vodinfo.setPriority(7);
        } else {
            vodinfo.setUserData("自定义数据");
        }
        return vodinfo;
    }


}
