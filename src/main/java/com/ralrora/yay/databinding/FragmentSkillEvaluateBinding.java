/*
 * Binds the skill-evaluation layout to a presenter and an order detail. The constructor maps the
 * inflated view tree into typed view fields and an included toolbar binding. The two setters
 * record which inputs are stale in a bit mask. Each executeBindings pass takes and clears that
 * mask under the lock. It then copies the avatar, age, name and level from the order detail into
 * the header views, sets the presenter as click listener on the commit and gift views, and binds
 * the toolbar last. Instances come from inflate or bind, and bind checks the root tag before
 * constructing.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.ralrora.yay.ui.mine.fragment.SkillEvaluateFragment;
import com.ralrora.yay.widget.RatingBar;
import com.sunfusheng.glideimageview.GlideImageView;

public class FragmentSkillEvaluateBinding extends ViewDataBinding {

    /**
     * Describes the single include: the view at index 1 holds the toolbar layout, and its binding
     * lands at index 8 of the 19-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expressions are found by id and placed at fixed indexes 9 to 18, which
     * the casts in the constructor rely on.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"toolbar_template_layout"}, new int[]{8}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_evaluate_skill_server, 9);
        sViewsWithIds.put(R.id.rb_evaluate_skill_star, 10);
        sViewsWithIds.put(R.id.cb_evaluate_tag_one, 11);
        sViewsWithIds.put(R.id.cb_evaluate_tag_two, 12);
        sViewsWithIds.put(R.id.cb_evaluate_tag_three, 13);
        sViewsWithIds.put(R.id.cb_evaluate_tag_four, 14);
        sViewsWithIds.put(R.id.cb_evaluate_tag_five, 15);
        sViewsWithIds.put(R.id.cb_evaluate_tag_six, 16);
        sViewsWithIds.put(R.id.et_evaluate_skill_comment, 17);
        sViewsWithIds.put(R.id.cb_evaluate_skill_anonymity, 18);
    }

    public final CheckBox cbEvaluateSkillAnonymity;
    public final CheckBox cbEvaluateTagFive;
    public final CheckBox cbEvaluateTagFour;
    public final CheckBox cbEvaluateTagOne;
    public final CheckBox cbEvaluateTagSix;
    public final CheckBox cbEvaluateTagThree;
    public final CheckBox cbEvaluateTagTwo;
    public final EditText etEvaluateSkillComment;
    public final GlideImageView ivEvaluateSkillAvatar;
    public final RelativeLayout layoutEvaluateSkillServer;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    public final RatingBar rbEvaluateSkillStar;
    public final TextView tvEvaluateSkillCommit;
    public final ImageView tvEvaluateSkillGift;
    public final TextView tvEvaluateSkillServerAgeSex;
    public final TextView tvEvaluateSkillServerName;
    public final TextView tvImmortalOrderListDetailServerLevel;
    /**
     * Stale-input bits that executeBindings tests in combination (0xc for the header texts, 0xa
     * for the listeners). Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private SkillEvaluateFragment.SkillEvaluatePresenter mEvaluatePresenter;
    private final LinearLayout mboundView1;
    @Nullable
    private OrderDetailBean mOrderDetail;
    private final ScrollView rootScrollView;

    public FragmentSkillEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, slot 0, which is the included toolbar, and its
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Indexes 0 to 8 are tagged views or includes, and 9 to 18 come from sViewsWithIds. Each
        // cast below depends on those positions.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cbEvaluateSkillAnonymity = (CheckBox) bindings[18];
        this.cbEvaluateTagFive = (CheckBox) bindings[15];
        this.cbEvaluateTagFour = (CheckBox) bindings[14];
        this.cbEvaluateTagOne = (CheckBox) bindings[11];
        this.cbEvaluateTagSix = (CheckBox) bindings[16];
        this.cbEvaluateTagThree = (CheckBox) bindings[13];
        this.cbEvaluateTagTwo = (CheckBox) bindings[12];
        this.etEvaluateSkillComment = (EditText) bindings[17];
        this.ivEvaluateSkillAvatar = (GlideImageView) bindings[2];
        // Clears the marker tag on each tagged view once it has been located.
        this.ivEvaluateSkillAvatar.setTag(null);
        this.layoutEvaluateSkillServer = (RelativeLayout) bindings[9];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[8];
        // Registers the toolbar as a child binding so that its state is tied to this one.
        setContainedBinding(this.layoutToolbar);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbEvaluateSkillStar = (RatingBar) bindings[10];
        this.tvEvaluateSkillCommit = (TextView) bindings[7];
        this.tvEvaluateSkillCommit.setTag(null);
        this.tvEvaluateSkillGift = (ImageView) bindings[6];
        this.tvEvaluateSkillGift.setTag(null);
        this.tvEvaluateSkillServerAgeSex = (TextView) bindings[4];
        this.tvEvaluateSkillServerAgeSex.setTag(null);
        this.tvEvaluateSkillServerName = (TextView) bindings[3];
        this.tvEvaluateSkillServerName.setTag(null);
        this.tvImmortalOrderListDetailServerLevel = (TextView) bindings[5];
        this.tvImmortalOrderListDetailServerLevel.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the full-refresh flag and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 belongs to no variable. Because both 0xc and 0xa contain it, the next
                // pass refreshes the texts and the listeners alike.
                this.mDirtyFlags = 8L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, after this binding's own flags were found clear.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 26 sets the presenter and 46 sets the order detail. Any other id
     * changes nothing and returns false. A wrongly typed value for a known id throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setEvaluatePresenter((SkillEvaluateFragment.SkillEvaluatePresenter) variable);
        }
        else if (46 == variableId) {
            setOrderDetail((OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets flag 2 so the next pass rewires both click listeners, notifies id
     * 26 and schedules a rebind. Passing null removes the listeners on that pass.
     */
    public void setEvaluatePresenter(@Nullable SkillEvaluateFragment.SkillEvaluatePresenter EvaluatePresenter) {
        this.mEvaluatePresenter = EvaluatePresenter;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public SkillEvaluateFragment.SkillEvaluatePresenter getEvaluatePresenter() {
        return this.mEvaluatePresenter;
    }

    /**
     * Stores the order detail, sets flag 4, notifies id 46 and schedules a rebind. Passing null
     * makes the next pass show age "0" and pass null for the avatar, name and level.
     */
    public void setOrderDetail(@Nullable OrderDetailBean OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public OrderDetailBean getOrderDetail() {
        return this.mOrderDetail;
    }

    /**
     * Only local field 0, the toolbar, is observed. Any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets flag 1 and returns true so that the base class schedules a rebind. Other
     * field ids are ignored.
     */
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any change that lands during this
            // pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int orderDetailMemberAge = 0;
        SkillEvaluateFragment.SkillEvaluatePresenter evaluatePresenter = mEvaluatePresenter;
        OrderDetailBean orderDetail = mOrderDetail;
        java.lang.String orderDetailServerAvatar = null;
        java.lang.String stringValueOfOrderDetailMemberAge = null;
        java.lang.String orderDetailServerLevel = null;
        java.lang.String orderDetailMemberName = null;

        // Runs when the order detail changed (4) or on a full refresh (8). For example, 0x4 & 0xc
        // = 0x4, which is nonzero, while 0x2 & 0xc = 0.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null order detail leaves the defaults in place, so the age still renders as "0".
            if (orderDetail != null) {
                // read orderDetail.memberAge
                orderDetailMemberAge = orderDetail.getMemberAge();
                // read orderDetail.serverLevel
                orderDetailServerLevel = orderDetail.getServerLevel();
                // read orderDetail.memberName
                orderDetailMemberName = orderDetail.getMemberName();
                // read orderDetail.serverAvatar
                orderDetailServerAvatar = orderDetail.getServerAvatar();
            }


            // read String.valueOf(orderDetail.memberAge)
            stringValueOfOrderDetailMemberAge = String.valueOf(orderDetailMemberAge);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the avatar URL and the default skill thumbnail resource to the shared image
            // adapter.
            BaseBindingAdapter.loadRadiusImage(this.ivEvaluateSkillAvatar, orderDetailServerAvatar, getDrawableFromResource(this.ivEvaluateSkillAvatar, R.drawable.icon_default_skill_thumb));
            TextViewBindingAdapter.setText(this.tvEvaluateSkillServerAgeSex, stringValueOfOrderDetailMemberAge);
            TextViewBindingAdapter.setText(this.tvEvaluateSkillServerName, orderDetailMemberName);
            TextViewBindingAdapter.setText(this.tvImmortalOrderListDetailServerLevel, orderDetailServerLevel);
        }
        // Only a presenter change (2) or a full refresh (8) rewires the listeners. After
        // setOrderDetail alone, 0x4 & 0xa = 0, so the listeners are left as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvEvaluateSkillCommit.setOnClickListener(evaluatePresenter);
            this.tvEvaluateSkillGift.setOnClickListener(evaluatePresenter);
        }
        // Called on every pass, whatever bits this binding had set.
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentSkillEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSkillEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id.
        return (FragmentSkillEvaluateBinding)DataBindingUtil.<FragmentSkillEvaluateBinding>inflate(inflater, R.layout.fragment_skill_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSkillEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSkillEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_skill_evaluate, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSkillEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSkillEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag belongs to another layout, and the index casts in the
        // constructor would not match it.
        if (!"layout/fragment_skill_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSkillEvaluateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): evaluatePresenter
        flag 2 (0x4L): orderDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
