/*
 * Wraps a single int id, which reads as 0 until set.
 */
package com.qs.moduleshop.model.bean;

public class OrderIdBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
