/*
 * Lists coupons in one of two modes, chosen by the int argument "TYPE". With 0, the default when
 * there are no arguments, it fetches all of the user's coupons. With any other value it fetches
 * the coupons usable for one order, described by the order arguments. Both modes call
 * CouponListUseCase and handle results alike. A non-empty list fills MyCouponsAdapter and shows
 * the content; an empty list or an error switches the load service to its empty or error page
 * after a delay. A loading page appears at lazy init, the request starts once the enter animation
 * ends, and the reload action repeats it.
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
import com.ralrora.yay.adapter.MyCouponsAdapter;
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

/**
 * 文件描述：我的账户--优惠券
 */
public class MyCouponsFragment extends BaseFragment {

    private int type;
    private String orderNum;
    private long orderTime;
    private String skillId;
    private MyCouponsAdapter myCouponsAdapter;
    /**
     * Bundle keys for callers of newInstance(Bundle); initData reads the matching values.
     */
    public static final String ORDER_NUM = "order_num";
    public static final String ORDER_TIME = "order_time";
    public static final String ORDER_SKILL_ID = "order_skill_id";
    public static final String SERVER_ID = "server_id";
    public static final String PRODUCT_ID = "product_id";
    private String couponId;
    private String serverId;
    private String productId;
    private FragmentMyCouponsBinding binding;

    /**
     * Used for the order mode. The bundle carries "TYPE", the order keys and, optionally, a coupon
     * id under "textkey", which is passed to the adapter.
     */
    public static MyCouponsFragment newInstance(Bundle bundle) {

        MyCouponsFragment fragment = new MyCouponsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empty arguments, so "TYPE" reads as 0 and the page lists all coupons.
     */
    public static MyCouponsFragment newInstance() {

        Bundle args = new Bundle();


        MyCouponsFragment fragment = new MyCouponsFragment();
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
        // Missing keys fall back to defaults: type 0, order time 0 and empty strings for the
        // coupon, server and product ids. The order number and skill id stay null when absent.
        type = getArguments().getInt("TYPE", 0);
        orderNum = getArguments().getString(ORDER_NUM);
        orderTime = getArguments().getLong(ORDER_TIME, 0L);
        skillId = getArguments().getString(ORDER_SKILL_ID);
        couponId = getArguments().getString("textkey", "");
        serverId = getArguments().getString(SERVER_ID, "");
        productId = getArguments().getString(PRODUCT_ID, "");
        // The adapter takes the mode and coupon id at construction, so both must be read before
        // this line.
        myCouponsAdapter = new MyCouponsAdapter(type, couponId, this);
    }

    @Override
    protected void initViews() {
        mToolbarHelper.init("优惠券", R.drawable.icon_left, v -> popOut());
        binding.lvAccountCoupons.setAdapter(myCouponsAdapter);
        binding.lvAccountCoupons.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = ContextCompat.getColor(getContext(), R.color.white);
        int height = SystemUtil.dip2px(getActivity(), 10);
        // Adds a 10dp white gap between the vertical list items.
        RVItemDecoration rvItemDecoration = new RVItemDecoration(LinearLayoutManager.VERTICAL, height, color,0);
        binding.lvAccountCoupons.addItemDecoration(rvItemDecoration);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Starts the first request; the loading page from onLazyInitView stays until one of the
        // callbacks replaces it.
        loadData();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public void loadData() {
        if (type == 0) {
            getCouponList();
        } else {
            // Passes the fields read in initData; the method's serverId parameter shadows the
            // field of the same name.
            getCouponList(orderTime, orderNum, skillId, serverId);
        }
    }

    @Override
    protected void onReloadData() {
        loadData();
    }

    public void getCouponList() {
        GetRequestParams getRequestParams = new GetRequestParams();
        CouponListUseCase couponListUseCase = new CouponListUseCase();
        couponListUseCase.execute(new BaseResponseObserver<List<MyCouponBean>>() {
            @Override
            public void onSuccess(List<MyCouponBean> value) {
                if (!CollectionsUtil.isEmpty(value)) {
                    mBaseLoadService.showSuccess();
                    myCouponsAdapter.setList(value);
                } else {
                    // An empty result goes to the empty page rather than showing an empty list.
                    PostUtil.postCallbackDelayed(mBaseLoadService, EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                showToast(errorMsg);
                PostUtil.postCallbackDelayed(mBaseLoadService, ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

    /**
     * 按订单信息获取可用的优惠券
     */
    public void getCouponList(long orderTime, String num, String skillId, String serverId) {
        // The request gets skill_id when a skill id is present, and product_id otherwise.
        // server_id is always sent, possibly empty; num only when non-empty; begin_time only when
        // it is not 0. For example, with no skill id, product "p1", no order number and time 0,
        // the request carries only product_id and server_id.
        GetRequestParams getRequestParams = new GetRequestParams();

        if (TextUtils.isEmpty(skillId)) {
            getRequestParams.put("product_id", productId);
        } else {
            getRequestParams.put("skill_id", skillId);
        }
        getRequestParams.put("server_id", serverId);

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
                if (!CollectionsUtil.isEmpty(value)) {
                    mBaseLoadService.showSuccess();
                    myCouponsAdapter.setList(value);
                } else {
                    PostUtil.postCallbackDelayed(mBaseLoadService, EmptyCallback.class);
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                showToast(errorMsg);
                PostUtil.postCallbackDelayed(mBaseLoadService, ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        }, getRequestParams);
    }

}
