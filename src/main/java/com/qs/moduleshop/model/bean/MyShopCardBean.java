/*
 * Holds a user's card tickets grouped by store, shaped for a multi-type expandable list. Each
 * store group is an expandable item of view type 0 and each ticket is a view type 1 item, so an
 * adapter can pick layouts by getItemType. The list getters and most string getters return empty
 * values in place of null, while the two amount strings can return null.
 */
package com.qs.moduleshop.model.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MyShopCardBean {

    private List<CardTicketRecordMapBean> cardTicketRecordMap;

    public List<CardTicketRecordMapBean> getCardTicketRecordMap() {
        return cardTicketRecordMap == null ? new ArrayList<>() : cardTicketRecordMap;
    }

    public void setCardTicketRecordMap(List<CardTicketRecordMapBean> cardTicketRecordMap) {
        this.cardTicketRecordMap = cardTicketRecordMap;
    }

    /**
     * Prints the list through List.toString, so the entry format depends on each element's own
     * toString.
     */
    @Override
    public String toString() {
        return "MyShopCardBean{" +
                "cardTicketRecordMap=" + cardTicketRecordMap +
                '}';
    }

    /**
     * Store-level row. The tickets parsed into cardTicketRecordList are a separate field from the
     * sub-item list inherited from AbstractExpandableItem, and isExp is a separate flag from that
     * base class's own expanded state, so filling one does not fill the other.
     */
    public static class CardTicketRecordMapBean extends AbstractExpandableItem<CardTicketRecordMapBean.CardTicketRecordListBean> implements MultiItemEntity {

        private String logo;
        private String storeName;
        /**
         * Declared int here, while each ticket's storeId is long; comparing the two widens the
         * int.
         */
        private int storeId;
        private List<CardTicketRecordListBean> cardTicketRecordList;
        /**
         * Starts false for a new group unless set through setExp or by parsing.
         */
        private boolean isExp;//是否是展开状态

        public boolean isExp() {
            return isExp;
        }

        public void setExp(boolean exp) {
            isExp = exp;
        }

        /**
         * Type 0 marks a store row and tickets return 1, so the two stay distinct in a multi-type
         * adapter.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Always -1, whatever the group holds; nothing here derives a nesting depth.
         */
        @Override
        public int getLevel() {
            return -1;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getStoreName() {
            return storeName == null ? "" : storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public List<CardTicketRecordListBean> getCardTicketRecordList() {
            return cardTicketRecordList == null ? new ArrayList<>() : cardTicketRecordList;
        }

        public void setCardTicketRecordList(List<CardTicketRecordListBean> cardTicketRecordList) {
            this.cardTicketRecordList = cardTicketRecordList;
        }



        /**
         * One card ticket under a store, shown as view type 1. It does not extend
         * AbstractExpandableItem, so it has no children of its own.
         */
        public static class CardTicketRecordListBean implements MultiItemEntity {

            private long cardTicketId;
            private String cardTicketEndTime;
            private String cardTicketName;
            private String cardTicketStartTime;
            private int cardTicketUseScope;
            private long storeId;
            private int cardTicketRecordId;
            private int cardTicketType;
            /**
             * A day count stored as received; nothing here computes it from the start and end
             * times.
             */
            private int lastDays;
            private String cardTicketUpmoney;
            private String cardTicketSum;

            public int getCardTicketUseScope() {
                return cardTicketUseScope;
            }

            public void setCardTicketUseScope(int cardTicketUseScope) {
                this.cardTicketUseScope = cardTicketUseScope;
            }

            public long getStoreId() {
                return storeId;
            }

            public void setStoreId(long storeId) {
                this.storeId = storeId;
            }

            /**
             * Unlike the name and time getters, getCardTicketUpmoney and getCardTicketSum return
             * null when the value is absent, so parse them only after a null check.
             */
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

            public String getCardTicketName() {
                return cardTicketName == null ? "" : cardTicketName;
            }

            public void setCardTicketName(String cardTicketName) {
                this.cardTicketName = cardTicketName;
            }

            public String getCardTicketStartTime() {
                return cardTicketStartTime == null ? "" : cardTicketStartTime;
            }

            public void setCardTicketStartTime(String cardTicketStartTime) {
                this.cardTicketStartTime = cardTicketStartTime;
            }

            public int getLastDays() {
                return lastDays;
            }

            public void setLastDays(int lastDays) {
                this.lastDays = lastDays;
            }

            public long getCardTicketId() {
                return cardTicketId;
            }

            public void setCardTicketId(long cardTicketId) {
                this.cardTicketId = cardTicketId;
            }

            public int getCardTicketRecordId() {
                return cardTicketRecordId;
            }

            public void setCardTicketRecordId(int cardTicketRecordId) {
                this.cardTicketRecordId = cardTicketRecordId;
            }

            /**
             * Returns an empty string when the end time is missing, so text formatting never
             * receives null.
             */
            public String getCardTicketEndTime() {
                return cardTicketEndTime == null ? "" : cardTicketEndTime;
            }

            public void setCardTicketEndTime(String cardTicketEndTime) {
                this.cardTicketEndTime = cardTicketEndTime;
            }

            public int getCardTicketType() {
                return cardTicketType;
            }

            public void setCardTicketType(int cardTicketType) {
                this.cardTicketType = cardTicketType;
            }

            @Override
            public int getItemType() {
                return 1;
            }
        }
    }
}
