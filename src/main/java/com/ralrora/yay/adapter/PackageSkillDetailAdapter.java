/*
 * Builds a skill package detail page as a single list: a fixed run of header rows, then one
 * comment row per adapter item, then one footer. The header rows are filled from values passed to
 * the setters, namely basic package info, seller info, other courts and the score. Those values
 * are read at bind time, so they must be set before the rows are bound or rebound. getHeaderCount
 * and getItemViewType both depend on whether the other-courts list is empty. That decides whether
 * that row appears, and it moves the comment section header between positions 3 and 4. The head
 * view holder is kept in a field so onPause and onDestroy can pass lifecycle calls to it.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.NormalSkillCourtBean;
import com.ralrora.yay.bean.PackageDetailBasicInfoBean;
import com.ralrora.yay.bean.SkillDetailCommentBean;
import com.ralrora.yay.databinding.ItemNormalSkillDetailEvaluateHeaderBinding;
import com.ralrora.yay.databinding.ItemPackageSkillDetailEvaluateBinding;
import com.ralrora.yay.databinding.LayoutNormalSkillDetailPackageCourtBinding;
import com.ralrora.yay.databinding.LayoutPackageSkillTomorrowBinding;
import com.ralrora.yay.holder.NormalSkillDetailUserViewHolder;
import com.ralrora.yay.holder.PackageCourtDetailHeadViewHolder;
import com.ralrora.yay.ui.mainpage.viewmodel.NormalSkillDetailOtherViewModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PackageSkillDetailAdapter extends BaseListAdapter<SkillDetailCommentBean> {

    /**
     * View type ids, compared only within this adapter; they need only be distinct.
     */
    public static final int item_header = 1000;
    public static final int item_user_info = 1001;
    public static final int item_tomorrow_package = 1002;
    public static final int item_section_header = 1003;
    public static final int item_other_court_body = 1004;
    public static final int item_section_body = 1006;
    public static final int item_footer = 1007;


    /**
     * Hold the last bound holder of each kind; the head holder is the one onPause and onDestroy
     * reach.
     */
    private NormalSkillDetailUserViewHolder normalSkillDetailUserViewHolder;
    private PackageCourtDetailHeadViewHolder packageCourtDetailHeadViewHolder;
    private BaseFragment baseFragment;
    private NormalOrderDetailUserInfoBean normalOrderDetailUserInfoBean;
    /**
     * Initialised to an empty list in the constructor, so the page starts with four header rows.
     */
    private List<NormalSkillCourtBean> courtDetailOtherBeanList;
    private NormalSkillDetailOtherViewModel courtDetailOtherViewModel;
    private PackageDetailBasicInfoBean packageDetailBasicInfoBean;
    /**
     * Shown as the section header's mark; it stays 0.0 until setSkillScore is called.
     */
    private float skillScore;

    public PackageSkillDetailAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        courtDetailOtherBeanList = new ArrayList<>();
    }

    public void setPackageDetailBasicInfoBean(PackageDetailBasicInfoBean packageDetailBasicInfoBean) {
        this.packageDetailBasicInfoBean = packageDetailBasicInfoBean;
    }

    public void setSkillDetailUserInfo(NormalOrderDetailUserInfoBean skillDetailUserInfo) {
        this.normalOrderDetailUserInfoBean = skillDetailUserInfo;
    }

    public void setCourtDetailOtherBeanList(List<NormalSkillCourtBean> courtDetailOtherBeanList) {
        this.courtDetailOtherBeanList = courtDetailOtherBeanList;
    }

    public void setSkillScore(float skillScore) {
        this.skillScore = skillScore;
    }

    @Override
    public int getHeaderCount() {

        // The four fixed headers are the head, user info, tomorrow and section header rows; a
        // non-empty other-courts list adds its own row, making five.
        if (CollectionsUtil.isEmpty(courtDetailOtherBeanList)) {
            return 4;
        } else {
            return 5;
        }
    }

    @Override
    public int getFooterCount() {
        return 1;
    }

    /**
     * With other courts, 0 is the header, 1 user info, 2 tomorrow, 3 other courts and 4 the section
     * header. Without them, 3 is the section header. The comments follow, and the last position is
     * the footer.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return item_header;
        }
        if (position == 1) {
            return item_user_info;
        }

        //明日套餐
        if (position == 2) {
            return item_tomorrow_package;
        }


        // Position 3 is the other-courts row when there are other courts, and otherwise the
        // comment section header.
        if (position == 3) {
            // 有其它的卖的课
            if (!CollectionsUtil.isEmpty(courtDetailOtherBeanList)) {
                return item_other_court_body;
            }
            //  就显示头部标题评论
            return item_section_header;
        }

        //有其它的卖的课  评论标题 栏
        if (position == 4 && !CollectionsUtil.isEmpty(courtDetailOtherBeanList)) {
            return item_section_header;
        }
        //评论内容
        if (position != getItemCount() - 1) {
            return item_section_body;
        }
        return item_footer;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = null;
        switch (viewType) {
            //头
            case item_header:
                // Created as the head holder subclass so onBindViewHolder can cast it and call
                // bindData.
                holder = new PackageCourtDetailHeadViewHolder(DataBindingUtil.inflate(
                        getLayoutInflater(parent), R.layout.layout_package_skill_detail_info, parent, false));


                break;
            //个人信息
            case item_user_info:
                holder = new NormalSkillDetailUserViewHolder(DataBindingUtil.inflate(
                        getLayoutInflater(parent), R.layout.layout_normal_skill_detail_user, parent, false));
                break;
            //明日套餐
            case item_tomorrow_package:
                holder = new BaseViewHolder(DataBindingUtil.inflate(
                        getLayoutInflater(parent), R.layout.layout_package_skill_tomorrow, parent, false));
                break;
            case item_section_header:
                holder = new BaseViewHolder(DataBindingUtil.inflate(
                        getLayoutInflater(parent), R.layout.item_normal_skill_detail_evaluate_header, parent, false));
                break;
            case item_other_court_body:
                holder = new BaseViewHolder(DataBindingUtil.inflate(
                        getLayoutInflater(parent), R.layout.layout_normal_skill_detail_package_court, parent, false));
                break;
            case item_section_body:
                holder = new BaseViewHolder(DataBindingUtil.inflate(
                        getLayoutInflater(parent), R.layout.item_package_skill_detail_evaluate, parent, false));
                break;
            case item_footer:
                holder = new BaseViewHolder(DataBindingUtil.inflate(
                        getLayoutInflater(parent), R.layout.item_package_skill_detail_footer, parent, false));
                break;

            default:
                holder = new BaseViewHolder(DataBindingUtil.inflate(
                        getLayoutInflater(parent), R.layout.item_package_skill_detail_evaluate, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            //头
            case item_header:
                packageCourtDetailHeadViewHolder = (PackageCourtDetailHeadViewHolder) holder;
                // The fragment is passed along with the basic info, so the head holder can use the
                // page's Context.
                packageCourtDetailHeadViewHolder.bindData(packageDetailBasicInfoBean, baseFragment);
                break;
            //个人信息
            case item_user_info:
                normalSkillDetailUserViewHolder = (NormalSkillDetailUserViewHolder) holder;
                normalSkillDetailUserViewHolder.bindData(baseFragment, normalOrderDetailUserInfoBean);

                break;
            //明日套餐
            case item_tomorrow_package:
                LayoutPackageSkillTomorrowBinding binding = (LayoutPackageSkillTomorrowBinding) holder.binding;
                // Without basic info, the tomorrow text keeps the layout's own default.
                if (packageDetailBasicInfoBean != null) {
                    binding.tvPackageCourtDetailTomorrow.setText(MessageFormat.format("明日{0}", packageDetailBasicInfoBean.getProductName()));
                }
                break;
            case item_section_header:
                ItemNormalSkillDetailEvaluateHeaderBinding normalSkillDetailEvaluateHeaderBinding = (ItemNormalSkillDetailEvaluateHeaderBinding) holder.binding;
                // String.valueOf on a float always prints a decimal, so 5 shows as "5.0" and 4.5
                // as "4.5".
                normalSkillDetailEvaluateHeaderBinding.tvNormalSkillDetailEvaluateMark.setText(String.valueOf(skillScore));
                break;
            case item_other_court_body:
                LayoutNormalSkillDetailPackageCourtBinding packageCourtBinding = (LayoutNormalSkillDetailPackageCourtBinding) holder.binding;
                // Every bind of this row builds a new layout manager, view model and nested
                // adapter from the current list. A list passed to setCourtDetailOtherBeanList
                // therefore shows once the row is rebound.
                packageCourtBinding.rvNormalSkillDetailPackageCourt.setLayoutManager(new LinearLayoutManager(baseFragment.getContext()));
                courtDetailOtherViewModel = new NormalSkillDetailOtherViewModel(baseFragment, courtDetailOtherBeanList);
                courtDetailOtherViewModel.setData(courtDetailOtherBeanList);
                packageCourtBinding.rvNormalSkillDetailPackageCourt.setAdapter(courtDetailOtherViewModel.normalSkillDetailOtherAdapter);
                break;
            case item_section_body:
                ItemPackageSkillDetailEvaluateBinding detailEvaluateBinding = (ItemPackageSkillDetailEvaluateBinding) holder.binding;
                SkillDetailCommentBean skillDetailCommentBean = getItem(position);
                // A null comment leaves the row unbound.
                if (skillDetailCommentBean != null) {
                    detailEvaluateBinding.setSkillComment(skillDetailCommentBean);
                    detailEvaluateBinding.rbIvPackageSkillDetailStar.setStar(skillDetailCommentBean.getScore());
                    // Applies the bound values at once instead of on the next frame, so the row is
                    // measured with its content.
                    detailEvaluateBinding.executePendingBindings();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Does nothing if the head row has never been bound.
     */
    public void onPause() {
        if (null != packageCourtDetailHeadViewHolder) {
            packageCourtDetailHeadViewHolder.onPause();
        }
    }

    /**
     * Like onPause, it reaches only the last bound head holder and is skipped if there is none.
     */
    public void onDestroy() {
        if (null != packageCourtDetailHeadViewHolder) {
            packageCourtDetailHeadViewHolder.onDestroy();
        }
    }

}
