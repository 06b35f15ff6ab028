/*
 * Connects the select-person-image layout's three text views (replace, delete and cancel) to a
 * SelectPersonImageDialogFragment.SelectPersonImagePresenter, which itself serves as their click
 * listener. setSelectPresenter and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings snapshots and clears those bits and installs the current
 * presenter on all three views. The factories reach the constructor only through bind, which first
 * checks the root view's tag.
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
import com.ralrora.yay.ui.dialogfragment.SelectPersonImageDialogFragment;

public class FragmentSelectPersonImageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every view used here carries a binding, so no id-only lookup table is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvCancelPersonImage;
  @NonNull
  public final TextView tvDeletePersonImage;
  @NonNull
  public final TextView tvReplacePersonImage;
  // variables
  @Nullable
  private SelectPersonImageDialogFragment.SelectPersonImagePresenter mSelectPresenter;
  private long mDirtyFlags = -1L;

  public FragmentSelectPersonImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root at 0, replace at 1, delete at 2 and cancel at 3, as the casts below
    // read them.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag after mapBindings has used it leaves each view's tag free for other code.
    this.mboundView0.setTag(null);
    this.tvCancelPersonImage = (TextView) bindings[3];
    this.tvCancelPersonImage.setTag(null);
    this.tvDeletePersonImage = (TextView) bindings[2];
    this.tvDeletePersonImage.setTag(null);
    this.tvReplacePersonImage = (TextView) bindings[1];
    this.tvReplacePersonImage.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings so the listeners are in place even if no presenter is
    // ever set. In that case they stay null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits with 0x2 rather than ORing, which still passes the 0x3 test and
        // reapplies every listener.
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
    // Only variable id 66 is accepted; other ids return false, and a wrong type for id 66 fails in
    // the cast.
    if (66 == variableId) {
      setSelectPresenter((SelectPersonImageDialogFragment.SelectPersonImagePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelectPresenter(@Nullable SelectPersonImageDialogFragment.SelectPersonImagePresenter SelectPresenter) {
    // The field is written before the flag is set, so the rebind that the flag triggers sees the
    // new presenter. Null is allowed and removes the listeners.
    this.mSelectPresenter = SelectPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }
  @Nullable
  public SelectPersonImageDialogFragment.SelectPersonImagePresenter getSelectPresenter() {
    return mSelectPresenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so state changes inside the presenter never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter call during the rebind sets its
      // bit again and requests another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectPersonImageDialogFragment.SelectPersonImagePresenter selectPresenter = mSelectPresenter;

    // The presenter is passed straight to setOnClickListener, so SelectPersonImagePresenter must
    // implement View.OnClickListener. One object handles clicks on all three views.
    if ((dirtyFlags & 0x3L) != 0) {

      this.tvCancelPersonImage.setOnClickListener(selectPresenter);
      this.tvDeletePersonImage.setOnClickListener(selectPresenter);
      this.tvReplacePersonImage.setOnClickListener(selectPresenter);
    }
  }

  @NonNull
  public static FragmentSelectPersonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectPersonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.<FragmentSelectPersonImageBinding>inflate(inflater, R.layout.fragment_select_person_image, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSelectPersonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectPersonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_select_person_image, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentSelectPersonImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSelectPersonImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view without this layout's root tag, or with a null tag, throws a RuntimeException here
    // instead of being bound.
    if (!"layout/fragment_select_person_image_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentSelectPersonImageBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): selectPresenter
      flag 1 (0x2L): null
    flag mapping end*/
}
