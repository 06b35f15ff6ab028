package com.ralrora.yay.message;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.db.HxDaoManager;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.message.activity.ChatActivity;
import com.ralrora.yay.ui.message.fragment.MessageTabFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The message tests' moves: opening the chat with a peer as the app does, an order between two
 * members, reading the last message shown and finding an item of the chat's extend menu.
 */
public abstract class MessageTestCase extends AppTestCase {

    /** The peer of the chats: 阿杰 (13800000002). */
    protected static final String PEER = "5a0000000000000000000102";

    /**
     * Opens the chat with 阿杰 as the person page does: the peer saved locally, then ChatActivity
     * with its id, name and avatar.
     */
    protected ChatActivity openChat() {
        return openChat(PEER, "阿杰", null);
    }

    protected ChatActivity openChat(String peer, String name, Parcelable skill) {
        HxDaoManager.addHxUserToDB(peer, "", name);
        Bundle extras = new Bundle();
        extras.putString("extra_user_user_id", peer);
        extras.putString("extra_user_name", name);
        extras.putString("extra_user_avatar", "");
        if (skill != null) {
            extras.putParcelable("param_object", skill);
        }
        return launch(ChatActivity.class, extras);
    }

    /**
     * An order of 2 rounds of 王者荣耀 at 20.00 from the buyer to the server, in the state given, as
     * the ordering screens leave it.
     */
    protected JSONObject order(String buyerMobile, String serverMobile, int status) throws JSONException {
        Orders orders = new Orders(server().state());
        JSONObject order = orders.create(Orders.EXPLICIT, member(buyerMobile), status);
        orders.setServer(order, member(serverMobile), "中级");
        orders.setBegin(order, System.currentTimeMillis() / 1000 + 3600);
        return order.put("product_id", "5a0000000000000000000301")
                .put("product_name", "王者荣耀")
                .put("product_unit", "局")
                .put("num", 2)
                .put("total_fee", 20)
                .put("pay_fee", 40);
    }

    protected static String lastMessageText(ChatActivity chat) {
        ListView messages = chat.findViewById(R.id.ease_message_list);
        View row = messages.getAdapter().getView(messages.getAdapter().getCount() - 1, null, messages);
        return ((TextView) row.findViewById(R.id.ease_row_text)).getText().toString();
    }

    protected static View extendMenuItem(ChatActivity chat, String label) {
        ViewGroup menu = chat.findViewById(R.id.ease_extend_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (label.contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                return menu.getChildAt(i);
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /**
     * Taps the main screen's message button; returns the message list.
     */
    protected RecyclerView openMessageTab(MainActivity main) {
        main.findViewById(R.id.rbtn_message_page).performClick();
        idle();
        return fragment(main, MessageTabFragment.class).getView().findViewById(R.id.lv_message_center);
    }

    protected static View rowWithTitle(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tv_conversation_title)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The signed-in member opens the app and the message list's row of the title.
     */
    protected <T extends Activity> T openNotification(String title, Class<T> screen) {
        RecyclerView list = openMessageTab(launch(MainActivity.class, null));
        rowWithTitle(list, title).performClick();
        return follow(screen);
    }
}
