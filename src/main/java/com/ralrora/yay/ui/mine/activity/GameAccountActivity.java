/*
 * Opens the game account screen in one of two modes, based on the parcelable list passed under the
 * "list" extra. With accounts present, it shows them in the account list fragment. When the
 * extras, the list or its contents are missing, it shows the game product list instead.
 */
package com.ralrora.yay.ui.mine.activity;

import android.os.Bundle;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.GameAccountBean;
import com.ralrora.yay.ui.mine.fragment.GameAccountListFragment;
import com.ralrora.yay.ui.mine.fragment.GameProductListFragment;

import java.util.ArrayList;

public class GameAccountActivity extends BaseActivity {

    private ArrayList<GameAccountBean> parcelableArrayList;

    @Override
    protected int getContentView() {
        return R.layout.activity_game_account;
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            parcelableArrayList = extras.getParcelableArrayList("list");
        }
    }

    @Override
    protected void initViews() {
        // CollectionsUtil.isEmpty covers the case where extras were absent and parcelableArrayList
        // is still null.
        loadRootFragment(R.id.layout_game_account_container, CollectionsUtil.isEmpty(parcelableArrayList) ? GameProductListFragment.newInstance() : GameAccountListFragment.newInstance(parcelableArrayList));
    }
}
