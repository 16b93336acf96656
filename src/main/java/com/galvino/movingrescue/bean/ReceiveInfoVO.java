/*
 * Holds a receiving address split into province, city and district, each as a name with a matching
 * int id, plus the street address, the receiver's name and a phone.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ReceiveInfoVO implements Serializable {

    private String city;
    /**
     * Each region id is a primitive int, so an unset one reads 0 rather than null.
     */
    private int cityId;
    private String district;
    private int districtId;
    private String province;
    private int provinceId;
    private String receiveAddress;
    private String receivePeople;
    private String receivePhone;

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceivePeople() {
        return receivePeople;
    }

    public String getReceivePhone() {
        return receivePhone;
    }
}
