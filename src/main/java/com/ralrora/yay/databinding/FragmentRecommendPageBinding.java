/*
 * Connects the recommend page layout to a RecommendViewModel: it holds a field for each of the
 * layout's views and installs the view model as the click listener on the publish button and both
 * header layouts. The static inflate and bind methods all end in the constructor, which checks
 * nothing itself; bind first rejects a root whose tag does not match this layout. The setter and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and reapplies the
 * listeners.
 */
package com.ralrora.yay.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.R;
import com.ralrora.yay.ui.mainpage.viewmodel.RecommendViewModel;

public class FragmentRecommendPageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views have an id but no binding expression, so they get slots 4 to 11 in the array
    // mapBindings fills. Slots 0 to 3 hold the root and the views that carry a binding.
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.cl_main_page, 5);
    sViewsWithIds.put(R.id.app_bar, 6);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
    sViewsWithIds.put(R.id.convenientBanner, 8);
    sViewsWithIds.put(R.id.rv_recommend_product, 9);
    sViewsWithIds.put(R.id.rv_recommend_product_small, 10);
    sViewsWithIds.put(R.id.can_content_view, 11);
  }
  // views
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ImageButton btnPublishRandomOrder;
  @NonNull
  public final RecyclerView canContentView;
  @NonNull
  public final CoordinatorLayout clMainPage;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  @NonNull
  public final ConvenientBanner convenientBanner;
  @NonNull
  public final LinearLayout layoutRecommendHeaderRank;
  @NonNull
  public final LinearLayout layoutRecommendHeaderRed;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvRecommendProduct;
  @NonNull
  public final RecyclerView rvRecommendProductSmall;
  // variables
  @Nullable
  private RecommendViewModel mRecomViewModel;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentRecommendPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 12 is the array length, one slot for each index 0 to 11 read below. Each cast must match the
    // view type at that slot in the layout, or a ClassCastException is thrown.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.appBar = (AppBarLayout) bindings[6];
    this.btnPublishRandomOrder = (ImageButton) bindings[3];
    // Only the bound views at indexes 0 to 3 have their tag cleared after mapBindings has used it
    // to locate them; views found by id keep theirs.
    this.btnPublishRandomOrder.setTag(null);
    this.canContentView = (RecyclerView) bindings[11];
    this.clMainPage = (CoordinatorLayout) bindings[5];
    this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[7];
    this.convenientBanner = (ConvenientBanner) bindings[8];
    this.layoutRecommendHeaderRank = (LinearLayout) bindings[1];
    this.layoutRecommendHeaderRank.setTag(null);
    this.layoutRecommendHeaderRed = (LinearLayout) bindings[2];
    this.layoutRecommendHeaderRed.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout = (SmartRefreshLayout) bindings[4];
    this.rvRecommendProduct = (RecyclerView) bindings[9];
    this.rvRecommendProductSmall = (RecyclerView) bindings[10];
    // The root is tagged with this binding, then invalidateAll schedules the first executeBindings
    // so the listeners are set without any setter call.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any earlier bits with 0x2, and that bit alone passes
        // the 0x3 test in executeBindings, so every listener is reapplied.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a change has not been applied yet; for example it is 0x1 after
      // setRecomViewModel until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 63 is accepted. Any other id returns false so the caller knows this layout
    // lacks it, and a value of the wrong type for id 63 fails in the cast.
    if (63 == variableId) {
      setRecomViewModel((RecommendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRecomViewModel(@Nullable RecommendViewModel RecomViewModel) {
    // Null is allowed; the next rebind then passes null to setOnClickListener on all three views,
    // removing their listeners. requestRebind schedules the work instead of doing it now.
    this.mRecomViewModel = RecomViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  @Nullable
  public RecommendViewModel getRecomViewModel() {
    return mRecomViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change inside the view model never marks this binding
    // dirty by itself.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together means a setter that runs during this rebind sets
      // its bit again and requests another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecommendViewModel recomViewModel = mRecomViewModel;

    // The 0x3 mask covers both the setter bit and the invalidate bit. The model is passed straight
    // to setOnClickListener, so RecommendViewModel must implement View.OnClickListener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnPublishRandomOrder.setOnClickListener(recomViewModel);
      this.layoutRecommendHeaderRank.setOnClickListener(recomViewModel);
      this.layoutRecommendHeaderRed.setOnClickListener(recomViewModel);
    }
  }

  @NonNull
  public static FragmentRecommendPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRecommendPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return DataBindingUtil.<FragmentRecommendPageBinding>inflate(inflater, R.layout.fragment_recommend_page, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentRecommendPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRecommendPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind, so the same tag check applies.
    return bind(inflater.inflate(R.layout.fragment_recommend_page, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentRecommendPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRecommendPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The literal comes first, so a null tag fails the check and throws this RuntimeException
    // instead of a NullPointerException.
    if (!"layout/fragment_recommend_page_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRecommendPageBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): recomViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
