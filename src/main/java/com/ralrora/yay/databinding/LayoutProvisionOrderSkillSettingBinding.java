/*
 * Binds the skill-setting layout to a ProvisioningSkillBean and a ProvisionSkillSettingPresenter.
 * Each setter stores its variable, sets a dirty bit and requests a rebind. executeBindings later
 * reads those bits to decide what to push into the views. Bean data becomes hint text on two
 * TextViews, and the presenter's skillSettingListener becomes the click listener of four
 * RelativeLayout rows. The static inflate and bind methods create instances, and bind rejects a
 * root view whose tag names another layout; the dirty bits are guarded by synchronizing on the
 * binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.view.main.ProvisionSkillSettingLayout;

public class LayoutProvisionOrderSkillSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout layoutSettingSkillGrade;
    @NonNull
    public final RelativeLayout layoutSkillDefaultStartTime;
    @NonNull
    public final RelativeLayout layoutSkillHourMaxOrder;
    @NonNull
    public final RelativeLayout layoutSkillSettingCut;
    @Nullable
    private ProvisioningSkillBean mProvisionBean;
    @Nullable
    private ProvisionSkillSettingLayout.ProvisionSkillSettingPresenter mSkillSettingPresenter;
    /**
     * Bit 0x1 marks the bean, 0x2 the presenter and 0x4 a full invalidation. The initial -1 has
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSettingSkillGrade;
    @NonNull
    public final TextView tvSkillDefaultStartTime;
    @NonNull
    public final TextView tvSkillHourMaxOrder;
    @NonNull
    public final TextView tvSkillSettingCut;

    static {
        sViewsWithIds.put(R.id.tv_skill_hour_max_order, 7);
        sViewsWithIds.put(R.id.tv_skill_setting_cut, 8);
    }

    public LayoutProvisionOrderSkillSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills nine slots: tagged views land at their tag indices 0 to 6, and the two ids in
        // sViewsWithIds supply slots 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutSettingSkillGrade = (RelativeLayout) bindings[4];
        // Clears the binding tag once the view has been looked up. The two TextViews in slots 7
        // and 8 were found by id, so they get no such call.
        this.layoutSettingSkillGrade.setTag(null);
        this.layoutSkillDefaultStartTime = (RelativeLayout) bindings[1];
        this.layoutSkillDefaultStartTime.setTag(null);
        this.layoutSkillHourMaxOrder = (RelativeLayout) bindings[3];
        this.layoutSkillHourMaxOrder.setTag(null);
        this.layoutSkillSettingCut = (RelativeLayout) bindings[6];
        this.layoutSkillSettingCut.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingSkillGrade = (TextView) bindings[5];
        this.tvSettingSkillGrade.setTag(null);
        this.tvSkillDefaultStartTime = (TextView) bindings[2];
        this.tvSkillDefaultStartTime.setTag(null);
        this.tvSkillHourMaxOrder = (TextView) bindings[7];
        this.tvSkillSettingCut = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first pass applies both variables even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x4 alone is enough, because both masks in executeBindings include it
                // (0x5 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 56 and 75 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // is ignored and reported as false, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (56 == variableId) {
            setProvisionBean((ProvisioningSkillBean) variable);
        }
        else if (75 == variableId) {
            setSkillSettingPresenter((ProvisionSkillSettingLayout.ProvisionSkillSettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProvisionBean(@Nullable ProvisioningSkillBean ProvisionBean) {
        this.mProvisionBean = ProvisionBean;
        synchronized(this) {
            // OR keeps bits from other pending changes, so setting the bean before a rebind runs
            // does not lose an earlier presenter change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Nullable
    public ProvisioningSkillBean getProvisionBean() {
        return mProvisionBean;
    }
    public void setSkillSettingPresenter(@Nullable ProvisionSkillSettingLayout.ProvisionSkillSettingPresenter SkillSettingPresenter) {
        this.mSkillSettingPresenter = SkillSettingPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public ProvisionSkillSettingLayout.ProvisionSkillSettingPresenter getSkillSettingPresenter() {
        return mSkillSettingPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets under the lock, so a setter called while views are being updated sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String provisionBeanRecStartTime = null;
        java.lang.String provisionBeanUnit = null;
        java.lang.String provisionBeanLevel = null;
        java.lang.String provisionBeanRecEndTime = null;
        java.lang.String provisionBeanRecStartTimeRecEndTime = null;
        java.lang.String provisionBeanLevelPriceUnit = null;
        java.lang.String provisionBeanPrice = null;
        com.ralrora.yay.bean.ProvisioningSkillBean provisionBean = mProvisionBean;
        android.view.View.OnClickListener skillSettingPresenterSkillSettingListener = null;
        com.ralrora.yay.view.main.ProvisionSkillSettingLayout.ProvisionSkillSettingPresenter skillSettingPresenter = mSkillSettingPresenter;

        // 0x5 is the bean bit plus the full-invalidation bit, so a presenter-only change (0x2)
        // skips this block and leaves the hints as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean the getters are skipped and the locals stay null, yet both
                // strings below are still built, so each null shows as the text "null" under Java
                // string concatenation.
                if (provisionBean != null) {
                    provisionBeanUnit = provisionBean.getUnit();
                    provisionBeanLevel = provisionBean.getLevel();
                    provisionBeanRecEndTime = provisionBean.getRecEndTime();
                    provisionBeanPrice = provisionBean.getPrice();
                    provisionBeanRecStartTime = provisionBean.getRecStartTime();
                }
                // hints: "level price+unit" and "start-end"
                provisionBeanLevelPriceUnit = provisionBeanLevel + " " + provisionBeanPrice + provisionBeanUnit;
                // For example, start "09:00" and end "18:00" give "09:00-18:00"; likewise level
                // "A", price "30" and unit "/h" give "A 30/h".
                provisionBeanRecStartTimeRecEndTime = provisionBeanRecStartTime + "-" + provisionBeanRecEndTime;
        }
        // 0x6 is the presenter bit plus full invalidation, so a bean-only change (0x1) leaves the
        // listeners untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (skillSettingPresenter != null) {
                    // read skillSettingPresenter.skillSettingListener
                    skillSettingPresenterSkillSettingListener = skillSettingPresenter.skillSettingListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four rows share one listener instance. A null presenter passes null, which
            // removes any listener set earlier.
            this.layoutSettingSkillGrade.setOnClickListener(skillSettingPresenterSkillSettingListener);
            this.layoutSkillDefaultStartTime.setOnClickListener(skillSettingPresenterSkillSettingListener);
            this.layoutSkillHourMaxOrder.setOnClickListener(skillSettingPresenterSkillSettingListener);
            this.layoutSkillSettingCut.setOnClickListener(skillSettingPresenterSkillSettingListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The values go into hints, not text, so a rebind never overwrites text already shown
            // in these TextViews.
            this.tvSettingSkillGrade.setHint(provisionBeanLevelPriceUnit);
            this.tvSkillDefaultStartTime.setHint(provisionBeanRecStartTimeRecEndTime);
        }
    }
    @NonNull
    public static LayoutProvisionOrderSkillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument overload inflates through
        // DataBindingUtil with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutProvisionOrderSkillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutProvisionOrderSkillSettingBinding)DataBindingUtil.<LayoutProvisionOrderSkillSettingBinding>inflate(inflater, com.ralrora.yay.R.layout.layout_provision_order_skill_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutProvisionOrderSkillSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutProvisionOrderSkillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container. bind then validates the tag.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.layout_provision_order_skill_setting, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutProvisionOrderSkillSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutProvisionOrderSkillSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails this tag check and throws a RuntimeException instead
        // of having its children mis-cast; a null tag also fails.
        if (!"layout/layout_provision_order_skill_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new LayoutProvisionOrderSkillSettingBinding(bindingComponent, view);
    }
}
