package com.ralrora.yay.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.server.Orders;
import com.ralrora.yay.ui.dialogfragment.SelectOrderTimeDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SelectQuantityDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.ExplicitOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;
import com.ralrora.yay.ui.mainpage.fragment.ExplicitOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment;
import com.ralrora.yay.ui.mine.fragment.ChooseCouponsFragment;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/**
 * J22 and J23: placing a one-to-one order and booking a package court.
 */
public class ExplicitOrderTest extends AppTestCase {

    private static final String BUYER = "13800000003";

    @Test
    public void oneToOneOrderIsPricedWithFreeUnitsAndCouponThenPaid() throws Exception {
        signIn(BUYER);
        ExplicitOrderActivity screen = orderScreen();
        View form = Screens.fragment(screen, ExplicitOrderFragment.class).getView();

        Screens.click(form, R.id.layout_explicit_order_time);
        idle();
        View time = Screens.fragment(screen, SelectOrderTimeDialogFragment.class).getView();
        Screens.pick(time, R.id.view_pick_day, 2);
        Screens.pick(time, R.id.view_pick_hour, 14);
        Screens.click(time, R.id.tv_time_selected_confirm);
        idle();
        Screens.click(form, R.id.layout_explicit_order_quantity);
        idle();
        View quantity = Screens.fragment(screen, SelectQuantityDialogFragment.class).getView();
        Screens.pick(quantity, R.id.view_pick_value, 6);
        Screens.click(quantity, R.id.tv_value_selected_confirm);
        waitFor(() -> Screens.texts(form).contains("不拼单 100 Y币"));
        assertTrue(Screens.texts(form).contains("拼单 80 Y币"));

        Screens.click(form, R.id.layout_explicit_order_discounts);
        idle();
        ChooseCouponsFragment coupons = Screens.fragment(screen, ChooseCouponsFragment.class);
        RecyclerView couponList = coupons.getView().findViewById(R.id.lv_account_coupons);
        waitFor(() -> couponList.getAdapter().getItemCount() == 5);
        Screens.clickInRow(couponList, 2, R.id.cb_available_coupon_select);
        idle();
        assertTrue(Screens.texts(form).toString(), Screens.texts(form).contains("不拼单 95 Y币"));

        Screens.click(form, R.id.tv_explicit_no_split_order_publish);
        waitFor(() -> Screens.fragment(screen, PayOrderFragment.class) != null);
        List<JSONObject> orders = new Orders(server().state()).bought("5a0000000000000000000103");
        assertEquals(1, orders.size());
        assertEquals(Orders.WAIT_PAY, orders.get(0).getInt("status"));
        assertEquals(95.0, orders.get(0).getDouble("pay_fee"), 0.001);
        assertEquals(7, orders.get(0).getInt("num"));
        assertEquals(1, server().state().table("coupons").find("5a0000000000000000000901").getInt("used"));
        assertTrue(Screens.texts(screen).contains("支付95.0元"));
    }

    /**
     * The order form of skill 501, opened from its detail page as the app opens it.
     */
    private ExplicitOrderActivity orderScreen() {
        Bundle extras = new Bundle();
        extras.putString("textkey", SkillDetailTest.SKILL);
        NormalSkillDetailActivity detail = launch(NormalSkillDetailActivity.class, extras);
        waitFor(() -> Screens.texts(detail).contains("20.00元/局"));
        Screens.click(detail.getWindow().getDecorView(), R.id.layout_normal_skill_detail_pay_order);
        return follow(ExplicitOrderActivity.class);
    }
}
