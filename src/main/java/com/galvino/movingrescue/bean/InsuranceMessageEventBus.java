/*
 * Collects prompt strings for several screens in one object. These are driver and store dialog
 * messages (each with a plain and a Blue variant), an info-page tip, processing, success and
 * failure policy messages, three security-centre tips, two text-and-phone pairs, aa1, and a
 * detail-dialog message. Every getter and setter is a straight field read or write, so any field
 * that was never set reads as null and callers must handle that. The class does not implement
 * Serializable, so writing it with ObjectOutputStream throws NotSerializableException.
 */
package com.galvino.movingrescue.bean;

public class InsuranceMessageEventBus {
    private String userInfoDriverDialogMessage;//司机资料弹框
    /**
     * A separate field from the plain driver message above; the two are set and read
     * independently. Its accessors keep the same spelling, getUserInfoDirverDialogBlueMessage, so
     * a search for Driver will not find them.
     */
    private String userInfoDirverDialogBlueMessage;//司机资料弹框
    private String userInfoStoreDialogMessage;//门店资料弹框
    /**
     * The store dialog uses the same plain and Blue pairing as the driver dialog, again as two
     * unrelated fields.
     */
    private String userInfoStoreDialogBlueMessage;//门店资料弹框
    private String userInfoPageTips;//信息页面提示

    /**
     * Processing, success and failure messages sit side by side. Nothing here stops several of
     * them from being set at once or picks one of them for display.
     */
    private String policyProcessingMessages;//保单资料
    private String policySuccessMessages;//保单资料
    private String policyFailureMessages;//保单资料
    /**
     * The security-centre group has general, processing and success tips, but unlike the policy
     * group it has no failure field.
     */
    private String securityCenterTip;//保卫中心
    private String securityCenterProcessingTip;//保卫中心
    private String securityCenterSuccessTip;//保卫中心

    /**
     * The number suffix links each text to its phone: Text1 goes with Phone1 and Text2 with
     * Phone2. Setting one does not set its partner.
     */
    private String insurancePhoneText1;//保卫联系
    private String insurancePhonePhone1;//保卫联系


    private String insurancePhoneText2;//保卫联系
    private String insurancePhonePhone2;//保卫联系

    /**
     * Like the other fields, aa1 is a plain String with a getter and a setter.
     */
    private String aa1;
    private String insuranceDetailDialogMessage;//保卫详情弹框
    public String getUserInfoDriverDialogMessage() {
        return userInfoDriverDialogMessage;
    }

    public void setUserInfoDriverDialogMessage(String userInfoDriverDialogMessage) {
        this.userInfoDriverDialogMessage = userInfoDriverDialogMessage;
    }

    public String getUserInfoDirverDialogBlueMessage() {
        return userInfoDirverDialogBlueMessage;
    }

    public void setUserInfoDirverDialogBlueMessage(String userInfoDirverDialogBlueMessage) {
        this.userInfoDirverDialogBlueMessage = userInfoDirverDialogBlueMessage;
    }

    public String getUserInfoStoreDialogMessage() {
        return userInfoStoreDialogMessage;
    }

    public void setUserInfoStoreDialogMessage(String userInfoStoreDialogMessage) {
        this.userInfoStoreDialogMessage = userInfoStoreDialogMessage;
    }

    public String getUserInfoStoreDialogBlueMessage() {
        return userInfoStoreDialogBlueMessage;
    }

    public void setUserInfoStoreDialogBlueMessage(String userInfoStoreDialogBlueMessage) {
        this.userInfoStoreDialogBlueMessage = userInfoStoreDialogBlueMessage;
    }

    public String getUserInfoPageTips() {
        return userInfoPageTips;
    }

    public void setUserInfoPageTips(String userInfoPageTips) {
        this.userInfoPageTips = userInfoPageTips;
    }

    public String getPolicyProcessingMessages() {
        return policyProcessingMessages;
    }

    public void setPolicyProcessingMessages(String policyProcessingMessages) {
        this.policyProcessingMessages = policyProcessingMessages;
    }

    public String getPolicySuccessMessages() {
        return policySuccessMessages;
    }

    public void setPolicySuccessMessages(String policySuccessMessages) {
        this.policySuccessMessages = policySuccessMessages;
    }

    public String getPolicyFailureMessages() {
        return policyFailureMessages;
    }

    public void setPolicyFailureMessages(String policyFailureMessages) {
        this.policyFailureMessages = policyFailureMessages;
    }

    public String getSecurityCenterTip() {
        return securityCenterTip;
    }

    public void setSecurityCenterTip(String securityCenterTip) {
        this.securityCenterTip = securityCenterTip;
    }

    public String getSecurityCenterProcessingTip() {
        return securityCenterProcessingTip;
    }

    public void setSecurityCenterProcessingTip(String securityCenterProcessingTip) {
        this.securityCenterProcessingTip = securityCenterProcessingTip;
    }

    public String getSecurityCenterSuccessTip() {
        return securityCenterSuccessTip;
    }

    public void setSecurityCenterSuccessTip(String securityCenterSuccessTip) {
        this.securityCenterSuccessTip = securityCenterSuccessTip;
    }

    public String getInsurancePhoneText1() {
        return insurancePhoneText1;
    }

    public void setInsurancePhoneText1(String insurancePhoneText1) {
        this.insurancePhoneText1 = insurancePhoneText1;
    }

    public String getInsurancePhonePhone1() {
        return insurancePhonePhone1;
    }

    public void setInsurancePhonePhone1(String insurancePhonePhone1) {
        this.insurancePhonePhone1 = insurancePhonePhone1;
    }

    public String getInsurancePhoneText2() {
        return insurancePhoneText2;
    }

    public void setInsurancePhoneText2(String insurancePhoneText2) {
        this.insurancePhoneText2 = insurancePhoneText2;
    }

    public String getInsurancePhonePhone2() {
        return insurancePhonePhone2;
    }

    public void setInsurancePhonePhone2(String insurancePhonePhone2) {
        this.insurancePhonePhone2 = insurancePhonePhone2;
    }

    public String getAa1() {
        return aa1;
    }

    public void setAa1(String aa1) {
        this.aa1 = aa1;
    }

    public String getInsuranceDetailDialogMessage() {
        return insuranceDetailDialogMessage;
    }

    public void setInsuranceDetailDialogMessage(String insuranceDetailDialogMessage) {
        this.insuranceDetailDialogMessage = insuranceDetailDialogMessage;
    }
}
