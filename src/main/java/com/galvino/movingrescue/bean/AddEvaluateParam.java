/*
 * Groups review entries for one order under an orderSn. Each ReviewEvaluatedRequestListBean
 * carries item and sku ids, review text and a url string. It also keeps a PingJiaWriteAdapter
 * reference next to that data.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.adapter.PingJiaWriteAdapter;

import java.io.Serializable;
import java.util.List;

public class AddEvaluateParam implements Serializable {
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
     * Static nested class, so it can be created without an outer AddEvaluateParam instance.
     */
    public static class ReviewEvaluatedRequestListBean implements Serializable {


        /**
         * Both ids are primitive ints and read as 0 until set.
         */
        private int itemId;
        private int skuId;
        private String reviewEvaluatedContent;
        private String reviewEvaluatedUrl;

        /**
         * Stored and returned as given; nothing in this class calls into the adapter.
         */
        private PingJiaWriteAdapter pingJiaWriteAdapter;

        public PingJiaWriteAdapter getPingJiaWriteAdapter() {
            return pingJiaWriteAdapter;
        }

        public void setPingJiaWriteAdapter(PingJiaWriteAdapter pingJiaWriteAdapter) {
            this.pingJiaWriteAdapter = pingJiaWriteAdapter;
        }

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

        /**
         * This X-suffixed accessor pair reads and writes the field reviewEvaluatedContent, so
         * accessor-based and field-based views of this bean see different names.
         */
        public String getReviewEvaluatedContentX() {
            return reviewEvaluatedContent;
        }

        public void setReviewEvaluatedContentX(String reviewEvaluatedContentX) {
            this.reviewEvaluatedContent = reviewEvaluatedContentX;
        }

        /**
         * Same naming split as above: these accessors map to the field reviewEvaluatedUrl.
         */
        public String getReviewEvaluatedUrlX() {
            return reviewEvaluatedUrl;
        }

        public void setReviewEvaluatedUrlX(String reviewEvaluatedUrlX) {
            this.reviewEvaluatedUrl = reviewEvaluatedUrlX;
        }
    }
}
