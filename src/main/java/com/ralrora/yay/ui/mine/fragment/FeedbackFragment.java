/*
 * Lets the user send written feedback. The toolbar's "保存" text calls feedback, which checks for
 * non-empty text, reads the stored user, and posts its id and the content through FeedbackUseCase.
 * A loading dialog stays up during the request: on success a toast is shown and the fragment pops,
 * and on error the server message is shown. The keyboard opens when the field is tapped and is
 * hidden whenever the fragment pauses.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentMyFeedbackBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.FeedbackUseCase;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 意见反馈
 *
 */

public class FeedbackFragment extends BaseFragment {

    private FragmentMyFeedbackBinding binding;

    public static FeedbackFragment newInstance() {

        Bundle args = new Bundle();

        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_feedback;
    }

    @Override
    protected void initData() {
        binding = (FragmentMyFeedbackBinding) mBinding;
    }

    @Override
    protected void initViews() {
        // The left icon pops this fragment off the stack.
        mToolbarHelper.init("意见反馈", R.drawable.icon_left, view -> popOut());
        //保存
        mToolbarHelper.getRigtText().setTextColor(ContextCompat.getColor(getContext(), R.color.color_101));
        // The right toolbar text acts as the submit button and calls feedback on each tap.
        mToolbarHelper.setRightText("保存", () -> feedback());
        //打开键盘
        binding.etFeedback.setOnClickListener(v -> {
            // Makes the field focusable on tap before requesting focus, so the keyboard has a
            // target when it opens.
            binding.etFeedback.setFocusable(true);
            binding.etFeedback.setFocusableInTouchMode(true);
            binding.etFeedback.requestFocus();
            SystemUtil.showSoftKeyboard(getActivity());
        });
    }

    public void feedback(){
        String content =  binding.etFeedback.getText().toString();

        // Only zero-length text is rejected; whitespace such as "  " passes and is sent.
        if (TextUtils.isEmpty(content)){
            showToast("请输入意见反馈");
            return;
        }

       UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        // With no stored user nothing is sent and no message is shown.
        if (userInfoBean != null){
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id",userInfoBean.getUserId());
            postRequestParams.put("content",content);
            // The loading dialog is closed in both onSuccess and onError, so it does not stay up
            // after the request ends.
            showLoadingDialog();
            FeedbackUseCase feedbackUseCase = new FeedbackUseCase();
            feedbackUseCase.execute(new BaseResponseObserver<Object>() {
                @Override
                public void onSuccess(Object value) {
                    closeLoadDialog();
                    showToast("意见提交成功");
                    // Leaves the screen only after a confirmed submit; on error the text stays so
                    // the user can retry.
                    pop();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    closeLoadDialog();
                    showToast(errorMsg);
                }
            },postRequestParams);

        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onPause() {
        // Hides the keyboard before the base pause runs, so it does not stay open over the next
        // screen.
        SystemUtil.hiddenSoftKeyboard(getActivity());
        super.onPause();
    }
}
