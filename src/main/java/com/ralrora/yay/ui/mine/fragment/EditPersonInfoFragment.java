/*
 * Lets the user edit their profile: avatar, background, name, signature, birthday, city and
 * interests. initData loads the stored user, binds it and seeds the view model with the current
 * avatar and background, and initViews relies on the userInfo that initData set. Clicks go through
 * the inner presenter, which opens pickers and other screens. The picked birthday and city are
 * held in fields until commitUserInfo sends them together with the text fields in one request. The
 * upload_type field links a photo button click to the later onPhotoSelect callback, and isCommit
 * stops confirmInfoExit from prompting once a save has been sent. The EventBus registration in
 * initData is paired with the unregister in onDestroy, and city choices arrive through it.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.StringUtil;
import com.base.library.utils.SystemUtil;
import com.base.library.widgets.timeselector.TimeSelector;
import com.google.common.base.Joiner;
import com.ralrora.yay.R;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.CityBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentEditPersonInfoBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.ui.dialogfragment.SelectPhotoDialogFragment;
import com.ralrora.yay.ui.mine.activity.CityListActivity;
import com.ralrora.yay.ui.mine.activity.MyInterestActivity;
import com.ralrora.yay.ui.mine.viewmodel.EditPersonInfoViewModel;
import com.ralrora.yay.utils.GlideUtils;
import com.ralrora.yay.view.person.EditPersonImagesLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditPersonInfoFragment extends BaseFragment implements TextView.OnEditorActionListener {

    private FragmentEditPersonInfoBinding binding;
    private EditPersonInfoViewModel editPersonInfoViewModel;
    /**
     * Created on the first birthday click and reused on later clicks, so the picker keeps its
     * state.
     */
    private TimeSelector timeSelector;
    /**
     * Date string from the picker; it is sent as "birthday" only when it is non-empty.
     */
    private String birthDay;
    private String userName = "";
    /**
     * Filled only by onCitySelected; it stays empty, and is left out of the request, until a city
     * event arrives.
     */
    private String cityName = "";

    private SelectPhotoDialogFragment selectPhotoDialogFragment;

    private EditPersonImagesLayout editPersonImagesLayout;
    private UserInfoBean userInfo;
    /**
     * Set once a save request has been sent; after that confirmInfoExit returns without asking.
     */
    private boolean isCommit = false;
    /**
     * Either "avatar" or "background", set just before the photo dialog opens so onPhotoSelect
     * knows which image to preview and upload.
     */
    private String upload_type;

    public static EditPersonInfoFragment newInstance() {

        Bundle args = new Bundle();

        EditPersonInfoFragment fragment = new EditPersonInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {

        return R.layout.fragment_edit_person_info;
    }

    @Override
    protected void initData() {
        binding = (FragmentEditPersonInfoBinding) mBinding;
        // Registers for CityBean events posted after the user picks a city in CityListActivity.
        EventBus.getDefault().register(this);

        userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null) {
            binding.setUserBean(userInfo);
        }

        binding.setEditPresenter(new EditPersonInfoPresenter());
        editPersonInfoViewModel = new EditPersonInfoViewModel(this, mBaseLoadService);
        if (userInfo != null) {
            // Seeds the view model with the stored URLs, so a save without a new pick resends the
            // current images.
            editPersonInfoViewModel.setUserUploadAvatar(userInfo.getAvatar());//头像
            editPersonInfoViewModel.setUserUploadBackground(userInfo.getBackground());//背景图
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Interests are edited in MyInterestActivity, so they are re-read from storage on every
        // resume to pick up changes made there.
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        List<String> strings = userInfoBean != null ? userInfoBean.getHobby() : null;
        if (!CollectionsUtil.isEmpty(strings)) {
            // Joins hobbies with spaces and drops nulls, e.g. ["music", null, "art"] becomes
            // "music art"; a null user or an empty list clears the label.
            String s = Joiner.on(" ").skipNulls().join(strings);
            binding.tvEditPersonInterest.setText(s);
        } else {
            binding.tvEditPersonInterest.setText("");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {

        if (userInfo != null) {
            // Sex code 0 shows 男 and any other value shows 女.
            int sex = userInfo.getSex();
            if (sex == 0) {
                binding.tvEditPersonSex.setText("男");
            } else {
                binding.tvEditPersonSex.setText("女");
            }
        }
        editPersonImagesLayout = binding.layoutEditPersonAlbums;
        editPersonImagesLayout.setUserInfoBean(userInfo);
        editPersonImagesLayout.bindData(this);

        binding.etEditPersonSignature.setOnEditorActionListener(this);
        binding.etEditPersonName.setOnEditorActionListener(this);

        // Touching outside the fields moves focus to the root and makes the name field unfocusable
        // again, so editing resumes only through the field's click handler. Returning false leaves
        // the touch unconsumed.
        binding.getRoot().setOnTouchListener((v, event) -> {
            binding.getRoot().setFocusable(true);
            binding.getRoot().setFocusableInTouchMode(true);
            binding.getRoot().requestFocus();
            if (!SystemUtil.isSHowKeyboard(YAYApplication.getInstance(), binding.etEditPersonName)) {
                SystemUtil.hiddenSoftKeyboard(YAYApplication.getInstance());
            }
            binding.etEditPersonName.clearFocus();
            binding.etEditPersonName.setFocusable(false);
            binding.etEditPersonName.setFocusableInTouchMode(false);
            binding.etEditPersonName.setSelection(0);

            return false;
        });

    }

    /**
     * Handles every click in the layout and receives the photo chosen in
     * SelectPhotoDialogFragment; it is set as the layout's editPresenter in initData.
     */
    public class EditPersonInfoPresenter implements View.OnClickListener, YayListeners.OnSelectPhotoListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.btn_edit_person_back:
                    // Back finishes the whole host activity rather than popping this fragment.
                    getActivity().finish();
                    break;
                case R.id.tv_edit_person_save:
                    commitUserInfo();
                    break;
                case R.id.layout_edit_person_interest:
                    readyGo(MyInterestActivity.class);
                    break;
                case R.id.layout_edit_person_avatar:
                case R.id.iv_edit_person_avatar:
                    //选择头像
                    upload_type = "avatar";
                    // The avatar row and the avatar image share one path, and the dialog is
                    // created once and reused for avatar and background picks.
                    if (selectPhotoDialogFragment == null) {
                        selectPhotoDialogFragment = SelectPhotoDialogFragment.newInstance();
                    }
                    // The listener is set again on each show, so the result comes back to this
                    // presenter.
                    selectPhotoDialogFragment.setOnSelectPhotoListener(this);
                    selectPhotoDialogFragment.show(getFragmentManager(), "");
                    break;
                case R.id.iv_edit_person_background:
                    //选择背景
                    upload_type = "background";
                    if (selectPhotoDialogFragment == null) {
                        selectPhotoDialogFragment = SelectPhotoDialogFragment.newInstance();
                    }
                    selectPhotoDialogFragment.setOnSelectPhotoListener(this);
                    selectPhotoDialogFragment.show(getFragmentManager(), "");
                    break;
                case R.id.layout_edit_person_sex:
                    //选择生日
                    if (timeSelector == null) {
                        // Despite the row id, this opens a year-month-day date picker limited to
                        // 1950-01-01 through 2040-12-31, starting at 1990-01-01.
                        timeSelector = new TimeSelector(getActivity(), time -> {
                            birthDay = time;

                            if (!TextUtils.isEmpty(birthDay)) {
                                try {
                                    // Shows the age computed from the picked date; a parse failure
                                    // is caught and printed, the age label keeps its old value,
                                    // and birthDay still holds the picked string.
                                    int age = StringUtil.getAge(StringUtil.parse(birthDay));
                                    binding.tvEditPersonAge.setText(String.valueOf(age));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                        }, "1950-01-01", "2040-12-31", "1990-01-01");
                    }
                    timeSelector.setMode(TimeSelector.MODE.YMD);

                    timeSelector.show();
                    break;
                case R.id.layout_edit_person_location:
                    //选择城市
                    readyGo(CityListActivity.class);
                    break;
                case R.id.et_edit_person_name:
                case R.id.et_edit_person_signature:
                    // Tapping a text field makes it editable: the cursor moves to the end (for
                    // "abc" the selection is 3), focus is restored, and the keyboard is toggled.
                    EditText editText = (EditText) v;
                    String string = editText.getText().toString();
                    if (!TextUtils.isEmpty(string)) {
                        editText.setSelection(string.length());
                    }
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    editText.setFocusable(true);

                    if (SystemUtil.isSHowKeyboard(YAYApplication.getInstance(), editText)) {
                        SystemUtil.hiddenSoftKeyboard(YAYApplication.getInstance());
                    } else {
                        SystemUtil.showSoftKeyboard(YAYApplication.getInstance(), editText);
                    }

                    break;
            }
        }

        /**
         * Exits silently when the signature, avatar URL, background and name are all empty, or
         * after a save; otherwise it asks before finishing the activity. When it exits silently it
         * does not finish the activity itself.
         */
        public void confirmInfoExit() {

            //检测是否能退出
            String userSignature = binding.etEditPersonSignature.getText().toString();
            // The avatar is read from the image view's URL here, while commitUserInfo sends the
            // view model's value.
            String userUploadAvatar = binding.ivEditPersonAvatar.getImageUrl();
            String userUploadBackground = editPersonInfoViewModel.getUserUploadBackground();

            boolean isTextEmpty = TextUtils.isEmpty(userSignature);
            boolean isEmpty0 = TextUtils.isEmpty(userUploadAvatar);
            boolean isEmpty1 = TextUtils.isEmpty(userUploadBackground);
            boolean isEmpty2 = TextUtils.isEmpty(binding.etEditPersonName.getText().toString());

            if ((isTextEmpty && isEmpty0 && isEmpty1 && isEmpty2) || isCommit) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("有内容未保存, 确认退出?");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }

        private void commitUserInfo() {
            //保存信息
            String signature = binding.etEditPersonSignature.getText().toString();
            // The name is read before the null-user check, so the field updates even when no
            // request is sent.
            userName = binding.etEditPersonName.getText().toString();

            if (userInfo == null) {
                return;
            }
            PostRequestParams params = new PostRequestParams();
            String userUploadAvatar = editPersonInfoViewModel.getUserUploadAvatar();
            // Avatar and background are always sent, even when empty or null, while the other
            // fields are optional. For example, name "Tom" with an empty signature sends avatar,
            // user_name and background.
            params.put("avatar", userUploadAvatar);
            if (!TextUtils.isEmpty(userName)) {
                params.put("user_name", userName);
            }

            if (!TextUtils.isEmpty(cityName)) {
                params.put("city_name", cityName);
            }
            if (!TextUtils.isEmpty(birthDay)) {
                params.put("birthday", birthDay);
            }
            if (!TextUtils.isEmpty(signature)) {
                params.put("signature", signature);
            }
            String userUploadBackground = editPersonInfoViewModel.getUserUploadBackground();
            // An empty or null background becomes "" so the key is always present.
            params.put("background", !TextUtils.isEmpty(userUploadBackground) ? editPersonInfoViewModel.getUserUploadBackground() : "");

            showLoadingDialog();
            editPersonInfoViewModel.commitUserInfo(params);
            // The flag is set once the request is sent, not on success, so a failed save still
            // skips the exit prompt.
            isCommit = true;

        }


        @Override
        public void onPhotoSelect(String path) {
            // An empty path is ignored and the dialog stays open.
            if (!TextUtils.isEmpty(path)) {

                // Background shows the local preview before starting the upload, and avatar starts
                // the upload before showing a circular preview; both send the same upload_type to
                // the view model.
                if (upload_type.equals("background")) {
                    GlideUtils.loadImage(binding.ivEditPersonCover, path);
                    editPersonInfoViewModel.uploadImage(upload_type, path);
                } else if (upload_type.equals("avatar")) {
                    editPersonInfoViewModel.uploadImage(upload_type, path);
                    GlideUtils.loadCircleImage(binding.ivEditPersonAvatar, path);
                }
                if (selectPhotoDialogFragment != null) {
                    // Dismisses even if state has been saved, because this callback may arrive
                    // after the fragment's state was stored.
                    selectPhotoDialogFragment.dismissAllowingStateLoss();
                }


            }
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (v.getId()) {
            case R.id.et_edit_person_name:
            case R.id.et_edit_person_signature:
                // On the keyboard's Done action the field loses focus and becomes unfocusable
                // until it is tapped again; other actions are left alone.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus();
                    v.setFocusable(false);
                    v.setFocusableInTouchMode(false);
                    if (!SystemUtil.isSHowKeyboard(YAYApplication.getInstance(), v)) {
                        SystemUtil.hiddenSoftKeyboard(YAYApplication.getInstance());
                    }
                }
                break;
        }

        // Returning false lets the system also run its default handling of the action.
        return false;
    }

    /**
     * Delivered on the main thread, so the label can be updated directly; the city is kept in
     * cityName and sent on the next save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelected(CityBean cityBean) {
        if (cityBean != null) {
            binding.tvEditPersonLocation.setText(cityBean.getCity());
            this.cityName = cityBean.getCity();
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering before super matches the register in initData, so no events reach the
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
