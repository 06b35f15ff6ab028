/*
 * Runs the nested offers list inside the skill detail page. Position 0 is a header row with
 * nothing bound; every later position shows one NormalSkillCourtBean with its serve count, price
 * and unit, product name and joined skill names. Tapping a row or its cover opens
 * PackageSkillDetailActivity for that offer's skill id.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.utils.CollectionsUtil;
import com.google.common.base.Joiner;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.NormalSkillCourtBean;
import com.ralrora.yay.databinding.ItemNormalSkillDetailOtherInfoBinding;
import com.ralrora.yay.ui.mainpage.activity.PackageSkillDetailActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class NormalSkillDetailOtherAdapter extends BaseListAdapter<NormalSkillCourtBean>{

    private BaseFragment baseFragment;
    private List<NormalSkillCourtBean> courtDetailOtherBeanList;

    public final static int item_header = 1000;
    public static final int item_body = 1004;

    public NormalSkillDetailOtherAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        this.courtDetailOtherBeanList = new ArrayList<>();
    }

    @Override
    public int getHeaderCount() {
        // One fixed header and no footer, matching getItemViewType, which treats only position 0
        // as the header.
        return 1;
    }

    @Override
    public int getFooterCount() {

        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return item_header;
        } else
            return item_body;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder baseViewHolder;

        switch (viewType) {
            case item_header:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_normal_skill_detail_other_header, parent, false));

                break;
            case item_body:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_normal_skill_detail_other_info, parent, false));

                break;
            default:
                baseViewHolder = new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_normal_skill_detail_other_info, parent, false));

                break;

        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int itemType = holder.getItemViewType();
        switch (itemType) {
            case item_header:

                // The header layout is shown as inflated; no data is bound to it.
                break;
            case item_body:
                ItemNormalSkillDetailOtherInfoBinding otherInfoBinding = (ItemNormalSkillDetailOtherInfoBinding) holder.binding;
                NormalSkillCourtBean courtBean = getItem(position);
                // The bean is set on the binding before the null check, so a null entry still
                // clears the bound fields while the hand-set texts below keep their old values.
                otherInfoBinding.setNormalBean(courtBean);
                if (courtBean != null) {
                    // MessageFormat formats numeric arguments with the locale's number format, so
                    // if the serve count is numeric, 1234 shows as "1,234" in locales that group
                    // thousands.
                    otherInfoBinding.tvCourtDetailServeCount.setText(MessageFormat.format("接单{0}次",courtBean.getServeNum()));
                    otherInfoBinding.tvNormalSkillDetailPrice.setText(MessageFormat.format("{0} Y币/{1}",courtBean.getPrice(),courtBean.getUnit()));
                    otherInfoBinding.tvNormalSkillDetailName.setText(MessageFormat.format("{0}包场",courtBean.getProductName()));

                    List<String> skillList = courtBean.getSkills();
                    if(!CollectionsUtil.isEmpty(skillList)) {

                        // skipNulls drops null entries, so ["a", null, "b"] becomes "a ,  b"; a
                        // list holding only nulls shows an empty but visible text.
                        String skills = Joiner.on(" ,  ").skipNulls().join(skillList);
                        otherInfoBinding.tvNormalSkillDetailSkills.setVisibility(View.VISIBLE);
                        otherInfoBinding.tvNormalSkillDetailSkills.setText(skills);
                    }else {
                        otherInfoBinding.tvNormalSkillDetailSkills.setVisibility(View.GONE);
                    }


                    // The row root and the cover image both capture this bind's courtBean and open
                    // the same detail screen.
                    otherInfoBinding.getRoot().setOnClickListener(view -> {
                        goPackageCourtDetail(courtBean);
                    });
                    otherInfoBinding.ivNormalSkillDetailOtherCover.setOnClickListener(view -> {
                        goPackageCourtDetail(courtBean);
                    });
                }


                break;
            default:
                break;
        }
    }

    /**
     * Uses the keys "id" and "TYPE" (set to "today"), which differ from the "textkey" key used to
     * open the normal skill detail screen.
     */
    private void goPackageCourtDetail(NormalSkillCourtBean courtBean) {
        Bundle bundle=new Bundle();
        bundle.putString("id",courtBean.getSkillId());
        bundle.putString("TYPE","today");
        baseFragment.readyGo(PackageSkillDetailActivity.class,bundle);
    }

}
