/*
 * Describes a refund or return request: a time string and a type code at top level, the refund
 * record, the return shipment record and the goods lines involved. The refund and return getters
 * return null when unset, so callers check each before use; the lines getter instead returns a
 * new, unstored empty list. String getters throughout yield an empty string for null, and numeric
 * fields read 0 when unset.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class ReFundDetailData {

    private String time;
    /**
     * An int code that reads 0 when unset; its values are not interpreted here.
     */
    private int newOrderRefundType;
    private OrderRefundsBean orderRefunds;
    private OrderReturnsBean orderReturns;
    private List<OrderRefundsItemssBean> orderRefundsItemss;

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getNewOrderRefundType() {
        return newOrderRefundType;
    }

    public void setNewOrderRefundType(int newOrderRefundType) {
        this.newOrderRefundType = newOrderRefundType;
    }

    /**
     * Returns null when unset, with no empty default; the same holds for getOrderReturns.
     */
    public OrderRefundsBean getOrderRefunds() {
        return orderRefunds;
    }

    public void setOrderRefunds(OrderRefundsBean orderRefunds) {
        this.orderRefunds = orderRefunds;
    }

    public OrderReturnsBean getOrderReturns() {
        return orderReturns;
    }

    public void setOrderReturns(OrderReturnsBean orderReturns) {
        this.orderReturns = orderReturns;
    }

    public List<OrderRefundsItemssBean> getOrderRefundsItemss() {
        return orderRefundsItemss == null ? new ArrayList<>() : orderRefundsItemss;
    }

    public void setOrderRefundsItemss(List<OrderRefundsItemssBean> orderRefundsItemss) {
        this.orderRefundsItemss = orderRefundsItemss;
    }

    public static class OrderRefundsBean {

        private long id;
        private String sn;
        /**
         * Amount is a double and quantity an int here, while the goods lines below keep quantity
         * as a string, so convert before comparing them.
         */
        private double amount;
        private int quantity;
        /**
         * reason, refundtype and state are int codes that all read 0 when unset, so 0 cannot be
         * told apart from a missing value.
         */
        private int reason;
        private int refundtype;
        private int state;
        /**
         * Reads "" when unset, so an isEmpty() check decides whether any text is present.
         */
        private String refusedcontent;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSn() {
            return sn == null ? "" : sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getReason() {
            return reason;
        }

        public void setReason(int reason) {
            this.reason = reason;
        }

        public int getRefundtype() {
            return refundtype;
        }

        public void setRefundtype(int refundtype) {
            this.refundtype = refundtype;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getRefusedcontent() {
            return refusedcontent == null ? "" : refusedcontent;
        }

        public void setRefusedcontent(String refusedcontent) {
            this.refusedcontent = refusedcontent;
        }
    }

    /**
     * Carries only the delivery carrier and tracking text, each "" when unset.
     */
    public static class OrderReturnsBean {

        private String deliveryCorp;
        private String trackingNo;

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
    }

    /**
     * One goods line of the refund; every field, including quantity and specifications, is a
     * single string rather than a number or list, unlike OrderItemsBean.
     */
    public static class OrderRefundsItemssBean {

        private String name;
        private String img;
        /**
         * Kept as text; an unset value reads "", which does not parse as an int, so parse with
         * care before arithmetic.
         */
        private String quantity;
        private String specifications;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getQuantity() {
            return quantity == null ? "" : quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getSpecifications() {
            return specifications == null ? "" : specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }
    }
}
