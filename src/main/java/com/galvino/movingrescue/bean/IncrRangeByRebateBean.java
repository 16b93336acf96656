/*
 * Holds two discount amounts as BigDecimal, an untyped activity object and a raw Map, each exposed
 * through a plain getter and setter with no checks or defaults.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

public class IncrRangeByRebateBean implements Serializable {
    private Object incrementActivityVO;
    /**
     * A raw Map, so keys and values are unchecked Objects; reading an entry needs a cast, and a
     * wrong cast fails only at run time with ClassCastException.
     */
    private Map itemMap;
    private BigDecimal activityDisCountAmount;
    private BigDecimal userDisCountAmount;

    public BigDecimal getActivityDisCountAmount() {
        return activityDisCountAmount;
    }

    public void setActivityDisCountAmount(BigDecimal activityDisCountAmount) {
        this.activityDisCountAmount = activityDisCountAmount;
    }

    public BigDecimal getUserDisCountAmount() {
        return userDisCountAmount;
    }

    public void setUserDisCountAmount(BigDecimal userDisCountAmount) {
        this.userDisCountAmount = userDisCountAmount;
    }

    public Object getIncrementActivityVO() {
        return incrementActivityVO;
    }

    public void setIncrementActivityVO(Object incrementActivityVO) {
        this.incrementActivityVO = incrementActivityVO;
    }

    public Map getItemMap() {
        return itemMap;
    }

    public void setItemMap(Map itemMap) {
        this.itemMap = itemMap;
    }
}
