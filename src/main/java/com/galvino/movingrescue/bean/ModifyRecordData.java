/*
 * Holds one change record: an audit status string, a creation date as text, and an int id.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ModifyRecordData implements Serializable {

    private String auditStatus;
    private String createDate;
    /**
     * Primitive int, so an absent id reads as 0.
     */
    private int id;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }
}
