/*
 * Wraps the inflated fragment_package_skill_detail view tree as typed view fields and binds one
 * PackageSkillDetailViewModel to it. setCourtDetail stores the model, sets a dirty bit and
 * schedules a rebind. executeBindings then gives the model to six views as their click listener
 * and watches the model's isBlack ObservableInt to show or hide the bottom bar. When isBlack
 * changes, onFieldChange sets its own bit, so the next pass recomputes only the visibility. Every
 * inflate and bind factory ends in the tag-checked bind.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mainpage.viewmodel.PackageSkillDetailViewModel;

public class FragmentPackageSkillDetailBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 14; slots 0 to 7 are filled from the binding tags on views that
     * executeBindings or the constructor works on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageButton btnPackageSkillDetailBack;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ImageView ivPackageSkillDetailCover;
    @NonNull
    public final ImageView ivPackageSkillDetailQr;
    @NonNull
    public final ImageView ivPackageSkillDetailShare;
    @NonNull
    public final ImageView ivPackageSkillDetailVideoPlay;
    @NonNull
    public final LinearLayout layoutNormalSkillDetailContent;
    @NonNull
    public final LinearLayout layoutPackageCourtDetailBottom;
    @NonNull
    public final LinearLayout layoutPackageCourtDetailChat;
    @NonNull
    public final LinearLayout layoutPackageCourtDetailPayOrder;
    @NonNull
    public final LinearLayout layoutToolbarRight;
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Null until setCourtDetail runs; while it is null, every pass clears the six click listeners
     * and leaves the bottom bar visible.
     */
    @Nullable
    private PackageSkillDetailViewModel mCourtDetail;
    /**
     * Bit 0x1 means isBlack changed, 0x2 means the model was replaced and 0x4 means a full
     * invalidation; it starts with every bit set until the constructor's invalidateAll overwrites
     * it with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView rvPackageSkillDetailList;
    @NonNull
    public final Toolbar toolBarCourtDetail;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.app_bar, 8);
        FragmentPackageSkillDetailBinding.sViewsWithIds.put(R.id.collapsing_toolbar_layout, 9);
        FragmentPackageSkillDetailBinding.sViewsWithIds.put(R.id.iv_package_skill_detail_cover, 10);
        FragmentPackageSkillDetailBinding.sViewsWithIds.put(R.id.tool_bar_court_detail, 11);
        FragmentPackageSkillDetailBinding.sViewsWithIds.put(R.id.layout_toolbar_right, 12);
        FragmentPackageSkillDetailBinding.sViewsWithIds.put(R.id.layout_normal_skill_detail_content, 13);
        FragmentPackageSkillDetailBinding.sViewsWithIds.put(R.id.rv_package_skill_detail_list, 14);
    }
    
    public FragmentPackageSkillDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Reserves one observable slot, local field 0, which holds the model's isBlack.
        super(bindingComponent, root, 1);
        // Fills 15 slots; the root and slots 1 to 7 have their tags cleared below because
        // executeBindings sets listeners or visibility on slots 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, FragmentPackageSkillDetailBinding.sIncludes, FragmentPackageSkillDetailBinding.sViewsWithIds);
        this.appBar = (AppBarLayout)bindings[8];
        this.btnPackageSkillDetailBack = (ImageButton)bindings[2];
        this.btnPackageSkillDetailBack.setTag(null);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout)bindings[9];
        this.ivPackageSkillDetailCover = (ImageView)bindings[10];
        this.ivPackageSkillDetailQr = (ImageView)bindings[3];
        this.ivPackageSkillDetailQr.setTag(null);
        this.ivPackageSkillDetailShare = (ImageView)bindings[4];
        this.ivPackageSkillDetailShare.setTag(null);
        this.ivPackageSkillDetailVideoPlay = (ImageView)bindings[1];
        this.ivPackageSkillDetailVideoPlay.setTag(null);
        this.layoutNormalSkillDetailContent = (LinearLayout)bindings[13];
        this.layoutPackageCourtDetailBottom = (LinearLayout)bindings[5];
        this.layoutPackageCourtDetailBottom.setTag(null);
        this.layoutPackageCourtDetailChat = (LinearLayout)bindings[6];
        this.layoutPackageCourtDetailChat.setTag(null);
        this.layoutPackageCourtDetailPayOrder = (LinearLayout)bindings[7];
        this.layoutPackageCourtDetailPayOrder.setTag(null);
        this.layoutToolbarRight = (LinearLayout)bindings[12];
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.rvPackageSkillDetailList = (RecyclerView)bindings[14];
        this.toolBarCourtDetail = (Toolbar)bindings[11];
        this.setRootTag(root);
        // Schedules the first executeBindings with only the full-invalidation bit set.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 0x4, which on its own passes both masks that executeBindings tests:
            // 0x4 & 0x7 and 0x4 & 0x6 are both nonzero.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to ask, so only this binding's own bits decide.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Id 18 is routed to setCourtDetail; any other id returns false to show that the variable
        // was not taken.
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            case 18: {
                // The cast throws ClassCastException for any object that is not a
                // PackageSkillDetailViewModel; null passes through.
                this.setCourtDetail((PackageSkillDetailViewModel)variable);
                break;
            }
        }
        return variableSet;
    }
    
    public void setCourtDetail(@Nullable final PackageSkillDetailViewModel mCourtDetail) {
        // Assigned before the bit is set, so a rebind that is already scheduled reads the new
        // model.
        this.mCourtDetail = mCourtDetail;
        synchronized (this) {
            // Bit 0x2 triggers both the listener reset and the isBlack re-read in executeBindings.
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 18 changed, then schedules the rebind.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }
    
    @Nullable
    public PackageSkillDetailViewModel getCourtDetail() {
        return this.mCourtDetail;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the isBlack ObservableInt that executeBindings registers.
        switch (localFieldId) {
            case 0: {
                return this.onChangeCourtDetailIsBlack((ObservableInt)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeCourtDetailIsBlack(final ObservableInt courtDetailIsBlack, final int fieldId) {
        // Only field id 0 counts as a change of the ObservableInt's value; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set new
            // bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Defaults: visibility 0 is View.VISIBLE and isBlackValue 0 counts as not black, so a null
        // model or a null isBlack leaves the bar shown.
        int visibility = 0;
        int isBlackValue = 0;
        ObservableInt isBlack = null;
        final PackageSkillDetailViewModel mCourtDetail = this.mCourtDetail;
        // Any of bits 0x1, 0x2 or 0x4 means isBlack must be read again, e.g. flags 0x2 after
        // setCourtDetail give 0x2 here.
        final long isBlackDirty = dirtyFlags & 0x7L;
        if (isBlackDirty != 0L) {
            if (mCourtDetail != null) {
                isBlack = mCourtDetail.isBlack;
            }
            // Moves the local field 0 listener to the current model's isBlack, or removes it when
            // isBlack is null, so later set() calls on that ObservableInt reach
            // onChangeCourtDetailIsBlack.
            this.updateRegistration(0, isBlack);
            if (isBlack != null) {
                isBlackValue = isBlack.get();
            }
            // Worked case: an isBlack holding 1 makes notBlack false, so visibility becomes 8
            // (View.GONE).
            final boolean notBlack = isBlackValue == 0;
            if (isBlackDirty != 0L) {
                if (notBlack) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // the bottom bar is only shown while isBlack is 0
            if (!notBlack) {
                visibility = 8;
            }
        }
        // Listeners are reset only for bit 0x2 or 0x4; an isBlack change alone (flags 0x1) skips
        // this because the model object is unchanged. The model itself is the OnClickListener for
        // all six views, and a null model clears them.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.btnPackageSkillDetailBack.setOnClickListener(mCourtDetail);
            this.ivPackageSkillDetailQr.setOnClickListener(mCourtDetail);
            this.ivPackageSkillDetailShare.setOnClickListener(mCourtDetail);
            this.ivPackageSkillDetailVideoPlay.setOnClickListener(mCourtDetail);
            this.layoutPackageCourtDetailChat.setOnClickListener(mCourtDetail);
            this.layoutPackageCourtDetailPayOrder.setOnClickListener(mCourtDetail);
        }
        // Uses the same mask as isBlackDirty, so the visibility is written exactly when it was
        // recomputed above.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.layoutPackageCourtDetailBottom.setVisibility(visibility);
        }
    }
    
    @NonNull
    public static FragmentPackageSkillDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentPackageSkillDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // returns this layout's binding.
        return (FragmentPackageSkillDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_package_skill_detail, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static FragmentPackageSkillDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentPackageSkillDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.fragment_package_skill_detail, null, false), bindingComponent);
    }
    
    @NonNull
    public static FragmentPackageSkillDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FragmentPackageSkillDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or one with a null tag,
        // reaches the exception below, whose message shows the actual tag.
        if ("layout/fragment_package_skill_detail_0".equals(view.getTag())) {
            return new FragmentPackageSkillDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
