/*
 * Gathers the values a home screen needs in one mutable holder: icon lists, button switches,
 * counters, a manager contact and store identifiers. Every field is a wrapper or reference type,
 * so each reads null until set, except notifyMsgCount, whose getter turns null into 0. Unlike the
 * other beans in this package it does not implement Serializable.
 */
package com.galvino.movingrescue.bean;

import gov.lanrario.lunzi.data.custom.CustomItem;

import java.util.List;

public class HomeButtonControlData {
    private List<CustomItem> icons;
    /**
     * Boolean wrappers give three states: true, false, and null when unset; unboxing a null into
     * boolean throws NullPointerException, so callers must check before using these in a
     * condition.
     */
    private Boolean inspectionOrderButton;
    private Boolean maintenanceOrderButton;
    private List<CustomItem> quickFinderIcons; // 首页快速下单入口
    /**
     * Never null when read through its getter, which defaults it there, though the setter still
     * accepts null.
     */
    private Integer notifyMsgCount;
    private String rentManage;
    private String rentManagePhone;
    //admin_rent_manage id
    private Integer rentManagerId;
    //userservice 客预约服务单已取消数量
    private Integer serviceCancelCount;
    //userservice 正在进行中 数量
    private Integer serviceInProcessCount;
    /**
     * Kept beside storeId as a separate identifier; the two are set independently and nothing here
     * relates them.
     */
    private Integer vtisStoreId;
    private String storeName;
    private Integer storeId;
    //已完成 预约单个数
    private Integer serviceProcessCount;

    public Integer getVtisStoreId() {
        return vtisStoreId;
    }

    public void setVtisStoreId(Integer vtisStoreId) {
        this.vtisStoreId = vtisStoreId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public List<CustomItem> getIcons() {
        return icons;
    }

    public void setIcons(List<CustomItem> icons) {
        this.icons = icons;
    }

    public Boolean getInspectionOrderButton() {
        return inspectionOrderButton;
    }

    public void setInspectionOrderButton(Boolean inspectionOrderButton) {
        this.inspectionOrderButton = inspectionOrderButton;
    }

    public Boolean getMaintenanceOrderButton() {
        return maintenanceOrderButton;
    }

    public void setMaintenanceOrderButton(Boolean maintenanceOrderButton) {
        this.maintenanceOrderButton = maintenanceOrderButton;
    }

    public List<CustomItem> getQuickFinderIcons() {
        return quickFinderIcons;
    }

    public void setQuickFinderIcons(List<CustomItem> quickFinderIcons) {
        this.quickFinderIcons = quickFinderIcons;
    }

    public String getRentManage() {
        return rentManage;
    }

    public void setRentManage(String rentManage) {
        this.rentManage = rentManage;
    }

    public String getRentManagePhone() {
        return rentManagePhone;
    }

    public void setRentManagePhone(String rentManagePhone) {
        this.rentManagePhone = rentManagePhone;
    }

    public Integer getRentManagerId() {
        return rentManagerId;
    }

    public void setRentManagerId(Integer rentManagerId) {
        this.rentManagerId = rentManagerId;
    }

    public Integer getServiceCancelCount() {
        return serviceCancelCount;
    }

    public void setServiceCancelCount(Integer serviceCancelCount) {
        this.serviceCancelCount = serviceCancelCount;
    }

    public Integer getServiceInProcessCount() {
        return serviceInProcessCount;
    }

    public void setServiceInProcessCount(Integer serviceInProcessCount) {
        this.serviceInProcessCount = serviceInProcessCount;
    }

    /**
     * Replaces a null count with 0 and stores it back in the field, so this read has a side
     * effect; for example, after setNotifyMsgCount(null) the first call writes 0 and returns 0,
     * and later calls return that same 0 until the setter runs again.
     */
    public Integer getNotifyMsgCount() {
        if (notifyMsgCount==null){
            notifyMsgCount = 0;
        }
        return notifyMsgCount;
    }

    public void setNotifyMsgCount(Integer notifyMsgCount) {
        this.notifyMsgCount = notifyMsgCount;
    }

    public Integer getServiceProcessCount() {
        return serviceProcessCount;
    }

    public void setServiceProcessCount(Integer serviceProcessCount) {
        this.serviceProcessCount = serviceProcessCount;
    }
}
