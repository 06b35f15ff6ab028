/*
 * Lets the user show, add, replace and delete up to four profile pictures in a row of square
 * tiles, and saves each change to the profile. albumList is what is displayed and may hold local
 * cropped paths; originAlbumList is the last saved list and is the base for every upload request.
 * Picking an image crops it to 1:1, redraws the row, uploads the file, then sends the new image
 * list through CompleteUserInfoUseCase. On a saved reply both lists are reloaded from
 * UserDaoManager, while a failed upload or save resets albumList to originAlbumList and redraws.
 * setUserInfoBean must be called before bindData.
 */
package com.ralrora.yay.view.person;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.ImageCropBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.base.library.network.BaseResponseObserver;
import com.base.library.network.HttpResponse;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.ScreenUtil;
import com.base.library.utils.SystemUtil;
import com.bumptech.glide.Glide;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.view.BaseLinearLayout;
import com.ralrora.yay.bean.UploadFileSuccessBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.config.YayReleaseConfig;
import com.ralrora.yay.databinding.LayoutEditPersonSelectImagesBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.RetrofitUtil;
import com.ralrora.yay.network.api.UploadApi;
import com.ralrora.yay.network.usecase.CompleteUserInfoUseCase;
import com.ralrora.yay.ui.dialogfragment.SelectPersonImageDialogFragment;
import com.ralrora.yay.widget.SquareImageView;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditPersonImagesLayout extends BaseLinearLayout implements YayListeners.OnPersonImageListener {
    
    /**
     * Index of the tile tapped last; the change and delete callbacks act on this slot.
     */
    private int photoItemSelected = 0;
    
    private LinearLayout layoutImages;
    private SquareImageView addImageView;
    /**
     * Paths currently displayed, where saved paths and local crop paths are mixed until a save
     * succeeds.
     */
    private ArrayList<String> albumList;
    /**
     * Last saved list. Upload requests are built from this list rather than from albumList.
     */
    private ArrayList<String> originAlbumList;
    
    private RxGalleryFinal rxGalleryFinal;
    private LayoutEditPersonSelectImagesBinding binding;
    
    /**
     * Action codes passed from chooseImage through to uploadFile to choose between appending and
     * replacing.
     */
    public static final int CHANGE_IMAGE = 0;
    public static final int ADD_IMAGE = 1;
    public String changeImagePath;
    
    private UserInfoBean userInfoBean;
    
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
    
    public EditPersonImagesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public int getContentView() {
        return R.layout.layout_edit_person_select_images;
    }
    
    @Override
    public void bindData(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        
        // Two separate copies are made so that edits to albumList leave the saved baseline
        // unchanged. A null or empty image list gives an empty list.
        albumList = CollectionsUtil.isEmpty(userInfoBean.getImage()) ? new ArrayList<>() :
                new ArrayList<>(userInfoBean.getImage());
        
        originAlbumList = CollectionsUtil.isEmpty(userInfoBean.getImage()) ? new ArrayList<>() :
                new ArrayList<>(userInfoBean.getImage());
        
        binding = (LayoutEditPersonSelectImagesBinding)mBinding;
        layoutImages = binding.layoutEditPersonAlbum;
        
        // initImages begins by clearing the row, so the tile added here is replaced at once.
        initAddImage();
        
        initImages();
        
    }
    
    
    public void initAddImage() {
        addImageView = new SquareImageView(this.getContext());
        addImageView.setBackgroundResource(R.drawable.bg_image_square_edit_user);
        addImageView.setImageResource(R.drawable.icon_add_media);
        int screenWidth = ScreenUtil.getScreenWidth(this.getContext());
        // Fits four tiles across the screen width by removing two 15dp margins and three 10dp
        // gaps, then dividing by 4. If dip2px gives 45 for 15 and 30 for 10, a 1080px screen gives
        // (1080 - 90 - 90) / 4 = 225px.
        int imageWidth = (screenWidth - SystemUtil.dip2px(this.getContext(), 15) * 2 - SystemUtil
                .dip2px(this.getContext(), 10) * 3) / 4;
        addImageView.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
        addImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        layoutImages.addView(addImageView);
        addImageView.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                chooseImage(ADD_IMAGE);
            }
        });
    }
    
    private void chooseImage(int action) {
        // A single gallery helper is created lazily and reused.
        if (rxGalleryFinal == null) {
            rxGalleryFinal = RxGalleryFinal.with(getContext());
        }
        rxGalleryFinal.image()
                .radio()
                .crop()
                .cropAspectRatioOptions(0, new AspectRatio("1:1", 30, 30))
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) {
                        ImageCropBean result = imageRadioResultEvent.getResult();
                        // ADD_IMAGE appends the crop when there is a result, and CHANGE_IMAGE
                        // writes it into the tapped slot. The row is redrawn with the local path
                        // before the upload finishes.
                        if (action == ADD_IMAGE) {
                            if (result != null) {
                                albumList.add(result.getCropPath());
                                initImages();
                            }
                        } else if (action == CHANGE_IMAGE) {
                            changeImagePath = result.getCropPath();
                            albumList.set(photoItemSelected, changeImagePath);
                            initImages();
                        }
                        // 上传个人用户头像图片
                        uploadUserAvatar("image", result.getCropPath(), action);
                        
                    }
                })
                .openGallery();
    }
    
    private void initImages() {
        // Rebuilds every tile from albumList, so the row matches the list after any change.
        layoutImages.removeAllViews();
        if (!CollectionsUtil.isEmpty(albumList)) {
            for (int i = 0; i < albumList.size(); i++) {
                addImageView = new SquareImageView(this.getContext());
                addImageView.setBackgroundResource(R.drawable.bg_image_square_edit_user);
                int screenWidth = ScreenUtil.getScreenWidth(this.getContext());
                int imageWidth = (screenWidth - SystemUtil.dip2px(this.getContext(), 15) * 2 - SystemUtil
                        .dip2px(this.getContext(), 10) * 3) / 4;
                addImageView.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
                Glide.with(this.getContext())
                        .load(albumList.get(i))
                        .into(addImageView);
                layoutImages.addView(addImageView);
                // Captures the loop index for the lambda. Tapping a tile records that index and
                // opens the change-or-delete dialog, which calls back into this class.
                int finalI = i;
                addImageView.setOnClickListener(v->{
                    photoItemSelected = finalI;
                    SelectPersonImageDialogFragment selectPersonImageDialogFragment = SelectPersonImageDialogFragment.newInstance();
                    selectPersonImageDialogFragment.setOnPersonImageListener(this);
                    selectPersonImageDialogFragment.show(baseFragment.getFragmentManager(), "");
                });
            }
        }
        // The add tile appears only while fewer than four images are shown, which caps adding
        // through this row at four.
        if (albumList.size() < 4) {
            addImageView = new SquareImageView(this.getContext());
            addImageView.setBackgroundResource(R.drawable.bg_image_square_edit_user);
            addImageView.setImageResource(R.drawable.icon_add_media);
            int screenWidth = ScreenUtil.getScreenWidth(this.getContext());
            int imageWidth = (screenWidth - SystemUtil.dip2px(this.getContext(), 15) * 2 - SystemUtil
                    .dip2px(this.getContext(), 10) * 3) / 4;
            addImageView.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageWidth));
            addImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            layoutImages.addView(addImageView);
            addImageView.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    chooseImage(ADD_IMAGE);
                }
            });
        }
        // Dividers are drawn between the tiles only, not at the ends of the row.
        layoutImages.setDividerDrawable(getContext().getResources().getDrawable(R.drawable.common_divider_white_10));
        layoutImages.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
    
    public void uploadUserAvatar(String fileType, String imagePath, int action) {
        // The loading dialog opened here is closed right away if the file is missing; otherwise
        // the upload or save callbacks close it.
        baseFragment.showLoadingDialog();
        File file = new File(imagePath);
        if (file.exists()) {
            uploadFile(fileType, file,action);
        } else {
            baseFragment.closeLoadDialog();
        }
    }
    
    public void uploadFile(String fileType, File tempFile,int action) {
        
        MultipartBody.Builder buidler = new MultipartBody.Builder().setType(MultipartBody.FORM);
        buidler.addFormDataPart("file_type", fileType);
        // The type goes under "file_type" and the file under "upfile", and the built parts are
        // passed to the API rather than a whole body.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        buidler.addFormDataPart("upfile", tempFile.getName(), imageBody);
        
        List<MultipartBody.Part> parts = buidler.build().parts();
        
        UploadApi uploadApi = RetrofitUtil.getInstance(null, YayReleaseConfig.getHttpHostUrl(),
                "file").create(UploadApi.class);
        Call<HttpResponse<UploadFileSuccessBean>> call = uploadApi.uploadFile(parts);
        
        // enqueue runs the request asynchronously, and Retrofit on Android delivers these
        // callbacks on the main thread, so the views can be changed here.
        call.enqueue(new Callback<HttpResponse<UploadFileSuccessBean>>() {
            @Override
            public void onResponse(Call<HttpResponse<UploadFileSuccessBean>> call,
                                   Response<HttpResponse<UploadFileSuccessBean>> response) {
                HttpResponse<UploadFileSuccessBean> body = response.body();
                // Status 0 is the only success; any other reply restores the shown list and reports
                // the failure.
                if (body != null && body.status == 0) {
                    UploadFileSuccessBean uploadFileSuccessBean = body.data;
                    if (uploadFileSuccessBean!=null){
                        
                        ArrayList uploadAlbumList = new ArrayList();
                        // The request list starts from originAlbumList, not albumList, and the
                        // server path is appended for an add or written into the tapped slot for a
                        // change. Example: with [a, b] saved, changing slot 1 sends [a,
                        // serverPath].
                        if (action == ADD_IMAGE) {
                            uploadAlbumList.addAll(originAlbumList);
                            uploadAlbumList.add(uploadFileSuccessBean.getPath());
                        } else if (action == CHANGE_IMAGE) {
                            uploadAlbumList.addAll(originAlbumList);
                            uploadAlbumList.set(photoItemSelected, uploadFileSuccessBean.getPath());
                        }
                        
                        commitUserInfo(uploadAlbumList, "封面上传成功");
                        
                        
                    }
                } else {
                    albumList = new ArrayList<>(originAlbumList);
                    initImages();
                    baseFragment.showToast("封面上传失败");
                }
                
                // Runs after both branches. On success commitUserInfo is still pending, and its
                // own callbacks close the dialog again.
                baseFragment.closeLoadDialog();
            }
            
            @Override
            public void onFailure(Call<HttpResponse<UploadFileSuccessBean>> call, Throwable t) {
                LogUtil.d("upload onFailure: " + t.getMessage());
                // On a network failure the local crop path is dropped by restoring the saved list.
                albumList = new ArrayList<>(originAlbumList);
                initImages();
                baseFragment.closeLoadDialog();
                baseFragment.showToast(t.getMessage());
            }
        });
        
    }
    
    public void commitUserInfo(ArrayList uploadAlbumList, String notice){
        PostRequestParams postRequestParams = new PostRequestParams();
        // The member id and user name from the current bean are sent along with the image list.
        postRequestParams.put("image", uploadAlbumList);
        postRequestParams.put("member_id", userInfoBean.getUserId());
        postRequestParams.put("user_name", userInfoBean.getUserName());
        
        CompleteUserInfoUseCase completeUserInfoUseCase = new CompleteUserInfoUseCase();
        completeUserInfoUseCase.execute(new BaseResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean value) {
                baseFragment.closeLoadDialog();
                if (value != null) {
                    // The returned profile is stored before it is read back.
                    UserDaoManager.insertUserInfo(value);
                    
                    // Re-read from UserDaoManager so originAlbumList, and albumList with it (no
                    // local paths left for a delete to send), follow the stored profile rather
                    // than the request.
                    userInfoBean = UserDaoManager.getUserInfo();
                    originAlbumList = CollectionsUtil.isEmpty(userInfoBean.getImage()) ? new ArrayList<>() :
                            new ArrayList<>(userInfoBean.getImage());
                    albumList = new ArrayList<>(originAlbumList);
                }
                // The notice is shown even when value is null.
                baseFragment.showToast(notice);
                
            }
            
            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // A failure restores and redraws the saved list, which undoes the local add,
                // change or delete.
                albumList = new ArrayList<>(originAlbumList);
                initImages();
                baseFragment.closeLoadDialog();
                baseFragment.showToast(errorMsg);
            }
            
            @Override
            public void onComplete() {
            
            }
        },postRequestParams);
    }
    
    
    @Override
    public void onImageChange() {
        // photoItemSelected was set by the tile tap, so the crop result replaces that slot.
        chooseImage(CHANGE_IMAGE);
    }
    
    @Override
    public void onImageDelete() {
        // Removes the tapped entry by index, redraws the row, and sends the shortened list
        // straight to the save call, with no file upload for a delete.
        albumList.remove(photoItemSelected);
        layoutImages.removeViewAt(photoItemSelected);
        initImages();
        commitUserInfo(albumList, "封面删除成功");
    }
    
    
}
