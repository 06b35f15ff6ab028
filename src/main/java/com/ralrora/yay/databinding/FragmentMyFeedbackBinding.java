/*
 * Binds the fragment_my_feedback layout, whose root LinearLayout holds an included toolbar layout
 * and an EditText. The included toolbar has its own ToolbarTemplateLayoutBinding, which this
 * binding attaches as a child and then invalidates, queries and runs along with itself. In
 * mDirtyFlags, bit 0x1 records a whole-object change reported under local id 0 and bit 0x2 a full
 * refresh; both are kept under a lock on this object. The static inflate and bind methods check
 * the root's tag and call the constructor, which maps three slots and schedules the first rebind.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentMyFeedbackBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots. Only the entry for slot 0 (the root) lists an include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The toolbar_template_layout include inside the root goes into slot 1 and is bound with
        // its own binding class instead of being stored as a plain view.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_template_layout"},
            new int[] {1},
            new int[] {com.ralrora.yay.R.layout.toolbar_template_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The EditText has an id but no expression, so it is found by id and lands in slot 2.
        sViewsWithIds.put(com.ralrora.yay.R.id.et_feedback, 2);
    }
    // views
    @NonNull
    public final android.widget.EditText etFeedback;
    @Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyFeedbackBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local field ids. Id 0 is the one onFieldChange routes
        // to onChangeLayoutToolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etFeedback = (android.widget.EditText) bindings[2];
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[1];
        // Makes this binding the container of the toolbar binding so the two are driven together.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings read to find the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-refresh bit. The toolbar binding is invalidated as well, so both
            // rebind on the next pass.
            mDirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, even when this
        // binding's own flags are clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is handled. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only BR._all, a whole-object change, marks bit 0x1 and returns true to ask for a rebind.
        // A change reported for one named property returns false.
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
            // Clearing under the lock lets hasPendingBindings report false, as long as the toolbar
            // has nothing pending either.
            mDirtyFlags = 0;
        }
        // None of this layout's own views carry expressions, so the only work is to run the
        // toolbar binding's pending bindings now, inside this pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMyFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyFeedbackBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_my_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
        // resolved against a parent. The tag is then checked through bind.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_my_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyFeedbackBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one whose tag is null, is rejected with a
        // RuntimeException instead of being mapped into the wrong slots.
        if (!"layout/fragment_my_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyFeedbackBinding(bindingComponent, view);
    }
}
