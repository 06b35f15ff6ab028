/*
 * Wraps the inflated login dialog layout, exposing its views as fields and giving tvSkipLogin and
 * tvUserLogin the click listener held by a LoginDialogViewModel. The static inflate and bind
 * methods build an instance. The constructor maps the views into an eight-slot array and marks
 * everything dirty. setModel stores the model, sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the dirty bits under the object lock, and reapplies the
 * listener only when the model bit or the full-invalidate bit is set.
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
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.login.viewmodel.LoginDialogViewModel;
import com.ralrora.yay.view.person.ThirdDialogLoginLayout;
import com.zhy.android.percent.support.PercentLinearLayout;

public class DialogFragmentLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 3–7 of the array built in the constructor; slots 0–2 are not
     * listed here and are located by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etUserCaptcha;
    @NonNull
    public final EditText etUserMobilePhone;
    @NonNull
    public final ThirdDialogLoginLayout layoutThirdLogin;
    @NonNull
    public final View line1;
    @NonNull
    private final PercentLinearLayout layoutRoot;
    @NonNull
    public final TextView tvGetCaptcha;
    @NonNull
    public final TextView tvSkipLogin;
    @NonNull
    public final TextView tvUserLogin;
    @Nullable
    private LoginDialogViewModel mModel;
    /**
     * Dirty bits: 1 means the model changed, 2 means everything must be rebound, and zero means no
     * pending work.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_user_mobile_phone, 3);
        sViewsWithIds.put(R.id.et_user_captcha, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tv_get_captcha, 6);
        sViewsWithIds.put(R.id.layout_third_login, 7);
    }

    public DialogFragmentLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots cover the root plus the seven views read below; a view of the wrong type in
        // the layout fails at these casts.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etUserCaptcha = (EditText) bindings[4];
        this.etUserMobilePhone = (EditText) bindings[3];
        this.layoutThirdLogin = (ThirdDialogLoginLayout) bindings[7];
        this.line1 = (View) bindings[5];
        this.layoutRoot = (PercentLinearLayout) bindings[0];
        // The root and both click targets were located by tag, and each of those tags is cleared
        // once its field is set.
        this.layoutRoot.setTag(null);
        this.tvGetCaptcha = (TextView) bindings[6];
        this.tvSkipLogin = (TextView) bindings[1];
        this.tvSkipLogin.setTag(null);
        this.tvUserLogin = (TextView) bindings[2];
        this.tvUserLogin.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with the full-invalidate bit and schedules the first pass, so
        // the listeners are applied even if no model is ever set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 39 is accepted, and its value is cast to LoginDialogViewModel, so a value of
        // another type throws ClassCastException; any other id returns false to report it was not
        // handled.
        if (39 == variableId) {
            this.setModel((LoginDialogViewModel) variable);
            return variableSet;
        } else {
            return false;
        }
    }

    public void setModel(@Nullable LoginDialogViewModel model) {
        // The field is written before the lock is taken; the dirty bit set under the lock is what
        // makes the next executeBindings pick up the new value.
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public LoginDialogViewModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setModel that arrives while
            // this runs sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginDialogViewModel model = this.mModel;
        View.OnClickListener modelOnClickListener = null;
        // Mask 3 combines the model bit and the full-invalidate bit: after construction the flags
        // are 2, and 2 & 3 = 2, so the listeners are set.
        long modelDirty = dirtyFlags & 3L;
        if (modelDirty != 0L && model != null) {
            modelOnClickListener = model.onClickListener;
        }

        // With a null model the listener stays null, which removes any earlier click listener from
        // both views.
        if (modelDirty != 0L) {
            this.tvSkipLogin.setOnClickListener(modelOnClickListener);
            this.tvUserLogin.setOnClickListener(modelOnClickListener);
        }

    }

    @NonNull
    public static DialogFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to the optional parent.
        return (DialogFragmentLoginBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.dialog_fragment_login, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, including one with a null
        // tag, throws instead of being bound.
        if (!"layout/dialog_fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogFragmentLoginBinding(bindingComponent, view);
        }
    }
}
