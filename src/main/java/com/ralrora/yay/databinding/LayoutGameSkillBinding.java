/*
 * Wires a game-skill settings layout so that both of its rows send clicks to one listener taken
 * from a GameSkillLayout.GameSkillPresenter. setGamePresenter stores the presenter, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the presenter's gameSkillPresenter field
 * and installs it on both rows. The ProvisioningSkillBean variable is only stored and returned and
 * takes no part in binding. The mask mDirtyFlags is shared with the setters under the instance
 * lock, and the static inflate and bind helpers check the root view's tag before constructing.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.view.main.GameSkillLayout;

public class LayoutGameSkillBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two text views have no binding tag, so they are found by id and land in slots 3 and
        // 4; the constructor does not clear their tags.
        sViewsWithIds.put(R.id.tv_skill_setting_game, 3);
        sViewsWithIds.put(R.id.tv_skill_setting_tags, 4);
    }
    // views
    @NonNull
    public final RelativeLayout layoutSkillSettingGame;
    @NonNull
    public final RelativeLayout layoutSkillSettingTags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSkillSettingGame;
    @NonNull
    public final TextView tvSkillSettingTags;
    // variables
    @Nullable
    private ProvisioningSkillBean mDataBean;
    @Nullable
    private GameSkillLayout.GameSkillPresenter mGamePresenter;
    // values
    private long mDirtyFlags = -1;

    public LayoutGameSkillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: 0 is the root LinearLayout, 1 and 2 are the clickable rows,
        // and 3 and 4 are the texts found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutSkillSettingGame = (RelativeLayout) bindings[1];
        this.layoutSkillSettingGame.setTag(null);
        this.layoutSkillSettingTags = (RelativeLayout) bindings[2];
        this.layoutSkillSettingTags.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkillSettingGame = (TextView) bindings[3];
        this.tvSkillSettingTags = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 31 and 22 are the generated ids of "gamePresenter" and "dataBean"
        if (31 == variableId) {
            // A value of the wrong type makes the cast throw; ids other than 31 and 22 return
            // false and change nothing.
            setGamePresenter((GameSkillLayout.GameSkillPresenter) variable);
        }
        else if (22 == variableId) {
            setDataBean((ProvisioningSkillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGamePresenter(@Nullable GameSkillLayout.GameSkillPresenter GamePresenter) {
        this.mGamePresenter = GamePresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public GameSkillLayout.GameSkillPresenter getGamePresenter() {
        return mGamePresenter;
    }
    public void setDataBean(@Nullable ProvisioningSkillBean DataBean) {
        // Unlike setGamePresenter, this sets no dirty bit and requests no rebind, so setting the
        // bean alone changes no view.
        this.mDataBean = DataBean;
    }
    @Nullable
    public ProvisioningSkillBean getDataBean() {
        return mDataBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered with super (count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a presenter set during this bind leaves a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.ralrora.yay.view.main.GameSkillLayout.GameSkillPresenter gamePresenter = mGamePresenter;
        android.view.View.OnClickListener gamePresenterGameSkillPresenter = null;
        // Mask 0x5 covers a presenter change (0x1) or a full rebind (0x4). With a null presenter
        // the listener stays null, and passing null to setOnClickListener removes any listener set
        // by an earlier bind.
        if ((dirtyFlags & 0x5L) != 0) {
                if (gamePresenter != null) {
                    // read gamePresenter.gameSkillPresenter
                    gamePresenterGameSkillPresenter = gamePresenter.gameSkillPresenter;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both rows receive the same listener instance, so one handler gets clicks from both
            // rows and can tell them apart only through the View passed to onClick.
            this.layoutSkillSettingGame.setOnClickListener(gamePresenterGameSkillPresenter);
            this.layoutSkillSettingTags.setOnClickListener(gamePresenterGameSkillPresenter);
        }
    }
    @NonNull
    public static LayoutGameSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutGameSkillBinding)DataBindingUtil.<LayoutGameSkillBinding>inflate(inflater, R.layout.layout_game_skill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutGameSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.layout_game_skill, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutGameSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutGameSkillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, including a null tag, raises a
        // RuntimeException before any casting happens.
        if (!"layout/layout_game_skill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutGameSkillBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): gamePresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
