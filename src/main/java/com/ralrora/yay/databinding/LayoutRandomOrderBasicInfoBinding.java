/*
 * Binds the random-order basic-info layout to a RandomOrderBasicPresenter, whose
 * onOrderBasicListener becomes the click listener of the type, time and quantity rows.
 * setRanOrderBasic records the presenter, sets a dirty bit and requests a rebind, and
 * executeBindings later consumes the bits. The other views, including the gender row and its radio
 * group, are only exposed as fields for callers to use directly. inflate and bind create
 * instances, and bind refuses a root view whose tag names another layout.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.view.main.LayoutRandomOrderBasicInfo;

public class LayoutRandomOrderBasicInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout layoutRandomOrderGender;
    @NonNull
    public final RelativeLayout layoutRandomOrderQuantity;
    @NonNull
    public final RelativeLayout layoutRandomOrderTime;
    @NonNull
    public final RelativeLayout layoutRandomOrderType;
    @Nullable
    private LayoutRandomOrderBasicInfo.RandomOrderBasicPresenter mRanOrderBasic;
    /**
     * Bit 0x1 marks the presenter and 0x2 a full invalidation. The initial -1 holds every bit
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbRandomOrderAll;
    @NonNull
    public final RadioButton rbRandomOrderFemale;
    @NonNull
    public final RadioButton rbRandomOrderMale;
    @NonNull
    public final RadioGroup rgRandomOrderSex;
    @NonNull
    public final TextView tvRandomOrderGenderTitle;
    @NonNull
    public final TextView tvRandomOrderQuantity;
    @NonNull
    public final TextView tvRandomOrderQuantityTitle;
    @NonNull
    public final TextView tvRandomOrderTime;
    @NonNull
    public final TextView tvRandomOrderTimeTitle;
    @NonNull
    public final TextView tvRandomOrderTypeName;
    @NonNull
    public final TextView tvRandomOrderTypeTitle;

    static {
        sViewsWithIds.put(R.id.tv_random_order_type_title, 4);
        sViewsWithIds.put(R.id.tv_random_order_type_name, 5);
        sViewsWithIds.put(R.id.tv_random_order_time_title, 6);
        sViewsWithIds.put(R.id.tv_random_order_time, 7);
        sViewsWithIds.put(R.id.tv_random_order_quantity_title, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.tv_random_order_quantity, 10);
        sViewsWithIds.put(R.id.layout_random_order_gender, 11);
        sViewsWithIds.put(R.id.tv_random_order_gender_title, 12);
        sViewsWithIds.put(R.id.rg_random_order_sex, 13);
        sViewsWithIds.put(R.id.rb_random_order_female, 14);
        sViewsWithIds.put(R.id.rb_random_order_male, 15);
        sViewsWithIds.put(R.id.rb_random_order_all, 16);
    }

    public LayoutRandomOrderBasicInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots in all: 0 to 3 come from tags and 4 to 16 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[9];
        // The gender row is found by id, not by tag, so unlike the other rows it gets no
        // setTag(null) and no click listener.
        this.layoutRandomOrderGender = (RelativeLayout) bindings[11];
        this.layoutRandomOrderQuantity = (RelativeLayout) bindings[3];
        this.layoutRandomOrderQuantity.setTag(null);
        this.layoutRandomOrderTime = (RelativeLayout) bindings[2];
        this.layoutRandomOrderTime.setTag(null);
        this.layoutRandomOrderType = (RelativeLayout) bindings[1];
        this.layoutRandomOrderType.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRandomOrderAll = (RadioButton) bindings[16];
        this.rbRandomOrderFemale = (RadioButton) bindings[14];
        this.rbRandomOrderMale = (RadioButton) bindings[15];
        this.rgRandomOrderSex = (RadioGroup) bindings[13];
        this.tvRandomOrderGenderTitle = (TextView) bindings[12];
        this.tvRandomOrderQuantity = (TextView) bindings[10];
        this.tvRandomOrderQuantityTitle = (TextView) bindings[8];
        this.tvRandomOrderTime = (TextView) bindings[7];
        this.tvRandomOrderTimeTitle = (TextView) bindings[6];
        this.tvRandomOrderTypeName = (TextView) bindings[5];
        this.tvRandomOrderTypeTitle = (TextView) bindings[4];
        setRootTag(root);
        // Makes the first binding pass set the listeners even if setRanOrderBasic is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the only id handled, and it matches the id the setter sends to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (58 == variableId) {
            setRanOrderBasic((LayoutRandomOrderBasicInfo.RandomOrderBasicPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRanOrderBasic(@Nullable LayoutRandomOrderBasicInfo.RandomOrderBasicPresenter RanOrderBasic) {
        this.mRanOrderBasic = RanOrderBasic;
        synchronized(this) {
            // OR preserves a pending full invalidation, so 0x2 | 0x1 = 0x3 still drives the
            // listener update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public LayoutRandomOrderBasicInfo.RandomOrderBasicPresenter getRanOrderBasic() {
        return mRanOrderBasic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 is passed to the superclass), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a presenter set during binding leaves
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ranOrderBasicOnOrderBasicListener = null;
        com.ralrora.yay.view.main.LayoutRandomOrderBasicInfo.RandomOrderBasicPresenter ranOrderBasic = mRanOrderBasic;

        // 0x3 covers both bits, so either a new presenter or a full invalidation rereads the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ranOrderBasic != null) {
                    // read ranOrderBasic.onOrderBasicListener
                    ranOrderBasicOnOrderBasicListener = ranOrderBasic.onOrderBasicListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three rows share one listener instance. A null presenter yields null, which
            // clears clicks on all three rows.
            this.layoutRandomOrderQuantity.setOnClickListener(ranOrderBasicOnOrderBasicListener);
            this.layoutRandomOrderTime.setOnClickListener(ranOrderBasicOnOrderBasicListener);
            this.layoutRandomOrderType.setOnClickListener(ranOrderBasicOnOrderBasicListener);
        }
    }
    @NonNull
    public static LayoutRandomOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRandomOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one call, and attaches the view to root only when
        // attachToRoot is true.
        return (LayoutRandomOrderBasicInfoBinding)DataBindingUtil.<LayoutRandomOrderBasicInfoBinding>inflate(inflater, com.ralrora.yay.R.layout.layout_random_order_basic_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRandomOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRandomOrderBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the inflated root stays detached; bind then checks its tag before
        // building the binding.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.layout_random_order_basic_info, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutRandomOrderBasicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRandomOrderBasicInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException whose message contains the tag
        // found.
        if (!"layout/layout_random_order_basic_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new LayoutRandomOrderBasicInfoBinding(bindingComponent, view);
    }
}
