/*
 * Shows a two-column grid of skills for one welfare activity, taken from the "param_object"
 * parcelable in the arguments. The toolbar carries the activity name and a filter button. The
 * refresh layout's pull and load-more callbacks both go to WelfareActivitySkillViewModel, which
 * owns the adapter. Every request sends the fixed type, the activity's product id and the current
 * city, level and sex filters. The filter dialog reports back through onSkillFilterSelect, which
 * stores the choice so later pulls and page loads reuse it; initViews relies on the binding, bean
 * and view model that initData assigns.
 */
package com.ralrora.yay.ui.find.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;

import com.base.library.divider.CGridSpacingItemDecoration;
import com.base.library.utils.SystemUtil;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.WelfareActivityBean;
import com.ralrora.yay.databinding.FragmentActivitySkillBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.SkillsFilterDialogFragment;
import com.ralrora.yay.ui.find.viewmodel.WelfareActivitySkillViewModel;

public class WelfareActivitySkillFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener, YayListeners.OnSkillFilterListener {

    private FragmentActivitySkillBinding binding;
    /**
     * Sent unchanged with every request; unlike the prefecture screen, it is not read from the
     * arguments.
     */
    private String type = "activity";
    /**
     * Copied from the bean's product id in initData and passed as the skill id of every query.
     */
    private String skillId;
    /**
     * The three filters start as empty strings and change only in onSkillFilterSelect; each
     * request sends their current values.
     */
    private String city = "";
    private String sex = "";
    private String level = "";
    private WelfareActivitySkillViewModel welfareActivitySkillViewModel;
    private WelfareActivityBean welfareActivityBean;
    /**
     * Created on the first filter tap and reused afterwards; its fields are overwritten from this
     * fragment's filters before every show.
     */
    private SkillsFilterDialogFragment skillsFilterDialogFragment;

    @Override
    protected int getContentView() {
        return R.layout.fragment_activity_skill;
    }

    public static WelfareActivitySkillFragment newInstance(Bundle bundle) {
        WelfareActivitySkillFragment welfareActivitySkillFragment = new WelfareActivitySkillFragment();
        welfareActivitySkillFragment.setArguments(bundle);
        return welfareActivitySkillFragment;
    }

    @Override
    protected void initData() {
        // If "param_object" is absent the bean is null, and the next use of it throws.
        welfareActivityBean = getArguments().getParcelable("param_object");
        binding = (FragmentActivitySkillBinding) mBinding;
        welfareActivitySkillViewModel = new WelfareActivitySkillViewModel(this, binding.refreshLayout, mBaseLoadService);
        skillId = welfareActivityBean.getProductId();

    }

    @Override
    protected void initViews() {
        mToolbarHelper.init(welfareActivityBean.getProductName(), R.drawable.icon_left, view -> {
            popOut();
        });
        mToolbarHelper.setRightText("筛选", () -> {
            // The dialog is pre-filled with the active city, grade and sex so it opens on the
            // current selection, and this fragment is registered to receive the result.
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
        // The adapter belongs to the view model, which fills it as pages arrive.
        binding.lvActivitySkill.setAdapter(welfareActivitySkillViewModel.welfareActivitySkillAdapter);
        binding.lvActivitySkill.setLayoutManager(gridLayoutManager);
        // Two columns separated by 10 dp, converted to pixels for the screen density.
        binding.lvActivitySkill.addItemDecoration(new CGridSpacingItemDecoration(2, SystemUtil.dip2px(getContext(), 10), false, 0));
        // The first item (header) spans the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // With five items, position 0 takes a whole row and the other four fill two rows
                // of two.
                if (position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_filter_result);
        // setCompoundDrawables draws nothing without bounds, so the icon is first sized to its
        // minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mToolbarHelper.getRigtText().setCompoundDrawables(drawable, null, null, null);
        mToolbarHelper.getRigtText().setCompoundDrawablePadding(SystemUtil.dip2px(getContext(), 5));

        RequestOptions requestOptions = new RequestOptions();
        binding.ivWelfareActivityBackground.load(welfareActivityBean.getActivityBackground(), requestOptions);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadmoreListener(this);
        // autoRefresh fires onRefresh; onEnterAnimationEnd also requests the first results.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Runs once the enter transition finishes, with the filters as they stand then.
        welfareActivitySkillViewModel.refreshNormalSkill(type, skillId, city, level, sex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        welfareActivitySkillViewModel.refreshNormalSkill(type, skillId, city, level, sex);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // No page number is passed from here, so the next page is decided inside the view model.
        welfareActivitySkillViewModel.loadMoreNormalSkill(type, skillId, city, level, sex);
    }

    @Override
    public void onSkillFilterSelect(String grade, String sex, String cityName) {
        // The choice is saved first so later pulls and load-more calls keep the same filters; the
        // parameter named sex shadows the field, hence this.sex.
        city = cityName;
        this.sex = sex;
        level = grade;
        showLoadingDialog();
        // refreshNormalSkill takes city, level, sex in that order, which differs from this
        // callback's grade, sex, city order.
        welfareActivitySkillViewModel.refreshNormalSkill(type, skillId, cityName, grade, sex);
    }
}
