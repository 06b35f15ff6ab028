/*
 * Renders recommended users with one extra row before the data and one after it. Body rows show a
 * cover, a level badge and an order count, and the cover opens a skill detail page. getHeaderCount
 * and getFooterCount each report 1. getItemViewType marks position 0 as header, the last position
 * as footer and everything between as body, using getItemCount. Header and footer share the footer
 * layout and are never filled, so only non-null body items get bound. The fragment converts the
 * cover size to pixels and starts activities.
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
import com.ralrora.yay.bean.RecommendUserInfoBean;
import com.ralrora.yay.databinding.ItemRecommendUserBinding;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;

public class RecommendUserAdapter extends BaseListAdapter<RecommendUserInfoBean> {
    private static final String TAG = "RecommendUserAdapter";
    public BaseFragment baseFragment;
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; only their distinctness
     * matters.
     */
    public static final int ITEM_HEADER = 1000;
    public static final int ITEM_BODY = 1001;
    public static final int ITEM_FOOTER = 10002;

    /**
     * Exactly one header and one footer row are declared, which getItemViewType relies on.
     */
    @Override
    public int getHeaderCount() {
        return 1;
    }

    @Override
    public int getFooterCount() {
        return 1;
    }

    public RecommendUserAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with getItemCount returning 4, position 0 is the header, positions 1 and 2
        // are body rows and position 3 is the footer.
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
        // Header and footer inflate the same layout. Unknown codes fall back to the body layout.
        switch (viewType) {
            case ITEM_HEADER:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_user_footer, parent, false));
                break;
            case ITEM_BODY:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_user, parent, false));
                break;
            case ITEM_FOOTER:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_user_footer, parent, false));
                break;
            default:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_user, parent, false));
                break;
        }
        return baseViewHolder;

    }

    /**
     * Overwritten on every body bind, so it only ever refers to the last bound row.
     */
    private ItemRecommendUserBinding binding;

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM_BODY) {
            RecommendUserInfoBean recommendUserBean = getItem(position);
            // A null item binds nothing, and the recycled holder keeps its previous content.
            if (recommendUserBean != null) {
                binding = (ItemRecommendUserBinding) holder.binding;
                binding.setRecommendUser(recommendUserBean);
                binding.executePendingBindings();
                // The count is concatenated between fixed text; a serve count of 12 shows as
                // 接单12次.
                binding.tvRecommendUserOrderCount.setText("接单" + recommendUserBean.getServeNum() + "次");
                // Only three exact level strings choose a background. Any other or empty level
                // gets the layout's default back.
                String level = recommendUserBean.getLevel();
                // The reset comes first because holders are recycled. Without it, a row with an
                // unmatched level would show the previous item's badge.
                binding.tvRecommendUserGrade.setBackgroundResource(R.color.color_grade_junior);
                if (!TextUtils.isEmpty(level)) {
                    if (level.equals("初级")) {
                        binding.tvRecommendUserGrade.setBackgroundResource(R.drawable.bg_junior_grade);
                    } else if (level.equals("中级")) {
                        binding.tvRecommendUserGrade.setBackgroundResource(R.drawable.bg_middle_grade);
                    } else if (level.equals("高级")) {
                        binding.tvRecommendUserGrade.setBackgroundResource(R.drawable.bg_senior_grade);
                    }
                }
                // The options are mutated in place. The memory cache is skipped, so each rebind
                // reloads through the disk cache or the network.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.priority(Priority.LOW);
                requestOptions.format(DecodeFormat.PREFER_RGB_565);

                requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                requestOptions.skipMemoryCache(true);
                requestOptions.centerCrop();
                // The 140dp square is converted to pixels and used as the decode size.
                int rectRoundWidth = SystemUtil.dip2px(baseFragment.getActivity(), 140);
                int roundHeight = SystemUtil.dip2px(baseFragment.getActivity(), 140);
                requestOptions.override(rectRoundWidth, roundHeight);
                binding.ivRecommendUserCover.setRadius(4);
                binding.ivRecommendUserCover.load(recommendUserBean.getMemberAvatar(), requestOptions);
                // Only the cover opens the detail page, passing the skill id under "textkey". The
                // rest of the row has no click handler here.
                binding.ivRecommendUserCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("textkey", recommendUserBean.getSkillId());
                        baseFragment.readyGo(NormalSkillDetailActivity.class, b);
                    }
                });
            }
        }
    }
}
