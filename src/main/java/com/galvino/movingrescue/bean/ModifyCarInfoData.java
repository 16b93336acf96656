/*
 * Holds a car's editable details: driver name, phone and ID number, a list of photo strings for
 * car, driving license and ID card sides, plus plate, location text, coordinates, a contact phone
 * and a ServiceRadiusVO. Every field has a getter only. Several names match
 * ListServiceCarByStoreData.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.api.params.ServiceRadiusVO;
import java.io.Serializable;

public class ModifyCarInfoData implements Serializable {

    /**
     * Photos are plain strings in front and back pairs; any may be null.
     */
    private String carBack;
    private String carBrandSort;
    private String carPositive;
    private String driverName;
    private String driverPhone;
    private String drivingLicenseBack;
    private String drivingLicensePositive;
    /**
     * Boxed Integer, so it may be null, unlike the primitive coordinates below.
     */
    private Integer id;
    private String idCardBack;
    private String idCardNo;
    private String idCardPositive;
    private String interfacePhone;
    /**
     * Primitive doubles, so missing coordinates read as 0.0; the location text is kept apart in a
     * String.
     */
    private double latitude;
    private String licensePlate;
    private String location;
    private double longitude;
    /**
     * May be null when no radius was supplied.
     */
    private ServiceRadiusVO serviceRadiusVO;

    public String getCarBack() {
        return carBack;
    }

    public String getCarBrandSort() {
        return carBrandSort;
    }

    public String getCarPositive() {
        return carPositive;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDrivingLicenseBack() {
        return drivingLicenseBack;
    }

    public String getDrivingLicensePositive() {
        return drivingLicensePositive;
    }

    public Integer getId() {
        return id;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    public String getInterfacePhone() {
        return interfacePhone;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public ServiceRadiusVO getServiceRadiusVO() {
        return serviceRadiusVO;
    }
}
