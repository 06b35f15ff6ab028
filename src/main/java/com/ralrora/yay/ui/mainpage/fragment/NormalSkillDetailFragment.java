/*
 * Shows the detail of one skill whose id arrives as a fragment argument. initData reads the id and
 * registers with EventBus, and initViews builds a view model around two LoadSir services, one for
 * the content layout and one for the comment list. Once the enter animation ends, loadData asks
 * the view model for the detail, and it reports back through onLoadFinish, which sets the
 * video-play icon and the cover bitmap. EventBus events update the view model's black and focus
 * state. The adapter's pause and destroy follow the fragment lifecycle, and onDestroy unregisters
 * from EventBus.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.base.library.widgets.timeselector.Utils.TextUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentNormalSkillDetailBinding;
import com.ralrora.yay.event.NormalSkillDetailEvent;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.mainpage.viewmodel.NormalSkillDetailViewModel;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NormalSkillDetailFragment extends BaseFragment implements YayListeners.OnLoadDataFinishListener<NormalOrderDetailBasicInfoBean> {

    /**
     * Wraps the content layout; tapping its retry view reruns loadData.
     */
    private LoadService contentLoadService;
    /**
     * Wraps the comment list; its retry callback is empty, so a retry there does nothing.
     */
    private LoadService commentLoadService;

    private String skillId;
    private FragmentNormalSkillDetailBinding binding;
    private NormalSkillDetailViewModel normalSkillDetailViewModel;

    /**
     * The id is stored under "textkey", the same key initData reads back, so the two strings must
     * match.
     */
    public static NormalSkillDetailFragment newInstance(String skillId) {
        Bundle args = new Bundle();
        args.putString("textkey", skillId);
        NormalSkillDetailFragment fragment = new NormalSkillDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_normal_skill_detail;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; EventBus throws if the same instance is
        // registered twice without unregistering.
        EventBus.getDefault().register(this);
        // getArguments() is null for an instance not built through newInstance, which would make
        // this line throw.
        skillId = getArguments().getString("textkey");
        binding = (FragmentNormalSkillDetailBinding) mBinding;
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        contentLoadService = LoadSir.getDefault().register(binding.layoutNormalSkillDetailContent, v -> loadData());
        commentLoadService = LoadSir.getDefault().register(binding.rvNormalSkillDetailList, v -> {
        });
        // The view model exists only from here on, which is why loadData, onPause and onDestroy
        // check it for null.
        normalSkillDetailViewModel = new NormalSkillDetailViewModel(this, contentLoadService, commentLoadService);
        normalSkillDetailViewModel.setOnLoadDataFinishListener(this);
        binding.rvNormalSkillDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNormalSkillDetailList.setAdapter(normalSkillDetailViewModel.normalSkillDetailAdapter);
        binding.rvNormalSkillDetailList.setHasFixedSize(true);
        binding.setSkillDetailModel(normalSkillDetailViewModel);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The detail request starts only after the transition finishes, not when the view is first
        // built.
        loadData();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Content shows the loading state until the view model replaces it with a result.
        contentLoadService.showCallback(LoadingCallback.class);
    }

    /**
     * Does nothing when the view model is not built yet or the skill id is null or empty, so a
     * retry can never send a request without an id.
     */
    private void loadData() {
        if (normalSkillDetailViewModel != null) {
            if (!TextUtil.isEmpty(skillId)) {
                normalSkillDetailViewModel.getNormalSkillDetail(skillId);
            }
        }
    }

    @Override
    public void onPause() {
        if (normalSkillDetailViewModel != null) {
            normalSkillDetailViewModel.normalSkillDetailAdapter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (normalSkillDetailViewModel != null) {
            normalSkillDetailViewModel.normalSkillDetailAdapter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onLoadFinish(NormalOrderDetailBasicInfoBean data) {
        if (data != null) {
            binding.ivNormalSkillDetailVideoPlay.setVisibility(TextUtils.isEmpty(data.getVideo()) ? View.GONE : View.VISIBLE);
            Glide.with(getContext()).asBitmap().load(data.getCover()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        binding.ivNormalSkillDetailCover.setImageBitmap(resource);
                    }
                }
            });
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the observable and focus state can
     * be changed directly; events arriving before initViews are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNormalSkillUpdate(NormalSkillDetailEvent normalSkillDetailEvent){
        if (normalSkillDetailEvent != null && normalSkillDetailViewModel != null){
            normalSkillDetailViewModel.isBlack.set(normalSkillDetailEvent.getIsBlack());
            normalSkillDetailViewModel.setIsFocus(normalSkillDetailEvent.getIsFocus());
        }
    }

}
