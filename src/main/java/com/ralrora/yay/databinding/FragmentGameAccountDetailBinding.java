/*
 * Binds the game-account detail layout to one nullable GameAccountDetailBean and to an included
 * toolbar binding. setDetail stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings then reads account, server and level from the bean and writes them to three text
 * views, or clears all three when the bean is null. The bean is not registered as an observable,
 * so only a fresh setDetail call updates the texts; the toolbar is the only observed field.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;

public class FragmentGameAccountDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the toolbar include hangs directly off the root in slot 0 and its
        // binding is stored in slot 4. The modify text view is found by id alone in slot 5, so its
        // tag is kept.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_template_layout"},
            new int[] {4},
            new int[] {com.ralrora.yay.R.layout.toolbar_template_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_game_account_detail_modify, 5);
    }
    // views
    @Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView tvGameAccountDetailModify;
    // variables
    @Nullable
    private com.ralrora.yay.bean.GameAccountDetailBean mDetail;
    // values that are dirty.
    private long mDirtyFlags = -1;

    /**
     * super receives 1 because only the toolbar, as local field 0, is observed. After mapping, the
     * constructor clears the tags on the root and on the three text views written by
     * executeBindings, and invalidateAll queues the first full pass.
     */
    public FragmentGameAccountDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[4];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGameAccountDetailModify = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The bits here are 0x1 toolbar, 0x2 detail and 0x4 full refresh; the 0x6 mask in
     * executeBindings covers the last two.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 23 is accepted, and it goes to setDetail; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setDetail((com.ralrora.yay.bean.GameAccountDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is held without updateRegistration, so later changes to the values its getters
     * return do not redraw until setDetail is called again, even with the same instance.
     */
    public void setDetail(@Nullable com.ralrora.yay.bean.GameAccountDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.bean.GameAccountDetailBean getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for field id 0 only; executeBindings never tests that bit and relies on
     * executeBindingsOn for the toolbar.
     */
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and reset under the lock, and the detail texts are rewritten only when
     * bit 0x2 or 0x4 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.ralrora.yay.bean.GameAccountDetailBean detail = mDetail;
        java.lang.String detailLevel = null;
        java.lang.String detailServer = null;
        java.lang.String detailAccount = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // A null detail leaves all three strings null, so the three texts are cleared.
                if (detail != null) {
                    // read detail.level
                    detailLevel = detail.getLevel();
                    // read detail.server
                    detailServer = detail.getServer();
                    // read detail.account
                    detailAccount = detail.getAccount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Account, server and level go to the first, second and third bound text views, in
            // that order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailServer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, detailLevel);
        }
        // The toolbar binding gets its pass on every call, whatever this binding's flags were.
        executeBindingsOn(layoutToolbar);
    }

    @NonNull
    public static FragmentGameAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGameAccountDetailBinding>inflate(inflater, R.layout.fragment_game_account_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGameAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_game_account_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGameAccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a root whose tag is not this layout's tag with RuntimeException, so a view from
     * another layout fails here instead of at a later cast.
     */
    @NonNull
    public static FragmentGameAccountDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_game_account_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGameAccountDetailBinding(bindingComponent, view);
    }
}
