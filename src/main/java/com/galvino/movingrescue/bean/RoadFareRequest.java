/*
 * Carries an order id and three fare amounts as Integer values, passed through the getters and
 * setters unchanged.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class RoadFareRequest implements Serializable {

    /**
     * All four fields are Integer wrappers, so each may be null. Unboxing an unset one, as in int
     * fare = getRoadFare(), throws NullPointerException.
     */
    private Integer orderId;
    private Integer bridgeFare;
    private Integer roadFare;
    private Integer otherFare;


    public Integer getBridgeFare() {
        return bridgeFare;
    }

    public void setBridgeFare(Integer bridgeFare) {
        this.bridgeFare = bridgeFare;
    }

    public Integer getOtherFare() {
        return otherFare;
    }

    public void setOtherFare(Integer otherFare) {
        this.otherFare = otherFare;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getRoadFare() {
        return roadFare;
    }

    public void setRoadFare(Integer roadFare) {
        this.roadFare = roadFare;
    }
}
