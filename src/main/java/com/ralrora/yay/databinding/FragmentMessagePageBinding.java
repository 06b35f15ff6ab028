/*
 * Binds the message page layout by attaching to a view tagged for that layout. One mapped array
 * supplies the root, an included toolbar binding and three views found by id, which are exposed as
 * fields. The binding declares no variables of its own. Its flag word only records full
 * invalidation and changes reported by the included toolbar. Each rebind pass hands execution on
 * to the toolbar binding so the included layout is updated along with this one.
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
import android.widget.RelativeLayout;

import com.ralrora.yay.R;

public class FragmentMessagePageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final View line1;
    @NonNull
    public final RecyclerView lvMessageCenter;
    /**
     * Bit 1 marks a toolbar change and bit 2 a full invalidation; starting at -1 sets every bit,
     * so the binding reports pending work until the first pass clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // The toolbar layout is included under the root (slot 0) and receives binding slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.lv_message_center, 4);
    }

    public FragmentMessagePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed local field, the included toolbar, which
        // onFieldChange later receives as local field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutContent = (LinearLayout) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.line1 = (View) bindings[3];
        this.lvMessageCenter = (RecyclerView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root was located by, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the fields can be used at once
        // but views update only when that rebind runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidation also cascades into the toolbar binding, so a full refresh reaches the
        // included layout.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this binding too.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is ignored and every id is reported as
        // accepted.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        // Only toolbar field id 0 sets bit 1; any other field id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset under the lock, so a change that arrives during the
            // pass marks the next pass instead of being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout id and, when attachToRoot is true,
        // adds the inflated view to root.
        return (FragmentMessagePageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_message_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached, and then checks its tag through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_message_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMessagePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessagePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including an
        // untagged one, throws.
        if ("layout/fragment_message_page_0".equals(view.getTag())) {
            return new FragmentMessagePageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
