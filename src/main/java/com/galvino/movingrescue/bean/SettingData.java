/*
 * Holds app-wide settings delivered as one object: a contact phone, demo and background image
 * addresses, agreement and disclaimer texts, invoice and service-completion prompts, a login
 * pop-up status and message, two protocol objects, a map key and a cache-clearing switch. Every
 * field is private and reached only through a plain getter and setter, with no checks or
 * conversions. The one default is clearCache, which starts out false. Being Serializable, an
 * instance can be passed whole between components; the String, Integer and object fields stay null
 * until set, so readers must allow for null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * The Integer flags here (isExceptionPhotoAlbum, isMarketAudit, loginPopStatus) are boxed, so an
 * unset value reads as null, and unboxing it into an int throws NullPointerException.
 */
public class SettingData implements Serializable{
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 装车拍摄照片展示的图片
     */
    private String sidewallDemoPictureUrl;
    /**
     * 车体扫描照片展示的图片
     */
    private String crownDemoPictureUrl;
    /**
     * 登陆页面背景地址
     */
    private String backGroundPicture;
    /**
     * 缺陷H5页面地址
     */
    private String defectH5Url;
    /**
     * 三包说明
     */
    private String threeGuarantees;
    /**
     * 提车点
     */
    private String pickUpPoint;
    /**
     * 服务商绑定银行卡协议
     */
    private String bankBindingAgreement;
    /**
     * 司机注册免责声明
     */
    private String disclaimerDriver;

    private String motorCode;

    private Integer isExceptionPhotoAlbum;

    /**
     * 注册免责声明
     */
    private String disclaimerRegister;

    /**
     * 服务商注册免责声明
     */
    private String disclaimerStore;

    private String disclaimerServiceCar;

    private String invoiceConfirm;

    //发票说明
    private String invoiceInstructions;

    private String serviceCompleteTips;

    private String serviceCompletePhotoTips; // 服务商 必传照片提示文案

    /**
     * Kept as a plain String with no encoding or masking, so whatever the setter receives, the
     * getter returns unchanged.
     */
    private String rentAssetInventoryPwd;
    /**
     * 是否显示市场合作人按钮
     */
    private Integer isMarketAudit;

    /**
     * 登录弹出提示状态
     */
    private Integer loginPopStatus;
    /**
     *登录弹出提示
     */
    private String loginPopMsg;

    /**
     * Shares the PrivacyProtocolVO type with userAgreementVO, so the two are told apart only by
     * which field holds them.
     */
    private PrivacyProtocolVO privacyProtocolVO;

    private PrivacyProtocolVO userAgreementVO;

    /**
     * 控制清除缓存
     */
    private boolean clearCache = false;

   /**
     * 高德 key
     */
    private String zcckjGaodeKey;

    /**
     * Returns the key string exactly as set, or null when none was set; no fallback value is
     * supplied here.
     */
    public String getZcckjGaodeKey() {
        return zcckjGaodeKey;
    }

    public void setZcckjGaodeKey(String zcckjGaodeKey) {
        this.zcckjGaodeKey = zcckjGaodeKey;
    }

    /**
     * Returns the boxed flag as stored, so a missing value comes back as null; unlike
     * ShangCityStatusNum.getWaitAudit, no default of 0 is applied.
     */
    public Integer getIsMarketAudit() {
        return isMarketAudit;
    }

    public void setIsMarketAudit(Integer isMarketAudit) {
        this.isMarketAudit = isMarketAudit;
    }

    /**
     * loginPopStatus and loginPopMsg are independent fields, and nothing here requires a message
     * when the status is set, so a caller that shows the pop-up should check both.
     */
    public Integer getLoginPopStatus() {
        return loginPopStatus;
    }

    public void setLoginPopStatus(Integer loginPopStatus) {
        this.loginPopStatus = loginPopStatus;
    }

    public String getLoginPopMsg() {
        return loginPopMsg;
    }

    public void setLoginPopMsg(String loginPopMsg) {
        this.loginPopMsg = loginPopMsg;
    }

    public String getRentAssetInventoryPwd() {
        return rentAssetInventoryPwd;
    }

    public void setRentAssetInventoryPwd(String rentAssetInventoryPwd) {
        this.rentAssetInventoryPwd = rentAssetInventoryPwd;
    }

    public String getMotorCode() {
        return motorCode;
    }

    public String getServiceCompleteTips() {
        return serviceCompleteTips;
    }

    public void setServiceCompleteTips(String serviceCompleteTips) {
        this.serviceCompleteTips = serviceCompleteTips;
    }

    public String getServiceCompletePhotoTips() {
        return serviceCompletePhotoTips;
    }

    public void setServiceCompletePhotoTips(String serviceCompletePhotoTips) {
        this.serviceCompletePhotoTips = serviceCompletePhotoTips;
    }

    public void setMotorCode(String motorCode) {
        this.motorCode = motorCode;
    }

    public String getDisclaimerDriver() {
        return disclaimerDriver;
    }

    public void setDisclaimerDriver(String disclaimerDriver) {
        this.disclaimerDriver = disclaimerDriver;
    }

    public String getBackGroundPicture() {
        return backGroundPicture;
    }

    public void setBackGroundPicture(String backGroundPicture) {
        this.backGroundPicture = backGroundPicture;
    }

    public String getThreeGuarantees() {
        return threeGuarantees;
    }

    public void setThreeGuarantees(String threeGuarantees) {
        this.threeGuarantees = threeGuarantees;
    }

    public String getPickUpPoint() {
        return pickUpPoint;
    }

    public void setPickUpPoint(String pickUpPoint) {
        this.pickUpPoint = pickUpPoint;
    }

    public String getCrownDemoPictureUrl() {
        return crownDemoPictureUrl;
    }

    public void setCrownDemoPictureUrl(String crownDemoPictureUrl) {
        this.crownDemoPictureUrl = crownDemoPictureUrl;
    }

    public PrivacyProtocolVO getPrivacyProtocolVO() {
        return privacyProtocolVO;
    }

    public void setPrivacyProtocolVO(PrivacyProtocolVO privacyProtocolVO) {
        this.privacyProtocolVO = privacyProtocolVO;
    }

    public PrivacyProtocolVO getUserAgreementVO() {
        return userAgreementVO;
    }

    public void setUserAgreementVO(PrivacyProtocolVO userAgreementVO) {
        this.userAgreementVO = userAgreementVO;
    }

    public String getSidewallDemoPictureUrl() {
        return sidewallDemoPictureUrl;
    }

    public void setSidewallDemoPictureUrl(String sidewallDemoPictureUrl) {
        this.sidewallDemoPictureUrl = sidewallDemoPictureUrl;
    }

    public String getDefectH5Url() {
        return defectH5Url;
    }

    public void setDefectH5Url(String defectH5Url) {
        this.defectH5Url = defectH5Url;
    }

    public String getInvoiceConfirm() {
        return invoiceConfirm;
    }

    public void setInvoiceConfirm(String  invoiceConfirm) {
        this.invoiceConfirm = invoiceConfirm;
    }

    public String getBankBindingAgreement() {
        return bankBindingAgreement;
    }

    public void setBankBindingAgreement(String bankBindingAgreement) {
        this.bankBindingAgreement = bankBindingAgreement;
    }

    public String getDisclaimerRegister() {
        return disclaimerRegister;
    }

    public String getInvoiceInstructions() {
        return invoiceInstructions;
    }

    public void setInvoiceInstructions(String invoiceInstructions) {
        this.invoiceInstructions = invoiceInstructions;
    }

    public void setDisclaimerRegister(String disclaimerRegister) {
        this.disclaimerRegister = disclaimerRegister;
    }

    public String getDisclaimerStore() {
        return disclaimerStore;
    }

    public void setDisclaimerStore(String disclaimerStore) {
        this.disclaimerStore = disclaimerStore;
    }

    public String getDisclaimerServiceCar() {
        return disclaimerServiceCar;
    }

    public void setDisclaimerServiceCar(String disclaimerServiceCar) {
        this.disclaimerServiceCar = disclaimerServiceCar;
    }

    /**
     * Reads the isExceptionPhotoAlbum field through a name without the "is" prefix, so callers
     * must use getExceptionPhotoAlbum and setExceptionPhotoAlbum; the result may be null.
     */
    public Integer getExceptionPhotoAlbum() {
        return isExceptionPhotoAlbum;
    }

    public void setExceptionPhotoAlbum(Integer exceptionPhotoAlbum) {
        isExceptionPhotoAlbum = exceptionPhotoAlbum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reads the primitive flag, which stays false until setClearCache(true) is called, so an
     * object that never had it set reports no cache clearing.
     */
    public boolean isClearCache() {
        return clearCache;
    }

    public void setClearCache(boolean clearCache) {
        this.clearCache = clearCache;
    }

}
