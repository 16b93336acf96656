/*
 * Wraps a list of SellItemPriceList rows, each with item and SKU ids, a security-day count, a
 * title, a selection flag and several BigDecimal amounts. The outer getter and setter share the
 * list reference, and each row's accessors read or write one field with no calculation.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SellItemPriceListBean implements Serializable {

    private List<SellItemPriceList> list;

    public List<SellItemPriceList> getList() {
        return list;
    }

    public void setList(List<SellItemPriceList> list) {
        this.list = list;
    }

    /**
     * BigDecimal keeps decimal amounts exact, but every BigDecimal field here starts null, so
     * arithmetic such as getInstallPrice().add(x) fails on a row whose price was never set.
     */
    public static class SellItemPriceList {

        private BigDecimal installPrice;
        private int itemId;
        /**
         * A primitive int count, read back as 0 when unset; securityDaysPrice is stored separately
         * and is not computed from it.
         */
        private int securityDay;
        private BigDecimal securityDaysPrice;
        private int skuId;
        private BigDecimal storeReturn;
        /**
         * The field is read by isSelect() and written by setSelect(boolean), so under JavaBean
         * naming the property is called select rather than isSelect. It starts false.
         */
        private boolean isSelect;

        private String title;
        /**
         * installPrice1 and storeReturn1 are separate fields from installPrice and storeReturn,
         * with their own accessors, and setting one never changes its counterpart.
         */
        private BigDecimal installPrice1;
        private BigDecimal storeReturn1;

        public BigDecimal getInstallPrice1() {
            return installPrice1;
        }

        public void setInstallPrice1(BigDecimal installPrice1) {
            this.installPrice1 = installPrice1;
        }

        public BigDecimal getStoreReturn1() {
            return storeReturn1;
        }

        public void setStoreReturn1(BigDecimal storeReturn1) {
            this.storeReturn1 = storeReturn1;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BigDecimal getInstallPrice() {
            return installPrice;
        }

        public void setInstallPrice(BigDecimal installPrice) {
            this.installPrice = installPrice;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getSecurityDay() {
            return securityDay;
        }

        public void setSecurityDay(int securityDay) {
            this.securityDay = securityDay;
        }

        public BigDecimal getSecurityDaysPrice() {
            return securityDaysPrice;
        }

        public void setSecurityDaysPrice(BigDecimal securityDaysPrice) {
            this.securityDaysPrice = securityDaysPrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public BigDecimal getStoreReturn() {
            return storeReturn;
        }

        public void setStoreReturn(BigDecimal storeReturn) {
            this.storeReturn = storeReturn;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
