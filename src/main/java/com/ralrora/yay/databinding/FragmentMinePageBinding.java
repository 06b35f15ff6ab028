/*
 * Binds the mine page layout, which has a scroll view root holding six clickable rows, a header
 * view and an order count text. Callers supply a MineCenterViewModel as presenter, either directly
 * or through setVariable with id 54. Supplying one sets a dirty bit and requests a rebind.
 * executeBindings then installs that presenter as the click listener on all six rows, so it must
 * implement View.OnClickListener. The header and count views are exposed for direct use and
 * receive no bound values.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mine.viewmodel.MineCenterViewModel;
import com.ralrora.yay.view.MineHeaderLayout;

public class FragmentMinePageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MineHeaderLayout layoutMineHeader;
    @NonNull
    public final RelativeLayout layoutMyDistribute;
    @NonNull
    public final RelativeLayout layoutMyGameAccount;
    @NonNull
    public final RelativeLayout layoutMyGrade;
    @NonNull
    public final RelativeLayout layoutOrderCenter;
    @NonNull
    public final RelativeLayout layoutSuperLayout;
    @NonNull
    public final RelativeLayout layoutSuperOrderLayout;
    /**
     * Bit 1 marks a new presenter and bit 2 a full invalidation; -1 keeps every bit set until the
     * first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private MineCenterViewModel mPresenter;
    @NonNull
    public final TextView tvOrderCount;

    static {
        sViewsWithIds.put(R.id.layout_mine_header, 7);
        sViewsWithIds.put(R.id.tv_order_count, 8);
    }

    public FragmentMinePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root, 1 to 6 the six rows and 7 and 8 the views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutMineHeader = (MineHeaderLayout) bindings[7];
        this.layoutMyDistribute = (RelativeLayout) bindings[5];
        this.layoutMyDistribute.setTag(null);
        this.layoutMyGameAccount = (RelativeLayout) bindings[6];
        this.layoutMyGameAccount.setTag(null);
        this.layoutMyGrade = (RelativeLayout) bindings[4];
        this.layoutMyGrade.setTag(null);
        this.layoutOrderCenter = (RelativeLayout) bindings[3];
        this.layoutOrderCenter.setTag(null);
        this.layoutSuperLayout = (RelativeLayout) bindings[1];
        this.layoutSuperLayout.setTag(null);
        this.layoutSuperOrderLayout = (RelativeLayout) bindings[2];
        this.layoutSuperOrderLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderCount = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 and drops any pending presenter bit; mask 3 in executeBindings
            // covers both, so the listeners are still reapplied.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the invalidation set in the
            // constructor.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 54 is the only variable id this binding handles; for any other id the value is ignored
        // and false tells the caller it was not applied.
        if (54 == variableId) {
            setPresenter((MineCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable MineCenterViewModel Presenter) {
        // Stored even when null; the next pass then installs null, which clears the click listener
        // on all six rows.
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers using the same id that setVariable accepts, then schedules the rebind
        // that applies the presenter.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public MineCenterViewModel getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a presenter set during this pass
            // dirties the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so all six rows get the same presenter even if it is replaced mid-pass.
        MineCenterViewModel presenter = this.mPresenter;
        // Mask 3 covers bit 1 (new presenter) and bit 2 (full invalidation). For example,
        // setPresenter on a fresh binding gives flags 2|1=3 and the listeners are set once. With
        // neither bit set, nothing changes.
        if ((3 & dirtyFlags) != 0) {
            this.layoutMyDistribute.setOnClickListener(presenter);
            this.layoutMyGameAccount.setOnClickListener(presenter);
            this.layoutMyGrade.setOnClickListener(presenter);
            this.layoutOrderCenter.setOnClickListener(presenter);
            this.layoutSuperLayout.setOnClickListener(presenter);
            this.layoutSuperOrderLayout.setOnClickListener(presenter);
        }
    }

    @NonNull
    public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, DataBindingUtil adds the inflated view to root as well as
        // building the binding.
        return (FragmentMinePageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_mine_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMinePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMinePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws.
        if ("layout/fragment_mine_page_0".equals(view.getTag())) {
            return new FragmentMinePageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
