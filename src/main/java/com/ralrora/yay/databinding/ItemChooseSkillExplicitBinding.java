/*
 * Binds item_choose_skill_explicit, a LinearLayout root with a name TextView and a price TextView
 * found by id, to a binding with no variables and no expressions. The bind overloads and the
 * inflater-only inflate overloads create the binding through the constructor; the overloads with a
 * parent go through DataBindingUtil.inflate. invalidateAll sets the one dirty bit,
 * hasPendingBindings tests it and executeBindings clears it, all under the instance lock. The two
 * TextViews are exposed for outside code to fill.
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
import android.widget.TextView;

import com.ralrora.yay.R;

public class ItemChooseSkillExplicitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Neither TextView has an expression, so both are found by id, taking slots 1 and 2 in
        // this order: name, then price.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_skill_name, 1);
        sViewsWithIds.put(R.id.tv_choose_skill_price, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvChooseSkillName;
    @NonNull
    public final TextView tvChooseSkillPrice;
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemChooseSkillExplicitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the name and price views at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind() on this same view throws afterwards.
        this.mboundView0.setTag(null);
        this.tvChooseSkillName = (TextView) bindings[1];
        this.tvChooseSkillPrice = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, is used, and it means the whole layout must be bound again.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed up is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags is the whole pass, since no view carries an expression.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemChooseSkillExplicitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseSkillExplicitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChooseSkillExplicitBinding>inflate(inflater, R.layout.item_choose_skill_explicit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChooseSkillExplicitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseSkillExplicitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then passed to bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.item_choose_skill_explicit, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChooseSkillExplicitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseSkillExplicitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_choose_skill_explicit_0 is accepted. A root already
        // wrapped has a null tag and throws.
        if (!"layout/item_choose_skill_explicit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseSkillExplicitBinding(bindingComponent, view);
    }
}

