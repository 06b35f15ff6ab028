/*
 * Wraps the inflated layout_random_order_other_info view tree, holding typed references to its
 * views and putting one click listener from a RandomOrderOtherPresenter onto the three row
 * containers. The views are collected once in the constructor through mapBindings. After that,
 * setRanOrderOther stores the presenter, marks it dirty in mDirtyFlags and requests a rebind,
 * after which the base class runs executeBindings, which takes the flags and applies the listener.
 * The static inflate and bind factories are the entry points, and bind accepts only a root view
 * carrying this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.view.main.LayoutRandomOrderOtherInfo;

public class LayoutRandomOrderOtherInfoBinding extends ViewDataBinding {

    /**
     * Always null, since this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the mapBindings array; only slots 4 to 9, the six TextViews,
        // are listed, while slots 0 to 3 (root and three rows) are not.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_random_order_server_title, 4);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_random_order_server_name, 5);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_random_order_time_title, 6);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_random_order_require_grade, 7);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_random_order_quantity_title, 8);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_random_order_tags, 9);
    }

    @NonNull
    public final RelativeLayout layoutRandomOrderGameGrade;
    @NonNull
    public final RelativeLayout layoutRandomOrderGameServer;
    @NonNull
    public final RelativeLayout layoutRandomOrderTags;
    @NonNull
    public final TextView tvRandomOrderQuantityTitle;
    @NonNull
    public final TextView tvRandomOrderRequireGrade;
    @NonNull
    public final TextView tvRandomOrderServerName;
    @NonNull
    public final TextView tvRandomOrderServerTitle;
    @NonNull
    public final TextView tvRandomOrderTags;
    @NonNull
    public final TextView tvRandomOrderTimeTitle;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The presenter whose randomOrderOtherListener is read in executeBindings; while it is null
     * the rows receive a null click listener.
     */
    @Nullable
    private LayoutRandomOrderOtherInfo.RandomOrderOtherPresenter mRanOrderOther;
    /**
     * Bit 0x1 means the presenter changed and 0x2 means a full rebind; it starts at -1, but the
     * constructor's invalidateAll call replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutRandomOrderOtherInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the total slot count, and each cast below depends on its slot index matching the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutRandomOrderGameGrade = (RelativeLayout) bindings[2];
        // The tag is cleared once the view is mapped; this is done only for the four views that
        // have no entry in sViewsWithIds.
        this.layoutRandomOrderGameGrade.setTag(null);
        this.layoutRandomOrderGameServer = (RelativeLayout) bindings[1];
        this.layoutRandomOrderGameServer.setTag(null);
        this.layoutRandomOrderTags = (RelativeLayout) bindings[3];
        this.layoutRandomOrderTags.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRandomOrderQuantityTitle = (TextView) bindings[8];
        this.tvRandomOrderRequireGrade = (TextView) bindings[7];
        this.tvRandomOrderServerName = (TextView) bindings[5];
        this.tvRandomOrderServerTitle = (TextView) bindings[4];
        this.tvRandomOrderTags = (TextView) bindings[9];
        this.tvRandomOrderTimeTitle = (TextView) bindings[6];
        setRootTag(root);
        // Schedules the first pass so the listeners are applied even if no presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a setter's flag update from interleaving with the read-and-clear in
        // executeBindings.
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x2 alone already hits the 0x3 mask in
            // executeBindings, so every binding step reruns.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after any
            // setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59 is the variable id this binding accepts for the presenter; any other id changes
        // nothing and returns false, so the caller learns the variable was not applied.
        if (59 == variableId) {
            setRanOrderOther((LayoutRandomOrderOtherInfo.RandomOrderOtherPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x1, notifies observers under the same id 59 and requests a
     * rebind; the views change only when executeBindings later runs.
     */
    public void setRanOrderOther(@Nullable LayoutRandomOrderOtherInfo.RandomOrderOtherPresenter RanOrderOther) {
        this.mRanOrderOther = RanOrderOther;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Nullable
    public LayoutRandomOrderOtherInfo.RandomOrderOtherPresenter getRanOrderOther() {
        return mRanOrderOther;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListenerRanOrderOtherRandomOrderOtherListener = null;
        com.ralrora.yay.view.main.LayoutRandomOrderOtherInfo.RandomOrderOtherPresenter ranOrderOther = mRanOrderOther;

        // 0x3 covers the presenter bit and the full-rebind bit; e.g. right after construction
        // dirtyFlags is 0x2, 0x2 & 0x3 = 0x2, so the listener is read.
        if ((dirtyFlags & 0x3L) != 0) {


            if (ranOrderOther != null) {
                // read ranOrderOther.randomOrderOtherListener
                androidDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListenerRanOrderOtherRandomOrderOtherListener = ranOrderOther.randomOrderOtherListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three rows share one listener object; passing null removes whatever listener
            // they had before.
            this.layoutRandomOrderGameGrade.setOnClickListener(androidDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListenerRanOrderOtherRandomOrderOtherListener);
            this.layoutRandomOrderGameServer.setOnClickListener(androidDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListenerRanOrderOtherRandomOrderOtherListener);
            this.layoutRandomOrderTags.setOnClickListener(androidDatabindingAdaptersViewBindingAdapterOnClickAndroidViewViewOnClickListenerRanOrderOtherRandomOrderOtherListener);
        }
    }

    @NonNull
    public static LayoutRandomOrderOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRandomOrderOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutRandomOrderOtherInfoBinding)DataBindingUtil.<LayoutRandomOrderOtherInfoBinding>inflate(inflater, com.ralrora.yay.R.layout.layout_random_order_other_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRandomOrderOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRandomOrderOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied until the
        // caller adds the view to a container.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.layout_random_order_other_info, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutRandomOrderOtherInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRandomOrderOtherInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout fails here with a
        // RuntimeException.
        if (!"layout/layout_random_order_other_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRandomOrderOtherInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ranOrderOther
        flag 1 (0x2L): null
    flag mapping end*/
}
