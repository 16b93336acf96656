/*
 * Pairs an InvoiceVO request with a phone number string as one Serializable parameter object. The
 * setters store the given references unchanged and nothing is checked or defaulted, so either
 * field may be null.
 */
package com.galvino.movingrescue.api.params;

import gov.lanrario.lunzi.bean.InvoiceVO;

import java.io.Serializable;

public class InvoiceInfoParams implements Serializable {
    private InvoiceVO invoiceInfoRequest;
    private String phone;

    public InvoiceVO getInvoiceInfoRequest() {
        return invoiceInfoRequest;
    }

    public void setInvoiceInfoRequest(InvoiceVO invoiceInfoRequest) {
        this.invoiceInfoRequest = invoiceInfoRequest;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
