/*
 * Binds the withdraw dialog layout to a WithDrawViewModel. The constructor pulls the button, the
 * amount EditText, the root LinearLayout and the TextView out of the inflated hierarchy, then
 * marks everything dirty. setModel raises a dirty bit and requests a rebind. executeBindings later
 * clears the bits under the lock and installs the model as click listener on the button and the
 * TextView. The static inflate and bind methods are the entry points, and bind checks the root's
 * tag before building the binding.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.WithDrawFragment;

public class FragmentDialogWithdrawBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_withdraw_money_sum, 3);
    }
    // views
    @NonNull
    public final android.widget.Button btnWithdrawAll;
    @NonNull
    public final android.widget.EditText etWithdrawMoneySum;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMoneyWithdraw;
    // variables
    @Nullable
    private WithDrawFragment.WithDrawViewModel mModel;

    public FragmentDialogWithdrawBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns four slots, indexes 0 to 3, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnWithdrawAll = (android.widget.Button) bindings[1];
        // Tags are cleared only on views found through their binding tag, so the EditText found by
        // id keeps its own tag.
        this.btnWithdrawAll.setTag(null);
        this.etWithdrawMoneySum = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoneyWithdraw = (android.widget.TextView) bindings[2];
        this.tvMoneyWithdraw.setTag(null);
        setRootTag(root);
        // Runs before any model is set, so the first pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the all bit; assigning instead of OR-ing drops a pending model bit,
                // which is harmless because executeBindings tests both with 0x3L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 39 changes nothing and returns false, telling the caller this layout
        // has no such variable.
        if (39 == variableId) {
            setModel((WithDrawFragment.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable WithDrawFragment.WithDrawViewModel Model) {
        // The field is stored before the bit is raised, so the pass triggered by requestRebind
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public WithDrawFragment.WithDrawViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (the constructor passes 0 to super), so no field
        // change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setModel racing this pass raises a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithDrawFragment.WithDrawViewModel model = mModel;
        // 0x3L covers the model and all bits; after setModel dirtyFlags is 0x1, 0x1 & 0x3 = 1, so
        // both listeners are replaced, set to null when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnWithdrawAll.setOnClickListener(model);
            this.tvMoneyWithdraw.setOnClickListener(model);
        }
    }

    @NonNull
    public static FragmentDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDialogWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_withdraw,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.fragment_dialog_withdraw, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDialogWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogWithdrawBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException naming the tag found.
        if (!"layout/fragment_dialog_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogWithdrawBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
