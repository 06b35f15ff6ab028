package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageListener;
import com.hyphenate.easeui.databinding.EaseFragmentChatOrderBinding;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the EaseUI kit's chat screen, as customised for this app: a title bar, the order
 * strip (ease_fragment_chat_order), the messages with the peer and an input menu whose extend menu
 * holds the app's six items (ids 1 to 6). Its arguments carry the peer's IM id (extra_user_user_id)
 * and name (extra_user_name). Messages go through the local IM store (EMClient); while the screen
 * is in front, messages from the peer show at once and count as read.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener, EaseChatRow.MessageListItemClickListener {
    private static final String[] EXTEND_MENU_ITEMS = {"相册", "语音通话", "视频通话", "选择技能", "礼物", "游戏账号"};

    /**
     * What a subclass adds to the chat screen.
     */
    public interface EaseChatFragmentHelper {

        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    protected EaseTitleBar titleBar;
    protected EaseChatInputMenu inputMenu;
    private EaseFragmentChatOrderBinding mBinding;
    private EaseChatFragmentHelper mChatFragmentHelper;
    private MessageAdapter mMessageAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = EaseFragmentChatOrderBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentArgs = getArguments();
        toChatUsername = fragmentArgs.getString("extra_user_user_id");
        titleBar = mBinding.easeTitleBar;
        inputMenu = mBinding.easeInputMenu;
        setUpView();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        mChatFragmentHelper = chatFragmentHelper;
    }

    protected void setUpView() {
        String name = fragmentArgs.getString("extra_user_name");
        titleBar.setTitle(TextUtils.isEmpty(name) ? toChatUsername : name);
        titleBar.setLeftLayoutClickListener(v -> getActivity().onBackPressed());
        titleBar.setRightLayoutClickListener(v -> {
            if (mChatFragmentHelper != null) {
                mChatFragmentHelper.onEnterToChatDetails();
            }
        });
        for (int i = 0; i < EXTEND_MENU_ITEMS.length; i++) {
            inputMenu.registerExtendMenuItem(EXTEND_MENU_ITEMS[i], i + 1);
        }
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
            }

            @Override
            public void onExtendMenuItemClick(int itemId, View view) {
                if (mChatFragmentHelper != null) {
                    // The helper's boolean answer is ignored here, and no item gets a default
                    // action. In the EaseUI kit, the fragment handles its own built-in extend menu
                    // items itself when the helper returns false.
                    mChatFragmentHelper.onExtendMenuItemClick(itemId, view);
                }
            }
        });
        mMessageAdapter = new MessageAdapter(mChatFragmentHelper == null ? null : mChatFragmentHelper.onSetCustomChatRowProvider());
        mBinding.easeMessageList.setAdapter(mMessageAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * Sends message to the peer, with the attributes the helper sets.
     */
    public void sendMessage(EMMessage message) {
        if (mChatFragmentHelper != null) {
            mChatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    public void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, toChatUsername));
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        FragmentActivity activity = getActivity();
        for (EMMessage message : messages) {
            if (activity != null && message.conversationId().equals(toChatUsername)) {
                activity.runOnUiThread(this::refreshMessages);
                return;
            }
        }
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        if (mChatFragmentHelper != null) {
            // The helper's boolean answer is dropped here, and a tap on a bubble does nothing
            // more. In the EaseUI kit, false lets the row's default bubble action run.
            mChatFragmentHelper.onMessageBubbleClick(message);
        }
    }

    @Override
    public void onBubbleLongClick(EMMessage message) {
        if (mChatFragmentHelper != null) {
            mChatFragmentHelper.onMessageBubbleLongClick(message);
        }
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (mChatFragmentHelper != null) {
            mChatFragmentHelper.onAvatarClick(username);
        }
    }

    @Override
    public void onUserAvatarLongClick(String username) {
        if (mChatFragmentHelper != null) {
            mChatFragmentHelper.onAvatarLongClick(username);
        }
    }

    /**
     * Hides the soft keyboard of whatever view has the focus.
     */
    protected void hideKeyboard() {
        View focus = getActivity().getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard of the input menu's text box.
     */
    protected void hideSoftKeyboard() {
        inputMenu.hideSoftKeyboard();
    }

    protected void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the conversation as the store has it, all read, the last message in view.
     */
    private void refreshMessages() {
        if (mMessageAdapter == null) {
            return;
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        mMessageAdapter.setMessages(conversation == null ? new ArrayList<>() : conversation.getAllMessages());
        mBinding.easeMessageList.setSelection(mMessageAdapter.getCount() - 1);
    }

    /**
     * The rows of the message list: the kit's text and image rows (types 0 and 1) and the
     * provider's rows (its type plus 1).
     */
    private class MessageAdapter extends BaseAdapter {
        private final EaseCustomChatRowProvider mProvider;
        private List<EMMessage> mMessages = new ArrayList<>();

        MessageAdapter(EaseCustomChatRowProvider provider) {
            mProvider = provider;
        }

        void setMessages(List<EMMessage> messages) {
            mMessages = new ArrayList<>(messages);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2 + (mProvider == null ? 0 : mProvider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            int customType = mProvider == null ? 0 : mProvider.getCustomChatRowType(message);
            if (customType > 0) {
                return customType + 1;
            }
            return message.getType() == EMMessage.Type.IMAGE ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRow row = (EaseChatRow) convertView;
            if (row == null && getItemViewType(position) > 1) {
                row = mProvider.getCustomChatRow(message, position, this);
            }
            if (row == null) {
                row = message.getType() == EMMessage.Type.IMAGE
                        ? new EaseChatRowImage(getActivity(), message, position, this)
                        : new EaseChatRowText(getActivity(), message, position, this);
            }
            row.setUpView(message, EaseChatFragment.this);
            return row;
        }
    }
}
