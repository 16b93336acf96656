/*
 * Holds a shopping cart summary made of a product count, an effective price, the current cart size
 * and a list of per-store groups. Each MyCartBean group holds a store name, a store id and that
 * store's item list. The list getters return an empty list in place of null, so callers can
 * iterate without null checks.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarData {

    private int product;
    private double effectivePrice;
    private int currentCartSize;
    /**
     * May be null until set. getMyCart hides that case, while toString prints the raw field.
     */
    private List<MyCartBean> myCart;

    @Override
    public String toString() {
        // Prints the raw fields, so an unset list shows as "null", not as the empty list that the
        // getter returns.
        return "ShoppingCarData{" +
                "product=" + product +
                ", effectivePrice=" + effectivePrice +
                ", currentCartSize=" + currentCartSize +
                ", myCart=" + myCart +
                '}';
    }

    public int getProduct() {
        return product;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public double getEffectivePrice() {
        return effectivePrice;
    }

    public void setEffectivePrice(double effectivePrice) {
        this.effectivePrice = effectivePrice;
    }

    public int getCurrentCartSize() {
        return currentCartSize;
    }

    public void setCurrentCartSize(int currentCartSize) {
        this.currentCartSize = currentCartSize;
    }

    public List<MyCartBean> getMyCart() {
        // When the field is null, this returns a new empty list that is not stored. Items added to
        // it never reach this object, so setMyCart must be used to attach a list.
        return myCart == null ? new ArrayList<>() : myCart;
    }

    public void setMyCart(List<MyCartBean> myCart) {
        this.myCart = myCart;
    }

    /**
     * One store's group of cart items. Its getters follow the same null-to-empty rule as the outer
     * class.
     */
    public static class MyCartBean {

        private String storeName;
        private long storeId;
        private List<CartItemsBean> cartItems;

        public String getStoreName() {
            return storeName == null ? "" : storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public List<CartItemsBean> getCartItems() {
            // Same rule as getMyCart: for a null field, the returned empty list is detached, so
            // changes to it are not kept.
            return cartItems == null ? new ArrayList<>() : cartItems;
        }

        public void setCartItems(List<CartItemsBean> cartItems) {
            this.cartItems = cartItems;
        }

        @Override
        public String toString() {
            return "MyCartBean{" +
                    "storeName='" + storeName + '\'' +
                    ", storeId=" + storeId +
                    ", cartItems=" + cartItems +
                    '}';
        }

    }
}
