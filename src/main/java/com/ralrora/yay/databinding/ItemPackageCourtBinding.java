/*
 * Binds one PackageCourtBean to the views of the item_package_court layout: the avatar image, the
 * level, age and member-name texts, and whether a reserved marker is shown. A caller gets an
 * instance from inflate or bind, then passes a bean to setCourt (or to setVariable with id 17),
 * which sets bit 0x1 of mDirtyFlags and asks for a rebind. Later, executeBindings takes the flags
 * and the bean under the object lock, reads the bean's getters once and pushes the derived values
 * into the views. Views found only by id, such as the price and tag texts, are exposed as fields
 * but are never written here.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemPackageCourtBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots 6–12 of the array that
     * mapBindings builds, so those views can still be exposed as fields; slots 0–5 hold the views
     * that are bound here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_package_court_avatar, 6);
        sViewsWithIds.put(R.id.layout_package_court_user_info, 7);
        sViewsWithIds.put(R.id.tv_package_court_skill_type, 8);
        sViewsWithIds.put(R.id.tv_package_court_tag, 9);
        sViewsWithIds.put(R.id.tv_package_court_order_count, 10);
        sViewsWithIds.put(R.id.tv_package_court_price, 11);
        sViewsWithIds.put(R.id.tv_package_court_price_unit, 12);
    }

    @NonNull
    public final GlideImageView ivPackageCourtAvatar;
    @NonNull
    public final FrameLayout layoutPackageCourtAvatar;
    @NonNull
    public final RelativeLayout layoutPackageCourtRoot;
    @NonNull
    public final LinearLayout layoutPackageCourtUserInfo;
    @NonNull
    public final TextView tvPackageCourtGrade;
    @NonNull
    public final TextView tvPackageCourtOrderCount;
    @NonNull
    public final TextView tvPackageCourtPrice;
    @NonNull
    public final TextView tvPackageCourtPriceUnit;
    @NonNull
    public final TextView tvPackageCourtSexAge;
    @NonNull
    public final TextView tvPackageCourtSkillType;
    @NonNull
    public final TextView tvPackageCourtTag;
    @NonNull
    public final TextView tvPackageCourtUserName;
    // views
    @NonNull
    private final TextView tvPackageCourtReserved;
    // variables
    @Nullable
    private PackageCourtBean mCourt;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemPackageCourtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills a 13-slot array: bound views land at their own
        // index and id-only views at the index given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivPackageCourtAvatar = (GlideImageView) bindings[1];
        // The tags on the bound views were needed only to find them during mapping, so they are
        // cleared once each view is stored.
        this.ivPackageCourtAvatar.setTag(null);
        this.layoutPackageCourtAvatar = (FrameLayout) bindings[6];
        this.layoutPackageCourtRoot = (RelativeLayout) bindings[0];
        this.layoutPackageCourtRoot.setTag(null);
        this.layoutPackageCourtUserInfo = (LinearLayout) bindings[7];
        this.tvPackageCourtReserved = (TextView) bindings[2];
        this.tvPackageCourtReserved.setTag(null);
        this.tvPackageCourtGrade = (TextView) bindings[5];
        this.tvPackageCourtGrade.setTag(null);
        this.tvPackageCourtOrderCount = (TextView) bindings[10];
        this.tvPackageCourtPrice = (TextView) bindings[11];
        this.tvPackageCourtPriceUnit = (TextView) bindings[12];
        this.tvPackageCourtSexAge = (TextView) bindings[4];
        this.tvPackageCourtSexAge.setTag(null);
        this.tvPackageCourtSkillType = (TextView) bindings[8];
        this.tvPackageCourtTag = (TextView) bindings[9];
        this.tvPackageCourtUserName = (TextView) bindings[3];
        this.tvPackageCourtUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first scheduled pass fills every bound view even if
        // setCourt is never called.
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything. Assigning 2 replaces any pending 0x1, which loses nothing
     * because executeBindings tests both bits together through its 0x3 mask. mDirtyFlags starts at
     * -1, so all bits count as pending before this first runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit remains; only executeBindings resets the flags to 0, so this
     * turns false only after a pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted and routed to setCourt; any other id returns false and
     * changes nothing. A value of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCourt((PackageCourtBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1 under the lock, then notifies listeners of property
     * 17 and schedules a rebind. A null bean is allowed and renders the defaults that
     * executeBindings describes.
     */
    public void setCourt(@Nullable PackageCourtBean Court) {
        this.mCourt = Court;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public PackageCourtBean getCourt() {
        return mCourt;
    }

    /**
     * No observable fields are registered (the constructor passes 0 to super), so no field change
     * ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setCourt that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PackageCourtBean court = mCourt;

        int CourtAge = 0;
        String CourtAgeString = null;
        int CourtIsReserved = 0;
        String CourtLevel = null;
        java.lang.String CourtMemberAvatar = null;
        int courtIsReservedViewVISIBLEViewGONE = 0;
        String CourtMemberName = null;
        boolean courtIsReservedInt1 = false;

        // Values are recomputed only when bit 0x1 (new bean) or bit 0x2 (full invalidation) is
        // set; otherwise the views keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every local keeps its default: age 0 becomes the text "0",
            // isReserved 0 hides the marker, and level, name and avatar stay null.
            if (court != null) {
                // read court.age
                CourtAge = court.getAge();
                // read court.level
                CourtLevel = court.getLevel();
                // read court.isReserved
                CourtIsReserved = court.getIsReserved();
                // read court.memberName
                CourtMemberName = court.getMemberName();
                // read court.memberAvatar
                CourtMemberAvatar = court.getMemberAvatar();
            }


            // read String.valueOf(court.age)
            CourtAgeString = String.valueOf(CourtAge);
            // read (court.isReserved) == (1)
            courtIsReservedInt1 = (CourtIsReserved) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (courtIsReservedInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read (court.isReserved) == (1) ? View.VISIBLE : View.GONE
            courtIsReservedViewVISIBLEViewGONE = courtIsReservedInt1 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the avatar URL to BaseBindingAdapter.loadRadiusImage, with icon_sample_img as
            // the drawable argument; a null URL from a null bean is passed on unchanged.
            BaseBindingAdapter.loadRadiusImage(this.ivPackageCourtAvatar, CourtMemberAvatar, getDrawableFromResource(this.ivPackageCourtAvatar, R.drawable.icon_sample_img));
            // The marker is View.VISIBLE only when isReserved equals 1; 0, 2 or any other value
            // gives View.GONE, which also removes it from the layout.
            this.tvPackageCourtReserved.setVisibility(courtIsReservedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvPackageCourtGrade, CourtLevel);
            // Age is shown as decimal text, so an age of 23 becomes "23".
            TextViewBindingAdapter.setText(this.tvPackageCourtSexAge, CourtAgeString);
            TextViewBindingAdapter.setText(this.tvPackageCourtUserName, CourtMemberName);
        }
    }

    /**
     * Overloads without a DataBindingComponent use the default one; the ones taking a parent
     * delegate to DataBindingUtil, which may attach the view to root.
     */
    @NonNull
    public static ItemPackageCourtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPackageCourtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPackageCourtBinding) DataBindingUtil.<ItemPackageCourtBinding>inflate(inflater, R.layout.item_package_court, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPackageCourtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind, so the layout tag check
     * below applies.
     */
    @NonNull
    public static ItemPackageCourtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_package_court, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPackageCourtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is this layout's root tag string; a view from another layout,
     * or one whose tag was replaced, throws RuntimeException instead of being wrongly cast.
     */
    @NonNull
    public static ItemPackageCourtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_package_court_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPackageCourtBinding(bindingComponent, view);
    }
}
