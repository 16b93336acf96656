/*
 * Describes one spare part available for outbound stock: its title, SKU id, available quantity,
 * the quantity tuihuonum and a selection flag. Every accessor passes its value through unchanged,
 * and the primitive fields read 0 or false until set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class StockItemsVO implements Serializable {
    private String itemTitle;//备件名称
    private int skuId;
    private int stock;//可出库数量
    private int tuihuonum;//退货数量

    public int getTuihuonum() {
        return tuihuonum;
    }

    public void setTuihuonum(int tuihuonum) {
        this.tuihuonum = tuihuonum;
    }

    /**
     * Defaults to false; its accessors are isSelect and setSelect, following the boolean bean
     * pattern rather than the field name.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getItemTitle() {
        return itemTitle;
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
}
