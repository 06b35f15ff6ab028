/*
 * Opens the order screen by fetching the current contended-order state from the network and
 * choosing which fragment fills the order container. When the result carries order info, an empty
 * server list loads PushOrderFragment, while a non-empty one is stored through
 * ContendedImmortalDaoManager and loads ChooseImmortalOrderFragment. An error with ecode 1 loads
 * RandomOrderFragment and clears the stored list; any other error closes the activity and shows
 * the message. A loading dialog opens before the request and is closed in both the success and
 * error callbacks.
 */
package com.ralrora.yay.ui.mainpage.activity;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.ContendedResultBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.db.ContendedImmortalDaoManager;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetContendedImmortalListCase;
import com.ralrora.yay.ui.mainpage.fragment.ChooseImmortalOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.PushOrderFragment;
import com.ralrora.yay.ui.mainpage.fragment.RandomOrderFragment;

import java.util.List;

public class RandomOrderActivity extends BaseActivity {
    /**
     * Order info from the last successful response; it is passed to whichever fragment gets
     * loaded.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_make_order_page;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, R.color.white);
        // The request starts as soon as the views are set up, so the container stays empty until a
        // callback loads a fragment.
        getContendedOrderInfo();
    }

    @Override
    protected void reLoadData() {

    }

    public void getContendedOrderInfo() {
        // No parameters are set, so the request goes out with an empty parameter object.
        GetRequestParams params = new GetRequestParams();
        showLoadingDialog();
        new GetContendedImmortalListCase().execute(new BaseResponseObserver<ContendedResultBean>() {
            @Override
            public void onSuccess(ContendedResultBean value) {
                // A null response or a response without order info loads no fragment; only the
                // dialog is closed.
                if (value != null) {
                    orderDetailBean = value.getOrderInfo();
                    if (orderDetailBean != null) {
                        List<ContendedImmortalBean> contendedImmortalBeanList = value.getServerInfo();
                        if (CollectionsUtil.isEmpty(contendedImmortalBeanList)) {
                            loadRootFragment(R.id.layout_order_container, PushOrderFragment.newInstance(orderDetailBean));
                        } else {
                            // The server list is saved before ChooseImmortalOrderFragment is
                            // created, so the stored list is in place when that fragment starts.
                            ContendedImmortalDaoManager.insertContendedImmortals(contendedImmortalBeanList);
                            loadRootFragment(R.id.layout_order_container, ChooseImmortalOrderFragment.newInstance(orderDetailBean));
                        }
                    }
                }
                closeLoadDialog();
            }

            @Override
            public void onError(String code, int ecode, String msg) {
                closeLoadDialog();
                // Code 1 is the only error that keeps the screen open; it also wipes any stored
                // server list left from an earlier response.
                if (ecode == 1) {
                    loadRootFragment(R.id.layout_order_container, RandomOrderFragment.newInstance());
                    ContendedImmortalDaoManager.clearContendedImmortal();
                } else {
                    finish();
                    showToast(msg);
                }
            }

            @Override
            public void onComplete() {
            }
        }, params);
    }
}
