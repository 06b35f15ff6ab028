/*
 * Binds one row inflated from item_my_available_coupon, exposing its views as fields and showing a
 * MyCouponBean's title in the name text view. Three variables can be set through setVariable, but
 * only the coupon bean marks the binding dirty (bit 0x2) and requests a rebind. The max-reduce and
 * coupon-time strings are only stored and returned by their getters. invalidateAll sets bit 0x8,
 * and executeBindings acts when either of those two bits is set, reading the title and pushing it
 * to the view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.MyCouponBean;

public class ItemMyAvailableCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_available_coupon_info, 2);
        sViewsWithIds.put(R.id.tv_available_coupon_reduce, 3);
        sViewsWithIds.put(R.id.tv_available_coupon_reduce_symbol, 4);
        sViewsWithIds.put(R.id.tv_available_coupon_cut, 5);
        sViewsWithIds.put(R.id.tv_available_coupon_cut_symbol, 6);
        sViewsWithIds.put(R.id.tv_available_coupon_max_less, 7);
        sViewsWithIds.put(R.id.tv_available_coupon_time, 8);
        sViewsWithIds.put(R.id.layout_available_coupon_unselect, 9);
        sViewsWithIds.put(R.id.tv_available_coupon_unselect, 10);
        sViewsWithIds.put(R.id.tv_available_coupon_select, 11);
    }
    @NonNull
    public final RelativeLayout layoutAvailableCouponInfo;
    @NonNull
    public final LinearLayout layoutAvailableCouponUnselect;
    @NonNull
    public final TextView tvAvailableCouponCut;
    @NonNull
    public final TextView tvAvailableCouponCutSymbol;
    @NonNull
    public final TextView tvAvailableCouponMaxLess;
    @NonNull
    public final TextView tvAvailableCouponName;
    @NonNull
    public final TextView tvAvailableCouponReduce;
    @NonNull
    public final TextView tvAvailableCouponReduceSymbol;
    @NonNull
    public final ImageView tvAvailableCouponSelect;
    @NonNull
    public final TextView tvAvailableCouponTime;
    @NonNull
    public final TextView tvAvailableCouponUnselect;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x2 marks the coupon bean as changed and 0x8 marks a full rebind. Starting at -1 keeps
     * the binding pending until the first pass clears it.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MyCouponBean mCouponBean;
    @Nullable
    private String mCouponTime;
    @Nullable
    private String mMaxReduce;

    public ItemMyAvailableCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots; only the root and the name text have their tags reset after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.layoutAvailableCouponInfo = (RelativeLayout) bindings[2];
        this.layoutAvailableCouponUnselect = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailableCouponCut = (TextView) bindings[5];
        this.tvAvailableCouponCutSymbol = (TextView) bindings[6];
        this.tvAvailableCouponMaxLess = (TextView) bindings[7];
        this.tvAvailableCouponName = (TextView) bindings[1];
        this.tvAvailableCouponName.setTag(null);
        this.tvAvailableCouponReduce = (TextView) bindings[3];
        this.tvAvailableCouponReduceSymbol = (TextView) bindings[4];
        // Slot 11 is cast to ImageView, so a view of another type at that slot in the layout would
        // fail the cast.
        this.tvAvailableCouponSelect = (ImageView) bindings[11];
        this.tvAvailableCouponTime = (TextView) bindings[8];
        this.tvAvailableCouponUnselect = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind uses bit 0x8 here, which is why the mask in executeBindings is 0xa
            // rather than 0x3.
            mDirtyFlags = 0x8L;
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
        // Ids 38, 14 and 16 map to maxReduce, couponBean and couponTime. Any other id returns
        // false and leaves all state unchanged.
        if (38 == variableId) {
            setMaxReduce((String) variable);
        } else if (14 == variableId) {
            setCouponBean((MyCouponBean) variable);
        } else if (16 == variableId) {
            setCouponTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMaxReduce(@Nullable String maxReduce) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind.
        // executeBindings does not read mMaxReduce, so the views stay as they are.
        this.mMaxReduce = maxReduce;
    }

    @Nullable
    public String getMaxReduce() {
        return mMaxReduce;
    }

    public void setCouponBean(@Nullable MyCouponBean CouponBean) {
        this.mCouponBean = CouponBean;
        synchronized (this) {
            // OR keeps a pending full-rebind bit; the lock matches the snapshot taken in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public MyCouponBean getCouponBean() {
        return mCouponBean;
    }

    public void setCouponTime(@Nullable String couponTime) {
        // Like setMaxReduce, this stores the value without marking anything dirty, and no view is
        // bound to it.
        this.mCouponTime = couponTime;
    }

    @Nullable
    public String getCouponTime() {
        return mCouponTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so title edits inside the same bean show only after another
        // setCouponBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during binding leads to a further
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String couponBeanTitle = null;
        com.ralrora.yay.bean.MyCouponBean couponBean = mCouponBean;

        // 0xa is 0x8 | 0x2. For example, after only setCouponBean the flags are 0x2, and 0x2 & 0xa
        // is nonzero, so the title is read. A null bean leaves the title null, and the name view
        // receives null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (couponBean != null) {
                    // read couponBean.title
                    couponBeanTitle = couponBean.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableCouponName, couponBeanTitle);
        }
    }

    @NonNull
    public static ItemMyAvailableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyAvailableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a parent; attachToRoot decides whether the row is added to that parent.
        return (ItemMyAvailableCouponBinding)DataBindingUtil.<ItemMyAvailableCouponBinding>inflate(inflater, R.layout.item_my_available_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyAvailableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_my_available_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyAvailableCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyAvailableCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_my_available_coupon_0 is accepted; anything else raises a
        // RuntimeException.
        if (!"layout/item_my_available_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyAvailableCouponBinding(bindingComponent, view);
    }
}
