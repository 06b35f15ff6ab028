/*
 * Bottom sheet offering play, delete, reshoot and cancel for a video. initData gives the layout
 * binding a SelectVideoPresenter, whose click listener switches on the tapped view id. The first
 * three actions post an Integer code on the default EventBus, 0, 1 and 2 in that order, and then
 * dismiss. Cancel only dismisses, and any other id does nothing.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.FragmentSelectVideoBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择视频的弹窗
 */

public class SelectVideoDialogFragment extends BaseBottomSheetDialogFragment {
    private FragmentSelectVideoBinding fragmentSelectVideoBinding;

    public static SelectVideoDialogFragment newInstance() {
        SelectVideoDialogFragment fragment = new SelectVideoDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_select_video;
    }

    @Override
    protected void initData() {
        fragmentSelectVideoBinding = (FragmentSelectVideoBinding) mBinding;
        // The binding holds this presenter, through which the layout reaches
        // onVideoSelectListener.
        fragmentSelectVideoBinding.setVideoSelectPresenter(new SelectVideoPresenter());
    }


    @Override
    protected void initView() {

    }


    /**
     * An inner class, so the listener can call the enclosing fragment's dismiss.
     */
    public class SelectVideoPresenter {
        public View.OnClickListener onVideoSelectListener = v -> {
            switch (v.getId()) {
                case R.id.tv_play_skill_video:
                    //播放

                    EventBus.getDefault().post(0);
                    dismiss();
                    break;
                case R.id.tv_delete_skill_video:
                    //删除

                    EventBus.getDefault().post(1);
                    dismiss();
                    break;
                case R.id.tv_replace_skill_video:
                    //重拍

                    EventBus.getDefault().post(2);
                    dismiss();
                    break;
                case R.id.tv_cancel_video:
                    //取消

                    dismiss();
                    break;
            }
        };
    }
}
