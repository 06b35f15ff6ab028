/*
 * Shows the user's grade list; MyGradeViewModel holds the adapter and does the loading. The
 * fragment only wires the list to that adapter and asks for the data after the enter animation and
 * again on each reload.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentMyGradeBinding;
import com.ralrora.yay.ui.mine.viewmodel.MyGradeViewModel;

/**
 * 文件描述：我的等级
 */
public class MyGradeFragment extends BaseFragment {

    private FragmentMyGradeBinding binding;
    private MyGradeViewModel myGradeViewModel;

    public static MyGradeFragment newInstance() {
        Bundle args = new Bundle();
        MyGradeFragment fragment = new MyGradeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_my_grade;
    }

    @Override
    protected void initData() {
        binding = (FragmentMyGradeBinding) mBinding;
        // Created in initData because initViews attaches its adapter.
        myGradeViewModel = new MyGradeViewModel(this, mBaseLoadService);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("我的等级", R.drawable.icon_left, v -> popOut());
        binding.lvServerGrade.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lvServerGrade.setAdapter(myGradeViewModel.myGradeAdapter);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        myGradeViewModel.getMyGradeInfo();
    }

    @Override
    protected void onReloadData() {
        // The base reload runs first, then the grade data is fetched again.
        super.onReloadData();
        myGradeViewModel.getMyGradeInfo();
    }
}
