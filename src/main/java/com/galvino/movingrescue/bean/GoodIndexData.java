/*
 * Holds a goods index page: a list of AdsBean banners, a cart count and a list of TyreData items.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class GoodIndexData implements Serializable {

    private List<GoodIndexData.AdsBean> ads;
    /**
     * Primitive int, so it reads 0 when absent.
     */
    private int cartNum;
    private List<TyreData> newItems;

    public List<GoodIndexData.AdsBean> getAds() {
        return ads;
    }

    public int getCartNum() {
        return cartNum;
    }

    public List<TyreData> getNewItems() {
        return newItems;
    }

    /**
     * One ad entry, an image string and a URL string, the same shape as HomeBannerData.
     */
    public static class AdsBean implements Serializable {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
