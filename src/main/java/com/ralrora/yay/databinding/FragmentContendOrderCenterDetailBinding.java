/*
 * Binds the order-center detail layout to a GrabOrderCenterBean: setOrderCenter stores the bean
 * and marks bit 0x2, and executeBindings copies the bean's description and product name into two
 * text views. The time, sex and action text views are only looked up by id and receive no values
 * here. Dirty state lives in mDirtyFlags under synchronized(this), with 0x1 for the included
 * toolbar, 0x2 for the bean and 0x4 for a full refresh. Every pass also runs the toolbar binding.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.GrabOrderCenterBean;

public class FragmentContendOrderCenterDetailBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, product name 1, description 2, toolbar binding 3, and the id-found
        // time, sex and action views at 4 to 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_template_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_center_detail_time, 4);
        sViewsWithIds.put(R.id.tv_order_center_detail_sex, 5);
        sViewsWithIds.put(R.id.tv_order_center_detail_action, 6);
    }
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvOrderCenterDetailAction;
    @NonNull
    public final TextView tvOrderCenterDetailDesc;
    @NonNull
    public final TextView tvOrderCenterDetailProductName;
    @NonNull
    public final TextView tvOrderCenterDetailSex;
    @NonNull
    public final TextView tvOrderCenterDetailTime;
    @Nullable
    private GrabOrderCenterBean mOrderCenter;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentContendOrderCenterDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar binding at local id 0, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[3];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderCenterDetailAction = (TextView) bindings[6];
        this.tvOrderCenterDetailDesc = (TextView) bindings[2];
        // The two views filled from the bean have their lookup tags cleared once captured; the
        // id-found views keep theirs.
        this.tvOrderCenterDetailDesc.setTag(null);
        this.tvOrderCenterDetailProductName = (TextView) bindings[1];
        this.tvOrderCenterDetailProductName.setTag(null);
        this.tvOrderCenterDetailSex = (TextView) bindings[5];
        this.tvOrderCenterDetailTime = (TextView) bindings[4];
        setRootTag(root);
        // Queues the first pass so the two text views are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 makes 0x4 & 0x6 nonzero, so the next pass rewrites both text
                // views.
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
        // Pending if any local bit is set or if the nested toolbar still has work.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable accepted; any other id returns false to signal it was not
        // consumed.
        if (45 == variableId) {
            setOrderCenter((GrabOrderCenterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderCenter(@Nullable GrabOrderCenterBean OrderCenter) {
        this.mOrderCenter = OrderCenter;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the description and product name from the new
            // bean.
            mDirtyFlags |= 0x2L;
        }
        // Observers are told about id 45 before the rebind is scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public GrabOrderCenterBean getOrderCenter() {
        return mOrderCenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Toolbar field 0 sets bit 0x1, which lies outside the 0x6 mask, so the text views are
            // not rewritten for a toolbar-only change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during the pass as fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCenterDesc = null;
        java.lang.String orderCenterProductName = null;
        com.ralrora.yay.bean.GrabOrderCenterBean orderCenter = mOrderCenter;

        // Example: after setOrderCenter the flags are 0x2, and 0x2 & 0x6 = 0x2, so both getters
        // are called; a toolbar-only change gives 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null bean leaves both strings null rather than throwing.
                if (orderCenter != null) {
                    // read orderCenter.desc
                    orderCenterDesc = orderCenter.getDesc();
                    // read orderCenter.productName
                    orderCenterProductName = orderCenter.getProductName();
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the bean is null, both views receive null and show no text.
            TextViewBindingAdapter.setText(this.tvOrderCenterDetailDesc, orderCenterDesc);
            TextViewBindingAdapter.setText(this.tvOrderCenterDetailProductName, orderCenterProductName);
        }
        // Runs the nested toolbar's pending bindings on every pass, whatever local bits were set.
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentContendOrderCenterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContendOrderCenterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds this binding type.
        return (FragmentContendOrderCenterDetailBinding)DataBindingUtil.<FragmentContendOrderCenterDetailBinding>inflate(inflater, R.layout.fragment_contend_order_center_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContendOrderCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContendOrderCenterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.fragment_contend_order_center_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentContendOrderCenterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContendOrderCenterDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_contend_order_center_detail carries this tag; any other view,
        // including one with a null tag, throws with the tag it actually had.
        if (!"layout/fragment_contend_order_center_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContendOrderCenterDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): orderCenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
