/*
 * Drives the channel-manager dialog of MainActivity's home tab and checks two things: the member's
 * nav array in the test server state and the home TabLayout. Each test signs in and calls
 * openChannels, which opens the dialog and waits until the grid holds eight items with the row at
 * position 6 bound. The test then clicks or drags grid rows by adapter position. openChannels sets
 * the shared fields main and grid, which click, drag, channels and tabs read, so it has to run
 * before them.
 */
package com.ralrora.yay.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.ChannelAdapter;
import com.ralrora.yay.bean.HideNavigateTagBean;
import com.ralrora.yay.db.NavigatesHideDaoManager;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.mainpage.fragment.ChannelManagerDialogFragment;
import com.ralrora.yay.ui.mainpage.fragment.RecommendFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The home tab's channels, hidden, shown again and moved in ChannelManagerDialogFragment.
 */
public class ChannelManagerTest extends AppTestCase {

    private MainActivity main;
    private RecyclerView grid;

    @Test
    public void hiddenAndShownChannelsReachTheBackendAndTheTabs() throws Exception {
        signIn("13800000003");
        openChannels();
        ChannelAdapter adapter = (ChannelAdapter) grid.getAdapter();
        // The adapter's own-channel list holds the six tabs the member starts with, fewer than the
        // grid's eight items.
        assertEquals("the backend's tabs", 6, adapter.getmMyChannelItems().size());

        // Clicking the edit view in row 0 switches the grid to editing, where a click on row 3
        // hides that channel.
        click(0, R.id.tv_channel_edit);
        click(3, 0);
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Re-reads the member's row from the server state, so the nav check sees what the app
        // sent.
        JSONObject member = server().state().table("members").first("mobilephone", "13800000003");
        // Hiding one channel leaves three ids in nav and takes the tab count from six to five.
        assertEquals("[\"5a0000000000000000000302\",\"5a0000000000000000000303\",\"5a0000000000000000000304\"]",
                member.getJSONArray("nav").toString());
        assertEquals(5, tabs().getTabCount());
        // The hidden channel is also kept locally, as the first entry of the hidden-navigate
        // table.
        HideNavigateTagBean hidden = NavigatesHideDaoManager.getNavigateList().get(0);
        assertEquals("王者荣耀", hidden.getName());

        // The last grid item is the hidden channel, and clicking it shows it again at the end: nav
        // index 3 and tab index 5.
        click(adapter.getItemCount() - 1, 0);
        waitFor(() -> tabs().getTabCount() == 6);
        assertEquals("5a0000000000000000000301", member.getJSONArray("nav").getString(3));
        assertEquals("王者荣耀", tabs().getTabAt(5).getText());
    }

    @Test
    public void aDraggedChannelTakesItsNewPlaceButNotAFixedOnesPlace() throws Exception {
        signIn("13800000003");
        openChannels();

        // Moves grid row 4 onto row 2, then checks the saved order and the tab now at index 2.
        drag(4, 2);
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject member = server().state().table("members").first("mobilephone", "13800000003");
        assertEquals("[\"5a0000000000000000000302\",\"5a0000000000000000000301\",\"5a0000000000000000000303\","
                + "\"5a0000000000000000000304\"]", member.getJSONArray("nav").toString());
        assertEquals("绝地求生", tabs().getTabAt(2).getText());
    }

    @Test
    public void aClickedChannelSelectsItsTab() throws Exception {
        signIn("13800000003");
        openChannels();

        // Without edit mode, a click on grid row 2 selects tab 1 and dismisses the dialog, so
        // channels() returns null.
        click(2, 0);
        idle();
        assertEquals(1, tabs().getSelectedTabPosition());
        assertEquals(null, channels());
    }

    private void openChannels() {
        main = launch(MainActivity.class, null);
        main.findViewById(R.id.btn_channel_manager).performClick();
        idle();
        grid = channels().getDialog().findViewById(R.id.rv_channel_manager);
        // Waits for row 6 to be bound as well, because findViewHolderForAdapterPosition returns
        // null for rows that are not laid out, and click and drag would then fail.
        waitFor(() -> grid.getAdapter().getItemCount() == 8 && grid.findViewHolderForAdapterPosition(6) != null);
    }

    private ChannelManagerDialogFragment channels() {
        return fragment(main, ChannelManagerDialogFragment.class);
    }

    private TabLayout tabs() {
        // The TabLayout is found in the view of RecommendFragment's parent fragment.
        return fragment(main, RecommendFragment.class).getParentFragment().getView()
                .findViewById(R.id.layout_tab_content);
    }

    /**
     * Clicks the grid's row at the position, or the view of that id in it.
     */
    private void click(int position, int id) {
        // Throws a NullPointerException when the row at this position is not bound.
        View row = grid.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /**
     * Presses the row long (which starts its drag), moves the finger past the middle of the row at
     * the target position and lifts it.
     */
    private void drag(int from, int to) {
        View source = grid.findViewHolderForAdapterPosition(from).itemView;
        View target = grid.findViewHolderForAdapterPosition(to).itemView;
        // The finger starts at the centre of the source row.
        float x = source.getX() + source.getWidth() / 2f;
        float y = source.getY() + source.getHeight() / 2f;
        float toX = target.getX() + target.getWidth() / 4f;
        float toY = target.getY() + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN is sent before the long click, so the MOVE and UP events that follow form one
        // gesture with it.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        source.performLongClick();
        // Ten MOVE events cover the path in equal steps, 16 ms apart in event time; step 5, for
        // example, puts the finger halfway between start and target.
        for (int step = 1; step <= 10; step++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE,
                    x + (toX - x) * step / 10, y + (toY - y) * step / 10, 0));
            // Advancing the main looper 50 ms per step lets work posted in reaction to each move
            // run before the next one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, toX, toY, 0));
        // One more second of looper time lets work posted after the drop run before the caller
        // starts waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
