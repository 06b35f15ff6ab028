/*
 * Holds the views of one ranking row and copies a single ServerRankBean into them. setRank, or
 * setVariable with id 60, stores the bean and marks it dirty. The next executeBindings pass, run
 * by the ViewDataBinding base class, then writes the bean's name, VIP level, age and avatar into
 * the row. The static inflate and bind methods all end in the constructor, which wires views by
 * slot index and calls invalidateAll so the first pass has work to do. mDirtyFlags is the state
 * shared between the setters and executeBindings, guarded by synchronizing on the instance.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.ServerRankBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemServerRankBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GlideImageView ivServerRankAvatar;
    @NonNull
    public final ImageView ivServerRankFocus;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvServerRankAgeSex;
    @NonNull
    public final TextView tvServerRankGrade;
    @NonNull
    public final TextView tvServerRankName;
    @NonNull
    public final TextView tvServerRankNum;
    @Nullable
    private ServerRankBean mRank;
    /**
     * Bit value 1 means the rank changed and bit value 2 means a full invalidate. Starting at -1
     * marks everything pending until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 5 and 6 of the bindings array are found through these view ids rather than by a
        // binding tag, and no expression writes to those two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_server_rank_num, 5);
        sViewsWithIds.put(R.id.iv_server_rank_focus, 6);
    }

    public ItemServerRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 come
        // from sViewsWithIds. Each cast below depends on this numbering matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivServerRankAvatar = (GlideImageView) bindings[1];
        // Tags are cleared only on views that carry expressions (slots 0 to 4); the views in slots
        // 5 and 6 are left untouched.
        this.ivServerRankAvatar.setTag(null);
        this.ivServerRankFocus = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServerRankAgeSex = (TextView) bindings[3];
        this.tvServerRankAgeSex.setTag(null);
        this.tvServerRankGrade = (TextView) bindings[4];
        this.tvServerRankGrade.setTag(null);
        this.tvServerRankName = (TextView) bindings[2];
        this.tvServerRankName.setTag(null);
        this.tvServerRankNum = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        boolean variableSet = true;
        if (60 == variableId)
            setRank((ServerRankBean) variable);
        else
            variableSet = false;
        return variableSet;
    }

    /**
     * Only stores the bean and schedules a rebind; the views change on the next executeBindings
     * pass, not during this call.
     */
    public void setRank(@Nullable ServerRankBean Rank) {
        this.mRank = Rank;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public ServerRankBean getRank() {
        return this.mRank;
    }

    /**
     * No observable fields are registered, so edits made inside the bean after setRank do not
     * reach the views until setRank or invalidateAll is called again.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setRank that lands while binding
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String rankAvatar = null;
        String stringValueOfRankAge = null;
        String rankUserName = null;
        String rankVipLevel = null;
        ServerRankBean rank = this.mRank;
        int rankAge = 0;
        // Right after construction the flags are 2, so 3 & 2 = 2 and the views are written. After
        // a plain setRank the flags are 1 and the same branch runs.
        long rankFlags = 3L & dirtyFlags;
        if (rankFlags != 0L) {
            // With a null rank the strings stay null and the age stays 0, so the age field shows
            // "0" rather than being blank.
            if (rank != null) {
                rankUserName = rank.getUserName();
                rankVipLevel = rank.getVipLevel();
                rankAvatar = rank.getAvatar();
                rankAge = rank.getAge();
            }
            stringValueOfRankAge = String.valueOf(rankAge);
        }
        if (rankFlags != 0L) {
            BaseBindingAdapter.loadCircleImage(this.ivServerRankAvatar, rankAvatar, getDrawableFromResource(this.ivServerRankAvatar, R.drawable.icon_sample_img));
            TextViewBindingAdapter.setText(this.tvServerRankAgeSex, stringValueOfRankAge);
            TextViewBindingAdapter.setText(this.tvServerRankGrade, rankVipLevel);
            TextViewBindingAdapter.setText(this.tvServerRankName, rankUserName);
        }
    }

    @NonNull
    public static ItemServerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemServerRankBinding) DataBindingUtil.<ItemServerRankBinding>inflate(inflater, R.layout.item_server_rank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemServerRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServerRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes get no parent LayoutParams; the
        // overload that takes a ViewGroup supplies one.
        return bind(inflater.inflate(R.layout.item_server_rank, null, false), bindingComponent);
    }

    @NonNull
    public static ItemServerRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServerRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a null or different tag fails the equals check and
        // throws before any slot is cast.
        if (!"layout/item_server_rank_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ItemServerRankBinding(bindingComponent, view);
    }
}
