/*
 * Shows navigation categories as tiles, each a quarter of the screen wide, with a thumbnail loaded
 * at a fixed square size. Binding sets the tile width, binds the NavigateTagBean to the layout and
 * loads its thumbnail. A tap on the tile or on its image goes through goSkillListPage. That method
 * opens the court page for the "包场" category, and for any other category opens the skill tab page
 * with its name and id.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.base.library.utils.ScreenUtil;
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
import com.ralrora.yay.databinding.ItemRecommendProductBinding;
import com.ralrora.yay.ui.mainpage.activity.PackageCourtActivity;
import com.ralrora.yay.ui.mainpage.activity.SkillTabActivity;

/**
 * 推荐分类
 */

public class RecommendProductAdapter extends BaseListAdapter<NavigateTagBean> {

      private BaseFragment baseFragment;

      public RecommendProductAdapter(BaseFragment baseFragment) {
            this.baseFragment = baseFragment;
      }

      @Override
      public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_product, parent, false));
      }

      @Override
      public void onBindViewHolder(BaseViewHolder holder, int position) {
            ItemRecommendProductBinding binding = (ItemRecommendProductBinding) holder.binding;
            // The width is set on every bind so that four tiles span the screen; for example, a
            // screen width of 1080 gives 270 per tile.
            int width = ScreenUtil.getScreenWidth(baseFragment.getActivity()) / 4; // 屏幕宽度的四分之一
            ViewGroup.LayoutParams params = binding.layoutRecommendProduct.getLayoutParams();
            params.width = width;
            binding.layoutRecommendProduct.setLayoutParams(params);

            NavigateTagBean item = getItem(position);

            if (item != null) {
                  binding.setNavigate(item);
                  binding.executePendingBindings();

                  // Requests a low-priority, centre-cropped load decoded as RGB_565, with
                  // automatic disk caching and the memory cache left enabled.
                  RequestOptions options = new RequestOptions();
                  options.priority(Priority.LOW).format(DecodeFormat.PREFER_RGB_565).
                          centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).
                          skipMemoryCache(false);
                  // Width and height are both overridden to the value dip2px returns for 30, so
                  // the thumbnail is requested as a square.
                  int overSize = SystemUtil.dip2px(baseFragment.getActivity(), 30);
                  options.override(overSize, overSize);


                  binding.ivRecommendProduct.setRadius(4);
                  binding.ivRecommendProduct.load(item.getThumb(), options);
            }

            // The listeners are attached even when the item is null; goSkillListPage then returns
            // without navigating.
            binding.getRoot().setOnClickListener((v) -> {
                  goSkillListPage(item);
            });

            binding.ivRecommendProduct.setOnClickListener((v) -> {
                  goSkillListPage(item);
            });

      }

      /**
       * 进入技能列表页
       */
      private void goSkillListPage(NavigateTagBean item) {
            if (item == null) return;
            // The category name alone picks the destination; only "包场" leads to the court page.
            if (item.getName().equals("包场")) {
                  baseFragment.readyGo(PackageCourtActivity.class);
            } else {
                  Bundle bundle = new Bundle();
                  bundle.putString("textkey", item.getName());
                  bundle.putString("id", item.getNavigateId());
                  baseFragment.readyGo(SkillTabActivity.class, bundle);
            }
      }
}
