/*
 * Pairs an orderSn with a list of ItemEvaluatedRequest entries named miniAppRequests; the list is
 * stored by reference and stays null until set. It has the same shape as
 * AddEvaluatedForMiniAndAppApiParams1 apart from the element type.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AddEvaluatedForMiniAndAPPApiParams implements Serializable {
    private List<ItemEvaluatedRequest> miniAppRequests;
    private String orderSn;


    public List<ItemEvaluatedRequest> getMiniAppRequests() {
        return miniAppRequests;
    }

    public void setMiniAppRequests(List<ItemEvaluatedRequest> miniAppRequests) {
        this.miniAppRequests = miniAppRequests;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
