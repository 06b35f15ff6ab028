/*
 * Drives a skill's detail page as the signed-in buyer, and then the package courts under it. The
 * tests read the page's texts and every row of its list, and tap the game account, video, chat,
 * order and avatar views in turn. Each tap is checked against the dialog, fragment or started
 * screen that follows, or against the intent extras it carries. Screen opening and sign-in come
 * from OrderingTestCase, and Screens does the reading and tapping.
 */
package com.ralrora.yay.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.SkillGameAccountDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.ExplicitOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;
import com.ralrora.yay.ui.mainpage.activity.PackageSkillDetailActivity;
import com.ralrora.yay.ui.mainpage.activity.VideoPlayActivity;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageFragment;
import com.ralrora.yay.ui.message.activity.ChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * A skill's detail page and a package court's.
 */
public class SkillDetailTest extends OrderingTestCase {

    @Test
    public void skillDetailShowsTheSkillItsMemberCommentsAndCourts() throws Exception {
        signIn(BUYER);
        // Getting the screen with the price text checks that the skill's price is shown before
        // anything else is read.
        NormalSkillDetailActivity detail = skillScreen(SKILL, "20.00元/局");
        assertTrue(Screens.texts(detail).contains("约3免1"));

        // Screens.rows binds every row through the adapter, so comments below the visible part of
        // the list are included too.
        List<String> rows = Screens.rows(detail.findViewById(R.id.rv_normal_skill_detail_list));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("小鹿", "王者荣耀包场", "4.5",
                "声音好听，就是有点迟到", "很会带节奏，三局全胜")));

        // The game account dialog is read from its own window's decor view, because its texts are
        // not in the activity's view tree.
        Screens.click(detail.getWindow().getDecorView(), R.id.tv_normal_skill_detail_game_account);
        idle();
        SkillGameAccountDialogFragment accounts = fragment(detail, SkillGameAccountDialogFragment.class);
        assertTrue(Screens.texts(accounts.getDialog().getWindow().getDecorView()).contains("微信区"));
        accounts.dismiss();

        Screens.click(detail.getWindow().getDecorView(), R.id.iv_normal_skill_detail_video_play);
        // The video path is passed to the player under the extra key "textkey".
        assertEquals("video/5a0501.mp4", follow(VideoPlayActivity.class).getIntent().getStringExtra("textkey"));

        Screens.click(detail.getWindow().getDecorView(), R.id.layout_normal_skill_detail_chat);
        // The chat screen is not followed; only the started intent is checked, for its class and
        // for the member id it carries.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("5a0000000000000000000101", chat.getStringExtra("extra_user_user_id"));

        Screens.click(detail.getWindow().getDecorView(), R.id.layout_normal_skill_detail_pay_order);
        ExplicitOrderActivity order = follow(ExplicitOrderActivity.class);
        // The order screen shows the same per-round price as the detail page it came from.
        assertTrue(Screens.texts(order).contains("20.00元/局"));

        // Row 1 is bound afresh by Screens.clickInRow, and its avatar is tapped inside that bound
        // row.
        Screens.clickInRow(detail.findViewById(R.id.rv_normal_skill_detail_list), 1, R.id.iv_normal_skill_detail_user_avatar);
        idle();
        assertNotNull(fragment(detail, PersonMainPageFragment.class));
    }

    @Test
    public void aCourtUnderTheSkillDetailIsBookedForToday() throws Exception {
        signIn(BUYER);
        RecyclerView list = skillScreen(SKILL, "20.00元/局").findViewById(R.id.rv_normal_skill_detail_list);
        // The court list is nested inside a row of the skill list, so its row is found in two
        // steps: first the skill row, then the court row.
        View courts = rowShowing(list, "王者荣耀包场").findViewById(R.id.rv_normal_skill_detail_package_court);
        rowShowing((RecyclerView) courts, "王者荣耀包场").performClick();
        PackageSkillDetailActivity court = follow(PackageSkillDetailActivity.class);
        // More than five items in the court page's list is taken as a sign that the court page has
        // loaded its data.
        waitFor(() -> ((RecyclerView) court.findViewById(R.id.rv_package_skill_detail_list)).getAdapter().getItemCount() > 5);

        Screens.click(court.getWindow().getDecorView(), R.id.layout_package_court_detail_pay_order);
        // Booking from a court page carries "today" under the TYPE extra to the order screen.
        assertEquals("today", follow(ExplicitOrderActivity.class).getIntent().getStringExtra("TYPE"));
    }

    @Test
    public void courtDetailShowsTheCourtAndItsComments() throws Exception {
        signIn(BUYER);
        PackageSkillDetailActivity detail = courtScreen();
        List<String> rows = Screens.rows(detail.findViewById(R.id.rv_package_skill_detail_list));
        // The court's own page lists the court and its comments, all rows bound through the
        // adapter.
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("小鹿", "明日王者荣耀", "5.0", "包场两小时，全程带飞")));
    }
}
