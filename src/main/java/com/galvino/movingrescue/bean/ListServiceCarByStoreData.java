/*
 * Holds one service car: id, driver name and phone, license plate, coordinates, a work status as
 * AccountWorkStatusEnum, and an assignation flag, all read through getters. Its driver, plate and
 * coordinate fields use the same names as ModifyCarInfoData.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.enums.AccountWorkStatusEnum;
import java.io.Serializable;

public class ListServiceCarByStoreData implements Serializable {

    private String driverName;
    private String driverPhone;
    /**
     * Boxed Integer, so it may be null; unboxing a null throws NullPointerException.
     */
    private Integer id;
    /**
     * Primitive doubles, so missing coordinates read as 0.0, not null.
     */
    private double latitude;
    private String licensePlate;
    private double longitude;
    /**
     * Enum value; it is null when not supplied.
     */
    private AccountWorkStatusEnum workStatus;
    private boolean assignation;

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public Integer getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public double getLongitude() {
        return longitude;
    }

    public AccountWorkStatusEnum getWorkStatus() {
        return workStatus;
    }

    public boolean isAssignation() {
        return assignation;
    }
}
