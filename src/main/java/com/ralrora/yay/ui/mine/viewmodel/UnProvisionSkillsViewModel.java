/*
 * Loads the skill categories not yet provisioned and flattens them into one list for a four-column
 * grid. The constructor builds the grid layout manager and the adapter. getAllSkills then requests
 * the categories, turns each one into a title row followed by its skills, and hands the list to
 * the adapter. The span lookup reads the same dataList that the request fills, so title rows span
 * the full width while each skill takes one column. Empty results and errors switch the load
 * service to its empty or error page.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import android.support.v7.widget.GridLayoutManager;

import com.base.library.network.BaseResponseObserver;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.UnProvisionSkillsAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.SkillBean;
import com.ralrora.yay.bean.SkillCategoryBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetUnProvisionSkillsUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.ArrayList;
import java.util.List;

public class UnProvisionSkillsViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    private GetUnProvisionSkillsUseCase getUnProvisionSkillsUseCase;
    private static final String TAG = UnProvisionSkillsViewModel.class.getSimpleName();
    /**
     * Flattened rows in display order. Positions here must match the adapter's positions, because
     * the span lookup indexes into this list.
     */
    private List<SkillBean> dataList;
    public UnProvisionSkillsAdapter unProvisionSkillsAdapter;
    public GridLayoutManager mManager;

    public UnProvisionSkillsViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        dataList = new ArrayList<>();
        init();
    }

    private void init() {
        // Four columns per row, which must match the span returned for title rows below.
        mManager = new GridLayoutManager(baseFragment.getActivity(), 4);
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A title row takes all 4 spans, so it sits alone on its row. For example, a
                // category with 5 skills gives a full-width title, then a row of 4 skills and a
                // row with 1.
                return dataList.get(position).isTitle() ? 4 : 1;
            }
        });
        unProvisionSkillsAdapter = new UnProvisionSkillsAdapter(baseFragment);
    }

    /**
     * Each call refills dataList, adding each category as a title row followed by its skills.
     */
    public void getAllSkills() {
        getUnProvisionSkillsUseCase = new GetUnProvisionSkillsUseCase();
        GetRequestParams getRequestParams = new GetRequestParams();
        getUnProvisionSkillsUseCase.execute(new BaseResponseObserver<List<SkillCategoryBean>>() {
            @Override
            public void onSuccess(List<SkillCategoryBean> skillCategoryBeans) {
                if (skillCategoryBeans != null && skillCategoryBeans.size() > 0) {
                    loadService.showSuccess();
                    // The list is cleared only once data has arrived, so an empty or failed
                    // refresh leaves the previous rows in place.
                    dataList.clear();
                    for (SkillCategoryBean skill : skillCategoryBeans) {
                        if (skill != null) {
                            SkillBean titleBean = new SkillBean();
                            titleBean.setTitle(true);
                            titleBean.setName(skill.getName());
                            // The title row is inserted at index 0 of the category's own sub list,
                            // so that list itself is changed before its items are added to
                            // dataList.
                            skill.getSub().add(0,titleBean);
                            dataList.addAll(skill.getSub());
                        }
                    }
                    unProvisionSkillsAdapter.setList(dataList);
                } else {
                    // Null and empty responses both end here and show the empty page.
                    PostUtil.postCallbackDelayed(loadService, EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                PostUtil.postCallbackDelayed(loadService, ErrorCallback.class);
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }
}
