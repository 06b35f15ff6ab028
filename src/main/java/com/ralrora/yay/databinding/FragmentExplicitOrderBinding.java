/*
 * Binds the explicit-order fragment layout to three nullable variables (a user-info bean, a
 * basic-info bean and a presenter) and to an included toolbar binding. Each setter stores its
 * variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes the
 * flags, resets them to zero under the lock, and pushes only the values whose bits are set into
 * the views. The two beans are registered as observables, so their change notifications set the
 * same bits through onFieldChange, while presenter changes are seen only when setPresenter is
 * called again.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;

public class FragmentExplicitOrderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 25 slots; the toolbar include sits inside slot 1 and its
        // binding is stored in slot 13.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_template_layout"},
            new int[] {13},
            new int[] {com.ralrora.yay.R.layout.toolbar_template_layout});
        // Views reached only through their id, and not through a binding expression, take slots 14
        // to 24; the constructor reads them but never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.yay.R.id.layout_explicit_order_detail_user, 14);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_explicit_order_free, 15);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_explicit_order_server_time, 16);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_explicit_order_type_name, 17);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_explicit_order_time, 18);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_explicit_order_quantity, 19);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_explicit_order_single_price, 20);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_explicit_order_single_price_before, 21);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_explicit_order_discounts, 22);
        sViewsWithIds.put(com.ralrora.yay.R.id.et_random_order_mark, 23);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_random_order_comment_count, 24);
    }
    // views
    @NonNull
    public final android.widget.EditText etRandomOrderMark;
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivExplicitOrderCover;
    @NonNull
    public final android.widget.RelativeLayout layoutExplicitOrderDetailUser;
    @NonNull
    public final android.widget.RelativeLayout layoutExplicitOrderDiscounts;
    @NonNull
    public final android.widget.RelativeLayout layoutExplicitOrderQuantity;
    @NonNull
    public final android.widget.RelativeLayout layoutExplicitOrderTime;
    @NonNull
    public final android.widget.RelativeLayout layoutExplicitOrderType;
    @Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView tvExplicitNoSplitOrderPublish;
    @NonNull
    public final android.widget.TextView tvExplicitOrderDiscounts;
    @NonNull
    public final android.widget.TextView tvExplicitOrderFree;
    @NonNull
    public final android.widget.TextView tvExplicitOrderPublish;
    @NonNull
    public final android.widget.TextView tvExplicitOrderQuantity;
    @NonNull
    public final android.widget.TextView tvExplicitOrderServerTime;
    @NonNull
    public final android.widget.TextView tvExplicitOrderSinglePrice;
    @NonNull
    public final android.widget.TextView tvExplicitOrderSinglePriceBefore;
    @NonNull
    public final android.widget.TextView tvExplicitOrderTime;
    @NonNull
    public final android.widget.TextView tvExplicitOrderTypeName;
    @NonNull
    public final android.widget.TextView tvExplicitOrderUserAgeSex;
    @NonNull
    public final android.widget.TextView tvExplicitOrderUserLevel;
    @NonNull
    public final android.widget.TextView tvExplicitOrderUserName;
    @NonNull
    public final android.widget.TextView tvExplicitSplitOrderPublish;
    @NonNull
    public final android.widget.TextView tvRandomOrderCommentCount;
    // variables
    @Nullable
    private com.ralrora.yay.bean.NormalOrderDetailUserInfoBean mOrderUserBean;
    @Nullable
    private com.ralrora.yay.ui.mainpage.fragment.ExplicitOrderFragment.ExplicitOrderPresenter mPresenter;
    @Nullable
    private com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean mOrderBasicBean;
    // values that are dirty.
    private long mDirtyFlags = -1;

    /**
     * Resolves every slot of the inflated tree in one pass and casts each to its field, clearing
     * the tag only on views that expressions write to. The 3 passed to super is the number of
     * observable local fields handled by onFieldChange: 0 is the user bean, 1 the basic bean and 2
     * the toolbar. The closing invalidateAll replaces the initial all-ones dirty value with the
     * full-refresh bit, so the first executeBindings fills every bound view.
     */
    public FragmentExplicitOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.etRandomOrderMark = (android.widget.EditText) bindings[23];
        this.ivExplicitOrderCover = (com.sunfusheng.glideimageview.GlideImageView) bindings[2];
        this.ivExplicitOrderCover.setTag(null);
        this.layoutExplicitOrderDetailUser = (android.widget.RelativeLayout) bindings[14];
        this.layoutExplicitOrderDiscounts = (android.widget.RelativeLayout) bindings[9];
        this.layoutExplicitOrderDiscounts.setTag(null);
        this.layoutExplicitOrderQuantity = (android.widget.RelativeLayout) bindings[8];
        this.layoutExplicitOrderQuantity.setTag(null);
        this.layoutExplicitOrderTime = (android.widget.RelativeLayout) bindings[7];
        this.layoutExplicitOrderTime.setTag(null);
        this.layoutExplicitOrderType = (android.widget.RelativeLayout) bindings[6];
        this.layoutExplicitOrderType.setTag(null);
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[13];
        // Marks the toolbar binding as contained in this one; this class itself forwards
        // invalidateAll, hasPendingBindings and executeBindings to it.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvExplicitNoSplitOrderPublish = (android.widget.TextView) bindings[11];
        this.tvExplicitNoSplitOrderPublish.setTag(null);
        this.tvExplicitOrderDiscounts = (android.widget.TextView) bindings[22];
        this.tvExplicitOrderFree = (android.widget.TextView) bindings[15];
        this.tvExplicitOrderPublish = (android.widget.TextView) bindings[10];
        this.tvExplicitOrderPublish.setTag(null);
        this.tvExplicitOrderQuantity = (android.widget.TextView) bindings[19];
        this.tvExplicitOrderServerTime = (android.widget.TextView) bindings[16];
        this.tvExplicitOrderSinglePrice = (android.widget.TextView) bindings[20];
        this.tvExplicitOrderSinglePriceBefore = (android.widget.TextView) bindings[21];
        this.tvExplicitOrderTime = (android.widget.TextView) bindings[18];
        this.tvExplicitOrderTypeName = (android.widget.TextView) bindings[17];
        this.tvExplicitOrderUserAgeSex = (android.widget.TextView) bindings[4];
        this.tvExplicitOrderUserAgeSex.setTag(null);
        this.tvExplicitOrderUserLevel = (android.widget.TextView) bindings[5];
        this.tvExplicitOrderUserLevel.setTag(null);
        this.tvExplicitOrderUserName = (android.widget.TextView) bindings[3];
        this.tvExplicitOrderUserName.setTag(null);
        this.tvExplicitSplitOrderPublish = (android.widget.TextView) bindings[12];
        this.tvExplicitSplitOrderPublish.setTag(null);
        this.tvRandomOrderCommentCount = (android.widget.TextView) bindings[24];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags bits are 0x1 user bean, 0x2 basic bean, 0x4 toolbar, 0x8 presenter and 0x10
     * everything. Setting 0x10 alone is enough for a full refresh because each mask in
     * executeBindings includes it: 0x18, 0x11 and 0x12 all contain 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any of its own bits is set or while the included toolbar still has work,
     * so a caller waiting on this binding also waits for the toolbar.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter; an unknown id returns
     * false and changes nothing. A value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPresenter((com.ralrora.yay.ui.mainpage.fragment.ExplicitOrderFragment.ExplicitOrderPresenter) variable);
        }
        else if (50 == variableId) {
            setOrderUserBean((com.ralrora.yay.bean.NormalOrderDetailUserInfoBean) variable);
        }
        else if (43 == variableId) {
            setOrderBasicBean((com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is not registered for change events, so reassigning its onOrderBasicListener
     * field later has no effect until setPresenter is called again.
     */
    public void setPresenter(@Nullable com.ralrora.yay.ui.mainpage.fragment.ExplicitOrderFragment.ExplicitOrderPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.ui.mainpage.fragment.ExplicitOrderFragment.ExplicitOrderPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * updateRegistration points local slot 0 at the new bean before the field is stored, so later
     * notifications from that bean set bit 0x1; passing null leaves nothing observed in that slot.
     */
    public void setOrderUserBean(@Nullable com.ralrora.yay.bean.NormalOrderDetailUserInfoBean OrderUserBean) {
        updateRegistration(0, OrderUserBean);
        this.mOrderUserBean = OrderUserBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.bean.NormalOrderDetailUserInfoBean getOrderUserBean() {
        return mOrderUserBean;
    }
    /**
     * Works like setOrderUserBean but uses slot 1 and bit 0x2; only the level text depends on this
     * bean.
     */
    public void setOrderBasicBean(@Nullable com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean OrderBasicBean) {
        updateRegistration(1, OrderBasicBean);
        this.mOrderBasicBean = OrderBasicBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean getOrderBasicBean() {
        return mOrderBasicBean;
    }

    /**
     * Dispatches a change notification by the local slot given to updateRegistration; returning
     * true tells the base class that a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderUserBean((com.ralrora.yay.bean.NormalOrderDetailUserInfoBean) object, fieldId);
            case 1 :
                return onChangeOrderBasicBean((com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bean's bit; a notification carrying any other property id returns
     * false, so per-property changes on this bean do not refresh the views.
     */
    private boolean onChangeOrderUserBean(com.ralrora.yay.bean.NormalOrderDetailUserInfoBean OrderUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderBasicBean(com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean OrderBasicBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not tested anywhere in executeBindings; the toolbar is refreshed through
     * executeBindingsOn at the end of each pass.
     */
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two batches: it first reads values only for the dirty groups, then writes them to
     * the views. The flags are taken and reset inside the lock, so a setter that runs after the
     * reset marks its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int orderUserBeanAge = 0;
        String orderUserBeanUserName = null;
        String stringValueOfOrderUserBeanAge = null;
        java.lang.String orderUserBeanAvatar = null;
        java.lang.String orderBasicBeanLevel = null;
        com.ralrora.yay.ui.mainpage.fragment.ExplicitOrderFragment.ExplicitOrderPresenter presenter = mPresenter;
        com.ralrora.yay.bean.NormalOrderDetailUserInfoBean orderUserBean = mOrderUserBean;
        android.view.View.OnClickListener presenterOnOrderBasicListener = null;
        com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean orderBasicBean = mOrderBasicBean;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x18 means presenter (0x8) or full refresh (0x10). A null presenter leaves the listener
        // null, which removes click handling from all seven views below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (presenter != null) {
                    // read presenter.onOrderBasicListener
                    presenterOnOrderBasicListener = presenter.onOrderBasicListener;
                }
        }
        // With a null user bean the age stays 0, so String.valueOf makes the age/sex text "0"
        // while the name and avatar are null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (orderUserBean != null) {
                    // read orderUserBean.userName
                    orderUserBeanUserName = orderUserBean.getUserName();
                    // read orderUserBean.avatar
                    orderUserBeanAvatar = orderUserBean.getAvatar();
                    // read orderUserBean.age
                    orderUserBeanAge = orderUserBean.getAge();
                }


                // read String.valueOf(orderUserBean.age)
                stringValueOfOrderUserBeanAge = java.lang.String.valueOf(orderUserBeanAge);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (orderBasicBean != null) {
                    // read orderBasicBean.level
                    orderBasicBeanLevel = orderBasicBean.getLevel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Loads the avatar url, which may be null, into the cover view and hands the adapter
            // the default skill thumbnail drawable alongside it.
            com.ralrora.yay.component.BaseBindingAdapter.loadRadiusImage(this.ivExplicitOrderCover, orderUserBeanAvatar, getDrawableFromResource(ivExplicitOrderCover, R.drawable.icon_default_skill_thumb));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplicitOrderUserAgeSex, stringValueOfOrderUserBeanAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplicitOrderUserName, orderUserBeanUserName);
        }
        // One presenter listener serves the four detail rows and the three publish buttons, so any
        // distinction between them has to come from the View passed to onClick.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutExplicitOrderDiscounts.setOnClickListener(presenterOnOrderBasicListener);
            this.layoutExplicitOrderQuantity.setOnClickListener(presenterOnOrderBasicListener);
            this.layoutExplicitOrderTime.setOnClickListener(presenterOnOrderBasicListener);
            this.layoutExplicitOrderType.setOnClickListener(presenterOnOrderBasicListener);
            this.tvExplicitNoSplitOrderPublish.setOnClickListener(presenterOnOrderBasicListener);
            this.tvExplicitOrderPublish.setOnClickListener(presenterOnOrderBasicListener);
            this.tvExplicitSplitOrderPublish.setOnClickListener(presenterOnOrderBasicListener);
        }
        // The level shown in the user area comes from the basic-info bean, not the user bean, so
        // it refreshes on bit 0x2 and not on 0x1.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplicitOrderUserLevel, orderBasicBeanLevel);
        }
        // Runs on every pass regardless of this binding's flags, so the toolbar can apply its own
        // pending changes.
        executeBindingsOn(layoutToolbar);
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    @NonNull
    public static FragmentExplicitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which attaches the new tree to root when attachToRoot is
     * true and returns the binding for this layout.
     */
    @NonNull
    public static FragmentExplicitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentExplicitOrderBinding>inflate(inflater, R.layout.fragment_explicit_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExplicitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the tree is detached and gets no parent-specific layout params,
     * then binds it.
     */
    @NonNull
    public static FragmentExplicitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_explicit_order, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentExplicitOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; any other tag, including null, throws
     * RuntimeException with the tag that was found in the message.
     */
    @NonNull
    public static FragmentExplicitOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_explicit_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExplicitOrderBinding(bindingComponent, view);
    }
}
