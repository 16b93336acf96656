/*
 * Holds a record id and a productId, text name, price and thumbnail, an active flag and two
 * selection flags. The text getters return an empty string for null, and changeCheck toggles one
 * flag in place.
 */
package com.qs.moduleshop.model.bean;

/**
 * One viewed product of the browsing history; check and choose are local selection state.
 */
public class CommodityRecordBean {

    /**
     * The record id and productId are distinct fields, both 0 when unset, so use productId when
     * looking up the product itself.
     */
    private long id;
    private long productId;
    private String productName;
    /**
     * Price is text, so parse it before any sum, and expect an empty string when unset.
     */
    private String productPrice;
    private String thumbnail;
    /**
     * A plain flag read through isProductIsactive, false when unset.
     */
    private boolean productIsactive;
    private boolean check;
    private boolean choose;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice == null ? "" : productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getThumbnail() {
        return thumbnail == null ? "" : thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isProductIsactive() {
        return productIsactive;
    }

    public void setProductIsactive(boolean productIsactive) {
        this.productIsactive = productIsactive;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * Flips check only; choose is left as it was.
     */
    public void changeCheck() {
        // Calling it twice restores the value: for example, false becomes true, then false again.
        this.check = !check;
    }
}
