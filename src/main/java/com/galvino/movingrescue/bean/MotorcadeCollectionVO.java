/*
 * Holds one collection entry: a creation time as text, an int id, an amount as BigDecimal so
 * decimal values stay exact, and a remark.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MotorcadeCollectionVO implements Serializable {

    private String createTime;
    private int id;
    private BigDecimal money;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }
}
