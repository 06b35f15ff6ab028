/*
 * Inflates the tag-picker layout but leaves both init hooks empty, so this class adds no tags or
 * click handling to it.
 */
package com.ralrora.yay.ui.dialogfragment;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;

/**
 * @Description 个人接单设置，设置标签
 */
public class SkillSettingTagsDialogFragment extends BaseBottomSheetDialogFragment {
    @Override
    protected int getContentView() {
        return R.layout.dialog_skill_tags_picker;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }
}
