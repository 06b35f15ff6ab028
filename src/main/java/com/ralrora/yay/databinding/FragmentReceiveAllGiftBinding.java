/*
 * Holds the views of an inflated fragment_receive_all_gift layout: a root LinearLayout, a content
 * layout, a RecyclerView and an included toolbar binding. mapBindings fills a four-slot array from
 * the static include and id tables, and the constructor assigns the fields from it. mDirtyFlags
 * uses value 2 for a full invalidation and value 1 for a toolbar change. Each rebind pass clears
 * the flags and runs the toolbar's bindings, since this layout binds nothing itself. Callers get
 * instances from the inflate or bind factories.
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
import android.widget.LinearLayout;

import com.ralrora.yay.R;

public class FragmentReceiveAllGiftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView rvReceiveAllGift;

    static {
        // Four slots: 0 is the root, 1 is the included toolbar binding, and 2 and 3 are id-only
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is declared on slot 0, the parent that holds the toolbar layout.
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        // rvReceiveAllGift takes slot 3 and layoutContent takes slot 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.rv_receive_all_gift, 3);
    }

    public FragmentReceiveAllGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved, for the toolbar at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutContent = (LinearLayout) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        // Registering the toolbar as a contained binding lets its changes reach onFieldChange and
        // ties it to this binding's lifecycle.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared once it has been captured; the view is then identified
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.rvReceiveAllGift = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to exactly 2 discards any toolbar bit, because a full rebind
            // covers it.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if either this binding or its toolbar child still has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No variable ids exist for this layout, yet every id is answered with true and the value is
     * dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * For fieldId 0 (whole object), it ORs in value 1 and reports a change. Other field ids return
     * false, so no rebind is requested.
     */
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * The snapshot and reset happen under one lock; the snapshot is not consulted, because the
     * toolbar always runs its own pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentReceiveAllGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiveAllGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReceiveAllGiftBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_receive_all_gift, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReceiveAllGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiveAllGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attach false, so the new root has no layout parent when bind
        // inspects its tag.
        return bind(inflater.inflate(R.layout.fragment_receive_all_gift, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReceiveAllGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiveAllGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag that does not equal this layout's marker, null included, raises RuntimeException
        // naming the tag found.
        if ("layout/fragment_receive_all_gift_0".equals(view.getTag())) {
            return new FragmentReceiveAllGiftBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
