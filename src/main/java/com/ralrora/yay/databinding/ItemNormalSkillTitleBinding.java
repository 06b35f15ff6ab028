/*
 * Binds an UnProvisionSkillsAdapter.SkillTitleViewModel to a title row whose root is a
 * LinearLayout, and sets tvSkillCategoryName to the name of the view model's skill bean. A caller
 * inflates or binds a view and then sets the view model through setSkillTitleViewModel or
 * setVariable. The setter marks bit 0x1 and requests a rebind. executeBindings then walks
 * viewModel.skillBean.getName() with a null check at each step and writes the result into the text
 * view. The constructor's invalidateAll sets 0x2, so the first pass writes the text even before a
 * view model is set.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.adapter.UnProvisionSkillsAdapter;

public class ItemNormalSkillTitleBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id: both views in this layout carry bound values and are found
     * through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView tvSkillCategoryName;
    // variables
    @Nullable
    private UnProvisionSkillsAdapter.SkillTitleViewModel mSkillTitleViewModel;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit starts set, but invalidateAll in the constructor replaces this with 0x2. Bit 0x1
     * marks a new view model and 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNormalSkillTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are two slots: 0 is the root LinearLayout and 1 is the category name text view;
        // both have their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkillCategoryName = (TextView) bindings[1];
        this.tvSkillCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 and drops a pending 0x1, which is harmless because 0x2 alone
                // passes the 0x3 mask and the next pass rereads the current view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false and change nothing, and a wrongly
        // typed object passed with id 1 fails the cast.
        if (1 == variableId) {
            setSkillTitleViewModel((UnProvisionSkillsAdapter.SkillTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkillTitleViewModel(@Nullable UnProvisionSkillsAdapter.SkillTitleViewModel SkillTitleViewModel) {
        // Null is stored as given; the next pass then writes a null name into the text view.
        this.mSkillTitleViewModel = SkillTitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 1 matched in setVariable is announced to property listeners before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public UnProvisionSkillsAdapter.SkillTitleViewModel getSkillTitleViewModel() {
        return mSkillTitleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so field changes are never handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs after this point
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String skillTitleViewModelSkillBeanName = null;
        // variable name
        com.ralrora.yay.bean.SkillBean skillTitleViewModelSkillBean = null;
        com.ralrora.yay.adapter.UnProvisionSkillsAdapter.SkillTitleViewModel skillTitleViewModel = mSkillTitleViewModel;

        // Example: after setSkillTitleViewModel the flags are 0x1 and 0x1 & 0x3 is non-zero, so
        // the name is read. If the view model or its skillBean is null, the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (skillTitleViewModel != null) {
                    // read skillTitleViewModel.skillBean
                    skillTitleViewModelSkillBean = skillTitleViewModel.skillBean;
                }


                if (skillTitleViewModelSkillBean != null) {
                    // read skillTitleViewModel.skillBean.name
                    skillTitleViewModelSkillBeanName = skillTitleViewModelSkillBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The name, possibly null, is written whenever either dirty bit was set, even if it
            // did not change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillCategoryName, skillTitleViewModelSkillBeanName);
        }
    }
    @NonNull
    public static ItemNormalSkillTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is used; the four-argument overload inflates through
        // DataBindingUtil with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNormalSkillTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemNormalSkillTitleBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_normal_skill_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNormalSkillTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNormalSkillTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes through bind, so the layout tag check is
        // applied.
        return bind(inflater.inflate(R.layout.item_normal_skill_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNormalSkillTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNormalSkillTitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must be tagged with this layout's tag string. Otherwise, including when
        // the tag is null, a RuntimeException naming the found tag is thrown.
        if (!"layout/item_normal_skill_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNormalSkillTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): skillTitleViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
