/*
 * Checks the member's level page and the gift pages opened from the mine page, using server state
 * seeded before any screen opens. Gifts are given directly through Gifts.give, and received and
 * sent gifts sit on separate pages of one ViewPager. The level test records spending through a
 * Wallet debit, then reads the level list's texts.
 */
package com.ralrora.yay.skills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.server.Gifts;
import com.ralrora.yay.server.Wallet;
import com.ralrora.yay.ui.mine.activity.GiftManagerActivity;
import com.ralrora.yay.ui.mine.activity.MyGradeActivity;
import com.ralrora.yay.ui.mine.fragment.MyGradeFragment;
import com.ralrora.yay.ui.mine.fragment.ReceiveGiftFragment;
import com.ralrora.yay.ui.mine.fragment.SendGiftFragment;

import org.junit.Test;

import java.util.List;

/**
 * My level, and the gifts I received and sent.
 */
public class GiftsAndLevelTest extends AppTestCase {

    private static final String LOLLIPOP = "5a0000000000000000000501";
    private static final String FLOWER = "5a0000000000000000000502";

    @Test
    public void giftsReceivedAndSentAreRankedByTheirValue() throws Exception {
        String me = signIn("13800000001").getUserId();
        Gifts gifts = new Gifts(server().state());
        // Received gifts are grouped by sender with their values summed and ranked highest first.
        // Two flowers from one sender show 10.00 ahead of one lollipop at 1.00, so a flower is
        // worth 5.00, matching the single flower in the sent list.
        gifts.give(member("13800000004").getString("_id"), LOLLIPOP, me);
        gifts.give(member("13800000002").getString("_id"), FLOWER, me);
        gifts.give(member("13800000002").getString("_id"), FLOWER, me);
        gifts.give(me, FLOWER, member("13800000003").getString("_id"));

        openFromMine(R.id.layout_my_distribute);
        GiftManagerActivity screen = follow(GiftManagerActivity.class);
        RecyclerView received = fragment(screen, ReceiveGiftFragment.class).getView().findViewById(R.id.rv_receive_gift);
        waitFor(() -> received.getAdapter().getItemCount() == 2);
        assertEquals("[阿杰, 10.00, 大熊, 1.00]", texts(received).toString());

        ((ViewPager) screen.findViewById(R.id.vp_all_gift)).setCurrentItem(1);
        idle();
        RecyclerView sent = fragment(screen, SendGiftFragment.class).getView().findViewById(R.id.rv_send_gift);
        waitFor(() -> sent.getAdapter().getItemCount() == 1);
        assertEquals("[橙子, 5.00]", texts(sent).toString());
    }

    @Test
    public void levelFollowsWhatTheMemberSpent() throws Exception {
        String me = signIn("13800000001").getUserId();
        // A 120.00 debit from the balance counts as spending, so the level page shows 120.00 spent
        // and 380.00 to go, a V2 threshold of 500.
        new Wallet(server().state()).debit(me, Wallet.BALANCE, "120.00", "下单");

        openFromMine(R.id.layout_my_grade);
        MyGradeActivity screen = follow(MyGradeActivity.class);
        RecyclerView levels = fragment(screen, MyGradeFragment.class).getView().findViewById(R.id.lv_server_grade);
        // The list holds two extra rows plus one per seeded level; with 5 levels it would hold 7,
        // and the first text is the current level, 1.
        waitFor(() -> levels.getAdapter().getItemCount() == 2 + server().state().table("levels").all().size());
        List<String> shown = texts(levels);
        assertEquals("1", shown.get(0));
        assertTrue(shown.toString(), shown.contains("已消费: 120.00"));
        assertTrue(shown.toString(), shown.contains("距离升级V2 还差: 380.00YB"));
        assertTrue(shown.toString(), shown.contains("贡献值: 500"));
    }
}
