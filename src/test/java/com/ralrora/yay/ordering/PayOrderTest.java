/*
 * Builds an unpaid order directly in the server's state and opens PayOrderActivity with it as a
 * parcelled OrderDetailBean. The tests then drive the payment method rows and the pay button. One
 * test tries the zhifubao and weixin rows, which leave the order waiting for payment, and then
 * pays from the buyer's 10.00 balance. The other checks that a fee above the balance is refused
 * with a toast while the order stays unpaid. The tests hold the server's own order object, so they
 * read status changes straight from it.
 */
package com.ralrora.yay.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.base.library.utils.GsonUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.server.ServerState;
import com.ralrora.yay.ui.mainpage.activity.PayOrderActivity;
import com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying an order, as the chat's order strip opens the payment for an order waiting for it.
 */
public class PayOrderTest extends OrderingTestCase {

    @Test
    public void balancePaysTheOrderWhileAlipayAndWechatLeaveItUnpaid() throws Exception {
        signIn(BUYER);
        // A fee of 8.5 is under the buyer's 10.00 balance and leaves 1.50 after paying.
        JSONObject order = unpaidOrder(8.5);
        PayOrderActivity screen = payScreen(order);
        View form = fragment(screen, PayOrderFragment.class).getView();
        assertTrue(Screens.texts(form).contains("支付8.5元"));

        Screens.click(form, R.id.layout_pay_order_zhifubao);
        Screens.click(form, R.id.tv_pay_order);
        // The zhifubao row ends with this toast, and the order is not paid.
        waitFor(() -> "6001 支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        Screens.click(form, R.id.layout_pay_order_weixin);
        Screens.click(form, R.id.tv_pay_order);
        // The weixin row only records pay_way on the order; its status stays WAIT_PAY.
        waitFor(() -> "wechat".equals(order.optString("pay_way")));
        assertEquals(Orders.WAIT_PAY, order.getInt("status"));

        Screens.click(form, R.id.layout_pay_order_yay);
        Screens.click(form, R.id.tv_pay_order);
        // A successful balance payment finishes the screen.
        waitFor(screen::isFinishing);
        assertEquals("订单支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.WAIT_RECEIVE, order.getInt("status"));
        // 10.00 − 8.5 = 1.50, stored as a two-decimal string.
        assertEquals("1.50", server().state().table("members").find(BUYER_ID).getString("balance"));
    }

    @Test
    public void balanceBelowTheFeeIsRefusedBeforeAnyCall() throws Exception {
        signIn(BUYER);
        // 20 is above the buyer's 10.00 balance.
        JSONObject order = unpaidOrder(20);
        View form = fragment(payScreen(order), PayOrderFragment.class).getView();
        Screens.click(form, R.id.layout_pay_order_yay);
        Screens.click(form, R.id.tv_pay_order);
        // Only the looper is idled, with no waitFor, because the refusal is expected right on the
        // click.
        idle();
        assertEquals("余额不足,请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.WAIT_PAY, order.getInt("status"));
    }

    /**
     * An order of skill 501 by the buyer, waiting for payment of the fee.
     */
    private JSONObject unpaidOrder(double fee) throws Exception {
        ServerState state = server().state();
        Orders orders = new Orders(state);
        // The order is set up with member 101 as its server at level 中级 and a start one hour
        // ahead.
        JSONObject order = orders.create(Orders.EXPLICIT, state.table("members").find(BUYER_ID), Orders.WAIT_PAY);
        orders.setServer(order, state.table("members").find("5a0000000000000000000101"), "中级");
        orders.setBegin(order, System.currentTimeMillis() / 1000 + 3600);
        return order.put("skill_id", SKILL).put("product_name", "王者荣耀").put("num", 1)
                .put("total_fee", fee).put("pay_fee", fee);
    }

    private PayOrderActivity payScreen(JSONObject order) {
        Bundle extras = new Bundle();
        // The order goes through JSON into OrderDetailBean, the form the pay screen reads from
        // param_object.
        extras.putParcelable("param_object", GsonUtil.fromJson(order.toString(), OrderDetailBean.class));
        return launch(PayOrderActivity.class, extras);
    }
}
