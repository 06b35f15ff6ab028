/*
 * Binds the fragment_all_server_rank layout and exposes a TabLayout, a ViewPager and an included
 * toolbar binding as fields. No variables are bound, so the only state is the dirty bits.
 * invalidateAll and toolbar change reports set them, and hasPendingBindings checks them together
 * with the toolbar. executeBindings clears them and then passes the work on to the toolbar
 * binding. Nothing here links the tabs to the pager; callers do that through the public fields.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrora.yay.R;

public class FragmentAllServerRankBinding extends ViewDataBinding {
    /**
     * Declares the toolbar_template_layout include at slot 1, nested under the root at slot 0.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the tab layout and the pager ids to slots 2 and 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    public final TabLayout tlAllServerRank;
    public final ViewPager vpAllServerRank;
    /**
     * invalidateAll writes 2 and a toolbar change ORs in 1; every access is synchronized on this
     * binding.
     */
    private long mDirtyFlags;

    public FragmentAllServerRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, which onFieldChange addresses as id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: root 0, toolbar 1, tabs 2 and pager 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        this.setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tlAllServerRank = (TabLayout) bindings[2];
        this.vpAllServerRank = (ViewPager) bindings[3];
        this.setRootTag(root);
        // Replaces the -1 set above with 2, so the first pass starts from a full invalidation.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the toolbar as well, so its views refresh in the same pass.
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The toolbar's pending work keeps this binding pending even when its own flags are 0.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and keeps no value.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        // Only toolbar field 0 marks bit 1; for example, flags of 2 become 3. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving after the snapshot sets
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The snapshot is not read; the pass only runs the toolbar binding.
        this.executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentAllServerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllServerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAllServerRankBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_all_server_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAllServerRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllServerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind() for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_all_server_rank, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAllServerRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAllServerRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a null tag or another layout's marker before any fields are mapped.
        if (!"layout/fragment_all_server_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentAllServerRankBinding(bindingComponent, view);
        }
    }

    static {
        // A size of 4 matches the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_all_server_rank, 2);
        sViewsWithIds.put(R.id.vp_all_server_rank, 3);
    }
}
