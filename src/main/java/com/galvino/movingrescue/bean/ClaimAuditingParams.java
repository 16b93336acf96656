/*
 * Paging request with an audit filter. pageNum is the only readable field, and pageSize and
 * auditing default to 0 and false when not set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ClaimAuditingParams implements Serializable {

    private int pageNum;
    private boolean auditing;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setAuditing(boolean auditing) {
        this.auditing = auditing;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
