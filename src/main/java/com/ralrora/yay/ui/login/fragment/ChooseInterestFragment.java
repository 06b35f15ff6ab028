/*
 * Interest-picking screen. ChooseInterestViewModel owns the list adapter, while this fragment lays
 * the list out with a flexbox manager and reads the stored user info. Once the enter animation
 * ends, the fragment shows the loading state and asks the view model for the tabs of that user.
 * The commit button passes the same user info to setNavigateTags.
 */
package com.ralrora.yay.ui.login.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentChooseInterestBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.ui.login.viewmodel.ChooseInterestViewModel;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * desc   : 选择兴趣
 */

public class ChooseInterestFragment extends BaseFragment implements View.OnClickListener {

    private FragmentChooseInterestBinding binding;

    private UserInfoBean userInfoBean;

    public static ChooseInterestFragment newInstance() {
        Bundle args = new Bundle();
        ChooseInterestFragment fragment = new ChooseInterestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ChooseInterestViewModel chooseInterestViewModel;

    @Override
    protected int getContentView() {
        return R.layout.fragment_choose_interest;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void initData() {
        binding = (FragmentChooseInterestBinding) mBinding;
        // The view model receives mBaseLoadService, the same service that onEnterAnimationEnd
        // switches into its loading state.
        chooseInterestViewModel = new ChooseInterestViewModel(mBaseLoadService, this);
    }

    @Override
    protected void initViews() {
        ((BaseActivity) getActivity()).setTransparentBar();
        // Rows wrap onto new lines and each line is centred, so tags of different widths flow like
        // chips.
        FlexboxLayoutManager chooseInterestFlexboxLayoutManager = new FlexboxLayoutManager(getContext());
        chooseInterestFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        chooseInterestFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        chooseInterestFlexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        chooseInterestFlexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
        binding.lvChooseInterest.setLayoutManager(chooseInterestFlexboxLayoutManager);
        // The adapter is a field of the view model, so the list shows whatever the view model puts
        // into it.
        binding.lvChooseInterest.setAdapter(chooseInterestViewModel.chooseInterestAdapter);
        binding.tvCommitInterest.setOnClickListener(this);
        // Both onEnterAnimationEnd and onClick pass this value to the view model.
        userInfoBean = UserDaoManager.getUserInfo();
    }


    /**
     * Only the commit view registers this listener, so the clicked view is not checked.
     */
    @Override
    public void onClick(View view) {
        chooseInterestViewModel.setNavigateTags(userInfoBean);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The loading state is shown first, and then the tab request is started.
        mBaseLoadService.showCallback(LoadingCallback.class);
        chooseInterestViewModel.getMainNavigationTabs(userInfoBean);
    }
}
