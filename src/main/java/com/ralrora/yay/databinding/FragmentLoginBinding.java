/*
 * Binds the login layout to a LoginViewModel by giving the skip-login and login text views the
 * model's onClickListener. The phone, captcha, get-captcha and third-party login views are exposed
 * only as fields for the caller to use. setModel sets bit 0x1 and invalidateAll sets bit 0x2, each
 * scheduling a rebind. executeBindings applies the listener when either bit is set. Instances come
 * from the static inflate and bind methods, which end in the tag-checked constructor.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentLoginBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no expressions, so they are mapped by id to slots 3 to 6.
        // The root and the two bound text views fill slots 0 to 2 through their binding tags.
        sViewsWithIds.put(com.ralrora.yay.R.id.et_user_mobile_phone, 3);
        sViewsWithIds.put(com.ralrora.yay.R.id.et_user_captcha, 4);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_get_captcha, 5);
        sViewsWithIds.put(com.ralrora.yay.R.id.layout_third_login, 6);
    }
    // views
    @NonNull
    public final android.widget.EditText etUserCaptcha;
    @NonNull
    public final android.widget.EditText etUserMobilePhone;
    @NonNull
    public final com.ralrora.yay.view.ThirdLoginLayout layoutThirdLogin;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvGetCaptcha;
    @NonNull
    public final android.widget.TextView tvSkipLogin;
    @NonNull
    public final android.widget.TextView tvUserLogin;
    // variables
    @Nullable
    private com.ralrora.yay.ui.login.viewmodel.LoginViewModel mModel;

    public FragmentLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the listener is read as a plain field of the model, so nothing
        // watches it for later changes.
        super(bindingComponent, root, 0);
        // Seven slots, 0 through 6, one for each view assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etUserCaptcha = (android.widget.EditText) bindings[4];
        this.etUserMobilePhone = (android.widget.EditText) bindings[3];
        this.layoutThirdLogin = (com.ralrora.yay.view.ThirdLoginLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCaptcha = (android.widget.TextView) bindings[5];
        this.tvSkipLogin = (android.widget.TextView) bindings[1];
        // Tags on the bound views are cleared after mapping, since their listeners are set from
        // executeBindings.
        this.tvSkipLogin.setTag(null);
        this.tvUserLogin = (android.widget.TextView) bindings[2];
        this.tvUserLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so the next pass sets the listener even when no model
            // was given.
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
        // Only the model id is accepted; any other id returns false.
        if (com.ralrora.yay.BR.model == variableId) {
            setModel((com.ralrora.yay.ui.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.ralrora.yay.ui.login.viewmodel.LoginViewModel Model) {
        // A null model is accepted; the next pass then sets a null listener on both text views,
        // removing their click handling.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralrora.yay.BR.model);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.ui.login.viewmodel.LoginViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock leaves bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener modelOnClickListener = null;
        com.ralrora.yay.ui.login.viewmodel.LoginViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // Read once per pass; a later replacement of model.onClickListener is only applied
                // after another setModel or invalidateAll.
                modelOnClickListener = model.onClickListener;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both text views receive the same listener instance.
            this.tvSkipLogin.setOnClickListener(modelOnClickListener);
            this.tvUserLogin.setOnClickListener(modelOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds the binding from
        // the result.
        return android.databinding.DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root in bind.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_login, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name the login layout, throwing a RuntimeException
        // that includes the tag found.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
