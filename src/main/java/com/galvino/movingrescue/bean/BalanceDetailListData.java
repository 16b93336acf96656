/*
 * Wraps a single list of BalanceDetailData records; the setter keeps the given list, and the
 * getter may return null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceDetailListData implements Serializable {
    private List<BalanceDetailData> list;

    public List<BalanceDetailData> getList() {
        return list;
    }

    public void setList(List<BalanceDetailData> list) {
        this.list = list;
    }
}
