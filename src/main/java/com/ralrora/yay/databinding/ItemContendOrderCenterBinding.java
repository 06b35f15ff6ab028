/*
 * Shows a GrabOrderCenterBean in item_contend_order_center. Its product name and description go
 * into two TextViews bound by expression, while a state TextView and a time TextView are only
 * found by id for outside code to fill. setOrderCenter stores the bean, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears both bits under
 * the instance lock. When either bit is set, it reads both strings from the bean, or uses null if
 * no bean is set, and writes them to the views.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.GrabOrderCenterBean;

public class ItemContendOrderCenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 go to the tagged expression views, so only the two views without
        // expressions are looked up by id, in slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_center_state, 3);
        sViewsWithIds.put(R.id.tv_order_center_time, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvOrderCenterState;
    @NonNull
    public final TextView tvOrderCenterTime;
    /**
     * Stays null until setOrderCenter is called; executeBindings then writes null to both texts.
     */
    @Nullable
    private GrabOrderCenterBean mOrderCenter;
    private long mDirtyFlags = -1L;

    public ItemContendOrderCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the expression views at 1 and 2, and the id views at 3 and 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Tags on the expression views are cleared after mapping, as on the root; the two id-only
        // views are not touched.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOrderCenterState = (TextView) bindings[3];
        this.tvOrderCenterTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind while setOrderCenter uses 0x1; the 0x3 mask in
            // executeBindings accepts either.
            mDirtyFlags = 0x2L;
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
        // 45 selects the order center variable, the same id setOrderCenter passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable. A matching id with an object of another type throws ClassCastException.
        if (45 == variableId) {
            setOrderCenter((GrabOrderCenterBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderCenter(@Nullable GrabOrderCenterBean OrderCenter) {
        this.mOrderCenter = OrderCenter;
        synchronized (this) {
            // The OR keeps a pending 0x2 full rebind from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change before the rebind is requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Nullable
    public GrabOrderCenterBean getOrderCenter() {
        return mOrderCenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderCenterProductName = null;
        String orderCenterDesc = null;
        // Copied to a local, so one pass reads a single bean even if setOrderCenter runs
        // meanwhile.
        GrabOrderCenterBean orderCenter = mOrderCenter;

        // For example, a fresh binding has 0x2, and 0x2 & 0x3 is non-zero, so both texts are set,
        // to null when no bean is set. After setOrderCenter(bean) the flags are 0x1, and the
        // bean's product name and description are shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderCenter != null) {
                orderCenterProductName = orderCenter.getProductName();
                orderCenterDesc = orderCenter.getDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The product name goes to the view in slot 1 and the description to the view in slot
            // 2.
            TextViewBindingAdapter.setText(this.mboundView1, orderCenterProductName);
            TextViewBindingAdapter.setText(this.mboundView2, orderCenterDesc);
        }
    }

    @NonNull
    public static ItemContendOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContendOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemContendOrderCenterBinding>inflate(inflater, R.layout.item_contend_order_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContendOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContendOrderCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and left detached, then wrapped by bind after its tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_contend_order_center, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContendOrderCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContendOrderCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_contend_order_center_0 passes. A root already bound has a
        // null tag and throws.
        if (!"layout/item_contend_order_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContendOrderCenterBinding(bindingComponent, view);
    }
}
