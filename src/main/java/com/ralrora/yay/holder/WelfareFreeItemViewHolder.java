/*
 * Binds one free item: the MultiItemTypeBean is cast to WelfareFreeBean, so any other subtype
 * throws ClassCastException. It passes the bean to the layout's data binding, then sets the grade
 * background, price texts and the sizes of the cover and image container by hand. The row and the
 * cover both open NormalSkillDetailActivity with the skill id under "textkey". Heights derive from
 * a third of the screen width, as in the three-column grid built by WelfareFreeViewHolder.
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
import com.ralrora.yay.bean.MultiItemTypeBean;
import com.ralrora.yay.bean.WelfareFreeBean;
import com.ralrora.yay.databinding.ItemWelfareFreeBinding;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;

public class WelfareFreeItemViewHolder extends BaseViewHolder {
    private ItemWelfareFreeBinding mBinding;
    private BaseFragment baseFragment;
    private WelfareFreeBean welfareFreeBean;

    public WelfareFreeItemViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bindData(MultiItemTypeBean bean, BaseFragment fragment){
        this.baseFragment = fragment;
        welfareFreeBean = (WelfareFreeBean) bean;
        mBinding = (ItemWelfareFreeBinding)binding;
        mBinding.setFreeBean(welfareFreeBean);
        // Pending bindings run now so the layout's expressions land before the manual settings
        // below instead of overwriting them on a later frame.
        mBinding.executePendingBindings();

        String level = welfareFreeBean.getLevel();
        // An empty level, or one other than the three matched here, gets the layout's default
        // grade background.
        mBinding.tvWelfareFreeGrade.setBackgroundResource(R.drawable.bg_middle_grade);
        // Setting a background before the check matters because holders are reused; without it a
        // row could keep the previous item's grade background.
        if(!TextUtils.isEmpty(level)){
            if(level.equals("初级")){
                mBinding.tvWelfareFreeGrade.setBackgroundResource(R.drawable.bg_junior_grade);
            }else if(level.equals("中级")){
                mBinding.tvWelfareFreeGrade.setBackgroundResource(R.drawable.bg_middle_grade);
            }else if(level.equals("高级")){
                mBinding.tvWelfareFreeGrade.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }

        // Only 0 hides the original price and appends the unit to the current price; any other
        // value shows the struck-through original price with the unit and the current price
        // without it.
        if(welfareFreeBean.getIsShowOriPrice() == 0){
            mBinding.tvWelfareFreePriceBefore.setVisibility(View.GONE);
            mBinding.tvWelfareFreePrice.setText(welfareFreeBean.getPrice()+ welfareFreeBean.getUnit());
        }else {
            mBinding.tvWelfareFreePriceBefore.setVisibility(View.VISIBLE);
            mBinding.tvWelfareFreePriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mBinding.tvWelfareFreePriceBefore.setText(welfareFreeBean.getOriginalPrice() + welfareFreeBean.getUnit());
            mBinding.tvWelfareFreePrice.setText(welfareFreeBean.getPrice());
        }

        int width = ScreenUtil.getScreenWidth(fragment.getContext());
        int padding = SystemUtil.dip2px(fragment.getContext(),15)*2;
        // With 15dp as 45px and a 1080-pixel screen, (1080 - 90) / 3 = 330, giving the cover 335
        // and the image container 339 at that density only if 5dp and 3dp are 15px and 9px, i.e.
        // 345 and 339.
        int height = (width-padding)/3;

        //设置item总高度
        ViewGroup.LayoutParams p = mBinding.ivWelfareFreeCover.getLayoutParams();
        p.height = height + SystemUtil.dip2px(fragment.getContext(),5);
        // Unlike the discount item, the width is forced to fill the parent here, so only the
        // height comes from the calculation.
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBinding.ivWelfareFreeCover.setLayoutParams(p);


        //设置图片高度
        ViewGroup.LayoutParams p2 = mBinding.layoutWelfareFreeImg.getLayoutParams();
        p2.height = height + SystemUtil.dip2px(fragment.getContext(),3);
        p2.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBinding.layoutWelfareFreeImg.setLayoutParams(p2);

        // The lambdas read the welfareFreeBean field at tap time, so they use the item most
        // recently bound.
        mBinding.getRoot().setOnClickListener(v->{
            Bundle b = new Bundle();
            b.putString("textkey",welfareFreeBean.getSkillId());
            fragment.readyGo(NormalSkillDetailActivity.class,b);
        });

        mBinding.ivWelfareFreeCover.setOnClickListener(v->{
            Bundle b = new Bundle();
            b.putString("textkey",welfareFreeBean.getSkillId());
            fragment.readyGo(NormalSkillDetailActivity.class,b);
        });

    }
}
