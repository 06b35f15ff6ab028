/*
 * Drives the list of orders the signed-in member serves. The member accepts an order, and refuses
 * or agrees to a refund, from a row or from the detail. Orders are made first through the
 * OrdersTestCase helpers as the buyer, and the server member signs in before the served-orders
 * screen opens. Each tab's list is found by its status key and waited on until it holds the
 * expected rows. Results are checked on the screen, in toasts, in the stored order's status, in
 * balances and income, and in the buyer's delivered notifications.
 */
package com.ralrora.yay.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.db.NotificationDaoManager;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.RefundOrderUseCase;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.ui.mine.activity.ImmortalOrderListActivity;
import com.ralrora.yay.ui.mine.fragment.ImmortalOrderListDetailFragment;
import com.ralrora.yay.ui.mine.fragment.ImmortalOrderListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The orders I serve, accepting one and answering a refund request.
 */
public class ServedOrdersTest extends OrdersTestCase {

    @Test
    public void acceptingFromTheRowTellsTheBuyer() throws Exception {
        // The order must be paid before it reaches the server's wait_receive tab; two rounds show
        // as 2局.
        String orderId = paidOrder(2, 3600);
        signIn(SERVER);
        ImmortalOrderListActivity screen = openServedOrders();
        RecyclerView waiting = tab(screen, "wait_receive", 1);
        View row = waiting.getChildAt(0);
        assertEquals("待接单", text(row, R.id.tv_immortal_order_list_state));
        assertEquals("2局", text(row, R.id.tv_immortal_order_list_quantity));

        row.findViewById(R.id.tv_immortal_order_list_action).performClick();

        // Accepting takes the order out of the waiting tab, so the empty list marks the server's
        // answer.
        waitFor(() -> ((BaseListAdapter<?>) waiting.getAdapter()).getDataCount() == 0);
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Orders.WAIT_SERVE, order(orderId).optInt("status"));
        // The accepted order moves to the in_progress tab as 待服务.
        assertEquals("待服务", text(tab(screen, "in_progress", 1).getChildAt(0), R.id.tv_immortal_order_list_state));
        // The buyer signs in again before pushes are delivered, so the single push is expected to
        // land in the buyer's notifications with the message type order.
        signIn(BUYER);
        assertEquals(1, deliverPushes());
        assertEquals("order", NotificationDaoManager.getNotificationBeanList().get(0).getMessageType());
    }

    @Test
    public void refusedRefundFromTheDetailKeepsTheOrder() throws Exception {
        String orderId = refundingOrder();
        signIn(SERVER);
        ImmortalOrderListActivity screen = openServedOrders();
        tab(screen, "all", 1).getChildAt(0).performClick();
        idle();
        assertTrue(top(screen) instanceof ImmortalOrderListDetailFragment);
        View detail = top(screen).getView();
        // A refund request shows as the detail's third status step.
        assertEquals("退款中", text(detail, R.id.tv_immortal_order_list_detail_status_third));

        detail.findViewById(R.id.tv_immortal_order_list_detail_refuse).performClick();

        // The refuse button hides once the server has answered.
        waitFor(() -> detail.findViewById(R.id.tv_immortal_order_list_detail_refuse).getVisibility() == View.GONE);
        assertEquals("拒绝退款成功", ShadowToast.getTextOfLatestToast());
        // After a refusal the second status step is back at full alpha, the order is WAIT_SERVE
        // again, and the buyer's balance stays at 90.00.
        assertEquals(1f, detail.findViewById(R.id.tv_immortal_order_list_detail_status_second).getAlpha(), 0);
        assertEquals(Orders.WAIT_SERVE, order(orderId).optInt("status"));
        assertEquals("90.00", member(BUYER).optString("balance"));
    }

    @Test
    public void agreedRefundFromTheRowPaysTheBuyerBack() throws Exception {
        String orderId = refundingOrder();
        signIn(SERVER);
        ImmortalOrderListActivity screen = openServedOrders();
        View row = tab(screen, "in_progress", 1).getChildAt(0);
        // While a refund is pending, the row's action reads 同意, and tapping it agrees to the
        // refund.
        assertEquals("同意", text(row, R.id.tv_immortal_order_list_action));

        row.findViewById(R.id.tv_immortal_order_list_action).performClick();

        waitFor(() -> order(orderId).optInt("status") == Orders.REFUNDED);
        // The buyer gets the 30.00 back (90.00 to 120.00), and the server's income stays at 20.00.
        assertEquals("120.00", member(BUYER).optString("balance"));
        assertEquals("20.00", member(SERVER).optString("income"));
        tab(screen, "in_progress", 0);
        RecyclerView all = tab(screen, "all", 1);
        // The all tab keeps the order; its state text is re-read from a fresh layout on each pass
        // until it reads 已取消.
        waitFor(() -> "已取消".equals(text(laidOut(all).getChildAt(0), R.id.tv_immortal_order_list_state)));
    }

    /**
     * An accepted order whose buyer asked for the money back.
     */
    private String refundingOrder() throws Exception {
        // acceptedOrder ends with the buyer signed in, so the refund request below is made as the
        // buyer.
        String orderId = acceptedOrder(1, 3600);
        PostRequestParams params = new PostRequestParams();
        params.put("order_id", orderId);
        params.put("refund_apply_desc", "临时有事");
        call(new RefundOrderUseCase(), params);
        return orderId;
    }

    /**
     * Opens the served-orders screen from the mine page and returns the activity it starts.
     */
    private ImmortalOrderListActivity openServedOrders() {
        openFromMine(R.id.layout_super_order_layout);
        return follow(ImmortalOrderListActivity.class);
    }

    /**
     * Finds the tab whose textkey argument matches the status among the top fragment's children,
     * waits until its data count equals rows, and returns the laid-out list. It fails if no tab
     * matches.
     */
    private RecyclerView tab(ImmortalOrderListActivity screen, String status, int rows) {
        for (Fragment fragment : top(screen).getChildFragmentManager().getFragments()) {
            if (fragment instanceof ImmortalOrderListFragment
                    && status.equals(fragment.getArguments().getString("textkey"))) {
                RecyclerView list = fragment.getView().findViewById(R.id.rv_immortal_order_list);
                waitFor(() -> ((BaseListAdapter<?>) list.getAdapter()).getDataCount() == rows);
                return laidOut(list);
            }
        }
        throw new AssertionError("no tab " + status);
    }
}
