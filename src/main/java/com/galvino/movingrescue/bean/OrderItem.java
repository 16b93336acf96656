/*
 * Describes one item line of an order: image and title, item and SKU ids as ints, and price and
 * quantity kept as text.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class OrderItem implements Serializable {

    private String image;
    private int itemId;
    /**
     * Price and quantity are Strings, so any totals need parsing before arithmetic.
     */
    private String price;
    private String quantity;
    private int skuId;
    private String title;

    public String getImage() {
        return image;
    }

    public int getItemId() {
        return itemId;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getTitle() {
        return title;
    }
}
