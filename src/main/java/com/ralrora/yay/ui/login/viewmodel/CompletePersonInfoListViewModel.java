/*
 * Collects a user's profile (avatar, nickname, birthday and sex) and submits it. Clicks on the
 * bound views open a photo picker or a date picker, or start submission. Submission first uploads
 * the chosen avatar as a multipart request. It then passes the returned server path, or an empty
 * string when no avatar was picked, to submitUserInfo, which posts the profile and on success
 * opens MainActivity. The avatarPath, birthDay and sex fields are filled by the picker and radio
 * callbacks and read only at submit time. The loading dialog opened on submit is closed by the
 * later steps of that chain.
 */
package com.ralrora.yay.ui.login.viewmodel;

import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.base.library.network.BaseResponseObserver;
import com.base.library.network.HttpResponse;
import com.base.library.network.exception.ErrorCode;
import com.base.library.utils.SystemUtil;
import com.base.library.widgets.timeselector.TimeSelector;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.UploadFileSuccessBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.config.YayReleaseConfig;
import com.ralrora.yay.databinding.FragmentCompletePersonInfoBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.interfaces.ViewModel;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.RetrofitUtil;
import com.ralrora.yay.network.api.UploadApi;
import com.ralrora.yay.network.usecase.CompleteUserInfoUseCase;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.dialogfragment.SelectPhotoDialogFragment;
import com.ralrora.yay.utils.GlideUtils;
import com.ralrora.yay.utils.ShareDataUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements OnSelectPhotoListener so the photo dialog reports the picked path back through
 * onPhotoSelect.
 */
public class CompletePersonInfoListViewModel implements ViewModel ,YayListeners.OnSelectPhotoListener{

    private FragmentCompletePersonInfoBinding fragmentCompletePersonInfoBinding ;

    private TimeSelector timeSelector;
    /**
     * Local file path of the picked avatar, set only by onPhotoSelect with a non-empty path; while
     * it is still null, uploadUserAvatar treats the submit as having no avatar.
     */
    private String avatarPath ;
    /**
     * Text chosen in the date picker; if nothing was picked, submitUserInfo falls back to whatever
     * text the birthday view shows.
     */
    private String birthDay;
    /**
     * 0 for male, 1 for female; stays 0 when neither radio button has been checked.
     */
    private int sex;
    /**
     * Created lazily on the first avatar click and reused for later clicks.
     */
    private SelectPhotoDialogFragment selectPhotoDialogFragment ;


    private BaseActivity baseActivity ;

    public CompletePersonInfoListViewModel(BaseActivity baseActivity, FragmentCompletePersonInfoBinding fragmentCompletePersonInfoBinding) {
        this.baseActivity = baseActivity;
        this.fragmentCompletePersonInfoBinding = fragmentCompletePersonInfoBinding;
        init();
    }

    /**
     * The date picker is limited to 1970-01-01 through 2018-12-31 and works in year-month-day
     * mode; each pick is stored in birthDay and shown in the birthday view.
     */
    protected void init() {
        timeSelector = new TimeSelector(baseActivity, time -> {
            birthDay = time ;
            fragmentCompletePersonInfoBinding.tvChooseBirthday.setText(birthDay);
            },"1970-01-01","2018-12-31");
        timeSelector.setMode(TimeSelector.MODE.YMD);
    }

    @Override
    public void Destroy() {

    }

    public View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.iv_user_info_avatar:
                if(selectPhotoDialogFragment==null){
                    selectPhotoDialogFragment = SelectPhotoDialogFragment.newInstance();
                }
                // The listener is set again on every click, so the reused dialog always reports to
                // this view model.
                selectPhotoDialogFragment.setOnSelectPhotoListener(this);
                selectPhotoDialogFragment.show(baseActivity.getSupportFragmentManager(),"");
                break;
            case R.id.tv_choose_birthday:
                timeSelector.show();
                break;
            case R.id.tv_complete_person_info:
                // The loading dialog shown here is closed in submitUserInfo's result paths, on an
                // empty nickname, or when the avatar upload cannot be completed.
                baseActivity.showLoadingDialog();
                // Submission always goes through the upload step; with no avatar chosen, it goes
                // straight on to submitUserInfo with an empty avatar.
                uploadUserAvatar("avatar", avatarPath);
                break;
            default:
                break;
        }
    };

    public RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (radioGroup, i) -> {
        // Reads the checked id from the group rather than the callback argument; any other id
        // leaves sex unchanged.
        switch (radioGroup.getCheckedRadioButtonId()){
            case R.id.rbt_male_person://男
                sex = 0;
                break;
            case R.id.rbt_female_person://女
                sex = 1;
                break;
        }
    };


    /**
     * Posts member_id, avatar, user_name, birthday and sex; avatarPath here is the server path
     * from the upload (or empty), not the local file path held in the field.
     */
    public void submitUserInfo(String avatarPath) {
        String nickName = fragmentCompletePersonInfoBinding.etPersonNick.getText().toString();
        if(TextUtils.isEmpty(nickName)){
            baseActivity.showToast(baseActivity.getString(R.string.error_input_nick));
            baseActivity.closeLoadDialog();
            return;
        }
        if(TextUtils.isEmpty(birthDay)){
            birthDay = fragmentCompletePersonInfoBinding.tvChooseBirthday.getText().toString();
        }
        // member_id comes from the locally stored user; without one the dialog is closed and no
        // request is sent.
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        if(userInfoBean!=null){

            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id",userInfoBean.getUserId());
            postRequestParams.put("avatar",avatarPath);
            postRequestParams.put("user_name",nickName);
            postRequestParams.put("birthday",birthDay);
            postRequestParams.put("sex",sex);
            SystemUtil.hiddenSoftKeyboard(baseActivity);
            CompleteUserInfoUseCase completeUserInfoUseCase = new CompleteUserInfoUseCase();
            completeUserInfoUseCase.execute(new BaseResponseObserver<UserInfoBean> (){

                @Override
                public void onSuccess(UserInfoBean value) {
                    baseActivity.closeLoadDialog();
                    // Marks the profile as finished, then opens MainActivity and finishes this
                    // activity so back navigation does not return to the form.
                    ShareDataUtils.getInstance().putIsFinishPersonInfo(true);
                    UserDaoManager.isUserExist(value);
                    baseActivity.readyGo(MainActivity.class);
                    baseActivity.finish();
                }
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    baseActivity.closeLoadDialog();
                    baseActivity.showToast(errorMsg);
                }
            },postRequestParams);
        }else{
            baseActivity.closeLoadDialog();
        }

    }

    @Override
    public void onPhotoSelect(String path) {
        if(!TextUtils.isEmpty(path)){
            GlideUtils.loadCircleImage(fragmentCompletePersonInfoBinding.ivUserInfoAvatar,path);
            avatarPath = path;
            if(selectPhotoDialogFragment!=null){
                selectPhotoDialogFragment.dismissAllowingStateLoss();
            }

        }
    }

    /**
     * An empty path skips the upload and submits with an empty avatar; a path whose file no longer
     * exists only closes the dialog, so nothing is submitted.
     */
    public void uploadUserAvatar(String fileType, String imagePath) {
        if(TextUtils.isEmpty(imagePath)){
            submitUserInfo("");
            return;
        }
        File file = new File(imagePath);
        if (file.exists()) {
            uploadFile(fileType,file);
        } else {
            baseActivity.closeLoadDialog();
        }
    }


    public void uploadFile(String fileType, File tempFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //可以在此上传一些参数String之类的
        //如服务器需要一些参数才可以上传的 可以在这添加
        builder.addFormDataPart("file_type",fileType);

        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        //添加上传文件的key和value
        //参数1 上传文件后,后台接收图片的key
        //参数2 上传的文件名
        //参数3 要上传的图片文件
        builder.addFormDataPart("upfile", tempFile.getName(), imageBody);
        // Only the parts are passed on, so the API call rebuilds the multipart body from the
        // file_type and upfile parts.
        List<MultipartBody.Part> parts = builder.build().parts();

        Retrofit retrofitUtil = RetrofitUtil.getInstance(null, YayReleaseConfig.getHttpHostUrl(), "file");
        UploadApi uploadApi = retrofitUtil.create(UploadApi.class);
        Call<HttpResponse<UploadFileSuccessBean>> call = uploadApi.uploadFile(parts);

        call.enqueue(new Callback<HttpResponse<UploadFileSuccessBean>>() {
            @Override
            public void onResponse(Call<HttpResponse<UploadFileSuccessBean>> call, Response<HttpResponse<UploadFileSuccessBean>> response) {
                HttpResponse<UploadFileSuccessBean> body = response.body();
                // Counts as success only when the body has status 0 and non-null data; the server
                // path in that data becomes the submitted avatar.
                if(body!=null&&body.status==0){
                    UploadFileSuccessBean uploadFileSuccessBean = body.data;
                    if(uploadFileSuccessBean!=null){
                        submitUserInfo(uploadFileSuccessBean.getPath());
                        return;
                    }
                }
                LogUtil.d("upload failed: "+response.code());
                baseActivity.closeLoadDialog();
                // The server's message is shown when a body arrived with a nonzero status;
                // otherwise, for example when a non-2xx reply leaves the body null, the generic
                // SERVER_ERROR text is shown.
                baseActivity.showToast(body != null && body.status != 0 ? body.msg : ErrorCode.SERVER_ERROR.messge());
            }

            @Override
            public void onFailure(Call<HttpResponse<UploadFileSuccessBean>> call, Throwable t) {
                // On a transport failure the dialog is closed but no toast is shown.
                LogUtil.d("upload onFailure: "+t.getMessage());
                baseActivity.closeLoadDialog();
            }
        });


    }




}
