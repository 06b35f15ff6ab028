/*
 * Tests the random order flow: publishing from the home tab, bids arriving while the waiting
 * screen shows, choosing a bidder, cancelling, and countdowns under a decimal-comma locale.
 * waitingOrder writes a WAIT_CONTEND order straight into the server's state, and bid adds a
 * contend the same way. deliverPushes then hands the resulting pushes to the app.
 * RandomOrderActivity moves from PushOrderFragment to ChooseImmortalOrderFragment and then to
 * PayOrderFragment. The tests hold the server's own JSONObject, so changes made by the app's calls
 * show up on it directly.
 */
package com.ralrora.yay.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.ralrora.yay.R;
import com.ralrora.yay.server.Contends;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.server.ServerState;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.dialogfragment.ImmortalOrderDialogFragment;
import com.ralrora.yay.ui.dialogfragment.RandomOrderOperateDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.RandomOrderActivity;
import com.ralrora.yay.ui.mainpage.fragment.CancelRefundOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.ChooseImmortalOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.PushOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.RandomOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.RandomOrderSkillsFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

/**
 * Publishing a random order, then picking a server among the bidders or cancelling.
 */
public class RandomOrderTest extends OrderingTestCase {

    @Test
    public void randomOrderIsPublishedFromTheHomeTab() throws Exception {
        signIn(BUYER);
        // A waiting order whose timeout passed one second ago; opening the random order screen is
        // expected to cancel it.
        JSONObject stale = waitingOrder().put("timeout", System.currentTimeMillis() / 1000 - 1);
        MainActivity main = launch(MainActivity.class, null);
        Screens.click(main.getWindow().getDecorView(), R.id.btn_publish_random_order);
        RandomOrderActivity screen = follow(RandomOrderActivity.class);
        waitFor(() -> fragment(screen, RandomOrderFragment.class) != null);
        assertEquals(Orders.CANCELLED, stale.getInt("status"));
        View form = fragment(screen, RandomOrderFragment.class).getView();
        Screens.click(form, R.id.tv_random_no_split_order_publish);
        // Publishing before anything is filled in is stopped with this toast.
        assertEquals("请填写订单开始时间", ShadowToast.getTextOfLatestToast());

        Screens.click(form, R.id.layout_random_order_type);
        idle();
        RecyclerView skills = fragment(screen, RandomOrderSkillsFragment.class).getView()
                .findViewById(R.id.lv_random_all_skills);
        // The skill list holds 8 entries once loaded, and row 1 is the skill checked next.
        waitFor(() -> skills.getAdapter().getItemCount() == 8);
        Screens.clickInRow(skills, 1, View.NO_ID);
        idle();
        assertTrue(Screens.texts(form).contains("王者荣耀"));
        chooseTomorrowAtTwo(screen, form, R.id.layout_random_order_time);
        // Index 2 means 3 rounds, matching the num of 3 checked below.
        chooseQuantity(screen, form, R.id.layout_random_order_quantity, 2);
        // The male choice is stored on the order as sex "1".
        Screens.click(form, R.id.rb_random_order_male);
        Screens.click(form, R.id.tv_random_no_split_order_publish);

        waitFor(() -> fragment(screen, PushOrderFragment.class) != null);
        JSONObject order = new Orders(server().state()).waitingRandom(BUYER_ID);
        assertEquals("5a0000000000000000000301", order.getString("product_id"));
        assertEquals(3, order.getInt("num"));
        assertEquals("1", order.getString("sex"));
        assertTrue(order.getString("begin_time").endsWith(" 14:00"));
    }

    @Test
    public void bidsArriveByPushAndTheChosenBidderPricesTheOrder() throws Exception {
        signIn(BUYER);
        JSONObject order = waitingOrder();
        RandomOrderActivity screen = launch(RandomOrderActivity.class, null);
        waitFor(() -> fragment(screen, PushOrderFragment.class) != null);

        bid(order, "5a0000000000000000000102");
        // deliverPushes returns how many pushes it delivered, one per bid here.
        assertEquals(1, deliverPushes());
        // The first bid moves the screen from waiting to choosing.
        waitFor(() -> fragment(screen, ChooseImmortalOrderFragment.class) != null);
        bid(order, "5a0000000000000000000104");
        assertEquals(1, deliverPushes());
        RecyclerView bids = fragment(screen, ChooseImmortalOrderFragment.class).getView()
                .findViewById(R.id.rv_random_order);
        assertEquals(2, bids.getAdapter().getItemCount());
        // Both bidders' names and one bidder's price appear among the rows.
        assertTrue(Screens.rows(bids).containsAll(Arrays.asList("阿杰", "大熊", "28.00元/局")));

        Screens.clickInRow(bids, 1, R.id.layout_immortal_order);
        idle();
        View card = dialogView(fragment(screen, ImmortalOrderDialogFragment.class));
        // Three rounds at 28.00 give the 84.0 shown on the card.
        assertTrue(Screens.texts(card).toString(), Screens.texts(card).contains("84.0元"));
        Screens.click(card, R.id.tv_choose_immortal_order);
        waitFor(() -> fragment(screen, PayOrderFragment.class) != null);
        assertEquals(Orders.WAIT_PAY, order.getInt("status"));
        // The chosen bidder becomes the order's server.
        assertEquals("5a0000000000000000000104", order.getString("server_id"));
        assertEquals(84.0, order.getDouble("pay_fee"), 0.001);
        assertTrue(Screens.texts(screen).contains("支付84.0元"));
    }

    @Test
    public void waitingRandomOrderIsCancelledFromItsMenu() throws Exception {
        signIn(BUYER);
        JSONObject order = waitingOrder();
        RandomOrderActivity screen = launch(RandomOrderActivity.class, null);
        waitFor(() -> fragment(screen, PushOrderFragment.class) != null);
        // The toolbar's right item opens the order's menu dialog.
        Screens.click(fragment(screen, PushOrderFragment.class).getView(), R.id.layout_toolbar_right);
        idle();
        Screens.click(dialogView(fragment(screen, RandomOrderOperateDialogFragment.class)), R.id.tv_cancel_random_order);
        idle();
        View cancel = fragment(screen, CancelRefundOrderFragment.class).getView();
        ((EditText) cancel.findViewById(R.id.et_cancel_refund_order_reason)).setText("时间安排有变");
        Screens.click(cancel, R.id.tv_cancel_refund_order_commit);
        // Cancelling goes through the server, so the wait polls the live order until it reads
        // CANCELLED.
        waitFor(() -> order.optInt("status") == Orders.CANCELLED);
        assertEquals("时间安排有变", order.getString("cancel_desc"));
        // Once cancelled, the order is no longer the buyer's waiting random order.
        assertNull(new Orders(server().state()).waitingRandom(BUYER_ID));
    }

    /** On a phone set to German (decimal comma) the waiting and choosing screens count down instead of crashing. */
    @Test
    public void countdownRunsOnAPhoneWithADecimalComma() throws Exception {
        // The default locale is saved here and restored in finally, so later tests do not inherit
        // the German one.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            signIn(BUYER);
            JSONObject order = waitingOrder();
            RandomOrderActivity screen = launch(RandomOrderActivity.class, null);
            waitFor(() -> fragment(screen, PushOrderFragment.class) != null);
            // idleFor moves the main looper's clock forward two seconds and runs the countdown
            // ticks due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ProgressBar waiting = fragment(screen, PushOrderFragment.class).getView().findViewById(R.id.pb_order_push_progress);
            // Two seconds into the countdown the bar must read above 90; the actual value becomes
            // the failure message.
            assertTrue(String.valueOf(waiting.getProgress()), waiting.getProgress() > 90);

            bid(order, "5a0000000000000000000102");
            assertEquals(1, deliverPushes());
            waitFor(() -> fragment(screen, ChooseImmortalOrderFragment.class) != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ProgressBar choosing = fragment(screen, ChooseImmortalOrderFragment.class).getView().findViewById(R.id.pb_order_push_progress);
            assertTrue(String.valueOf(choosing.getProgress()), choosing.getProgress() > 90);
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * The buyer's random order of three rounds of 王者荣耀, as POST /order/random.json leaves it,
     * waiting for bidders.
     */
    private JSONObject waitingOrder() throws Exception {
        ServerState state = server().state();
        Orders orders = new Orders(state);
        JSONObject order = orders.create(Orders.RANDOM, state.table("members").find(BUYER_ID), Orders.WAIT_CONTEND);
        orders.setBegin(order, System.currentTimeMillis() / 1000 + 3600);
        // timeout is in seconds since the epoch, CONTEND_SECONDS from now, matching begin_time,
        // which is set one hour ahead in the same unit.
        return order.put("product_id", "5a0000000000000000000301").put("product_name", "王者荣耀")
                .put("product_unit", "局").put("num", 3).put("is_share", 0)
                .put("timeout", System.currentTimeMillis() / 1000 + Orders.CONTEND_SECONDS);
    }

    /**
     * The member contends the order, as POST /order/contendOrder.json does for it.
     */
    private void bid(JSONObject order, String memberId) throws Exception {
        // Writes the contend into the server state directly, with the member looked up from the
        // members table.
        new Contends(server().state()).add(order, server().state().table("members").find(memberId));
    }

    private static View dialogView(DialogFragment fragment) {
        // The dialog's content is read from its window's decor view.
        return fragment.getDialog().getWindow().getDecorView();
    }
}
