/*
 * Binds a NormalSkillDetailViewModel to the views of the fragment_normal_skill_detail layout. The
 * constructor collects the layout's 15 views into fields. setSkillDetailModel or an isBlack change
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those
 * bits and updates only the views that depend on them. The model is the click listener for seven
 * views, and its observable isBlack int decides whether the bottom bar is shown. Every read or
 * write of mDirtyFlags happens inside synchronized(this), so a bit set by a setter cannot be lost
 * while executeBindings is clearing the flags.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mainpage.viewmodel.NormalSkillDetailViewModel;

public class FragmentNormalSkillDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // Maps view ids to slots in the bindings array. Slots 9 to 14 hold views found only by id;
        // the views whose tags the constructor clears use slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 10);
        sViewsWithIds.put(R.id.tool_bar_court_detail, 11);
        sViewsWithIds.put(R.id.layout_toolbar_right, 12);
        sViewsWithIds.put(R.id.layout_normal_skill_detail_content, 13);
        sViewsWithIds.put(R.id.rv_normal_skill_detail_list, 14);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageButton btnNormalSkillDetailBack;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ImageView ivNormalSkillDetailCover;
    @NonNull
    public final ImageView ivNormalSkillDetailQr;
    @NonNull
    public final ImageView ivNormalSkillDetailShare;
    @NonNull
    public final ImageView ivNormalSkillDetailVideoPlay;
    @NonNull
    public final LinearLayout layoutNormalSkillDetailBottom;
    @NonNull
    public final LinearLayout layoutNormalSkillDetailChat;
    @NonNull
    public final LinearLayout layoutNormalSkillDetailContent;
    @NonNull
    public final LinearLayout layoutNormalSkillDetailPayOrder;
    @NonNull
    public final LinearLayout layoutToolbarRight;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final RecyclerView rvNormalSkillDetailList;
    @NonNull
    public final Toolbar toolBarCourtDetail;
    @Nullable
    private NormalSkillDetailViewModel mSkillDetailModel;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentNormalSkillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed-field slot, local id 0, which executeBindings
        // registers for isBlack and onFieldChange handles.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree under root and fills a 15-slot array, using view tags
        // for the bound views and sViewsWithIds for the rest.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[9];
        this.btnNormalSkillDetailBack = (ImageButton) bindings[3];
        // The tag was only needed to find the view during mapping, so it is cleared once the view
        // is held in a field.
        this.btnNormalSkillDetailBack.setTag(null);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[10];
        this.ivNormalSkillDetailCover = (ImageView) bindings[1];
        this.ivNormalSkillDetailCover.setTag(null);
        this.ivNormalSkillDetailQr = (ImageView) bindings[4];
        this.ivNormalSkillDetailQr.setTag(null);
        this.ivNormalSkillDetailShare = (ImageView) bindings[5];
        this.ivNormalSkillDetailShare.setTag(null);
        this.ivNormalSkillDetailVideoPlay = (ImageView) bindings[2];
        this.ivNormalSkillDetailVideoPlay.setTag(null);
        this.layoutNormalSkillDetailBottom = (LinearLayout) bindings[6];
        this.layoutNormalSkillDetailBottom.setTag(null);
        this.layoutNormalSkillDetailChat = (LinearLayout) bindings[7];
        this.layoutNormalSkillDetailChat.setTag(null);
        this.layoutNormalSkillDetailContent = (LinearLayout) bindings[13];
        this.layoutNormalSkillDetailPayOrder = (LinearLayout) bindings[8];
        this.layoutNormalSkillDetailPayOrder.setTag(null);
        this.layoutToolbarRight = (LinearLayout) bindings[12];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvNormalSkillDetailList = (RecyclerView) bindings[14];
        this.toolBarCourtDetail = (Toolbar) bindings[11];
        // setRootTag attaches this binding to the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so the next pass rereads the model,
                // re-registers isBlack, and resets every listener and the bottom-bar visibility.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes made close together cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is accepted; any other id leaves this binding unchanged and returns
        // false so the caller knows it was not handled.
        if (71 == variableId) {
            setSkillDetailModel((NormalSkillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkillDetailModel(@Nullable NormalSkillDetailViewModel SkillDetailModel) {
        this.mSkillDetailModel = SkillDetailModel;
        synchronized (this) {
            // 0x2 falls inside both masks, because a new model changes the click listener and can
            // bring a different isBlack value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public NormalSkillDetailViewModel getSkillDetailModel() {
        return mSkillDetailModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other slot id returns false, which requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSkillDetailModelIsBlack((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkillDetailModelIsBlack(ObservableInt SkillDetailModelIsBlack, int fieldId) {
        // fieldId 0 is the id an ObservableInt reports when its value changes. The resulting bit
        // 0x1 reruns only the 0x7 visibility block and leaves the listeners as they are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means any bit set after this point
            // starts a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int skillDetailModelIsBlackInt0ViewVISIBLEViewGONE = 0;
        int skillDetailModelIsBlackGet = 0;
        boolean skillDetailModelIsBlackInt0 = false;
        com.ralrora.yay.ui.mainpage.viewmodel.NormalSkillDetailViewModel skillDetailModel = mSkillDetailModel;
        android.databinding.ObservableInt skillDetailModelIsBlack = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (skillDetailModel != null) {
                    // read SkillDetailModel.isBlack
                    skillDetailModelIsBlack = skillDetailModel.isBlack;
                }
                // Passing null when the model or its isBlack is null drops any earlier
                // registration. After a model swap, onFieldChange therefore tracks only the
                // current model's field.
                updateRegistration(0, skillDetailModelIsBlack);


                // With no model or no isBlack, the value stays 0, so the comparison below is true
                // and the bottom bar is VISIBLE.
                if (skillDetailModelIsBlack != null) {
                    // read SkillDetailModel.isBlack.get()
                    skillDetailModelIsBlackGet = skillDetailModelIsBlack.get();
                }


                // read SkillDetailModel.isBlack.get() == 0
                skillDetailModelIsBlackInt0 = (skillDetailModelIsBlackGet) == (0);
            // Bits 0x10 and 0x8 record which branch of the ternary applies; they are set only in
            // the local copy and never written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(skillDetailModelIsBlackInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read SkillDetailModel.isBlack.get() == 0 ? View.VISIBLE : View.GONE
                skillDetailModelIsBlackInt0ViewVISIBLEViewGONE = ((skillDetailModelIsBlackInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are reset only for bits 0x2 or 0x4; an isBlack-only change (0x1) skips
        // this block. A null model passes null and clears every listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing the model here requires it to be a View.OnClickListener, so all seven views
            // send their clicks to the same handler.
            this.btnNormalSkillDetailBack.setOnClickListener(skillDetailModel);
            this.ivNormalSkillDetailCover.setOnClickListener(skillDetailModel);
            this.ivNormalSkillDetailQr.setOnClickListener(skillDetailModel);
            this.ivNormalSkillDetailShare.setOnClickListener(skillDetailModel);
            this.ivNormalSkillDetailVideoPlay.setOnClickListener(skillDetailModel);
            this.layoutNormalSkillDetailChat.setOnClickListener(skillDetailModel);
            this.layoutNormalSkillDetailPayOrder.setOnClickListener(skillDetailModel);
        }
        // Worked example: isBlack.get() returning 1 hides the bottom bar with GONE, and returning
        // 0 shows it with VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.layoutNormalSkillDetailBottom.setVisibility(skillDetailModelIsBlackInt0ViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static FragmentNormalSkillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This and the other overloads without a component fall back to DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNormalSkillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNormalSkillDetailBinding)DataBindingUtil.<FragmentNormalSkillDetailBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_normal_skill_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNormalSkillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNormalSkillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and unattached, then passed through bind so the
        // root tag is checked.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_normal_skill_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNormalSkillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNormalSkillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted; any other view throws.
        if (!"layout/fragment_normal_skill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNormalSkillDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): SkillDetailModel.isBlack
        flag 1 (0x2L): SkillDetailModel
        flag 2 (0x4L): null
        flag 3 (0x8L): SkillDetailModel.isBlack.get() == 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): SkillDetailModel.isBlack.get() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
