/*
 * Holds one purchase: a buy time and a list of CustomerOrderDetailVO lines, each with an int
 * orderItemId, a title and a quantity kept as text.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class StoreCustomerOrderDetailVO implements Serializable {

    private String buyTime;
    private List<StoreCustomerOrderDetailVO.CustomerOrderDetailVO> orderDetailInfo;

    public String getBuyTime() {
        return buyTime;
    }

    /**
     * Returns the stored list itself or null, so callers should check for null before iterating
     * it.
     */
    public List<StoreCustomerOrderDetailVO.CustomerOrderDetailVO> getOrderDetailInfo() {
        return orderDetailInfo;
    }

    public static class CustomerOrderDetailVO implements Serializable {

        private int orderItemId;
        private String quantity;
        private String title;

        public int getOrderItemId() {
            return orderItemId;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getTitle() {
            return title;
        }
    }
}
