/*
 * Lays out welfare skills as cards bound to WelfarePrefectureBean, sizing each card from the
 * screen width and styling its gender badge, grade tag and struck-through original price.
 * onBindViewHolder does all the work: it binds the bean, adjusts the avatar and card heights, then
 * wires the avatar and the card root to open NormalSkillDetailActivity with the skill id under
 * "textkey".
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.base.library.utils.ScreenUtil;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.WelfarePrefectureBean;
import com.ralrora.yay.databinding.ItemWelfarePrefectureBinding;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;

public class WelfarePrefectureAdapter extends BaseListAdapter<WelfarePrefectureBean> {
    /**
     * Reassigned on every bind, so it always refers to the row bound most recently; the click
     * handlers capture item, not this field.
     */
    private ItemWelfarePrefectureBinding binding;
    private BaseFragment baseFragment;

    public WelfarePrefectureAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_welfare_prefecture, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        binding = (ItemWelfarePrefectureBinding) holder.binding;
        WelfarePrefectureBean item = getItem(position);
        binding.setBean(item);
        binding.executePendingBindings();
        int sex = item.getSex();
        // Only sex 0 and 1 change the badge; the bounds are set because setCompoundDrawables uses
        // them as given, and an empty rectangle draws nothing.
        if (sex == 0) {
            Drawable male = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
            male.setBounds(0, 0, male.getMinimumWidth(), male.getMinimumHeight());
            binding.tvWelfarePrefectureSexAge.setBackgroundResource(R.drawable.bg_order_list_male);
            binding.tvWelfarePrefectureSexAge.setCompoundDrawables(male, null, null, null);//直接在这里绘好边界，不需要重写了
        } else if (sex == 1) {
            Drawable female = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
            female.setBounds(0, 0, female.getMinimumWidth(), female.getMinimumHeight());
            binding.tvWelfarePrefectureSexAge.setBackgroundResource(R.drawable.bg_order_list_female);
            binding.tvWelfarePrefectureSexAge.setCompoundDrawables(female, null, null, null);//直接在这里绘好边界，不需要重写了
        }
        binding.ivWelfarePrefectureAvatar.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("textkey", item.getSkillId());
            baseFragment.readyGo(NormalSkillDetailActivity.class, bundle);
        });
        ViewGroup.LayoutParams layoutParams = binding.ivWelfarePrefectureAvatar.getLayoutParams();
        // The card width allows for two columns: the screen width minus 15dp margins on both sides
        // and a 10dp gap, halved. Example: on a 1080px screen at density 3, where 15dp and 10dp
        // come to 45px and 30px, (1080 - 45*2 - 30) / 2 = 480px.
        int itemWidth = (ScreenUtil.getScreenWidth(baseFragment.getContext()) - SystemUtil.dip2px(baseFragment.getContext(), 15) * 2 - SystemUtil.dip2px(baseFragment.getContext(), 10)) / 2;
        // Giving the avatar the card width as its height makes it square.
        layoutParams.height = itemWidth;
        binding.ivWelfarePrefectureAvatar.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = binding.layoutWelfarePrefectureListRoot.getLayoutParams();
        // The card is 45dp taller than the avatar: 480 + 135 = 615px in the same example.
        layoutParams1.height = itemWidth+ SystemUtil.dip2px(baseFragment.getContext(),45);
        binding.layoutWelfarePrefectureListRoot.setLayoutParams(layoutParams1);

        String level = item.getLevel();
        // The background is reset before the level check because rows are reused; an empty or
        // unmatched level would otherwise keep the previous item's junior or senior tag.
        binding.tvWelfarePrefectureGrade.setBackgroundResource(R.drawable.bg_middle_grade);
        if (!TextUtils.isEmpty(level)) {
            if (level.equals("初级")) {
                binding.tvWelfarePrefectureGrade.setBackgroundResource(R.drawable.bg_junior_grade);
            } else if (level.equals("中级")) {
                binding.tvWelfarePrefectureGrade.setBackgroundResource(R.drawable.bg_middle_grade);
            } else if (level.equals("高级")) {
                binding.tvWelfarePrefectureGrade.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }
        // setFlags replaces the paint's flags with exactly these two, so strike-through and
        // anti-aliasing are on and any other flag is cleared; repeating it on every bind gives the
        // same result.
        binding.tvWelfarePrefecturePriceBefore.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Together with the avatar listener above, this means a tap anywhere on the card opens the
        // same detail screen for this skill id.
        binding.getRoot().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("textkey", item.getSkillId());
            baseFragment.readyGo(NormalSkillDetailActivity.class, bundle);
        });
    }
}
