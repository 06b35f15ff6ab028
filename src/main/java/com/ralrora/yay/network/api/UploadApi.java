/*
 * Retrofit declarations for uploading files as multipart form data and for fetching a video upload
 * credential bean.
 */
package com.ralrora.yay.network.api;

import com.base.library.network.HttpResponse;
import com.ralrora.yay.bean.UploadCertificationBean;
import com.ralrora.yay.bean.UploadFileSuccessBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UploadApi {

    /**
     * Each MultipartBody.Part in the list becomes one part of the request. The method returns a
     * Call, which the caller runs once with execute or enqueue.
     */
    @Multipart
    @POST("/upfile.json")
    Call<HttpResponse<UploadFileSuccessBean>> uploadFile(@Part() List<MultipartBody.Part> partList);


    @GET("/aliyun/getVideoUpToken.json")
    Observable<HttpResponse<UploadCertificationBean>> getUploadCertification(@Query("e") String certificationParams);
}
