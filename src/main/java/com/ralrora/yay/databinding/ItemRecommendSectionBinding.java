/*
 * Binds a RecommendCategoryBean to one item_recommend_section view, which holds a title, a second
 * text view and a RecyclerView. setCategoryBean stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings writes the bean's name into the title whenever
 * either bit is set. The RecyclerView and the second text view are found by id and exposed as
 * fields, but this class never writes to them. The static inflate and bind methods build instances
 * after checking the root's layout tag.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.RecommendCategoryBean;

public class ItemRecommendSectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_more_section_info, 2);
        // Slots 2 and 3 come from these ids. Slot 0 is the root and slot 1 is the title view that
        // executeBindings writes.
        sViewsWithIds.put(R.id.rv_recommend_section, 3);
    }

    @NonNull
    public final LinearLayout layoutRecommendSkill;
    /**
     * Exposed only as a reference. Nothing in this class sets its adapter or contents.
     */
    @NonNull
    public final RecyclerView rvRecommendSection;
    @NonNull
    public final TextView tvMoreSectionInfo;
    @NonNull
    public final TextView tvSkillCategoryName;
    /**
     * Starts as -1, so work counts as pending from construction until a pass clears it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RecommendCategoryBean mCategoryBean;

    public ItemRecommendSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, matching the four fields assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRecommendSkill = (LinearLayout) bindings[0];
        this.layoutRecommendSkill.setTag(null);
        this.rvRecommendSection = (RecyclerView) bindings[3];
        this.tvMoreSectionInfo = (TextView) bindings[2];
        this.tvSkillCategoryName = (TextView) bindings[1];
        // Only the root and the title have their tags reset. The two views looked up by id keep
        // theirs.
        this.tvSkillCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the mask to exactly 0x2, discarding earlier bits. This is still enough for
            // executeBindings to rewrite the title.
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
        // Only id 11 is handled. Any other id returns false and leaves the bean unchanged. A
        // non-null value of another type throws ClassCastException.
        if (11 == variableId) {
            setCategoryBean((RecommendCategoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategoryBean(@Nullable RecommendCategoryBean CategoryBean) {
        this.mCategoryBean = CategoryBean;
        synchronized (this) {
            // Bit 0x1 is ORed in so that an outstanding 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property 11 is announced before the rebind request.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public RecommendCategoryBean getCategoryBean() {
        return mCategoryBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags under the lock. A setCategoryBean call during the pass
            // leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryBeanName = null;
        com.ralrora.yay.bean.RecommendCategoryBean categoryBean = mCategoryBean;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves categoryBeanName null, so the title is set to null.
            if (categoryBean != null) {
                categoryBeanName = categoryBean.getName();
            }

            TextViewBindingAdapter.setText(this.tvSkillCategoryName, categoryBeanName);
        }
    }

    @NonNull
    public static ItemRecommendSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_recommend_section into root, attaching it only when attachToRoot is true,
        // and returns the binding that DataBindingUtil produces.
        return DataBindingUtil.<ItemRecommendSectionBinding>inflate(inflater, R.layout.item_recommend_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then delegates to bind so the tag is verified.
        return bind(inflater.inflate(R.layout.item_recommend_section, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecommendSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's tag, including a null tag, triggers a
        // RuntimeException naming the tag seen.
        if (!"layout/item_recommend_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendSectionBinding(bindingComponent, view);
    }
}
