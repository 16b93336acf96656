/*
 * Holds a service vehicle's order id, driver identity card number, driver name and vehicle id. It
 * does not implement Serializable.
 */
package com.galvino.movingrescue.bean.insurance;

/**
 * 叉车信息
 */
public class ServiceCarBean {
    /**
     * Stored as a double, so callers need a cast to get an integer id. It reads 0.0 when unset.
     */
    private double orderId;

    private String idCardNo;

    private String driverName;

    /**
     * Typed as Object, so whatever value is assigned is kept as is. Callers must check its runtime
     * type before using it.
     */
    private Object serviceCarId;

    public double getOrderId() {
        return orderId;
    }

    public void setOrderId(double orderId) {
        this.orderId = orderId;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public Object getServiceCarId() {
        return serviceCarId;
    }

    public void setServiceCarId(Object serviceCarId) {
        this.serviceCarId = serviceCarId;
    }
}
