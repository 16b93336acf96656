/*
 * Same layout as AddEvaluatedForMiniAndAPPApiParams, but miniAppRequests holds
 * ItemEvaluatedRequest1 elements. The list and orderSn are stored as given and stay null until
 * set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AddEvaluatedForMiniAndAppApiParams1 implements Serializable {
    private List<ItemEvaluatedRequest1> miniAppRequests;
    private String orderSn;

    public List<ItemEvaluatedRequest1> getMiniAppRequests() {
        return miniAppRequests;
    }

    public void setMiniAppRequests(List<ItemEvaluatedRequest1> miniAppRequests) {
        this.miniAppRequests = miniAppRequests;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
