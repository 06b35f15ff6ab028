/*
 * Shows a package skill detail screen: a list of detail items fed by the view model's adapter,
 * plus a cover image and a video-play marker. The arguments carry the skill id and a type. The
 * type goes into the view model, and the id is used to request the detail once the enter animation
 * ends. The content area is wrapped by a LoadSir service that shows its loading state on lazy
 * init. That service is handed to the view model, which reports the basic info back through
 * onLoadFinish. Pause and destroy are forwarded to the adapter.
 */
package com.ralrora.yay.ui.mainpage.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.PackageDetailBasicInfoBean;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentPackageSkillDetailBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.mainpage.viewmodel.PackageSkillDetailViewModel;

import org.greenrobot.eventbus.EventBus;

public class PackageSkillDetailFragment extends BaseFragment implements YayListeners.OnLoadDataFinishListener<PackageDetailBasicInfoBean> {
    /**
     * Wraps the content layout so its loading and result states can be swapped, and is passed to
     * the view model together with this fragment.
     */
    private LoadService contentLoadService;
    private PackageSkillDetailViewModel packageSkillDetailViewModel;
    private String skillId;
    private FragmentPackageSkillDetailBinding binding;

    /**
     * The keys "id" and "TYPE" must match what initData reads back, or those values come back
     * null.
     */
    public static PackageSkillDetailFragment newInstance(String id, String type) {

        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("TYPE", type);
        PackageSkillDetailFragment fragment = new PackageSkillDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_package_skill_detail;
    }

    @Override
    protected void initData() {
        skillId = getArguments().getString("id");
        String type = getArguments().getString("TYPE");
        binding = (FragmentPackageSkillDetailBinding) mBinding;
        // The reload listener is empty, so tapping a retry state on the content area triggers
        // nothing.
        contentLoadService = LoadSir.getDefault()
                .register(binding.layoutNormalSkillDetailContent,
                        (Callback.OnReloadListener) v -> {

                        });
        // The view model is created here, before initViews reads its adapter and binds it, so
        // initViews relies on initData having run first.
        packageSkillDetailViewModel = new PackageSkillDetailViewModel(this, contentLoadService, type);
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        packageSkillDetailViewModel.setOnLoadDataFinishListener(this);
        binding.rvPackageSkillDetailList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPackageSkillDetailList.setAdapter(packageSkillDetailViewModel.packageSkillDetailAdapter);
        binding.rvPackageSkillDetailList.setHasFixedSize(true);
        binding.setCourtDetail(packageSkillDetailViewModel);

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The detail request starts only after the enter animation finishes, using the id saved
        // from the arguments.
        packageSkillDetailViewModel.getCourtSkillDetail(skillId);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The loading state is shown here, ahead of the request made in onEnterAnimationEnd.
        contentLoadService.showCallback(LoadingCallback.class);

    }


    @Override
    public void onLoadFinish(PackageDetailBasicInfoBean packageDetailBasicInfoBean) {
        // A null result leaves the cover and play marker unchanged.
        if (packageDetailBasicInfoBean != null) {
            // An empty or null video hides the play marker, and any non-empty video string shows
            // it.
            binding.ivPackageSkillDetailVideoPlay.setVisibility(TextUtils.isEmpty(packageDetailBasicInfoBean.getVideo()) ? View.GONE : View.VISIBLE);
            // The cover is decoded as a Bitmap and set by hand through a SimpleTarget, and a null
            // resource is ignored.
            Glide.with(getContext())
                    .asBitmap()
                    .load(packageDetailBasicInfoBean.getCover())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                binding.ivPackageSkillDetailCover.setImageBitmap(resource);
                            }
                        }
                    });
        }
    }

    @Override
    public void onPause() {
        // The null check covers the case where initData never created the view model.
        if (packageSkillDetailViewModel != null) {
            packageSkillDetailViewModel.packageSkillDetailAdapter.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (packageSkillDetailViewModel != null) {
            packageSkillDetailViewModel.packageSkillDetailAdapter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
