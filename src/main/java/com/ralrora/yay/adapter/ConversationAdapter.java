/*
 * Renders a mixed list of NotificationBean and EMConversation items in one item_conversation
 * layout, choosing how to fill each row by the item's runtime type. Notification rows show a
 * title, a local icon, content, the receive time and an unread badge, and open a message-center
 * activity picked by message type. One-to-one chat rows look up the peer in HxDaoManager by
 * conversation id and open ChatActivity. Items of any other type, and conversations of other
 * types, get no fill in this method.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.HxUserBean;
import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.databinding.ItemConversationBinding;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.db.NotificationDaoManager;
import com.ralrora.yay.ui.message.activity.ChatActivity;
import com.ralrora.yay.ui.message.activity.ContendOrderCenterActivity;
import com.ralrora.yay.ui.message.activity.OrderMessageCenterActivity;
import com.ralrora.yay.ui.message.activity.OrderReceiveMessageCenterActivity;
import com.ralrora.yay.ui.message.activity.SystemMessageCenterActivity;
import com.ralrora.yay.utils.TimeHelper;

/**
 * The Object element type lets notifications and chat conversations share one list.
 */
public class ConversationAdapter extends BaseListAdapter<Object> {
  private BaseFragment baseFragment;

  public ConversationAdapter(BaseFragment baseFragment) {
    this.baseFragment = baseFragment;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(
        DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_conversation, parent,
            false));
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    ItemConversationBinding itemConversationBinding = (ItemConversationBinding) holder.binding;
    Object item = getItem(position);
    if (item instanceof NotificationBean) {
      NotificationBean notificationBean = (NotificationBean) item;
      itemConversationBinding.tvConversationTitle.setText(notificationBean.getTitle());
      itemConversationBinding.ivConversationAvatar.loadLocalCircleImage(notificationBean.getIconId(), R.drawable.icon_default_skill_thumb);
      itemConversationBinding.tvConversationContent.setText(notificationBean.getContent());
      itemConversationBinding.tvConversationTime.setText(TimeHelper.getTimeTipWithoutHHMM(notificationBean.getReceiveTime()));

      int unReadMsgCount = notificationBean.getUnReadMsgCount();
      // A badge is shown only for a positive count, and zero hides it.
      if (unReadMsgCount > 0) {
        itemConversationBinding.layoutConversationRoot.showTextBadge(unReadMsgCount + "");
      } else {
        itemConversationBinding.layoutConversationRoot.hiddenBadge();
      }
      // On tap it navigates first, then clears the stored unread count, then hides the badge so
      // the row updates without a rebind.
      itemConversationBinding.layoutConversationRoot.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          goMessageCenterList(notificationBean);
          NotificationDaoManager.clearNotificationUnReadCount(notificationBean.getMessageType());
          itemConversationBinding.layoutConversationRoot.hiddenBadge();
        }
      });
    }

    if (item instanceof EMConversation){
      EMConversation emConversation = (EMConversation) item;
      // Only one-to-one Chat conversations are filled here.
      if (emConversation.getType() ==  EMConversation.EMConversationType.Chat){
        EMMessage emMessage = emConversation.getLastMessage();
        int unreadMsgCount = emConversation.getUnreadMsgCount();

        // The peer is looked up by conversation id. If no record is found, no text, avatar, badge
        // or click listener is set for this row.
        HxUserBean userBean = HxDaoManager.getHxUserByEaseId(emConversation.conversationId());
        if (userBean != null){
          String nikeName = userBean.getNikeName();
          // A null or empty nickname shows as an empty title.
          itemConversationBinding.tvConversationTitle.setText(TextUtils.isEmpty(nikeName) ? "" : nikeName);
          itemConversationBinding.ivConversationAvatar.loadCircleImage(userBean.getAvatar(), R.drawable.icon_default_skill_thumb);
          itemConversationBinding.tvConversationContent.setText(EaseCommonUtils.getMessageDigest(emMessage,baseFragment.getContext()));
          itemConversationBinding.tvConversationTime.setText(TimeHelper.getTimeTipWithoutHHMM(emMessage.getMsgTime()));

          itemConversationBinding.layoutConversationRoot.setOnClickListener(v -> {
            // Marks the conversation read in the chat SDK before opening the chat. The badge is
            // then hidden locally.
            emConversation.markAllMessagesAsRead();
            Bundle bundle = new Bundle();
            // These extras carry the chat type, the peer's ease id, name and avatar to
            // ChatActivity.
            bundle.putInt("chatType", 1);
            bundle.putString("extra_user_user_id", userBean.getEaseId());
            if (userBean != null){
              bundle.putString("extra_user_name", TextUtils.isEmpty(nikeName) ? "" : nikeName);
              bundle.putString("extra_user_avatar", userBean.getAvatar());
            }
            baseFragment.readyGo(ChatActivity.class, bundle);
            itemConversationBinding.layoutConversationRoot.hiddenBadge();
          });

          if (unreadMsgCount > 0) {
            itemConversationBinding.layoutConversationRoot.showTextBadge(unreadMsgCount + "");
          } else {
            itemConversationBinding.layoutConversationRoot.hiddenBadge();
          }
        }
      }
    }
  }

  /**
   * Maps a notification's message type to its center activity, always passing the notification as
   * "param_object". The order and order_receive types also pass a TYPE filter of "all" or
   * "wait_receive".
   */
  private void goMessageCenterList(NotificationBean notificationBean) {
    String messageType = notificationBean.getMessageType();
    NotificationDaoManager.clearNotificationUnReadCount(messageType);
    // A String switch throws NullPointerException on a null type. An unknown type opens nothing,
    // though its unread count was already cleared.
    switch (messageType) {
      case "order":
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable("param_object", notificationBean);
        bundle1.putString("TYPE", "all");
        baseFragment.readyGo(OrderMessageCenterActivity.class, bundle1);
        break;
      case "order_contend":
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("param_object", notificationBean);
        baseFragment.readyGo(ContendOrderCenterActivity.class, bundle2);
        break;
      case "order_receive":
        Bundle bundle3 = new Bundle();
        bundle3.putParcelable("param_object", notificationBean);
        bundle3.putString("TYPE", "wait_receive");
        baseFragment.readyGo(OrderReceiveMessageCenterActivity.class, bundle3);
        break;
      case "system":
        Bundle bundle4 = new Bundle();
        bundle4.putParcelable("param_object", notificationBean);
        baseFragment.readyGo(SystemMessageCenterActivity.class, bundle4);
        break;
    }
  }
}
