/*
 * Binds one order list row inflated from item_immortal_order to an OrderDetailBean. setOrderDetail
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags and, if either bit is set, reads the member
 * avatar, product name, age, share flag, name and VIP level. It writes these to the cover image,
 * four text views and the visibility of the share label. Rows are created through the static
 * inflate and bind methods, and views that carry no bound value are exposed as fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemImmortalOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_immortal_order_list_state, 7);
        sViewsWithIds.put(R.id.layout_immortal_order_list_user, 8);
        sViewsWithIds.put(R.id.tv_immortal_order_list_time, 9);
        sViewsWithIds.put(R.id.tv_immortal_order_list_quantity, 10);
        sViewsWithIds.put(R.id.tv_immortal_order_list_price_title, 11);
        sViewsWithIds.put(R.id.tv_immortal_order_list_price, 12);
        sViewsWithIds.put(R.id.tv_immortal_order_list_action, 13);
    }
    @NonNull
    public final GlideImageView ivImmortalOrderListCover;
    @NonNull
    public final RelativeLayout layoutImmortalOrderListUser;
    @NonNull
    public final TextView tvImmortalOrderListAction;
    @NonNull
    public final TextView tvImmortalOrderListAgeSex;
    @NonNull
    public final TextView tvImmortalOrderListIsShare;
    @NonNull
    public final TextView tvImmortalOrderListPrice;
    @NonNull
    public final TextView tvImmortalOrderListPriceTitle;
    @NonNull
    public final TextView tvImmortalOrderListQuantity;
    @NonNull
    public final TextView tvImmortalOrderListServerLevel;
    @NonNull
    public final TextView tvImmortalOrderListServerName;
    @NonNull
    public final TextView tvImmortalOrderListSkillName;
    @NonNull
    public final TextView tvImmortalOrderListState;
    @NonNull
    public final TextView tvImmortalOrderListTime;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks the order bean as changed and 0x2 marks a full rebind. executeBindings also
     * sets 0x4 or 0x8 in its local copy to record the share branch, but those bits are never
     * written back to this field.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OrderDetailBean mOrderDetail;

    public ItemImmortalOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots. The root and the six bound views (share label, skill name, cover, server
        // name, age text and server level, in slots 1–6) have their tags reset to null after
        // mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivImmortalOrderListCover = (GlideImageView) bindings[3];
        this.ivImmortalOrderListCover.setTag(null);
        this.layoutImmortalOrderListUser = (RelativeLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImmortalOrderListAction = (TextView) bindings[13];
        this.tvImmortalOrderListAgeSex = (TextView) bindings[5];
        this.tvImmortalOrderListAgeSex.setTag(null);
        this.tvImmortalOrderListIsShare = (TextView) bindings[1];
        this.tvImmortalOrderListIsShare.setTag(null);
        this.tvImmortalOrderListPrice = (TextView) bindings[12];
        this.tvImmortalOrderListPriceTitle = (TextView) bindings[11];
        this.tvImmortalOrderListQuantity = (TextView) bindings[10];
        this.tvImmortalOrderListServerLevel = (TextView) bindings[6];
        this.tvImmortalOrderListServerLevel.setTag(null);
        this.tvImmortalOrderListServerName = (TextView) bindings[4];
        this.tvImmortalOrderListServerName.setTag(null);
        this.tvImmortalOrderListSkillName = (TextView) bindings[2];
        this.tvImmortalOrderListSkillName.setTag(null);
        this.tvImmortalOrderListState = (TextView) bindings[7];
        this.tvImmortalOrderListTime = (TextView) bindings[9];
        setRootTag(root);
        // Starts a first full pass so the row shows its defaults even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone forces every bound view to refresh, so earlier bits need not be kept.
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
        // 46 is the variable id for orderDetail. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (46 == variableId) {
            setOrderDetail((OrderDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetailBean OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            // OR keeps any pending full-rebind bit; the lock pairs with the snapshot taken in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean getOrderDetail() {
        return mOrderDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside the bean are not picked up until setOrderDetail or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the flags atomically, so updates that arrive during binding schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailMemberAvatar = null;
        java.lang.String orderDetailMemberVipLevel = null;
        java.lang.String orderDetailProductName = null;
        int orderDetailIsShareInt0ViewGONEViewVISIBLE = 0;
        int orderDetailMemberAge = 0;
        java.lang.String stringValueOfOrderDetailMemberAge = null;
        java.lang.String orderDetailMemberName = null;
        int orderDetailIsShare = 0;
        com.ralrora.yay.bean.OrderDetailBean orderDetail = mOrderDetail;
        boolean orderDetailIsShareInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and the ints stay 0. The age text then
                // shows "0" and the share label is hidden.
                if (orderDetail != null) {
                    // read orderDetail.memberAvatar
                    orderDetailMemberAvatar = orderDetail.getMemberAvatar();
                    // read orderDetail.productName
                    orderDetailProductName = orderDetail.getProductName();
                    // read orderDetail.memberAge
                    orderDetailMemberAge = orderDetail.getMemberAge();
                    // read orderDetail.isShare
                    orderDetailIsShare = orderDetail.getIsShare();
                    // read orderDetail.memberName
                    orderDetailMemberName = orderDetail.getMemberName();
                    // read orderDetail.memberVipLevel
                    orderDetailMemberVipLevel = orderDetail.getMemberVipLevel();
                }


                // Age is an int, so it is turned into text here; for example, memberAge 25 becomes
                // "25".
                stringValueOfOrderDetailMemberAge = java.lang.String.valueOf(orderDetailMemberAge);


                // read orderDetail.isShare == 0
                orderDetailIsShareInt0 = (orderDetailIsShare) == (0);
            // Repeats the outer mask test and records the branch in the local flags only: isShare
            // 0 sets 0x8, and any other value sets 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderDetailIsShareInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read orderDetail.isShare == 0 ? View.GONE : View.VISIBLE
                orderDetailIsShareInt0ViewGONEViewVISIBLE = ((orderDetailIsShareInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same 0x3 mask gates the writes, so the views are touched only on a pass caused by a
        // new bean or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar loads through BaseBindingAdapter.loadRadiusImage, with
            // icon_default_skill_thumb as the fallback drawable.
            BaseBindingAdapter.loadRadiusImage(this.ivImmortalOrderListCover, orderDetailMemberAvatar, getDrawableFromResource(this.ivImmortalOrderListCover, R.drawable.icon_default_skill_thumb));
            // The age-sex text view receives only the age string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalOrderListAgeSex, stringValueOfOrderDetailMemberAge);
            // isShare 0, which includes the null-bean default, makes the label GONE so it takes no
            // layout space. Any other value, for example 1 or -1, makes it VISIBLE.
            this.tvImmortalOrderListIsShare.setVisibility(orderDetailIsShareInt0ViewGONEViewVISIBLE);
            // The server-level and server-name views show the member's VIP level and name, and the
            // skill-name view shows the product name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalOrderListServerLevel, orderDetailMemberVipLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalOrderListServerName, orderDetailMemberName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalOrderListSkillName, orderDetailProductName);
        }
    }

    @NonNull
    public static ItemImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a parent; attachToRoot decides whether the row is added to that parent.
        return (ItemImmortalOrderBinding)DataBindingUtil.<ItemImmortalOrderBinding>inflate(inflater, R.layout.item_immortal_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImmortalOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_immortal_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemImmortalOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImmortalOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/item_immortal_order_0 raises a RuntimeException, so a view
        // from another layout is never bound to these slots.
        if (!"layout/item_immortal_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImmortalOrderBinding(bindingComponent, view);
    }
}
