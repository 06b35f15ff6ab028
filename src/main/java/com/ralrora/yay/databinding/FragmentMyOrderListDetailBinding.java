/*
 * Binds the order-detail fragment layout: it maps the inflated view tree into typed fields, holds
 * one OrderDetailBean, and copies the bean's product name, server name, level, age, avatar and
 * trade number into six views when a rebind runs. Setting the bean or calling invalidateAll raises
 * bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the lock, updates the six views only when bean-related bits are set, and then lets the
 * included toolbar binding bind. The other id-mapped views are exposed as fields but get no bound
 * values here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class FragmentMyOrderListDetailBinding extends ViewDataBinding {
    /**
     * Records that view slot 0 holds one included toolbar layout whose binding lands in slot 7 of
     * the 19-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no bound expression to slots 8 to 18, so the
     * constructor can pick them up by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GlideImageView ivMyOrderListDetailCover;
    @NonNull
    public final ImageView ivMyOrderListOrderStatus;
    @NonNull
    public final RelativeLayout layoutMyOrderListDetailUser;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final TextView tvMyOrderListDetailAgeSex;
    @NonNull
    public final TextView tvMyOrderListDetailDiscounts;
    @NonNull
    public final TextView tvMyOrderListDetailFinish;
    @NonNull
    public final TextView tvMyOrderListDetailOrderNo;
    @NonNull
    public final TextView tvMyOrderListDetailPayPrice;
    @NonNull
    public final TextView tvMyOrderListDetailProductName;
    @NonNull
    public final TextView tvMyOrderListDetailServerLevel;
    @NonNull
    public final TextView tvMyOrderListDetailServerName;
    @NonNull
    public final TextView tvMyOrderListDetailStatusFirst;
    @NonNull
    public final TextView tvMyOrderListDetailStatusFourth;
    @NonNull
    public final TextView tvMyOrderListDetailStatusSecond;
    @NonNull
    public final TextView tvMyOrderListDetailStatusThird;
    @NonNull
    public final TextView tvMyOrderListDetailTime;
    @NonNull
    public final TextView tvMyOrderListDetailTotalPrice;
    /**
     * Bits of pending work: 0x1 means a toolbar field changed, 0x2 means the bean was replaced and
     * 0x4 means a full invalidation. It starts at -1 (all bits set), and the constructor's
     * invalidateAll resets it to 4. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * May be null; a rebind then passes null strings to five views and "0" to the age view.
     */
    @Nullable
    private OrderDetailBean mOrderDetail;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{7}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_my_order_list_detail_user, 8);
        sViewsWithIds.put(R.id.iv_my_order_list_order_status, 9);
        sViewsWithIds.put(R.id.tv_my_order_list_detail_status_first, 10);
        sViewsWithIds.put(R.id.tv_my_order_list_detail_status_second, 11);
        sViewsWithIds.put(R.id.tv_my_order_list_detail_status_third, 12);
        sViewsWithIds.put(R.id.tv_my_order_list_detail_status_fourth, 13);
        sViewsWithIds.put(R.id.tv_my_order_list_detail_time, 14);
        sViewsWithIds.put(R.id.tv_my_order_list_detail_total_price, 15);
        sViewsWithIds.put(R.id.tv_my_order_list_detail_discounts, 16);
        sViewsWithIds.put(R.id.tv_my_order_list_detail_pay_price, 17);
        sViewsWithIds.put(R.id.tv_my_order_list_detail_finish, 18);
    }

    public FragmentMyOrderListDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Walks the view tree once. Slots 1 to 6 hold views that carry binding tags, slot 7 holds
        // the toolbar binding and slots 8 to 18 hold views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivMyOrderListDetailCover = (GlideImageView) bindings[1];
        // Views in slots 0 to 6 carried binding tags for the mapping step, and each tag is cleared
        // once its view is captured.
        this.ivMyOrderListDetailCover.setTag(null);
        this.ivMyOrderListOrderStatus = (ImageView) bindings[9];
        this.layoutMyOrderListDetailUser = (RelativeLayout) bindings[8];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[7];
        // Ties the toolbar binding to this one as its parent.
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMyOrderListDetailAgeSex = (TextView) bindings[3];
        this.tvMyOrderListDetailAgeSex.setTag(null);
        this.tvMyOrderListDetailDiscounts = (TextView) bindings[16];
        this.tvMyOrderListDetailFinish = (TextView) bindings[18];
        this.tvMyOrderListDetailOrderNo = (TextView) bindings[6];
        this.tvMyOrderListDetailOrderNo.setTag(null);
        this.tvMyOrderListDetailPayPrice = (TextView) bindings[17];
        this.tvMyOrderListDetailProductName = (TextView) bindings[5];
        this.tvMyOrderListDetailProductName.setTag(null);
        this.tvMyOrderListDetailServerLevel = (TextView) bindings[4];
        this.tvMyOrderListDetailServerLevel.setTag(null);
        this.tvMyOrderListDetailServerName = (TextView) bindings[2];
        this.tvMyOrderListDetailServerName.setTag(null);
        this.tvMyOrderListDetailStatusFirst = (TextView) bindings[10];
        this.tvMyOrderListDetailStatusFourth = (TextView) bindings[13];
        this.tvMyOrderListDetailStatusSecond = (TextView) bindings[11];
        this.tvMyOrderListDetailStatusThird = (TextView) bindings[12];
        this.tvMyOrderListDetailTime = (TextView) bindings[14];
        this.tvMyOrderListDetailTotalPrice = (TextView) bindings[15];
        // Stores this binding on the root view so it can be found again from the root.
        this.setRootTag(root);
        // Marks everything dirty so the first rebind fills the views even if no bean is ever set.
        this.invalidateAll();
    }

    @NonNull
    public static FragmentMyOrderListDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderListDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout with the given parent, which supplies layout
        // params, and return this binding type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_order_list_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyOrderListDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderListDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_my_order_list_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyOrderListDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyOrderListDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's tag string is accepted. A null or different
        // tag throws rather than mapping slots onto a foreign tree.
        if ("layout/fragment_my_order_list_detail_0".equals(view.getTag())) {
            return new FragmentMyOrderListDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 0x4 alone covers the bean views, and the toolbar is
            // invalidated directly on the next line.
            this.mDirtyFlags = 4L;
        }
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while this binding or the included toolbar still has work queued.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 46 is handled, and its value is cast to OrderDetailBean, so a value of
        // another type throws ClassCastException. Any other id leaves state unchanged and returns
        // false.
        if (46 == variableId) {
            this.setOrderDetail((OrderDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable final OrderDetailBean OrderDetail) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            // Example: flags 0 become 2, and 2 & 0x6 is non-zero, so executeBindings refreshes all
            // six bean views.
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 46, then queues a rebind instead of updating the views at
        // once.
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean getOrderDetail() {
        return this.mOrderDetail;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included toolbar binding, the only observed field.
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
        // Only field id 0 of the toolbar sets bit 0x1; other ids return false and mark nothing
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes that arrive while binding
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String orderDetailOutTradeNo = null;
        String orderDetailProductName = null;
        String stringValueOfOrderDetailServerAge = null;
        String orderDetailServerName = null;
        final OrderDetailBean orderDetail = this.mOrderDetail;
        String orderDetailServerLevel = null;
        int orderDetailServerAge = 0;
        String orderDetailServerAvatar = null;
        // set when the order detail changed or everything was invalidated
        final long orderDetailDirty = dirtyFlags & 0x6L;
        // For a null bean every string stays null and the age stays 0.
        if (orderDetailDirty != 0L) {
            if (orderDetail != null) {
                orderDetailProductName = orderDetail.getProductName();
                orderDetailServerName = orderDetail.getServerName();
                orderDetailServerLevel = orderDetail.getServerLevel();
                orderDetailServerAge = orderDetail.getServerAge();
                orderDetailServerAvatar = orderDetail.getServerAvatar();
                orderDetailOutTradeNo = orderDetail.getOutTradeNo();
            }
            // Runs even for a null bean, so the age view then shows "0".
            stringValueOfOrderDetailServerAge = String.valueOf(orderDetailServerAge);
        }
        // A toolbar-only change leaves flags of 1, and 1 & 0x6 = 0, so none of these views are
        // touched.
        if (orderDetailDirty != 0L) {
            // Passes the avatar URL, null when there is no bean, along with the default thumbnail
            // drawable to the shared image adapter.
            BaseBindingAdapter.loadRadiusImage(this.ivMyOrderListDetailCover, orderDetailServerAvatar, this.getDrawableFromResource(this.ivMyOrderListDetailCover, R.drawable.icon_default_skill_thumb));
            TextViewBindingAdapter.setText(this.tvMyOrderListDetailAgeSex, stringValueOfOrderDetailServerAge);
            TextViewBindingAdapter.setText(this.tvMyOrderListDetailOrderNo, orderDetailOutTradeNo);
            TextViewBindingAdapter.setText(this.tvMyOrderListDetailProductName, orderDetailProductName);
            TextViewBindingAdapter.setText(this.tvMyOrderListDetailServerLevel, orderDetailServerLevel);
            TextViewBindingAdapter.setText(this.tvMyOrderListDetailServerName, orderDetailServerName);
        }
        // Runs after this binding's own views, so the included toolbar applies its pending changes
        // in the same pass.
        this.executeBindingsOn(this.layoutToolbar);
    }
}
