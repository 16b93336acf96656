/*
 * Holds a car license, a driver name, a driver phone and a polling flag, exposed through getters
 * only, so the values come from reflection or deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class DriverInfoData implements Serializable {

    private String carLicense;
    private String driverName;
    private String driverPhone;
    /**
     * A primitive boolean, so it reads false whenever nothing sets it.
     */
    private boolean disabledPolling;

    public String getCarLicense() {
        return carLicense;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public boolean isDisabledPolling() {
        return disabledPolling;
    }
}
