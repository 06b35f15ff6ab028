package com.ralrora.yay.event;

import java.util.List;

/**
 * Posted when an order of the member changed; orderTypeList names the order lists to reload.
 */
public class MyOrderListEvent {
    private List<String> orderTypeList;

    public List<String> getOrderTypeList() {
        return orderTypeList;
    }

    public void setOrderTypeList(List<String> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }
}
