/*
 * Binds the fragment_audio_record layout to typed view fields and gives one click listener, taken
 * from an AudioRecordFragment.AudioRecordPresenter, to the three image buttons. The constructor
 * maps the inflated view tree into an array, stores the views, attaches the included toolbar
 * binding, and calls invalidateAll so the first rebind runs. Setting the presenter sets a dirty
 * bit and asks for a rebind. executeBindings reads and clears the bits under the instance lock.
 * When a new presenter or a full invalidation is pending, it puts the presenter's listener on the
 * buttons, then lets the toolbar binding run its own bindings.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.mine.fragment.AudioRecordFragment;
import com.ralrora.yay.widget.NumberCircleProgressBar;

public class FragmentAudioRecordBinding extends ViewDataBinding {
    /**
     * The root (slot 0) includes toolbar_template_layout, which lands in slot 4 of a 9-slot
     * binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 5 to 8; slots 1 to 3 are the buttons that carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_template_layout"}, new int[]{4}, new int[]{R.layout.toolbar_template_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_audio_duration, 5);
        sViewsWithIds.put(R.id.tv_skill_audio_time, 6);
        sViewsWithIds.put(R.id.tv_skill_audio_record_notice, 7);
        sViewsWithIds.put(R.id.layout_set_and_finish, 8);
    }

    @NonNull
    public final ImageView ivAudioSkillRecordFinish;
    @NonNull
    public final ImageView ivAudioSkillRecordReset;
    @NonNull
    public final ImageView ivRecordOperation;
    @NonNull
    public final LinearLayout layoutSetAndFinish;
    @Nullable
    public final ToolbarTemplateLayoutBinding layoutToolbar;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final NumberCircleProgressBar pbAudioDuration;
    @NonNull
    public final TextView tvSkillAudioRecordNotice;
    @NonNull
    public final TextView tvSkillAudioTime;
    /**
     * Dirty bits: 0x1 means the toolbar binding changed, 0x2 the presenter was set, and 0x4 a full
     * invalidation. The constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private AudioRecordFragment.AudioRecordPresenter mAudioRecordPresenter;

    public FragmentAudioRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of locally observed fields; the only one, id 0, is the toolbar,
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // The indices read below must match the slot numbers given in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivAudioSkillRecordFinish = (android.widget.ImageView) bindings[3];
        // The layout tagged this view so it could be found; the tag is cleared once the reference
        // is stored.
        this.ivAudioSkillRecordFinish.setTag(null);
        this.ivAudioSkillRecordReset = (android.widget.ImageView) bindings[2];
        this.ivAudioSkillRecordReset.setTag(null);
        this.ivRecordOperation = (android.widget.ImageView) bindings[1];
        this.ivRecordOperation.setTag(null);
        this.layoutSetAndFinish = (android.widget.LinearLayout) bindings[8];
        this.layoutToolbar = (com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) bindings[4];
        // Registers the toolbar as a child binding, so its changes are reported to onFieldChange
        // with local id 0.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbAudioDuration = (com.ralrora.yay.widget.NumberCircleProgressBar) bindings[5];
        this.tvSkillAudioRecordNotice = (android.widget.TextView) bindings[7];
        this.tvSkillAudioTime = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Runs before any presenter is set, so the first pass gives the buttons null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone still passes the 0x6
            // test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole layout.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id that setAudioRecordPresenter notifies; any other id
        // changes nothing and returns false.
        if (5 == variableId) {
            setAudioRecordPresenter((AudioRecordFragment.AudioRecordPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, so the rebind reads the new presenter; null is
     * allowed and later clears the listeners.
     */
    public void setAudioRecordPresenter(@Nullable AudioRecordFragment.AudioRecordPresenter AudioRecordPresenter) {
        this.mAudioRecordPresenter = AudioRecordPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AudioRecordFragment.AudioRecordPresenter getAudioRecordPresenter() {
        return mAudioRecordPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0x6 mask, so a toolbar change alone reruns only the
                // toolbar's bindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set during this pass start another
        // rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioRecordFragment.AudioRecordPresenter audioRecordPresenter = mAudioRecordPresenter;
        android.view.View.OnClickListener audioRecordPresenterOnClickListener = null;

        // Example: after the constructor the flags are 0x4; 0x4 & 0x6 is 4, which is nonzero, so
        // the listener is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (audioRecordPresenter != null) {
                    // read audioRecordPresenter.onClickListener
                    audioRecordPresenterOnClickListener = audioRecordPresenter.onClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The three buttons share one listener, which receives the clicked View to tell them
            // apart.
            this.ivAudioSkillRecordFinish.setOnClickListener(audioRecordPresenterOnClickListener);
            this.ivAudioSkillRecordReset.setOnClickListener(audioRecordPresenterOnClickListener);
            this.ivRecordOperation.setOnClickListener(audioRecordPresenterOnClickListener);
        }
        executeBindingsOn(layoutToolbar);
    }
    @NonNull
    public static FragmentAudioRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAudioRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAudioRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ralrora.yay.R.layout.fragment_audio_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAudioRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAudioRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the tag check in bind.
        return bind(inflater.inflate(com.ralrora.yay.R.layout.fragment_audio_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAudioRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAudioRecordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including an untagged one, throws a RuntimeException
        // that shows the tag it found.
        if (!"layout/fragment_audio_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAudioRecordBinding(bindingComponent, view);
    }
}
