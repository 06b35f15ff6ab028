/*
 * UI-level ordering tests. Each signs in the buyer and opens an order form from a skill page, a
 * court page or a person page. It fills the form through dialogs, then compares the shown prices
 * with the orders and coupons left in the server's state. orderForm and bookCourt navigate to
 * ExplicitOrderActivity. chooseHour, chooseCoupon and the base class's pickers each open a dialog
 * or page from a form row and wait until its list is filled. Most flows publish, wait for
 * PayOrderFragment or a toast, and then read the buyer's order from Orders.
 */
package com.ralrora.yay.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.ui.dialogfragment.ChooseSkillExplicitDialogFragment;
import com.ralrora.yay.ui.dialogfragment.CourtExplicitTimeDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.ExplicitOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.PersonMainActivity;
import com.ralrora.yay.ui.mainpage.fragment.CourtExplicitOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.ExplicitOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageSkillFragment;
import com.ralrora.yay.ui.mine.fragment.ChooseCouponsFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * Placing a one-to-one order and booking a package court.
 */
public class ExplicitOrderTest extends OrderingTestCase {

    @Test
    public void oneToOneOrderIsPricedWithFreeUnitsAndCouponThenPaid() throws Exception {
        signIn(BUYER);
        // orderForm waits for the skill page to show the backend's price before clicking, so the
        // form opens with that detail loaded.
        ExplicitOrderActivity screen = orderForm(SKILL, "20.00元/局");
        View form = fragment(screen, ExplicitOrderFragment.class).getView();
        chooseTomorrowAtTwo(screen, form, R.id.layout_explicit_order_time);
        // Index 6 in the quantity picker means 7 rounds (index 0 is 1), as the stored num of 7
        // confirms.
        chooseQuantity(screen, form, R.id.layout_explicit_order_quantity, 6);
        // Prices come back after a server round trip, so the first check waits. At 20 a round with
        // one free in three, 7 rounds leave 2 free and 5 paid, giving 100 unshared.
        waitFor(() -> Screens.texts(form).contains("不拼单 100 Y币"));
        assertTrue(Screens.texts(form).contains("拼单 80 Y币"));

        // Row 2 is the 满30减5 coupon: 100 minus 5 gives the 95 checked next on the unshared price.
        chooseCoupon(screen, form, 2);
        assertTrue(Screens.texts(form).toString(), Screens.texts(form).contains("不拼单 95 Y币"));

        Screens.click(form, R.id.tv_explicit_no_split_order_publish);
        waitFor(() -> fragment(screen, PayOrderFragment.class) != null);
        List<JSONObject> orders = new Orders(server().state()).bought(BUYER_ID);
        assertEquals(1, orders.size());
        assertEquals(Orders.WAIT_PAY, orders.get(0).getInt("status"));
        // The stored fee is 95 while num stays 7, the free rounds included.
        assertEquals(95.0, orders.get(0).getDouble("pay_fee"), 0.001);
        assertEquals(7, orders.get(0).getInt("num"));
        // Publishing marks the chosen coupon used on the server.
        assertEquals(1, server().state().table("coupons").find("5a0000000000000000000901").getInt("used"));
        assertTrue(Screens.texts(screen).contains("支付95.0元"));
    }

    @Test
    public void courtHourIsBookedWithACouponAndNoLongerOffered() throws Exception {
        signIn(BUYER);
        ExplicitOrderActivity screen = bookCourt();
        View form = fragment(screen, CourtExplicitOrderFragment.class).getView();
        RecyclerView hours = chooseHour(screen, form);
        // With the court opening at 10:00, row 4 is the 14:00-15:00 slot (rows 0 to 4 are 10, 11,
        // 12, 13, 14).
        Screens.clickInRow(hours, 4, View.NO_ID);
        idle();
        assertTrue(Screens.texts(form).contains("14:00-15:00"));

        chooseCoupon(screen, form, 3);
        // Row 3 is the 8折 coupon: 60.0 × 0.8 gives 48.0 per session.
        assertTrue(Screens.texts(form).toString(), Screens.texts(form).contains("48.0元/场"));

        Screens.click(form, R.id.tv_explicit_order_publish);
        waitFor(() -> fragment(screen, PayOrderFragment.class) != null);
        JSONObject order = new Orders(server().state()).bought(BUYER_ID).get(0);
        assertEquals(Orders.MONOPOLY, order.getString("type"));
        assertEquals(48.0, order.getDouble("pay_fee"), 0.001);
        assertTrue(order.getString("begin_time").endsWith(" 14:00"));

        // Opening the court again shows the hours the backend still offers: 10:00 to 23:00 is 13
        // one-hour slots, and without the booked one 12 remain.
        ExplicitOrderActivity again = bookCourt();
        List<String> offered = Screens.texts(chooseHour(again, fragment(again, CourtExplicitOrderFragment.class).getView()));
        assertEquals(12, offered.size());
        assertFalse(offered.contains("14:00-15:00"));
    }

    /** A coupon chosen before the hour is changed is dropped: the court is booked at the full 60.0元 and the coupon stays unused. */
    @Test
    public void changingTheCourtHourDropsTheChosenCoupon() throws Exception {
        signIn(BUYER);
        ExplicitOrderActivity screen = bookCourt();
        View form = fragment(screen, CourtExplicitOrderFragment.class).getView();
        Screens.clickInRow(chooseHour(screen, form), 4, View.NO_ID);
        idle();
        chooseCoupon(screen, form, 3);
        assertTrue(Screens.texts(form).toString(), Screens.texts(form).contains("48.0元/场"));

        // Row 5 is the 15:00-16:00 slot; changing to it is expected to bring the price back to the
        // full 60.0.
        Screens.clickInRow(chooseHour(screen, form), 5, View.NO_ID);
        waitFor(() -> Screens.texts(form).contains("60.0元/场"));
        // Clears earlier toasts, so the wait below only sees the one the publish raises.
        ShadowToast.reset();
        Screens.click(form, R.id.tv_explicit_order_publish);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        JSONObject order = new Orders(server().state()).bought(BUYER_ID).get(0);
        assertEquals(60.0, order.getDouble("pay_fee"), 0.001);
        assertTrue(order.getString("begin_time").endsWith(" 15:00"));
        // Coupon 902, the one dropped by the hour change, is still unused on the server.
        assertEquals(0, server().state().table("coupons").find("5a0000000000000000000902").getInt("used"));
    }

    private ExplicitOrderActivity bookCourt() {
        // courtScreen opens court 511 for tomorrow, and its pay row leads to the order form.
        Screens.click(courtScreen().getWindow().getDecorView(), R.id.layout_package_court_detail_pay_order);
        return follow(ExplicitOrderActivity.class);
    }

    /**
     * Opens the court's hour picker and waits for the hours the backend offers.
     */
    private RecyclerView chooseHour(ExplicitOrderActivity screen, View form) {
        Screens.click(form, R.id.layout_explicit_order_time);
        idle();
        RecyclerView hours = fragment(screen, CourtExplicitTimeDialogFragment.class).getDialog().findViewById(R.id.rv_court_serve_time);
        // The dialog's list starts empty and fills once the hours reply arrives.
        waitFor(() -> hours.getAdapter().getItemCount() > 0);
        return hours;
    }

    @Test
    public void couponComesOffAnUnsharedOrderButNotOffASplitOne() throws Exception {
        signIn(BUYER);
        ExplicitOrderActivity screen = orderForm(SKILL, "20.00元/局");
        View form = fragment(screen, ExplicitOrderFragment.class).getView();
        chooseTomorrowAtTwo(screen, form, R.id.layout_explicit_order_time);
        chooseQuantity(screen, form, R.id.layout_explicit_order_quantity, 6);
        chooseCoupon(screen, form, 3);
        // With the 8折 coupon the unshared price is 100 × 0.8 = 80, while the split price stays at
        // 80, so both read 80.
        assertTrue(Screens.texts(form).toString(), Screens.texts(form).containsAll(Arrays.asList("不拼单 80 Y币", "拼单 80 Y币")));
        Screens.click(form, R.id.tv_explicit_split_order_publish);
        waitFor(() -> fragment(screen, PayOrderFragment.class) != null);
        JSONObject split = new Orders(server().state()).bought(BUYER_ID).get(0);
        assertEquals(80.0, split.getDouble("pay_fee"), 0.001);
        assertEquals(1, split.getInt("is_share"));
        // Publishing the split order does not consume the coupon.
        assertEquals(0, server().state().table("coupons").find("5a0000000000000000000902").getInt("used"));

        // A second skill at 30 a round, whose form publishes through tv_explicit_order_publish.
        ExplicitOrderActivity unshared = orderForm("5a0000000000000000000503", "30.00元/局");
        View unsharedForm = fragment(unshared, ExplicitOrderFragment.class).getView();
        chooseTomorrowAtTwo(unshared, unsharedForm, R.id.layout_explicit_order_time);
        chooseQuantity(unshared, unsharedForm, R.id.layout_explicit_order_quantity, 6);
        chooseCoupon(unshared, unsharedForm, 3);
        Screens.click(unsharedForm, R.id.tv_explicit_order_publish);
        waitFor(() -> fragment(unshared, PayOrderFragment.class) != null);
        // Seven rounds of 30 make 210, and at 8折 that gives 168, a reduction of 42, above the 20
        // cap the coupon row shows; the stored pay_fee is expected to be 168.
        assertEquals("7 x 30 at 8折, past the row's 最高减20", 168.0,
                new Orders(server().state()).bought(BUYER_ID).get(0).getDouble("pay_fee"), 0.001);
        // The unshared order does consume coupon 902.
        assertEquals(1, server().state().table("coupons").find("5a0000000000000000000902").getInt("used"));
    }

    @Test
    public void orderFromThePersonPageLetsTheBuyerPickOneOfTheSkills() throws Exception {
        signIn(BUYER);
        Bundle extras = new Bundle();
        extras.putString("id", "5a0000000000000000000101");
        PersonMainActivity person = launch(PersonMainActivity.class, extras);
        // Waits until the person's skill fragment exists and holds that person's skills.
        waitFor(() -> fragment(person, PersonMainPageSkillFragment.class) != null
                && !CollectionsUtil.isEmpty(fragment(person, PersonMainPageSkillFragment.class).getOrderDetailBasicInfoBeanList()));
        Screens.click(person.getWindow().getDecorView(), R.id.layout_person_main_page_pay_order);
        ExplicitOrderActivity screen = follow(ExplicitOrderActivity.class);
        View form = fragment(screen, ExplicitOrderFragment.class).getView();
        // The form starts on the first skill.
        assertTrue(Screens.texts(form).contains("王者荣耀"));

        Screens.click(form, R.id.layout_explicit_order_type);
        idle();
        ChooseSkillExplicitDialogFragment picker = fragment(screen, ChooseSkillExplicitDialogFragment.class);
        RecyclerView skills = picker.getView().findViewById(R.id.rv_choose_skill);
        // rows flattens each row's texts in order: two skills, each as its name and then its
        // price.
        assertEquals(Arrays.asList("王者荣耀", "20.00元/局", "绝地求生", "15.00元/局"), Screens.rows(skills));
        Screens.clickInRow(skills, 1, View.NO_ID);
        idle();
        assertTrue(Screens.texts(form).containsAll(Arrays.asList("绝地求生", "15.00元/局")));
    }

    /**
     * The order form of the skill, opened from the skill's page.
     */
    private ExplicitOrderActivity orderForm(String skillId, String price) {
        Screens.click(skillScreen(skillId, price).getWindow().getDecorView(), R.id.layout_normal_skill_detail_pay_order);
        return follow(ExplicitOrderActivity.class);
    }

    /**
     * Picks the coupon at the row (2 for 满30减5, 3 for 8折) on the coupon page the form opens.
     */
    private void chooseCoupon(FragmentActivity screen, View form, int row) {
        Screens.click(form, R.id.layout_explicit_order_discounts);
        idle();
        RecyclerView couponList = fragment(screen, ChooseCouponsFragment.class).getView().findViewById(R.id.lv_account_coupons);
        // Once loaded, this buyer's coupon page lists 5 entries, and the row numbers callers pass
        // depend on that order.
        waitFor(() -> couponList.getAdapter().getItemCount() == 5);
        // Clicks the row's select checkbox.
        Screens.clickInRow(couponList, row, R.id.cb_available_coupon_select);
        idle();
    }
}
