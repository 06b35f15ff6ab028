/*
 * Shows one bidder for an order together with the price the order would have at that bidder's
 * rate, and on confirmation asks the backend to make that bidder the server. newInstance stores
 * both beans in the arguments and initData reads them back. initView binds them with a repriced
 * copy of the order, and the presenter routes the two buttons. On success the stored bidders are
 * cleared and the parent fragment's payment screen is built from the order the backend returns.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.os.Bundle;
import android.view.View;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.GsonUtil;
import com.base.library.utils.StringUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseDialogFragment;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.ContendedImmortalBean;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.DialogImmortalOrderBinding;
import com.ralrora.yay.db.ContendedImmortalDaoManager;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.SelectServerUseCase;
import com.ralrora.yay.ui.mainpage.fragment.PayOrderFragment;

/**
 * One bidder for a random order, with what the order costs if the user takes this one. "选他"
 * makes the bidder the order's server (POST /order/selectServer.json) and opens the payment in
 * place of the bidder list; "换一个" closes the dialog.
 */
public class ImmortalOrderDialogFragment extends BaseDialogFragment {
    private static final String CONTEND_BEAN = "contend_bean";
    private DialogImmortalOrderBinding binding;
    private ContendedImmortalBean contendedImmortalBean;
    private OrderDetailBean orderDetailBean;

    public static ImmortalOrderDialogFragment newInstance(ContendedImmortalBean contendedImmortalBean, OrderDetailBean orderDetailBean) {
        Bundle args = new Bundle();
        args.putParcelable(CONTEND_BEAN, contendedImmortalBean);
        // The order is stored under the literal "param_object", which initData reads back, so the
        // two strings must stay equal.
        args.putParcelable("param_object", orderDetailBean);
        ImmortalOrderDialogFragment fragment = new ImmortalOrderDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_immortal_order;
    }

    @Override
    protected void initData() {
        binding = (DialogImmortalOrderBinding) mBinding;
        contendedImmortalBean = getArguments().getParcelable(CONTEND_BEAN);
        orderDetailBean = getArguments().getParcelable("param_object");
    }

    @Override
    protected void initView() {
        binding.setPresenter(new ImmortalOrderDialogPresenter());
        binding.setContendBean(contendedImmortalBean);
        // Only the repriced copy is bound, so orderDetailBean itself keeps the fee it came with.
        binding.setOrderBean(priced(orderDetailBean, contendedImmortalBean));
        binding.tvImmortalIsShare.setVisibility(orderDetailBean.getIsShare() == 1 ? View.VISIBLE : View.GONE);
        // The free badge needs a non-zero step that the order reaches. With feeBasalNum 3, an
        // order of 2 hides it and an order of 3 shows it, and a step of 0 always hides it, the
        // same case in which priced() frees nothing.
        binding.tvImmortalOrderFree.setVisibility(contendedImmortalBean.getFeeBasalNum() != 0
                && orderDetailBean.getNum() >= contendedImmortalBean.getFeeBasalNum() ? View.VISIBLE : View.GONE);
    }

    /**
     * A copy of the order priced at the bidder's rate, as the backend prices it on selection: one
     * unit in every feeBasalNum is free, and a shared order costs 80%.
     */
    private static OrderDetailBean priced(OrderDetailBean order, ContendedImmortalBean bidder) {
        // A copy made by a round trip through JSON, so setPayFee below leaves the caller's order
        // unchanged.
        OrderDetailBean copy = GsonUtil.fromJson(GsonUtil.toJson(order), OrderDetailBean.class);
        int num = order.getNum();
        // Whole free units by integer division: num 7 with feeBasalNum 3 gives 2 free and 5
        // charged. A step of 0 is tested first so nothing is divided by zero.
        int free = bidder.getFeeBasalNum() == 0 ? 0 : num / bidder.getFeeBasalNum();
        // getPrice() is text parsed as a float, and text that is not a number throws here. At
        // "20.00", 5 charged units cost 100.0, and a shared order then costs 80.0.
        float fee = Float.parseFloat(bidder.getPrice()) * (num - free);
        if (order.getIsShare() == 1) {
            fee = fee * 8 / 10;
        }
        copy.setPayFee(StringUtil.format2F(fee));
        return copy;
    }

    private void selectServer() {
        UserInfoBean user = UserDaoManager.getUserInfo();
        // With no stored user, nothing is sent and the dialog stays open without a message.
        if (user == null) {
            return;
        }
        PostRequestParams params = new PostRequestParams();
        params.put("member_id", user.getUserId());
        params.put("order_id", orderDetailBean.getOrderId());
        params.put("server_id", contendedImmortalBean.getServerId());
        showLoadingDialog();
        new SelectServerUseCase().execute(new BaseResponseObserver<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean value) {
                closeLoadDialog();
                ContendedImmortalDaoManager.clearContendedImmortal();
                // The host is read before dismiss and must be a BaseFragment, since it is cast to
                // one. startWithPop then puts the payment screen for the returned order in its
                // place.
                BaseFragment host = (BaseFragment) getParentFragment();
                dismiss();
                host.startWithPop(PayOrderFragment.newInstance(value));
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                closeLoadDialog();
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        }, params);
    }

    public class ImmortalOrderDialogPresenter implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Clicks from any other view bound to this presenter do nothing.
            switch (v.getId()) {
                case R.id.layout_dialog_immortal_order_cut:
                    dismiss();
                    break;
                case R.id.tv_choose_immortal_order:
                    selectServer();
                    break;
            }
        }
    }
}
