/*
 * Drives the identity document upload screen. Tapping one of three image views records which
 * document it is, remembers the tapped view and opens a photo picker. When the picker returns a
 * path, the photo is previewed in that view and the file is posted as a multipart form. The server
 * path from a successful response is stored in the field for that document type, and the getters
 * hand it to whoever submits the form. onClick must run before onPhotoSelect, because upload_type
 * and currentPhoto are set only in onClick.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.base.library.network.HttpResponse;
import com.bumptech.glide.Glide;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UploadFileSuccessBean;
import com.ralrora.yay.config.YayReleaseConfig;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.network.RetrofitUtil;
import com.ralrora.yay.network.api.UploadApi;
import com.ralrora.yay.ui.dialogfragment.SelectPhotoDialogFragment;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IdentityVerifyMaterialViewModel implements View.OnClickListener, YayListeners.OnSelectPhotoListener {
    private BaseFragment baseFragment;
    private SelectPhotoDialogFragment selectPhotoDialogFragment;
    /**
     * Preview target for the picked photo, set from the last clicked ImageView.
     */
    private ImageView currentPhoto;
    //页面需要提交的参数
    private String frontPath = "";
    /**
     * Each path keeps its initial value until an upload of the matching type succeeds.
     */
    private String reversePath = "";
    private String holdPath = "";
    /**
     * Sent as file_type with the upload; it keeps its last value when a clicked view matches none
     * of the three ids.
     */
    private String upload_type;

    public IdentityVerifyMaterialViewModel(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    public String getFrontPath() {
        return frontPath;
    }

    public String getReversePath() {
        return reversePath;
    }

    public String getHoldPath() {
        return holdPath;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_identity_material_upload_face:
                upload_type = "id_front";
                break;
            case R.id.iv_identity_material_upload_back:
                upload_type = "id_reverse";
                break;
            case R.id.iv_identity_material_upload_hand:
                upload_type = "hold_id";
                break;
        }
        // The picker dialog is created once and reused for later taps, and the listener is set
        // again before every show.
        if (selectPhotoDialogFragment == null) {
            selectPhotoDialogFragment = SelectPhotoDialogFragment.newInstance();
        }
        selectPhotoDialogFragment.setOnSelectPhotoListener(this);
        selectPhotoDialogFragment.show(baseFragment.getFragmentManager(), "");
        // Only an ImageView becomes the preview target; for any other view the previous target
        // stays.
        if (v instanceof ImageView) {
            currentPhoto = (ImageView) v;
        }
    }

    /**
     * 提交用户头像
     *
     * @param type
     * @param localAvatarPath
     */
    public void uploadUserAvatar(String type, String localAvatarPath) {
        // An empty path or a missing file ends here silently, with no upload and no message.
        if (TextUtils.isEmpty(localAvatarPath)) {
            return;
        }
        File file = new File(localAvatarPath);
        if (file.exists()) {
            uploadFile(type, file);
        }
    }

    public void uploadFile(final String fileType, File file) {
        // The form carries two parts: the file_type text field, and the file itself under the
        // field name upfile with its own file name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("file_type", fileType);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("upfile", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        // A new service instance is created on every upload from the release host URL.
        UploadApi uploadFile = RetrofitUtil.getInstance(null, YayReleaseConfig.getHttpHostUrl(), "file").create(UploadApi.class);
        Call<HttpResponse<UploadFileSuccessBean>> callUpload = uploadFile.uploadFile(parts);
        callUpload.enqueue(new Callback<HttpResponse<UploadFileSuccessBean>>() {

            @Override
            public void onResponse(Call<HttpResponse<UploadFileSuccessBean>> call, Response<HttpResponse<UploadFileSuccessBean>> response) {

                HttpResponse<UploadFileSuccessBean> responseBody = response.body();
                // Success needs a body with status 0 and non-null data. Any other response is
                // dropped without a toast, and the path field keeps its old value.
                if (responseBody != null && responseBody.status == 0) {
                    UploadFileSuccessBean uploadFileSuccessBean = responseBody.data;
                    if (uploadFileSuccessBean != null) {
                        String remotePath = uploadFileSuccessBean.getPath();
                        // The fileType captured when the upload started selects the field, not the
                        // current upload_type, so a reply arriving after another tap still fills
                        // the right slot.
                        switch (fileType) {
                            case "id_front":
                                frontPath = remotePath;
                                break;
                            case "id_reverse":
                                reversePath = remotePath;
                                break;
                            case "hold_id":
                                holdPath = remotePath;
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HttpResponse<UploadFileSuccessBean>> call, Throwable t) {
                // A network failure logs and toasts the exception message and closes the loading
                // dialog.
                LogUtil.d("upload onFailure: " + t.getMessage());
                baseFragment.closeLoadDialog();
                baseFragment.showToast(t.getMessage());
            }
        });
    }

    /**
     * 获取到照片路径后  上传文件到服务器
     */
    @Override
    public void onPhotoSelect(String path) {
        // dismissAllowingStateLoss lets the picker close even after the fragment's state has been
        // saved.
        if (selectPhotoDialogFragment != null) {
            selectPhotoDialogFragment.dismissAllowingStateLoss();
        }
        // The local image is previewed at once, before the upload finishes.
        Glide.with(baseFragment.getContext()).load(path).into(currentPhoto);
        uploadUserAvatar(upload_type, path);
    }
}
