/*
 * Binds the dialog_share_skill_detail layout, a root LinearLayout holding seven TextViews, and
 * sends clicks on every one of them to a single model object. setModel stores the model, raises a
 * dirty bit, notifies observers of property 39 and requests a rebind; the constructor instead
 * raises the bit that invalidateAll uses. executeBindings later snapshots and clears those bits
 * under the lock and, when either is set, installs the model as the click listener of all seven
 * views. The static inflate and bind methods create instances after checking the root tag.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;

public class DialogShareSkillDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * With both tables null, all eight views are located by tags in the layout, and each tag is
     * cleared after mapping.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSkillDetailBlackAccount;
    @NonNull
    public final android.widget.TextView tvSkillDetailQqShare;
    @NonNull
    public final android.widget.TextView tvSkillDetailReportAccount;
    @NonNull
    public final android.widget.TextView tvSkillDetailShareCancel;
    @NonNull
    public final android.widget.TextView tvSkillDetailWeiboShare;
    @NonNull
    public final android.widget.TextView tvSkillDetailWeixinShare;
    @NonNull
    public final android.widget.TextView tvSkillDetailWeixinSocialShare;
    @Nullable
    private com.ralrora.yay.ui.dialogfragment.SkillDetailShareFragment.SkillDetailShareViewModel mModel;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2; 0x1 marks a
     * model change.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogShareSkillDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Slot numbers follow the layout, not the field order: slot 1 is
        // tvSkillDetailWeixinSocialShare and slot 7 is tvSkillDetailShareCancel.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkillDetailBlackAccount = (android.widget.TextView) bindings[6];
        this.tvSkillDetailBlackAccount.setTag(null);
        this.tvSkillDetailQqShare = (android.widget.TextView) bindings[3];
        this.tvSkillDetailQqShare.setTag(null);
        this.tvSkillDetailReportAccount = (android.widget.TextView) bindings[5];
        this.tvSkillDetailReportAccount.setTag(null);
        this.tvSkillDetailShareCancel = (android.widget.TextView) bindings[7];
        this.tvSkillDetailShareCancel.setTag(null);
        this.tvSkillDetailWeiboShare = (android.widget.TextView) bindings[4];
        this.tvSkillDetailWeiboShare.setTag(null);
        this.tvSkillDetailWeixinShare = (android.widget.TextView) bindings[2];
        this.tvSkillDetailWeixinShare.setTag(null);
        this.tvSkillDetailWeixinSocialShare = (android.widget.TextView) bindings[1];
        this.tvSkillDetailWeixinSocialShare.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets all seven listeners to the current model, or to null
        // if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still satisfies the
            // 0x3 check in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 39 is accepted and returns true, after a cast to the model type that throws
        // ClassCastException for a value of any other type; other ids return false.
        boolean variableSet = true;
        // 39 is the generated id of the "model" variable
        if (39 == variableId) {
            setModel((com.ralrora.yay.ui.dialogfragment.SkillDetailShareFragment.SkillDetailShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ralrora.yay.ui.dialogfragment.SkillDetailShareFragment.SkillDetailShareViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2, so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 39 changed, before the rebind is
        // requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public com.ralrora.yay.ui.dialogfragment.SkillDetailShareFragment.SkillDetailShareViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is passed straight to setOnClickListener, so its type must be a
        // View.OnClickListener; a null model clears all seven listeners.
        com.ralrora.yay.ui.dialogfragment.SkillDetailShareFragment.SkillDetailShareViewModel model = mModel;
        // For example, the flags are 0x1 after setModel, 0x2 after invalidateAll and 0x3 after
        // both. All three rebind the seven listeners, while 0 leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // model::clickListener
            this.tvSkillDetailBlackAccount.setOnClickListener(model);
            // model::clickListener
            this.tvSkillDetailQqShare.setOnClickListener(model);
            // model::clickListener
            this.tvSkillDetailReportAccount.setOnClickListener(model);
            // model::clickListener
            this.tvSkillDetailShareCancel.setOnClickListener(model);
            // model::clickListener
            this.tvSkillDetailWeiboShare.setOnClickListener(model);
            // model::clickListener
            this.tvSkillDetailWeixinShare.setOnClickListener(model);
            // model::clickListener
            this.tvSkillDetailWeixinSocialShare.setOnClickListener(model);
        }
    }

    @NonNull
    public static DialogShareSkillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareSkillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching if attachToRoot is true, and returns the
        // binding.
        return DataBindingUtil.<DialogShareSkillDetailBinding>inflate(inflater, R.layout.dialog_share_skill_detail,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogShareSkillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareSkillDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind verifies the tag.
        return bind(inflater.inflate(R.layout.dialog_share_skill_detail, null, false), bindingComponent);
    }

    @NonNull
    public static DialogShareSkillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogShareSkillDetailBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged layout/dialog_share_skill_detail_0. Otherwise a RuntimeException
        // reports the tag it found, and no binding is built.
        if (!"layout/dialog_share_skill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareSkillDetailBinding(bindingComponent, view);
    }
}
