/*
 * Binds the activity_main layout, whose root FrameLayout holds an included fragment_main layout
 * exposed as layoutMain. The constructor maps both slots, registers layoutMain as observed local
 * field 0, and then invalidates. Bit 1 of mDirtyFlags marks this layout, and bit 0 records changes
 * reported by the included binding. invalidateAll, hasPendingBindings and executeBindings each
 * pass through to layoutMain, so the two bindings refresh together. bind accepts only a root
 * tagged for activity_main.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMainBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the two binding slots. The include named fragment_main sits inside slot 0 and
        // is bound into slot 1 as a FragmentMainBinding.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"fragment_main"},
            new int[] {1},
            new int[] {com.ralrora.yay.R.layout.fragment_main});
        // Null because no plain view is looked up by id; only the root and the include are mapped.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.ralrora.yay.databinding.FragmentMainBinding layoutMain;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 matches the single observed local field, id 0, which is the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Slot 1 holds the binding object that mapBindings built for the include, not a View.
        this.layoutMain = (com.ralrora.yay.databinding.FragmentMainBinding) bindings[1];
        // Registers layoutMain as local field 0, so its change reports reach case 0 of
        // onFieldChange.
        setContainedBinding(this.layoutMain);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 (0x2) for this layout only; bit 0 is left to onChangeLayoutMain.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so it redraws along with this one.
        layoutMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are 0.
        if (layoutMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is layoutMain as registered in the constructor; any other id returns
                // false.
                return onChangeLayoutMain((com.ralrora.yay.databinding.FragmentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMain(com.ralrora.yay.databinding.FragmentMainBinding LayoutMain, int fieldId) {
        // Only an _all report marks the include. For example, after executeBindings zeroes the
        // flags, an _all change sets 0x1 and hasPendingBindings returns true, while any other
        // field id returns false and leaves the flags alone.
        if (fieldId == com.ralrora.yay.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a change arriving from the include during the pass sets
            // bit 0 again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(layoutMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.ralrora.yay.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrora.yay.R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a null or foreign tag with a RuntimeException before any mapping starts.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
