/*
 * Describes one service car: driver and car fields, document image references, the plate, a
 * ServiceRadiusVO and daily figures, all exposed through getters only. It also nests
 * ServiceItemsBean, a small id and name pair that ModifyStoreInfoData uses for its item list.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.api.params.ServiceRadiusVO;
import java.io.Serializable;

public class ServiceCarData implements Serializable {

    private String carBack;
    private String carBrandSort;
    private String carPositive;
    private String driverName;
    private String driverPhone;
    private String drivingLicenseBack;
    private String drivingLicensePositive;
    private String licensePlate;
    /**
     * praiseRate and todayOrderCount are held as Strings, not numbers, so any numeric use needs
     * parsing first.
     */
    private String praiseRate;
    private String serviceItemStr;
    private ServiceRadiusVO serviceRadiusVO;
    private String todayOrderCount;
    private String workStatus;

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

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public String getServiceItemStr() {
        return serviceItemStr;
    }

    public ServiceRadiusVO getServiceRadiusVO() {
        return serviceRadiusVO;
    }

    public String getTodayOrderCount() {
        return todayOrderCount;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public static class ServiceItemsBean implements Serializable {

        /**
         * A boxed Long, so the id may be null. Both fields have setters, which lets callers build
         * an item themselves, while only the id has a getter.
         */
        private Long id;
        private String name;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
