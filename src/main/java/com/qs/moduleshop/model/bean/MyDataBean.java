/*
 * Holds three counts: one as an int that reads 0 when unset, and two as strings whose getters
 * return an empty string instead of null.
 */
package com.qs.moduleshop.model.bean;

public class MyDataBean {

    private int cartNum;
    private String favoriteNum;
    private String browsingHistoryNum;

    public int getCartNum() {
        return cartNum;
    }

    public void setCartNum(int cartNum) {
        this.cartNum = cartNum;
    }

    /**
     * An unset count returns "" rather than "0", so numeric parsing of the result fails for it.
     */
    public String getFavoriteNum() {
        return favoriteNum == null ? "" : favoriteNum;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getBrowsingHistoryNum() {
        return browsingHistoryNum == null ? "" : browsingHistoryNum;
    }

    public void setBrowsingHistoryNum(String browsingHistoryNum) {
        this.browsingHistoryNum = browsingHistoryNum;
    }
}
