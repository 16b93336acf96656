/*
 * Holds one page of notices plus the total page count. The list getter substitutes a new, unstored
 * empty list for null, and every string getter in a notice substitutes an empty string, so
 * rendering code needs no null checks. Two int fields sit beside the URL string; their codes are
 * not interpreted here.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class NoticeListBean {

    private List<ListBean> list;
    /**
     * Reads 0 when never set, which cannot be told apart from a real count of zero.
     */
    private int pages;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public static class ListBean {

        private String noticeTitle;
        private String noticeCreateTime;
        private String noticeImg;
        private String noticeData;
        /**
         * Like noticeUrlType, an int code that reads 0 when unset; nothing here checks it against
         * the URL string, so an empty URL can coexist with any flag value.
         */
        private int noticeIsUrl;
        private String noticeUrl;
        private int noticeUrlType;

        public String getNoticeTitle() {
            return noticeTitle == null ? "" : noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeCreateTime() {
            return noticeCreateTime == null ? "" : noticeCreateTime;
        }

        public void setNoticeCreateTime(String noticeCreateTime) {
            this.noticeCreateTime = noticeCreateTime;
        }

        public String getNoticeImg() {
            return noticeImg == null ? "" : noticeImg;
        }

        public void setNoticeImg(String noticeImg) {
            this.noticeImg = noticeImg;
        }

        public String getNoticeData() {
            return noticeData == null ? "" : noticeData;
        }

        public void setNoticeData(String noticeData) {
            this.noticeData = noticeData;
        }

        public int getNoticeIsUrl() {
            return noticeIsUrl;
        }

        public void setNoticeIsUrl(int noticeIsUrl) {
            this.noticeIsUrl = noticeIsUrl;
        }

        public String getNoticeUrl() {
            return noticeUrl == null ? "" : noticeUrl;
        }

        public void setNoticeUrl(String noticeUrl) {
            this.noticeUrl = noticeUrl;
        }

        public int getNoticeUrlType() {
            return noticeUrlType;
        }

        public void setNoticeUrlType(int noticeUrlType) {
            this.noticeUrlType = noticeUrlType;
        }
    }
}
