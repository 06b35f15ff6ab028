/*
 * Fills one system-message row from a message object whose runtime type picks the icon, the three
 * texts and the optional action link. bindData tests the object against seven bean classes in turn
 * and copies title, message and time from the first match. It also sets the action view's
 * visibility, text and click handler, then writes the three texts in one place at the end. A null
 * object or an object of any other class leaves all three texts empty. In the order-finished case,
 * a click on the action opens DeliveryRedPacketActivity with the order id and an envelope URL.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.SystemMsgActivityBean;
import com.ralrora.yay.bean.SystemMsgCanceledBean;
import com.ralrora.yay.bean.SystemMsgCouponOutBean;
import com.ralrora.yay.bean.SystemMsgIdentitySucBean;
import com.ralrora.yay.bean.SystemMsgInviteSkillBean;
import com.ralrora.yay.bean.SystemMsgOrderFinishBean;
import com.ralrora.yay.bean.SystemMsgRefundSuccessBean;
import com.ralrora.yay.databinding.ItemSystemMessageBinding;
import com.ralrora.yay.ui.message.activity.DeliveryRedPacketActivity;

/**
 * One holder layout serves every system-message type; only the branch in bindData differs.
 */
public class SystemMessageViewHolder extends BaseViewHolder {

    private ItemSystemMessageBinding mBinding;
    /**
     * Host fragment, used by the order-finished action to start the next activity.
     */
    private BaseFragment baseFragment;

    public SystemMessageViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bindData(BaseFragment baseFragment, Object object) {
        this.baseFragment = baseFragment;
        // The cast assumes the holder was built with an ItemSystemMessageBinding.
        mBinding = (ItemSystemMessageBinding) binding;
        // The options are shared by whichever icon load runs, with DiskCacheStrategy.ALL applied.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The texts start as empty strings so that a null or unmatched object clears whatever a
        // reused row showed before.
        String title = "";
        String message = "";
        String time = "";
        if (object != null) {
            // The first instanceof that matches decides the branch. Each branch sets its own icon
            // and action state.
            if (object instanceof SystemMsgRefundSuccessBean) {
                SystemMsgRefundSuccessBean systemMsgRefundSuccessBean = (SystemMsgRefundSuccessBean) object;
                mBinding.ivSystemMessageAvatar.load(R.drawable.icon_system_message_normal, requestOptions);
                title = systemMsgRefundSuccessBean.getTitle();
                message = systemMsgRefundSuccessBean.getMsg();
                time = systemMsgRefundSuccessBean.getRefundHandleTime();
                // Refund messages have no action. Their time comes from the refund handling time,
                // which is written here and again by the common step at the end.
                mBinding.tvSystemMessageAction.setVisibility(View.GONE);
                mBinding.tvSystemMessageTime.setText(systemMsgRefundSuccessBean.getRefundHandleTime());
            } else if (object instanceof SystemMsgActivityBean) {
                SystemMsgActivityBean systemMsgActivityBean = (SystemMsgActivityBean) object;
                mBinding.ivSystemMessageAvatar.load(R.drawable.icon_system_message_activity, requestOptions);
                title = systemMsgActivityBean.getTitle();
                message = systemMsgActivityBean.getMsg();
                time = systemMsgActivityBean.getItime();
                // Activity messages always show the action with a fixed label.
                mBinding.tvSystemMessageAction.setVisibility(View.VISIBLE);
                mBinding.tvSystemMessageAction.setText("点击进入 >>");
                mBinding.tvSystemMessageAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else if (object instanceof SystemMsgCouponOutBean) {
                SystemMsgCouponOutBean systemMsgCouponOutBean = (SystemMsgCouponOutBean) object;
                mBinding.ivSystemMessageAvatar.load(R.drawable.icon_system_message_coupon, requestOptions);
                title = systemMsgCouponOutBean.getTitle();
                message = systemMsgCouponOutBean.getMsg();
                time = systemMsgCouponOutBean.getItime();
                // Coupon messages also always show the action with their own label.
                mBinding.tvSystemMessageAction.setVisibility(View.VISIBLE);
                mBinding.tvSystemMessageAction.setText("赶快去使用吧~");
                mBinding.tvSystemMessageAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            } else if (object instanceof SystemMsgIdentitySucBean) {
                SystemMsgIdentitySucBean msgIdentitySucBean = (SystemMsgIdentitySucBean) object;
                mBinding.ivSystemMessageAvatar.load(R.drawable.icon_system_message_normal, requestOptions);
                title = msgIdentitySucBean.getTitle();
                message = msgIdentitySucBean.getMsg();
                time = msgIdentitySucBean.getItime();
                // For identity messages the action shows only when the type is "id_auth_fail", and
                // any other non-empty type hides it.
                String type = msgIdentitySucBean.getType();
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("id_auth_fail")) {
                        mBinding.tvSystemMessageAction.setVisibility(View.VISIBLE);
                        mBinding.tvSystemMessageAction.setText("去重新认证 >>");
                        mBinding.tvSystemMessageAction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else {
                        mBinding.tvSystemMessageAction.setVisibility(View.GONE);
                    }
                }
            } else if (object instanceof SystemMsgInviteSkillBean) {
                SystemMsgInviteSkillBean systemMsgInviteSkillBean = (SystemMsgInviteSkillBean) object;
                mBinding.ivSystemMessageAvatar.load(R.drawable.icon_system_message_normal, requestOptions);
                title = systemMsgInviteSkillBean.getTitle();
                message = systemMsgInviteSkillBean.getMsg();
                time = systemMsgInviteSkillBean.getItime();
                // Skill-invite messages always show the action.
                mBinding.tvSystemMessageAction.setVisibility(View.VISIBLE);
                mBinding.tvSystemMessageAction.setText("去开通 >>");
                mBinding.tvSystemMessageAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } else if (object instanceof SystemMsgCanceledBean) {
                SystemMsgCanceledBean systemMsgCanceledBean = (SystemMsgCanceledBean) object;
                mBinding.ivSystemMessageAvatar.load(R.drawable.icon_system_message_normal, requestOptions);
                time = systemMsgCanceledBean.getItime();
                title = systemMsgCanceledBean.getTitle();
                message = systemMsgCanceledBean.getMsg();
                // Cancelled-order messages have no action.
                mBinding.tvSystemMessageAction.setVisibility(View.GONE);
            } else if (object instanceof SystemMsgOrderFinishBean) {
                SystemMsgOrderFinishBean systemMsgOrderFinishBean = (SystemMsgOrderFinishBean) object;
                mBinding.ivSystemMessageAvatar.load(R.drawable.icon_system_message_normal, requestOptions);
                title = systemMsgOrderFinishBean.getTitle();
                message = systemMsgOrderFinishBean.getMsg();
                time = systemMsgOrderFinishBean.getItime();
                // Order-finished messages show the action and wire the only handler here that
                // opens another screen.
                mBinding.tvSystemMessageAction.setVisibility(View.VISIBLE);
                mBinding.tvSystemMessageAction.setText("发个红包去分享你的成果 >>");
                mBinding.tvSystemMessageAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getData() is read when the action is clicked, not at bind time. The
                        // order id goes under "id" and the envelope URL under "textkey".
                        Bundle bundle = new Bundle();
                        bundle.putString("id", systemMsgOrderFinishBean.getData().getOrderId());
                        bundle.putString("textkey", systemMsgOrderFinishBean.getData().getGiveEnvelopeUrl());
                        baseFragment.readyGo(DeliveryRedPacketActivity.class, bundle);
                    }
                });
            }
        }
        // Written after all branches, so every case and the empty defaults go through this one
        // step.
        mBinding.tvSystemMessageTime.setText(time);
        mBinding.tvSystemMessageTitle.setText(title);
        mBinding.tvSystemMessageContent.setText(message);
    }

}
