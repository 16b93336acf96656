/*
 * Holds one record row: an audit status, a creation date kept as text, and a numeric id that reads
 * 0 when never assigned.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class ModifyServiceCarRecordData implements Serializable {

    private String auditStatus;
    private String createDate;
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
