/*
 * Holds the views of the withdraw-account fragment layout and exposes them as fields after a
 * single pass over the view tree. The views are an account text field, a radio group with two
 * choices and an included toolbar. The layout declares no bound variables. Its only dirty state is
 * therefore the full-invalidate bit and the toolbar-change bit, and a rebind just forwards to the
 * included toolbar's binding. Callers get an instance through inflate or bind, and both paths end
 * in the constructor.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralrora.yay.R;

public class FragmentWithdrawAccountBinding extends ViewDataBinding {
    /**
     * Describes the single include: the root at index 0 contains a toolbar_template_layout whose
     * binding object occupies slot 1 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 5 for views found by id rather than by tag; the constructor
     * reads the widgets back from these same slots.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etWithDrawAccount;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    public final RadioButton rbWithDrawWechat;
    public final RadioButton rbWithDrawZfb;
    public final RadioGroup rgWithDrawType;
    /**
     * Bit 1 marks a toolbar change reported through onFieldChange and bit 2 a full invalidation;
     * zero means nothing waits to be rebound.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_with_draw_type, 2);
        sViewsWithIds.put(R.id.rb_with_draw_zfb, 3);
        sViewsWithIds.put(R.id.rb_with_draw_wechat, 4);
        sViewsWithIds.put(R.id.et_with_draw_account, 5);
    }

    public FragmentWithdrawAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, id 0, which onFieldChange routes
        // to the toolbar binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Walks the tree once and fills 6 slots; slot 1 holds the included toolbar's binding
        // object, not a view.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etWithDrawAccount = (EditText) bindings[5];
        ToolbarTemplateLayoutBinding toolbarTemplateLayoutBinding = (ToolbarTemplateLayoutBinding) bindings[1];
        this.layoutToolbar = toolbarTemplateLayoutBinding;
        // Registers the toolbar as a child binding so its pending work is driven and reported
        // through this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        this.rbWithDrawWechat = (RadioButton) bindings[4];
        this.rbWithDrawZfb = (RadioButton) bindings[3];
        this.rgWithDrawType = (RadioGroup) bindings[2];
        setRootTag(root);
        // Replaces the -1 start value with the full-invalidate bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidation cascades to the included toolbar so both rebind in the same pass.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks this binding dirty; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets them again for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value; the pass only runs the included toolbar's
        // bindings.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and picks this
        // class from the layout's tag.
        return (FragmentWithdrawAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then validates the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.fragment_withdraw_account, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWithdrawAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; an untagged view gives null, fails the test and
        // raises RuntimeException.
        if ("layout/fragment_withdraw_account_0".equals(view.getTag())) {
            return new FragmentWithdrawAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
