/*
 * Exercises the message tab and one-to-one chat against the local IM: incoming messages are fed
 * through the IM's chat manager, notifications through the test server's Messages, and the tests
 * read the tab badge, the list rows, the chat's last text and the stored conversation. Calls go
 * through the chat's extend menu, with the IM's call manager standing in for the peer's answer.
 * Each test signs in first, then seeds messages, and only then opens or launches the screen it
 * checks, so that screen sees what is already stored and what arrives later.
 */
package com.ralrora.yay.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ralrora.yay.R;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.server.Messages;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.message.activity.ChatActivity;
import com.ralrora.yay.ui.message.activity.VoiceCallActivity;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;
import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The message list, one-to-one chat and calls, with the peer on the local IM.
 */
public class ChatTest extends MessageTestCase {

    /** 小雨 (13800000005), who never chatted with the signed-in member. */
    private static final String RAIN = "5a0000000000000000000105";

    @Test
    public void messageListMergesChatsAndNotificationsAndCountsUnread() throws Exception {
        signIn("13800000001");
        // Storing PEER with the name 阿杰 in the local user table is what gives the chat row that
        // title.
        HxDaoManager.addHxUserToDB(PEER, "", "阿杰");
        EMClient.getInstance().chatManager().receiveMessage(EMMessage.createTxtReceiveMessage("在吗", PEER));
        // A system notification for the signed-in member, 5a0000000000000000000101; deliverPushes
        // passes it on so the message tab counts it alongside the chat.
        new Messages(server().state()).system("5a0000000000000000000101", "activity", "周末活动", "充值送券", null);
        deliverPushes();

        MainActivity main = launch(MainActivity.class, null);
        RecyclerView list = openMessageTab(main);

        BGABadgeRadioButton messageButton = main.findViewById(R.id.rbtn_message_page);
        // One unread chat message plus one unread notification make a tab badge of 2.
        assertEquals("2", messageButton.getBadgeViewHelper().getBadgeText());
        EMClient.getInstance().chatManager().receiveMessage(EMMessage.createTxtReceiveMessage("人呢", PEER));
        idle();
        // The second message from PEER arrives while the tab is open and raises the badge to 3
        // without relaunching.
        assertEquals("3", messageButton.getBadgeViewHelper().getBadgeText());
        // Two rows, one chat row and one notification row, since both messages from PEER share a
        // single conversation.
        assertEquals(2, list.getAdapter().getItemCount());
        View chatRow = rowWithTitle(list, "阿杰");
        assertEquals("人呢", ((TextView) chatRow.findViewById(R.id.tv_conversation_content)).getText().toString());
        // The chat row's own badge counts only its two unread messages, and its content shows the
        // latest, 人呢.
        assertEquals("2", ((BGABadgeRelativeLayout) chatRow).getBadgeViewHelper().getBadgeText());

        chatRow.performClick();
        ChatActivity chat = follow(ChatActivity.class);
        assertEquals("人呢", lastMessageText(chat));
        // Opening the chat marks the conversation read, so its unread count drops to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(PEER).getUnreadMsgCount());
    }

    @Test
    public void firstMessageFromAStrangerShowsItsSender() throws Exception {
        signIn("13800000001");
        // RAIN is not in the local user table, so the row's title and the chat's peer come only
        // from the extra_user_* attributes set on this message.
        EMMessage hello = EMMessage.createTxtReceiveMessage("约吗", RAIN);
        hello.setAttribute("extra_user_avatar", "");
        hello.setAttribute("extra_user_user_id", RAIN);
        hello.setAttribute("extra_user_name", "小雨");
        EMClient.getInstance().chatManager().receiveMessage(hello);

        rowWithTitle(openMessageTab(launch(MainActivity.class, null)), "小雨").performClick();

        ChatActivity chat = follow(ChatActivity.class);
        // The chat is opened with the sender id taken from the message's extra_user_user_id
        // attribute.
        assertEquals(RAIN, chat.getIntent().getStringExtra("extra_user_user_id"));
        assertEquals("约吗", lastMessageText(chat));
    }

    @Test
    public void chatSendsTextAndShowsThePeersReply() throws Exception {
        signIn("13800000001");
        ChatActivity chat = openChat();

        ((TextView) chat.findViewById(R.id.ease_input_text)).setText("今晚一起上分");
        // idle lets the send complete, after which the text is both drawn in the chat and stored
        // as the conversation's last message.
        chat.findViewById(R.id.ease_input_send).performClick();
        idle();
        assertEquals("今晚一起上分", lastMessageText(chat));
        assertEquals("今晚一起上分", EMClient.getInstance().chatManager().getConversation(PEER).getLastMessage().getText());

        // A reply arriving while the chat is open is appended to it without reopening.
        EMClient.getInstance().chatManager().receiveMessage(EMMessage.createTxtReceiveMessage("好的", PEER));
        idle();
        assertEquals("好的", lastMessageText(chat));
    }

    @Test
    public void voiceCallLeavesItsRecordInTheChat() throws Exception {
        signIn("13800000001");
        ChatActivity chat = openChat();

        extendMenuItem(chat, "语音通话").performClick();
        VoiceCallActivity call = follow(VoiceCallActivity.class);
        // The call screen shows 正在呼叫… until the peer answers, then switches to a running timer
        // that reads 00:00 at the moment of answering.
        assertEquals("正在呼叫…", ((TextView) call.findViewById(R.id.tv_call_state)).getText().toString());
        EMClient.getInstance().callManager().peerAnswer();
        idle();
        assertEquals("00:00", ((TextView) call.findViewById(R.id.tv_call_state)).getText().toString());
        call.findViewById(R.id.tv_call_hang_up).performClick();
        idle();

        // Hanging up finishes the call activity and stores a record in the conversation with PEER.
        assertTrue(call.isFinishing());
        EMMessage record = EMClient.getInstance().chatManager().getConversation(PEER).getLastMessage();
        // The record is told apart from text by the is_voice_call attribute; the false default
        // means a message without it fails this check.
        assertTrue(record.getBooleanAttribute("is_voice_call", false));
        // The record's text carries the call's duration in the same mm:ss form the timer showed,
        // here 00:00.
        assertEquals("通话时长 00:00", record.getText());
    }

    @Test
    public void callIsRefusedWhileTheImIsDisconnected() throws Exception {
        signIn("13800000001");
        ChatActivity chat = openChat();
        // The callback ignores the result; the logout only has to leave the IM disconnected before
        // the video call is tried.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });

        extendMenuItem(chat, "视频通话").performClick();

        // With the IM disconnected, the video call is refused with this toast instead of opening a
        // call screen.
        assertEquals("未连接到服务器", ShadowToast.getTextOfLatestToast());
    }
}
