/*
 * Binds a fragment layout that shows order details to two data beans and a presenter. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose bits were set. The two beans are observed
 * through updateRegistration, so their change notifications also set dirty bits through
 * onFieldChange. An included toolbar binding is invalidated, checked and executed together with
 * this one. Instances come from the static inflate and bind factories, which require the root view
 * to carry this layout's tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.PackageDetailBasicInfoBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.ralrora.yay.ui.mainpage.fragment.CourtExplicitOrderFragment;
import com.sunfusheng.glideimageview.GlideImageView;

public class FragmentCourtExplicitOrderBinding extends ViewDataBinding {
    /**
     * Declares one included layout, the toolbar template, under bound view 1; its binding goes
     * into slot 10 of the 22-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to bindings slots 11 to 21 for views found by id; executeBindings
     * writes no values to any of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etRandomOrderMark;
    @NonNull
    public final GlideImageView ivExplicitOrderCover;
    @NonNull
    public final RelativeLayout layoutExplicitOrderDetailUser;
    @NonNull
    public final RelativeLayout layoutExplicitOrderDiscounts;
    @NonNull
    public final RelativeLayout layoutExplicitOrderTime;
    @NonNull
    public final RelativeLayout layoutExplicitOrderType;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    /**
     * Only its level is read, to fill the user-level text.
     */
    @Nullable
    private PackageDetailBasicInfoBean mOrderBasicBean;
    @Nullable
    private NormalOrderDetailUserInfoBean mOrderUserBean;
    /**
     * Supplies onOrderBasicListener for four views; unlike the two beans it is never registered,
     * so changes inside it do not trigger a rebind.
     */
    @Nullable
    private CourtExplicitOrderFragment.CourtExplicitOrderPresenter mRanOrderBasic;
    /**
     * Pending-work bits: 1 user bean, 2 basic bean, 4 toolbar, 8 presenter, 16 full refresh. The
     * value starts at -1 (every bit set) until the constructor's invalidateAll sets it to 16.
     * Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvExplicitOrderDiscounts;
    @NonNull
    public final TextView tvExplicitOrderPublish;
    @NonNull
    public final TextView tvExplicitOrderServerTime;
    @NonNull
    public final TextView tvExplicitOrderSinglePrice;
    @NonNull
    public final TextView tvExplicitOrderSinglePriceBefore;
    @NonNull
    public final TextView tvExplicitOrderTime;
    @NonNull
    public final TextView tvExplicitOrderTotalPrice;
    @NonNull
    public final TextView tvExplicitOrderTypeName;
    @NonNull
    public final TextView tvExplicitOrderUserAgeSex;
    @NonNull
    public final TextView tvExplicitOrderUserLevel;
    @NonNull
    public final TextView tvExplicitOrderUserName;
    @NonNull
    public final TextView tvRandomOrderCommentCount;

    static {
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"toolbar_template_layout"}, new int[]{10}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_explicit_order_detail_user, 11);
        sViewsWithIds.put(R.id.tv_explicit_order_server_time, 12);
        sViewsWithIds.put(R.id.tv_explicit_order_type_name, 13);
        sViewsWithIds.put(R.id.tv_explicit_order_time, 14);
        sViewsWithIds.put(R.id.tv_explicit_order_single_price, 15);
        sViewsWithIds.put(R.id.tv_explicit_order_single_price_before, 16);
        sViewsWithIds.put(R.id.tv_explicit_order_discounts, 17);
        sViewsWithIds.put(R.id.textView2, 18);
        sViewsWithIds.put(R.id.tv_explicit_order_total_price, 19);
        sViewsWithIds.put(R.id.et_random_order_mark, 20);
        sViewsWithIds.put(R.id.tv_random_order_comment_count, 21);
    }

    /**
     * The 3 passed to super reserves observable slots: 0 and 1 for the beans, 2 for the toolbar,
     * matching the cases in onFieldChange.
     */
    public FragmentCourtExplicitOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Slots 0 to 10 are filled from binding tags and the include, and slots 11 to 21 from
        // sViewsWithIds; each cast below depends on that slot numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.etRandomOrderMark = (EditText) bindings[20];
        this.ivExplicitOrderCover = (GlideImageView) bindings[2];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // every tag-located view below.
        this.ivExplicitOrderCover.setTag(null);
        this.layoutExplicitOrderDetailUser = (RelativeLayout) bindings[11];
        this.layoutExplicitOrderDiscounts = (RelativeLayout) bindings[8];
        this.layoutExplicitOrderDiscounts.setTag(null);
        this.layoutExplicitOrderTime = (RelativeLayout) bindings[7];
        this.layoutExplicitOrderTime.setTag(null);
        this.layoutExplicitOrderType = (RelativeLayout) bindings[6];
        this.layoutExplicitOrderType.setTag(null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[10];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView2 = (TextView) bindings[18];
        this.tvExplicitOrderDiscounts = (TextView) bindings[17];
        this.tvExplicitOrderPublish = (TextView) bindings[9];
        this.tvExplicitOrderPublish.setTag(null);
        this.tvExplicitOrderServerTime = (TextView) bindings[12];
        this.tvExplicitOrderSinglePrice = (TextView) bindings[15];
        this.tvExplicitOrderSinglePriceBefore = (TextView) bindings[16];
        this.tvExplicitOrderTime = (TextView) bindings[14];
        this.tvExplicitOrderTotalPrice = (TextView) bindings[19];
        this.tvExplicitOrderTypeName = (TextView) bindings[13];
        this.tvExplicitOrderUserAgeSex = (TextView) bindings[4];
        this.tvExplicitOrderUserAgeSex.setTag(null);
        this.tvExplicitOrderUserLevel = (TextView) bindings[5];
        this.tvExplicitOrderUserLevel.setTag(null);
        this.tvExplicitOrderUserName = (TextView) bindings[3];
        this.tvExplicitOrderUserName.setTag(null);
        this.tvRandomOrderCommentCount = (TextView) bindings[21];
        setRootTag(root);
        // Schedules the first pass, so views show the null-bean state at once, for example an age
        // text of "0".
        invalidateAll();
    }

    /**
     * Bit 16 is part of every mask in executeBindings (17, 18, 24), so the next pass rewrites all
     * bound views; the toolbar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's own bits or the included toolbar binding's
     * bits are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setOrderUserBean((NormalOrderDetailUserInfoBean) variable);
        } else if (43 == variableId) {
            setOrderBasicBean((PackageDetailBasicInfoBean) variable);
        } else if (58 != variableId) {
            variableSet = false;
        } else {
            setRanOrderBasic((CourtExplicitOrderFragment.CourtExplicitOrderPresenter) variable);
        }
        return variableSet;
    }

    public void setOrderUserBean(@Nullable NormalOrderDetailUserInfoBean OrderUserBean) {
        // Registers the bean under local id 0, which onFieldChange maps back to
        // onChangeOrderUserBean; the previous bean's registration is replaced.
        updateRegistration(0, OrderUserBean);
        this.mOrderUserBean = OrderUserBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public NormalOrderDetailUserInfoBean getOrderUserBean() {
        return this.mOrderUserBean;
    }

    public void setOrderBasicBean(@Nullable PackageDetailBasicInfoBean OrderBasicBean) {
        updateRegistration(1, OrderBasicBean);
        this.mOrderBasicBean = OrderBasicBean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public PackageDetailBasicInfoBean getOrderBasicBean() {
        return this.mOrderBasicBean;
    }

    /**
     * Stores the presenter and marks bit 8 without any registration, so the listener is only read
     * again on a pass where bit 8 or 16 is set.
     */
    public void setRanOrderBasic(@Nullable CourtExplicitOrderFragment.CourtExplicitOrderPresenter RanOrderBasic) {
        this.mRanOrderBasic = RanOrderBasic;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public CourtExplicitOrderFragment.CourtExplicitOrderPresenter getRanOrderBasic() {
        return this.mRanOrderBasic;
    }

    /**
     * Routes a change notification from a registered object to its handler by local id; returning
     * true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderUserBean((NormalOrderDetailUserInfoBean) object, fieldId);
            case 1:
                return onChangeOrderBasicBean((PackageDetailBasicInfoBean) object, fieldId);
            case 2:
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderUserBean(NormalOrderDetailUserInfoBean OrderUserBean, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the bean dirty; notifications
        // naming a single property return false and set no bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeOrderBasicBean(PackageDetailBasicInfoBean OrderBasicBean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NormalOrderDetailUserInfoBean orderUserBean = this.mOrderUserBean;
        PackageDetailBasicInfoBean orderBasicBean = this.mOrderBasicBean;
        CourtExplicitOrderFragment.CourtExplicitOrderPresenter ranOrderBasic = this.mRanOrderBasic;
        String ivExplicitOrderCoverAvatar = null;
        String tvExplicitOrderUserLevelLevel = null;
        String tvExplicitOrderUserNameUserName = null;
        String tvExplicitOrderUserAgeSexJavaLangStringInt0 = null;
        int tvExplicitOrderUserAgeSexAge = 0;
        View.OnClickListener ranOrderBasicOnOrderBasicListener = null;
        // Mask 17 is bit 1 plus bit 16. For example, after setOrderUserBean the bits are 1, so 17
        // & 1 = 1 and the user views update, while 18 & 1 = 0 leaves the level text as it was.
        if ((17 & dirtyFlags) != 0) {
            if (orderUserBean != null) {
                tvExplicitOrderUserNameUserName = orderUserBean.getUserName();
                ivExplicitOrderCoverAvatar = orderUserBean.getAvatar();
                tvExplicitOrderUserAgeSexAge = orderUserBean.getAge();
            }
            // With a null bean the age stays 0, so the age-sex text becomes "0", not empty.
            tvExplicitOrderUserAgeSexJavaLangStringInt0 = String.valueOf(tvExplicitOrderUserAgeSexAge);
        }
        // Mask 18 is bit 2 plus bit 16; a null basic bean leaves the level null, which clears the
        // level text.
        if ((18 & dirtyFlags) != 0 && orderBasicBean != null) {
            tvExplicitOrderUserLevelLevel = orderBasicBean.getLevel();
        }
        if ((18 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvExplicitOrderUserLevel, tvExplicitOrderUserLevelLevel);
        }
        if ((17 & dirtyFlags) != 0) {
            // Passes the user's avatar together with the icon_default_skill_thumb drawable to the
            // image loader.
            BaseBindingAdapter.loadRadiusImage(this.ivExplicitOrderCover, ivExplicitOrderCoverAvatar, getDrawableFromResource(this.ivExplicitOrderCover, R.drawable.icon_default_skill_thumb));
            TextViewBindingAdapter.setText(this.tvExplicitOrderUserAgeSex, tvExplicitOrderUserAgeSexJavaLangStringInt0);
            TextViewBindingAdapter.setText(this.tvExplicitOrderUserName, tvExplicitOrderUserNameUserName);
        }
        // Mask 24 is bit 8 plus bit 16.
        if ((24 & dirtyFlags) != 0 && ranOrderBasic != null) {
            ranOrderBasicOnOrderBasicListener = ranOrderBasic.onOrderBasicListener;
        }
        if ((24 & dirtyFlags) != 0) {
            // The same listener goes on the discounts, time and type rows and the publish text; a
            // null presenter passes null, which removes their click listeners.
            this.layoutExplicitOrderDiscounts.setOnClickListener(ranOrderBasicOnOrderBasicListener);
            this.layoutExplicitOrderTime.setOnClickListener(ranOrderBasicOnOrderBasicListener);
            this.layoutExplicitOrderType.setOnClickListener(ranOrderBasicOnOrderBasicListener);
            this.tvExplicitOrderPublish.setOnClickListener(ranOrderBasicOnOrderBasicListener);
        }
        // Runs the included toolbar's own pending bindings at the end of every pass.
        executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentCourtExplicitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCourtExplicitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honors root and attachToRoot and returns the
        // binding for this layout.
        return (FragmentCourtExplicitOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_court_explicit_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCourtExplicitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCourtExplicitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.fragment_court_explicit_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCourtExplicitOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCourtExplicitOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, throws a RuntimeException that names the tag.
        if ("layout/fragment_court_explicit_order_0".equals(view.getTag())) {
            return new FragmentCourtExplicitOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
