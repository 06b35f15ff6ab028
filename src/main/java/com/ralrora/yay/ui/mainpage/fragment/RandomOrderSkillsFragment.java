/*
 * Shows the list of skill categories a user picks from before placing an order.
 * RandomOrderSkillsViewModel owns the adapter and the layout manager and does the fetching. The
 * fragment wires them into the RecyclerView and calls getAllSkills. On entry and on reload it
 * shows the loading callback first.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentRandomOrderSkillsBinding;
import com.ralrora.yay.ui.mainpage.viewmodel.RandomOrderSkillsViewModel;

/**
 * ------------- Description -------------
 * 下单---品类选择界面
 * ---------------------------------------
 */
public class RandomOrderSkillsFragment extends BaseFragment{

    private FragmentRandomOrderSkillsBinding binding;
    private RandomOrderSkillsViewModel randomOrderSkillsViewModel;

    public static RandomOrderSkillsFragment newInstance() {
        Bundle args = new Bundle();
        RandomOrderSkillsFragment fragment = new RandomOrderSkillsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_random_order_skills;
    }

    @Override
    protected void initData() {
        binding = (FragmentRandomOrderSkillsBinding) mBinding;
        // Must exist before initViews runs, because initViews reads the adapter and the manager
        // from this view model.
        randomOrderSkillsViewModel = new RandomOrderSkillsViewModel(this, mBaseLoadService);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Fetching waits until the enter animation has finished, and the loading state is shown in
        // the meantime.
        mBaseLoadService.showCallback(LoadingCallback.class);
        randomOrderSkillsViewModel.getAllSkills();
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        binding.lvRandomAllSkills.setAdapter(randomOrderSkillsViewModel.randomOrderSkillsAdapter);
        binding.lvRandomAllSkills.setLayoutManager(randomOrderSkillsViewModel.mManager);

        // Back navigation pops this fragment instead of finishing the activity.
        mToolbarHelper.init("选择下单品类", R.drawable.icon_left, view -> pop());
        mToolbarHelper.setRightText("帮助", () -> {

        });
        mToolbarHelper.setRightTextColor(R.color.color_2a8);
        layoutToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches again without switching to the loading state. If it is called before initData, the
     * null check makes it do nothing.
     */
    public void loadData(){
        if(randomOrderSkillsViewModel != null){
            randomOrderSkillsViewModel.getAllSkills();
        }
    }


    @Override
    protected void onReloadData() {
        if(randomOrderSkillsViewModel != null){
            mBaseLoadService.showCallback(LoadingCallback.class);
            randomOrderSkillsViewModel.getAllSkills();
        }
    }
}
