/*
 * Binds one coupon row: it holds the views of the item_choose_available_coupon layout and, from
 * two variables, shows the coupon title and checks the box when the coupon's id matches the chosen
 * id. Each of those two setters stores its value, ORs a bit into mDirtyFlags under the object lock
 * and asks the base class to rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. A row is created through inflate or bind, both of which end
 * in the constructor, and the constructor calls invalidateAll so that the first pass refreshes
 * every bound view.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.MyCouponBean;

public class ItemChooseAvailableCouponBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 3 to 10 come from
     * here, while slots 0 to 2 are the root, the name and the checkbox, which are located by their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_available_coupon_info, 3);
        sViewsWithIds.put(R.id.tv_available_coupon_reduce, 4);
        sViewsWithIds.put(R.id.tv_available_coupon_reduce_symbol, 5);
        sViewsWithIds.put(R.id.tv_available_coupon_cut, 6);
        sViewsWithIds.put(R.id.tv_available_coupon_cut_symbol, 7);
        sViewsWithIds.put(R.id.tv_available_coupon_max_less, 8);
        sViewsWithIds.put(R.id.tv_available_coupon_time, 9);
        sViewsWithIds.put(R.id.layout_available_coupon_unselect, 10);
    }

    /**
     * Bit set of pending changes: 0x2 for a new coupon id, 0x4 for a new coupon bean, 0x10 for a
     * full refresh. It starts with every bit set, and the constructor's invalidateAll replaces
     * that with 0x10. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CheckBox cbAvailableCouponSelect;
    @NonNull
    public final RelativeLayout layoutAvailableCouponInfo;
    @NonNull
    public final LinearLayout layoutAvailableCouponUnselect;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAvailableCouponCut;
    @NonNull
    public final TextView tvAvailableCouponCutSymbol;
    @NonNull
    public final TextView tvAvailableCouponMaxLess;
    @NonNull
    public final TextView tvAvailableCouponName;
    @NonNull
    public final TextView tvAvailableCouponReduce;
    @NonNull
    public final TextView tvAvailableCouponReduceSymbol;
    @NonNull
    public final TextView tvAvailableCouponTime;


    @Nullable
    private  String mMaxReduce;
    @Nullable
    private  String mCouponId;
    @Nullable
    private  MyCouponBean mCouponBean;
    @Nullable
    private  String mCouponTime;


    public ItemChooseAvailableCouponBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 11 slots, one for each view index used below. The array length must cover the
        // highest index read, 10, or the casts below would fail with an out-of-bounds error.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cbAvailableCouponSelect = (CheckBox) bindings[2];
        // The tag is cleared once the view has been mapped, and the same is done below for the
        // root and the name view.
        this.cbAvailableCouponSelect.setTag(null);
        this.layoutAvailableCouponInfo = (RelativeLayout) bindings[3];
        this.layoutAvailableCouponUnselect = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailableCouponCut = (TextView) bindings[6];
        this.tvAvailableCouponCutSymbol = (TextView) bindings[7];
        this.tvAvailableCouponMaxLess = (TextView) bindings[8];
        this.tvAvailableCouponName = (TextView) bindings[1];
        this.tvAvailableCouponName.setTag(null);
        this.tvAvailableCouponReduce = (TextView) bindings[4];
        this.tvAvailableCouponReduceSymbol = (TextView) bindings[5];
        this.tvAvailableCouponTime = (TextView) bindings[9];
        // Stores this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setMaxReduce((String) variable);
        }
        else if (15 == variableId) {
            setCouponId((String) variable);
        }
        else if (14 == variableId) {
            setCouponBean((MyCouponBean) variable);
        }
        else if (16 == variableId) {
            setCouponTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaxReduce(@Nullable String MaxReduce) {
        this.mMaxReduce = MaxReduce;
    }
    @Nullable
    public String getMaxReduce() {
        return mMaxReduce;
    }
    /**
     * Bit 0x2 is part of mask 0x16 only, so a new chosen id recomputes the checkbox state but
     * leaves the title alone. Property id 15 is the same id setVariable maps to this setter.
     */
    public void setCouponId(@Nullable String CouponId) {
        this.mCouponId = CouponId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public String getCouponId() {
        return mCouponId;
    }
    /**
     * Bit 0x4 is in both 0x16 and 0x14, so a new bean refreshes both the checkbox and the title.
     */
    public void setCouponBean(@Nullable MyCouponBean CouponBean) {
        this.mCouponBean = CouponBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public MyCouponBean getCouponBean() {
        return mCouponBean;
    }
    public void setCouponTime(@Nullable String CouponTime) {
        this.mCouponTime = CouponTime;
    }
    @Nullable
    public String getCouponTime() {
        return mCouponTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String couponBeanTitle = null;
        java.lang.String couponBeanCouponId = null;
        // Fields are read once into locals so that every check in this pass sees the same values.
        java.lang.String couponId = mCouponId;
        boolean couponBeanCouponIdEqualsCouponId = false;
        com.ralrora.yay.bean.MyCouponBean couponBean = mCouponBean;

        // Runs when the id, the bean or a full refresh is pending (0x2 | 0x4 | 0x10).
        if ((dirtyFlags & 0x16L) != 0) {



                if (couponBean != null) {
                    // read couponBean.couponId
                    couponBeanCouponId = couponBean.getCouponId();
                }


                // The comparison is only made when the bean has an id, so a null bean or a null
                // bean id leaves the result false. Example: bean id "7" with chosen id "7" gives
                // true, while bean id "7" with a null chosen id gives false because equals(null)
                // is false.
                if (couponBeanCouponId != null) {
                    // read couponBean.couponId.equals(couponId)
                    couponBeanCouponIdEqualsCouponId = couponBeanCouponId.equals(couponId);
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(couponBeanCouponIdEqualsCouponId) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x14 leaves out 0x2, so a change of the chosen id alone does not reread the title.
        if ((dirtyFlags & 0x14L) != 0) {



                if (couponBean != null) {
                    // read couponBean.title
                    couponBeanTitle = couponBean.getTitle();
                }
        }

        if (((dirtyFlags & 0x16L) != 0)) {
            // The box is checked only when the two ids matched in the step above, and unchecked in
            // every other case.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAvailableCouponSelect, couponBeanCouponIdEqualsCouponId);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null bean or a bean without a title passes null text to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvailableCouponName, couponBeanTitle);
        }
    }

    @NonNull
    public static ItemChooseAvailableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseAvailableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns the
        // binding for it.
        return DataBindingUtil.<ItemChooseAvailableCouponBinding>inflate(inflater, R.layout.item_choose_available_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChooseAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseAvailableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so that the same tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_choose_available_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChooseAvailableCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseAvailableCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other view, including a view inflated
        // from a different layout, is rejected with a RuntimeException before the constructor
        // runs.
        if (!"layout/item_choose_available_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseAvailableCouponBinding(bindingComponent, view);
    }
}
