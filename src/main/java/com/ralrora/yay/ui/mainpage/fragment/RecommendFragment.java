/*
 * Builds the recommendation tab of the home page. It holds an auto-turning image banner inside a
 * collapsing app bar, two product lists fed from locally stored navigation tags, and a main list
 * backed by RecommendViewModel with pull-to-refresh and load-more. The app bar offset and the
 * scroll states of the three RecyclerViews together decide when refresh and load-more are allowed
 * and when the small horizontal list is shown. Scroll state also pauses and resumes Glide image
 * requests. Refresh, load-more and reload requests all go to the view model.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.base.library.utils.CollectionsUtil;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.RecommendProductAdapter;
import com.ralrora.yay.adapter.RecommendProductSmallAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.databinding.FragmentRecommendPageBinding;
import com.ralrora.yay.db.NavigatesDaoManager;
import com.ralrora.yay.holder.LocalImageHolderView;
import com.ralrora.yay.ui.mainpage.viewmodel.RecommendViewModel;
import com.sunfusheng.glideimageview.progress.GlideApp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * ------------- Description -------------
 * 首页---->推荐
 * ---------------------------------------
 */
public class RecommendFragment extends BaseFragment implements OnLoadmoreListener, OnRefreshListener, OnItemClickListener {

    private static final String TAG = "RecommendFragment";
    private FragmentRecommendPageBinding binding;
    private RecommendViewModel recommendViewModel;
    /**
     * Drawable ids for the banner pages, filled once in initViews.
     */
    private ArrayList<Integer> localImages = new ArrayList<>();
    private RecommendProductAdapter recommendProductAdapter;
    private RecommendProductSmallAdapter recommendProductSmallAdapter;

    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_recommend_page;
    }

    @Override
    protected void initData() {
        binding = (FragmentRecommendPageBinding) mBinding;
        recommendViewModel = new RecommendViewModel(this, mBaseLoadService, binding.refreshLayout);
        binding.setRecomViewModel(recommendViewModel);
        recommendProductAdapter = new RecommendProductAdapter(this);
        recommendProductSmallAdapter = new RecommendProductSmallAdapter(this);
    }

    @Override
    protected void initViews() {
        binding.canContentView.setAdapter(recommendViewModel.recommendAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.canContentView.setLayoutManager(linearLayoutManager);
        binding.refreshLayout.setFooterHeight(40);
        binding.refreshLayout.autoRefresh();//第一次进入触发自动刷新
        binding.refreshLayout.setOnLoadmoreListener(this);//加载更多
        binding.refreshLayout.setOnRefreshListener(this);//刷新
        // Both product lists pause image loading while they move; see loadImgState.
        binding.rvRecommendProductSmall.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                loadImgState(newState);
            }
        });

        binding.rvRecommendProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                loadImgState(newState);
            }
        });

        //加载本地图片
        for (int i = 0; i < 7; i++) {
            // Looks up ic_test_0 through ic_test_6 by name. A missing name adds -1, the value
            // getResId returns on failure.
            localImages.add(getResId("ic_test_" + i, R.drawable.class));
        }

        // Each page is built by a LocalImageHolderView from one id, and taps on a page go to
        // onItemClick.
        binding.convenientBanner.setPages(
                () -> new LocalImageHolderView(), localImages)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener(this);

        //添加偏移监听来动态控制刷新控件的刷新状态
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            //verticalOffset==0表示完全展开，因此允许刷新
            if (verticalOffset == 0) {
                binding.refreshLayout.setEnableRefresh(true);
            } else {
                binding.refreshLayout.setEnableRefresh(false);
            }
            // The bar is fully collapsed when the size of the offset equals the scroll range. With
            // a range of 300, an offset of -300 shows the small horizontal list and -150 hides it.
            // The visibility checks skip setting a value that is already in place.
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                if (binding.rvRecommendProductSmall.getVisibility() != View.VISIBLE)
                    binding.rvRecommendProductSmall.setVisibility(View.VISIBLE);
            } else {
                if (binding.rvRecommendProductSmall.getVisibility() != View.GONE)
                    binding.rvRecommendProductSmall.setVisibility(View.GONE);
            }
        });

        binding.canContentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the list stops and item 0 is fully visible, the list is at its top, so the
                // app bar is opened again and load-more is switched off. At any lower position
                // load-more is switched on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        binding.appBar.setExpanded(true, true);
                        binding.refreshLayout.setEnableLoadmore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadmore(true);
                    }
                }
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvRecommendProductSmall.setLayoutManager(linearLayoutManager1);
        binding.rvRecommendProductSmall.setNestedScrollingEnabled(false);
        binding.rvRecommendProductSmall.setAdapter(recommendProductSmallAdapter);

        // Load-more starts disabled and is switched on only by the scroll listeners once a list
        // comes to rest.
        binding.refreshLayout.setEnableLoadmore(false);
        // Two spans with HORIZONTAL orientation give two rows that scroll sideways.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        binding.rvRecommendProduct.setLayoutManager(staggeredGridLayoutManager);
        binding.rvRecommendProduct.setAdapter(recommendProductAdapter);
        // This listener and the next tie load-more to the product lists: off while a list is
        // dragged, on when it is idle, and unchanged while it settles. They run alongside the
        // image-loading listeners added earlier on the same lists.
        binding.rvRecommendProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//recycleview停止滚动
                    binding.refreshLayout.setEnableLoadmore(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.refreshLayout.setEnableLoadmore(false);
                }
            }
        });

        binding.rvRecommendProductSmall.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//recycleview停止滚动
                    binding.refreshLayout.setEnableLoadmore(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.refreshLayout.setEnableLoadmore(false);
                }
            }
        });

        onResume();

    }

    /**
     * Glide requests are paused while a list is dragged or settling and resumed when it is idle,
     * so images load only while the list is still. Any other state is ignored.
     */
    private void loadImgState(int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE: // The RecyclerView 已经停止滑动时
                GlideApp.with(getContext()).resumeRequests();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING: //用户手指拖动的时候
                GlideApp.with(getContext()).pauseRequests();
                break;
            case RecyclerView.SCROLL_STATE_SETTLING://动画还在滚动的时候
                GlideApp.with(getContext()).pauseRequests();
                break;
        }
    }

    /**
     * Reads the static int field named variableName from class c by reflection. With R.drawable
     * this turns a resource name into its id. Any failure, such as a missing field, prints the
     * stack trace and returns -1.
     */
    public static int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Tags come from the local database, and both adapters receive the same list. An empty or
        // absent list leaves both adapters as they were.
        List<NavigateTagBean> navigateTagBeanList = NavigatesDaoManager.getNavigateList();
        if (!CollectionsUtil.isEmpty(navigateTagBeanList)) {
            recommendProductAdapter.setList(navigateTagBeanList);
            recommendProductSmallAdapter.setList(navigateTagBeanList);
        }
    }

    @Override
    protected void onReloadData() {
        recommendViewModel.refreshRecommendDatas();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A saved state means the fragment is being recreated, so the recommendations are fetched
        // again.
        if (savedInstanceState != null) {
            recommendViewModel.refreshRecommendDatas();
        }
    }

    @Override
    public void onPause() {
        // 停止翻页
        binding.convenientBanner.stopTurning();
        super.onPause();
    }

    @Override
    public void onResume() {
        // While the fragment is resumed, the banner advances every 5000 ms. onPause stops it.
        binding.convenientBanner.startTurning(5000);
        super.onResume();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh, onReloadData and the recreation path all call the same view model
        // refresh.
        recommendViewModel.refreshRecommendDatas();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        recommendViewModel.loadMoreRecommendDatas();
    }
}
