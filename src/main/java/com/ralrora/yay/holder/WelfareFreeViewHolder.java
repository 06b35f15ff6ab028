/*
 * Shows a free-item section: a title over a three-column grid fed by WelfareFreeAdapter. init has
 * to run before setData, because setData calls the adapter init creates. setData then fills the
 * title and list, and a title tap opens WelfarePrefectureActivity with the section's type and
 * title.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.base.library.divider.GridSpacingItemDecoration;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.adapter.WelfareFreeAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.WelfareFreeResultBean;
import com.ralrora.yay.databinding.LayoutWelfareFreeBinding;
import com.ralrora.yay.ui.find.activity.WelfarePrefectureActivity;

public class WelfareFreeViewHolder extends BaseViewHolder {

    private WelfareFreeAdapter welfareFreeAdapter;
    private BaseFragment baseFragment;

    private LayoutWelfareFreeBinding binding;
    private WelfareFreeResultBean welfareFreeResultBean;

    public WelfareFreeViewHolder(ViewDataBinding binding) {
        super(binding);
        this.binding = (LayoutWelfareFreeBinding)binding;
    }

    public void init(BaseFragment fragment){
        this.baseFragment = fragment;
        // Setup happens once per holder, so repeated init calls do not add more spacing
        // decorations; only the fragment field is refreshed each time, and goMoreInfo navigates
        // through that latest fragment.
        if (welfareFreeAdapter == null){

            welfareFreeAdapter = new WelfareFreeAdapter(fragment);
            binding.rvWelfareFree.setAdapter(welfareFreeAdapter);
            // With nested scrolling off, the enclosing list does the scrolling.
            binding.rvWelfareFree.setNestedScrollingEnabled(false);

            GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(),3);
            binding.rvWelfareFree.setLayoutManager(layoutManager);
            binding.rvWelfareFree.addItemDecoration(new GridSpacingItemDecoration(3, SystemUtil.dip2px(fragment.getActivity(), 5),false));

            binding.tvWelfareFreeTitle.setOnClickListener(view -> goMoreInfo());
        }
    }

    public void setData(WelfareFreeResultBean welfare){
        // A null result leaves the previously shown title and list untouched.
        if (welfare != null){
            this.welfareFreeResultBean = welfare;
            binding.tvWelfareFreeTitle.setText(welfare.getTitle());
            welfareFreeAdapter.setList(welfare.getData());
        }
    }

    private void goMoreInfo(){
        // Until a non-null setData arrives the title tap is a no-op; the title itself is sent
        // under "textkey".
        if (welfareFreeResultBean != null){
            Bundle b = new Bundle();
            b.putString("TYPE",welfareFreeResultBean.getType());
            b.putString("textkey",welfareFreeResultBean.getTitle());
            baseFragment.readyGo(WelfarePrefectureActivity.class,b);
        }

    }
}
