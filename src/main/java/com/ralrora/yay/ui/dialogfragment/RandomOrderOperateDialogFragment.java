/*
 * Bottom sheet offering two actions on a random order. Its data-bound presenter turns each click
 * into a numeric code for OnRandomOrderOperateListener and then closes the sheet.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.DialogRandomOrderOperationBinding;
import com.ralrora.yay.listener.YayListeners;

/**
 * 操作随机订单
 */

public class RandomOrderOperateDialogFragment extends BaseBottomSheetDialogFragment {
    private DialogRandomOrderOperationBinding binding;
    /**
     * Receives the click codes. onClick calls it without a null check, so it must be set before
     * the sheet can be clicked.
     */
    private YayListeners.OnRandomOrderOperateListener onRandomOrderOperateListener;


    public void setOnRandomOrderOperateListener(YayListeners.OnRandomOrderOperateListener onRandomOrderOperateListener) {
        this.onRandomOrderOperateListener = onRandomOrderOperateListener;
    }

    public static RandomOrderOperateDialogFragment newInstance() {
        Bundle args = new Bundle();
        RandomOrderOperateDialogFragment fragment = new RandomOrderOperateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getContentView() {
        return R.layout.dialog_random_order_operation;
    }

    @Override
    protected void initData() {
        binding = (DialogRandomOrderOperationBinding) mBinding;
        // Hands the presenter to the layout binding, which is how its onClick is reached; initData
        // must run before any click.
        binding.setPresenter(new RandomOrderOperatePresenter());
    }

    @Override
    protected void initView() {

    }

    public class RandomOrderOperatePresenter implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_random_order_detail:
                    onRandomOrderOperateListener.onRandomOrderOperate(2);
                    break;
                case R.id.tv_cancel_random_order:
                    onRandomOrderOperateListener.onRandomOrderOperate(1);
                    break;
            }
            // Runs after every click routed here, including ids the switch does not match, so the
            // sheet closes on any of them.
            dismiss();
        }
    }
}
