/*
 * Models the detail of one order as a tree of nested holders: a top-level wrapper, a detail
 * carrying the payable amount, the order itself and a set of stage texts, and under the order its
 * store, invoice, goods lines, payments and shipments. The detail, order, logs, store and invoice
 * getters return null when unset, so callers walk the tree with null checks at those levels. Below
 * them, string getters return an empty string and list getters a new, unstored empty list instead
 * of null. Money amounts are doubles except the payable amount, which is kept as text.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailData {

    /**
     * Root of the tree and the only field on the wrapper; null until set.
     */
    private DetailBean detail;

    /**
     * No empty default here, so a wrapper whose detail was never set yields null and every caller
     * must guard before going deeper.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        /**
         * The payable amount is text while the order's amounts are doubles, so comparing the two
         * needs a parse; an unset value reads "", which does not parse as a number.
         */
        private String amountPayable;
        private OrderBean order;
        /**
         * Per-stage texts for the order; null until set, so check it before reading any stage.
         */
        private LogsBean logs;

        public String getAmountPayable() {
            return amountPayable == null ? "" : amountPayable;
        }

        public void setAmountPayable(String amountPayable) {
            this.amountPayable = amountPayable;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public LogsBean getLogs() {
            return logs;
        }

        public void setLogs(LogsBean logs) {
            this.logs = logs;
        }

        /**
         * Each of the nine stage fields holds one text, and every getter yields "" for an unset
         * stage, so isEmpty() on a getter's result tells set stages from unset ones.
         */
        public static class LogsBean {

            private String CREATE;
            private String PAYMENT;
            private String SHIPPING;
            private String RECEIVE;
            private String COMPLETE;
            private String REVIEW;
            private String CANCEL;
            private String RETURNS;
            private String REFUNDS;

            /**
             * Accessor names repeat the upper-case field names as they stand, so getCREATE, not
             * getCreate, is the name to call.
             */
            public String getCREATE() {
                return CREATE == null ? "" : CREATE;
            }

            public void setCREATE(String CREATE) {
                this.CREATE = CREATE;
            }

            public String getPAYMENT() {
                return PAYMENT == null ? "" : PAYMENT;
            }

            public void setPAYMENT(String PAYMENT) {
                this.PAYMENT = PAYMENT;
            }

            public String getSHIPPING() {
                return SHIPPING == null ? "" : SHIPPING;
            }

            public void setSHIPPING(String SHIPPING) {
                this.SHIPPING = SHIPPING;
            }

            public String getRECEIVE() {
                return RECEIVE == null ? "" : RECEIVE;
            }

            public void setRECEIVE(String RECEIVE) {
                this.RECEIVE = RECEIVE;
            }

            public String getCOMPLETE() {
                return COMPLETE == null ? "" : COMPLETE;
            }

            public void setCOMPLETE(String COMPLETE) {
                this.COMPLETE = COMPLETE;
            }

            public String getREVIEW() {
                return REVIEW == null ? "" : REVIEW;
            }

            public void setREVIEW(String REVIEW) {
                this.REVIEW = REVIEW;
            }

            public String getCANCEL() {
                return CANCEL == null ? "" : CANCEL;
            }

            public void setCANCEL(String CANCEL) {
                this.CANCEL = CANCEL;
            }

            public String getRETURNS() {
                return RETURNS == null ? "" : RETURNS;
            }

            public void setRETURNS(String RETURNS) {
                this.RETURNS = RETURNS;
            }

            public String getREFUNDS() {
                return REFUNDS == null ? "" : REFUNDS;
            }

            public void setREFUNDS(String REFUNDS) {
                this.REFUNDS = REFUNDS;
            }
        }

        /**
         * The order proper: contact and address text, money amounts, codes and flags, plus the
         * nested store, invoice, goods lines, payments and shipments.
         */
        public static class OrderBean {

            private long id;
            private String sn;
            /**
             * The status is text, not a numeric code, so callers compare strings; an unset status
             * reads "".
             */
            private String status;
            private String consignee;
            private String phone;
            private String areaName;
            private String address;
            private String memo;
            private String shippingMethodName;
            /**
             * All money amounts are doubles that read 0.0 when unset; nothing here keeps price,
             * freight, the two discounts and amountPaid consistent, so any total is derived by the
             * caller.
             */
            private double price;
            private double freight;
            private double amountPaid;
            private double cardTicketDiscount;
            private double adminCardTicketDiscount;
            /**
             * The two balance amounts follow the same rule: 0.0 when unset, with no link to the
             * other amounts in this class.
             */
            private double returnBalance;
            private double withdrawalBalance;
            /**
             * An int code, unlike the boolean flags after it; it reads 0 when unset, so 0 and a
             * missing value look the same.
             */
            private int isAllRefund;
            /**
             * The four boolean flags read false when unset, so an absent flag and an explicit
             * false behave alike.
             */
            private boolean ifmakeinvoice;
            private boolean ifentranceOpen;
            private boolean ifentranceOpenTwo;
            private boolean showRefundButton;
            /**
             * Single nested holders, each null when unset, in contrast to the three lists below.
             */
            private StoreBean store;
            private InvoiceBean invoice;
            /**
             * Goods lines use the shared top-level OrderItemsBean, which is Parcelable, so this
             * list can be written to a Parcel without conversion.
             */
            private List<OrderItemsBean> orderItems;
            private List<OrderPaymentsBean> orderPayments;
            private List<OrderShippingsBean> orderShippings;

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

            public String getStatus() {
                return status == null ? "" : status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getConsignee() {
                return consignee == null ? "" : consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAreaName() {
                return areaName == null ? "" : areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getAddress() {
                return address == null ? "" : address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getMemo() {
                return memo == null ? "" : memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getShippingMethodName() {
                return shippingMethodName == null ? "" : shippingMethodName;
            }

            public void setShippingMethodName(String shippingMethodName) {
                this.shippingMethodName = shippingMethodName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getFreight() {
                return freight;
            }

            public void setFreight(double freight) {
                this.freight = freight;
            }

            public double getAmountPaid() {
                return amountPaid;
            }

            public void setAmountPaid(double amountPaid) {
                this.amountPaid = amountPaid;
            }

            public double getCardTicketDiscount() {
                return cardTicketDiscount;
            }

            public void setCardTicketDiscount(double cardTicketDiscount) {
                this.cardTicketDiscount = cardTicketDiscount;
            }

            public double getAdminCardTicketDiscount() {
                return adminCardTicketDiscount;
            }

            public void setAdminCardTicketDiscount(double adminCardTicketDiscount) {
                this.adminCardTicketDiscount = adminCardTicketDiscount;
            }

            public double getReturnBalance() {
                return returnBalance;
            }

            public void setReturnBalance(double returnBalance) {
                this.returnBalance = returnBalance;
            }

            public double getWithdrawalBalance() {
                return withdrawalBalance;
            }

            public void setWithdrawalBalance(double withdrawalBalance) {
                this.withdrawalBalance = withdrawalBalance;
            }

            public int getIsAllRefund() {
                return isAllRefund;
            }

            public void setIsAllRefund(int isAllRefund) {
                this.isAllRefund = isAllRefund;
            }

            public boolean isIfmakeinvoice() {
                return ifmakeinvoice;
            }

            public void setIfmakeinvoice(boolean ifmakeinvoice) {
                this.ifmakeinvoice = ifmakeinvoice;
            }

            public boolean isIfentranceOpen() {
                return ifentranceOpen;
            }

            public void setIfentranceOpen(boolean ifentranceOpen) {
                this.ifentranceOpen = ifentranceOpen;
            }

            public boolean isIfentranceOpenTwo() {
                return ifentranceOpenTwo;
            }

            public void setIfentranceOpenTwo(boolean ifentranceOpenTwo) {
                this.ifentranceOpenTwo = ifentranceOpenTwo;
            }

            public boolean isShowRefundButton() {
                return showRefundButton;
            }

            public void setShowRefundButton(boolean showRefundButton) {
                this.showRefundButton = showRefundButton;
            }

            /**
             * Null when unset; the store name is read through it, so guard first.
             */
            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            /**
             * Null when unset, like getStore.
             */
            public InvoiceBean getInvoice() {
                return invoice;
            }

            public void setInvoice(InvoiceBean invoice) {
                this.invoice = invoice;
            }

            /**
             * Returns a new ArrayList when the field is null; that list is not stored, so items
             * added to it are lost and setOrderItems must be used to attach lines. The two list
             * getters below follow the same rule.
             */
            public List<OrderItemsBean> getOrderItems() {
                return orderItems == null ? new ArrayList<>() : orderItems;
            }

            public void setOrderItems(List<OrderItemsBean> orderItems) {
                this.orderItems = orderItems;
            }

            public List<OrderPaymentsBean> getOrderPayments() {
                return orderPayments == null ? new ArrayList<>() : orderPayments;
            }

            public void setOrderPayments(List<OrderPaymentsBean> orderPayments) {
                this.orderPayments = orderPayments;
            }

            public List<OrderShippingsBean> getOrderShippings() {
                return orderShippings == null ? new ArrayList<>() : orderShippings;
            }

            public void setOrderShippings(List<OrderShippingsBean> orderShippings) {
                this.orderShippings = orderShippings;
            }

            /**
             * Minimal store reference: a long id that reads 0 when unset and a name that reads "".
             */
            public static class StoreBean {

                private long id;
                private String name;

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Carries only the invoice title, unlike the fuller invoice record in MyBillDetail
             * with its tax and bank fields.
             */
            public static class InvoiceBean {

                private String invoiceTitle;

                public String getInvoiceTitle() {
                    return invoiceTitle == null ? "" : invoiceTitle;
                }

                public void setInvoiceTitle(String invoiceTitle) {
                    this.invoiceTitle = invoiceTitle;
                }
            }

            /**
             * Each payment entry holds just one string, read as "" when unset.
             */
            public static class OrderPaymentsBean {

                private String sn;

                public String getSn() {
                    return sn == null ? "" : sn;
                }

                public void setSn(String sn) {
                    this.sn = sn;
                }
            }

            /**
             * Each shipment holds just one tracking string; with several shipments, nothing here
             * ranks the entries beyond list order.
             */
            public static class OrderShippingsBean {

                private String trackingNo;

                public String getTrackingNo() {
                    return trackingNo == null ? "" : trackingNo;
                }

                public void setTrackingNo(String trackingNo) {
                    this.trackingNo = trackingNo;
                }
            }
        }
    }
}
