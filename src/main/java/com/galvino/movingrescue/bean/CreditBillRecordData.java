/*
 * Read-only year string paired with that year's list of CreditBillRecordMonthData entries, filled
 * by deserialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class CreditBillRecordData implements Serializable {

    private List<CreditBillRecordMonthData> list;
    private String year;

    public List<CreditBillRecordMonthData> getList() {
        return list;
    }

    public String getYear() {
        return year;
    }
}
