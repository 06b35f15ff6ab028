/*
 * Binds the my-account page layout: a linear root with an included toolbar, the remain, income and
 * coupon image and text views, and six clickable entries. A MyAccountPresenter is supplied through
 * setAccountPresenter or through setVariable with id 4. On rebind, the presenter's
 * myAccountListener field becomes the click listener of every clickable entry, so one listener
 * serves all six. Toolbar changes, presenter changes and full invalidations share one flag word,
 * and every pass also runs the toolbar's bindings. The text views found by id are exposed for
 * callers to fill directly; no text is bound into them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mine.fragment.MyAccountPageFragment;

public class FragmentMyAccountPageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private MyAccountPageFragment.MyAccountPresenter mAccountPresenter;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new presenter and bit 4 a full invalidation; -1 leaves
     * all bits set until the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView ivAccountIncomeTitle;
    @NonNull
    public final ImageView ivAccountRemainTitle;
    @NonNull
    public final RelativeLayout layoutAccountCouponInfo;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAccountCouponTitle;
    @NonNull
    public final TextView tvAccountIncomeDetail;
    @NonNull
    public final TextView tvAccountIncomeTitle;
    @NonNull
    public final TextView tvAccountIncomeToRemain;
    @NonNull
    public final TextView tvAccountIncomeWithdraw;
    @NonNull
    public final TextView tvAccountRemainDetail;
    @NonNull
    public final TextView tvAccountRemainRecharge;
    @NonNull
    public final TextView tvAccountRemainTitle;
    @NonNull
    public final TextView tvMyAccountCoupon;
    @NonNull
    public final TextView tvMyAccountIncomeRemain;
    @NonNull
    public final TextView tvMyAccountRemain;

    static {
        // The toolbar is included under the root at slot 7, between the six entries and the views
        // found by id.
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{7}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_account_remain_title, 8);
        sViewsWithIds.put(R.id.tv_account_remain_title, 9);
        sViewsWithIds.put(R.id.tv_my_account_remain, 10);
        sViewsWithIds.put(R.id.iv_account_income_title, 11);
        sViewsWithIds.put(R.id.tv_account_income_title, 12);
        sViewsWithIds.put(R.id.tv_my_account_income_remain, 13);
        sViewsWithIds.put(R.id.tv_account_coupon_title, 14);
        sViewsWithIds.put(R.id.tv_my_account_coupon, 15);
    }

    public FragmentMyAccountPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included toolbar, which arrives in onFieldChange as local
        // field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivAccountIncomeTitle = (ImageView) bindings[11];
        this.ivAccountRemainTitle = (ImageView) bindings[8];
        this.layoutAccountCouponInfo = (RelativeLayout) bindings[6];
        this.layoutAccountCouponInfo.setTag(null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[7];
        // Links the toolbar binding to this one, so the library routes its rebind requests through
        // this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountCouponTitle = (TextView) bindings[14];
        this.tvAccountIncomeDetail = (TextView) bindings[3];
        this.tvAccountIncomeDetail.setTag(null);
        this.tvAccountIncomeTitle = (TextView) bindings[12];
        this.tvAccountIncomeToRemain = (TextView) bindings[5];
        this.tvAccountIncomeToRemain.setTag(null);
        this.tvAccountIncomeWithdraw = (TextView) bindings[4];
        this.tvAccountIncomeWithdraw.setTag(null);
        this.tvAccountRemainDetail = (TextView) bindings[1];
        this.tvAccountRemainDetail.setTag(null);
        this.tvAccountRemainRecharge = (TextView) bindings[2];
        this.tvAccountRemainRecharge.setTag(null);
        this.tvAccountRemainTitle = (TextView) bindings[9];
        this.tvMyAccountCoupon = (TextView) bindings[15];
        this.tvMyAccountIncomeRemain = (TextView) bindings[13];
        this.tvMyAccountRemain = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which falls inside mask 6 in executeBindings, so the listeners are
            // reapplied; the toolbar is invalidated as well.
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
        // Pending work in the included toolbar also makes this binding report pending work.
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false and leaves the presenter unchanged.
        if (4 == variableId) {
            setAccountPresenter((MyAccountPageFragment.MyAccountPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccountPresenter(@Nullable MyAccountPageFragment.MyAccountPresenter AccountPresenter) {
        // A null presenter is stored as is; the next pass then sets null listeners on all six
        // entries.
        this.mAccountPresenter = AccountPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers using the same id that setVariable accepts, then schedules the pass
        // that applies it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public MyAccountPageFragment.MyAccountPresenter getAccountPresenter() {
        return this.mAccountPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        // Only toolbar field id 0 sets bit 1. That bit lies outside mask 6, so a toolbar change
        // alone reruns the toolbar but leaves the listeners untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are reset under the lock, so changes made during this pass dirty the next
            // pass.
            this.mDirtyFlags = 0;
        }
        MyAccountPageFragment.MyAccountPresenter accountPresenter = this.mAccountPresenter;
        View.OnClickListener accountPresenterMyAccountListener = null;
        // Mask 6 keeps bits 2 and 4. For example, flags 1 (toolbar only) give 0 and skip the
        // listeners, flags 4 (after invalidateAll) give 4 and reapply them, and flags 3 give 2.
        long presenterDirtyFlags = 6 & dirtyFlags;
        // The listener is read only when a rebind of the entries is due and a presenter exists;
        // otherwise it stays null.
        if (!(presenterDirtyFlags == 0 || accountPresenter == null)) {
            accountPresenterMyAccountListener = accountPresenter.myAccountListener;
        }
        // When due, all six entries get the same listener; with no presenter it is null, which
        // clears any earlier listener.
        if (presenterDirtyFlags != 0) {
            this.layoutAccountCouponInfo.setOnClickListener(accountPresenterMyAccountListener);
            this.tvAccountIncomeDetail.setOnClickListener(accountPresenterMyAccountListener);
            this.tvAccountIncomeToRemain.setOnClickListener(accountPresenterMyAccountListener);
            this.tvAccountIncomeWithdraw.setOnClickListener(accountPresenterMyAccountListener);
            this.tvAccountRemainDetail.setOnClickListener(accountPresenterMyAccountListener);
            this.tvAccountRemainRecharge.setOnClickListener(accountPresenterMyAccountListener);
        }
        // The toolbar's bindings run on every pass, whatever the flags, after this layout's own.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentMyAccountPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyAccountPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, DataBindingUtil also adds the inflated view to root.
        return (FragmentMyAccountPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_account_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyAccountPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyAccountPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_my_account_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyAccountPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyAccountPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws.
        if ("layout/fragment_my_account_page_0".equals(view.getTag())) {
            return new FragmentMyAccountPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
