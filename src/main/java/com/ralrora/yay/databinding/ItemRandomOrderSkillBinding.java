/*
 * Binds one skill entry of the random-order skill list to a
 * RandomOrderSkillsAdapter.RandomOrderSkillViewModel. It shows the SkillBean's name and thumbnail
 * and sends taps on the thumbnail and on the whole row to the model's onClickListener. Setting the
 * model marks bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings snapshots and clears the flags, then writes to the three views when either bit
 * was set. Instances come from the static inflate and bind methods over the
 * item_random_order_skill layout.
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
import com.ralrora.yay.adapter.RandomOrderSkillsAdapter;
import com.ralrora.yay.bean.SkillBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemRandomOrderSkillBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because all three referenced views carry binding expressions and are found through
        // their binding tags, not by id.
        sViewsWithIds = null;
    }

    @NonNull
    public final GlideImageView ivSkillThumb;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvSkillName;
    @Nullable
    private RandomOrderSkillsAdapter.RandomOrderSkillViewModel mSkillViewModel;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemRandomOrderSkillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the root LinearLayout at 0, the thumbnail at 1 and the name text at
        // 2. The casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivSkillThumb = (GlideImageView) bindings[1];
        this.ivSkillThumb.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSkillName = (TextView) bindings[2];
        this.tvSkillName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than OR-ing, but bit 0x2 alone satisfies the 0x3 test, so a
                // dropped 0x1 loses nothing.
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
        if (77 == variableId) {
            setSkillViewModel((RandomOrderSkillsAdapter.RandomOrderSkillViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, flags bit 0x1, notifies id 77 and schedules a rebind. The views change
     * later, in executeBindings.
     */
    public void setSkillViewModel(@Nullable RandomOrderSkillsAdapter.RandomOrderSkillViewModel skillViewModel) {
        this.mSkillViewModel = skillViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Nullable
    public RandomOrderSkillsAdapter.RandomOrderSkillViewModel getSkillViewModel() {
        return mSkillViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during the view writes sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickSkillViewModel = null;
        String thumbSkillBean = null;
        String nameSkillBean = null;
        RandomOrderSkillsAdapter.RandomOrderSkillViewModel skillViewModel = mSkillViewModel;
        SkillBean skillBean = null;

        // A null model or skillBean leaves the listener, thumb and name null, and those nulls are
        // written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (skillViewModel != null) {
                    // read skillViewModel.onClickListener
                    onClickSkillViewModel = skillViewModel.onClickListener;
                    // read skillViewModel.skillBean
                    skillBean = skillViewModel.skillBean;
                }


                if (skillBean != null) {
                    // read skillBean.thumb
                    thumbSkillBean = skillBean.getThumb();
                    // read skillBean.name
                    nameSkillBean = skillBean.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The same listener goes on the thumbnail and on the root row, so a tap on either
                // reaches it. A null model detaches both.
                this.ivSkillThumb.setOnClickListener(onClickSkillViewModel);
                // Passes the thumb string to BaseBindingAdapter.loadImage along with the default
                // skill thumbnail drawable.
                BaseBindingAdapter.loadImage(this.ivSkillThumb, thumbSkillBean, getDrawableFromResource(this.ivSkillThumb, R.drawable.icon_default_skill_thumb));
                this.rootLayout.setOnClickListener(onClickSkillViewModel);
                TextViewBindingAdapter.setText(this.tvSkillName, nameSkillBean);
        }
    }


    @NonNull
    public static ItemRandomOrderSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRandomOrderSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRandomOrderSkillBinding>inflate(inflater, R.layout.item_random_order_skill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRandomOrderSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRandomOrderSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check still runs.
        return bind(inflater.inflate(R.layout.item_random_order_skill, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRandomOrderSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRandomOrderSkillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root view carries this layout's tag; an untagged view fails too. The
        // message shows the tag that was found.
        if (!"layout/item_random_order_skill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRandomOrderSkillBinding(bindingComponent, view);
    }
}
