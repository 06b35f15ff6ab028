/*
 * Lists welfare-activity skills below a single top header row, binding each skill row to its
 * SkillTabBean and styling its gender badge and grade tag. getHeaderCount reserves one header, and
 * getItemViewType gives position 0 the top layout. onBindViewHolder binds only content rows and
 * leaves the header exactly as inflated. Both the avatar and the whole row open
 * NormalSkillDetailActivity for the row's skill id, passed in the bundle under "textkey".
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.SkillTabBean;
import com.ralrora.yay.databinding.ItemWelfareActivitySkillBinding;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;

public class WelfareActivitySkillAdapter extends BaseListAdapter<SkillTabBean> {

    public static final int item_top = 1000;
    public static final int item_content = 1001;
    private BaseFragment baseFragment;
    /**
     * Holds the binding of whichever row was bound last, because each bind overwrites it; the
     * click handlers below capture item rather than this field, so they stay tied to their own
     * row.
     */
    private ItemWelfareActivitySkillBinding binding;
    private String background;


    public void setBackground(String background) {
        this.background = background;
    }

    public WelfareActivitySkillAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Must agree with getItemViewType, which treats exactly position 0 as the header.
     */
    @Override
    public int getHeaderCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return item_top;
        }
        return item_content;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case item_top:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_welfare_activity_skill_top, parent, false));
                break;
            case item_content:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_welfare_activity_skill, parent, false));
                break;
            default:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_welfare_activity_skill, parent, false));
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The top header gets nothing bound here, so what it shows comes from its layout alone.
        if (holder.getItemViewType() == item_content) {
            binding = (ItemWelfareActivitySkillBinding) holder.binding;
            SkillTabBean item = getItem(position);
            binding.setSkillTab(item);
            binding.executePendingBindings();
            // Only sex 0 and 1 change the badge; any other value leaves the icon and background
            // that the reused row had before.
            int sex = item.getSex();
            if (sex == 0) {
                Drawable male = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
                // setCompoundDrawables draws with the drawable's own bounds and does not compute
                // them, so the bounds are set to the minimum size first; an empty rectangle would
                // draw nothing.
                male.setBounds(0, 0, male.getMinimumWidth(), male.getMinimumHeight());
                binding.tvSkillTabSexAge.setBackgroundResource(R.drawable.bg_order_list_male);
                binding.tvSkillTabSexAge.setCompoundDrawables(male, null, null, null);//直接在这里绘好边界，不需要重写了
            } else if (sex == 1) {
                Drawable female = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
                female.setBounds(0, 0, female.getMinimumWidth(), female.getMinimumHeight());
                binding.tvSkillTabSexAge.setBackgroundResource(R.drawable.bg_order_list_female);
                binding.tvSkillTabSexAge.setCompoundDrawables(female, null, null, null);//直接在这里绘好边界，不需要重写了
            }
            String level = item.getLevel();
            // Only the three level strings choose a background, matching the junior, middle and
            // senior drawables; other values get the layout's default back.
            binding.tvSkillTabGrade.setBackgroundResource(R.drawable.bg_middle_grade);
            if (!TextUtils.isEmpty(level)) {
                if (level.equals("初级")) {
                    binding.tvSkillTabGrade.setBackgroundResource(R.drawable.bg_junior_grade);
                } else if (level.equals("中级")) {
                    binding.tvSkillTabGrade.setBackgroundResource(R.drawable.bg_middle_grade);
                } else if (level.equals("高级")) {
                    binding.tvSkillTabGrade.setBackgroundResource(R.drawable.bg_senior_grade);
                }
            }
            // Both handlers build the same bundle, so a tap on the avatar or anywhere else on the
            // row opens the detail screen for the same skill id.
            binding.ivWelfareActivitySkillAvatar.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("textkey", item.getSkillId());
                baseFragment.readyGo(NormalSkillDetailActivity.class, bundle);
            });
            binding.layoutNormalSkillListRoot.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("textkey", item.getSkillId());
                baseFragment.readyGo(NormalSkillDetailActivity.class, bundle);
            });
        }
    }
}
