/*
 * Binds one MyFocusFansBean to the item_focus_fans row: an avatar image, a user-name text, an age
 * text and a time text under a RelativeLayout root. setFocus stores the bean, sets dirty bit 0x1
 * and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those
 * bits, and if either is set it reads the avatar, user name and age from the bean and writes them
 * into the views. The time text is exposed only as a field and is never written here. Instances
 * come from the inflate overloads or from bind after a layout-tag check.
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
import com.ralrora.yay.bean.MyFocusFansBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemFocusFansBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the time view is found by id; slots 1 to 3 have no entry here, and the constructor
        // clears their tags.
        sViewsWithIds.put(R.id.tv_focus_fans_time, 4);
    }

    @NonNull
    public final GlideImageView ivFocusFansAvatar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvFocusFansAgeSex;
    @NonNull
    public final TextView tvFocusFansTime;
    /**
     * May be null; executeBindings then writes null texts and an age of 0.
     */
    @Nullable
    private MyFocusFansBean mFocus;
    /**
     * Bit 0x1 means the bean changed and 0x2 means everything was invalidated; it starts with all
     * bits set, and the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemFocusFansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root 0, avatar 1, name 2, age 3, time 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivFocusFansAvatar = (GlideImageView) bindings[1];
        this.ivFocusFansAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFocusFansAgeSex = (TextView) bindings[3];
        this.tvFocusFansAgeSex.setTag(null);
        this.tvFocusFansTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 27 is accepted, the same id that setFocus reports through notifyPropertyChanged;
        // other ids return false. The cast throws ClassCastException if an object that is not a
        // MyFocusFansBean is passed with that id.
        if (27 == variableId) {
            setFocus((MyFocusFansBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFocus(@Nullable MyFocusFansBean Focus) {
        this.mFocus = Focus;
        synchronized (this) {
            // The bit is ORed in, so a pending invalidateAll bit is not lost before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first, then requestRebind schedules the pass that copies
        // the bean into the views.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Nullable
    public MyFocusFansBean getFocus() {
        return mFocus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock; a setFocus that arrives during the pass
        // sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String focusAvatar = null;
        String focusUserName = null;
        int focusAge = 0;
        String stringValueOfFocusAge = null;
        MyFocusFansBean focus = mFocus;

        // Mask 0x3 covers both bits, so either a bean change or a full invalidate rewrites all
        // three bound views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the defaults stay: avatar and name null, age 0.
            if (focus != null) {
                focusAvatar = focus.getAvatar();
                focusUserName = focus.getUserName();
                focusAge = focus.getAge();
            }
            // This runs even when focus is null, so the age text shows "0"; a bean with age 23
            // gives "23".
            stringValueOfFocusAge = String.valueOf(focusAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string and the icon_default_skill_thumb drawable both go to
            // BaseBindingAdapter.loadCircleImage.
            BaseBindingAdapter.loadCircleImage(this.ivFocusFansAvatar, focusAvatar, getDrawableFromResource(this.ivFocusFansAvatar, R.drawable.icon_default_skill_thumb));
            TextViewBindingAdapter.setText(this.mboundView2, focusUserName);
            TextViewBindingAdapter.setText(this.tvFocusFansAgeSex, stringValueOfFocusAge);
        }
    }

    @NonNull
    public static ItemFocusFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFocusFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFocusFansBinding>inflate(inflater, R.layout.item_focus_fans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFocusFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFocusFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_focus_fans, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFocusFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFocusFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_focus_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFocusFansBinding(bindingComponent, view);
    }
}
