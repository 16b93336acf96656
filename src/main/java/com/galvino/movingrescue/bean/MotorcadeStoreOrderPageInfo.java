/*
 * Holds one page of order entries together with two BigDecimal totals: a total order fee and a
 * total collection fee.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MotorcadeStoreOrderPageInfo implements Serializable {

    /**
     * The totals are set independently of list. Nothing here sums the entries, so each total stays
     * null until set.
     */
    private BigDecimal totalOrderFee;
    private BigDecimal totalCollectionFee;
    private List<MotorcadeStoreOrderVO> list;

    public BigDecimal getTotalOrderFee() {
        return totalOrderFee;
    }

    public void setTotalOrderFee(BigDecimal totalOrderFee) {
        this.totalOrderFee = totalOrderFee;
    }

    public BigDecimal getTotalCollectionFee() {
        return totalCollectionFee;
    }

    public void setTotalCollectionFee(BigDecimal totalCollectionFee) {
        this.totalCollectionFee = totalCollectionFee;
    }

    public List<MotorcadeStoreOrderVO> getList() {
        return list;
    }

    public void setList(List<MotorcadeStoreOrderVO> list) {
        this.list = list;
    }
}
