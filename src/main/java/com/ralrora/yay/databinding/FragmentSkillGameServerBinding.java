/*
 * Holds the skill game server layout's included toolbar binding and its flexbox container, and
 * binds no data of its own. The toolbar is the one observed field: its change callback and
 * invalidateAll set bits here. Each executeBindings pass clears those bits and hands the work to
 * the toolbar. Instances come from inflate or bind, and bind checks the root view's tag.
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
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrora.yay.R;

public class FragmentSkillGameServerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 includes the toolbar layout, whose binding lands at index 1 of the
        // 3-entry array. Index 2 is the flexbox, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{1}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_skill_game_server, 2);
    }

    public final FlexboxLayout layoutSkillGameServer;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    /**
     * Bit 1 marks a toolbar change and bit 2 a full refresh. Both are read and written under
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public FragmentSkillGameServerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which is the toolbar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutSkillGameServer = (FlexboxLayout) bindings[2];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[1];
        // Ties the toolbar's pending state and rebinds to this binding.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with flag 2 and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, after this binding's own flags were found clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Only slot 0 is routed. Any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 1 and returns true so that the base class schedules a rebind. Other
     * field ids are ignored.
     */
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears this binding's flags and then binds the toolbar. No view of this layout is written.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentSkillGameServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSkillGameServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id.
        return (FragmentSkillGameServerBinding)DataBindingUtil.<FragmentSkillGameServerBinding>inflate(inflater, R.layout.fragment_skill_game_server, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSkillGameServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSkillGameServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_skill_game_server, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSkillGameServerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSkillGameServerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag belongs to another layout, and the casts in the
        // constructor would not match it.
        if (!"layout/fragment_skill_game_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSkillGameServerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
