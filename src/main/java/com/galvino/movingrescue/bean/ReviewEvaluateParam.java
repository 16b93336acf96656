/*
 * Bundles review input for one order: an order identifier string plus a list of per-item entries,
 * each holding an item id, a SKU id, text content and a URL string. Every accessor is a direct
 * field read or write, and the list is kept by reference.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class ReviewEvaluateParam implements Serializable {
    private String orderSn;
    private List<ReviewEvaluatedRequestListBean> reviewEvaluatedRequestList;


    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public List<ReviewEvaluatedRequestListBean> getReviewEvaluatedRequestList() {
        return reviewEvaluatedRequestList;
    }

    public void setReviewEvaluatedRequestList(List<ReviewEvaluatedRequestListBean> reviewEvaluatedRequestList) {
        this.reviewEvaluatedRequestList = reviewEvaluatedRequestList;
    }

    /**
     * One review entry; itemId and skuId are primitive ints that read as 0 if never set, while
     * both strings stay null until set.
     */
    public static class ReviewEvaluatedRequestListBean implements Serializable {
        private int itemId;
        private String reviewEvaluatedContent;
        /**
         * Stored as an arbitrary string; nothing here checks its form.
         */
        private String reviewEvaluatedUrl;
        private int skuId;


        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public String getReviewEvaluatedContent() {
            return reviewEvaluatedContent;
        }

        public void setReviewEvaluatedContent(String reviewEvaluatedContent) {
            this.reviewEvaluatedContent = reviewEvaluatedContent;
        }

        public String getReviewEvaluatedUrl() {
            return reviewEvaluatedUrl;
        }

        public void setReviewEvaluatedUrl(String reviewEvaluatedUrl) {
            this.reviewEvaluatedUrl = reviewEvaluatedUrl;
        }
    }
}
