/*
 * Holds a list of coupon entries, each with card and store ids, a store name, money and condition
 * texts, and three int fields. getCouponCenterList never returns null.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CouponCenter {

    private List<CouponCenterBean> couponCenterList;

    /**
     * A null field gives a new empty list on each call, which is not stored in the field.
     */
    public List<CouponCenterBean> getCouponCenterList() {
        return couponCenterList == null ? new ArrayList<>() : couponCenterList;
    }

    public void setCouponCenterList(List<CouponCenterBean> couponCenterList) {
        this.couponCenterList = couponCenterList;
    }

    public static class CouponCenterBean {

        /**
         * cardId and storeId are separate ids, both 0 when unset.
         */
        private long cardId;
        private long storeId;
        private String storeName;
        /**
         * money is text and reads as an empty string when unset, so parse it before any
         * arithmetic.
         */
        private String money;
        private String condition;
        /**
         * scope, receive and canReceive are ints stored as given. This class fixes no meaning for
         * their values, and each reads 0 when unset.
         */
        private int scope;
        private int receive;
        private int canReceive;

        public long getCardId() {
            return cardId;
        }

        public void setCardId(long cardId) {
            this.cardId = cardId;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName == null ? "" : storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Unlike the other text getters, this returns the field as set, so it can be null.
         */
        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public int getScope() {
            return scope;
        }

        public void setScope(int scope) {
            this.scope = scope;
        }

        public int getReceive() {
            return receive;
        }

        public void setReceive(int receive) {
            this.receive = receive;
        }

        public int getCanReceive() {
            return canReceive;
        }

        public void setCanReceive(int canReceive) {
            this.canReceive = canReceive;
        }
    }
}
