/*
 * Result object for one tyre's detail: identity and ownership fields, the vehicle it was taken
 * from, an origin code, mileage, and twelve limit values. All numeric fields are boxed Integer or
 * Float, so a value the source omitted stays null instead of turning into 0. Unboxing such a null
 * into int or float throws NullPointerException. The class holds no logic and does not choose
 * between the seasonal or defect variants of the limits; callers read whichever field they need.
 */
package com.galvino.movingrescue.bean.mine;

/**
 * 轮胎信息
 */
public class VtisTyreInfoDetailResult {

    /**
     * Free-text specification string, stored without parsing.
     */
    private String tyreSpec;

    //tpms编号
    private String tyreTpms;

    //店铺id
    private Integer storeId;
    /**
     * Position is kept as a String, matching tyrePosition in VtisEstablishCarRequest.
     */
    private String tyrePosition;
    /**
     * 摘除车辆id
     */
    private Integer carrierId;
    /**
     * 摘除车辆车牌号
     */
    private String carrierNo;
    /**
     *
     * 1：入库 2:摘除
     */
    private Integer tyreSource;

    /**
     * Tyre number and self-assigned number are separate strings, and neither is used for equality,
     * since the class does not override equals.
     */
    private String tyreNo; //胎号
    private String tyreSelfNo;  //自编号
    private String brandName;  //轮胎品牌
    /**
     * Tread is kept as text, not a number, so any depth value arrives unparsed.
     */
    private String tyreTread;
    /**
     * The limits form three groups of four: max temperature, max pressure and min pressure, each
     * as a base, Summer, Def and SummerDef variant. There is no min-temperature group.
     */
    private Integer tyreMaxTemp; //最大胎温
    private Integer tyreMaxTempSummer; //最大胎温
    private Integer tyreMaxTempDef; //最大胎温缺陷
    private Integer tyreMaxTempSummerDef; //最大胎温缺陷
    /**
     * Same four-variant layout as the temperature limits above; each variant may be null
     * independently.
     */
    private Integer tyreMaxPressure; //最大胎压
    private Integer tyreMaxPressureSummer; //最大胎压
    private Integer tyreMaxPressureDef; //最大胎压缺陷
    private Integer tyreMaxPressureSummerDef; //最大胎压缺陷
    /**
     * Completes the twelve limit fields. A caller comparing a reading against both minimum and
     * maximum pressure must handle either bound being null.
     */
    private Integer tyreMinPressure;//最小胎压
    private Integer tyreMinPressureSummer;//最小胎压
    private Integer tyreMinPressureDef;//最小胎压缺陷
    private Integer tyreMinPressureSummerDef;//最小胎压缺陷
    private Integer tyreId; //轮胎id
    /**
     * Float here, while VtisEstablishCarRequest keeps mileage as a String.
     */
    private Float totalKm;//总公里




    /**
     * Returns null when the source omitted the vehicle id, for example when the origin code does
     * not mark removal from a vehicle.
     */
    public Integer getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Integer carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierNo() {
        return carrierNo;
    }

    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getTyreSelfNo() {
        return tyreSelfNo;
    }

    public void setTyreSelfNo(String tyreSelfNo) {
        this.tyreSelfNo = tyreSelfNo;
    }

    public String getTyrePosition() {
        return tyrePosition;
    }

    public void setTyrePosition(String tyrePosition) {
        this.tyrePosition = tyrePosition;
    }

    public Float getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(Float totalKm) {
        this.totalKm = totalKm;
    }

    public Integer getTyreId() {
        return tyreId;
    }

    public void setTyreId(Integer tyreId) {
        this.tyreId = tyreId;
    }

    public Integer getTyreMinPressureSummer() {
        return tyreMinPressureSummer;
    }

    public void setTyreMinPressureSummer(Integer tyreMinPressureSummer) {
        this.tyreMinPressureSummer = tyreMinPressureSummer;
    }

    public Integer getTyreMaxPressureDef() {
        return tyreMaxPressureDef;
    }

    public void setTyreMaxPressureDef(Integer tyreMaxPressureDef) {
        this.tyreMaxPressureDef = tyreMaxPressureDef;
    }

    public Integer getTyreMaxPressureSummerDef() {
        return tyreMaxPressureSummerDef;
    }

    public void setTyreMaxPressureSummerDef(Integer tyreMaxPressureSummerDef) {
        this.tyreMaxPressureSummerDef = tyreMaxPressureSummerDef;
    }

    public Integer getTyreMaxTempDef() {
        return tyreMaxTempDef;
    }

    public void setTyreMaxTempDef(Integer tyreMaxTempDef) {
        this.tyreMaxTempDef = tyreMaxTempDef;
    }

    public Integer getTyreMaxTempSummerDef() {
        return tyreMaxTempSummerDef;
    }

    public void setTyreMaxTempSummerDef(Integer tyreMaxTempSummerDef) {
        this.tyreMaxTempSummerDef = tyreMaxTempSummerDef;
    }

    public Integer getTyreMinPressureDef() {
        return tyreMinPressureDef;
    }

    public void setTyreMinPressureDef(Integer tyreMinPressureDef) {
        this.tyreMinPressureDef = tyreMinPressureDef;
    }

    public Integer getTyreMinPressureSummerDef() {
        return tyreMinPressureSummerDef;
    }

    public void setTyreMinPressureSummerDef(Integer tyreMinPressureSummerDef) {
        this.tyreMinPressureSummerDef = tyreMinPressureSummerDef;
    }
    public String getTyreSpec() {
        return tyreSpec;
    }

    public void setTyreSpec(String tyreSpec) {
        this.tyreSpec = tyreSpec;
    }

    public String getTyreTpms() {
        return tyreTpms;
    }

    public void setTyreTpms(String tyreTpms) {
        this.tyreTpms = tyreTpms;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getTyreTread() {
        return tyreTread;
    }

    public void setTyreTread(String tyreTread) {
        this.tyreTread = tyreTread;
    }

    public Integer getTyreMaxTemp() {
        return tyreMaxTemp;
    }

    public void setTyreMaxTemp(Integer tyreMaxTemp) {
        this.tyreMaxTemp = tyreMaxTemp;
    }

    public Integer getTyreMaxTempSummer() {
        return tyreMaxTempSummer;
    }

    public void setTyreMaxTempSummer(Integer tyreMaxTempSummer) {
        this.tyreMaxTempSummer = tyreMaxTempSummer;
    }

    public Integer getTyreMaxPressure() {
        return tyreMaxPressure;
    }

    public void setTyreMaxPressure(Integer tyreMaxPressure) {
        this.tyreMaxPressure = tyreMaxPressure;
    }

    public Integer getTyreMaxPressureSummer() {
        return tyreMaxPressureSummer;
    }

    public void setTyreMaxPressureSummer(Integer tyreMaxPressureSummer) {
        this.tyreMaxPressureSummer = tyreMaxPressureSummer;
    }

    public Integer getTyreMinPressure() {
        return tyreMinPressure;
    }

    public void setTyreMinPressure(Integer tyreMinPressure) {
        this.tyreMinPressure = tyreMinPressure;
    }

    public String getTyreNo() {
        return tyreNo;
    }

    public void setTyreNo(String tyreNo) {
        this.tyreNo = tyreNo;
    }

    /**
     * Boxed, so comparing it with an int literal unboxes it and throws on null. Compare through
     * Integer.valueOf or Objects.equals instead.
     */
    public Integer getTyreSource() {
        return tyreSource;
    }

    public void setTyreSource(Integer tyreSource) {
        this.tyreSource = tyreSource;
    }
}
