/*
 * Holds one product in a store's listing: id, name, price and thumbnail. Each text getter returns
 * an empty string instead of null, and id reads 0 when unset.
 */
package com.qs.moduleshop.model.bean;

public class CommodityShopDetail {

    private long id;
    private String name;
    /**
     * Price is text, not a number.
     */
    private String price;
    private String thumbnail;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
