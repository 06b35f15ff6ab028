/*
 * Builds the home recommendation list: a user header row, a row of recommended users, a court row
 * when courts exist, and then one section row for each RecommendCategoryBean that has skills. The
 * user and court lists are supplied through their setters rather than the adapter's item list.
 * getHeaderCount reports 2 or 3 depending on whether the court list is empty. getItemViewType
 * turns a position into a row type, onCreateViewHolder picks a layout and holder class for it, and
 * onBindViewHolder hands the stored list or the category to that holder. The setters only store
 * their lists; rows show new data when they are next bound.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.bean.RecommendCategoryBean;
import com.ralrora.yay.bean.RecommendUserInfoBean;
import com.ralrora.yay.databinding.ItemRecommendSectionBinding;
import com.ralrora.yay.holder.RecommendCourtViewHolder;
import com.ralrora.yay.holder.RecommendSkillsViewHolder;
import com.ralrora.yay.holder.RecommendUserViewHolder;
import com.ralrora.yay.ui.mainpage.activity.SkillTabActivity;

import java.util.List;

/**
 * 首页推荐数据
 */

public class RecommendAdapter extends BaseListAdapter<RecommendCategoryBean> {

    /**
     * Row type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder; ITEM_NONE
     * is returned whenever no other type applies.
     */
    public static final int ITEM_USER_HEADER = 1000;
    public static final int ITEM_USER_CONTENT = 1001;
    public static final int ITEM_COURT = 1003;
    public static final int ITEM_BODY = 1004;
    public static final int ITEM_NONE = 99;// 空白头

    public BaseFragment baseFragment;
    private List<RecommendUserInfoBean> recommendUserInfoBeanList;
    /**
     * Refer to the holders bound most recently for the user and court rows; they are overwritten
     * on each bind.
     */
    private RecommendUserViewHolder recommendUserViewHolder;
    private RecommendCourtViewHolder recommendCourtViewHolder;
    private List<PackageCourtBean> packageCourtBeanList;

    public void setPackageCourtBeanList(List<PackageCourtBean> packageCourtBeanList) {
        this.packageCourtBeanList = packageCourtBeanList;
    }

    public void setRecommendUserInfoBeanList(List<RecommendUserInfoBean> recommendUserInfoBeanList) {
        this.recommendUserInfoBeanList = recommendUserInfoBeanList;
    }

    /**
     * @return 加上2，3个Header
     */
    @Override
    public int getHeaderCount() {
        // The header count follows the court list: an empty list gives 2 (user header and user
        // row), and a non-empty one gives 3 because the court row is added.
        return CollectionsUtil.isEmpty(packageCourtBeanList) ? 2 : 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are fixed as the user header and the user row, whatever the data.
        switch (position) {
            case 0:
                return ITEM_USER_HEADER;
            case 1:
                return ITEM_USER_CONTENT;
            // When courts exist, position 2 is the court row; otherwise it is read as a category
            // and becomes a section row only if that category has skills.
            case 2:
                if (!CollectionsUtil.isEmpty(packageCourtBeanList)) {
                    return ITEM_COURT;
                } else {
                    RecommendCategoryBean categoryBean = getItem(position);
                    if (!CollectionsUtil.isEmpty(categoryBean.getList())) {
                        return ITEM_BODY;
                    }
                }

                break;
            // Any later position is a section row when its category has skills, and a blank row
            // otherwise.
            default:
                RecommendCategoryBean categoryBean = getItem(position);
                if (!CollectionsUtil.isEmpty(categoryBean.getList())) {
                    return ITEM_BODY;
                }
                break;
        }
        return ITEM_NONE;
    }

    public RecommendAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case ITEM_NONE:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_section_none, parent, false));
                break;
            case ITEM_USER_HEADER:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_user_header, parent, false));
                break;
            case ITEM_USER_CONTENT:
                baseViewHolder = new RecommendUserViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_recommend_user, parent, false));
                break;
            case ITEM_COURT:
                baseViewHolder = new RecommendCourtViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_recommend_court, parent, false));
                break;
            case ITEM_BODY:
                baseViewHolder = new RecommendSkillsViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_section, parent, false));
                break;
            default:
                // Unknown types fall back to the section layout and holder.
                baseViewHolder = new RecommendSkillsViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_section, parent, false));
                break;
        }
        return baseViewHolder;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case ITEM_USER_CONTENT:
                // init is called before setData on every bind, so the holder has its fragment
                // before it receives the user list.
                recommendUserViewHolder = (RecommendUserViewHolder) holder;
                recommendUserViewHolder.init(baseFragment);
                recommendUserViewHolder.setData(recommendUserInfoBeanList);
                break;
            case ITEM_COURT:
                // The court list is checked again at bind time; if it is empty now, the row is
                // left as it was.
                if (!CollectionsUtil.isEmpty(packageCourtBeanList)) {
                    recommendCourtViewHolder = (RecommendCourtViewHolder) holder;
                    recommendCourtViewHolder.init(baseFragment);
                    recommendCourtViewHolder.setData(packageCourtBeanList);
                }
                break;
            case ITEM_BODY:
                RecommendCategoryBean categoryBean = getItem(position);
                ItemRecommendSectionBinding itemRecommendSectionBinding = (ItemRecommendSectionBinding) holder.binding;
                // A null or skill-less category leaves the row's binding untouched.
                if (categoryBean != null && !CollectionsUtil.isEmpty(categoryBean.getList())) {
                    RecommendSkillsViewHolder recommendSkillsViewHolder = (RecommendSkillsViewHolder) holder;
                    itemRecommendSectionBinding.setCategoryBean(categoryBean);

                    // The listener is replaced on each bind, so it opens SkillTabActivity for the
                    // current category, passing its name under "textkey" and its product id under
                    // "id".
                    itemRecommendSectionBinding.tvMoreSectionInfo.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("textkey", categoryBean.getName());
                        bundle.putString("id", categoryBean.getProductId());
                        baseFragment.readyGo(SkillTabActivity.class, bundle);
                    });

                    // The category binding is applied immediately, and then the holder receives
                    // the fragment and category to fill in its skills.
                    itemRecommendSectionBinding.executePendingBindings();

                    recommendSkillsViewHolder.init(baseFragment, categoryBean);
                }
                break;
            default:
                break;
        }
    }
}
