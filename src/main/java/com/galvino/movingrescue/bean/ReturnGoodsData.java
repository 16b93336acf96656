/*
 * Wraps a single list of ReturnDataBean records; getList returns the stored reference, or null if
 * setList was never called.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class ReturnGoodsData implements Serializable {

    private List<ReturnDataBean> list;

    public List<ReturnDataBean> getList() {
        return list;
    }

    public void setList(List<ReturnDataBean> list) {
        this.list = list;
    }


}
