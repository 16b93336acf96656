/*
 * Collects search and sort parameters for goods through setters only; with no getters, the values
 * leave the object through serialization or reflection.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsIndexParams implements Serializable {

    /**
     * Brand ids are Integers, while city and district ids below are strings.
     */
    private List<Integer> brandIds;
    private String cityId;
    private String districtId;
    private String keyWord;
    /**
     * Boxed Doubles, so an unset coordinate stays null instead of 0.0.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Two separate ordering inputs: orderType is text and sortType is a nullable Integer.
     */
    private String orderType;
    private List<PropsRequest> props;
    private Integer sortType;

    public void setBrandIds(List<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProps(List<PropsRequest> props) {
        this.props = props;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }
}
