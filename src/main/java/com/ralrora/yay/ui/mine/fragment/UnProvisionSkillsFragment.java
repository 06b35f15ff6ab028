/*
 * Shows a skill list loaded through UnProvisionSkillsViewModel.getAllSkills, with a loading state
 * first. The list reloads on resume, on a reload request and on UnProvisionSkillUpdateEvent. A
 * toolbar flag, set before the views are built, decides whether the toolbar appears and is copied
 * to the adapter's isChild. Glide requests pause while the list scrolls.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentAllSkillsBinding;
import com.ralrora.yay.event.UnProvisionSkillUpdateEvent;
import com.ralrora.yay.ui.mine.viewmodel.UnProvisionSkillsViewModel;
import com.sunfusheng.glideimageview.progress.GlideApp;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 成为高手 未审核 技能列表
 */
public class UnProvisionSkillsFragment extends BaseFragment {

    private FragmentAllSkillsBinding binding;
    private UnProvisionSkillsViewModel unProvisionSkillsViewModel;
    /**
     * Defaults to true in the constructor; setLayoutToolbarVisible must be called before initViews
     * to take effect.
     */
    private boolean isTooBarVisible;

    public UnProvisionSkillsFragment() {
        isTooBarVisible = true;
    }

    public static UnProvisionSkillsFragment newInstance() {

        Bundle args = new Bundle();

        UnProvisionSkillsFragment fragment = new UnProvisionSkillsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_all_skills;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding = (FragmentAllSkillsBinding) mBinding;
        // The view model receives the load service so it can switch away from the loading state
        // after a load.
        unProvisionSkillsViewModel = new UnProvisionSkillsViewModel(this, mBaseLoadService);
        binding.setViewModel(unProvisionSkillsViewModel);

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Every resume shows the loading state and fetches the list again.
        super.onResume();
        mBaseLoadService.showCallback(LoadingCallback.class);
        unProvisionSkillsViewModel.getAllSkills();
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        // The adapter's isChild mirrors the toolbar flag.
        unProvisionSkillsViewModel.unProvisionSkillsAdapter.isChild = isTooBarVisible;
        binding.lvAllSkills.setAdapter(unProvisionSkillsViewModel.unProvisionSkillsAdapter);
        binding.lvAllSkills.setLayoutManager(unProvisionSkillsViewModel.mManager);

        if (isTooBarVisible) {

            // With the toolbar shown, the back icon finishes the whole activity rather than
            // popping this fragment.
            mToolbarHelper.init("\u6210\u4e3a\u5927\u795e",
                    R.drawable.icon_left,
                    v -> getActivity().finish());
            mToolbarHelper.setRightText("\u5e2e\u52a9", () -> {

            });
            mToolbarHelper.setRightTextColor(R.color.color_2a8);
            layoutToolbar.setVisibility(View.VISIBLE);
        } else {
            layoutToolbar.setVisibility(View.GONE);
        }

        binding.lvAllSkills.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests pause while the list is dragged or settling and resume once it is
                // idle.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        GlideApp.with(getContext()).pauseRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:

                        GlideApp.with(getContext()).resumeRequests();
                        break;
                }
            }
        });

    }

    /**
     * Reloads without showing the loading state; the null check covers calls made before initData
     * creates the view model.
     */
    public void loadData() {
        if (unProvisionSkillsViewModel != null) {
            unProvisionSkillsViewModel.getAllSkills();
        }
    }

    @Override
    protected void onReloadData() {

        if (unProvisionSkillsViewModel != null) {
            mBaseLoadService.showCallback(LoadingCallback.class);
            unProvisionSkillsViewModel.getAllSkills();
        }
    }

    /**
     * Read only in initViews, so changing it afterwards does not update the toolbar.
     */
    public void setLayoutToolbarVisible(boolean isVisibal) {
        this.isTooBarVisible = isVisibal;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnProvisionSkillUpdate(UnProvisionSkillUpdateEvent unProvisionSkillUpdateEvent) {

        // An update event shows the loading state and refetches the list.
        if (unProvisionSkillUpdateEvent != null) {
            mBaseLoadService.showCallback(LoadingCallback.class);
            unProvisionSkillsViewModel.getAllSkills();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
