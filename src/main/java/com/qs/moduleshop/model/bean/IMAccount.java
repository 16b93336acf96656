/*
 * Holds one account id, returned as "" when it was never set.
 */
package com.qs.moduleshop.model.bean;

public class IMAccount {

    private String accid;

    public String getAccid() {
        return accid == null ? "" : accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }
}
