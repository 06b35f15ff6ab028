/*
 * Binds a NavigateTagBean to one item_recommend_product_small view. setNavigate records the bean
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit is present,
 * executeBindings writes the bean's name into the unnamed text view at slot 1. Instances come only
 * from the static inflate and bind methods or the constructor, and every path through bind first
 * checks the root's layout tag.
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
import com.ralrora.yay.bean.NavigateTagBean;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemRecommendProductSmallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is located by id, at slot 2. The root at slot 0 and the name text
        // view at slot 1 fill the remaining slots.
        sViewsWithIds.put(R.id.iv_main_product_avatar, 2);
    }

    @NonNull
    public final GlideImageView ivMainProductAvatar;
    @NonNull
    public final LinearLayout layoutRecommendProduct;
    /**
     * Kept private because executeBindings is its only writer. It has no entry in sViewsWithIds.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Begins as -1 so hasPendingBindings returns true straight away, before any pass has run.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NavigateTagBean mNavigate;

    public ItemRecommendProductSmallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, 0 to 2, one for each view assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivMainProductAvatar = (GlideImageView) bindings[2];
        this.layoutRecommendProduct = (LinearLayout) bindings[0];
        this.layoutRecommendProduct.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Requests the first pass, which writes a null name while no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than adding to it. 0x2 alone passes the 0x3 check in
            // executeBindings.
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
        // Accepts only id 40. Any other id returns false with no change. A wrongly typed non-null
        // value throws at the cast.
        if (40 == variableId) {
            setNavigate((NavigateTagBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavigate(@Nullable NavigateTagBean Navigate) {
        this.mNavigate = Navigate;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll while adding 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public NavigateTagBean getNavigate() {
        return mNavigate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the answer is always false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so flags set by a concurrent setNavigate wait
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.yay.bean.NavigateTagBean navigate = mNavigate;
        String navigateName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the bean is null the name stays null and the text view is given null.
            if (navigate != null) {
                navigateName = navigate.getName();
            }

            TextViewBindingAdapter.setText(this.mboundView1, navigateName);
        }
    }

    @NonNull
    public static ItemRecommendProductSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendProductSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_recommend_product_small into root, attaching it only when asked, and
        // returns the binding that DataBindingUtil creates.
        return DataBindingUtil.<ItemRecommendProductSmallBinding>inflate(inflater, R.layout.item_recommend_product_small, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendProductSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.item_recommend_product_small, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecommendProductSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendProductSmallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag causes a RuntimeException that includes the tag
        // actually present.
        if (!"layout/item_recommend_product_small_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendProductSmallBinding(bindingComponent, view);
    }
}
