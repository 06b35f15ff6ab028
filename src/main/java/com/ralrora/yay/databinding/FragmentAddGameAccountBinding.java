/*
 * Binds the fragment_add_game_account layout and shows a game product on it. setGame, or
 * setVariable with id 30, stores a GameProductDetailBean, marks dirty bit 2 and requests a rebind.
 * executeBindings then snapshots and clears the dirty bits. When bit 2 or 4 is set, it pushes the
 * product's image and name into the two private views, and after that it runs the included toolbar
 * binding. The account-number EditText and the three public TextViews are never written here, so
 * callers fill or read them directly.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.GameProductDetailBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.sunfusheng.glideimageview.GlideImageView;

public class FragmentAddGameAccountBinding extends ViewDataBinding {
    /**
     * Declares the toolbar_template_layout include at slot 3, nested under the root at slot 0.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the five id-bearing views to slots 4 to 8 so mapBindings can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText etAddGameAccountNum;
    public final LinearLayout layoutContent;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final GlideImageView productImage;
    @NonNull
    private final TextView productName;
    public final TextView tvAddGameAccount;
    public final TextView tvAddGameAccountScore;
    public final TextView tvAddGameAccountServer;
    /**
     * Read only in executeBindings. A null value is allowed and produces a null image URL and null
     * text.
     */
    @Nullable
    private GameProductDetailBean mGame;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new game and bit 4 an invalidate-all; every access is
     * synchronized on this binding.
     */
    private long mDirtyFlags;

    public FragmentAddGameAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Nine slots: root 0, product image 1, product name 2, toolbar 3 and the id-mapped views 4
        // to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etAddGameAccountNum = (EditText) bindings[5];
        this.layoutContent = (LinearLayout) bindings[4];
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[3];
        this.setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // The product image and name are not in sViewsWithIds; like the root, each has its tag
        // cleared after mapping.
        this.productImage = (GlideImageView) bindings[1];
        this.productImage.setTag((Object) null);
        this.productName = (TextView) bindings[2];
        this.productName.setTag((Object) null);
        this.tvAddGameAccount = (TextView) bindings[8];
        this.tvAddGameAccountScore = (TextView) bindings[7];
        this.tvAddGameAccountServer = (TextView) bindings[6];
        this.setRootTag(root);
        // Leaves the flags at 4. The 6 mask in executeBindings catches that value, so the product
        // views are bound once even before setGame is called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 is the only id accepted; any other id returns false and the value is ignored.
        if (30 == variableId) {
            this.setGame((GameProductDetailBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setGame(@Nullable GameProductDetailBean Game) {
        // The reference is written outside the lock; only the dirty bit is set under it.
        this.mGame = Game;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Notifies observers of property 30 and schedules a rebind. The views themselves change
        // only when executeBindings runs.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public GameProductDetailBean getGame() {
        return this.mGame;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding layoutToolbar, int fieldId) {
        // Toolbar field 0 sets bit 1, which lies outside mask 6. A toolbar-only change (flags 1,
        // and 1 & 6 = 0) therefore skips the product views and refreshes only the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Reads the field once into a local, so both getters below see the same object even if
        // setGame runs meanwhile.
        GameProductDetailBean Game = this.mGame;
        String gameProductName = null;
        String gameProductImg = null;
        // Bits 2 (game changed) and 4 (invalidate all) require rebinding the product views.
        if ((6L & dirtyFlags) != 0L && Game != null) {
            gameProductImg = Game.getProductImg();
            gameProductName = Game.getProductName();
        }

        // Runs for a null game too: the image helper receives a null URL together with the
        // icon_sample_img drawable, and the name text is set to null.
        if ((6L & dirtyFlags) != 0L) {
            BaseBindingAdapter.loadRadiusLowImage(this.productImage, gameProductImg, this.getDrawableFromResource(this.productImage, R.drawable.icon_sample_img));
            TextViewBindingAdapter.setText(this.productName, gameProductName);
        }

        // The toolbar's pending work runs after the product views are updated.
        this.executeBindingsOn(this.layoutToolbar);
    }

    @NonNull
    public static FragmentAddGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddGameAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_game_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind() check the root tag before wrapping it.
        return bind(inflater.inflate(R.layout.fragment_add_game_account, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAddGameAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddGameAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, throws here, and the message shows the actual
        // tag.
        if (!"layout/fragment_add_game_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentAddGameAccountBinding(bindingComponent, view);
        }
    }

    static {
        // A size of 9 matches the slot count given to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{3}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.et_add_game_account_num, 5);
        sViewsWithIds.put(R.id.tv_add_game_account_server, 6);
        sViewsWithIds.put(R.id.tv_add_game_account_score, 7);
        sViewsWithIds.put(R.id.tv_add_game_account, 8);
    }
}
