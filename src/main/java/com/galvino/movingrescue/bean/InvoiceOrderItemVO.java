/*
 * One order line, with title and quantity as strings; InvoiceOrderVO holds a list of these.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class InvoiceOrderItemVO implements Serializable {

    private String quantity;
    private String title;

    public String getQuantity() {
        return quantity;
    }

    public String getTitle() {
        return title;
    }
}
