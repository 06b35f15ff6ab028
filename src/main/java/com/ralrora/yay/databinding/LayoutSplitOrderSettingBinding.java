/*
 * Binds the layout_split_order_setting view tree to an OrderSettingPresenter and a
 * ProvisioningSkillBean. The presenter's orderSettingListener goes on the split-order checkbox and
 * the max-split-person row, and the bean's isShare value decides whether the checkbox is checked.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags and updates only the views whose inputs changed. The
 * constructor schedules one full pass, so both views are set up even when neither variable is
 * supplied.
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

import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.view.main.ProvisionOrderSettingLayout;

public class LayoutSplitOrderSettingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the TextView in slot 3 is found by id; slots 0 to 2 are not listed.
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_skill_setting_max_split_person, 3);
    }

    @NonNull
    public final CheckBox cbSkillSettingSplitOrder;
    @NonNull
    public final RelativeLayout layoutSkillSettingMaxSplitPerson;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The source of the click listener; if it is null, the next pass sets null listeners.
     */
    @Nullable
    private ProvisionOrderSettingLayout.OrderSettingPresenter mOrderSettingPresenter;
    /**
     * The source of the checkbox state; if it is null, the checkbox ends up unchecked.
     */
    @Nullable
    private ProvisioningSkillBean mOrderSettingBean;
    /**
     * 0x1 means the presenter changed, 0x2 the bean changed and 0x4 a full rebind; the higher bits
     * are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvSkillSettingMaxSplitPerson;

    public LayoutSplitOrderSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, and each cast below depends on its slot index matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cbSkillSettingSplitOrder = (CheckBox) bindings[1];
        this.cbSkillSettingSplitOrder.setTag(null);
        this.layoutSkillSettingMaxSplitPerson = (RelativeLayout) bindings[2];
        this.layoutSkillSettingMaxSplitPerson.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkillSettingMaxSplitPerson = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone overlaps both the 0x5 and 0x6 masks, so a full pass reruns both the
            // listener step and the checked-state step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 49 and 48 are the ids accepted for the presenter and the bean; an unmatched id changes
        // nothing and returns false.
        if (49 == variableId) {
            setOrderSettingPresenter((ProvisionOrderSettingLayout.OrderSettingPresenter) variable);
        } else if (48 == variableId) {
            setOrderSettingBean((ProvisioningSkillBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderSettingPresenter(@Nullable ProvisionOrderSettingLayout.OrderSettingPresenter OrderSettingPresenter) {
        this.mOrderSettingPresenter = OrderSettingPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public ProvisionOrderSettingLayout.OrderSettingPresenter getOrderSettingPresenter() {
        return mOrderSettingPresenter;
    }

    /**
     * Sets only bit 0x2, so the next pass recomputes just the checkbox state unless other bits are
     * also pending.
     */
    public void setOrderSettingBean(@Nullable ProvisioningSkillBean OrderSettingBean) {
        this.mOrderSettingBean = OrderSettingBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public ProvisioningSkillBean getOrderSettingBean() {
        return mOrderSettingBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener orderSettingPresenterOrderSettingListener = null;
        int beanIsShare = 0;
        com.ralrora.yay.bean.ProvisioningSkillBean orderSettingBean = mOrderSettingBean;
        boolean orderSettingBeanIsShareInt0 = false;
        com.ralrora.yay.view.main.ProvisionOrderSettingLayout.OrderSettingPresenter orderSettingPresenter = mOrderSettingPresenter;
        boolean orderSettingBeanIsShareInt0BooleanFalseBooleanTrue = false;

        // 0x5 is the presenter bit plus the full-rebind bit, so a bean-only change (0x2) skips
        // this step and leaves the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {


            if (orderSettingPresenter != null) {
                // read orderSettingPresenter.orderSettingListener
                orderSettingPresenterOrderSettingListener = orderSettingPresenter.orderSettingListener;
            }
        }
        // 0x6 is the bean bit plus the full-rebind bit, so a presenter-only change (0x1) leaves
        // the checked state alone.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null bean, beanIsShare keeps its default 0 and is treated the same as isShare
            // 0.
            if (orderSettingBean != null) {
                // read orderSettingBean.isShare
                beanIsShare = orderSettingBean.getIsShare();
            }

            // read orderSettingBean.isShare == 0
            orderSettingBeanIsShareInt0 = beanIsShare == 0;
            if (orderSettingBeanIsShareInt0) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // Checked whenever isShare is non-zero: 0 gives unchecked, while 1 or any other value,
            // negative ones included, gives checked.
            orderSettingBeanIsShareInt0BooleanFalseBooleanTrue = orderSettingBeanIsShareInt0 ? false : true;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter changes the checkbox only when its current state differs, which avoids
            // redundant change callbacks.
            CompoundButtonBindingAdapter.setChecked(this.cbSkillSettingSplitOrder, orderSettingBeanIsShareInt0BooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The checkbox and the row share the same listener object, and a null presenter clears
            // both.
            this.cbSkillSettingSplitOrder.setOnClickListener(orderSettingPresenterOrderSettingListener);
            this.layoutSkillSettingMaxSplitPerson.setOnClickListener(orderSettingPresenterOrderSettingListener);
        }
    }

    @NonNull
    public static LayoutSplitOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSplitOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutSplitOrderSettingBinding)DataBindingUtil.<LayoutSplitOrderSettingBinding>inflate(inflater, com.ralrora.yay.R.layout.layout_split_order_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSplitOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSplitOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the XML root wait until the view is added
        // to a container.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.layout_split_order_setting, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutSplitOrderSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSplitOrderSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException is thrown.
        if (!"layout/layout_split_order_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSplitOrderSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderSettingPresenter
        flag 1 (0x2L): orderSettingBean
        flag 2 (0x4L): null
        flag 3 (0x8L): orderSettingBean.isShare == 0 ? false : true
        flag 4 (0x10L): orderSettingBean.isShare == 0 ? false : true
    flag mapping end*/
}
