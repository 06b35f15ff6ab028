/*
 * Binds one row of a free-skill setting list, where a per-row view model supplies the click
 * listener for the whole row and a skill bean decides whether the generalize label shows. Setters
 * store the value, set a dirty bit under the object's lock and request a rebind. executeBindings
 * takes and clears the bits at once and updates only the affected views. Bit 0x1 is the view
 * model, 0x2 the bean and 0x4 a full invalidation, so the listener follows mask 0x5 and the label
 * follows mask 0x6.
 */
package com.ralrora.yay.databinding;

import android.databinding.ViewDataBinding;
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
import com.ralrora.yay.bean.SkillFreeInfoBean;
import com.ralrora.yay.ui.dialogfragment.SkillFreeSettingDialogFragment;

public class ItemSkillSettingFreeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The name label and checkbox are located by id into slots 2 and 3 and receive no bound
        // values; callers reach them through the public fields.
        sViewsWithIds.put(R.id.tv_skill_setting_free_name, 2);
        sViewsWithIds.put(R.id.cb_free_skill_sel, 3);
    }
    @NonNull
    public final CheckBox cbFreeSkillSel;
    @NonNull
    public final RelativeLayout layoutFreeSkillSetting;
    @NonNull
    public final TextView tvSkillFreeGeneralize;
    @NonNull
    public final TextView tvSkillSettingFreeName;
    /**
     * Null makes executeBindings treat isGeneralize as 0, which hides the generalize label.
     */
    @Nullable
    private SkillFreeInfoBean mSkillFreeBean;
    /**
     * Only its itemFreeSettingListener field is read, and only when this value changes or all
     * views are invalidated.
     */
    @Nullable
    private SkillFreeSettingDialogFragment.SkillFreeAdapter.ItemFreeSettingViewModel mFreeSettingViewModel;

    // holds flag values to be consumed in executeBindings()
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): freeSettingViewModel
        flag 1 (0x2L): skillFreeBean
        flag 2 (0x4L): null
        flag 3 (0x8L): skillFreeBean.isGeneralize != 1
        flag 4 (0x10L): skillFreeBean.isGeneralize == 1
    flag mapping end*/

    @Nullable
    public SkillFreeSettingDialogFragment.SkillFreeAdapter.ItemFreeSettingViewModel getFreeSettingViewModel() {
        return mFreeSettingViewModel;
    }

    @Nullable
    public SkillFreeInfoBean getSkillFreeBean() {
        return mSkillFreeBean;
    }

    /**
     * Sets bit 0x1, which on the next pass refreshes only the row's click listener.
     */
    public void setFreeSettingViewModel(@Nullable SkillFreeSettingDialogFragment.SkillFreeAdapter.ItemFreeSettingViewModel FreeSettingViewModel) {
        this.mFreeSettingViewModel = FreeSettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which on the next pass refreshes only the generalize label's visibility.
     */
    public void setSkillFreeBean(@Nullable SkillFreeInfoBean SkillFreeBean) {
        this.mSkillFreeBean = SkillFreeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Maps four view slots, tags the root with this binding and marks everything dirty so the
     * first pass sets both the listener and the label.
     */
    public ItemSkillSettingFreeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The id-located checkbox and name label keep their tags; only the tag-located root layout
        // and generalize label have theirs cleared.
        this.cbFreeSkillSel = (CheckBox) bindings[3];
        this.layoutFreeSkillSetting = (RelativeLayout) bindings[0];
        this.layoutFreeSkillSetting.setTag(null);
        this.tvSkillFreeGeneralize = (TextView) bindings[1];
        this.tvSkillFreeGeneralize.setTag(null);
        this.tvSkillSettingFreeName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone passes both the 0x5 and 0x6 masks, so every bound view is
                // refreshed on the next pass.
                mDirtyFlags = 0x4L;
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
        // Id 29 goes to the view model setter and 72 to the bean setter; other ids return false.
        if (29 == variableId) {
            setFreeSettingViewModel((SkillFreeSettingDialogFragment.SkillFreeAdapter.ItemFreeSettingViewModel) variable);
        }
        else if (72 == variableId) {
            setSkillFreeBean((SkillFreeInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered with super, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener freeSettingViewModelItemFreeSettingListener = null;
        int skillFreeBeanIsGeneralize = 0;
        boolean skillFreeBeanIsGeneralizeInt1 = false;
        int skillFreeBeanIsGeneralizeInt1ViewVISIBLEViewGONE = 0;
        com.ralrora.yay.ui.dialogfragment.SkillFreeSettingDialogFragment.SkillFreeAdapter.ItemFreeSettingViewModel freeSettingViewModel = mFreeSettingViewModel;
        com.ralrora.yay.bean.SkillFreeInfoBean skillFreeBean = mSkillFreeBean;

        // With a null view model the listener stays null, which removes the row's click listener.
        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                if (freeSettingViewModel != null) {
                    // read freeSettingViewModel.itemFreeSettingListener
                    freeSettingViewModelItemFreeSettingListener = freeSettingViewModel.itemFreeSettingListener;
                }
            }
        }
        // Only isGeneralize equal to 1 shows the label; 0, 2 or a null bean (read as 0) hide it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (skillFreeBean != null) {
                    // read skillFreeBean.isGeneralize
                    skillFreeBeanIsGeneralize = skillFreeBean.getIsGeneralize();
                }


                // read skillFreeBean.isGeneralize == 1
                skillFreeBeanIsGeneralizeInt1 = (skillFreeBeanIsGeneralize) == (1);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= skillFreeBeanIsGeneralizeInt1 ? 0x10L : 0x8L;
                }

                // read skillFreeBean.isGeneralize == 1 ? View.VISIBLE : View.GONE
                skillFreeBeanIsGeneralizeInt1ViewVISIBLEViewGONE = skillFreeBeanIsGeneralizeInt1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A non-null listener also makes the row clickable.
            this.layoutFreeSkillSetting.setOnClickListener(freeSettingViewModelItemFreeSettingListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSkillFreeGeneralize.setVisibility(skillFreeBeanIsGeneralizeInt1ViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemSkillSettingFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSkillSettingFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSkillSettingFreeBinding)android.databinding.DataBindingUtil.<ItemSkillSettingFreeBinding>inflate(inflater, R.layout.item_skill_setting_free, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSkillSettingFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSkillSettingFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // parent.
        return bind(inflater.inflate(R.layout.item_skill_setting_free, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSkillSettingFreeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSkillSettingFreeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from this layout lack this tag and fail with RuntimeException.
        if (!"layout/item_skill_setting_free_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSkillSettingFreeBinding(bindingComponent, view);
    }
}
