/*
 * Binds a layout that shows contact details from a customer bean and contains an included toolbar.
 * setCustomer stores the bean, sets dirty bit 4 and requests a rebind. executeBindings reads the
 * phone and QQ values from it into two text views and then runs the toolbar's bindings. The
 * text-utility variable is only stored and read back. Instances come from the inflate and bind
 * factories, which check the root view's layout tag.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.CustomerServiceBean;

public class FragmentCustomerServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found by id through sViewsWithIds; no bound value is written to it.
     */
    @NonNull
    public final LinearLayout layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @Nullable
    private CustomerServiceBean mCustomer;
    /**
     * Held only for getText; no pass reads it.
     */
    @Nullable
    private TextUtils mText;
    /**
     * Pending-work bits: 1 toolbar, 4 customer, 8 full refresh. The value starts at -1 until the
     * constructor's invalidateAll sets it to 8. Every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAboutUsVersion;
    @NonNull
    public final TextView tvCooperationQq;
    @NonNull
    public final TextView tvQqAuth;

    static {
        // Six slots: bound views 0 to 2, the toolbar include in slot 3 under the root, and
        // id-located views in slots 4 and 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{3}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.tv_about_us_version, 5);
    }

    /**
     * The single observable slot passed to super is local id 0, which onFieldChange treats as the
     * toolbar.
     */
    public FragmentCustomerServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutContent = (LinearLayout) bindings[4];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[3];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAboutUsVersion = (TextView) bindings[5];
        this.tvCooperationQq = (TextView) bindings[2];
        this.tvCooperationQq.setTag(null);
        this.tvQqAuth = (TextView) bindings[1];
        this.tvQqAuth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 8 is part of mask 12 in executeBindings, so a full refresh rewrites both text views and
     * invalidates the toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setText((TextUtils) variable);
        } else if (21 != variableId) {
            variableSet = false;
        } else {
            setCustomer((CustomerServiceBean) variable);
        }
        return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so assigning it never
     * updates the view.
     */
    public void setText(@Nullable TextUtils Text) {
        this.mText = Text;
    }

    @Nullable
    public TextUtils getText() {
        return this.mText;
    }

    /**
     * The bean is not registered for change notifications, so changes made inside it show only
     * after setCustomer is called again or after a full refresh.
     */
    public void setCustomer(@Nullable CustomerServiceBean Customer) {
        this.mCustomer = Customer;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public CustomerServiceBean getCustomer() {
        return this.mCustomer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only fieldId 0 sets bit 1; other property ids return false. No mask in executeBindings
        // tests bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so bits set during this pass are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CustomerServiceBean customer = this.mCustomer;
        String qq = null;
        String phone = null;
        // Mask 12 is bit 4 plus bit 8. For example, after setCustomer the bits are 4 and 12 & 4 =
        // 4, so both values are read; a null customer leaves both null.
        if (!((12 & dirtyFlags) == 0 || customer == null)) {
            phone = customer.getPhone();
            qq = customer.getQq();
        }
        // The QQ value goes to tvCooperationQq and the phone value to tvQqAuth; null values clear
        // both texts.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCooperationQq, qq);
            TextViewBindingAdapter.setText(this.tvQqAuth, phone);
        }
        // Runs the toolbar's own pending bindings on every pass.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCustomerServiceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_customer_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.fragment_customer_service, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomerServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws a RuntimeException that names the tag it found.
        if ("layout/fragment_customer_service_0".equals(view.getTag())) {
            return new FragmentCustomerServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
