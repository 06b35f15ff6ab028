/*
 * Lays out a skill detail page as one list: an info row, a user row, an optional offers row, a
 * rating header, then comment rows and a single footer. Callers hand over the beans, the offer
 * list and the score through setters, which only store them, and the rows read them when bound.
 * getHeaderCount and getItemViewType both branch on whether the offer list is empty, so the two
 * must stay in step. The head and user holders are kept after binding so setIsFocus, onPause and
 * onDestroy can reach them. The offers row hosts its own nested list through
 * NormalSkillDetailOtherViewModel.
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
import com.ralrora.yay.bean.NormalOrderDetailBasicInfoBean;
import com.ralrora.yay.bean.NormalOrderDetailUserInfoBean;
import com.ralrora.yay.bean.NormalSkillCourtBean;
import com.ralrora.yay.bean.SkillDetailCommentBean;
import com.ralrora.yay.databinding.ItemNormalSkillDetailEvaluateBinding;
import com.ralrora.yay.databinding.ItemNormalSkillDetailEvaluateHeaderBinding;
import com.ralrora.yay.databinding.LayoutNormalSkillDetailPackageCourtBinding;
import com.ralrora.yay.holder.NormalSkillDetailHeadViewHolder;
import com.ralrora.yay.holder.NormalSkillDetailUserViewHolder;
import com.ralrora.yay.ui.mainpage.viewmodel.NormalSkillDetailOtherViewModel;

import java.util.ArrayList;
import java.util.List;

public class NormalSkillDetailAdapter extends BaseListAdapter<SkillDetailCommentBean> {

    private BaseFragment baseFragment;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each value must stay distinct.
     */
    public static final int item_header = 1000;
    public static final int item_header_user_info = 1001;
    public static final int item_other_section_body = 1002;
    public static final int item_section_header = 1003;
    public static final int item_section_body = 1004;
    public static final int item_footer = 1005;

    private NormalOrderDetailUserInfoBean normalOrderDetailUserInfoBean;
    private NormalOrderDetailBasicInfoBean normalOrderDetailBasicInfoBean;
    /**
     * Starts as an empty list so the header count and the view types can be computed before
     * setCourtDetailOtherBeanList is called.
     */
    private List<NormalSkillCourtBean> courtDetailOtherBeanList;
    /**
     * Shown through String.valueOf, so 4.5f displays as "4.5" and 5f as "5.0".
     */
    private float skillScore;


    private NormalSkillDetailOtherViewModel courtDetailOtherViewModel;
    /**
     * Both holders are null until rows 0 and 1 have been bound; each later bind of that row
     * replaces the stored holder.
     */
    private NormalSkillDetailHeadViewHolder normalSkillDetailHeadViewHolder;
    private NormalSkillDetailUserViewHolder normalSkillDetailUserViewHolder;

    public NormalSkillDetailAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        this.courtDetailOtherBeanList=new ArrayList<>();
    }

    /**
     * Writes the follow state into the user holder's bean; it does nothing until the user row has
     * been bound and its holder captured.
     */
    public void setIsFocus(int isFocus){
        if(normalSkillDetailUserViewHolder!=null){
            normalSkillDetailUserViewHolder.bean.setIsAtt(isFocus);
        }
    }
    public void setNormalOrderDetailBasicInfoBean(NormalOrderDetailBasicInfoBean normalOrderDetailBasicInfoBean) {
        this.normalOrderDetailBasicInfoBean = normalOrderDetailBasicInfoBean;
    }

    public void setSkillDetailUserInfo(NormalOrderDetailUserInfoBean normalOrderDetailUserInfoBean) {
        this.normalOrderDetailUserInfoBean = normalOrderDetailUserInfoBean;
    }

    public void setCourtDetailOtherBeanList(List<NormalSkillCourtBean> courtDetailOtherBeanList) {
        this.courtDetailOtherBeanList = courtDetailOtherBeanList;
    }

    public void setSkillScore(float skillScore) {
        this.skillScore = skillScore;
    }

    @Override
    public int getHeaderCount() {
        // Info, user and rating header make 3 rows, and a non-empty offer list adds the offers row
        // for 4.
        return CollectionsUtil.isEmpty(courtDetailOtherBeanList) ? 3 : 4;
    }

    @Override
    public int getFooterCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With offers present, position 0 is info, 1 is user, 2 is offers, 3 is the rating header
        // and 4 is the first comment. With no offers, position 2 is the rating header. The rows
        // after the header are comments, and the last row is the footer.
        if (position == 0) {
            return item_header;
        } else if (position == 1) {
            return item_header_user_info;
        } else if (position==2){
            if (!CollectionsUtil.isEmpty(courtDetailOtherBeanList)) {
                return item_other_section_body;
            } else {
                return item_section_header;
            }
        } else if (position==3 && !CollectionsUtil.isEmpty(courtDetailOtherBeanList)){
            return item_section_header;
        } else if(position!=getItemCount()-1){
            return item_section_body;
        }
        return item_footer;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder;

        // An unknown view type falls to default and inflates the comment layout, so it renders as
        // a comment row.
        switch (viewType) {
            case item_header:
                baseViewHolder = new NormalSkillDetailHeadViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_normal_skill_detail_info, parent, false));
                break;
            case item_header_user_info:
                baseViewHolder = new NormalSkillDetailUserViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_normal_skill_detail_user, parent, false));
                break;
            case item_other_section_body:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.layout_normal_skill_detail_package_court, parent, false));
                break;
            case item_section_header:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_normal_skill_detail_evaluate_header, parent, false));
                break;
            case item_section_body:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_normal_skill_detail_evaluate, parent, false));
                break;
            case item_footer:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_package_skill_detail_footer, parent, false));
                break;
            default:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_normal_skill_detail_evaluate, parent, false));
                break;

        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Switches on the holder's view type rather than the position, so the branches stay tied
        // to the layout each holder was created with.
        int itemType=holder.getItemViewType();
        switch(itemType) {

            case item_header:
                // Keeps the latest head holder so onPause and onDestroy can forward to it.
                normalSkillDetailHeadViewHolder=(NormalSkillDetailHeadViewHolder) holder;
                ((NormalSkillDetailHeadViewHolder) holder).bindData(normalOrderDetailBasicInfoBean,baseFragment);
                break;
            case item_header_user_info:
                normalSkillDetailUserViewHolder=(NormalSkillDetailUserViewHolder) holder;
                ((NormalSkillDetailUserViewHolder) holder).bindData(baseFragment,normalOrderDetailUserInfoBean);
                break;
            case item_other_section_body:
                LayoutNormalSkillDetailPackageCourtBinding otherCourtBinding=(LayoutNormalSkillDetailPackageCourtBinding) holder.binding;
                // Each bind of the offers row makes a new layout manager and view model; turning
                // off nested scrolling leaves the outer list to do all the scrolling.
                otherCourtBinding.rvNormalSkillDetailPackageCourt.setLayoutManager(new LinearLayoutManager(baseFragment.getContext()));
                courtDetailOtherViewModel=new NormalSkillDetailOtherViewModel(baseFragment,courtDetailOtherBeanList);
                courtDetailOtherViewModel.setData(courtDetailOtherBeanList);
                otherCourtBinding.rvNormalSkillDetailPackageCourt.setNestedScrollingEnabled(false);
                otherCourtBinding.rvNormalSkillDetailPackageCourt.setAdapter(courtDetailOtherViewModel.normalSkillDetailOtherAdapter);

                break;
            case item_section_header:
                ItemNormalSkillDetailEvaluateHeaderBinding evaluateHeaderBinding=(ItemNormalSkillDetailEvaluateHeaderBinding) holder.binding;
                // Shows the score last given to setSkillScore; it is 0 if that setter was never
                // called.
                evaluateHeaderBinding.tvNormalSkillDetailEvaluateMark.setText(String.valueOf(skillScore));

                break;
            case item_section_body:
                ItemNormalSkillDetailEvaluateBinding detailEvaluateBinding=(ItemNormalSkillDetailEvaluateBinding) holder.binding;
                SkillDetailCommentBean skillDetailCommentBean=getItem(position);
                // When getItem returns null the row is not rebound and keeps whatever an earlier
                // bind set.
                if(skillDetailCommentBean!=null) {
                    detailEvaluateBinding.setVariable(70, skillDetailCommentBean);
                    // The star bar is set by hand from the comment's score, in addition to the
                    // data binding.
                    detailEvaluateBinding.rbIvNormalSkillStar.setStar(skillDetailCommentBean.getScore());
                    detailEvaluateBinding.executePendingBindings();
                }
                break;
            case item_footer:
                break;
            default:
                break;
        }

    }

    /**
     * Forwards only to the head holder; the user and other rows get no pause or destroy call from
     * here.
     */
    public void onPause(){
        if (normalSkillDetailHeadViewHolder!=null){
            normalSkillDetailHeadViewHolder.onPause();
        }

    }

    public void onDestroy(){
        if (normalSkillDetailHeadViewHolder!=null){
            normalSkillDetailHeadViewHolder.onDestroy();
        }


    }
}
