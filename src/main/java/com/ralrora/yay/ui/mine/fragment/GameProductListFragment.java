/*
 * Shows the games a user can add an account for, as a four-column grid. The view model owns the
 * adapter and uses the load service. initData creates the view model, and initViews attaches its
 * adapter to the grid. A loading state is shown on lazy init, and the fetch starts once the enter
 * animation has ended.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.base.library.divider.GameGridSpacingItemDecoration;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentGameProductListBinding;
import com.ralrora.yay.ui.mine.viewmodel.GameProductViewModel;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class GameProductListFragment extends BaseFragment {

    private FragmentGameProductListBinding binding;
    private GameProductViewModel gameProductViewModel;

    public static GameProductListFragment newInstance() {
        Bundle args = new Bundle();
        GameProductListFragment fragment = new GameProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_game_product_list;
    }

    @Override
    protected void initData() {
        binding = (FragmentGameProductListBinding) mBinding;
        gameProductViewModel = new GameProductViewModel(this, mBaseLoadService);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("添加游戏", R.drawable.icon_left, view -> popOut());
        // The column count 4 here must match the span count given to the spacing decoration below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.lvGameProduct.setLayoutManager(gridLayoutManager);
        binding.lvGameProduct.setAdapter(gameProductViewModel.gameProductAdapter);
        // The 25dp gap is converted to pixels for the current screen before the decoration
        // receives it.
        binding.lvGameProduct.addItemDecoration(new GameGridSpacingItemDecoration(4, SystemUtil.dip2px(getContext(), 25.0F), false));
    }


    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Loading waits for the enter animation, so the request starts only after the page has
        // slid in.
        gameProductViewModel.getGameProduct();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Switches the page to the loading callback through the shared load service.
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }


}
