/*
 * Confirmation page shown after a skill verification is submitted; tapping its success text opens
 * UnProvisionSkillsFragment. It uses the horizontal slide animator and keeps the binding only to
 * attach that click.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentSkillVerifyCommitSucBinding;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 技能认证提交成功页面
 */
public class SkillVerifyCommitSucFragment extends BaseFragment {
    private FragmentSkillVerifyCommitSucBinding binding;

    public static SkillVerifyCommitSucFragment newInstance() {
        Bundle args = new Bundle();
        SkillVerifyCommitSucFragment fragment = new SkillVerifyCommitSucFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_skill_verify_commit_suc;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void initData() {
        binding = (FragmentSkillVerifyCommitSucBinding) mBinding;
    }

    @Override
    protected void initViews() {
        // Passes 2 as start's second argument along with the new fragment; this page is not popped
        // here.
        binding.tvSkillVerifySuc.setOnClickListener(v -> start(UnProvisionSkillsFragment.newInstance(), 2));
    }
}
