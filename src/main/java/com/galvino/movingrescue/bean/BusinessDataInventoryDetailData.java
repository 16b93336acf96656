/*
 * One page of inventory rows plus a page count, both read-only. Each row gives an item title and
 * four quantities: return-out, sell-out, store offline-in and store online-in.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessDataInventoryDetailData implements Serializable {

    private List<BusinessDataInventoryDetailData.ListBean> list;
    /**
     * Primitive, so it reads 0 when the field is absent rather than null.
     */
    private int pages;

    public List<BusinessDataInventoryDetailData.ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Every count is a String, not a number, so it must be parsed before summing or comparing. For
     * example, "12" and "9" compare as text with "9" greater. An absent count is null.
     */
    public static class ListBean implements Serializable {

        private String itemTitle;
        private String returnOutNum;
        private String sellOutNum;
        private String storeOfflineInNum;
        private String storeOnlineInNum;

        public String getItemTitle() {
            return itemTitle;
        }

        public String getReturnOutNum() {
            return returnOutNum;
        }

        public String getSellOutNum() {
            return sellOutNum;
        }

        public String getStoreOfflineInNum() {
            return storeOfflineInNum;
        }

        public String getStoreOnlineInNum() {
            return storeOnlineInNum;
        }
    }
}
