/*
 * Fills one welfare-activity section from a result bean: a background image fetched through Glide
 * and scaled to the screen width, an entry area sized from the screen width that holds up to three
 * product tiles, and click handlers that open WelfareActivitySkillActivity with the tapped product
 * under "param_object". bindData stores the fragment and bean in fields and casts the base binding
 * into mBinding. The screen width and the product list are read once per bind and shared by the
 * image callback and all three click lambdas.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.ScreenUtil;
import com.base.library.utils.SystemUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.WelfareActivityBean;
import com.ralrora.yay.bean.WelfareActivityResultBean;
import com.ralrora.yay.databinding.ItemWelfareActivityBinding;
import com.ralrora.yay.ui.find.activity.WelfareActivitySkillActivity;
import com.ralrora.yay.utils.GlideUtils;

import java.util.List;

public class WelfareActivityViewHolder extends BaseViewHolder {

    private ItemWelfareActivityBinding mBinding;
    private BaseFragment baseFragment;
    private WelfareActivityResultBean welfareActivityResultBean;


    public WelfareActivityViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bindData(WelfareActivityResultBean bean, BaseFragment fragment){
        this.baseFragment = fragment;
        this.welfareActivityResultBean = bean;
        mBinding = (ItemWelfareActivityBinding)binding;

        // Final because the anonymous Glide target below captures it.
        final int screenWith = ScreenUtil.getScreenWidth(fragment.getContext());
        // With a null bean nothing below runs, so the views keep whatever an earlier bind left on
        // them.
        if (bean != null){
            final List<WelfareActivityBean> data = bean.getProduct();

            Glide.with(fragment.getContext())
                    .asBitmap().load(bean.getBackground())
                    .into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL,SimpleTarget.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();
                            // Keeps the image's aspect ratio at full screen width, rounded down: a
                            // 750 x 400 bitmap on a 1080-pixel screen gives 1080 * 400 / 750 =
                            // 576.
                            int ivHeight = (screenWith *height)/ width;

                            // This runs when the load finishes, after bindData has returned.
                            ViewGroup.LayoutParams p = mBinding.ivWelfareActivityBackground.getLayoutParams();
                            p.width = screenWith;
                            p.height = ivHeight;
                            mBinding.ivWelfareActivityBackground.setLayoutParams(p);

                            mBinding.ivWelfareActivityBackground.setImageBitmap(bitmap);
                        }
                    });

            int padding = SystemUtil.dip2px(fragment.getContext(),12);
            int width = screenWith - padding * 2;
            // The entry area's existing params are changed in place: with 12dp as 36px and a
            // 1080-pixel screen, width is 1008, height 504 and top margin 252 - 36 = 216.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mBinding.layoutWelfareActivityEntry.getLayoutParams();
            lp.width = width;
            lp.height = width/2;
            lp.topMargin = width/4 - padding;

            // Up to three products are shown; a tile with no product stays empty and does nothing.
            if (!CollectionsUtil.isEmpty(data)){
                GlideUtils.loadImage(mBinding.ivWelfareActivityEntryOne,data.get(0).getActivityImg());
                if (data.size() > 1) GlideUtils.loadImage(mBinding.ivWelfareActivityEntryTwo,data.get(1).getActivityImg());
                if (data.size() > 2) GlideUtils.loadImage(mBinding.ivWelfareActivityEntryThree,data.get(2).getActivityImg());
            }

            mBinding.ivWelfareActivityEntryOne.setOnClickListener(view -> {
                // Listeners are set even when the list is empty, so each one checks the captured
                // list at tap time and returns if its index is missing, matching the loading
                // guards above.
                if (CollectionsUtil.isEmpty(data)) return;
                Bundle bundle = new Bundle();
                bundle.putParcelable("param_object",data.get(0));
                fragment.readyGo(WelfareActivitySkillActivity.class,bundle);
            });

            mBinding.ivWelfareActivityEntryTwo.setOnClickListener(view -> {
                if (data == null || data.size() < 2) return;
                Bundle bundle = new Bundle();
                bundle.putParcelable("param_object",data.get(1));
                fragment.readyGo(WelfareActivitySkillActivity.class,bundle);
            });

            mBinding.ivWelfareActivityEntryThree.setOnClickListener(view -> {
                if (data == null || data.size() < 3) return;
                Bundle bundle = new Bundle();
                bundle.putParcelable("param_object",data.get(2));
                fragment.readyGo(WelfareActivitySkillActivity.class,bundle);
            });
        }
    }
}
