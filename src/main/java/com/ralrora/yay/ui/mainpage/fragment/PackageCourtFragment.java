/*
 * Shows a paged list of court packages filtered by day, by one of up to three product tabs, and by
 * city, sex, grade and a reserve flag. All six filter values live in fields and are passed
 * together to every view-model call: the first load, refresh, load more and filter. The view model
 * reports the product list through onLoadFinish, which labels the three check boxes and takes
 * skillId from the entry flagged as default. Tab clicks, the day toggle, the filter dialog and a
 * reserve event each update their field and request the list again. EventBus registration runs
 * from initData until onDestroy.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.base.library.utils.SystemUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.PackageCourtProductBean;
import com.ralrora.yay.databinding.FragmentPackageCourtBinding;
import com.ralrora.yay.event.PackageCourtReserveEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.SkillsFilterDialogFragment;
import com.ralrora.yay.ui.mainpage.viewmodel.PackageCourtViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PackageCourtFragment extends BaseFragment implements YayListeners.OnLoadDataFinishListener<List<PackageCourtProductBean>>, View.OnClickListener, OnLoadmoreListener, OnRefreshListener, YayListeners.OnSkillFilterListener {

    /**
     * Holds "today" or "tomorrow" and is switched by the tbCourtDay toggle.
     */
    private String type = "today";
    /**
     * Stays null until onLoadFinish finds a default product or a tab is clicked, so the first
     * request is sent without a product id.
     */
    private String skillId;

    private String city = "";
    private String sex = "";
    private String level = "";
    /**
     * Starts as "all" and is replaced by the value carried in each PackageCourtReserveEvent.
     */
    private String receiveOrder = "all";

    private FragmentPackageCourtBinding binding;

    private PackageCourtViewModel packageCourtViewModel;

    /**
     * Copy of the last product list, kept so onClick can look up a product id by tab position 0, 1
     * or 2.
     */
    private List<PackageCourtProductBean> courtProductBeanArrayList = new ArrayList<>();

    /**
     * Created on first use and then reused for every later opening.
     */
    private SkillsFilterDialogFragment skillsFilterDialogFragment;

    public static PackageCourtFragment newInstance() {
        Bundle args = new Bundle();
        PackageCourtFragment fragment = new PackageCourtFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_package_court;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        binding = (FragmentPackageCourtBinding) mBinding;
        // The view model is handed the base load service and the refresh layout together with this
        // fragment as its listener.
        packageCourtViewModel = new PackageCourtViewModel(this, mBaseLoadService, binding.refreshLayout);
        packageCourtViewModel.setOnLoadDataFinishListener(this);
        binding.rvPackageCourtsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPackageCourtsList.setAdapter(packageCourtViewModel.packageCourtAdapter);

        // verticalOffset is 0 while the app bar is fully expanded and negative as it collapses,
        // for example -120, which disables pull-to-refresh so the list can be dragged only at the
        // top.
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (binding.refreshLayout == null) {
                return;
            }
            // 下拉刷新下滑时阻止触发其它父控件的事件
            binding.refreshLayout.setEnabled(verticalOffset >= 0);
        });
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("包场", R.drawable.icon_left, view -> popOut());

        mToolbarHelper.setRightText("筛选", () -> {
            // The current city, grade and sex are pushed into the dialog on every opening, so it
            // always shows the last choices.
            if (skillsFilterDialogFragment == null) {
                skillsFilterDialogFragment = SkillsFilterDialogFragment.newInstance();
            }
            skillsFilterDialogFragment.setCityName(city);
            skillsFilterDialogFragment.setGrade(level);
            skillsFilterDialogFragment.setSex(sex);
            skillsFilterDialogFragment.setOnSkillFilterListener(this);
            skillsFilterDialogFragment.show(getFragmentManager(),"");
        });

        // setCompoundDrawables draws with the drawable's bounds, so they are set to its minimum
        // size here; without this the icon would have no size.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_filter_result);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mToolbarHelper.getRigtText().setCompoundDrawables(drawable, null, null, null);

        // Converts 5 dp to pixels for the gap between the icon and the text.
        mToolbarHelper.getRigtText().setCompoundDrawablePadding(SystemUtil.dip2px(getContext(), 5.0f));

        binding.cbPackageCourtThird.setOnClickListener(this);
        binding.cbPackageCourtSecond.setOnClickListener(this);
        binding.cbPackageCourtFirst.setOnClickListener(this);

        binding.refreshLayout.autoRefresh();

        // Checked means tomorrow. A change reloads through getPackageCourtProduct with all current
        // filters and shows a loading dialog.
        binding.tbCourtDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            type = isChecked ? "tomorrow" : "today";
            showLoadingDialog();
            packageCourtViewModel.getPackageCourtProduct(type, skillId, city, level, sex, receiveOrder);
        });

        binding.refreshLayout.setOnLoadmoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First load with the default filters: today, no product id, empty city, sex and grade,
        // and "all".
        packageCourtViewModel.getPackageCourtProduct(type, skillId, city, level, sex, receiveOrder);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        packageCourtViewModel.refreshPackageCourtList(type, skillId, city, level, sex, receiveOrder);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        packageCourtViewModel.loadMorePackageCourtList(type, skillId, city, level, sex, receiveOrder);
    }

    @Override
    public void onSkillFilterSelect(String grade, String sex, String cityName) {
        this.city = cityName;
        this.sex = sex;
        this.level = grade;
        showLoadingDialog();
        packageCourtViewModel.filterPackageCourtList(type, skillId, city, level, sex, receiveOrder);
    }

    @Override
    public void onLoadFinish(List<PackageCourtProductBean> dataList) {
        courtProductBeanArrayList.clear();
        courtProductBeanArrayList.addAll(dataList);
        for (int i = 0; i < courtProductBeanArrayList.size(); i++) {
            PackageCourtProductBean packageCourtProductBean = courtProductBeanArrayList.get(i);
            switch (i) {
                case 0:
                    if (packageCourtProductBean != null) {
                        binding.cbPackageCourtFirst.setText(packageCourtProductBean.getName());
                        if (packageCourtProductBean.getIsDefault() == 1) {
                            skillId = packageCourtProductBean.getProductId();
                        }
                        binding.cbPackageCourtFirst.setChecked(packageCourtProductBean.getIsDefault() == 1);
                        // An ended product is disabled and dimmed to 0.3 alpha. The else branch
                        // restores the box, because the same views are reused on every load.
                        if (packageCourtProductBean.getIsEnd() == 1) {
                            binding.cbPackageCourtFirst.setEnabled(false);
                            binding.cbPackageCourtFirst.setAlpha(0.3f);
                        } else {
                            binding.cbPackageCourtFirst.setEnabled(true);
                            binding.cbPackageCourtFirst.setAlpha(1f);
                        }

                    }
                    break;
                case 1:
                    if (packageCourtProductBean != null) {
                        binding.cbPackageCourtSecond.setText(packageCourtProductBean.getName());
                        if (packageCourtProductBean.getIsDefault() == 1) {
                            skillId = packageCourtProductBean.getProductId();
                        }
                        binding.cbPackageCourtSecond.setChecked(packageCourtProductBean.getIsDefault() == 1);
                        if (packageCourtProductBean.getIsEnd() == 1) {
                            binding.cbPackageCourtSecond.setEnabled(false);
                            binding.cbPackageCourtSecond.setAlpha(0.3f);
                        } else {
                            binding.cbPackageCourtSecond.setEnabled(true);
                            binding.cbPackageCourtSecond.setAlpha(1f);
                        }
                    }
                    break;
                case 2:
                    if (packageCourtProductBean != null) {
                        binding.cbPackageCourtThird.setText(packageCourtProductBean.getName());
                        if (packageCourtProductBean.getIsDefault() == 1) {
                            skillId = packageCourtProductBean.getProductId();
                        }
                        binding.cbPackageCourtThird.setChecked(packageCourtProductBean.getIsDefault() == 1);
                        if (packageCourtProductBean.getIsEnd() == 1) {
                            binding.cbPackageCourtThird.setEnabled(false);
                            binding.cbPackageCourtThird.setAlpha(0.3f);
                        } else {
                            binding.cbPackageCourtThird.setEnabled(true);
                            binding.cbPackageCourtThird.setAlpha(1f);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_package_court_first:
                binding.cbPackageCourtSecond.setChecked(false);
                binding.cbPackageCourtThird.setChecked(false);
                skillId = courtProductBeanArrayList.size() > 0 ? courtProductBeanArrayList.get(0).getProductId() : skillId;
                break;
            case R.id.cb_package_court_second:
                binding.cbPackageCourtFirst.setChecked(false);
                binding.cbPackageCourtThird.setChecked(false);
                skillId = courtProductBeanArrayList.size() > 1 ? courtProductBeanArrayList.get(1).getProductId() : skillId;
                break;
            case R.id.cb_package_court_third:
                binding.cbPackageCourtFirst.setChecked(false);
                binding.cbPackageCourtSecond.setChecked(false);
                skillId = courtProductBeanArrayList.size() > 2 ? courtProductBeanArrayList.get(2).getProductId() : skillId;
                break;
            default:
                break;
        }
        showLoadingDialog();
        packageCourtViewModel.filterPackageCourtList(type, skillId, city, level, sex, receiveOrder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPackageCourtReserve(PackageCourtReserveEvent packageCourtReserveEvent) {
        this.receiveOrder = packageCourtReserveEvent.getIsReserved();
        showLoadingDialog();
        packageCourtViewModel.filterPackageCourtList(type, skillId, city, level, sex, receiveOrder);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
