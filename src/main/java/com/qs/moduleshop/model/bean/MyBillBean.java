/*
 * Holds a user's saved invoice titles, each entry with an id, title, tax number and default
 * marker. The list getter never returns null, but an empty list made for a null field is not
 * stored.
 */
package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class MyBillBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * A long id that reads 0 when the entry lacks one.
         */
        private long id;
        private String invoiceTitle;
        private String taxNumber;
        /**
         * The default marker is an int, not a boolean, and reads 0 when not set; this class gives
         * its values no meaning.
         */
        private int isDefault;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getInvoiceTitle() {
            return invoiceTitle == null ? "" : invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getTaxNumber() {
            return taxNumber == null ? "" : taxNumber;
        }

        public void setTaxNumber(String taxNumber) {
            this.taxNumber = taxNumber;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
