/*
 * Loads system messages page by page through a Retrofit call on MessageApi and turns each raw
 * message into a typed bean for SystemMessageAdapter. Refresh asks for page 1 and replaces the
 * rows. Load-more asks for the page after loadedPage and appends. Both pass the returned list
 * through dispatchSystemSubType before the adapter sees it. loadedPage is the only state the two
 * calls share: refresh resets it to 1, and each load-more that gets a body adds 1. Each call
 * builds its service from RetrofitUtil with the configured host.
 */
package com.ralrora.yay.ui.message.viewmodel;

import com.base.library.network.HttpResponse;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.GsonUtil;
import com.kingja.loadsir.core.LoadService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralrora.yay.adapter.SystemMessageAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.bean.SystemMessageBean;
import com.ralrora.yay.bean.SystemMsgActivityBean;
import com.ralrora.yay.bean.SystemMsgCanceledBean;
import com.ralrora.yay.bean.SystemMsgCouponOutBean;
import com.ralrora.yay.bean.SystemMsgIdentitySucBean;
import com.ralrora.yay.bean.SystemMsgInviteSkillBean;
import com.ralrora.yay.bean.SystemMsgOrderFinishBean;
import com.ralrora.yay.bean.SystemMsgRefundSuccessBean;
import com.ralrora.yay.config.YayReleaseConfig;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.RetrofitUtil;
import com.ralrora.yay.network.api.MessageApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SystemMessageViewModel {
    private BaseFragment baseFragment;
    private LoadService loadService;
    public SystemMessageAdapter systemMessageAdapter;
    private SmartRefreshLayout refreshLayout;
    public static final int PAGE_SIZE = 10;
    /**
     * Pages fetched since the last refresh. It starts at 0, so a load-more before any refresh asks
     * for page 1.
     */
    private int loadedPage = 0;


    public SystemMessageViewModel(BaseFragment baseFragment, LoadService loadService, SmartRefreshLayout refreshLayout) {
        this.baseFragment = baseFragment;
        this.loadService = loadService;
        this.refreshLayout = refreshLayout;
        this.systemMessageAdapter = new SystemMessageAdapter(baseFragment);
    }

    public void loadMoreSystemMessage() {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", "system");
        // The page comes from the number of pages already fetched, not from the adapter count,
        // which holds only messages kept by dispatchSystemSubType.
        int page = loadedPage;
        page = page + 1;
        getRequestParams.put("page", page);
        // "row" sends the page size, so the server and the refresh check below use the same count
        // of 10.
        getRequestParams.put("row", PAGE_SIZE);
        Call<HttpResponse<List<SystemMessageBean>>> systemMessageCall =
                RetrofitUtil.getInstance(YayReleaseConfig.getHttpHostUrl()).create(MessageApi.class)
                        .getSystemMessage(getRequestParams.buildRequestParam());

        systemMessageCall.enqueue(new Callback<HttpResponse<List<SystemMessageBean>>>() {

            @Override
            public void onResponse(Call<HttpResponse<List<SystemMessageBean>>> call, Response<HttpResponse<List<SystemMessageBean>>> response) {

                // Retrofit leaves the body null for a non-success HTTP status. The footer then
                // ends as failed and loadedPage stays put, so the next load-more asks for the same
                // page again.
                if (response.body() == null) {
                    refreshLayout.finishLoadmore(false);
                    return;
                }
                List<SystemMessageBean> systemMessageBeanList = response.body().data;

                // Only kept beans reach the adapter, so a page of 10 messages may add fewer than
                // 10 rows.
                List<Object> list = dispatchSystemSubType(systemMessageBeanList);
                systemMessageAdapter.addItems(list);
                // Advances even when no message on the page was kept: after a refresh sets it to
                // 1, one successful load-more makes it 2, and the next one asks for page 3.
                loadedPage++;
                refreshLayout.finishLoadmore(true);
            }

            @Override
            public void onFailure(Call<HttpResponse<List<SystemMessageBean>>> call, Throwable t) {

                // A network failure also ends the footer as failed and leaves loadedPage
                // unchanged.
                refreshLayout.finishLoadmore(false);
            }
        });
    }

    /**
     * 刷新系统消息
     */
    public void refreshSystemMessage() {
        GetRequestParams getRequestParams = new GetRequestParams();
        getRequestParams.put("type", "system");
        //下拉刷新默认返回第一页
        getRequestParams.put("page", 1);
        getRequestParams.put("row", PAGE_SIZE);
        Call<HttpResponse<List<SystemMessageBean>>> systemMessageCall =
                RetrofitUtil.getInstance(YayReleaseConfig.getHttpHostUrl()).create(MessageApi.class)
                        .getSystemMessage(getRequestParams.buildRequestParam());
        systemMessageCall.enqueue(new Callback<HttpResponse<List<SystemMessageBean>>>() {
            @Override
            public void onResponse(Call<HttpResponse<List<SystemMessageBean>>> call, Response<HttpResponse<List<SystemMessageBean>>> response) {
                // Without a body, the indicator closes but the rows and loadedPage are left as
                // they were.
                if (response.body() == null) {
                    refreshLayout.finishRefresh(500);
                    return;
                }
                List<SystemMessageBean> systemMessageBeanList = response.body().data;
                List<Object> list = dispatchSystemSubType(systemMessageBeanList);
                systemMessageAdapter.setList(list);
                // Set after setList replaces every row, so the next load-more asks for page 2.
                loadedPage = 1;
                refreshLayout.finishRefresh(500);

                // Counts the returned messages, not the kept rows: a full page enables load more.
                if (systemMessageBeanList != null && systemMessageBeanList.size() == PAGE_SIZE) {
                    refreshLayout.setEnableLoadmore(true);
                } else {
                    refreshLayout.setEnableLoadmore(false);
                }
            }

            @Override
            public void onFailure(Call<HttpResponse<List<SystemMessageBean>>> call, Throwable t) {
                // A failed refresh only closes the indicator; the rows, loadedPage and the
                // load-more setting all stay as before.
                refreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * Turns each SystemMessageBean into the bean class for its subtype by writing it to JSON with
     * Gson and reading that JSON back as the target class, so only fields whose names match the
     * target carry over. The returned list is new on every call, empty for a null or empty input,
     * and holds entries only for the subtypes listed in the switch.
     */
    public List<Object> dispatchSystemSubType(List<SystemMessageBean> systemMessageBeanList) {
        List<Object> list = new ArrayList<>();

        if (!CollectionsUtil.isEmpty(systemMessageBeanList)) {
            // Reassigned in each case before it is added, so a value from an earlier message never
            // lands in the list.
            Object objectBean = null;
            for (SystemMessageBean systemMessageBean : systemMessageBeanList) {
                String jsonString = GsonUtil.toJson(systemMessageBean);
                switch (systemMessageBean.getSubType()) {

                    case "coupon_will_be_overdue":
                        //优惠券即将过期
                        objectBean = GsonUtil.fromJson(jsonString, SystemMsgCouponOutBean.class);
                        list.add(objectBean);
                        break;

                    // Both auth outcomes parse into one class, so setType copies the subtype
                    // across to tell success from failure; the canceled and refund cases below do
                    // the same.
                    case "id_auth_success":
                    case "id_auth_fail":
                        //身份认证成功或失败
                        objectBean = GsonUtil.fromJson(jsonString, SystemMsgIdentitySucBean.class);
                        ((SystemMsgIdentitySucBean) objectBean).setType(systemMessageBean.getSubType());
                        list.add(objectBean);
                        break;

                    case "invite_apply_skill":
                        //邀请加入技能及拒绝或同意加入成员技能
                        objectBean = GsonUtil.fromJson(jsonString, SystemMsgInviteSkillBean.class);
                        list.add(objectBean);
                        break;


                    case "wait_serve"://闹钟通知
                    case "canceled": //订单取消
                    case "auto_canceled"://自动取消
                        objectBean = GsonUtil.fromJson(jsonString, SystemMsgCanceledBean.class);
                        ((SystemMsgCanceledBean) objectBean).setType(systemMessageBean.getSubType());
                        list.add(objectBean);
                        break;

                    // Matched only to be skipped, so it adds no row, just like a subtype the
                    // switch does not list.
                    case "apply_refund":
                        break;
                    case "refuse_refund":
                    case "refund_success":
                        //订单退款成功或被拒绝
                        objectBean = GsonUtil.fromJson(jsonString, SystemMsgRefundSuccessBean.class);
                        ((SystemMsgRefundSuccessBean) objectBean).setType(systemMessageBean.getSubType());
                        list.add(objectBean);
                        break;

                    case "activity":
                        //系统消息活动
                        objectBean = GsonUtil.fromJson(jsonString, SystemMsgActivityBean.class);
                        list.add(objectBean);
                        break;

                    case "order_finished":
                        //订单完成
                        objectBean = GsonUtil.fromJson(jsonString, SystemMsgOrderFinishBean.class);
                        list.add(objectBean);
                        break;
                }
            }
        }
        return list;
    }

}
