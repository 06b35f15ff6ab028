/*
 * Binds the fragment_recharge_remain layout to a RechargeMyRemainFragment.RechargeRemainPresenter.
 * The constructor maps fifteen slots into view fields, setRechargePresenter stores the presenter
 * and marks it dirty, and executeBindings copies the presenter's reChargeRemainListener onto ten
 * views. mDirtyFlags uses three bits: 1 for a toolbar change, 2 for a new presenter and 4 for a
 * full invalidation. The presenter bit and the full bit both trigger the listener pass, while a
 * toolbar-only change just forwards to the included toolbar binding. The listener is read once per
 * pass, so the views keep whatever listener the presenter held at that moment.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mine.fragment.RechargeMyRemainFragment;

public class FragmentRechargeRemainBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbRechargeFive;
    @NonNull
    public final CheckBox cbRechargeFour;
    @NonNull
    public final CheckBox cbRechargeOne;
    @NonNull
    public final CheckBox cbRechargeSix;
    @NonNull
    public final CheckBox cbRechargeThree;
    @NonNull
    public final CheckBox cbRechargeTwo;
    @NonNull
    public final EditText etRechargeOtherSum;
    @NonNull
    public final ImageView ivWeixinPayOrder;
    @NonNull
    public final ImageView ivZhifubaoPayOrder;
    @NonNull
    public final RelativeLayout layoutRechargeWeixinPay;
    @NonNull
    public final RelativeLayout layoutRechargeZhifubaoPay;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @Nullable
    private RechargeMyRemainFragment.RechargeRemainPresenter mRechargePresenter;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tvRemainRecharge;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes the toolbar layout into slot 11 of a fifteen-slot array. Slots 1 to 10
        // hold the tagged views that later receive the click listener.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{11}, new int[]{R.layout.toolbar_template_layout});
        // textView3 and the two pay-order images are found only by id, so they land in slots 12 to
        // 14 and are never given a listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.iv_weixin_pay_order, 13);
        sViewsWithIds.put(R.id.iv_zhifubao_pay_order, 14);
    }

    public FragmentRechargeRemainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field is reserved: the toolbar, at local field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cbRechargeFive = (CheckBox) bindings[5];
        // Each tagged view has its marker tag cleared once captured. The id-only views in slots 12
        // to 14 are left as they are.
        this.cbRechargeFive.setTag(null);
        this.cbRechargeFour = (CheckBox) bindings[4];
        this.cbRechargeFour.setTag(null);
        this.cbRechargeOne = (CheckBox) bindings[1];
        this.cbRechargeOne.setTag(null);
        this.cbRechargeSix = (CheckBox) bindings[6];
        this.cbRechargeSix.setTag(null);
        this.cbRechargeThree = (CheckBox) bindings[3];
        this.cbRechargeThree.setTag(null);
        this.cbRechargeTwo = (CheckBox) bindings[2];
        this.cbRechargeTwo.setTag(null);
        this.etRechargeOtherSum = (EditText) bindings[7];
        this.etRechargeOtherSum.setTag(null);
        this.ivWeixinPayOrder = (ImageView) bindings[13];
        this.ivZhifubaoPayOrder = (ImageView) bindings[14];
        this.layoutRechargeWeixinPay = (RelativeLayout) bindings[8];
        this.layoutRechargeWeixinPay.setTag(null);
        this.layoutRechargeZhifubaoPay = (RelativeLayout) bindings[9];
        this.layoutRechargeZhifubaoPay.setTag(null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[11];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3 = (TextView) bindings[12];
        this.tvRemainRecharge = (TextView) bindings[10];
        this.tvRemainRecharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit. It falls inside mask 6, so the next pass reattaches
            // the listener to every bound view.
            this.mDirtyFlags = 4;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 62 is the only variable id handled here. Any other id returns false and leaves the stored
     * presenter unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setRechargePresenter((RechargeMyRemainFragment.RechargeRemainPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before bit 2 is set under the lock, so a pass that reads the flag also
     * sees the new presenter. Null is accepted; the next pass then sets a null listener on all ten
     * views.
     */
    public void setRechargePresenter(@Nullable RechargeMyRemainFragment.RechargeRemainPresenter RechargePresenter) {
        this.mRechargePresenter = RechargePresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers of property 62 are notified, and the rebind is scheduled rather than run
        // immediately.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public RechargeMyRemainFragment.RechargeRemainPresenter getRechargePresenter() {
        return this.mRechargePresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-toolbar change (fieldId 0) sets bit 1. Because 1 & 6 is 0, the pass that follows
     * skips the listener block and only rebinds the toolbar.
     */
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under one lock, so a presenter set during the pass leaves
        // bit 2 for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RechargeMyRemainFragment.RechargeRemainPresenter recharePresenter = this.mRechargePresenter;
        View.OnClickListener onClickListener = null;
        // Worked case: after construction the flags are 4, and setting a presenter makes them 6. 6
        // & 6 is non-zero, so the presenter's reChargeRemainListener is read. With a null
        // presenter the listener stays null.
        if ((dirtyFlags & 6) != 0 && recharePresenter != null) {
            onClickListener = recharePresenter.reChargeRemainListener;
        }
        // The same mask gates the setters, so a toolbar-only pass leaves the existing listeners
        // untouched. Otherwise all ten views receive the same listener instance, or null.
        if ((dirtyFlags & 6) != 0) {
            this.cbRechargeFive.setOnClickListener(onClickListener);
            this.cbRechargeFour.setOnClickListener(onClickListener);
            this.cbRechargeOne.setOnClickListener(onClickListener);
            this.cbRechargeSix.setOnClickListener(onClickListener);
            this.cbRechargeThree.setOnClickListener(onClickListener);
            this.cbRechargeTwo.setOnClickListener(onClickListener);
            this.etRechargeOtherSum.setOnClickListener(onClickListener);
            this.layoutRechargeWeixinPay.setOnClickListener(onClickListener);
            this.layoutRechargeZhifubaoPay.setOnClickListener(onClickListener);
            this.tvRemainRecharge.setOnClickListener(onClickListener);
        }
        // The toolbar runs its pending bindings on every pass, whichever bits were set.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentRechargeRemainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargeRemainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRechargeRemainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_remain, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRechargeRemainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargeRemainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_recharge_remain, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRechargeRemainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRechargeRemainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's marker, null included, makes bind throw
        // RuntimeException showing the tag found.
        if ("layout/fragment_recharge_remain_0".equals(view.getTag())) {
            return new FragmentRechargeRemainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
