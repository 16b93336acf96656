/*
 * Read-only overdue summary: a boxed Double amount that is null when absent, and a serial string.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class CreditOverdueData implements Serializable {

    private Double accountPrice;
    private String sn;

    public Double getAccountPrice() {
        return accountPrice;
    }

    public String getSn() {
        return sn;
    }
}
