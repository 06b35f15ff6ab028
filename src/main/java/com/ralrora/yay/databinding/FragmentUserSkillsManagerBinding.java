/*
 * Connects the fragment_user_skills_manager layout to code, exposing an ImageButton, a TabLayout
 * and a ViewPager, and wires the button's click listener from a SkillManagerPresenter variable.
 * Setting the presenter, directly or through setVariable, sets dirty bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2. executeBindings reads the presenter's skillManagerListener
 * field whenever either bit is set and installs it on the button. TabLayout and ViewPager are only
 * exposed; nothing here configures them.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentUserSkillsManagerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout and pager are found by id into slots 2 and 3; the button at slot 1 is
        // found by its binding tag.
        sViewsWithIds.put(com.ralrora.yay.R.id.tl_skill_manager, 2);
        sViewsWithIds.put(com.ralrora.yay.R.id.vp_skills_manager, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageButton btnSkillManagerLeft;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tlSkillManager;
    @NonNull
    public final android.support.v4.view.ViewPager vpSkillsManager;
    // variables
    @Nullable
    private com.ralrora.yay.ui.mine.fragment.UserSkillsManagerFragment.SkillManagerPresenter mSkillManPresenter;

    public FragmentUserSkillsManagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root LinearLayout, 1 button, 2 tab layout, 3 pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSkillManagerLeft = (android.widget.ImageButton) bindings[1];
        // Tags are cleared only on the views found by tag, the button and the root.
        this.btnSkillManagerLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlSkillManager = (android.support.design.widget.TabLayout) bindings[2];
        this.vpSkillsManager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings installs the
        // listener, which is null when no presenter has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for full invalidation; bit 0x1 is kept for the presenter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the skillManPresenter id is handled; other ids give false and the value is dropped.
        if (com.ralrora.yay.BR.skillManPresenter == variableId) {
            setSkillManPresenter((com.ralrora.yay.ui.mine.fragment.UserSkillsManagerFragment.SkillManagerPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkillManPresenter(@Nullable com.ralrora.yay.ui.mine.fragment.UserSkillsManagerFragment.SkillManagerPresenter SkillManPresenter) {
        this.mSkillManPresenter = SkillManPresenter;
        synchronized(this) {
            // Bit 0x1 records that the presenter changed, so the next executeBindings passes its
            // 0x3 mask check.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then requests the rebind that applies the new
        // listener.
        notifyPropertyChanged(com.ralrora.yay.BR.skillManPresenter);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.ui.mine.fragment.UserSkillsManagerFragment.SkillManagerPresenter getSkillManPresenter() {
        return mSkillManPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener skillManPresenterSkillManagerListener = null;
        // Read once into a local after the lock, so the whole pass works with one presenter
        // reference.
        com.ralrora.yay.ui.mine.fragment.UserSkillsManagerFragment.SkillManagerPresenter skillManPresenter = mSkillManPresenter;

        // 0x3 covers both bits: after setSkillManPresenter the flags are 0x1 and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 2; both are nonzero and refresh the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter leaves the listener null.
            if (skillManPresenter != null) {
                skillManPresenterSkillManagerListener = skillManPresenter.skillManagerListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier click listener from the button.
            this.btnSkillManagerLeft.setOnClickListener(skillManPresenterSkillManagerListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentUserSkillsManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserSkillsManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentUserSkillsManagerBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_user_skills_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserSkillsManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserSkillsManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_user_skills_manager, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUserSkillsManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserSkillsManagerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null root tag throws instead of binding a view from a different layout.
        if (!"layout/fragment_user_skills_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserSkillsManagerBinding(bindingComponent, view);
    }
}
