/*
 * Fills the layout_package_skill_detail_info views from a PackageDetailBasicInfoBean.
 * setCourtDetail stores the bean, observes it, marks it dirty and asks for a pass; executeBindings
 * then copies its product name into one text view and its level into the grade view. Three views
 * (the root, the name text and the grade text) are found by binding tags, and seven more are found
 * by id and exposed for calling code to fill by hand. Bit 0x1 marks a bean change and 0x2 a full
 * invalidate, and either bit makes a pass rewrite both texts.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.BR;
import com.ralrora.yay.R;
import com.ralrora.yay.bean.PackageDetailBasicInfoBean;

public class LayoutPackageSkillDetailInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 9 come from ids; slots 0 to 2 are left for the views located by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_package_skill_detail_bottom_price, 3);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_skill_type, 4);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_skill_tag, 5);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_skill_order_count, 6);
        sViewsWithIds.put(R.id.layout_package_skill_detail_play_audio, 7);
        sViewsWithIds.put(R.id.tv_package_skill_detail_play_audio, 8);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_skill_comment, 9);
    }

    @NonNull
    public final FrameLayout layoutPackageSkillDetailPlayAudio;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvNormalSkillDetailSkillComment;
    @NonNull
    public final TextView tvNormalSkillDetailSkillOrderCount;
    @NonNull
    public final TextView tvNormalSkillDetailSkillTag;
    @NonNull
    public final TextView tvNormalSkillDetailSkillType;
    @NonNull
    public final TextView tvPackageSkillDetailBottomPrice;
    @NonNull
    public final TextView tvPackageSkillDetailPlayAudio;
    @NonNull
    public final TextView tvPackageSkillDetailSkillGrade;
    /**
     * Read by each executeBindings pass; stays null until setCourtDetail runs, and a null bean
     * blanks the two bound texts.
     */
    @Nullable
    private PackageDetailBasicInfoBean mCourtDetail;
    /**
     * Starts with all bits set; the constructor's invalidateAll then reduces it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutPackageSkillDetailInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, slot 0, which setCourtDetail fills with the
        // bean.
        super(bindingComponent, root, 1);
        // Ten slots: indexes 0 to 2 are the tag-found root, name and grade views, and 3 to 9
        // follow the id map.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.layoutPackageSkillDetailPlayAudio = (FrameLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Only the tag-found views have their marker tags cleared; the id-found views keep theirs.
        this.mboundView1.setTag(null);
        this.tvNormalSkillDetailSkillComment = (TextView) bindings[9];
        this.tvNormalSkillDetailSkillOrderCount = (TextView) bindings[6];
        this.tvNormalSkillDetailSkillTag = (TextView) bindings[5];
        this.tvNormalSkillDetailSkillType = (TextView) bindings[4];
        this.tvPackageSkillDetailBottomPrice = (TextView) bindings[3];
        this.tvPackageSkillDetailPlayAudio = (TextView) bindings[8];
        this.tvPackageSkillDetailSkillGrade = (TextView) bindings[2];
        this.tvPackageSkillDetailSkillGrade.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit 0x2 and leaves bit 0x1 to bean changes; either one
            // passes the 0x3 mask in executeBindings.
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
        // Only id 18 is accepted, the same id that setCourtDetail reports through
        // notifyPropertyChanged. Any other id returns false and stores nothing, and a value of the
        // wrong type under 18 fails the cast.
        if (18 == variableId) {
            setCourtDetail((PackageDetailBasicInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCourtDetail(@Nullable PackageDetailBasicInfoBean CourtDetail) {
        // Points observed slot 0 at the new bean before storing it, so later change notices from
        // that bean reach onFieldChange.
        updateRegistration(0, CourtDetail);
        this.mCourtDetail = CourtDetail;
        synchronized (this) {
            // OR keeps any pending 0x2. For example, right after construction the flags are 0x2,
            // and this makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 18 changed, and then a pass is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public PackageDetailBasicInfoBean getCourtDetail() {
        return mCourtDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a notice for any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCourtDetail((PackageDetailBasicInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCourtDetail(PackageDetailBasicInfoBean CourtDetail, int fieldId) {
        // Only a notice that covers all properties marks the bean dirty. A notice naming one
        // property returns false, so the texts stay stale until another bit is set.
        if (fieldId == BR._all) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String courtDetailProductName = null;
        String courtDetailLevel = null;
        PackageDetailBasicInfoBean courtDetail = mCourtDetail;

        // Either bit leads here: 0x1 after a bean change, 0x2 after invalidateAll. With a null
        // bean both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (courtDetail != null) {
                courtDetailProductName = courtDetail.getProductName();
                courtDetailLevel = courtDetail.getLevel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written in the same pass, so a null bean sends null to each and
            // replaces what an earlier bean set.
            TextViewBindingAdapter.setText(this.mboundView1, courtDetailProductName);
            TextViewBindingAdapter.setText(this.tvPackageSkillDetailSkillGrade, courtDetailLevel);
        }
    }

    @NonNull
    public static LayoutPackageSkillDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPackageSkillDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutPackageSkillDetailInfoBinding>inflate(inflater, R.layout.layout_package_skill_detail_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPackageSkillDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPackageSkillDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and mapped by bind.
        return bind(inflater.inflate(R.layout.layout_package_skill_detail_info, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutPackageSkillDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPackageSkillDetailInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root to carry this layout's marker tag; any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/layout_package_skill_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPackageSkillDetailInfoBinding(bindingComponent, view);
    }
}
