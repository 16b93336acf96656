/*
 * Holds one tyre record as a mutable bean. Every field is private, starts as null because no
 * constructor sets it, and is read or replaced only through its own getter and setter. No method
 * checks, converts or links values, so each setter stores exactly the reference it is given and
 * each getter returns that same reference. The class defines no equals or hashCode, so two
 * instances with identical field values are still unequal under equals.
 */
package com.galvino.movingrescue.bean.mine;

public class VtisTyreInfoResult {

    /**
     * Text fields such as this one may be null or empty, and nothing in the class tells the two
     * apart, so readers must check for both before using the value.
     */
    private String brandName;
    /**
     * Identifier fields are boxed Integer rather than int, so an unset value stays null. Assigning
     * a null one to an int variable unboxes it and throws NullPointerException.
     */
    private Integer carrierId;
    private String carrierNo;
    private Integer storeId;
    /**
     * Declared as Number, so it can hold an Integer, Long, Double or any other subtype, and
     * callers choose the conversion. For example, a stored 12.7 becomes 12 through intValue but
     * stays 12.7 through doubleValue.
     */
    private Number totalKm;
    private Integer tyreId;
    /**
     * Limits come in groups of four: a base value, a Def companion, a Summer value and a SummerDef
     * companion. Each is stored on its own and no method falls back from one to another, so a null
     * base value stays null even when its Def companion is set.
     */
    private Integer tyreMaxPressure;
    private Integer tyreMaxPressureDef;
    private Integer tyreMaxPressureSummer;
    private Integer tyreMaxPressureSummerDef;
    private Integer tyreMaxTemp;
    private Integer tyreMaxTempDef;
    private Integer tyreMaxTempSummer;
    private Integer tyreMaxTempSummerDef;
    /**
     * The minimum-pressure group is stored separately from the maximum-pressure group above. The
     * setters take any pair of values without relating them, so no ordering between a minimum and
     * its maximum is enforced here.
     */
    private Integer tyreMinPressure;
    private Integer tyreMinPressureDef;
    private Integer tyreMinPressureSummer;
    private Integer tyreMinPressureSummerDef;
    private String tyreNo;
    private String tyrePosition;
    private String tyreSelfNo;
    /**
     * Unlike the neighbouring String fields, tyreSource is an Integer, so compare it with equals
     * or intValue. Using == on two Integer objects compares references, and outside the cached
     * range -128 to 127 even 200 == 200 can be false.
     */
    private Integer tyreSource;
    private String tyreSpec;
    private String tyreTpms;
    private String tyreTread;
    private String tyreLevel;
    /**
     * These standard fields and tyreLevel sit ahead of the documented accessors below but behave
     * the same way, as plain storage with no validation.
     */
    private Integer tyreStandardBias;
    private Integer tyreStandardBiasDef;
    private Integer tyreStandardPressure;
    private Integer tyreStandardPressureDef;

    /**
     * Returns the stored reference unchanged, which is null if setTyreStandardBias was never
     * called.
     */
    public Integer getTyreStandardBias() {
        return tyreStandardBias;
    }

    /**
     * Overwrites any earlier value, and passing null clears it.
     */
    public void setTyreStandardBias(Integer tyreStandardBias) {
        this.tyreStandardBias = tyreStandardBias;
    }

    public Integer getTyreStandardBiasDef() {
        return tyreStandardBiasDef;
    }

    public void setTyreStandardBiasDef(Integer tyreStandardBiasDef) {
        this.tyreStandardBiasDef = tyreStandardBiasDef;
    }

    public Integer getTyreStandardPressure() {
        return tyreStandardPressure;
    }

    public void setTyreStandardPressure(Integer tyreStandardPressure) {
        this.tyreStandardPressure = tyreStandardPressure;
    }

    public Integer getTyreStandardPressureDef() {
        return tyreStandardPressureDef;
    }

    public void setTyreStandardPressureDef(Integer tyreStandardPressureDef) {
        this.tyreStandardPressureDef = tyreStandardPressureDef;
    }

    public String getTyreLevel() {
        return tyreLevel;
    }

    public void setTyreLevel(String tyreLevel) {
        this.tyreLevel = tyreLevel;
    }

    /**
     * 
     * @return
     *     The brandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * 
     * @param brandName
     *     The brandName
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * 
     * @return
     *     The carrierId
     */
    public Integer getCarrierId() {
        return carrierId;
    }

    /**
     * 
     * @param carrierId
     *     The carrierId
     */
    public void setCarrierId(Integer carrierId) {
        this.carrierId = carrierId;
    }

    /**
     * 
     * @return
     *     The carrierNo
     */
    public String getCarrierNo() {
        return carrierNo;
    }

    /**
     * 
     * @param carrierNo
     *     The carrierNo
     */
    public void setCarrierNo(String carrierNo) {
        this.carrierNo = carrierNo;
    }

    /**
     * 
     * @return
     *     The storeId
     */
    public Integer getStoreId() {
        return storeId;
    }

    /**
     * 
     * @param storeId
     *     The storeId
     */
    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    /**
     * 
     * @return
     *     The totalKm
     */
    public Number getTotalKm() {
        // Returns the Number exactly as stored, so its runtime type depends on whoever last called
        // setTotalKm. A caller casting it straight to Integer fails with ClassCastException when a
        // Double was stored.
        return totalKm;
    }

    /**
     * 
     * @param totalKm
     *     The totalKm
     */
    public void setTotalKm(Number totalKm) {
        // Accepts any Number subtype without normalising it, so a later getTotalKm may see a
        // different type than an earlier one did.
        this.totalKm = totalKm;
    }

    /**
     * 
     * @return
     *     The tyreId
     */
    public Integer getTyreId() {
        return tyreId;
    }

    /**
     * 
     * @param tyreId
     *     The tyreId
     */
    public void setTyreId(Integer tyreId) {
        this.tyreId = tyreId;
    }

    /**
     * 
     * @return
     *     The tyreMaxPressure
     */
    public Integer getTyreMaxPressure() {
        return tyreMaxPressure;
    }

    /**
     * 
     * @param tyreMaxPressure
     *     The tyreMaxPressure
     */
    public void setTyreMaxPressure(Integer tyreMaxPressure) {
        // Stores the reference as given. An earlier value for tyreMaxPressure is lost, and the
        // other three maximum-pressure fields are left untouched.
        this.tyreMaxPressure = tyreMaxPressure;
    }

    /**
     * 
     * @return
     *     The tyreMaxPressureDef
     */
    public Integer getTyreMaxPressureDef() {
        return tyreMaxPressureDef;
    }

    /**
     * 
     * @param tyreMaxPressureDef
     *     The tyreMaxPressureDef
     */
    public void setTyreMaxPressureDef(Integer tyreMaxPressureDef) {
        this.tyreMaxPressureDef = tyreMaxPressureDef;
    }

    /**
     * 
     * @return
     *     The tyreMaxPressureSummer
     */
    public Integer getTyreMaxPressureSummer() {
        return tyreMaxPressureSummer;
    }

    /**
     * 
     * @param tyreMaxPressureSummer
     *     The tyreMaxPressureSummer
     */
    public void setTyreMaxPressureSummer(Integer tyreMaxPressureSummer) {
        this.tyreMaxPressureSummer = tyreMaxPressureSummer;
    }

    /**
     * 
     * @return
     *     The tyreMaxPressureSummerDef
     */
    public Integer getTyreMaxPressureSummerDef() {
        return tyreMaxPressureSummerDef;
    }

    /**
     * 
     * @param tyreMaxPressureSummerDef
     *     The tyreMaxPressureSummerDef
     */
    public void setTyreMaxPressureSummerDef(Integer tyreMaxPressureSummerDef) {
        this.tyreMaxPressureSummerDef = tyreMaxPressureSummerDef;
    }

    /**
     * 
     * @return
     *     The tyreMaxTemp
     */
    public Integer getTyreMaxTemp() {
        return tyreMaxTemp;
    }

    /**
     * 
     * @param tyreMaxTemp
     *     The tyreMaxTemp
     */
    public void setTyreMaxTemp(Integer tyreMaxTemp) {
        this.tyreMaxTemp = tyreMaxTemp;
    }

    /**
     * 
     * @return
     *     The tyreMaxTempDef
     */
    public Integer getTyreMaxTempDef() {
        return tyreMaxTempDef;
    }

    /**
     * 
     * @param tyreMaxTempDef
     *     The tyreMaxTempDef
     */
    public void setTyreMaxTempDef(Integer tyreMaxTempDef) {
        this.tyreMaxTempDef = tyreMaxTempDef;
    }

    /**
     * 
     * @return
     *     The tyreMaxTempSummer
     */
    public Integer getTyreMaxTempSummer() {
        return tyreMaxTempSummer;
    }

    /**
     * 
     * @param tyreMaxTempSummer
     *     The tyreMaxTempSummer
     */
    public void setTyreMaxTempSummer(Integer tyreMaxTempSummer) {
        this.tyreMaxTempSummer = tyreMaxTempSummer;
    }

    /**
     * 
     * @return
     *     The tyreMaxTempSummerDef
     */
    public Integer getTyreMaxTempSummerDef() {
        return tyreMaxTempSummerDef;
    }

    /**
     * 
     * @param tyreMaxTempSummerDef
     *     The tyreMaxTempSummerDef
     */
    public void setTyreMaxTempSummerDef(Integer tyreMaxTempSummerDef) {
        this.tyreMaxTempSummerDef = tyreMaxTempSummerDef;
    }

    /**
     * 
     * @return
     *     The tyreMinPressure
     */
    public Integer getTyreMinPressure() {
        return tyreMinPressure;
    }

    /**
     * 
     * @param tyreMinPressure
     *     The tyreMinPressure
     */
    public void setTyreMinPressure(Integer tyreMinPressure) {
        this.tyreMinPressure = tyreMinPressure;
    }

    /**
     * 
     * @return
     *     The tyreMinPressureDef
     */
    public Integer getTyreMinPressureDef() {
        return tyreMinPressureDef;
    }

    /**
     * 
     * @param tyreMinPressureDef
     *     The tyreMinPressureDef
     */
    public void setTyreMinPressureDef(Integer tyreMinPressureDef) {
        this.tyreMinPressureDef = tyreMinPressureDef;
    }

    /**
     * 
     * @return
     *     The tyreMinPressureSummer
     */
    public Integer getTyreMinPressureSummer() {
        return tyreMinPressureSummer;
    }

    /**
     * 
     * @param tyreMinPressureSummer
     *     The tyreMinPressureSummer
     */
    public void setTyreMinPressureSummer(Integer tyreMinPressureSummer) {
        this.tyreMinPressureSummer = tyreMinPressureSummer;
    }

    /**
     * 
     * @return
     *     The tyreMinPressureSummerDef
     */
    public Integer getTyreMinPressureSummerDef() {
        return tyreMinPressureSummerDef;
    }

    /**
     * 
     * @param tyreMinPressureSummerDef
     *     The tyreMinPressureSummerDef
     */
    public void setTyreMinPressureSummerDef(Integer tyreMinPressureSummerDef) {
        this.tyreMinPressureSummerDef = tyreMinPressureSummerDef;
    }

    /**
     * 
     * @return
     *     The tyreNo
     */
    public String getTyreNo() {
        return tyreNo;
    }

    /**
     * 
     * @param tyreNo
     *     The tyreNo
     */
    public void setTyreNo(String tyreNo) {
        // No format or length check is applied, so leading or trailing spaces are kept and affect
        // any later string comparison.
        this.tyreNo = tyreNo;
    }

    /**
     * 
     * @return
     *     The tyrePosition
     */
    public String getTyrePosition() {
        return tyrePosition;
    }

    /**
     * 
     * @param tyrePosition
     *     The tyrePosition
     */
    public void setTyrePosition(String tyrePosition) {
        this.tyrePosition = tyrePosition;
    }

    /**
     * 
     * @return
     *     The tyreSelfNo
     */
    public String getTyreSelfNo() {
        return tyreSelfNo;
    }

    /**
     * 
     * @param tyreSelfNo
     *     The tyreSelfNo
     */
    public void setTyreSelfNo(String tyreSelfNo) {
        this.tyreSelfNo = tyreSelfNo;
    }

    /**
     * 
     * @return
     *     The tyreSource
     */
    public Integer getTyreSource() {
        return tyreSource;
    }

    /**
     * 
     * @param tyreSource
     *     The tyreSource
     */
    public void setTyreSource(Integer tyreSource) {
        // Any Integer is accepted, including null and negative values.
        this.tyreSource = tyreSource;
    }

    /**
     * 
     * @return
     *     The tyreSpec
     */
    public String getTyreSpec() {
        return tyreSpec;
    }

    /**
     * 
     * @param tyreSpec
     *     The tyreSpec
     */
    public void setTyreSpec(String tyreSpec) {
        this.tyreSpec = tyreSpec;
    }

    /**
     * 
     * @return
     *     The tyreTpms
     */
    public String getTyreTpms() {
        return tyreTpms;
    }

    /**
     * 
     * @param tyreTpms
     *     The tyreTpms
     */
    public void setTyreTpms(String tyreTpms) {
        this.tyreTpms = tyreTpms;
    }

    /**
     * 
     * @return
     *     The tyreTread
     */
    public String getTyreTread() {
        return tyreTread;
    }

    /**
     * 
     * @param tyreTread
     *     The tyreTread
     */
    public void setTyreTread(String tyreTread) {
        // The tread is held as a String, so any numeric use needs parsing by the caller. Text that
        // is not a number makes Integer.parseInt or Float.parseFloat throw NumberFormatException.
        this.tyreTread = tyreTread;
    }

}
