/*
 * Pairs an item name with a BigDecimal amount, which keeps decimal values exact; both start null,
 * so callers doing arithmetic on getRightsAmount must handle null first.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RightsItemVO implements Serializable {
    //权益名称
    private String itemName;
    //权益金额
    private BigDecimal rightsAmount;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public BigDecimal getRightsAmount() {
        return rightsAmount;
    }

    public void setRightsAmount(BigDecimal rightsAmount) {
        this.rightsAmount = rightsAmount;
    }
}
