/*
 * Holds the state of a contract signing: whether the level can still change, the download and
 * to-sign PDF addresses, the level id, related info as JSON text, and whether the service provider
 * has signed. Unlike most neighbouring beans it is not Serializable, and every accessor returns
 * its field exactly as stored.
 */
package com.galvino.movingrescue.bean;

public class SignRoomChargeContract {
    /**
     * 第一次签订为true  (协议修改为，次数没用完为true)
     */
    private boolean changeLevelFlag;
    /**
     * 需要双方签订才有 合同下载路径 否则为空
     */
    private String fileUrl;
    /**
     * 等级id 签订合同创建的合同表里面的"等级id"
     */
    private Integer levelId;
    /**
     * json格式,前端拿到解析成list对象集合即可
     */
    private String relatedInfo;
    /**
     * 生成合同pdf保存路径
     */
    private String toSignContractUrl;
    /**
     * 	服务商是否已签署
     */
    private boolean toSignFlag;

    public boolean isChangeLevelFlag() {
        return changeLevelFlag;
    }

    public void setChangeLevelFlag(boolean changeLevelFlag) {
        this.changeLevelFlag = changeLevelFlag;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    /**
     * Returns the raw JSON text without parsing it, so the caller turns it into a list and must
     * cope with null or malformed text.
     */
    public String getRelatedInfo() {
        return relatedInfo;
    }

    public void setRelatedInfo(String relatedInfo) {
        this.relatedInfo = relatedInfo;
    }

    public String getToSignContractUrl() {
        return toSignContractUrl;
    }

    public void setToSignContractUrl(String toSignContractUrl) {
        this.toSignContractUrl = toSignContractUrl;
    }

    public boolean isToSignFlag() {
        return toSignFlag;
    }

    public void setToSignFlag(boolean toSignFlag) {
        this.toSignFlag = toSignFlag;
    }
}
