/*
 * Binds one provision-skill card to an ItemProvisionSkillViewModel. The constructor locates the
 * card's views, and executeBindings copies the model's ProvisioningSkillBean into them: level,
 * name, price with unit, cover image and the order-switch state. It also attaches the model's
 * provisionSkillListener to four clickable views. Setting the model marks bit 0x1 of mDirtyFlags
 * and invalidateAll sets bit 0x2; both request a rebind. executeBindings writes to the views when
 * either bit is set and clears the flags. The static inflate and bind methods build an instance
 * over the item_random_order_skill layout's sibling, item_provision_skill.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.ralrora.yay.ui.mine.viewmodel.ItemProvisionSkillViewModel;
import com.sunfusheng.glideimageview.GlideImageView;

/**
 * Instances come from the static bind or inflate methods, which first check that the root view
 * carries this layout's tag.
 */
public class ItemProvisionSkillBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings resolves every slot from views inside this layout
     * itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 12 of the array that mapBindings fills. These four views have an
     * id but no bound expression, so they are found by id rather than by a binding tag, and their
     * tags are not cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_provision_skill_cover, 9);
        sViewsWithIds.put(R.id.tv_skill_free_type, 10);
        sViewsWithIds.put(R.id.tv_provision_skill_order_count, 11);
        sViewsWithIds.put(R.id.tv_provision_skill_order_title, 12);
    }

    @NonNull
    public final CheckBox cbProvisionSkillOrderSwitch;
    @NonNull
    public final ImageView ivProvisionPlayAudio;
    @NonNull
    public final ImageView ivProvisionPlayVideo;
    @NonNull
    public final GlideImageView ivProvisionSkillCover;
    @NonNull
    public final FrameLayout layoutProvisionSkillCover;
    @NonNull
    public final TextView tvProvisionSkillGrade;
    @NonNull
    public final TextView tvProvisionSkillName;
    @NonNull
    public final TextView tvProvisionSkillOrderCount;
    @NonNull
    public final TextView tvProvisionSkillOrderTitle;
    @NonNull
    public final TextView tvProvisionSkillPrice;
    @NonNull
    public final TextView tvProvisionSkillSetting;
    @NonNull
    public final TextView tvSkillFreeType;
    @NonNull
    private final CardView cardView;
    /**
     * May be null. executeBindings then pushes its defaults: null text, an unchecked switch and
     * null click listeners.
     */
    @Nullable
    private ItemProvisionSkillViewModel mItemProvisionSkillViewModel;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything must be rebound. It is
     * read and written under the instance lock so a change from another thread is not lost. It
     * starts at -1, but the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemProvisionSkillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 13-slot array. Slot 0 holds the root card, slots 1 to 8 hold the views with
        // binding expressions, and slots 9 to 12 hold the id-only views from sViewsWithIds. The
        // casts below depend on this slot order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cbProvisionSkillOrderSwitch = (CheckBox) bindings[7];
        // Clears the tag that mapBindings used to locate this view; the id-only views at slots 9
        // to 12 keep theirs.
        this.cbProvisionSkillOrderSwitch.setTag(null);
        this.ivProvisionPlayAudio = (ImageView) bindings[5];
        this.ivProvisionPlayAudio.setTag(null);
        this.ivProvisionPlayVideo = (ImageView) bindings[4];
        this.ivProvisionPlayVideo.setTag(null);
        this.ivProvisionSkillCover = (GlideImageView) bindings[1];
        this.ivProvisionSkillCover.setTag(null);
        this.layoutProvisionSkillCover = (FrameLayout) bindings[9];
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.tvProvisionSkillGrade = (TextView) bindings[3];
        this.tvProvisionSkillGrade.setTag(null);
        this.tvProvisionSkillName = (TextView) bindings[2];
        this.tvProvisionSkillName.setTag(null);
        this.tvProvisionSkillOrderCount = (TextView) bindings[11];
        this.tvProvisionSkillOrderTitle = (TextView) bindings[12];
        this.tvProvisionSkillPrice = (TextView) bindings[6];
        this.tvProvisionSkillPrice.setTag(null);
        this.tvProvisionSkillSetting = (TextView) bindings[8];
        this.tvProvisionSkillSetting.setTag(null);
        this.tvSkillFreeType = (TextView) bindings[10];
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (36 == variableId) {
            setItemProvisionSkillViewModel((ItemProvisionSkillViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1, notifies observers of id 36 and schedules a rebind. The
     * views change later, in executeBindings, not during this call.
     */
    public void setItemProvisionSkillViewModel(@Nullable ItemProvisionSkillViewModel itemProvisionSkillViewModel) {
        this.mItemProvisionSkillViewModel = itemProvisionSkillViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public ItemProvisionSkillViewModel getItemProvisionSkillViewModel() {
        return mItemProvisionSkillViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter that runs during the view
            // writes then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String levelProvisioningSkillBean = null;
        ItemProvisionSkillViewModel itemProvisionSkillViewModel = mItemProvisionSkillViewModel;
        ProvisioningSkillBean provisioningSkillBean = null;
        String coverProvisioningSkillBean = null;
        boolean booleanOnClic = false;
        String priceProvisioningS = null;
        View.OnClickListener provisionSkillListenerItemProv = null;
        int receiveOrderProvisioningS = 0;
        boolean receiveOrderProvisioningS1 = false;
        String priceUnitProvisioningSkillBean = null;
        String productNameProvisioningS = null;
        String unitProvisioningSkillB = null;

        // Bit 0x1 or 0x2 means every value is recomputed from the current model. A null model or
        // bean leaves the defaults: null strings, receiveOrder 0 and false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemProvisionSkillViewModel != null) {
                    // read itemProvisionSkillViewModel.provisioningSkillBean
                    provisioningSkillBean = itemProvisionSkillViewModel.provisioningSkillBean;
                    // read itemProvisionSkillViewModel.provisionSkillListener
                    provisionSkillListenerItemProv = itemProvisionSkillViewModel.provisionSkillListener;
                }


                if (provisioningSkillBean != null) {
                    // read provisioningSkillBean.level
                    levelProvisioningSkillBean = provisioningSkillBean.getLevel();
                    // read provisioningSkillBean.cover
                    coverProvisioningSkillBean = provisioningSkillBean.getCover();
                    // read provisioningSkillBean.price
                    priceProvisioningS = provisioningSkillBean.getPrice();
                    // read provisioningSkillBean.receiveOrder
                    receiveOrderProvisioningS = provisioningSkillBean.getReceiveOrder();
                    // read provisioningSkillBean.productName
                    productNameProvisioningS = provisioningSkillBean.getProductName();
                    // read provisioningSkillBean.unit
                    unitProvisioningSkillB = provisioningSkillBean.getUnit();
                }





                    // read provisioningSkillBean.receiveOrder == 1
                    receiveOrderProvisioningS1 = (receiveOrderProvisioningS) == (1);


                    // read provisioningSkillBean.price + provisioningSkillBean.unit
                    priceUnitProvisioningSkillBean = (priceProvisioningS) + (unitProvisioningSkillB);
                if((dirtyFlags & 0x3L) != 0) {
                    if(receiveOrderProvisioningS1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read provisioningSkillBean.receiveOrder == 1 ? true : false
                    booleanOnClic = ((receiveOrderProvisioningS1) ? (true) : (false));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Checked exactly when the bean's receiveOrder equals 1. For example, 1 gives true,
            // while 0 or 2 give false. A missing bean reads as 0 and so gives false.
            CompoundButtonBindingAdapter.setChecked(this.cbProvisionSkillOrderSwitch, booleanOnClic);
                // One listener serves the switch, both play icons and the setting text, so its
                // handler can tell the source only from the View it receives. A null model passes
                // null to all four views.
                this.cbProvisionSkillOrderSwitch.setOnClickListener(provisionSkillListenerItemProv);
                this.ivProvisionPlayAudio.setOnClickListener(provisionSkillListenerItemProv);
                this.ivProvisionPlayVideo.setOnClickListener(provisionSkillListenerItemProv);
                // Passes the bean's cover string to BaseBindingAdapter.loadImage together with the
                // default skill thumbnail drawable loaded from resources.
                BaseBindingAdapter.loadImage(this.ivProvisionSkillCover, coverProvisioningSkillBean, getDrawableFromResource(this.ivProvisionSkillCover, R.drawable.icon_default_skill_thumb));
            TextViewBindingAdapter.setText(this.tvProvisionSkillGrade, levelProvisioningSkillBean);
            TextViewBindingAdapter.setText(this.tvProvisionSkillName, productNameProvisioningS);
            // Shows price and unit joined with no separator; for example, price "30" and unit "/h"
            // display as "30/h".
            TextViewBindingAdapter.setText(this.tvProvisionSkillPrice, priceUnitProvisioningSkillBean);
            this.tvProvisionSkillSetting.setOnClickListener(provisionSkillListenerItemProv);
        }
    }


    @NonNull
    public static ItemProvisionSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProvisionSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProvisionSkillBinding>inflate(inflater, R.layout.item_provision_skill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProvisionSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProvisionSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root-tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_provision_skill, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProvisionSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProvisionSkillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, including a view with no
        // tag, so the slot casts never run over another layout's views. The exception message
        // shows the tag actually found.
        if (!"layout/item_provision_skill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProvisionSkillBinding(bindingComponent, view);
    }
}
