/*
 * Binds the main fragment layout: a content FrameLayout and a bottom bar made of a radio group,
 * five page layouts and five radio buttons. It has no variables, includes or observed fields, so
 * binding only looks up these views once and exposes them. invalidateAll and executeBindings just
 * set and clear a single refresh bit. Instances come from the static inflate and bind methods,
 * which verify the root's layout tag first.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.ralrora.yay.R;

public class FragmentMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Every child view is found by id and placed in slots 1 to
        // 13, with the root in slot 0, of the 14 slots that mapBindings returns.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container_content, 1);
        sViewsWithIds.put(R.id.layout_bottom_tab, 2);
        sViewsWithIds.put(R.id.rg_main_group, 3);
        sViewsWithIds.put(R.id.layout_main_page, 4);
        sViewsWithIds.put(R.id.rbtn_main_page, 5);
        sViewsWithIds.put(R.id.layout_find_page, 6);
        sViewsWithIds.put(R.id.rbtn_find_page, 7);
        sViewsWithIds.put(R.id.layout_chat_page, 8);
        sViewsWithIds.put(R.id.rbtn_chat_page, 9);
        sViewsWithIds.put(R.id.layout_message_page, 10);
        sViewsWithIds.put(R.id.rbtn_message_page, 11);
        sViewsWithIds.put(R.id.layout_mine_page, 12);
        sViewsWithIds.put(R.id.rbtn_mine_page, 13);
    }

    // views
    @NonNull
    public final LinearLayout layoutBottomTab;
    @NonNull
    public final LinearLayout layoutChatPage;
    @NonNull
    public final FrameLayout layoutContainerContent;
    @NonNull
    public final LinearLayout layoutFindPage;
    @NonNull
    public final LinearLayout layoutMainPage;
    @NonNull
    public final LinearLayout layoutMessagePage;
    @NonNull
    public final LinearLayout layoutMinePage;
    @NonNull
    public final RadioButton rbtnChatPage;
    @NonNull
    public final RadioButton rbtnFindPage;
    @NonNull
    public final RadioButton rbtnMainPage;
    @NonNull
    public final RadioButton rbtnMessagePage;
    @NonNull
    public final RadioButton rbtnMinePage;
    @NonNull
    public final RadioGroup rgMainGroup;
    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0, all under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root RelativeLayout, kept so the constructor can clear the tag that mapBindings used to find
     * it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        // Each cast below reads a fixed slot, so the slots must agree with sViewsWithIds and the
        // layout's view types; a mismatch fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.layoutBottomTab = (LinearLayout) bindings[2];
        this.layoutChatPage = (LinearLayout) bindings[8];
        this.layoutContainerContent = (FrameLayout) bindings[1];
        this.layoutFindPage = (LinearLayout) bindings[6];
        this.layoutMainPage = (LinearLayout) bindings[4];
        this.layoutMessagePage = (LinearLayout) bindings[10];
        this.layoutMinePage = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbtnChatPage = (RadioButton) bindings[9];
        this.rbtnFindPage = (RadioButton) bindings[7];
        this.rbtnMainPage = (RadioButton) bindings[5];
        this.rbtnMessagePage = (RadioButton) bindings[11];
        this.rbtnMinePage = (RadioButton) bindings[13];
        this.rgMainGroup = (RadioGroup) bindings[3];
        // Tags the root with this binding; invalidateAll then requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists, and it marks a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until the next executeBindings clears the bit; there
            // are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every change notice returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the pass's only effect, since the layout has no
        // expressions; the bit only tells hasPendingBindings that work was requested.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMainBinding>inflate(inflater, R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, such as one from another layout, causes a
        // RuntimeException that names the tag seen.
        if (!"layout/fragment_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
