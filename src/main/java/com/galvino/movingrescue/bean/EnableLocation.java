/*
 * Pairs a location permission flag with a service car id; the flag reads false until set, and the
 * id is boxed so it can stay null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * 是否允许定位
 */

public class EnableLocation implements Serializable{
    private boolean enable;

    private Integer serviceCarId;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Integer getServiceCarId() {
        return serviceCarId;
    }

    public void setServiceCarId(Integer serviceCarId) {
        this.serviceCarId = serviceCarId;
    }
}
