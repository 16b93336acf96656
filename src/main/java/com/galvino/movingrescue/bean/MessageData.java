/*
 * Represents one message entry as a Serializable bean: a business enum, id, read flag, mobile,
 * text and params, plus a display name, logos and colours for the read and unread states.
 * Accessors store and return values unchanged. The exceptions are getCreateDate and
 * getBusinessName, which turn null into an empty string so text views can use them directly.
 */
package com.galvino.movingrescue.bean;

import com.galvino.movingrescue.enums.MessageBusinessEnum;

import java.io.Serializable;

public class MessageData implements Serializable {

    /**
     * Business type from MessageBusinessEnum. Nothing here ties it to businessName or the logo and
     * colour fields, which are set separately.
     */
    private MessageBusinessEnum business;
    private String createDate;
    /**
     * Primitive long, so an id that was never set reads as 0, not null.
     */
    private long id;
    private boolean isRead;
    private String mobile;
    private String msg;
    private String params;
    private boolean isShowKefu; //是否显示消息按钮
    /**
     * Public unlike the other fields, so callers can skip isHasKeFuMes/setHasKeFuMes. Both paths
     * touch the same value.
     */
    public boolean isHasKeFuMes; //是否有客服及作业信消息


    private String businessName; //消息类型名称
    private String businessReadLogo; //已读消息的logo图标
    private String businessUnreadLogo; //未读消息的logo图标
    private String businessReadColor; //已读消息文字颜色
    private String businessUnreadColor; //未读消息文字颜色

    public boolean isHasKeFuMes() {
        return isHasKeFuMes;
    }

    public void setHasKeFuMes(boolean hasKeFuMes) {
        isHasKeFuMes = hasKeFuMes;
    }


    public boolean isShowKefu() {
        return isShowKefu;
    }

    public void setShowKefu(boolean showKefu) {
        isShowKefu = showKefu;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public MessageBusinessEnum getBusiness() {
        return business;
    }

    public void setBusiness(MessageBusinessEnum business) {
        this.business = business;
    }

    /**
     * A message with no date yields "" rather than null, so concatenating or displaying it never
     * shows the word null.
     */
    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean read) {
        isRead = read;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBusinessName() {
        return businessName == null ? "" : businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * Unlike getBusinessName, the logo and colour getters return null when unset, so callers must
     * check before use.
     */
    public String getBusinessReadColor() {
        return businessReadColor;
    }

    public void setBusinessReadColor(String businessReadColor) {
        this.businessReadColor = businessReadColor;
    }

    public String getBusinessReadLogo() {
        return businessReadLogo;
    }

    public void setBusinessReadLogo(String businessReadLogo) {
        this.businessReadLogo = businessReadLogo;
    }

    public String getBusinessUnreadColor() {
        return businessUnreadColor;
    }

    public void setBusinessUnreadColor(String businessUnreadColor) {
        this.businessUnreadColor = businessUnreadColor;
    }

    public String getBusinessUnreadLogo() {
        return businessUnreadLogo;
    }

    public void setBusinessUnreadLogo(String businessUnreadLogo) {
        this.businessUnreadLogo = businessUnreadLogo;
    }
}
