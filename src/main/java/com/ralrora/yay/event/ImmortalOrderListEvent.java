package com.ralrora.yay.event;

import java.util.List;

/**
 * Posted when an order the member serves changed; orderTypeList names the order lists to reload.
 */
public class ImmortalOrderListEvent {
    private List<String> orderTypeList;

    public List<String> getOrderTypeList() {
        return orderTypeList;
    }

    public void setOrderTypeList(List<String> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }
}
