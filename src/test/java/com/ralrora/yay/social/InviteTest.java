/*
 * Invites XIAOLU to open a court from its person page and checks the message and push the backend
 * stores for XIAOLU. It then checks that a second invite is refused, and that a court XIAOLU
 * already has opens its detail screen instead.
 */
package com.ralrora.yay.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralrora.yay.R;
import com.ralrora.yay.server.Pushes;
import com.ralrora.yay.ui.mainpage.fragment.PackageSkillDetailFragment;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageFragment;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/**
 * Inviting a member to open a package court it doesn't have, from its page's court tiles.
 */
public class InviteTest extends SocialTestCase {

    @Test
    public void inviteToOpenACourtOnceAndOpenAnOpenedOne() throws Exception {
        String me = signIn("13800000003").getUserId();
        PersonMainPageFragment page = personPage(XIAOLU);
        // A court XIAOLU lacks shows its name above 邀请TA开通, and the third tile is one of these.
        waitFor(() -> "英雄联盟\n邀请TA开通".equals(text(page, R.id.tv_person_main_page_third_court)));

        click(page, R.id.layout_person_main_page_third_court);
        waitFor(() -> "邀请成功".equals(toast()));
        List<JSONObject> messages = server().state().table("messages").where("member_id", XIAOLU);
        assertEquals(1, messages.size());
        assertEquals("invite_apply_skill", messages.get(0).getString("sub_type"));
        assertEquals("橙子邀请你开通英雄联盟包场", messages.get(0).getString("msg"));
        assertEquals(me, messages.get(0).getJSONObject("data").getString("member_id"));
        // One push is queued for XIAOLU alongside the message.
        assertEquals(1, new Pushes(server().state()).take(XIAOLU).size());

        click(page, R.id.layout_person_main_page_third_court);
        waitFor(() -> "已经邀请过TA了".equals(toast()));
        // The refused repeat adds no skill_invites row.
        assertEquals(1, server().state().table("skill_invites").all().size());

        click(page, R.id.layout_person_main_page_first_court);
        idle();
        assertNotNull(fragment(page.getActivity(), PackageSkillDetailFragment.class));
    }
}
