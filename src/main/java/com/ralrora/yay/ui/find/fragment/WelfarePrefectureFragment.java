/*
 * Shows a two-column grid for one welfare prefecture, whose category and toolbar title come from
 * the "TYPE" and "textkey" strings in the arguments. The flow matches the activity skill screen: a
 * filter dialog, pull-to-refresh and load-more all call WelfarePrefectureViewModel, which owns the
 * adapter. Each call passes the category plus the current city, level and sex filters. No product
 * id is sent and there is no full-width header. initViews uses the title, binding and view model
 * set in initData.
 */
package com.ralrora.yay.ui.find.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;

import com.base.library.divider.GridSpacingItemDecoration;
import com.base.library.utils.SystemUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentWelfarePrefectureBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.SkillsFilterDialogFragment;
import com.ralrora.yay.ui.find.viewmodel.WelfarePrefectureViewModel;

public class WelfarePrefectureFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener, YayListeners.OnSkillFilterListener {

    private FragmentWelfarePrefectureBinding binding;
    /**
     * The category read from "TYPE"; it stays null if that key is missing and is still sent with
     * every query.
     */
    private String type;
    private String title;
    /**
     * The filters start as empty strings and are replaced only by onSkillFilterSelect.
     */
    private String city = "";
    private String sex = "";
    private String level = "";
    private WelfarePrefectureViewModel welfarePrefectureViewModel;
    /**
     * Created on the first filter tap and reused; it is refreshed from the current filters before
     * each show.
     */
    private SkillsFilterDialogFragment skillsFilterDialogFragment;

    public static WelfarePrefectureFragment newInstance(Bundle bundle) {
        WelfarePrefectureFragment fragment = new WelfarePrefectureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_welfare_prefecture;
    }

    @Override
    protected void initData() {
        // If the launching intent carried no extras, getArguments returns null and this line
        // throws.
        type = getArguments().getString("TYPE");
        title = getArguments().getString("textkey");
        binding = (FragmentWelfarePrefectureBinding) mBinding;
        welfarePrefectureViewModel = new WelfarePrefectureViewModel(this, binding.refreshLayout, mBaseLoadService);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init(title, R.drawable.icon_left, view -> {
            popOut();
        });
        mToolbarHelper.setRightText("筛选", () -> {
            // Pre-fills the dialog with the active city, grade and sex, and registers this
            // fragment for the result.
            if (skillsFilterDialogFragment == null) {
                skillsFilterDialogFragment = SkillsFilterDialogFragment.newInstance();
            }
            skillsFilterDialogFragment.setCityName(city);
            skillsFilterDialogFragment.setGrade(level);
            skillsFilterDialogFragment.setSex(sex);
            skillsFilterDialogFragment.setOnSkillFilterListener(this);
            skillsFilterDialogFragment.show(getFragmentManager(), "");

        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.lvWelfarePrefecture.setAdapter(welfarePrefectureViewModel.welfarePrefectureAdapter);
        binding.lvWelfarePrefecture.setLayoutManager(gridLayoutManager);
        // There is no span lookup here, so every item takes one column; five items lay out as rows
        // of two, two and one.
        binding.lvWelfarePrefecture.addItemDecoration(new GridSpacingItemDecoration(2, SystemUtil.dip2px(getContext(), 10), false));

        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_filter_result);
        // setCompoundDrawables needs bounds to draw, so the icon is sized to its minimum
        // dimensions first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mToolbarHelper.getRigtText().setCompoundDrawables(drawable, null, null, null);
        mToolbarHelper.getRigtText().setCompoundDrawablePadding(SystemUtil.dip2px(getContext(), 5));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadmoreListener(this);
        // autoRefresh fires onRefresh; onEnterAnimationEnd also requests the first results.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Requests results once the enter transition ends, using the filters held at that moment.
        welfarePrefectureViewModel.refreshNormalSkill(type, city, level, sex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        welfarePrefectureViewModel.refreshNormalSkill(type, city, level, sex);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Sends no page number; paging state is kept by the view model.
        welfarePrefectureViewModel.loadMoreNormalSkill(type, city, level, sex);
    }

    @Override
    public void onSkillFilterSelect(String grade, String sex, String cityName) {
        // The choice is stored first so later refresh and load-more calls keep it; the parameter
        // sex shadows the field.
        city = cityName;
        this.sex = sex;
        level = grade;
        showLoadingDialog();
        // The view model takes city, level, sex in that order, unlike this callback's grade, sex,
        // city.
        welfarePrefectureViewModel.refreshNormalSkill(type, cityName, grade, sex);
    }
}
