/*
 * Holds one fleet car: id, license plate, model and a photo string, filled by reflection or
 * deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class FleetManagementCarsData implements Serializable {

    private String carHeadPhoto;
    /**
     * Primitive int, so an absent id reads as 0.
     */
    private int id;
    private String licensePlate;
    private String model;

    public String getCarHeadPhoto() {
        return carHeadPhoto;
    }

    public int getId() {
        return id;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getModel() {
        return model;
    }
}
