/*
 * Supports a skill verification submission in three kinds of call. getVideoUploadToken requests an
 * upload credential, stores the video id and starts an OSSManager upload of the local video.
 * uploadVoice and uploadImageWithOutCompress send a file as a Retrofit multipart form and report
 * each successful upload on EventBus as an UploadEventBean. applySkillVerify posts the finished
 * application, replaces the screen with the success page and posts UnProvisionSkillUpdateEvent.
 * The values applySkillVerify needs come from the earlier calls: the video id from the videoId
 * field, and the server paths from the upload events.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import android.text.TextUtils;

import com.base.library.network.BaseResponseObserver;
import com.base.library.network.HttpResponse;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UploadCertificationBean;
import com.ralrora.yay.bean.UploadEventBean;
import com.ralrora.yay.bean.UploadFileSuccessBean;
import com.ralrora.yay.config.YayReleaseConfig;
import com.ralrora.yay.event.UnProvisionSkillUpdateEvent;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.RetrofitUtil;
import com.ralrora.yay.network.api.UploadApi;
import com.ralrora.yay.network.usecase.GetUploadCertificationUseCase;
import com.ralrora.yay.network.usecase.SkillVerifyApplyUseCase;
import com.ralrora.yay.ui.mine.fragment.SkillVerifyCommitSucFragment;
import com.ralrora.yay.utils.OSSManager;
import com.ralrora.yay.widget.CommonDialog;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SkillVerifyViewModel {

    public SkillVerifyViewModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Starts as an empty string and is overwritten only when a credential request returns a
     * non-null bean; uploadCertificationBean keeps that whole response.
     */
    public String videoId = "";
    public UploadCertificationBean uploadCertificationBean;
    private BaseFragment baseFragment;

    /**
     * 获取视频上传的凭证
     *
     * @param videoTitle        视频的标题
     * @param videoName         视频名称
     * @param videoLocationPath 本地存放视频的路径
     */
    public void getVideoUploadToken(String videoTitle,
                                    String videoName,
                                    final String videoLocationPath) {
        // The title and name are sent as GET parameters for the credential request.
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("video_title", videoTitle);
        getRequestParams.put("video_name", videoName);
        GetUploadCertificationUseCase useCase = new GetUploadCertificationUseCase();
        useCase.execute(new BaseResponseObserver<UploadCertificationBean>() {
            @Override
            public void onSuccess(UploadCertificationBean value) {
                // A null response keeps the previous videoId and bean and starts no upload, with
                // no message.
                if (value != null) {
                    uploadCertificationBean = value;
                    videoId = uploadCertificationBean.getVideoId();
                    // Both calls go to the OSSManager singleton obtained with the application
                    // instance; it is given the local path and the server-issued auth and address
                    // before startUpload is called.
                    OSSManager.getInstance(YAYApplication.getInstance()).init(videoLocationPath, value.getUploadAuth(), value.getUploadAddress());
                    OSSManager.getInstance(YAYApplication.getInstance()).startUpload();
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {}
        }, getRequestParams);
    }

    /**
     * 技能认证申请
     */
    public void applySkillVerify(String productId, String userId,
                                 String skillCover,
                                 String videoId,
                                 int videoDuration,
                                 String skillAudioPath,
                                 int audioDuration,
                                 String skillDescription,
                                 String gameLevel,
                                 String gameAccount) {
        // Each argument is sent under its own key with type fixed to "apply"; only gameLevel is
        // normalised, so a null or empty level is sent as "".
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("member_id", userId);
        postRequestParams.put("product_id", productId);
        postRequestParams.put("type", "apply");
        postRequestParams.put("cover", skillCover);
        postRequestParams.put("video_id", videoId);
        postRequestParams.put("video_time", videoDuration);
        postRequestParams.put("voice", skillAudioPath);
        postRequestParams.put("voice_time", audioDuration);
        postRequestParams.put("desc", skillDescription);
        postRequestParams.put("game_level", TextUtils.isEmpty(gameLevel) ? "" : gameLevel);
        postRequestParams.put("game_account", gameAccount);
        SkillVerifyApplyUseCase skillVerifyApplyUseCase = new SkillVerifyApplyUseCase();
        skillVerifyApplyUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(Object value) {
                // Both callbacks close a loading dialog that this method does not open. On success
                // startWithPop swaps the current fragment for the success page, and the event
                // tells subscribers that the skill list has changed.
                baseFragment.closeLoadDialog();
                baseFragment.startWithPop(SkillVerifyCommitSucFragment.newInstance());
                EventBus.getDefault().post(new UnProvisionSkillUpdateEvent());
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }
        }, postRequestParams);
    }


    /**
     * 技能认证申请确认提示dialog
     */
    private void showConfirmDialog() {
        // Only a confirming click dismisses the dialog and pops the fragment; a callback with
        // confirm false does nothing.
        new CommonDialog(baseFragment.getContext(), "审核已经提交", (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                baseFragment.pop();
            }
        }).setPositiveButton("确认").setTitle("请务必确保账户所用邮箱为本人真实头像，才可以最终通过审核").show();
    }

    /**
     * 上传语音文件
     */
    public void uploadVoice(String fileType, String filePath) {
        // If the file does not exist nothing is uploaded, no event is posted and no dialog is
        // closed.
        File audioFile = new File(filePath);
        if (audioFile.exists()) {
            uploadFile(fileType, audioFile);
        }
    }

    /**
     * 上传图片
     */
    public void uploadImageWithOutCompress(String fileType, String filePath) {
        // A path with no file behind it posts no upload event, so the loading dialog is closed.
        final File tempFile = new File(filePath);
        if (tempFile.exists()) {
            uploadFile(fileType, tempFile);
        } else {
            baseFragment.closeLoadDialog();
        }
    }


    //Use retrofit to upload compression and non-compressed files
    public void uploadFile(final String fileType, File file) {
        final File tempFile = file;
        // The form carries two parts: a file_type field and the file itself under the part name
        // "upfile" with its own file name. Only the built parts are passed to UploadApi.
        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 另外添加一组表单类型的数据
        builder.addFormDataPart("file_type", fileType);

        // The file body is labelled "multipart/form-data" and is read from tempFile when the
        // request is sent.
        final RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        builder.addFormDataPart("upfile", tempFile.getName(), imageBody);
        final List<MultipartBody.Part> parts = builder.build().parts();

        RetrofitUtil.getInstance(null, YayReleaseConfig.getHttpHostUrl(),"file")
                .create(UploadApi.class)
                .uploadFile(parts)
                .enqueue(new Callback<HttpResponse<UploadFileSuccessBean>>() {
                    @Override
                    public void onResponse(Call<HttpResponse<UploadFileSuccessBean>> call, Response<HttpResponse<UploadFileSuccessBean>> response) {
                        HttpResponse<UploadFileSuccessBean> httpResponse = response.body();
                        // An event is posted only when the body is non-null, its status is 0 and
                        // data is non-null. Any other response, like a network failure, leaves
                        // subscribers without an event.
                        if (httpResponse != null) {
                            if (httpResponse.status == 0) {
                                UploadFileSuccessBean uploadFileSuccessBean = httpResponse.data;
                                if (uploadFileSuccessBean != null) {
                                    LogUtil.d("upload success: " + uploadFileSuccessBean.getPath());
                                    UploadEventBean uploadEventBean = new UploadEventBean();
                                    uploadEventBean.setUploadPath(uploadFileSuccessBean.getPath());
                                    uploadEventBean.setSuccess(true);
                                    // The event type is 3 for a fileType of "cover" and 2 for
                                    // anything else; for example a voice upload with any other
                                    // type string reports 2.
                                    int fileTypeSub = fileType.equals("cover") ? 3 : 2;
                                    uploadEventBean.setType(fileTypeSub);
                                    EventBus.getDefault().post(uploadEventBean);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResponse<UploadFileSuccessBean>> call, Throwable t) {
                        // A transport failure is only logged, and no failure event reaches
                        // subscribers.
                        LogUtil.d("upload onFailure: " + t.getMessage());
                    }
                });
    }

}
