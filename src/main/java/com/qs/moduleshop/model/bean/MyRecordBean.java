/*
 * Models browsing history as a list of groups, each holding a display time string, a numeric
 * timeOrder and its goods entries. Every list and string getter returns an empty value instead of
 * null, so callers can iterate without checks. An empty list returned this way is a new object, so
 * adding to it stores nothing in the bean.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title MyRecordBean
 * @package com.qs.moduleshop.model.bean
 */
public class MyRecordBean {

    private List<BrowsingHistoryListBean> browsingHistoryList;

    public List<BrowsingHistoryListBean> getBrowsingHistoryList() {
        return browsingHistoryList == null ? new ArrayList<>() : browsingHistoryList;
    }

    public void setBrowsingHistoryList(List<BrowsingHistoryListBean> browsingHistoryList) {
        this.browsingHistoryList = browsingHistoryList;
    }

    public static class BrowsingHistoryListBean {

        private long timeOrder;
        private String time;
        private List<CommodityRecordBean> goodsList;

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public long getTimeOrder() {
            return timeOrder;
        }

        public void setTimeOrder(long timeOrder) {
            this.timeOrder = timeOrder;
        }

        public List<CommodityRecordBean> getGoodsList() {
            return goodsList == null ? new ArrayList<>() : goodsList;
        }

        public void setGoodsList(List<CommodityRecordBean> goodsList) {
            this.goodsList = goodsList;
        }

    }
}
