/*
 * Uploads a picked image as a multipart form and, on success, stores the returned path as the
 * cached user's avatar. uploadUserAvatar checks that the file exists and passes it to uploadFile.
 * uploadFile builds the form parts and sends them asynchronously through the upload API. Its
 * callback updates the user record through UserDaoManager and shows a toast.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UploadFileSuccessBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.config.YayReleaseConfig;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.network.RetrofitUtil;
import com.ralrora.yay.network.api.UploadApi;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoViewModel {

    private BaseFragment baseFragment;

    public UserInfoViewModel(BaseFragment baseFragment){
        this.baseFragment = baseFragment;
    }

    public void uploadUserAvatar(String type,String imagePath){
        File file = new File(imagePath);
        // A missing file is ignored without any request or message.
        if (file.exists()){
            uploadFile(type,file);
        }
    }

    public void uploadFile(String type, final File tempFile){
        // The form carries the caller's type string under "file_type" and the file bytes under
        // "upfile", using the file's own name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file_type",type);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        builder.addFormDataPart("upfile", tempFile.getName(), imageBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        // The host comes from the release config, with "file" as the third argument. enqueue sends
        // the call off the calling thread and delivers the callback later.
        Call<HttpResponse<UploadFileSuccessBean>> httpResponseCall = RetrofitUtil.getInstance(null,YayReleaseConfig.getHttpHostUrl(),"file")
                .create(UploadApi.class).uploadFile(parts);

        httpResponseCall.enqueue(new Callback<HttpResponse<UploadFileSuccessBean>>() {
            @Override
            public void onResponse(Call<HttpResponse<UploadFileSuccessBean>> call, Response<HttpResponse<UploadFileSuccessBean>> response) {
                HttpResponse<UploadFileSuccessBean> reponse = response.body();
                if (reponse != null){
                    // Only status 0 counts as success. Any other status, a null body or null data
                    // ends silently.
                    if (reponse.status == 0){
                        UploadFileSuccessBean bean = reponse.data;
                        if (bean != null){
                            UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
                            if (userInfoBean != null){
                                userInfoBean.setAvatar(bean.getPath());
                                // Called with the updated bean to write the new avatar path back.
                                // If no user is cached locally the path is not stored, but the
                                // toast below still shows.
                                UserDaoManager.isUserExist(userInfoBean);
                            }

                            baseFragment.showToast("图片上传成功");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResponse<UploadFileSuccessBean>> call, Throwable t) {
                // Network failures are only logged, so the user sees no message.
                LogUtil.d("upload onFailure: " + t.getMessage());
            }
        });
    }


}
