/*
 * Binds one row of the item_choose_immortal_order layout: it keeps its views and fills the cover
 * image, level, name and age text from one ContendedImmortalBean. setContentImmortal stores the
 * bean, ORs bit 0x1 into mDirtyFlags under the lock and requests a rebind. If 0x1 or the full
 * refresh bit 0x2 is set, executeBindings takes the bits, reads four bean values and writes them
 * to four views. The other eleven mapped views, such as price, order count, tags and the play
 * icons, are exposed as fields and never written here.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.sunfusheng.glideimageview.GlideImageView;

public class ItemChooseImmortalOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 15 come from these ids. Slots 0 to 4 are the root, cover, name, age and level
     * views, which are located by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_immortal_skill_cover, 5);
        sViewsWithIds.put(R.id.tv_immortal_free_type, 6);
        sViewsWithIds.put(R.id.layout_immortal_info, 7);
        sViewsWithIds.put(R.id.tv_immortal_is_share, 8);
        sViewsWithIds.put(R.id.tv_immortal_mark, 9);
        sViewsWithIds.put(R.id.iv_immortal_skill_play_video, 10);
        sViewsWithIds.put(R.id.iv_immortal_skill_play_audio, 11);
        sViewsWithIds.put(R.id.tv_provision_skill_order_count, 12);
        sViewsWithIds.put(R.id.tv_provision_skill_price, 13);
        sViewsWithIds.put(R.id.layout_immortal_tags, 14);
        sViewsWithIds.put(R.id.tv_immortal_tags, 15);
    }

    /**
     * Pending bits: 0x1 when the bean changed, 0x2 for a full refresh. The all-ones start value is
     * replaced with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final GlideImageView ivImmortalSkillCover;
    @NonNull
    public final ImageView ivImmortalSkillPlayAudio;
    @NonNull
    public final ImageView ivImmortalSkillPlayVideo;
    @NonNull
    public final RelativeLayout layoutImmortalInfo;
    @NonNull
    public final LinearLayout layoutImmortalOrder;
    @NonNull
    public final FrameLayout layoutImmortalSkillCover;
    @NonNull
    public final RelativeLayout layoutImmortalTags;
    @NonNull
    public final TextView tvImmortalFreeType;
    @NonNull
    public final TextView tvImmortalGrade;
    @NonNull
    public final TextView tvImmortalIsShare;
    @NonNull
    public final TextView tvImmortalMark;
    @NonNull
    public final TextView tvImmortalName;
    @NonNull
    public final TextView tvImmortalSexAge;
    @NonNull
    public final TextView tvImmortalTags;
    @NonNull
    public final TextView tvProvisionSkillOrderCount;
    @NonNull
    public final TextView tvProvisionSkillPrice;


    @Nullable
    private  ContendedImmortalBean mContentImmortal;


    public ItemChooseImmortalOrderBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, indexes 0 to 15; the highest index read below is 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivImmortalSkillCover = (GlideImageView) bindings[1];
        this.ivImmortalSkillCover.setTag(null);
        this.ivImmortalSkillPlayAudio = (ImageView) bindings[11];
        this.ivImmortalSkillPlayVideo = (ImageView) bindings[10];
        this.layoutImmortalInfo = (RelativeLayout) bindings[7];
        this.layoutImmortalOrder = (LinearLayout) bindings[0];
        // The root is exposed publicly as layoutImmortalOrder, and its tag is cleared like those
        // of the other views located by tag.
        this.layoutImmortalOrder.setTag(null);
        this.layoutImmortalSkillCover = (FrameLayout) bindings[5];
        this.layoutImmortalTags = (RelativeLayout) bindings[14];
        this.tvImmortalFreeType = (TextView) bindings[6];
        this.tvImmortalGrade = (TextView) bindings[4];
        this.tvImmortalGrade.setTag(null);
        this.tvImmortalIsShare = (TextView) bindings[8];
        this.tvImmortalMark = (TextView) bindings[9];
        this.tvImmortalName = (TextView) bindings[2];
        this.tvImmortalName.setTag(null);
        this.tvImmortalSexAge = (TextView) bindings[3];
        this.tvImmortalSexAge.setTag(null);
        this.tvImmortalTags = (TextView) bindings[15];
        this.tvProvisionSkillOrderCount = (TextView) bindings[12];
        this.tvProvisionSkillPrice = (TextView) bindings[13];
        // Stores this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so the next pass rewrites all four bound views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setContentImmortal((ContendedImmortalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Property id 13 matches setVariable. Bit 0x1 alone passes the 0x3 mask, so every bean change
     * rewrites all four views.
     */
    public void setContentImmortal(@Nullable ContendedImmortalBean ContentImmortal) {
        this.mContentImmortal = ContentImmortal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public ContendedImmortalBean getContentImmortal() {
        return mContentImmortal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a bean set from another thread during the
        // pass leaves new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String contentImmortalServerName = null;
        java.lang.String contentImmortalLevel = null;
        java.lang.String stringValueOfContentImmortalLevel = null;
        com.ralrora.yay.bean.ContendedImmortalBean contentImmortal = mContentImmortal;
        java.lang.String contentImmortalAge = null;
        java.lang.String stringValueOfContentImmortalAge = null;
        java.lang.String contentImmortalServerAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four values stay null.
                if (contentImmortal != null) {
                    // read contentImmortal.level
                    contentImmortalLevel = contentImmortal.getLevel();
                    // read contentImmortal.age
                    contentImmortalAge = contentImmortal.getAge();
                    // read contentImmortal.serverAvatar
                    contentImmortalServerAvatar = contentImmortal.getServerAvatar();
                    // read contentImmortal.serverName
                    contentImmortalServerName = contentImmortal.getServerName();
                }


                // read String.valueOf(contentImmortal.level)
                stringValueOfContentImmortalLevel = String.valueOf(contentImmortalLevel);
                // read String.valueOf(contentImmortal.age)
                stringValueOfContentImmortalAge = String.valueOf(contentImmortalAge);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the avatar value to BaseBindingAdapter.loadImage along with the
            // icon_default_skill_thumb drawable, resolved through the cover view itself.
            com.ralrora.yay.component.BaseBindingAdapter.loadImage(this.ivImmortalSkillCover, contentImmortalServerAvatar, getDrawableFromResource(ivImmortalSkillCover, R.drawable.icon_default_skill_thumb));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalGrade, stringValueOfContentImmortalLevel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalName, contentImmortalServerName);
            // Age goes through the same String.valueOf step as level, so a null age also displays
            // as "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvImmortalSexAge, stringValueOfContentImmortalAge);
        }
    }

    @NonNull
    public static ItemChooseImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and returns the
        // binding for it.
        return DataBindingUtil.<ItemChooseImmortalOrderBinding>inflate(inflater, R.layout.item_choose_immortal_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChooseImmortalOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseImmortalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so that the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_choose_immortal_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChooseImmortalOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseImmortalOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; anything else throws RuntimeException
        // before the sixteen-slot mapping and its casts run.
        if (!"layout/item_choose_immortal_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseImmortalOrderBinding(bindingComponent, view);
    }
}
