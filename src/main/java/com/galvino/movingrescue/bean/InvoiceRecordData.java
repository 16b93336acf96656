/*
 * Holds one full invoice record: buyer and tax data, type and status, PDF and image URLs, a
 * delivery address split into region names and ids, express info, price, and the billed orders as
 * InvoiceOrderDetailVO. It has all of InvoiceVO's fields except createTime, and adds a
 * UserInvoiceInfoApiVO. Every field is read through getters.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class InvoiceRecordData implements Serializable {

    private String buyerName;
    private String city;
    /**
     * Region ids are Strings here, unlike the int ids in FleetAuditLoggingData, so code that moves
     * ids between them must convert.
     */
    private String cityId;
    private String confirmTime;
    private String description;
    private String district;
    private String districtId;
    private String express;
    private String expressNo;
    private String info;
    /**
     * Two separate links, one for the PDF and one for the invoice itself; either may be null.
     */
    private String invoicePdfUrl;
    private String invoiceType;
    private String invoiceUrl;
    /**
     * Returned without copying and may be null; orderNums below is separate text and is not
     * derived from this list.
     */
    private List<InvoiceOrderDetailVO> orderList;
    private String orderNo;
    private String orderNums;
    private String phone;
    /**
     * BigDecimal for exact money; may be null.
     */
    private BigDecimal price;
    private String province;
    private String provinceId;
    /**
     * Delivery details are separate from the buyer phone and buyer name above.
     */
    private String receiveAddress;
    private String receivePeople;
    private String receivePhone;
    private String remark;
    private String status;
    private String taxNum;
    private UserInvoiceInfoApiVO userInvoiceInfoApiVO;

    public String getBuyerName() {
        return buyerName;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getExpress() {
        return express;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getInfo() {
        return info;
    }

    public String getInvoicePdfUrl() {
        return invoicePdfUrl;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public List<InvoiceOrderDetailVO> getOrderList() {
        return orderList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderNums() {
        return orderNums;
    }

    public String getPhone() {
        return phone;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceivePeople() {
        return receivePeople;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public UserInvoiceInfoApiVO getUserInvoiceInfoApiVO() {
        return userInvoiceInfoApiVO;
    }
}
