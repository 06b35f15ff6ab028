/*
 * Lets the user rate an order's skill with a star bar, six tag checkboxes, an anonymity checkbox
 * and a free-text comment. commitSkillEvaluate sends these through CommentOrderUseCase. The order
 * arrives as a Parcelable argument under param_object and is also bound to the layout. The rating
 * and checkbox listeners keep star, evaluateTags and isAnonymity current, so the submit reads only
 * the comment text itself. On success a MyOrderListEvent naming the all and finish lists is posted
 * on EventBus and the page closes; on error the message is shown as a toast.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentSkillEvaluateBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.MyOrderListEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.CommentOrderUseCase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 技能评价页面
 */
public class SkillEvaluateFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    private OrderDetailBean orderDetailBean;
    private FragmentSkillEvaluateBinding binding;
    /**
     * Label texts of the checked tag boxes, in the order they were checked; sent as the tags
     * parameter.
     */
    private List<String> evaluateTags;
    private String comment;
    /**
     * Latest value from the rating bar; stays 0 if the user never touches it.
     */
    private float star;
    /**
     * 1 while the anonymity box is checked, otherwise 0, matching the anonymous request parameter.
     */
    private int isAnonymity;


    public static SkillEvaluateFragment newInstance(OrderDetailBean orderDetailBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", orderDetailBean);
        SkillEvaluateFragment fragment = new SkillEvaluateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_skill_evaluate;
    }

    @Override
    protected void initData() {
        // Reads the order passed by newInstance; orderDetailBean supplies order_id at submit.
        orderDetailBean = getArguments().getParcelable("param_object");
        binding = (FragmentSkillEvaluateBinding) mBinding;
        binding.setOrderDetail(orderDetailBean);
        // Must exist before any tag box changes, since onCheckedChanged uses it without a null
        // check.
        evaluateTags = new ArrayList<>();
        binding.setEvaluatePresenter(new SkillEvaluatePresenter());
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        mToolbarHelper.init("技能评价", R.drawable.icon_left, view -> pop());
        binding.rbEvaluateSkillStar.setOnRatingChangeListener(ratingCount -> star = ratingCount);
        binding.cbEvaluateTagOne.setOnCheckedChangeListener(this);
        binding.cbEvaluateTagTwo.setOnCheckedChangeListener(this);
        binding.cbEvaluateTagThree.setOnCheckedChangeListener(this);
        binding.cbEvaluateTagFive.setOnCheckedChangeListener(this);
        binding.cbEvaluateTagFour.setOnCheckedChangeListener(this);
        binding.cbEvaluateTagSix.setOnCheckedChangeListener(this);
        // The anonymity box shares this listener with the tags; onCheckedChanged tells it apart by
        // id.
        binding.cbEvaluateSkillAnonymity.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_evaluate_skill_anonymity:
                //匿名
                if (isChecked) {
                    isAnonymity = 1;
                } else {
                    isAnonymity = 0;
                }
                break;
            default:
                // Any id other than the anonymity box counts as a tag, keyed by its label text.
                // The contains checks keep duplicates out of the list and skip removing a tag that
                // is absent.
                String tag = buttonView.getText().toString();
                if (isChecked) {
                    if (evaluateTags.contains(tag)) {
                        return;
                    }
                    evaluateTags.add(tag);
                } else {
                    if (!evaluateTags.contains(tag)) {
                        return;
                    }
                    evaluateTags.remove(tag);
                }
                break;
        }
    }

    public class SkillEvaluatePresenter implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_evaluate_skill_gift:
                    break;
                case R.id.tv_evaluate_skill_commit:
                    commitSkillEvaluate();
                    break;
            }
        }

        public void commitSkillEvaluate() {
            // Without a stored user, submission returns silently before any loading dialog opens,
            // so no dialog is left to close.
            UserInfoBean userInfo = UserDaoManager.getUserInfo();
            if (userInfo == null) {
                return;
            }

            showLoadingDialog();
            comment = binding.etEvaluateSkillComment.getText().toString();
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfo.getUserId());
            postRequestParams.put("order_id", orderDetailBean.getOrderId());
            postRequestParams.put("score", star);
            postRequestParams.put("tags", evaluateTags);
            postRequestParams.put("anonymous", isAnonymity);
            postRequestParams.put("content", TextUtils.isEmpty(comment) ? "" : comment);
            CommentOrderUseCase commentOrderUseCase = new CommentOrderUseCase();
            commentOrderUseCase.execute(new BaseResponseObserver() {
                @Override
                public void onSuccess(Object t) {
                    closeLoadDialog();
                    // Asks subscribers to refresh the all and finish order lists, then pops this
                    // page; the loading dialog is closed first in both callbacks.
                    MyOrderListEvent orderListEvent = new MyOrderListEvent();
                    List<String> orderTypeList = new ArrayList<>();
                    orderTypeList.add("all");
                    orderTypeList.add("finish");
                    orderListEvent.setOrderTypeList(orderTypeList);
                    EventBus.getDefault().post(orderListEvent);
                    pop();
                }

                @Override
                public void onError(String code, int status, String error) {
                    closeLoadDialog();
                    showToast(error);
                }

                @Override
                public void onComplete() {

                }
            }, postRequestParams);
        }
    }
}
