/*
 * Binds the views of the skill game account dialog layout into typed fields, so callers can reach
 * the close button, the three text views, the name row and the list without looking views up by
 * id. An instance is built through inflate or bind. The constructor finds every view in one
 * mapBindings pass and then marks itself dirty. No variables or expressions are bound, so the
 * dirty flag only records whether executeBindings has run, and executeBindings updates no views.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;

public class DialogSkillGameAccountBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these ids take slots 1 to 6 and the count passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_skill_game_name, 1);
        sViewsWithIds.put(R.id.tv_game_account_skill, 2);
        sViewsWithIds.put(R.id.btn_game_skill_account_close, 3);
        sViewsWithIds.put(R.id.tv_game_skill_most, 4);
        sViewsWithIds.put(R.id.tv_game_account_title, 5);
        sViewsWithIds.put(R.id.rv_skill_game_account, 6);
    }
    // views
    @NonNull
    public final ImageButton btnGameSkillAccountClose;
    @NonNull
    public final LinearLayout layoutSkillGameName;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvSkillGameAccount;
    @NonNull
    public final TextView tvGameAccountSkill;
    @NonNull
    public final TextView tvGameAccountTitle;
    @NonNull
    public final TextView tvGameSkillMost;
    /**
     * Starts with every bit set, so everything is stale until the constructor's invalidateAll
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogSkillGameAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // bindings[n] holds the view registered under slot n, so each cast below must match the
        // view type in the layout. A mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnGameSkillAccountClose = (ImageButton) bindings[3];
        this.layoutSkillGameName = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free
        // afterwards.
        this.mboundView0.setTag(null);
        this.rvSkillGameAccount = (RecyclerView) bindings[6];
        this.tvGameAccountSkill = (TextView) bindings[2];
        this.tvGameAccountTitle = (TextView) bindings[5];
        this.tvGameSkillMost = (TextView) bindings[4];
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with hasPendingBindings and executeBindings, so a flag written here
        // is not lost between their read and their reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on the caller's stack.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one step. Nothing else follows, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogSkillGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSkillGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSkillGameAccountBinding)DataBindingUtil.<DialogSkillGameAccountBinding>inflate(inflater, R.layout.dialog_skill_game_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSkillGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSkillGameAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then passes the view to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_skill_game_account, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSkillGameAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSkillGameAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root of this layout carries this tag. A view from any other layout fails
        // here with a RuntimeException that names the tag it found.
        if (!"layout/dialog_skill_game_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSkillGameAccountBinding(bindingComponent, view);
    }
}
