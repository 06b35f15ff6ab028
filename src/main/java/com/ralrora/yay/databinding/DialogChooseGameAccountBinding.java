/*
 * Fills a game-account dialog from one GameAccountDetailBean. The account, product name, level and
 * server go into four TextViews, and the avatar, info, send and other views are exposed as fields.
 * The bean is set with setAccount, or with setVariable and id 3, which stores it, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes and clears the bits under this object's
 * lock and copies the four strings when bit 0x1 or 0x2 is set. Nothing inside the bean is
 * observed, so a changed bean reaches the views only after another setAccount or invalidateAll.
 */
package com.ralrora.yay.databinding;

import android.view.View;

import com.ralrora.yay.R;

public class DialogChooseGameAccountBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 1 to 4 are the text views filled from the bean, and slots 5
        // to 8 are views found by resource id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_choose_game_account_info, 5);
        sViewsWithIds.put(R.id.iv_choose_game_account_avatar, 6);
        sViewsWithIds.put(R.id.layout_choose_game_account_send, 7);
        sViewsWithIds.put(R.id.tv_choose_game_account_send, 8);
    }
    // views
    @android.support.annotation.NonNull
    public final com.sunfusheng.glideimageview.GlideImageView ivChooseGameAccountAvatar;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutChooseGameAccountInfo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutChooseGameAccountSend;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvChooseGameAccountInfo;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvChooseGameAccountProduct;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvChooseGameAccountRank;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvChooseGameAccountSend;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvChooseGameAccountSever;
    // variables
    @android.support.annotation.Nullable
    private com.ralrora.yay.bean.GameAccountDetailBean mAccount;

    public DialogChooseGameAccountBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed local fields are reserved, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        // Nine slots: the root in 0, the four bound text views in 1 to 4, and the id-mapped views
        // in 5 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivChooseGameAccountAvatar = (com.sunfusheng.glideimageview.GlideImageView) bindings[6];
        this.layoutChooseGameAccountInfo = (android.widget.LinearLayout) bindings[5];
        this.layoutChooseGameAccountSend = (android.widget.LinearLayout) bindings[7];
        // The root's tag is cleared, so bind() on this same view a second time throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on slots 0 to 4, the views located by binding tag; the id-mapped
        // views keep theirs.
        this.tvChooseGameAccountInfo = (android.widget.TextView) bindings[2];
        this.tvChooseGameAccountInfo.setTag(null);
        this.tvChooseGameAccountProduct = (android.widget.TextView) bindings[1];
        this.tvChooseGameAccountProduct.setTag(null);
        this.tvChooseGameAccountRank = (android.widget.TextView) bindings[4];
        this.tvChooseGameAccountRank.setTag(null);
        this.tvChooseGameAccountSend = (android.widget.TextView) bindings[8];
        this.tvChooseGameAccountSever = (android.widget.TextView) bindings[3];
        this.tvChooseGameAccountSever.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings write all four texts, as null if no account has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the account variable; any other id changes nothing and returns false.
        if (3 == variableId) {
            setAccount((com.ralrora.yay.bean.GameAccountDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@android.support.annotation.Nullable com.ralrora.yay.bean.GameAccountDetailBean Account) {
        // The reference is stored before the dirty bit is set, so the next executeBindings reads
        // the new bean.
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that id 3 changed, then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.ralrora.yay.bean.GameAccountDetailBean getAccount() {
        return mAccount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; a setAccount during the copy sets bit
            // 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountLevel = null;
        java.lang.String accountAccount = null;
        java.lang.String accountServer = null;
        // mAccount is read once into a local, so all four getters use the same bean.
        com.ralrora.yay.bean.GameAccountDetailBean account = mAccount;
        java.lang.String accountProductName = null;

        // The mask 0x3 covers the account bit 0x1 and the full-refresh bit 0x2. Example: after
        // setAccount the flags are 0x1, 0x1 & 0x3 is 1, so the texts are rewritten; with flags 0
        // they are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves all four strings null, so each text view is given null
                // text.
                if (account != null) {
                    // read account.level
                    accountLevel = account.getLevel();
                    // read account.account
                    accountAccount = account.getAccount();
                    // read account.server
                    accountServer = account.getServer();
                    // read account.productName
                    accountProductName = account.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The account string goes to the info view, productName to the product view, level to
            // the rank view and server to the server view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseGameAccountInfo, accountAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseGameAccountProduct, accountProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseGameAccountRank, accountLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseGameAccountSever, accountServer);
        }
    }
    /**
     * Example: the field starts as all ones, the constructor makes it 0x2, executeBindings makes
     * it 0, and setAccount makes it 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
    @android.support.annotation.NonNull
    public static DialogChooseGameAccountBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogChooseGameAccountBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the inflated view to root only when attachToRoot is true, using the given
        // component.
        return android.databinding.DataBindingUtil.<DialogChooseGameAccountBinding>inflate(inflater, R.layout.dialog_choose_game_account, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogChooseGameAccountBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogChooseGameAccountBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind() for the tag check.
        return bind(inflater.inflate(R.layout.dialog_choose_game_account, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static DialogChooseGameAccountBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static DialogChooseGameAccountBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this dialog's tag string; otherwise a RuntimeException reports the
        // tag it found, null included.
        if (!"layout/dialog_choose_game_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogChooseGameAccountBinding(bindingComponent, view);
    }
}
