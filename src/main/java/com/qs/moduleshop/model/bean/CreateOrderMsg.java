/*
 * Wraps the list of order numbers returned when orders are created.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderMsg {

    private List<String> orderSns;

    /**
     * A null field yields a new empty list on every call, not stored, so items added to it are
     * lost; use setOrderSns to keep a list.
     */
    public List<String> getOrderSns() {
        return orderSns == null ? new ArrayList<>() : orderSns;
    }

    public void setOrderSns(List<String> orderSns) {
        this.orderSns = orderSns;
    }
}
