/*
 * Hosts a horizontal row of recommended users inside a parent list. init stores the fragment and,
 * the first time only, attaches the adapter, a horizontal RecommendLayoutManager and a 10 dp white
 * spacing decoration; setData then pushes a list into that adapter.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.base.library.divider.RVItemDecoration;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.RecommendUserAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.RecommendUserInfoBean;
import com.ralrora.yay.databinding.LayoutRecommendUserBinding;
import com.ralrora.yay.widget.RecommendLayoutManager;

import java.util.List;

public class RecommendUserViewHolder extends BaseViewHolder {
    private BaseFragment baseFragment;
    private RecommendUserAdapter recommendUserAdapter;
    private LayoutRecommendUserBinding binding;

    public RecommendUserViewHolder(ViewDataBinding bindView) {
        super(bindView);
        this.binding = (LayoutRecommendUserBinding) bindView;
    }

    public void init(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        // The guard matters because addItemDecoration adds another decoration on each call, so
        // repeated setup would widen the spacing.
        if (recommendUserAdapter == null) {
            recommendUserAdapter = new RecommendUserAdapter(baseFragment);
            binding.rvRecommendUser.setAdapter(recommendUserAdapter);
            binding.rvRecommendUser.setNestedScrollingEnabled(false);
            RecommendLayoutManager layoutManager = new RecommendLayoutManager(baseFragment.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvRecommendUser.setLayoutManager(layoutManager);
            int bgWhiteColor = ContextCompat.getColor(baseFragment.getContext(), R.color.white);
            // The 10 dp spacing is converted to pixels for the device before it goes into the
            // decoration.
            int dp10 = SystemUtil.dip2px(baseFragment.getActivity(), 10);
            binding.rvRecommendUser.addItemDecoration(new RVItemDecoration(0,dp10,bgWhiteColor,0));
        }
    }

    /**
     * Must follow init, since the adapter is null before it. A null or empty list is ignored, so
     * the row keeps its previous users.
     */
    public void setData(List<RecommendUserInfoBean> recommendUserInfoBeanList) {
        if (!CollectionsUtil.isEmpty(recommendUserInfoBeanList)) {
            recommendUserAdapter.setList(recommendUserInfoBeanList);
        }
    }
}
