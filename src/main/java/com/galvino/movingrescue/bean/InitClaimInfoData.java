/*
 * Holds the supplementary information requested for one claim: an int id, the policy number, the
 * driver name, and five topics (crown, other defects, remark, sidewall, tyre number). Each topic
 * is stored as a pair of strings, one Text and one Voice. Every accessor reads or writes its field
 * directly, with no checks or defaults, so an unset string reads as null and an unset id reads as
 * 0. Because it implements Serializable, a whole instance can go through Java serialization.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class InitClaimInfoData implements Serializable {

    /**
     * Primitive int, so a never-set id reads 0 and cannot be told apart from a real id of 0.
     */
    private int id;
    private String claimsSn;//保单号
    private String driverName;//维修司机
    /**
     * The Voice field right after each commented Text field belongs to the same topic; the pairing
     * exists only in the names and field order.
     */
    private String addInfoRequestCrownText;//胎冠
    /**
     * Independent of the crown text above it, so either one can be set while the other stays null.
     */
    private String addInfoRequestCrownVoice;
    private String addInfoRequestDefectsText;//其他细节
    private String addInfoRequestDefectsVoice;
    private String addInfoRequestRemarkText;//备注
    private String addInfoRequestRemarkVoice;
    private String addInfoRequestSidewallText;//胎侧
    private String addInfoRequestSidewallVoice;
    private String addInfoRequestTyrenoText;//胎号
    /**
     * Last of the five Text/Voice pairs, which makes ten request strings in total; all start as
     * null.
     */
    private String addInfoRequestTyrenoVoice;

    /**
     * All getters and setters below pass the reference straight through; nothing trims, validates
     * or replaces null.
     */
    public String getAddInfoRequestCrownText() {
        return addInfoRequestCrownText;
    }

    public void setAddInfoRequestCrownText(String addInfoRequestCrownText) {
        this.addInfoRequestCrownText = addInfoRequestCrownText;
    }

    public String getAddInfoRequestCrownVoice() {
        return addInfoRequestCrownVoice;
    }

    public void setAddInfoRequestCrownVoice(String addInfoRequestCrownVoice) {
        this.addInfoRequestCrownVoice = addInfoRequestCrownVoice;
    }

    public String getAddInfoRequestDefectsText() {
        return addInfoRequestDefectsText;
    }

    public void setAddInfoRequestDefectsText(String addInfoRequestDefectsText) {
        this.addInfoRequestDefectsText = addInfoRequestDefectsText;
    }

    public String getAddInfoRequestDefectsVoice() {
        return addInfoRequestDefectsVoice;
    }

    public void setAddInfoRequestDefectsVoice(String addInfoRequestDefectsVoice) {
        this.addInfoRequestDefectsVoice = addInfoRequestDefectsVoice;
    }

    public String getAddInfoRequestRemarkText() {
        return addInfoRequestRemarkText;
    }

    public void setAddInfoRequestRemarkText(String addInfoRequestRemarkText) {
        this.addInfoRequestRemarkText = addInfoRequestRemarkText;
    }

    public String getAddInfoRequestRemarkVoice() {
        return addInfoRequestRemarkVoice;
    }

    public void setAddInfoRequestRemarkVoice(String addInfoRequestRemarkVoice) {
        this.addInfoRequestRemarkVoice = addInfoRequestRemarkVoice;
    }

    public String getAddInfoRequestSidewallText() {
        return addInfoRequestSidewallText;
    }

    public void setAddInfoRequestSidewallText(String addInfoRequestSidewallText) {
        this.addInfoRequestSidewallText = addInfoRequestSidewallText;
    }

    public String getAddInfoRequestSidewallVoice() {
        return addInfoRequestSidewallVoice;
    }

    public void setAddInfoRequestSidewallVoice(String addInfoRequestSidewallVoice) {
        this.addInfoRequestSidewallVoice = addInfoRequestSidewallVoice;
    }

    public String getAddInfoRequestTyrenoText() {
        return addInfoRequestTyrenoText;
    }

    public void setAddInfoRequestTyrenoText(String addInfoRequestTyrenoText) {
        this.addInfoRequestTyrenoText = addInfoRequestTyrenoText;
    }

    public String getAddInfoRequestTyrenoVoice() {
        return addInfoRequestTyrenoVoice;
    }

    public void setAddInfoRequestTyrenoVoice(String addInfoRequestTyrenoVoice) {
        this.addInfoRequestTyrenoVoice = addInfoRequestTyrenoVoice;
    }

    public String getClaimsSn() {
        return claimsSn;
    }

    public void setClaimsSn(String claimsSn) {
        this.claimsSn = claimsSn;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Returns the primitive, so callers get 0 rather than null before setId has been called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
