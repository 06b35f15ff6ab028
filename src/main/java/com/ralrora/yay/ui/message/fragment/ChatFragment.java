/*
 * Turns the EaseUI chat fragment into a one-to-one chat screen with an order banner, gifts, red
 * packets, game-account sharing and voice or video calls. onActivityCreated reads the peer and an
 * optional skill object from the fragment arguments, then asks ChatViewModel for the peer's skill
 * info and user info; onResume asks for the order between the two users. All results come back
 * through onLoadFinish, which fills the banner. Menu, dialog and EventBus callbacks call server
 * use cases and then send text messages that carry JSON in extension attributes.
 * CustomChatRowProvider reads those same attribute keys to pick a custom row, so sending and
 * rendering depend on the same key names.
 */
package com.ralrora.yay.ui.message.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.GsonUtil;
import com.base.library.widgets.timeselector.Utils.TextUtil;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowGameAccount;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowGift;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowRedPacket;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.exceptions.HyphenateException;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.ChatOrderInfoBean;
import com.ralrora.yay.bean.GameAccountDetailBean;
import com.ralrora.yay.bean.HxUserBean;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.NormalOrderSkillDetailBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.bean.PackageCourtDetailBean;
import com.ralrora.yay.bean.PackageDetailBasicInfoBean;
import com.ralrora.yay.bean.PersonMainSkillCourtBean;
import com.ralrora.yay.bean.SendGiftBean;
import com.ralrora.yay.bean.UserMainPageBean;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.event.ChatOrderUpdateEvent;
import com.ralrora.yay.event.ChatServerSkillListEvent;
import com.ralrora.yay.event.GameAccountSendEvent;
import com.ralrora.yay.event.MessageUpdateEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.SendGiftUseCase;
import com.ralrora.yay.network.usecase.SendRedPacketUseCase;
import com.ralrora.yay.ui.dialogfragment.ChooseGameAccountDialogFragment;
import com.ralrora.yay.ui.dialogfragment.ChooseSkillExplicitDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SendGiftDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.CourtExplicitOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.ExplicitOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.PayOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.PersonMainActivity;
import com.ralrora.yay.ui.message.activity.VideoCallActivity;
import com.ralrora.yay.ui.message.activity.VoiceCallActivity;
import com.ralrora.yay.ui.message.viewmodel.ChatViewModel;
import com.ralrora.yay.ui.mine.activity.ChooseGameAccountActivity;
import com.ralrora.yay.utils.GlideUtils;
import com.ralrora.yay.widget.ChatRowVoiceCall;
import com.sunfusheng.glideimageview.GlideImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper, YayListeners.OnDialogDismissListener, YayListeners.OnSendGiftListener, YayListeners.OnLoadDataFinishListener<Object>, View.OnClickListener, YayListeners.OnChooseSkillExplicitListener {
    /**
     * Created in onActivityCreated, which the fragment lifecycle runs before onResume uses it
     * without a null check; onDestroy still guards against null.
     */
    private ChatViewModel chatViewModel;

    /**
     * Peer's chat id from the "extra_user_user_id" argument; it is the message recipient, the call
     * target, the object_id of gift and red-packet requests, and the id compared in onAvatarClick.
     */
    protected String toChatUserEaseId = "";
    protected String toChatUserNick = "";
    protected String toChatUserAvatar = "";
    /**
     * Logged-in user from HxDaoManager; its ease id is compared with the order's serverId to
     * decide whether this user placed the order or serves it, and it is dereferenced without a
     * null check.
     */
    protected HxUserBean currentUser;
    /**
     * Set when the user-info request returns through onLoadFinish; onChooseSkillExplicit converts
     * it to the member bean of a new order, so it stays null until that request finishes.
     */
    private UserMainPageBean userMainPageBean;
    /**
     * Latest skill list received over EventBus; extend-menu item 4 does nothing until one has
     * arrived.
     */
    private ChatServerSkillListEvent chatServerSkillListEvent;
    private PackageCourtDetailBean packageCourtDetailBean;
    private NormalOrderSkillDetailBean normalOrderSkillDetailBean;

    /**
     * Copied from the launch object in onActivityCreated; the name, price and unit fill the banner
     * only while no order exists.
     */
    private String productName;
    private String productThumb;
    private String productPrice;
    private String productUnit;
    /**
     * Parcelable passed as "param_object"; only NormalOrderSkillDetailBean and
     * PackageCourtDetailBean are recognised, and any other type leaves the product fields null and
     * skillId empty.
     */
    private Object object;
    /**
     * Order from the latest ChatOrderInfoBean; when null the action button starts a new order,
     * otherwise it acts on this order according to status.
     */
    private OrderDetailBean orderDetailBean;


    private TextView tvSkillName;
    private TextView tvSkillPrice;
    private TextView tvSkillTime;
    private TextView tvOrderAction;
    private LinearLayout layoutOrderProgress;
    private LinearLayout layoutChatOrder;

    /**
     * Starts as an empty string so getChatOrderInfo receives "" rather than null when no skill
     * object was passed.
     */
    private String skillId = "";
    /**
     * Copied from the order in orderStart; onClick compares it with the current user's id to
     * choose the same side that orderStart drew.
     */
    private String serverId;
    private TextView tvOrderStatusFirst;
    private TextView tvOrderStatusSecond;
    private TextView tvOrderStatusThird;
    private TextView tvOrderStatusFourth;
    private ImageView ivOrderStatus;
    /**
     * Order status copied in orderStart; onClick reads it, so the button always acts on the status
     * that was last drawn.
     */
    private int status = 0;
    private GlideImageView ivSkillAvatar;

    /**
     * Callers pass the peer's id, name, avatar, the chat type and an optional "param_object" in
     * this bundle; onActivityCreated reads them back by those keys.
     */
    public static ChatFragment newInstance(Bundle fragmentArgs) {
        ChatFragment chatFragment = new ChatFragment();
        chatFragment.setArguments(fragmentArgs);
        return chatFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        // The chat type falls back to 1 when the argument is absent.
        chatType = fragmentArgs.getInt("chatType", 1);
        toChatUserEaseId = fragmentArgs.getString("extra_user_user_id");
        toChatUserNick = fragmentArgs.getString("extra_user_name");
        toChatUserAvatar = fragmentArgs.getString("extra_user_avatar");
        object = fragmentArgs.getParcelable("param_object");
        // Both branches copy the same four display fields and the skill id, but the id comes from
        // get_id() for a normal skill and from getSkillId() for a package.
        if (object instanceof NormalOrderSkillDetailBean) {
            normalOrderSkillDetailBean = (NormalOrderSkillDetailBean) object;
            productName = normalOrderSkillDetailBean.getSkill().getProductName();
            productThumb = normalOrderSkillDetailBean.getSkill().getProductThumb();
            productPrice = normalOrderSkillDetailBean.getSkill().getPrice();
            productUnit = normalOrderSkillDetailBean.getSkill().getUnit();
            skillId = normalOrderSkillDetailBean.getSkill().get_id();
        } else if (object instanceof PackageCourtDetailBean) {
            packageCourtDetailBean = (PackageCourtDetailBean) object;
            productName = packageCourtDetailBean.getSkill().getProductName();
            productThumb = packageCourtDetailBean.getSkill().getProductThumb();
            productPrice = packageCourtDetailBean.getSkill().getPrice();
            productUnit = packageCourtDetailBean.getSkill().getUnit();
            skillId = packageCourtDetailBean.getSkill().getSkillId();
        }
        // Must be non-null here, because the next requests and every later message dereference it.
        currentUser = HxDaoManager.getCurrentUserBean();
        chatViewModel = new ChatViewModel(getContext());
        chatViewModel.setOnLoadDataFinishListener(this);
        // Both requests answer asynchronously through onLoadFinish, which this fragment registered
        // as the listener just above.
        chatViewModel.getUserMainSkillInfo(toChatUserEaseId);
        chatViewModel.getUserInfo(currentUser.getEaseId(), toChatUserEaseId);
        applyPermission();
        // Runs after super.onActivityCreated so that getView() already returns the inflated layout
        // in which initViews looks up the banner.
        initViews();
    }


    /**
     * Binds the order banner views from the fragment layout and wires the two click targets;
     * calling it before the view exists would make getView() return null.
     */
    public void initViews() {
        tvSkillName = getView().findViewById(R.id.tv_chat_order_skill_name);
        tvSkillPrice = getView().findViewById(R.id.tv_chat_order_skill_price);
        tvSkillTime = getView().findViewById(R.id.tv_chat_order_skill_time);
        tvOrderAction = getView().findViewById(R.id.tv_chat_order_action);
        layoutOrderProgress = getView().findViewById(R.id.layout_chat_order_progress);
        ivOrderStatus = getView().findViewById(R.id.iv_chat_order_order_status);
        tvOrderStatusFirst = getView().findViewById(R.id.tv_chat_order_status_first);
        tvOrderStatusSecond = getView().findViewById(R.id.tv_chat_order_status_second);
        tvOrderStatusThird = getView().findViewById(R.id.tv_chat_order_status_third);
        tvOrderStatusFourth = getView().findViewById(R.id.tv_chat_order_status_fourth);
        ivSkillAvatar = getView().findViewById(R.id.iv_chat_order_skill_avatar);
        layoutChatOrder = getView().findViewById(R.id.layout_chat_order);

        // The right side of the title bar opens the peer's profile, the same page an avatar click
        // opens.
        titleBar.setRightLayoutClickListener(v -> goPersonMainPage());
        tvOrderAction.setOnClickListener(this);
    }

    /**
     * Opens the peer's profile page, passing the peer's chat id under the key "id".
     */
    private void goPersonMainPage() {
        Intent intent = new Intent(getContext(), PersonMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", toChatUserEaseId);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Registers this fragment as helper before the base setup runs, so the helper is already
     * assigned whenever that setup consults it.
     */
    @Override
    protected void setUpView() {
        setChatFragmentHelper(this);
        super.setUpView();
    }

    /**
     * Requests the order again each time the screen returns to the foreground, so the banner
     * reflects changes made on other screens such as payment.
     */
    @Override
    public void onResume() {
        chatViewModel.getChatOrderInfo(toChatUserEaseId, skillId);
        super.onResume();
    }

    /**
     * Dispatches on the runtime type of the result: a ChatOrderInfoBean redraws the banner, a
     * UserMainPageBean is stored for later orders, and any other type is ignored.
     */
    @Override
    public void onLoadFinish(Object object) {
        if (object != null) {
            if (object instanceof ChatOrderInfoBean) {
                ChatOrderInfoBean chatOrderInfoBean = (ChatOrderInfoBean) object;
                orderDetailBean = chatOrderInfoBean.getOrder();
                // The banner is shown whenever an order exists; with no order it is hidden here
                // and reopened below only if a launch object was passed.
                if (orderDetailBean != null) {
                    layoutChatOrder.setVisibility(View.VISIBLE);
                } else {
                    layoutChatOrder.setVisibility(View.GONE);
                }

                if (orderDetailBean != null) {
                    orderStart();
                } else if (this.object != null) {
                    tvSkillPrice.setVisibility(View.VISIBLE);
                    layoutOrderProgress.setVisibility(View.GONE);
                    layoutChatOrder.setVisibility(View.VISIBLE);
                    tvOrderAction.setText("下单");
                    if (object != null) {
                        // The thumbnail comes from the skill in the server reply, while the name,
                        // price and unit come from the launch object.
                        GlideUtils.loadImage(ivSkillAvatar, chatOrderInfoBean.getSkill().getProductThumb());
                        ivSkillAvatar.setRadius(4);
                        tvSkillName.setText(productName);
                        // The price and unit are joined with no space, so price "30" and unit "h"
                        // show as "30h".
                        tvSkillPrice.setText(MessageFormat.format("{0}{1}", productPrice, productUnit));
                    }
                }
            } else if (object instanceof UserMainPageBean) {
                userMainPageBean = (UserMainPageBean) object;
            }
        }
    }

    /**
     * Draws an existing order: hides the price, shows the progress bar and the time line, then
     * highlights one progress label and sets the action button from the status and from which side
     * the user is on.
     */
    private void orderStart() {
        tvSkillPrice.setVisibility(View.GONE);
        layoutOrderProgress.setVisibility(View.VISIBLE);
        // The time line is the begin time, a space, then count and unit joined; begin "10:00",
        // count 2 and unit "h" give "10:00 2h".
        tvSkillTime.setText(MessageFormat.format("{0} {1}{2}", orderDetailBean.getBeginTime(), orderDetailBean.getNum(), orderDetailBean.getProductUnit()));
        GlideUtils.loadImage(ivSkillAvatar, orderDetailBean.getProductThumb());
        ivSkillAvatar.setRadius(4);
        tvSkillName.setText(orderDetailBean.getProductName());

        serverId = orderDetailBean.getServerId();
        status = orderDetailBean.getStatus();

        // The current user is not the order's server, so this is the ordering side: status 1
        // offers "付款", status 2 has no action, statuses 3 and 4 offer "完成", and status 6 has no
        // action.
        if (!currentUser.getEaseId().equals(serverId)) {
            switch (status) {
                // Statuses 1 and 2 both highlight the first progress label and differ only in its
                // text and in the button.
                case 1:
                    ivOrderStatus.setImageResource(R.drawable.icon_chat_order_progress_wait_sure);
                    tvOrderStatusFirst.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                    tvOrderStatusFirst.setText("待付款");
                    tvOrderAction.setText("付款");
                    tvOrderAction.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ivOrderStatus.setImageResource(R.drawable.icon_chat_order_progress_wait_sure);
                    tvOrderStatusFirst.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                    tvOrderStatusFirst.setText("待确认");
                    tvOrderAction.setVisibility(View.GONE);
                    break;
                case 3:
                    ivOrderStatus.setImageResource(R.drawable.icon_chat_order_progress_wait_service);
                    tvOrderStatusSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                    tvOrderStatusSecond.setText("待服务");
                    tvOrderAction.setText("完成");
                    tvOrderAction.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    ivOrderStatus.setImageResource(R.drawable.icon_chat_order_progress_in_progress);
                    tvOrderStatusThird.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                    tvOrderStatusThird.setText("服务中");
                    tvOrderAction.setText("完成");
                    tvOrderAction.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    ivOrderStatus.setImageResource(R.drawable.icon_chat_order_progress_done);
                    tvOrderStatusFourth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                    tvOrderStatusFourth.setText("已完成");
                    tvOrderAction.setVisibility(View.GONE);
                    // A status with no case here leaves the image, labels and button as they were
                    // before.
                    break;
            }
        } else {
            // The current user serves the order: only status 2 offers an action ("接单"), statuses
            // 3, 4 and 6 hide the button, and status 1 has no case on this side.
            switch (status) {
                case 2:
                    ivOrderStatus.setImageResource(R.drawable.icon_chat_order_progress_wait_sure);
                    tvOrderStatusFirst.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                    tvOrderStatusFirst.setText("待接单");
                    tvOrderAction.setVisibility(View.VISIBLE);
                    tvOrderAction.setText("接单");
                    break;
                case 3:
                    ivOrderStatus.setImageResource(R.drawable.icon_chat_order_progress_wait_service);
                    tvOrderStatusSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                    tvOrderStatusSecond.setText("待服务");
                    tvOrderAction.setVisibility(View.GONE);
                    break;
                case 4:
                    ivOrderStatus.setImageResource(R.drawable.icon_chat_order_progress_in_progress);
                    tvOrderStatusThird.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                    tvOrderStatusThird.setText("服务中");
                    tvOrderAction.setVisibility(View.GONE);
                    break;
                case 6:
                    ivOrderStatus.setImageResource(R.drawable.icon_chat_order_progress_done);
                    tvOrderStatusFourth.setText("已完成");
                    tvOrderStatusFourth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_1b));
                    tvOrderAction.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * The action button follows the same rules as orderStart, which labelled it from the same
     * orderDetailBean, serverId and status.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chat_order_action:
                if (orderDetailBean == null) {
                    // Without an order or a launch object there is nothing to order, so the tap is
                    // ignored.
                    if (this.object == null) {
                        return;
                    }

                    // Starts the order screen that matches the launch type and passes the same
                    // bean under "param_object".
                    if (this.object instanceof NormalOrderSkillDetailBean) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("param_object", normalOrderSkillDetailBean);
                        Intent intent = new Intent(getActivity(), ExplicitOrderActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (this.object instanceof PackageCourtDetailBean) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("param_object", packageCourtDetailBean);
                        Intent intent = new Intent(getActivity(), CourtExplicitOrderActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    // Ordering side: status 1 opens payment with the order, statuses 3 and 4 both
                    // call finishOrder, and every other status does nothing.
                    if (!currentUser.getEaseId().equals(serverId)) { // 下单方
                        if (status == 1) { // 待付款
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("param_object", orderDetailBean);
                            Intent intent = new Intent(getActivity(), PayOrderActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (status == 3) {// 待服务
                            chatViewModel.finishOrder(orderDetailBean.getOrderId(), currentUser.getEaseId());
                        } else if (status == 4) { // 服务中
                            chatViewModel.finishOrder(orderDetailBean.getOrderId(), currentUser.getEaseId());
                        }
                    } else { // 服务方
                        // Serving side: only status 2 calls receiveOrder; taps in other statuses
                        // do nothing.
                        if (status == 2) {
                            chatViewModel.receiveOrder(orderDetailBean.getOrderId(), currentUser.getEaseId());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Every message sent through this class, including gift, red-packet and game-account messages,
     * passes here and posts a MessageUpdateEvent after the base send.
     */
    @Override
    public void sendMessage(EMMessage message) {
        super.sendMessage(message);
        EventBus.getDefault().post(new MessageUpdateEvent());
    }

    /**
     * Stamps the sender's avatar, id and nickname on each outgoing message under the same keys
     * this fragment reads from its own arguments.
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        message.setAttribute("extra_user_avatar", currentUser.getAvatar());
        message.setAttribute("extra_user_user_id", currentUser.getEaseId());
        message.setAttribute("extra_user_name", currentUser.getNikeName());
    }

    /**
     * make a voice call
     */
    protected void startVoiceCall() {
        // A call is only started while the chat client is connected; otherwise a toast is shown
        // and the extend menu stays open.
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            // The callee's id, avatar and nickname go to the call screen, and isComingCall false
            // marks the call as outgoing.
            startActivity(new Intent(getActivity(), VoiceCallActivity.class).putExtra("username", toChatUserEaseId)
                    .putExtra("isComingCall", false).putExtra("toChatUserAvatar", toChatUserAvatar).putExtra("userNick", toChatUserNick));
            inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * make a video call
     */
    protected void startVideoCall() {
        // Same checks and extras as startVoiceCall, but the video call screen is opened.
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            startActivity(new Intent(getActivity(), VideoCallActivity.class).putExtra("username", toChatUserEaseId)
                    .putExtra("isComingCall", false).putExtra("toChatUserAvatar", toChatUserAvatar).putExtra("userNick", toChatUserNick));
            inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * Hides the extend menu, the keyboard and the whole input bar while the gift dialog is open;
     * onDialogDismiss shows the input bar again, so both listeners must be set.
     */
    private void sendGift() {
        inputMenu.hideExtendMenuContainer();
        hideKeyboard();
        hideSoftKeyboard();
        inputMenu.setVisibility(View.GONE);
        SendGiftDialogFragment sendGiftDialogFragment = SendGiftDialogFragment.newInstance();
        sendGiftDialogFragment.setOnDialogDismissListener(this);
        sendGiftDialogFragment.setOnSendGiftListener(this);
        sendGiftDialogFragment.show(getChildFragmentManager(), "");
    }


    /**
     * Does nothing when the fragment is not attached, and asks only if at least one of the three
     * permissions is missing.
     */
    public void applyPermission() {
        if (getActivity() == null)
            return;
        RxPermissions rxPermission = new RxPermissions(getActivity());
        if (!rxPermission.isGranted(Manifest.permission.RECORD_AUDIO) ||
                !rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // RxPermissions emits a single true only when all requested permissions are granted,
            // so one denial is enough to show the toast.
            rxPermission.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .map(aBoolean -> aBoolean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                        }
                    });
        }
    }


    @Override
    public void onEnterToChatDetails() {
    }

    /**
     * Only the peer's avatar opens a profile; the user's own avatar and empty names are ignored.
     */
    @Override
    public void onAvatarClick(String username) {
        if (!TextUtils.isEmpty(username)) {
            if (username.equals(toChatUserEaseId)) {
                goPersonMainPage();
            }
        }
    }

    @Override
    public void onAvatarLongClick(String username) {

    }


    /**
     * A bubble with a game-account attribute has its JSON parsed back into a GameAccountDetailBean
     * and shown in a dialog with mode "game_account_check"; every click returns false.
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        String game_account = "";
        if (isExtraMsg(message, "extra_game_count_share_key")) {
            try {
                // A failed lookup leaves game_account empty, so no dialog is shown.
                game_account = message.getStringAttribute("extra_game_count_share_key");
            } catch (HyphenateException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(game_account)) {
                Gson gson = new Gson();
                ChooseGameAccountDialogFragment chooseGameAccountDialogFragment = ChooseGameAccountDialogFragment.newInstance(gson.fromJson(game_account, GameAccountDetailBean.class), "game_account_check");
                chooseGameAccountDialogFragment.show(getFragmentManager(), "");
            }
        }
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {

    }


    /**
     * Item ids 1 to 6 map to album, voice call, video call, skill choice, gift and game account;
     * any other id is ignored and every case returns false.
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {

        switch (itemId) {
            case 1: //相册
                selectImage();
                break;
            case 2: //语音通话
                startVoiceCall();
                break;
            case 3: //视频通话
                startVideoCall();
                break;
            case 4: //选择技能
                if (chatServerSkillListEvent != null) {
                    // The dialog lists the common and monopoly skills from the stored event, and
                    // its choice comes back through onChooseSkillExplicit.
                    ChooseSkillExplicitDialogFragment chooseSkillExplicitDialogFragment = ChooseSkillExplicitDialogFragment.newInstance(chatServerSkillListEvent.getPersonMainSkillInfoBean().getCommon(), chatServerSkillListEvent.getPersonMainSkillInfoBean().getMonopoly());
                    chooseSkillExplicitDialogFragment.setOnChooseSkillExplicitListener(this);
                    chooseSkillExplicitDialogFragment.show(getChildFragmentManager(), "");
                }
                break;
            case 5: //礼物
                sendGift();
                break;
            case 6: //游戏账号
                // The account screen is opened without a result callback; onGameAccountSend sends
                // any account delivered in a GameAccountSendEvent.
                startActivity(new Intent(getActivity(), ChooseGameAccountActivity.class));
                break;
        }
        return false;
    }

    /**
     * Opens a single-choice picker that loads images with Glide; each selection with a non-empty
     * original path is sent at once as an image message.
     */
    public void selectImage() {
        RxGalleryFinal
                .with(getActivity())
                .image()
                .radio()
                .imageLoader(ImageLoaderType.GLIDE)
                .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        String media = imageRadioResultEvent.getResult().getOriginalPath();
                        if (!TextUtils.isEmpty(media)) {
                            sendImageMessage(media);
                        }
                        Logger.i("只要选择图片就会触发");
                    }
                })
                .openGallery();
    }


    /**
     * 文本 礼物
     *
     * @param sendGiftBean
     */
    public void sendGiftTextMessage(SendGiftBean sendGiftBean) {
        // A null bean sends nothing; the message body is the fixed text "[礼物]" and the gift itself
        // travels as JSON under "extra_gift_key", the key CustomChatRowProvider uses to draw a
        // gift row.
        if (sendGiftBean != null) {
            EMMessage message = EMMessage.createTxtSendMessage("[礼物]", toChatUserEaseId);
            message.setAttribute("extra_gift_key", GsonUtil.toJson(sendGiftBean));
            sendMessage(message);
            if (inputMenu != null) {
                inputMenu.hideExtendMenuContainer();
            }
        }
    }

    /**
     * 文本 游戏账号
     *
     * @param gameAccountDetailBean
     */
    public void sendGameAccountTextMessage(GameAccountDetailBean gameAccountDetailBean) {
        // Same pattern as the gift message; the account JSON goes under
        // "extra_game_count_share_key", which both the row provider and onMessageBubbleClick read.
        if (gameAccountDetailBean != null) {
            EMMessage message = EMMessage.createTxtSendMessage("[游戏账号]", toChatUserEaseId);
            message.setAttribute("extra_game_count_share_key", GsonUtil.toJson(gameAccountDetailBean));
            sendMessage(message);
            if (inputMenu != null) {
                inputMenu.hideExtendMenuContainer();
            }
        }
    }

    /**
     * 文本 红包
     *
     * @throws JSONException
     */
    public void sendRedPacketTextMessage(String redPacketPrice) throws JSONException {
        // An empty amount sends nothing; otherwise the attribute holds JSON with a title and a
        // money string, so "50" is stored as "50Y币".
        if (!TextUtils.isEmpty(redPacketPrice)) {
            EMMessage message = EMMessage.createTxtSendMessage("[红包]", toChatUserEaseId);
            JSONObject sendRedPacketBean = new JSONObject();
            sendRedPacketBean.put("title", "红包");
            sendRedPacketBean.put("money", redPacketPrice + "Y币");
            message.setAttribute("extra_red_packet_key", sendRedPacketBean.toString());
            sendMessage(message);
            if (inputMenu != null) {
                inputMenu.hideExtendMenuContainer();
            }
        }
    }

    /**
     * 接口发送红包
     *
     * @param redPacketPrice
     */
    public void sendRedPacket(final String redPacketPrice) {
        // The server request runs first and the chat message is sent only in onSuccess; on error a
        // toast shows the server's message and nothing is sent.
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("member_id", currentUser.getEaseId());
        postRequestParams.put("fee", redPacketPrice);
        postRequestParams.put("object_id", toChatUserEaseId);
        SendRedPacketUseCase sendRedPacketUseCase = new SendRedPacketUseCase();
        sendRedPacketUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onSuccess(Object value) {
                try {
                    sendRedPacketTextMessage(redPacketPrice);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                showToast("红包发送失败\n" + errorMsg);
            }

            @Override
            public void onComplete() {
            }
        }, postRequestParams);
    }

    /**
     * 接口发送礼物
     */
    public void sendGiftType(final SendGiftBean sendGiftBean) {
        // Same order of steps as sendRedPacket, with the gift id as the request parameter; the
        // bean is read here to get that id.
        PostRequestParams postRequestParams = new PostRequestParams();
        postRequestParams.put("member_id", currentUser.getEaseId());
        postRequestParams.put("gift_id", sendGiftBean.getGiftId());
        postRequestParams.put("object_id", toChatUserEaseId);
        SendGiftUseCase sendGiftUseCase = new SendGiftUseCase();
        sendGiftUseCase.execute(new BaseResponseObserver() {
            @Override
            public void onSuccess(Object value) {
                sendGiftTextMessage(sendGiftBean);
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                showToast("礼物赠送失败\n" + errorMsg);
            }

            @Override
            public void onComplete() {
            }
        }, postRequestParams);
    }


    @Override
    public void onSendGift(String giftPrice, SendGiftBean sendGiftBean, String type) {
        switch (type) {
            case "send_gift":
                sendGiftType(sendGiftBean);
                break;
            case "send_read":
                sendRedPacket(giftPrice);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogDismiss() {
        inputMenu.setVisibility(View.VISIBLE);
    }


    @Override
    public void onChooseSkillExplicit(Object object) {
        String member = GsonUtil.toJson(userMainPageBean);
        NormalOrderDetailUserInfoBean memberBean = GsonUtil.fromJson(member, NormalOrderDetailUserInfoBean.class);
        if (object instanceof NormalOrderDetailBasicInfoBean) {
            NormalOrderSkillDetailBean normalOrderSkillDetailBean = new NormalOrderSkillDetailBean();
            NormalOrderDetailBasicInfoBean normalOrderDetailBasicInfoBean = (NormalOrderDetailBasicInfoBean) object;
            normalOrderSkillDetailBean.setSkill(normalOrderDetailBasicInfoBean);
            normalOrderSkillDetailBean.setMember(memberBean);
            Bundle bundle = new Bundle();
            bundle.putParcelable("param_object", normalOrderSkillDetailBean);
            Intent intent = new Intent(getActivity(), ExplicitOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (object instanceof PersonMainSkillCourtBean) {
            // The court skill is converted to PackageDetailBasicInfoBean the same way, by
            // serialising it and parsing the JSON into the other class.
            String packageCourt = GsonUtil.toJson(object);
            PackageDetailBasicInfoBean packageDetailBasicInfoBean = GsonUtil.fromJson(packageCourt, PackageDetailBasicInfoBean.class);
            PackageCourtDetailBean packageCourtDetailBean = new PackageCourtDetailBean();
            packageCourtDetailBean.setMember(memberBean);
            packageCourtDetailBean.setSkill(packageDetailBasicInfoBean);
            Bundle bundle = new Bundle();
            bundle.putParcelable("param_object", packageCourtDetailBean);
            Intent intent = new Intent(getActivity(), CourtExplicitOrderActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Requests the order again whenever any part of the app posts a ChatOrderUpdateEvent, which
     * redraws the banner through onLoadFinish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatOrderUpdate(ChatOrderUpdateEvent chatOrderUpdateEvent) {
        chatViewModel.getChatOrderInfo(toChatUserEaseId, skillId);
    }

    /**
     * Keeps only the most recent skill list, which extend-menu item 4 reads; null events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatServerSkillList(ChatServerSkillListEvent chatServerSkillListEvent) {
        if (chatServerSkillListEvent != null) {
            this.chatServerSkillListEvent = chatServerSkillListEvent;
        }
    }

    /**
     * Sends the account from the event as a game-account message; a null bean inside the event
     * sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameAccountSend(GameAccountSendEvent gameAccountSendEvent) {
        if (gameAccountSendEvent != null) {
            GameAccountDetailBean gameAccountDetailBean = gameAccountSendEvent.getGameAccountDetailBean();
            sendGameAccountTextMessage(gameAccountDetailBean);
        }
    }


    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new CustomChatRowProvider();
    }

    /**
     * 消息分类
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        //礼物：送，收
        private static final int MESSAGE_TYPE_SEND_GIFT = 1;
        private static final int MESSAGE_TYPE_REC_GIFT = 2;
        // 红包：送，收
        private static final int MESSAGE_TYPE_SEND_RED_PACKET = 3;
        private static final int MESSAGE_TYPE_REC_RED_PACKET = 4;
        // 游戏账号：送，收
        private static final int MESSAGE_TYPE_SENT_GAME_ACCOUNT = 5;
        private static final int MESSAGE_TYPE_REC_GAME_ACCOUNT = 6;
        // 语音通话：送，收
        private static final int MESSAGE_TYPE_SEND_VOICE_CALL = 7;
        private static final int MESSAGE_TYPE_REC_VOICE_CALL = 8;
        // 视频通话：送，收
        private static final int MESSAGE_TYPE_SEND_VIDEO_CALL = 9;
        private static final int MESSAGE_TYPE_REC_VIDEO_CALL = 10;

        @Override
        public int getCustomChatRowTypeCount() {
            // Ten matches the ten type constants above, numbered 1 to 10.
            return 10;
        }

        /**
         * Because of the check order, a message that carries both a call flag and a gift attribute
         * is classed as a call; RECEIVE maps to the received type and any other direction to the
         * sent type.
         */
        @Override
        public int getCustomChatRowType(EMMessage message) {
            // 先判断是不是自定义消息然后根据不同的消息类型返回不同的type值
            if (message.getType() == EMMessage.Type.TXT) {
                // 语音通话
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_REC_VOICE_CALL : MESSAGE_TYPE_SEND_VOICE_CALL;
                }
                // 视频通话
                else if (message.getBooleanAttribute("is_video_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_REC_VIDEO_CALL : MESSAGE_TYPE_SEND_VIDEO_CALL;
                }
                // 礼物
                else if (isExtraMsg(message, "extra_gift_key")) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_REC_GIFT : MESSAGE_TYPE_SEND_GIFT;
                }
                // 红包
                else if (isExtraMsg(message, "extra_red_packet_key")) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_REC_RED_PACKET : MESSAGE_TYPE_SEND_RED_PACKET;
                }
                // 游戏账号
                else if (isExtraMsg(message, "extra_game_count_share_key")) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_REC_GAME_ACCOUNT : MESSAGE_TYPE_SENT_GAME_ACCOUNT;
                }
            }
            // Non-text messages and text without any of these markers get type 0.
            return 0;
        }

        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if (message.getType() == EMMessage.Type.TXT) {
                // 语音通话 或 视频通话
                if (message.getBooleanAttribute("is_voice_call", false) || message.getBooleanAttribute("is_video_call", false)) {
                    return new ChatRowVoiceCall(getActivity(), message, position, adapter);
                }
                // 礼物
                else if (isExtraMsg(message, "extra_gift_key")) {
                    return new EaseChatRowGift(getActivity(), message, position, adapter);
                }
                // 红包
                else if (isExtraMsg(message, "extra_red_packet_key")) {
                    return new EaseChatRowRedPacket(getActivity(), message, position, adapter);
                }
                // 游戏账号
                else if (isExtraMsg(message, "extra_game_count_share_key")) {
                    return new EaseChatRowGameAccount(getActivity(), message, position, adapter);
                }
            }
            return null;
        }
    }

    /**
     * True only when the attribute exists and is non-empty; any exception from the lookup, such as
     * a missing attribute, counts as absent.
     */
    private boolean isExtraMsg(EMMessage eMMessage, String key) {
        try {
            String extra = eMMessage.getStringAttribute(key);
            if (!TextUtil.isEmpty(extra)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Unregisters from EventBus to match the registration in onActivityCreated and closes any
     * loading dialog the view model still shows.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (chatViewModel != null) chatViewModel.closeLoadDialog();
        super.onDestroy();
    }

}
