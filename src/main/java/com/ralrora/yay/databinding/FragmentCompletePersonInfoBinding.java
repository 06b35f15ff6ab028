/*
 * Connects the complete-person-info fragment layout to a CompletePersonInfoListViewModel. The
 * constructor looks up each view and the included toolbar binding once, setViewModel records the
 * model and marks it dirty, and executeBindings later copies the model's click and checked-change
 * listeners onto the avatar, the birthday text view, the second text view and the radio group.
 * State is shared through mDirtyFlags, a bitmask guarded by synchronized(this): 0x1 marks a
 * toolbar change, 0x2 a new view model and 0x4 a full refresh. Invalidation, pending checks and
 * rebinds are all forwarded to the nested toolbar binding so both stay in step.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.component.BaseBindingAdapter;
import com.ralrora.yay.ui.login.viewmodel.CompletePersonInfoListViewModel;
import com.sunfusheng.glideimageview.GlideImageView;

public class FragmentCompletePersonInfoBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total; slot 0 is the root, which includes toolbar_template_layout,
        // and that include's binding lands in slot 5.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_template_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_template_layout});
        // Views that are needed only by id go into slots 6 to 9; slots 1 to 4 hold the views that
        // receive listeners in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_person_nick, 6);
        sViewsWithIds.put(R.id.tv_person_sex_title, 7);
        sViewsWithIds.put(R.id.rbt_female_person, 8);
        sViewsWithIds.put(R.id.rbt_male_person, 9);
    }
    @NonNull
    public final EditText etPersonNick;
    @NonNull
    public final GlideImageView ivUserInfoAvatar;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RadioGroup mboundView3;
    @NonNull
    public final RadioButton rbtFemalePerson;
    @NonNull
    public final RadioButton rbtMalePerson;
    @NonNull
    public final TextView tvChooseBirthday;
    @NonNull
    public final TextView tvCompletePersonInfo;
    @NonNull
    public final TextView tvPersonSexTitle;
    @Nullable
    private CompletePersonInfoListViewModel mViewModel;

    /**
     * Starts with every bit set so a binding is pending from the start; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentCompletePersonInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the toolbar binding is local field 0, which
        // is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etPersonNick = (EditText) bindings[6];
        this.ivUserInfoAvatar = (GlideImageView) bindings[1];
        // Views that carry expressions have their lookup tags cleared once captured; the id-found
        // views in slots 6 to 9 keep theirs.
        this.ivUserInfoAvatar.setTag(null);
        this.layoutToolbar = (ToolbarTemplateLayoutBinding) bindings[5];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.rbtFemalePerson = (RadioButton) bindings[8];
        this.rbtMalePerson = (RadioButton) bindings[9];
        this.tvChooseBirthday = (TextView) bindings[2];
        this.tvChooseBirthday.setTag(null);
        this.tvCompletePersonInfo = (TextView) bindings[4];
        this.tvCompletePersonInfo.setTag(null);
        this.tvPersonSexTitle = (TextView) bindings[7];
        // Tags the root with this binding so the binding can be recovered from the view later.
        setRootTag(root);
        // Schedules the first pass so the listeners are applied even if no view model is ever set;
        // in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 alone gives 0x4 & 0x6 != 0, so
                // the next executeBindings re-applies every listener.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set or if the nested toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 85 is the only variable this binding accepts; any other id returns false so the
        // caller knows it was not consumed.
        if (85 == variableId) {
            setViewModel((CompletePersonInfoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CompletePersonInfoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both listeners from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about id 85 first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Nullable
    public CompletePersonInfoListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding registered in the constructor; changes from any
            // other id are ignored.
            case 0 :
                return onChangeLayoutToolbar((ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            // Only toolbar field 0 sets bit 0x1. That bit lies outside the 0x6 mask, so a toolbar
            // change reruns only the toolbar's bindings and not the listener assignments.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelOnCheckedChangeListener = null;
        com.ralrora.yay.ui.login.viewmodel.CompletePersonInfoListViewModel viewModel = mViewModel;

        // Mask 0x6 covers a new view model (0x2) or a full refresh (0x4). After setViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are read; a toolbar-only change
        // gives 0x1 & 0x6 = 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no view model both listeners stay null, so the views below end up with no
                // listeners.
                if (viewModel != null) {
                    // read viewModel::onClickListener
                    viewModelOnClickListener = viewModel.onClickListener;
                    // read viewModel::onCheckedChangeListener
                    viewModelOnCheckedChangeListener = viewModel.onCheckedChangeListener;
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivUserInfoAvatar.setOnClickListener(viewModelOnClickListener);
            // The radio group's listener is applied through
            // BaseBindingAdapter.bindRadioButtonCheckedState, while the single click listener is
            // shared by the avatar and both text views.
            BaseBindingAdapter.bindRadioButtonCheckedState(this.mboundView3, viewModelOnCheckedChangeListener);
            this.tvChooseBirthday.setOnClickListener(viewModelOnClickListener);
            this.tvCompletePersonInfo.setOnClickListener(viewModelOnClickListener);
        }
        // Runs the nested toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentCompletePersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompletePersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds this binding type.
        return (FragmentCompletePersonInfoBinding)DataBindingUtil.<FragmentCompletePersonInfoBinding>inflate(inflater, R.layout.fragment_complete_person_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompletePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompletePersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.fragment_complete_person_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCompletePersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompletePersonInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_complete_person_info carries this tag; any other view,
        // including one with a null tag, throws with the tag it actually had.
        if (!"layout/fragment_complete_person_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCompletePersonInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
