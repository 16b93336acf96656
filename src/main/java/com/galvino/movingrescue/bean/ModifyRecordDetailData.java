/*
 * Carries a read-only record made of text fields for audit results, contact details and image
 * references, plus a list of service car entries. The class declares no setters or constructor, so
 * its fields are filled from outside ordinary method calls. Every getter hands back the stored
 * reference unchanged.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.api.params.ServiceCarParams;
import java.io.Serializable;
import java.util.List;

public class ModifyRecordDetailData implements Serializable {

    private String auditDesc;
    private String auditStatus;
    private String businessLicense;
    private String contact;
    private String idCardBack;
    private String idCardPositive;
    private String interfacePhone;
    private String location;
    private String name;
    private String phone;
    private String photo;
    /**
     * getServiceCars returns this same list object, so a caller that modifies it changes the list
     * held here; the field stays null until something assigns it.
     */
    private List<ServiceCarParams> serviceCars;
    private String serviceItemStr;

    public String getAuditDesc() {
        return auditDesc;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getContact() {
        return contact;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    public String getInterfacePhone() {
        return interfacePhone;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public List<ServiceCarParams> getServiceCars() {
        return serviceCars;
    }

    public String getServiceItemStr() {
        return serviceItemStr;
    }
}
