/*
 * Keeps four tab fragments in one container and pairs them by index with four radio buttons, with
 * the index of the visible one held in current. initData collects the buttons and registers for
 * EventBus events. initViews depends on those buttons, so initData has to have run first.
 * initViews then creates the fragments or takes back restored ones, and wires each button to
 * showTab. An UnReadMessageEvent updates the message button's badge on the main thread, and
 * onDestroy ends the registration.
 */
package com.ralrora.yay.ui;

import android.widget.RadioButton;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.databinding.ActivityMainBinding;
import com.ralrora.yay.databinding.FragmentMainBinding;
import com.ralrora.yay.event.UnReadMessageEvent;
import com.ralrora.yay.ui.find.fragment.WelfareFragment;
import com.ralrora.yay.ui.mainpage.fragment.MainTabFragment;
import com.ralrora.yay.ui.message.fragment.MessageTabFragment;
import com.ralrora.yay.ui.mine.fragment.MineCenterTabFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The bottom-tab shell: the home, welfare, message and mine tabs as root fragments, one shown at
 * a time by its button; the message button carries the unread count.
 */
public class MainActivity extends BaseActivity {

    private FragmentMainBinding mainBinding;
    /**
     * This array is in the same order as buttons, so index i of each refers to the same tab, and
     * showTab relies on that.
     */
    private SupportFragment[] fragments;
    private RadioButton[] buttons;
    /**
     * It starts at 0, which matches the show position passed to loadMultipleRootFragment on a
     * fresh start.
     */
    private int current;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The tab buttons belong to the included layoutMain binding, not to the activity binding
        // itself.
        mainBinding = ((ActivityMainBinding) mBinding).layoutMain;
        buttons = new RadioButton[]{mainBinding.rbtnMainPage, mainBinding.rbtnFindPage,
                mainBinding.rbtnMessagePage, mainBinding.rbtnMinePage};
        // Without this registration onUnReadMessage never runs. It is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        // After a restore the system has brought the tabs back; they are taken up, not loaded again.
        MainTabFragment mainTab = findFragment(MainTabFragment.class);
        if (mainTab == null) {
            fragments = new SupportFragment[]{MainTabFragment.newInstance(), WelfareFragment.newInstance(),
                    MessageTabFragment.newInstance(), MineCenterTabFragment.newInstance()};
            // The 0 makes the first tab the one shown; the other three are added hidden.
            loadMultipleRootFragment(R.id.layout_container_content, 0, fragments);
        } else {
            fragments = new SupportFragment[]{mainTab, findFragment(WelfareFragment.class),
                    findFragment(MessageTabFragment.class), findFragment(MineCenterTabFragment.class)};
            for (int i = 0; i < fragments.length; i++) {
                // The last fragment that is not hidden wins. If all four are hidden, current stays
                // at 0.
                if (!fragments[i].isHidden()) current = i;
            }
        }
        for (int i = 0; i < buttons.length; i++) {
            // The lambda needs an effectively final value, so each pass captures its own copy of
            // i.
            final int index = i;
            buttons[i].setOnClickListener(v -> showTab(index));
        }
        // This checks the button of the tab that is actually visible, whether fresh or restored.
        buttons[current].setChecked(true);
    }

    private void showTab(int index) {
        // For example, tapping button 2 while current is 0 checks only button 2, shows
        // fragments[2], hides fragments[0] and sets current to 2. Tapping the current tab only
        // re-checks the buttons.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setChecked(i == index);
        }
        if (index != current) {
            showHideFragment(fragments[index], fragments[current]);
            current = index;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadMessage(UnReadMessageEvent event) {
        // The cast requires the layout's message button to be a BGABadgeRadioButton.
        BGABadgeRadioButton messageButton = (BGABadgeRadioButton) mainBinding.rbtnMessagePage;
        // A count of 3 shows the text "3"; a count of zero or below hides the badge.
        if (event.getUnReadMessageCount() > 0) {
            messageButton.showTextBadge(String.valueOf(event.getUnReadMessageCount()));
        } else {
            messageButton.hiddenBadge();
        }
    }

    @Override
    protected void onDestroy() {
        // This runs before super so that no event reaches the activity while it is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
