package com.ralrora.yay.ordering;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.SelectOrderTimeDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SelectQuantityDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;
import com.ralrora.yay.ui.mainpage.activity.PackageSkillDetailActivity;

import org.junit.After;
import org.junit.Before;

/**
 * The seed's skills the ordering tests order, and the pages the app shows them on.
 */
abstract class OrderingTestCase extends AppTestCase {

    /** 小鹿's 王者荣耀 at 20.00 a round, one free in three, shareable. */
    static final String SKILL = "5a0000000000000000000501";
    /** 小鹿's 王者荣耀 court at 60.00, open today and tomorrow from 10:00 to 23:00. */
    static final String COURT = "5a0000000000000000000511";
    /** 橙子: 10.00 in balance, a 满30减5 and an 8折 coupon. */
    static final String BUYER = "13800000003";
    static final String BUYER_ID = "5a0000000000000000000103";

    /**
     * Animations off, as the device's developer setting turns them off: the endless ripples of
     * the waiting screens would otherwise keep the main looper busy for ever.
     */
    @Before
    public void animationsOff() {
        ValueAnimator.setDurationScale(0);
    }

    @After
    public void animationsOn() {
        ValueAnimator.setDurationScale(1);
    }

    /**
     * The skill's page, as the lists open it, once the backend's detail (its price) is shown.
     */
    NormalSkillDetailActivity skillScreen(String skillId, String price) {
        Bundle extras = new Bundle();
        extras.putString("textkey", skillId);
        NormalSkillDetailActivity detail = launch(NormalSkillDetailActivity.class, extras);
        waitFor(() -> Screens.texts(detail).contains(price));
        return detail;
    }

    /**
     * Court 511's page for tomorrow, as the court list opens it, once the backend's detail and
     * comments are in its list.
     */
    PackageSkillDetailActivity courtScreen() {
        Bundle extras = new Bundle();
        extras.putString("id", COURT);
        extras.putString("TYPE", "tomorrow");
        PackageSkillDetailActivity detail = launch(PackageSkillDetailActivity.class, extras);
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.rv_package_skill_detail_list)).getAdapter().getItemCount() > 5);
        return detail;
    }

    /**
     * Picks tomorrow 14:00 in the order-time dialog the row opens.
     */
    void chooseTomorrowAtTwo(FragmentActivity screen, View form, int row) {
        Screens.click(form, row);
        idle();
        View time = fragment(screen, SelectOrderTimeDialogFragment.class).getView();
        Screens.pick(time, R.id.view_pick_day, 2);
        Screens.pick(time, R.id.view_pick_hour, 14);
        Screens.pick(time, R.id.view_pick_minutes, 0);
        Screens.click(time, R.id.tv_time_selected_confirm);
        idle();
    }

    /**
     * Picks the quantity at the index (0 for 1) in the quantity dialog the row opens.
     */
    void chooseQuantity(FragmentActivity screen, View form, int row, int index) {
        Screens.click(form, row);
        idle();
        View quantity = fragment(screen, SelectQuantityDialogFragment.class).getView();
        Screens.pick(quantity, R.id.view_pick_value, index);
        Screens.click(quantity, R.id.tv_value_selected_confirm);
        idle();
    }
}
