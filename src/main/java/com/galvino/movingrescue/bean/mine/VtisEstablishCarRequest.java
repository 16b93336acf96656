/*
 * Serializable request describing one vehicle: store, order and company ids, driver and plate, a
 * vehicle type code, colour, mileage, fuel card, VIN, axle counts, carrier company code and tyre
 * position. It only stores values; no setter validates or converts anything. The int fields
 * default to 0 when never set, so an unset id or count is sent as 0. The accessors are grouped
 * alphabetically, not in field order.
 */
package com.galvino.movingrescue.bean.mine;

import java.io.Serializable;

/**
 * 轮胎选择车辆
 */
public class VtisEstablishCarRequest implements Serializable {

    /**
     * 店铺Id
     */
    private int storeId;
    /**
     * 迁改单编号
     */
    private int orderId;
    /**
     * 驾驶员名称
     */
    private String driverName;
    /**
     * 车牌号
     */
    private String carrierNo;
    /**
     * 车辆类型 1-2轴牵引车，2-3轴牵引车，3-9米货车，4-13米挂车，5-17米挂车
     */
    private int carrierType;
    /**
     * 车身颜色
     */
    private String carrierColor;
    /**
     * 总公里数
     */
    private String totalKm;
    /**
     * 加油卡卡号
     */
    private String carrierOilNum;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 传递Vin留空
     */
    private String vin;
    /**
     * 挂车轴数
     */
    private int axleNumOfTrailer;
    /**
     * 车头加挂车轴数
     */
    private int axleNumHeadTrailer;
    /**
     * 承运商编码
     */
    private String carrierCompanyCode;
    /**
     * 轮胎位
     */
    private String tyrePosition;
    /**
     * 公司ID
     */
    private int companyId;

    public int getAxleNumHeadTrailer() {
        return axleNumHeadTrailer;
    }

    /**
     * Any int is accepted, including zero or negative values. Nothing here relates this count to
     * axleNumOfTrailer.
     */
    public void setAxleNumHeadTrailer(int axleNumHeadTrailer) {
        this.axleNumHeadTrailer = axleNumHeadTrailer;
    }

    public int getAxleNumOfTrailer() {
        return axleNumOfTrailer;
    }

    public void setAxleNumOfTrailer(int axleNumOfTrailer) {
        this.axleNumOfTrailer = axleNumOfTrailer;
    }

    public String getCarrierColor() {
        return carrierColor;
    }

    public void setCarrierColor(String carrierColor) {
        this.carrierColor = carrierColor;
    }

    public String getCarrierCompanyCode() {
        return carrierCompanyCode;
    }

    public void setCarrierCompanyCode(String carrierCompanyCode) {
        this.carrierCompanyCode = carrierCompanyCode;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public String getCarrierOilNum() {
        return carrierOilNum;
    }

    public void setCarrierOilNum(String carrierOilNum) {
        this.carrierOilNum = carrierOilNum;
    }

    public int getCarrierType() {
        return carrierType;
    }

    /**
     * No check limits the code to the range in the field's documentation. An unset value stays 0,
     * which is outside that range.
     */
    public void setCarrierType(int carrierType) {
        this.carrierType = carrierType;
    }

    public int getCompanyId() {
        return companyId;
    }

    /**
     * Like storeId and orderId, this is a primitive int, so a missing company is indistinguishable
     * from id 0.
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getTotalKm() {
        return totalKm;
    }

    /**
     * Mileage is kept as a String here but as a Float in VtisTyreInfoDetailResult, so moving a
     * value between them means parsing or formatting.
     */
    public void setTotalKm(String totalKm) {
        this.totalKm = totalKm;
    }

    public String getTyrePosition() {
        return tyrePosition;
    }

    public void setTyrePosition(String tyrePosition) {
        this.tyrePosition = tyrePosition;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Stores whatever string is passed; null and empty are both accepted unchanged.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }
}
