/*
 * Connects the select-audio layout's four text views to a
 * SelectAudioDialogFragment.SelectAudioPresenter, giving all four the single listener held in the
 * presenter's onAudioSelectListener field. setAudioSelectPresenter and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears the bits, reads the listener from the presenter and installs it. Because the field is
 * read only during a rebind, a listener assigned to the presenter afterwards is not seen until
 * another rebind.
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
import com.ralrora.yay.ui.dialogfragment.SelectAudioDialogFragment;

public class FragmentSelectAudioBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view in this layout is reached by id alone, so every slot comes from a view that carries
    // a binding.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvCancelAudio;
  @NonNull
  public final TextView tvDeleteSkillAudio;
  @NonNull
  public final TextView tvPlaySkillAudio;
  @NonNull
  public final TextView tvReplaceSkillAudio;
  // variables
  @Nullable
  private SelectAudioDialogFragment.SelectAudioPresenter mAudioSelectPresenter;
  private long mDirtyFlags = -1L;

  public FragmentSelectAudioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: the root at 0 and the four text views at 1 to 4. Each cast must match the
    // layout's view type at that index.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancelAudio = (TextView) bindings[4];
    this.tvCancelAudio.setTag(null);
    this.tvDeleteSkillAudio = (TextView) bindings[3];
    this.tvDeleteSkillAudio.setTag(null);
    this.tvPlaySkillAudio = (TextView) bindings[1];
    this.tvPlaySkillAudio.setTag(null);
    this.tvReplaceSkillAudio = (TextView) bindings[2];
    this.tvReplaceSkillAudio.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the bits with 0x2, which is enough for the 0x3 test to reinstall the listener
        // on all four views.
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
    // Only variable id 6 is accepted; any other id returns false, and a wrong type for id 6 fails
    // in the cast.
    if (6 == variableId) {
      setAudioSelectPresenter((SelectAudioDialogFragment.SelectAudioPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAudioSelectPresenter(@Nullable SelectAudioDialogFragment.SelectAudioPresenter AudioSelectPresenter) {
    // Null is accepted and leads the next rebind to remove the listeners. notifyPropertyChanged(6)
    // informs observers before the rebind, which runs later.
    this.mAudioSelectPresenter = AudioSelectPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Nullable
  public SelectAudioDialogFragment.SelectAudioPresenter getAudioSelectPresenter() {
    return mAudioSelectPresenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock ensures a setter call during the rebind sets
      // its bit again rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectAudioDialogFragment.SelectAudioPresenter audioSelectPresenter = mAudioSelectPresenter;
    // Stays null when the presenter is null, so setOnClickListener(null) removes the listener from
    // every view.
    View.OnClickListener audioSelectPresenterOnAudioSelectListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A direct field read. With onFieldChange tracking nothing, reassigning that field does
        // not trigger a rebind by itself.
        if (audioSelectPresenter != null) {
          // read audioSelectPresenter.onAudioSelectListener
          audioSelectPresenterOnAudioSelectListener = audioSelectPresenter.onAudioSelectListener;
        }
    }
    // All four views share one listener. onClick receives the clicked View, which is how that
    // listener can tell play, replace, delete and cancel apart.
    if ((dirtyFlags & 0x3L) != 0) {

      this.tvCancelAudio.setOnClickListener(audioSelectPresenterOnAudioSelectListener);
      this.tvDeleteSkillAudio.setOnClickListener(audioSelectPresenterOnAudioSelectListener);
      this.tvPlaySkillAudio.setOnClickListener(audioSelectPresenterOnAudioSelectListener);
      this.tvReplaceSkillAudio.setOnClickListener(audioSelectPresenterOnAudioSelectListener);
    }
  }

  @NonNull
  public static FragmentSelectAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSelectAudioBinding>inflate(inflater, R.layout.fragment_select_audio, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSelectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_select_audio, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentSelectAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view that is not the root of this layout, including one with a null tag, by
    // throwing a RuntimeException.
    if (!"layout/fragment_select_audio_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentSelectAudioBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): audioSelectPresenter
      flag 1 (0x2L): null
    flag mapping end*/
}
