package com.ralrora.yay.skills;

import android.view.View;
import android.widget.TextView;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.mine.fragment.MineCenterTabFragment;

import org.json.JSONObject;

/**
 * The moves of the tests of the Mine and welfare tabs: an entry of the Mine tab tapped, the shown
 * fragments of a screen, the rows of its lists and their texts.
 */
public abstract class ScreenTestCase extends AppTestCase {

    /**
     * The app's main screen, its Mine tab, and a tap on one of the tab's entries.
     */
    protected void openFromMine(int entry) {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.rbtn_mine_page).performClick();
        idle();
        fragment(main, MineCenterTabFragment.class).getView().findViewById(entry).performClick();
        idle();
    }

    protected JSONObject member(String mobile) {
        return server().state().table("members").first("mobilephone", mobile);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
