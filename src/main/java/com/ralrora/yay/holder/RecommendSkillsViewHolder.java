/*
 * Shows one recommendation category as a horizontal row of skill cards. init does both setup and
 * data loading. The first call builds the adapter, a 7 dp white spacing decoration, a horizontal
 * RecommendLayoutManager, and a scroll listener that pauses Glide image requests while the row
 * moves and resumes them when it stops. Every call then hands the category's list to the adapter
 * if it is non-empty.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.base.library.divider.RVItemDecoration;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.RecommendSkillAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.RecommendCategoryBean;
import com.ralrora.yay.databinding.ItemRecommendSectionBinding;
import com.ralrora.yay.widget.RecommendLayoutManager;
import com.sunfusheng.glideimageview.progress.GlideApp;

public class RecommendSkillsViewHolder extends BaseViewHolder {
    public BaseFragment baseFragment;
    public ItemRecommendSectionBinding mBinding;
    private RecommendSkillAdapter recommendSkillAdapter;

    public RecommendSkillsViewHolder(ViewDataBinding binding) {
        super(binding);
        mBinding = (ItemRecommendSectionBinding) binding;
    }

    public void init(BaseFragment baseFragment, RecommendCategoryBean recommendCategoryBean) {
        this.baseFragment = baseFragment;
        // Runs once per holder, because addItemDecoration and addOnScrollListener each add another
        // entry; a repeat would stack spacings and listeners.
        if (recommendSkillAdapter == null) {
            recommendSkillAdapter = new RecommendSkillAdapter(baseFragment);
            int bgWhiteColor = ContextCompat.getColor(baseFragment.getContext(), R.color.white);
            // The 7 dp spacing is converted to pixels for the device before it goes into the
            // decoration.
            int dp7 = SystemUtil.dip2px(baseFragment.getActivity(), 7);
            mBinding.rvRecommendSection.addItemDecoration(new RVItemDecoration(0, dp7, bgWhiteColor, 0));
            RecommendLayoutManager layoutManager = new RecommendLayoutManager(baseFragment.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mBinding.rvRecommendSection.setNestedScrollingEnabled(false);
            mBinding.rvRecommendSection.setLayoutManager(layoutManager);
            mBinding.rvRecommendSection.setAdapter(recommendSkillAdapter);
            mBinding.rvRecommendSection.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState){
                        // 0 is RecyclerView.SCROLL_STATE_IDLE; image loading resumes once the row
                        // stops.
                        case 0:
                            GlideApp.with(baseFragment.getContext()).resumeRequests();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            // While the row is dragged or settling, new image loads are held back
                            // until it is idle again.
                            GlideApp.with(baseFragment.getContext()).pauseRequests();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        // A null bean or an empty list leaves the adapter's previous items in place.
        if (recommendCategoryBean != null && !CollectionsUtil.isEmpty(recommendCategoryBean.getList())) {
            recommendSkillAdapter.setList(recommendCategoryBean.getList());
        }
    }

}
