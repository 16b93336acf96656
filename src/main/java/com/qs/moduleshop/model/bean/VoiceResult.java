package com.qs.moduleshop.model.bean;

import java.util.ArrayList;
import java.util.List;

public class VoiceResult {

    private String invoiceMessage;
    private List<InvoiceMessageVOListBean> invoiceMessageVOList;

    public String getInvoiceMessage() {
        return invoiceMessage == null ? "" : invoiceMessage;
    }

    public void setInvoiceMessage(String invoiceMessage) {
        this.invoiceMessage = invoiceMessage;
    }

    public List<InvoiceMessageVOListBean> getInvoiceMessageVOList() {
        return invoiceMessageVOList == null ? new ArrayList<>() : invoiceMessageVOList;
    }

    public void setInvoiceMessageVOList(List<InvoiceMessageVOListBean> invoiceMessageVOList) {
        this.invoiceMessageVOList = invoiceMessageVOList;
    }

    public static class InvoiceMessageVOListBean {

        private String name;
        private String url;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
