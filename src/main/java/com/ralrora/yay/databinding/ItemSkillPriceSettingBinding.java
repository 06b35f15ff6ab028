/*
 * Binds one row of a skill price list, where a price bean and a selected rate drive the visibility
 * of a checkbox and three labels and the text of a price label. Each setter stores its value, sets
 * a dirty bit under the object's lock and requests a rebind. executeBindings later takes and
 * clears all pending bits at once and updates only the views whose inputs changed. Bit 0x1 tracks
 * the bean, 0x2 the selected rate and 0x4 a full invalidation, so the checkbox, which depends on
 * both values, reacts to mask 0x7 while the labels react to mask 0x5. The static inflate and bind
 * methods build instances through the constructor.
 */
package com.ralrora.yay.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.SkillPriceDetailBean;

public class ItemSkillPriceSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the next-grade label is located by view id, into binding slot 6; slots 0 to 5 are
        // found through the layout's binding tags.
        sViewsWithIds.put(R.id.tv_skill_price_next_grade, 6);
    }
    @NonNull
    public final CheckBox cbSkillPriceSel;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvSkillPriceAvailable;
    @NonNull
    public final TextView tvSkillPriceDetail;
    @NonNull
    public final TextView tvSkillPriceDiscount;
    @NonNull
    public final TextView tvSkillPriceFree;
    @NonNull
    public final TextView tvSkillPriceNextGrade;
    /**
     * Null is allowed: executeBindings then reads rate, gap and isGeneralize as 0 and the price as
     * null.
     */
    @Nullable
    private SkillPriceDetailBean mPriceBean;
    /**
     * Compared by exact float equality with the bean's rate to decide whether the checkbox shows;
     * null unboxes to 0f.
     */
    @Nullable
    private Float mSelectRate;

    // holds flag values to be consumed in executeBindings()
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceBean
        flag 1 (0x2L): selectRate
        flag 2 (0x4L): null
        flag 3 (0x8L): priceBean.rate != 1.0
        flag 4 (0x10L): priceBean.rate == 1.0
        flag 5 (0x20L): priceBean.gap != 0
        flag 6 (0x40L): priceBean.gap == 0
        flag 7 (0x80L): selectRate != priceBean.rate
        flag 8 (0x100L): selectRate == priceBean.rate
        flag 9 (0x200L): priceBean.isGeneralize != 0
        flag 10 (0x400L): priceBean.isGeneralize == 0
    flag mapping end*/

    @Nullable
    public SkillPriceDetailBean getPriceBean() {
        return mPriceBean;
    }

    @Nullable
    public Float getSelectRate() {
        return mSelectRate;
    }

    /**
     * Records the bean under bit 0x1 and notifies property listeners; the views themselves are
     * updated later by executeBindings.
     */
    public void setPriceBean(@Nullable SkillPriceDetailBean PriceBean) {
        this.mPriceBean = PriceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Same pattern as setPriceBean with bit 0x2; only the checkbox depends on this value, so a
     * change here leaves the labels alone.
     */
    public void setSelectRate(@Nullable Float SelectRate) {
        this.mSelectRate = SelectRate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Maps the inflated root into seven view slots, keeps typed references, tags the root with
     * this binding and marks everything dirty so the first executeBindings fills every view.
     */
    public ItemSkillPriceSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbSkillPriceSel = (CheckBox) bindings[4];
        this.cbSkillPriceSel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkillPriceAvailable = (TextView) bindings[5];
        this.tvSkillPriceAvailable.setTag(null);
        this.tvSkillPriceDetail = (TextView) bindings[1];
        this.tvSkillPriceDetail.setTag(null);
        this.tvSkillPriceDiscount = (TextView) bindings[2];
        this.tvSkillPriceDiscount.setTag(null);
        this.tvSkillPriceFree = (TextView) bindings[3];
        this.tvSkillPriceFree.setTag(null);
        // Unlike the tag-located views, this id-located label keeps its tag, and executeBindings
        // never writes to it.
        this.tvSkillPriceNextGrade = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone passes both the 0x5 and 0x7 masks,
                // so a full invalidation refreshes every view, and it also drops the all-ones
                // starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable ids to the two setters; any other id returns false and changes
        // nothing. A value of the wrong type fails on the cast with ClassCastException.
        if (55 == variableId) {
            setPriceBean((SkillPriceDetailBean) variable);
        }
        else if (67 == variableId) {
            setSelectRate((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields with super, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during the rest of
        // this method marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int priceBeanGapInt0ViewGONEViewVISIBLE = 0;
        float priceBeanRate = 0f;
        int priceBeanGap = 0;
        boolean priceBeanGapInt0 = false;
        int selectRatePriceBeanRateViewVISIBLEViewGONE = 0;
        boolean priceBeanRateInt1 = false;
        int priceBeanIsGeneralize = 0;
        boolean selectRatePriceBeanRate = false;
        SkillPriceDetailBean priceBean = mPriceBean;
        int priceBeanRateInt1ViewGONEViewVISIBLE = 0;
        String priceBeanPrice = null;
        boolean priceBeanIsGeneralizeInt0 = false;
        int priceBeanIsGeneralizeInt0ViewGONEViewVISIBLE = 0;
        Float selectRate = mSelectRate;

        // Mask 0x7 covers bean, selected rate and full invalidation, since the checkbox needs the
        // rate whenever either input changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (priceBean != null) {
                // read priceBean.rate
                priceBeanRate = priceBean.getRate();
            }


            // safeUnbox turns a null selected rate into 0f, so with no selection and a null bean
            // (rate 0f) the two compare equal and the checkbox shows.
            float androidDatabindingDynamicUtilSafeUnboxSelectRate = android.databinding.DynamicUtil.safeUnbox(selectRate);
            // The discount label hides only when the rate is exactly 1.0f; a rate of 0.8f, for
            // example, shows it.
            if ((dirtyFlags & 0x5L) != 0) {
                // read priceBean.rate == 1.0
                priceBeanRateInt1 = (priceBeanRate) == (1.0f);
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= priceBeanRateInt1 ? 0x10L : 0x8L;
                }

                // read priceBean.rate == 1.0 ? View.GONE : View.VISIBLE
                priceBeanRateInt1ViewGONEViewVISIBLE = priceBeanRateInt1 ? View.GONE : View.VISIBLE;
            }


            // read selectRate == priceBean.rate
            selectRatePriceBeanRate = (androidDatabindingDynamicUtilSafeUnboxSelectRate) == (priceBeanRate);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= selectRatePriceBeanRate ? 0x100L : 0x80L;
            }

            // read selectRate == priceBean.rate ? View.VISIBLE : View.GONE
            selectRatePriceBeanRateViewVISIBLEViewGONE = selectRatePriceBeanRate ? View.VISIBLE : View.GONE;
            // Gap, generalize value and price are read only when the bean changed or all views
            // were invalidated, because only the labels use them.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean the defaults stand: gap 0 and isGeneralize 0 hide the available
                // and free labels, and a null price clears the detail text.
                if (priceBean != null) {
                    // read priceBean.gap
                    priceBeanGap = priceBean.getGap();
                    // read priceBean.isGeneralize
                    priceBeanIsGeneralize = priceBean.getIsGeneralize();
                    // read priceBean.price
                    priceBeanPrice = priceBean.getPrice();
                }


                // read priceBean.gap == 0
                priceBeanGapInt0 = (priceBeanGap) == (0);
                // read priceBean.isGeneralize == 0
                priceBeanIsGeneralizeInt0 = (priceBeanIsGeneralize) == (0);
                // Any nonzero gap, positive or negative, shows the available label, and any
                // nonzero isGeneralize shows the free label.
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= priceBeanGapInt0 ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= priceBeanIsGeneralizeInt0 ? 0x400L : 0x200L;
                }

                // read priceBean.gap == 0 ? View.GONE : View.VISIBLE
                priceBeanGapInt0ViewGONEViewVISIBLE = priceBeanGapInt0 ? View.GONE : View.VISIBLE;
                // read priceBean.isGeneralize == 0 ? View.GONE : View.VISIBLE
                priceBeanIsGeneralizeInt0ViewGONEViewVISIBLE = priceBeanIsGeneralizeInt0 ? View.GONE : View.VISIBLE;
            }
        }
        // The checkbox is written whenever either input changed, because its visibility depends on
        // both.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cbSkillPriceSel.setVisibility(selectRatePriceBeanRateViewVISIBLEViewGONE);
        }
        // All four label updates share mask 0x5, so a selected-rate change alone never rewrites
        // them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvSkillPriceAvailable.setVisibility(priceBeanGapInt0ViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.tvSkillPriceDetail, priceBeanPrice);
            this.tvSkillPriceDiscount.setVisibility(priceBeanRateInt1ViewGONEViewVISIBLE);
            this.tvSkillPriceFree.setVisibility(priceBeanIsGeneralizeInt0ViewGONEViewVISIBLE);
        }
    }

    /**
     * Uses the default binding component set on DataBindingUtil.
     */
    @NonNull
    public static ItemSkillPriceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSkillPriceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSkillPriceSettingBinding)android.databinding.DataBindingUtil.<ItemSkillPriceSettingBinding>inflate(inflater, R.layout.item_skill_price_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSkillPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSkillPriceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // parent itself.
        return bind(inflater.inflate(R.layout.item_skill_price_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSkillPriceSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSkillPriceSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag from inflation; a view from another layout or one
        // without that tag fails with RuntimeException.
        if (!"layout/item_skill_price_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSkillPriceSettingBinding(bindingComponent, view);
    }
}
