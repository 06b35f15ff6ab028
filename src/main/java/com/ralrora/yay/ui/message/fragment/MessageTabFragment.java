/*
 * Message tab that merges Hyphenate chat conversations from EMClient with locally stored
 * notifications into one list, newest first, and passes it to ConversationAdapter.
 * loadConversationList runs on every onResume and on every MessageUpdateEvent. Each run also posts
 * an UnReadMessageEvent carrying the summed unread count of the items it listed. Items are wrapped
 * as a Pair of a timestamp and the object, so the two unrelated types can be sorted together by
 * ConversationTimeCompare before the timestamps are dropped.
 */
package com.ralrora.yay.ui.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Pair;

import com.base.library.utils.CollectionsUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.ConversationAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.databinding.FragmentMessagePageBinding;
import com.ralrora.yay.db.NotificationDaoManager;
import com.ralrora.yay.event.MessageUpdateEvent;
import com.ralrora.yay.event.UnReadMessageEvent;
import com.ralrora.yay.ui.message.activity.FocusFansManagerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageTabFragment extends BaseFragment {

    private static final String TAG = "MessageTabFragment";
    private ConversationAdapter conversationAdapter;
    private FragmentMessagePageBinding binding;

    public static MessageTabFragment newInstance() {

        Bundle args = new Bundle();

        MessageTabFragment fragment = new MessageTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_message_page;
    }

    @Override
    protected void initData() {
        binding = (FragmentMessagePageBinding) mBinding;
        // The adapter must exist before loadConversationList runs, because that method calls
        // setList on it without a check.
        conversationAdapter = new ConversationAdapter(this);
        binding.lvMessageCenter.setAdapter(conversationAdapter);
        binding.lvMessageCenter.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    protected void initViews() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mToolbarHelper.init("消息");
        // The right toolbar icon opens FocusFansManagerActivity.
        mToolbarHelper.setRightIcon(R.drawable.icon_chat_friend, () -> readyGo(FocusFansManagerActivity.class));
    }

    /**
     * 刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        loadConversationList();

    }


    /**
     * Orders by descending timestamp: for times 100 and 200, compare(100, 200) returns 1, so 200
     * comes first. Equal times return 0, and because Collections.sort is stable, such items keep
     * insertion order, which puts conversations ahead of notifications.
     */
    class ConversationTimeCompare implements Comparator<Pair<Long, Object>> {

        @Override
        public int compare(Pair<Long, Object> con1, Pair<Long, Object> con2) {

            // equals compares the boxed Long values; == would compare references, while < unboxes
            // and compares numbers.
            if (con1.first.equals(con2.first)) {
                return 0;
            } else {
                if (con1.first < con2.first) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    private List<Pair<Long,Object>> sortConversationByLastChatTime(List<Pair<Long,Object>> conversationList) {
        Collections.sort(conversationList, new ConversationTimeCompare());
        return conversationList;
    }

    /**
     * Runs on the main thread, so the adapter update inside loadConversationList happens on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageUpdate(MessageUpdateEvent messageUpdateEvent) {
        loadConversationList();
    }

    @NonNull
    private List<Object> loadConversationList(){
        int unReadCount = 0;
        // Every conversation the chat client holds, keyed by conversation id; only the values are
        // used.
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();

        List<Pair<Long,Object>> sortList = new ArrayList<>();
        for (EMConversation conversation : conversations.values()){
            // Conversations with no messages are skipped, so getLastMessage is only called when a
            // message exists, and their unread counts are not added.
            if (conversation.getAllMessages().size()!=0){
                sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(),conversation));
                unReadCount+=conversation.getUnreadMsgCount();
            }
        }

        // Notifications are sorted by receive time; a null or empty list adds nothing.
        List<NotificationBean> notificationBeanList = NotificationDaoManager.getNotificationBeanList();
        if (!CollectionsUtil.isEmpty(notificationBeanList)) {
            for (NotificationBean notificationBean : notificationBeanList){
                sortList.add(new Pair<>(notificationBean.getReceiveTime(), notificationBean));
                unReadCount = unReadCount + notificationBean.getUnReadMsgCount();
            }
        }
        // If sorting throws, the stack trace is printed and the list is still shown in whatever
        // order it then holds.
        try {
            sortConversationByLastChatTime(sortList);
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Drops the timestamps and keeps only the conversation or notification objects, in sorted
        // order.
        List<Object> list = new ArrayList<>();
        for (Pair<Long,Object> sort : sortList){
            list.add(sort.second);
        }
        // Posted on every load, even with a count of 0. For example, conversations with 3 and 1
        // unread plus a notification with 2 give a count of 6.
        UnReadMessageEvent unReadMessageEvent = new UnReadMessageEvent();
        unReadMessageEvent.setUnReadMessageCount(unReadCount);
        EventBus.getDefault().post(unReadMessageEvent);
        conversationAdapter.setList(list);
        return list;
    }



    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
