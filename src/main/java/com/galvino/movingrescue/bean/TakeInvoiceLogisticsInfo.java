/*
 * Holds a logistics reply: a status, a message, and a list of InvoiceLogisticsDetail steps, each
 * pairing a time text with an infos text.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class TakeInvoiceLogisticsInfo implements Serializable {

    private List<InvoiceLogisticsDetail> list;
    private String msg;
    private String status;

    /**
     * Returns the stored list or null; its order is whatever order was put in.
     */
    public List<InvoiceLogisticsDetail> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public static class InvoiceLogisticsDetail implements Serializable {

        private String infos;
        private String time;

        public String getInfos() {
            return infos;
        }

        public String getTime() {
            return time;
        }
    }
}
