/*
 * Binds one discount item: it hands the bean to the layout's data binding, then sets the grade
 * background, the price texts and the heights of the cover and image container by hand. Both the
 * whole row and the cover open NormalSkillDetailActivity with the item's skill id under "textkey".
 * The heights come from a third of the screen width, matching the three-column grid that
 * WelfareDiscountViewHolder builds.
 */
package com.ralrora.yay.holder;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.utils.ScreenUtil;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.WelfareDiscountBean;
import com.ralrora.yay.databinding.ItemWelfareDiscountBinding;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;

public class WelfareDiscountItemViewHolder extends BaseViewHolder{
    private ItemWelfareDiscountBinding mBinding;
    private BaseFragment baseFragment;
    private WelfareDiscountBean discountBean;

    public WelfareDiscountItemViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bindData(WelfareDiscountBean item, BaseFragment fragment){
        this.baseFragment = fragment;
        discountBean = item;
        mBinding = (ItemWelfareDiscountBinding)binding;
        mBinding.setDiscountBean(discountBean);
        // Running pending bindings now applies the layout's expressions before the manual settings
        // below, rather than on a later frame where they could replace them.
        mBinding.executePendingBindings();

        String level = discountBean.getLevel();
        // An empty level, or one other than the three matched here, gets the layout's default
        // grade background.
        mBinding.tvWelfareDiscountGrade.setBackgroundResource(R.drawable.bg_middle_grade);
        // Setting a background before the check matters because holders are reused; otherwise a
        // row could keep the previous item's grade background.
        if(!TextUtils.isEmpty(level)){
            if(level.equals("初级")){
                mBinding.tvWelfareDiscountGrade.setBackgroundResource(R.drawable.bg_junior_grade);
            }else if(level.equals("中级")){
                mBinding.tvWelfareDiscountGrade.setBackgroundResource(R.drawable.bg_middle_grade);
            }else if(level.equals("高级")){
                mBinding.tvWelfareDiscountGrade.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }

        // Only 0 hides the original price and puts the unit after the current price; any other
        // value shows the original price struck through with the unit, and the current price
        // without it.
        if(discountBean.getIsShowOriPrice() == 0){
            mBinding.tvWelfareDiscountPriceBefore.setVisibility(View.GONE);
            mBinding.tvWelfareDiscountPrice.setText(discountBean.getPrice()+ discountBean.getUnit());
        }else {
            mBinding.tvWelfareDiscountPriceBefore.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's flags with exactly these two, giving strike-through
            // plus anti-aliasing.
            mBinding.tvWelfareDiscountPriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mBinding.tvWelfareDiscountPriceBefore.setText(discountBean.getOriginalPrice() + discountBean.getUnit());
            mBinding.tvWelfareDiscountPrice.setText(discountBean.getPrice());
        }


        int width = ScreenUtil.getScreenWidth(fragment.getContext());
        int padding = SystemUtil.dip2px(fragment.getContext(),15)*2;
        // On a 1080-pixel screen where 15dp is 45px, padding is 90 and height (1080 - 90) / 3 =
        // 330, so the cover gets 345 and the image container 339 at that density.
        int height = (width-padding)/3;

        //设置item总高度
        ViewGroup.LayoutParams p = mBinding.ivWelfareDiscountCover.getLayoutParams();
        p.height = height + SystemUtil.dip2px(fragment.getContext(),5);
        mBinding.ivWelfareDiscountCover.setLayoutParams(p);

        //设置图片高度
        ViewGroup.LayoutParams p2 = mBinding.layoutWelfareDiscountImg.getLayoutParams();
        p2.height = height + SystemUtil.dip2px(fragment.getContext(),3);
        mBinding.layoutWelfareDiscountImg.setLayoutParams(p2);

        // The lambdas read the discountBean field when tapped, so they use the item most recently
        // bound to this holder.
        mBinding.getRoot().setOnClickListener(v->{
            Bundle b = new Bundle();
            b.putString("textkey",discountBean.getSkillId());
            fragment.readyGo(NormalSkillDetailActivity.class,b);
        });

        mBinding.ivWelfareDiscountCover.setOnClickListener(v->{
            Bundle b = new Bundle();
            b.putString("textkey",discountBean.getSkillId());
            fragment.readyGo(NormalSkillDetailActivity.class,b);
        });
    }
}
