/*
 * Checks the follows and fans screen: the test server's Follows sets up who follows whom, and the
 * screen's two tabs then show counts and rows loaded from the backend. The first pager page lists
 * whom the signed-in member follows and refreshes after a server change; the second lists its
 * fans, and tapping a fan opens that member's home page with the fan's id.
 */
package com.ralrora.yay.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ralrora.yay.R;
import com.ralrora.yay.databinding.ItemFocusFansBinding;
import com.ralrora.yay.server.Follows;
import com.ralrora.yay.ui.mainpage.activity.PersonMainActivity;
import com.ralrora.yay.ui.message.activity.FocusFansManagerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The members the signed-in member follows and its fans, each leading to a home page.
 */
public class FocusFansTest extends MessageTestCase {

    private static final String DEER = "5a0000000000000000000101";
    private static final String ORANGE = "5a0000000000000000000103";

    @Test
    public void followsAndFansListTheBackendsMembers() throws Exception {
        // DEER follows PEER and ORANGE follows DEER, which gives DEER, the signed-in 13800000001,
        // one followed member and one fan.
        Follows follows = new Follows(server().state());
        follows.follow(DEER, PEER);
        follows.follow(ORANGE, DEER);
        signIn("13800000001");

        FocusFansManagerActivity manager = launch(FocusFansManagerActivity.class, null);
        TabLayout tabs = manager.findViewById(R.id.tl_focus_fans_manager);
        // Each tab title carries its count in parentheses, so both read 1.
        assertEquals("关注 (1)", tabs.getTabAt(0).getText().toString());
        assertEquals("粉丝 (1)", tabs.getTabAt(1).getText().toString());
        ViewPager pages = manager.findViewById(R.id.vp_fans_focus_manager);
        RecyclerView followed = pages.getChildAt(0).findViewById(R.id.lv_my_fans_focus);
        waitFor(() -> followed.getChildCount() == 1);
        ItemFocusFansBinding row = DataBindingUtil.getBinding(followed.getChildAt(0));
        assertEquals("阿杰", row.getFocus().getUserName());
        // The binding exposes the row's bound item, whose name is 阿杰; the time field shows 离线
        // here.
        assertEquals("离线", row.tvFocusFansTime.getText().toString());

        // Unfollowing only changes the server, so the list is refreshed explicitly and then waits
        // to become empty.
        follows.unfollow(DEER, PEER);
        ((SmartRefreshLayout) pages.getChildAt(0).findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> followed.getAdapter().getItemCount() == 0);

        // The fans page is read only after it becomes current and idle lets it load.
        pages.setCurrentItem(1);
        idle();
        RecyclerView fans = pages.getChildAt(1).findViewById(R.id.lv_my_fans_focus);
        waitFor(() -> fans.getChildCount() == 1);
        fans.getChildAt(0).performClick();

        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonMainActivity.class.getName(), home.getComponent().getClassName());
        // The home page is started with the fan's member id under the extra key id.
        assertEquals(ORANGE, home.getStringExtra("id"));
    }
}
