/*
 * Describes one driver in a fleet: motorcade id, record id, user id, contact phone, name, online
 * and offline order counts, and the time of the latest order. Numeric fields are primitive ints
 * that read 0 when never set, while string fields read null, so display code must handle null text
 * but never null numbers.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class FleetManagementDriversData implements Serializable {

    private int motorcadeId;
    private String contactPhone;
    private int id;
    private int offlineOrderNum;
    private int orderNum;
    /**
     * Kept as a String, so no date parsing or ordering happens here; callers compare or format it
     * themselves.
     */
    private String recentOrderTime;
    private String truckerName;
    private int userId;

    public int getMotorcadeId() {
        return motorcadeId;
    }

    public void setMotorcadeId(int motorcadeId) {
        this.motorcadeId = motorcadeId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOfflineOrderNum() {
        return offlineOrderNum;
    }

    public void setOfflineOrderNum(int offlineOrderNum) {
        this.offlineOrderNum = offlineOrderNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getRecentOrderTime() {
        return recentOrderTime;
    }

    public void setRecentOrderTime(String recentOrderTime) {
        this.recentOrderTime = recentOrderTime;
    }

    public String getTruckerName() {
        return truckerName;
    }

    public void setTruckerName(String truckerName) {
        this.truckerName = truckerName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
