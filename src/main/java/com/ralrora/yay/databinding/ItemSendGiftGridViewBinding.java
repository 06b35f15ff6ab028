/*
 * Drives the checked state of one gift cell in the item_send_gift_grid_view layout by comparing
 * the cell's SendGiftBean id with an ObservableField holding a selected id. setGift marks bit 0x1,
 * and setGiftId registers a listener on the field in local slot 0 and marks bit 0x2. A later
 * change to that field marks 0x2 again through onFieldChange, and invalidateAll marks 0x4. Each of
 * these schedules executeBindings, which checks the box only when the field's value is non-null
 * and equals the gift's id. The image, name and price views are exposed as fields and not written
 * here.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.BR;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.SendGiftBean;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemSendGiftGridViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are the image and the two text views found by id, while slot 0 is the root
        // and slot 1 the checkbox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_send_gift_img, 2);
        sViewsWithIds.put(R.id.tv_send_gift_name, 3);
        sViewsWithIds.put(R.id.tv_send_gift_price, 4);
    }

    @NonNull
    public final CheckBox cbSendGift;
    @NonNull
    public final GlideImageView ivSendGiftImg;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvSendGiftName;
    @NonNull
    public final TextView tvSendGiftPrice;
    @Nullable
    private SendGiftBean mGift;
    /**
     * Observed, unlike mGift, so set() on this field reaches onChangeGiftId and triggers a rebind
     * without any setter call.
     */
    @Nullable
    private ObservableField<String> mGiftId;
    private long mDirtyFlags = -1L;

    public ItemSendGiftGridViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, and both updateRegistration(0, ...) in setGiftId
        // and case 0 in onFieldChange use that slot.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cbSendGift = (CheckBox) bindings[1];
        this.cbSendGift.setTag(null);
        this.ivSendGiftImg = (GlideImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendGiftName = (TextView) bindings[3];
        this.tvSendGiftPrice = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, placed above the two variable bits 0x1 and 0x2.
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
        // Id 32 routes to setGift and 33 to setGiftId, and any other id returns false. The
        // ObservableField cast is unchecked, so the element type is not verified here.
        if (32 == variableId) {
            setGift((SendGiftBean) variable);
        } else if (33 == variableId) {
            setGiftId((ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGift(@Nullable SendGiftBean Gift) {
        this.mGift = Gift;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public SendGiftBean getGift() {
        return mGift;
    }

    public void setGiftId(@Nullable ObservableField<String> GiftId) {
        // Moves the change listener in slot 0 from any earlier field to this one, and a null
        // argument leaves nothing observed.
        updateRegistration(0, GiftId);
        this.mGiftId = GiftId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public ObservableField<String> getGiftId() {
        return mGiftId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGiftId((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, the id ObservableField.set reports, sets bit 0x2 and returns true to request a
     * rebind, and other field ids are ignored.
     */
    private boolean onChangeGiftId(ObservableField<String> GiftId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendGiftBean gift = mGift;
        ObservableField<String> giftId = mGiftId;
        String giftGiftId = null;
        String giftIdGet = null;
        boolean giftIdGetEqualsGiftGiftId = false;

        // Mask 0x7 spans all three bits, so a new gift, a new or changed id field, or a full
        // refresh all recompute the checked state.
        if ((dirtyFlags & 0x7L) != 0) {
            if (gift != null) {
                giftGiftId = gift.getGiftId();
            }
            if (giftId != null) {
                giftIdGet = giftId.get();
            }
            // A null field value leaves the box unchecked, and a null gift makes equals(null)
            // false, so both ids must be non-null to check it. For example, field "5" with gift id
            // "5" checks the box, while gift id "6" unchecks it.
            if (giftIdGet != null) {
                giftIdGetEqualsGiftGiftId = giftIdGet.equals(giftGiftId);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSendGift, giftIdGetEqualsGiftGiftId);
        }
    }

    @NonNull
    public static ItemSendGiftGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSendGiftGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSendGiftGridViewBinding>inflate(inflater, R.layout.item_send_gift_grid_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSendGiftGridViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSendGiftGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_send_gift_grid_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSendGiftGridViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSendGiftGridViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the expected root tag, and any other tag
        // throws before the constructor's casts run.
        if (!"layout/item_send_gift_grid_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSendGiftGridViewBinding(bindingComponent, view);
    }
}
