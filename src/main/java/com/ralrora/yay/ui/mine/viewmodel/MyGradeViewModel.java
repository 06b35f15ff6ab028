/*
 * Fetches the current user's grade information and feeds it to MyGradeAdapter. It drives the
 * page's LoadService through the loading, error and success states.
 */
package com.ralrora.yay.ui.mine.viewmodel;

import com.base.library.network.BaseResponseObserver;
import com.kingja.loadsir.core.LoadService;
import com.ralrora.yay.adapter.MyGradeAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.MyGradeBean;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetMyGradeInfoUseCase;

public class MyGradeViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    public MyGradeAdapter myGradeAdapter;

    public MyGradeViewModel(BaseFragment baseFragment, LoadService loadService) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        // Created in the constructor, so the adapter exists before any data arrives.
        myGradeAdapter = new MyGradeAdapter(baseFragment);
    }


    public void getMyGradeInfo() {
        GetRequestParams getRequestParams = new GetRequestParams();
        // The loading state is shown before the request starts; onError swaps it for the error
        // page and onSuccess for the content.
        loadService.showCallback(LoadingCallback.class);
        GetMyGradeInfoUseCase getMyGradeInfoUseCase = new GetMyGradeInfoUseCase();
        getMyGradeInfoUseCase.execute(new BaseResponseObserver<MyGradeBean>() {
            @Override
            public void onError(String message, int status, String error) {
                loadService.showCallback(ErrorCallback.class);
                baseFragment.showToast(error);
            }

            @Override
            public void onSuccess(MyGradeBean myGradeBean) {
                // A null bean still shows the content state, leaving the adapter with whatever it
                // held before. Otherwise the whole bean and its level list are handed to the
                // adapter separately.
                if (myGradeBean != null) {
                    myGradeAdapter.setMyGradeBean(myGradeBean);
                    myGradeAdapter.setList(myGradeBean.getLevels());
                }
                loadService.showSuccess();
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

}
