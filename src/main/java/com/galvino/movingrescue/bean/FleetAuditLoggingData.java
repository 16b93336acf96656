/*
 * Holds one fleet audit record: audit status and remark, license, contact and manager text, a
 * location split into province, city and district, and a list of Items entries. Everything is read
 * through getters; nothing can be set from outside.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class FleetAuditLoggingData implements Serializable {

    private String auditRemark;
    private String auditStatus;
    private String businessLicense;
    private String city;
    /**
     * Region ids are primitive ints, so a missing id reads as 0 rather than null; the names
     * province, city and district are stored separately as strings.
     */
    private int cityId;
    private String contact;
    private String district;
    private int districtId;
    private int id;
    private String location;
    private String manager;
    /**
     * Stored as text, not a number; motorcadeSecurityEnable below is a primitive boolean that
     * reads false when unset.
     */
    private String motorcadeSecurityDays;
    private String name;
    private String province;
    private int provinceId;
    /**
     * Returned without copying and may be null when no entries were supplied.
     */
    private List<Items> sellItemForAppVO;
    private String source;
    private boolean motorcadeSecurityEnable;

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * Status is free text here, so comparisons must match the exact string received.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getContact() {
        return contact;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getManager() {
        return manager;
    }

    public String getMotorcadeSecurityDays() {
        return motorcadeSecurityDays;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public List<Items> getSellItemForAppVO() {
        return sellItemForAppVO;
    }

    public String getSource() {
        return source;
    }

    public boolean isMotorcadeSecurityEnable() {
        return motorcadeSecurityEnable;
    }
}
