/*
 * Binds one SkillDetailCommentBean to the item_package_skill_detail_evaluate layout: the
 * commenter's avatar, name and comment text. setSkillComment (or setVariable with id 70) stores
 * the bean, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears those flags under the object lock, reads the bean's three
 * getters once and writes the results to the views. The rating bar is exposed as a field through
 * the id table, but this class never writes to it.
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
import com.ralrora.yay.bean.SkillDetailCommentBean;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.ralrora.yay.widget.RatingBar;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemPackageSkillDetailEvaluateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the rating bar is found by id alone, at slot 4 of the five-slot array built in the
     * constructor; slots 0–3 are the root, avatar, name and content views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_iv_package_skill_detail_star, 4);
    }

    @NonNull
    public final GlideImageView ivPackageSkillDetailEvaluateAvatar;
    @NonNull
    public final RatingBar rbIvPackageSkillDetailStar;
    @NonNull
    public final TextView tvPackageSkillDetailEvaluateContent;
    @NonNull
    public final TextView tvPackageSkillDetailEvaluateName;
    // views
    @NonNull
    private final RelativeLayout layoutPackageSkillDetailEvaluateRoot;
    // variables
    @Nullable
    private SkillDetailCommentBean mSkillComment;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemPackageSkillDetailEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps the tree into five slots in one pass; each cast below relies on the view type held
        // at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivPackageSkillDetailEvaluateAvatar = (GlideImageView) bindings[1];
        this.ivPackageSkillDetailEvaluateAvatar.setTag(null);
        this.layoutPackageSkillDetailEvaluateRoot = (RelativeLayout) bindings[0];
        this.layoutPackageSkillDetailEvaluateRoot.setTag(null);
        this.rbIvPackageSkillDetailStar = (RatingBar) bindings[4];
        this.tvPackageSkillDetailEvaluateContent = (TextView) bindings[3];
        this.tvPackageSkillDetailEvaluateContent.setTag(null);
        this.tvPackageSkillDetailEvaluateName = (TextView) bindings[2];
        this.tvPackageSkillDetailEvaluateName.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no comment is ever set, so the views start from the
        // null-bean values.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 (rebind all) and replaces other pending bits; executeBindings tests 0x1 and 0x2
     * together, so no update is dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Pending as long as any bit is set, including the initial -1, until executeBindings clears
     * the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 70 is the only id handled; other ids return false and leave the state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setSkillComment((SkillDetailCommentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null comment is allowed; on the next pass it sends null name, content and avatar to the
     * views.
     */
    public void setSkillComment(@Nullable SkillDetailCommentBean SkillComment) {
        this.mSkillComment = SkillComment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public SkillDetailCommentBean getSkillComment() {
        return mSkillComment;
    }

    /**
     * No observable fields are registered (super receives 0), so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a comment set during this pass
        // schedules a new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SkillDetailCommentBean skillComment = mSkillComment;

        String skillCommentContent = null;
        String skillCommentMemberAvatar = null;
        String skillCommentMemberName = null;

        // Getters are read only when bit 0x1 or 0x2 is set; otherwise the views keep their
        // content.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null comment the three strings stay null.
            if (skillComment != null) {
                // read skillComment.memberName
                skillCommentMemberName = skillComment.getMemberName();
                // read skillComment.content
                skillCommentContent = skillComment.getContent();
                // read skillComment.memberAvatar
                skillCommentMemberAvatar = skillComment.getMemberAvatar();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the avatar URL to BaseBindingAdapter.loadCircleImage, with
            // icon_default_skill_thumb as the drawable argument.
            BaseBindingAdapter.loadCircleImage(this.ivPackageSkillDetailEvaluateAvatar, skillCommentMemberAvatar, getDrawableFromResource(this.ivPackageSkillDetailEvaluateAvatar, R.drawable.icon_default_skill_thumb));
            TextViewBindingAdapter.setText(this.tvPackageSkillDetailEvaluateContent, skillCommentContent);
            TextViewBindingAdapter.setText(this.tvPackageSkillDetailEvaluateName, skillCommentMemberName);
        }
    }

    @NonNull
    public static ItemPackageSkillDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPackageSkillDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPackageSkillDetailEvaluateBinding) DataBindingUtil.<ItemPackageSkillDetailEvaluateBinding>inflate(inflater, R.layout.item_package_skill_detail_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPackageSkillDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then goes through bind, so the root tag check is enforced.
     */
    @NonNull
    public static ItemPackageSkillDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_package_skill_detail_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPackageSkillDetailEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag string, throwing RuntimeException
     * rather than building a binding over the wrong tree.
     */
    @NonNull
    public static ItemPackageSkillDetailEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_package_skill_detail_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPackageSkillDetailEvaluateBinding(bindingComponent, view);
    }
}
