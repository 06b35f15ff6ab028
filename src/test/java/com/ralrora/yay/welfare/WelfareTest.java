/*
 * Drives the welfare page of the Find tab, whose five rows include today's courts at index 2, the
 * discount block at 3 and the free block at 4, along with the screens its entries open. Tests
 * change member_skills rows on the server before or during a run. This shows which skills each
 * list takes, how the filter dialog narrows them and how paging stops. openWelfare waits until the
 * five rows are present and the discount block has text, and filter drives the toolbar's filter
 * dialog.
 */
package com.ralrora.yay.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.bean.WelfareActivityBean;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.dialogfragment.SkillsFilterDialogFragment;
import com.ralrora.yay.ui.find.activity.WelfareActivitySkillActivity;
import com.ralrora.yay.ui.find.activity.WelfarePrefectureActivity;
import com.ralrora.yay.ui.find.fragment.WelfareActivitySkillFragment;
import com.ralrora.yay.ui.find.fragment.WelfareFragment;
import com.ralrora.yay.ui.find.fragment.WelfarePrefectureFragment;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The welfare tab, the list of one of its blocks and the skills of one of its activities.
 */
public class WelfareTest extends AppTestCase {

    @Test
    public void welfareTabShowsTheActivitiesAndTheDiscountAndFreeSkills() throws Exception {
        signIn("13800000003");
        RecyclerView page = openWelfare();

        List<View> blocks = rows(page);
        List<String> discount = texts(blocks.get(3));
        // The discount row shows the skill, its owner and level, then the discounted 24.00 next to
        // the regular 30.00元/小时.
        assertEquals("[特惠专区, 语音聊天, 小雨, 中级, 24.00, 30.00元/小时]", discount.toString());
        List<String> free = texts(blocks.get(4));
        assertEquals("免单专区", free.get(0));
        assertTrue(free.toString(), free.containsAll(Arrays.asList("王者荣耀", "20.00元/局", "绝地求生", "25.00元/局")));
        // Counted through BaseListAdapter's data count rather than getItemCount.
        assertEquals("today's courts", 3,
                ((BaseListAdapter<?>) ((RecyclerView) blocks.get(2).findViewById(R.id.rv_recommend_court)).getAdapter()).getDataCount());

        // Tapping the discount row opens that skill's detail screen, with its id under textkey.
        rows((RecyclerView) blocks.get(3).findViewById(R.id.rv_welfare_discount)).get(0).performClick();
        assertEquals("5a0000000000000000000507", follow(NormalSkillDetailActivity.class).getIntent().getStringExtra("textkey"));
    }

    @Test
    public void freeBlockListsItsSkillsByTheFilters() throws Exception {
        signIn("13800000003");
        rows(openWelfare()).get(4).findViewById(R.id.tv_welfare_free_title).performClick();
        WelfarePrefectureActivity screen = follow(WelfarePrefectureActivity.class);
        RecyclerView list = fragment(screen, WelfarePrefectureFragment.class).getView().findViewById(R.id.lv_welfare_prefecture);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(screen).contains("免单专区"));
        List<String> shown = texts(list);
        // The free list puts 小鹿 before 大熊.
        assertTrue(shown.toString(), shown.indexOf("小鹿") < shown.indexOf("大熊"));

        // The male filter leaves one row.
        filter(screen, WelfarePrefectureFragment.class, R.id.rb_skill_filter_male);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("大熊"));

        // Setting fee_basal_num to 1 on skill …504 and refreshing brings the list back to two
        // rows, one of them showing 阿杰.
        server().state().table("member_skills").find("5a0000000000000000000504").put("fee_basal_num", 1);
        ((SmartRefreshLayout) fragment(screen, WelfarePrefectureFragment.class).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).contains("阿杰"));
    }

    @Test
    public void activityListsTheSkillsOfItsGameTakingOrdersCheapestFirst() throws Exception {
        signIn("13800000003");
        // receive_order 0 marks skill …506 as not taking orders, which keeps 大熊 out of the list.
        server().state().table("member_skills").find("5a0000000000000000000506").put("receive_order", 0);
        rows(openWelfare()).get(1).findViewById(R.id.iv_welfare_activity_entry_one).performClick();
        WelfareActivitySkillActivity screen = follow(WelfareActivitySkillActivity.class);
        assertEquals("王者荣耀开黑节", ((WelfareActivityBean) screen.getIntent().getParcelableExtra("param_object")).getProductName());
        RecyclerView list = fragment(screen, WelfareActivitySkillFragment.class).getView().findViewById(R.id.lv_activity_skill);
        // One row besides the two skills, which is why counts here are written as 1 + n.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 2);
        List<String> shown = texts(list);
        // Cheapest first puts 阿杰 above 小鹿.
        assertTrue(shown.toString(), shown.indexOf("阿杰") < shown.indexOf("小鹿"));
        assertFalse("not taking orders", shown.contains("大熊"));

        filter(screen, WelfareActivitySkillFragment.class, R.id.rb_skill_filter_female);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 1);
        assertTrue(texts(list).contains("小鹿"));
    }

    @Test
    public void anEntryWithNoActivityOpensNothing() throws Exception {
        signIn("13800000003");
        // Emptying welfare_activities leaves the entry with no activity to open.
        for (JSONObject activity : server().state().table("welfare_activities").all()) {
            server().state().table("welfare_activities").remove(activity);
        }
        rows(openWelfare()).get(1).findViewById(R.id.iv_welfare_activity_entry_one).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void listsPulledUpPastTheirLastPageKeepTheirRows() throws Exception {
        signIn("13800000003");
        // Adds skill …504 to the free block and seven copies of skill …501, so the free list holds
        // 2 + 1 + 7 = 10 rows. The activity list, with …506 no longer excluded, holds 1 + (3 + 7).
        server().state().table("member_skills").find("5a0000000000000000000504").put("fee_basal_num", 1);
        for (int i = 0; i < 7; i++) {
            // Each copy gets its own _id, so the copies don't collide. For example, i = 3 gives
            // "5a00000000000000000009" + "3" + "0".
            server().state().table("member_skills").insert(new JSONObject(
                    server().state().table("member_skills").find("5a0000000000000000000501").toString())
                    .put("_id", "5a00000000000000000009" + i + "0"));
        }
        RecyclerView page = openWelfare();
        rows(page).get(4).findViewById(R.id.tv_welfare_free_title).performClick();
        WelfarePrefectureFragment free = fragment(follow(WelfarePrefectureActivity.class), WelfarePrefectureFragment.class);
        RecyclerView freeList = free.getView().findViewById(R.id.lv_welfare_prefecture);
        waitFor(() -> freeList.getAdapter().getItemCount() == 10);
        // Calling onLoadmore directly asks for the page after the last one, and the list must stay
        // at 10 rows rather than duplicate or clear them.
        free.onLoadmore(free.getView().findViewById(R.id.refreshLayout));
        // The count is read after finishBackgroundWork, so any rows the load-more request would
        // add are already in.
        finishBackgroundWork();
        assertEquals(10, freeList.getAdapter().getItemCount());

        rows(page).get(1).findViewById(R.id.iv_welfare_activity_entry_one).performClick();
        WelfareActivitySkillFragment kings = fragment(follow(WelfareActivitySkillActivity.class), WelfareActivitySkillFragment.class);
        RecyclerView kingsList = kings.getView().findViewById(R.id.lv_activity_skill);
        waitFor(() -> kingsList.getAdapter().getItemCount() == 1 + 10);
        kings.onLoadmore(kings.getView().findViewById(R.id.refreshLayout));
        finishBackgroundWork();
        // The same check for the activity list: one extra row plus ten skills.
        assertEquals(1 + 10, kingsList.getAdapter().getItemCount());
    }

    private RecyclerView openWelfare() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.rbtn_find_page).performClick();
        idle();
        RecyclerView page = fragment(main, WelfareFragment.class).getView().findViewById(R.id.lv_welfare_center);
        // Five rows, with text in the discount row, mean the page's data has been bound.
        waitFor(() -> rows(page).size() == 5 && !texts(rows(page).get(3)).isEmpty());
        return page;
    }

    /**
     * The toolbar's filter: the choice checked, then confirmed.
     */
    private void filter(FragmentActivity screen, Class<? extends Fragment> list, int choice) {
        // The filter dialog opens from the list fragment's toolbar button. The choice is a radio
        // button id, applied by the confirm button.
        fragment(screen, list).getView().findViewById(R.id.layout_toolbar_right).performClick();
        idle();
        View filter = fragment(screen, SkillsFilterDialogFragment.class).getView();
        filter.findViewById(choice).performClick();
        filter.findViewById(R.id.tv_confirm_skill_filter).performClick();
        idle();
    }
}
