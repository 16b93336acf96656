/*
 * Wraps a single list of OrderData; getList returns that list or null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class MovingData implements Serializable {

    private List<OrderData> list;

    public List<OrderData> getList() {
        return list;
    }
}
