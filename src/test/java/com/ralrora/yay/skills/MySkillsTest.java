/*
 * Tests the member's verified skills page and the settings pages reached from each skill row. The
 * seeded member has two game skills and a package court, and openSkills waits until all three rows
 * are listed. Settings are changed through dialogs that row, pickRow and box find by their shown
 * text. Each test then checks the member_skills rows in the server state and, where it matters,
 * what the skill list shows afterwards.
 */
package com.ralrora.yay.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.SkillFreeSettingDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillPriceSettingDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillSettingTagDialogFragment;
import com.ralrora.yay.ui.mine.activity.AllSkillsActivity;
import com.ralrora.yay.ui.mine.fragment.GameServerFragment;
import com.ralrora.yay.ui.mine.fragment.ProvisionCourtSkillSettingFragment;
import com.ralrora.yay.ui.mine.fragment.ProvisionSkillFragment;
import com.ralrora.yay.ui.mine.fragment.ProvisionSkillSettingFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * My verified skills and taking orders, and a verified skill's settings.
 */
public class MySkillsTest extends AppTestCase {

    /** 小鹿: 王者荣耀 (56 orders served) and 绝地求生 (12), and a 王者荣耀 package court. */
    private static final String SERVER = "13800000001";
    /**
     * member_skills ids of the first game's skill and of its court, read back through skill.
     */
    private static final String KINGS = "5a0000000000000000000501";
    private static final String KINGS_COURT = "5a0000000000000000000511";

    @Test
    public void orderTakingIsSwitchedFromMySkills() throws Exception {
        signIn(SERVER);
        AllSkillsActivity screen = openSkills();
        RecyclerView skills = skillList(screen);
        // Row texts include the discount and per-round prices, and the court's per-session price
        // of 60.00.
        assertTrue(texts(skills).toString(), texts(skills).containsAll(Arrays.asList(
                "王者荣耀", "3免1", "20.00元/局", "绝地求生", "15.00元/局", "60.00元/场")));

        // One switch on the first game's row turns off order taking for both that skill and its
        // court, and the screen stays open.
        rows(skills).get(0).findViewById(R.id.cb_provision_skill_order_switch).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(0, skill(KINGS).getInt("receive_order"));
        assertEquals(0, skill(KINGS_COURT).getInt("receive_order"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void settingsAreSavedAndTheSkillShowsThem() throws Exception {
        signIn(SERVER);
        AllSkillsActivity screen = openSkills();
        View settings = openSettings(screen, 0, ProvisionSkillSettingFragment.class);

        settings.findViewById(R.id.layout_setting_skill_grade).performClick();
        // "1.2倍" on a base price of 20.00 gives 20.00 × 1.2 = 24.00, shown as 中级 24.00元.
        pickRow(screen, SkillPriceSettingDialogFragment.class, R.id.rv_skill_price, "1.2倍");
        assertEquals("中级 24.00元", text(settings, R.id.tv_setting_skill_grade));
        settings.findViewById(R.id.layout_skill_setting_cut).performClick();
        // "约2免1" is stored as fee_basal_num 2 and later shown on the skill row as "2免1".
        pickRow(screen, SkillFreeSettingDialogFragment.class, R.id.rv_skill_free, "约2免1");
        settings.findViewById(R.id.layout_skill_setting_tags).performClick();
        idle();
        View tags = fragment(screen, SkillSettingTagDialogFragment.class).getView();
        // The clicked tag is appended after the skill's existing tags, giving three.
        box(tags, "语音").performClick();
        tags.findViewById(R.id.tv_save_skill_tags_setting).performClick();
        idle();
        settings.findViewById(R.id.layout_skill_setting_game).performClick();
        idle();
        View servers = fragment(screen, GameServerFragment.class).getView();
        // Clicking QQ区 leaves only 微信区 selected; the label keeps a trailing space after the server
        // name.
        box(servers, "QQ区").performClick();
        servers.findViewById(R.id.layout_toolbar_right).performClick();
        idle();
        assertEquals("微信区 ", text(settings, R.id.tv_skill_setting_game));
        settings.findViewById(R.id.layout_toolbar_right).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        JSONObject kings = skill(KINGS);
        assertEquals("24.00", kings.getString("price"));
        assertEquals(1.2, kings.getDouble("price_times"), 0.001);
        assertEquals(2, kings.getInt("fee_basal_num"));
        assertEquals("[\"上分\",\"国服辅助\",\"语音\"]", kings.getJSONArray("tags").toString());
        assertEquals("[\"微信区\"]", kings.getJSONArray("game_server").toString());
        // The start time stays 10:00, so saving these settings leaves that field unchanged.
        assertEquals("10:00", kings.getString("rec_start_time"));
        // The skill list refreshes after saving, showing the new discount and price.
        waitFor(() -> texts(skillList(screen)).contains("2免1") && texts(skillList(screen)).contains("24.00元/局"));
    }

    @Test
    public void lockedRatesCanNotBePicked() throws Exception {
        signIn(SERVER);
        AllSkillsActivity screen = openSkills();
        View settings = openSettings(screen, 0, ProvisionSkillSettingFragment.class);
        String grade = text(settings, R.id.tv_setting_skill_grade);
        settings.findViewById(R.id.layout_setting_skill_grade).performClick();

        // The 1.5倍 rate is locked: with 56 orders served and 44 more required, it unlocks at 100.
        View locked = row(screen, SkillPriceSettingDialogFragment.class, R.id.rv_skill_price, "1.5倍");
        assertTrue(texts(locked).contains("还差44单可用"));
        locked.performClick();
        idle();

        // Clicking a locked rate keeps the dialog open and leaves the grade label as it was.
        assertTrue(fragment(screen, SkillPriceSettingDialogFragment.class).isVisible());
        assertEquals(grade, text(settings, R.id.tv_setting_skill_grade));
    }

    @Test
    public void orderTakingTurnedOffInTheSettingsSendsNoOtherSetting() throws Exception {
        signIn(SERVER);
        AllSkillsActivity screen = openSkills();
        View settings = openSettings(screen, 0, ProvisionSkillSettingFragment.class);
        settings.findViewById(R.id.layout_skill_setting_cut).performClick();
        // 约1免1 is picked before order taking is switched off, to check whether it is still sent.
        pickRow(screen, SkillFreeSettingDialogFragment.class, R.id.rv_skill_free, "约1免1");

        settings.findViewById(R.id.cb_provision_skill_receive_order).performClick();
        // Turning order taking off hides the values section, and the save then keeps fee_basal_num
        // at 3, so the earlier pick is not sent.
        assertEquals(View.GONE, settings.findViewById(R.id.layout_setting_values).getVisibility());
        settings.findViewById(R.id.layout_toolbar_right).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(0, skill(KINGS).getInt("receive_order"));
        assertEquals(3, skill(KINGS).getInt("fee_basal_num"));
    }

    @Test
    public void courtSettingsReachTheCourtNotTheSkillOfItsGame() throws Exception {
        signIn(SERVER);
        AllSkillsActivity screen = openSkills();
        // Row 2 is the court, which opens its own settings page; its changes are checked against
        // the court's record only.
        View court = openSettings(screen, 2, ProvisionCourtSkillSettingFragment.class);

        court.findViewById(R.id.layout_court_skill_setting_tags).performClick();
        idle();
        View tags = fragment(screen, SkillSettingTagDialogFragment.class).getView();
        box(tags, "语音").performClick();
        tags.findViewById(R.id.tv_save_skill_tags_setting).performClick();
        idle();
        court.findViewById(R.id.layout_toolbar_right).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("[\"语音\"]", skill(KINGS_COURT).getJSONArray("tags").toString());
        // The game skill keeps its two tags and the court its 60.00 price, so the save touched
        // only the court's tags.
        assertEquals("[\"上分\",\"国服辅助\"]", skill(KINGS).getJSONArray("tags").toString());
        assertEquals("60.00", skill(KINGS_COURT).getString("price"));
    }

    @Test
    public void aCourtsRateAloneKeepsItsTags() throws Exception {
        // The court gets a tag before sign-in so the test can check that saving a rate alone keeps
        // it.
        skill(KINGS_COURT).put("tags", new JSONArray().put("上分"));
        signIn(SERVER);
        AllSkillsActivity screen = openSkills();
        View court = openSettings(screen, 2, ProvisionCourtSkillSettingFragment.class);

        court.findViewById(R.id.layout_court_setting_skill_grade).performClick();
        // "9.0折" takes the court's 60.00 to 60.00 × 0.9 = 54.00.
        pickRow(screen, SkillPriceSettingDialogFragment.class, R.id.rv_skill_price, "9.0折");
        court.findViewById(R.id.layout_toolbar_right).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("54.00", skill(KINGS_COURT).getString("price"));
        assertEquals("[\"上分\"]", skill(KINGS_COURT).getJSONArray("tags").toString());
    }

    private AllSkillsActivity openSkills() {
        openFromMine(R.id.layout_super_layout);
        AllSkillsActivity screen = follow(AllSkillsActivity.class);
        // Three rows are expected: the two game skills and the court.
        waitFor(() -> skillList(screen).getAdapter().getItemCount() == 3);
        return screen;
    }

    /**
     * The settings page that the row's setting button opens.
     */
    private View openSettings(AllSkillsActivity screen, int row, Class<? extends Fragment> page) {
        rows(skillList(screen)).get(row).findViewById(R.id.tv_provision_skill_setting).performClick();
        idle();
        return fragment(screen, page).getView();
    }

    /**
     * Looked up on every call, so it follows the list after the page reloads.
     */
    private static RecyclerView skillList(FragmentActivity screen) {
        return fragment(screen, ProvisionSkillFragment.class).getView().findViewById(R.id.lv_provision_skills);
    }

    private JSONObject skill(String id) {
        return server().state().table("member_skills").find(id);
    }

    /**
     * The row of the dialog's list that shows text, once the dialog has loaded it.
     */
    private View row(FragmentActivity screen, Class<? extends Fragment> dialog, int listId, String text) {
        idle();
        RecyclerView list = fragment(screen, dialog).getView().findViewById(listId);
        // The dialog's list is used only once it has an adapter with at least one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return rowShowing(list, text);
    }

    private void pickRow(FragmentActivity screen, Class<? extends Fragment> dialog, int listId, String text) {
        View row = row(screen, dialog, listId, text);
        // Some dialogs' rows take the click on an inner layout_free_skill_setting; where a row has
        // none, the row itself is clicked.
        View target = row.findViewById(R.id.layout_free_skill_setting);
        (target != null ? target : row).performClick();
        idle();
    }

    private static CheckBox box(View root, String text) {
        CheckBox box = findBox(root, text);
        // A missing box fails the test with the text that was sought.
        assertNotNull("no box " + text, box);
        return box;
    }

    /**
     * Depth-first search in child order that returns the first CheckBox whose text matches, or
     * null; views that are not ViewGroups skip the loop through its condition.
     */
    private static CheckBox findBox(View root, String text) {
        if (root instanceof CheckBox && text.equals(((CheckBox) root).getText().toString())) {
            return (CheckBox) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            CheckBox found = findBox(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
