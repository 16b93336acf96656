/*
 * Carries one page of claim records: four paging counters (current page, page size, page count,
 * total) and the list of entries for that page, each entry a ListBean. The counters are plain ints
 * that read 0 when never set. getList returns null rather than an empty list if no list was
 * assigned. In ListBean most string getters replace null with an empty string so display code can
 * use them directly, while the status codes, the mode string and storeShowOpinion are returned as
 * stored.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 理赔列表
 */
public class ClaimData implements Serializable{
    /**
     * pageNum : 1
     * pageSize : 1
     * pages : 1
     * total : 1
     * list : []
     */

    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * No default is supplied, so callers that iterate the page must handle a null list as well as
     * an empty one.
     */
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One claim row of the page. It is nested as static, so it can be created without a ClaimData
     * instance.
     */
    public static class ListBean {
        /**
         * id : 1
         * applicantName : string
         * auditStatus : 0
         * qualityAssuranceSn : string
         */

        private int id;
        private String applicantName;
        /**
         * The raw status is kept alongside auditStatusMeaning. getAuditStatus can return null,
         * whereas getAuditStatusMeaning turns null into an empty string.
         */
        private String auditStatus;
        private String initiateClaimsTime;
        private String qualityAssuranceSn;
        private String expressNo;

        private String factoryConfirmStatus;//厂家确认状态
        private String auditStatusMeaning;//审核状态
        private String claimsSn;//理赔sn号
        /**
         * Pairs with additionalHints. The flag defaults to false when unset, and the hint text
         * reads as an empty string rather than null.
         */
        private boolean additional;//新增货不补字段
        private String driverName;//司机名称
        private String additionalHints;//新增货不补原因
        private String threeguaranteesMode;
        /**
         * A primitive flag, so a record that never sets it reads false.
         */
        private boolean showExpressBtn;
        /**
         * A boxed Integer, so unlike the boolean flags it stays null when unset. Unboxing it into
         * an int without a null check throws NullPointerException.
         */
        private Integer storeShowOpinion;

        public Integer getStoreShowOpinion() {
            return storeShowOpinion;
        }

        public void setStoreShowOpinion(Integer storeShowOpinion) {
            this.storeShowOpinion = storeShowOpinion;
        }

        public boolean isShowExpressBtn() {
            return showExpressBtn;
        }

        public void setShowExpressBtn(boolean showExpressBtn) {
            this.showExpressBtn = showExpressBtn;
        }

        public String getExpressNo() {
            return expressNo == null?"":expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public String getFactoryConfirmStatus() {
            // Returned as stored, null included, unlike the display strings such as claimsSn and
            // driverName.
            return factoryConfirmStatus;
        }

        public void setFactoryConfirmStatus(String factoryConfirmStatus) {
            this.factoryConfirmStatus = factoryConfirmStatus;
        }

        public String getThreeguaranteesMode() {
            return threeguaranteesMode;
        }

        public void setThreeguaranteesMode(String threeguaranteesMode) {
            this.threeguaranteesMode = threeguaranteesMode;
        }

        public boolean isAdditional() {
            return additional;
        }

        public void setAdditional(boolean additional) {
            this.additional = additional;
        }

        public String getAdditionalHints() {
            return additionalHints == null?"":additionalHints;
        }

        public void setAdditionalHints(String additionalHints) {
            this.additionalHints = additionalHints;
        }

        public String getApplicantName() {
            return applicantName == null?"":applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatusMeaning() {
            return auditStatusMeaning == null?"":auditStatusMeaning;
        }

        public void setAuditStatusMeaning(String auditStatusMeaning) {
            this.auditStatusMeaning = auditStatusMeaning;
        }

        public String getClaimsSn() {
            return claimsSn == null?"":claimsSn;
        }

        public void setClaimsSn(String claimsSn) {
            this.claimsSn = claimsSn;
        }

        public String getDriverName() {
            return driverName  == null?"":driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * A primitive int, so an id that was never set reads 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInitiateClaimsTime() {
            return initiateClaimsTime == null?"":initiateClaimsTime;
        }

        public void setInitiateClaimsTime(String initiateClaimsTime) {
            this.initiateClaimsTime = initiateClaimsTime;
        }

        public String getQualityAssuranceSn() {
            return qualityAssuranceSn  == null?"":qualityAssuranceSn;
        }

        public void setQualityAssuranceSn(String qualityAssuranceSn) {
            this.qualityAssuranceSn = qualityAssuranceSn;
        }
    }
}
