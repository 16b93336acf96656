/*
 * One defect entry nested inside AddClaimsRequest.claimsDefects, tying a defectsId to its picture
 * strings and VideoVO videos.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AddClaimsDefectsRequest implements Serializable {
    /**
     * Primitive int, so an unset id is sent as 0.
     */
    private int defectsId;
    /**
     * Both lists are stored as given and stay null until set.
     */
    private List<String> pictureUrls;
    private List<VideoVO> videoUrls;

    public int getDefectsId() {
        return defectsId;
    }

    public void setDefectsId(int defectsId) {
        this.defectsId = defectsId;
    }

    public List<String> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<String> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public List<VideoVO> getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(List<VideoVO> videoUrls) {
        this.videoUrls = videoUrls;
    }
}
