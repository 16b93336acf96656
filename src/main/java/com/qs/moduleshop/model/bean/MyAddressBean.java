/*
 * Holds a user's saved address list, where each ListBean carries contact, area and default flag.
 * Only the entry class is Serializable, so single addresses can be passed on as serialized objects
 * while the outer list holder can't.
 */
package com.qs.moduleshop.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAddressBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Declares no serialVersionUID, so Java derives one from the class shape; adding or changing
     * fields can make earlier serialized copies fail to read.
     */
    public static class ListBean implements Serializable {

        private long id;
        private String peopleName;
        private String phone;
        /**
         * An int area id, 0 when not set, kept next to its text form areaName.
         */
        private int areaId;
        private String areaName;
        private String address;
        private boolean isdefault;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPeopleName() {
            return peopleName == null ? "" : peopleName;
        }

        public void setPeopleName(String peopleName) {
            this.peopleName = peopleName;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName == null ? "" : areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Boolean accessor named isdefault() rather than isIsdefault(); the setter is
         * setIsdefault, so tools that expect the standard pattern may not pair them.
         */
        public boolean isdefault() {
            return isdefault;
        }

        public void setIsdefault(boolean isdefault) {
            this.isdefault = isdefault;
        }
    }
}
