/*
 * Holds the list of invalid cards or coupons returned by the server. Each entry is a plain
 * InvalidCardList holder; the list getter never returns null, but an empty list made for a null
 * field is not stored.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class InvalidCardListRes {

    private List<InvalidCardList> invalidCardList;

    public List<InvalidCardList> getInvalidCardList() {
        return invalidCardList == null ? new ArrayList<>() : invalidCardList;
    }

    public void setInvalidCardList(List<InvalidCardList> invalidCardList) {
        this.invalidCardList = invalidCardList;
    }

    /**
     * One invalid card: store id, name, money, condition, end time and scope, with money kept as
     * text rather than a number.
     */
    public static class InvalidCardList {

        /**
         * An int that reads 0 when the response leaves it out.
         */
        private int storeId;
        private String cardTicketName;
        private String money;
        private String condition;
        private String endTime;
        private int scope;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getCardTicketName() {
            return cardTicketName == null ? "" : cardTicketName;
        }

        public void setCardTicketName(String cardTicketName) {
            this.cardTicketName = cardTicketName;
        }

        /**
         * Money stays a String, so sums or comparisons need parsing first, and a missing value
         * reads as "".
         */
        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Unlike the other String getters here, this one returns the field as stored, so a missing
         * condition comes back as null and must be checked before use.
         */
        public String getCondition() {
            return condition;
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
         * An int that reads 0 when not set; the class gives its values no meaning.
         */
        public int getScope() {
            return scope;
        }

        public void setScope(int scope) {
            this.scope = scope;
        }
    }
}
