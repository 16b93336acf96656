/*
 * Read-only record of a returned-rights entry: a BigDecimal amount, operation time, quantity and
 * SKU name. It has no setters, so values arrive only through field-level deserialization. Quantity
 * is a String and must be parsed before arithmetic.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountReturnRightsAmountVO implements Serializable {

    private BigDecimal amount;
    private String operateTime;
    private String quantity;
    private String skuName;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSkuName() {
        return skuName;
    }
}
