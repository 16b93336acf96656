/*
 * Read-only tab entry pairing a bill id, which is null when absent, with a title.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CreditBillActivityTabData implements Serializable {

    private Integer billId;
    private String title;

    public Integer getBillId() {
        return billId;
    }

    public String getTitle() {
        return title;
    }
}
