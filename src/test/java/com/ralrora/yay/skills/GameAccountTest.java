/*
 * Tests the member's game account screens, reached from the mine page. The list shows one group
 * per game, and texts flattens it into the game name followed by its account names. fillIn and
 * pick drive the shared add and modify form and its choice lists, and the game_accounts table is
 * checked after each change. Four tests use a member seeded with two accounts in two games. The
 * remaining test uses a member with none, who is first shown the game list.
 */
package com.ralrora.yay.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.mine.activity.GameAccountActivity;
import com.ralrora.yay.ui.mine.fragment.AddGameAccountFragment;
import com.ralrora.yay.ui.mine.fragment.GameAccountDetailFragment;
import com.ralrora.yay.ui.mine.fragment.GameAccountItemFragment;
import com.ralrora.yay.ui.mine.fragment.GameAccountListFragment;
import com.ralrora.yay.ui.mine.fragment.GameProductListFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The member's game accounts, listed by game, added, altered and deleted.
 */
public class GameAccountTest extends AppTestCase {

    /** 小鹿, with an account of 王者荣耀 and one of 绝地求生. */
    private static final String PLAYER = "13800000001";

    @Test
    public void accountAddedToAGameIsListedUnderIt() throws Exception {
        String me = signIn(PLAYER).getUserId();
        GameAccountActivity screen = openAccounts();
        RecyclerView games = list(screen);
        // Each group yields its game name then its accounts, so two games with one account each
        // give four strings.
        assertEquals("[王者荣耀, 小鹿的微信号, 绝地求生, deer_pubg]", texts(games).toString());

        // The first group's add button opens the form for that group's game.
        rows(games).get(0).findViewById(R.id.btn_game_account_add).performClick();
        fillIn(screen, "xiaolu_qq", "王者", "QQ区");
        waitFor(() -> "添加游戏账号成功".equals(ShadowToast.getTextOfLatestToast()));
        // The adapter count stays 2 before and after the add, so the flattened text count of 5 is
        // what shows the new account has been listed.
        waitFor(() -> list(screen).getAdapter().getItemCount() == 2 && texts(list(screen)).size() == 5);

        assertEquals("[王者荣耀, 小鹿的微信号, xiaolu_qq, 绝地求生, deer_pubg]", texts(list(screen)).toString());
        JSONObject added = server().state().table("game_accounts").first("account", "xiaolu_qq");
        assertEquals(me, added.getString("member_id"));
        // The saved product_id must be the game of the group whose add button was pressed.
        assertEquals("5a0000000000000000000301", added.getString("product_id"));
        assertEquals("王者", added.getString("level"));
        assertEquals("QQ区", added.getString("server"));
    }

    @Test
    public void firstAccountIsAddedFromTheGames() throws Exception {
        signIn("13800000003");
        GameAccountActivity screen = openAccounts();
        // A member with no accounts gets the product list in place of the account list, with three
        // games offered.
        RecyclerView products = fragment(screen, GameProductListFragment.class).getView().findViewById(R.id.lv_game_product);
        waitFor(() -> products.getAdapter().getItemCount() == 3);
        assertEquals("[王者荣耀, 绝地求生, 英雄联盟]", texts(products).toString());

        // After the third game's account is saved, the screen switches to the account list, which
        // then holds a single group.
        rows(products).get(2).performClick();
        fillIn(screen, "orange_lol", "黄金", "艾欧尼亚");
        waitFor(() -> fragment(screen, GameAccountListFragment.class) != null && list(screen).getAdapter().getItemCount() == 1);

        assertEquals("[英雄联盟, orange_lol]", texts(list(screen)).toString());
    }

    @Test
    public void accountIsAlteredThenDeleted() throws Exception {
        signIn(PLAYER);
        GameAccountActivity screen = openAccounts();
        // The second group's inner list, first row: the only account of the second game, which
        // opens its detail page.
        rows((RecyclerView) rows(list(screen)).get(1).findViewById(R.id.rv_game_account_detail)).get(0).performClick();
        idle();
        View detail = fragment(screen, GameAccountDetailFragment.class).getView();
        // The flattened texts are the failure message, so a mismatch shows what the detail page
        // held.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("deer_pubg", "QQ区", "皇冠")));

        detail.findViewById(R.id.tv_game_account_detail_modify).performClick();
        // Modify reuses the add form; the same name is retyped while the level and server change.
        fillIn(screen, "deer_pubg", "王牌", "微信区");
        waitFor(() -> "修改游戏账号成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject account = server().state().table("game_accounts").first("account", "deer_pubg");
        assertEquals("王牌", account.getString("level"));
        assertEquals("微信区", account.getString("server"));

        // Wait for the list to return before clicking into it again, as the detail view is
        // replaced after the modify.
        waitFor(() -> fragment(screen, GameAccountListFragment.class) != null);
        rows((RecyclerView) rows(list(screen)).get(1).findViewById(R.id.rv_game_account_detail)).get(0).performClick();
        idle();
        // The detail toolbar's right button deletes, but only after the confirmation dialog's
        // positive button.
        fragment(screen, GameAccountDetailFragment.class).getView().findViewById(R.id.layout_toolbar_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "删除账号成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server().state().table("game_accounts").first("account", "deer_pubg"));
        // With its only account deleted, the second game's group disappears and only the first
        // remains.
        waitFor(() -> texts(list(screen)).equals(Arrays.asList("王者荣耀", "小鹿的微信号")));
    }

    @Test
    public void addOnARowShiftedByADeleteIsForTheGameItShows() throws Exception {
        signIn(PLAYER);
        GameAccountActivity screen = openAccounts();
        rows((RecyclerView) rows(list(screen)).get(0).findViewById(R.id.rv_game_account_detail)).get(0).performClick();
        idle();
        fragment(screen, GameAccountDetailFragment.class).getView().findViewById(R.id.layout_toolbar_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> fragment(screen, GameAccountListFragment.class) != null
                && texts(list(screen)).equals(Arrays.asList("绝地求生", "deer_pubg")));

        rows(list(screen)).get(0).findViewById(R.id.btn_game_account_add).performClick();
        fillIn(screen, "deer_pubg_2", "钻石", "微信区");
        waitFor(() -> "添加游戏账号成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5a0000000000000000000302",
                server().state().table("game_accounts").first("account", "deer_pubg_2").getString("product_id"));
    }

    @Test
    public void anAccountNeedsANameNotYetAdded() throws Exception {
        signIn(PLAYER);
        GameAccountActivity screen = openAccounts();
        rows(list(screen)).get(0).findViewById(R.id.btn_game_account_add).performClick();

        // An empty name is rejected at once by the form, with no wait.
        fillIn(screen, "", "王者", "QQ区");
        assertEquals("请输入游戏账号", ShadowToast.getTextOfLatestToast());

        ((EditText) fragment(screen, AddGameAccountFragment.class).getView().findViewById(R.id.et_add_game_account_num))
                .setText("小鹿的微信号");
        // The same form is sent again with only the name changed, so the earlier level and server
        // picks are kept.
        fragment(screen, AddGameAccountFragment.class).getView().findViewById(R.id.tv_add_game_account).performClick();
        // The duplicate-name toast is waited for, unlike the empty-name one, and the member's
        // account count stays 2.
        waitFor(() -> "该游戏账号已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server().state().table("game_accounts").where("member_id", member(PLAYER).getString("_id")).size());
    }

    private GameAccountActivity openAccounts() {
        openFromMine(R.id.layout_my_game_account);
        return arrive(GameAccountActivity.class);
    }

    /**
     * Looked up on every call, so callers always get the list of the list fragment attached at
     * that moment.
     */
    private RecyclerView list(FragmentActivity screen) {
        return fragment(screen, GameAccountListFragment.class).getView().findViewById(R.id.lv_game_account);
    }

    /**
     * On the account form: the name typed, the level and the server picked from the game's, and
     * the form sent.
     */
    private void fillIn(FragmentActivity screen, String name, String level, String server) {
        idle();
        AddGameAccountFragment form = fragment(screen, AddGameAccountFragment.class);
        // The form is used only once it has content and its level picker is shown, since the level
        // and server choices come from the chosen game.
        waitFor(() -> !texts(form.getView()).isEmpty() && form.getView().findViewById(R.id.tv_add_game_account_score) != null
                && form.getView().findViewById(R.id.tv_add_game_account_score).isShown());
        ((EditText) form.getView().findViewById(R.id.et_add_game_account_num)).setText(name);
        // Each picker opens a choice list that pick fills in; the level must be picked before the
        // server picker is opened.
        form.getView().findViewById(R.id.tv_add_game_account_score).performClick();
        pick(screen, level);
        form.getView().findViewById(R.id.tv_add_game_account_server).performClick();
        pick(screen, server);
        // Sending only idles once; callers wait on toasts or table rows for the outcome.
        form.getView().findViewById(R.id.tv_add_game_account).performClick();
        idle();
    }

    private void pick(FragmentActivity screen, String value) {
        idle();
        // The choice fragment is fetched after idling, so it is the list that the last picker
        // click opened.
        RecyclerView choices = fragment(screen, GameAccountItemFragment.class).getView().findViewById(R.id.rv_game_account_item);
        rowShowing(choices, value).performClick();
        idle();
    }
}
