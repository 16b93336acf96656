/*
 * One page of order rows plus a page count, both read-only. Each row gives an item title with four
 * quantities: offline quality, online quality, store back and store order counts.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessDataOrderDetailData implements Serializable {

    private List<BusinessDataOrderDetailData.ListBean> list;
    /**
     * Primitive, so it reads 0 when the field is absent rather than null.
     */
    private int pages;

    public List<BusinessDataOrderDetailData.ListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    /**
     * Every quantity is a String; parse it before arithmetic, since string order differs from
     * numeric order ("10" sorts before "9"). A quantity absent from the data reads as null.
     */
    public static class ListBean implements Serializable {

        private String itemTitle;
        private String offlineQualityItemNum;
        private String onlineQualityItemNum;
        private String storeBackItemNum;
        private String storeOrderItemNum;

        public String getItemTitle() {
            return itemTitle;
        }

        public String getOfflineQualityItemNum() {
            return offlineQualityItemNum;
        }

        public String getOnlineQualityItemNum() {
            return onlineQualityItemNum;
        }

        public String getStoreBackItemNum() {
            return storeBackItemNum;
        }

        public String getStoreOrderItemNum() {
            return storeOrderItemNum;
        }
    }
}
