/*
 * Holds a store's card with name, logo, condition and end time, plus the products it lists, each
 * with an optional image holder. Every text getter and the product list getter return non-null
 * values, but getProductImage does not.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CardProductList {

    private String storeName;
    private String logo;
    private String condition;
    /**
     * End time stays as raw text. Nothing here parses or checks it, so an empty string means it
     * was unset.
     */
    private String endTime;
    private List<CardProduct> cardProductList;

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCondition() {
        return condition == null ? "" : condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * A null field becomes a new empty list that is not stored, so adding to it has no effect. A
     * set list is returned directly, and changes to it show in this object.
     */
    public List<CardProduct> getCardProductList() {
        return cardProductList == null ? new ArrayList<>() : cardProductList;
    }

    public void setCardProductList(List<CardProduct> cardProductList) {
        this.cardProductList = cardProductList;
    }

    public static class CardProduct {

        private long productId;
        private String productName;
        /**
         * Price is text, not a number, and an unset price reads as an empty string.
         */
        private String price;
        private ProductImage productImage;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * May return null when no image was set, so check it before calling getThumbnail.
         */
        public ProductImage getProductImage() {
            return productImage;
        }

        public void setProductImage(ProductImage productImage) {
            this.productImage = productImage;
        }
    }

    public static class ProductImage {

        private String thumbnail;

        public String getThumbnail() {
            return thumbnail == null ? "" : thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
