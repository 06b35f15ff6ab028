/*
 * Hosts the game account picker by loading the account list fragment as the root of the container
 * with id layout_gift_manager; it prepares no data of its own.
 */
package com.ralrora.yay.ui.mine.activity;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.ui.mine.fragment.ChooseGameAccountListFragment;

/**
 * 此类用途：选择游戏账号
 */

public class ChooseGameAccountActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_choose_game_account;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        loadRootFragment(R.id.layout_gift_manager, ChooseGameAccountListFragment.newInstance());
    }
}
