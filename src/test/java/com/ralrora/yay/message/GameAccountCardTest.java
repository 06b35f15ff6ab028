/*
 * Drives a member through sending one of their game accounts into a chat and then opening the sent
 * card. The chat's extend menu leads to the account chooser, where tapping an account opens
 * ChooseGameAccountDialogFragment. That dialog's send button posts the message and closes the
 * chooser. The same dialog fragment then shows the card from the chat, this time with its send
 * area hidden.
 */
package com.ralrora.yay.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.ChooseGameAccountDialogFragment;
import com.ralrora.yay.ui.message.activity.ChatActivity;
import com.ralrora.yay.ui.mine.activity.ChooseGameAccountActivity;

import org.json.JSONObject;
import org.junit.Test;

/**
 * One of the member's game accounts sent in chat as a card, and the card opened.
 */
public class GameAccountCardTest extends MessageTestCase {

    @Test
    public void chosenAccountGoesToTheChatAsACard() throws Exception {
        signIn("13800000001");
        ChatActivity chat = openChat();

        extendMenuItem(chat, "游戏账号").performClick();
        ChooseGameAccountActivity choose = follow(ChooseGameAccountActivity.class);
        RecyclerView games = choose.findViewById(R.id.lv_game_account);
        // The list fills asynchronously, so the test waits for two game rows before reading any
        // child; the first game's first account is the one sent.
        waitFor(() -> games.getChildCount() == 2);
        RecyclerView accounts = games.getChildAt(0).findViewById(R.id.rv_game_account_detail);
        accounts.getChildAt(0).performClick();
        idle();
        View card = accountDialog(choose);
        assertEquals("星耀", ((TextView) card.findViewById(R.id.tv_choose_game_account_rank)).getText().toString());
        card.findViewById(R.id.tv_choose_game_account_send).performClick();
        idle();

        // The account travels as a JSON string in a message attribute, so it is parsed back to
        // check its account field.
        EMMessage message = EMClient.getInstance().chatManager().getConversation(PEER).getLastMessage();
        JSONObject account = new JSONObject(message.getStringAttribute("extra_game_count_share_key"));
        assertEquals("小鹿的微信号", account.getString("account"));
        assertEquals("游戏账号 王者荣耀\n小鹿的微信号", lastMessageText(chat));
        assertEquals(true, choose.isFinishing());

        ListView messages = chat.findViewById(R.id.ease_message_list);
        // The adapter builds the last row directly, so the newest message is reached without
        // scrolling the list.
        View row = messages.getAdapter().getView(messages.getAdapter().getCount() - 1, null, messages);
        row.findViewById(R.id.ease_row_bubble).performClick();
        idle();
        View shown = accountDialog(chat);
        assertEquals("微信区", ((TextView) shown.findViewById(R.id.tv_choose_game_account_sever)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.layout_choose_game_account_send).getVisibility());
    }

    private static View accountDialog(FragmentActivity activity) {
        ChooseGameAccountDialogFragment card = fragment(activity, ChooseGameAccountDialogFragment.class);
        assertNotNull("no account card", card);
        // Finds the send button only to climb to the dialog's root view, from which callers read
        // the other card fields; a missing dialog fails the assertion above first.
        return card.getDialog().findViewById(R.id.tv_choose_game_account_send).getRootView();
    }
}
