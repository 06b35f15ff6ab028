/*
 * Shows one grab-able order and lets the logged-in user claim it. The order arrives as a
 * parcelable argument and is bound to the layout, while the time line and the server sex label are
 * formatted by hand. Tapping the action button calls contendOrder, which posts the order and
 * member ids through ContendOrderUseCase. On success it posts ContendOrderCenterEvent so the order
 * center refetches, then pops back.
 */
package com.ralrora.yay.ui.message.fragment;

import android.os.Bundle;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.GrabOrderCenterBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.FragmentContendOrderCenterDetailBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.event.ContendOrderCenterEvent;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.ContendOrderUseCase;

import org.greenrobot.eventbus.EventBus;

public class ContendOrderDetailFragment extends BaseFragment {

    private FragmentContendOrderCenterDetailBinding binding;

    private GrabOrderCenterBean grabOrderCenterBean;

    /**
     * Kept so onDestroy can dispose a claim still in flight.
     */
    private ContendOrderUseCase contendOrderUseCase;

    public static ContendOrderDetailFragment newInstance(GrabOrderCenterBean grabOrderCenterBean) {
        Bundle args = new Bundle();
        args.putParcelable("param_object", grabOrderCenterBean);
        ContendOrderDetailFragment fragment = new ContendOrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_contend_order_center_detail;
    }

    @Override
    protected void initData() {
        binding = (FragmentContendOrderCenterDetailBinding) mBinding;
        // initViews reads this with no null check, so the argument must be supplied through
        // newInstance.
        grabOrderCenterBean = getArguments().getParcelable("param_object");
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("订单详情", R.drawable.icon_left, view -> pop());
        binding.setOrderCenter(grabOrderCenterBean);
        // The time line is the begin time, a space, then count and unit joined with no gap. Begin
        // time 10:00, num 2 and unit h give "10:00 2h".
        binding.tvOrderCenterDetailTime.setText(grabOrderCenterBean.getBeginTime() + " " + grabOrderCenterBean.getNum() + grabOrderCenterBean.getProductUnit());
        int serverSex = grabOrderCenterBean.getServerSex();
        String sex;
        // 0 maps to the male label, 1 to the female label, and any other value to the either-sex
        // label.
        if (serverSex == 0) {
            sex = "男";
        } else if (serverSex == 1) {
            sex = "女";
        } else {
            sex = "皆可";
        }
        binding.tvOrderCenterDetailSex.setText(sex);
        binding.tvOrderCenterDetailAction.setOnClickListener(view -> contendOrder());
    }

    public void contendOrder() {
        UserInfoBean userInfo = UserDaoManager.getUserInfo();
        // With no stored user the tap does nothing, not even a loading dialog.
        if (userInfo != null) {
            PostRequestParams postRequestParams = new PostRequestParams();
            postRequestParams.put("order_id", grabOrderCenterBean.getOrderId());
            postRequestParams.put("member_id", userInfo.getUserId());
            showLoadingDialog();
            contendOrderUseCase = new ContendOrderUseCase();
            contendOrderUseCase.execute(new BaseResponseObserver<Object>() {
                @Override
                public void onSuccess(Object value) {
                    showToast("抢单成功");
                    closeLoadDialog();
                    // ContendOrderCenterFragment's subscriber receives this and refetches its list
                    // before this page pops.
                    EventBus.getDefault().post(new ContendOrderCenterEvent());
                    pop();
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    // On failure the page stays open, so the user can tap again.
                    closeLoadDialog();
                    showToast(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            }, postRequestParams);
        }
    }

    @Override
    public void onDestroy() {
        if (contendOrderUseCase != null) {
            contendOrderUseCase.dispose();
        }
        super.onDestroy();
    }
}
