package com.galvino.movingrescue.bean.mine;

/**
 * Plain holder for the values of a register request. Fields default to null and no setter
 * validates, so any check for required values belongs to the caller.
 */
public class VtisTyreRegisterRequest {

    private Integer carrierId;
    /**
     * currentTreadDepth and tyreTreadDepth are Float objects. Unboxing a null one throws
     * NullPointerException. A float keeps about seven significant digits, so 3.1 is held as
     * roughly 3.0999999 rather than exactly.
     */
    private Float currentTreadDepth;
    private Integer storeId;
    /**
     * tyreNew is an Integer, and nothing here restricts which values it may take.
     */
    private Integer tyreNew;
    private String tyreNo;
    /**
     * tyrePhoto is stored as given. An empty string is kept as empty and is not turned into null.
     */
    private String tyrePhoto;
    private String tyrePosition;
    private String tyreTpms;
    private Float tyreTreadDepth;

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
     *     The currentTreadDepth
     */
    public Float getCurrentTreadDepth() {
        return currentTreadDepth;
    }

    /**
     * 
     * @param currentTreadDepth
     *     The currentTreadDepth
     */
    public void setCurrentTreadDepth(Float currentTreadDepth) {
        this.currentTreadDepth = currentTreadDepth;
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
     *     The tyreNew
     */
    public Integer getTyreNew() {
        return tyreNew;
    }

    /**
     * 
     * @param tyreNew
     *     The tyreNew
     */
    public void setTyreNew(Integer tyreNew) {
        this.tyreNew = tyreNew;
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
        this.tyreNo = tyreNo;
    }

    /**
     * 
     * @return
     *     The tyrePhoto
     */
    public String getTyrePhoto() {
        return tyrePhoto;
    }

    /**
     * 
     * @param tyrePhoto
     *     The tyrePhoto
     */
    public void setTyrePhoto(String tyrePhoto) {
        this.tyrePhoto = tyrePhoto;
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
     *     The tyreTreadDepth
     */
    public Float getTyreTreadDepth() {
        return tyreTreadDepth;
    }

    /**
     * 
     * @param tyreTreadDepth
     *     The tyreTreadDepth
     */
    public void setTyreTreadDepth(Float tyreTreadDepth) {
        this.tyreTreadDepth = tyreTreadDepth;
    }

}
