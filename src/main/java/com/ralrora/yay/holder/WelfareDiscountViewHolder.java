/*
 * Shows a discount section: a title and a three-column grid of items fed by
 * WelfareDiscountAdapter. init must run before setData, since setData calls the adapter that init
 * creates. setData then fills the title and list, and tapping the title opens
 * WelfarePrefectureActivity with the section's type and title.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.base.library.divider.GridSpacingItemDecoration;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.adapter.WelfareDiscountAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.WelfareDiscountResultBean;
import com.ralrora.yay.databinding.LayoutWelfareDiscountBinding;
import com.ralrora.yay.ui.find.activity.WelfarePrefectureActivity;

public class WelfareDiscountViewHolder extends BaseViewHolder {

    private WelfareDiscountAdapter welfareDiscountAdapter;
    private BaseFragment baseFragment;

    private LayoutWelfareDiscountBinding binding;
    private WelfareDiscountResultBean discountResultBean;

    public WelfareDiscountViewHolder(ViewDataBinding binding) {
        super(binding);
        this.binding = (LayoutWelfareDiscountBinding)binding;
    }

    public void init(BaseFragment fragment){
        this.baseFragment = fragment;
        // The adapter, grid, spacing and title listener are set up only on the first init, so
        // repeated calls do not stack decorations; the fragment field is still replaced on every
        // call and goMoreInfo uses the latest one.
        if (welfareDiscountAdapter == null){
            welfareDiscountAdapter = new WelfareDiscountAdapter(fragment);
            binding.rvWelfareDiscount.setAdapter(welfareDiscountAdapter);
            // Disabling nested scrolling leaves scrolling to the enclosing list.
            binding.rvWelfareDiscount.setNestedScrollingEnabled(false);

            GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(),3);
            binding.rvWelfareDiscount.setLayoutManager(layoutManager);
            binding.rvWelfareDiscount.addItemDecoration(new GridSpacingItemDecoration(3, SystemUtil.dip2px(fragment.getActivity(), 5),false));

            binding.tvWelfareDiscountTitle.setOnClickListener(view -> goMoreInfo());
        }
    }

    public void setData(WelfareDiscountResultBean welfare){
        // A null result is ignored, so the previous title and list stay shown.
        if (welfare != null){
            this.discountResultBean = welfare;
            binding.tvWelfareDiscountTitle.setText(welfare.getTitle());
            welfareDiscountAdapter.setList(welfare.getData());
        }
    }

    private void goMoreInfo(){
        // Before any non-null setData the title tap does nothing; afterwards the title also
        // travels under "textkey".
        if (discountResultBean != null){
            Bundle b = new Bundle();
            b.putString("TYPE",discountResultBean.getType());
            b.putString("textkey",discountResultBean.getTitle());
            baseFragment.readyGo(WelfarePrefectureActivity.class,b);
        }

    }
}
