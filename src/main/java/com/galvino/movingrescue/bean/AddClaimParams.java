/*
 * Builds the body for adding information to an existing claim, identified by id. For each
 * inspected area (crown, defects, sidewall, tyreno) it holds a list of picture strings and a list
 * of video beans. It also holds a free-text remark and one voice recording. The object is
 * write-only: every field has a setter and none has a getter, so it is assembled by callers and
 * then read by a serializer.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class AddClaimParams implements Serializable {

    /**
     * Pictures are plain lists of strings. Videos for the same area use a bean that pairs a cover
     * image (initPic) with the file url.
     */
    private List<String> addInfoCrownPicture;
    private List<AddClaimParams.AddInfoCrownVideoBean> addInfoCrownVideo;
    private List<String> addInfoDefectsPicture;
    private List<AddClaimParams.AddInfoDefectsVideoBean> addInfoDefectsVideo;
    private String addInfoRemark;
    private List<String> addInfoSidewallPicture;
    private List<AddClaimParams.AddInfoSidewallVideoBean> addInfoSidewallVideo;
    private List<String> addInfoTyrenoPicture;
    private List<AddClaimParams.AddInfoTyrenoVideoBean> addInfoTyrenoVideo;
    /**
     * A single voice object rather than a list, so only one recording can be attached.
     */
    private AddClaimParams.AddInfoVoiceBean addInfoVoice;
    /**
     * Primitive, so an id that is never set goes out as 0 rather than being omitted.
     */
    private int id;

    public void setAddInfoCrownPicture(List<String> addInfoCrownPicture) {
        this.addInfoCrownPicture = addInfoCrownPicture;
    }

    public void setAddInfoCrownVideo(List<AddClaimParams.AddInfoCrownVideoBean> addInfoCrownVideo) {
        this.addInfoCrownVideo = addInfoCrownVideo;
    }

    public void setAddInfoDefectsPicture(List<String> addInfoDefectsPicture) {
        this.addInfoDefectsPicture = addInfoDefectsPicture;
    }

    public void setAddInfoDefectsVideo(List<AddClaimParams.AddInfoDefectsVideoBean> addInfoDefectsVideo) {
        this.addInfoDefectsVideo = addInfoDefectsVideo;
    }

    public void setAddInfoRemark(String addInfoRemark) {
        this.addInfoRemark = addInfoRemark;
    }

    public void setAddInfoSidewallPicture(List<String> addInfoSidewallPicture) {
        this.addInfoSidewallPicture = addInfoSidewallPicture;
    }

    public void setAddInfoSidewallVideo(List<AddClaimParams.AddInfoSidewallVideoBean> addInfoSidewallVideo) {
        this.addInfoSidewallVideo = addInfoSidewallVideo;
    }

    public void setAddInfoTyrenoPicture(List<String> addInfoTyrenoPicture) {
        this.addInfoTyrenoPicture = addInfoTyrenoPicture;
    }

    public void setAddInfoTyrenoVideo(List<AddClaimParams.AddInfoTyrenoVideoBean> addInfoTyrenoVideo) {
        this.addInfoTyrenoVideo = addInfoTyrenoVideo;
    }

    public void setAddInfoVoice(AddClaimParams.AddInfoVoiceBean addInfoVoice) {
        this.addInfoVoice = addInfoVoice;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The four video bean classes have identical fields but are distinct types. A list built for
     * one area cannot be passed to another area's setter; the values must be copied into the
     * matching bean type.
     */
    public static class AddInfoCrownVideoBean implements Serializable {

        private String initPic;
        private String url;

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class AddInfoDefectsVideoBean implements Serializable {

        private String initPic;
        private String url;

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class AddInfoSidewallVideoBean implements Serializable {

        private String initPic;
        private String url;

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class AddInfoTyrenoVideoBean implements Serializable {

        private String initPic;
        private String url;

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class AddInfoVoiceBean implements Serializable {

        /**
         * No unit is defined in this class; an unset length is 0.
         */
        private int timeLength;
        private String url;

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
