/*
 * Holds one claim record: status and audit text, applicant and driver details, amounts, and the
 * picture, video and voice links for the tire's crown, sidewall, defects and any supplementary
 * submission. Every field is set and read through plain accessors, and no method computes one
 * field from another or checks a value. Five String getters (additional hints, applicant name,
 * audit status meaning, claim number and claim start time) turn null into an empty string. The
 * rest return whatever was set, null included. Nested static beans carry the quality-assurance
 * record, the voice clips and the video entries, and all of them implement Serializable like the
 * outer class.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-arg constructor and are
 * filled through the setters. Until then, references are null, ints are 0, the double is 0.0 and
 * booleans are false. Java serialization of an instance also walks the nested beans, which all
 * implement Serializable. Whether the stored lists serialize depends on the list implementation
 * that was passed in.
 */
public class ClaimInfoData implements Serializable {

    /**
     * 审核时间
     */
    private String auditTime;
    /**
     * 审核意见
     */
    private String auditRemark;
    /**
     * 是否显示给门店填写意见的按钮
     */
    private Integer storeShowOpinion;
    /**
     * 延保售后状态
     */
    private int businessClaimsStatus;
    /**
     * 是否显示填写快递信息按钮
     */
    private boolean showExpressBtn;
    /**
     * 品质保证编码
     */
    private String qualityAssuranceSn;
    /**
     * 申请人姓名
     */
    private String applicantName;
    /**
     * 工厂确认缺陷描述
     */
    private String factoryConfirmDefectsDesc;
    /**
     * 理赔编号
     */
    private String claimsSn;
    /**
     * 缺陷形容
     */
    private String defectsDesc;
    /**
     * 工厂确认状态
     */
    private String factoryConfirmStatus;
    /**
     * 物流编号,字符串
     */
    private String expressNo;
    /**
     * 审核状态
     */
    private String auditStatus;
    /**
     * 客服确认理赔建议
     */
    private String additionalHints;
    /**
     * Has no doc comment; it is a plain boolean read through isAdditional and stays false until
     * setAdditional(true) is called.
     */
    private boolean additional;
    /**
     * 审核状态说明
     */
    private String auditStatusMeaning;
    /**
     * 司机名
     */
    private String driverName;
    /**
     * Primitive int, so an unset id reads as 0 rather than null, and 0 cannot be told apart from
     * an id that really is 0.
     */
    private int id;
    /**
     * 发起理赔时间
     */
    private String initiateClaimsTime;
    /**
     * 品质保证信息
     */
    private QualityAssuranceBean qualityAssurance;
    /**
     * 司机备注
     */
    private String remark;
    /**
     * 司机语音
     */
    private ClaimsVoiceUrlBean claimsVoiceUrl;
    /**
     * 缺陷部位
     */
    private String defectsPosition;
    /**
     * 是否有延保
     */
    private boolean hasBusiness;
    /**
     * 轮胎型号
     */
    private String tireTypes;
    /**
     * 是否三包
     */
    private boolean threeGuarantees;
    /**
     * 审核意见
     */
    private String auditDesc;
    /**
     * 胎纹深度
     */
    private double decorativePatternDepth;
    /**
     * 初始显示金额是否为0
     */
    private int ifClaimsAmount;
    /**
     * 理赔金额
     */
    private BigDecimal claimsAmount;
    /**
     * 理赔缺陷图片地址数组
     */
    private List<String> checkPictureUrls;
    /**
     * 申请补充信息-轮胎编号视频链接数组
     */
    private List<AddInfoTyrenoVideoBean> addInfoTyrenoVideo;

    /**
     * 理赔缺陷
     */
    private List<ClaimsDefectsBean> claimsDefects;
    /**
     * 客服确认状态
     */
    private int compensation;
    /**
     * 其他情况描述
     */
    private String addInfoRemark;
    /**
     * 修改时间
     */
    private String addInfoTime;
    /**
     * 语音补充信息
     */
    private AddInfoVoiceBean addInfoVoice;
    /**
     * 申请补充信息-胎冠图片链接数组
     */
    private List<String> addInfoCrownPicture;
    /**
     * 申请补充信息-胎冠视频链接数组
     */
    private List<AddInfoCrownVideoBean> addInfoCrownVideo;
    /**
     * 申请补充信息-缺陷图片链接数组
     */
    private List<String> addInfoDefectsPicture;
    /**
     * 申请补充信息-缺陷视频链接数组
     */
    private List<AddInfoDefectsVideoBean> addInfoDefectsVideo;
    /**
     * 申请补充信息-侧冠图片链接数组
     */
    private List<String> addInfoSidewallPicture;
    /**
     * 申请补充信息-侧冠视频链接数组
     */
    private List<AddInfoSidewallVideoBean> addInfoSidewallVideo;

    /**
     * 胎冠图片地址数组
     */
    private List<String> crownPictureUrls;
    /**
     * 胎冠视频
     */
    private List<CrownVideoUrlsBean> crownVideoUrls;
    /**
     * 侧冠图片
     */
    private List<String> sidewallPictureUrls;
    /**
     * 侧冠视频
     */
    private List<SidewallVideoUrlsBean> sidewallVideoUrls;

    /**
     * Returns the stored value unchanged, null if never set; unlike getAuditStatusMeaning there is
     * no empty-string fallback.
     */
    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    /**
     * Boxed Integer, so this can return null; unboxing it into an int, as in int v =
     * getStoreShowOpinion(), throws NullPointerException when the field was never set.
     */
    public Integer getStoreShowOpinion() {
        return storeShowOpinion;
    }

    public void setStoreShowOpinion(Integer storeShowOpinion) {
        this.storeShowOpinion = storeShowOpinion;
    }

    /**
     * The boolean accessor uses the is prefix, so the bean property is showExpressBtn; it reads
     * false until set.
     */
    public boolean isShowExpressBtn() {
        return showExpressBtn;
    }

    public void setShowExpressBtn(boolean showExpressBtn) {
        this.showExpressBtn = showExpressBtn;
    }

    public String getDefectsPosition() {
        return defectsPosition;
    }

    public void setDefectsPosition(String defectsPosition) {
        this.defectsPosition = defectsPosition;
    }

    /**
     * The field is named hasBusiness, so this getter becomes isHasBusiness while the bean property
     * name stays hasBusiness.
     */
    public boolean isHasBusiness() {
        return hasBusiness;
    }

    public void setHasBusiness(boolean hasBusiness) {
        this.hasBusiness = hasBusiness;
    }

    /**
     * Primitive int status, 0 until set; this class attaches no meaning to particular values.
     */
    public int getBusinessClaimsStatus() {
        return businessClaimsStatus;
    }

    public void setBusinessClaimsStatus(int businessClaimsStatus) {
        this.businessClaimsStatus = businessClaimsStatus;
    }

    public String getTireTypes() {
        return tireTypes;
    }

    public void setTireTypes(String tireTypes) {
        this.tireTypes = tireTypes;
    }

    /**
     * Despite its yes/no style name this is an int, not a boolean, and any value passed to the
     * setter comes back as is: setIfClaimsAmount(2) then returns 2.
     */
    public int getIfClaimsAmount() {
        return ifClaimsAmount;
    }

    public void setIfClaimsAmount(int ifClaimsAmount) {
        this.ifClaimsAmount = ifClaimsAmount;
    }

    /**
     * Plain int, 0 until set; no mapping to status text happens in this class.
     */
    public int getCompensation() {
        return compensation;
    }

    public void setCompensation(int compensation) {
        this.compensation = compensation;
    }

    public String getAddInfoRemark() {
        return addInfoRemark;
    }

    public void setAddInfoRemark(String addInfoRemark) {
        this.addInfoRemark = addInfoRemark;
    }

    public String getAddInfoTime() {
        return addInfoTime;
    }

    public void setAddInfoTime(String addInfoTime) {
        this.addInfoTime = addInfoTime;
    }

    public AddInfoVoiceBean getAddInfoVoice() {
        return addInfoVoice;
    }

    public void setAddInfoVoice(AddInfoVoiceBean addInfoVoice) {
        this.addInfoVoice = addInfoVoice;
    }

    public boolean isAdditional() {
        return additional;
    }

    /**
     * May be null until set. When comparing amounts use compareTo rather than equals, because
     * BigDecimal.equals also compares scale: 10.0 and 10.00 are not equal, but compareTo returns
     * 0.
     */
    public BigDecimal getClaimsAmount() {
        return claimsAmount;
    }

    public void setClaimsAmount(BigDecimal claimsAmount) {
        this.claimsAmount = claimsAmount;
    }

    public void setAdditional(boolean additional) {
        this.additional = additional;
    }

    /**
     * Null is turned into an empty string here, so a record whose hints were never set yields ""
     * rather than null; the setter itself still stores null as given.
     */
    public String getAdditionalHints() {
        return (additionalHints == null) ? "" : additionalHints;
    }

    public void setAdditionalHints(String additionalHints) {
        this.additionalHints = additionalHints;
    }

    /**
     * Same null-to-empty rule as getAdditionalHints: setApplicantName(null) followed by this call
     * returns "".
     */
    public String getApplicantName() {
        return (applicantName == null) ? "" : applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    /**
     * Returns the raw status, which may be null, whereas its companion getAuditStatusMeaning never
     * returns null.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getFactoryConfirmStatus() {
        return factoryConfirmStatus;
    }

    public void setFactoryConfirmStatus(String factoryConfirmStatus) {
        this.factoryConfirmStatus = factoryConfirmStatus;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Falls back to "" when the meaning text was never set or was set to null.
     */
    public String getAuditStatusMeaning() {
        return (auditStatusMeaning == null) ? "" : auditStatusMeaning;
    }

    public void setAuditStatusMeaning(String auditStatusMeaning) {
        this.auditStatusMeaning = auditStatusMeaning;
    }

    /**
     * Claim number with an empty-string fallback, so string operations on the result, such as
     * length(), never meet null.
     */
    public String getClaimsSn() {
        return (claimsSn == null) ? "" : claimsSn;
    }

    public void setClaimsSn(String claimsSn) {
        this.claimsSn = claimsSn;
    }

    /**
     * Returns the nested voice bean itself, not a copy, so changes made through it show up in this
     * record; null until set.
     */
    public ClaimsVoiceUrlBean getClaimsVoiceUrl() {
        return claimsVoiceUrl;
    }

    public void setClaimsVoiceUrl(ClaimsVoiceUrlBean claimsVoiceUrl) {
        this.claimsVoiceUrl = claimsVoiceUrl;
    }

    /**
     * Primitive double, 0.0 until set, so an unset depth and a measured depth of 0.0 look the
     * same.
     */
    public double getDecorativePatternDepth() {
        return decorativePatternDepth;
    }

    public void setDecorativePatternDepth(double decorativePatternDepth) {
        this.decorativePatternDepth = decorativePatternDepth;
    }

    public String getDefectsDesc() {
        return defectsDesc;
    }

    public void setDefectsDesc(String defectsDesc) {
        this.defectsDesc = defectsDesc;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getFactoryConfirmDefectsDesc() {
        return factoryConfirmDefectsDesc;
    }

    public void setFactoryConfirmDefectsDesc(String factoryConfirmDefectsDesc) {
        this.factoryConfirmDefectsDesc = factoryConfirmDefectsDesc;
    }

    /**
     * Yields 0 for a record whose id was never assigned.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Empty string when the start time is absent; the value is kept as text and is not parsed into
     * a date here.
     */
    public String getInitiateClaimsTime() {
        return (initiateClaimsTime == null) ? "" : initiateClaimsTime;
    }

    public void setInitiateClaimsTime(String initiateClaimsTime) {
        this.initiateClaimsTime = initiateClaimsTime;
    }

    /**
     * Nested quality-assurance record, null until set; its own fields may also be null, since none
     * of its getters substitutes a default.
     */
    public QualityAssuranceBean getQualityAssurance() {
        return qualityAssurance;
    }

    public void setQualityAssurance(QualityAssuranceBean qualityAssurance) {
        this.qualityAssurance = qualityAssurance;
    }

    public String getQualityAssuranceSn() {
        return qualityAssuranceSn;
    }

    public void setQualityAssuranceSn(String qualityAssuranceSn) {
        this.qualityAssuranceSn = qualityAssuranceSn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isThreeGuarantees() {
        return threeGuarantees;
    }

    public void setThreeGuarantees(boolean threeGuarantees) {
        this.threeGuarantees = threeGuarantees;
    }

    /**
     * List getters return the stored list reference, null if never set; an empty list and null are
     * different results, and callers must handle both.
     */
    public List<String> getAddInfoCrownPicture() {
        return addInfoCrownPicture;
    }

    /**
     * Stores the caller's list as is, without copying, so later changes the caller makes to that
     * list are visible through the getter.
     */
    public void setAddInfoCrownPicture(List<String> addInfoCrownPicture) {
        this.addInfoCrownPicture = addInfoCrownPicture;
    }

    public List<AddInfoCrownVideoBean> getAddInfoCrownVideo() {
        return addInfoCrownVideo;
    }

    public void setAddInfoCrownVideo(List<AddInfoCrownVideoBean> addInfoCrownVideo) {
        this.addInfoCrownVideo = addInfoCrownVideo;
    }

    public List<String> getAddInfoDefectsPicture() {
        return addInfoDefectsPicture;
    }

    public void setAddInfoDefectsPicture(List<String> addInfoDefectsPicture) {
        this.addInfoDefectsPicture = addInfoDefectsPicture;
    }

    public List<AddInfoDefectsVideoBean> getAddInfoDefectsVideo() {
        return addInfoDefectsVideo;
    }

    public void setAddInfoDefectsVideo(List<AddInfoDefectsVideoBean> addInfoDefectsVideo) {
        this.addInfoDefectsVideo = addInfoDefectsVideo;
    }

    public List<String> getAddInfoSidewallPicture() {
        return addInfoSidewallPicture;
    }

    public void setAddInfoSidewallPicture(List<String> addInfoSidewallPicture) {
        this.addInfoSidewallPicture = addInfoSidewallPicture;
    }

    public List<AddInfoSidewallVideoBean> getAddInfoSidewallVideo() {
        return addInfoSidewallVideo;
    }

    public void setAddInfoSidewallVideo(List<AddInfoSidewallVideoBean> addInfoSidewallVideo) {
        this.addInfoSidewallVideo = addInfoSidewallVideo;
    }

    /**
     * Raw list of defect picture links, returned by reference and possibly null.
     */
    public List<String> getCheckPictureUrls() {
        return checkPictureUrls;
    }

    public void setCheckPictureUrls(List<String> checkPictureUrls) {
        this.checkPictureUrls = checkPictureUrls;
    }

    public List<AddInfoTyrenoVideoBean> getAddInfoTyrenoVideo() {
        return addInfoTyrenoVideo;
    }

    public void setAddInfoTyrenoVideo(List<AddInfoTyrenoVideoBean> addInfoTyrenoVideo) {
        this.addInfoTyrenoVideo = addInfoTyrenoVideo;
    }

    /**
     * Each element carries its own position, id, name, pictures and videos; the outer
     * defectsPosition field is separate and is not derived from these entries.
     */
    public List<ClaimsDefectsBean> getClaimsDefects() {
        return claimsDefects;
    }

    public void setClaimsDefects(List<ClaimsDefectsBean> claimsDefects) {
        this.claimsDefects = claimsDefects;
    }

    /**
     * Crown pictures here and addInfoCrownPicture are two independent lists; setting one leaves
     * the other untouched.
     */
    public List<String> getCrownPictureUrls() {
        return crownPictureUrls;
    }

    public void setCrownPictureUrls(List<String> crownPictureUrls) {
        this.crownPictureUrls = crownPictureUrls;
    }

    public List<CrownVideoUrlsBean> getCrownVideoUrls() {
        return crownVideoUrls;
    }

    public void setCrownVideoUrls(List<CrownVideoUrlsBean> crownVideoUrls) {
        this.crownVideoUrls = crownVideoUrls;
    }

    public List<String> getSidewallPictureUrls() {
        return sidewallPictureUrls;
    }

    public void setSidewallPictureUrls(List<String> sidewallPictureUrls) {
        this.sidewallPictureUrls = sidewallPictureUrls;
    }

    public List<SidewallVideoUrlsBean> getSidewallVideoUrls() {
        return sidewallVideoUrls;
    }

    public void setSidewallVideoUrls(List<SidewallVideoUrlsBean> sidewallVideoUrls) {
        this.sidewallVideoUrls = sidewallVideoUrls;
    }

    /**
     * Quality-assurance details kept as nine String fields; every getter returns the stored value,
     * null included.
     */
    public static class QualityAssuranceBean implements Serializable {
        /**
         * barcode : 条形码地址
         * carHeadPhoto : 车头照片地址
         * carLicense : 车牌号
         * driverName : 司机名
         * driverPhone : 司机电话
         * prodTime : 生产时间
         * skuTitle : 轮胎名称
         * sn : 品质保证编码
         * tyrecode : 轮胎型号
         */

        private String barcode;
        private String carHeadPhoto;
        private String carLicense;
        private String driverName;
        private String driverPhone;
        private String prodTime;
        private String skuTitle;
        private String sn;
        private String tyrecode;

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getCarHeadPhoto() {
            return carHeadPhoto;
        }

        public void setCarHeadPhoto(String carHeadPhoto) {
            this.carHeadPhoto = carHeadPhoto;
        }

        public String getCarLicense() {
            return carLicense;
        }

        public void setCarLicense(String carLicense) {
            this.carLicense = carLicense;
        }

        /**
         * Separate from ClaimInfoData's own driverName field; nothing in this class keeps the two
         * in step.
         */
        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getProdTime() {
            return prodTime;
        }

        public void setProdTime(String prodTime) {
            this.prodTime = prodTime;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public void setSkuTitle(String skuTitle) {
            this.skuTitle = skuTitle;
        }

        /**
         * Independent of the outer qualityAssuranceSn field; setting one does not update the
         * other.
         */
        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getTyrecode() {
            return tyrecode;
        }

        public void setTyrecode(String tyrecode) {
            this.tyrecode = tyrecode;
        }
    }

    /**
     * A voice clip made of a length value and a link, with no initPic field, unlike the video
     * beans.
     */
    public static class ClaimsVoiceUrlBean implements Serializable {
        private int timeLength;
        private String url;

        /**
         * int length, 0 when unset; this class does not define its unit.
         */
        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Has the same three fields as CrownVideoUrlsBean, VideoUrlsBean and the AddInfo video beans,
     * but is a distinct type, so a List<SidewallVideoUrlsBean> cannot be assigned where a
     * List<CrownVideoUrlsBean> is expected.
     */
    public static class SidewallVideoUrlsBean implements Serializable {
        private String initPic;
        private int timeLength;
        private String url;

        public String getInitPic() {
            return initPic;
        }

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Element type of crownVideoUrls; initPic and url come back raw and may be null.
     */
    public static class CrownVideoUrlsBean implements Serializable {
        private String initPic;
        private int timeLength;
        private String url;

        public String getInitPic() {
            return initPic;
        }

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One claimed defect with its own position text, id, name and media lists; the lists are
     * stored and returned by reference and may be null.
     */
    public static class ClaimsDefectsBean implements Serializable {
        private String defectsPosition;
        private int id;
        private String name;
        private List<String> pictureUrls;
        private List<VideoUrlsBean> videoUrls;

        /**
         * int id, 0 until setId is called.
         */
        public int getId() {
            return id;
        }

        public String getDefectsPosition() {
            return defectsPosition;
        }

        public void setDefectsPosition(String defectsPosition) {
            this.defectsPosition = defectsPosition;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getPictureUrls() {
            return pictureUrls;
        }

        public void setPictureUrls(List<String> pictureUrls) {
            this.pictureUrls = pictureUrls;
        }

        public List<VideoUrlsBean> getVideoUrls() {
            return videoUrls;
        }

        public void setVideoUrls(List<VideoUrlsBean> videoUrls) {
            this.videoUrls = videoUrls;
        }

        /**
         * Declared inside ClaimsDefectsBean, so outside code names it
         * ClaimInfoData.ClaimsDefectsBean.VideoUrlsBean.
         */
        public static class VideoUrlsBean implements Serializable {
            private String initPic;
            private int timeLength;
            private String url;

            public String getInitPic() {
                return initPic;
            }

            public void setInitPic(String initPic) {
                this.initPic = initPic;
            }

            public int getTimeLength() {
                return timeLength;
            }

            public void setTimeLength(int timeLength) {
                this.timeLength = timeLength;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Element type of the addInfoTyrenoVideo list; like the other video beans, its getters return
     * fields unchanged.
     */
    public static class AddInfoTyrenoVideoBean implements Serializable {
        private String initPic;
        private int timeLength;
        private String url;

        public String getInitPic() {
            return initPic;
        }

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Supplementary voice clip with the same two fields as ClaimsVoiceUrlBean, but a separate
     * type.
     */
    public static class AddInfoVoiceBean implements Serializable {
        private int timeLength;
        private String url;

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Element type of addInfoSidewallVideo; all three values are returned raw.
     */
    public static class AddInfoSidewallVideoBean implements Serializable {
        private String initPic;
        private int timeLength;
        private String url;

        public String getInitPic() {
            return initPic;
        }

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class AddInfoDefectsVideoBean implements Serializable {
        private String initPic;
        private int timeLength;
        private String url;

        public String getInitPic() {
            return initPic;
        }

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        /**
         * The only url getter among the nested beans that returns "" instead of null, so code
         * walking the addInfoDefectsVideo list gets a non-null link, while getUrl on the other
         * beans may return null.
         */
        public String getUrl() {
            return (url == null) ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Element type of addInfoCrownVideo; url and initPic come back raw and may be null.
     */
    public static class AddInfoCrownVideoBean implements Serializable {
        private String initPic;
        private int timeLength;
        private String url;

        public String getInitPic() {
            return initPic;
        }

        public void setInitPic(String initPic) {
            this.initPic = initPic;
        }

        public int getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(int timeLength) {
            this.timeLength = timeLength;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
