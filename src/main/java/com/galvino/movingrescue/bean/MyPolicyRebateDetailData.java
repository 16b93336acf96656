/*
 * Holds one detail row of ids, a title and three double amounts as a Serializable bean. Its
 * accessors read or write fields unchanged.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class MyPolicyRebateDetailData implements Serializable {
    private int id;
    private int policyId;
    /**
     * skuId and itemId are primitive ints, so unset ids read as 0.
     */
    private int skuId;
    private String title;
    private int itemId;
    /**
     * Amounts are doubles, so a decimal value such as 0.1 is stored approximately and sums of them
     * can drift by tiny fractions. The BigDecimal fields in MoneyUnit do not have this drift.
     */
    private double buyerServiceFee;
    private double goodsReturn;
    private double pickUpPointReturn;

    public double getBuyerServiceFee() {
        return buyerServiceFee;
    }

    public void setBuyerServiceFee(double buyerServiceFee) {
        this.buyerServiceFee = buyerServiceFee;
    }

    public double getGoodsReturn() {
        return goodsReturn;
    }

    public void setGoodsReturn(double goodsReturn) {
        this.goodsReturn = goodsReturn;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public double getPickUpPointReturn() {
        return pickUpPointReturn;
    }

    public void setPickUpPointReturn(double pickUpPointReturn) {
        this.pickUpPointReturn = pickUpPointReturn;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
