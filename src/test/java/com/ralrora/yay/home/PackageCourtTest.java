/*
 * Exercises the package-court list of PackageCourtActivity against the test server's member_skills
 * table. Tests either reach the activity from the home tile or launch it directly. They then call
 * open, which stores the fragment, its RecyclerView and its adapter in the shared fields that
 * names and reserve read. The product check boxes, the day toggle and the reserve check box each
 * change the list, and every step waits until the member names in the adapter match.
 */
package com.ralrora.yay.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.PackageCourtAdapter;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.ui.MainActivity;
import com.ralrora.yay.ui.mainpage.activity.PackageCourtActivity;
import com.ralrora.yay.ui.mainpage.fragment.PackageCourtFragment;
import com.ralrora.yay.ui.mainpage.fragment.RecommendFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The package courts of a day, by product, in PackageCourtActivity (the home tile "包场").
 */
public class PackageCourtTest extends AppTestCase {

    private PackageCourtFragment courts;
    private RecyclerView list;
    private PackageCourtAdapter adapter;

    @Test
    public void theTileOpensTodaysCourtsOfEachProduct() throws Exception {
        signIn("13800000003");
        MainActivity main = launch(MainActivity.class, null);
        RecommendFragment recommend = fragment(main, RecommendFragment.class);
        RecyclerView tiles = recommend.getView().findViewById(R.id.rv_recommend_product);
        // The tile at adapter position 1 is the one that starts PackageCourtActivity.
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        open(follow(PackageCourtActivity.class));

        // names() prints the adapter's member names as a list, so a single court reads as one name
        // in brackets.
        waitFor(() -> "[小鹿]".equals(names()));
        CheckBox second = courts.getView().findViewById(R.id.cb_package_court_second);
        CheckBox third = courts.getView().findViewById(R.id.cb_package_court_third);
        assertEquals("the default product last", "王者荣耀", third.getText().toString());
        assertTrue(third.isChecked());
        assertEquals("英雄联盟", second.getText().toString());

        // Choosing the second product reloads the list with that product's courts.
        second.performClick();
        waitFor(() -> "[阿杰]".equals(names()));
        assertTrue(texts(list).contains("接单3次"));
    }

    @Test
    public void tomorrowEndsTheProductsWithNoCourtThatDayAndCanShowBookableOnly() throws Exception {
        // Zeroing receive_order on this skill is what lets the reserve filter below drop one of
        // tomorrow's two courts.
        server().state().table("member_skills").find("5a0000000000000000000511").put("receive_order", 0);
        open(launch(PackageCourtActivity.class, null));
        waitFor(() -> adapter.getDataCount() == 1);

        courts.getView().findViewById(R.id.tb_court_day).performClick();
        waitFor(() -> "[小鹿, 大熊]".equals(names()));
        assertFalse("no court of it is open tomorrow", courts.getView().findViewById(R.id.cb_package_court_second).isEnabled());

        // reserve() reads its check box from row 0, so the list needs at least one bound row.
        reserve().performClick();
        waitFor(() -> "[大熊]".equals(names()));
    }

    @Test
    public void switchingTheDayKeepsTheChosenProductWhereItOpens() {
        open(launch(PackageCourtActivity.class, null));
        waitFor(() -> adapter.getDataCount() == 1);
        CheckBox third = courts.getView().findViewById(R.id.cb_package_court_third);
        courts.getView().findViewById(R.id.cb_package_court_second).performClick();
        waitFor(() -> "[阿杰]".equals(names()));

        courts.getView().findViewById(R.id.tb_court_day).performClick();
        waitFor(() -> "[小鹿, 大熊]".equals(names()));
        assertEquals("英雄联盟 opens no court tomorrow", "王者荣耀", third.getText().toString());
        assertTrue(third.isChecked());
        // A null latest toast shows that the day switch moved the product without showing any
        // message.
        assertNull(ShadowToast.getTextOfLatestToast());

        // After the first product is picked, switching the day back puts that product in the third
        // box, still checked.
        courts.getView().findViewById(R.id.cb_package_court_first).performClick();
        waitFor(() -> "[小雨]".equals(names()));
        courts.getView().findViewById(R.id.tb_court_day).performClick();
        waitFor(() -> "语音聊天".equals(third.getText().toString()));
        assertTrue(third.isChecked());
    }

    @Test
    public void noBookableCourtKeepsTheListAndSaysSo() {
        open(launch(PackageCourtActivity.class, null));
        waitFor(() -> adapter.getDataCount() == 1);
        courts.getView().findViewById(R.id.cb_package_court_second).performClick();
        waitFor(() -> "[阿杰]".equals(names()));

        // When the reserve filter matches no court, a toast says so and the earlier rows stay
        // instead of the list emptying.
        reserve().performClick();
        waitFor(() -> "没有符合条件的大神".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[阿杰]", names());
    }

    @Test
    public void moreCourtsComeAPageAtATime() throws Exception {
        // Ten copies of one skill, each available today and given an _id built from the loop index
        // (i = 3 ends in 930), fill a first page of ten; load-more then brings the remaining
        // court, eleven in all.
        for (int i = 0; i < 10; i++) {
            server().state().table("member_skills").insert(new JSONObject(
                    server().state().table("member_skills").find("5a0000000000000000000513").toString())
                    .put("_id", "5a00000000000000000009" + i + "0").put("days", new JSONArray("[\"today\"]")));
        }
        open(launch(PackageCourtActivity.class, null));
        waitFor(() -> adapter.getDataCount() == 10);

        // Calls the fragment's load-more handler directly, passing the refresh layout, instead of
        // simulating a pull-up.
        courts.onLoadmore(courts.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> adapter.getDataCount() == 11);
    }

    private void open(PackageCourtActivity activity) {
        // Takes the activity's first fragment as the court list. open must run before names,
        // reserve or any use of courts, list or adapter.
        courts = (PackageCourtFragment) activity.getSupportFragmentManager().getFragments().get(0);
        list = courts.getView().findViewById(R.id.rv_package_courts_list);
        adapter = (PackageCourtAdapter) list.getAdapter();
    }

    private CheckBox reserve() {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_package_court_reserve);
    }

    /**
     * Collects member names in adapter order and prints them as List.toString does, so two courts
     * give two comma-separated names in brackets.
     */
    private String names() {
        List<String> names = new ArrayList<>();
        for (PackageCourtBean court : adapter.getList()) {
            names.add(court.getMemberName());
        }
        return names.toString();
    }
}
