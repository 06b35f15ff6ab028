/*
 * Shows one order row from an OrderDetailBean: the avatar image, server name, age, level and
 * product name are pushed into five views each time the bean is replaced. setOrderDetail, or
 * setVariable with id 46, stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the flags under the lock and, if bit 0x1 or the invalidate-all bit
 * 0x2 is set, reads the bean's getters and writes the views. Six other views are found by resource
 * id and exposed as public fields for callers to fill directly.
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
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemMyOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-mapped views take slots 6 to 11, after the root (0) and the five tagged, bound views
        // (1 to 5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_order_list_time, 6);
        sViewsWithIds.put(R.id.tv_my_order_list_state, 7);
        sViewsWithIds.put(R.id.tv_my_order_list_quantity, 8);
        sViewsWithIds.put(R.id.tv_my_order_list_price_title, 9);
        sViewsWithIds.put(R.id.tv_my_order_list_price, 10);
        sViewsWithIds.put(R.id.tv_my_order_list_action, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GlideImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvMyOrderListAction;
    @NonNull
    public final TextView tvMyOrderListAgeSex;
    @NonNull
    public final TextView tvMyOrderListPrice;
    @NonNull
    public final TextView tvMyOrderListPriceTitle;
    @NonNull
    public final TextView tvMyOrderListQuantity;
    @NonNull
    public final TextView tvMyOrderListServerLevel;
    @NonNull
    public final TextView tvMyOrderListState;
    @NonNull
    public final TextView tvMyOrderListTime;
    /**
     * Read only inside executeBindings, so a new value reaches the views on the next rebind rather
     * than when it is set.
     */
    @Nullable
    private OrderDetailBean mOrderDetail;
    /**
     * All bits are set at the start, so the first executeBindings passes the 0x3 check even before
     * any bean is set.
     */
    private long mDirtyFlags = -1L;

    public ItemMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root, five bound views and six id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Bound views in slots 0 to 5 have their mapping tags cleared; id-mapped views keep
        // theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMyOrderListAction = (TextView) bindings[11];
        this.tvMyOrderListAgeSex = (TextView) bindings[3];
        this.tvMyOrderListAgeSex.setTag(null);
        this.tvMyOrderListPrice = (TextView) bindings[10];
        this.tvMyOrderListPriceTitle = (TextView) bindings[9];
        this.tvMyOrderListQuantity = (TextView) bindings[8];
        this.tvMyOrderListServerLevel = (TextView) bindings[4];
        this.tvMyOrderListServerLevel.setTag(null);
        this.tvMyOrderListState = (TextView) bindings[7];
        this.tvMyOrderListTime = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is invalidate-all here because bit 0x1 is taken by the orderDetail variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 46 is accepted; any other id returns false and leaves the bean unchanged. A
        // non-null value that is not an OrderDetailBean throws ClassCastException.
        if (46 == variableId) {
            setOrderDetail((OrderDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetailBean OrderDetail) {
        // The field is assigned outside the lock; only the flag update is synchronized.
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept: 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about property 46 before the rebind is scheduled.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean getOrderDetail() {
        return mOrderDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null or 0 and stay that way when the bean is null, so clearing the
        // bean blanks the views instead of leaving old values.
        String orderDetailServerAvatar = null;
        String orderDetailServerName = null;
        int orderDetailServerAge = 0;
        String orderDetailServerLevel = null;
        String orderDetailProductName = null;
        String stringValueOfOrderDetailServerAge = null;
        OrderDetailBean orderDetail = mOrderDetail;

        // The 0x3 mask covers the variable bit and the invalidate-all bit; for example, flags of
        // 0x1 after setOrderDetail give 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderDetail != null) {
                orderDetailServerAvatar = orderDetail.getServerAvatar();
                orderDetailServerName = orderDetail.getServerName();
                orderDetailServerAge = orderDetail.getServerAge();
                orderDetailServerLevel = orderDetail.getServerLevel();
                orderDetailProductName = orderDetail.getProductName();
            }
            // Runs even when the bean is null, so in that case the age view shows "0" rather than
            // empty text.
            stringValueOfOrderDetailServerAge = String.valueOf(orderDetailServerAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the avatar URL, which may be null, together with icon_default_skill_thumb as
            // the fallback drawable to the app's own image loader.
            BaseBindingAdapter.loadRadiusImage(this.mboundView1, orderDetailServerAvatar, getDrawableFromResource(this.mboundView1, R.drawable.icon_default_skill_thumb));
            TextViewBindingAdapter.setText(this.mboundView2, orderDetailServerName);
            TextViewBindingAdapter.setText(this.tvMyOrderListAgeSex, stringValueOfOrderDetailServerAge);
            TextViewBindingAdapter.setText(this.tvMyOrderListServerLevel, orderDetailServerLevel);
            TextViewBindingAdapter.setText(this.mboundView5, orderDetailProductName);
        }
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyOrderBinding>inflate(inflater, R.layout.item_my_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyOrderBinding(bindingComponent, view);
    }
}
