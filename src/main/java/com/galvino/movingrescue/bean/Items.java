/*
 * Describes one service item offered for a product: item and SKU ids, a title, install and return
 * prices in two versions (the fields suffixed 1 are marked as the mail variants), a per-day
 * security price, and a selection flag. Prices are BigDecimal and start null, so a price that was
 * never set reads as null rather than zero.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class Items implements Serializable {
    //服务项本身的id
    private Integer itemId;
    //安装价
    private BigDecimal installPrice;

    //邮寄安装价格
    private BigDecimal installPrice1;


    //商品的服务项id
    private int skuId;
    //服务项标题
    private String title;

    //到店归还
    private BigDecimal storeReturn;

    //邮寄返回
    private BigDecimal storeReturn1;


    /**
     * Defaults to false. As in InstallmentData, isSelect and setSelect expose a bean property
     * named select.
     */
    private boolean isSelect;

    //保卫天数价格
    private BigDecimal  securityDaysPrice;

    public BigDecimal   getSecurityDaysPrice() {
        return securityDaysPrice;
    }

    public void setSecurityDaysPrice(BigDecimal   securityDaysPrice) {
        this.securityDaysPrice = securityDaysPrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public BigDecimal getStoreReturn1() {
        return storeReturn1;
    }

    public void setStoreReturn1(BigDecimal storeReturn1) {
        this.storeReturn1 = storeReturn1;
    }

    public BigDecimal getInstallPrice1() {
        return installPrice1;
    }

    public void setInstallPrice1(BigDecimal installPrice1) {
        this.installPrice1 = installPrice1;
    }

    public BigDecimal getStoreReturn() {
        return storeReturn;
    }

    public void setStoreReturn(BigDecimal storeReturn) {
        this.storeReturn = storeReturn;
    }

    /**
     * itemId is a boxed Integer and may be null, whereas skuId is a primitive int that reads 0
     * when unset.
     */
    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public BigDecimal getInstallPrice() {
        return installPrice;
    }

    public void setInstallPrice(BigDecimal installPrice) {
        this.installPrice = installPrice;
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
