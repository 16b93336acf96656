/*
 * Collects the inputs for placing an order: the item list (reusing CartItemsData), activity,
 * coupon and invoice objects, balance and return options, receiver details, area ids, coordinates,
 * a remark and a discount type. The item list, the three request objects and the three
 * balance-related flags can be read back; every other field is set-only.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class CreateOrdeParams implements Serializable {

    private HuoDong activityRequest;
    private Coupon couponRequest;
    /**
     * The invoice type is named with its full package path rather than imported, so it is the
     * InvoiceVO from that package.
     */
    private gov.lanrario.lunzi.bean.InvoiceVO invoiceInfoRequest;
    private List<CartItemsData> itemList;
    /**
     * useBalance and useBalanceV2 are separate flags that can both be true at once; nothing in
     * this class keeps them exclusive.
     */
    private boolean useBalanceV2;
    private boolean useReturn;
    private boolean buyNow;
    private String buyerRemark;
    /**
     * Area ids are Strings here, unlike the int ids in other request classes, so numbers must be
     * converted before they are set.
     */
    private String cityId;
    private String districtId;
    /**
     * The invoice flag and invoiceInfoRequest are set independently; a filled invoice object is
     * still sent when the flag is false.
     */
    private boolean invoiceEnable;
    /**
     * Primitive doubles, so unset coordinates go out as 0.0. That is a real point on the map, not
     * a missing value.
     */
    private double latitude;
    private double longitude;
    private String receiveAddress;
    private String receiveName;
    private String receivePhone;
    private boolean useBalance;
    private String userDisCountType;

    public HuoDong getActivityRequest() {
        return activityRequest;
    }

    public void setActivityRequest(HuoDong activityRequest) {
        this.activityRequest = activityRequest;
    }

    public Coupon getCouponRequest() {
        return couponRequest;
    }

    public void setCouponRequest(Coupon couponRequest) {
        this.couponRequest = couponRequest;
    }

    public gov.lanrario.lunzi.bean.InvoiceVO getInvoiceInfoRequest() {
        return invoiceInfoRequest;
    }

    public void setInvoiceInfoRequest(gov.lanrario.lunzi.bean.InvoiceVO invoiceInfoRequest) {
        this.invoiceInfoRequest = invoiceInfoRequest;
    }

    public List<CartItemsData> getItemList() {
        return itemList;
    }

    public void setItemList(List<CartItemsData> itemList) {
        this.itemList = itemList;
    }

    public boolean isUseBalanceV2() {
        return useBalanceV2;
    }

    public void setUseBalanceV2(boolean useBalanceV2) {
        this.useBalanceV2 = useBalanceV2;
    }

    public boolean isUseReturn() {
        return useReturn;
    }

    public void setUseReturn(boolean useReturn) {
        this.useReturn = useReturn;
    }

    public void setBuyNow(boolean buyNow) {
        this.buyNow = buyNow;
    }

    public void setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setInvoiceEnable(boolean invoiceEnable) {
        this.invoiceEnable = invoiceEnable;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setUseBalance(boolean useBalance) {
        this.useBalance = useBalance;
    }

    public void setUserDisCountType(String userDisCountType) {
        this.userDisCountType = userDisCountType;
    }
}
