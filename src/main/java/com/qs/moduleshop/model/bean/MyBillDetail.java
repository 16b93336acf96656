/*
 * Holds one invoice record nested under a single wrapper, as plain getters and setters with no
 * logic between them. The inner string getters turn a missing value into an empty string, so
 * display code can use them without null checks, while the two int fields read as 0 until set. The
 * wrapper's own getter does no such defaulting and returns null when nothing was set.
 */
package com.qs.moduleshop.model.bean;

public class MyBillDetail {

    private InvoicBean invoic;

    /**
     * Unlike the inner string getters, this returns null when no invoice was set, so callers must
     * check before reading any invoice field.
     */
    public InvoicBean getInvoic() {
        return invoic;
    }

    public void setInvoic(InvoicBean invoic) {
        this.invoic = invoic;
    }

    public static class InvoicBean {

        private String invoiceTitle;
        private String taxNumber;
        private String companyAddr;
        private String companyPhone;
        private String bankName;
        private String bankAccount;
        /**
         * Both int fields read 0 when never assigned; which values they may take is not defined
         * here.
         */
        private int titleType;
        private int isDefault;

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

        public String getCompanyAddr() {
            return companyAddr == null ? "" : companyAddr;
        }

        public void setCompanyAddr(String companyAddr) {
            this.companyAddr = companyAddr;
        }

        public String getCompanyPhone() {
            return companyPhone == null ? "" : companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount == null ? "" : bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public int getTitleType() {
            return titleType;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
