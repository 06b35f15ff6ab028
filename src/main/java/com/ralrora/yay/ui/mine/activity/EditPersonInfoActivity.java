/*
 * Activity that does no work of its own: when its views are set up, it places
 * EditPersonInfoFragment as the root fragment of its container, and all editing happens there.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.EditPersonInfoFragment;

/**
 * 编辑个人资料: hosts EditPersonInfoFragment.
 */
public class EditPersonInfoActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_person_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_edit_person_info_container, EditPersonInfoFragment.newInstance());
    }
}
