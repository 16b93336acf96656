/*
 * Holds contact data for one service entry: five strings from the yx, name, telephone and user
 * type group, an int partnerId and an imUser string. Most string getters return an empty string in
 * place of null, so callers can use them without null checks. imUser is the exception and is
 * returned as stored.
 */
package com.qs.moduleshop.model.bean;

public class ServiceListBean {
    private String yxToken;
    private String yxAccid;
    private int partnerId;
    private String telephone;
    private String name;
    private String userType;
    private String imUser;

    /**
     * Unlike the other String getters, this one returns the field unchanged, so it can return
     * null.
     */
    public String getImUser() {
        return imUser;
    }

    public void setImUser(String imUser) {
        this.imUser = imUser;
    }

    /**
     * Returns an empty string for a null name. The setter still stores null, so the field itself
     * can remain null.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getYxAccid() {
        return yxAccid == null ? "" : yxAccid;
    }

    public void setYxAccid(String yxAccid) {
        this.yxAccid = yxAccid;
    }

    public String getYxToken() {
        return yxToken == null ? "" : yxToken;
    }

    public void setYxToken(String yxToken) {
        this.yxToken = yxToken;
    }
}
