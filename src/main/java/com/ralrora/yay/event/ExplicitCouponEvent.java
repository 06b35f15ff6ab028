/*
 * The coupon set on the event is the same reference the getter returns, and it stays null until
 * set.
 */
package com.ralrora.yay.event;

import com.ralrora.yay.bean.MyCouponBean;

/**
 * Carries the coupon chosen for an order.
 */
public class ExplicitCouponEvent {
    private MyCouponBean myCouponBean;

    public MyCouponBean getMyCouponBean() {
        return myCouponBean;
    }

    public void setMyCouponBean(MyCouponBean myCouponBean) {
        this.myCouponBean = myCouponBean;
    }
}
