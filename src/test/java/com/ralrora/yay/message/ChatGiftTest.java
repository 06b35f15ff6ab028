/*
 * Drives the chat's gift panel end to end: a signed-in member opens a chat with PEER, taps the
 * gift item of the extend menu, picks a gift or types a red-packet amount, and taps send. Each
 * test then checks the backend's balance and income through member(), the local IM conversation
 * with PEER and the last text the chat shows. openGiftPanel must run before pickGift, because
 * pickGift reads the gift grid that openGiftPanel waits for the pager to hold.
 */
package com.ralrora.yay.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.SendGiftDialogFragment;
import com.ralrora.yay.ui.message.activity.ChatActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * A gift or a red packet sent in chat, paid from the balance.
 */
public class ChatGiftTest extends MessageTestCase {

    @Test
    public void giftIsPaidFromTheBalanceAndShownInTheChat() throws Exception {
        signIn("13800000001");
        ChatActivity chat = openChat();

        Dialog panel = openGiftPanel(chat);
        // The panel shows the sender's balance before anything is picked, so 120.00 is the
        // starting figure the later checks subtract from.
        assertEquals("120.00", ((TextView) panel.findViewById(R.id.tv_send_gift_remain)).getText().toString());
        // Position 1 of the first grid page is the gift that costs 5.00 (120.00 down to 115.00
        // below) and is shown as 鲜花.
        pickGift(panel, 1);
        panel.findViewById(R.id.tv_send_gift_action).performClick();
        // Sending finishes asynchronously; the conversation with PEER only exists once a message
        // has been stored, so its appearance marks the send as done.
        waitFor(() -> EMClient.getInstance().chatManager().getConversation(PEER) != null);

        assertEquals("115.00", member("13800000001").getString("balance"));
        assertEquals("25.00", member("13800000002").getString("income"));
        assertEquals("送出礼物 鲜花", lastMessageText(chat));
    }

    @Test
    public void redPacketOfATypedAmount() throws Exception {
        signIn("13800000001");
        ChatActivity chat = openChat();

        Dialog panel = openGiftPanel(chat);
        // Tapping the amount field switches the panel from a picked gift to a red packet before
        // the amount is typed.
        panel.findViewById(R.id.et_send_gift_input_custom).performClick();
        ((TextView) panel.findViewById(R.id.et_send_gift_input_custom)).setText("8");
        panel.findViewById(R.id.tv_send_gift_action).performClick();
        waitFor(() -> EMClient.getInstance().chatManager().getConversation(PEER) != null);

        // The typed 8 is taken whole from the balance: 120.00 − 8 = 112.00.
        assertEquals("112.00", member("13800000001").getString("balance"));
        EMMessage message = EMClient.getInstance().chatManager().getConversation(PEER).getLastMessage();
        // The red packet travels as JSON in the message attribute extra_red_packet_key, where the
        // typed 8 is stored as the text 8Y币.
        assertEquals("8Y币", new JSONObject(message.getStringAttribute("extra_red_packet_key")).getString("money"));
        assertEquals("红包 8Y币", lastMessageText(chat));
    }

    @Test
    public void panelRefusesWhatTheBalanceCannotPay() throws Exception {
        // This member's balance is 10.00 (checked unchanged at the end), too little for the gift
        // at position 2 or a 10.5 red packet.
        signIn("13800000003");
        ChatActivity chat = openChat();

        Dialog panel = openGiftPanel(chat);
        // Send before any gift is picked sends nothing and does not crash.
        panel.findViewById(R.id.tv_send_gift_action).performClick();
        pickGift(panel, 2);
        panel.findViewById(R.id.tv_send_gift_action).performClick();
        assertEquals("余额不足,请充值", ShadowToast.getTextOfLatestToast());

        panel.findViewById(R.id.et_send_gift_input_custom).performClick();
        // With the red-packet field selected but empty, sending asks for an amount instead of
        // checking the balance.
        panel.findViewById(R.id.tv_send_gift_action).performClick();
        assertEquals("请输入红包金额", ShadowToast.getTextOfLatestToast());
        ((TextView) panel.findViewById(R.id.et_send_gift_input_custom)).setText("10.5");
        // 10.5 exceeds the 10.00 balance by 0.5, so even a fractional overshoot is refused.
        panel.findViewById(R.id.tv_send_gift_action).performClick();
        assertEquals("余额不足,请充值", ShadowToast.getTextOfLatestToast());

        idle();
        // None of the refused sends reached the IM, so no conversation with PEER was created, and
        // the balance stayed at 10.00.
        assertEquals(null, EMClient.getInstance().chatManager().getConversation(PEER));
        assertEquals("10.00", member("13800000003").getString("balance"));
    }

    /**
     * Taps the chat's gift item and waits for the panel's gifts from the backend.
     */
    private Dialog openGiftPanel(ChatActivity chat) {
        // The gift item is found by its 礼物 title in the chat's extend menu; idle lets the dialog
        // fragment be shown before it is looked up.
        extendMenuItem(chat, "礼物").performClick();
        idle();
        SendGiftDialogFragment panel = fragment(chat, SendGiftDialogFragment.class);
        assertNotNull("no gift panel", panel);
        Dialog dialog = panel.getDialog();
        ViewPager pages = dialog.findViewById(R.id.viewPager);
        // The pager gets children only once the gift list has come back from the backend, so
        // returning earlier would leave pickGift with no grid.
        waitFor(() -> pages.getChildCount() > 0);
        return dialog;
    }

    private static void pickGift(Dialog panel, int position) {
        // Only the first pager page is read, so the position passed in must be on that page.
        GridView gifts = (GridView) ((ViewPager) panel.findViewById(R.id.viewPager)).getChildAt(0);
        // No view is passed, and the item id is the same as the position, so the panel's
        // item-click listener sees a plain tap on that position.
        gifts.performItemClick(null, position, position);
    }
}
