/*
 * Binds the provisioning court-skill settings layout to a ProvisioningSkillBean and a
 * ProvisionCourtSettingPresenter, and holds the binding of the included toolbar. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, then pushes only the affected values to the views. The bean
 * drives the receive-order checkbox, the visibility of the settings block and the grade hint,
 * while the presenter becomes the click listener of four views. The static inflate and bind
 * methods build the instance, and bind rejects a root whose tag does not name this layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.ui.mine.fragment.ProvisionCourtSkillSettingFragment.ProvisionCourtSettingPresenter;

public class FragmentProvisionCourtSkillSettingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbProvisionCourtReceiveOrder;
    @NonNull
    public final RelativeLayout layoutCourtSettingSkillGrade;
    @NonNull
    public final RelativeLayout layoutCourtSkillSettingTags;
    @NonNull
    public final LinearLayout layoutReVerify;
    @NonNull
    public final LinearLayout layoutSettingValues;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    /**
     * Dirty bits are 1 for the toolbar changing, 2 for the presenter, 4 for the bean and 8 for a
     * full rebind. Starting at -1 marks every bit until the constructor's invalidateAll narrows it
     * to 8.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ProvisionCourtSettingPresenter mPresenter;
    @Nullable
    private ProvisioningSkillBean mProvisionBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCourtSettingSkillGrade;
    @NonNull
    public final TextView tvCourtSkillSettingTags;
    @NonNull
    public final TextView tvProvisionCourtReceiveTitle;

    static {
        // The root, binding slot 0, includes toolbar_template_layout, and that included binding is
        // placed in slot 7.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{7}, new int[]{R.layout.toolbar_template_layout});
        // The views in slots 8 and 9 are located by resource id rather than by binding tag, so the
        // constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_provision_court_receive_title, 8);
        sViewsWithIds.put(R.id.tv_court_skill_setting_tags, 9);
    }

    public FragmentProvisionCourtSkillSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange maps to the toolbar
        // binding.
        super(bindingComponent, root, 1);
        // Fills a 10-slot array with the tagged views in slots 0 to 6, the toolbar binding in 7
        // and the id-listed views in 8 and 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cbProvisionCourtReceiveOrder = (CheckBox) bindings[1];
        this.cbProvisionCourtReceiveOrder.setTag(null);
        this.layoutCourtSettingSkillGrade = (RelativeLayout) bindings[3];
        this.layoutCourtSettingSkillGrade.setTag(null);
        this.layoutCourtSkillSettingTags = (RelativeLayout) bindings[5];
        this.layoutCourtSkillSettingTags.setTag(null);
        this.layoutReVerify = (LinearLayout) bindings[6];
        this.layoutReVerify.setTag(null);
        this.layoutSettingValues = (LinearLayout) bindings[2];
        this.layoutSettingValues.setTag(null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[7];
        // Makes this binding the container of the included toolbar binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourtSettingSkillGrade = (TextView) bindings[4];
        this.tvCourtSettingSkillGrade.setTag(null);
        this.tvCourtSkillSettingTags = (TextView) bindings[9];
        this.tvProvisionCourtReceiveTitle = (TextView) bindings[8];
        setRootTag(root);
        // Forces the first executeBindings to write every bound value.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 falls inside both masks tested in executeBindings, 12 and 10, so a full invalidate
            // rewrites the checkbox, the visibility, the hint and the listeners.
            this.mDirtyFlags = 8;
        }
        // Cascades the full invalidate to the toolbar, whose own bindings run in
        // executeBindingsOn.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding counts as pending if any of its own bits is set or if the toolbar has
            // work of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 and 56 are the same ids passed to notifyPropertyChanged for presenter and
        // provisionBean. Any other id is refused and returns false.
        if (54 == variableId) {
            setPresenter((ProvisionCourtSettingPresenter) variable);
        } else if (56 != variableId) {
            variableSet = false;
        } else {
            setProvisionBean((ProvisioningSkillBean) variable);
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ProvisionCourtSettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public ProvisionCourtSettingPresenter getPresenter() {
        return this.mPresenter;
    }

    public void setProvisionBean(@Nullable ProvisioningSkillBean ProvisionBean) {
        this.mProvisionBean = ProvisionBean;
        synchronized (this) {
            this.mDirtyFlags |= 4;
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
        // Only field id 0, the whole toolbar changing, sets bit 1. Bit 1 lies outside masks 12 and
        // 10, so it refreshes no views here, and the toolbar rebinds itself through
        // executeBindingsOn.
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
            // Reading and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String provisionBeanPrice = null;
        String provisionBeanUnit = null;
        String provisionBeanLevel = null;
        String gradeHint = null;
        ProvisionCourtSettingPresenter presenter = this.mPresenter;
        int receiveOrder = 0;
        boolean receiveOrderChecked = false;
        int settingValuesVisibility = 0;
        ProvisioningSkillBean provisionBean = this.mProvisionBean;
        // 12 is bean bit 4 plus full-rebind bit 8. With a null bean, receiveOrder stays 0, so the
        // box ends unchecked and the settings block hidden.
        if ((12 & dirtyFlags) != 0) {
            if (provisionBean != null) {
                provisionBeanUnit = provisionBean.getUnit();
                provisionBeanLevel = provisionBean.getLevel();
                provisionBeanPrice = provisionBean.getPrice();
                receiveOrder = provisionBean.getReceiveOrder();
            }
            boolean isReceiveOrder = receiveOrder == 1;
            if ((12 & dirtyFlags) != 0) {
                if (isReceiveOrder) {
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }
            receiveOrderChecked = isReceiveOrder;
            // Visibility 0 is VISIBLE and 8 is GONE. A receiveOrder of 1 gives a checked box and a
            // shown block; 0 or any other value gives an unchecked box and a hidden block.
            settingValuesVisibility = !isReceiveOrder ? 8 : 0;
            // For level A, price 30 and unit /h the hint reads "A 30/h": a space follows the
            // level, but nothing separates price and unit.
            gradeHint = provisionBeanLevel + " " + provisionBeanPrice + provisionBeanUnit;
        }
        if ((12 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbProvisionCourtReceiveOrder, receiveOrderChecked);
            this.layoutSettingValues.setVisibility(settingValuesVisibility);
            this.tvCourtSettingSkillGrade.setHint(gradeHint);
        }
        // 10 is presenter bit 2 plus bit 8. Passing the presenter to setOnClickListener requires
        // it to be a View.OnClickListener, and a null presenter removes all four listeners.
        if ((10 & dirtyFlags) != 0) {
            this.cbProvisionCourtReceiveOrder.setOnClickListener(presenter);
            this.layoutCourtSettingSkillGrade.setOnClickListener(presenter);
            this.layoutCourtSkillSettingTags.setOnClickListener(presenter);
            this.layoutReVerify.setOnClickListener(presenter);
        }
        // Runs the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentProvisionCourtSkillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProvisionCourtSkillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding, attaching to root only when
        // attachToRoot is true.
        return (FragmentProvisionCourtSkillSettingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_provision_court_skill_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProvisionCourtSkillSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProvisionCourtSkillSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root directly.
        return bind(inflater.inflate(R.layout.fragment_provision_court_skill_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProvisionCourtSkillSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProvisionCourtSkillSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag ending in _0 identifies this layout; any other view throws instead of being
        // bound with the wrong slot map.
        if ("layout/fragment_provision_court_skill_setting_0".equals(view.getTag())) {
            return new FragmentProvisionCourtSkillSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
