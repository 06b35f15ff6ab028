/*
 * Binds one reason row in a choice list, showing the row's reason in a TextView. A marker
 * ImageView is visible only when that reason equals the currently selected reason. The two string
 * variables, reason and selectReason, each have their own dirty bit, set through their setters or
 * setVariable. A third bit marks full invalidation. executeBindings reads and clears the flags and
 * recomputes the match. It always updates the icon's visibility, but changes the text only when
 * the reason changed or everything was invalidated.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;

public class ItemCancelRefundOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are matched through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivCancelRefundReason;
    public final RelativeLayout layoutCancelRefundReason;
    @Nullable
    private String mReason;
    @Nullable
    private String mSelectReason;
    /**
     * Bit 1 is selectReason, bit 2 reason and bit 4 full invalidation; masks 7 and 6 in
     * executeBindings decide which views are touched.
     */
    private long mDirtyFlags;
    public final TextView tvCancelRefundReason;

    public ItemCancelRefundOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: root layout 0, reason text 1, marker icon 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCancelRefundReason = (ImageView) bindings[2];
        this.ivCancelRefundReason.setTag(null);
        this.layoutCancelRefundReason = (RelativeLayout) bindings[0];
        this.layoutCancelRefundReason.setTag(null);
        this.tvCancelRefundReason = (TextView) bindings[1];
        this.tvCancelRefundReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both the mask 7 and the mask 6 checks, so a full invalidation rewrites
            // the text and the icon.
            this.mDirtyFlags = 4;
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
        // Id 68 sets selectReason and id 61 sets reason; any other id returns false without
        // touching state.
        if (68 == variableId) {
            setSelectReason((String) variable);
        } else if (61 != variableId) {
            return false;
        } else {
            setReason((String) variable);
        }
        return true;
    }

    public void setSelectReason(@Nullable String SelectReason) {
        // Changing only the selection sets bit 1, which passes mask 7 but not mask 6, so the next
        // pass updates the icon and leaves the text alone.
        this.mSelectReason = SelectReason;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public String getSelectReason() {
        return this.mSelectReason;
    }

    public void setReason(@Nullable String Reason) {
        // Bit 2 passes both masks, so a new reason updates the text and recomputes the icon.
        this.mReason = Reason;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Nullable
    public String getReason() {
        return this.mReason;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean reasonEqualsSelectReason;
        int reasonViewVISIBLEViewGONE;
        long dirtyFlags;
        synchronized (this) {
            // Both strings are read after the flags are cleared, so a setter racing this pass
            // either is seen now or leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String selectReason = this.mSelectReason;
        String reason = this.mReason;
        if ((dirtyFlags & 7) != 0) {
            // A null reason never matches, so its icon is hidden; a non-null reason against a null
            // selection also gives false through equals.
            if (reason != null) {
                reasonEqualsSelectReason = reason.equals(selectReason);
            } else {
                reasonEqualsSelectReason = false;
            }
            if ((dirtyFlags & 7) != 0) {
                if (reasonEqualsSelectReason) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE; reason "Too slow" with selectReason "Too
            // slow" shows the icon, and any other selection hides it.
            if (reasonEqualsSelectReason) {
                reasonViewVISIBLEViewGONE = 0;
            } else {
                reasonViewVISIBLEViewGONE = 8;
            }
        } else {
            // Used only when no bit of mask 7 is set, and then the visibility call below is
            // skipped anyway.
            reasonViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.ivCancelRefundReason.setVisibility(reasonViewVISIBLEViewGONE);
        }
        // Mask 6 means reason or full invalidation; a selection-only change gives 1 & 6 = 0 and
        // skips the text update.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvCancelRefundReason, reason);
        }
    }

    @NonNull
    public static ItemCancelRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCancelRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCancelRefundOrderBinding) DataBindingUtil.inflate(inflater, R.layout.item_cancel_refund_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCancelRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCancelRefundOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cancel_refund_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCancelRefundOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCancelRefundOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, raises RuntimeException.
        if ("layout/item_cancel_refund_order_0".equals(view.getTag())) {
            return new ItemCancelRefundOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
