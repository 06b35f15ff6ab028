/*
 * Wires app-wide services at startup; onCreate runs the steps in order. It registers the LoadSir
 * state callbacks, creates and registers the WeChat API, starts the Hyphenate chat client with the
 * app key from ReleaseConfig, adds a message listener, and finally builds and starts PushHelper.
 * For each received batch, the listener stores each sender's id, avatar and name through
 * HxDaoManager, then posts one MessageUpdateEvent. The member, the WeChat API and the push helper
 * are static fields, so any code reads them through the static getters, and each is null until
 * set.
 */
package com.ralrora.yay;

import com.base.library.app.BaseApplication;
import com.base.library.config.ReleaseConfig;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.callback.LoadingDarkCallback;
import com.ralrora.yay.callback.PlaceholderCallback;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.event.MessageUpdateEvent;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The app: the signed-in member (null for a visitor), the WeChat API, push, share and the
 * loading/empty/error callbacks every screen shows.
 */
public class YAYApplication extends BaseApplication {

    /**
     * The same id is used both to create the API and to register the app with it.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Set only through setUserInfoBean; nothing in this class fills it at startup.
     */
    private static UserInfoBean userInfoBean;
    private static IWXAPI weChatApi;
    private static PushHelper pushHelper;

    /**
     * The cast throws ClassCastException if the running application is another BaseApplication
     * subclass.
     */
    public static YAYApplication getInstance() {
        return (YAYApplication) BaseApplication.getInstance();
    }

    public static UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public static void setUserInfoBean(UserInfoBean userInfoBean) {
        YAYApplication.userInfoBean = userInfoBean;
    }

    public static IWXAPI getWeChatApi() {
        return weChatApi;
    }

    /**
     * pushHelper is assigned only at the end of onCreate, so a call before that throws
     * NullPointerException.
     */
    public static void setUmengPushAlias() {
        pushHelper.setUmengAlias();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Committed as LoadSir's default before any screen exists, so every later register call
        // finds these five callbacks.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new LoadingDarkCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new PlaceholderCallback())
                .commit();
        weChatApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        weChatApi.registerApp(WECHAT_APP_ID);
        EMOptions options = new EMOptions();
        options.setAppKey(ReleaseConfig.getHxAppKey());
        // The client must be initialised before chatManager() is used on the next line.
        EMClient.getInstance().init(this, options);
        EMClient.getInstance().chatManager().addMessageListener(messages -> {
            // The sender, as ChatFragment names it in every message, so that its row and chat show
            // who wrote.
            for (EMMessage message : messages) {
                // If reading an attribute throws, that sender is not stored, the trace is printed
                // and the loop goes on to the next message.
                try {
                    HxDaoManager.addHxUserToDB(message.getFrom(), message.getStringAttribute("extra_user_avatar"), message.getStringAttribute("extra_user_name"));
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
            // Posted once per batch, after all senders are stored, so subscribers that reload rows
            // see the new names and avatars.
            EventBus.getDefault().post(new MessageUpdateEvent());
        });
        pushHelper = new PushHelper(this);
        pushHelper.init();
    }
}
