/*
 * Binds the item_my_available_coupon_cancel layout so that its CheckBox is checked whenever the
 * held coupon id is null or empty. setCouponId, or setVariable with id 15, stores the id, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes the flags and, if either bit is set, recomputes the empty test and pushes it into
 * the CheckBox. Instances come from the inflate and bind factories, which require the root to
 * carry this layout's tag.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.ralrora.yay.R;

public class ItemMyAvailableCouponCancelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CheckBox cbMyAvailableCouponCancel;
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private String mCouponId;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so the
     * binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemMyAvailableCouponCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 2 slots: index 0 is the root FrameLayout, index 1 the CheckBox.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cbMyAvailableCouponCancel = (CheckBox) bindings[1];
        this.cbMyAvailableCouponCancel.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x2 alone still passes the 0x3 mask in executeBindings,
            // so a pending 0x1 from setCouponId is covered.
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
        // Only id 15 is accepted; any other id returns false and leaves the coupon id unchanged.
        if (15 == variableId) {
            setCouponId((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCouponId(@Nullable String CouponId) {
        this.mCouponId = CouponId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 15 are told before the rebind that updates the CheckBox is
        // scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public String getCouponId() {
        return mCouponId;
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
        boolean couponIdEmpty = false;
        // Read once into a local so the empty test works on one consistent value during the pass.
        String couponId = mCouponId;

        // Mask 0x3 covers both the setter bit and the invalidate-all bit: flags 0x1 after
        // setCouponId or 0x2 after invalidateAll both lead to an update.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so setCouponId(null) or setCouponId("")
            // checks the box and setCouponId("A1") unchecks it.
            couponIdEmpty = TextUtils.isEmpty(couponId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbMyAvailableCouponCancel, couponIdEmpty);
        }
    }

    @NonNull
    public static ItemMyAvailableCouponCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyAvailableCouponCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyAvailableCouponCancelBinding>inflate(inflater, R.layout.item_my_available_coupon_cancel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyAvailableCouponCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyAvailableCouponCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_available_coupon_cancel, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyAvailableCouponCancelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyAvailableCouponCancelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag names another layout, such as item_my_coupon_footer, is rejected with a
        // RuntimeException.
        if (!"layout/item_my_available_coupon_cancel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyAvailableCouponCancelBinding(bindingComponent, view);
    }
}
