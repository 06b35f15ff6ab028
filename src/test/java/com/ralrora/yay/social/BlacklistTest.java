/*
 * Blocks the member XIAOLU from its person page through the share dialog, then checks with the
 * server's Blacklist that the block took and that ordering from the page is refused. It then opens
 * the settings blacklist and removes the one row with a long press. The same signed-in account
 * carries through, so each step depends on the state the previous one left.
 */
package com.ralrora.yay.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.ralrora.yay.R;
import com.ralrora.yay.server.Blacklist;
import com.ralrora.yay.ui.dialogfragment.SkillDetailShareFragment;
import com.ralrora.yay.ui.mainpage.fragment.PersonMainPageFragment;
import com.ralrora.yay.ui.mine.activity.SettingActivity;
import com.ralrora.yay.ui.mine.fragment.BlackListFragment;
import com.ralrora.yay.ui.mine.fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Blocking a member from its page, which then refuses orders to it, and unblocking it in
 * the settings' blacklist.
 */
public class BlacklistTest extends SocialTestCase {

    @Test
    public void blockFromThePersonPageThenUnblockInTheBlacklist() throws Exception {
        // Gives XIAOLU's avatar a real PNG file, the same setup ShareTest uses before opening the
        // share dialog.
        server().state().table("members").find(XIAOLU).put("avatar", picture().getPath());
        String me = signIn("13800000003").getUserId();
        PersonMainPageFragment page = personPage(XIAOLU);

        click(page, R.id.iv_person_main_page_share);
        idle();
        SkillDetailShareFragment share = fragment(page.getActivity(), SkillDetailShareFragment.class);
        // The dialog's entry reads 添加黑名单 before the block and 移出黑名单 after it, so one entry both
        // blocks and unblocks.
        assertEquals("添加黑名单", text(share, R.id.tv_skill_detail_black_account));
        click(share, R.id.tv_skill_detail_black_account);
        waitFor(() -> "添加黑名单成功".equals(toast()));
        assertTrue(new Blacklist(server().state()).blocks(me, XIAOLU));
        assertEquals("移出黑名单", text(share, R.id.tv_skill_detail_black_account));

        share.dismiss();
        // While XIAOLU is blocked, the order button shows a toast and starts no activity.
        click(page, R.id.layout_person_main_page_pay_order);
        assertEquals("黑名单用户不能下单", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        SettingActivity settings = launch(SettingActivity.class, null);
        click(fragment(settings, SettingFragment.class), R.id.layout_setting_black_list);
        idle();
        BlackListFragment blacklist = fragment(settings, BlackListFragment.class);
        RecyclerView rows = blacklist.getView().findViewById(R.id.rv_black_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("小鹿", text(blacklist, R.id.tv_focus_fans_name));

        // A long press opens an AlertDialog menu whose first item removes the member, and clicking
        // that item through the ListView stands in for the user's choice.
        rows.getChildAt(0).performLongClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        waitFor(() -> "移除黑名单成功".equals(toast()));
        assertFalse(new Blacklist(server().state()).blocks(me, XIAOLU));
        // The row leaves the local adapter as well as the server.
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
