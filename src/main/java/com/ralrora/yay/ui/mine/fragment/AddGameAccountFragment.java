/*
 * Provides a form for adding a game account or editing an existing one; the mode comes from the
 * "TYPE" argument. After the enter animation, the view model loads the product's details, and
 * onLoadFinish copies its level and server options into local lists. Tapping the level or server
 * field opens GameAccountItemFragment with the matching list, which reports the choice back
 * through the score or server listener callbacks. Submitting validates the three fields and sends
 * a request through the view model as an add or a modify.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GameAccountDetailBean;
import com.ralrora.yay.bean.GameProductDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentAddGameAccountBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.ui.mine.viewmodel.AddGameAccountViewModel;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class AddGameAccountFragment extends BaseFragment implements View.OnClickListener, YayListeners.OnGameAccountScoreListener, YayListeners.OnGameAccountServerListener, YayListeners.OnLoadDataFinishListener<GameProductDetailBean> {
    private AddGameAccountViewModel addGameAccountViewModel;
    private FragmentAddGameAccountBinding binding;
    /**
     * Both lists keep the same instances for the fragment's lifetime and start empty. They hold
     * options only after onLoadFinish fills them.
     */
    private List<String> productLevelList = new ArrayList<>();
    private List<String> productServerList = new ArrayList<>();
    private String accountId;
    private String productId;
    private String action = "";
    private String title;
    private GameAccountDetailBean gameAccountDetailBean;

    /**
     * Factory for add mode; the product id is stored under "id".
     */
    public static AddGameAccountFragment newInstance(String productId, String action) {
        Bundle args = new Bundle();
        args.putString("id", productId);
        args.putString("TYPE", action);
        AddGameAccountFragment fragment = new AddGameAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for edit mode. The bean must be non-null, because initData reads the account and
     * product ids from it.
     */
    public static AddGameAccountFragment newInstance(GameAccountDetailBean gameAccountDetailBean, String action) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", gameAccountDetailBean);
        args.putString("TYPE", action);
        AddGameAccountFragment fragment = new AddGameAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_add_game_account;
    }

    @Override
    protected void initData() {
        binding = (FragmentAddGameAccountBinding) mBinding;
        // Both factories set "TYPE". A null action would make the equals call below throw.
        action = getArguments().getString("TYPE");
        // Any action other than "add_game_account" is treated as an edit.
        if (action.equals("add_game_account")) {
            title = getString(R.string.text_add_game_account);
            productId = getArguments().getString("id");
        } else {
            title = getString(R.string.text_modify_game_account);
            gameAccountDetailBean = getArguments().getParcelable("param_object");
            accountId = gameAccountDetailBean.getAccountId();
            productId = gameAccountDetailBean.getProductId();
        }
        addGameAccountViewModel = new AddGameAccountViewModel(this, mBaseLoadService);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init(title, R.drawable.icon_left, view -> popOut());
        // gameAccountDetailBean is set only in edit mode, so only an edit pre-fills the form with
        // the saved account, level and server.
        if (gameAccountDetailBean != null) {
            binding.etAddGameAccountNum.setText(gameAccountDetailBean.getAccount());
            binding.tvAddGameAccountScore.setText(gameAccountDetailBean.getLevel());
            binding.tvAddGameAccountServer.setText(gameAccountDetailBean.getServer());
        }
        binding.tvAddGameAccountScore.setOnClickListener(this);
        binding.tvAddGameAccountServer.setOnClickListener(this);
        binding.tvAddGameAccount.setOnClickListener(this);
        addGameAccountViewModel.setDetailBeanOnLoadDataFinishListener(this);
    }


    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The product detail is fetched for productId in both modes, since the level and server
        // options depend on the product.
        addGameAccountViewModel.getGameAccountDetail(productId);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Shows the loading view; onLoadFinish switches to the empty view when the detail is null.
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_game_account:
                addGameAccount();
                break;
            case R.id.tv_add_game_account_score:
                // The cast holds because the field was created as an ArrayList. If details have
                // not loaded yet, the picker gets an empty list.
                GameAccountItemFragment scoreAccountItemFragment = GameAccountItemFragment.newInstance("game_account_score", (ArrayList<String>) productLevelList);
                scoreAccountItemFragment.setOnGameAccountScoreListener(this);
                start(scoreAccountItemFragment);
                break;
            case R.id.tv_add_game_account_server:
                GameAccountItemFragment serverAccountItemFragment = GameAccountItemFragment.newInstance("game_account_server", (ArrayList<String>) productServerList);
                serverAccountItemFragment.setOnGameAccountServerListener(this);
                start(serverAccountItemFragment);
                break;
            default:
                break;
        }
    }

    private void addGameAccount() {
        String gameAccount = binding.etAddGameAccountNum.getText().toString();
        String gameServer = binding.tvAddGameAccountServer.getText().toString();
        String gameScore = binding.tvAddGameAccountScore.getText().toString();
        // The checks run in order: account, then server, then level. For example, if the account
        // is filled but the server is blank, only "请输入游戏区服" appears and no request is sent.
        if (TextUtils.isEmpty(gameAccount)) {
            showToast("请输入游戏账号");
            return;
        }
        if (TextUtils.isEmpty(gameServer)) {
            showToast("请输入游戏区服");
            return;
        }
        if (TextUtils.isEmpty(gameScore)) {
            showToast("请输入游戏等级");
            return;
        }
        UserInfoBean userInfo = UserDaoManager.getUserInfo();
        // When no user info is stored, submitting does nothing and shows no message.
        if (userInfo != null) {
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("member_id", userInfo.getUserId());
            postRequestParams.put("account", gameAccount);
            postRequestParams.put("server", gameServer);
            postRequestParams.put("level", gameScore);
            // Add mode sends the product id, while edit mode sends the existing account id under
            // "id".
            if (action.equals("add_game_account")) {
                postRequestParams.put("product_id", productId);
                addGameAccountViewModel.addGameAccount(postRequestParams);
            } else {
                postRequestParams.put("id", accountId);
                addGameAccountViewModel.ModifyGameAccount(postRequestParams);
            }
        }
    }

    @Override
    public void onGameAccountScore(String score) {
        // An empty selection is ignored, so the previously shown level stays.
        if (!TextUtils.isEmpty(score)) {
            binding.tvAddGameAccountScore.setText(score);
        }
    }

    @Override
    public void onGameAccountServer(String server) {
        // An empty selection is ignored, so the previously shown server stays.
        if (!TextUtils.isEmpty(server)) {
            binding.tvAddGameAccountServer.setText(server);
        }
    }

    @Override
    public void onLoadFinish(GameProductDetailBean gameProductDetailBean) {
        if (gameProductDetailBean != null) {
            binding.setGame(gameProductDetailBean);
            binding.executePendingBindings();
            // The lists are cleared and refilled rather than replaced, so pickers opened later
            // always see the current options. Both getters must return non-null lists, because
            // addAll throws on null.
            productLevelList.clear();
            productLevelList.addAll(gameProductDetailBean.getProductLevel());
            productServerList.clear();
            productServerList.addAll(gameProductDetailBean.getProductServer());
        } else {
            mBaseLoadService.showCallback(EmptyCallback.class);
        }
    }
}
