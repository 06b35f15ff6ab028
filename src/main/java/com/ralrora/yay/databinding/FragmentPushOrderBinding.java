/*
 * Binds the push-order fragment layout, a RippleBackground root with an included toolbar layout,
 * to typed public view fields. The constructor maps the inflated tree once into a 13-slot array
 * using the two static tables, casts each slot into a final field, and then marks everything
 * dirty. The layout has no variables of its own, so each rebind pass only forwards to the included
 * toolbar binding. The dirty-flag bits record whether a toolbar change or a full invalidation is
 * pending. Callers reach the constructor through the static inflate and bind methods, and bind
 * checks the root tag first.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.library.widgets.CircleImageView;
import com.ralrora.yay.R;
import com.ralrora.yay.widget.RippleBackground;

public class FragmentPushOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is the included toolbar, and 2 to 12 are the views
        // listed in the id table. The include is declared as a child of slot 0, so mapBindings
        // creates the toolbar binding inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_template_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_template_layout});
        // Maps each view id to its slot in the bindings array, and these slot numbers must match
        // the indexes cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_order_push_progress, 2);
        sViewsWithIds.put(R.id.tv_random_order_counter_down, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.iv_find_user, 5);
        sViewsWithIds.put(R.id.iv_found_user1, 6);
        sViewsWithIds.put(R.id.iv_found_user2, 7);
        sViewsWithIds.put(R.id.iv_found_user3, 8);
        sViewsWithIds.put(R.id.iv_found_user5, 9);
        sViewsWithIds.put(R.id.iv_found_user6, 10);
        sViewsWithIds.put(R.id.iv_found_user7, 11);
        sViewsWithIds.put(R.id.iv_found_user8, 12);
    }
    // views
    @NonNull
    public final ImageView ivFindUser;
    @NonNull
    public final CircleImageView ivFoundUser1;
    @NonNull
    public final CircleImageView ivFoundUser2;
    @NonNull
    public final CircleImageView ivFoundUser3;
    @NonNull
    public final CircleImageView ivFoundUser5;
    @NonNull
    public final CircleImageView ivFoundUser6;
    @NonNull
    public final CircleImageView ivFoundUser7;
    @NonNull
    public final CircleImageView ivFoundUser8;
    @NonNull
    public final RippleBackground layoutRipple;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final ProgressBar pbOrderPushProgress;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvRandomOrderCounterDown;

    public FragmentPushOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, id 0. setContainedBinding below assigns it to
        // the toolbar binding, so toolbar changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns an array indexed by the slots of the static tables.
        // A view whose class differs from its cast below fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivFindUser = (ImageView) bindings[5];
        this.ivFoundUser1 = (CircleImageView) bindings[6];
        this.ivFoundUser2 = (CircleImageView) bindings[7];
        this.ivFoundUser3 = (CircleImageView) bindings[8];
        this.ivFoundUser5 = (CircleImageView) bindings[9];
        this.ivFoundUser6 = (CircleImageView) bindings[10];
        this.ivFoundUser7 = (CircleImageView) bindings[11];
        this.ivFoundUser8 = (CircleImageView) bindings[12];
        this.layoutRipple = (RippleBackground) bindings[0];
        // Clears the binding tag on the root view so the tag is free for other uses.
        this.layoutRipple.setTag(null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        // Registers the toolbar binding as local field 0, which links its changes and its bindings
        // to this binding.
        setContainedBinding(this.layoutToolbar);
        this.pbOrderPushProgress = (ProgressBar) bindings[2];
        this.textView = (TextView) bindings[4];
        this.tvRandomOrderCounterDown = (TextView) bindings[3];
        setRootTag(root);
        // Starts dirty, so the first executeBindings pass also runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning it, rather than OR-ing, drops the
                // toolbar bit 0x1, which a full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, which this binding's bits do not cover, so it
        // must be invalidated separately.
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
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
        // Local field 0 is the toolbar binding registered in the constructor, and any other id is
        // ignored.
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
                        // Sets the toolbar bit so hasPendingBindings reports work, and returning
                        // true marks the change as relevant to this binding.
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
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to run, so the flag snapshot selects nothing else in this
        // layout.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_toolbar
        flag 1 (0x2L): null
    flag mapping end*/


	@NonNull
	public static FragmentPushOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component held by DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static FragmentPushOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (FragmentPushOrderBinding)DataBindingUtil.<FragmentPushOrderBinding>inflate(inflater, R.layout.fragment_push_order, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static FragmentPushOrderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static FragmentPushOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the root and builds the binding
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_push_order, null, false), bindingComponent);
    }
	@NonNull
	public static FragmentPushOrderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static FragmentPushOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag layout/fragment_push_order_0. Any other view
        // is rejected before the constructor casts its children.
        if (!"layout/fragment_push_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPushOrderBinding(bindingComponent, view);
    }

}
