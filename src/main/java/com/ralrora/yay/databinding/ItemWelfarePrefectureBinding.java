/*
 * Binds one welfare-prefecture list item to a WelfarePrefectureBean, copying the bean's fields
 * into texts, an avatar image and two visibility switches. The constructor locates the thirteen
 * views of the layout once. setBean stores the bean, marks it dirty and requests a rebind, and
 * executeBindings later writes the values to the views. A bit mask, mDirtyFlags, is shared between
 * the setters and executeBindings under the instance lock: setters OR bits in, and executeBindings
 * takes and clears the mask before reading the bean. The static inflate and bind helpers are the
 * entry points, and bind rejects a view whose tag does not name this layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.WelfarePrefectureBean;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemWelfarePrefectureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_welfare_prefecture_img, 10);
        sViewsWithIds.put(R.id.tv_welfare_prefecture_online, 11);
        sViewsWithIds.put(R.id.layout_welfare_prefecture_price, 12);
    }
    // views
    @NonNull
    public final GlideImageView ivWelfarePrefectureAvatar;
    @NonNull
    public final ImageView ivWelfarePrefectureIdentifier;
    @NonNull
    public final FrameLayout layoutWelfarePrefectureImg;
    @NonNull
    public final RelativeLayout layoutWelfarePrefectureListRoot;
    @NonNull
    public final RelativeLayout layoutWelfarePrefecturePrice;
    @NonNull
    private final TextView productNameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    public final TextView tvWelfarePrefectureGrade;
    @NonNull
    public final TextView tvWelfarePrefectureLocation;
    @NonNull
    public final TextView tvWelfarePrefectureOnline;
    @NonNull
    public final TextView tvWelfarePrefecturePriceBefore;
    @NonNull
    public final TextView tvWelfarePrefectureSexAge;
    @NonNull
    public final TextView tvWelfarePrefectureUserName;
    // variables
    @Nullable
    private WelfarePrefectureBean mBean;
    // values
    private long mDirtyFlags = -1;

    public ItemWelfarePrefectureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills a 13-slot array indexed by each view's binding
        // index, with the root in slot 0. Every cast below relies on those indexes matching the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivWelfarePrefectureAvatar = (GlideImageView) bindings[1];
        // The binding tag is cleared once the view has been captured; the views at slots 10 to 12
        // were found by id and are left alone.
        this.ivWelfarePrefectureAvatar.setTag(null);
        this.ivWelfarePrefectureIdentifier = (ImageView) bindings[5];
        this.ivWelfarePrefectureIdentifier.setTag(null);
        this.layoutWelfarePrefectureImg = (FrameLayout) bindings[10];
        this.layoutWelfarePrefectureListRoot = (RelativeLayout) bindings[0];
        this.layoutWelfarePrefectureListRoot.setTag(null);
        this.layoutWelfarePrefecturePrice = (RelativeLayout) bindings[12];
        this.productNameView = (TextView) bindings[2];
        this.productNameView.setTag(null);
        this.priceView = (TextView) bindings[8];
        this.priceView.setTag(null);
        this.tvWelfarePrefectureGrade = (TextView) bindings[7];
        this.tvWelfarePrefectureGrade.setTag(null);
        this.tvWelfarePrefectureLocation = (TextView) bindings[3];
        this.tvWelfarePrefectureLocation.setTag(null);
        this.tvWelfarePrefectureOnline = (TextView) bindings[11];
        this.tvWelfarePrefecturePriceBefore = (TextView) bindings[9];
        this.tvWelfarePrefecturePriceBefore.setTag(null);
        this.tvWelfarePrefectureSexAge = (TextView) bindings[6];
        this.tvWelfarePrefectureSexAge.setTag(null);
        this.tvWelfarePrefectureUserName = (TextView) bindings[4];
        this.tvWelfarePrefectureUserName.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll schedules a first full
        // bind, so the views show default values even if setBean is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit from invalidateAll, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "bean" variable
        if (8 == variableId) {
            // A value of another type makes this cast throw ClassCastException; any id other than
            // 8 returns false and changes nothing.
            setBean((WelfarePrefectureBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable WelfarePrefectureBean Bean) {
        // Only the dirty bit is guarded by the lock; executeBindings also reads mBean outside it,
        // so it binds whichever bean is current when it runs.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bean property are notified first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public WelfarePrefectureBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field changes are ever reported
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setter that runs during this
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanProductName = null;
        java.lang.String stringValueOfBeanAge = null;
        java.lang.String beanPrice = null;
        int beanIsShowOriPriceInt0ViewGONEViewVISIBLE = 0;
        java.lang.String beanMemberName = null;
        int beanIsAuth = 0;
        java.lang.String beanCityName = null;
        int beanIsAuthInt0ViewGONEViewVISIBLE = 0;
        java.lang.String beanOriginalPrice = null;
        int beanIsShowOriPrice = 0;
        java.lang.String beanMemberAvatar = null;
        java.lang.String beanLevel = null;
        int beanAge = 0;
        // Locals start at null or 0. With a null bean, every text is null, the age shows as "0",
        // and both optional views are GONE.
        com.ralrora.yay.bean.WelfarePrefectureBean bean = mBean;
        // Mask 0x3 matches either a bean change or a full rebind; with neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanPrice = bean.getPrice();
                    beanMemberName = bean.getMemberName();
                    beanIsAuth = bean.getIsAuth();
                    beanCityName = bean.getCityName();
                    // read bean.originalPrice
                    beanOriginalPrice = bean.getOriginalPrice();
                    beanIsShowOriPrice = bean.getIsShowOriPrice();
                    beanMemberAvatar = bean.getMemberAvatar();
                    // read bean.level
                    beanLevel = bean.getLevel();
                    beanAge = bean.getAge();
                    beanProductName = bean.getProductName();
                }
                // Zero means hidden. For example, isAuth 0 gives View.GONE for the identifier
                // icon, while isAuth 1 or any other non-zero value gives View.VISIBLE;
                // isShowOriPrice drives the original-price text the same way.
                boolean beanIsAuthInt0 = beanIsAuth == 0;
                boolean beanIsShowOriPriceInt0 = beanIsShowOriPrice == 0;
                // String.valueOf turns the int age into text, so 25 becomes "25". It never returns
                // null, so the age view always receives a string.
                stringValueOfBeanAge = String.valueOf(beanAge);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (beanIsAuthInt0) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (beanIsShowOriPriceInt0) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
                beanIsAuthInt0ViewGONEViewVISIBLE = beanIsAuthInt0 ? View.GONE : View.VISIBLE;
                beanIsShowOriPriceInt0ViewGONEViewVISIBLE = beanIsShowOriPriceInt0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The avatar string and the icon_sample_img drawable, resolved through the avatar
                // view, are both handed to BaseBindingAdapter.loadRadiusImage.
                com.ralrora.yay.component.BaseBindingAdapter.loadRadiusImage(this.ivWelfarePrefectureAvatar, beanMemberAvatar, getDrawableFromResource(ivWelfarePrefectureAvatar, R.drawable.icon_sample_img));
            this.ivWelfarePrefectureIdentifier.setVisibility(beanIsAuthInt0ViewGONEViewVISIBLE);
            // Price, original price, level, city and names are passed to their TextViews exactly
            // as the bean returns them, without formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, beanProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, beanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfarePrefectureGrade, beanLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfarePrefectureLocation, beanCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfarePrefecturePriceBefore, beanOriginalPrice);
            this.tvWelfarePrefecturePriceBefore.setVisibility(beanIsShowOriPriceInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfarePrefectureSexAge, stringValueOfBeanAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelfarePrefectureUserName, beanMemberName);
        }
    }
    @NonNull
    public static ItemWelfarePrefectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take a parent go through DataBindingUtil with the item layout; the
        // parent-less overloads inflate a detached view and go through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWelfarePrefectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWelfarePrefectureBinding)DataBindingUtil.<ItemWelfarePrefectureBinding>inflate(inflater, R.layout.item_welfare_prefecture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWelfarePrefectureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWelfarePrefectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_welfare_prefecture, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWelfarePrefectureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWelfarePrefectureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly. Any other view, including one with a
        // null tag, raises a RuntimeException instead of being mis-cast.
        if (!"layout/item_welfare_prefecture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWelfarePrefectureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isShowOriPrice == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): bean.isShowOriPrice == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): bean.isAuth == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): bean.isAuth == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
