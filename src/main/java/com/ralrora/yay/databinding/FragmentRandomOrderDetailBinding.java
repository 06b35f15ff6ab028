/*
 * Binds the random-order detail layout to typed views and fills two of its TextViews from an
 * OrderDetailBean held in the orderCenter variable. setOrderCenter stores the bean, sets a dirty
 * bit and schedules a rebind. executeBindings then reads the product name and description from the
 * bean and writes them, and always runs the included toolbar's bindings. Three dirty bits
 * coordinate this: 0x1 for a toolbar change, 0x2 for a new bean, and 0x4 for a full invalidation.
 * The bean is read only when 0x2 or 0x4 is set.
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
import com.ralrora.yay.bean.OrderDetailBean;

public class FragmentRandomOrderDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the product-name and description TextViews, 3 is
        // the toolbar include inside the root, and 4 and 5 are the views in the id table. Slots 1
        // and 2 are found through their binding tags, so they have no entries in the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_template_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_center_detail_time, 4);
        sViewsWithIds.put(R.id.tv_order_center_detail_sex, 5);
    }
    // views
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvOrderCenterDetailDesc;
    @NonNull
    public final TextView tvOrderCenterDetailProductName;
    @NonNull
    public final TextView tvOrderCenterDetailSex;
    @NonNull
    public final TextView tvOrderCenterDetailTime;
    // variables
    @Nullable
    private OrderDetailBean mOrderCenter;

    public FragmentRandomOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, held by the toolbar binding.
        super(bindingComponent, root, 1);
        // Maps the tree once into six slots, and a view whose type differs from its cast fails
        // with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[3];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderCenterDetailDesc = (TextView) bindings[2];
        // Clears the binding tags on the two bound TextViews so those tags are free for other
        // uses.
        this.tvOrderCenterDetailDesc.setTag(null);
        this.tvOrderCenterDetailProductName = (TextView) bindings[1];
        this.tvOrderCenterDetailProductName.setTag(null);
        this.tvOrderCenterDetailSex = (TextView) bindings[5];
        this.tvOrderCenterDetailTime = (TextView) bindings[4];
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass fills both texts, shown empty while no
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the toolbar bit 0x1 and the orderCenter bit 0x2. Assigning it
                // drops both lower bits, which a full pass covers anyway.
                mDirtyFlags = 0x4L;
        }
        // The toolbar's own dirty state is separate, so it is invalidated too.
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
        // The toolbar's pending work also counts.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 45 is the id of the orderCenter variable
            case 45 :
                // Any other id returns false. A non-null value of another type throws
                // ClassCastException at this cast.
                setOrderCenter((OrderDetailBean) variable);
                return true;
        }
        return false;
    }

    public void setOrderCenter(@Nullable OrderDetailBean OrderCenter) {
        // Stores the reference as given. This binding does not observe the bean, so changes inside
        // it show only after another setOrderCenter or an invalidateAll.
        this.mOrderCenter = OrderCenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 45 to listeners of this binding, then schedules a rebind instead of
        // updating the views now.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailBean getOrderCenter() {
        return mOrderCenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, and other ids are ignored.
            case 0 :
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // 0 is the "all properties" field id
            case 0: {
                synchronized(this) {
                        // A toolbar change sets only bit 0x1, which the 0x6 mask in
                        // executeBindings excludes, so the texts are not rebound for it.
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
        synchronized(this) {
            // Takes and clears the flags under the lock, so a bean set during this pass raises new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderCenterProductName = null;
        // Reads the field once into a local, so both getters below run on the same bean even if
        // setOrderCenter runs meanwhile.
        OrderDetailBean orderCenter = mOrderCenter;
        String orderCenterDesc = null;

        // Mask 0x6 is orderCenter 0x2 plus full invalidation 0x4. Example: after setOrderCenter
        // alone the flags are 0x2, and 0x2 & 0x6 = 2, so both texts rebind. A toolbar-only change
        // leaves 0x1, and 0x1 & 0x6 = 0, so only the toolbar runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves both strings null, so the two TextViews are set to null text.
                if (orderCenter != null) {
                    // read orderCenter.productName
                    orderCenterProductName = orderCenter.getProductName();
                    // read orderCenter.desc
                    orderCenterDesc = orderCenter.getDesc();
                }
        }
        // Uses the same mask as the read above, so the views are written only in passes that read
        // the bean.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCenterDetailDesc, orderCenterDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCenterDetailProductName, orderCenterProductName);
        }
        // Runs after this layout's own views on every pass, whatever bits were set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_toolbar
        flag 1 (0x2L): orderCenter
    flag mapping end*/


	@NonNull
	public static FragmentRandomOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component from DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static FragmentRandomOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (FragmentRandomOrderDetailBinding)DataBindingUtil.<FragmentRandomOrderDetailBinding>inflate(inflater, R.layout.fragment_random_order_detail, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static FragmentRandomOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static FragmentRandomOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the tag and builds the binding through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_random_order_detail, null, false), bindingComponent);
    }
	@NonNull
	public static FragmentRandomOrderDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @NonNull
    public static FragmentRandomOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_random_order_detail_0 is accepted, and other views
        // throw before any cast.
        if (!"layout/fragment_random_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRandomOrderDetailBinding(bindingComponent, view);
    }

}
