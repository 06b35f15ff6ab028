/*
 * Loads the user's provisioned skills into ProvisionSkillsAdapter and switches the LoadSir
 * LoadService between its success, empty and error pages. The constructor creates the adapter and
 * an empty backing list before any request, so provisionSkillsAdapter can be bound right after
 * construction and filled later by getProvisionSkills. A non-empty response replaces both the list
 * field and the adapter's contents; an empty one leaves the previous list in place.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.ProvisionSkillsAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetProvisionSkillsUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.ArrayList;
import java.util.List;

public class ProvisionSkillViewModel {

    public ProvisionSkillViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.loadService = loadService;
        this.baseFragment = baseFragment;
        init();
    }

    public ProvisionSkillsAdapter provisionSkillsAdapter;
    private BaseFragment baseFragment;
    private LoadService loadService;
    private GetProvisionSkillsUseCase getProvisionSkillsUseCase;
    private List<ProvisioningSkillBean> provisioningSkillBeans;

    private void init() {
        // The adapter is built around the fragment here, so it exists before the first request and
        // outlives every later response.
        provisionSkillsAdapter = new ProvisionSkillsAdapter(baseFragment);
        provisioningSkillBeans = new ArrayList<>();
    }

    public void getProvisionSkills(String userId) {
        getProvisionSkillsUseCase = new GetProvisionSkillsUseCase();
        GetRequestParams getRequestParams = new GetRequestParams();
        // A new use case is created on each call, and the request carries no parameters.
        getProvisionSkillsUseCase.execute(new BaseResponseObserver<List<ProvisioningSkillBean>>() {
            @Override
            public void onSuccess(List<ProvisioningSkillBean> value) {
                // A non-empty list shows the success page before it is handed to the adapter; an
                // empty result posts EmptyCallback through PostUtil with a delay rather than
                // switching at once.
                if (!CollectionsUtil.isEmpty(value)) {
                    loadService.showSuccess();
                    // The field now points at the response list itself, so the adapter and this
                    // field share one list.
                    provisioningSkillBeans = value;
                    provisionSkillsAdapter.setList(provisioningSkillBeans);
                } else {
                    PostUtil.postCallbackDelayed(loadService, EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // An error also goes through the delayed post, and the toast carries the server's
                // message.
                PostUtil.postCallbackDelayed(loadService, ErrorCallback.class);
                baseFragment.showToast(errorMsg);
            }

            @Override
            public void onComplete() {}
        }, getRequestParams);
    }

}
