/*
 * Carries an edit to a motorcade: its id, whether the security period is enabled and how many days
 * it lasts, and a list of custom price entries. A nested class groups one item's price data held
 * as BigDecimal. It does not implement Serializable, so it cannot be passed where a Serializable
 * is required.
 */
package com.galvino.movingrescue.bean;

import java.math.BigDecimal;
import java.util.List;

public class EditMotorcade {

    /**
     * Holds Items elements; the getter hands back the stored list itself, or null when none was
     * set.
     */
    private List<Items> bigCustomPriceAddRequests;

    private Integer motorcadeId;


    /**
     * Boxed, so it stays null until set, while motorcadeSecurityEnable is a primitive that reads
     * false until set; the two are set independently and nothing here ties the day count to the
     * flag.
     */
    private Integer motorcadeSecurityDays;

    private boolean motorcadeSecurityEnable;

    public List<Items> getBigCustomPriceAddRequests() {
        return bigCustomPriceAddRequests;
    }

    public void setBigCustomPriceAddRequests(List<Items> bigCustomPriceAddRequests) {
        this.bigCustomPriceAddRequests = bigCustomPriceAddRequests;
    }

    public Integer getMotorcadeId() {
        return motorcadeId;
    }

    public void setMotorcadeId(Integer motorcadeId) {
        this.motorcadeId = motorcadeId;
    }

    public Integer getMotorcadeSecurityDays() {
        return motorcadeSecurityDays;
    }

    public void setMotorcadeSecurityDays(Integer motorcadeSecurityDays) {
        this.motorcadeSecurityDays = motorcadeSecurityDays;
    }

    public boolean isMotorcadeSecurityEnable() {
        return motorcadeSecurityEnable;
    }

    public void setMotorcadeSecurityEnable(boolean motorcadeSecurityEnable) {
        this.motorcadeSecurityEnable = motorcadeSecurityEnable;
    }

    /**
     * Groups one item's price data: item and SKU ids, a title, and security-days, store-return and
     * install prices. Amounts use BigDecimal, which keeps decimal values exact: 0.1 plus 0.2 is
     * exactly 0.3, where double arithmetic gives 0.30000000000000004.
     */
    public static class BigCustomPriceAddRequest {

        private Integer itemId;
        private BigDecimal securityDaysPrice;

        private Integer skuId;
        private BigDecimal storeReturn;
        private String title;

        private BigDecimal installPrice;

        public Integer getItemId() {
            return itemId;
        }

        public void setItemId(Integer itemId) {
            this.itemId = itemId;
        }

        public BigDecimal getSecurityDaysPrice() {
            return securityDaysPrice;
        }

        public void setSecurityDaysPrice(BigDecimal securityDaysPrice) {
            this.securityDaysPrice = securityDaysPrice;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public BigDecimal getStoreReturn() {
            return storeReturn;
        }

        public void setStoreReturn(BigDecimal storeReturn) {
            this.storeReturn = storeReturn;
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
    }
}
