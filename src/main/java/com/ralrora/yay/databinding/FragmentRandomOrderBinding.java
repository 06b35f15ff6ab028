/*
 * Binds the random-order fragment layout to typed fields: a RelativeLayout root, an inner
 * LinearLayout holding the included toolbar, two custom info views, a mark EditText and three
 * TextViews. The constructor maps the inflated tree once into a 9-slot array, casts each slot,
 * clears the binding tags on the two containers, and marks everything dirty. With no variables
 * declared, each rebind pass only runs the included toolbar binding, and the dirty bits track a
 * toolbar change or a full invalidation. The static inflate and bind methods lead to the
 * constructor after bind checks the root tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.view.main.LayoutRandomOrderBasicInfo;
import com.ralrora.yay.view.main.LayoutRandomOrderOtherInfo;

public class FragmentRandomOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root RelativeLayout, 1 is the LinearLayout that contains the
        // include, 2 is the toolbar binding, and 3 to 8 are the views in the id table. Because the
        // include is declared under slot 1 rather than the root, the toolbar is nested one level
        // down.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"toolbar_template_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_template_layout});
        // View id to slot number, and each slot must match the index cast for the same field in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_random_order_basic_info, 3);
        sViewsWithIds.put(R.id.layout_random_order_other_info, 4);
        sViewsWithIds.put(R.id.et_random_order_mark, 5);
        sViewsWithIds.put(R.id.tv_random_order_comment_count, 6);
        sViewsWithIds.put(R.id.tv_random_no_split_order_publish, 7);
        sViewsWithIds.put(R.id.tv_random_split_order_publish, 8);
    }
    // views
    @NonNull
    public final EditText etRandomOrderMark;
    @NonNull
    public final LayoutRandomOrderBasicInfo layoutRandomOrderBasicInfo;
    @NonNull
    public final LayoutRandomOrderOtherInfo layoutRandomOrderOtherInfo;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    /**
     * The root and the inner container have no id, so they are reachable only through these
     * private fields.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView tvRandomNoSplitOrderPublish;
    @NonNull
    public final TextView tvRandomOrderCommentCount;
    @NonNull
    public final TextView tvRandomSplitOrderPublish;

    public FragmentRandomOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, which setContainedBinding gives to the toolbar
        // binding.
        super(bindingComponent, root, 1);
        // Builds the slot array in a single tree walk, so a view whose type differs from its cast
        // fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etRandomOrderMark = (EditText) bindings[5];
        this.layoutRandomOrderBasicInfo = (LayoutRandomOrderBasicInfo) bindings[3];
        this.layoutRandomOrderOtherInfo = (LayoutRandomOrderOtherInfo) bindings[4];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[2];
        // Links the toolbar as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tags on both containers so those tags are free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRandomNoSplitOrderPublish = (TextView) bindings[7];
        this.tvRandomOrderCommentCount = (TextView) bindings[6];
        this.tvRandomSplitOrderPublish = (TextView) bindings[8];
        setRootTag(root);
        // The first pass after construction runs everything, including the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidate bit 0x2. It replaces any pending toolbar bit, because a full
                // pass covers the toolbar as well.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has separate dirty flags, so it is invalidated on its own.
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
        // Also reports the toolbar's pending work, so an idle container with a dirty toolbar still
        // counts as pending.
        if (layoutToolbar.hasPendingBindings()) {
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
        // Only local field 0, the toolbar, is observed, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // 0 is the "all properties" field id
            case 0: {
                synchronized(this) {
                        // Records the toolbar change in bit 0x1, and true marks it as affecting
                        // this binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock, so updates made during the pass raise fresh
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is the only thing rebound here, whatever bits were set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_toolbar
        flag 1 (0x2L): null
    flag mapping end*/


	@NonNull
	public static FragmentRandomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Falls back to the default component from DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static FragmentRandomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters.
        return (FragmentRandomOrderBinding)DataBindingUtil.<FragmentRandomOrderBinding>inflate(inflater, R.layout.fragment_random_order, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static FragmentRandomOrderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static FragmentRandomOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_random_order, null, false), bindingComponent);
    }
	@NonNull
	public static FragmentRandomOrderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static FragmentRandomOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_random_order_0 is accepted, and any other view throws
        // before its children are cast.
        if (!"layout/fragment_random_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRandomOrderBinding(bindingComponent, view);
    }

}
