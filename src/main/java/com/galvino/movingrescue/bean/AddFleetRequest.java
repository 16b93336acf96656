/*
 * Builds a fleet record from a business licence, contact, manager, name, location and province,
 * city and district fields. It also carries a list of price requests, security settings and a
 * source. The descriptive strings can be set and read back. The area ids, price list, security
 * settings and source are set-only, so they are meant for the serialized body rather than for
 * reading in app code.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AddFleetRequest implements Serializable {

    private String businessLicense;
    private String city;
    private String contact;
    private String district;
    /**
     * Boxed, so it is null until assigned; with Gson's defaults a null id is left out of the
     * output instead of being sent as 0.
     */
    private Integer id;
    private String location;
    private String manager;
    private String name;
    private String province;
    /**
     * The element type Items is defined elsewhere. Only a setter exists here, so the list cannot
     * be read back from this object.
     */
    private List<Items> bigCustomPriceAddRequests;
    /**
     * The province, city and district ids are ints stored beside the matching name strings. An id
     * that is never set is sent as 0 even when its name is filled.
     */
    private int cityId;
    private int districtId;
    /**
     * The day count and the enable flag are independent fields; a non-zero day count is still kept
     * and serialized when the flag is false.
     */
    private int motorcadeSecurityDays;
    private boolean motorcadeSecurityEnable;
    private int provinceId;
    private String source;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setBigCustomPriceAddRequests(List<Items> bigCustomPriceAddRequests) {
        this.bigCustomPriceAddRequests = bigCustomPriceAddRequests;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setMotorcadeSecurityDays(int motorcadeSecurityDays) {
        this.motorcadeSecurityDays = motorcadeSecurityDays;
    }

    public void setMotorcadeSecurityEnable(boolean motorcadeSecurityEnable) {
        this.motorcadeSecurityEnable = motorcadeSecurityEnable;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
