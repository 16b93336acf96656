/*
 * Describes one platform order handled by a fleet: id, serial number, status, motorcade name, user
 * name, driver account, paid fee and a list of ordered items with quantity and title. Most string
 * getters return "" when the field is null, and the nested item type applies the same rule to its
 * title.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class FleetManagementPlatFormOrdersData implements Serializable {

    private String driverAccountNum;
    private int id;
    private String motorcadeName;
    private double payedFee;
    private String sn;
    private String status;
    private String userName;

    private List<MotorcadeOnlineOrderItemVOListBean> motorcadeOnlineOrderItemVOList;

    public String getDriverAccountNum() {
        return driverAccountNum == null ? "" : driverAccountNum;
    }

    public void setDriverAccountNum(String driverAccountNum) {
        this.driverAccountNum = driverAccountNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMotorcadeName() {
        return motorcadeName == null ? "" : motorcadeName;
    }

    public void setMotorcadeName(String motorcadeName) {
        this.motorcadeName = motorcadeName;
    }

    public double getPayedFee() {
        return payedFee;
    }

    public void setPayedFee(double payedFee) {
        this.payedFee = payedFee;
    }

    public String getSn() {
        return sn == null ? "" :sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Unlike the other string getters it returns the field as is, so an unset user name comes back
     * null.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the stored list itself, or null when none was set, so callers must check before
     * iterating.
     */
    public List<MotorcadeOnlineOrderItemVOListBean> getMotorcadeOnlineOrderItemVOList() {
        return motorcadeOnlineOrderItemVOList;
    }

    public void setMotorcadeOnlineOrderItemVOList(List<MotorcadeOnlineOrderItemVOListBean> motorcadeOnlineOrderItemVOList) {
        this.motorcadeOnlineOrderItemVOList = motorcadeOnlineOrderItemVOList;
    }

    /**
     * One ordered item: quantity reads 0 when unset and the title reads "" instead of null. It
     * implements Serializable, matching the Serializable order that holds it.
     */
    public static class MotorcadeOnlineOrderItemVOListBean implements Serializable {

        private int quantity;
        private String title;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
