/*
 * Binds a NormalSkillCourtBean to a list item whose root is a RelativeLayout, and shows the bean's
 * cover in the image view through loadRadiusImage, with a default skill thumbnail as the fallback
 * drawable. The five text views are only exposed as fields for callers to fill. A caller gets the
 * binding from inflate or bind and then sets the bean through setNormalBean or setVariable. The
 * setter raises a dirty bit and requests a rebind. executeBindings later takes a snapshot of
 * mDirtyFlags, clears it under the object lock, reads the cover only from a non-null bean and
 * pushes it to the image view.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.NormalSkillCourtBean;

public class ItemNormalSkillDetailOtherInfoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_normal_skill_detail_name, 2);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_skills, 3);
        sViewsWithIds.put(R.id.tv_normal_skill_detail_price, 4);
        sViewsWithIds.put(R.id.tv_court_detail_other_real_price, 5);
        sViewsWithIds.put(R.id.tv_court_detail_serve_count, 6);
    }
    // views
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivNormalSkillDetailOtherCover;
    @NonNull
    public final TextView tvCourtDetailOtherRealPrice;
    @NonNull
    public final TextView tvCourtDetailServeCount;
    @NonNull
    public final TextView tvNormalSkillDetailName;
    @NonNull
    public final TextView tvNormalSkillDetailPrice;
    @NonNull
    public final TextView tvNormalSkillDetailSkills;
    // variables
    @Nullable
    private NormalSkillCourtBean mNormalBean;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x2 before any
     * pass. Bit 0x1 marks a new bean and 0x2 a full refresh, and executeBindings acts when either
     * bit is set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNormalSkillDetailOtherInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: 0 is the root layout, 1 the cover image, and 2 to 6 the text
        // views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivNormalSkillDetailOtherCover = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        // Tags are cleared only on the root and the cover, the two views that receive bound
        // values; the id-mapped text views keep their tags as inflated.
        this.ivNormalSkillDetailOtherCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourtDetailOtherRealPrice = (TextView) bindings[5];
        this.tvCourtDetailServeCount = (TextView) bindings[6];
        this.tvNormalSkillDetailName = (TextView) bindings[2];
        this.tvNormalSkillDetailPrice = (TextView) bindings[4];
        this.tvNormalSkillDetailSkills = (TextView) bindings[3];
        // The root is tagged with this binding first, and then invalidateAll queues the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the
        // 0x3 mask, and the next pass rereads the current bean anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set, because only executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted. Any other id changes nothing and returns false. A
        // non-bean object passed with id 41 fails the cast with ClassCastException.
        if (41 == variableId) {
            setNormalBean((NormalSkillCourtBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNormalBean(@Nullable NormalSkillCourtBean NormalBean) {
        // Null is stored as given; the next pass then hands loadRadiusImage a null cover.
        this.mNormalBean = NormalBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 41 that setVariable matches is announced to property listeners before the
        // rebind is requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public NormalSkillCourtBean getNormalBean() {
        return mNormalBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setter that runs after the clear
        // sets its bit again and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String normalBeanCover = null;
        // variable name
        com.ralrora.yay.bean.NormalSkillCourtBean normalBean = mNormalBean;

        // Example: after setNormalBean the flags are 0x1, and 0x1 & 0x3 = 1, so the cover is read;
        // a fresh binding has 0x2, and 0x2 & 0x3 = 2, so the cover is read as well.
        if ((dirtyFlags & 0x3L) != 0) {



                if (normalBean != null) {
                    // read normalBean.cover
                    normalBeanCover = normalBean.getCover();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the cover, which may be null, together with the icon_default_skill_thumb
            // drawable resolved against the image view.
            com.ralrora.yay.component.BaseBindingAdapter.loadRadiusImage(this.ivNormalSkillDetailOtherCover, normalBeanCover, getDrawableFromResource(ivNormalSkillDetailOtherCover, R.drawable.icon_default_skill_thumb));
        }
    }
    @NonNull
    public static ItemNormalSkillDetailOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil
        // with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNormalSkillDetailOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemNormalSkillDetailOtherInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_normal_skill_detail_other_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNormalSkillDetailOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNormalSkillDetailOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_normal_skill_detail_other_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNormalSkillDetailOtherInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNormalSkillDetailOtherInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string. A view from another layout, or
        // one with a null tag, throws a RuntimeException whose message includes the tag.
        if (!"layout/item_normal_skill_detail_other_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNormalSkillDetailOtherInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): normalBean
        flag 1 (0x2L): null
    flag mapping end*/
}
