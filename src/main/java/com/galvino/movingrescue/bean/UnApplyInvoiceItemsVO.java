/*
 * Serializable row holding one item's title, its SKU id and three int counts, used as the element
 * type of UnApplyInvoiceVO's item list.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class UnApplyInvoiceItemsVO implements Serializable {

    private String itemTitle;
    private int skuId;
    private int stock;
    /**
     * Like the other int fields, this count reads 0 when never set, so an absent value cannot be
     * told apart from a real zero.
     */
    private int unApplyInvoiceuCount;
    private int tuihuonum;

    public int getTuihuonum() {
        return tuihuonum;
    }

    public void setTuihuonum(int tuihuonum) {
        this.tuihuonum = tuihuonum;
    }

    public String getItemTitle() {
        // Only the title getter replaces null, with an empty string, so callers can concatenate or
        // display it directly.
        return itemTitle==null?"":itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getUnApplyInvoiceuCount() {
        return unApplyInvoiceuCount;
    }

    public void setUnApplyInvoiceuCount(int unApplyInvoiceuCount) {
        this.unApplyInvoiceuCount = unApplyInvoiceuCount;
    }
}
