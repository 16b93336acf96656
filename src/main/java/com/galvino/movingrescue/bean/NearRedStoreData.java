/*
 * A serializable data holder for one store record and a separate group of pick-up point fields. It
 * holds identifiers, coordinates, contact details and two distances, each distance also kept in
 * kilometre and metre form by a nested class. Every member is a getter and setter over a private
 * field, with no logic linking fields and no required order of calls. Only getLocation, getPhoto
 * and getTitle replace null with an empty string. Every other getter returns the field as stored,
 * so unset strings and nested objects come back null and unset numbers come back as 0 or false.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class NearRedStoreData implements Serializable {


    /**
     * currentDistance : 21521.0
     * currentDistanceVO : {"kilometre":21.521,"metre":21521}
     * distance : 0
     * distanceVO : {"kilometre":0,"metre":0}
     * districtId : 1047
     * id : 17
     * internetRedStore : true
     * latitude : 41.5
     * longitude : 123.5
     * number : PRS001
     * position : 0
     * title : 测试店
     * type : Channel
     * userId : 872
     */

    private String contact;
    /**
     * The sample above pairs 21521.0 here with kilometre 21.521 and metre 21521 in
     * currentDistanceVO, so this value matches the metre figure. The two setters are independent
     * and nothing keeps them in step.
     */
    private double currentDistance;
    /**
     * Stays null until setCurrentDistanceVO is called, and getCurrentDistanceVO returns it without
     * a null check.
     */
    private CurrentDistanceVOBean currentDistanceVO;
    /**
     * Pairs with distanceVO the way currentDistance pairs with currentDistanceVO. The sample shows
     * 0 for both.
     */
    private double distance;
    private DistanceVOBean distanceVO;
    /**
     * Numeric identifiers default to 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int districtId;
    private int id;
    private boolean internetRedStore;
    private double latitude;
    private String location;
    private double  longitude;
    private String number;
    private String phone;
    private String photo;
    /**
     * Declared as a double although the sample shows the whole number 0.
     */
    private double position;
    private String title;
    private String type;
    private int userId;
    /**
     * Defaults to false. It is exposed through isObvirelCar and setObvirelCar.
     */
    private boolean obvirelCar;



    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public double getCurrentDistance() {
        return currentDistance;
    }

    public void setCurrentDistance(double currentDistance) {
        this.currentDistance = currentDistance;
    }

    public CurrentDistanceVOBean getCurrentDistanceVO() {
        return currentDistanceVO;
    }

    public void setCurrentDistanceVO(CurrentDistanceVOBean currentDistanceVO) {
        this.currentDistanceVO = currentDistanceVO;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public DistanceVOBean getDistanceVO() {
        return distanceVO;
    }

    public void setDistanceVO(DistanceVOBean distanceVO) {
        this.distanceVO = distanceVO;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isInternetRedStore() {
        return internetRedStore;
    }

    public void setInternetRedStore(boolean internetRedStore) {
        this.internetRedStore = internetRedStore;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns "" for a null field, so setLocation(null) followed by getLocation() yields "" rather
     * than null.
     */
    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Unlike getTitle, this returns null when number was never set. getPhone below behaves the
     * same way.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns "" when photo is null, so callers never receive null from this getter.
     */
    public String getPhoto() {
        return photo == null ? "" : photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        this.position = position;
    }

    /**
     * Returns "" when title is null; with the sample data it returns the stored name unchanged.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isObvirelCar() {
        return obvirelCar;
    }

    public void setObvirelCar(boolean obvirelCar) {
        this.obvirelCar = obvirelCar;
    }

    /**
     * Holds one distance in two units. In the sample, kilometre 21.521 equals metre 21521 divided
     * by 1000, but neither setter computes the other value, so both must be set.
     */
    public static class CurrentDistanceVOBean {
        /**
         * kilometre : 21.521
         * metre : 21521
         */

        private double kilometre;
        /**
         * Typed double even though the sample shows the whole number 21521.
         */
        private double metre;

        public double getKilometre() {
            return kilometre;
        }

        public void setKilometre(double kilometre) {
            this.kilometre = kilometre;
        }

        public double getMetre() {
            return metre;
        }

        public void setMetre(double metre) {
            this.metre = metre;
        }
    }

    /**
     * Has the same two-unit shape as CurrentDistanceVOBean but is a separate type. It is used only
     * for the distanceVO field, whose sample is 0 in both units.
     */
    public static class DistanceVOBean {
        /**
         * kilometre : 0.0
         * metre : 0.0
         */

        private double kilometre;
        private double metre;

        public double getKilometre() {
            return kilometre;
        }

        public void setKilometre(double kilometre) {
            this.kilometre = kilometre;
        }

        public double getMetre() {
            return metre;
        }

        public void setMetre(double metre) {
            this.metre = metre;
        }
    }


    /**
     * pickUpPointLatitude : 31.254686
     * pickUpPointLongitude : 121.473856
     * pickUpPointStoreId : 10791
     * pickUpPointUserId : 747
     */

    private String pickUpPointContact;
    /**
     * Pick-up point coordinates are plain doubles with no range check; the sample holds values
     * with six decimal places.
     */
    private double pickUpPointLatitude;
    private double pickUpPointLongitude;
    private String pickUpPointPhone;
    /**
     * Defaults to 0 until set, as does pickUpPointUserId.
     */
    private int pickUpPointStoreId;
    private String pickUpPointStoreName;
    private int pickUpPointUserId;

    /**
     * None of the pick-up point getters guards against null, so the contact, phone and store name
     * may come back null.
     */
    public String getPickUpPointContact() {
        return pickUpPointContact;
    }

    public void setPickUpPointContact(String pickUpPointContact) {
        this.pickUpPointContact = pickUpPointContact;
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
        return pickUpPointPhone;
    }

    public void setPickUpPointPhone(String pickUpPointPhone) {
        this.pickUpPointPhone = pickUpPointPhone;
    }

    public int getPickUpPointStoreId() {
        return pickUpPointStoreId;
    }

    public void setPickUpPointStoreId(int pickUpPointStoreId) {
        this.pickUpPointStoreId = pickUpPointStoreId;
    }

    public String getPickUpPointStoreName() {
        return pickUpPointStoreName;
    }

    public void setPickUpPointStoreName(String pickUpPointStoreName) {
        this.pickUpPointStoreName = pickUpPointStoreName;
    }

    public int getPickUpPointUserId() {
        return pickUpPointUserId;
    }

    public void setPickUpPointUserId(int pickUpPointUserId) {
        this.pickUpPointUserId = pickUpPointUserId;
    }
}
