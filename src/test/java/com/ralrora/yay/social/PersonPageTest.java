/*
 * Loads XIAOLU's person page after seeding gifts and banner images. It reads the profile header,
 * the skill list, the three court tiles and the profile tab's gift count, and follows the skill
 * row and the gift block to the screens they open. A second test opens the page for an id with no
 * member and expects just the retry text.
 */
package com.ralrora.yay.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.server.Gifts;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;
import com.ralrora.yay.ui.mainpage.activity.PersonMainActivity;
import com.ralrora.yay.ui.mainpage.fragment.OwnerReceiveGiftFragment;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageFragment;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageSkillFragment;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageUserFragment;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A member's home page, its skills, courts and the gifts it received.
 */
public class PersonPageTest extends SocialTestCase {

    @Test
    public void personPageShowsProfileSkillsCourtsAndGifts() throws Exception {
        Gifts gifts = new Gifts(server().state());
        // Three gifts with two distinct ids, and the full gift list later expects two rows.
        gifts.give(AJIE, "5a0000000000000000000501", XIAOLU);
        gifts.give(AJIE, "5a0000000000000000000501", XIAOLU);
        gifts.give(AJIE, "5a0000000000000000000502", XIAOLU);
        // Two image paths give the banner two pages.
        server().state().table("members").find(XIAOLU).put("image", new JSONArray().put(picture().getPath()).put(picture().getPath()));
        signIn("13800000003");

        PersonMainPageFragment page = personPage(XIAOLU);
        FragmentActivity activity = page.getActivity();
        assertEquals("小鹿", text(page, R.id.tv_person_main_page_name));
        assertEquals("粉丝 0", text(page, R.id.tv_person_main_page_user_fans));
        ViewGroup banner = page.getView().findViewById(R.id.convenientBanner);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        PersonMainPageSkillFragment skills = fragment(activity, PersonMainPageSkillFragment.class);
        RecyclerView skillList = skills.getView().findViewById(R.id.rv_person_main_skill);
        waitFor(() -> skillList.getAdapter().getItemCount() == 2);
        // The order count comes from the seeded skill, in the form 接单: N次.
        assertEquals("接单: 56次", text(skillList.getChildAt(0), R.id.tv_person_main_skill_order_count));
        skillList.getChildAt(0).performClick();
        // Tapping a skill starts NormalSkillDetailActivity with the skill's id under textkey, the
        // same extra the skill-detail tests pass.
        Intent skill = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NormalSkillDetailActivity.class.getName(), skill.getComponent().getClassName());
        assertEquals("5a0000000000000000000501", skill.getStringExtra("textkey"));
        // The court tiles fill in after the page loads. The first tile shows only a court name,
        // because it is a court XIAOLU has, and the other two add the invite prompt.
        waitFor(() -> text(page, R.id.tv_person_main_page_third_court).endsWith("邀请TA开通"));
        assertEquals("王者荣耀", text(page, R.id.tv_person_main_page_first_court));
        assertEquals("语音聊天\n邀请TA开通", text(page, R.id.tv_person_main_page_second_court));

        ((ViewPager) page.getView().findViewById(R.id.vp_person_main_page_other_info)).setCurrentItem(1);
        PersonMainPageUserFragment profile = fragment(activity, PersonMainPageUserFragment.class);
        // The gift block's title puts the count on its second line.
        waitFor(() -> "礼物\n7".equals(text(profile, R.id.tv_person_main_info_red_packet_title)));
        assertEquals("王者荣耀 绝地求生", text(profile, R.id.tv_person_main_info_interest));

        // Tapping the gift block opens the full list of received gifts.
        click(profile, R.id.layout_person_main_info_red_packet);
        idle();
        OwnerReceiveGiftFragment all = fragment(activity, OwnerReceiveGiftFragment.class);
        RecyclerView allGifts = all.getView().findViewById(R.id.rv_receive_all_gift);
        waitFor(() -> allGifts.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aMemberWhoCannotBeLoadedShowsTheErrorPage() throws Exception {
        signIn("13800000003");
        Bundle extras = new Bundle();
        // An id with no member behind it, as the 用户不存在 toast then confirms.
        extras.putString("id", "5a00000000000000000001ff");
        PersonMainActivity activity = launch(PersonMainActivity.class, extras);
        waitFor(() -> "用户不存在".equals(toast()));
        // Advances the looper 300 ms so the error page has replaced the content before the
        // screen's texts are read. The retry prompt is the single text left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("[加载失败，点击重试]", texts(activity).toString());
    }
}
