/*
 * Groups a store summary with three lists: banners, recommended products and card tickets. Nested
 * static classes describe the store, a banner, a product reference and a card ticket. List getters
 * replace null with a new empty ArrayList, and String getters replace null with an empty string,
 * so callers can iterate or display without null checks. The store and a banner's product have no
 * such fallback and may be null.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class BusinessRecommends {
    private StoreBean store;
    private List<BannerListBean> bannerList;
    private List<CommodityShopDetail> recommendedList;
    private List<CardTicketListBean> cardTicketList;

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    /**
     * When no list was set, a new ArrayList is made on each call and is not kept. Anything added
     * to it is therefore not stored here; only a list passed to the setter is shared with this
     * object.
     */
    public List<BannerListBean> getBannerList() {
        return null == bannerList ? new ArrayList<>() : bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Same fallback as the banner list: adding to the returned empty list changes nothing in this
     * object.
     */
    public List<CommodityShopDetail> getRecommendedList() {
        return recommendedList == null ? new ArrayList<>() : recommendedList;
    }

    public void setRecommendedList(List<CommodityShopDetail> recommendedList) {
        this.recommendedList = recommendedList;
    }

    /**
     * Returns the stored list when one is set, otherwise a fresh empty list that is not kept.
     */
    public List<CardTicketListBean> getCardTicketList() {
        return cardTicketList == null ? new ArrayList<>() : cardTicketList;
    }

    public void setCardTicketList(List<CardTicketListBean> cardTicketList) {
        this.cardTicketList = cardTicketList;
    }

    /**
     * Store header data. The score is held as a String rather than a number, and like name and
     * logo it reads as "" when unset; the id defaults to 0.
     */
    public static class StoreBean {
        private long id;
        private String score;
        private String name;
        private String logo;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getScore() {
            return score == null ? "" : score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo == null ? "" : logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    /**
     * Banner entry. Its own id is an int, while the id of the linked Product is a long.
     */
    public static class BannerListBean {
        private int id;
        private String img;
        private Product product;

        /**
         * Returns null when no product was set, so check it before calling getId.
         */
        public Product getProduct() {
            return product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Carries only a long id, letting a banner point to a product without holding its details.
     */
    public static class Product {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * Card ticket entry with two identifiers: cardTicketId as an int and id as a long. Start and
     * end times are kept as Strings and read back as "" when unset. The sum and upmoney are
     * doubles that default to 0.0.
     */
    public static class CardTicketListBean {
        private String cardTicketName;
        private String cardTicketStartTime;
        private String cardTicketEndTime;
        private double cardTicketSum;
        private double cardTicketUpmoney;
        private int cardTicketType;
        private int cardTicketId;
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getCardTicketId() {
            return cardTicketId;
        }

        public void setCardTicketId(int cardTicketId) {
            this.cardTicketId = cardTicketId;
        }

        public String getCardTicketName() {
            return cardTicketName == null ? "" : cardTicketName;
        }

        public void setCardTicketName(String cardTicketName) {
            this.cardTicketName = cardTicketName;
        }

        public int getCardTicketType() {
            return cardTicketType;
        }

        public void setCardTicketType(int cardTicketType) {
            this.cardTicketType = cardTicketType;
        }

        public String getCardTicketStartTime() {
            return cardTicketStartTime == null ? "" : cardTicketStartTime;
        }

        public void setCardTicketStartTime(String cardTicketStartTime) {
            this.cardTicketStartTime = cardTicketStartTime;
        }

        public String getCardTicketEndTime() {
            return cardTicketEndTime == null ? "" : cardTicketEndTime;
        }

        public void setCardTicketEndTime(String cardTicketEndTime) {
            this.cardTicketEndTime = cardTicketEndTime;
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
}
