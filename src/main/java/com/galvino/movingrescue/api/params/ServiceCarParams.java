/*
 * Carries one service car record for sending: the driver's name, phone and ID number, licence and
 * vehicle image strings, the licence plate, service items, service radius, store, and location.
 * Callers fill it through setters. Only the driver, vehicle, service and store fields can be read
 * back; the address, coordinate, ID-card image and source fields have setters only. The boxed
 * fields (id, storeId, latitude, longitude) stay null until set, while the primitive radius and
 * area ids default to 0, so "unset" and "zero" can only be told apart on the boxed fields.
 */
package com.galvino.movingrescue.api.params;

import com.galvino.movingrescue.bean.ServiceCarData;
import java.io.Serializable;
import java.util.List;

public class ServiceCarParams implements Serializable {

    private String carBack;
    private String carBrandSort;
    private String carPositive;
    private String driverName;
    private String driverPhone;
    private String drivingLicenseBack;
    private String drivingLicensePositive;
    /**
     * Boxed, so it is null until set rather than 0. With default settings, Gson leaves null fields
     * out of its output, while the int fields below are always written.
     */
    private Integer id;
    private String idCardNo;
    private String licensePlate;
    /**
     * Has a getter but no setter here, so code that builds the object cannot give it a value; it
     * is filled only by direct field population such as deserialization.
     */
    private String serviceItemStr;
    /**
     * Holds full item beans, while serviceItemIds below holds bare Long ids. The two are set
     * independently, and nothing in this class keeps them in step.
     */
    private List<ServiceCarData.ServiceItemsBean> serviceItems;
    /**
     * Primitive, so an unset radius reads as 0 and is still written out as 0, not omitted.
     */
    private int serviceRadius;
    /**
     * Kept separately from the plain serviceRadius int; setting one does not change the other.
     */
    private ServiceRadiusVO serviceRadiusVO;
    private Integer storeId;
    private String city;
    /**
     * Each area is stored as a name string plus an int id, set by separate calls. An unset id
     * reads as 0 even when the matching name is filled.
     */
    private int cityId;
    private String district;
    private int districtId;
    private String idCardBack;
    private String idCardPositive;
    private String interfacePhone;
    /**
     * Boxed Double, like longitude below, so an absent coordinate is null rather than 0.0, which
     * would be a real point on the map.
     */
    private Double latitude;
    private String location;
    private Double longitude;
    private String province;
    private List<Long> serviceItemIds;
    private String source;

    public String getCarBack() {
        return carBack;
    }

    public void setCarBack(String carBack) {
        this.carBack = carBack;
    }

    public String getCarBrandSort() {
        return carBrandSort;
    }

    public void setCarBrandSort(String carBrandSort) {
        this.carBrandSort = carBrandSort;
    }

    public String getCarPositive() {
        return carPositive;
    }

    public void setCarPositive(String carPositive) {
        this.carPositive = carPositive;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDrivingLicenseBack() {
        return drivingLicenseBack;
    }

    public void setDrivingLicenseBack(String drivingLicenseBack) {
        this.drivingLicenseBack = drivingLicenseBack;
    }

    public String getDrivingLicensePositive() {
        return drivingLicensePositive;
    }

    public void setDrivingLicensePositive(String drivingLicensePositive) {
        this.drivingLicensePositive = drivingLicensePositive;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getServiceItemStr() {
        return serviceItemStr;
    }

    public List<ServiceCarData.ServiceItemsBean> getServiceItems() {
        return serviceItems;
    }

    public void setServiceItems(List<ServiceCarData.ServiceItemsBean> serviceItems) {
        this.serviceItems = serviceItems;
    }

    public int getServiceRadius() {
        return serviceRadius;
    }

    public void setServiceRadius(int serviceRadius) {
        this.serviceRadius = serviceRadius;
    }

    public ServiceRadiusVO getServiceRadiusVO() {
        return serviceRadiusVO;
    }

    public void setServiceRadiusVO(ServiceRadiusVO serviceRadiusVO) {
        this.serviceRadiusVO = serviceRadiusVO;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardPositive(String idCardPositive) {
        this.idCardPositive = idCardPositive;
    }

    public void setInterfacePhone(String interfacePhone) {
        this.interfacePhone = interfacePhone;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setServiceItemIds(List<Long> serviceItemIds) {
        this.serviceItemIds = serviceItemIds;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
