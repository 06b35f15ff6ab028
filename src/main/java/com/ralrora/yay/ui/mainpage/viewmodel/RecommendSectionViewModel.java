/*
 * Wires up one recommendation section row. The constructor takes the row's view holder, the
 * hosting fragment and a category bean, then `init` fills a horizontal RecyclerView with the
 * category's list through a skill adapter and adds white 5dp spacing between items.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import com.base.library.divider.RVItemDecoration;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.RecommendSkillAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.RecommendCategoryBean;
import com.ralrora.yay.databinding.ItemRecommendSectionBinding;

public class RecommendSectionViewModel {
    public BaseViewHolder baseViewHolder;
    public BaseFragment baseFragment;
    public RecommendCategoryBean recommendCategoryBean;
    public RecommendSkillAdapter recommendSkillAdapter;
    public ItemRecommendSectionBinding binding;

    public RecommendSectionViewModel(BaseViewHolder baseViewHolder, BaseFragment baseFragment, RecommendCategoryBean recommendCategoryBean) {
        this.baseViewHolder = baseViewHolder;
        this.baseFragment = baseFragment;
        this.recommendCategoryBean = recommendCategoryBean;
        // The holder's binding must be an ItemRecommendSectionBinding or this cast throws
        // ClassCastException, and `init` relies on the field being set first.
        this.binding = (ItemRecommendSectionBinding) baseViewHolder.binding;
        init();
    }

    private void init() {
        recommendSkillAdapter = new RecommendSkillAdapter(baseFragment);
        // A null bean or an empty list leaves the adapter with no list set, so the row shows
        // nothing rather than failing.
        if (recommendCategoryBean != null && !CollectionsUtil.isEmpty(recommendCategoryBean.getList())) {
            recommendSkillAdapter.setList(recommendCategoryBean.getList());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseFragment.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvRecommendSection.setLayoutManager(linearLayoutManager);
        binding.rvRecommendSection.setAdapter(recommendSkillAdapter);
        int color = ContextCompat.getColor(baseFragment.getContext(), R.color.white);
        // The 5dp spacing is converted to pixels for the current screen density before it is
        // passed to the decoration.
        int space = SystemUtil.dip2px(baseFragment.getActivity(),5);
        binding.rvRecommendSection.addItemDecoration(new RVItemDecoration(LinearLayout.HORIZONTAL,
                space,color, 0));

    }
}
