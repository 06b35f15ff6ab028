/*
 * Lists the user's game accounts and keeps them fresh. It is either handed a list up front or left
 * to fetch one. The list argument is copied in initData; once the enter animation ends, the
 * adapter gets that list, and if there was none the view model loads it. It registers with
 * EventBus in initData and unregisters in onDestroy, so each GameAccountUpdateEvent posted in
 * between triggers a reload. The toolbar's right text opens the product list for adding a game.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.databinding.FragmentGameAccountListBinding;
import com.ralrora.yay.event.GameAccountUpdateEvent;
import com.ralrora.yay.ui.mine.viewmodel.GameAccountListViewModel;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameAccountListFragment extends BaseFragment {

    private FragmentGameAccountListBinding binding;
    private GameAccountListViewModel gameAccountListViewModel;
    private List<GameAccountBean> gameAccountBeans;

    /**
     * The cast requires the caller's list to be an ArrayList, since the Bundle stores it as a
     * parcelable array list.
     */
    public static GameAccountListFragment newInstance(List<GameAccountBean> gameAccountBeans) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) gameAccountBeans);
        GameAccountListFragment fragment = new GameAccountListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used after an add, edit or delete. With no list argument, the accounts are loaded when the
     * page is first shown.
     */
    public static GameAccountListFragment newInstance() {
        Bundle args = new Bundle();
        GameAccountListFragment fragment = new GameAccountListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_game_account_list;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        binding = (FragmentGameAccountListBinding) mBinding;
        ArrayList<GameAccountBean> parcelableArrayList = getArguments().getParcelableArrayList("list");
        // An empty list is treated like a missing one: gameAccountBeans stays null, so the
        // accounts are fetched instead. For example, passing an empty ArrayList leads to
        // getGameAccount() after the enter animation.
        if (!CollectionsUtil.isEmpty(parcelableArrayList)) {
            gameAccountBeans = new ArrayList<>(parcelableArrayList);
        }
        binding.lvGameAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        // The view model owns the adapter and receives the load service. The recycler is wired to
        // that adapter here, before initViews runs.
        gameAccountListViewModel = new GameAccountListViewModel(this, mBaseLoadService);
        binding.lvGameAccount.setAdapter(gameAccountListViewModel.gameAccountAdapter);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("游戏账号", R.drawable.icon_left, view -> popOut());
        mToolbarHelper.getRigtText().setTextSize(17);
        mToolbarHelper.getRigtText().setTextColor(ContextCompat.getColor(getContext(), R.color.color_101));
        mToolbarHelper.setRightText("添加游戏", () -> start(GameProductListFragment.newInstance()));
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The adapter receives null when no list was passed; the fetch started below fills it
        // later.
        gameAccountListViewModel.gameAccountAdapter.setList(gameAccountBeans);
        if (gameAccountBeans == null) {
            gameAccountListViewModel.getGameAccount();
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameAccountUpdate(GameAccountUpdateEvent gameAccountUpdateEvent) {
        gameAccountListViewModel.getGameAccount();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
}
