/*
 * Holds a filter panel for gender, grade and city. Each choice is kept as a string field that the
 * host can preset through the setters and read through the getters. initViews wires the two radio
 * groups and a single-select tag flow to those fields, then re-checks the controls that match any
 * preset values. Pressing confirm hands grade, sex and city to the filter listener, with the "全部"
 * (all) city mapped to an empty string.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentSkillFilterBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.widget.flow.FlowLayout;
import com.ralrora.yay.widget.flow.TagAdapter;
import com.ralrora.yay.widget.flow.TagFlowLayout;

public class SkillFilterFragment extends BaseFragment {


    private TagFlowLayout mFlowLayout;
    private FragmentSkillFilterBinding binding;
    /**
     * City tag labels in display order; position 0, "全部", stands for no city filter.
     */
    private String[] mVals = new String[]
            { "全部", "北京", "上海", "成都", "广州", "深圳",
                    "杭州", "重庆"};
    private YayListeners.OnSkillFilterListener onSkillFilterListener;

    public void setOnSkillFilterListener(YayListeners.OnSkillFilterListener onSkillFilterListener) {
        this.onSkillFilterListener = onSkillFilterListener;
    }

    /**
     * sex is "all", "1" for female or "0" for male, and stays "" until a button is checked or a
     * value is preset. grade is "" for all or "1" to "3". cityName "" means no city chosen.
     */
    private  String sex = "";
    private String cityName  = "";
    private  String grade  = "";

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

    public static SkillFilterFragment newInstance(){

        Bundle args = new Bundle();

        SkillFilterFragment fragment = new SkillFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getContentView() {
        return R.layout.fragment_skill_filter;
    }

    @Override
    protected void initData() {
        binding = (FragmentSkillFilterBinding) mBinding;
    }

    @Override
    protected void initViews() {
        mFlowLayout = binding.layoutSkillFilterArea;
        // At most one tag can be selected, so cityName names a single city.
        mFlowLayout.setMaxSelectCount(1);


        binding.rgSkillFilterSex.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.rb_skill_sex_filter_all:
                    //全部
                    sex = "all";
                    break;

                case R.id.rb_skill_filter_female:
                    //女
                    sex = "1";
                    break;

                case R.id.rb_skill_filter_male:
                    //男
                    sex = "0";
                    break;
            }
        });

        binding.rgSkillFilterGrade.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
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


        mFlowLayout.setAdapter(new TagAdapter<String>(mVals)
        {


            @Override
            public void onSelected(int position, View view)
            {
                CheckBox tvTag = (CheckBox) view;
                // The tag's own text becomes cityName, so choosing "全部" stores that label
                // literally until confirm clears it.
                cityName = tvTag.getText().toString();


                super.onSelected(position, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                CheckBox tv = (CheckBox) LayoutInflater.from(getActivity())
                        .inflate(R.layout.layout_skill_filter_area,
                                mFlowLayout, false);


                  // The "全部" tag is pre-checked when no city has been chosen yet, otherwise the chosen city's tag is.
                  if ((position == 0 && TextUtils.isEmpty(cityName)) || s.equals(cityName)){
                      tv.setChecked(true);
                  }

                   tv.setText(s);

                   return tv;
            }

            @Override
            public void unSelected(int position, View view)
            {
                CheckBox checkBox = (CheckBox) view;
                checkBox.setChecked(false);
                // cityName is cleared only when the deselected tag is the stored city, so
                // deselecting any other tag leaves the current choice intact.
                if (checkBox.getText().toString().equals(cityName)) {
                    cityName = "";
                }
                super.unSelected(position, view);
            }


        });


        // check() also fires the grade listener set above, so an unrecognized preset such as "5"
        // ends up as "" once the all button becomes checked.
        switch (grade){
            case "":
                binding.rgSkillFilterGrade.check(R.id.rb_skill_filter_all);
                break;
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


        // A sex of "" matches no case, so no button is checked and sex stays "" until the user
        // picks one.
        switch (sex){
            case "all":
                binding.rgSkillFilterSex.check(R.id.rb_skill_sex_filter_all);
                break;
            case "0":
                binding.rgSkillFilterSex.check(R.id.rb_skill_filter_male);
                break;
            case "1":
                binding.rgSkillFilterSex.check(R.id.rb_skill_filter_female);
                break;
        }



        binding.tvConfirmSkillFilter.setOnClickListener(view -> {

            // Maps the "全部" tag to "": selecting 全部 and confirming reports cityName "", the same
            // as choosing no tag.
            if (cityName.equals("全部")){
                cityName = "";
            }
            // The listener is called without a null check, so the host must set it before confirm
            // can be pressed. Arguments go in the order grade, sex, city.
            onSkillFilterListener.onSkillFilterSelect(grade,sex,cityName);
        });

    }

}
