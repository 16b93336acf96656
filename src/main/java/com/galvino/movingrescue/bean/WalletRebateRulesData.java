/*
 * Serializable holder for one rebate rule: a title, a goods-return amount, a specification and an
 * offline title, plus an offline-return amount and an item id that only setters fill. Amounts are
 * boxed Doubles, so they stay null when not supplied.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * 钱包返利规则
 */
public class WalletRebateRulesData implements Serializable {

    private String title;
    private Double goodsReturn;
    private Double offlineReturn;
    private String specification;
    private String offlineTitle;
    private Integer itemId;

    /**
     * Takes four of the six fields. offlineReturn and itemId remain null until set separately.
     */
    public WalletRebateRulesData(String title, Double goodsReturn, String specification,String offlineTitle) {
        this.title = title;
        this.goodsReturn = goodsReturn;
        this.specification = specification;
        this.offlineTitle = offlineTitle;
    }

    public String getOfflineTitle() {
        return offlineTitle;
    }

    public void setOfflineTitle(String offlineTitle) {
        this.offlineTitle = offlineTitle;
    }

    public Double getOfflineReturn() {
        return offlineReturn;
    }

    public void setOfflineReturn(Double offlineReturn) {
        this.offlineReturn = offlineReturn;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getTitle() {
        // The title getter returns an empty string for a null title. Every other getter returns
        // its field unchanged.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getGoodsReturn() {
        return goodsReturn;
    }

    public void setGoodsReturn(Double goodsReturn) {
        this.goodsReturn = goodsReturn;
    }

    @Override
    public String toString() {
        // Prints only the title and goodsReturn, labelled name and money. It reads the field
        // directly, so a null title appears as "null" here even though getTitle would give "".
        return "WalletRebateRulesData{" +
                "name='" + title + '\'' +
                ", money=" + goodsReturn +
                '}';
    }
}
