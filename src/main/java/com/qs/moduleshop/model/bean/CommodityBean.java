/*
 * Holds one product entry with its own id and a productId, name, price, theml text and three
 * flags. The text getters return an empty string for null.
 */
package com.qs.moduleshop.model.bean;

public class CommodityBean {

    /**
     * id and productId are separate fields, both 0 when unset, and neither is derived from the
     * other.
     */
    private long id;
    private long productId;
    private String name;
    private String price;
    private String theml;
    /**
     * status, check and choose are independent booleans with plain setters. Setting one leaves the
     * others unchanged, and all start false.
     */
    private boolean status;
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

    public String getTheml() {
        return theml == null ? "" : theml;
    }

    public void setTheml(String theml) {
        this.theml = theml;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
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
}
