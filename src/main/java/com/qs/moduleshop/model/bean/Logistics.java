/*
 * Holds the shipments of an order, each with its carrier, tracking number, product count as text
 * and product image URLs. Getters never return null, but lists made for null fields are new on
 * each call and not stored.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class Logistics {

    private List<LogisticsBean> orderShippings;

    public List<LogisticsBean> getOrderShippings() {
        return orderShippings == null ? new ArrayList<>() : orderShippings;
    }

    public void setOrderShippings(List<LogisticsBean> orderShippings) {
        this.orderShippings = orderShippings;
    }

    /**
     * One shipment of an order. An order split into several parcels yields one entry per parcel in
     * orderShippings.
     */
    public static class LogisticsBean {

        private String deliveryCorp;
        private String trackingNo;
        private String productNum;
        private List<String> productUrls;

        public String getDeliveryCorp() {
            return deliveryCorp == null ? "" : deliveryCorp;
        }

        public void setDeliveryCorp(String deliveryCorp) {
            this.deliveryCorp = deliveryCorp;
        }

        public String getTrackingNo() {
            return trackingNo == null ? "" : trackingNo;
        }

        public void setTrackingNo(String trackingNo) {
            this.trackingNo = trackingNo;
        }

        /**
         * Product count kept as text, "" when absent, so it must be parsed before any arithmetic.
         */
        public String getProductNum() {
            return productNum == null ? "" : productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        /**
         * A null list yields a new empty list each call, so a shipment without images just shows
         * none.
         */
        public List<String> getProductUrls() {
            return productUrls == null ? new ArrayList<>() : productUrls;
        }

        public void setProductUrls(List<String> productUrls) {
            this.productUrls = productUrls;
        }
    }
}
