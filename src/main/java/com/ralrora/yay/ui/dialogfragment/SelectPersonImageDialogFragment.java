/*
 * Bottom sheet for a user photo offering delete, replace and cancel. Its click presenter forwards
 * delete and replace to OnPersonImageListener and then closes the sheet.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.FragmentSelectPersonImageBinding;
import com.ralrora.yay.listener.YayListeners;

/**
 * 用户照片编辑对话框
 */
public class SelectPersonImageDialogFragment extends BaseBottomSheetDialogFragment {
    private FragmentSelectPersonImageBinding binding;
    /**
     * Called without a null check on delete and replace, so it must be set before those options
     * are tapped.
     */
    private YayListeners.OnPersonImageListener onPersonImageListener;

    public void setOnPersonImageListener(YayListeners.OnPersonImageListener onPersonImageListener) {
        this.onPersonImageListener = onPersonImageListener;
    }

    public static SelectPersonImageDialogFragment newInstance() {
        SelectPersonImageDialogFragment fragment = new SelectPersonImageDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_select_person_image;
    }

    @Override
    protected void initData() {
        binding = (FragmentSelectPersonImageBinding) mBinding;
        binding.setSelectPresenter(new SelectPersonImagePresenter());
    }

    @Override
    protected void initView() {

    }

    public class SelectPersonImagePresenter implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Each matched option closes the sheet with dismissAllowingStateLoss, which still
            // commits after the host's state has been saved instead of throwing. Unmatched ids
            // leave the sheet open.
            switch (v.getId()) {
                case R.id.tv_delete_person_image:
                    onPersonImageListener.onImageDelete();//删除
                    dismissAllowingStateLoss();
                    break;

                case R.id.tv_replace_person_image:
                    onPersonImageListener.onImageChange();//替换
                    dismissAllowingStateLoss();
                    break;

                case R.id.tv_cancel_person_image:
                    dismissAllowingStateLoss();
                    break;
            }
        }
    }

}
