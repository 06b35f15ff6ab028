/*
 * Binds the views of the toolbar_template_layout resource to typed fields so callers can reach
 * them without looking each one up. The static table maps view ids to slots in the array that
 * mapBindings fills, and the constructor casts each slot to its field. The layout declares no
 * binding variables, so invalidation only sets a dirty flag and executeBindings only clears it.
 * Instances come from the inflate overloads or from bind on a view that already carries the
 * expected layout tag.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;

public class ToolbarTemplateLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton btnLeft;
    @NonNull
    public final CheckBox cbToolbarEdit;
    @NonNull
    public final EditText etToolbarTitle;
    @NonNull
    public final ImageView ivTitleImage;
    @NonNull
    public final ImageView ivToolbarRight;
    @NonNull
    public final LinearLayout layoutTitleBar;
    @NonNull
    public final LinearLayout layoutToolbarRight;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvToolbarRight;
    @NonNull
    public final TextView tvToolbarTitle;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1 and
     * executeBindings resets it to 0, which is the value hasPendingBindings tests. Reads and
     * writes happen under the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ToolbarTemplateLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the slot count: the root at index 0 plus the nine ids registered in sViewsWithIds
        // at indices 1 to 9. A new view id in the layout would need a new slot and a larger count
        // here.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLeft = (ImageButton) bindings[2];
        this.cbToolbarEdit = (CheckBox) bindings[6];
        this.etToolbarTitle = (EditText) bindings[4];
        this.ivTitleImage = (ImageView) bindings[5];
        this.ivToolbarRight = (ImageView) bindings[9];
        // Slot 0 is the root view itself; after mapping it is given the tag string layoutTitleBar,
        // and setRootTag below then records this binding on the root.
        this.layoutTitleBar = (LinearLayout) bindings[0];
        this.layoutTitleBar.setTag("layoutTitleBar");
        this.layoutToolbarRight = (LinearLayout) bindings[7];
        this.toolBar = (Toolbar) bindings[1];
        this.tvToolbarRight = (TextView) bindings[8];
        this.tvToolbarTitle = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once for the new
        // instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is ignored and true comes back for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reading and clearing under the lock makes hasPendingBindings report false after this
            // pass; there are no expressions to apply.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ToolbarTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarTemplateLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.toolbar_template_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply; bind
        // then checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.toolbar_template_layout, null, false), bindingComponent);
    }

    @NonNull
    public static ToolbarTemplateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarTemplateLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding writes this tag on the root of the layout; any other view, or one with no
        // tag, makes the string comparison fail and throws, with null printed for a missing tag.
        if (!"layout/toolbar_template_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ToolbarTemplateLayoutBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Keys are view resource ids and values are the array slots the constructor reads; slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.btn_left, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.et_toolbar_title, 4);
        sViewsWithIds.put(R.id.iv_title_image, 5);
        sViewsWithIds.put(R.id.cb_toolbar_edit, 6);
        sViewsWithIds.put(R.id.layout_toolbar_right, 7);
        sViewsWithIds.put(R.id.tv_toolbar_right, 8);
        sViewsWithIds.put(R.id.iv_toolbar_right, 9);
    }
}
