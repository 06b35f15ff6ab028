/*
 * Binds one game account row: it keeps the views of the item_choose_game_account layout and fills
 * an image and a name from a single GameAccountBean. setGame stores the bean, marks bit 0x1 under
 * the lock and requests a rebind. When either 0x1 or the full refresh bit 0x2 is set,
 * executeBindings reads the product image and name and pushes them to the views. The RecyclerView
 * and the info layout are only exposed as fields, and nothing here sets their content.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.GameAccountBean;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemChooseGameAccountBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 come from these ids. Slots 0 to 2 are the root, the image and the name text,
     * which are located by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_game_account_info, 3);
        sViewsWithIds.put(R.id.rv_game_account_detail, 4);
    }

    /**
     * Pending bits: 0x1 when the game changed, 0x2 for a full refresh. All bits start set until
     * the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final GlideImageView ivGameAccountImg;
    @NonNull
    public final RelativeLayout layoutGameAccountInfo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView rvGameAccountDetail;


    @Nullable
    private  GameAccountBean mGame;


    public ItemChooseGameAccountBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, indexes 0 to 4, one for each view cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivGameAccountImg = (GlideImageView) bindings[1];
        this.ivGameAccountImg.setTag(null);
        this.layoutGameAccountInfo = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvGameAccountDetail = (RecyclerView) bindings[4];
        // Stores this binding on the root view before the first full pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in mask 0x3, so the next pass rebinds both the image and the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left uncleared means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setGame((GameAccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Property id 30 is the one setVariable maps to this setter. Bit 0x1 is enough to pass the 0x3
     * mask on the next pass.
     */
    public void setGame(@Nullable GameAccountBean Game) {
        this.mGame = Game;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means that a setGame call on
        // another thread mid-pass sets new bits and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String gameProductName = null;
        java.lang.String gameProductImg = null;
        com.ralrora.yay.bean.GameAccountBean game = mGame;

        if ((dirtyFlags & 0x3L) != 0) {


            // When game is null both values stay null and are still pushed: the image adapter
            // receives a null path with the placeholder, and the name view gets null text.
            if((dirtyFlags & 0x3L) != 0) {

                    if (game != null) {
                        // read game.productImg
                        gameProductImg = game.getProductImg();
                        // read game.productName
                        gameProductName = game.getProductName();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the product image value to BaseBindingAdapter.loadRadiusLowImage together
            // with the icon_sample_img drawable, resolved through the image view itself.
            com.ralrora.yay.component.BaseBindingAdapter.loadRadiusLowImage(this.ivGameAccountImg, gameProductImg, getDrawableFromResource(ivGameAccountImg, R.drawable.icon_sample_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gameProductName);
        }
    }

    @NonNull
    public static ItemChooseGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns the
        // binding for it.
        return DataBindingUtil.<ItemChooseGameAccountBinding>inflate(inflater, R.layout.item_choose_game_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChooseGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then uses bind so that the tag check below still runs.
        return bind(inflater.inflate(R.layout.item_choose_game_account, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChooseGameAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseGameAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this exact string is rejected with a RuntimeException,
        // so a view from another layout never reaches the constructor's casts.
        if (!"layout/item_choose_game_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseGameAccountBinding(bindingComponent, view);
    }
}
