/*
 * Binds one row of the skill-game grade list. setItemSkillGameViewModel, or setVariable with id
 * 37, stores an ItemSkillGradeViewModel and marks it dirty. The next executeBindings pass copies
 * the model's gameGrade string into the name TextView and sets its itemGameGradeListener on the
 * root RelativeLayout, so a tap anywhere on the row reaches the model's listener. The CheckBox is
 * exposed only as a field and is never written by the binding. The static inflate and bind methods
 * verify the root tag and build the binding through the constructor.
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
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.SkillGameGradeDialogFragment;

public class ItemSkillGameGradeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbGameGradeSel;
    @NonNull
    public final RelativeLayout layoutGameGradeSetting;
    @Nullable
    private SkillGameGradeDialogFragment.SkillGradeAdapter.ItemSkillGradeViewModel mItemSkillGameViewModel;
    @NonNull
    public final TextView tvSkillGameGradeName;
    private long mDirtyFlags = -1L;

    static {
        // Only the CheckBox is located by id, in slot 2; slot 0 (the root) and slot 1 (the name
        // text) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_game_grade_sel, 2);
    }

    public ItemSkillGameGradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbGameGradeSel = (CheckBox) bindings[2];
        this.layoutGameGradeSetting = (RelativeLayout) bindings[0];
        // Tags are cleared on the two views that carry expressions, slots 0 and 1; the CheckBox
        // keeps its own.
        this.layoutGameGradeSetting.setTag(null);
        this.tvSkillGameGradeName = (TextView) bindings[1];
        this.tvSkillGameGradeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit value 2, which passes the 3L mask in executeBindings, so the first pass
            // writes the views even before a model is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 37 is recognised; any other id leaves the current model unchanged and returns
        // false, so the caller can tell the variable was not taken.
        if (37 == variableId)
            setItemSkillGameViewModel((SkillGameGradeDialogFragment.SkillGradeAdapter.ItemSkillGradeViewModel) variable);
        else
            variableSet = false;
        return variableSet;
    }

    public void setItemSkillGameViewModel(@Nullable SkillGameGradeDialogFragment.SkillGradeAdapter.ItemSkillGradeViewModel ItemSkillGameViewModel) {
        // Only stores the model and schedules a rebind. Because no observable is registered, later
        // changes to gameGrade or the listener field are seen only after this setter or
        // invalidateAll runs again.
        this.mItemSkillGameViewModel = ItemSkillGameViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public SkillGameGradeDialogFragment.SkillGradeAdapter.ItemSkillGradeViewModel getItemSkillGameViewModel() {
        return this.mItemSkillGameViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String gameGrade = null;
        View.OnClickListener itemGameGradeListener = null;
        SkillGameGradeDialogFragment.SkillGradeAdapter.ItemSkillGradeViewModel ItemSkillGameViewModel = this.mItemSkillGameViewModel;
        // Right after construction the flags are 2, so 3 & 2 = 2 and the branch runs. A call to
        // the setter gives 1, with the same result.
        long viewModelFlags = 3L & dirtyFlags;
        // With a null model both locals stay null, so the pass clears the row's click listener and
        // sets the text to null instead of skipping the views.
        if ((viewModelFlags != 0L) && (ItemSkillGameViewModel != null)) {
            gameGrade = ItemSkillGameViewModel.gameGrade;
            itemGameGradeListener = ItemSkillGameViewModel.itemGameGradeListener;
        }
        if (viewModelFlags != 0L) {
            this.layoutGameGradeSetting.setOnClickListener(itemGameGradeListener);
            TextViewBindingAdapter.setText(this.tvSkillGameGradeName, gameGrade);
        }
    }

    @NonNull
    public static ItemSkillGameGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillGameGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSkillGameGradeBinding) DataBindingUtil.<ItemSkillGameGradeBinding>inflate(inflater, R.layout.item_skill_game_grade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSkillGameGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillGameGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_skill_game_grade, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSkillGameGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillGameGradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout fails this check and throws before
        // the constructor casts any slot.
        if (!"layout/item_skill_game_grade_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new ItemSkillGameGradeBinding(bindingComponent, view);
    }
}
