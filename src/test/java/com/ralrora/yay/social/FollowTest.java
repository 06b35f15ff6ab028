/*
 * Covers the three places a follow can start: the person page, the skill-detail card and the rank
 * screen. Each result is checked in the server's Follows and members tables. A visitor who is not
 * signed in gets the login dialog and no follow row is stored. A follow the backend already holds
 * is refused with a toast and not duplicated.
 */
package com.ralrora.yay.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.server.Follows;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;
import com.ralrora.yay.ui.mainpage.activity.ServerRankActivity;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageFragment;

import org.junit.Test;

/**
 * Following and unfollowing a member from its page, the skill-detail card and the rank rows.
 */
public class FollowTest extends SocialTestCase {

    @Test
    public void followAndUnfollowFromThePersonPage() throws Exception {
        String me = signIn("13800000003").getUserId();
        PersonMainPageFragment page = personPage(XIAOLU);
        Follows follows = new Follows(server().state());

        // The same button both follows and unfollows, and fans_num on XIAOLU's member row moves 0
        // → 1 → 0 with it.
        click(page, R.id.tv_person_main_page_user_focus);
        waitFor(() -> "添加关注成功".equals(toast()));
        assertTrue(follows.follows(me, XIAOLU));
        assertEquals(1, server().state().table("members").find(XIAOLU).optInt("fans_num"));

        click(page, R.id.tv_person_main_page_user_focus);
        waitFor(() -> "取消关注成功".equals(toast()));
        assertFalse(follows.follows(me, XIAOLU));
        assertEquals(0, server().state().table("members").find(XIAOLU).optInt("fans_num"));
    }

    @Test
    public void followFromTheSkillCardAndTheRankRows() throws Exception {
        String me = signIn("13800000003").getUserId();
        Bundle extras = new Bundle();
        // textkey carries the skill's id to the detail screen.
        extras.putString("textkey", "5a0000000000000000000501");
        NormalSkillDetailActivity detail = launch(NormalSkillDetailActivity.class, extras);
        ((RecyclerView) detail.findViewById(R.id.rv_normal_skill_detail_list)).scrollToPosition(1);
        waitFor(() -> detail.findViewById(R.id.iv_normal_skill_detail_focus) != null);
        detail.findViewById(R.id.iv_normal_skill_detail_focus).performClick();
        waitFor(() -> "添加关注成功".equals(toast()));
        assertTrue(new Follows(server().state()).follows(me, XIAOLU));

        ServerRankActivity ranks = launch(ServerRankActivity.class, null);
        // The test waits until the first-place follow icon exists and is visible before tapping
        // it, and the follow it makes is for AJIE.
        waitFor(() -> ranks.findViewById(R.id.iv_server_rank_first_focus) != null
                && ranks.findViewById(R.id.iv_server_rank_first_focus).getVisibility() == View.VISIBLE);
        ranks.findViewById(R.id.iv_server_rank_first_focus).performClick();
        waitFor(() -> new Follows(server().state()).follows(me, AJIE));
    }

    @Test
    public void visitorIsAskedToLogInFirst() throws Exception {
        PersonMainPageFragment page = personPage(XIAOLU);

        click(page, R.id.tv_person_main_page_user_focus);
        idle();

        assertNotNull(fragment(page.getActivity(), LoginDialogFragment.class));
        assertTrue(server().state().table("attentions").all().isEmpty());
    }

    @Test
    public void aFollowTheBackendAlreadyHasIsRefused() throws Exception {
        String me = signIn("13800000003").getUserId();
        PersonMainPageFragment page = personPage(XIAOLU);
        // The follow is stored after the page has loaded, so the page still offers to follow and
        // the refusal comes from the backend.
        new Follows(server().state()).follow(me, XIAOLU);

        click(page, R.id.tv_person_main_page_user_focus);

        waitFor(() -> "已经关注过TA了".equals(toast()));
        // There is still exactly one attentions row.
        assertEquals(1, server().state().table("attentions").all().size());
    }
}
