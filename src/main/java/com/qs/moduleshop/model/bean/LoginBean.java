/*
 * Holds the values returned on login, an account id and two tokens, each returned as "" when it
 * was never set.
 */
package com.qs.moduleshop.model.bean;

public class LoginBean {

    private String accId;
    private String token;
    private String LOGINTOKEN;

    public String getAccId() {
        return accId == null ? "" : accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The field name is all upper case, and the accessor pair getLOGINTOKEN/setLOGINTOKEN follows
     * that spelling.
     */
    public String getLOGINTOKEN() {
        return LOGINTOKEN == null ? "" : LOGINTOKEN;
    }

    public void setLOGINTOKEN(String LOGINTOKEN) {
        this.LOGINTOKEN = LOGINTOKEN;
    }
}
