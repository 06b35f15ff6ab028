/*
 * Drives SplashActivity through its three routes. A first launch goes to the guide and then to
 * login, and later launches go straight to login. A stored member goes to MainActivity, whose four
 * buttons each show one tab. A recreated main screen keeps one set of tabs.
 */
package com.ralrora.yay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.db.YAYDbManager;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.find.fragment.WelfareFragment;
import com.ralrora.yay.ui.login.activity.AppGuideActivity;
import com.ralrora.yay.ui.login.activity.LoginActivity;
import com.ralrora.yay.ui.login.activity.SplashActivity;
import com.ralrora.yay.ui.mainpage.fragment.MainTabFragment;
import com.ralrora.yay.ui.message.fragment.MessageTabFragment;
import com.ralrora.yay.ui.mine.fragment.MineCenterTabFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher's three ways (first launch, signed in, signed out) and the main tabs.
 */
public class StartTest extends AppTestCase {

    @Test
    public void theFirstLaunchShowsTheGuideWhoseLastPageLeadsToLoginThenLoginComesStraight() {
        // With no member signed in, the splash opens the guide first.
        launch(SplashActivity.class, null);
        AppGuideActivity guide = follow(AppGuideActivity.class);
        View start = guide.findViewById(R.id.iv_app_guide_start);
        // The start button stays hidden until the pager reaches page index 3.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) guide.findViewById(R.id.vp_app_guide)).setCurrentItem(3);
        idle();
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        follow(LoginActivity.class);

        // A second launch is expected to skip the guide and open login directly.
        launch(SplashActivity.class, null);
        follow(LoginActivity.class);
    }

    @Test
    public void aStoredMemberIsRestoredAndEachButtonShowsItsTab() throws Exception {
        // signIn stores the member. Clearing the in-memory user and closing the database then
        // mimics a new process, so the splash must restore the member from storage.
        UserInfoBean member = signIn("13800000001");
        YAYApplication.setUserInfoBean(null);
        YAYDbManager.closeDataBase();
        YAYDbManager.setDataBaseName("yay");

        launch(SplashActivity.class, null);
        MainActivity main = follow(MainActivity.class);
        assertEquals(member.getUserId(), YAYApplication.getUserInfoBean().getUserId());

        int[] buttons = {R.id.rbtn_main_page, R.id.rbtn_find_page, R.id.rbtn_message_page, R.id.rbtn_mine_page};
        Class<?>[] tabs = {MainTabFragment.class, WelfareFragment.class, MessageTabFragment.class, MineCenterTabFragment.class};
        // Clicks from Mine back to Main, so each click moves to another tab and the loop ends with
        // Main shown.
        for (int i = buttons.length - 1; i >= 0; i--) {
            RadioButton button = main.findViewById(buttons[i]);
            button.performClick();
            idle();
            assertTrue(button.isChecked());
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                for (Class<?> tab : tabs) {
                    if (tab.isInstance(fragment)) {
                        // Each tab fragment must be shown exactly when it belongs to the clicked
                        // button; every other tab is hidden.
                        assertEquals(tab.getSimpleName(), tab == tabs[i], !fragment.isHidden());
                    }
                }
            }
        }
        // Mine is unchecked once Main was clicked last.
        assertFalse(((RadioButton) main.findViewById(R.id.rbtn_mine_page)).isChecked());
    }

    @Test
    public void aRecreatedMainKeepsOneSetOfTabsAndItsShownTab() throws Exception {
        signIn("13800000001");
        // Built through a controller so that the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.get().findViewById(R.id.rbtn_mine_page).performClick();
        idle();
        // Recreation restores the saved fragments and the Mine tab shown before it.
        MainActivity main = controller.recreate().get();
        idle();
        int tabs = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportFragment) tabs++;
        }
        // Four SupportFragments means the restored tabs were reused; a second set would make
        // eight.
        assertEquals(4, tabs);

        main.findViewById(R.id.rbtn_main_page).performClick();
        idle();
        assertNotNull(fragment(main, MainTabFragment.class));
        // fragment() finds only shown fragments, so null means Mine is hidden again after Main was
        // clicked.
        assertNull(fragment(main, MineCenterTabFragment.class));
    }
}
