/*
 * Holds the views of the fragment_setting layout, including an embedded toolbar binding, and makes
 * a SettingViewModel the click listener of seven setting rows. Static inflate or bind calls build
 * it, and the static block tells mapBindings where the toolbar include sits and which view is
 * found by resource id alone. Dirty bits record three causes: toolbar change (1), model change (2)
 * and full invalidation (4). executeBindings clears them under the lock and re-sets listeners when
 * bit 2 or 4 is present. It also always lets the toolbar binding run its own pass.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mine.viewmodel.SettingViewModel;

public class FragmentSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found by its resource id through sViewsWithIds, so its tag is not cleared here and it
     * receives no listener.
     */
    @NonNull
    public final CheckBox cbSettingSmsInform;
    @NonNull
    public final RelativeLayout layoutSettingAboutUs;
    @NonNull
    public final RelativeLayout layoutSettingBlackList;
    @NonNull
    public final RelativeLayout layoutSettingCleanCache;
    @NonNull
    public final RelativeLayout layoutSettingCustomerService;
    @NonNull
    public final RelativeLayout layoutSettingFeedback;
    @NonNull
    public final RelativeLayout layoutSettingIdentityVerify;
    /**
     * Binding of the included toolbar layout; this binding forwards invalidation, pending checks
     * and binding passes to it.
     */
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final TextView tvSettingLogout;
    /**
     * -1 sets every bit; the constructor then replaces this value with 4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SettingViewModel mModel;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; onFieldChange handles id 0 as the toolbar.
        super(bindingComponent, root, 1);
        // Ten slots: 0 is the root, 1 to 7 are the clickable rows and the logout text, 8 is the
        // toolbar binding and 9 is the checkbox.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbSettingSmsInform = (CheckBox) bindings[9];
        this.layoutSettingAboutUs = (RelativeLayout) bindings[3];
        this.layoutSettingAboutUs.setTag(null);
        this.layoutSettingBlackList = (RelativeLayout) bindings[5];
        this.layoutSettingBlackList.setTag(null);
        this.layoutSettingCleanCache = (RelativeLayout) bindings[6];
        this.layoutSettingCleanCache.setTag(null);
        this.layoutSettingCustomerService = (RelativeLayout) bindings[2];
        this.layoutSettingCustomerService.setTag(null);
        this.layoutSettingFeedback = (RelativeLayout) bindings[4];
        this.layoutSettingFeedback.setTag(null);
        this.layoutSettingIdentityVerify = (RelativeLayout) bindings[1];
        this.layoutSettingIdentityVerify.setTag(null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[8];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingLogout = (TextView) bindings[7];
        this.tvSettingLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate-all bit; the toolbar is invalidated too, so both rebind in the
            // same pass.
            this.mDirtyFlags = 4;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so the answer covers the whole screen.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 39 is the model's variable id; any other id returns false.
        if (39 == variableId) {
            setModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SettingViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 2 marks the model as changed; listeners are reassigned on the next
            // executeBindings.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public SettingViewModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only field id 0 sets bit 1; other field ids return false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingViewModel model = this.mModel;
        // Masking with 6 covers bits 2 and 4, so a new model or a full invalidate reassigns
        // listeners. A toolbar-only change (1 & 6 = 0) skips them, and a null model clears all
        // seven listeners.
        if ((dirtyFlags & 6) != 0) {
            this.layoutSettingAboutUs.setOnClickListener(model);
            this.layoutSettingBlackList.setOnClickListener(model);
            this.layoutSettingCleanCache.setOnClickListener(model);
            this.layoutSettingCustomerService.setOnClickListener(model);
            this.layoutSettingFeedback.setOnClickListener(model);
            this.layoutSettingIdentityVerify.setOnClickListener(model);
            this.tvSettingLogout.setOnClickListener(model);
        }
        // Runs the toolbar's own binding pass on every call, whatever bits were set.
        executeBindingsOn(this.layoutToolbar);
    }

    static {
        // Ten matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the include at root index 0 is toolbar_template_layout and that it fills
        // binding slot 8.
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{8}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        // Maps the checkbox id to slot 9, so mapBindings can find the checkbox by its id.
        sViewsWithIds.put(R.id.cb_setting_sms_inform, 9);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, including null, raises a
        // RuntimeException.
        if ("layout/fragment_setting_0".equals(view.getTag())) {
            return new FragmentSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
