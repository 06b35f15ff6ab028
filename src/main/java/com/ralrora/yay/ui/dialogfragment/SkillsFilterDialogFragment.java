/*
 * Shows a bottom-sheet dialog that collects three filter values (sex, grade and city) and hands
 * them to an OnSkillFilterListener when the confirm button is tapped. Callers may preset the
 * fields through the setters before the view is built, and initView copies them onto the two radio
 * groups and the single-select city tag flow. The radio listeners and the CityListAdapter
 * callbacks write back into the same three fields, so those fields are the only state the parts
 * share. A city picked in CityListActivity arrives as a CityBean event, which is added to the list
 * if it is new and then selected; the subscription runs from initData until onDestroy.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.bean.CityBean;
import com.ralrora.yay.databinding.DialogSkillsFilterFragmentBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.mine.activity.CityListActivity;
import com.ralrora.yay.widget.flow.FlowLayout;
import com.ralrora.yay.widget.flow.TagAdapter;
import com.ralrora.yay.widget.flow.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SkillsFilterDialogFragment extends BaseBottomSheetDialogFragment {
    private TagFlowLayout mFlowLayout;
    private CityListAdapter cityListAdapter;
    /**
     * Entry 0 is the catch-all choice: the confirm handler turns it into an empty city name, and
     * getView pre-checks it when no city is set.
     */
    private String[] mCitys = {"全部", "北京市", "上海市", "成都市", "广州市", "深圳市", "杭州市", "重庆市"};
    /**
     * This is a growable copy because onCitySelected appends cities picked from the full list,
     * while mCitys itself never changes.
     */
    private List<String> mVals = new ArrayList<>(Arrays.asList(mCitys));
    private DialogSkillsFilterFragmentBinding binding;

    /**
     * Empty strings mean no preset. The radio listeners in initView set sex to "all", "0" or "1"
     * and grade to "", "1", "2" or "3".
     */
    private String sex = "";
    private String cityName = "";
    private String grade = "";

    /**
     * This listener receives grade, sex and city on confirm. It must be set before the confirm
     * button is tapped, because the handler calls it without a null check.
     */
    private YayListeners.OnSkillFilterListener onSkillFilterListener;

    public void setOnSkillFilterListener(YayListeners.OnSkillFilterListener onSkillFilterListener) {
        this.onSkillFilterListener = onSkillFilterListener;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public static SkillsFilterDialogFragment newInstance() {
        Bundle args = new Bundle();

        SkillsFilterDialogFragment fragment = new SkillsFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);


        // 设置宽度为屏宽, 靠近屏幕底部。
        final Window window = getDialog().getWindow();
        // Colour 0 is fully transparent, so only the layout's own background is drawn behind the
        // sheet.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置窗口大小
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(wlp);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_skills_filter_fragment;
    }

    @Override
    protected void initData() {
        // The subscription stays registered until onDestroy, so CityBean events reach
        // onCitySelected for as long as the dialog exists.
        EventBus.getDefault().register(this);
        binding = (DialogSkillsFilterFragmentBinding) mBinding;
        cityListAdapter = new CityListAdapter(mVals);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        mFlowLayout = binding.layoutSkillFilterArea;
        mFlowLayout.setMaxSelectCount(1);
        // The radio listeners are attached before the preset check() calls below, so those calls
        // run the listeners too and rewrite sex and grade. For example, a preset grade of "5"
        // falls to the default branch, checks "all", and grade becomes "".
        binding.rgSkillFilterSex.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_skill_sex_filter_all:
                    sex = "all";
                    break;
                case R.id.rb_skill_filter_male:
                    sex = "0";
                    break;
                case R.id.rb_skill_filter_female:
                    sex = "1";
                    break;
            }
        });
        binding.rgSkillFilterGrade.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_skill_filter_all:
                    grade = "";
                    break;
                case R.id.rb_skill_filter_junior:
                    grade = "1";
                    break;
                case R.id.rb_skill_filter_middle:
                    grade = "2";
                    break;
                case R.id.rb_skill_filter_senior:
                    grade = "3";
                    break;
            }
        });
        mFlowLayout.setAdapter(cityListAdapter);
        switch (grade) {
            case "1":
                binding.rgSkillFilterGrade.check(R.id.rb_skill_filter_junior);
                break;
            case "2":
                binding.rgSkillFilterGrade.check(R.id.rb_skill_filter_middle);
                break;
            case "3":
                binding.rgSkillFilterGrade.check(R.id.rb_skill_filter_senior);
                break;
            default:
                binding.rgSkillFilterGrade.check(R.id.rb_skill_filter_all);
                break;
        }
        // There is no default branch, so an empty sex leaves every radio unchecked and sex stays
        // empty until the user picks one.
        switch (sex) {
            case "0":
                binding.rgSkillFilterSex.check(R.id.rb_skill_filter_male);
                break;
            case "1":
                binding.rgSkillFilterSex.check(R.id.rb_skill_filter_female);
                break;
            case "all":
                binding.rgSkillFilterSex.check(R.id.rb_skill_sex_filter_all);
                break;
        }
        // This selects the tag whose text equals the preset city. A city that is not in mVals
        // leaves no tag selected, and an empty city selects entry 0.
        if(!TextUtils.isEmpty(cityName)){
            for (int i = 0; i < mVals.size(); i++) {
                if (cityName.equals(mVals.get(i))) {
                    cityListAdapter.setSelectedList(i);
                }
            }
        }else{
            cityListAdapter.setSelectedList(0);
        }
        binding.tvConfirmSkillFilter.setOnClickListener(view -> {
            // Entry 0 means no city filter, so it is sent as an empty string.
            if (cityName.equals("全部"))
                cityName = "";
            onSkillFilterListener.onSkillFilterSelect(grade, sex, cityName);
            dismiss();
        });
        binding.tvSkillFilterMore.setOnClickListener(v -> {
            // The choice made in the city list is expected back as a CityBean event, which
            // onCitySelected handles.
            readyGo(CityListActivity.class);
        });
    }

    /**
     * This runs on the main thread because it replaces the flow layout's adapter. A known city is
     * reselected at its index; a new one is appended and selected at size - 1, so a ninth city
     * lands at index 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCitySelected(CityBean cityBean) {
        if (cityBean != null) {
            if (mVals.contains(cityBean.getCity())) {
                CityListAdapter cityListAdapter = new CityListAdapter(mVals);
                mFlowLayout.setAdapter(cityListAdapter);
                cityListAdapter.setSelectedList(mVals.indexOf(cityBean.getCity()));
            } else {
                mVals.add(cityBean.getCity());
                CityListAdapter cityListAdapter = new CityListAdapter(mVals);
                mFlowLayout.setAdapter(cityListAdapter);
                cityListAdapter.setSelectedList(mVals.size() - 1);
            }
        }
    }

    /**
     * Renders each city as an inflated CheckBox and copies the selection into cityName.
     */
    class CityListAdapter extends TagAdapter<String> {

        public CityListAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public void onSelected(int position, View view) {
            CheckBox checkBox = (CheckBox) view;
            // The tag's visible text is the city name, so it is stored unchanged, including the
            // text of entry 0.
            cityName = checkBox.getText().toString();
            super.onSelected(position, view);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            final CheckBox cb = (CheckBox) LayoutInflater.from(getActivity()).inflate(R.layout.layout_skill_filter_area, mFlowLayout, false);
            // Entry 0 is pre-checked only when no city is set, which matches the
            // setSelectedList(0) default in initView.
            if (position == 0) {
                if (TextUtils.isEmpty(cityName)) {
                    cb.setChecked(true);
                }
            }
            cb.setText(s);
            return cb;
        }

        @Override
        public void unSelected(int position, View view) {
            CheckBox checkBox = (CheckBox) view;
            checkBox.setChecked(false);
            // cityName is cleared only if this tag held the current city, so unselecting some
            // other tag does not wipe a newer choice.
            if (cityName.equals(checkBox.getText().toString()))
                cityName = "";
            super.unSelected(position, view);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
