/*
 * Holds one invoice request: its kind from InvoiceTypeEnum, the buyer and tax number, and the
 * mailing contact and region for paper invoices. Each region id can be set as an Integer or as
 * text. The text overloads go through parseId, so bad input clears the id instead of throwing.
 */
package gov.lanrario.lunzi.bean;

import java.io.Serializable;

/**
 * The invoice an order asks for: kind, buyer and tax number, and for paper invoices where to
 * send it.
 */
public class InvoiceVO implements Serializable {

    /**
     * Java serialization writes an enum by constant name, so renaming an InvoiceTypeEnum constant
     * breaks any serialized copy that holds the old name.
     */
    private InvoiceTypeEnum invoiceType;
    private String orderNo;
    private String buyerName;
    private String taxNum;
    private String receivePeople;
    private String receivePhone;
    private String province;
    /**
     * The three region ids are boxed so that null can mean not set, which is what parseId returns
     * for blank or unparsable text.
     */
    private Integer provinceId;
    private String city;
    private Integer cityId;
    private String district;
    private Integer districtId;
    private String receiveAddress;
    private String remark;

    public InvoiceTypeEnum getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(InvoiceTypeEnum invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public void setReceivePeople(String receivePeople) {
        this.receivePeople = receivePeople;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * A bare setProvinceId(null) does not compile, because both the Integer and String overloads
     * fit; cast the null to choose one, and the same holds for the city and district setters.
     */
    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * The id as text; blank or non-numeric text clears it.
     */
    public void setProvinceId(String provinceId) {
        this.provinceId = parseId(provinceId);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    /**
     * The id as text; blank or non-numeric text clears it.
     */
    public void setCityId(String cityId) {
        this.cityId = parseId(cityId);
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    /**
     * The id as text; blank or non-numeric text clears it.
     */
    public void setDistrictId(String districtId) {
        this.districtId = parseId(districtId);
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Trims before both the blank check and the parse, so " 12 " gives 12, while "" and "   " give
     * null; a null argument returns before trim is called.
     */
    private static Integer parseId(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        // Integer.valueOf accepts a leading sign, so "-3" and "+5" pass; "12a", or "3000000000"
        // (beyond Integer.MAX_VALUE), throws NumberFormatException and ends as null.
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
