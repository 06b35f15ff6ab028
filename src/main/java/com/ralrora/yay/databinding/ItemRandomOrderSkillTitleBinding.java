/*
 * Binds a category header of the random-order skill list to a
 * RandomOrderSkillsAdapter.RandomOrderSkillTitleViewModel and shows its SkillBean's name in
 * tvSkillCategoryName. Replacing the model marks bit 0x1 of mDirtyFlags and invalidateAll sets bit
 * 0x2, and each requests a rebind. executeBindings clears the flags and rewrites the text when
 * either bit was set. The static inflate and bind methods create instances over the
 * item_random_order_skill_title layout.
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
import com.ralrora.yay.adapter.RandomOrderSkillsAdapter;
import com.ralrora.yay.bean.SkillBean;

public class ItemRandomOrderSkillTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Neither included layouts nor id-only views exist here, so mapBindings finds both views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSkillCategoryName;
    @Nullable
    private RandomOrderSkillsAdapter.RandomOrderSkillTitleViewModel mSkillTitleViewModel;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind. It is guarded by the
     * instance lock in every read and write below.
     */
    private long mDirtyFlags;

    public ItemRandomOrderSkillTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll at the end of the constructor then narrows this to
        // 0x2.
        mDirtyFlags = -1;
        // Two slots: the root LinearLayout at 0 and the category text at 1. The casts below depend
        // on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSkillCategoryName = (TextView) bindings[1];
        this.tvSkillCategoryName.setTag(null);
        setRootTag(root);

        // Ensures the first pass writes the text even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replacing instead of OR-ing is fine because bit 0x2 alone passes the 0x3 check.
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
        if (1 == variableId) {
            setSkillTitleViewModel((RandomOrderSkillsAdapter.RandomOrderSkillTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, flags bit 0x1, notifies id 1 and schedules a rebind; the text changes
     * later, in executeBindings.
     */
    public void setSkillTitleViewModel(@Nullable RandomOrderSkillsAdapter.RandomOrderSkillTitleViewModel skillTitleViewModel) {
        this.mSkillTitleViewModel = skillTitleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RandomOrderSkillsAdapter.RandomOrderSkillTitleViewModel getSkillTitleViewModel() {
        return mSkillTitleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an update during the write sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameSkillBean = null;
        SkillBean skillBean = null;
        RandomOrderSkillsAdapter.RandomOrderSkillTitleViewModel skillTitleViewModel = mSkillTitleViewModel;

        // A null model or skillBean leaves nameSkillBean null, and that null is what the text view
        // receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (skillTitleViewModel != null) {
                    // read skillTitleViewModel.skillBean
                    skillBean = skillTitleViewModel.skillBean;
                }


                if (skillBean != null) {
                    // read skillBean.name
                    nameSkillBean = skillBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSkillCategoryName, nameSkillBean);
        }
    }

    @NonNull
    public static ItemRandomOrderSkillTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRandomOrderSkillTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent, attachToRoot and binding
        // component.
        return DataBindingUtil.<ItemRandomOrderSkillTitleBinding>inflate(inflater, R.layout.item_random_order_skill_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRandomOrderSkillTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRandomOrderSkillTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root-tag check still applies.
        return bind(inflater.inflate(R.layout.item_random_order_skill_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRandomOrderSkillTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRandomOrderSkillTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root view is tagged as this layout's root, including when the tag is
        // null. The message shows the tag that was found.
        if (!"layout/item_random_order_skill_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRandomOrderSkillTitleBinding(bindingComponent, view);
    }
}
