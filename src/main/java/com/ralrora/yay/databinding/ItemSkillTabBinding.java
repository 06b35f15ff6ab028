/*
 * Binds one skill-tab list row by wrapping an inflated item_skill_tab view, holding typed
 * references to its child views and copying fields of a SkillTabBean into them. A caller gets an
 * instance from the static inflate or bind factories, then supplies the bean through setSkillTab
 * or through setVariable with id 76. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those flags under the object lock and, when bit 1 or
 * 2 is set, reads the bean once and pushes the avatar, badge visibility and five texts onto the
 * views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.SkillTabBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemSkillTabBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GlideImageView ivSkillTabAvatar;
    @NonNull
    public final ImageView ivSkillTabIdentifier;
    @NonNull
    public final RelativeLayout layoutNormalSkillListRoot;
    @NonNull
    public final FrameLayout layoutSkillTabImg;
    @NonNull
    public final RelativeLayout layoutSkillTabPrice;
    @Nullable
    private SkillTabBean mSkillTab;
    /**
     * Bit 1 marks a newly set bean and bit 2 a full invalidation; executeBindings tests the mask
     * 3, so either bit triggers a bind. Reads and writes are guarded by synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvSkillTabGrade;
    @NonNull
    public final TextView tvSkillTabLocation;
    @NonNull
    public final TextView tvSkillTabOnline;
    @NonNull
    public final TextView tvSkillTabPrice;
    @NonNull
    public final TextView tvSkillTabSexAge;
    @NonNull
    public final TextView tvSkillTabUserName;

    public ItemSkillTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll at the end of the constructor narrows the flags to
        // 2.
        this.mDirtyFlags = -1L;
        // Fills an 11-slot array with slot 0 as the root; each cast below relies on the layout
        // having that view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivSkillTabAvatar = ((GlideImageView) bindings[1]);
        // Views that receive bound values have their binding tag cleared once captured; the
        // id-only views at slots 8, 9 and 10 are not cleared.
        this.ivSkillTabAvatar.setTag(null);
        this.ivSkillTabIdentifier = ((ImageView) bindings[4]);
        this.ivSkillTabIdentifier.setTag(null);
        this.layoutNormalSkillListRoot = ((RelativeLayout) bindings[0]);
        this.layoutNormalSkillListRoot.setTag(null);
        this.layoutSkillTabImg = ((FrameLayout) bindings[8]);
        this.layoutSkillTabPrice = ((RelativeLayout) bindings[10]);
        this.tvSkillTabGrade = ((TextView) bindings[6]);
        this.tvSkillTabGrade.setTag(null);
        this.tvSkillTabLocation = ((TextView) bindings[2]);
        this.tvSkillTabLocation.setTag(null);
        this.tvSkillTabOnline = ((TextView) bindings[9]);
        this.tvSkillTabPrice = ((TextView) bindings[7]);
        this.tvSkillTabPrice.setTag(null);
        this.tvSkillTabSexAge = ((TextView) bindings[5]);
        this.tvSkillTabSexAge.setTag(null);
        this.tvSkillTabUserName = ((TextView) bindings[3]);
        this.tvSkillTabUserName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get filled even if no bean is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone; because executeBindings tests the mask 3, this forces a full
            // rebind whatever the bean state.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidation until the next executeBindings, which resets
            // the flags to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 76 is accepted; the cast throws ClassCastException for a non-bean object, and
        // any other id leaves the binding untouched and returns false.
        if (76 == variableId) {
            setSkillTab((SkillTabBean) variable);
            return variableSet;
        }
        return false;
    }

    public void setSkillTab(@Nullable SkillTabBean SkillTab) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mSkillTab = SkillTab;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of property 76, then requests the rebind that applies the new bean.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public SkillTabBean getSkillTab() {
        return this.mSkillTab;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a fresh
            // bit and triggers another bind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults stand when the bean is null: age 0, isAuth 0 and null strings.
        int skillTabAge = 0;
        String stringValueOfSkillTabAge = null;
        String skillTabPrice = null;
        int skillTabIsAuthInt0ViewGONEViewVISIBLE = 0;
        String skillTabPriceSkillTabUnit = null;
        String skillTabUnit = null;
        String skillTabCityName = null;
        int skillTabIsAuth = 0;
        String skillTabMemberName = null;
        SkillTabBean skillTab = this.mSkillTab;
        String skillTabLevel = null;
        String skillTabMemberAvatar = null;
        // Either bit 1 (new bean) or bit 2 (invalidateAll) causes the bean to be read.
        long dirtyBits = dirtyFlags & 3L;
        if (dirtyBits != 0L) {
            if (skillTab != null) {
                skillTabAge = skillTab.getAge();
                skillTabPrice = skillTab.getPrice();
                skillTabUnit = skillTab.getUnit();
                skillTabCityName = skillTab.getCityName();
                skillTabIsAuth = skillTab.getIsAuth();
                skillTabMemberName = skillTab.getMemberName();
                skillTabMemberAvatar = skillTab.getMemberAvatar();
                skillTabLevel = skillTab.getLevel();
            }
            // With a null bean the age stays 0 and the label shows "0".
            stringValueOfSkillTabAge = String.valueOf(skillTabAge);
            // Price and unit are joined with no separator, e.g. price "50" and unit "/h" give
            // "50/h".
            skillTabPriceSkillTabUnit = skillTabPrice + skillTabUnit;
            boolean skillTabIsAuthInt0 = skillTabIsAuth == 0;
            if (dirtyBits != 0L) {
                // Bits 8 and 4 only record the chosen branch in the local copy; the check at the
                // apply step masks with 3 and never reads them.
                dirtyFlags |= skillTabIsAuthInt0 ? 8L : 4L;
            }
            // isAuth 0, which includes a null bean, yields 8 (View.GONE) and hides the identifier
            // image; any other value yields 0 (View.VISIBLE).
            skillTabIsAuthInt0ViewGONEViewVISIBLE = !skillTabIsAuthInt0 ? 0 : 8;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The placeholder drawable is resolved from resources on every bind and handed to
            // loadRadiusImage together with the avatar string.
            BaseBindingAdapter.loadRadiusImage(this.ivSkillTabAvatar, skillTabMemberAvatar, getDrawableFromResource(this.ivSkillTabAvatar, R.drawable.icon_sample_img));
            this.ivSkillTabIdentifier.setVisibility(skillTabIsAuthInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSkillTabGrade, skillTabLevel);
            TextViewBindingAdapter.setText(this.tvSkillTabLocation, skillTabCityName);
            TextViewBindingAdapter.setText(this.tvSkillTabPrice, skillTabPriceSkillTabUnit);
            TextViewBindingAdapter.setText(this.tvSkillTabSexAge, stringValueOfSkillTabAge);
            TextViewBindingAdapter.setText(this.tvSkillTabUserName, skillTabMemberName);
        }
    }

    @NonNull
    public static ItemSkillTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_skill_tab into the parent and returns the binding
        // registered for that layout; the cast expects that binding to be this class.
        return (ItemSkillTabBinding)DataBindingUtil.inflate(inflater, R.layout.item_skill_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSkillTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_skill_tab, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSkillTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly "layout/item_skill_tab_0" throws a RuntimeException
        // that reports the tag found.
        if (!"layout/item_skill_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSkillTabBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_skill_tab_img, 8);
        sViewsWithIds.put(R.id.tv_skill_tab_online, 9);
        sViewsWithIds.put(R.id.layout_skill_tab_price, 10);
    }
}
