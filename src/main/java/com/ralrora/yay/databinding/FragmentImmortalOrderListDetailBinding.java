/*
 * Binds the order-detail fragment layout. It looks up the views of
 * fragment_immortal_order_list_detail once, keeps the included toolbar as a child binding, and
 * copies fields of an OrderDetailBean into the cover image and four text views. setOrderDetail and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, refreshes only what the bits call for, and then lets
 * the toolbar binding apply its own changes. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag before the constructor runs.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.OrderDetailBean;
import com.sunfusheng.glideimageview.GlideImageView;

public class FragmentImmortalOrderListDetailBinding extends ViewDataBinding {

    /**
     * The one include in this layout sits inside the view at binding slot 1 and holds
     * toolbar_template_layout; its binding lands in slot 7 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1,
                new String[]{"toolbar_template_layout"},
                new int[]{7},
                new int[]{R.layout.toolbar_template_layout});
        // Gives views that carry no binding expression the fixed slots 8 to 20, so the constructor
        // can cast each slot to its view type. Slots 0 to 6 come from views tagged in the layout,
        // and slot 7 comes from the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_immortal_order_list_detail_user, 8);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_server_level, 9);
        sViewsWithIds.put(R.id.iv_immortal_order_list_order_status, 10);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_status_first, 11);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_status_second, 12);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_status_third, 13);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_status_fourth, 14);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_time, 15);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_total_price, 16);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_discounts, 17);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_pay_price, 18);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_refuse, 19);
        sViewsWithIds.put(R.id.tv_immortal_order_list_detail_finish, 20);
    }

    // views
    @NonNull
    public final GlideImageView ivImmortalOrderListDetailCover;
    @NonNull
    public final ImageView ivImmortalOrderListOrderStatus;
    @NonNull
    public final RelativeLayout layoutImmortalOrderListDetailUser;
    /**
     * Child binding for the included toolbar. The constructor registers it with
     * setContainedBinding, and invalidateAll, hasPendingBindings and executeBindings each
     * dereference it.
     */
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    public final TextView tvImmortalOrderListDetailAgeSex;
    @NonNull
    public final TextView tvImmortalOrderListDetailDiscounts;
    @NonNull
    public final TextView tvImmortalOrderListDetailFinish;
    @NonNull
    public final TextView tvImmortalOrderListDetailOrderNo;
    @NonNull
    public final TextView tvImmortalOrderListDetailPayPrice;
    @NonNull
    public final TextView tvImmortalOrderListDetailProductName;
    @NonNull
    public final TextView tvImmortalOrderListDetailRefuse;
    @NonNull
    public final TextView tvImmortalOrderListDetailServerLevel;
    @NonNull
    public final TextView tvImmortalOrderListDetailServerName;
    @NonNull
    public final TextView tvImmortalOrderListDetailStatusFirst;
    @NonNull
    public final TextView tvImmortalOrderListDetailStatusFourth;
    @NonNull
    public final TextView tvImmortalOrderListDetailStatusSecond;
    @NonNull
    public final TextView tvImmortalOrderListDetailStatusThird;
    @NonNull
    public final TextView tvImmortalOrderListDetailTime;
    @NonNull
    public final TextView tvImmortalOrderListDetailTotalPrice;
    /**
     * Last value passed to setOrderDetail. Null is accepted; it leaves the bound text views with
     * null text and the age view showing "0".
     */
    @Nullable
    private OrderDetailBean mOrderDetail;
    /**
     * Bit set of pending work, read and written only inside synchronized(this). It starts at -1
     * (all bits set), and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ScrollView (slot 0) and its LinearLayout child (slot 1), which hosts the toolbar
     * include. Both are held so their layout tags can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Needs a root view already inflated from this layout. The 1 passed to super is the count of
     * observed local fields; the toolbar binding is field 0 in onFieldChange. mapBindings walks
     * the tree once and returns 21 slots that the casts below read by index, so every slot number
     * and type here must agree with sIncludes, sViewsWithIds and the layout.
     */
    public FragmentImmortalOrderListDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivImmortalOrderListDetailCover = (GlideImageView) bindings[2];
        // Views bound by expressions are located through a layout tag; once the view is stored,
        // the tag is set to null to release it.
        this.ivImmortalOrderListDetailCover.setTag(null);
        this.ivImmortalOrderListOrderStatus = (ImageView) bindings[10];
        this.layoutImmortalOrderListDetailUser = (RelativeLayout) bindings[8];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[7];
        // Registers the toolbar binding as a child so that its change notices reach onFieldChange
        // as local field 0.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvImmortalOrderListDetailAgeSex = (TextView) bindings[4];
        this.tvImmortalOrderListDetailAgeSex.setTag(null);
        this.tvImmortalOrderListDetailDiscounts = (TextView) bindings[17];
        this.tvImmortalOrderListDetailFinish = (TextView) bindings[20];
        this.tvImmortalOrderListDetailOrderNo = (TextView) bindings[6];
        this.tvImmortalOrderListDetailOrderNo.setTag(null);
        this.tvImmortalOrderListDetailPayPrice = (TextView) bindings[18];
        this.tvImmortalOrderListDetailProductName = (TextView) bindings[5];
        this.tvImmortalOrderListDetailProductName.setTag(null);
        this.tvImmortalOrderListDetailRefuse = (TextView) bindings[19];
        this.tvImmortalOrderListDetailServerLevel = (TextView) bindings[9];
        this.tvImmortalOrderListDetailServerName = (TextView) bindings[3];
        this.tvImmortalOrderListDetailServerName.setTag(null);
        this.tvImmortalOrderListDetailStatusFirst = (TextView) bindings[11];
        this.tvImmortalOrderListDetailStatusFourth = (TextView) bindings[14];
        this.tvImmortalOrderListDetailStatusSecond = (TextView) bindings[12];
        this.tvImmortalOrderListDetailStatusThird = (TextView) bindings[13];
        this.tvImmortalOrderListDetailTime = (TextView) bindings[15];
        this.tvImmortalOrderListDetailTotalPrice = (TextView) bindings[16];
        // Marks the root so the binding can be found from the view. invalidateAll then schedules
        // the first full bind with flag 0x4.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them. 0x4 alone selects every expression,
            // because executeBindings tests the mask 0x6.
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending while the toolbar has unapplied changes, even when
        // this binding's flags are clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 46 is the only variable this binding accepts; setOrderDetail reports the same id
        // through notifyPropertyChanged. Any other id returns false and changes nothing.
        if (46 == variableId) {
            setOrderDetail((OrderDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable OrderDetailBean OrderDetail) {
        // The field is written before the flag is set, so a pass that sees bit 0x2 reads the new
        // bean. The bean itself is not observed, so later changes inside it appear only after
        // another setOrderDetail or invalidateAll.
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 46 changed. requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean getOrderDetail() {
        return mOrderDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // Only a notice with field id 0 sets flag 0x1; other ids return false and leave the flags
        // alone. Bit 0x1 lies outside the 0x6 mask, so it causes no work here beyond the toolbar's
        // own pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setOrderDetail that arrives
        // during the pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailOutTradeNo = null;
        java.lang.String orderDetailMemberAvatar = null;
        java.lang.String orderDetailProductName = null;
        int orderDetailMemberAge = 0;
        java.lang.String stringValueOfOrderDetailMemberAge = null;
        // The bean is read into a local once, so every value in this pass comes from the same
        // object.
        com.ralrora.yay.bean.OrderDetailBean orderDetail = mOrderDetail;
        java.lang.String orderDetailMemberName = null;

        // Mask 0x6 covers a new order detail (0x2) and a full refresh (0x4). Example:
        // setOrderDetail leaves 0x2, and 0x2 & 0x6 = 0x2, so the values are recomputed. A
        // toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0, so only the toolbar is rebound.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null bean the strings stay null and the age stays 0.
                if (orderDetail != null) {
                    // read orderDetail.memberAvatar
                    orderDetailMemberAvatar = orderDetail.getMemberAvatar();
                    // read orderDetail.productName
                    orderDetailProductName = orderDetail.getProductName();
                    // read orderDetail.memberAge
                    orderDetailMemberAge = orderDetail.getMemberAge();
                    // read orderDetail.memberName
                    orderDetailMemberName = orderDetail.getMemberName();
                    // read orderDetail.outTradeNo
                    orderDetailOutTradeNo = orderDetail.getOutTradeNo();
                }


                // read String.valueOf(orderDetail.memberAge)
                stringValueOfOrderDetailMemberAge = java.lang.String.valueOf(orderDetailMemberAge);
        }
        // Same mask as above, so views are written only when their values were just recomputed.
        // For example, memberAge 25 reaches the age view as "25", and a null bean shows "0".
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the avatar value (possibly null) and the icon_default_skill_thumb drawable to
            // the shared adapter for the cover image.
            com.ralrora.yay.component.BaseBindingAdapter.loadRadiusImage(this.ivImmortalOrderListDetailCover, orderDetailMemberAvatar, getDrawableFromResource(ivImmortalOrderListDetailCover, R.drawable.icon_default_skill_thumb));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalOrderListDetailAgeSex, stringValueOfOrderDetailMemberAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalOrderListDetailOrderNo, orderDetailOutTradeNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalOrderListDetailProductName, orderDetailProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalOrderListDetailServerName, orderDetailMemberName);
        }
        // Runs on every pass regardless of the flags, so the toolbar applies whatever it has
        // pending in the same pass.
        executeBindingsOn(layoutToolbar);
    }


    @NonNull
    public static FragmentImmortalOrderListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImmortalOrderListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout id and constructs it.
        return DataBindingUtil.<FragmentImmortalOrderListDetailBinding>inflate(inflater, R.layout.fragment_immortal_order_list_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentImmortalOrderListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImmortalOrderListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.fragment_immortal_order_list_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentImmortalOrderListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImmortalOrderListDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as a root inflated from
        // another layout, with a RuntimeException that names the tag found.
        if (!"layout/fragment_immortal_order_list_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentImmortalOrderListDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): orderDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
