/*
 * Holds the views of the order dialog layout, fills its text views from two data beans and routes
 * clicks to a presenter. A caller creates it through inflate or bind, then supplies the presenter,
 * the ContendedImmortalBean and the OrderDetailBean, in any order, through their setters or
 * setVariable. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings reads all three fields but only updates a view group whose bit, or the
 * full-invalidate bit, is set. The contended bean feeds level, name and age; the order bean feeds
 * product name, begin time and a price string; the presenter becomes the click listener of two
 * views.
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
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.ui.dialogfragment.ImmortalOrderDialogFragment.ImmortalOrderDialogPresenter;

public class DialogImmortalOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views reached only by id to slots 9–15; slots 0–8 are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImmortalOrderCover;
    @NonNull
    public final RelativeLayout layoutDialogImmortalOrder;
    @NonNull
    public final RelativeLayout layoutDialogImmortalOrderCut;
    @NonNull
    public final LinearLayout layoutImmortalInfo;
    @NonNull
    public final RelativeLayout layoutImmortalOrderBtn;
    @NonNull
    public final View line1;
    @NonNull
    public final TextView tvChooseImmortalOrder;
    @NonNull
    public final TextView tvImmortalIsShare;
    @NonNull
    public final TextView tvImmortalOrderCoupon;
    @NonNull
    public final TextView tvImmortalOrderFree;
    @NonNull
    public final TextView tvImmortalOrderGrade;
    @NonNull
    public final TextView tvImmortalOrderName;
    @NonNull
    public final TextView tvImmortalOrderSexAge;
    @NonNull
    public final TextView tvImmortalOrderSkillType;
    @NonNull
    public final TextView tvImmortalOrderTime;
    @NonNull
    public final TextView tvImmortalOrderTotalPrice;
    /**
     * Passed to setOnClickListener, so the presenter type must implement View.OnClickListener.
     */
    @Nullable
    private ImmortalOrderDialogPresenter mPresenter;
    @Nullable
    private ContendedImmortalBean mContendBean;
    @Nullable
    private OrderDetailBean mOrderBean;
    /**
     * Dirty bits: 1 for the presenter, 2 for the contended bean, 4 for the order bean and 8 for
     * everything.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_immortal_order_cover, 9);
        sViewsWithIds.put(R.id.tv_immortal_is_share, 10);
        sViewsWithIds.put(R.id.tv_immortal_order_free, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.layout_immortal_info, 13);
        sViewsWithIds.put(R.id.tv_immortal_order_coupon, 14);
        sViewsWithIds.put(R.id.layout_immortal_order_btn, 15);
    }

    public DialogImmortalOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Sixteen slots: the root at 0, the tagged bound views at 1–8 and the id-only views at
        // 9–15.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivImmortalOrderCover = (ImageView) bindings[9];
        this.layoutDialogImmortalOrder = (RelativeLayout) bindings[0];
        // Each view the bindings write to was found by a tag, and that tag is cleared once the
        // field is assigned.
        this.layoutDialogImmortalOrder.setTag(null);
        this.layoutDialogImmortalOrderCut = (RelativeLayout) bindings[7];
        this.layoutDialogImmortalOrderCut.setTag(null);
        this.layoutImmortalInfo = (LinearLayout) bindings[13];
        this.layoutImmortalOrderBtn = (RelativeLayout) bindings[15];
        this.line1 = (View) bindings[12];
        this.tvChooseImmortalOrder = (TextView) bindings[8];
        this.tvChooseImmortalOrder.setTag(null);
        this.tvImmortalIsShare = (TextView) bindings[10];
        this.tvImmortalOrderCoupon = (TextView) bindings[14];
        this.tvImmortalOrderFree = (TextView) bindings[11];
        this.tvImmortalOrderGrade = (TextView) bindings[3];
        this.tvImmortalOrderGrade.setTag(null);
        this.tvImmortalOrderName = (TextView) bindings[1];
        this.tvImmortalOrderName.setTag(null);
        this.tvImmortalOrderSexAge = (TextView) bindings[2];
        this.tvImmortalOrderSexAge.setTag(null);
        this.tvImmortalOrderSkillType = (TextView) bindings[4];
        this.tvImmortalOrderSkillType.setTag(null);
        this.tvImmortalOrderTime = (TextView) bindings[5];
        this.tvImmortalOrderTime.setTag(null);
        this.tvImmortalOrderTotalPrice = (TextView) bindings[6];
        this.tvImmortalOrderTotalPrice.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 8, so the first pass fills all three view groups even while every
        // variable is still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id casts the value to its own type, so passing a ContendedImmortalBean
        // under id 54 throws ClassCastException; unknown ids return false.
        if (54 == variableId) {
            this.setPresenter((ImmortalOrderDialogPresenter) variable);
            return variableSet;
        } else if (12 == variableId) {
            this.setContendBean((ContendedImmortalBean) variable);
            return variableSet;
        } else if (44 == variableId) {
            this.setOrderBean((OrderDetailBean) variable);
            return variableSet;
        } else {
            return false;
        }
    }

    /**
     * Like the other two setters, this stores the value outside the lock, marks its bit under the
     * lock, notifies listeners of its property id and schedules a rebind.
     */
    public void setPresenter(@Nullable ImmortalOrderDialogPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public ImmortalOrderDialogPresenter getPresenter() {
        return this.mPresenter;
    }

    public void setContendBean(@Nullable ContendedImmortalBean ContendBean) {
        this.mContendBean = ContendBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public ContendedImmortalBean getContendBean() {
        return this.mContendBean;
    }

    public void setOrderBean(@Nullable OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean getOrderBean() {
        return this.mOrderBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset under the lock; a setter running during this pass sets a new bit and
            // causes another pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Locals start at null or 0, so a null bean still yields values to write into the views.
        float orderBeanPayFee = 0.0F;
        ImmortalOrderDialogPresenter presenter = this.mPresenter;
        String contendBeanLevel = null;
        String orderBeanBeginTime = null;
        String contendBeanServerName = null;
        String orderBeanProductName = null;
        ContendedImmortalBean contendBean = this.mContendBean;
        String contendBeanAge = null;
        OrderDetailBean orderBean = this.mOrderBean;
        String orderBeanPriceUnit = null;
        String stringValueOfContendBeanAge = null;
        String orderBeanPayFeeOrderBeanPriceUnit = null;
        // Each mask is the variable's own bit plus the full-invalidate bit 8. A lone
        // setContendBean leaves the flags at 2, so 2 & 10 = 2 updates the contender texts, while 2
        // & 9 and 2 & 12 are 0 and the other groups keep their current state.
        long presenterDirty = dirtyFlags & 9L;
        long contendBeanDirty = dirtyFlags & 10L;
        if (contendBeanDirty != 0L) {
            if (contendBean != null) {
                contendBeanServerName = contendBean.getServerName();
                contendBeanAge = contendBean.getAge();
                contendBeanLevel = contendBean.getLevel();
            }
            stringValueOfContendBeanAge = String.valueOf(contendBeanAge);
        }

        long orderBeanDirty = dirtyFlags & 12L;
        if (orderBeanDirty != 0L) {
            if (orderBean != null) {
                orderBeanPayFee = orderBean.getPayFee();
                orderBeanBeginTime = orderBean.getBeginTime();
                orderBeanProductName = orderBean.getProductName();
                orderBeanPriceUnit = orderBean.getPriceUnit();
            }
            // Float-plus-String concatenation: a pay fee of 20.0F and a price unit of "/h" give
            // "20.0/h".
            orderBeanPayFeeOrderBeanPriceUnit = orderBeanPayFee + orderBeanPriceUnit;
        }

        // A null presenter passes null, which removes the click listeners from both views.
        if (presenterDirty != 0L) {
            this.layoutDialogImmortalOrderCut.setOnClickListener(presenter);
            this.tvChooseImmortalOrder.setOnClickListener(presenter);
        }

        // The views are written only after every value has been read, and each group uses the same
        // mask that gathered its values.
        if (contendBeanDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvImmortalOrderGrade, contendBeanLevel);
            TextViewBindingAdapter.setText(this.tvImmortalOrderName, contendBeanServerName);
            TextViewBindingAdapter.setText(this.tvImmortalOrderSexAge, stringValueOfContendBeanAge);
        }

        if (orderBeanDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvImmortalOrderSkillType, orderBeanProductName);
            TextViewBindingAdapter.setText(this.tvImmortalOrderTime, orderBeanBeginTime);
            TextViewBindingAdapter.setText(this.tvImmortalOrderTotalPrice, orderBeanPayFeeOrderBeanPriceUnit);
        }

    }

    @NonNull
    public static DialogImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to the optional parent.
        return (DialogImmortalOrderBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_immortal_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogImmortalOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.dialog_immortal_order, null, false), bindingComponent);
    }

    @NonNull
    public static DialogImmortalOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogImmortalOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other view, including an
        // untagged one, throws RuntimeException.
        if (!"layout/dialog_immortal_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogImmortalOrderBinding(bindingComponent, view);
        }
    }
}
