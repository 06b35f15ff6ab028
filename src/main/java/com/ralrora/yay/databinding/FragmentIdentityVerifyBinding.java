/*
 * Binds the fragment_identity_verify layout: two EditTexts and two LinearLayouts that receive a
 * click listener, three TextViews looked up by id, the root, and an included toolbar binding. The
 * one variable, an IdentityViewModel set through setModel or setVariable, is installed as the
 * click listener on those four views during executeBindings. mDirtyFlags holds three bits: 0x1 for
 * a whole-object change reported for the toolbar binding, 0x2 for a new model and 0x4 for full
 * invalidation; the listener step runs only when 0x2 or 0x4 is set. The toolbar binding is
 * invalidated, queried and executed along with this binding.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentIdentityVerifyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: root at 0, the four listener views at 1 to 4, the toolbar include at 5, and the
        // id-looked-up TextViews at 6 to 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar_template_layout include under the root fills slot 5 with a nested binding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_template_layout"},
            new int[] {5},
            new int[] {com.ralrora.yay.R.layout.toolbar_template_layout});
        // These three TextViews are found by id, not by binding tag, and get no listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_identity_verify_material, 6);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_identity_verify_account_info, 7);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_identity_verify_commit, 8);
    }
    // views
    @NonNull
    public final android.widget.EditText etIdentityVerifyName;
    @NonNull
    public final android.widget.EditText etIdentityVerifyNum;
    @NonNull
    public final android.widget.LinearLayout layoutSettingIdentityVerifyMaterial;
    @NonNull
    public final android.widget.LinearLayout layoutSettingIdentityVerifyWithdraw;
    @Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvIdentityVerifyAccountInfo;
    @NonNull
    public final android.widget.TextView tvIdentityVerifyCommit;
    @NonNull
    public final android.widget.TextView tvIdentityVerifyMaterial;
    // variables
    @Nullable
    private com.ralrora.yay.ui.mine.viewmodel.IdentityViewModel mModel;

    public FragmentIdentityVerifyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field: local id 0, the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Slots 1 to 4 are not in sViewsWithIds, so mapBindings located them by tag; each tag is
        // cleared right after the cast.
        this.etIdentityVerifyName = (android.widget.EditText) bindings[1];
        this.etIdentityVerifyName.setTag(null);
        this.etIdentityVerifyNum = (android.widget.EditText) bindings[2];
        this.etIdentityVerifyNum.setTag(null);
        this.layoutSettingIdentityVerifyMaterial = (android.widget.LinearLayout) bindings[3];
        this.layoutSettingIdentityVerifyMaterial.setTag(null);
        this.layoutSettingIdentityVerifyWithdraw = (android.widget.LinearLayout) bindings[4];
        this.layoutSettingIdentityVerifyWithdraw.setTag(null);
        // Slot 5 holds the toolbar binding produced from the include.
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[5];
        // Makes this binding the toolbar's container so the toolbar's rebind requests are routed
        // here.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id keep their tags; none of them is touched in this constructor.
        this.tvIdentityVerifyAccountInfo = (android.widget.TextView) bindings[7];
        this.tvIdentityVerifyCommit = (android.widget.TextView) bindings[8];
        this.tvIdentityVerifyMaterial = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit 0x4, which the 0x6 mask in executeBindings includes, so
     * listeners are reapplied on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Full refresh extends to the included toolbar.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding keeps this binding pending too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised; a value of the wrong type there fails the cast, and any
        // other id returns false without storing anything.
        if (com.ralrora.yay.BR.model == variableId) {
            setModel((com.ralrora.yay.ui.mine.viewmodel.IdentityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x2, notifies observers of this binding about BR.model, and
     * schedules a pass. Example: setModel(m) leaves flags at 0x2; in the next pass 0x2 & 0x6 is
     * nonzero, so all four views get m as their listener.
     */
    public void setModel(@Nullable com.ralrora.yay.ui.mine.viewmodel.IdentityViewModel Model) {
        this.mModel = Model;
        // The field is written before the bit is set, so the pass that consumes 0x2 reads the new
        // model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralrora.yay.BR.model);
        super.requestRebind();
    }
    /**
     * Returns the last value given to setModel, null until one is set.
     */
    @Nullable
    public com.ralrora.yay.ui.mine.viewmodel.IdentityViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the toolbar binding.
            case 0 :
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id is reported as
        // unhandled.
        if (fieldId == com.ralrora.yay.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step; a later setModel sets 0x2 again and
        // earns another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so it is at least as new as the change that set them.
        com.ralrora.yay.ui.mine.viewmodel.IdentityViewModel model = mModel;
        // Example: after construction flags are 0x4, and 0x4 & 0x6 = 4, so listeners are set, to
        // null if no model was given yet; if only the toolbar changed, flags are 0x1, 0x1 & 0x6 =
        // 0, and only the toolbar pass runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // The model is handed straight to setOnClickListener, so IdentityViewModel must be a
            // View.OnClickListener; the same instance serves all four views.
            this.etIdentityVerifyName.setOnClickListener(model);
            this.etIdentityVerifyNum.setOnClickListener(model);
            this.layoutSettingIdentityVerifyMaterial.setOnClickListener(model);
            this.layoutSettingIdentityVerifyWithdraw.setOnClickListener(model);
        }
        // Runs the toolbar binding's pending pass last, whatever bits were set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentIdentityVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Shorthand using DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentIdentityVerifyBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_identity_verify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIdentityVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityVerifyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached (null parent, not attached), then checked and bound by bind.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_identity_verify, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIdentityVerifyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIdentityVerifyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's slot-0 tag; any other tag, or none, throws a
        // RuntimeException.
        if (!"layout/fragment_identity_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIdentityVerifyBinding(bindingComponent, view);
    }
}
