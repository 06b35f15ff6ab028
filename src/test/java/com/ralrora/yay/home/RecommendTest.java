/*
 * Checks the home tab of MainActivity in three parts. The first is the recommend page: its
 * categories, its paging and the most-served skill it shows. The second is the header buttons,
 * some of which ask a visitor to sign in through the login dialog. The third is the tabs and
 * ViewPager pages built from stored tags. signIn and storeTags set up the member or the tags
 * before launch, and categories reads names from the first getDataCount entries of the adapter.
 */
package com.ralrora.yay.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.RecommendAdapter;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.dialogfragment.LoginDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.ContendRedPacketActivity;
import com.ralrora.yay.ui.mainpage.activity.RandomOrderActivity;
import com.ralrora.yay.ui.mainpage.activity.ServerRankActivity;
import com.ralrora.yay.ui.mainpage.fragment.PackageCourtFragment;
import com.ralrora.yay.ui.mainpage.fragment.RecommendFragment;
import com.ralrora.yay.ui.mainpage.fragment.SkillTabFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommend page of the home tab, and the tabs the home tab builds from the stored tags.
 */
public class RecommendTest extends AppTestCase {

    @Test
    public void recommendPageShowsWhatTheBackendRecommends() throws Exception {
        signIn("13800000003");
        // Raising serve_num to 100 makes this skill the most served, so the page shows it first
        // with that order count.
        server().state().table("member_skills").find("5a0000000000000000000508").put("serve_num", 100);
        MainActivity main = launch(MainActivity.class, null);
        RecommendFragment recommend = fragment(main, RecommendFragment.class);
        RecommendAdapter adapter = (RecommendAdapter) ((RecyclerView) recommend.getView().findViewById(R.id.can_content_view)).getAdapter();

        // The first page holds three categories; load-more adds two, for five.
        waitFor(() -> adapter.getDataCount() == 3);
        assertEquals("[王者荣耀, 绝地求生, 英雄联盟]", categories(adapter).toString());
        List<String> shown = texts(recommend.getView());
        // The name shown right after the header text is the first recommended skill's member.
        assertEquals("the most served skill first", "小雨", shown.get(shown.indexOf("推荐陪玩") + 1));
        assertTrue(shown.contains("接单100次"));
        assertTrue("today's courts", shown.contains("上分 ,  国服辅助"));

        // Calls the load-more handler directly, passing the refresh layout.
        recommend.onLoadmore(recommend.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> adapter.getDataCount() == 5);
        assertEquals("[王者荣耀, 绝地求生, 英雄联盟, 语音聊天, 唱歌]", categories(adapter).toString());
    }

    @Test
    public void headerButtonsOpenTheirScreensBehindTheLoginGate() throws Exception {
        // Stores two tags and signs nobody in, so the header buttons are tried as a visitor.
        storeTags(2);
        MainActivity main = launch(MainActivity.class, null);
        RecommendFragment recommend = fragment(main, RecommendFragment.class);

        recommend.getView().findViewById(R.id.layout_recommend_header_rank).performClick();
        // The rank header opens ServerRankActivity even for a visitor.
        follow(ServerRankActivity.class);
        recommend.getView().findViewById(R.id.layout_recommend_header_red).performClick();
        idle();
        // For a visitor, the red-packet header shows the login dialog instead of opening its
        // screen.
        assertNotNull("a visitor is asked to sign in", fragment(main, LoginDialogFragment.class));

        signIn("13800000003");
        recommend.getView().findViewById(R.id.btn_publish_random_order).performClick();
        // Checks only the target class of the next started intent; the random-order activity
        // itself is not created.
        assertEquals(RandomOrderActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        recommend.getView().findViewById(R.id.layout_recommend_header_red).performClick();
        // Once a member is signed in, the same red-packet header opens its screen.
        follow(ContendRedPacketActivity.class);
    }

    @Test
    public void everyStoredTagGetsATabAndAPage() throws Exception {
        // Six stored tags give six tabs and six pages.
        storeTags(6);
        MainActivity main = launch(MainActivity.class, null);
        View home = fragment(main, RecommendFragment.class).getParentFragment().getView();
        TabLayout tabs = home.findViewById(R.id.layout_tab_content);
        ViewPager pager = home.findViewById(R.id.vp_main_content);

        assertEquals(6, tabs.getTabCount());
        assertEquals("英雄联盟", tabs.getTabAt(4).getText());
        pager.setCurrentItem(4);
        idle();
        // instantiateItem returns the page fragment at index 4, whose arguments carry its tag id
        // under "id".
        SkillTabFragment page = (SkillTabFragment) pager.getAdapter().instantiateItem(pager, 4);
        assertEquals("5a0000000000000000000303", page.getArguments().getString("id"));
        // The page at index 1 is a package-court page, not a skill page.
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof PackageCourtFragment);
    }

    /**
     * Reads only the first getDataCount entries of the adapter's list.
     */
    private static List<String> categories(RecommendAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getDataCount(); i++) {
            names.add(adapter.getList().get(i).getName());
        }
        return names;
    }
}
