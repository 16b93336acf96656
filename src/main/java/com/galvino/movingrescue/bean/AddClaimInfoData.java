/*
 * Holds extra claim material as lists of strings, grouped in picture and video pairs for four
 * areas named Crown, Defects, Sidewall and Tyreno, plus a remark, a voice string and an int id.
 * Every setter keeps the given reference, so the lists are shared with the caller rather than
 * copied. Unset lists and strings stay null and id stays 0, and no getter substitutes an empty
 * value.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AddClaimInfoData implements Serializable {

    /**
     * Each picture field has a matching video field for the same area, and both hold plain
     * strings, unlike AddClaimsRequest, where video entries are VideoVO objects.
     */
    private List<String> addInfoCrownPicture;
    private List<String> addInfoCrownVideo;
    private List<String> addInfoDefectsPicture;
    private List<String> addInfoDefectsVideo;
    private List<String> addInfoSidewallPicture;
    private List<String> addInfoSidewallVideo;
    private List<String> addInfoTyrenoPicture;
    private List<String> addInfoTyrenoVideo;
    private String addInfoRemark;
    /**
     * A single string, not a list, so only one voice entry fits.
     */
    private String addInfoVoice;
    /**
     * Primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int id;

    public String getAddInfoRemark() {
        return addInfoRemark;
    }

    public void setAddInfoRemark(String addInfoRemark) {
        this.addInfoRemark = addInfoRemark;
    }

    public String getAddInfoVoice() {
        return addInfoVoice;
    }

    public void setAddInfoVoice(String addInfoVoice) {
        this.addInfoVoice = addInfoVoice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getAddInfoCrownPicture() {
        return addInfoCrownPicture;
    }

    /**
     * Passing null clears the list, and the getter then returns null rather than an empty list.
     */
    public void setAddInfoCrownPicture(List<String> addInfoCrownPicture) {
        this.addInfoCrownPicture = addInfoCrownPicture;
    }

    public List<String> getAddInfoCrownVideo() {
        return addInfoCrownVideo;
    }

    public void setAddInfoCrownVideo(List<String> addInfoCrownVideo) {
        this.addInfoCrownVideo = addInfoCrownVideo;
    }

    public List<String> getAddInfoDefectsPicture() {
        return addInfoDefectsPicture;
    }

    public void setAddInfoDefectsPicture(List<String> addInfoDefectsPicture) {
        this.addInfoDefectsPicture = addInfoDefectsPicture;
    }

    public List<String> getAddInfoDefectsVideo() {
        return addInfoDefectsVideo;
    }

    public void setAddInfoDefectsVideo(List<String> addInfoDefectsVideo) {
        this.addInfoDefectsVideo = addInfoDefectsVideo;
    }

    public List<String> getAddInfoSidewallPicture() {
        return addInfoSidewallPicture;
    }

    public void setAddInfoSidewallPicture(List<String> addInfoSidewallPicture) {
        this.addInfoSidewallPicture = addInfoSidewallPicture;
    }

    public List<String> getAddInfoSidewallVideo() {
        return addInfoSidewallVideo;
    }

    public void setAddInfoSidewallVideo(List<String> addInfoSidewallVideo) {
        this.addInfoSidewallVideo = addInfoSidewallVideo;
    }

    public List<String> getAddInfoTyrenoPicture() {
        return addInfoTyrenoPicture;
    }

    public void setAddInfoTyrenoPicture(List<String> addInfoTyrenoPicture) {
        this.addInfoTyrenoPicture = addInfoTyrenoPicture;
    }

    public List<String> getAddInfoTyrenoVideo() {
        return addInfoTyrenoVideo;
    }

    public void setAddInfoTyrenoVideo(List<String> addInfoTyrenoVideo) {
        this.addInfoTyrenoVideo = addInfoTyrenoVideo;
    }
}
