/*
 * Holds one HuoDong entry: name, content text, a discounted price and the ids of the goods it
 * applies to.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class HuoDong implements Serializable {

    private String activityContent;
    /**
     * Goods ids are Longs, returned as the stored list, and may be null.
     */
    private List<Long> canUseGoods;
    /**
     * BigDecimal keeps exact decimals; it may be null.
     */
    private BigDecimal discountedPrice;
    private Long id;
    private String name;

    public String getActivityContent() {
        return activityContent;
    }

    public List<Long> getCanUseGoods() {
        return canUseGoods;
    }

    public BigDecimal getDiscountedPrice() {
        return discountedPrice;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
