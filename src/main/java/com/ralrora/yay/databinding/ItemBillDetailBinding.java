/*
 * Binds one bill-detail row, filling the action, time and balance TextViews from a BillDetailBean.
 * The bean arrives through setBill or setVariable. Setting it raises a dirty bit and requests a
 * rebind. Later, executeBindings reads and clears the flags under the lock and pushes the bean's
 * values into the three views. A fourth TextView is located by id and exposed as a field, but this
 * class writes nothing to it.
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
import com.ralrora.yay.bean.BillDetailBean;

public class ItemBillDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the change TextView is found by id, in slot 4; the other views are found through their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private BillDetailBean mBill;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 means the bean was replaced and bit 2 a full invalidation; executeBindings tests both
     * with mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvBillDetailAction;
    @NonNull
    public final TextView tvBillDetailBalance;
    @NonNull
    public final TextView tvBillDetailChange;
    @NonNull
    public final TextView tvBillDetailTime;

    static {
        sViewsWithIds.put(R.id.tv_bill_detail_change, 4);
    }

    public ItemBillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: root 0, action 1, time 2, balance 3, change 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillDetailAction = (TextView) bindings[1];
        this.tvBillDetailAction.setTag(null);
        this.tvBillDetailBalance = (TextView) bindings[3];
        this.tvBillDetailBalance.setTag(null);
        // Unlike the other views its tag is left as is, since it was matched by id and receives no
        // bound value.
        this.tvBillDetailChange = (TextView) bindings[4];
        this.tvBillDetailTime = (TextView) bindings[2];
        this.tvBillDetailTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 9, the same id setBill announces through notifyPropertyChanged; any
        // other id returns false.
        if (9 != variableId) {
            return false;
        }
        setBill((BillDetailBean) variable);
        return true;
    }

    public void setBill(@Nullable BillDetailBean Bill) {
        // The field is written before the flag is raised, so the scheduled pass sees the new bean;
        // a null bean sets action and time to null and balance to "0.0".
        this.mBill = Bill;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property listeners on this binding that variable 9 changed, then schedules a
        // rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public BillDetailBean getBill() {
        return this.mBill;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so a setBill during the pass leaves its
            // bit for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String billAction = null;
        String billItime = null;
        float billBalance = 0.0f;
        String stringValueOfBillBalance = null;
        BillDetailBean bill = this.mBill;
        // Mask 3 catches either a new bean or a full invalidation; with neither bit set the views
        // are left untouched.
        if ((dirtyFlags & 3) != 0) {
            if (bill != null) {
                billAction = bill.getAction();
                billItime = bill.getItime();
                billBalance = bill.getBalance();
            }
            // Computed even without a bean, so the default 0.0f yields "0.0"; a balance of 12.5f
            // becomes "12.5".
            stringValueOfBillBalance = String.valueOf(billBalance);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvBillDetailAction, billAction);
            TextViewBindingAdapter.setText(this.tvBillDetailBalance, stringValueOfBillBalance);
            TextViewBindingAdapter.setText(this.tvBillDetailTime, billItime);
        }
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBillDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_bill_detail_0".equals(view.getTag())) {
            return new ItemBillDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
