/*
 * Binds one skill list row: the SkillTabBean held in mSkillTab fills an avatar image, a
 * visibility-switched badge and five text views of the item_welfare_activity_skill layout.
 * setSkillTab and invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object's lock, reads the bean once and writes every
 * derived value to the views. The static inflate and bind methods create instances, and bind
 * refuses any view whose tag does not name this layout. Setters and executeBindings both touch
 * mDirtyFlags, so every access to it is inside a synchronized block.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.SkillTabBean;

public class ItemWelfareActivitySkillBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 10 of the bindings array; these views have an id but no bound
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_skill_tab_img, 8);
        sViewsWithIds.put(R.id.tv_skill_tab_online, 9);
        sViewsWithIds.put(R.id.layout_skill_tab_price, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivSkillTabIdentifier;
    /**
     * Receives the member avatar string, with icon_sample_img passed alongside it on each bind.
     */
    @NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivWelfareActivitySkillAvatar;
    @NonNull
    public final android.widget.RelativeLayout layoutNormalSkillListRoot;
    @NonNull
    public final android.widget.FrameLayout layoutSkillTabImg;
    @NonNull
    public final android.widget.RelativeLayout layoutSkillTabPrice;
    @NonNull
    public final android.widget.TextView tvSkillTabGrade;
    @NonNull
    public final android.widget.TextView tvSkillTabLocation;
    /**
     * Only looked up; executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.TextView tvSkillTabOnline;
    @NonNull
    public final android.widget.TextView tvSkillTabPrice;
    @NonNull
    public final android.widget.TextView tvSkillTabSexAge;
    @NonNull
    public final android.widget.TextView tvSkillTabUserName;
    // variables
    @Nullable
    private SkillTabBean mSkillTab;

    /**
     * The root must carry this layout's tag; the public bind methods check it before calling here.
     */
    public ItemWelfareActivitySkillBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, 0 to 10: slots 0 to 7 are the views with bound expressions, and 8 to 10
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivSkillTabIdentifier = (android.widget.ImageView) bindings[4];
        // Only views with bound expressions have their tag cleared; the id-only views in slots 8
        // to 10 are left as they are.
        this.ivSkillTabIdentifier.setTag(null);
        this.ivWelfareActivitySkillAvatar = (com.sunfusheng.glideimageview.GlideImageView) bindings[1];
        this.ivWelfareActivitySkillAvatar.setTag(null);
        this.layoutNormalSkillListRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutNormalSkillListRoot.setTag(null);
        this.layoutSkillTabImg = (android.widget.FrameLayout) bindings[8];
        this.layoutSkillTabPrice = (android.widget.RelativeLayout) bindings[10];
        this.tvSkillTabGrade = (android.widget.TextView) bindings[6];
        this.tvSkillTabGrade.setTag(null);
        this.tvSkillTabLocation = (android.widget.TextView) bindings[2];
        this.tvSkillTabLocation.setTag(null);
        this.tvSkillTabOnline = (android.widget.TextView) bindings[9];
        this.tvSkillTabPrice = (android.widget.TextView) bindings[7];
        this.tvSkillTabPrice.setTag(null);
        this.tvSkillTabSexAge = (android.widget.TextView) bindings[5];
        this.tvSkillTabSexAge.setTag(null);
        this.tvSkillTabUserName = (android.widget.TextView) bindings[3];
        this.tvSkillTabUserName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setSkillTab is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 lies inside the 0x3 mask that executeBindings
                // tests, so every view is written on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the bits left after construction until the
            // first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 76 is accepted; any other id returns false so the caller knows this binding
            // ignored it.
            if (76 == variableId) {
                setSkillTab((SkillTabBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is allowed: the next pass then writes "0" as the age, "nullnull" as the price and null
     * to the other texts, and hides the badge.
     */
    public void setSkillTab(@Nullable SkillTabBean SkillTab) {
        this.mSkillTab = SkillTab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The view update is deferred: requestRebind only schedules executeBindings, so the views
        // change later.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public SkillTabBean getSkillTab() {
        return mSkillTab;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the bean show only after
        // setSkillTab or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step; a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skillTabAgeJavaLangStringValueOfSkillTabAge = null;
        int skillTabIsAuth = 0;
        java.lang.String skillTabPriceJavaLangObjectNullSkillTabUnit = null;
        java.lang.String skillTabUnit = null;
        java.lang.String skillTabCityName = null;
        int ivSkillTabIdentifierAndroidVisibilityGoneAndroidVisibilityVISIBLE = 0;
        java.lang.String skillTabMemberName = null;
        int skillTabAge = 0;
        java.lang.String skillTabMemberAvatar = null;
        java.lang.String skillTabPrice = null;
        boolean skillTabIsAuthEquals0 = false;
        // Read once, so all views in this pass come from the same bean even if setSkillTab runs
        // meanwhile.
        com.ralrora.yay.bean.SkillTabBean skillTab = mSkillTab;
        java.lang.String skillTabLevel = null;

        // Bit 0x1 means a new bean and bit 0x2 means a full invalidate; either one recomputes
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null the defaults are kept and still go through the derivations
                // below, e.g. age 0 gives "0" and isAuth 0 hides the badge. For a bean with price
                // "30" and unit "min" the price text is "30min".
                if (skillTab != null) {
                    // read skillTab.age
                    skillTabAge = skillTab.getAge();
                    // read skillTab.price
                    skillTabPrice = skillTab.getPrice();
                    // read skillTab.unit
                    skillTabUnit = skillTab.getUnit();
                    // read skillTab.cityName
                    skillTabCityName = skillTab.getCityName();
                    // read skillTab.isAuth
                    skillTabIsAuth = skillTab.getIsAuth();
                    // read skillTab.memberName
                    skillTabMemberName = skillTab.getMemberName();
                    // read skillTab.memberAvatar
                    skillTabMemberAvatar = skillTab.getMemberAvatar();
                    // read skillTab.level
                    skillTabLevel = skillTab.getLevel();
                }


                // read String.valueOf(skillTab.age)
                skillTabAgeJavaLangStringValueOfSkillTabAge = java.lang.String.valueOf(skillTabAge);
                // read (skillTab.price) + (skillTab.unit)
                skillTabPriceJavaLangObjectNullSkillTabUnit = (skillTabPrice) + (skillTabUnit);
                // read skillTab.isAuth == 0
                skillTabIsAuthEquals0 = (skillTabIsAuth) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(skillTabIsAuthEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (skillTab.isAuth == 0) ? View.GONE : View.VISIBLE
                ivSkillTabIdentifierAndroidVisibilityGoneAndroidVisibilityVISIBLE = ((skillTabIsAuthEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isAuth equal to 0 gives View.GONE; any other value, such as 1 or -1, gives
            // View.VISIBLE.
            this.ivSkillTabIdentifier.setVisibility(ivSkillTabIdentifierAndroidVisibilityGoneAndroidVisibilityVISIBLE);
            // The avatar string and the icon_sample_img drawable, resolved through the avatar
            // view, are both handed to BaseBindingAdapter.loadImage.
            com.ralrora.yay.component.BaseBindingAdapter.loadImage(this.ivWelfareActivitySkillAvatar, skillTabMemberAvatar, getDrawableFromResource(this.ivWelfareActivitySkillAvatar, R.drawable.icon_sample_img));
            // Level goes to the grade view, city name to location, price plus unit to price, age
            // to the sex and age view, and member name to the user name view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillTabGrade, skillTabLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillTabLocation, skillTabCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillTabPrice, skillTabPriceJavaLangObjectNullSkillTabUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillTabSexAge, skillTabAgeJavaLangStringValueOfSkillTabAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillTabUserName, skillTabMemberName);
        }
    }

    @NonNull
    public static ItemWelfareActivitySkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as do the other overloads that take no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareActivitySkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, optionally attaching it to
        // root, so the cast matches this layout.
        return (ItemWelfareActivitySkillBinding) DataBindingUtil.inflate(inflater, R.layout.item_welfare_activity_skill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWelfareActivitySkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareActivitySkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_welfare_activity_skill, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWelfareActivitySkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareActivitySkillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here and the message includes the
        // tag it actually had.
        if (!"layout/item_welfare_activity_skill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWelfareActivitySkillBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skillTab
        flag 1 (0x2L): null
        flag 2 (0x4L): skillTab.isAuth == 0 ? View.GONE : View.VISIBLE, false
        flag 3 (0x8L): skillTab.isAuth == 0 ? View.GONE : View.VISIBLE, true
    flag mapping end*/
}
