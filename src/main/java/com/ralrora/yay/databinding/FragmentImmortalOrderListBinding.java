/*
 * Connects the order-list layout, a SmartRefreshLayout wrapping a RecyclerView, to an
 * ImmortalOrderListViewModel. It pushes three ObservableBoolean flags from the model's viewStyle
 * into the refresh layout through BaseBindingAdapter. Setting the model, or a change reported by
 * one of the observed booleans, only ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads just the affected
 * booleans and re-registers their observers. Instances come from the static inflate and bind
 * methods, which all end in the tag-checked constructor.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentImmortalOrderListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is located by id, at slot 1; the root refresh layout fills slot 0
        // through its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.yay.R.id.rv_immortal_order_list, 1);
    }
    // views
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImmortalOrderList;
    // variables
    @Nullable
    private com.ralrora.yay.ui.mine.viewmodel.ImmortalOrderListViewModel mOrderList;

    public FragmentImmortalOrderListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 reserves one observer slot per ObservableBoolean, matching local field ids 0
        // to 2 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Builds a two-element array: slot 0 is the root refresh layout, slot 1 the RecyclerView
        // found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the tag read during mapping, since this view's state is set from executeBindings.
        this.refreshLayout.setTag(null);
        this.rvImmortalOrderList = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // Marks everything dirty, so the first scheduled pass applies all three states even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces any earlier bits. 0x10 lies in every mask
            // executeBindings tests (0x19, 0x1a, 0x1c, 0x1f), so all three adapter calls run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a pass is still owed; executeBindings resets the field to zero.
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
        // Only the orderList id is accepted; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (com.ralrora.yay.BR.orderList == variableId) {
            setOrderList((com.ralrora.yay.ui.mine.viewmodel.ImmortalOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderList(@Nullable com.ralrora.yay.ui.mine.viewmodel.ImmortalOrderListViewModel OrderList) {
        // A null model is allowed; the next pass then treats all three booleans as false and
        // unregisters their observers.
        this.mOrderList = OrderList;
        synchronized(this) {
            // Bit 0x8 is inside all three masks, so a new model refreshes every state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ralrora.yay.BR.orderList);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.ui.mine.viewmodel.ImmortalOrderListViewModel getOrderList() {
        return mOrderList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isRefreshing, 1 for
        // isLoadMoreComplete, 2 for isLoadMoreEnable. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderListViewStyleIsRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOrderListViewStyleIsLoadMoreComplete((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOrderListViewStyleIsLoadMoreEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderListViewStyleIsRefreshing(android.databinding.ObservableBoolean OrderListViewStyleIsRefreshing, int fieldId) {
        // ObservableBoolean reports changes with the catch-all BR._all id, so only that id sets
        // bit 0x1. Returning true tells the base class a rebind is needed.
        if (fieldId == com.ralrora.yay.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderListViewStyleIsLoadMoreComplete(android.databinding.ObservableBoolean OrderListViewStyleIsLoadMoreComplete, int fieldId) {
        // Same rule for slot 1, setting bit 0x2.
        if (fieldId == com.ralrora.yay.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderListViewStyleIsLoadMoreEnable(android.databinding.ObservableBoolean OrderListViewStyleIsLoadMoreEnable, int fieldId) {
        // Same rule for slot 2, setting bit 0x4.
        if (fieldId == com.ralrora.yay.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.yay.ui.mine.viewmodel.ImmortalOrderListViewModel orderList = mOrderList;
        com.ralrora.yay.base.BaseListViewModel.ViewStyle orderListViewStyle = null;
        android.databinding.ObservableBoolean orderListViewStyleIsRefreshing = null;
        boolean orderListViewStyleIsRefreshingGet = false;
        android.databinding.ObservableBoolean orderListViewStyleIsLoadMoreComplete = null;
        boolean orderListViewStyleIsLoadMoreCompleteGet = false;
        android.databinding.ObservableBoolean orderListViewStyleIsLoadMoreEnable = null;
        boolean orderListViewStyleIsLoadMoreEnableGet = false;

        // 0x1f covers every bit, so the model and its viewStyle are read whenever anything is
        // dirty. With a null model or viewStyle, each boolean stays false.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (orderList != null) {
                orderListViewStyle = orderList.viewStyle;
            }
            // Example: if only isLoadMoreComplete changed, dirtyFlags is 0x2. This test and the
            // 0x1c test fail, and only the 0x1a branch re-reads its value.
            if ((dirtyFlags & 0x19L) != 0) {
                if (orderListViewStyle != null) {
                    orderListViewStyleIsRefreshing = orderListViewStyle.isRefreshing;
                }
                // Moves slot 0's observer onto the current observable, dropping any replaced one;
                // a null observable leaves the slot unobserved.
                updateRegistration(0, orderListViewStyleIsRefreshing);
                if (orderListViewStyleIsRefreshing != null) {
                    orderListViewStyleIsRefreshingGet = orderListViewStyleIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (orderListViewStyle != null) {
                    orderListViewStyleIsLoadMoreComplete = orderListViewStyle.isLoadMoreComplete;
                }
                updateRegistration(1, orderListViewStyleIsLoadMoreComplete);
                if (orderListViewStyleIsLoadMoreComplete != null) {
                    orderListViewStyleIsLoadMoreCompleteGet = orderListViewStyleIsLoadMoreComplete.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (orderListViewStyle != null) {
                    orderListViewStyleIsLoadMoreEnable = orderListViewStyle.isLoadMoreEnable;
                }
                updateRegistration(2, orderListViewStyleIsLoadMoreEnable);
                if (orderListViewStyleIsLoadMoreEnable != null) {
                    orderListViewStyleIsLoadMoreEnableGet = orderListViewStyleIsLoadMoreEnable.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Guarded by the same mask as the read above, so each adapter call happens only when
            // its own value was recomputed.
            com.ralrora.yay.component.BaseBindingAdapter.bindSwipeRefreshingState(this.refreshLayout, orderListViewStyleIsRefreshingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.ralrora.yay.component.BaseBindingAdapter.bindLoadMoreComplete(this.refreshLayout, orderListViewStyleIsLoadMoreCompleteGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.ralrora.yay.component.BaseBindingAdapter.bindLoadMoreEnable(this.refreshLayout, orderListViewStyleIsLoadMoreEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentImmortalOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentImmortalOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds the binding from
        // the result.
        return android.databinding.DataBindingUtil.<FragmentImmortalOrderListBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_immortal_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentImmortalOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentImmortalOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and binds the new root.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_immortal_order_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentImmortalOrderListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentImmortalOrderListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; any other tag, including null, fails with a
        // RuntimeException that reports the tag found.
        if (!"layout/fragment_immortal_order_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentImmortalOrderListBinding(bindingComponent, view);
    }
}
