/*
 * Exposes the skill filter layout's views as typed fields and binds no data. The constructor finds
 * the radio groups, radio buttons, tag flow area and text views by id at fixed indexes, clears the
 * root tag and sets the one full-refresh flag. executeBindings only clears that flag, so the
 * fragment must read and change these views directly. Instances come from inflate or bind, and
 * bind rejects a root that lacks this layout's tag.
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

public class FragmentSkillFilterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Every non-root view is reached by id. Indexes 1 to 12 fix where each one lands in the
        // bindings array.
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

    public final TagFlowLayout layoutSkillFilterArea;
    private long mDirtyFlags;
    /**
     * The root sits at index 0 and is kept so that its tag can be cleared.
     */
    private final LinearLayout rootLayout;
    public final RadioButton rbSkillFilterAll;
    public final RadioButton rbSkillFilterFemale;
    public final RadioButton rbSkillFilterJunior;
    public final RadioButton rbSkillFilterMale;
    public final RadioButton rbSkillFilterMiddle;
    public final RadioButton rbSkillFilterSenior;
    public final RadioButton rbSkillSexFilterAll;
    public final RadioGroup rgSkillFilterGrade;
    public final RadioGroup rgSkillFilterSex;
    public final TextView tvConfirmSkillFilter;
    public final TextView tvSkillFilterMore;

    public FragmentSkillFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never receives an id.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 13 entries: the root at 0 plus the 12 ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.layoutSkillFilterArea = (TagFlowLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Replaces the -1 above with flag 1 and schedules a pass, which only resets the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only between invalidateAll and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the pending flag so that hasPendingBindings reports false afterward. No view is
     * written here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSkillFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSkillFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id.
        return (FragmentSkillFilterBinding)DataBindingUtil.<FragmentSkillFilterBinding>inflate(inflater, R.layout.fragment_skill_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSkillFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSkillFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_skill_filter, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSkillFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSkillFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or the fixed indexes would not match its views.
        if (!"layout/fragment_skill_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSkillFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
