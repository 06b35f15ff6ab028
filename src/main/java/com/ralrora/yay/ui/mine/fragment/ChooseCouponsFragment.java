/*
 * Lists the coupons that can be applied to one order so the user can pick one. The order data
 * comes in through the arguments; initData reads it and gives the currently chosen coupon id to
 * ChooseCouponsAdapter. onLazyInitView shows the loading state. After the enter animation,
 * loadData sends the request through CouponListUseCase. A non-empty result fills the adapter, and
 * an empty result or an error posts the empty or error callback to mBaseLoadService; onReloadData
 * repeats the same request.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.base.library.divider.RVItemDecoration;
import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.adapter.ChooseCouponsAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.MyCouponBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.callback.LoadingCallback;
import com.ralrora.yay.databinding.FragmentMyCouponsBinding;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.CouponListUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ChooseCouponsFragment extends BaseFragment {
    private FragmentMyCouponsBinding binding;
    public static final String ORDER_NUM = "order_num";
    public static final String ORDER_SKILL_ID = "order_skill_id";
    public static final String ORDER_TIME = "order_time";
    private ChooseCouponsAdapter chooseCouponsAdapter;

    private String orderNum;
    private long orderTime;
    private String skillId;
    private String couponId;
    public static final String SERVER_ID = "server_id";
    public static final String PRODUCT_ID = "product_id";
    private String serverId;
    private String productId;

    /**
     * The coupon id is stored under "textkey". SERVER_ID and PRODUCT_ID are not put here, so when
     * this factory is used they read as "" in initData.
     */
    public static ChooseCouponsFragment newInstance(String couponId, String num, long orderTime, String skillId) {
        Bundle args = new Bundle();
        args.putString(ORDER_SKILL_ID, skillId);
        args.putString("textkey", couponId);
        args.putString(ORDER_NUM, num);
        args.putLong(ORDER_TIME, orderTime);
        args.putString("textkey", couponId);
        ChooseCouponsFragment fragment = new ChooseCouponsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_my_coupons;
    }

    @Override
    protected void initData() {
        binding = (FragmentMyCouponsBinding) mBinding;

        orderNum = getArguments().getString(ORDER_NUM);
        // 0 is the default when no time was passed, and getCouponList then leaves out begin_time.
        orderTime = getArguments().getLong(ORDER_TIME, 0L);
        skillId = getArguments().getString(ORDER_SKILL_ID);
        couponId = getArguments().getString("textkey", "");

        serverId = getArguments().getString(SERVER_ID, "");
        productId = getArguments().getString(PRODUCT_ID, "");

        chooseCouponsAdapter = new ChooseCouponsAdapter(couponId,this);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("优惠券", R.drawable.icon_left, view -> popOut());

        binding.lvAccountCoupons.setAdapter(chooseCouponsAdapter);
        binding.lvAccountCoupons.setLayoutManager(new LinearLayoutManager(getContext()));
        int spacingColor = ContextCompat.getColor(getContext(), R.color.white);
        int spacingHeight = SystemUtil.dip2px(getActivity(), 10);
        binding.lvAccountCoupons.addItemDecoration(new RVItemDecoration(1, spacingHeight, spacingColor, 0));


    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The request starts only once the enter animation has ended; until then the loading state
        // from onLazyInitView stays visible.
        loadData();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }


    /**
     * Passes the stored order fields; productId is not a parameter and is read from the field
     * inside getCouponList.
     */
    public void loadData() {
        getCouponList(orderTime, orderNum, skillId, serverId);

    }

    @Override
    protected void onReloadData() {
        loadData();
    }

    /**
     * 获取当前订单的可用优惠券
     */

    public void getCouponList(long orderTime, String num, String skillId, String serverId) {
        GetRequestParams getRequestParams = new GetRequestParams();

        // product_id is sent only when skillId is empty, skill_id otherwise.
        // server_id is always sent, even as "". num and begin_time are left out when empty or 0.
        if(TextUtils.isEmpty(skillId)){
            getRequestParams.put("product_id", productId);
        }else{
            getRequestParams.put("skill_id", skillId);
        }

        getRequestParams.put("server_id",serverId);
        if (!TextUtils.isEmpty(num)) {
            getRequestParams.put("num", num);
        }
        if (orderTime != 0L) {
            getRequestParams.put("begin_time", orderTime);
        }
        CouponListUseCase couponListUseCase = new CouponListUseCase();
        couponListUseCase.execute(new BaseResponseObserver<List<MyCouponBean>>() {
            @Override
            public void onSuccess(List<MyCouponBean> value) {
                // A non-empty list switches to the content view and replaces the adapter's items;
                // an empty result shows the empty state after a delay instead.
                if (!CollectionsUtil.isEmpty(value)) {
                    mBaseLoadService.showSuccess();
                    chooseCouponsAdapter.setList(value);
                } else {
                    PostUtil.postCallbackDelayed(mBaseLoadService, EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                // Shows the server's message, then switches to the error state after a delay.
                showToast(errorMsg);
                PostUtil.postCallbackDelayed(mBaseLoadService, ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }


}
