/*
 * Edits the user's profile by uploading avatar and background images and submitting the profile
 * form. Each upload posts a multipart form through a Retrofit UploadApi call. On success it stores
 * the returned server path in userUploadAvatar or userUploadBackground, which stay empty until
 * then and are read back through the getters. commitUserInfo sends the prepared params through a
 * use case and saves the returned user through UserDaoManager. Uploads both open and close the
 * fragment's loading dialog, while commitUserInfo only closes it.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.network.HttpResponse;
import com.base.library.network.exception.ErrorCode;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UploadFileSuccessBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.config.YayReleaseConfig;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.RetrofitUtil;
import com.ralrora.yay.network.api.UploadApi;
import com.ralrora.yay.network.usecase.CompleteUserInfoUseCase;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPersonInfoViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    /**
     * Stays empty until an avatar upload succeeds; each later success overwrites it.
     */
    private String userUploadAvatar = "";
    private String userUploadBackground = "";

    public EditPersonInfoViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
    }

    public String getUserUploadAvatar() {
        return userUploadAvatar;
    }

    public void setUserUploadAvatar(String userUploadAvatar) {
        this.userUploadAvatar = userUploadAvatar;
    }

    public String getUserUploadBackground() {
        return userUploadBackground;
    }

    public void setUserUploadBackground(String userUploadBackground) {
        this.userUploadBackground = userUploadBackground;
    }

    public void commitUserInfo(PostRequestParams postRequestParams) {
        CompleteUserInfoUseCase completeUserInfoUseCase = new CompleteUserInfoUseCase();
        completeUserInfoUseCase.execute(new BaseResponseObserver<UserInfoBean>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(UserInfoBean value) {
                // Closes the dialog on both outcomes but never opens one itself.
                baseFragment.closeLoadDialog();
                if (value != null) {
                    // A null user is not saved, yet the success toast still appears.
                    UserDaoManager.insertUserInfo(value);
                }
                baseFragment.showToast("用户信息保存成功");
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }
        }, postRequestParams);
    }

    public void uploadImage(String fileType, String imagePath) {
        baseFragment.showLoadingDialog();
        // If the file is missing, the dialog closes and no message is shown.
        File file = new File(imagePath);
        if (file.exists()) {
            uploadFile(fileType, file);
        } else {
            baseFragment.closeLoadDialog();
        }
    }

    public void uploadFile(String fileType, File tempFile) {
        // The form has two parts: file_type carries the kind of image, and upfile carries the
        // bytes under the file's own name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file_type", fileType);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        builder.addFormDataPart("upfile", tempFile.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        String domain = YayReleaseConfig.getHttpHostUrl();
        // This call bypasses the use case layer, so results arrive through a plain Retrofit
        // callback, which Retrofit delivers on the Android main thread, instead of through
        // BaseResponseObserver.
        RetrofitUtil.getInstance(null, domain, "file")
                .create(UploadApi.class)
                .uploadFile(parts)
                .enqueue(new Callback<HttpResponse<UploadFileSuccessBean>>() {
                    @Override
                    public void onResponse(Call<HttpResponse<UploadFileSuccessBean>> call, Response<HttpResponse<UploadFileSuccessBean>> response) {
                        HttpResponse<UploadFileSuccessBean> body = response.body();
                        // Success needs a body with status 0. Any other reply closes the dialog
                        // and shows the server's message.
                        if(body != null && body.status == 0){
                            UploadFileSuccessBean uploadFileSuccessBean = body.data;
                            if(uploadFileSuccessBean != null){
                                // Only "background" and "avatar" store a path; any other fileType
                                // uploads but keeps nothing. A success with null data also stores
                                // nothing and shows no message.
                                if("background".equals(fileType)){
                                    userUploadBackground = uploadFileSuccessBean.getPath();
                                }else if("avatar".equals(fileType)){
                                    userUploadAvatar = uploadFileSuccessBean.getPath();
                                }
                            }
                        } else {
                            baseFragment.showToast(body != null ? body.msg : ErrorCode.SERVER_ERROR.messge());
                        }
                        // The dialog closes on every HTTP response, whether or not the upload
                        // succeeded.
                        baseFragment.closeLoadDialog();
                    }

                    @Override
                    public void onFailure(Call<HttpResponse<UploadFileSuccessBean>> call, Throwable t) {
                        // Transport failures arrive here rather than in onResponse. The exception
                        // message is logged and then shown in a toast.
                        LogUtil.d("upload onFailure: " + t.getMessage());
                        baseFragment.closeLoadDialog();
                        baseFragment.showToast(t.getMessage());
                    }
                });
    }

}
