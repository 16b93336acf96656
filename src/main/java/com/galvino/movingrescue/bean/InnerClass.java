/*
 * Write-only holder of an id, an amount and a quantity, set through setters and sent out by
 * serialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class InnerClass implements Serializable {

    private int id;
    /**
     * Money as BigDecimal for exact decimals; id and quantity are primitives that default to 0.
     */
    private BigDecimal money;
    private int quantity;

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
