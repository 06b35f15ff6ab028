/*
 * Binds a skill detail layout to the NormalOrderDetailBasicInfoBean held in mCourtDetail. It fills
 * the name, level and description text views and hides or shows the share label. setCourtDetail
 * stores the bean, registers for its change notices and sets bit 0x1, while invalidateAll sets
 * 0x2. executeBindings clears the bits under synchronized(this) and writes the four bound views
 * when either bit is set. Only all-properties notices from the bean trigger a rebind, and the
 * remaining views, found by id, are left to calling code.
 */
package com.ralrora.yay.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;

public class LayoutNormalSkillDetailInfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 12 of the 13-slot bindings array come from these ids. executeBindings never
        // writes those views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_normal_skill_detail_play_audio, 5);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_play_audio, 6);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_game_account, 7);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_unit_price, 8);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_unit_price_before, 9);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_cut_free, 10);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_skill_tag, 11);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_skill_order_count, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout layoutNormalSkillDetailPlayAudio;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailCutFree;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailGameAccount;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailIsShare;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailPlayAudio;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailSkillComment;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailSkillGrade;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailSkillName;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailSkillOrderCount;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailSkillTag;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailUnitPrice;
    @NonNull
    public final android.widget.TextView tvNormalSkillDetailUnitPriceBefore;
    // variables
    @Nullable
    private NormalOrderDetailBasicInfoBean mCourtDetail;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * root must be the inflated layout's root. The 1 given to super is one observed local field,
     * the bean. Only slots 0 to 4, the views written from data, get their tags cleared, and the
     * id-only slots 5 to 12 are left as found.
     */
    public LayoutNormalSkillDetailInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.layoutNormalSkillDetailPlayAudio = (android.widget.FrameLayout) bindings[5];
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvNormalSkillDetailCutFree = (android.widget.TextView) bindings[10];
        this.tvNormalSkillDetailGameAccount = (android.widget.TextView) bindings[7];
        this.tvNormalSkillDetailIsShare = (android.widget.TextView) bindings[3];
        this.tvNormalSkillDetailIsShare.setTag(null);
        this.tvNormalSkillDetailPlayAudio = (android.widget.TextView) bindings[6];
        this.tvNormalSkillDetailSkillComment = (android.widget.TextView) bindings[4];
        this.tvNormalSkillDetailSkillComment.setTag(null);
        this.tvNormalSkillDetailSkillGrade = (android.widget.TextView) bindings[2];
        this.tvNormalSkillDetailSkillGrade.setTag(null);
        this.tvNormalSkillDetailSkillName = (android.widget.TextView) bindings[1];
        this.tvNormalSkillDetailSkillName.setTag(null);
        this.tvNormalSkillDetailSkillOrderCount = (android.widget.TextView) bindings[12];
        this.tvNormalSkillDetailSkillTag = (android.widget.TextView) bindings[11];
        this.tvNormalSkillDetailUnitPrice = (android.widget.TextView) bindings[8];
        this.tvNormalSkillDetailUnitPriceBefore = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // invalidate flag to trigger change listeners if needed
        invalidateAll();
    }

    /**
     * Replaces the -1L start value with 0x2, which passes the 0x3 mask, so the next pass writes
     * all four bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setCourtDetail or invalidateAll call until executeBindings has taken the
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 18, the id that setCourtDetail announces, is handled, and other ids return false. A
     * non-null value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (18 == variableId) {
                setCourtDetail((NormalOrderDetailBasicInfoBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * updateRegistration moves the listener in local slot 0 to the new bean, or removes it for
     * null. Bit 0x1 then makes the next pass reread every field.
     */
    public void setCourtDetail(@Nullable NormalOrderDetailBasicInfoBean CourtDetail) {
        updateRegistration(0, CourtDetail);
        this.mCourtDetail = CourtDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public NormalOrderDetailBasicInfoBean getCourtDetail() {
        return mCourtDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourtDetail((NormalOrderDetailBasicInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the bean dirty. A single-property notice returns false, so the views keep
     * their old values until the bean is set again or all properties are reported changed.
     */
    private boolean onChangeCourtDetail(NormalOrderDetailBasicInfoBean CourtDetail, int fieldId) {
        if (fieldId == com.ralrora.yay.BR._all) {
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
        // Taking and clearing the flags under one lock lets changes made during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courtDetailIsShare = 0;
        java.lang.String courtDetailDesc = null;
        java.lang.String stringValueOfCourtDetailLevel = null;
        java.lang.String courtDetailProductName = null;
        java.lang.String courtDetailLevel = null;
        com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean courtDetail = mCourtDetail;
        int isShareVisibility = 0;

        // Bits 0x1 and 0x2 both pass 0x3, so a new bean and invalidateAll lead to the same full
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped. isShare stays 0, so the share label is
                // hidden, level becomes "", and name and description stay null.
                if (courtDetail != null) {
                    // read courtDetail.isShare
                    courtDetailIsShare = courtDetail.getIsShare();
                    // read courtDetail.productName
                    courtDetailProductName = courtDetail.getProductName();
                    // read courtDetail.level
                    courtDetailLevel = courtDetail.getLevel();
                    // read courtDetail.desc
                    courtDetailDesc = courtDetail.getDesc();
                }


                // read (courtDetail.isShare) == (0)
                boolean isShare0 = (courtDetailIsShare) == (0);
                // read String.valueOf(courtDetail.level)
                stringValueOfCourtDetailLevel = courtDetailLevel == null ? "" : java.lang.String.valueOf(courtDetailLevel);
            if((dirtyFlags & 0x3L) != 0) {
                if(isShare0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (isShare0) ? (View.GONE) : (View.VISIBLE)
                isShareVisibility = ((isShare0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When isShare is 0 the label becomes GONE and takes no layout space. Any other value,
            // such as 1 or -1, makes it VISIBLE.
            this.tvNormalSkillDetailIsShare.setVisibility(isShareVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailSkillComment, courtDetailDesc);
            // A null level is shown as "" rather than the text "null" that String.valueOf would
            // produce.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailSkillGrade, stringValueOfCourtDetailLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalSkillDetailSkillName, courtDetailProductName);
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static LayoutNormalSkillDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalSkillDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the matching binding.
        return (LayoutNormalSkillDetailInfoBinding)android.databinding.DataBindingUtil.<LayoutNormalSkillDetailInfoBinding>inflate(inflater, R.layout.layout_normal_skill_detail_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNormalSkillDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalSkillDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.layout_normal_skill_detail_info, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutNormalSkillDetailInfoBinding bind(@NonNull android.view.View view)  {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNormalSkillDetailInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent)  {
        // Only the layout's own root carries this tag. Any other view, or a null tag, throws
        // rather than being bound by the wrong class.
        if (!"layout/layout_normal_skill_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNormalSkillDetailInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): courtDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): courtDetail.isShare == 0?View.GONE:View.VISIBLE
        flag 3 (0x8L): courtDetail.isShare == 0?View.GONE:View.VISIBLE
    flag mapping end*/
}
