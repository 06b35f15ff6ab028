/*
 * Loads every skill category and flattens them into one list for a four-column grid. Each category
 * name becomes a full-width title row, followed by its skills at one cell each. The same dataList
 * backs both the adapter and the span lookup, so the grid sizes each position from the item at
 * that index.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import android.support.v7.widget.GridLayoutManager;

import com.base.library.network.BaseResponseObserver;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.RandomOrderSkillsAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.SkillBean;
import com.ralrora.yay.bean.SkillCategoryBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetAllSkillsUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 随机下单技能——视图模型
 */
@SuppressWarnings("all")
public class RandomOrderSkillsViewModel {

    private static final String TAG = "UnProvisionSkillsViewModel";

    private GetAllSkillsUseCase allSkillsUseCase;
    public GridLayoutManager mManager;
    public RandomOrderSkillsAdapter randomOrderSkillsAdapter;
    private BaseFragment baseFragment;
    private LoadService loadService;
    /**
     * Holds title rows and skills in display order; it is created empty once, and each successful
     * load appends to it.
     */
    private List<SkillBean> dataList;
    public RandomOrderSkillsViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        dataList  = new ArrayList<>();
        // init runs after dataList is created, because the span lookup set up there reads that
        // list.
        init();
    }

    /**
     * 初始化参数
     */
    private void init() {
        mManager = new GridLayoutManager(baseFragment.getActivity(), 4);
        // Example: a category with 6 skills takes one row for its title (span 4) and two rows for
        // its skills, the first with four cells and the second with two.
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 分类标题占满一行
                return dataList.get(position).isTitle() ? 4 : 1;
            }
        });
        randomOrderSkillsAdapter = new RandomOrderSkillsAdapter(baseFragment);
    }

    /**
     * 获取所有技能
     */
    public void getAllSkills() {
        // Nothing is requested when no user is stored locally, so the LoadService stays in its
        // current state.
        UserInfoBean userInfoBean = UserDaoManager.getUserInfo();
        if (userInfoBean != null) {
            allSkillsUseCase = new GetAllSkillsUseCase();
            GetRequestParams params = new GetRequestParams();
            allSkillsUseCase.execute(new BaseResponseObserver<List<SkillCategoryBean>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onSuccess(List<SkillCategoryBean> skillCategoryBeans) {
                    // A null or empty category list shows the empty page; a non-empty one shows
                    // content and then builds the rows.
                    if (skillCategoryBeans != null && skillCategoryBeans.size() > 0) {
                        loadService.showSuccess();
                        for (SkillCategoryBean skillCategoryBean : skillCategoryBeans) {
                            if (skillCategoryBean != null) {
                                // A marker bean flagged as a title carries only the category name.
                                SkillBean skillBean = new SkillBean();
                                skillBean.setTitle(true);
                                skillBean.setName(skillCategoryBean.getName());
                                // The title is inserted at index 0 of the category's own sub list,
                                // which changes that list. For category A with 3 skills and B with
                                // 2, dataList becomes titleA, a1, a2, a3, titleB, b1, b2.
                                skillCategoryBean.getSub().add(0, skillBean);
                                dataList.addAll(skillCategoryBean.getSub());
                            }
                        }
                        randomOrderSkillsAdapter.setList(dataList);
                    } else {
                        PostUtil.postCallbackDelayed(loadService, EmptyCallback.class);
                    }
                }

                @Override
                public void onError(String code, int status, String errorMsg) {
                    PostUtil.postCallbackDelayed(loadService, ErrorCallback.class);
                    baseFragment.showToast(errorMsg);
                }
            }, params);
        }
    }


}
