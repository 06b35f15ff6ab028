/*
 * Connects the select-photo layout's choose and cancel text views to a
 * SelectPhotoDialogFragment.SelectPhotoPresenter. Both views get the listener held in the
 * presenter's onPhotoSelectListener field. setPhotoSelectPresenter and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears the bits, reads that field once and installs it on both views. A listener assigned to the
 * presenter later is picked up only by another rebind.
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
import com.ralrora.yay.ui.dialogfragment.SelectPhotoDialogFragment;

public class FragmentSelectPhotoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both text views carry a binding, so no view needs an id-only slot.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvCancelPhoto;
  @NonNull
  public final TextView tvChoosePhoto;
  // variables
  @Nullable
  private SelectPhotoDialogFragment.SelectPhotoPresenter mPhotoSelectPresenter;
  private long mDirtyFlags = -1L;

  public FragmentSelectPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root at 0, choose at 1 and cancel at 2. Each cast must match the view type
    // at that index in the layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancelPhoto = (TextView) bindings[2];
    this.tvCancelPhoto.setTag(null);
    this.tvChoosePhoto = (TextView) bindings[1];
    this.tvChoosePhoto.setTag(null);
    setRootTag(root);
    // Runs the first rebind so both views get the presenter's listener, or null if no presenter
    // has been set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting with 0x2 satisfies the 0x3 test in executeBindings, so both listeners are
        // reinstalled.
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
    // Only variable id 53 is accepted; any other id returns false, and a wrong type for id 53
    // fails in the cast.
    if (53 == variableId) {
      setPhotoSelectPresenter((SelectPhotoDialogFragment.SelectPhotoPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPhotoSelectPresenter(@Nullable SelectPhotoDialogFragment.SelectPhotoPresenter PhotoSelectPresenter) {
    // A null presenter is allowed; the next rebind then clears both listeners. requestRebind
    // defers that work instead of running it inline.
    this.mPhotoSelectPresenter = PhotoSelectPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Nullable
  public SelectPhotoDialogFragment.SelectPhotoPresenter getPhotoSelectPresenter() {
    return mPhotoSelectPresenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so reassigning onPhotoSelectListener on the presenter does not
    // schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing the flags together keeps a setter call made during this rebind
      // from being lost; its bit is set again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectPhotoDialogFragment.SelectPhotoPresenter photoSelectPresenter = mPhotoSelectPresenter;
    // Stays null unless a presenter is set, so a null presenter removes the listener from both
    // views.
    View.OnClickListener photoSelectPresenterOnPhotoSelectListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (photoSelectPresenter != null) {
          // read photoSelectPresenter.onPhotoSelectListener
          photoSelectPresenterOnPhotoSelectListener = photoSelectPresenter.onPhotoSelectListener;
        }
    }
    // Both views share one listener. onClick receives the clicked View, which is how that listener
    // can tell choose from cancel.
    if ((dirtyFlags & 0x3L) != 0) {

      this.tvCancelPhoto.setOnClickListener(photoSelectPresenterOnPhotoSelectListener);
      this.tvChoosePhoto.setOnClickListener(photoSelectPresenterOnPhotoSelectListener);
    }
  }

  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSelectPhotoBinding>inflate(inflater, R.layout.fragment_select_photo, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_select_photo, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Putting the literal first lets a null tag fail the check, throwing this RuntimeException
    // rather than a NullPointerException.
    if (!"layout/fragment_select_photo_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentSelectPhotoBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): photoSelectPresenter
      flag 1 (0x2L): null
    flag mapping end*/
}
