/*
 * Shows a two-column grid of skills for one skill id and keeps the query values (sort type, city,
 * level, sex) that every request to SkillTabViewModel reuses. Refresh and load-more from the
 * refresh layout, the sort radio group and the filter dialog's callback each update that shared
 * state and then call the view model, which fills the adapter bound to the list. initData must run
 * before initViews and onLazyInitView, because both use the binding and the view model it creates.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.RadioGroup;

import com.base.library.divider.GridSpacingItemDecoration;
import com.base.library.utils.SystemUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentSkillTabBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.SkillsFilterDialogFragment;
import com.ralrora.yay.ui.mainpage.viewmodel.SkillTabViewModel;

/**
 * 二级tab页,传入一级tab的id，查询二级tab的列表
 */
public class SkillTabFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshLoadmoreListener, RadioGroup.OnCheckedChangeListener,
        YayListeners.OnSkillFilterListener {
    private FragmentSkillTabBinding binding;
    private SkillTabViewModel skillTabViewModel;
    private String skillId;
    private String skillName;
    /**
     * The filter values start as empty strings, so requests made before the filter dialog is used
     * send an empty city, sex and level.
     */
    private String city = "";
    private String sex = "";
    private String level = "";
    /**
     * Sort key sent with every request. It stays null until onLazyInitView or the radio group sets
     * it to "recommend" or "new".
     */
    private String type;
    /**
     * Created on first use and kept, so later opens reuse the same dialog instance.
     */
    private SkillsFilterDialogFragment skillsFilterDialogFragment;

    /**
     * The id is stored under "id" and the display name under "textkey", and initData reads both
     * back with those keys.
     */
    public static SkillTabFragment newInstance(String skillId, String skillName) {
        Bundle args = new Bundle();
        args.putString("id", skillId);
        args.putString("textkey", skillName);
        SkillTabFragment fragment = new SkillTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_skill_tab;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The skill id is stored under "textkey", the key that onActivityCreated reads it back
        // from.
        outState.putString("textkey", skillId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            skillId = savedInstanceState.getString("textkey");
        }
    }

    @Override
    protected void initData() {
        skillId = getArguments().getString("id");
        skillName = getArguments().getString("textkey");
        binding = ((FragmentSkillTabBinding) mBinding);
        skillTabViewModel = new SkillTabViewModel(this, mBaseLoadService, binding.refreshLayout);
        binding.rvSkillTabList.setAdapter(skillTabViewModel.normalSkillAdapter);
        binding.setSkillModel(skillTabViewModel);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init(skillName, R.drawable.icon_left, (View view) -> popOut());
        // Each open copies the current city, level and sex into the dialog so that it shows the
        // active filter, and registers this fragment to receive the chosen values.
        mToolbarHelper.setRightText("筛选", () -> {
            if (skillsFilterDialogFragment == null) {
                skillsFilterDialogFragment = SkillsFilterDialogFragment.newInstance();
            }
            skillsFilterDialogFragment.setCityName(city);
            skillsFilterDialogFragment.setGrade(level);
            skillsFilterDialogFragment.setSex(sex);
            skillsFilterDialogFragment.setOnSkillFilterListener(SkillTabFragment.this);
            skillsFilterDialogFragment.show(getFragmentManager(), "");
        });
        //设置筛选按钮
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_filter_result);
        // setCompoundDrawables uses the drawable's own bounds, so without setting them the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mToolbarHelper.getRigtText().setCompoundDrawables(drawable, null, null, null);
        mToolbarHelper.getRigtText().setCompoundDrawablePadding(SystemUtil.dip2px(getContext(), 5));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.rvSkillTabList.setLayoutManager(gridLayoutManager);
        // The span count of 2 matches the layout manager's column count, with 10dp gaps between
        // items.
        binding.rvSkillTabList.addItemDecoration(new GridSpacingItemDecoration(2, SystemUtil.dip2px(getContext(), 10), true));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadmoreListener(this);
        binding.rgSkillTagLayout.setOnCheckedChangeListener(this);
        // autoRefresh reaches onRefresh through the listener set above, so that listener has to be
        // registered first.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load always starts with the recommended sort.
        type = "recommend";
        skillTabViewModel.refreshNormalSkill(type, skillId, city, level, sex);
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        skillTabViewModel.refreshNormalSkill(type, skillId, city, level, sex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        skillTabViewModel.refreshNormalSkill(type, skillId, city, level, sex);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        skillTabViewModel.loadMoreNormalSkill(type, skillId, city, level, sex);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // An id outside the two cases leaves type as it was, but the list still reloads from the
        // first page.
        switch (checkedId) {
            case R.id.cb_skill_tab_good_filter:
                type = "recommend";
                break;
            case R.id.cb_skill_tab_new_filter:
                type = "new";
                break;
        }
        skillTabViewModel.refreshNormalSkill(type, skillId, city, level, sex);
    }

    @Override
    public void onSkillFilterSelect(String grade, String sex, String cityName) {
        // The values are saved so that later refresh, load-more and reopening the dialog use the
        // new filter. This request goes through filterNormalSkill with a loading dialog instead of
        // the pull-to-refresh indicator.
        this.city = cityName;
        this.sex = sex;
        this.level = grade;

        showLoadingDialog();
        skillTabViewModel.filterNormalSkill(type, skillId, cityName, grade, sex);
    }

}
