/*
 * Bottom sheet of audio actions that reports the chosen action as an Integer event on the default
 * EventBus rather than through a listener, so any subscriber to Integer events receives it. The
 * data-bound presenter exposes one click listener for all options.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.FragmentSelectAudioBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择语音对话框
 */

public class SelectAudioDialogFragment extends BaseBottomSheetDialogFragment {

    private FragmentSelectAudioBinding fragmentSelectAudioBinding;

    public static SelectAudioDialogFragment newInstance() {
        SelectAudioDialogFragment fragment = new SelectAudioDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_select_audio;
    }

    @Override
    protected void initData() {
        fragmentSelectAudioBinding = (FragmentSelectAudioBinding) mBinding;
        fragmentSelectAudioBinding.setAudioSelectPresenter(new SelectAudioPresenter());
    }

    @Override
    protected void initView() {

    }


    public class SelectAudioPresenter{
        /**
         * Play, delete and replace post 3, 4 and 5 respectively and close the sheet. Cancel only
         * closes it, and an unmatched id leaves the sheet open.
         */
        public View.OnClickListener onAudioSelectListener = v -> {
            switch (v.getId()) {
                case R.id.tv_play_skill_audio:
                    EventBus.getDefault().post(3);
                    dismiss();
                    break;

                case R.id.tv_delete_skill_audio:
                    EventBus.getDefault().post(4);
                    dismiss();
                    break;

                case R.id.tv_replace_skill_audio:
                    EventBus.getDefault().post(5);
                    dismiss();
                    break;

                case R.id.tv_cancel_audio:
                    dismiss();
                    break;
            }
        };
    }

}
