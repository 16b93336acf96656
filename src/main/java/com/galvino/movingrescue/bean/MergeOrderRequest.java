/*
 * Write-only request that carries a list of order serial strings.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class MergeOrderRequest implements Serializable {

    private List<String> orderSns;

    public void setOrderSns(List<String> orderSns) {
        this.orderSns = orderSns;
    }
}
