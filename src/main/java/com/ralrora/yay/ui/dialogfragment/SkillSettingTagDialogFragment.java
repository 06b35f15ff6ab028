/*
 * Lets the user choose up to three skill tags from a bottom sheet. newInstance stores all tags and
 * the previously selected tags. initView builds one styled CheckBox per tag into a flexbox,
 * pre-checks the tags that were selected before, and records them in resultTags. Box clicks add or
 * remove tags in resultTags, while the save button passes resultTags to the registered listener
 * and closes the sheet.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.base.library.utils.CollectionsUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.databinding.DialogSkillTagsPickerBinding;
import com.ralrora.yay.listener.YayListeners;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 个人接单设置，设置标签
 */
public class SkillSettingTagDialogFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener {
    public static final String ALLTAGS = "alltags";
    /**
     * The key, including its trailing space, is only written and read through this constant, so
     * the two calls always match.
     */
    public static final String SELECTEDTAGS = "selectedtags ";
    private List<String> allTags = new ArrayList<>();
    private List<String> selectedTags = new ArrayList<>();
    private List<String> resultTags = new ArrayList<>();
    private YayListeners.OnSkillTagSelectListener onSkillTagSelectListener;
    private DialogSkillTagsPickerBinding dialogSkillTagsPickerBinding;

    public void setOnSkillTagSelectListener(YayListeners.OnSkillTagSelectListener onSkillTagSelectListener) {
        this.onSkillTagSelectListener = onSkillTagSelectListener;
    }

    /**
     * Both lists must be ArrayList instances, or the casts below throw ClassCastException.
     */
    public static SkillSettingTagDialogFragment newInstance(List<String> allTags, List<String> selectedTags) {

        Bundle args = new Bundle();
        args.putStringArrayList(ALLTAGS, (ArrayList<String>) allTags);
        args.putStringArrayList(SELECTEDTAGS, (ArrayList<String>) selectedTags);
        SkillSettingTagDialogFragment fragment = new SkillSettingTagDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_skill_tags_picker;
    }

    @Override
    protected void initData() {
        allTags = getArguments().getStringArrayList(ALLTAGS);
        selectedTags = getArguments().getStringArrayList(SELECTEDTAGS);
        dialogSkillTagsPickerBinding = (DialogSkillTagsPickerBinding) mBinding;
        dialogSkillTagsPickerBinding.tvSaveSkillTagsSetting.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Padding and margins below are raw pixel values, not dp, so their visual size varies with
        // screen density.
        if (!CollectionsUtil.isEmpty(allTags)) {
            for (int j = 0; j < allTags.size(); j++) {
                String tag = allTags.get(j);
                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setText(tag);
                checkBox.setBackgroundResource(R.drawable.bg_cb_skill_tags_selector);
                checkBox.setButtonDrawable(0);
                checkBox.setPadding(30, 10, 30, 10);
                // Only the first four entries of selectedTags are compared (i > 3 stops at index
                // 4). For example, with ["a","b","c","d","e"], only a to d can be pre-checked.
                // Empty entries are skipped, and a match is added to resultTags once and ends the
                // search.
                for (int i = 0; i < selectedTags.size(); i++) {
                    String selectedTag = selectedTags.get(i);
                    if (i > 3) {
                        break;
                    }
                    if (!TextUtils.isEmpty(selectedTag)) {
                        if (selectedTag.equals(tag)) {
                            checkBox.setChecked(true);
                            resultTags.add(tag);
                            break;
                        } else {
                            checkBox.setChecked(false);
                        }
                    }
                }
                // The tag stores the box's index into allTags, so the click handler can look up
                // the tag text without capturing it.
                checkBox.setTag(j);
                // at most three tags can be selected
                checkBox.setOnClickListener(v -> {
                    // A CheckBox has already toggled itself when this runs. If three tags are
                    // already chosen and a fourth is tapped, setChecked(false) undoes that toggle
                    // and resultTags stays at three.
                    int index = (int) v.getTag();
                    CheckBox cb = (CheckBox) v;
                    if (resultTags.contains(allTags.get(index))) {
                        resultTags.remove(allTags.get(index));
                    } else if (resultTags.size() > 2) {
                        cb.setChecked(false);
                    } else {
                        resultTags.add(allTags.get(index));
                    }
                });
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 20, 50, 20);
                // Inserting at index j keeps the boxes in the same order as allTags.
                dialogSkillTagsPickerBinding.layoutSkillTagsFlex.addView(checkBox, j, layoutParams);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save_skill_tags_setting:
                // The same resultTags list is handed over rather than a copy. The listener must
                // already be set before the save button is tapped.
                onSkillTagSelectListener.onSkillTagSelected(resultTags);
                dismiss();
                break;
        }
    }
}
