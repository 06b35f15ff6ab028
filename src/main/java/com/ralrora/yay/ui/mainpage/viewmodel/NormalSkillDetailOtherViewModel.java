/*
 * Holds the adapter for the other competitors on the same court and fills it with court records.
 * The constructor only keeps the list it is given; nothing reaches the adapter until setData is
 * called.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import com.ralrora.yay.adapter.NormalSkillDetailOtherAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.NormalSkillCourtBean;

import java.util.List;

/**
 * 功能: 同场竞技的其他人数据处理
 */
public class NormalSkillDetailOtherViewModel {
    public NormalSkillDetailOtherAdapter normalSkillDetailOtherAdapter;
    private BaseFragment baseFragment;
    private List<NormalSkillCourtBean> courtDetailOtherBeanList;

    public NormalSkillDetailOtherViewModel(BaseFragment baseFragment, List<NormalSkillCourtBean> courtDetailOtherBeanList) {
        this.baseFragment = baseFragment;
        normalSkillDetailOtherAdapter = new NormalSkillDetailOtherAdapter(baseFragment);
        this.courtDetailOtherBeanList = courtDetailOtherBeanList;
    }


    /**
     * Replaces the adapter's contents with the given list; the stored list field is left
     * unchanged.
     */
    public void setData(List<NormalSkillCourtBean> courtDetailOtherBeanList) {
        normalSkillDetailOtherAdapter.setList(courtDetailOtherBeanList);
    }

}
