/*
 * Binds the provisioning skill settings layout to a ProvisioningSkillBean and holds the binding of
 * the included toolbar. setProvisionBean stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and, when the bean or a full
 * rebind is flagged, updates the receive-order checkbox and the visibility of the settings block.
 * The skill-setting, order-setting, game-skill and re-verify views are exposed as fields but not
 * written here. The static inflate and bind methods create the instance after checking the root's
 * tag.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.view.main.GameSkillLayout;
import com.ralrora.yay.view.main.ProvisionOrderSettingLayout;
import com.ralrora.yay.view.main.ProvisionSkillSettingLayout;

public class FragmentProvisionSkillSettingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbProvisionSkillReceiveOrder;
    @NonNull
    public final GameSkillLayout layoutGameSkill;
    @NonNull
    public final ProvisionOrderSettingLayout layoutOrderSetting;
    @NonNull
    public final LinearLayout layoutReVerify;
    @NonNull
    public final LinearLayout layoutSettingValues;
    @NonNull
    public final ProvisionSkillSettingLayout layoutSkillSetting;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    /**
     * Dirty bits are 1 for the toolbar changing, 2 for the bean and 4 for a full rebind. Starting
     * at -1 sets all bits until invalidateAll resets the value to 4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ProvisioningSkillBean mProvisionBean;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The root, slot 0, includes toolbar_template_layout, and that included binding is placed
        // in slot 3.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{3}, new int[]{R.layout.toolbar_template_layout});
        // Slots 4 to 7 are found by resource id, so the constructor leaves their tags untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_skill_setting, 4);
        sViewsWithIds.put(R.id.layout_order_setting, 5);
        sViewsWithIds.put(R.id.layout_game_skill, 6);
        sViewsWithIds.put(R.id.layout_re_verify, 7);
    }

    public FragmentProvisionSkillSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange maps to the toolbar
        // binding.
        super(bindingComponent, root, 1);
        // The eight slots are root 0, checkbox 1, settings block 2, toolbar 3 and the id-listed
        // views 4 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbProvisionSkillReceiveOrder = (CheckBox) bindings[1];
        this.cbProvisionSkillReceiveOrder.setTag(null);
        this.layoutGameSkill = (GameSkillLayout) bindings[6];
        this.layoutOrderSetting = (ProvisionOrderSettingLayout) bindings[5];
        this.layoutReVerify = (LinearLayout) bindings[7];
        this.layoutSettingValues = (LinearLayout) bindings[2];
        this.layoutSettingValues.setTag(null);
        this.layoutSkillSetting = (ProvisionSkillSettingLayout) bindings[4];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[3];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 lies inside mask 6 tested by executeBindings, so a full invalidate rewrites the
            // checkbox and the visibility.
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
        // The binding counts as pending while its own bits are set or while the toolbar still has
        // work.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 56 is the provisionBean id also sent to notifyPropertyChanged; every other id is refused
        // with false.
        if (56 != variableId) {
            return false;
        }
        setProvisionBean((ProvisioningSkillBean) variable);
        return true;
    }

    public void setProvisionBean(@Nullable ProvisioningSkillBean ProvisionBean) {
        this.mProvisionBean = ProvisionBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Nullable
    public ProvisioningSkillBean getProvisionBean() {
        return this.mProvisionBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        // Only field id 0 sets bit 1. Bit 1 is outside mask 6, so no view here changes, and the
        // toolbar redraws through executeBindingsOn.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags while holding the lock lets a bean set during this pass mark a
            // fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int receiveOrder = 0;
        boolean receiveOrderChecked = false;
        ProvisioningSkillBean provisionBean = this.mProvisionBean;
        int settingValuesVisibility = 0;
        // 6 is bean bit 2 plus full-rebind bit 4. A null bean leaves receiveOrder at 0.
        if ((6 & dirtyFlags) != 0) {
            if (provisionBean != null) {
                receiveOrder = provisionBean.getReceiveOrder();
            }
            boolean isReceiveOrder = receiveOrder == 1;
            if ((6 & dirtyFlags) != 0) {
                if (isReceiveOrder) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            receiveOrderChecked = isReceiveOrder;
            // A receiveOrder of 1 checks the box and shows the block (0 is VISIBLE). Any other
            // value unchecks the box and hides the block with GONE, 8.
            settingValuesVisibility = !isReceiveOrder ? 8 : 0;
        }
        if ((dirtyFlags & 6) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbProvisionSkillReceiveOrder, receiveOrderChecked);
            this.layoutSettingValues.setVisibility(settingValuesVisibility);
        }
        // Runs the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentProvisionSkillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProvisionSkillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return (FragmentProvisionSkillSettingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_provision_skill_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProvisionSkillSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProvisionSkillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root directly.
        return bind(inflater.inflate(R.layout.fragment_provision_skill_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProvisionSkillSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProvisionSkillSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout's slot map is accepted; any other view throws a
        // RuntimeException naming the tag found.
        if ("layout/fragment_provision_skill_setting_0".equals(view.getTag())) {
            return new FragmentProvisionSkillSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
