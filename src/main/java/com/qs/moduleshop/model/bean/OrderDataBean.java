/*
 * Models an order-list response: the orders, per-status totals and a page count. Each order
 * carries its status and type codes as strings and its money amounts as doubles. It also holds
 * refund and discount figures, flags for invoice, review, expiry and gate state, its store and its
 * items. The order's string and list getters return empty values for null, but the store's getters
 * return fields as stored, so the store's name, logo, path, score and type can be null.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title 订单数据
 */
public class OrderDataBean {

    /**
     * Holds the order entries; it stays null after parsing when the response omits it.
     */
    private List<OrderListBean> orderList;
    //待付款总数 订单状态为0
    private int pendingPaymentCount;
    //待发货订单总数 订单状态为1
    private int pendingShipmentCount;
    //已发货订单总数 订单状态为2
    private int shippedCount;
    //已收货订单总数 订单状态为3
    private int receivedCount;
    /*总页数  */
    private int totalPage;


    /**
     * Total number of pages as reported. The four status counts above are likewise taken as sent
     * and are not recomputed from orderList, so they can differ from the number of orders it
     * holds.
     */
    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns a fresh empty list when orderList is null, so a caller that adds to that result
     * changes nothing stored here.
     */
    public List<OrderListBean> getOrderList() {
        return orderList == null ? new ArrayList<>() : orderList;
    }

    public int getPendingPaymentCount() {
        return pendingPaymentCount;
    }

    public void setPendingPaymentCount(int pendingPaymentCount) {
        this.pendingPaymentCount = pendingPaymentCount;
    }

    public int getPendingShipmentCount() {
        return pendingShipmentCount;
    }

    public void setPendingShipmentCount(int pendingShipmentCount) {
        this.pendingShipmentCount = pendingShipmentCount;
    }

    public int getShippedCount() {
        return shippedCount;
    }

    public void setShippedCount(int shippedCount) {
        this.shippedCount = shippedCount;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order. Status and type arrive as strings, so match them against string literals such as
     * "0" or "2", not ints. Because getStatus and getType return "" for null,
     * getStatus().equals("0") needs no null check, and a missing status matches none of the codes.
     */
    public static class OrderListBean {
        private int isAllRefund;
        /**
         * Primitive long, so an order without an id reads as 0, not null.
         */
        private long id;//订单id
        /**
         * Note the inverse sense: 0 means the order can be cancelled, so test cancelreason == 0
         * for the cancel case.
         */
        private int cancelreason;// 0 能取消，1 不能取消
        private String sn;//订单sn
        private String type;//订单类型 1 实物订单 2 电子卡券订单
        private String status;//订单状态 0 待付款 1 待发货 2 已发货 3 已收货 4已完成 5 已取消
        /**
         * Amounts are doubles, so sums such as price + freight can carry binary rounding error
         * (for example 0.1 + 0.2 yields 0.30000000000000004); format them to two decimals before
         * display.
         */
        private double price;//订单商品总价格
        private double freight;// 物流费用
        /**
         * A string, unlike the double discount fields; getCouponDiscount returns "" when it is
         * absent.
         */
        private String couponDiscount;// 是否有优惠券
        private double amountPaid;//支付金额
        /**
         * Stored as sent; nothing here derives it from price, freight or discounts.
         */
        private double amountPayable;
        private double amountReceivable;//应收金额
        /**
         * Primitive booleans: any flag missing from the data reads as false.
         */
        private boolean ifmakeinvoice;//是否有发票
        private boolean isReviewed;// 是否已经评论
        private boolean ifentranceOpen;//是否门闸 true 打开
        /**
         * Independent of ifentranceOpen; neither setter touches the other flag.
         */
        private boolean ifentranceOpenTwo;//是否打开了调用接口
        private boolean hasExpired;//是否过期 true 过期
        private double cardTicketDiscount;//优惠券优惠总额
        /**
         * These four refund figures are stored independently; no method here keeps them consistent
         * with each other or with amountPaid.
         */
        private double amount;// 已退款总额
        private double returnBalance;//可退款额度
        private double withdrawalBalance;// 已提现金额
        private double balance;//已退款额度
        /**
         * Typed Object, so it holds whatever structure the deserializer produces, and callers must
         * check its runtime type before casting. suportShippingMethods is typed the same way.
         */
        private Object cardTickets;
        private double adminCardTicketDiscount;//后台手动改价及优惠券抵扣价格

        private Object suportShippingMethods;
        /**
         * Stored as sent, not counted from orderItems, so it can differ from
         * getOrderItems().size().
         */
        private int productNum;//商品数量
        private boolean showRefundButton;//是否显示申请退款按钮
        /**
         * Null when the response has no store; getStore returns it unguarded, unlike the list and
         * string getters.
         */
        private StoreBean store;
        private List<OrderItemsBean> orderItems;

        public double getAdminCardTicketDiscount() {
            return adminCardTicketDiscount;
        }

        public void setAdminCardTicketDiscount(double adminCardTicketDiscount) {
            this.adminCardTicketDiscount = adminCardTicketDiscount;
        }

        public boolean isShowRefundButton() {
            return showRefundButton;
        }

        public void setShowRefundButton(boolean showRefundButton) {
            this.showRefundButton = showRefundButton;
        }

        public long getId() {
            return id;
        }

        public double getReturnBalance() {
            return returnBalance;
        }

        public double getWithdrawalBalance() {
            return withdrawalBalance;
        }

        public void setWithdrawalBalance(double withdrawalBalance) {
            this.withdrawalBalance = withdrawalBalance;
        }

        public void setReturnBalance(double returnBalance) {
            this.returnBalance = returnBalance;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Object getCardTickets() {
            return cardTickets;
        }

        public void setCardTickets(Object cardTickets) {
            this.cardTickets = cardTickets;
        }

        public int getIsAllRefund() {
            return isAllRefund;
        }

        public void setIsAllRefund(int isAllRefund) {
            this.isAllRefund = isAllRefund;
        }

        public double getBalance() {
            return balance;
        }

        public double getAmountPayable() {
            return amountPayable;
        }

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public boolean isIfentranceOpenTwo() {
            return ifentranceOpenTwo;
        }

        public void setIfentranceOpenTwo(boolean ifentranceOpenTwo) {
            this.ifentranceOpenTwo = ifentranceOpenTwo;
        }

        public Object getSuportShippingMethods() {
            return suportShippingMethods;
        }

        public void setSuportShippingMethods(Object suportShippingMethods) {
            this.suportShippingMethods = suportShippingMethods;
        }

        public double getCardTicketDiscount() {
            return cardTicketDiscount;
        }

        public void setCardTicketDiscount(double cardTicketDiscount) {
            this.cardTicketDiscount = cardTicketDiscount;
        }

        public double getAmountPaid() {
            return amountPaid;
        }

        public void setAmountPaid(double amountPaid) {
            this.amountPaid = amountPaid;
        }

        public String getSn() {
            return sn == null ? "" : sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setAmountPayable(double amountPayable) {
            this.amountPayable = amountPayable;
        }

        public void setAmountReceivable(double amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public String getCouponDiscount() {
            return couponDiscount == null ? "" : couponDiscount;
        }

        public void setCouponDiscount(String couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public boolean isIfentranceOpen() {
            return ifentranceOpen;
        }

        public void setIfentranceOpen(boolean ifentranceOpen) {
            this.ifentranceOpen = ifentranceOpen;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public boolean isReviewed() {
            return isReviewed;
        }

        public void setReviewed(boolean reviewed) {
            isReviewed = reviewed;
        }

        public boolean isIfmakeinvoice() {
            return ifmakeinvoice;
        }

        public void setIfmakeinvoice(boolean ifmakeinvoice) {
            this.ifmakeinvoice = ifmakeinvoice;
        }

        public int getCancelreason() {
            return cancelreason;
        }

        public void setCancelreason(int cancelreason) {
            this.cancelreason = cancelreason;
        }

        public boolean isHasExpired() {
            return hasExpired;
        }

        public void setHasExpired(boolean hasExpired) {
            this.hasExpired = hasExpired;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        /**
         * Returns a new empty list when items are missing, so loops over it run zero times.
         */
        public List<OrderItemsBean> getOrderItems() {
            return orderItems == null ? new ArrayList<>() : orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Store summary nested in an order. type is a string code, so compare it with "1" or "2".
         * score is also text and needs parsing before any numeric use.
         */
        public static class StoreBean {

            /**
             * An int here, while the order id is a long.
             */
            private int id;
            private String score;//店铺评分
            private boolean ifFavorite;//是否关注
            private String name;//店铺名称
            private String type;// 苹果 1  酒店2
            private String logo;//店铺logo路径
            private boolean isEnabled;//是否启用
            private String path;//店铺路径
            /**
             * Distinct from the order's own hasExpired: here true means the store is closed, while
             * on the order it means the order expired.
             */
            private boolean hasExpired;//是否打烊 true 打烊了

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public boolean isIfFavorite() {
                return ifFavorite;
            }

            public void setIfFavorite(boolean ifFavorite) {
                this.ifFavorite = ifFavorite;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            /**
             * Named isIsEnabled because the field itself starts with "is".
             */
            public boolean isIsEnabled() {
                return isEnabled;
            }

            public void setIsEnabled(boolean isEnabled) {
                this.isEnabled = isEnabled;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public boolean isHasExpired() {
                return hasExpired;
            }

            public void setHasExpired(boolean hasExpired) {
                this.hasExpired = hasExpired;
            }
        }


    }
}
