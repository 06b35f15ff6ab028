/*
 * Shows navigation tags as small tiles with a thumbnail and opens a page when a tile is tapped.
 * onCreateViewHolder inflates one layout for every position. onBindViewHolder fills the binding,
 * sends taps on the row and on its image to goSkillListPage, and loads the thumbnail at a fixed
 * 30dp square. goSkillListPage sends one exact tag name to PackageCourtActivity and every other
 * name to SkillTabActivity with the name and id. The fragment given to the constructor is used
 * both for the dp-to-pixel conversion and for starting activities.
 */
package com.ralrora.yay.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.utils.SystemUtil;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.NavigateTagBean;
import com.ralrora.yay.databinding.ItemRecommendProductSmallBinding;
import com.ralrora.yay.ui.mainpage.activity.PackageCourtActivity;
import com.ralrora.yay.ui.mainpage.activity.SkillTabActivity;

public class RecommendProductSmallAdapter extends BaseListAdapter<NavigateTagBean> {

    private BaseFragment baseFragment;


    public RecommendProductSmallAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_product_small, parent, false));

    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemRecommendProductSmallBinding binding = (ItemRecommendProductSmallBinding) holder.binding;
        NavigateTagBean navigateTagBean = getItem(position);
        // A null item binds nothing, so a recycled holder keeps whatever it showed before.
        if (navigateTagBean != null) {
            binding.setNavigate(navigateTagBean);
            binding.executePendingBindings();
            // The root and the image get the same handler, so a tap on either leads to the same
            // page.
            binding.getRoot().setOnClickListener((View v) -> {
                goSkillListPage(navigateTagBean);
            });
            binding.ivMainProductAvatar.setOnClickListener((View v) -> {
                goSkillListPage(navigateTagBean);
            });
            // The option calls ignore their return values and rely on this RequestOptions being
            // changed in place; the CheckResult lint suppression on the method covers this.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.priority(Priority.LOW);
            requestOptions.format(DecodeFormat.PREFER_RGB_565);
            requestOptions.centerCrop();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            requestOptions.skipMemoryCache(false);
            // The 30dp target is converted to pixels, so the decoded size follows screen density.
            int imageSizeWidth = SystemUtil.dip2px(baseFragment.getActivity(), 30);
            int imageSizeHeight = SystemUtil.dip2px(baseFragment.getActivity(), 30);
            requestOptions.override(imageSizeWidth, imageSizeHeight);
            binding.ivMainProductAvatar.setRadius(4);
            binding.ivMainProductAvatar.load(navigateTagBean.getThumb(), requestOptions);

        }

    }

    /**
     * The tag name must not be null, since equals is called on it.
     */
    private void goSkillListPage(NavigateTagBean navigateTagBean) {

        if (navigateTagBean.getName().equals("包场")) {
            baseFragment.readyGo(PackageCourtActivity.class);
            return;
        }
        // Every other name, including an empty one, opens the skill tab page with both the name
        // and the navigate id.
        Bundle b = new Bundle();
        b.putString("textkey", navigateTagBean.getName());
        b.putString("id", navigateTagBean.getNavigateId());
        baseFragment.readyGo(SkillTabActivity.class, b);
    }
}
