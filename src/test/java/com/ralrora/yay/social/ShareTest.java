/*
 * Shares XIAOLU's profile from the person page's share dialog and a skill from its detail screen's
 * poster icon, and each share ends in the share service's success toast. It also checks that a
 * visitor is sent to log in and the share dialog does not open.
 */
package com.ralrora.yay.social;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillDetailShareFragment;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing a profile as a link and a skill as a poster image, through the share service.
 */
public class ShareTest extends SocialTestCase {

    @Test
    public void shareAProfileLinkAndASkillPoster() throws Exception {
        // A readable avatar file for the profile being shared.
        server().state().table("members").find(XIAOLU).put("avatar", picture().getPath());
        signIn("13800000003");
        PersonMainPageFragment page = personPage(XIAOLU);

        click(page, R.id.iv_person_main_page_share);
        idle();
        click(fragment(page.getActivity(), SkillDetailShareFragment.class), R.id.tv_skill_detail_weixin_share);
        waitFor(() -> "成功了".equals(toast()));

        // Clearing the toasts stops the second wait from passing on the first share's 成功了.
        ShadowToast.reset();
        Bundle extras = new Bundle();
        extras.putString("textkey", "5a0000000000000000000501");
        NormalSkillDetailActivity detail = launch(NormalSkillDetailActivity.class, extras);
        // The poster icon is tapped only after the detail content is showing.
        waitFor(() -> detail.findViewById(R.id.layout_normal_skill_detail_content).isShown());
        detail.findViewById(R.id.iv_normal_skill_detail_qr).performClick();
        waitFor(() -> "成功了".equals(toast()));
    }

    @Test
    public void visitorIsAskedToLogInBeforeSharing() {
        PersonMainPageFragment page = personPage(XIAOLU);

        click(page, R.id.iv_person_main_page_share);
        idle();

        assertNotNull(fragment(page.getActivity(), LoginDialogFragment.class));
        // No share dialog is opened for a visitor.
        assertNull(fragment(page.getActivity(), SkillDetailShareFragment.class));
    }
}
