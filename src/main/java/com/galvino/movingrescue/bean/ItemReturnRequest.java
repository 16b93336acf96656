/*
 * Write-only pair of an int skuId and an int count; both default to 0 when no setter is called.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ItemReturnRequest implements Serializable {

    private int num;
    private int skuId;

    public void setNum(int num) {
        this.num = num;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
