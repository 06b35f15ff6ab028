/*
 * Binds the fragment_bind_mobile layout: two EditTexts, a captcha TextView, a divider and
 * tvUserBind. It wires the click listener of a BindMobileViewModel to tvUserBind. Setting the
 * model sets a dirty bit and asks for a rebind. executeBindings copies and clears the bits under
 * the instance lock and assigns the model's listener when a new model or a full invalidation is
 * pending. The included toolbar binding is attached in the constructor, invalidated together with
 * this one, and rebound at the end of each pass.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.login.viewmodel.BindMobileViewModel;
import com.zhy.android.percent.support.PercentLinearLayout;

public class FragmentBindMobileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: the root at 0, tvUserBind at 1, the toolbar include at 2, and the
        // views found by id at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{2}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_user_mobile_phone, 3);
        sViewsWithIds.put(R.id.et_user_captcha, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tv_get_captcha, 6);
    }

    @NonNull
    public final EditText etUserCaptcha;
    @NonNull
    public final EditText etUserMobilePhone;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final View line1;
    @NonNull
    private final PercentLinearLayout mboundView0;

    @NonNull
    public final TextView tvGetCaptcha;
    @NonNull
    public final TextView tvUserBind;
    /**
     * Dirty bits: 0x1 means the toolbar changed, 0x2 the model was set, and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private BindMobileViewModel mModel;

    public FragmentBindMobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etUserCaptcha = (android.widget.EditText) bindings[4];
        this.etUserMobilePhone = (android.widget.EditText) bindings[3];
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[2];
        setContainedBinding(this.layoutToolbar);
        this.line1 = (android.view.View) bindings[5];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCaptcha = (android.widget.TextView) bindings[6];
        // Only tvUserBind and the root carry bindings, so only their tags are cleared; the
        // EditTexts, the divider and tvGetCaptcha are plain references.
        this.tvUserBind = (android.widget.TextView) bindings[1];
        this.tvUserBind.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x4, which is enough to pass the 0x6 check in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 39 is accepted, the same id that setModel notifies; any other id changes nothing
        // and returns false.
        if (39 == variableId) {
            setModel((BindMobileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable BindMobileViewModel model) {
        // Null is accepted; the next pass then sets a null listener on tvUserBind.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public BindMobileViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 lies outside the 0x6 mask, so a toolbar change alone reruns only the
                // toolbar's bindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindMobileViewModel model = mModel;
        android.view.View.OnClickListener modelOnClickListener = null;

        // Example: setModel sets 0x2, and 0x2 & 0x6 is 2, so the listener is read. With only 0x1
        // set the result is 0, and tvUserBind keeps its current listener.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the listener null, which removes any earlier listener from
                // tvUserBind.
                if (model != null) {
                    // read model.onClickListener
                    modelOnClickListener = model.onClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvUserBind is the only view given a listener here; tvGetCaptcha is not wired by this
            // binding.
            this.tvUserBind.setOnClickListener(modelOnClickListener);
        }
        // The toolbar is rebound on every pass, whatever the local flags.
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentBindMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBindMobileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_bind_mobile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBindMobileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindMobileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_bind_mobile, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBindMobileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindMobileBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_bind_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBindMobileBinding(bindingComponent, view);
    }
}
