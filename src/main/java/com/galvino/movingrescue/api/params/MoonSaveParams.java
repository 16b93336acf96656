/*
 * Collects the fields of one save request: identity and licence images, contact and phone strings,
 * a finish flag, a work status, service item ids and a list of locations. Apart from id, every
 * top-level field only has a setter. Inside a location only source can be read back, so the rest
 * is state carried for serialization.
 */
package com.galvino.movingrescue.api.params;

import java.io.Serializable;
import java.util.List;

public class MoonSaveParams implements Serializable {

    /**
     * Integer rather than int, so an absent id stays null while the primitive fields default to
     * false or 0.
     */
    private Integer id;
    private String businessLicense;
    private String contact;
    /**
     * Primitive, so it is false unless set.
     */
    private boolean finish;
    private String idCardBack;
    private String idCardPositive;
    private String interfacePhone;
    /**
     * setLocations stores the list given, not a copy, so later changes by the caller show up here.
     */
    private List<MoonSaveParams.LocationsBean> locations;
    private String name;
    private String phone;
    private String photo;
    /**
     * Stored as handed in; the ids are boxed Longs, so the list can hold null entries.
     */
    private List<Long> serviceItemIds;
    private String workStatus;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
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

    public void setLocations(List<MoonSaveParams.LocationsBean> locations) {
        this.locations = locations;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setServiceItemIds(List<Long> serviceItemIds) {
        this.serviceItemIds = serviceItemIds;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    /**
     * One location entry made of text address parts plus coordinates, with source as its only
     * readable field.
     */
    public static class LocationsBean implements Serializable {

        private String source;
        private String city;
        private String district;
        /**
         * Primitive doubles, so an unset point reads 0.0, 0.0 rather than null.
         */
        private double latitude;
        private String location;
        private double longitude;
        private String province;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
