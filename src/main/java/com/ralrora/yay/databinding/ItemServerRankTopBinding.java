/*
 * Wraps a layout showing three ranking entries, each with an avatar, a name, an age/sex text, a
 * grade text and a focus image, and exposes all fifteen of these views as public fields for
 * callers to fill in directly. No variable is declared, so setVariable and executeBindings write
 * nothing to the views. The single dirty flag only records that a pass is pending, and each pass
 * clears it. The static inflate and bind methods check the root tag and end in the constructor,
 * which looks every child up by id.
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

import com.ralrora.yay.R;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemServerRankTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GlideImageView ivServerRankFirstAvatar;
    @NonNull
    public final ImageView ivServerRankFirstFocus;
    @NonNull
    public final GlideImageView ivServerRankSecondAvatar;
    @NonNull
    public final ImageView ivServerRankSecondFocus;
    @NonNull
    public final GlideImageView ivServerRankThirdAvatar;
    @NonNull
    public final ImageView ivServerRankThirdFocus;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvServerRankFirstAgeSex;
    @NonNull
    public final TextView tvServerRankFirstGrade;
    @NonNull
    public final TextView tvServerRankFirstName;
    @NonNull
    public final TextView tvServerRankSecondAgeSex;
    @NonNull
    public final TextView tvServerRankSecondGrade;
    @NonNull
    public final TextView tvServerRankSecondName;
    @NonNull
    public final TextView tvServerRankThirdAgeSex;
    @NonNull
    public final TextView tvServerRankThirdGrade;
    @NonNull
    public final TextView tvServerRankThirdName;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers follow the layout order third, first, second: 1 to 5 are the third entry, 6
        // to 10 the first and 11 to 15 the second. The constructor casts by these same numbers, so
        // reordering here means reordering there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_server_rank_third_avatar, 1);
        sViewsWithIds.put(R.id.tv_server_rank_third_name, 2);
        sViewsWithIds.put(R.id.tv_server_rank_third_age_sex, 3);
        sViewsWithIds.put(R.id.tv_server_rank_third_grade, 4);
        sViewsWithIds.put(R.id.iv_server_rank_third_focus, 5);
        sViewsWithIds.put(R.id.iv_server_rank_first_avatar, 6);
        sViewsWithIds.put(R.id.tv_server_rank_first_name, 7);
        sViewsWithIds.put(R.id.tv_server_rank_first_age_sex, 8);
        sViewsWithIds.put(R.id.tv_server_rank_first_grade, 9);
        sViewsWithIds.put(R.id.iv_server_rank_first_focus, 10);
        sViewsWithIds.put(R.id.iv_server_rank_second_avatar, 11);
        sViewsWithIds.put(R.id.tv_server_rank_second_name, 12);
        sViewsWithIds.put(R.id.tv_server_rank_second_age_sex, 13);
        sViewsWithIds.put(R.id.tv_server_rank_second_grade, 14);
        sViewsWithIds.put(R.id.iv_server_rank_second_focus, 15);
    }

    public ItemServerRankTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: slot 0 is the root, found by its layout tag, and slots 1 to 15 are the
        // id-mapped children listed in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivServerRankFirstAvatar = (GlideImageView) bindings[6];
        this.ivServerRankFirstFocus = (ImageView) bindings[10];
        this.ivServerRankSecondAvatar = (GlideImageView) bindings[11];
        this.ivServerRankSecondFocus = (ImageView) bindings[15];
        this.ivServerRankThirdAvatar = (GlideImageView) bindings[1];
        this.ivServerRankThirdFocus = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the fifteen children were located by id and are left
        // untouched.
        this.mboundView0.setTag(null);
        this.tvServerRankFirstAgeSex = (TextView) bindings[8];
        this.tvServerRankFirstGrade = (TextView) bindings[9];
        this.tvServerRankFirstName = (TextView) bindings[7];
        this.tvServerRankSecondAgeSex = (TextView) bindings[13];
        this.tvServerRankSecondGrade = (TextView) bindings[14];
        this.tvServerRankSecondName = (TextView) bindings[12];
        this.tvServerRankThirdAgeSex = (TextView) bindings[3];
        this.tvServerRankThirdGrade = (TextView) bindings[4];
        this.tvServerRankThirdName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables there is only one flag bit, so invalidateAll sets 1 and
            // hasPendingBindings reports true until the next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted but stores nothing, so setting any variable on
        // this binding has no effect on the views.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // This pass only resets mDirtyFlags to 0 so hasPendingBindings returns false afterwards;
        // no view is read or written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemServerRankTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServerRankTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into the given parent and
        // returns this binding for its root.
        return (ItemServerRankTopBinding) DataBindingUtil.<ItemServerRankTopBinding>inflate(inflater, R.layout.item_server_rank_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemServerRankTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServerRankTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes get no parent LayoutParams; the
        // overload that takes a ViewGroup supplies one.
        return bind(inflater.inflate(R.layout.item_server_rank_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemServerRankTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServerRankTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout fails this check and throws before
        // the constructor casts any slot.
        if (!"layout/item_server_rank_top_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ItemServerRankTopBinding(bindingComponent, view);
    }
}
