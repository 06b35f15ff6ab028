/*
 * Shows cities from a JSON string resource as a letter-grouped list with a side index bar. Each
 * city name is turned into a CityBean tagged with one sort letter taken from
 * CharacterParser.getSelling. The list is sorted with "#" entries last and then handed to the
 * adapter. Touching a letter on the sidebar asks the adapter for that section's first position and
 * scrolls there.
 */
package com.ralrora.yay.ui.mine.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.CityAdapter;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.CityBean;
import com.ralrora.yay.databinding.ActivityCityListBinding;
import com.ralrora.yay.utils.ViewUtils;
import com.ralrora.yay.widget.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityListActivity extends BaseActivity {
    private ActivityCityListBinding binding;
    private Context context;

    private CityAdapter adapter;
    private CharacterParser characterParser;
    private ArrayList<String> cityList;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<CityBean> cityData;

    @Override
    protected int getContentView() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void initData() {
        binding= (ActivityCityListBinding) mBinding;
        adapter = new CityAdapter(this);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("城市选择", R.drawable.icon_left,view -> finish());

        characterParser = CharacterParser.getInstance();
        linearLayoutManager = new LinearLayoutManager(context);
        binding.cityRecyclerView.setLayoutManager(linearLayoutManager);
        binding.cityRecyclerView.setAdapter(adapter);

        binding.citySidebar.setOnTouchingLetterChangedListener(s -> {
            // getPositionForSection returns -1 when no city carries the touched letter, and in
            // that case the list does not move.
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                ViewUtils.moveToPosition(linearLayoutManager, binding.cityRecyclerView, position);
            }
        });

        Gson mGson = new Gson();
        // city_json must hold a JSON array of plain strings; the TypeToken tells Gson to build a
        // List<String> from it.
        cityList = mGson.fromJson(getString(R.string.city_json),
                new TypeToken<List<String>>(){}.getType());

        cityData = setCatalog(cityList);

        // "#" sorts after every letter, and two "#" entries compare equal. Other entries compare
        // by their single uppercase letter. For example, "B" against "#" returns -1, so B comes
        // first. Collections.sort is stable, so cities that share a letter keep their JSON order.
        Collections.sort(cityData, (o1, o2) -> {
            if (o2.getSortLetters().equals("#")) {
                return o1.getSortLetters().equals("#") ? 0 : -1;
            } else if (o1.getSortLetters().equals("#")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        });

        adapter.setList(cityData);
    }

    /**
     * Builds one CityBean per name, in input order. The sort letter is the first character of
     * getSelling's result, uppercased, so a spelling starting with "b" gives "B". Anything outside
     * A–Z, such as a digit, becomes "#". getSelling must return a non-empty string for every name,
     * because substring(0, 1) throws on an empty string.
     */
    private ArrayList<CityBean> setCatalog(ArrayList<String> date) {
        ArrayList<CityBean> cityData = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            String city = date.get(i);
            String sortString = characterParser.getSelling(city).substring(0, 1).toUpperCase();
            CityBean cityBean = new CityBean();
            cityBean.setCity(city);

            if (sortString.matches("[A-Z]")) {
                cityBean.setSortLetters(sortString.toUpperCase());
            } else {
                cityBean.setSortLetters("#");
            }
            cityData.add(cityBean);
        }
        return cityData;
    }

}
