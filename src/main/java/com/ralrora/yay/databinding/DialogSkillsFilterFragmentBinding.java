/*
 * Gives typed access to the views of the skills filter dialog: a confirm text, a "more" text, a
 * TagFlowLayout area, and two RadioGroups with their RadioButtons. An instance is created through
 * inflate or bind. The constructor resolves the twelve id-mapped views plus the root in a single
 * mapBindings pass, then marks itself dirty. Nothing is bound from variables, so callers read and
 * write these views directly. The dirty flag only tells whether executeBindings has run since the
 * last invalidation.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.widget.flow.TagFlowLayout;

public class DialogSkillsFilterFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the twelve ids take slots 1 to 12, and mapBindings below is sized
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm_skill_filter, 1);
        sViewsWithIds.put(R.id.tv_skill_filter_more, 2);
        sViewsWithIds.put(R.id.layout_skill_filter_area, 3);
        sViewsWithIds.put(R.id.rg_skill_filter_sex, 4);
        sViewsWithIds.put(R.id.rb_skill_sex_filter_all, 5);
        sViewsWithIds.put(R.id.rb_skill_filter_female, 6);
        sViewsWithIds.put(R.id.rb_skill_filter_male, 7);
        sViewsWithIds.put(R.id.rg_skill_filter_grade, 8);
        sViewsWithIds.put(R.id.rb_skill_filter_all, 9);
        sViewsWithIds.put(R.id.rb_skill_filter_junior, 10);
        sViewsWithIds.put(R.id.rb_skill_filter_middle, 11);
        sViewsWithIds.put(R.id.rb_skill_filter_senior, 12);
    }
    // views
    @NonNull
    public final TagFlowLayout layoutSkillFilterArea;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbSkillFilterAll;
    @NonNull
    public final RadioButton rbSkillFilterFemale;
    @NonNull
    public final RadioButton rbSkillFilterJunior;
    @NonNull
    public final RadioButton rbSkillFilterMale;
    @NonNull
    public final RadioButton rbSkillFilterMiddle;
    @NonNull
    public final RadioButton rbSkillFilterSenior;
    @NonNull
    public final RadioButton rbSkillSexFilterAll;
    @NonNull
    public final RadioGroup rgSkillFilterGrade;
    @NonNull
    public final RadioGroup rgSkillFilterSex;
    @NonNull
    public final TextView tvConfirmSkillFilter;
    @NonNull
    public final TextView tvSkillFilterMore;
    /**
     * Set to -1 so every bit reads as dirty until the constructor's invalidateAll resets the value
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogSkillsFilterFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads the slot given in sViewsWithIds. For example,
        // rb_skill_filter_female was put at 6, so bindings[6] becomes rbSkillFilterFemale.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.layoutSkillFilterArea = (TagFlowLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared. The id-mapped views were found by id and are
        // left untouched here.
        this.mboundView0.setTag(null);
        this.rbSkillFilterAll = (RadioButton) bindings[9];
        this.rbSkillFilterFemale = (RadioButton) bindings[6];
        this.rbSkillFilterJunior = (RadioButton) bindings[10];
        this.rbSkillFilterMale = (RadioButton) bindings[7];
        this.rbSkillFilterMiddle = (RadioButton) bindings[11];
        this.rbSkillFilterSenior = (RadioButton) bindings[12];
        this.rbSkillSexFilterAll = (RadioButton) bindings[5];
        this.rgSkillFilterGrade = (RadioGroup) bindings[8];
        this.rgSkillFilterSex = (RadioGroup) bindings[4];
        this.tvConfirmSkillFilter = (TextView) bindings[1];
        this.tvSkillFilterMore = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this class sets. Any nonzero value reads as pending
                // in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the base class instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the invalidateAll lock, so a concurrent invalidation is
        // either seen here or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogSkillsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSkillsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, so root and attachToRoot
        // behave as they do in LayoutInflater.inflate.
        return (DialogSkillsFilterFragmentBinding)DataBindingUtil.<DialogSkillsFilterFragmentBinding>inflate(inflater, R.layout.dialog_skills_filter_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSkillsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSkillsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.dialog_skills_filter_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSkillsFilterFragmentBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSkillsFilterFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from dialog_skills_filter_fragment carries this tag. Any other view
        // throws, and the message includes the tag it actually has.
        if (!"layout/dialog_skills_filter_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSkillsFilterFragmentBinding(bindingComponent, view);
    }
}
