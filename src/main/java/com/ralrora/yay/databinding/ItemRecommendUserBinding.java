/*
 * Fills the item_recommend_user layout from one RecommendUserInfoBean. Member name, level, product
 * name, and price joined with unit go into four TextViews, while the cover image and order-count
 * view are exposed as fields and not written here. setRecommendUser and invalidateAll set separate
 * dirty bits and schedule a pass, and executeBindings reads the bean once per pass and updates all
 * four texts together. Nothing observes the bean itself, so edits to it appear only after it is
 * set again or the binding is invalidated.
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
import com.ralrora.yay.bean.RecommendUserInfoBean;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemRecommendUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 5 is the cover image and slot 6 the order-count text, both located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recommend_user_cover, 5);
        sViewsWithIds.put(R.id.tv_recommend_user_order_count, 6);
    }

    @NonNull
    public final GlideImageView ivRecommendUserCover;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvRecommendUserGrade;
    /**
     * Found by id only, so the constructor leaves its tag alone and executeBindings never sets its
     * text.
     */
    @NonNull
    public final TextView tvRecommendUserOrderCount;
    @Nullable
    private RecommendUserInfoBean mRecommendUser;
    /**
     * 0x1 marks a new bean and 0x2 a full refresh, and the starting -1L is overwritten with 0x2 by
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 4 are the text views written in executeBindings, and 5
        // and 6 are the id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivRecommendUserCover = (GlideImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRecommendUserGrade = (TextView) bindings[2];
        this.tvRecommendUserGrade.setTag(null);
        this.tvRecommendUserOrderCount = (TextView) bindings[6];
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
        // Id 64 is the only accepted variable and matches the id notified in setRecommendUser. A
        // value that is not a RecommendUserInfoBean fails the cast.
        if (64 == variableId) {
            setRecommendUser((RecommendUserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, then ORs bit 0x1 under the lock so an earlier full-refresh bit is kept. It
     * then notifies listeners of id 64 and schedules the pass.
     */
    public void setRecommendUser(@Nullable RecommendUserInfoBean RecommendUser) {
        this.mRecommendUser = RecommendUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Nullable
    public RecommendUserInfoBean getRecommendUser() {
        return mRecommendUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one locked step, so bits a setter sets afterwards belong
        // to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recommendUserMemberName = null;
        String recommendUserLevel = null;
        String recommendUserProductName = null;
        String recommendUserPrice = null;
        String recommendUserUnit = null;
        String recommendUserPriceRecommendUserUnit = null;
        RecommendUserInfoBean recommendUser = mRecommendUser;

        // With mask 0x3, a lone setRecommendUser (0x1), a lone invalidateAll (0x2) or both (0x3)
        // all reach the reads below.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves every getter result null, so name, level and product name get
            // null text.
            if (recommendUser != null) {
                recommendUserMemberName = recommendUser.getMemberName();
                recommendUserLevel = recommendUser.getLevel();
                recommendUserProductName = recommendUser.getProductName();
                recommendUserPrice = recommendUser.getPrice();
                recommendUserUnit = recommendUser.getUnit();
            }
            // The concatenation sits outside the null check and never yields null. Price "120"
            // with unit "/h" gives "120/h", and any null part appears as the word null.
            recommendUserPriceRecommendUserUnit = (recommendUserPrice) + (recommendUserUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recommendUserMemberName);
            TextViewBindingAdapter.setText(this.tvRecommendUserGrade, recommendUserLevel);
            TextViewBindingAdapter.setText(this.mboundView3, recommendUserProductName);
            TextViewBindingAdapter.setText(this.mboundView4, recommendUserPriceRecommendUserUnit);
        }
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecommendUserBinding>inflate(inflater, R.layout.item_recommend_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recommend_user, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecommendUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check comes before construction, so the constructor's casts run only for a view
        // carrying this layout's root tag.
        if (!"layout/item_recommend_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendUserBinding(bindingComponent, view);
    }
}
