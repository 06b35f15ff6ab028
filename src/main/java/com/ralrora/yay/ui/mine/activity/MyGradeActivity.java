/*
 * Hosts the grade screen by loading MyGradeFragment into the layout_my_grade_container container;
 * no data is read first.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.MyGradeFragment;

public class MyGradeActivity extends BaseActivity{
    @Override
    protected int getContentView() {
        return R.layout.activity_my_grade;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_my_grade_container, MyGradeFragment.newInstance());
    }
}
