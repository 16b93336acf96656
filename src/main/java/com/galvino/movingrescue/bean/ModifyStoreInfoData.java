/*
 * Gathers a store's profile: contact and document fields, and lists of locations, service cars and
 * service items, keyed by id and storeId. It reuses nested types from MoonSaveParams and
 * ServiceCarData instead of defining its own, so changes to those types change what this class can
 * hold.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.api.params.MoonSaveParams;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import java.io.Serializable;
import java.util.List;

public class ModifyStoreInfoData implements Serializable {

    private String businessLicense;
    private String contact;
    /**
     * A boxed Integer, unlike the int ids in several other classes, so id and storeId can be null;
     * unboxing either into an int while it is null throws NullPointerException.
     */
    private Integer id;
    private String idCardBack;
    private String idCardPositive;
    private String interfacePhone;
    private String location;
    private List<MoonSaveParams.LocationsBean> locations;
    private String name;
    private String phone;
    private String photo;
    private List<ServiceCarParams> serviceCars;
    private List<ServiceCarData.ServiceItemsBean> serviceItems;
    private Integer storeId;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getContact() {
        return contact;
    }

    public Integer getId() {
        return id;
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

    public List<MoonSaveParams.LocationsBean> getLocations() {
        return locations;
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

    public List<ServiceCarData.ServiceItemsBean> getServiceItems() {
        return serviceItems;
    }

    public Integer getStoreId() {
        return storeId;
    }
}
