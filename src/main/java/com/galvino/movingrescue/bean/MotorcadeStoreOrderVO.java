/*
 * Holds one order row with driver, motorcade, sn and creation time details, all kept as text apart
 * from the int id.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class MotorcadeStoreOrderVO implements Serializable {

    private String createTime;
    private String driverName;
    private String driverPhone;
    private int id;
    /**
     * The amount is held as a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String motorcadeMoney;
    private String motorcadeName;
    private String sn;

    public String getCreateTime() {
        return createTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public int getId() {
        return id;
    }

    public String getMotorcadeMoney() {
        return motorcadeMoney;
    }

    public String getMotorcadeName() {
        return motorcadeName;
    }

    public String getSn() {
        return sn;
    }
}
