/*
 * Seeds two backend events for the signed-in member, a bid on its random order and an identity
 * submission, then opens the message tab and delivers the pending pushes. Each push is checked
 * where it lands: the bid in the local bidder store, and the identity result in the notification
 * store and the message list. Clicking a notification then brings MainActivity up again.
 */
package com.ralrora.yay.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.NotificationBean;
import com.ralrora.yay.db.ContendedImmortalDaoManager;
import com.ralrora.yay.db.NotificationDaoManager;
import com.ralrora.yay.server.Contends;
import com.ralrora.yay.server.Identity;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.message.fragment.MessageTabFragment;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The pushes of the backend's events for the member, routed by PushHelper to the message tab
 * and the bidders of its random order, and the app opened from a notification.
 */
public class PushTest extends AppTestCase {

    @Test
    public void pushesOfTheMembersEventsAreRoutedAndOpenTheApp() throws Exception {
        signIn("13800000003");
        Orders orders = new Orders(server().state());
        // A random order owned by the signed-in member, left in the bidding state.
        JSONObject order = orders.create(Orders.RANDOM, member("13800000003"), Orders.WAIT_CONTEND);
        order.put("product_id", "5a0000000000000000000301").put("product_name", "王者荣耀")
                .put("timeout", System.currentTimeMillis() / 1000 + Orders.CONTEND_SECONDS);
        // This bid becomes the single row of the bidder list.
        new Contends(server().state()).add(order, member("13800000001"));
        // The submitted identity leads to the system notification read below.
        new Identity(server().state()).submit(member("13800000003"), new JSONObject()
                .put("name", "橙子").put("id_number", "110101200001011234").put("id_front_img", "a.png")
                .put("id_reverse_img", "b.png").put("hold_id_img", "c.png")
                .put("withdraw_way", "alipay").put("withdraw_account", "orange@example.com"));
        MainActivity main = launch(MainActivity.class, null);
        // The message tab is opened before delivery so its list is on screen to show the
        // notification.
        main.findViewById(R.id.rbtn_message_page).performClick();
        idle();

        // Two pushes, one for each event seeded above.
        assertEquals(2, deliverPushes());

        List<ContendedImmortalBean> bidders = ContendedImmortalDaoManager.getContendedImmortalBeanList();
        assertEquals(1, bidders.size());
        assertEquals("小鹿", bidders.get(0).getServerName());
        List<NotificationBean> notifications = NotificationDaoManager.getNotificationBeanList();
        assertEquals(1, notifications.size());
        assertEquals("system", notifications.get(0).getMessageType());
        RecyclerView messages = fragment(main, MessageTabFragment.class).getView().findViewById(R.id.lv_message_center);
        assertTrue(texts(messages).toString(), texts(messages).contains("身份认证未通过"));

        // A notification with an empty body is enough to bring MainActivity up.
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).clickNotification(new UMessage(new JSONObject()));
        follow(MainActivity.class);
    }
}
