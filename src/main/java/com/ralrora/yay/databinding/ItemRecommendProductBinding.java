/*
 * Binds a NavigateTagBean to one item_recommend_product view. setNavigate stores the bean and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings copies the bean's name into an
 * unnamed text view whenever either bit is set. The constructor finds three views through
 * mapBindings and schedules a first bind. The static inflate and bind methods create instances
 * after checking the root's layout tag.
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

public class ItemRecommendProductBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image view is found by id, at slot 2. Slot 0 is the root and slot 1 is the text
        // view that receives the name.
        sViewsWithIds.put(R.id.iv_recommend_product, 2);
    }

    @NonNull
    public final GlideImageView ivRecommendProduct;
    @NonNull
    public final LinearLayout layoutRecommendProduct;
    /**
     * Has no id entry in sViewsWithIds and is written only by executeBindings.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with all bits set, so work is reported as pending from construction until a bind pass
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NavigateTagBean mNavigate;

    public ItemRecommendProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers slots 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivRecommendProduct = (GlideImageView) bindings[2];
        this.layoutRecommendProduct = (LinearLayout) bindings[0];
        this.layoutRecommendProduct.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits. 0x2 alone satisfies the 0x3 test in executeBindings.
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
        // Only id 40 is handled. Any other id returns false and leaves the state as it was. A
        // non-null value of the wrong type fails the cast.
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
            // Bit 0x1 is ORed in so that a pending full invalidation is kept.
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
        // No observed fields exist, so every localFieldId returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock. A setNavigate call during this pass then
            // schedules another pass rather than being skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.yay.bean.NavigateTagBean navigate = mNavigate;
        String navigateName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves navigateName null, and that null is written to the text view
            // as-is.
            if (navigate != null) {
                navigateName = navigate.getName();
            }

            TextViewBindingAdapter.setText(this.mboundView1, navigateName);
        }
    }

    @NonNull
    public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_recommend_product into root and returns the binding that DataBindingUtil
        // builds for it.
        return DataBindingUtil.<ItemRecommendProductBinding>inflate(inflater, R.layout.item_recommend_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_recommend_product, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecommendProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException quoting the found tag when the view was not inflated from
        // item_recommend_product.
        if (!"layout/item_recommend_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendProductBinding(bindingComponent, view);
    }
}
