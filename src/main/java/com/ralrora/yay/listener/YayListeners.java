/*
 * Groups callback interfaces as nested types of one holder class, so that a caller can receive a
 * selected value or an event from the code that produces it. Each interface has one or two
 * methods. The holder keeps no state and has no behaviour of its own. Every result travels as
 * method arguments: mostly strings, with numbers for rates, statuses, times and operation types.
 * OnLoadDataFinishListener is the only generic interface, and OnMyChannelItemClickListener is the
 * only one that receives a View with a position.
 */
package com.ralrora.yay.listener;

import android.view.View;

import com.ralrora.yay.bean.SendGiftBean;

import java.util.List;

public class YayListeners {
    /**
     * T is chosen by the implementer, so this one interface serves any type of loaded result.
     */
    public interface OnLoadDataFinishListener<T> {
        void onLoadFinish(T data);
    }

    public interface OnSelectPhotoListener {
        void onPhotoSelect(String path);
    }

    public interface OnSkillTagSelectListener {
        void onSkillTagSelected(List<String> tagList);
    }

    public interface OnSkillGameServerSelectListener {
        void onSkillGameServerSelected(List<String> serverList);
    }

    public interface OnSkillPriceRateListener {
        void onSkillPriceSelect(float rate, String deposit);
    }

    public interface OnSkillFilterListener {
        void onSkillFilterSelect(String price, String followStatus, String gender);
    }

    /**
     * The explicit value arrives as Object, so the receiver has to cast it to whatever type the
     * sender passes.
     */
    public interface OnChooseSkillExplicitListener {
        void onChooseSkillExplicit(Object gameExplicit);
    }

    public interface onGameGradeListener {
        void onGameGradeSelect(String grade);
    }

    public interface OnGameAccountScoreListener{
        void onGameAccountScore(String score);
    }

    public interface OnGameAccountServerListener{
        void onGameAccountServer(String server);
    }

    public interface OnValueSelectedListener {
        void onValueSelected(String value);
    }

    public interface OnSkillSettingFreeListener {
        /**
         * status is a bare int; this interface declares no constants or range for it.
         */
        void onSkillSettingFreeSelect(int status);
    }

    public interface OnOrderTimeSelectListener {
        /**
         * time is a long, and this interface does not fix its unit.
         */
        void onOrderTimeSelected(long time);
    }

    public interface OnCourtServeTimeListener {
        void onCourtServeTimeSelect(String date, String time);
    }

    public interface OnQuantitySelectedListener {
        void onQuantitySelected(String amount, String remark);
    }

    public interface OnMyChannelItemFinishListener{
        void onChannelItemFinish();
    }

    public interface OnMyChannelItemClickListener{
        void onItemClick(View view, int position);
    }

    //头像处理的监听
    public interface OnPersonImageListener{
        //头像改变后UI的处理
        void onImageChange();
        //头像删除的时候UI的处理
        void onImageDelete();
    }

    //处理OSS上传后的操作
    public interface OssUploadCompleteListener{
        //OSS上传文件成功
        void ossUploadSuccess();
        //OSS上传文件失败
        void ossUploadFailed(String error);
    }

    //关闭Dialog的监听接口
    public interface OnDialogDismissListener{
        void onDialogDismiss();
    }

    //订单操作的监听器
    public interface OnOrderOperationListener{
        //取消订单
        void onOrderCancel();
        //订单退款
        void onOrderRefund();
    }

    //发送礼物的监听器
    public interface OnSendGiftListener{
        /**
         * wallet and nature are passed as strings alongside the chosen SendGiftBean.
         */
        void onSendGift(String wallet, SendGiftBean gift, String nature);
    }

    public interface OnRandomOrderOperateListener {
        /**
         * type is a plain int code agreed between caller and implementer, with no constants
         * declared here.
         */
        void onRandomOrderOperate(int type);
    }

    public interface OnBlackOperateListener {
        /**
         * As with the random order listener, type is an int code whose values are not defined
         * here.
         */
        void onBlackOperate(int type);
    }
}
