/*
 * Binds a PackageCourtBean to one item_recommend_court row. The constructor looks up fourteen
 * views from the inflated tree. setCourt stores the bean and marks it dirty, and executeBindings
 * later copies the bean's avatar, level, age, product name and member name into five of those
 * views. A long bit mask records the pending work: setCourt sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings copies values only when either bit is present. The static inflate and
 * bind methods are the entry points, and every path ends in the constructor after bind has checked
 * the root view's layout tag.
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

public class ItemRecommendCourtBinding extends ViewDataBinding {
    /**
     * Always null, and passed to mapBindings as the included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, covering slots 6 to 13: views that have an
        // id but that executeBindings never writes. Slots 0 to 5 hold the root and the five bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.layout_package_court_avatar, 7);
        sViewsWithIds.put(R.id.layout_package_court_user_info, 8);
        sViewsWithIds.put(R.id.tv_package_court_skill_type, 9);
        sViewsWithIds.put(R.id.tv_package_court_tag, 10);
        sViewsWithIds.put(R.id.tv_package_court_order_count, 11);
        sViewsWithIds.put(R.id.tv_package_court_price, 12);
        sViewsWithIds.put(R.id.tv_package_court_price_unit, 13);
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
    public final View line1;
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
    public final TextView tvPackageCourtSkillName;
    @NonNull
    public final TextView tvPackageCourtSkillType;
    @NonNull
    public final TextView tvPackageCourtTag;
    @NonNull
    public final TextView tvPackageCourtUserName;
    /**
     * Starts with every bit set, so pending work is reported from the moment the object exists.
     * The constructor's invalidateAll call then narrows it to 0x2. It is always read and written
     * while holding this object's monitor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PackageCourtBean mCourt;

    public ItemRecommendCourtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 must be the highest slot, 13, plus one. Each cast below relies on its slot
        // holding a view of that type.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivPackageCourtAvatar = (GlideImageView) bindings[1];
        // Only slots 0 to 5 have their tags reset to null here. Views found through sViewsWithIds
        // keep their tags.
        this.ivPackageCourtAvatar.setTag(null);
        this.layoutPackageCourtAvatar = (FrameLayout) bindings[7];
        this.layoutPackageCourtRoot = (RelativeLayout) bindings[0];
        this.layoutPackageCourtRoot.setTag(null);
        this.layoutPackageCourtUserInfo = (LinearLayout) bindings[8];
        this.line1 = (View) bindings[6];
        this.tvPackageCourtGrade = (TextView) bindings[4];
        this.tvPackageCourtGrade.setTag(null);
        this.tvPackageCourtOrderCount = (TextView) bindings[11];
        this.tvPackageCourtPrice = (TextView) bindings[12];
        this.tvPackageCourtPriceUnit = (TextView) bindings[13];
        this.tvPackageCourtSexAge = (TextView) bindings[3];
        this.tvPackageCourtSexAge.setTag(null);
        this.tvPackageCourtSkillName = (TextView) bindings[5];
        this.tvPackageCourtSkillName.setTag(null);
        this.tvPackageCourtSkillType = (TextView) bindings[9];
        this.tvPackageCourtTag = (TextView) bindings[10];
        this.tvPackageCourtUserName = (TextView) bindings[2];
        this.tvPackageCourtUserName.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until setCourt is called, executeBindings sees a null court
        // and writes the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any earlier bits. 0x2 on its own is enough to pass
            // the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. Any other id changes nothing and returns false. A non-null value
        // of another type throws ClassCastException at the cast.
        if (17 == variableId) {
            setCourt((PackageCourtBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCourt(@Nullable PackageCourtBean Court) {
        this.mCourt = Court;
        synchronized (this) {
            // ORs in bit 0x1 so that an already pending 0x2 survives. The bean reaches the views
            // only when executeBindings runs, not here.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 17 before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public PackageCourtBean getCourt() {
        return mCourt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change callback is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setCourt call made while this pass runs
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courtAge = 0;
        String courtProductName = null;
        String courtLevel = null;
        String courtMemberName = null;
        String courtMemberAvatar = null;
        String stringValueOfCourtAge = null;
        com.ralrora.yay.bean.PackageCourtBean court = mCourt;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null court the locals keep their defaults: the four strings stay null and age
            // stays 0.
            if (court != null) {
                courtAge = court.getAge();
                courtProductName = court.getProductName();
                courtLevel = court.getLevel();
                courtMemberName = court.getMemberName();
                courtMemberAvatar = court.getMemberAvatar();
            }
            // Age is converted even when the court is null, so the sex/age view shows "0" in that
            // case. An age of 23 shows "23".
            stringValueOfCourtAge = String.valueOf(courtAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the avatar string, plus the icon_sample_img drawable loaded from resources, to
            // BaseBindingAdapter.loadRadiusImage.
            BaseBindingAdapter.loadRadiusImage(this.ivPackageCourtAvatar, courtMemberAvatar, getDrawableFromResource(this.ivPackageCourtAvatar, R.drawable.icon_sample_img));
            TextViewBindingAdapter.setText(this.tvPackageCourtGrade, courtLevel);
            TextViewBindingAdapter.setText(this.tvPackageCourtSexAge, stringValueOfCourtAge);
            TextViewBindingAdapter.setText(this.tvPackageCourtSkillName, courtProductName);
            TextViewBindingAdapter.setText(this.tvPackageCourtUserName, courtMemberName);
        }
    }

    @NonNull
    public static ItemRecommendCourtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendCourtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_recommend_court into root, attaching it only when attachToRoot is true,
        // and returns the binding that DataBindingUtil creates.
        return DataBindingUtil.<ItemRecommendCourtBinding>inflate(inflater, R.layout.item_recommend_court, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendCourtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendCourtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.item_recommend_court, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecommendCourtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendCourtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from another layout, or one with
        // no tag, throws a RuntimeException that quotes the tag found.
        if (!"layout/item_recommend_court_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendCourtBinding(bindingComponent, view);
    }
}
