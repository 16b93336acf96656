/*
 * Holds the figures and selections for confirming an order as one serializable bean. It has
 * top-level totals and balances, a list of per-store orders, a default receiver address and a list
 * of admin coupons. Nested static classes model each level: OrdersBean carries its store, items,
 * shipping methods and card tickets, while DefaultReceiverBean and AdminCoupon stand on their own.
 * No method computes anything: each value is returned as it was set, except that several getters
 * return "" or a fresh empty list in place of null.
 */
package com.qs.moduleshop.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance walks every non-transient field, so every object reachable
 * from it must be Serializable. That includes the elements of orders, adminCoupons and
 * storeTicketShippings. Top-level money values are double, except tax, exchangePoint, quantity and
 * rewardPoint (int) and the two balances (BigDecimal). Nothing here derives these totals from the
 * per-order values in orders; each one is set on its own.
 */
public class ConfirmOrderData implements Serializable {
    private double amount;
    private int quantity;

    private double cardTicketDiscount;
    private double fee;
    private double promotionDiscount;//促销优惠

    private double freight;
    private double price;
    /**
     * An int, so setTax and getTax carry whole numbers only; a fractional tax cannot be held here.
     */
    private int tax;//税
    private double amountPayable;

    /**
     * An int like tax, so only whole values fit, while the amounts it would be weighed against are
     * double.
     */
    private int exchangePoint;//积分可以抵的钱
    /**
     * Unlike the double totals, a BigDecimal field defaults to null, not zero, so
     * getWithdrawalBalance returns null until it is set.
     */
    private BigDecimal withdrawalBalance;//储值卡余额
    /**
     * Two accessor pairs read and write this one field: isIsDelivery/setIsDelivery and
     * isDelivery/setDelivery. A write through either pair is seen by both getters.
     */
    private boolean isDelivery;
    private DefaultReceiverBean defaultReceiver;
    private String orderType;
    private double availableBalance;
    /**
     * Elements are untyped, so a caller must check each one's class before casting. The getter
     * turns a null field into an empty list, but the setter stores null as given.
     */
    private List<Object> storeTicketShippings;
    private int rewardPoint;
    /**
     * Defaults to null like withdrawalBalance, and getReturnBalance has no fallback, so callers
     * must handle null.
     */
    private BigDecimal returnBalance;
    /**
     * Defaults to 0 until setSkuId is called.
     */
    private long skuId;
    /**
     * Returned as stored, with no empty-list fallback, so getAdminCoupons may return null. This
     * differs from getStoreTicketShippings.
     */
    private List<AdminCoupon> adminCoupons;

    public List<AdminCoupon> getAdminCoupons() {
        return adminCoupons;
    }

    public void setAdminCoupons(List<AdminCoupon> adminCoupons) {
        this.adminCoupons = adminCoupons;
    }

    public BigDecimal getReturnBalance() {
        return returnBalance;
    }

    public void setReturnBalance(BigDecimal returnBalance) {
        this.returnBalance = returnBalance;
    }

    public BigDecimal getWithdrawalBalance() {
        return withdrawalBalance;
    }

    public void setWithdrawalBalance(BigDecimal withdrawalBalance) {
        this.withdrawalBalance = withdrawalBalance;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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

    /**
     * Declared among the methods, but it is an ordinary instance field like the others. getOrders
     * returns it as is, so it may be null.
     */
    private List<OrdersBean> orders;

    public double getCardTicketDiscount() {
        return cardTicketDiscount;
    }

    public void setCardTicketDiscount(double cardTicketDiscount) {
        this.cardTicketDiscount = cardTicketDiscount;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    /**
     * Overload for int arguments; the value is widened to double. For example, setFreight(12)
     * stores 12.0. A call with an int literal picks this overload, and a call with a double picks
     * the other; both end in the same field.
     */
    public void setFreight(int freight) {
        this.freight = freight;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public int getExchangePoint() {
        return exchangePoint;
    }

    public void setExchangePoint(int exchangePoint) {
        this.exchangePoint = exchangePoint;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }


    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }


    public double getPromotionDiscount() {
        return promotionDiscount;
    }

    public void setPromotionDiscount(double promotionDiscount) {
        this.promotionDiscount = promotionDiscount;
    }

    /**
     * Reads the same field as isDelivery() below.
     */
    public boolean isIsDelivery() {
        return isDelivery;
    }

    public void setIsDelivery(boolean isDelivery) {
        this.isDelivery = isDelivery;
    }

    public DefaultReceiverBean getDefaultReceiver() {
        return defaultReceiver;
    }

    public void setDefaultReceiver(DefaultReceiverBean defaultReceiver) {
        this.defaultReceiver = defaultReceiver;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getRewardPoint() {
        return rewardPoint;
    }

    public void setRewardPoint(int rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    /**
     * Same field as isIsDelivery(); the two getters always agree.
     */
    public boolean isDelivery() {
        return isDelivery;
    }

    public void setDelivery(boolean delivery) {
        isDelivery = delivery;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * When the field is null, each call returns a new empty ArrayList that is not stored. Items
     * added to it are lost, so use setStoreTicketShippings to attach a list.
     */
    public List<Object> getStoreTicketShippings() {
        return storeTicketShippings == null ? new ArrayList<>() : storeTicketShippings;
    }

    public void setStoreTicketShippings(List<Object> storeTicketShippings) {
        this.storeTicketShippings = storeTicketShippings;
    }

    /**
     * No null fallback here, unlike the list getters in OrdersBean, so iterate only after a null
     * check.
     */
    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * Per-order data, with its own store, items, shipping methods and card tickets. Value types
     * differ from the outer class: price is a String, while couponDiscount and amountPaid are int.
     * Its cardTicketDiscount, freight and amountPayable are separate from the outer totals of the
     * same name. Several String getters return "" for null, and its list getters return a fresh
     * empty list for null.
     */
    public static class OrdersBean implements Serializable {

        private int couponDiscount;
        private boolean hasExpired;
        private int productNum;
        /**
         * Object-typed fields in this class hold whatever value was assigned, with no conversion,
         * so a reader must test the runtime type before casting.
         */
        private Object ifentranceOpen;
        private double amount;
        private int amountPaid;
        private StoreBean store;
        /**
         * BigDecimal, so it is null until set; getPromoteSalesMoney returns it with no fallback.
         */
        private BigDecimal promoteSalesMoney;


        public BigDecimal getPromoteSalesMoney() {
            return promoteSalesMoney;
        }

        public void setPromoteSalesMoney(BigDecimal promoteSalesMoney) {
            this.promoteSalesMoney = promoteSalesMoney;
        }

        /**
         * Held as String here, while CardTicketsBean keeps a field of the same name as double.
         * Neither getter here substitutes "" for null.
         */
        private String cardTicketUpmoney;
        private String cardTicketSum;

        public String getCardTicketUpmoney() {
            return cardTicketUpmoney;
        }

        public void setCardTicketUpmoney(String cardTicketUpmoney) {
            this.cardTicketUpmoney = cardTicketUpmoney;
        }

        public String getCardTicketSum() {
            return cardTicketSum;
        }

        public void setCardTicketSum(String cardTicketSum) {
            this.cardTicketSum = cardTicketSum;
        }

        private List<SuportShippingMethodsBean> suportShippingMethods;
        private List<OrderItemsBean> orderItems;

        private String delivery;

        /**
         * Returns "" when offerFee is null, so callers can display or compare it without a null
         * check.
         */
        public String getOfferFee() {
            return offerFee == null ? "" : offerFee;
        }

        public void setOfferFee(String offerFee) {
            this.offerFee = offerFee;
        }

        /**
         * Declared after its accessors; where a field is declared in a class does not change its
         * behavior.
         */
        private String offerFee;

        public String getDelivery() {
            return delivery == null ? "" : delivery;
        }

        public void setDelivery(String delivery) {
            this.delivery = delivery;
        }

        public String getBillTitle() {
            return billTitle == null ? "" : billTitle;
        }

        public void setBillTitle(String billTitle) {
            this.billTitle = billTitle;
        }

        public String getOrderNote() {
            return orderNote == null ? "" : orderNote;
        }

        public void setOrderNote(String orderNote) {
            this.orderNote = orderNote;
        }

        private String billTitle;
        private String orderNote;
        /**
         * An Object, so the id keeps whatever type was assigned, whether number, String or other.
         */
        private Object id;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getIsAllRefund() {
            return isAllRefund;
        }

        public void setIsAllRefund(Object isAllRefund) {
            this.isAllRefund = isAllRefund;
        }

        private Object isAllRefund;

        public Object getIfentranceOpenTwo() {
            return ifentranceOpenTwo;
        }

        public void setIfentranceOpenTwo(Object ifentranceOpenTwo) {
            this.ifentranceOpenTwo = ifentranceOpenTwo;
        }

        private Object ifentranceOpenTwo;

        public double getCardTicketDiscount() {
            return cardTicketDiscount;
        }

        public void setCardTicketDiscount(double cardTicketDiscount) {
            this.cardTicketDiscount = cardTicketDiscount;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        /**
         * Per-order values distinct from the outer class's fields of the same name. This class has
         * only the double setFreight, with no int overload.
         */
        private double cardTicketDiscount;
        private double freight;
        /**
         * A primitive boolean that defaults to false, whereas OrderItemsBean holds its isReviewed
         * as an Object.
         */
        private boolean isReviewed;

        public boolean isReviewed() {
            return isReviewed;
        }

        public void setReviewed(boolean reviewed) {
            isReviewed = reviewed;
        }

        public Object getIfmakeinvoice() {
            return ifmakeinvoice;
        }

        public void setIfmakeinvoice(Object ifmakeinvoice) {
            this.ifmakeinvoice = ifmakeinvoice;
        }

        private Object ifmakeinvoice;
        private Object cancelreason;

        public Object getCancelreason() {
            return cancelreason;
        }

        public void setCancelreason(Object cancelreason) {
            this.cancelreason = cancelreason;
        }

        public double getAmountPayable() {
            return amountPayable;
        }

        public void setAmountPayable(double amountPayable) {
            this.amountPayable = amountPayable;
        }

        /**
         * A per-order double; nothing here sums these into the outer amountPayable.
         */
        private double amountPayable;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        private double balance;

        public double getAmountReceivable() {
            return amountReceivable;
        }

        public void setAmountReceivable(double amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        /**
         * Written by two overloads: setAmountReceivable(double) and setAmountReceivable(int).
         */
        private double amountReceivable;

        public Object getSn() {
            return sn;
        }

        public void setSn(Object sn) {
            this.sn = sn;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        /**
         * Returns "" when price is null. The value stays a String, so arithmetic needs parsing,
         * unlike the outer double price.
         */
        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        private Object sn;
        private String type;
        private Object status;
        private String price;

        public int getCouponDiscount() {
            return couponDiscount;
        }

        public void setCouponDiscount(int couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public Object getIfentranceOpen() {
            return ifentranceOpen;
        }

        public void setIfentranceOpen(Object ifentranceOpen) {
            this.ifentranceOpen = ifentranceOpen;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * An int, so setAmountPaid accepts whole values only, while amount and amountPayable are
         * double.
         */
        public int getAmountPaid() {
            return amountPaid;
        }

        public void setAmountPaid(int amountPaid) {
            this.amountPaid = amountPaid;
        }

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        /**
         * Int overload that widens into the same double field. For example, setAmountReceivable(5)
         * stores 5.0, and getAmountReceivable then returns 5.0.
         */
        public void setAmountReceivable(int amountReceivable) {
            this.amountReceivable = amountReceivable;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public boolean isHasExpired() {
            return hasExpired;
        }

        public void setHasExpired(boolean hasExpired) {
            this.hasExpired = hasExpired;
        }

        /**
         * A null field yields a new, unstored empty list on each call, so changes to that list do
         * not persist. Assign a list with setCardTickets instead.
         */
        public List<OfferTicketBean> getCardTickets() {
            return cardTickets == null ? new ArrayList<>() : cardTickets;
        }

        public void setCardTickets(List<OfferTicketBean> cardTickets) {
            this.cardTickets = cardTickets;
        }


        /**
         * Same null rule as getCardTickets: the empty list returned for null is not kept in the
         * field.
         */
        public List<SuportShippingMethodsBean> getSuportShippingMethods() {
            return suportShippingMethods == null ? new ArrayList<>() : suportShippingMethods;
        }

        public void setSuportShippingMethods(List<SuportShippingMethodsBean> suportShippingMethods) {
            this.suportShippingMethods = suportShippingMethods;
        }

        /**
         * Same null rule as getCardTickets, so loops over the result need no null check, but
         * adding to a fallback list has no effect.
         */
        public List<OrderItemsBean> getOrderItems() {
            return orderItems == null ? new ArrayList<>() : orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Elements are OfferTicketBean, a type declared outside this file. The nested
         * CardTicketsBean below is a separate type.
         */
        private List<OfferTicketBean> cardTickets;

        /**
         * Card ticket data with int ids and counts, double sum and upper amount, and start and end
         * times kept as plain strings. None of its getters substitutes a value for null.
         */
        public static class CardTicketsBean {

            private int cardTicketId;
            private String cardTicketName;
            private int cardTicketScope;
            private int cardTicketType;
            private int cardTicketNum;
            /**
             * Kept as raw strings; nothing here parses or compares the times, so any format checks
             * happen elsewhere.
             */
            private String cardTicketStartTime;
            private String cardTicketEndTime;
            private int cardTicketLimitNum;
            private double cardTicketSum;
            private double cardTicketUpmoney;
            private boolean canUse;//true 可使用，false 不可使用

            public boolean isCanUse() {
                return canUse;
            }

            public void setCanUse(boolean canUse) {
                this.canUse = canUse;
            }

            public int getCardTicketId() {
                return cardTicketId;
            }

            public void setCardTicketId(int cardTicketId) {
                this.cardTicketId = cardTicketId;
            }

            public String getCardTicketName() {
                return cardTicketName;
            }

            public void setCardTicketName(String cardTicketName) {
                this.cardTicketName = cardTicketName;
            }

            public int getCardTicketScope() {
                return cardTicketScope;
            }

            public void setCardTicketScope(int cardTicketScope) {
                this.cardTicketScope = cardTicketScope;
            }

            public int getCardTicketType() {
                return cardTicketType;
            }

            public void setCardTicketType(int cardTicketType) {
                this.cardTicketType = cardTicketType;
            }

            public int getCardTicketNum() {
                return cardTicketNum;
            }

            public void setCardTicketNum(int cardTicketNum) {
                this.cardTicketNum = cardTicketNum;
            }

            public String getCardTicketStartTime() {
                return cardTicketStartTime;
            }

            public void setCardTicketStartTime(String cardTicketStartTime) {
                this.cardTicketStartTime = cardTicketStartTime;
            }


            public String getCardTicketEndTime() {
                return cardTicketEndTime;
            }

            public void setCardTicketEndTime(String cardTicketEndTime) {
                this.cardTicketEndTime = cardTicketEndTime;
            }

            public int getCardTicketLimitNum() {
                return cardTicketLimitNum;
            }

            public void setCardTicketLimitNum(int cardTicketLimitNum) {
                this.cardTicketLimitNum = cardTicketLimitNum;
            }

            public double getCardTicketSum() {
                return cardTicketSum;
            }

            public void setCardTicketSum(double cardTicketSum) {
                this.cardTicketSum = cardTicketSum;
            }

            public double getCardTicketUpmoney() {
                return cardTicketUpmoney;
            }

            public void setCardTicketUpmoney(double cardTicketUpmoney) {
                this.cardTicketUpmoney = cardTicketUpmoney;
            }


        }


        /**
         * One item in an order. Several fields are Object (id, refundstate, isReviewed, status),
         * so their types depend on what was assigned. No getter here supplies a default for null.
         */
        public static class OrderItemsBean implements Serializable {

            private Object id;
            private Object refundstate;
            private String name;
            private String type;
            /**
             * A per-item double; nothing here multiplies it by quantity or adds it into the
             * order's amount.
             */
            private double price;
            private int weight;
            private Object isReviewed;
            private Object status;
            private String thumbnail;
            private int quantity;
            private List<String> specifications;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getRefundstate() {
                return refundstate;
            }

            public void setRefundstate(Object refundstate) {
                this.refundstate = refundstate;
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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public Object getIsReviewed() {
                return isReviewed;
            }

            public void setIsReviewed(Object isReviewed) {
                this.isReviewed = isReviewed;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            /**
             * Returned as stored, so it may be null, unlike getOrderItems on the enclosing order.
             */
            public List<String> getSpecifications() {
                return specifications;
            }

            public void setSpecifications(List<String> specifications) {
                this.specifications = specifications;
            }

        }


        /**
         * One shipping option: int id, name and fee. Neither String getter falls back to "" for
         * null.
         */
        public static class SuportShippingMethodsBean implements Serializable {

            private int id;
            private String name;
            /**
             * A String, so a numeric total needs parsing. getFee returns null when unset.
             */
            private String fee;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

        }

        /**
         * The store attached to an order. Every String getter (path, score, name, type, logo)
         * returns "" for null, and the booleans default to false.
         */
        public static class StoreBean implements Serializable {

            private int id;
            private String score;
            private boolean ifFavorite;
            private String name;
            private String type;
            private String logo;
            private boolean isEnabled;
            private boolean hasExpired;

            /**
             * Returns "" when path is null; the field is declared just below.
             */
            public String getPath() {
                return path == null ? "" : path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            private String path;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getScore() {
                return score == null ? "" : score;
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
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLogo() {
                return logo == null ? "" : logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            /**
             * The accessor names drop the "is" of the field, so isEnabled and setEnabled read and
             * write isEnabled.
             */
            public boolean isEnabled() {
                return isEnabled;
            }

            public void setEnabled(boolean enabled) {
                isEnabled = enabled;
            }

            public boolean isHasExpired() {
                return hasExpired;
            }

            public void setHasExpired(boolean hasExpired) {
                this.hasExpired = hasExpired;
            }

        }


    }


    /**
     * A receiver address. Every String getter returns "" for null, so display code needs no null
     * checks. id is a long that defaults to 0 until set.
     */
    public static class DefaultReceiverBean implements Serializable {
        private long id;
        private String consignee;
        private String areaname;
        private String address;
        private String zipCode;
        private String phone;
        private boolean isDefault;


        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getConsignee() {
            return consignee == null ? "" : consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getAreaname() {
            return areaname == null ? "" : areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getZipCode() {
            return zipCode == null ? "" : zipCode;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Defaults to false until setDefault(true) is called.
         */
        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }


    }

    /**
     * An admin-level coupon. Its discount and full amount are Strings with no null fallback, so
     * callers parse them and handle null. id and cardTicketId are two separate long fields.
     */
    public static class AdminCoupon implements Serializable {
        private String cardTicketDiscount;

        /**
         * isCheck defaults to false; setCheck is the only method that changes it.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        private boolean isCheck;
        private long id;

        public String getAdminCouponInfo() {
            return adminCouponInfo;
        }

        public void setAdminCouponInfo(String adminCouponInfo) {
            this.adminCouponInfo = adminCouponInfo;
        }

        private String adminCouponInfo;

        public String getCardTicketDiscount() {
            return cardTicketDiscount;
        }

        public void setCardTicketDiscount(String cardTicketDiscount) {
            this.cardTicketDiscount = cardTicketDiscount;
        }

        public String getCardTicketFullAmount() {
            return cardTicketFullAmount;
        }

        public void setCardTicketFullAmount(String cardTicketFullAmount) {
            this.cardTicketFullAmount = cardTicketFullAmount;
        }

        private String cardTicketFullAmount;

        /**
         * Separate from id: getId and getCardTicketId read different long fields, each 0 until
         * set.
         */
        public long getCardTicketId() {
            return cardTicketId;
        }

        public void setCardTicketId(long cardTicketId) {
            this.cardTicketId = cardTicketId;
        }

        private long cardTicketId;

        public String getCardTicketName() {
            return cardTicketName;
        }

        public void setCardTicketName(String cardTicketName) {
            this.cardTicketName = cardTicketName;
        }

        private String cardTicketName;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
