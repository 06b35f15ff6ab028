package com.ralrora.yay.skills;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.mine.fragment.MineCenterTabFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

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

    /**
     * The shown fragment of the type, searched through the activity's fragments and their
     * children; null when there is none.
     */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The row views of the list, laid out as on a phone screen.
     */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 3, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920 * 3);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * The texts of the shown views under view, in layout order, lists' laid-out rows included.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof RecyclerView) {
            for (View row : rows((RecyclerView) view)) {
                texts.addAll(texts(row));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
