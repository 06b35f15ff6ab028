/*
 * Lists package-court offers beneath a single header row. Position 0 is the header, which only
 * wires a link to PackageCourtActivity. Every other position binds one PackageCourtBean: it sets
 * the gender badge, grade background, joined skill names, order count, price and price colour
 * directly on the views, then passes the bean to the layout through setCourt. Tapping the avatar
 * or the row root opens PackageSkillDetailActivity for that court's skill through
 * goPackageSkillDetail. mBinding and headerBinding are reassigned on each bind and refer to the
 * rows bound last.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Joiner;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.PackageCourtBean;
import com.ralrora.yay.databinding.ItemRecommendCourtBinding;
import com.ralrora.yay.databinding.ItemRecommendCourtHeaderBinding;
import com.ralrora.yay.ui.mainpage.activity.PackageCourtActivity;
import com.ralrora.yay.ui.mainpage.activity.PackageSkillDetailActivity;

import java.text.MessageFormat;
import java.util.List;

/**
 * 首页内容
 */

public class RecommendCourtAdapter extends BaseListAdapter<PackageCourtBean> {

    /**
     * Type ids returned by getItemViewType and switched on during both creation and binding.
     */
    public static final int ITEM_RECOMMEND_COURT_HEADER = 1000;
    public static final int ITEM_RECOMMEND_COURT_CONTENT = 1001;
    private BaseFragment baseFragment;
    private ItemRecommendCourtBinding mBinding;
    private ItemRecommendCourtHeaderBinding headerBinding;

    /**
     * 判断切换
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, matching the single header reported by getHeaderCount.
        if (position == 0){
            return ITEM_RECOMMEND_COURT_HEADER;
        } else {
            return ITEM_RECOMMEND_COURT_CONTENT;
        }
    }

    @Override
    public int getHeaderCount() {
        return 1;
    }

    public RecommendCourtAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        switch (viewType) {
            case  ITEM_RECOMMEND_COURT_HEADER:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_court_header, parent, false));
                break;

            case ITEM_RECOMMEND_COURT_CONTENT:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_court, parent, false));
                break;
            default:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_recommend_court, parent, false));
                break;
        }
        return baseViewHolder;
    }

    /**
     * 绑定对应的xml和数据
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case  ITEM_RECOMMEND_COURT_HEADER:
                headerBinding = (ItemRecommendCourtHeaderBinding) holder.binding;
                // Set on each header bind; opens the court list page with no extras.
                headerBinding.tvMoreCourtInfo.setOnClickListener(v -> {
                    baseFragment.readyGo(PackageCourtActivity.class);
                });
                break;
            case ITEM_RECOMMEND_COURT_CONTENT:
                mBinding = (ItemRecommendCourtBinding) holder.binding;
                PackageCourtBean packageCourtBean = getItem(position);
                // When there is exactly one court the divider line1 is hidden; when there are
                // more, every content row shows it.
                int dataCount = getDataCount();
                if (dataCount == 1){
                    mBinding.line1.setVisibility(View.GONE);
                } else {
                    mBinding.line1.setVisibility(View.VISIBLE);
                }
                if (packageCourtBean != null) {
                    // Sex 0 gets the male icon and background and 1 the female; any other value
                    // leaves the badge as it was.
                    int sex = packageCourtBean.getSex();
                    if (sex == 0) {
                        Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
                        // setCompoundDrawables draws nothing without bounds, so the bounds are
                        // taken from the drawable's own minimum size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mBinding.tvPackageCourtSexAge.setBackgroundResource(R.drawable.bg_order_list_male);
                        mBinding.tvPackageCourtSexAge.setCompoundDrawables(drawable, null, null, null);

                    } else if (sex == 1) {
                        Drawable drawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mBinding.tvPackageCourtSexAge.setBackgroundResource(R.drawable.bg_order_list_female);
                        mBinding.tvPackageCourtSexAge.setCompoundDrawables(drawable, null, null, null);

                    }

                    String grade = packageCourtBean.getLevel();
                    // An empty level, or one other than the three listed, gets the layout's default
                    // background.
                    mBinding.tvPackageCourtGrade.setBackgroundResource(R.drawable.bg_middle_grade);
                    // Only three exact strings change the background; "中级" sets the same drawable
                    // as the default.
                    if (!TextUtils.isEmpty(grade)) {
                        if (grade.equals("初级")) {
                            mBinding.tvPackageCourtGrade.setBackgroundResource(R.drawable.bg_junior_grade);
                        } else if (grade.equals("中级")) {
                            mBinding.tvPackageCourtGrade.setBackgroundResource(R.drawable.bg_middle_grade);
                        } else if (grade.equals("高级")) {
                            mBinding.tvPackageCourtGrade.setBackgroundResource(R.drawable.bg_senior_grade);
                        }
                    }

                    List<String> skillsList = packageCourtBean.getSkills();
                    // Joins the skills with " ,  " and drops null entries; for example [A, null,
                    // B] becomes "A ,  B".
                    String joinSkills = Joiner.on(" ,  ").skipNulls().join(skillsList);
                    mBinding.tvPackageCourtSkillType.setText(joinSkills);
                    mBinding.tvPackageCourtOrderCount.setText(MessageFormat.format("接单{0}次", packageCourtBean.getServeNum())); // 接单次数
                    mBinding.tvPackageCourtPrice.setText(String.valueOf(packageCourtBean.getPrice()));
                    // MessageFormat renders the unit as text, so a null unit shows as "null".
                    mBinding.tvPackageCourtPriceUnit.setText(MessageFormat.format("{0}", packageCourtBean.getUnit()));

                    // An isReserved value of 1 selects one price colour, and any other value
                    // selects the other.
                    if (packageCourtBean.getIsReserved() == 1) {
                        mBinding.tvPackageCourtPrice.setTextColor(ContextCompat.getColor(baseFragment.getActivity(), R.color.color_2a8));
                    } else {
                        mBinding.tvPackageCourtPrice.setTextColor(ContextCompat.getColor(baseFragment.getActivity(), R.color.color_e68));
                    }

                    // The bean is handed to the layout binding after the direct view changes.
                    mBinding.setCourt(packageCourtBean);

                    // The lambdas capture this row's bean, so after rebinding, a recycled view
                    // opens the court it now shows; the avatar and the whole row lead to the same
                    // page.
                    mBinding.ivPackageCourtAvatar.setOnClickListener(v -> {
                        goPackageSkillDetail(packageCourtBean);
                    });

                    mBinding.layoutPackageCourtRoot.setOnClickListener(v -> {
                        goPackageSkillDetail(packageCourtBean);
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 进入技能详情
     */
    private void goPackageSkillDetail(PackageCourtBean packageCourtBean) {
        // Opens PackageSkillDetailActivity with the court's skill id under "id" and the fixed
        // value "today" under "TYPE".
        Bundle bundle = new Bundle();
        bundle.putString("id", packageCourtBean.getSkillId()); // 技能Id
        bundle.putString("TYPE", "today");
        baseFragment.readyGo(PackageSkillDetailActivity.class, bundle);
    }
}
