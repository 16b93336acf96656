/*
 * Collects everything for one claim submission. Check, crown and sidewall pictures are strings,
 * while crown and sidewall videos and one voice entry are VideoVO objects. It also holds a list of
 * AddClaimsDefectsRequest entries, each carrying its own media, plus a depth value, text fields
 * and a boolean flag. The setters keep references unchanged and nothing is validated, so any list
 * may be null or empty when sent.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AddClaimsRequest implements Serializable {

    private List<String> checkPictureUrls;
    /**
     * Each element holds a defectsId with its own picture and video lists, so defect media sit one
     * level deeper than the crown and sidewall media.
     */
    private List<AddClaimsDefectsRequest> claimsDefects;
    /**
     * Although the name ends in Url, this is a single VideoVO, not a list.
     */
    private VideoVO claimsVoiceUrl;
    private List<String> crownPictureUrls;
    private List<VideoVO> crownVideoUrls;
    /**
     * Primitive double, so an unset depth reads as 0.0, which looks the same as a measured zero.
     */
    private double decorativePatternDepth;
    private String qrcode;
    private String remark;
    private List<String> sidewallPictureUrls;
    private List<VideoVO> sidewallVideoUrls;
    private String sn;
    /**
     * Primitive boolean that defaults to false; its getter uses the is-prefix form
     * isThreeGuarantees.
     */
    private boolean threeGuarantees;

    public List<String> getCheckPictureUrls() {
        return checkPictureUrls;
    }

    public void setCheckPictureUrls(List<String> checkPictureUrls) {
        this.checkPictureUrls = checkPictureUrls;
    }

    public List<AddClaimsDefectsRequest> getClaimsDefects() {
        return claimsDefects;
    }

    public void setClaimsDefects(List<AddClaimsDefectsRequest> claimsDefects) {
        this.claimsDefects = claimsDefects;
    }

    public VideoVO getClaimsVoiceUrl() {
        return claimsVoiceUrl;
    }

    public void setClaimsVoiceUrl(VideoVO claimsVoiceUrl) {
        this.claimsVoiceUrl = claimsVoiceUrl;
    }

    public List<String> getCrownPictureUrls() {
        return crownPictureUrls;
    }

    public void setCrownPictureUrls(List<String> crownPictureUrls) {
        this.crownPictureUrls = crownPictureUrls;
    }

    public List<VideoVO> getCrownVideoUrls() {
        return crownVideoUrls;
    }

    public void setCrownVideoUrls(List<VideoVO> crownVideoUrls) {
        this.crownVideoUrls = crownVideoUrls;
    }

    public double getDecorativePatternDepth() {
        return decorativePatternDepth;
    }

    public void setDecorativePatternDepth(double decorativePatternDepth) {
        this.decorativePatternDepth = decorativePatternDepth;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getSidewallPictureUrls() {
        return sidewallPictureUrls;
    }

    public void setSidewallPictureUrls(List<String> sidewallPictureUrls) {
        this.sidewallPictureUrls = sidewallPictureUrls;
    }

    public List<VideoVO> getSidewallVideoUrls() {
        return sidewallVideoUrls;
    }

    public void setSidewallVideoUrls(List<VideoVO> sidewallVideoUrls) {
        this.sidewallVideoUrls = sidewallVideoUrls;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public boolean isThreeGuarantees() {
        return threeGuarantees;
    }

    public void setThreeGuarantees(boolean threeGuarantees) {
        this.threeGuarantees = threeGuarantees;
    }
}
