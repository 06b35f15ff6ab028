/*
 * Drives the buyer's order list, its tabs and its order detail, with orders made beforehand
 * through the app's use cases by the OrdersTestCase helpers. Each test finds a tab's list with
 * tab(), which waits until the list holds the expected number of rows, and opens a row to reach
 * the detail fragment at the top of the screen. From there the test finishes, cancels, asks for a
 * refund or rates the order, and checks both the screen and the server's state. The server's state
 * covers the order's status, the buyer's balance, the server's income and the pushes queued for a
 * member. The balances follow one round at 30.00: the buyer is at 90.00 after paying and back at
 * 120.00 after a cancel.
 */
package com.ralrora.yay.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.bean.SkillDetailCommentBean;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.FinishOrderUseCase;
import com.ralrora.yay.network.usecase.GetSkillCommentListUseCase;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.server.Pushes;
import com.ralrora.yay.ui.dialogfragment.OrderDetailOperationDialogFragment;
import com.ralrora.yay.ui.mainpage.fragment.CancelRefundOrderFragment;
import com.ralrora.yay.ui.mine.activity.MyOrderListActivity;
import com.ralrora.yay.ui.mine.fragment.MyOrderListDetailFragment;
import com.ralrora.yay.ui.mine.fragment.MyOrderListFragment;
import com.ralrora.yay.ui.mine.fragment.SkillEvaluateFragment;
import com.ralrora.yay.widget.RatingBar;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * My orders and their detail, finishing one, cancelling, asking for a refund and rating a
 * finished order.
 */
public class MyOrdersTest extends OrdersTestCase {

    @Test
    public void myOrdersAreListedByTabAndOpen() throws Exception {
        // A paid two-round order (60.0元) is made first and an unpaid one-round order (30.0元)
        // second. The unpaid one shows as row 0 of the all tab, and the paid one as row 1.
        paidOrder(2, 3600);
        placeOrder(1, 3600);
        MyOrderListActivity screen = openMyOrders();

        RecyclerView all = tab(screen, "all", 2);
        assertEquals("待付款", text(all.getChildAt(0), R.id.tv_my_order_list_state));
        assertEquals("付款", text(all.getChildAt(0), R.id.tv_my_order_list_action));
        assertEquals("30.0元", text(all.getChildAt(0), R.id.tv_my_order_list_price));
        assertEquals("待确认", text(all.getChildAt(1), R.id.tv_my_order_list_state));
        assertEquals("2局", text(all.getChildAt(1), R.id.tv_my_order_list_quantity));
        // The paid order waits for the server, so it counts under in_progress; the unpaid one
        // counts only under wait_pay.
        tab(screen, "wait_pay", 1);
        tab(screen, "in_progress", 1);
        tab(screen, "finish", 0);

        all.getChildAt(1).performClick();
        idle();
        View detail = detail(screen);
        assertEquals("待确认", text(detail, R.id.tv_my_order_list_detail_status_first));
        // Full alpha on the first status step marks it as the detail's current step.
        assertEquals(1f, detail.findViewById(R.id.tv_my_order_list_detail_status_first).getAlpha(), 0);
        // The finish button stays hidden while the order has not been accepted.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_my_order_list_detail_finish).getVisibility());
        assertEquals("60.0元", text(detail, R.id.tv_my_order_list_detail_pay_price));
    }

    @Test
    public void finishingFromTheRowPaysTheServer() throws Exception {
        // The order began 60 seconds ago, so once accepted it shows as 进行中 rather than 待服务.
        String orderId = acceptedOrder(1, -60);
        MyOrderListActivity screen = openMyOrders();
        RecyclerView inProgress = tab(screen, "in_progress", 1);
        assertEquals("进行中", text(inProgress.getChildAt(0), R.id.tv_my_order_list_state));

        inProgress.getChildAt(0).findViewById(R.id.tv_my_order_list_action).performClick();

        // Finishing moves the order out of the in-progress tab, so the wait for an empty list is
        // the wait for the server's answer.
        waitFor(() -> ((BaseListAdapter<?>) inProgress.getAdapter()).getDataCount() == 0);
        assertEquals(Orders.FINISHED, order(orderId).optInt("status"));
        // The server's income of 50.00 is the 30.00 of this round added to the 20.00 that the
        // refund test finds untouched.
        assertEquals("50.00", member(SERVER).optString("income"));
        assertEquals("90.00", member(BUYER).optString("balance"));
        // The server member is expected to have a push whose text contains order_receive.
        List<JSONObject> told = new Pushes(server().state()).take(member(SERVER).optString("_id"));
        assertTrue(told.toString().contains("order_receive"));
    }

    @Test
    public void aTabShownEmptyShowsTheOrdersItHasLater() throws Exception {
        String orderId = acceptedOrder(1, 3600);
        MyOrderListActivity screen = openMyOrders();
        // The order is accepted but not finished, so the finish tab starts with no rows.
        RecyclerView finish = tab(screen, "finish", 0);
        ViewGroup page = (ViewGroup) finish.getParent().getParent();
        // Each pass advances the main looper by 300 ms until the page shows its empty text.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return texts(page).contains("暂无数据");
        });
        PostRequestParams params = new PostRequestParams();
        params.put("order_id", orderId);
        // The order is finished behind the screen's back, through the use case, so the tab only
        // shows it after a reload.
        call(new FinishOrderUseCase(), params);

        // The page's second child is the view tapped to make the tab load again.
        page.getChildAt(1).performClick();

        waitFor(() -> ((BaseListAdapter<?>) finish.getAdapter()).getDataCount() == 1);
        assertTrue(texts(page).toString(), texts(page).contains("已完成"));
    }

    @Test
    public void finishedFromTheDetailThenRatedInTheSkillsComments() throws Exception {
        String orderId = acceptedOrder(1, 3600);
        MyOrderListActivity screen = openMyOrders();
        // A single accepted order is row 0 of the all tab; tapping it opens the detail.
        tab(screen, "all", 1).getChildAt(0).performClick();
        idle();
        View detail = detail(screen);
        assertEquals("待服务", text(detail, R.id.tv_my_order_list_detail_status_second));

        detail.findViewById(R.id.tv_my_order_list_detail_finish).performClick();
        // After finishing, the same button is relabelled 评价, and the next tap on it opens the
        // rating page.
        waitFor(() -> "评价".equals(text(detail, R.id.tv_my_order_list_detail_finish)));
        assertEquals(Orders.FINISHED, order(orderId).optInt("status"));

        detail.findViewById(R.id.tv_my_order_list_detail_finish).performClick();
        idle();
        View evaluate = top(screen).getView();
        assertTrue(top(screen) instanceof SkillEvaluateFragment);
        // Four stars, the first tag and anonymity are chosen, and those choices come back from the
        // server below as score 4, the tag 技术好 and the name 匿名用户.
        tapStar(evaluate.findViewById(R.id.rb_evaluate_skill_star), 4);
        ((CheckBox) evaluate.findViewById(R.id.cb_evaluate_tag_one)).setChecked(true);
        ((CheckBox) evaluate.findViewById(R.id.cb_evaluate_skill_anonymity)).setChecked(true);
        ((EditText) evaluate.findViewById(R.id.et_evaluate_skill_comment)).setText("准时，很耐心");
        evaluate.findViewById(R.id.tv_evaluate_skill_commit).performClick();

        // Submitting a rating moves the order from FINISHED to COMMENTED.
        waitFor(() -> order(orderId).optInt("status") == Orders.COMMENTED);
        GetRequestParams params = new GetRequestParams();
        params.put("skill_id", SKILL);
        SkillDetailCommentBean comment = call(new GetSkillCommentListUseCase(), params).get(0);
        assertEquals("准时，很耐心", comment.getContent());
        assertEquals(4f, comment.getScore(), 0);
        assertEquals("匿名用户", comment.getMemberName());
        // The tags are read straight from the comments table, by the order's id.
        assertEquals("[\"技术好\"]", server().state().table("comments").first("order_id", orderId)
                .optJSONArray("tags").toString());
    }

    @Test
    public void ratingNeedsAScore() throws Exception {
        String orderId = acceptedOrder(1, 3600);
        PostRequestParams params = new PostRequestParams();
        params.put("order_id", orderId);
        call(new FinishOrderUseCase(), params);
        MyOrderListActivity screen = openMyOrders();
        // A finished order's row action in the finish tab opens the rating page.
        tab(screen, "finish", 1).getChildAt(0).findViewById(R.id.tv_my_order_list_action).performClick();
        idle();

        // Submitting with no star chosen is refused with a toast, and the order stays FINISHED.
        top(screen).getView().findViewById(R.id.tv_evaluate_skill_commit).performClick();

        waitFor(() -> "请为服务打分".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(Orders.FINISHED, order(orderId).optInt("status"));
    }

    @Test
    public void cancellingAPaidOrderGivesTheMoneyBack() throws Exception {
        String orderId = paidOrder(1, 3600);
        // Paying one round from the balance leaves 90.00, which is the figure the cancel below
        // gives back to.
        assertEquals("90.00", member(BUYER).optString("balance"));
        MyOrderListActivity screen = openMyOrders();
        tab(screen, "all", 1).getChildAt(0).performClick();
        idle();
        View detail = detail(screen);

        View menu = operations(screen, detail);
        // An order that is paid but not yet accepted offers cancelling but not a refund.
        assertEquals(View.GONE, menu.findViewById(R.id.layout_order_detail_apply_refund).getVisibility());
        menu.findViewById(R.id.tv_order_detail_cancel_order).performClick();
        idle();
        View cancel = top(screen).getView();
        RecyclerView reasons = cancel.findViewById(R.id.rv_cancel_refund_order);
        // The three cancel reasons load asynchronously, so they are waited for before anything is
        // tapped.
        waitFor(() -> reasons.getAdapter().getItemCount() == 3);
        cancel.findViewById(R.id.tv_cancel_refund_order_commit).performClick();
        idle();
        // Submitting before a reason is chosen is refused with a toast.
        assertEquals("请选择取消订单原因", ShadowToast.getTextOfLatestToast());
        // The reason at position 1 is the one saved as cancel_desc, 时间安排有变.
        laidOut(reasons).getChildAt(1).findViewById(R.id.layout_cancel_refund_reason).performClick();
        cancel.findViewById(R.id.tv_cancel_refund_order_commit).performClick();

        waitFor(() -> "已取消".equals(text(detail, R.id.tv_my_order_list_detail_status_fourth)));
        assertEquals(Orders.CANCELLED, order(orderId).optInt("status"));
        assertEquals("时间安排有变", order(orderId).optString("cancel_desc"));
        // Cancelling returns the 30.00 paid, so the balance goes from 90.00 back to 120.00.
        assertEquals("120.00", member(BUYER).optString("balance"));
    }

    @Test
    public void refundRequestWaitsForTheServer() throws Exception {
        String orderId = acceptedOrder(1, 3600);
        // The server's pushes are taken before the screen opens, so that the count asserted at the
        // end covers only the refund request.
        new Pushes(server().state()).take(member(SERVER).optString("_id"));
        MyOrderListActivity screen = openMyOrders();
        tab(screen, "all", 1).getChildAt(0).performClick();
        idle();
        View detail = detail(screen);

        View menu = operations(screen, detail);
        // An accepted order offers a refund but not cancelling; this is the opposite of the
        // paid-only order above.
        assertEquals(View.GONE, menu.findViewById(R.id.tv_order_detail_cancel_order).getVisibility());
        menu.findViewById(R.id.layout_order_detail_apply_refund).performClick();
        idle();
        assertTrue(top(screen) instanceof CancelRefundOrderFragment);
        View refund = top(screen).getView();
        assertEquals("退款原因", text(refund, R.id.tv_cancel_refund_order_title));
        ((EditText) refund.findViewById(R.id.et_cancel_refund_order_reason)).setText("大神没有上线");
        refund.findViewById(R.id.tv_cancel_refund_order_commit).performClick();

        waitFor(() -> "退款中".equals(text(detail, R.id.tv_my_order_list_detail_status_third)));
        assertEquals(Orders.REFUNDING, order(orderId).optInt("status"));
        assertEquals("大神没有上线", order(orderId).optString("refund_apply_desc"));
        // While the refund waits for the server, the buyer's balance stays at 90.00.
        assertEquals("90.00", member(BUYER).optString("balance"));
        assertEquals(1, new Pushes(server().state()).take(member(SERVER).optString("_id")).size());
    }

    /**
     * Opens the order centre from the mine page and returns the activity it starts.
     */
    private MyOrderListActivity openMyOrders() {
        openFromMine(R.id.layout_order_center);
        return follow(MyOrderListActivity.class);
    }

    /**
     * The list of the tab with the given status key, once it holds that many rows.
     */
    private RecyclerView tab(MyOrderListActivity screen, String status, int rows) {
        // The tabs are child fragments of the screen's top fragment, and each one is told apart by
        // the status it gets under the argument key textkey.
        for (Fragment fragment : top(screen).getChildFragmentManager().getFragments()) {
            if (fragment instanceof MyOrderListFragment && status.equals(fragment.getArguments().getString("textkey"))) {
                RecyclerView list = fragment.getView().findViewById(R.id.rv_my_order_list);
                // Waiting on the adapter's data count, not on laid-out children, covers loads that
                // finish after the tab is found.
                waitFor(() -> ((BaseListAdapter<?>) list.getAdapter()).getDataCount() == rows);
                return laidOut(list);
            }
        }
        // No tab carries the status key.
        throw new AssertionError("no tab " + status);
    }

    /**
     * Fails unless the top fragment is the order detail, then returns that fragment's view.
     */
    private static View detail(MyOrderListActivity screen) {
        assertTrue(top(screen) instanceof MyOrderListDetailFragment);
        return top(screen).getView();
    }

    /**
     * The detail's toolbar menu, opened.
     */
    private View operations(MyOrderListActivity screen, View detail) {
        // The toolbar's right view opens the menu as a dialog fragment, which is a child of the
        // detail fragment.
        detail.findViewById(R.id.layout_toolbar_right).performClick();
        idle();
        for (Fragment fragment : top(screen).getChildFragmentManager().getFragments()) {
            if (fragment instanceof OrderDetailOperationDialogFragment) {
                return fragment.getView();
            }
        }
        // No menu dialog fragment was added after the tap.
        throw new AssertionError("no operation menu");
    }

    /**
     * A tap on the middle of the star (stars of 20dp, 6dp apart).
     */
    private static void tapStar(RatingBar bar, int star) {
        // Each star takes 26dp (20dp wide plus a 6dp gap), and its centre is 10dp in. For star 4
        // that is 3 × 26 + 10 = 88dp, scaled by the display density into pixels.
        float x = ((star - 1) * 26 + 10) * bar.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at y 1 is the only event sent; the rating bar is expected to take its
        // score from it.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }
}
