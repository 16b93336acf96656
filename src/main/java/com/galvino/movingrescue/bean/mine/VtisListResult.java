/*
 * A list of order summaries. Each entry carries client coordinates and a remark, company, creation
 * time, device and TPMS counts, a number, a state and a store id. Only statesByStore can be
 * changed, so a caller can set that value in place on an entry.
 */
package com.galvino.movingrescue.bean.mine;

import java.io.Serializable;
import java.util.List;

public class VtisListResult implements Serializable {

    private List<VtisListResult.ListBean> list;

    public List<VtisListResult.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        /**
         * clientLang and clientLat are strings and need parsing before use as numbers.
         */
        private String clientLang;
        private String clientLat;
        private String clientRemark;
        private String companyName;
        private String createTime;
        private String deviceNum;
        /**
         * Primitive id, so an entry without one reads 0; storeId, by contrast, is a String.
         */
        private int id;
        private String no;
        private String state;
        /**
         * Primitive int that defaults to 0 and is independent of the state string; it is the only
         * field with a setter.
         */
        private int statesByStore;
        private String storeId;
        private String tpmsNum;

        public String getClientLang() {
            return clientLang;
        }

        public String getClientLat() {
            return clientLat;
        }

        public String getClientRemark() {
            return clientRemark;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeviceNum() {
            return deviceNum;
        }

        public int getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public String getState() {
            return state;
        }

        public int getStatesByStore() {
            return statesByStore;
        }

        public void setStatesByStore(int statesByStore) {
            this.statesByStore = statesByStore;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getTpmsNum() {
            return tpmsNum;
        }
    }
}
