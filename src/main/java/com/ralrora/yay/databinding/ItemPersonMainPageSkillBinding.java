/*
 * Binds one skill item layout to a NormalOrderDetailBasicInfoBean. It fills in the name, level,
 * price and original price, and shows or hides the audio, video, fee-type, original-price and tag
 * views. The bean is watched through updateRegistration, so its property-change notices reach
 * onFieldChange, which turns them into dirty bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, reads the bean and writes only the view groups that the bits select.
 * Instances come from the static inflate and bind helpers, which first check that the view really
 * is this layout.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;

public class ItemPersonMainPageSkillBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final com.sunfusheng.glideimageview.GlideImageView ivPersonMainSkillCover;
    public final android.widget.ImageView ivPersonMainSkillPlayAudio;
    public final android.widget.ImageView ivPersonMainSkillPlayVideo;
    public final android.widget.FrameLayout layoutPersonMainSkillCover;
    public final android.widget.RelativeLayout layoutPersonMainSkillName;
    @NonNull
    private final android.widget.RelativeLayout layoutPersonMainSkillRoot;
    public final android.widget.TextView tvPersonMainSkillFreeType;
    public final android.widget.TextView tvPersonMainSkillGrade;
    public final android.widget.TextView tvPersonMainSkillName;
    public final android.widget.TextView tvPersonMainSkillOrderCount;
    public final android.widget.TextView tvPersonMainSkillPrice;
    public final android.widget.TextView tvPersonMainSkillPriceBefore;
    public final android.widget.TextView tvPersonMainSkillTags;
    @Nullable
    private NormalOrderDetailBasicInfoBean mSkillBean;

    static {
        sIncludes = null;
        // Maps three view ids to slots 10 to 12. executeBindings never writes these views, and
        // they are reached by id instead of by a marker tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_person_main_skill_cover, 10);
        sViewsWithIds.put(R.id.layout_person_main_skill_name, 11);
        sViewsWithIds.put(R.id.tv_person_main_skill_order_count, 12);
    }

    /**
     * Bits: 0x1 means the bean was replaced or all its properties changed, 0x2 means a change
     * reported for field 20, and 0x4 means a full rebind; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemPersonMainPageSkillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 1 reserves slot 0 for watching the skill bean.
        super(bindingComponent, root, 1);
        // 13 slots: 0 to 9 are tagged views, and 10 to 12 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivPersonMainSkillCover = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.ivPersonMainSkillCover.setTag(null);
        this.ivPersonMainSkillPlayAudio = (android.widget.ImageView) bindings[7];
        this.ivPersonMainSkillPlayAudio.setTag(null);
        this.ivPersonMainSkillPlayVideo = (android.widget.ImageView) bindings[6];
        this.ivPersonMainSkillPlayVideo.setTag(null);
        // Views found by id keep their tags, because only tagged views carry a marker to clear.
        this.layoutPersonMainSkillCover = (android.widget.FrameLayout) bindings[10];
        this.layoutPersonMainSkillName = (android.widget.RelativeLayout) bindings[11];
        this.layoutPersonMainSkillRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutPersonMainSkillRoot.setTag(null);
        this.tvPersonMainSkillFreeType = (android.widget.TextView) bindings[2];
        this.tvPersonMainSkillFreeType.setTag(null);
        this.tvPersonMainSkillGrade = (android.widget.TextView) bindings[4];
        this.tvPersonMainSkillGrade.setTag(null);
        this.tvPersonMainSkillName = (android.widget.TextView) bindings[3];
        this.tvPersonMainSkillName.setTag(null);
        this.tvPersonMainSkillOrderCount = (android.widget.TextView) bindings[12];
        this.tvPersonMainSkillPrice = (android.widget.TextView) bindings[8];
        this.tvPersonMainSkillPrice.setTag(null);
        this.tvPersonMainSkillPriceBefore = (android.widget.TextView) bindings[9];
        this.tvPersonMainSkillPriceBefore.setTag(null);
        this.tvPersonMainSkillTags = (android.widget.TextView) bindings[5];
        this.tvPersonMainSkillTags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone triggers every group in executeBindings, since both masks used there,
            // 0x5 and 0x7, contain it.
            mDirtyFlags = 0x4L;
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
        // 69 is the generated BR id of the "skillBean" variable
        if (69 == variableId) {
            setSkillBean((NormalOrderDetailBasicInfoBean) variable);
        } else {
            // Any other id is refused, so the caller learns that this variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkillBean(@Nullable NormalOrderDetailBasicInfoBean SkillBean) {
        // Moves the listener in slot 0 from the previous bean to this one, so later property
        // changes of this bean reach onFieldChange.
        updateRegistration(0, SkillBean);
        this.mSkillBean = SkillBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Nullable
    public NormalOrderDetailBasicInfoBean getSkillBean() {
        return mSkillBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the skill bean registered in setSkillBean; no other slot exists.
                return onChangeSkillBean((NormalOrderDetailBasicInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkillBean(NormalOrderDetailBasicInfoBean SkillBean, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                    // This sets the same bit as setSkillBean, so every text and visibility value
                    // is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized (this) {
                    // Field 20 sets only bit 0x2, which executeBindings uses just to reload the
                    // cover image; the text and visibility views stay as they are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property change is ignored and reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change arriving mid-pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voiceEmptyViewGONEViewVISIBLE = 0;
        boolean voiceEmpty = false;
        boolean tagsEmpty = false;
        int skillBeanIsShowOriPriceValueInt0ViewGONEViewVISIBLE = 0;
        int tagsEmptyViewGONEViewVISIBLE = 0;
        int videoEmptyViewGONEViewVISIBLE = 0;
        java.lang.String skillBeanPrice = null;
        java.lang.String skillBeanPriceBef = null;
        java.lang.String skillBeanCover = null;
        java.util.List<java.lang.String> skillBeanTags = null;
        java.lang.String skillBeanLevel = null;
        java.lang.String skillBeanPriceBefString = null;
        java.lang.String skillBeanName = null;
        int skillBeanIsShowOriPriceValue = 0;
        java.lang.String skillBeanVoice = null;
        java.lang.String skillBeanVideo = null;
        boolean videoEmpty = false;
        boolean skillBeanIsShowOriPriceValueInt0 = false;
        int skillBeanFeeBasalNum = 0;
        boolean skillBeanFeeBasalNumInt0 = false;
        int skillBeanFeeBasalNumInt0ViewGONEViewVISIBLE = 0;
        NormalOrderDetailBasicInfoBean skillBean = mSkillBean;

        // 0x7 means any pending work. 0x5 (bean change or full rebind) means the texts and
        // visibilities must be recomputed, while 0x2 alone skips them and reaches only the cover.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {


                // With a null bean every value keeps its default of null or 0. feeBasalNum and
                // isShowOriPrice then count as 0 below, and TextUtils.isEmpty treats the null
                // voice and video as empty.
                if (skillBean != null) {
                    // read skillBean.productName
                    skillBeanName = skillBean.getProductName();
                    // read skillBean.tags
                    skillBeanTags = skillBean.getTags();
                    // read skillBean.level
                    skillBeanLevel = skillBean.getLevel();
                    // read skillBean.price
                    skillBeanPrice = skillBean.getPrice();
                    // read skillBean.video
                    skillBeanVideo = skillBean.getVideo();
                    // read skillBean.feeBasalNum
                    skillBeanFeeBasalNum = skillBean.getFeeBasalNum();
                    // read skillBean.originalPrice
                    skillBeanPriceBef = skillBean.getOriginalPrice();
                    // read skillBean.voice
                    skillBeanVoice = skillBean.getVoice();
                    // read skillBean.isShowOriPrice
                    skillBeanIsShowOriPriceValue = skillBean.getIsShowOriPrice();
                }


                // read CollectionsUtil.isEmpty(skillBean.tags)
                tagsEmpty = CollectionsUtil.isEmpty(skillBeanTags);
                // read String.valueOf(skillBean.price)
                skillBeanPrice = String.valueOf(skillBeanPrice);
                // read TextUtils.isEmpty(skillBean.video)
                videoEmpty = TextUtils.isEmpty(skillBeanVideo);
                // read skillBean.feeBasalNum == 0
                skillBeanFeeBasalNumInt0 = skillBeanFeeBasalNum == 0;
                // read String.valueOf(skillBean.originalPrice)
                skillBeanPriceBefString = String.valueOf(skillBeanPriceBef);
                // read TextUtils.isEmpty(skillBean.voice)
                voiceEmpty = TextUtils.isEmpty(skillBeanVoice);
                // read (skillBean.isShowOriPrice == 0)
                skillBeanIsShowOriPriceValueInt0 = (skillBeanIsShowOriPriceValue == 0);

            if((dirtyFlags & 0x5L) != 0) {
                if(tagsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(videoEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(skillBeanFeeBasalNumInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(voiceEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(skillBeanIsShowOriPriceValueInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read CollectionsUtil.isEmpty(skillBean.tags) ? View.GONE : View.VISIBLE
                tagsEmptyViewGONEViewVISIBLE = ((tagsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(skillBean.video) ? View.GONE : View.VISIBLE
                videoEmptyViewGONEViewVISIBLE = ((videoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read skillBean.feeBasalNum == 0 ? View.GONE : View.VISIBLE
                skillBeanFeeBasalNumInt0ViewGONEViewVISIBLE = ((skillBeanFeeBasalNumInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(skillBean.voice) ? View.GONE : View.VISIBLE
                voiceEmptyViewGONEViewVISIBLE = ((voiceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (skillBean.isShowOriPrice == 0) ? View.GONE : View.VISIBLE
                skillBeanIsShowOriPriceValueInt0ViewGONEViewVISIBLE = ((skillBeanIsShowOriPriceValueInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The cover is read whenever any bit in 0x7 is set, so a field-20 change refreshes
                // it without recomputing the other values.
                if (skillBean != null) {
                    // read skillBean.cover
                    skillBeanCover = skillBean.getCover();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The cover URL and the icon_default_skill_thumb drawable are both handed to
            // loadRadiusImage.
            com.ralrora.yay.component.BaseBindingAdapter.loadRadiusImage(this.ivPersonMainSkillCover, skillBeanCover, getDrawableFromResource(this.ivPersonMainSkillCover, R.drawable.icon_default_skill_thumb));
        }
        // Each view is GONE when its check holds and VISIBLE otherwise. An empty voice hides the
        // audio icon, an empty video hides the video icon, feeBasalNum 0 hides the fee-type label,
        // isShowOriPrice 0 hides the original price, and an empty tag list hides the tags view.
        // For example, feeBasalNum 3 with isShowOriPrice 0 shows the fee-type label but hides the
        // original price.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivPersonMainSkillPlayAudio.setVisibility(voiceEmptyViewGONEViewVISIBLE);
            this.ivPersonMainSkillPlayVideo.setVisibility(videoEmptyViewGONEViewVISIBLE);
            this.tvPersonMainSkillFreeType.setVisibility(skillBeanFeeBasalNumInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainSkillGrade, skillBeanLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainSkillName, skillBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainSkillPrice, skillBeanPrice);
            this.tvPersonMainSkillPriceBefore.setVisibility(skillBeanIsShowOriPriceValueInt0ViewGONEViewVISIBLE);
            // The original-price text is written even while its view is hidden, so it is already
            // current when isShowOriPrice later becomes nonzero.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonMainSkillPriceBefore, skillBeanPriceBefString);
            // Only the visibility of the tags view is bound; this binding never sets its text.
            this.tvPersonMainSkillTags.setVisibility(tagsEmptyViewGONEViewVISIBLE);
        }
    }
    @NonNull
    public static ItemPersonMainPageSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonMainPageSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPersonMainPageSkillBinding)DataBindingUtil.<ItemPersonMainPageSkillBinding>inflate(inflater, R.layout.item_person_main_page_skill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPersonMainPageSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonMainPageSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag and binds it.
        return bind(inflater.inflate(R.layout.item_person_main_page_skill, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPersonMainPageSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonMainPageSkillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of this exact layout; any other view is rejected before the
        // constructor casts its children.
        if (!"layout/item_person_main_page_skill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPersonMainPageSkillBinding(bindingComponent, view);
    }
}
