/*
 * Binds the fragment_pay_order layout to typed view fields and pushes an order bean and a pay
 * presenter into those views. Each setter sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears the bits under the lock and re-runs only the blocks whose
 * masks match. Those blocks copy the bean's server name, avatar and product name into views, and
 * attach the presenter's payOrderListener to the four payment controls. The included toolbar
 * binding is invalidated, checked and executed together with this one, and the static inflate and
 * bind methods all end in the tag-checked constructor.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentPayOrderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots in all, one for each entry in the bindings array; slot 0, the root,
        // hosts the included toolbar layout, whose binding lands in slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_template_layout"},
            new int[] {8},
            new int[] {com.ralrora.yay.R.layout.toolbar_template_layout});
        // These views carry ids but no binding expressions, so mapBindings finds them by id and
        // puts them in slots 9 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_pay_order_count, 9);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_pay_order_price, 10);
        sViewsWithIds.put(com.ralrora.yay.R.id.iv_weixin_pay_order, 11);
        sViewsWithIds.put(com.ralrora.yay.R.id.iv_zhifubao_pay_order, 12);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_pay_order_yay_title, 13);
        sViewsWithIds.put(com.ralrora.yay.R.id.tv_pay_order_yay_balance, 14);
        sViewsWithIds.put(com.ralrora.yay.R.id.iv_yay_pay_order, 15);
    }
    // views
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivPayOrderAvatar;
    @NonNull
    public final android.widget.ImageView ivWeixinPayOrder;
    @NonNull
    public final android.widget.ImageView ivYayPayOrder;
    @NonNull
    public final android.widget.ImageView ivZhifubaoPayOrder;
    @NonNull
    public final android.widget.RelativeLayout layoutPayOrderWeixin;
    @NonNull
    public final android.widget.RelativeLayout layoutPayOrderYay;
    @NonNull
    public final android.widget.RelativeLayout layoutPayOrderZhifubao;
    @Nullable
    public final com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvPayOrder;
    @NonNull
    public final android.widget.TextView tvPayOrderCount;
    @NonNull
    public final android.widget.TextView tvPayOrderPrice;
    @NonNull
    public final android.widget.TextView tvPayOrderSkill;
    @NonNull
    public final android.widget.TextView tvPayOrderUserName;
    @NonNull
    public final android.widget.TextView tvPayOrderYayBalance;
    @NonNull
    public final android.widget.TextView tvPayOrderYayTitle;
    // variables
    @Nullable
    private com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment.PayOrderPresenter mPayPresenter;
    @Nullable
    private com.ralrora.yay.bean.OrderDetailBean mOrderBean;

    public FragmentPayOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the toolbar binding is local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and returns 16 entries indexed by slot: slots 1 to 7
        // come from view tags, slot 8 from the include and slots 9 to 15 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivPayOrderAvatar = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        // Views located by tag have the tag cleared once they are mapped; views found only by id
        // (such as slots 9 to 15) are not touched.
        this.ivPayOrderAvatar.setTag(null);
        this.ivWeixinPayOrder = (android.widget.ImageView) bindings[11];
        this.ivYayPayOrder = (android.widget.ImageView) bindings[15];
        this.ivZhifubaoPayOrder = (android.widget.ImageView) bindings[12];
        this.layoutPayOrderWeixin = (android.widget.RelativeLayout) bindings[4];
        this.layoutPayOrderWeixin.setTag(null);
        this.layoutPayOrderYay = (android.widget.RelativeLayout) bindings[6];
        this.layoutPayOrderYay.setTag(null);
        this.layoutPayOrderZhifubao = (android.widget.RelativeLayout) bindings[5];
        this.layoutPayOrderZhifubao.setTag(null);
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[8];
        // The toolbar binding is registered as contained in this one, matching the invalidateAll,
        // hasPendingBindings and executeBindingsOn calls that reach into it.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPayOrder = (android.widget.TextView) bindings[7];
        this.tvPayOrder.setTag(null);
        this.tvPayOrderCount = (android.widget.TextView) bindings[9];
        this.tvPayOrderPrice = (android.widget.TextView) bindings[10];
        this.tvPayOrderSkill = (android.widget.TextView) bindings[3];
        this.tvPayOrderSkill.setTag(null);
        this.tvPayOrderUserName = (android.widget.TextView) bindings[2];
        this.tvPayOrderUserName.setTag(null);
        this.tvPayOrderYayBalance = (android.widget.TextView) bindings[14];
        this.tvPayOrderYayTitle = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // Setting every bit now means the first executeBindings pass applies all expressions, even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and both masks in executeBindings include it (0xa and 0xc), so a
                // full invalidation re-runs every block.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so the whole tree refreshes, not only this layout's own
        // views.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including the toolbar's 0x1, even though no block in
            // executeBindings is keyed to that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged; any other id is
        // ignored and false is returned.
        if (51 == variableId) {
            setPayPresenter((com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment.PayOrderPresenter) variable);
        }
        else if (44 == variableId) {
            setOrderBean((com.ralrora.yay.bean.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayPresenter(@Nullable com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment.PayOrderPresenter PayPresenter) {
        this.mPayPresenter = PayPresenter;
        synchronized(this) {
            // 0x2 is flag 1, matched only by mask 0xa, so the next pass rewires the click
            // listeners without reloading the avatar or the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment.PayOrderPresenter getPayPresenter() {
        return mPayPresenter;
    }
    public void setOrderBean(@Nullable com.ralrora.yay.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // 0x4 is flag 2, matched only by mask 0xc, so the next pass refreshes the avatar and
            // texts without touching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.bean.OrderDetailBean getOrderBean() {
        return mOrderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        // A change with field id 0 marks bit 0x1 and reports that a rebind is needed; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanServerName = null;
        com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment.PayOrderPresenter payPresenter = mPayPresenter;
        java.lang.String orderBeanServerAvatar = null;
        java.lang.String orderBeanProductName = null;
        com.ralrora.yay.bean.OrderDetailBean orderBean = mOrderBean;
        android.view.View.OnClickListener payPresenterPayOrderListener = null;
        android.graphics.drawable.Drawable drawableOrderBeanServerAvatarIvPayOrderAvatarAndroidDrawableIconDefaultSkillThumb = null;

        // Mask 0xa is presenter plus full invalidation; for example, after setPayPresenter only
        // 0x2 is set, 0x2 & 0xa is nonzero and 0x2 & 0xc is zero, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null presenter the listener stays null, and the setOnClickListener calls
                // below then clear any earlier listener.
                if (payPresenter != null) {
                    // read payPresenter.payOrderListener
                    payPresenterPayOrderListener = payPresenter.payOrderListener;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the three strings stay null, but the default drawable is still
                // fetched, so the avatar falls back to it.
                if (orderBean != null) {
                    // read orderBean.serverName
                    orderBeanServerName = orderBean.getServerName();
                    // read orderBean.serverAvatar
                    orderBeanServerAvatar = orderBean.getServerAvatar();
                    // read orderBean.productName
                    orderBeanProductName = orderBean.getProductName();
                }


                // read @drawable/icon_default_skill_thumb
                drawableOrderBeanServerAvatarIvPayOrderAvatarAndroidDrawableIconDefaultSkillThumb = getDrawableFromResource(ivPayOrderAvatar, com.ralrora.yay.R.drawable.icon_default_skill_thumb);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The avatar URL and the placeholder drawable are both passed through; how they are
            // loaded is decided inside loadRadiusImage.
            com.ralrora.yay.component.BaseBindingAdapter.loadRadiusImage(this.ivPayOrderAvatar, orderBeanServerAvatar, drawableOrderBeanServerAvatarIvPayOrderAvatarAndroidDrawableIconDefaultSkillThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayOrderSkill, orderBeanProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayOrderUserName, orderBeanServerName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same listener serves all four controls, so it must tell them apart by the view
            // it receives.
            this.layoutPayOrderWeixin.setOnClickListener(payPresenterPayOrderListener);
            this.layoutPayOrderYay.setOnClickListener(payPresenterPayOrderListener);
            this.layoutPayOrderZhifubao.setOnClickListener(payPresenterPayOrderListener);
            this.tvPayOrder.setOnClickListener(payPresenterPayOrderListener);
        }
        // The toolbar's pending bindings are run after this layout's own, in the same pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): payPresenter
        flag 2 (0x4L): orderBean
        flag 3 (0x8L): null
    flag mapping end*/
    public static @NonNull FragmentPayOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default binding component is supplied here, then the call is delegated.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull FragmentPayOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns a binding of this type, attached to the
        // parent only when attachToRoot is true.
        return (FragmentPayOrderBinding)android.databinding.DataBindingUtil.<FragmentPayOrderBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_pay_order, root, attachToRoot, bindingComponent);
    }
    public static @NonNull FragmentPayOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull FragmentPayOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then passed through bind so the
        // tag check applies.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_pay_order, null, false), bindingComponent);
    }
    public static @NonNull FragmentPayOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static @NonNull FragmentPayOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // with the actual tag in the message.
        if (!"layout/fragment_pay_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPayOrderBinding(bindingComponent, view);
    }
}
