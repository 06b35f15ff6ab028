package com.ralrora.yay.orders;

import static org.junit.Assert.assertNull;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.AppTestCase;
import com.ralrora.yay.bean.OrderDetailBean;
import com.ralrora.yay.network.BaseUseCase;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.PayOrderYayUseCase;
import com.ralrora.yay.network.usecase.ReceiveOrderUseCase;
import com.ralrora.yay.network.usecase.SubmitOneToOneOrderUseCase;

import org.json.JSONObject;

/**
 * Orders made the way the app makes them (its order, pay and accept use cases, as the member
 * signed in).
 */
abstract class OrdersTestCase extends AppTestCase {

    static final String BUYER = "13800000001";
    /** 阿杰, who serves skill 503 (30.00 元/局). */
    static final String SERVER = "13800000002";
    static final String SKILL = "5a0000000000000000000503";

    /**
     * An order of num rounds of SKILL placed by the buyer, beginning in the given number of
     * seconds (negative: already begun), left unpaid.
     */
    OrderDetailBean placeOrder(int num, long beginsIn) throws Exception {
        signIn(BUYER);
        PostRequestParams params = new PostRequestParams();
        params.put("skill_id", SKILL);
        params.put("begin_time", System.currentTimeMillis() / 1000 + beginsIn);
        params.put("coupon_id", "");
        params.put("is_share", 0);
        params.put("desc", "");
        params.put("num", num);
        params.put("fee", 30.0 * num);
        return call(new SubmitOneToOneOrderUseCase(), params);
    }

    /**
     * An order placed and paid by the buyer's balance, waiting for the server.
     */
    String paidOrder(int num, long beginsIn) throws Exception {
        String orderId = placeOrder(num, beginsIn).getOrderId();
        PostRequestParams params = new PostRequestParams();
        params.put("order_id", orderId);
        params.put("pay_way", "balance");
        call(new PayOrderYayUseCase(), params);
        return orderId;
    }

    /**
     * A paid order the server accepted; the buyer is signed in again.
     */
    String acceptedOrder(int num, long beginsIn) throws Exception {
        String orderId = paidOrder(num, beginsIn);
        signIn(SERVER);
        PostRequestParams params = new PostRequestParams();
        params.put("order_id", orderId);
        call(new ReceiveOrderUseCase(), params);
        signIn(BUYER);
        return orderId;
    }

    /**
     * Runs the use case with the params (PostRequestParams or GetRequestParams) and returns its
     * answer, which must not be an error.
     */
    @SuppressWarnings("unchecked")
    <T> T call(BaseUseCase<T> useCase, Object params) {
        Object[] result = new Object[2];
        BaseResponseObserver<T> observer = new BaseResponseObserver<T>() {
            @Override
            public void onSuccess(T value) {
                result[0] = value;
            }

            @Override
            public void onError(String msg, int status, String msgTips) {
                result[1] = msgTips;
            }

            @Override
            public void onComplete() {
            }
        };
        if (params instanceof GetRequestParams) {
            useCase.execute(observer, (GetRequestParams) params);
        } else {
            useCase.execute(observer, (PostRequestParams) params);
        }
        waitFor(() -> result[0] != null || result[1] != null);
        assertNull(result[1]);
        return (T) result[0];
    }

    JSONObject order(String orderId) {
        return server().state().table("orders").find(orderId);
    }
}
