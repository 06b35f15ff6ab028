/*
 * Shows one CategoryUserInfoBean in the item_recommend_section_content layout as member name,
 * level, and price followed by unit, in three TextViews. The cover image and info container are
 * only exposed as public fields and get no values here. setCateUserInfo stores the bean, sets
 * dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings then
 * snapshots the bits and, if either is set, reads the bean and writes all three texts. The bean is
 * read only during that pass, so edits inside it appear only after another setCateUserInfo or
 * invalidateAll call.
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
import com.ralrora.yay.bean.CategoryUserInfoBean;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemRecommendSectionContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 and 5 are the cover image and the info layout, both found by id, while slots 0
        // to 3 are the root and the three text views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_section_user_cover, 4);
        sViewsWithIds.put(R.id.layout_main_section_user_info, 5);
    }

    @NonNull
    public final GlideImageView ivMainSectionUserCover;
    @NonNull
    public final LinearLayout layoutMainSectionUserInfo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvMainSectionGrade;
    /**
     * Null until setCateUserInfo runs, and it may be set back to null, in which case name and
     * level receive null text.
     */
    @Nullable
    private CategoryUserInfoBean mCateUserInfo;
    /**
     * Bit 0x1 means a new bean and bit 0x2 means a full refresh. The starting -1L is replaced with
     * 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendSectionContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in total, and every index cast below must be below this count.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivMainSectionUserCover = (GlideImageView) bindings[4];
        this.layoutMainSectionUserInfo = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMainSectionGrade = (TextView) bindings[2];
        this.tvMainSectionGrade.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted, the same id setCateUserInfo passes to notifyPropertyChanged.
        // Other ids return false, and a non-null value of another type throws ClassCastException.
        if (10 == variableId) {
            setCateUserInfo((CategoryUserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * ORs in 0x1 instead of assigning it, so a pending full-refresh bit survives. requestRebind
     * schedules the pass instead of updating views here.
     */
    public void setCateUserInfo(@Nullable CategoryUserInfoBean CateUserInfo) {
        this.mCateUserInfo = CateUserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public CategoryUserInfoBean getCateUserInfo() {
        return mCateUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running while the views
        // update sets fresh bits that start another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cateUserInfoMemberName = null;
        String cateUserInfoLevel = null;
        String cateUserInfoPrice = null;
        String cateUserInfoUnit = null;
        String cateUserInfoPriceCateUserInfoUnit = null;
        CategoryUserInfoBean cateUserInfo = mCateUserInfo;

        // Mask 0x3 covers both bits: the flags are 0x2 after construction and 0x3 after a
        // following setCateUserInfo, and either value enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cateUserInfo != null) {
                cateUserInfoMemberName = cateUserInfo.getMemberName();
                cateUserInfoLevel = cateUserInfo.getLevel();
                cateUserInfoPrice = cateUserInfo.getPrice();
                cateUserInfoUnit = cateUserInfo.getUnit();
            }
            // Runs even when the bean is null, because concatenation writes each null part as the
            // word null. A null bean gives "nullnull", and price "30" with unit "/h" gives "30/h".
            cateUserInfoPriceCateUserInfoUnit = (cateUserInfoPrice) + (cateUserInfoUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cateUserInfoMemberName);
            TextViewBindingAdapter.setText(this.tvMainSectionGrade, cateUserInfoLevel);
            TextViewBindingAdapter.setText(this.mboundView3, cateUserInfoPriceCateUserInfoUnit);
        }
    }

    @NonNull
    public static ItemRecommendSectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendSectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecommendSectionContentBinding>inflate(inflater, R.layout.item_recommend_section_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendSectionContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked through bind like a view from any
        // other source.
        return bind(inflater.inflate(R.layout.item_recommend_section_content, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecommendSectionContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendSectionContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_recommend_section_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendSectionContentBinding(bindingComponent, view);
    }
}
