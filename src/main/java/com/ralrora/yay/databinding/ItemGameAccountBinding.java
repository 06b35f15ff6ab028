/*
 * Binds one game-account list row inflated from item_game_account: it exposes the row's child
 * views as fields and copies a GameAccountBean's product image and name into them. setGame stores
 * the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags under the lock and, if either bit is set, reads
 * the bean and pushes its values to the image and text views. The static inflate and bind methods
 * are the ways an instance is built.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemGameAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_game_account_info, 3);
        sViewsWithIds.put(R.id.btn_game_account_add, 4);
        sViewsWithIds.put(R.id.rv_game_account_detail, 5);
    }
    @NonNull
    public final ImageButton btnGameAccountAdd;
    @NonNull
    public final GlideImageView ivGameAccountImg;
    @NonNull
    public final RelativeLayout layoutGameAccountInfo;
    @NonNull
    public final RecyclerView rvGameAccountDetail;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks the game bean as changed and 0x2 marks a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private GameAccountBean mGame;

    public ItemGameAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 and 2 are the image and text that receive bean values, and
        // 3–5 come from sViewsWithIds. Views that take bound values have their tag reset to null
        // once they are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnGameAccountAdd = (ImageButton) bindings[4];
        this.ivGameAccountImg = (GlideImageView) bindings[1];
        this.ivGameAccountImg.setTag(null);
        this.layoutGameAccountInfo = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvGameAccountDetail = (RecyclerView) bindings[5];
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills the views even before any bean is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 0x2 alone already forces every bound
            // view to refresh.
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
        // 30 is the variable id of game. Any other id is ignored and reported as false, and a
        // value of another type fails the cast with ClassCastException.
        if (30 == variableId) {
            setGame((GameAccountBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGame(@Nullable GameAccountBean Game) {
        this.mGame = Game;
        synchronized (this) {
            // The flag update is synchronized because executeBindings reads and clears mDirtyFlags
            // under the same lock; the bean field itself is written outside that lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public GameAccountBean getGame() {
        return mGame;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bean do not trigger a rebind
        // until setGame or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setGame that lands while binding
            // runs sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameProductImg = null;
        java.lang.String gameProductName = null;
        com.ralrora.yay.bean.GameAccountBean game = mGame;

        // Mask 0x3 covers both the bean bit and the full-rebind bit. With a null bean both strings
        // stay null, so the image falls back to icon_sample_img and the text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (game != null) {
                    // read game.productImg
                    gameProductImg = game.getProductImg();
                    // read game.productName
                    gameProductName = game.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The product image loads through BaseBindingAdapter.loadRadiusLowImage, with
            // icon_sample_img as the fallback drawable.
            BaseBindingAdapter.loadRadiusLowImage(this.ivGameAccountImg, gameProductImg, getDrawableFromResource(this.ivGameAccountImg, R.drawable.icon_sample_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameProductName);
        }
    }

    @NonNull
    public static ItemGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent; attachToRoot decides whether the row is added to that
        // parent.
        return (ItemGameAccountBinding)DataBindingUtil.<ItemGameAccountBinding>inflate(inflater, R.layout.item_game_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.item_game_account, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGameAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_game_account_0. Any other view, including one
        // with no tag, raises a RuntimeException instead of being bound to the wrong slots.
        if (!"layout/item_game_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameAccountBinding(bindingComponent, view);
    }
}
