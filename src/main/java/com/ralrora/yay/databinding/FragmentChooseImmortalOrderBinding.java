/*
 * Binds the fragment_choose_immortal_order layout: a RelativeLayout root, an included toolbar, a
 * progress bar, two text views and a RecyclerView. Static tables give each view a slot, and
 * mapBindings fills the slots once in the constructor before they are cast into the public fields.
 * All inflate and bind overloads end in the constructor, after bind has checked the root tag. A
 * bitmask guarded by the instance lock tracks pending work. Toolbar callbacks and invalidateAll
 * set it, and executeBindings clears it and runs the toolbar binding.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;

public class FragmentChooseImmortalOrderBinding extends ViewDataBinding {
    /**
     * One include in the root: the toolbar template, bound in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the four id-bearing views to slots 2 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final ProgressBar pbOrderPushProgress;
    @NonNull
    public final RecyclerView rvRandomOrder;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvRandomOrderCounterDown;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0 marks a toolbar change and bit 1 a full invalidation; it is only touched inside
     * synchronized blocks.
     */
    private long mDirtyFlags;

    public FragmentChooseImmortalOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the observed local field count; the toolbar binding is local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Six slots: root 0, toolbar 1, progress bar 2, counter text 3, textView 4, list 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag makes a later bind on this view fail its tag check.
        this.mboundView0.setTag(null);
        this.pbOrderPushProgress = (ProgressBar) bindings[2];
        this.rvRandomOrder = (RecyclerView) bindings[5];
        this.textView = (TextView) bindings[4];
        this.tvRandomOrderCounterDown = (TextView) bindings[3];
        this.setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll uses layoutToolbar.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentChooseImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentChooseImmortalOrderBinding>inflate(inflater, R.layout.fragment_choose_immortal_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChooseImmortalOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and not attached; bind then checks its tag and
        // builds the binding.
        return bind(inflater.inflate(R.layout.fragment_choose_immortal_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChooseImmortalOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChooseImmortalOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root already bound has a null tag, so bind throws "view tag isn't correct
        // on view:null".
        if (!"layout/fragment_choose_immortal_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentChooseImmortalOrderBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the mask to 2, replacing any earlier bit 0, so it stays non-zero until
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero mask reports pending work without asking the toolbar.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables; every id returns true and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                // Marks bit 0 and returns true so that the caller schedules a rebind; other field
                // ids return false.
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock before the pass lets changes made during the pass set the
            // mask again.
            this.mDirtyFlags = 0L;
        }

        // The toolbar's pending bindings are the only work; this layout has no expressions of its
        // own.
        executeBindingsOn(this.layoutToolbar);
    }

    static {
        // The size 6 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_order_push_progress, 2);
        sViewsWithIds.put(R.id.tv_random_order_counter_down, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.rv_random_order, 5);
    }
}
