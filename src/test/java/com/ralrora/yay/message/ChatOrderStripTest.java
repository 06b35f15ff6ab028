/*
 * Covers the order strip at the top of a chat, whose action button changes with the order's status
 * between the two members: the buyer pays, the seller accepts, a finish the server refuses leaves
 * the order alone, and a chat with no order offers the skill it was opened with. order() returns
 * the server's live row, so a test can read the status the server set and can also change it
 * behind the open chat's back. text reads a strip field, and nextScreen checks which activity the
 * tap started and returns its intent for its extras.
 */
package com.ralrora.yay.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.base.library.utils.GsonUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.NormalOrderSkillDetailBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.ui.mainpage.activity.ExplicitOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.PayOrderActivity;
import com.ralrora.yay.ui.message.activity.ChatActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The order strip of a chat: the buyer pays, the server's accepting moves the strip on, an
 * order changed meanwhile is not finished, and with no order the skill the chat was opened from is
 * ordered (the messages of accepting and finishing: MessageCenterTest).
 */
public class ChatOrderStripTest extends MessageTestCase {

    @Test
    public void buyerPaysTheOrderWaitingForPayment() throws Exception {
        signIn("13800000001");
        // The buyer, 13800000001, is signed in, so an order waiting for payment gives the strip a
        // 付款 action.
        JSONObject order = order("13800000001", "13800000002", Orders.WAIT_PAY);
        ChatActivity chat = openChat();
        // The strip fills in after the order is loaded, so the test waits for the label rather
        // than reading it at once.
        waitFor(() -> "付款".equals(text(chat, R.id.tv_chat_order_action)));

        chat.findViewById(R.id.tv_chat_order_action).performClick();

        Intent pay = nextScreen(PayOrderActivity.class);
        // The pay screen gets the order as a parcelable under param_object; matching its id to the
        // server row shows the strip passed this order, not another one.
        OrderDetailBean shown = pay.getExtras().getParcelable("param_object");
        assertEquals(order.getString("_id"), shown.getOrderId());
    }

    @Test
    public void acceptedOrderMovesTheStripOn() throws Exception {
        // The order is created before sign-in, and the seller 13800000002 then opens the chat from
        // the buyer's id, so the strip shows the seller's 接单 action.
        JSONObject order = order("13800000001", "13800000002", Orders.WAIT_RECEIVE);
        signIn("13800000002");
        ChatActivity chat = openChat(member("13800000001").getString("_id"), "小鹿", null);
        waitFor(() -> "接单".equals(text(chat, R.id.tv_chat_order_action)));

        chat.findViewById(R.id.tv_chat_order_action).performClick();

        // Once accepted, the seller has no further strip action and the button is hidden; the
        // server row then reads WAIT_SERVE.
        waitFor(() -> chat.findViewById(R.id.tv_chat_order_action).getVisibility() == View.GONE);
        assertEquals(Orders.WAIT_SERVE, order.getInt("status"));
    }

    @Test
    public void withoutAnOrderTheSkillOfTheChatIsOrdered() throws Exception {
        signIn("13800000001");
        // The skill row is copied through toString into a new JSONObject, so adding product_name
        // does not touch the table's own row.
        JSONObject skill = server().state().table("member_skills").find("5a0000000000000000000504");
        NormalOrderSkillDetailBean opened = GsonUtil.fromJson(new JSONObject()
                .put("skill", new JSONObject(skill.toString()).put("product_name", "王者荣耀"))
                .put("member", new JSONObject().put("_id", PEER)).toString(), NormalOrderSkillDetailBean.class);
        // The bean carries the skill and PEER as its member, the chat is opened with it, and with
        // no order between the two members the strip shows this skill.
        ChatActivity chat = openChat(PEER, "阿杰", opened);
        waitFor(() -> "王者荣耀".equals(text(chat, R.id.tv_chat_order_skill_name)));
        // The strip formats the skill's price with two decimals and a per-round unit, as 10.00元/局.
        assertEquals("10.00元/局", text(chat, R.id.tv_chat_order_skill_price));
        assertEquals("下单", text(chat, R.id.tv_chat_order_action));

        chat.findViewById(R.id.tv_chat_order_action).performClick();

        nextScreen(ExplicitOrderActivity.class);
    }

    @Test
    public void finishingAnOrderThatChangedMeanwhileIsRefused() throws Exception {
        signIn("13800000001");
        JSONObject order = order("13800000001", "13800000002", Orders.IN_PROGRESS);
        ChatActivity chat = openChat();
        waitFor(() -> "完成".equals(text(chat, R.id.tv_chat_order_action)));
        // The status is changed on the server row after the strip has shown 完成, so the strip still
        // offers finishing while the server now holds REFUNDING.
        order.put("status", Orders.REFUNDING);

        chat.findViewById(R.id.tv_chat_order_action).performClick();
        // The refusal comes back asynchronously as a toast, so the test waits for one to appear.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("订单状态已改变，请刷新", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.REFUNDING, order.getInt("status"));
        // The seller's income stays at 20.00 because the refused finish paid nothing out.
        assertEquals("20.00", member("13800000002").getString("income"));
    }

    private static String text(ChatActivity chat, int id) {
        return ((TextView) chat.findViewById(id)).getText().toString();
    }

    private static Intent nextScreen(Class<?> expected) {
        // Each call takes the next activity start recorded by the application shadow, so
        // successive calls see successive starts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }
}
