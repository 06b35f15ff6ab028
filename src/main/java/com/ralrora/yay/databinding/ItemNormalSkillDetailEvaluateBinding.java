/*
 * Binds one comment entry to a row layout. A SkillDetailCommentBean supplies the avatar URL,
 * member name and content text, which go into an image view and two text views; the rating bar is
 * only exposed as a field and is never filled here. Setting the comment or calling invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under a lock and updates the views when either bit is set. The static inflate and bind
 * methods build the object, and bind rejects a root view whose tag does not match this layout.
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

public class ItemNormalSkillDetailEvaluateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The rating bar is located by its id and placed in slot 4 of the bindings array; slots 0
        // to 3 have no id entry here, so mapBindings must find those views some other way.
        sViewsWithIds.put(R.id.rb_iv_normal_skill_star, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final GlideImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RatingBar rbIvNormalSkillStar;
    @Nullable
    private SkillDetailCommentBean mSkillComment;
    /**
     * Bit 0x1 means the comment changed and bit 0x2 means everything must be redrawn. The starting
     * value -1L has every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemNormalSkillDetailEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the array to slots 0 to 4; each cast below must match the view type at
        // that slot in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GlideImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The rating bar is found by id, so unlike the four views above its tag is left as it is.
        this.rbIvNormalSkillStar = (RatingBar) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if
        // setSkillComment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops a pending 0x1, but nothing is lost because
            // executeBindings tests both bits with the same 0x3 mask.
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
        // Only id 70 is accepted, the same id that setSkillComment passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value that
        // is not a SkillDetailCommentBean throws ClassCastException in the cast.
        if (70 == variableId) {
            setSkillComment((SkillDetailCommentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkillComment(@Nullable SkillDetailCommentBean SkillComment) {
        this.mSkillComment = SkillComment;
        synchronized (this) {
            // OR keeps any pending bit. For example, a fresh binding holds 0x2, and setting a
            // comment makes it 0x3; both values pass the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        // Listeners are notified before the rebind is scheduled, so they may observe the new
        // comment before the views show it.
        super.requestRebind();
    }

    @Nullable
    public SkillDetailCommentBean getSkillComment() {
        return mSkillComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // its bit again, so it triggers another pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String skillCommentMemberAvatar = null;
        String skillCommentMemberName = null;
        String skillCommentContent = null;
        // The field is read once, so all three strings come from the same object even if
        // setSkillComment runs concurrently.
        SkillDetailCommentBean skillComment = mSkillComment;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null comment the three strings stay null, and those nulls are still passed to
            // the views below.
            if (skillComment != null) {
                skillCommentMemberAvatar = skillComment.getMemberAvatar();
                skillCommentMemberName = skillComment.getMemberName();
                skillCommentContent = skillComment.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default drawable is resolved on every pass and handed over together with the
            // avatar URL, which may be null.
            BaseBindingAdapter.loadCircleImage(this.mboundView1, skillCommentMemberAvatar, getDrawableFromResource(this.mboundView1, R.drawable.icon_default_skill_thumb));
            TextViewBindingAdapter.setText(this.mboundView2, skillCommentMemberName);
            TextViewBindingAdapter.setText(this.mboundView3, skillCommentContent);
        }
    }

    @NonNull
    public static ItemNormalSkillDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the inflated view is attached to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNormalSkillDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNormalSkillDetailEvaluateBinding>inflate(inflater, R.layout.item_normal_skill_detail_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNormalSkillDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNormalSkillDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view's layout parameters are not resolved against
        // any container, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_normal_skill_detail_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNormalSkillDetailEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNormalSkillDetailEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag, or none, and fails here
        // with the actual tag included in the message.
        if (!"layout/item_normal_skill_detail_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNormalSkillDetailEvaluateBinding(bindingComponent, view);
    }
}
