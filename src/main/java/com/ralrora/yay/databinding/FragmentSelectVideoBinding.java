/*
 * Holds the views of the fragment_select_video layout and attaches one click listener, taken from
 * a SelectVideoPresenter, to its four TextView options. A static inflate or bind call builds the
 * object, and the constructor maps the five views and then marks everything dirty. Setting the
 * presenter records a dirty bit and requests a rebind. executeBindings later reads and clears the
 * pending bits under the object lock and copies the presenter's onVideoSelectListener onto every
 * option.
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
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.ui.dialogfragment.SelectVideoDialogFragment;

public class FragmentSelectVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancelVideo;
    @NonNull
    public final TextView tvDeleteSkillVideo;
    @NonNull
    public final TextView tvPlaySkillVideo;
    @NonNull
    public final TextView tvReplaceSkillVideo;
    /**
     * Source of the click listener; when it is null, the next binding pass leaves every option
     * without a listener.
     */
    @Nullable
    private SelectVideoDialogFragment.SelectVideoPresenter mVideoSelectPresenter;

    public FragmentSelectVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects five views into an array by binding index: 0 is the root LinearLayout, 1 play,
        // 2 replace, 3 delete and 4 cancel. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.tvCancelVideo = (TextView) bindings[4];
        this.tvCancelVideo.setTag(null);
        this.tvDeleteSkillVideo = (TextView) bindings[3];
        this.tvDeleteSkillVideo.setTag(null);
        this.tvPlaySkillVideo = (TextView) bindings[1];
        this.tvPlaySkillVideo.setTag(null);
        this.tvReplaceSkillVideo = (TextView) bindings[2];
        this.tvReplaceSkillVideo.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so listeners are applied even if no presenter is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags rather than ORing them, leaving bit 0x2, which
                // executeBindings treats like a presenter change because it tests 0x3.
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
        boolean variableSet = true;
        switch (variableId) {
            // 84 is the presenter's variable id; any other id returns false so the caller knows
            // the value was not applied.
            case 84 :
                setVideoSelectPresenter((SelectVideoDialogFragment.SelectVideoPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVideoSelectPresenter(@Nullable SelectVideoDialogFragment.SelectVideoPresenter VideoSelectPresenter) {
        this.mVideoSelectPresenter = VideoSelectPresenter;
        synchronized (this) {
            // Bit 0x1 marks the presenter as changed; the listener swap itself waits for
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public SelectVideoDialogFragment.SelectVideoPresenter getVideoSelectPresenter() {
        return mVideoSelectPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a change made during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener videoSelectPresenterOnVideoSelectListener = null;
        com.ralrora.yay.ui.dialogfragment.SelectVideoDialogFragment.SelectVideoPresenter videoSelectPresenter = mVideoSelectPresenter;

        // With flags 0x1 (new presenter) or 0x2 (invalidateAll), masking with 0x3 gives non-zero
        // and the listener is read; with 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {


                if (videoSelectPresenter != null) {
                    // read videoSelectPresenter.onVideoSelectListener
                    videoSelectPresenterOnVideoSelectListener = videoSelectPresenter.onVideoSelectListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four options share one listener, so that listener must tell them apart by the
            // clicked view.
            this.tvCancelVideo.setOnClickListener(videoSelectPresenterOnVideoSelectListener);
            this.tvDeleteSkillVideo.setOnClickListener(videoSelectPresenterOnVideoSelectListener);
            this.tvPlaySkillVideo.setOnClickListener(videoSelectPresenterOnVideoSelectListener);
            this.tvReplaceSkillVideo.setOnClickListener(videoSelectPresenterOnVideoSelectListener);
        }
    }

    @NonNull
    public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSelectVideoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_select_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_select_video, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSelectVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged for this layout, because the index mapping above would
        // otherwise cast the wrong views.
        if (!"layout/fragment_select_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectVideoBinding(bindingComponent, view);
    }

    /**
     * The constructor's invalidateAll call replaces this all-bits value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoSelectPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
