/*
 * Checks the three ranking pages in ServerRankActivity's ViewPager against data seeded through
 * Wallet, Gifts and Follows on the test server. The rank helper switches the pager to a tab, takes
 * that page's fragment and waits until its list has data and a bound row at position 1. rank reads
 * the shared activity field, so each test launches the activity into it first.
 */
package com.ralrora.yay.home;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.ServerRankAdapter;
import com.ralrora.yay.server.Follows;
import com.ralrora.yay.server.Gifts;
import com.ralrora.yay.server.Wallet;
import com.ralrora.yay.ui.mainpage.activity.ServerRankActivity;
import com.ralrora.yay.ui.mainpage.fragment.ServerRankFragment;

import org.junit.Test;

/**
 * The rankings of ServerRankActivity: who served most, who paid most, who was given most.
 */
public class ServerRankTest extends AppTestCase {

    private static final String ORANGE = "5a0000000000000000000103";
    private static final String RAIN = "5a0000000000000000000105";

    private ServerRankActivity activity;

    @Test
    public void theThreeRankingsOrderTheMembersByWhatTheyDid() throws Exception {
        // A gift payment debited from ORANGE makes that member first in the paying ranking, tab 1.
        new Wallet(server().state()).debit(ORANGE, Wallet.BALANCE, "8.00", "赠送礼物");
        // A gift given to RAIN makes that member the most given, first on tab 2.
        new Gifts(server().state()).give("5a0000000000000000000102", server().state().table("gifts").all().get(0)
                .getString("_id"), RAIN);
        activity = launch(ServerRankActivity.class, null);

        // Tab 0 ranks by service; the top three members have their own name views.
        View servers = rank(0);
        assertEquals("阿杰", text(servers, R.id.tv_server_rank_first_name));
        assertEquals("小鹿", text(servers, R.id.tv_server_rank_second_name));
        assertEquals("大熊", text(servers, R.id.tv_server_rank_third_name));
        // The fourth-ranked member sits at list position 1, and its number view reads 4.
        View fourth = ((RecyclerView) servers.findViewById(R.id.rv_server_rank)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("4", text(fourth, R.id.tv_server_rank_num));
        assertEquals("小雨", text(fourth, R.id.tv_server_rank_name));

        assertEquals("橙子", text(rank(1), R.id.tv_server_rank_first_name));
        assertEquals("小雨", text(rank(2), R.id.tv_server_rank_first_name));
    }

    @Test
    public void followingARankedMemberHidesItsFollowButton() throws Exception {
        signIn("13800000003");
        activity = launch(ServerRankActivity.class, null);
        RecyclerView list = rank(0).findViewById(R.id.rv_server_rank);
        // The signed-in member is ORANGE, and the row at position 1 is RAIN's, which the follow
        // check below relies on.
        View follow = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_server_rank_focus);
        assertEquals(View.VISIBLE, follow.getVisibility());

        follow.performClick();
        // The server records the follow first; the row is then rebound with its icon hidden.
        waitFor(() -> new Follows(server().state()).follows(ORANGE, RAIN));
        waitFor(() -> list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_server_rank_focus)
                .getVisibility() == View.GONE);
    }

    @Test
    public void theFirstRankingShowsAgainAfterTheLast() throws Exception {
        activity = launch(ServerRankActivity.class, null);
        // Visits tabs 1 and 2 before returning, to check that tab 0 still shows its data.
        rank(1);
        rank(2);

        assertEquals("阿杰", text(rank(0), R.id.tv_server_rank_first_name));
    }

    /**
     * Shows the ranking of the tab and waits for its rows; returns its view.
     */
    private View rank(int tab) {
        ViewPager pager = activity.findViewById(R.id.vp_all_server_rank);
        pager.setCurrentItem(tab);
        idle();
        ServerRankFragment fragment = (ServerRankFragment) pager.getAdapter().instantiateItem(pager, tab);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_server_rank);
        // Also waiting for position 1 lets callers read both the top-three views and the first
        // list row.
        waitFor(() -> ((ServerRankAdapter) list.getAdapter()).getDataCount() > 0
                && list.findViewHolderForAdapterPosition(1) != null);
        return fragment.getView();
    }
}
