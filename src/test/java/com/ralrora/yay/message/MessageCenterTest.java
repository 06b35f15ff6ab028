/*
 * Checks that pushes about orders, the reward hall and system events reach the message list, and
 * that each row opens its centre with the right content. Each test builds backend state directly,
 * often acts as one member in a chat, then signs in as another member. It then delivers the
 * pending pushes and opens a centre through openNotification. Assertions read both the screens and
 * the backend's tables. The order of sign-in, push delivery and opening matters, because the
 * pushes counted belong to whoever is signed in at that moment.
 */
package com.ralrora.yay.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.server.Messages;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.server.RewardHall;
import com.ralrora.yay.ui.message.activity.ChatActivity;
import com.ralrora.yay.ui.message.activity.ContendOrderCenterActivity;
import com.ralrora.yay.ui.message.activity.DeliveryRedPacketActivity;
import com.ralrora.yay.ui.message.activity.OrderMessageCenterActivity;
import com.ralrora.yay.ui.message.activity.OrderReceiveMessageCenterActivity;
import com.ralrora.yay.ui.message.activity.SystemMessageCenterActivity;
import com.ralrora.yay.ui.mine.fragment.ImmortalOrderListDetailFragment;
import com.ralrora.yay.ui.mine.fragment.MyOrderListDetailFragment;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The notification rows of the message list and the centres they open: orders as
 * buyer and as server, the reward hall, system messages and the red packet of a finished order.
 */
public class MessageCenterTest extends MessageTestCase {

    /**
     * Member id the assertions expect for mobile 13800000001: the buyer in the first chat, the
     * grabbing server in the hall and the member_id of the red packet's envelope.
     */
    private static final String DEER = "5a0000000000000000000101";

    @Test
    public void buyerReadsTheOrderItsServerAccepted() throws Exception {
        JSONObject order = order("13800000001", "13800000002", Orders.WAIT_RECEIVE);
        signIn("13800000002");
        ChatActivity chat = openChat(DEER, "小鹿", null);
        // Signed in as the server, the chat shows the accept action only after it has loaded the
        // pending order; tapping it is expected to move the order to WAIT_SERVE.
        waitFor(() -> "接单".contentEquals(((TextView) chat.findViewById(R.id.tv_chat_order_action)).getText()));
        chat.findViewById(R.id.tv_chat_order_action).performClick();
        waitFor(() -> order.optInt("status") == Orders.WAIT_SERVE);

        signIn("13800000001");
        // Exactly one push is expected for the buyer once the order was accepted.
        assertEquals(1, deliverPushes());
        OrderMessageCenterActivity center = openNotification("订单消息", OrderMessageCenterActivity.class);
        RecyclerView orders = center.findViewById(R.id.lv_order_message_center);
        waitFor(() -> orders.getChildCount() == 1);
        assertEquals("待服务", text(orders.getChildAt(0), R.id.tv_order_message_center_state));

        orders.getChildAt(0).performClick();
        idle();
        assertTrue(top(center) instanceof MyOrderListDetailFragment);
    }

    @Test
    public void serverReadsTheOrdersWaitingForIt() throws Exception {
        JSONObject served = order("13800000001", "13800000002", Orders.IN_PROGRESS);
        signIn("13800000001");
        ChatActivity chat = openChat();
        // Here the buyer holds the chat; the in-progress order is finished before a second,
        // unaccepted order is created straight in the backend.
        waitFor(() -> "完成".contentEquals(((TextView) chat.findViewById(R.id.tv_chat_order_action)).getText()));
        chat.findViewById(R.id.tv_chat_order_action).performClick();
        waitFor(() -> served.optInt("status") == Orders.FINISHED);
        order("13800000001", "13800000002", Orders.WAIT_RECEIVE);

        signIn("13800000002");
        assertEquals(1, deliverPushes());
        OrderReceiveMessageCenterActivity center = openNotification("接单消息", OrderReceiveMessageCenterActivity.class);
        RecyclerView orders = center.findViewById(R.id.lv_order_message_center);
        // Only one row is awaited although two orders now exist, so the finished order is expected
        // to stay out of this centre.
        waitFor(() -> orders.getChildCount() == 1);

        orders.getChildAt(0).performClick();
        idle();
        assertTrue(top(center) instanceof ImmortalOrderListDetailFragment);
    }

    @Test
    public void serverGrabsAnOrderInTheRewardHall() throws Exception {
        JSONObject order = randomOrder();
        signIn("13800000001");
        assertEquals(1, deliverPushes());

        ContendOrderCenterActivity hall = openNotification("抢单消息", ContendOrderCenterActivity.class);
        RecyclerView orders = hall.findViewById(R.id.lv_order_center);
        waitFor(() -> orders.getChildCount() == 1);
        assertEquals("待抢单", text(orders.getChildAt(0), R.id.tv_order_center_state));
        orders.getChildAt(0).performClick();
        idle();
        View detail = top(hall).getView();
        // The order's sex value "1" is expected to show as 女 on the detail page.
        assertEquals("女", text(detail, R.id.tv_order_center_detail_sex));
        detail.findViewById(R.id.tv_order_center_detail_action).performClick();
        waitFor(() -> "抢单成功".equals(ShadowToast.getTextOfLatestToast()));

        // The grab is checked in the backend: the contends row for the order names the signed-in
        // member as server, and the hall's list then empties.
        JSONObject bid = server().state().table("contends").first("order_id", order.getString("_id"));
        assertEquals(DEER, bid.getString("server_id"));
        waitFor(() -> orders.getAdapter().getItemCount() == 0);
    }

    @Test
    public void grabbingAnOrderNoLongerOpenIsRefused() throws Exception {
        JSONObject order = randomOrder();
        signIn("13800000001");
        deliverPushes();
        ContendOrderCenterActivity hall = openNotification("抢单消息", ContendOrderCenterActivity.class);
        RecyclerView orders = hall.findViewById(R.id.lv_order_center);
        waitFor(() -> orders.getChildCount() == 1);
        orders.getChildAt(0).performClick();
        idle();
        // Setting timeout to 0 after the detail is open puts the grab deadline in the past, so the
        // grab request meets an order that is no longer open.
        order.put("timeout", 0);

        top(hall).getView().findViewById(R.id.tv_order_center_detail_action).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // A refused grab is expected to leave the order cancelled and write no contends row.
        assertEquals("订单状态已改变，请刷新", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.CANCELLED, order.getInt("status"));
        assertEquals(0, server().state().table("contends").all().size());
    }

    @Test
    public void systemMessagesLeadToTheRedPacketOfAFinishedOrder() throws Exception {
        JSONObject order = order("13800000001", "13800000002", Orders.FINISHED);
        Messages messages = new Messages(server().state());
        messages.orderFinished(order);
        messages.system(DEER, "id_auth_fail", "实名认证未通过", "照片不清晰", null);
        messages.system(DEER, "apply_refund", "退款申请", "已提交", null);
        signIn("13800000001");
        // Three pushes: the finished order plus the two system messages.
        assertEquals(3, deliverPushes());

        // The system row is opened by the title 退款申请, the last system message added.
        SystemMessageCenterActivity center = openNotification("退款申请", SystemMessageCenterActivity.class);
        RecyclerView list = center.findViewById(R.id.lv_system_message_center);
        // Two rows are awaited: first the failed identity check with its re-verify action, then
        // the finished order, whose action leads to the red packet.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("去重新认证 >>", text(list.getChildAt(0), R.id.tv_system_message_action));
        assertEquals("订单已完成", text(list.getChildAt(1), R.id.tv_system_message_title));
        list.getChildAt(1).findViewById(R.id.tv_system_message_action).performClick();

        DeliveryRedPacketActivity packet = follow(DeliveryRedPacketActivity.class);
        WebView page = packet.findViewById(R.id.wv_delivery_red_packet);
        // The page's JavaScript bridge is registered under the name "android", and calling its
        // method by reflection plays the page's own call. setAccessible lets the call through even
        // when the bridge's class is not public.
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method deliver = bridge.getClass().getMethod("deliveryRedPacket", String.class);
        deliver.setAccessible(true);
        deliver.invoke(bridge, "5");
        // Success is read from the callback URL the app loads back into the page, which starts
        // with turn(0,.
        waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:turn(0,"));

        // 115.00 is 5 below the 120.00 that the account tests expect for this member, and the
        // envelope row ties the packet to the finished order.
        assertEquals("115.00", member("13800000001").getString("balance"));
        assertEquals(order.getString("_id"), server().state().table("envelopes").first("member_id", DEER).getString("order_id"));

        // Asking for 500, more than the 115.00 left, is expected to get a callback starting with
        // turn(4001 and to leave the balance unchanged.
        deliver.invoke(bridge, "500");
        waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:turn(4001"));
        assertEquals("115.00", member("13800000001").getString("balance"));
    }

    /**
     * A random order of 橙子 for 王者荣耀, asking for a female server, published as the ordering
     * screens publish it.
     */
    private JSONObject randomOrder() throws Exception {
        // The order belongs to member 13800000003, so the member who grabs it in these tests is
        // never its buyer.
        Orders orders = new Orders(server().state());
        JSONObject order = orders.create(Orders.RANDOM, member("13800000003"), Orders.WAIT_CONTEND);
        // Times are in seconds: the start is one hour ahead, and the grab deadline is
        // CONTEND_SECONDS from now, so the order is still open when the hall loads it.
        orders.setBegin(order, System.currentTimeMillis() / 1000 + 3600);
        order.put("product_id", "5a0000000000000000000301")
                .put("product_name", "王者荣耀")
                .put("product_unit", "局")
                .put("num", 3)
                .put("sex", "1")
                .put("timeout", System.currentTimeMillis() / 1000 + Orders.CONTEND_SECONDS);
        // Announcing through RewardHall is what produces the single push the hall tests count.
        new RewardHall(server().state()).announce(order);
        return order;
    }

}
