/*
 * Runs the chat screen's network calls and reports each result in one of three ways. Profile and
 * order-info results go to one shared load listener. The server's skill list is posted as an
 * EventBus event. Finishing or accepting an order posts a refresh event. The two order actions
 * cover their request with a loading dialog that is built once from the constructor's context and
 * reused, while toasts go through the application instance. A result that arrives while no
 * listener is set is dropped, so the listener has to be set before these calls return.
 */
package com.ralrora.yay.ui.message.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.YAYApplication;
import com.ralrora.yay.bean.ChatOrderInfoBean;
import com.ralrora.yay.bean.PersonMainSkillInfoBean;
import com.ralrora.yay.bean.UserMainPageBean;
import com.ralrora.yay.event.ChatOrderUpdateEvent;
import com.ralrora.yay.event.ChatServerSkillListEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.FinishOrderUseCase;
import com.ralrora.yay.network.usecase.GetChatOrderInfoUseCase;
import com.ralrora.yay.network.usecase.GetPersonSkillListUseCase;
import com.ralrora.yay.network.usecase.GetUserPageUseCase;
import com.ralrora.yay.network.usecase.ReceiveOrderUseCase;
import com.ralrora.yay.widget.YayLoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class ChatViewModel {
    /**
     * Used only to build the loading dialog.
     */
    private Context context;
    protected YayLoadingDialog yayLoadingDialog;

    public ChatViewModel(Context context) {
        this.context = context;
    }

    /**
     * Goes through the application instance, so the toast does not depend on the context held by
     * this object.
     */
    public void showToast(String msg) {
        Toast.makeText(YAYApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is built on first use and kept for later calls; the isShowing check skips show()
     * when an earlier order action already has it up.
     */
    public void showLoadingDialog() {
        if (yayLoadingDialog == null) {
            yayLoadingDialog = new YayLoadingDialog(context);
        }
        if (!yayLoadingDialog.isShowing()) {
            yayLoadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, so both the success path
     * and the error path can call it without checking first.
     */
    public void closeLoadDialog() {
        if (yayLoadingDialog != null && yayLoadingDialog.isShowing()) {
            yayLoadingDialog.dismiss();
        }
    }

    /**
     * Shared by getUserInfo and getChatOrderInfo, which both hand over their bean as Object, so
     * the receiver has to tell a UserMainPageBean from a ChatOrderInfoBean by its type. Setting a
     * new listener replaces the old one for calls still in flight.
     */
    private YayListeners.OnLoadDataFinishListener<Object> onLoadDataFinishListener;

    public void setOnLoadDataFinishListener(YayListeners.OnLoadDataFinishListener<Object> onLoadDataFinishListener) {
        this.onLoadDataFinishListener = onLoadDataFinishListener;
    }


    /**
     * Sends nothing when userId is empty, but the request itself carries serverId as other_id,
     * with type "other". Only a non-null page bean reaches the listener. Errors and completion are
     * ignored, so a failed call gives the caller no signal at all.
     */
    public void getUserInfo(String userId, String serverId) {
        if (!TextUtils.isEmpty(userId)) {
            GetRequestParams getRequestParams = new GetRequestParams();
            getRequestParams.put("other_id", serverId);
            getRequestParams.put("type", "other");
            GetUserPageUseCase getUserPageUseCase = new GetUserPageUseCase();
            getUserPageUseCase.execute(new BaseResponseObserver<UserMainPageBean>() {

                @Override
                public void onSuccess(UserMainPageBean userMainPageBean) {
                    if (userMainPageBean != null) {
                        if (onLoadDataFinishListener != null) {
                            onLoadDataFinishListener.onLoadFinish(userMainPageBean);
                        }
                    }
                }

                @Override
                public void onError(@org.jetbrains.annotations.Nullable String errorCode, int status, @org.jetbrains.annotations.Nullable String errorMsg) {

                }

                @Override
                public void onComplete() {

                }
            }, getRequestParams);
        }
    }

    /**
     * 获取用户技能信息，这里取的是个人技能列表
     *
     * @param serverId
     */
    public void getUserMainSkillInfo(String serverId) {
        // The result goes out as a ChatServerSkillListEvent on the default EventBus rather than to
        // the load listener, so whichever subscribers are registered at that moment receive it. An
        // empty serverId sends no request, and a null bean posts nothing.
        if (!TextUtils.isEmpty(serverId)) {
            GetRequestParams getRequestParams = new GetRequestParams();
            getRequestParams.put("server_id", serverId);
            GetPersonSkillListUseCase getPersonSkillListUseCase = new GetPersonSkillListUseCase();
            getPersonSkillListUseCase.execute(new BaseResponseObserver<PersonMainSkillInfoBean>() {
                @Override
                public void onSuccess(PersonMainSkillInfoBean personMainSkillInfoBean) {
                    if (personMainSkillInfoBean != null) {
                        ChatServerSkillListEvent chatServerSkillListEvent = new ChatServerSkillListEvent();
                        chatServerSkillListEvent.setPersonMainSkillInfoBean(personMainSkillInfoBean);
                        EventBus.getDefault().post(chatServerSkillListEvent);
                    }
                }

                @Override
                public void onError(@org.jetbrains.annotations.Nullable String errorCode, int status, @org.jetbrains.annotations.Nullable String errorMsg) {

                }

                @Override
                public void onComplete() {

                }
            }, getRequestParams);
        }
    }

    /**
     * There is no empty check here, so both ids are sent as given. The bean is handed to the
     * listener even when it is null, unlike in getUserInfo, and an error shows the server's
     * message as a toast.
     */
    public void getChatOrderInfo(String toUserId, String skillId) {
        /**
         *
         * skill_id	int		技能id	是
         * object	int		喜欢/受喜欢用户 id	是
         */
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("object", toUserId);
        getRequestParams.put("skill_id", skillId);
        GetChatOrderInfoUseCase getChatOrderInfoUseCase = new GetChatOrderInfoUseCase();
        getChatOrderInfoUseCase.execute(new BaseResponseObserver<ChatOrderInfoBean>() {
            @Override
            public void onSuccess(ChatOrderInfoBean chatOrderInfoBean) {
                if (onLoadDataFinishListener != null) {
                    onLoadDataFinishListener.onLoadFinish(chatOrderInfoBean);
                }
            }

            @Override
            public void onError(@org.jetbrains.annotations.Nullable String errorCode, int status, @org.jetbrains.annotations.Nullable String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    /**
     * The dialog opens before the request and closes on both success and error. A non-null result
     * posts a ChatOrderUpdateEvent so that subscribers can reload the order, while a null result
     * only closes the dialog. The arguments come orderId first, then userId, and are sent as
     * order_id and member_id.
     */
    public void finishOrder(String orderId, String userId) {

        //member_id          是
        //order_id          是
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("member_id", userId);
        postRequestParams.put("order_id", orderId);
        showLoadingDialog();
        FinishOrderUseCase finishOrderUseCase = new FinishOrderUseCase();
        finishOrderUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    EventBus.getDefault().post(new ChatOrderUpdateEvent());
                }
                closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                closeLoadDialog();
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, postRequestParams);
    }

    /**
     * 接单接口
     *
     * @param orderId
     * @param userId
     */
    public void receiveOrder(String orderId, String userId) {

        //member_id          是
        //order_id          是
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("member_id", userId);
        postRequestParams.put("order_id", orderId);
        // Handles the dialog and the refresh event the same way as finishOrder.
        showLoadingDialog();
        ReceiveOrderUseCase receiveOrderUseCase = new ReceiveOrderUseCase();
        receiveOrderUseCase.execute(new BaseResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    EventBus.getDefault().post(new ChatOrderUpdateEvent());
                }
                closeLoadDialog();
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                showToast(errorMsg);
                closeLoadDialog();
            }


            @Override
            public void onComplete() {
            }

        }, postRequestParams);
    }
}
