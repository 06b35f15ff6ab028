/*
 * Binds the layout_package_skill_detail_user view tree to typed fields. The static factories
 * either inflate the layout or take a root view, and bind checks the root's layout tag. The
 * constructor then finds the avatar, name, location, online and focus views by index. No data
 * variables exist, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears one bit and never writes to a view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.widgets.CircleImageView;
import com.ralrora.yay.R;

public class LayoutPackageSkillDetailUserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_package_skill_detail_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_package_skill_detail_evaluate_name, 2);
        sViewsWithIds.put(R.id.tv_package_skill_detail_user_location, 3);
        sViewsWithIds.put(R.id.tv_package_skill_detail_online, 4);
        sViewsWithIds.put(R.id.iv_package_skill_detail_focus, 5);
    }

    @NonNull
    public final ImageView ivPackageSkillDetailFocus;
    @NonNull
    public final CircleImageView ivPackageSkillDetailUserAvatar;
    @NonNull
    public final TextView tvPackageSkillDetailEvaluateName;
    @NonNull
    public final TextView tvPackageSkillDetailOnline;
    @NonNull
    public final TextView tvPackageSkillDetailUserLocation;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll narrows it
     * to 0x1; zero means nothing is waiting.
     */
    private long mDirtyFlags = -1L;

    public LayoutPackageSkillDetailUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five id-mapped views at 1 to 5, which is why each cast
        // below reads the index given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivPackageSkillDetailFocus = (ImageView) bindings[5];
        this.ivPackageSkillDetailUserAvatar = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer carries it once it has
        // been mapped.
        this.mboundView0.setTag(null);
        this.tvPackageSkillDetailEvaluateName = (TextView) bindings[2];
        this.tvPackageSkillDetailOnline = (TextView) bindings[4];
        this.tvPackageSkillDetailUserLocation = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutPackageSkillDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPackageSkillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind, so a view from any other layout
        // fails the tag check there.
        return bind(inflater.inflate(R.layout.layout_package_skill_detail_user, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutPackageSkillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPackageSkillDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutPackageSkillDetailUserBinding) DataBindingUtil.inflate(inflater, R.layout.layout_package_skill_detail_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutPackageSkillDetailUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPackageSkillDetailUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a null tag or one from another layout ends in a
        // RuntimeException naming the tag found.
        if (!"layout/layout_package_skill_detail_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPackageSkillDetailUserBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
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
        // With no variables declared, any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored and reports
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so a request arriving mid-pass sets fresh
            // bits; nothing is bound after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
