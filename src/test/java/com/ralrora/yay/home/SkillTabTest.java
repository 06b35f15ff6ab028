/*
 * Checks SkillTabActivity opened for one product with the extras a home tile passes. It covers
 * ordering by orders served or by newest, the filter dialog with a city picked in
 * CityListActivity, the toast when nothing matches, and paging. open sets the shared activity,
 * list and adapter fields that openFilter and names read, so every test calls it first.
 */
package com.ralrora.yay.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.CityAdapter;
import com.ralrora.yay.adapter.NormalSkillAdapter;
import com.ralrora.yay.bean.SkillTabBean;
import com.ralrora.yay.ui.dialogfragment.SkillsFilterDialogFragment;
import com.ralrora.yay.ui.mainpage.activity.SkillTabActivity;
import com.ralrora.yay.ui.mainpage.fragment.SkillTabFragment;
import com.ralrora.yay.ui.mine.activity.CityListActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's skills in SkillTabActivity (as a home tile opens it), ordered and filtered.
 */
public class SkillTabTest extends AppTestCase {

    /**
     * Product id passed under "id"; the list shows the server's skills of this product.
     */
    private static final String KINGS = "5a0000000000000000000301";

    private SkillTabActivity activity;
    private SkillTabFragment list;
    private NormalSkillAdapter adapter;

    @Test
    public void aProductsSkillsByOrdersServedOrNewest() {
        open();
        waitFor(() -> adapter.getDataCount() == 3);
        // The default order, for the three skills of the product.
        assertEquals("[小鹿, 大熊, 阿杰]", names());
        assertTrue(texts(list.getView()).contains("20.00元/局"));

        // The newest option reorders the same three skills.
        list.getView().findViewById(R.id.cb_skill_tab_new_filter).performClick();
        waitFor(() -> "[大熊, 阿杰, 小鹿]".equals(names()));
    }

    @Test
    public void filtersNarrowTheListWithACityFromTheCityList() {
        open();
        waitFor(() -> adapter.getDataCount() == 3);

        View filter = openFilter();
        // Male, together with the city picked below, leaves a single skill.
        filter.findViewById(R.id.rb_skill_filter_male).performClick();
        filter.findViewById(R.id.tv_skill_filter_more).performClick();
        CityListActivity cities = follow(CityListActivity.class);
        RecyclerView cityList = cities.findViewById(R.id.city_recyclerView);
        List<?> names = ((CityAdapter) cityList.getAdapter()).getList();
        // Only bound rows can be clicked, because findViewHolderForAdapterPosition returns null
        // for rows not laid out; the wanted city has to be among them.
        for (int i = 0; i < names.size(); i++) {
            RecyclerView.ViewHolder row = cityList.findViewHolderForAdapterPosition(i);
            if (row != null && "成都".equals(((TextView) row.itemView.findViewById(R.id.city_item_tv_name)).getText().toString())) {
                row.itemView.performClick();
            }
        }
        idle();
        // Confirming applies both the gender and the picked city.
        filter.findViewById(R.id.tv_confirm_skill_filter).performClick();
        waitFor(() -> "[大熊]".equals(names()));
    }

    @Test
    public void aFilterNobodyMatchesKeepsTheListAndSaysSo() {
        open();
        waitFor(() -> adapter.getDataCount() == 3);

        View filter = openFilter();
        filter.findViewById(R.id.rb_skill_filter_female).performClick();
        // Female together with senior matches none of the product's skills.
        filter.findViewById(R.id.rb_skill_filter_senior).performClick();
        filter.findViewById(R.id.tv_confirm_skill_filter).performClick();
        waitFor(() -> "没有符合条件的大神".equals(ShadowToast.getTextOfLatestToast()));
        // The list keeps its earlier three rows rather than emptying.
        assertEquals("[小鹿, 大熊, 阿杰]", names());
    }

    @Test
    public void moreSkillsComeAPageAtATime() throws Exception {
        // Nine copies of one skill with serve_num 0 to 8 join the three originals, twelve in all:
        // a page of ten, then two.
        for (int i = 0; i < 9; i++) {
            server().state().table("member_skills").insert(new JSONObject(
                    server().state().table("member_skills").find("5a0000000000000000000504").toString())
                    .put("_id", "5a00000000000000000009" + i + "0").put("serve_num", i));
        }
        open();
        waitFor(() -> adapter.getDataCount() == 10);

        list.onLoadmore(list.getView().findViewById(R.id.refreshLayout));
        waitFor(() -> adapter.getDataCount() == 12);
        assertEquals("阿杰", adapter.getList().get(11).getMemberName());

        // Pulling up again past the last, short page adds no skill a second time.
        list.onLoadmore(list.getView().findViewById(R.id.refreshLayout));
        // Runs the background work to completion instead of waiting for a count, because the
        // expected count does not change.
        finishBackgroundWork();
        assertEquals(12, adapter.getDataCount());
    }


    /**
     * Opens the list as the home tile of the product does.
     */
    private void open() {
        // textkey holds the product name and id holds the product id, and both go to the activity
        // in the launch bundle.
        Bundle extras = new Bundle();
        extras.putString("textkey", "王者荣耀");
        extras.putString("id", KINGS);
        activity = launch(SkillTabActivity.class, extras);
        // The activity's first fragment is the skill list; the adapter comes from its
        // RecyclerView.
        list = (SkillTabFragment) activity.getSupportFragmentManager().getFragments().get(0);
        adapter = (NormalSkillAdapter) ((RecyclerView) list.getView().findViewById(R.id.rv_skill_tab_list)).getAdapter();
    }

    private View openFilter() {
        // The toolbar's right view opens SkillsFilterDialogFragment, which is found by class after
        // idle.
        list.getView().findViewById(R.id.layout_toolbar_right).performClick();
        idle();
        return fragment(activity, SkillsFilterDialogFragment.class).getView();
    }

    private String names() {
        List<String> names = new ArrayList<>();
        for (SkillTabBean skill : adapter.getList()) {
            names.add(skill.getMemberName());
        }
        return names.toString();
    }
}
