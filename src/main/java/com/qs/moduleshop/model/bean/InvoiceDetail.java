/*
 * Holds the invoice detail of one order in three parts: the order with its amounts, store and
 * items; the invoice record with status, total and shipping data; and the invoice title details. A
 * time string sits at the top level. String and list getters never return null, but getOrder,
 * getOrderInvoices, getInvoices and getStore return their objects as stored, so a partial response
 * leaves them null. Money is a double in the order part and a String in the invoice record, so the
 * two are read in different ways.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetail {

    private String timeStr;
    /**
     * getOrder, getOrderInvoices and getInvoices return null when the response lacks that part, so
     * screens must check each before reading fields from it.
     */
    private OrderBean order;
    private OrderInvoicesBean orderInvoices;
    private InvoicesBean invoices;

    public String getTimeStr() {
        return timeStr == null ? "" : timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public OrderInvoicesBean getOrderInvoices() {
        return orderInvoices;
    }

    public void setOrderInvoices(OrderInvoicesBean orderInvoices) {
        this.orderInvoices = orderInvoices;
    }

    public InvoicesBean getInvoices() {
        return invoices;
    }

    public void setInvoices(InvoicesBean invoices) {
        this.invoices = invoices;
    }

    /**
     * Amounts of the invoiced order with its store and items. The class does not relate the
     * amounts to each other, for example it never checks amountPaid against amount minus
     * discounts.
     */
    public static class OrderBean {

        /**
         * Kept as doubles, so arithmetic on them can show binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, which should be rounded or formatted before display.
         */
        private double amount;
        private double amountPaid;
        private double freight;
        private double cardTicketDiscount;
        private double returnBalance;
        private double withdrawalBalance;
        /**
         * getStore returns null when no store was sent; getOrderItems gives a new empty list that
         * is not stored.
         */
        private StoreBean store;
        private List<OrderItemsBean> orderItems;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAmountPaid() {
            return amountPaid;
        }

        public void setAmountPaid(double amountPaid) {
            this.amountPaid = amountPaid;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public double getCardTicketDiscount() {
            return cardTicketDiscount;
        }

        public void setCardTicketDiscount(double cardTicketDiscount) {
            this.cardTicketDiscount = cardTicketDiscount;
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

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        /**
         * A null field gives a new empty list on each call; items added to it are lost unless
         * passed back through setOrderItems.
         */
        public List<OrderItemsBean> getOrderItems() {
            return orderItems == null ? new ArrayList<>() : orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Store of the order: a long id, 0 when missing, and a name, "" when missing.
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
    }

    /**
     * Invoice record of the order. The status is a raw int whose values this class does not
     * define, and the total is a String, unlike the double amounts in OrderBean.
     */
    public static class OrderInvoicesBean {

        private int status;
        private String totalManey;
        private String logisticsNumber;
        private String logisticsCompany;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returned as text, "" when missing, so a numeric use must parse it and handle the empty
         * case.
         */
        public String getTotalManey() {
            return totalManey == null ? "" : totalManey;
        }

        public void setTotalManey(String totalManey) {
            this.totalManey = totalManey;
        }

        public String getLogisticsNumber() {
            return logisticsNumber == null ? "" : logisticsNumber;
        }

        public void setLogisticsNumber(String logisticsNumber) {
            this.logisticsNumber = logisticsNumber;
        }

        public String getLogisticsCompany() {
            return logisticsCompany == null ? "" : logisticsCompany;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }
    }

    /**
     * Title and company data printed on the invoice. Every String reads as "" when absent, so an
     * empty value can't be told apart from one sent as "".
     */
    public static class InvoicesBean {

        private String invoiceTitle;
        private String taxNumber;
        private String companyAddr;
        private String companyPhone;
        private String bankName;
        private String bankAccount;
        /**
         * An int that reads 0 when not set; this class attaches no meaning to its values.
         */
        private int titleType;

        public String getInvoiceTitle() {
            return invoiceTitle == null ? "" : invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getTaxNumber() {
            return taxNumber == null ? "" : taxNumber;
        }

        public void setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
        }

        public String getCompanyAddr() {
            return companyAddr == null ? "" : companyAddr;
        }

        public void setCompanyAddr(String companyAddr) {
            this.companyAddr = companyAddr;
        }

        public String getCompanyPhone() {
            return companyPhone == null ? "" : companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount == null ? "" : bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public int getTitleType() {
            return titleType;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }
    }
}
