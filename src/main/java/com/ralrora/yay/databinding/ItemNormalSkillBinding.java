/*
 * Shows one skill row from an UnProvisionSkillsAdapter.SkillViewModel: the model's click listener
 * goes on the root LinearLayout, its SkillBean's thumb goes to the image view and its name to the
 * text view. setSkillViewModel, or setVariable with id 77, stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings applies the model when bit 0x1 or the invalidate-all bit 0x2
 * is set. A fourth view, the verify-state text, is found by id and left for callers to fill.
 * Instances come from inflate or bind, which checks the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.adapter.UnProvisionSkillsAdapter;
import com.ralrora.yay.bean.SkillBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemNormalSkillBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 follows the root (0) and the two bound views (1 and 2).
        sViewsWithIds.put(R.id.tv_skill_verify_state, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GlideImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvSkillVerifyState;
    /**
     * Read only when executeBindings runs; field changes inside the model are not observed, so
     * they show only after a later rebind.
     */
    @Nullable
    private UnProvisionSkillsAdapter.SkillViewModel mSkillViewModel;
    /**
     * All bits are set at first, so the first run passes the 0x3 mask with or without a model.
     */
    private long mDirtyFlags = -1L;

    public ItemNormalSkillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the image, the name text and the id-mapped verify-state view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSkillVerifyState = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is used because 0x1 is the skillViewModel bit.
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
        // Only id 77 is handled; other ids return false. A non-null value of another type throws
        // ClassCastException.
        if (77 == variableId) {
            setSkillViewModel((UnProvisionSkillsAdapter.SkillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkillViewModel(@Nullable UnProvisionSkillsAdapter.SkillViewModel SkillViewModel) {
        this.mSkillViewModel = SkillViewModel;
        synchronized (this) {
            // The OR keeps a pending invalidate-all bit: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 77 before the rebind is scheduled.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public UnProvisionSkillsAdapter.SkillViewModel getSkillViewModel() {
        return mSkillViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener skillViewModelOnClickListener = null;
        SkillBean skillViewModelSkillBean = null;
        String skillViewModelSkillBeanThumb = null;
        String skillViewModelSkillBeanName = null;
        UnProvisionSkillsAdapter.SkillViewModel skillViewModel = mSkillViewModel;

        // The mask 0x3 is the variable bit plus the invalidate-all bit; for example, flags of 0x1
        // give 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (skillViewModel != null) {
                skillViewModelOnClickListener = skillViewModel.onClickListener;
                skillViewModelSkillBean = skillViewModel.skillBean;
            }
            // Checked separately because a non-null model may carry a null skillBean; either null
            // leaves the thumb and name null.
            if (skillViewModelSkillBean != null) {
                skillViewModelSkillBeanThumb = skillViewModelSkillBean.getThumb();
                skillViewModelSkillBeanName = skillViewModelSkillBean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model sets a null listener, which replaces any listener left by a previous
            // model.
            this.mboundView0.setOnClickListener(skillViewModelOnClickListener);
            // The thumb URL, which may be null, and icon_default_skill_thumb as the fallback go to
            // the app's image loader.
            BaseBindingAdapter.loadImage(this.mboundView1, skillViewModelSkillBeanThumb, getDrawableFromResource(this.mboundView1, R.drawable.icon_default_skill_thumb));
            TextViewBindingAdapter.setText(this.mboundView2, skillViewModelSkillBeanName);
        }
    }

    @NonNull
    public static ItemNormalSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNormalSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNormalSkillBinding>inflate(inflater, R.layout.item_normal_skill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNormalSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNormalSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_normal_skill, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNormalSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNormalSkillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not "layout/item_normal_skill_0", so views from other
        // layouts are rejected before construction.
        if (!"layout/item_normal_skill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNormalSkillBinding(bindingComponent, view);
    }
}
