/*
 * Shows the user's game accounts in a list to choose from. ChooseGameAccountListViewModel owns the
 * adapter and the request, and it gets mBaseLoadService to show the load states. initData sets up
 * the RecyclerView with the view model's adapter. onEnterAnimationEnd calls getGameAccount, so the
 * data loads only after the screen has finished sliding in.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentGameAccountListBinding;
import com.ralrora.yay.ui.mine.viewmodel.ChooseGameAccountListViewModel;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Des:游戏账号
 */
public class ChooseGameAccountListFragment extends BaseFragment {
    private ChooseGameAccountListViewModel gameAccountListViewModel;

    private FragmentGameAccountListBinding binding;

    public static ChooseGameAccountListFragment newInstance() {
        Bundle args = new Bundle();
        ChooseGameAccountListFragment fragment = new ChooseGameAccountListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_game_account_list;
    }

    @Override
    protected void initData() {

        // The adapter comes from the view model created here, so the list is wired in initData
        // rather than in initViews.
        binding = (FragmentGameAccountListBinding) mBinding;
        binding.lvGameAccount.setLayoutManager(new LinearLayoutManager(getContext()));

        gameAccountListViewModel = new ChooseGameAccountListViewModel(this, mBaseLoadService);
        binding.lvGameAccount.setAdapter(gameAccountListViewModel.gameAccountAdapter);

    }

    @Override
    protected void initViews() {
        //沉浸式状态栏
        translucentBarManager.translucent(this, mBinding.getRoot(), R.color.white);

        mToolbarHelper.init("游戏账号", R.drawable.icon_left, v -> {
            popOut();

        });
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The request is made after the horizontal enter animation ends; the view model fills its
        // adapter and updates the load state.
        gameAccountListViewModel.getGameAccount();

    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
