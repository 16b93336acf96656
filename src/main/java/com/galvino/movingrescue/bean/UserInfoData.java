/*
 * Carries a user's profile in two parts, the store and one service car, and this outer class
 * offers only getters for them. StoreBean groups the store's identity, contact numbers, document
 * photos, coordinates, service lists, update counters and an AuditBean, and nothing in this class
 * writes to any of them. ServiceCarsBean repeats many of these fields for a vehicle and also has
 * setters, so a caller can take the car from getServiceCar, edit it in place and pass it on. Each
 * getter returns the instance it holds rather than a copy, so nested beans and lists are shared
 * with this object.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.api.params.MoonSaveParams;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.api.params.ServiceRadiusVO;
import java.io.Serializable;
import java.util.List;

public class UserInfoData implements Serializable {

    /**
     * Null until assigned. getServiceCar returns this same instance, so edits made through its
     * setters change this object.
     */
    private StoreBean.ServiceCarsBean serviceCar;
    private StoreBean store;

    public StoreBean.ServiceCarsBean getServiceCar() {
        return serviceCar;
    }

    public StoreBean getStore() {
        return store;
    }

    /**
     * Read-only store record: it has getters but no setters, so no method here changes its fields.
     */
    public static class StoreBean implements Serializable {

        private AuditBean audit;
        private String businessLicense;
        private String contact;
        /**
         * Boxed, so it can be null when no id was supplied; unboxing a null into an int throws
         * NullPointerException.
         */
        private Integer id;
        private String idCardBack;
        private String idCardPositive;
        private String interfacePhone;
        /**
         * Boxed Double, like longitude, so either may be null and must be checked before unboxing
         * to double.
         */
        private Double latitude;
        /**
         * A single text location kept apart from the locations list; nothing here keeps the two
         * consistent.
         */
        private String location;
        private List<MoonSaveParams.LocationsBean> locations;
        private Double longitude;
        private String name;
        private String phone;
        private String photo;
        /**
         * Primitive int, so it reads 0 when absent rather than null. It is separate from
         * totalUpdateCount, and nothing here checks that the remaining count stays at or below the
         * total.
         */
        private int remainUpdateCount;
        /**
         * Returned as the held list, which may be null; adding to or removing from it changes this
         * store.
         */
        private List<ServiceCarParams> serviceCars;
        /**
         * Text form of the services kept beside the serviceItems list; neither field is derived
         * from the other.
         */
        private String serviceItemStr;
        private List<ServiceCarData.ServiceItemsBean> serviceItems;
        private int totalUpdateCount;
        /**
         * Defaults to false when not supplied.
         */
        private boolean submitAudit;

        public AuditBean getAudit() {
            return audit;
        }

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

        public Double getLatitude() {
            return latitude;
        }

        public String getLocation() {
            return location;
        }

        public List<MoonSaveParams.LocationsBean> getLocations() {
            return locations;
        }

        public Double getLongitude() {
            return longitude;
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

        public int getRemainUpdateCount() {
            return remainUpdateCount;
        }

        public List<ServiceCarParams> getServiceCars() {
            return serviceCars;
        }

        public String getServiceItemStr() {
            return serviceItemStr;
        }

        public List<ServiceCarData.ServiceItemsBean> getServiceItems() {
            return serviceItems;
        }

        public int getTotalUpdateCount() {
            return totalUpdateCount;
        }

        public boolean isSubmitAudit() {
            return submitAudit;
        }

        /**
         * Audit outcome as two read-only strings, a status and a description; the possible status
         * values are not listed in this code.
         */
        public static class AuditBean implements Serializable {

            private String auditDesc;
            private String auditStatus;

            public String getAuditDesc() {
                return auditDesc;
            }

            public String getAuditStatus() {
                return auditStatus;
            }
        }

        /**
         * Vehicle record. Unlike StoreBean it has setters for most fields, but auditDesc,
         * remainUpdateCount, serviceItemStr, serviceItems and submitAudit can only be read, and
         * the fields from city through source can only be written.
         */
        public static class ServiceCarsBean implements Serializable {

            private String auditDesc;
            private String auditStatus;
            private String carBack;
            private String carBrandSort;
            private String carPositive;
            private String driverName;
            private String driverPhone;
            private String drivingLicenseBack;
            private String drivingLicensePositive;
            /**
             * Boxed Integer, so a missing id stays null and setId accepts null.
             */
            private Integer id;
            private String idCardBack;
            private String idCardNo;
            private String idCardPositive;
            private String interfacePhone;
            private String licensePlate;
            private String location;
            private int remainUpdateCount;
            private String serviceItemStr;
            private List<ServiceCarData.ServiceItemsBean> serviceItems;
            /**
             * Plain int radius stored next to serviceRadiusVO; setting one does not update the
             * other.
             */
            private int serviceRadius;
            private ServiceRadiusVO serviceRadiusVO;
            private boolean submitAudit;
            /**
             * This field and the ones after it have setters but no getters, so values written to
             * them are only carried inside the object, for example when it is serialized.
             */
            private String city;
            /**
             * Primitive ids default to 0 when not set, while the String names beside them default
             * to null.
             */
            private int cityId;
            private String district;
            private int districtId;
            /**
             * Boxed, so latitude and longitude can be set to null.
             */
            private Double latitude;
            private Double longitude;
            private String province;
            /**
             * setServiceItemIds stores the caller's list by reference, so later changes to that
             * list show up here.
             */
            private List<Long> serviceItemIds;
            private String source;

            public String getAuditDesc() {
                return auditDesc;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            /**
             * Status is the only audit field with a setter; auditDesc can only be read.
             */
            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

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

            public String getIdCardBack() {
                return idCardBack;
            }

            public void setIdCardBack(String idCardBack) {
                this.idCardBack = idCardBack;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            public void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public String getIdCardPositive() {
                return idCardPositive;
            }

            public void setIdCardPositive(String idCardPositive) {
                this.idCardPositive = idCardPositive;
            }

            public String getInterfacePhone() {
                return interfacePhone;
            }

            public void setInterfacePhone(String interfacePhone) {
                this.interfacePhone = interfacePhone;
            }

            public String getLicensePlate() {
                return licensePlate;
            }

            public void setLicensePlate(String licensePlate) {
                this.licensePlate = licensePlate;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public int getRemainUpdateCount() {
                return remainUpdateCount;
            }

            public String getServiceItemStr() {
                return serviceItemStr;
            }

            public List<ServiceCarData.ServiceItemsBean> getServiceItems() {
                return serviceItems;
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

            public boolean isSubmitAudit() {
                return submitAudit;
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

            public void setLatitude(Double latitude) {
                this.latitude = latitude;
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
    }
}
