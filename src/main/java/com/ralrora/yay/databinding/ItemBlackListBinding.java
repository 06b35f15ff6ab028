/*
 * Binds one blocked-user row, filling an image view and three TextViews from a BlackListBean. The
 * bean arrives through setBean or setVariable and supplies the avatar, user name, age and VIP
 * level. Setting the bean raises a dirty bit and requests a rebind. executeBindings then reads and
 * clears the flags, extracts the bean values and writes them into the views. The avatar goes
 * through BaseBindingAdapter.loadCircleImage together with a default drawable. All five views are
 * matched through their tags, so no id map is used.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.BlackListBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemBlackListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is matched by its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private BlackListBean mBean;
    /**
     * Bit 1 means the bean was replaced and bit 2 a full invalidation; executeBindings tests both
     * with mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    public final GlideImageView ivBlackAvatar;
    @NonNull
    public final RelativeLayout layoutConversationRoot;
    @NonNull
    public final TextView tvBlackAgeSex;
    @NonNull
    public final TextView tvBlackVip;
    @NonNull
    public final TextView tvFocusFansName;

    public ItemBlackListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot 0 is the root RelativeLayout, 1 the avatar, 2 the name, 3 the age text and 4 the
        // VIP text.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivBlackAvatar = (GlideImageView) bindings[1];
        this.ivBlackAvatar.setTag(null);
        this.layoutConversationRoot = (RelativeLayout) bindings[0];
        this.layoutConversationRoot.setTag(null);
        this.tvBlackAgeSex = (TextView) bindings[3];
        this.tvBlackAgeSex.setTag(null);
        this.tvBlackVip = (TextView) bindings[4];
        this.tvBlackVip.setTag(null);
        this.tvFocusFansName = (TextView) bindings[2];
        this.tvFocusFansName.setTag(null);
        setRootTag(root);
        // Leaves the full-invalidate bit set, so the first pass writes every view even before any
        // bean is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 8 is accepted; it matches the id setBean passes to notifyPropertyChanged.
        if (8 != variableId) {
            return false;
        }
        setBean((BlackListBean) variable);
        return true;
    }

    public void setBean(@Nullable BlackListBean Bean) {
        // Stored before the flag is raised so the scheduled pass reads the new bean; passing null
        // resets the row on that pass.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public BlackListBean getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock keeps a concurrent setBean from being lost; its
            // bit survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String beanUserName = null;
        String stringValueOfBeanAge = null;
        // The primitive default 0 stays in place when the bean is null, so the age text then reads
        // "0".
        int beanAge = 0;
        String stringValueOfBeanVipLevel = null;
        String beanAvatar = null;
        String beanVipLevel = null;
        BlackListBean bean = this.mBean;
        // Mask 3 accepts a new bean or a full invalidation; otherwise nothing below runs.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                beanAge = bean.getAge();
                beanAvatar = bean.getAvatar();
                beanVipLevel = bean.getVipLevel();
                beanUserName = bean.getUserName();
            }
            // Age is an int turned into text, so 25 becomes "25".
            stringValueOfBeanAge = String.valueOf(beanAge);
            stringValueOfBeanVipLevel = String.valueOf(beanVipLevel);
        }
        if ((dirtyFlags & 3) != 0) {
            // The drawable icon_default_skill_thumb is resolved from this view's resources on
            // every pass and handed to loadCircleImage with the avatar string, which is null when
            // no bean is set.
            BaseBindingAdapter.loadCircleImage(this.ivBlackAvatar, beanAvatar, getDrawableFromResource(this.ivBlackAvatar, R.drawable.icon_default_skill_thumb));
            // The view named for age and sex receives only the age text.
            TextViewBindingAdapter.setText(this.tvBlackAgeSex, stringValueOfBeanAge);
            TextViewBindingAdapter.setText(this.tvBlackVip, stringValueOfBeanVipLevel);
            TextViewBindingAdapter.setText(this.tvFocusFansName, beanUserName);
        }
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBlackListBinding) DataBindingUtil.inflate(inflater, R.layout.item_black_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_black_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_black_list_0".equals(view.getTag())) {
            return new ItemBlackListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
