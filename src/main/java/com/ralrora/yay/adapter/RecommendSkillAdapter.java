/*
 * Renders skill entries with one extra row before the data and one after it. Body rows show a
 * member cover, a level badge and details, and open a skill detail page when tapped.
 * getHeaderCount and getFooterCount each report 1. getItemViewType uses getItemCount to mark
 * position 0 as header, the last position as footer and the rest as body. Header and footer
 * inflate the same footer layout and are never filled, so only body rows are bound. The fragment
 * sizes the cover in pixels and starts activities.
 */
package com.ralrora.yay.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ralrora.yay.bean.CategoryUserInfoBean;
import com.ralrora.yay.databinding.ItemRecommendSectionContentBinding;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;

public class RecommendSkillAdapter extends BaseListAdapter<CategoryUserInfoBean> {

    /**
     * View type codes used by getItemViewType and onCreateViewHolder; they only need to differ
     * from each other.
     */
    public static final int ITEM_HEADER = 1000;
    public static final int ITEM_BODY = 1001;
    public static final int ITEM_FOOTER = 10002;

    /**
     * One header and one footer are declared here, and getItemViewType assumes exactly that
     * arrangement of rows.
     */
    @Override
    public int getHeaderCount() {
        return 1;
    }

    @Override
    public int getFooterCount() {
        return 1;
    }

    public RecommendSkillAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    /**
     * Used for getActivity in the pixel conversion and for readyGo navigation.
     */
    public BaseFragment baseFragment;
    /**
     * Holds the binding of the most recently bound body row only; each bind overwrites it. The
     * click handlers capture the bean, not this field.
     */
    public ItemRecommendSectionContentBinding binding;

    @Override
    public int getItemViewType(int position) {
        // For example, if getItemCount returns 5, position 0 is the header, positions 1 to 3 are
        // body rows and position 4 is the footer.
        if (position == 0) {
            return ITEM_HEADER;
        } else if (position > 0 && position < getItemCount() - 1) {
            return ITEM_BODY;
        } else {
            return ITEM_FOOTER;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        // Header and footer share one layout. Any unknown type code falls back to the body layout.
        switch (viewType) {
            case ITEM_HEADER:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_user_footer, parent, false));
                break;
            case ITEM_BODY:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_section_content, parent, false));
                break;
            case ITEM_FOOTER:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_user_footer, parent, false));
                break;
            default:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_section_content, parent, false));
                break;
        }
        return baseViewHolder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Header and footer holders are left exactly as inflated.
        if (holder.getItemViewType() == ITEM_BODY) {
            binding = (ItemRecommendSectionContentBinding) holder.binding;
            CategoryUserInfoBean categoryUserInfoBean = getItem(position);
            binding.setCateUserInfo(categoryUserInfoBean);
            binding.executePendingBindings();
            // The row and the cover both open the detail page with the skill id under "textkey".
            binding.layoutMainSectionUserInfo.setOnClickListener((View v) -> {
                Bundle b = new Bundle();
                b.putString("textkey", categoryUserInfoBean.getSkillId());
                baseFragment.readyGo(NormalSkillDetailActivity.class, b);
            });
            // Only three exact level strings choose a background. An empty or unrecognised level
            // gets the layout's default background back.
            String level = categoryUserInfoBean.getLevel();
            // Resetting before the checks matters because holders are recycled. Without it, a row
            // with an unknown level would keep the badge of the item it showed before.
            binding.tvMainSectionGrade.setBackgroundResource(R.color.color_grade_junior);
            if (!TextUtils.isEmpty(level)) {
                if (level.equals("初级")) {
                    binding.tvMainSectionGrade.setBackgroundResource(R.drawable.bg_junior_grade);
                } else if (level.equals("中级")) {
                    binding.tvMainSectionGrade.setBackgroundResource(R.drawable.bg_middle_grade);
                } else if (level.equals("高级")) {
                    binding.tvMainSectionGrade.setBackgroundResource(R.drawable.bg_senior_grade);
                }
            }
            // The options are changed in place. Covers skip the memory cache, so each rebind
            // reloads through the disk cache or the network.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.priority(Priority.LOW);
            requestOptions.format(DecodeFormat.PREFER_RGB_565);
            requestOptions.centerCrop();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            requestOptions.skipMemoryCache(true);

            // The 125dp square decode size is converted to pixels through the fragment's activity.
            int imageSizeWidth = SystemUtil.dip2px(baseFragment.getActivity(), 125);
            int imageSizeHeight = SystemUtil.dip2px(baseFragment.getActivity(), 125);

            requestOptions.override(imageSizeWidth, imageSizeHeight);
            binding.ivMainSectionUserCover.setRadius(4);
            binding.ivMainSectionUserCover.load(categoryUserInfoBean.getMemberAvatar(), requestOptions);
            // Same destination and bundle as the row click above.
            binding.ivMainSectionUserCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("textkey", categoryUserInfoBean.getSkillId());
                    baseFragment.readyGo(NormalSkillDetailActivity.class, b);
                }
            });
        }
    }


}
