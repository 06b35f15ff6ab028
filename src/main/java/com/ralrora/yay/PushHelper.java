/*
 * Wires the push, share and login SDK setup and turns each incoming push into a stored in-app
 * notification. `init` runs the three setup steps in order. `initPush` registers the device, binds
 * the stored user's id as an alias, and installs a click handler and a message handler. Message
 * work is posted through a `Handler`. `dispatchPushMessage` then routes the JSON payload by its
 * `type` field to one of the builder methods. Each builder saves a `NotificationBean` or
 * `ContendedImmortalBean` and publishes an EventBus event so that open screens can refresh.
 */
package com.ralrora.yay;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.base.library.utils.GsonUtil;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.bean.PushMessageBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.ContendedImmortalDaoManager;
import com.ralrora.yay.db.NotificationDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.MessageUpdateEvent;
import com.ralrora.yay.network.LogUtil;
import com.ralrora.yay.ui.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushHelper {

    private static final String TAG = PushHelper.class.getCanonicalName();
    /**
     * Created in `initPush` on whatever thread calls it, so that thread needs a Looper. Both
     * message callbacks post their work here, so `initPush` must run before any push arrives.
     */
    private Handler handler;
    private Context context;
    /**
     * Assigned only in `initPush`. `setUmengAlias` dereferences it, so calling that method before
     * `initPush` fails.
     */
    private PushAgent mPushAgent;

    /**
     * Only records the share platform keys and keeps the context. No SDK is started until `init`
     * or one of the `init*` methods is called.
     */
    public PushHelper(Context context) {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
        this.context = context;
    }


    /**
     * Runs login setup (currently empty), then push setup, then share setup.
     */
    public void init() {
        initLogin();
        initPush();
        initShare();
    }

    public void initLogin() {
    }

    public void initShare() {
        UMShareAPI.get(context);
    }

    /**
     * Sets up the push agent and installs the handlers that decide what happens when a
     * notification is tapped or a message arrives.
     */
    public void initPush() {

        MobclickAgent.setDebugMode(true);
        // Binds to the Looper of the calling thread. Posted dispatches and toasts therefore run on
        // that thread, normally the main thread.
        handler = new Handler();
        mPushAgent = PushAgent.getInstance(context);
        //注册推送服务 每次调用register都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                Log.d(TAG, "onSuccess() called with: deviceToken = [" + deviceToken + "]");
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.d(TAG, "onFailure() called with: s = [" + s + "], s1 = [" + s1 + "]");
            }
        });

        // Binds the logged-in user's id as this device's push alias. When no user is stored yet,
        // nothing is bound.
        setUmengAlias();

        PushAgent.getInstance(context).onAppStart();
        // For a custom click action, opens `MainActivity`. `FLAG_ACTIVITY_NEW_TASK` is needed
        // because the supplied context may not be an Activity.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Intent intent = new Intent();
                intent.setClass(context,  MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };

        //使用自定义的NotificationHandler，来结合友盟统计处理消息通知

        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public int getNotificationDefaults(Context context, UMessage uMessage) {
                return super.getNotificationDefaults(context, uMessage);
            }

            @Override
            public Notification getNotification(Context context, final UMessage uMessage) {
                // Builds the visible notification from the push's title, text and ticker.
                // `setAutoCancel` removes it from the tray once tapped.
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(uMessage.title)
                        .setContentText(uMessage.text)
                        .setTicker(uMessage.ticker)
                        .setAutoCancel(true);
                // Saving the message is deferred to the handler's thread so that building the
                // notification returns at once. Every push that reaches this method is also
                // dispatched.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchPushMessage(uMessage);
                    }
                });
                return mBuilder.build();
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Handles silent custom messages, which show no notification. Posting keeps the
                // toast on the handler's Looper thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "run() called" + msg.custom);
                        boolean isClickOrDismissed = true;
                        if (isClickOrDismissed) {
                            //自定义消息的点击统计
                            UTrack.getInstance(context).trackMsgClick(msg);
                        } else {
                            //自定义消息的忽略统计
                            UTrack.getInstance(context).trackMsgDismissed(msg);
                        }
                        // Shows the raw custom payload string as a long toast.
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
        setUmengAlias();
    }

    //分发推送消息
    private void dispatchPushMessage(UMessage uMessage) {
        String message = uMessage.custom;
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        if (!TextUtils.isEmpty(message) && userInfoBean != null) {
            PushMessageBean pushMessageBean = GsonUtil.fromJson(message, PushMessageBean.class);
            // `order_receive` and `order_contend` share one builder and differ only in the fixed
            // label passed as the third argument.
            switch (pushMessageBean.getType()) {
                case "order"://订单信息
                    orderMessage(message, uMessage.title);
                    break;
                case "system"://系统消息
                    orderSystem(message, uMessage.title);
                    break;
                case "order_receive"://接单消息
                    otherMessage(pushMessageBean, uMessage.title, "接单消息");
                    break;
                case "order_contend"://抢单消息
                    otherMessage(pushMessageBean, uMessage.title, "抢单消息");
                    break;
            }


        }
    }

    /**
     * Saves a non-chat notification whose content is the push title and whose title is the given
     * label. It then posts `MessageUpdateEvent` so that message lists reload.
     */
    private void otherMessage(PushMessageBean pushMessageBean, String content, String title) {
        NotificationBean notificationBean = new NotificationBean();
        notificationBean.setChat(false);
        notificationBean.setMessageType(pushMessageBean.getType());
        notificationBean.setContent(content);
        notificationBean.setTitle(title);
        notificationBean.setSubMessageType(pushMessageBean.getSubType());
        notificationBean.setReceiveTime(System.currentTimeMillis());
        NotificationDaoManager.insertNotificationInfo(notificationBean);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    //系统消息分类处理
    private void orderSystem(String message, String title) {
        // Re-parses the raw payload because routing here depends on `subType` as well as `type`.
        PushMessageBean pushMessageBean = GsonUtil.fromJson(message, PushMessageBean.class);
        switch (pushMessageBean.getSubType()) {
            // A "contended" message carries a nested "data" object. That object is converted to
            // JSON text and then mapped onto `ContendedImmortalBean`.
            case "contended"://抢单成功
                Object bean = null;
                try {
                    JSONObject obj = new JSONObject(message);
                    JSONObject data = obj.getJSONObject("data");
                    bean = GsonUtil.fromJson(data.toString(), ContendedImmortalBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (bean != null) {
                    ContendedImmortalBean contendedImmortal = (ContendedImmortalBean) bean;
                    ContendedImmortalDaoManager.insertContendedImmortal(contendedImmortal);
                    // Posted sticky so that a subscriber registering after this moment still
                    // receives the latest contended result.
                    EventBus.getDefault().postSticky(bean);
                }
                break;
            // Every other system subtype becomes a stored notification whose final title is the
            // payload's own `title` field. The second `setTitle` replaces the first.
            default:
                NotificationBean notificationBean = new NotificationBean();
                notificationBean.setChat(false);
                notificationBean.setMessageType(pushMessageBean.getType());
                notificationBean.setContent(title);
                notificationBean.setTitle("系统消息");
                notificationBean.setTitle(pushMessageBean.getTitle());
                notificationBean.setSubMessageType(pushMessageBean.getSubType());
                notificationBean.setReceiveTime(System.currentTimeMillis());
                NotificationDaoManager.insertNotificationInfo(notificationBean);
                EventBus.getDefault().post(new MessageUpdateEvent());

        }
    }

    //接单消息分类处理
    private void orderReceive(PushMessageBean pushMessageBean, String title) {
    }

    //抢单消息分类处理
    private void orderContend(PushMessageBean pushMessageBean, String title) {
        switch (pushMessageBean.getSubType()) {
            case "wait_contend"://待抢单

                break;
        }
    }

    //订单消息
    private void orderMessage(String message, String title) {
        // Order messages always get the fixed order label as their title and the push title as
        // their content.
        PushMessageBean pushMessageBean = GsonUtil.fromJson(message, PushMessageBean.class);

        NotificationBean notificationBean = new NotificationBean();
        notificationBean.setChat(false);
        notificationBean.setContent(title);
        notificationBean.setMessageType(pushMessageBean.getType());
        notificationBean.setTitle("订单消息");
        notificationBean.setSubMessageType(pushMessageBean.getSubType());
        notificationBean.setReceiveTime(System.currentTimeMillis());
        NotificationDaoManager.insertNotificationInfo(notificationBean);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }


    /**
     * Uses the stored user's id with the alias type "yay_user_id". The callback only logs the
     * result, so a failed binding goes unnoticed by callers.
     */
    public void setUmengAlias() {
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        if (userInfoBean != null) {
            mPushAgent.addAlias(userInfoBean.getUserId(), "yay_user_id", (isSuccess, s) -> LogUtil.i(TAG, "setUmengAlias() called" + s));
        }
    }

}
