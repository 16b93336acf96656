/*
 * Details of one order: client and company, mount address and date, device, TPMS and tyre counts,
 * a state, a priced list string, an audit log and the carriers served with their finish dates. It
 * is read-only, and nested lists are returned as held.
 */
package com.galvino.movingrescue.bean.mine;

import java.io.Serializable;
import java.util.List;

public class VtisDetailResult implements Serializable {

    private List<VtisDetailResult.AuditLogVOBean> auditLogVO;
    private String clientName;
    private String clientTel;
    private String companyName;
    /**
     * An int that defaults to 0, while tpmsNum and tyreNum are strings, so they need parsing
     * before being added to or compared with it.
     */
    private int deviceNum;
    private String mountAddress;
    private String mountDate;
    private List<VtisDetailResult.OrderCarrierInfoVOSBean> orderCarrierInfoVOS;
    /**
     * Kept as one string, not as a list.
     */
    private String serverPricedList;
    private String state;
    private String tpmsNum;
    private String tyreNum;

    public List<VtisDetailResult.AuditLogVOBean> getAuditLogVO() {
        return auditLogVO;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientTel() {
        return clientTel;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public String getMountAddress() {
        return mountAddress;
    }

    public String getMountDate() {
        return mountDate;
    }

    public List<VtisDetailResult.OrderCarrierInfoVOSBean> getOrderCarrierInfoVOS() {
        return orderCarrierInfoVOS;
    }

    public String getServerPricedList() {
        return serverPricedList;
    }

    public String getState() {
        return state;
    }

    public String getTpmsNum() {
        return tpmsNum;
    }

    public String getTyreNum() {
        return tyreNum;
    }

    public static class AuditLogVOBean implements Serializable {

        private String createTime;
        private String orderState;
        private String remark;
        /**
         * A boxed Integer, while orderState is a String; the two are separate fields.
         */
        private Integer state;
        /**
         * Primitive, so it reads 0 when absent.
         */
        private int type;
        private String userName;

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderState() {
            return orderState;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }
    }

    public static class OrderCarrierInfoVOSBean implements Serializable {

        /**
         * An int id, while carrierNo is a string.
         */
        private int carrierId;
        private String carrierNo;
        private String finishDate;

        public int getCarrierId() {
            return carrierId;
        }

        public String getCarrierNo() {
            return carrierNo;
        }

        public String getFinishDate() {
            return finishDate;
        }
    }
}
