/*
 * Hosts a vertical list of recommended package courts inside a parent list. init stores the
 * fragment and sets up the adapter and a LinearLayoutManager the first time it is called; setData
 * then pushes a list into that adapter.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.adapter.RecommendCourtAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.databinding.LayoutRecommendCourtBinding;

import java.util.List;

public class RecommendCourtViewHolder extends BaseViewHolder {
    private BaseFragment baseFragment;
    private LayoutRecommendCourtBinding binding;
    private RecommendCourtAdapter recommendCourtAdapter;

    public RecommendCourtViewHolder(ViewDataBinding bindView) {
        super(bindView);
        this.binding = (LayoutRecommendCourtBinding) bindView;
    }

    public void init(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        // The guard keeps a rebound holder from building a second adapter and layout manager.
        if (recommendCourtAdapter == null) {
            recommendCourtAdapter = new RecommendCourtAdapter(baseFragment);
            binding.rvRecommendCourt.setAdapter(recommendCourtAdapter);
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the parent.
            binding.rvRecommendCourt.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(baseFragment.getActivity());
            binding.rvRecommendCourt.setLayoutManager(layoutManager);
        }
    }

    /**
     * Must follow init, since the adapter is null before it. A null or empty list is ignored, so
     * the previous items stay shown.
     */
    public void setData(List<PackageCourtBean> packageCourtBeanList) {
        if (!CollectionsUtil.isEmpty(packageCourtBeanList)) {
            recommendCourtAdapter.setList(packageCourtBeanList);
        }
    }
}
