/*
 * Serializable holder for a pick-up setting record: picker and car details, pick-up point address
 * and coordinates, and a list of service items. Each service item carries an int price, its own
 * PriceVOBean, and a list of per-region entries that each hold a PriceVOBeanX. Data enters only
 * through setters and leaves only through getters. String fields start as "", but only some
 * getters fall back to "" when a setter has stored null, so a maintainer must check which getter
 * is in use before relying on non-null text. No method computes, converts or validates anything.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class PickUpSettingDetail implements Serializable {

    /**
     * Every String field here starts as "", so a new instance reads no null text. That lasts only
     * until a setter stores null; after that, getters without a null check, such as getCarBack,
     * return null.
     */
    private String carBack = "";
    private String carBrandSort = "";
    private String carNo = "";
    private String carPositive = "";
    private String createTime = "";
    private String drivingLicense = "";
    private String drivingLicenseBack = "";
    /**
     * The int fields default to 0 and accept any value, so 0 is indistinguishable from "never
     * set".
     */
    private int id;
    private String location = "";
    private String photo = "";
    private String pickUpPointCity = "";
    private int pickUpPointCityId;
    private String pickUpPointContact = "";
    private String pickUpPointDistrict = "";
    private String pickUpPointPhone = "";
    private String pickUpPointProvince = "";
    private String pickUpPointStoreName = "";
    private String pickerName = "";
    private String pickerPhone = "";
    /**
     * pickerType and status are raw ints with no enum or range check; whatever is set is returned.
     */
    private int pickerType;
    private int pickerUserId;
    private int status;
    private String storeId = "";
    private String storeName = "";
    private int pickUpPointDistrictId;
    /**
     * Latitude and longitude default to 0.0, so an unset pick-up point cannot be told apart by
     * value from real coordinates 0,0.
     */
    private double pickUpPointLatitude;
    private double pickUpPointLongitude;
    private int pickUpPointProvinceId;
    /**
     * Has no initializer, so it is null until setServiceItemVOList is called, and its getter
     * returns that null directly, unlike getItemFeeVOList in RegionFeeData.
     */
    private List<ServiceItemVOListBean> serviceItemVOList;

    public int getPickerUserId() {
        return pickerUserId;
    }

    public void setPickerUserId(int pickerUserId) {
        this.pickerUserId = pickerUserId;
    }

    public String getCarBack() {
        return carBack;
    }

    public void setCarBack(String carBack) {
        this.carBack = carBack;
    }

    /**
     * Null-guarded getter: after setCarBrandSort(null) this returns "", whereas after
     * setCarBack(null) getCarBack returns null. The same guard covers carNo, location, photo,
     * pickUpPointContact, pickUpPointPhone, pickUpPointStoreName, pickerName and pickerPhone.
     */
    public String getCarBrandSort() {
        return carBrandSort == null ? "" : carBrandSort;
    }

    public void setCarBrandSort(String carBrandSort) {
        this.carBrandSort = carBrandSort;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarPositive() {
        return carPositive;
    }

    public void setCarPositive(String carPositive) {
        this.carPositive = carPositive;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getDrivingLicenseBack() {
        return drivingLicenseBack;
    }

    public void setDrivingLicenseBack(String drivingLicenseBack) {
        this.drivingLicenseBack = drivingLicenseBack;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Unlike the contact and phone getters, the city, district and province getters return the
     * stored value even when it is null.
     */
    public String getPickUpPointCity() {
        return pickUpPointCity;
    }

    public void setPickUpPointCity(String pickUpPointCity) {
        this.pickUpPointCity = pickUpPointCity;
    }

    public int getPickUpPointCityId() {
        return pickUpPointCityId;
    }

    public void setPickUpPointCityId(int pickUpPointCityId) {
        this.pickUpPointCityId = pickUpPointCityId;
    }

    public String getPickUpPointContact() {
        return pickUpPointContact == null ? "" : pickUpPointContact;
    }

    public void setPickUpPointContact(String pickUpPointContact) {
        this.pickUpPointContact = pickUpPointContact;
    }

    public String getPickUpPointDistrict() {
        return pickUpPointDistrict;
    }

    public void setPickUpPointDistrict(String pickUpPointDistrict) {
        this.pickUpPointDistrict = pickUpPointDistrict;
    }

    public int getPickUpPointDistrictId() {
        return pickUpPointDistrictId;
    }

    public void setPickUpPointDistrictId(int pickUpPointDistrictId) {
        this.pickUpPointDistrictId = pickUpPointDistrictId;
    }

    public double getPickUpPointLatitude() {
        return pickUpPointLatitude;
    }

    public void setPickUpPointLatitude(double pickUpPointLatitude) {
        this.pickUpPointLatitude = pickUpPointLatitude;
    }

    public double getPickUpPointLongitude() {
        return pickUpPointLongitude;
    }

    public void setPickUpPointLongitude(double pickUpPointLongitude) {
        this.pickUpPointLongitude = pickUpPointLongitude;
    }

    public String getPickUpPointPhone() {
        return pickUpPointPhone == null ? "" : pickUpPointPhone;
    }

    public void setPickUpPointPhone(String pickUpPointPhone) {
        this.pickUpPointPhone = pickUpPointPhone;
    }

    public String getPickUpPointProvince() {
        return pickUpPointProvince;
    }

    public void setPickUpPointProvince(String pickUpPointProvince) {
        this.pickUpPointProvince = pickUpPointProvince;
    }

    public int getPickUpPointProvinceId() {
        return pickUpPointProvinceId;
    }

    public void setPickUpPointProvinceId(int pickUpPointProvinceId) {
        this.pickUpPointProvinceId = pickUpPointProvinceId;
    }

    public String getPickUpPointStoreName() {
        return pickUpPointStoreName == null ? "" : pickUpPointStoreName;
    }

    public void setPickUpPointStoreName(String pickUpPointStoreName) {
        this.pickUpPointStoreName = pickUpPointStoreName;
    }

    public String getPickerName() {
        return pickerName == null ? "" : pickerName;
    }

    public void setPickerName(String pickerName) {
        this.pickerName = pickerName;
    }

    public String getPickerPhone() {
        return pickerPhone == null ? "" : pickerPhone;
    }

    public void setPickerPhone(String pickerPhone) {
        this.pickerPhone = pickerPhone;
    }

    public int getPickerType() {
        return pickerType;
    }

    public void setPickerType(int pickerType) {
        this.pickerType = pickerType;
    }

    /**
     * The record status is an int here, while ServiceItemVOListBean keeps its status as a String,
     * so the two cannot be compared without conversion.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns the held list itself rather than a copy, so adding to or removing from the result
     * changes this object's list.
     */
    public List<ServiceItemVOListBean> getServiceItemVOList() {
        return serviceItemVOList;
    }

    public void setServiceItemVOList(List<ServiceItemVOListBean> serviceItemVOList) {
        this.serviceItemVOList = serviceItemVOList;
    }

    /**
     * Declared static, so it holds no reference to an enclosing PickUpSettingDetail and can be
     * created and serialized on its own. Its element types also implement Serializable, so the
     * whole graph can go through Java serialization as long as the list instances are
     * serializable.
     */
    public static class ServiceItemVOListBean implements Serializable {

        private String createDate;
        private String createName;
        private String description;
        private int id;
        private String modifyDate;
        private String name;
        /**
         * This int price and the priceVO object are separate fields; nothing links them or keeps
         * them in agreement.
         */
        private int price;
        private PriceVOBean priceVO;
        private String status;
        private String unit;
        private List<RegionServiceItemPriceVOListBean> regionServiceItemPriceVOList;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        /**
         * Only this getter in the service item guards against null, returning "" instead;
         * description, unit and the others return null if null was set.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public PriceVOBean getPriceVO() {
            return priceVO;
        }

        public void setPriceVO(PriceVOBean priceVO) {
            this.priceVO = priceVO;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns null until a list is set, so callers iterating it must check for null first.
         */
        public List<RegionServiceItemPriceVOListBean> getRegionServiceItemPriceVOList() {
            return regionServiceItemPriceVOList;
        }

        public void setRegionServiceItemPriceVOList(List<RegionServiceItemPriceVOListBean> regionServiceItemPriceVOList) {
            this.regionServiceItemPriceVOList = regionServiceItemPriceVOList;
        }

        /**
         * One per-region price entry with its own PriceVOBeanX. serviceItemId is stored as given
         * and never checked against the enclosing item's id.
         */
        public static class RegionServiceItemPriceVOListBean implements Serializable {

            private int id;
            private PriceVOBeanX priceVO;
            private int regionId;
            private String regionName;
            private int serviceItemId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public PriceVOBeanX getPriceVO() {
                return priceVO;
            }

            public void setPriceVO(PriceVOBeanX priceVO) {
                this.priceVO = priceVO;
            }

            public int getRegionId() {
                return regionId;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public int getServiceItemId() {
                return serviceItemId;
            }

            public void setServiceItemId(int serviceItemId) {
                this.serviceItemId = serviceItemId;
            }

            /**
             * Has the same three int fields as PriceVOBean but is a distinct type, so a value of
             * one cannot be assigned to the other's priceVO field. Converting between them means
             * copying fen, jiao and yuan one by one.
             */
            public static class PriceVOBeanX implements Serializable {

                /**
                 * The three parts are stored independently with no carry or normalisation: setting
                 * fen to 150 keeps 150, and jiao and yuan are untouched.
                 */
                private int fen;
                private int jiao;
                private int yuan;

                public int getFen() {
                    return fen;
                }

                public void setFen(int fen) {
                    this.fen = fen;
                }

                public int getJiao() {
                    return jiao;
                }

                public void setJiao(int jiao) {
                    this.jiao = jiao;
                }

                public int getYuan() {
                    return yuan;
                }

                public void setYuan(int yuan) {
                    this.yuan = yuan;
                }
            }
        }

        /**
         * Price object attached directly to a service item. Like PriceVOBeanX, it only holds the
         * three ints that are set, and nothing combines them into a single amount.
         */
        public static class PriceVOBean implements Serializable {

            private int fen;
            private int jiao;
            private int yuan;

            public int getFen() {
                return fen;
            }

            public void setFen(int fen) {
                this.fen = fen;
            }

            public int getJiao() {
                return jiao;
            }

            public void setJiao(int jiao) {
                this.jiao = jiao;
            }

            public int getYuan() {
                return yuan;
            }

            public void setYuan(int yuan) {
                this.yuan = yuan;
            }
        }
    }
}
