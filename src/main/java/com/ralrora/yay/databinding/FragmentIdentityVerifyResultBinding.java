/*
 * Binds the identity-verify result layout to an IdentityVerifyResultBean and shows at most one of
 * its success, failed and waiting panels, depending on the bean's status. setResult stores the
 * bean, sets dirty bit 0x2 and schedules a rebind. executeBindings then reads getStatus and
 * switches the three panels between View.VISIBLE (0) and View.GONE (8). The toolbar include is a
 * contained binding that shares invalidation, pending checks and rebinding with this one. Dirty
 * bits follow the scheme 0x1 toolbar, 0x2 result and 0x4 full refresh. They are set under the
 * instance lock and cleared by executeBindings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.IdentityVerifyResultBean;

public class FragmentIdentityVerifyResultBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivIdentityVerifyResultPayWay;
    @NonNull
    public final LinearLayout layoutIdentityVerifyResultFail;
    @NonNull
    public final LinearLayout layoutIdentityVerifyResultSuccess;
    @NonNull
    public final LinearLayout layoutIdentityVerifyResultWaiting;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private IdentityVerifyResultBean mResult;
    private long mDirtyFlags;
    @NonNull
    public final TextView tvIdentityVerifyAccount;
    @NonNull
    public final TextView tvIdentityVerifyCardNum;
    @NonNull
    public final TextView tvIdentityVerifyName;
    @NonNull
    public final TextView tvIdentityVerifyReverify;
    @NonNull
    public final TextView tvIdentityVerifyUserName;

    public FragmentIdentityVerifyResultBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 registers one observed field, the toolbar binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Eleven slots are filled: 0 is the root, 1 to 3 are the success, waiting and fail panels,
        // 4 is the toolbar include, and 5 to 10 are the name, user name, card number, pay-way
        // image, account and reverify views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, FragmentIdentityVerifyResultBinding.sIncludes, FragmentIdentityVerifyResultBinding.sViewsWithIds);
        // Slots 5 to 10 are found by resource id, so their tags are not cleared. In this class,
        // executeBindings never sets their content; only the three panels are updated.
        this.ivIdentityVerifyResultPayWay = (ImageView) bindings[8];
        this.layoutIdentityVerifyResultFail = (LinearLayout) bindings[3];
        this.layoutIdentityVerifyResultFail.setTag((Object) null);
        this.layoutIdentityVerifyResultSuccess = (LinearLayout) bindings[1];
        this.layoutIdentityVerifyResultSuccess.setTag((Object) null);
        this.layoutIdentityVerifyResultWaiting = (LinearLayout) bindings[2];
        this.layoutIdentityVerifyResultWaiting.setTag((Object) null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[4];
        // Registering the toolbar as contained routes its changes back through onFieldChange.
        this.setContainedBinding((ViewDataBinding) this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvIdentityVerifyAccount = (TextView) bindings[9];
        this.tvIdentityVerifyCardNum = (TextView) bindings[7];
        this.tvIdentityVerifyName = (TextView) bindings[5];
        this.tvIdentityVerifyReverify = (TextView) bindings[10];
        this.tvIdentityVerifyUserName = (TextView) bindings[6];
        this.setRootTag(root);
        // The first pass runs with flag 4. With no result set yet, the status stays 0 and the
        // waiting panel is shown.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops any pending 0x1 toolbar bit; the toolbar is invalidated separately
            // on the next line.
            this.mDirtyFlags = 4L;
        }
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // True if either this binding or the toolbar still has work to run.
        if (!this.layoutToolbar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 65 is accepted. Any other id returns false and leaves the result
        // unchanged.
        if (65 == variableId) {
            this.setResult((IdentityVerifyResultBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResult(@Nullable final IdentityVerifyResultBean Result) {
        // A null result is allowed; executeBindings then keeps the status at its default of 0.
        this.mResult = Result;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(65);
        // Views are not touched here; the panel visibility changes in the next executeBindings.
        super.requestRebind();
    }

    @Nullable
    public IdentityVerifyResultBean getResult() {
        return this.mResult;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeLayoutToolbar(final ToolbarTemplateLayoutBinding LayoutToolbar, final int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets bit 0x1 and returns true so a rebind is scheduled.
            // Other field ids are ignored.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setResult that arrives during
            // this pass sets new bits and triggers another run.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean resultIsFailed = false;
        boolean resultIsSucceed = false;
        // The default of 0 is used when mResult is null, so a missing bean is treated like a
        // processing one and the waiting panel shows.
        int resultStatus = 0;
        boolean resultIsProcessing = false;
        final IdentityVerifyResultBean mResult = this.mResult;
        int layoutIdentityVerifyResultFailVISIBLEGONE = 0;
        int layoutIdentityVerifyResultSuccessVISIBLEGONE = 0;
        int layoutIdentityVerifyResultWaitingVISIBLEGONE = 0;
        // Runs when the result changed (0x2) or after invalidateAll (0x4). A toolbar-only change
        // leaves the panels as they were.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            if (mResult != null) {
                resultStatus = mResult.getStatus();
            }
            // Status 1, -1 and 0 each show their own panel; the others are hidden
            resultIsSucceed = (resultStatus == 1);
            resultIsFailed = (resultStatus == -1);
            resultIsProcessing = (resultStatus == 0);
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                if (resultIsSucceed) {
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                if (resultIsFailed) {
                    mDirtyFlags |= 0x100L;
                } else {
                    mDirtyFlags |= 0x80L;
                }
            }
            if ((mDirtyFlags & 0x6L) != 0x0L) {
                if (resultIsProcessing) {
                    mDirtyFlags |= 0x40L;
                } else {
                    mDirtyFlags |= 0x20L;
                }
            }
            // For status -1 this gives success 8, fail 0 and waiting 8. For a status such as 2,
            // all three are 8 and no panel is visible.
            layoutIdentityVerifyResultSuccessVISIBLEGONE = resultIsSucceed ? 0 : 8;
            layoutIdentityVerifyResultFailVISIBLEGONE = (resultIsFailed ? 0 : 8);
            layoutIdentityVerifyResultWaitingVISIBLEGONE = (resultIsProcessing ? 0 : 8);
        }
        // Visibility is applied under the same mask that computed it, so all three panels are
        // updated together.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.layoutIdentityVerifyResultFail.setVisibility(layoutIdentityVerifyResultFailVISIBLEGONE);
            this.layoutIdentityVerifyResultSuccess.setVisibility(layoutIdentityVerifyResultSuccessVISIBLEGONE);
            this.layoutIdentityVerifyResultWaiting.setVisibility(layoutIdentityVerifyResultWaitingVISIBLEGONE);
        }
        // The toolbar's own bindings run after the panels are set.
        this.executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentIdentityVerifyResultBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdentityVerifyResultBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentIdentityVerifyResultBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_identity_verify_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIdentityVerifyResultBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdentityVerifyResultBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_identity_verify_result, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIdentityVerifyResultBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdentityVerifyResultBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other tag, or none, throws the
        // RuntimeException below.
        if ("layout/fragment_identity_verify_result_0".equals(view.getTag())) {
            return new FragmentIdentityVerifyResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Sized to the eleven slots. setIncludes records that the root, view 0, holds the
        // toolbar_template_layout include at slot 4.
        sIncludes = new IncludedLayouts(11);
        FragmentIdentityVerifyResultBinding.sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{4}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        // Each resource id is mapped to the slot the constructor reads it from, in the range 5 to
        // 10.
        FragmentIdentityVerifyResultBinding.sViewsWithIds.put(R.id.tv_identity_verify_name, 5);
        FragmentIdentityVerifyResultBinding.sViewsWithIds.put(R.id.tv_identity_verify_user_name, 6);
        FragmentIdentityVerifyResultBinding.sViewsWithIds.put(R.id.tv_identity_verify_card_num, 7);
        FragmentIdentityVerifyResultBinding.sViewsWithIds.put(R.id.iv_identity_verify_result_pay_way, 8);
        FragmentIdentityVerifyResultBinding.sViewsWithIds.put(R.id.tv_identity_verify_account, 9);
        FragmentIdentityVerifyResultBinding.sViewsWithIds.put(R.id.tv_identity_verify_reverify, 10);
    }
}
