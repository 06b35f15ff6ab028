/*
 * Binds an OrderDetailBean to an order row whose root is a LinearLayout. The product name goes
 * into the TextView field ivOrderMessageCenterMemberName, the begin time into an unnamed TextView,
 * and the server avatar into the image view through loadRadiusImage. The isShare value decides
 * whether tvOrderMessageCenterType is visible. setOrderDetail or setVariable stores the bean,
 * marks bit 0x1 and requests a rebind, and executeBindings then reads all four bean values in one
 * null-checked block before applying them together. The state and time text views are only exposed
 * for callers to fill.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.OrderDetailBean;

public class ItemOrderMessageCenterBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_order_message_center_state, 5);
        sViewsWithIds.put(R.id.tv_order_message_center_time, 6);
    }
    // views
    @NonNull
    public final TextView ivOrderMessageCenterMemberName;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivOrderMessageCenterServerAvatar;
    @NonNull
    public final TextView tvOrderMessageCenterState;
    @NonNull
    public final TextView tvOrderMessageCenterTime;
    @NonNull
    public final TextView tvOrderMessageCenterType;
    // variables
    @Nullable
    private OrderDetailBean mOrderDetail;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x2. Bit 0x1
     * marks a new order and 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderMessageCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: 0 is the root, 1 the begin-time text, 2 the type text, 3 the
        // avatar, 4 the product-name text, and 5 and 6 the id-only state and time views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivOrderMessageCenterMemberName = (TextView) bindings[4];
        this.ivOrderMessageCenterMemberName.setTag(null);
        this.ivOrderMessageCenterServerAvatar = (com.sunfusheng.glideimageview.GlideImageView) bindings[3];
        this.ivOrderMessageCenterServerAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no public field; it is reachable only through the binding and receives
        // the begin time.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOrderMessageCenterState = (TextView) bindings[5];
        this.tvOrderMessageCenterTime = (TextView) bindings[6];
        this.tvOrderMessageCenterType = (TextView) bindings[2];
        this.tvOrderMessageCenterType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it, dropping a pending 0x1; 0x2 alone still
                // passes the 0x3 mask, so the current bean is reread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 46 is accepted. Any other id returns false with no state change, and a
        // wrongly typed object passed with id 46 fails the cast.
        if (46 == variableId) {
            setOrderDetail((OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetailBean OrderDetail) {
        // A null bean is stored as given; the next pass then clears the texts and hides the type
        // view.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 46 matched by setVariable is announced to property listeners before the
        // rebind is requested.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailBean getOrderDetail() {
        return mOrderDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a setter that runs after the clear
        // re-marks its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String orderDetailProductName = null;
        java.lang.String orderDetailServerAvatar = null;
        // These defaults matter when the bean is null: isShare stays 0, so the type view is
        // hidden.
        int orderDetailIsShareInt1ViewVISIBLEViewGONE = 0;
        java.lang.String orderDetailBeginTime = null;
        boolean orderDetailIsShareInt1 = false;
        int orderDetailIsShare = 0;
        // variable name
        com.ralrora.yay.bean.OrderDetailBean orderDetail = mOrderDetail;

        // Example: after setOrderDetail the flags are 0x1, and 0x1 & 0x3 = 1, so all four values
        // are read in one go.
        if ((dirtyFlags & 0x3L) != 0) {



                // All four getters are called only for a non-null bean; otherwise the strings stay
                // null and isShare stays 0.
                if (orderDetail != null) {
                    // read orderDetail.productName
                    orderDetailProductName = orderDetail.getProductName();
                    // read orderDetail.beginTime
                    orderDetailBeginTime = orderDetail.getBeginTime();
                    // read orderDetail.isShare
                    orderDetailIsShare = orderDetail.getIsShare();
                    // read orderDetail.serverAvatar
                    orderDetailServerAvatar = orderDetail.getServerAvatar();
                }


                // read orderDetail.isShare == 1
                orderDetailIsShareInt1 = (orderDetailIsShare) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailIsShareInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read orderDetail.isShare == 1 ? View.VISIBLE : View.GONE
                orderDetailIsShareInt1ViewVISIBLEViewGONE = ((orderDetailIsShareInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The product name goes into the TextView field named ivOrderMessageCenterMemberName,
            // not into the type view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivOrderMessageCenterMemberName, orderDetailProductName);
            // The avatar URL, possibly null, is passed together with the icon_default_skill_thumb
            // drawable resolved against the avatar view.
            com.ralrora.yay.component.BaseBindingAdapter.loadRadiusImage(this.ivOrderMessageCenterServerAvatar, orderDetailServerAvatar, getDrawableFromResource(ivOrderMessageCenterServerAvatar, R.drawable.icon_default_skill_thumb));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderDetailBeginTime);
            // Example: isShare 1 gives VISIBLE; 0, 2 or a null bean gives GONE, which also removes
            // the view from the layout.
            this.tvOrderMessageCenterType.setVisibility(orderDetailIsShareInt1ViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ItemOrderMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component is used; the four-argument overload inflates through
        // DataBindingUtil with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemOrderMessageCenterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_order_message_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes through bind, so the layout tag check runs.
        return bind(inflater.inflate(R.layout.item_order_message_center, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderMessageCenterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. Any other tag, including null,
        // throws a RuntimeException that reports the tag found.
        if (!"layout/item_order_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderMessageCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): orderDetail.isShare == 1 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): orderDetail.isShare == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
